// Plain stand-in for the ads SDK's app-open ad: no ad network; a load with a unit id answers with
// an ad later on the main looper, and showing one tells its callback shown, then dismissed.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppOpenAd {
    private FullScreenContentCallback callback;

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdFailedToLoad(AdLoadError error);

        public abstract void onAdLoaded(Object ad);
    }

    public static void load(Context context, String unitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new AdLoadError(1));
            } else {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
