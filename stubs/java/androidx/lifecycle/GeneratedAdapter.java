// Replacement for AndroidX's GeneratedAdapter: an observer's <Observer>_LifecycleAdapter.
package androidx.lifecycle;

import com.tallatia.cardvalidate.binchecks.coantacts.LifecycleEventHolder;

public interface GeneratedAdapter {
    void a(Lifecycle.Event event, boolean hasPrevious, LifecycleEventHolder owner);
}
