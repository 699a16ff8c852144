/*
 * A timer tick checks the shared static isConnected flag. Only when it is false does the tick post
 * a reload to the main thread. Ticks that find the flag true do nothing, so the reload repeats
 * only while each load keeps failing.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.os.Handler;
import android.os.Looper;

import com.tallatia.cardvalidate.binchecks.open.AppOpenManager;

import java.util.TimerTask;

/**
 * AppOpenManager's timer task: while the last load found no network, it tries the load again on
 * the main thread (which records the app offline again if it still is).
 */
public final class AdRefreshTask extends TimerTask {
    public final AppOpenManager appOpenManager;

    public AdRefreshTask(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void run() {
        // This check runs on the Timer's own thread, not the main thread, and reads the flag
        // AppOpenManager shares statically.
        if (!AppOpenManager.isConnected) {
            // The load is posted to the main looper instead of being run on the timer thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The flag is set before loading so that later ticks skip the reload unless this
                // load marks the app offline again.
                AppOpenManager.isConnected = true;
                appOpenManager.loadAd();
            });
        }
    }
}
