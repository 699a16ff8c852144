// Plain stand-in for the ads SDK's ad request message.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class AdRequestMessage {
    private static final AdRequestMessage DEFAULT = new AdRequestMessage();

    public static AdRequestMessage defaultInstance() {
        return DEFAULT;
    }
}
