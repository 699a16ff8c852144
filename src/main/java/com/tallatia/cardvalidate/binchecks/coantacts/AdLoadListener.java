/*
 * Holds the splash screen. When told an app-open ad has loaded, it opens the next screen, but only
 * while the splash is still active.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import com.tallatia.cardvalidate.binchecks.SplashActivity;

/**
 * Lets the splash go on once an app-open ad has loaded that is not shown on load.
 */
public final class AdLoadListener {
    public final SplashActivity splashActivity;

    public AdLoadListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public final void onAdLoaded() {
        // The same guard as in AdDismissListener keeps a late load from starting the next screen
        // twice.
        if (splashActivity.isActivityActive()) {
            splashActivity.openNextScreen();
        }
    }
}
