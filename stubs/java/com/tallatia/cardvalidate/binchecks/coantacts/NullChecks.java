// Plain stand-in for the ads SDK's null checks.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.Objects;

public final class NullChecks {
    public static <T> T require(T value) {
        return Objects.requireNonNull(value);
    }
}
