/*
 * Builds the JDBC security realm from Config.JdbcSecurityRealmRuntimeConfig and stores it under
 * proxykey127. The Elytron build task reads that key and adds the realm to the domain as
 * "pim_jdbc", so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.jdbc.JdbcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig173765586 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ElytronSecurityJdbcProcessor.configureJdbcRealmAuthConfig");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] array) {
		JdbcRecorder jdbcRecorder = new JdbcRecorder();

		RuntimeValue realmBuilder = jdbcRecorder
				.createRealm(Config.JdbcSecurityRealmRuntimeConfig);

		context.putValue("proxykey127", realmBuilder);

	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
