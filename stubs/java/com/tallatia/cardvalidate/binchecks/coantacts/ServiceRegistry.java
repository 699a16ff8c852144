// Plain stand-in for the ads SDK's service registry: its exception reporter logs and keeps the
// last report.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.util.Log;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public String lastTag;
        public Throwable lastError;

        public void report(String tag, Throwable th) {
            Log.w("Ads", tag, th);
            lastTag = tag;
            lastError = th;
        }
    }
}
