// Plain stand-in for the ads SDK's load error.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class AdLoadError {
    /** 1 is an invalid request. */
    public int code;

    public AdLoadError(int code) {
        this.code = code;
    }
}
