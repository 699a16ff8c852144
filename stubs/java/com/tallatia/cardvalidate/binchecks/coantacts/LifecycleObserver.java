// Replacement for AndroidX's LifecycleObserver: marks a type as a lifecycle observer.
package com.tallatia.cardvalidate.binchecks.coantacts;

public interface LifecycleObserver {
}
