// Plain stand-in for the ads SDK's log record message.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class ClearcutLogRecord {
    public String appId;

    /** As a generated message setter, a null value throws NullPointerException. */
    public static void setAppId(ClearcutLogRecord record, String appId) {
        if (appId == null) {
            throw new NullPointerException();
        }
        record.appId = appId;
    }
}
