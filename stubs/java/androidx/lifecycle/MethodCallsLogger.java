// Replacement for AndroidX's method-calls logger: which observer methods one event has called.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class MethodCallsLogger {
    /**
     * A bare public map; AndroidX keeps this map private behind approveCall, which this stub
     * lacks.
     */
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
