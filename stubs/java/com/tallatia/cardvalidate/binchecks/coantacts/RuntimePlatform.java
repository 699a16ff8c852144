// Stand-in for the HTTP library's platform: callbacks run on Android's main looper.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class RuntimePlatform {
    public static final RuntimePlatform current = new RuntimePlatform();

    public Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }

    /** The default call adapter: each call delivers its callbacks through the executor. */
    public Function<ApiCall<?>, Object> defaultCallAdapterFactory(Executor callbackExecutor) {
        return call -> {
            call.callbackExecutor = callbackExecutor;
            return call;
        };
    }
}
