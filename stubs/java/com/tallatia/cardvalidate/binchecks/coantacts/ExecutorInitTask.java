// Plain stand-in for the ads SDK's executor initialization task.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;

public final class ExecutorInitTask extends BackgroundInitTask {
    public ExecutorInitTask(MobileAdsInitializer mobileAds, Context context) {
        super(mobileAds, context);
    }
}
