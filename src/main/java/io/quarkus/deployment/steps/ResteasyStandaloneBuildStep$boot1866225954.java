/*
 * Boots standalone RESTEasy on Vert.x. A request handler is built from a Vert.x supplier and an
 * executor that earlier tasks stored under proxykey56 and proxykey50, and the handler is stored
 * under proxykey130. The recorder is then started with the shared shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {

        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_args)
    {

        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);

        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(configurationValue);
        io.quarkus.resteasy.runtime.ResteasyVertxConfig vertxConfig = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();

        // The response buffer size is fixed at 8191 here rather than read from configuration.
        vertxConfig.responseBufferSize = 8191;
        Object vertxSupplier = startupContext.getValue("proxykey56");
        Object executor = startupContext.getValue("proxykey50");
        // The casts need proxykey56 to hold a Supplier and proxykey50 to hold an Executor; a value
        // of another type throws ClassCastException.
        Object requestHandler = recorder.vertxRequestHandler((java.util.function.Supplier)vertxSupplier, (java.util.concurrent.Executor)executor, vertxConfig);
        startupContext.putValue("proxykey130", requestHandler);
        // The shutdown context is stored under its class's full name rather than under a numbered
        // key.
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.start((io.quarkus.runtime.ShutdownContext)shutdownContext, false);
    }

    public Object[] $quarkus$createArray()
    {

        return new Object[0];
    }
}
