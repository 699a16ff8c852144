// Stand-in for the HTTP library's JSON converter: the body is read by Gson into any result type.
package com.tallatia.cardvalidate.binchecks.coantacts;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.function.Function;

public final class JsonConverterFactory implements Function<Type, Function<String, Object>> {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Function<String, Object> apply(Type type) {
        return body -> gson.fromJson(body, type);
    }
}
