// Plain stand-in for the native and banner ads loader: there is no ad network, so the frame
// that would hold the ad stays empty and is hidden.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdLoader {
    public static void loadNativeAd(Activity activity, FrameLayout frame, boolean small) {
        frame.setVisibility(View.GONE);
    }

    public static void loadBannerAd(Activity activity, FrameLayout frame) {
        frame.setVisibility(View.GONE);
    }
}
