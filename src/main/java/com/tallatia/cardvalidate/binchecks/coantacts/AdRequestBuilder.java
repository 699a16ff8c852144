/*
 * Builds an AdRequestMessage starting from its default instance. Both constructors behave the
 * same, and the int argument is ignored.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class AdRequestBuilder extends MessageBuilder implements MessageAccessor {
    public AdRequestBuilder() {
        super(AdRequestMessage.defaultInstance());
    }

    public AdRequestBuilder(int marker) {
        super(AdRequestMessage.defaultInstance());
    }
}
