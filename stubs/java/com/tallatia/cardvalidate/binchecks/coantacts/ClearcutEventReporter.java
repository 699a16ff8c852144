// Plain stand-in for the ads SDK's event reporter.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.Map;

public final class ClearcutEventReporter {
    public final AdMobClearcutLogger logger;
    public final Map map;

    public ClearcutEventReporter(AdMobClearcutLogger logger, Map map) {
        this.logger = logger;
        this.map = map;
    }
}
