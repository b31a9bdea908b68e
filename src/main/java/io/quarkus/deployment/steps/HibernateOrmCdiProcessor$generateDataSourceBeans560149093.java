/*
 * Creates suppliers for the session factory and the session of the "<default>" persistence unit.
 * It stores them under proxykey84 and proxykey85 for later tasks. Neither call reads the context,
 * so this task depends on no earlier context key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] arr) {
		HibernateOrmRecorder hibernateOrmRecorder = new HibernateOrmRecorder();

		Object sessionFactory = hibernateOrmRecorder.sessionFactorySupplier("<default>");
		context.putValue("proxykey84", sessionFactory);

		Object session = hibernateOrmRecorder.sessionSupplier("<default>");
		context.putValue("proxykey85", session);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
