/*
 * Builds the LDAP security realm from Config.LdapSecurityRealmRuntimeConfig and stores it under
 * proxykey132. The Elytron build task reads that key and adds the realm to the domain as
 * "pim_ldap", so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.ldap.LdapRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig1882363507 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ElytronSecurityLdapProcessor.configureLdapRealmAuthConfig");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] array) {
		LdapRecorder ldapRecorder = new LdapRecorder();

		RuntimeValue realmBuilder = ldapRecorder.createRealm(Config.LdapSecurityRealmRuntimeConfig);

		context.putValue("proxykey132", realmBuilder);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
