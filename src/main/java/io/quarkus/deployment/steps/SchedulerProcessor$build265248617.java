/*
 * Creates the scheduler context from the scheduler configuration, the executor stored earlier
 * under proxykey50, and an empty list of scheduled methods. The context is then stored under
 * proxykey103.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SchedulerProcessor$build265248617 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_args) {
        io.quarkus.scheduler.runtime.SchedulerRecorder recorder = new io.quarkus.scheduler.runtime.SchedulerRecorder();
        io.quarkus.scheduler.runtime.SchedulerConfig schedulerConfig = io.quarkus.runtime.generated.Config.SchedulerConfig;

        // Left empty, so createContext gets no scheduled methods from this task.
        java.util.ArrayList scheduledMethods = new java.util.ArrayList();

        // The RESTEasy boot task reads this same key as an Executor, but here it is cast to
        // ExecutorService, so the stored object must be an ExecutorService.
        Object executor = startupContext.getValue("proxykey50");
        Object schedulerContext = recorder.createContext(schedulerConfig, (java.util.concurrent.ExecutorService) executor,
                scheduledMethods);
        startupContext.putValue("proxykey103", schedulerContext);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
