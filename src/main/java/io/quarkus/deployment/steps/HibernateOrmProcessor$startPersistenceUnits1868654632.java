/*
 * Calls startAllPersistenceUnits with the bean container stored under proxykey116. That key must
 * be filled before this task runs; the identity-manager task reads the same key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] arr) {
		HibernateOrmRecorder hibernateOrmRecorder = new HibernateOrmRecorder();

		hibernateOrmRecorder.startAllPersistenceUnits((BeanContainer) context.getValue("proxykey116"));
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
