/*
 * An AdCallbackListener whose initialization-complete callback does nothing, for callers that must
 * supply a listener.
 */
package com.tallatia.cardvalidate.binchecks.open;

import com.tallatia.cardvalidate.binchecks.coantacts.AdCallbackListener;

public final class EmptyAdCallback implements AdCallbackListener {
  @Override
  public final void onInitializationComplete() {
    // Do nothing.
  }
}
