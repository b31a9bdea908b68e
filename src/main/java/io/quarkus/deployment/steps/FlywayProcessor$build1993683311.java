/*
 * Registers the application's Flyway migration inputs with the recorder: one SQL migration file,
 * an empty set of Java migration classes, and an empty callback list for the datasource
 * "<default>". It reads and writes no context values. Its only link to the Flyway start task is
 * what these setters record before migrations start.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class FlywayProcessor$build1993683311 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("FlywayProcessor.build");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] arr) {
		FlywayRecorder flywayRecorder = new FlywayRecorder();

		Collection<String> set = new HashSet<>();
		set.add("db/migration/V1.0.0__h2-pim-schema.sql");

		flywayRecorder.setApplicationMigrationFiles(set);
		flywayRecorder.setApplicationMigrationClasses(new HashSet<>());

		Map map = new HashMap<>();
		List callbackClasses = Collections.emptyList();

		// Callback lists are keyed by datasource name, and "<default>" is the same name the start
		// task passes to flywaySupplier.
		map.put("<default>", callbackClasses);

		flywayRecorder.setApplicationCallbackClasses(map);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
