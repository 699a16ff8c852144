// Plain stand-in for the ads SDK's injected value provider.
package com.tallatia.cardvalidate.binchecks.coantacts;

public interface ValueProvider {
    Object get();
}
