// Replacement for AndroidX's method-calls logger: which observer methods one event has called.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.HashMap;
import java.util.Map;

public final class LifecycleEventHolder {
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
