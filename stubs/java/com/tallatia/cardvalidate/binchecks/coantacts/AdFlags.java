// Plain stand-in for the ads SDK's flag store: each flag keeps its own value, none is fetched.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;

public final class AdFlags {
    public static final FeatureFlag INIT_IN_BACKGROUND = new FeatureFlag(false);

    /** Nothing to load: the stand-in's flags hold their values from the start. */
    public static void initialize(Context context) {
    }

    public Object read(FeatureFlag flag) {
        return flag.getValue();
    }

    public Object getFlag(FeatureFlag flag) {
        return flag.getValue();
    }
}
