/*
 * Represents a single shared options value that carries no settings of its own.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.Arrays;

public final class DefaultOptions implements ApiDescriptor.Options {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DefaultOptions)) {
            return false;
        }
        // Equality comes down to the type check, because the remaining comparisons take only null
        // arguments and ignore both instances.
        return EqualityHelper.areEqual(null, null) && EqualityHelper.areEqual(null, null)
                && EqualityHelper.areEqual(null, null) && EqualityHelper.areEqual(null, null)
                && EqualityHelper.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash is built from a fixed nine-element array, so every instance gets the same hash
        // code, which keeps it consistent with equals.
        Object[] values = new Object[9];
        values[0] = false;
        values[1] = false;
        values[2] = null;
        values[3] = false;
        values[4] = false;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return Arrays.hashCode(values);
    }
}
