/*
 * Configures Vert.x through a VertxRecorder with the supplier under "proxykey56", two empty maps,
 * the NORMAL launch mode and the shutdown context. It then calls forceStart with the same supplier
 * and stores the result under "proxykey100".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new VertxRecorder();
        recorder.configureVertx(
                (Supplier) context.getValue("proxykey56") ,
                new HashMap() ,
                LaunchMode.valueOf("NORMAL") ,
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext") ,
                new HashMap()
        ) ;
        // Runs after configureVertx on the same supplier. Its result is kept only in the context,
        // under "proxykey100", for other steps.
        context.putValue("proxykey100", recorder.forceStart( (Supplier) context.getValue("proxykey56") )) ;
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
