// Stand-in for the HTTP library's JSON converter: the body is read by Gson into any result type.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.lang.reflect.Type;
import java.util.function.Function;

public final class JsonConverterFactory implements Function<Type, Function<String, Object>> {
    public final JsonMapper jsonMapper;

    public JsonConverterFactory(JsonMapper jsonMapper) {
        this.jsonMapper = jsonMapper;
    }

    @Override
    public Function<String, Object> apply(Type type) {
        return body -> jsonMapper.gson.fromJson(body, type);
    }
}
