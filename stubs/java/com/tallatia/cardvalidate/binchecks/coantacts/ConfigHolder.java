// Plain stand-in for the ads SDK's configuration holder.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class ConfigHolder {
}
