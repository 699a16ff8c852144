// Plain stand-in for the ads SDK's reflective signal task: it takes its method from the
// environment under the keys it is given.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class ReflectiveTask {
    public final TaskEnvironment environment;
    public final Method method;
    public final SignalsBuilder builder;

    public ReflectiveTask(TaskEnvironment environment, String classKey, String methodKey, SignalsBuilder builder, int index, int id) {
        this.environment = environment;
        this.method = environment.methods.get(Arrays.asList(classKey, methodKey));
        this.builder = builder;
    }

    public abstract void execute() throws IllegalAccessException;
}
