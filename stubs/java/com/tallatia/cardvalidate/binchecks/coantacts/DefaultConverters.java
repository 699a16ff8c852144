// Stand-in for the HTTP library's built-in converters: a String result takes the raw body.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.lang.reflect.Type;
import java.util.function.Function;

/** Gives the converter for a result type, or null to decline it. */
public final class DefaultConverters implements Function<Type, Function<String, Object>> {
    @Override
    public Function<String, Object> apply(Type type) {
        return type == String.class ? body -> body : null;
    }
}
