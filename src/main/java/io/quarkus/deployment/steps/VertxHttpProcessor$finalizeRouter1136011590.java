/*
 * Completes router setup at startup by creating a graceful shutdown handler and mounting the
 * router under "proxykey134" onto the router under "proxykey74" with the "/q/" prefix. It wraps
 * three context handlers into prioritized filters and passes everything to finalizeRouter. It
 * reads routers that the preinitializeRouter and initializeRouter steps put into the context, so
 * both must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue(Config.HttpConfiguration_2));
        // The handler is stored first so finalizeRouter can read it back from "proxykey140" as a
        // GracefulShutdownFilter; that cast throws ClassCastException if
        // createGracefulShutdownHandler returns another type.
        context.putValue("proxykey140", recorder.createGracefulShutdownHandler()) ;
        recorder.mountFrameworkRouter((RuntimeValue) context.getValue("proxykey74") , (RuntimeValue) context.getValue("proxykey134") , "/q/" ) ;
        // Capacity 3 matches the three filters added below. The list keeps insertion order, so its
        // priorities read 200, 100, 300 and are not sorted here.
        var filters = new ArrayList<io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter>(3);

        var simpleFilter_1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        simpleFilter_1.setHandler((Handler) context.getValue("proxykey26") );

        simpleFilter_1.setPriority(200 );

        filters.add(simpleFilter_1);

        var simpleFilter_2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        simpleFilter_2.setHandler((Handler) context.getValue("proxykey28") );

        simpleFilter_2.setPriority(100 );

        filters.add(simpleFilter_2);

        var simpleFilter_3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        simpleFilter_3.setHandler((Handler) context.getValue("proxykey42") );

        simpleFilter_3.setPriority(300 );

        filters.add(simpleFilter_3);

        // Arguments are positional: the routers from "proxykey74" and "proxykey75", root path "/",
        // NORMAL resolved by name, the filter list, and the executor from "proxykey50".
        // Optional.empty() and null leave two parameters without a value.
        recorder.finalizeRouter(
                (BeanContainer) context.getValue("proxykey116") ,
                (Consumer) context.getValue("proxykey123") ,
                (List) filters ,
                (Supplier) context.getValue("proxykey56") ,
                Config.LiveReloadConfig_2 ,
                Optional.empty() ,
                (RuntimeValue) context.getValue("proxykey74") ,
                (RuntimeValue) context.getValue("proxykey75") ,
                "/" ,
                LaunchMode.valueOf("NORMAL") ,
                false,
                null ,
                (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey140") ,
                Config.ShutdownConfig,
                (Executor) context.getValue("proxykey50")
        ) ;
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
