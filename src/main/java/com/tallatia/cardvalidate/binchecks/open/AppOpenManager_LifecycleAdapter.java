package com.tallatia.cardvalidate.binchecks.open;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import com.tallatia.cardvalidate.binchecks.coantacts.LifecycleEventHolder;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  /**
   * Only ON_START is handled, and nothing runs when hasPrevious is set. Without an owner map,
   * every ON_START reaches onStart.
   */
  @Override
  public final void a(Lifecycle.Event event, boolean hasPrevious, LifecycleEventHolder owner) {
    boolean hasOwner = owner != null;
    if (hasPrevious) return;
    if (event == Lifecycle.Event.ON_START) {
      if (hasOwner) {
        // Bit 1 marks onStart as already called; skip a second call.
        Integer previousState = ((Map<String, Integer>) owner.calledMethods).get("onStart");
        boolean hasLifecycleMethods = (previousState != null && (previousState & 1) != 0);
        ((Map<String, Integer>) owner.calledMethods)
            .put("onStart",
                ((previousState == null ? 0 : previousState) | 1)
            );
        if (hasLifecycleMethods) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}
