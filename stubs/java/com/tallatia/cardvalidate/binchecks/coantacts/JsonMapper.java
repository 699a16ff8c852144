// Stand-in for the JSON library's mapper: holds a Gson.
package com.tallatia.cardvalidate.binchecks.coantacts;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class JsonMapper {
    public final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> adapterFor(TypeRef<T> typeRef) {
        return (TypeAdapter<T>) gson.getAdapter(TypeToken.get(typeRef.type));
    }
}
