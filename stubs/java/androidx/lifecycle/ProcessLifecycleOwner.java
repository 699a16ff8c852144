// Replacement for AndroidX's ProcessLifecycleOwner: tells its observers ON_START whenever the app
// comes back to the foreground, that is, when a screen starts after all had stopped.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final Registry registry = new Registry();
    private final List<GeneratedAdapter> adapters = new ArrayList<>();
    private Application application;
    private int startedScreens;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    public Registry getLifecycle() {
        return registry;
    }

    public final class Registry {
        /** Adds an observer through its generated adapter; it is told ON_START at once if started. */
        public void addObserver(LifecycleObserver observer) {
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                // First use in this process: it registers from a screen on view, so it is started.
                application = current;
                adapters.clear();
                // Assumes exactly one started screen, unlike AndroidX, which counts real starts
                // from process startup.
                startedScreens = 1;
                current.registerActivityLifecycleCallbacks(ProcessLifecycleOwner.this);
            }
            GeneratedAdapter adapter;
            try {
                adapter = (GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter", true,
                        observer.getClass().getClassLoader()).getConstructor(observer.getClass()).newInstance(observer);
            } catch (ReflectiveOperationException e) {
                // AndroidX falls back to calling @OnLifecycleEvent methods by reflection when no
                // generated adapter exists; this stub throws instead.
                throw new IllegalArgumentException("No generated adapter for " + observer.getClass(), e);
            }
            adapters.add(adapter);
            if (startedScreens > 0) {
                adapter.callMethods(Lifecycle.Event.ON_START, false, new MethodCallsLogger());
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedScreens++ == 0) {
            MethodCallsLogger logger = new MethodCallsLogger();
            for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
                adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedScreens > 0) {
            // Only counted: observers are never told ON_STOP, whereas AndroidX tells ON_PAUSE and
            // ON_STOP shortly after the last screen stops.
            startedScreens--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
