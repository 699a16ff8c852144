// Plain stand-in for the ads SDK's initialization-complete listener.
package com.tallatia.cardvalidate.binchecks.coantacts;

public interface AdCallbackListener {
    void onInitializationComplete();
}
