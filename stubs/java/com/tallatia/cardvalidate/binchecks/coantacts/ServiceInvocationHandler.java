// Stand-in for the HTTP library's service proxy: turns an annotated method call into an ApiCall.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

public final class ServiceInvocationHandler implements InvocationHandler {
    public final RestClient restClient;

    public ServiceInvocationHandler(RestClient restClient) {
        this.restClient = restClient;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        HttpGet get = method.getAnnotation(HttpGet.class);
        if (get == null) {
            throw new IllegalArgumentException("No @HttpGet on " + method.getName());
        }
        String path = get.value();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof PathParam) {
                    String value = URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8.name()).replace("+", "%20");
                    path = path.replace("{" + ((PathParam) annotation).value() + "}", value);
                }
            }
        }
        ParsedUrl.Builder builder = new ParsedUrl.Builder();
        if (builder.parse(restClient.baseUrl, path) != ParsedUrl.SUCCESS) {
            throw new IllegalArgumentException("Illegal URL: " + restClient.baseUrl + path);
        }
        Type resultType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        Function<String, Object> converter = null;
        for (Object factory : restClient.converters) {
            converter = ((Function<Type, Function<String, Object>>) factory).apply(resultType);
            if (converter != null) {
                break;
            }
        }
        if (converter == null) {
            throw new IllegalArgumentException("No converter for " + resultType);
        }
        Object call = new ApiCall<>(restClient.client, builder.build(), converter);
        for (Object adapter : restClient.callAdapters) {
            call = ((Function<ApiCall<?>, Object>) adapter).apply((ApiCall<?>) call);
        }
        return call;
    }
}
