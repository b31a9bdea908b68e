/*
 * Starts runtime logging. A recorder that wraps the console runtime configuration calls
 * initializeLogging with the log runtime and build-time configurations, three empty lists, and a
 * console value that an earlier task stored under proxykey66.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {

        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_args)
    {

        io.quarkus.runtime.console.ConsoleRuntimeConfig consoleRuntimeConfig = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        io.quarkus.runtime.RuntimeValue consoleConfigValue = new io.quarkus.runtime.RuntimeValue(consoleRuntimeConfig);

        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(consoleConfigValue);
        io.quarkus.runtime.logging.LogConfig logConfig = io.quarkus.runtime.generated.Config.LogConfig;

        io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;

        // These three lists stay empty, so initializeLogging gets no extra handlers, named
        // handlers or formatters from this task.
        java.util.ArrayList handlers = new java.util.ArrayList();

        java.util.ArrayList namedHandlers = new java.util.ArrayList();

        java.util.ArrayList formatters = new java.util.ArrayList();

        Object consoleValue = startupContext.getValue("proxykey66");
        // valueOf needs the exact constant name; a name with no matching constant throws
        // IllegalArgumentException.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The proxykey66 value is cast to RuntimeValue, so the task that stores it must run first.
        // A value of another type makes the cast throw ClassCastException.
        recorder.initializeLogging(logConfig, logBuildTimeConfig, false, null, handlers, namedHandlers, formatters, ((io.quarkus.runtime.RuntimeValue)(consoleValue)), launchMode);
    }

    public Object[] $quarkus$createArray()
    {

        return new Object[0];
    }
}
