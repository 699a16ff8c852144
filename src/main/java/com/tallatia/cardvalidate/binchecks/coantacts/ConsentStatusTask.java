/*
 * Records a status code in a signal message, taken from a static method that the ReflectiveTask
 * base looks up and that is invoked with the environment's context.
 */
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.lang.reflect.InvocationTargetException;

public final class ConsentStatusTask extends ReflectiveTask {
    public ConsentStatusTask(TaskEnvironment environment, SignalsBuilder signalsBuilder, int index) {
        super(environment, "q25n2/TPNEnWjiB7Eq/br1pf7I1+Pbd8JO4E5S/WFXDtJZ2FMIzDcDIeNK1YwkMp", "JTvnHx65Egq/4novhqSS3bMw+oihCNz02Yz4pG4S+kE=", signalsBuilder, index, 73);
    }

    @Override
    public final void execute() throws IllegalAccessException {
        try {
            boolean booleanValue = ((Boolean) this.method.invoke(null, this.environment.context)).booleanValue();
            MessageBuilder builder = this.builder;
            // A true result stores 2 and a false result stores 1. If the invoked method itself
            // throws, 3 is stored instead.
            int status = 2;
            if (true != booleanValue) {
                status = 1;
            }
            // Each write to the builder's message is preceded by ensureMutable, on the failure
            // path as well.
            builder.ensureMutable();
            SignalMessage.setStatusCode((SignalMessage) builder.message, status);
        } catch (InvocationTargetException e) {
            MessageBuilder failedBuilder = this.builder;
            failedBuilder.ensureMutable();
            SignalMessage.setStatusCode((SignalMessage) failedBuilder.message, 3);
        }
    }
}
