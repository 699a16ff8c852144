/*
 * Exercises the coantacts ad pieces directly under Robolectric. It covers the clearcut listener
 * provider, the consent-status task and the status codes it writes, DefaultOptions equality, and
 * AdTouchContainer's touch recording and view removal. The shared static flag and the consent
 * answer are reset or set by each test.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdsSdkPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The field is static so the static consent method can read it, and it is boxed so null can be
     * chosen as an answer.
     */
    private static Boolean consent;

    /** The consent check the task calls; a null answer throws. */
    public static boolean consent(Context context) {
        // Auto-unboxing a null Boolean throws NullPointerException, which is the throwing case the
        // task has to handle.
        return consent;
    }

    @After
    public void reset() {
        // The logging flag is static, so it is turned off after each test to keep the provider
        // test's first assertion valid.
        AdsConfig.clearcutLoggingFlag.value = false;
    }

    private Set<?> clearcutListeners(String appId) {
        // The provider gets suppliers for the app id, the context and an empty map, and get() is
        // called at once.
        return (Set<?>) new AdsClearcutProvider(() -> appId, () -> context, Collections::emptyMap).get();
    }

    @Test
    public void clearcutProviderGivesAListenerOnlyWithLoggingOnAndReportsAMissingAppId() {
        // With logging off, the provider gives an empty set.
        assertTrue(clearcutListeners("app-1").isEmpty());

        AdsConfig.clearcutLoggingFlag.value = true;
        Set<?> listeners = clearcutListeners("app-1");
        assertEquals(1, listeners.size());
        ExecutorBoundListener listener = (ExecutorBoundListener) listeners.iterator().next();
        AdMobClearcutLogger logger = ((ClearcutEventReporter) listener.listener).logger;
        // The app id from the supplier ends up in the logger's log record.
        assertEquals("app-1", ((ClearcutLogRecord) logger.builder.message).appId);
        // The listener is bound to the shared background executor, not the calling thread.
        assertSame(AdExecutors.background, listener.executor);

        // A null app id still yields one listener. The NullPointerException raised while building
        // the record goes to the exception reporter under the tag "AdMobClearcutLogger.modify".
        assertEquals(1, clearcutListeners(null).size());
        assertEquals("AdMobClearcutLogger.modify", ServiceRegistry.instance.exceptionReporter.lastTag);
        assertTrue(ServiceRegistry.instance.exceptionReporter.lastError instanceof NullPointerException);
    }

    @Test
    public void consentTaskWritesTwoForTrueOneForFalseAndThreeWhenTheMethodThrows() throws Exception {
        List<Integer> statuses = new ArrayList<>();
        // The three answers are true, false and null; the null one makes the method throw.
        for (Boolean answer : new Boolean[] {true, false, null}) {
            consent = answer;
            TaskEnvironment environment = new TaskEnvironment(context);
            // consent(Context) is registered in the environment under the key pair the task looks
            // up, so the task calls this test's method.
            environment.methods.put(Arrays.asList("q25n2/TPNEnWjiB7Eq/br1pf7I1+Pbd8JO4E5S/WFXDtJZ2FMIzDcDIeNK1YwkMp",
                    "JTvnHx65Egq/4novhqSS3bMw+oihCNz02Yz4pG4S+kE="), getClass().getMethod("consent", Context.class));
            SignalsBuilder builder = new SignalsBuilder();
            new ConsentStatusTask(environment, builder, 0).execute();
            statuses.add(((SignalMessage) builder.message).statusCode);
        }
        // The expected status codes are 2 for true, 1 for false and 3 when the method throws.
        assertEquals(Arrays.asList(2, 1, 3), statuses);
    }

    @Test
    public void defaultOptionsAreAllEqualWithOneHash() {
        // Any new DefaultOptions equals the shared INSTANCE and has the same hash, so instances
        // can be swapped freely in maps and comparisons.
        assertTrue(new DefaultOptions().equals(DefaultOptions.INSTANCE));
        assertEquals(new DefaultOptions().hashCode(), DefaultOptions.INSTANCE.hashCode());
        // Equality holds only against DefaultOptions; a plain Object is not equal.
        assertFalse(DefaultOptions.INSTANCE.equals(new Object()));
    }

    @Test
    public void touchContainerRecordsTouchesWithoutTakingThemAndDestroysWebViewsOnceRemoved() {
        List<MotionEvent> recorded = new ArrayList<>();
        View plain = new View(context);
        List<Object> parentsAtDestroy = new ArrayList<>();
        AdWebView webView = new AdWebView(context) {
            @Override
            public void destroy() {
                parentsAtDestroy.add(getParent() == null ? "none" : getParent());
                super.destroy();
            }
        };
        // The container wraps the plain view and hands each touch it sees to the recorder list.
        AdTouchContainer container = new AdTouchContainer(context, plain, recorded::add);
        container.addView(webView);

        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // false means the container does not take the touch; it still goes on to the children, yet
        // the event was recorded.
        assertFalse(container.onInterceptTouchEvent(down));
        assertEquals(Collections.singletonList(down), recorded);

        // Removing the children detaches the web view before destroying it, so destroy sees no
        // parent.
        container.removeAllViews();
        assertEquals(0, container.getChildCount());
        assertEquals(Collections.singletonList("none"), parentsAtDestroy);
        assertTrue(shadowOf(webView).wasDestroyCalled());
        // The wrapped plain view is also left without a parent.
        assertNull(plain.getParent());
    }
}
