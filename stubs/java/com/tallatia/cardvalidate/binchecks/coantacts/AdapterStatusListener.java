// Plain stand-in for the ads SDK's mediation adapter status listener; there are no adapters.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class AdapterStatusListener {
}
