// Plain stand-in for the ads SDK's app-open ad: no ad network; a load with a unit id answers with
// an ad later on the main looper, and showing one tells its callback shown, then dismissed.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppOpenAd {
    private FullScreenContentCallback callback;

    /** The load callback: a(error) when the load failed, b(ad) when it loaded. */
    public abstract static class a {
        public abstract void a(AdLoadError error);

        public abstract void b(Object ad);
    }

    public static void b(Context context, String unitId, AdRequest request, a loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.a(new AdLoadError(1));
            } else {
                loadCallback.b(new AppOpenAd());
            }
        });
    }

    public void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
