// Replacement for AndroidX's LifecycleObserver: marks a type as a lifecycle observer.
package androidx.lifecycle;

public interface LifecycleObserver {
}
