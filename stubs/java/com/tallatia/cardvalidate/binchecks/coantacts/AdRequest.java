// Plain stand-in for the ads SDK's ad request and its builder.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class AdRequest {

    public static final class Builder {
    }

    public AdRequest(Builder builder) {
    }
}
