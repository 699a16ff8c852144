// Stand-in for the HTTP library's call: one GET whose body is converted and handed to a callback.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class ApiCall<T> {

    public interface Callback<T> {
        void onSuccess(T body);

        void onFailure(Throwable th);
    }

    public final HttpClient client;
    public final ParsedUrl url;
    public final Function<String, Object> converter;
    /** Where the callback runs; the call adapter sets it. */
    public Executor callbackExecutor = Runnable::run;

    public ApiCall(HttpClient client, ParsedUrl url, Function<String, Object> converter) {
        this.client = client;
        this.url = url;
        this.converter = converter;
    }

    /** Runs the request off the calling thread and calls back on the callback executor. */
    @SuppressWarnings("unchecked")
    public void enqueue(Callback<T> callback) {
        new Thread(() -> {
            T body;
            try {
                body = (T) converter.apply(client.get(url));
            } catch (Exception e) {
                callbackExecutor.execute(() -> callback.onFailure(e));
                return;
            }
            callbackExecutor.execute(() -> callback.onSuccess(body));
        }).start();
    }
}
