/*
 * Creates the main HTTP router and a Mutiny router built from it, storing them under "proxykey74"
 * and "proxykey75". The initializeRouter and finalizeRouter steps read these keys, so this step
 * must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue(Config.HttpConfiguration_2));
        context.putValue("proxykey74", recorder.initializeRouter( (Supplier) context.getValue("proxykey56") )) ;
        // Reads the router back from the context, so the put on the previous line must come first.
        context.putValue("proxykey75", recorder.createMutinyRouter( (RuntimeValue) context.getValue("proxykey74") )) ;
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
