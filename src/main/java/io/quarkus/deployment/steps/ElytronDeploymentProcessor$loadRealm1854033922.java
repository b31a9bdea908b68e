package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.runtime.ElytronRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronDeploymentProcessor$loadRealm1854033922 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ElytronDeploymentProcessor.loadRealm");
		Object[] array = this.$quarkus$createArray();
		this.deploy_0(context, array);
	}

	public void deploy_0(StartupContext context, Object[] array) {
		ElytronRecorder elytronRecorder = new ElytronRecorder();

		Runnable task = (Runnable) context.getValue("proxykey46");

		elytronRecorder.runLoadTask(task);
	}

	public Object[] $quarkus$createArray() {
		Object[] array = (Object[]) (Object[]) (new Object[0]);

		return array;
	}
}
