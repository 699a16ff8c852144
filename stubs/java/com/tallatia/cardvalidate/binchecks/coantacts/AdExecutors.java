// Plain stand-in for the ads SDK's executors.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class AdExecutors {
    public static final ListeningExecutor background = ThreadPools.backgroundExecutor::execute;
}
