/*
 * Takes the id the ad settings supply and starts the app-open ad setup with it.
 */
package com.tallatia.cardvalidate.binchecks.open;

/**
 * Starts the app-open ads once the ad settings are known; Myapplication supplies it.
 */
public interface AppOpenInitializer {
    void initAppOpenManager(String id);
}
