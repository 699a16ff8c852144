/*
 * Wraps a binder as a proxy, passing the base class a fixed interface descriptor string together
 * with the binder.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.os.IBinder;

public final class RewardedAdSkuListenerProxy extends BinderInterfaceProxy {
    public RewardedAdSkuListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }
}
