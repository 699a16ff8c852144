// Plain stand-in for the services equality helper.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.Objects;

public final class EqualityHelper {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
