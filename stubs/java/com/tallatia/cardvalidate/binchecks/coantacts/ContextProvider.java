// Plain stand-in for the ads SDK's injected context provider.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;

public interface ContextProvider extends ValueProvider {
    Context getContext();

    @Override
    default Object get() {
        return getContext();
    }
}
