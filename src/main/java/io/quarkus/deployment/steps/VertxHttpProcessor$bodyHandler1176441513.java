/*
 * Builds the HTTP request body handler with a VertxHttpRecorder made from the HTTP build-time and
 * runtime configuration. It stores the handler in the startup context under "proxykey72", where
 * other steps look it up by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue(Config.HttpConfiguration_2));
        context.putValue("proxykey72", recorder.createBodyHandler()) ;
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
