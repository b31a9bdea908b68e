/*
 * Startup task that creates the Quartz support object and publishes it in the StartupContext under
 * "proxykey70", where later tasks can read it. It takes the runtime and build-time Quartz configs
 * plus a fixed driver delegate class name. deploy sets the step name, then runs deploy_0 with an
 * empty argument array that deploy_0 does not use.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class QuartzProcessor$quartzSupportBean2083641442 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {

        startupContext.setCurrentBuildStepName("QuartzProcessor.quartzSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_args)
    {

        io.quarkus.quartz.runtime.QuartzRecorder recorder = new io.quarkus.quartz.runtime.QuartzRecorder();
        // Both configs are read from static fields of the Config class, not from the
        // StartupContext.
        io.quarkus.quartz.runtime.QuartzRuntimeConfig runtimeConfig = io.quarkus.runtime.generated.Config.QuartzRuntimeConfig;

        io.quarkus.quartz.runtime.QuartzBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.QuartzBuildTimeConfig;
        String driverDelegate = "org.quartz.impl.jdbcjobstore.HSQLDBDelegate";

        // The delegate name is a non-null constant, so this Optional is always present.
        java.util.Optional driverDelegateOptional = java.util.Optional.ofNullable(driverDelegate);
        Object quartzSupport = recorder.quartzSupportSupplier(runtimeConfig, buildTimeConfig, driverDelegateOptional);
        // The object is stored untyped as Object, and any consumer must cast it when reading it
        // back by key.
        startupContext.putValue("proxykey70", quartzSupport);
    }

    public Object[] $quarkus$createArray()
    {

        return new Object[0];
    }
}
