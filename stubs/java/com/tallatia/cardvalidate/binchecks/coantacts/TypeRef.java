// Stand-in for the JSON library's type token: the type to read.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.lang.reflect.Type;

public final class TypeRef<T> {
    public final Type type;

    public TypeRef(Class<T> type) {
        this.type = type;
    }
}
