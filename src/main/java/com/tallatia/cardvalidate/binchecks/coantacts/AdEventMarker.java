/*
 * Declares an empty interface that types implement purely as a marker.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

public interface AdEventMarker {
}
