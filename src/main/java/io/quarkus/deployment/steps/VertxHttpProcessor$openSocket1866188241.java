/*
 * Starts the HTTP server through a VertxHttpRecorder. It passes the supplier under "proxykey56",
 * the shutdown context, the NORMAL launch mode, the supplier under "proxykey39" and an empty list.
 * It only reads from the startup context and stores nothing, so every key it reads must already
 * hold a value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue(Config.HttpConfiguration_2));
        // The ShutdownContext is looked up with its fully qualified class name as the key, unlike
        // the numbered keys.
        recorder.startServer(
                (Supplier) context.getValue("proxykey56") ,
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext") ,
                LaunchMode.valueOf("NORMAL") ,
                false,
                true,
                (Supplier) context.getValue("proxykey39") ,
                new ArrayList() ,
                false
        ) ;
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
