// Plain stand-in for the ads SDK's thread pools.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final Executor backgroundExecutor = Executors.newCachedThreadPool();
    public static final Executor initExecutor = Executors.newSingleThreadExecutor();
}
