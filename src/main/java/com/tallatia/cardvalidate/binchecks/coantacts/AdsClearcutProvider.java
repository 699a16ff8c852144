/*
 * Supplies the set of listeners for ad event logging, built from an app id, a context and a map
 * obtained from three providers. When a feature flag is on, it creates a logger, writes the app id
 * into the logger's pending record, and returns a one-element set holding a reporter bound to the
 * background executor. When the flag is off, it returns an empty set.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class AdsClearcutProvider implements ProvisionFactory {
    public final ValueProvider appIdProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider mapProvider;

    /**
     * The context and map providers are stored under the common ValueProvider type, so get casts
     * them back to their concrete types before use.
     */
    public AdsClearcutProvider(ProvisionFactory appIdProvider, ContextProvider contextProvider, MapProvider mapProvider) {
        this.appIdProvider = appIdProvider;
        this.contextProvider = contextProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        String appId = (String) this.appIdProvider.get();
        Context context = ((ContextProvider) this.contextProvider).getContext();
        ListeningExecutor executor = AdExecutors.background;
        NullChecks.require(executor);
        Map map = ((MapProvider) this.mapProvider).get();
        FeatureFlag flag = AdsConfig.clearcutLoggingFlag;
        Set set;
        if ((Boolean) AdsFeatureFlags.instance.flags.read(flag)) {
            AdMobClearcutLogger logger = new AdMobClearcutLogger(new ClearcutClient(context));
            // The record is changed only while the logger is enabled, and under the logger's lock.
            // ensureMutable must come before the write into builder.message.
            synchronized (logger) {
                if (logger.enabled) {
                    try {
                        MessageBuilder builder = logger.builder;
                        builder.ensureMutable();
                        ClearcutLogRecord.setAppId((ClearcutLogRecord) builder.message, appId);
                    } catch (NullPointerException e) {
                        // A NullPointerException while setting the app id is reported rather than
                        // thrown, so the listener set is still returned.
                        ServiceRegistry.instance.exceptionReporter.report("AdMobClearcutLogger.modify", e);
                    }
                }
            }
            ClearcutEventReporter reporter = new ClearcutEventReporter(logger, map);
            set = Collections.singleton(new ExecutorBoundListener(reporter, executor));
        } else {
            set = Collections.emptySet();
        }
        NullChecks.require(set);
        return set;
    }
}
