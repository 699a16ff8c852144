// Plain stand-in for the services API descriptor.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class ApiDescriptor {
    public interface Options {
    }
}
