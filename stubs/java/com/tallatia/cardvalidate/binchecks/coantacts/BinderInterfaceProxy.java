// Plain stand-in for the services' binder proxy: a remote interface over a binder.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.os.IBinder;
import android.os.IInterface;

public class BinderInterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderInterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
