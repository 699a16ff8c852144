// Plain stand-in for the interstitial ads helper: there is no ad network, so no interstitial to
// show, and the ad finishes at once.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.app.Activity;

public final class AdDisplayHelper {
    public static void showAd(Activity activity, AdCallbacks.AdCallback callback) {
        callback.onAdFinished();
    }
}
