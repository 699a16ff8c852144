// Plain stand-in for the services' object wrapper.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class WrappedObject {
}
