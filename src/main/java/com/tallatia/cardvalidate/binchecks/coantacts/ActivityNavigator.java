/*
 * Passes startActivity to AdDisplayHelper.showAd as the continuation, so the timing of the start
 * is left to that helper.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the next screen once the interstitial ad, if any, has finished.
 */
public final class ActivityNavigator {

    public static void launch(Activity activity, Intent intent) {
        AdDisplayHelper.showAd(activity, () -> activity.startActivity(intent));
    }
}
