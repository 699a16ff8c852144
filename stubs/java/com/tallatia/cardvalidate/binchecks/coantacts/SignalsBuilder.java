// Plain stand-in for the ads SDK's signals builder.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class SignalsBuilder extends MessageBuilder {
    public SignalsBuilder() {
        super(new SignalMessage());
    }
}
