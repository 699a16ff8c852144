// Plain stand-in for the ads SDK's feature flags.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class AdsFeatureFlags {
    public static final AdsFeatureFlags instance = new AdsFeatureFlags();
    public static final FeatureFlag initOnBackgroundThread = new FeatureFlag(false);
    public static final FeatureFlag initOnExecutor = new FeatureFlag(false);

    public final AdFlags flags = new AdFlags();
}
