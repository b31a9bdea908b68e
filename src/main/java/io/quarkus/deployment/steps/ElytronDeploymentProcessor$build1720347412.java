/*
 * Assembles an Elytron security domain at startup from realms that other tasks stored in the
 * shared StartupContext. The builder starts with the realm under proxykey44, registered as
 * "pim_file". The realms under proxykey127 and proxykey132 are then added as "pim_jdbc" and
 * "pim_ldap". The built domain is stored under proxykey141. This task must therefore run after the
 * three realm tasks and before anything reads proxykey141.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.runtime.ElytronRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronDeploymentProcessor$build1720347412 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ElytronDeploymentProcessor.build");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] array) {
		ElytronRecorder elytronRecorder = new ElytronRecorder();

		RuntimeValue domainBuilder = elytronRecorder
				.configureDomainBuilder("pim_file", (RuntimeValue) context.getValue("proxykey44"));
		context.putValue("proxykey138", domainBuilder);

		RuntimeValue securityDomainBuilder = (RuntimeValue) context.getValue("proxykey138");
		RuntimeValue realmBuilder = (RuntimeValue) context.getValue("proxykey127");
		elytronRecorder.addRealm(securityDomainBuilder, "pim_jdbc", realmBuilder);

		// Both addRealm calls pass the builder stored under proxykey138 above, so each realm is
		// added to that one builder before buildDomain reads it again.
		securityDomainBuilder = (RuntimeValue) context.getValue("proxykey138");
		realmBuilder = (RuntimeValue) context.getValue("proxykey132");
		elytronRecorder.addRealm(securityDomainBuilder, "pim_ldap", realmBuilder);

		RuntimeValue value = elytronRecorder.buildDomain((RuntimeValue) context.getValue("proxykey138"));
		context.putValue("proxykey141", value);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
