package com.tallatia.cardvalidate.binchecks.open;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  /**
   * Only ON_START is handled, and nothing runs in the ON_ANY pass. Without a logger, every
   * ON_START reaches onStart.
   */
  @Override
  public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) return;
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Bit 1 marks onStart as already called; skip a second call.
        Integer previousState = logger.calledMethods.get("onStart");
        boolean alreadyCalled = (previousState != null && (previousState & 1) != 0);
        logger.calledMethods
            .put("onStart",
                ((previousState == null ? 0 : previousState) | 1)
            );
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}
