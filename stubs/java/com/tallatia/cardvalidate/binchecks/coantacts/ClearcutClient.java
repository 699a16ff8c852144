// Plain stand-in for the logging client: nothing is sent anywhere.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;

public final class ClearcutClient {
    public final Context context;

    public ClearcutClient(Context context) {
        this.context = context;
    }
}
