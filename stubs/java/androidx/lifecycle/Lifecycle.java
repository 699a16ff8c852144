// Replacement for AndroidX's Lifecycle: the event the app observes.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        /**
         * Only ON_START here; AndroidX's Lifecycle.Event also lists the other lifecycle events.
         */
        ON_START
    }
}
