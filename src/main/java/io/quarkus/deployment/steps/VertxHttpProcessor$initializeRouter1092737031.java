/*
 * Builds a second router, stores it under "proxykey134" and adds six health paths to it, each with
 * its own SmallRye health handler and the BLOCKING handler type. It then adds two "/rest/" routes
 * to the router that the preinitializeRouter step stored under "proxykey74", so that step must run
 * first. Both of these routes share the handler stored under "proxykey130".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue(Config.HttpConfiguration_2));
        // Every addRoute below reads this router back from the context rather than from a local,
        // so all health routes land on the instance stored here.
        context.putValue("proxykey134", recorder.initializeRouter( (Supplier) context.getValue("proxykey56") )) ;
            {
                BasicRoute route_1 = new BasicRoute();

                route_1.setPath("/health");

                // BLOCKING is resolved by name through Enum.valueOf, which throws
                // IllegalArgumentException if HandlerType has no such constant; the same holds for
                // NORMAL below.
                recorder.addRoute((RuntimeValue) context.getValue("proxykey134"), route_1 , new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler( ), HandlerType.valueOf("BLOCKING"));
            }
            {
                BasicRoute route_1 = new BasicRoute();

                route_1.setPath("/health/live");

                recorder.addRoute((RuntimeValue) context.getValue("proxykey134"), route_1 , new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler( ), HandlerType.valueOf("BLOCKING"));
            }
            {
                BasicRoute route_1 = new BasicRoute();

                route_1.setPath("/health/ready");

                recorder.addRoute((RuntimeValue) context.getValue("proxykey134"), route_1 , new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler( ), HandlerType.valueOf("BLOCKING"));
            }
            {
                BasicRoute route_1 = new BasicRoute();

                route_1.setPath("/health/group");

                recorder.addRoute((RuntimeValue) context.getValue("proxykey134"), route_1 , new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler( ), HandlerType.valueOf("BLOCKING"));
            }
            {
                BasicRoute route_1 = new BasicRoute();

                route_1.setPath("/health/well");

                recorder.addRoute((RuntimeValue) context.getValue("proxykey134"), route_1 , new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler( ), HandlerType.valueOf("BLOCKING"));
            }
            {
                BasicRoute route_1 = new BasicRoute();

                route_1.setPath("/health/started");

                recorder.addRoute((RuntimeValue) context.getValue("proxykey134"), route_1 , new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler( ), HandlerType.valueOf("BLOCKING"));
            }
            {
                BasicRoute route_1 = new BasicRoute();

                route_1.setPath("/rest/");

                // Order 10001 places these routes among others on the main router, while the
                // health routes above set no order at all.
                route_1.setOrder(10001 );

                recorder.addRoute((RuntimeValue) context.getValue("proxykey74"), route_1 , (Handler) context.getValue("proxykey130") , HandlerType.valueOf("NORMAL"));
            }
            {
                BasicRoute route_1 = new BasicRoute();

                route_1.setPath("/rest/*");

                route_1.setOrder(10001 );

                recorder.addRoute((RuntimeValue) context.getValue("proxykey74"), route_1 , (Handler) context.getValue("proxykey130") , HandlerType.valueOf("NORMAL"));
            }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
