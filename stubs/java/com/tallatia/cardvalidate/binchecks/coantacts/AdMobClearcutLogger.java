// Plain stand-in for the ads SDK's event logger: a builder over the record it would send.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class AdMobClearcutLogger {
    public final ClearcutClient client;
    public boolean enabled = true;
    public final MessageBuilder builder = new MessageBuilder(new ClearcutLogRecord());

    public AdMobClearcutLogger(ClearcutClient client) {
        this.client = client;
    }
}
