/*
 * Builds a proxy implementation of ApiHandlers on each call. It puts together an HTTP client with
 * a logging interceptor and fixed timeouts, a base URL that must parse and end in a slash, default
 * and Gson JSON converters, and the platform's callback executor and call adapter. These go into a
 * RestClient behind a dynamic proxy, and any failed check throws instead of returning.
 */
package com.tallatia.cardvalidate.binchecks.apidata;

import android.content.Context;

import com.google.gson.Gson;

import com.tallatia.cardvalidate.binchecks.coantacts.DefaultConverters;
import com.tallatia.cardvalidate.binchecks.coantacts.HttpClient;
import com.tallatia.cardvalidate.binchecks.coantacts.JsonConverterFactory;
import com.tallatia.cardvalidate.binchecks.coantacts.LoggingInterceptor;
import com.tallatia.cardvalidate.binchecks.coantacts.ParsedUrl;
import com.tallatia.cardvalidate.binchecks.coantacts.RestClient;
import com.tallatia.cardvalidate.binchecks.coantacts.RuntimePlatform;
import com.tallatia.cardvalidate.binchecks.coantacts.ServiceInvocationHandler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class RetroInit {

    /**
     * Each call creates new interceptor, client and proxy objects; nothing is cached between
     * calls.
     */
    public static ApiHandlers initRetrofit(Context context) {
        LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor();
        httpLoggingInterceptor.level = 4;
        RuntimePlatform platform = RuntimePlatform.current;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        DefaultConverters defaultConverters = new DefaultConverters();
        // Default converters go in first; the Gson converter is appended only after the URL passes
        // its checks.
        converterFactories.add(defaultConverters);
        ParsedUrl.Builder urlBuilder = new ParsedUrl.Builder();
        // Only a SUCCESS parse result yields a URL. Any other result leads to the "Illegal URL"
        // exception.
        ParsedUrl baseUrl = urlBuilder.parse(null, ApiHandlers.BASE_URL) == ParsedUrl.SUCCESS ? urlBuilder.build() : null;
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: https://lookup.binlist.net/");
        } else if ("".equals(baseUrl.pathSegments.get(baseUrl.pathSegments.size() - 1))) {
            Gson gson = new Gson();
            converterFactories.add(new JsonConverterFactory(gson));
            HttpClient.Builder clientBuilder = new HttpClient.Builder();
            clientBuilder.interceptors.add(httpLoggingInterceptor);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            if (timeUnit != null) {
                // Each timeout is converted to milliseconds and must fit in an int and be
                // non-zero: 20 s gives 20000 ms for connect and write, and 40 s gives 40000 ms for
                // read, so with these constants none of the else branches throws.
                long millis = timeUnit.toMillis(20);
                if (millis > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("Timeout too large.");
                } else if (millis != 0) {
                    clientBuilder.connectTimeout = (int) millis;
                    long millis2 = timeUnit.toMillis(20);
                    if (millis2 > Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("Timeout too large.");
                    } else if (millis2 != 0) {
                        clientBuilder.writeTimeout = (int) millis2;
                        long millis3 = timeUnit.toMillis(40);
                        if (millis3 > Integer.MAX_VALUE) {
                            throw new IllegalArgumentException("Timeout too large.");
                        } else if (millis3 != 0) {
                            clientBuilder.readTimeout = (int) millis3;
                            HttpClient httpClient = new HttpClient(clientBuilder);
                            // Callbacks are delivered on the platform's default executor, which
                            // also backs the default call adapter added after the caller-supplied
                            // adapters (none here).
                            Executor callbackExecutor = platform.defaultCallbackExecutor();
                            ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
                            allCallAdapterFactories.add(platform.defaultCallAdapterFactory(callbackExecutor));
                            RestClient restClient = new RestClient(httpClient, baseUrl, new ArrayList(converterFactories), allCallAdapterFactories, callbackExecutor);
                            // ApiHandlers must be an interface and extend no other interface, or
                            // an IllegalArgumentException is thrown.
                            if (ApiHandlers.class.isInterface()) {
                                if (ApiHandlers.class.getInterfaces().length > 0) {
                                    throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
                                }
                                // Every method called on the returned object is routed to
                                // ServiceInvocationHandler, which holds the RestClient.
                                return (ApiHandlers) Proxy.newProxyInstance(ApiHandlers.class.getClassLoader(), new Class[]{ApiHandlers.class}, new ServiceInvocationHandler(restClient));
                            }
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        } else {
                            throw new IllegalArgumentException("Timeout too small.");
                        }
                    } else {
                        throw new IllegalArgumentException("Timeout too small.");
                    }
                } else {
                    throw new IllegalArgumentException("Timeout too small.");
                }
            } else {
                throw new NullPointerException("unit == null");
            }
        } else {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
    }
}
