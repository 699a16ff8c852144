// Plain stand-in for the ads SDK's signal task environment: the context, and the methods that the
// tasks call, held under their keys as given (opaque here).
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaskEnvironment {
    public final Context context;
    /** Keyed by the task's class key and method key. */
    public final Map<List<String>, Method> methods = new HashMap<>();

    public TaskEnvironment(Context context) {
        this.context = context;
    }
}
