/*
 * Hands the finished security domain to the identity provider. It reads the bean container under
 * proxykey116 and the domain that the Elytron build task stored under proxykey141, then passes
 * both to setDomainForIdentityProvider. Both keys must be filled before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.elytron.security.runtime.ElytronRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronDeploymentProcessor$identityManager1083663394 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ElytronDeploymentProcessor.identityManager");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] array) {
		ElytronRecorder elytronRecorder = new ElytronRecorder();

		BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey116");
		RuntimeValue domainValue = (RuntimeValue) context.getValue("proxykey141");
		elytronRecorder.setDomainForIdentityProvider(beanContainer, domainValue);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
