// Plain stand-in for the ads SDK's configuration flags.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public static final FeatureFlag clearcutLoggingFlag = new FeatureFlag(false);

    public final AdFlags flags = new AdFlags();
}
