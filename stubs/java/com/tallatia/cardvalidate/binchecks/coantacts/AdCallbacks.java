// Plain stand-in for the ads helper's callbacks.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class AdCallbacks {
    public interface AdCallback {
        void onAdFinished();
    }
}
