// Plain stand-in for the ads SDK's message accessor: a marker.
package com.tallatia.cardvalidate.binchecks.coantacts;

public interface MessageAccessor {
}
