/*
 * Startup task that builds a MutinyInfrastructure and configures it with an executor and a
 * shutdown context read from the shared StartupContext. The executor comes from the value stored
 * under "proxykey50" and the shutdown context from the value stored under the ShutdownContext
 * class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit1313183820 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {

        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_args)
    {

        io.quarkus.mutiny.runtime.MutinyInfrastructure infrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        Object executor = startupContext.getValue("proxykey50");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Both casts throw ClassCastException if the stored values are not an ExecutorService and
        // a ShutdownContext.
        infrastructure.configureMutinyInfrastructure((java.util.concurrent.ExecutorService)executor, (io.quarkus.runtime.ShutdownContext)shutdownContext);
    }

    public Object[] $quarkus$createArray()
    {

        // An empty array is passed, and deploy_0 never reads its array parameter.
        return new Object[0];
    }
}
