/*
 * Creates the properties-file realm named "pim_file" and stores it under proxykey44. It then
 * stores, under proxykey46, a Runnable built from that realm and its configuration. The Elytron
 * build task reads proxykey44 and the load task reads proxykey46, so this task must come before
 * both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder;
import io.quarkus.elytron.security.runtime.PropertiesRealmConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ElytronPropertiesProcessor.configureFileRealmAuthConfig");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] array) {
		ElytronPropertiesFileRecorder recorder = new ElytronPropertiesFileRecorder();

		// The realm reads plain-text credentials from users.properties and roles from
		// roles.properties; its name is the same "pim_file" literal the domain builder registers
		// it under.
		PropertiesRealmConfig realmConfig = new PropertiesRealmConfig();
		realmConfig.realmName = "pim_file";
		realmConfig.enabled = true;
		realmConfig.plainText = true;
		realmConfig.users = "users.properties";
		realmConfig.roles = "roles.properties";

		RuntimeValue realmValue = recorder.createRealm(realmConfig);
		context.putValue("proxykey44", realmValue);

		// The load task receives the realm just stored and the same realmConfig object, so any
		// setting changed above reaches both createRealm and loadRealm.
		Runnable loadRealmTask = recorder.loadRealm((RuntimeValue) context.getValue("proxykey44"), realmConfig);
		context.putValue("proxykey46", loadRealmTask);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
