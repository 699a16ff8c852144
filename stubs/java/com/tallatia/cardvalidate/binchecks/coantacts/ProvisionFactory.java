// Plain stand-in for the ads SDK's injection factory.
package com.tallatia.cardvalidate.binchecks.coantacts;

public interface ProvisionFactory extends ValueProvider {
}
