/*
 * Runs the realm-loading Runnable that the properties-file realm task stored under proxykey46, by
 * passing it to runLoadTask. It must run after that task, which only stores the Runnable and never
 * calls it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.runtime.ElytronRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronDeploymentProcessor$loadRealm1854033922 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ElytronDeploymentProcessor.loadRealm");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] array) {
		ElytronRecorder elytronRecorder = new ElytronRecorder();

		Runnable task = (Runnable) context.getValue("proxykey46");

		elytronRecorder.runLoadTask(task);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
