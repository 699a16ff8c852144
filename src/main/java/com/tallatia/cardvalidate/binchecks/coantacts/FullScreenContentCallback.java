/*
 * Handles AppOpenManager's full-screen ad events. Showing marks the shared static isAdShowing
 * flag. Dismissal resets the flags and the held ad, tells any waiting splash listener, and then
 * starts the next load. The order matters because the load must begin from a cleared state.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import com.tallatia.cardvalidate.binchecks.open.AppOpenManager;
import com.tallatia.cardvalidate.binchecks.open.Myapplication;

/**
 * AppOpenManager's callback for the ad on screen: while shown no other is shown; once dismissed
 * the ad is used up, the waiting screen is told and the next ad is loaded.
 */
public final class FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public FullScreenContentCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    public final void onAdShowedFullScreenContent() {
        // isAdShowing is static, so it is read across every AppOpenManager and screen.
        AppOpenManager.isAdShowing = true;
    }

    public final void onAdDismissedFullScreenContent() {
        AppOpenManager.isAdShowing = false;
        // The dismissed ad cannot be shown again. Clearing the reference and adLoaded lets the
        // next loadAd start from a clean state.
        appOpenManager.appOpenAd = null;
        appOpenManager.adLoaded = false;
        // After the first dismissal, later loads no longer show their ad as soon as it arrives.
        // SplashTest checks this flag is false once the splash has gone on.
        Myapplication.showAdOnLoad = false;
        // The listener is null when no splash is waiting, as SplashTest resets it between runs.
        if (Myapplication.adDismissListener != null) {
            Myapplication.adDismissListener.onAdDismissed();
        }
        // The reload comes last, after the flags are reset, so a quick load does not see the stale
        // ad state.
        appOpenManager.loadAd();
    }
}
