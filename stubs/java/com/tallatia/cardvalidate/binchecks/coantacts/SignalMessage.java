// Plain stand-in for the ads SDK's signal message.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class SignalMessage {
    public int statusCode;

    public static void setStatusCode(SignalMessage message, int statusCode) {
        message.statusCode = statusCode;
    }
}
