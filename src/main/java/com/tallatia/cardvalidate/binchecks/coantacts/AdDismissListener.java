/*
 * Holds the splash screen. When told an ad was dismissed, it opens the next screen, but only while
 * the splash is still active.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import com.tallatia.cardvalidate.binchecks.SplashActivity;

/**
 * Lets the splash go on once the app-open ad is dismissed (or failed to load).
 */
public final class AdDismissListener {
    public final SplashActivity splashActivity;

    public AdDismissListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public final void onAdDismissed() {
        // Without this check, a dismissal that arrives after the splash has already moved on would
        // start a second copy of the next screen.
        if (splashActivity.isActivityActive()) {
            splashActivity.openNextScreen();
        }
    }
}
