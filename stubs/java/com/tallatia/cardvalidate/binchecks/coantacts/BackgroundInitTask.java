// Plain stand-in for the ads SDK's background initialization task.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;

public class BackgroundInitTask implements Runnable {
    public final MobileAdsInitializer mobileAds;
    public final Context context;

    public BackgroundInitTask(MobileAdsInitializer mobileAds, Context context) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        mobileAds.initializeOnCallingThread(context);
    }
}
