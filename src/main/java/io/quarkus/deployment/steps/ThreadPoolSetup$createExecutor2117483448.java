/*
 * Creates the application's executor during startup. deploy records the step name and calls
 * deploy_0. deploy_0 passes the thread pool config to an ExecutorRecorder. It stores the
 * recorder's result under proxykey50, built from the shutdown context, thread factory (proxykey27)
 * and context handler (proxykey20), which earlier tasks must already have stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, final Object[] __parameters) {
        final io.quarkus.runtime.ThreadPoolConfig cfg = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        final io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(cfg);
        // The Vert.x core task reads proxykey50 back as an ExecutorService, so this task has to
        // run before that one.
        context.putValue("proxykey50", recorder.setupRunTime(
                ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                ((java.util.concurrent.ThreadFactory) context.getValue("proxykey27")),
                ((org.jboss.threads.ContextHandler) context.getValue("proxykey20"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
