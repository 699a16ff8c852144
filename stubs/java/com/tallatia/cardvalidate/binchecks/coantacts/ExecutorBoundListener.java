// Plain stand-in for the ads SDK's listener bound to the executor it runs on.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.concurrent.Executor;

public final class ExecutorBoundListener {
    public final Object listener;
    public final Executor executor;

    public ExecutorBoundListener(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
