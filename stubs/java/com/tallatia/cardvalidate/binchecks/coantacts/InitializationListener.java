// Plain stand-in for the ads SDK's initialization listener: tells every waiting listener.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.ArrayList;
import java.util.List;

public final class InitializationListener {
    public final MobileAdsInitializer mobileAds;

    public InitializationListener(MobileAdsInitializer mobileAds) {
        this.mobileAds = mobileAds;
    }

    public void onInitialized() {
        List<AdCallbackListener> listeners;
        synchronized (mobileAds.lock) {
            listeners = new ArrayList<>(mobileAds.pendingListeners);
            mobileAds.pendingListeners.clear();
        }
        for (AdCallbackListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }
}
