/*
 * Describes the application's single JPA persistence unit, "<default>", and hands it to the
 * recorder to build Hibernate metadata, which is stored under proxykey112. Before that, three
 * model classes are enlisted through enlistPersistenceUnit. The code then builds four inputs for
 * initMetadata: a list holding the persistence unit definition, a scanner preloaded with class
 * descriptors, an empty integrator collection, and a map from each managed class to its prebuilt
 * proxy class. Each input is filled completely before initMetadata receives it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition$Serialized;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition$Substitution;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner$ClassDescriptorImpl;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder;
import io.quarkus.runtime.ObjectSubstitution;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.SharedCacheMode;
import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.MultiTenancyStrategy;
import org.hibernate.boot.archive.scan.spi.ClassDescriptor$Categorization;
import org.hibernate.id.SequenceMismatchStrategy;

public class HibernateOrmProcessor$build1373687952 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HibernateOrmProcessor.build");
		this.deploy_0(context, this.$quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] arr) {
		HibernateOrmRecorder hibernateOrmRecorder = new HibernateOrmRecorder();

		// callHibernateFeatureInit is the first recorder call here, ahead of enlisting classes and
		// building metadata.
		hibernateOrmRecorder.callHibernateFeatureInit(true);

		// The TreeSet keeps names sorted and drops duplicates, so the enlisted set does not depend
		// on the order of the add calls. Only three classes are enlisted, while eight managed
		// class names are listed further down.
		Set<String> classNames = new TreeSet<>();
		classNames.add("org.kie.processmigration.model.Migration");
		classNames.add("org.kie.processmigration.model.MigrationReport");
		classNames.add("org.kie.processmigration.model.Plan");

		hibernateOrmRecorder.enlistPersistenceUnit(classNames);

		// Capacity 1 fits the one definition added below.
		List puDefinitions = new ArrayList<>(1);

		// The definition is filled in its serialized form through setters. The substitution
		// further down turns it into the object that goes into puDefinitions.
		QuarkusPersistenceUnitDefinition$Serialized definition = new QuarkusPersistenceUnitDefinition$Serialized();
		definition.setPuName("<default>");
		// Enum valueOf throws IllegalArgumentException for any string that is not an exact
		// constant name. The same holds for the SharedCacheMode, SequenceMismatchStrategy,
		// MultiTenancyStrategy and Categorization lookups below, so a misspelled literal fails
		// this task.
		definition.setPuTransactionType(PersistenceUnitTransactionType.valueOf("JTA"));

		// Properties is a Hashtable, so a null key or value would throw NullPointerException.
		// Values here mix Strings, Booleans and enum constants.
		Properties props1 = new Properties();
		props1.put("hibernate.order_by.default_null_ordering", "none");
		props1.put("javax.persistence.sharedCache.mode", SharedCacheMode.valueOf("ENABLE_SELECTIVE"));
		props1.put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");
		props1.put("hibernate.cache.use_query_cache", true);
		props1.put("hibernate.hbm2ddl.charset_name", "UTF-8");
		// Numeric settings such as the plan cache size 2048 and the batch fetch size 16 are passed
		// as strings, while the cache flags are Boolean objects.
		props1.put("hibernate.query.plan_cache_max_size", "2048");
		props1.put("hibernate.id.sequence.increment_size_mismatch_strategy",
				SequenceMismatchStrategy.valueOf("NONE"));
		props1.put("hibernate.cache.use_reference_entries", true);
		props1.put("hibernate.cache.use_second_level_cache", true);
		props1.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
		props1.put("hibernate.hbm2ddl.import_files", "");
		props1.put("hibernate.default_batch_fetch_size", "16");
		props1.put("hibernate.batch_fetch_style", "PADDED");

		definition.setPuProperties(props1);
		definition
				.setMultitenancyStrategy(MultiTenancyStrategy.valueOf("NONE"));
		definition.setReactive(false);
		definition.setPuUseQuotedIdentifiers(false);
		definition.setFromPersistenceXml(false);
		definition.setIntegrationStaticDescriptors(Collections.emptyList());

		// Optional.ofNullable on a non-null literal always gives a present Optional, here holding
		// "<default>", the same name as the persistence unit.
		Optional<String> dataSourceName = Optional.ofNullable("<default>");
		definition.setDataSource(dataSourceName);

		// Capacity 8 matches the eight names added. Besides the model classes, the list includes
		// the two Panache base classes.
		List<String> managedClassNames = new ArrayList<>(8);
		managedClassNames.add("org.kie.processmigration.model.Plan");
		managedClassNames.add("org.kie.processmigration.model.Execution");
		managedClassNames.add("org.kie.processmigration.model.ProcessRef");
		managedClassNames.add("org.kie.processmigration.model.MigrationReport");
		managedClassNames.add("org.kie.processmigration.model.Migration");
		managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
		managedClassNames.add("org.kie.processmigration.model.MigrationDefinition");
		managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntity");

		definition.setPuManagedClassNames(managedClassNames);
		definition.setXmlMappingBindings(Collections.emptyList());

		ObjectSubstitution substitute = new QuarkusPersistenceUnitDefinition$Substitution();

		// deserialize turns the serialized definition into the runtime definition; puDefinitions
		// is a raw List, so the result is added as an Object.
		Object pud = substitute.deserialize(definition);

		puDefinitions.add(pud);

		// The scanner is given a fixed set of three descriptors, each categorized MODEL, naming
		// the same three classes enlisted above. Package descriptors are an empty set.
		QuarkusScanner quarkusScanner = new QuarkusScanner();

		// The descriptors go into a HashSet, so their insertion order is not kept.
		Set classDescriptors = new HashSet<>();

		QuarkusScanner$ClassDescriptorImpl descriptor1 = new QuarkusScanner$ClassDescriptorImpl();
		descriptor1.setCategorization(ClassDescriptor$Categorization.valueOf("MODEL"));
		descriptor1.setName("org.kie.processmigration.model.MigrationReport");

		classDescriptors.add(descriptor1);

		QuarkusScanner$ClassDescriptorImpl descriptor2 = new QuarkusScanner$ClassDescriptorImpl();
		descriptor2.setCategorization(ClassDescriptor$Categorization.valueOf("MODEL"));
		descriptor2.setName("org.kie.processmigration.model.Migration");

		classDescriptors.add(descriptor2);

		QuarkusScanner$ClassDescriptorImpl descriptor3 = new QuarkusScanner$ClassDescriptorImpl();
		descriptor3.setCategorization(ClassDescriptor$Categorization.valueOf("MODEL"));
		descriptor3.setName("org.kie.processmigration.model.Plan");

		classDescriptors.add(descriptor3);

		quarkusScanner.setClassDescriptors(classDescriptors);
		quarkusScanner.setPackageDescriptors(new HashSet<>());

		// No integrators are added, so initMetadata receives an empty LinkedHashSet.
		Collection integrators = new LinkedHashSet<>();

		PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();

		// Maps each of the eight managed class names to a holder naming its proxy class. Each
		// proxy class name is the entity name followed by $HibernateProxy$ and a suffix.
		Map proxies = new HashMap<>();

		// Each holder gets its own TreeSet of interfaces, with org.hibernate.proxy.HibernateProxy
		// as the only entry, so no set is shared between entries.
		PreGeneratedProxies$ProxyClassDetailsHolder holder1 = new PreGeneratedProxies$ProxyClassDetailsHolder();
		Set<String> proxyInterfaces1 = new TreeSet<>();
		proxyInterfaces1.add("org.hibernate.proxy.HibernateProxy");
		holder1.setProxyInterfaces(proxyInterfaces1);
		holder1.setClassName("org.kie.processmigration.model.Plan$HibernateProxy$f7Ozpta5");

		// HashMap.put replaces any earlier holder for the same key, so a repeated entity name
		// would keep only the last holder.
		proxies.put("org.kie.processmigration.model.Plan", holder1);

		PreGeneratedProxies$ProxyClassDetailsHolder holder2 = new PreGeneratedProxies$ProxyClassDetailsHolder();
		Set<String> proxyInterfaces2 = new TreeSet<>();
		proxyInterfaces2.add("org.hibernate.proxy.HibernateProxy");
		holder2.setProxyInterfaces(proxyInterfaces2);
		holder2.setClassName("org.kie.processmigration.model.Execution$HibernateProxy$Yd2F17yW");

		proxies.put("org.kie.processmigration.model.Execution", holder2);

		PreGeneratedProxies$ProxyClassDetailsHolder holder3 = new PreGeneratedProxies$ProxyClassDetailsHolder();
		Set<String> proxyInterfaces3 = new TreeSet<>();
		proxyInterfaces3.add("org.hibernate.proxy.HibernateProxy");
		holder3.setProxyInterfaces(proxyInterfaces3);
		holder3.setClassName("org.kie.processmigration.model.ProcessRef$HibernateProxy$oqHNtVI5");

		proxies.put("org.kie.processmigration.model.ProcessRef", holder3);

		PreGeneratedProxies$ProxyClassDetailsHolder holder4 = new PreGeneratedProxies$ProxyClassDetailsHolder();
		Set<String> proxyInterfaces4 = new TreeSet<>();
		proxyInterfaces4.add("org.hibernate.proxy.HibernateProxy");
		holder4.setProxyInterfaces(proxyInterfaces4);
		holder4.setClassName("org.kie.processmigration.model.MigrationReport$HibernateProxy$1AFYy6Nd");

		proxies.put("org.kie.processmigration.model.MigrationReport", holder4);

		PreGeneratedProxies$ProxyClassDetailsHolder holder5 = new PreGeneratedProxies$ProxyClassDetailsHolder();
		Set<String> proxyInterfaces5 = new TreeSet<>();
		proxyInterfaces5.add("org.hibernate.proxy.HibernateProxy");
		holder5.setProxyInterfaces(proxyInterfaces5);
		holder5.setClassName("org.kie.processmigration.model.Migration$HibernateProxy$lxAjCcjO");

		proxies.put("org.kie.processmigration.model.Migration", holder5);

		PreGeneratedProxies$ProxyClassDetailsHolder holder6 = new PreGeneratedProxies$ProxyClassDetailsHolder();
		Set<String> proxyInterfaces6 = new TreeSet<>();
		proxyInterfaces6.add("org.hibernate.proxy.HibernateProxy");
		holder6.setProxyInterfaces(proxyInterfaces6);
		holder6.setClassName(
				"io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$AIKXhtWn");

		proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", holder6);

		PreGeneratedProxies$ProxyClassDetailsHolder holder7 = new PreGeneratedProxies$ProxyClassDetailsHolder();
		Set<String> proxyInterfaces7 = new TreeSet<>();
		proxyInterfaces7.add("org.hibernate.proxy.HibernateProxy");
		holder7.setProxyInterfaces(proxyInterfaces7);
		holder7.setClassName(
				"org.kie.processmigration.model.MigrationDefinition$HibernateProxy$Ycb7kD8O");

		proxies.put("org.kie.processmigration.model.MigrationDefinition", holder7);

		PreGeneratedProxies$ProxyClassDetailsHolder holder8 = new PreGeneratedProxies$ProxyClassDetailsHolder();
		Set<String> proxyInterfaces8 = new TreeSet<>();
		proxyInterfaces8.add("org.hibernate.proxy.HibernateProxy");
		holder8.setProxyInterfaces(proxyInterfaces8);
		holder8.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$kOm99EdN");

		proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntity", holder8);

		// The map is handed over only after all eight holders are in it.
		preGeneratedProxies.setProxies(proxies);

		// initMetadata receives the definition list, the scanner, the integrators and the proxy
		// details. Its result is stored under proxykey112 for tasks that run later.
		Object metadata = hibernateOrmRecorder.initMetadata(puDefinitions,
				quarkusScanner, integrators, preGeneratedProxies);
		context.putValue("proxykey112", metadata);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
