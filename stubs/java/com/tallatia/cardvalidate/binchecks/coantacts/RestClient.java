// Stand-in for the HTTP library's service factory: what a service proxy needs to make its calls.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.List;
import java.util.concurrent.Executor;

public final class RestClient {
    public final HttpClient client;
    public final ParsedUrl baseUrl;
    /** Tried in order; each gives a converter for a result type or declines it with null. */
    public final List<?> converters;
    /** Applied in order to each new call; the platform's adapter binds the callback executor. */
    public final List<?> callAdapters;

    /** The callback executor reaches each call through the platform's call adapter, not from here. */
    public RestClient(HttpClient client, ParsedUrl baseUrl, List<?> converters, List<?> callAdapters, Executor callbackExecutor) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converters = converters;
        this.callAdapters = callAdapters;
    }
}
