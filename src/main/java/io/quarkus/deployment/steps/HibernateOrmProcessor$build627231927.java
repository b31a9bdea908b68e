/*
 * Builds a JPAConfigSupport whose persistence unit name set holds only "<default>". It passes that
 * object to the recorder, which returns a supplier, and stores the supplier under proxykey82. The
 * names are kept in a HashSet, so adding the same unit name twice leaves one entry.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

public class HibernateOrmProcessor$build627231927 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HibernateOrmProcessor.build");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] arr) {
		HibernateOrmRecorder hibernateOrmRecorder = new HibernateOrmRecorder();

		JPAConfigSupport jpaConfigSupport = new JPAConfigSupport();

		Set<String> puNames = new HashSet<>();
		puNames.add("<default>");

		jpaConfigSupport.persistenceUnitNames = puNames;

		Object supplier = hibernateOrmRecorder.jpaConfigSupportSupplier(jpaConfigSupport);
		context.putValue("proxykey82", supplier);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
