// Plain stand-in for the ads SDK's logger, through android.util.Log.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    public static void logError(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }
}
