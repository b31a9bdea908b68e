package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class FlywayProcessor$createBeansAndStartActions2063183959 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("FlywayProcessor.createBeansAndStartActions");
		Object[] arr = this.$quarkus$createArray();
		this.deploy_0(context, arr);
	}

	public void deploy_0(StartupContext context, Object[] arr) {
		FlywayRecorder flywayRecorder = new FlywayRecorder();

		flywayRecorder.resetFlywayContainers();

		Object flywayContainer = flywayRecorder.flywaySupplier("<default>", true, false);
		context.putValue("proxykey79", flywayContainer);

		flywayRecorder.doStartActions();
	}

	public Object[] $quarkus$createArray() {
		Object[] arr = (Object[]) (Object[]) (new Object[0]);

		return arr;
	}
}
