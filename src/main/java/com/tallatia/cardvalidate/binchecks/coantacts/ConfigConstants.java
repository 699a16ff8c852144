/*
 * Holds one shared default ConfigHolder, created once when the interface is initialised.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

public interface ConfigConstants {
    public static final ConfigHolder DEFAULT = new ConfigHolder();
}
