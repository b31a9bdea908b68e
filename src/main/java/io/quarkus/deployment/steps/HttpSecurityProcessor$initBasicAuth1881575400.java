/*
 * Builds the basic-authentication setup at startup and shares it with later tasks. The runtime
 * HTTP configuration is wrapped in a RuntimeValue and handed, with the build-time HTTP
 * configuration, to a security recorder. The recorder's setupBasicAuth result is stored under
 * proxykey52, where other tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {

        // The step name is set before deploy_0 runs, so it is the name in effect while the
        // recorder work below is done.
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_args)
    {

        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;

        io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);

        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(configurationValue, buildTimeConfig);
        Object basicAuth = recorder.setupBasicAuth(buildTimeConfig);
        startupContext.putValue("proxykey52", basicAuth);
    }

    public Object[] $quarkus$createArray()
    {

        return new Object[0];
    }
}
