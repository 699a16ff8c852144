// Plain stand-in for the ads SDK's generated message builder: a builder over a plain message.
package com.tallatia.cardvalidate.binchecks.coantacts;

public class MessageBuilder {
    public Object message;

    public MessageBuilder(Object defaultMessage) {
        this.message = defaultMessage;
    }

    /** The stand-in's messages are plain mutable objects, so there is nothing to copy first. */
    public void ensureMutable() {
    }
}
