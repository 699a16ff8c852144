// Replacement for AndroidX's GeneratedAdapter: an observer's <Observer>_LifecycleAdapter.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
