// Plain stand-in for the ads SDK's injected map provider.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.Map;

public interface MapProvider extends ValueProvider {
    @Override
    Map get();
}
