// Plain stand-in for one of the ads SDK's feature flags: a value that a test may set.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class FeatureFlag {
    public Object value;

    public FeatureFlag(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
