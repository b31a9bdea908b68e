/*
 * Prepares and starts Flyway for the "<default>" datasource. It first resets the recorder's
 * containers, then stores the default container's supplier under proxykey79, and calls
 * doStartActions last.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class FlywayProcessor$createBeansAndStartActions2063183959 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("FlywayProcessor.createBeansAndStartActions");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] arr) {
		FlywayRecorder flywayRecorder = new FlywayRecorder();

		flywayRecorder.resetFlywayContainers();

		Object flywayContainer = flywayRecorder.flywaySupplier("<default>", true, false);
		context.putValue("proxykey79", flywayContainer);

		// doStartActions is called only after the default container's supplier has been created
		// and stored.
		flywayRecorder.doStartActions();
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
