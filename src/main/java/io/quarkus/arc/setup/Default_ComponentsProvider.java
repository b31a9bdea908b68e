/*
 * Builds the registry of beans, observers, contexts and removed-bean descriptors that the runtime
 * receives through the ComponentsProvider interface. getComponents fills one shared map from bean
 * key to bean object in four passes, and each pass builds a bean's dependencies by looking up
 * objects already stored under other keys and handing them over cast to Supplier. Because every
 * lookup reads entries stored earlier, the passes and the statements inside them must keep their
 * order. Observers are then built from the same map, and three further passes describe removed
 * beans by their kind, an optional identifier, their types and qualifiers.
 */
package io.quarkus.arc.setup;

import io.agroal.api.AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkiverse.filevault.runtime.FileVaultConfig_a761a5c1b87a26a6214ec8d731468d7e765749cf_Synthetic_Bean;
import io.quarkiverse.filevault.runtime.FileVaultCredentialsProvider_Bean;
import io.quarkus.agroal.runtime.DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSources_Bean;
import io.quarkus.agroal.runtime.health.DataSourceHealthCheck_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean;
import io.quarkus.datasource.runtime.DataSourcesHealthSupport_a3b41e681f4a4b4ceeccac6b62f024f0d59cee8f_Synthetic_Bean;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean;
import io.quarkus.elytron.security.runtime.DefaultRoleDecoder_Bean;
import io.quarkus.elytron.security.runtime.ElytronPasswordIdentityProvider_Bean;
import io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager_Bean;
import io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager_ProducerMethod_getDomain_6ec726b4edd13135bf22b1e3cd9f820db2d7ab6f_Bean;
import io.quarkus.elytron.security.runtime.ElytronTrustedIdentityProvider_Bean;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig_c42b0f573e7faeaed099a8367d785c3e78ab4b89_Synthetic_Bean;
import io.quarkus.flyway.runtime.FlywayContainerProducer_Bean;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig_b0036f510c628cd9cc0fa1ff6be8f287c96fb101_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport_2f02408d4936c8fe02e5baf98c066abb9627b18a_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_Observer_destroy_b8200764d6ca5f0908a962ee9c3337f12042c096;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder_Bean;
import io.quarkus.hibernate.orm.runtime.TransactionSessions_Bean;
import io.quarkus.hibernate.orm.runtime.cdi.QuarkusArcBeanContainer_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean;
import io.quarkus.jdbc.db2.runtime.DB2AgroalConnectionConfigurer_Bean;
import io.quarkus.jdbc.h2.runtime.H2AgroalConnectionConfigurer_Bean;
import io.quarkus.jdbc.mariadb.runtime.MariaDBAgroalConnectionConfigurer_Bean;
import io.quarkus.jdbc.mssql.runtime.MsSQLAgroalConnectionConfigurer_Bean;
import io.quarkus.jdbc.mysql.runtime.MySQLAgroalConnectionConfigurer_Bean;
import io.quarkus.jdbc.oracle.runtime.OracleAgroalConnectionConfigurer_Bean;
import io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer_Bean;
import io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_userTransaction_c93608e32f9c017c8aafd0401efc2eb68d35aa4e_Bean;
import io.quarkus.narayana.jta.runtime.context.TransactionContext;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequired_Bean;
import io.quarkus.quartz.runtime.QuartzScheduler_Bean;
import io.quarkus.quartz.runtime.QuartzScheduler_Observer_destroy_fb1039b288e54ae74a9e1acfa476b03b6c5afceb;
import io.quarkus.quartz.runtime.QuartzScheduler_Observer_start_3f1685dd3bc98e957af64e14974f9a43e06d1f1c;
import io.quarkus.quartz.runtime.QuartzScheduler_ProducerMethod_produceQuartzScheduler_e6417d74c57cdf69fa21e237617c0918bfdbd60f_Bean;
import io.quarkus.quartz.runtime.QuartzSupport_c337cdc3a4bfda7c7768dd1a3becb17e86e28927_Synthetic_Bean;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean;
import io.quarkus.resteasy.runtime.SecurityContextFilter_Bean;
import io.quarkus.scheduler.runtime.SchedulerContext_360eeb610ab48a90056348e82e2c6a816b44f3e1_Synthetic_Bean;
import io.quarkus.scheduler.runtime.SchedulerRuntimeConfig_6ee636106abcff5fb0d3206efb98613ea2e88e65_Synthetic_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.X509IdentityProvider_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_05d4c7882dd9f070c2c66a5628cca04986807a49;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.context.jta.context.propagation.JtaContextProvider_LifecycleManager_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.health.registry.StartupHealthRegistry_Bean;
import io.smallrye.health.registry.WellnessHealthRegistry_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.flywaydb.core.Flyway_940bd1343f68d207c15fbbb4cfd7a9a10c9e0640_Synthetic_Bean;
import org.hibernate.SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean;
import org.hibernate.Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean;
import org.kie.processmigration.model.config.KieClientCert_27dc7db44161472dec8ebfb7d1188655c146f6a8_Synthetic_Bean;
import org.kie.processmigration.model.config.KieServers_362ff2ade3fcde61f2eee686d95d92714e6a34d1_Synthetic_Bean;
import org.kie.processmigration.rest.KieServerHealth_Bean;
import org.kie.processmigration.rest.KieServerHealth_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05;
import org.kie.processmigration.rest.KieServiceResource_Bean;
import org.kie.processmigration.rest.MigrationResource_Bean;
import org.kie.processmigration.rest.PlanResource_Bean;
import org.kie.processmigration.security.PropertyBasedRealmMapper_Bean;
import org.kie.processmigration.service.RecoveryService_Bean;
import org.kie.processmigration.service.RecoveryService_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05;
import org.kie.processmigration.service.TransactionHelper_Bean;
import org.kie.processmigration.service.impl.KieServiceImpl_Bean;
import org.kie.processmigration.service.impl.KieServiceImpl_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05;
import org.kie.processmigration.service.impl.MigrationServiceImpl_Bean;
import org.kie.processmigration.service.impl.PlanServiceImpl_Bean;
import org.kie.processmigration.service.impl.SchedulerServiceImpl_Bean;
import org.kie.processmigration.service.impl.SchedulerServiceImpl_MigrationJob_Bean;
import org.kie.processmigration.service.impl.SchedulerServiceImpl_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05;

/**
 * Registers the beans, observers, contexts and removed beans of the default deployment.
 * <p>
 * Beans are stored under their identifiers; dependent beans receive the suppliers
 * they need by looking those identifiers up in the same map.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Assembles the result in a fixed order: beans, then observers that read those beans, then the
     * single context, then the removed-bean descriptors. Each call builds fresh objects, so two
     * calls yield two independent sets of bean instances rather than shared ones. Any class that
     * cannot be loaded while the removed beans are described surfaces here as an unchecked
     * throwable, and no Components object is returned.
     */
    @Override
    public Components getComponents() {
        // Raw map from string key to bean object, shared by every addBeans method and by
        // addObservers1. A dependent bean is wired by reading this map, so it is both the output
        // store and the lookup table used while wiring.
        Map beanMap = new HashMap<>();
        // Must run first: later passes read entries such as the transaction manager, the config
        // producer and the Vert.x bean that only this pass stores. If a later pass ran before it,
        // HashMap.get would return null and that dependent bean would be built with a null
        // supplier.
        addBeans1(beanMap);
        // Reads entries stored by addBeans1, for example the JPA config support, the security
        // domain manager and the ObjectMapper producer, so it must follow that pass.
        addBeans2(beanMap);
        // Reads entries stored by both earlier passes, such as the migration service and the
        // health check registries, so it must stay third.
        addBeans3(beanMap);
        // Its two wired beans read only entries stored by addBeans1; the other entries it stores
        // take no suppliers.
        addBeans4(beanMap);
        // Observers are built only after all four bean passes, because several of them take a bean
        // from the map as their supplier.
        List observers = new ArrayList<>();
        // Reads the QuartzScheduler, VertxProducer and JPAConfig entries; with an empty map the
        // matching observers would receive null suppliers instead of failing here.
        addObservers1(beanMap, observers);
        List contexts = new ArrayList<>();
        // The transaction context is the only custom context registered; contexts is a one-element
        // list.
        TransactionContext transactionContext = new TransactionContext();
        contexts.add(transactionContext);
        // Passed to Components as its fourth argument, in the same position it takes in the
        // constructor call below.
        Map firstEmptyMap = new HashMap<>();
        // HashMap.values is a live view, so the collection reflects the map, and its iteration
        // order is not the order in which the beans were put. Nothing writes to the map after this
        // point, so the view stays fixed.
        Collection beans = beanMap.values();
        // Removed beans do not depend on beanMap; they are descriptors built from classes loaded
        // by name, filled over three passes.
        List removedBeans = new ArrayList<>();
        // Each of the three passes wraps its own work in one try block, so a class missing in this
        // pass stops it partway and the next passes never run, since the throwable leaves
        // getComponents.
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);
        addRemovedBeans3(removedBeans);
        // Second empty map, passed as the last constructor argument.
        Map secondEmptyMap = new HashMap<>();
        // The argument order matters: beans, observers, contexts, the first empty map, removed
        // beans, then the second empty map.
        return new Components(beans, observers, contexts, firstEmptyMap, removedBeans, secondEmptyMap);
    }

    /**
     * Stores beans that need no supplier or depend only on entries stored earlier in this same
     * method. Dependents here read the transaction manager, the transactional interceptor and the
     * scheduler context, quartz support and scheduler runtime config entries, each stored above
     * the line that reads it.
     */
    private void addBeans1(Map beanMap) {
        // Stored before anything else because the transactional interceptor bean below takes it as
        // its supplier, and DataSources_Bean in addBeans3 reads the same entry.
        beanMap.put("c64c2e2293a2faa31865abb05485a44bdc5ff4b8", new CDIDelegatingTransactionManager_Bean());
        beanMap.put("bba7b541ccee0483c33eeff92f05a304e275305c",
                new JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean());
        // The stored bean object itself is passed on as a Supplier; the raw cast succeeds only if
        // that object implements Supplier, otherwise a ClassCastException is thrown at the cast.
        Object transactionManager = beanMap.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
        // This interceptor entry is read again for PlanServiceImpl, TransactionHelper,
        // MigrationServiceImpl and the MigrationJob bean, so all of them share one interceptor
        // bean instance rather than each getting its own.
        beanMap.put("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185",
                new TransactionalInterceptorRequired_Bean((Supplier) transactionManager));
        // Synthetic config beans like this one take no constructor arguments; they are stored
        // early so later passes, such as the DataSources bean, can look them up.
        beanMap.put("6b21d1e30f15f951cdc455b1609f429cd8c58694",
                new DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean());
        // Read by the getAllThreadContext producer-method bean at the end of addBeans3.
        beanMap.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new SmallRyeContextPropagationProvider_Bean());
        // One of the seven suppliers handed to DataSources_Bean in addBeans3.
        beanMap.put("3449be42e1180a2e7cb1cb54b5217fa1fb279532",
                new DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean());
        beanMap.put("60ba67f3db9b538c30be3d9ca53989c72ac1bd33",
                new DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean());
        // JPAConfig_Bean in addBeans2 takes this entry as its only supplier.
        beanMap.put("2f02408d4936c8fe02e5baf98c066abb9627b18a",
                new JPAConfigSupport_2f02408d4936c8fe02e5baf98c066abb9627b18a_Synthetic_Bean());
        // Read three times later: by the mutiny and the two event bus producer-method beans, and
        // by the undeployVerticles observer, which all share this one instance.
        beanMap.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean());
        beanMap.put("6ee636106abcff5fb0d3206efb98613ea2e88e65",
                new SchedulerRuntimeConfig_6ee636106abcff5fb0d3206efb98613ea2e88e65_Synthetic_Bean());
        // Its ipm producer-method bean is stored in addBeans2, and that producer bean, not this
        // one, is what the authenticator, authorizer and identity association receive.
        beanMap.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", new IdentityProviderManagerCreator_Bean());
        // Handed to HttpAuthorizer_Bean in addBeans3 together with the authenticator and the ipm
        // producer bean.
        beanMap.put("95c75cc35d8f7066185a00c5635e8717de3eed69", new AuthorizationController_Bean());
        // Read only by FileVaultCredentialsProvider_Bean in addBeans3.
        beanMap.put("a761a5c1b87a26a6214ec8d731468d7e765749cf",
                new FileVaultConfig_a761a5c1b87a26a6214ec8d731468d7e765749cf_Synthetic_Bean());
        // Its getDomain producer-method bean in addBeans2 wraps this entry, and the trusted and
        // password identity providers read that producer bean.
        beanMap.put("71f9f0fc3b5d28e6fec31398e8dd692ff752d8df", new ElytronSecurityDomainManager_Bean());
        // One of three suppliers for QuartzScheduler_Bean, which is stored later in this method,
        // so it has to be put first.
        beanMap.put("c337cdc3a4bfda7c7768dd1a3becb17e86e28927",
                new QuartzSupport_c337cdc3a4bfda7c7768dd1a3becb17e86e28927_Synthetic_Bean());
        // The synthetic Vert.x bean is read by the mutiny producer bean, the async health check
        // factory and the event bus producer bean, all in later passes.
        beanMap.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
                new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // Its objectMapper producer-method bean in addBeans2 also takes the Jackson build-time
        // config stored at the top of this method.
        beanMap.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new ObjectMapperProducer_Bean());
        // Must precede QuartzScheduler_Bean below, which reads it as its first supplier.
        beanMap.put("360eeb610ab48a90056348e82e2c6a816b44f3e1",
                new SchedulerContext_360eeb610ab48a90056348e82e2c6a816b44f3e1_Synthetic_Bean());
        // The config producer is shared by three producer-method beans in addBeans2: the integer,
        // string and boolean config property beans each read this same key.
        beanMap.put("6e980d12296da10b0091be87bd6d39b111ac5923", new ConfigProducer_Bean());
        beanMap.put("c42b0f573e7faeaed099a8367d785c3e78ab4b89",
                new FlywayBuildTimeConfig_c42b0f573e7faeaed099a8367d785c3e78ab4b89_Synthetic_Bean());
        // Client certificate config, one of the two suppliers KieServiceImpl_Bean takes in
        // addBeans2.
        beanMap.put("27dc7db44161472dec8ebfb7d1188655c146f6a8",
                new KieClientCert_27dc7db44161472dec8ebfb7d1188655c146f6a8_Synthetic_Bean());
        // Runtime config for Flyway; FlywayContainerProducer_Bean in addBeans3 takes it together
        // with the build-time config stored just before.
        beanMap.put("b0036f510c628cd9cc0fa1ff6be8f287c96fb101",
                new FlywayRuntimeConfig_b0036f510c628cd9cc0fa1ff6be8f287c96fb101_Synthetic_Bean());
        // Server list config, the second supplier of KieServiceImpl_Bean.
        beanMap.put("362ff2ade3fcde61f2eee686d95d92714e6a34d1",
                new KieServers_362ff2ade3fcde61f2eee686d95d92714e6a34d1_Synthetic_Bean());
        beanMap.put("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31",
                new DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean());
        // Same interceptor entry as above; read again rather than kept in a variable, so each
        // lookup sees whatever is stored under that key at that moment.
        Object interceptorForPlanService = beanMap.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
        // PlanServiceImpl is later read by MigrationServiceImpl and PlanResource in addBeans2, so
        // it must exist before that pass.
        beanMap.put("415e3a2a86a9483d3fbf8366ad12a5a37bc8244c",
                new PlanServiceImpl_Bean((Supplier) interceptorForPlanService));
        beanMap.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        // TransactionHelper_Bean receives the same interceptor instance as PlanServiceImpl_Bean.
        Object interceptorForTransactionHelper = beanMap.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
        beanMap.put("c9701b7471e97e6f6cbd7ef0549bb965f1e51df5",
                new TransactionHelper_Bean((Supplier) interceptorForTransactionHelper));
        // These three lookups gather the scheduler context, quartz support and scheduler runtime
        // config stored earlier in this method; the constructor below takes them in exactly that
        // order.
        Object schedulerContext = beanMap.get("360eeb610ab48a90056348e82e2c6a816b44f3e1");
        Object quartzSupport = beanMap.get("c337cdc3a4bfda7c7768dd1a3becb17e86e28927");
        Object schedulerRuntimeConfig = beanMap.get("6ee636106abcff5fb0d3206efb98613ea2e88e65");
        // QuartzScheduler is read later by its produceQuartzScheduler producer-method bean and by
        // two observers, destroy and start, which all share this instance.
        beanMap.put("a9426a1ed332ba393807c19fdbd8bbeeaab3b464",
                new QuartzScheduler_Bean((Supplier) schedulerContext, (Supplier) quartzSupport,
                        (Supplier) schedulerRuntimeConfig));
        // Paired in addBeans3 with the getCurrent producer-method bean to build the
        // getCurrentRequest producer bean.
        beanMap.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", new CurrentRequestProducer_Bean());
        // Read by DataSources_Bean in addBeans3 as its third supplier, after the build-time and
        // runtime data source configs.
        beanMap.put("729fd9c1810cab5b8ce1b88df0feccb151f3461e",
                new DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean());
    }

    /**
     * Builds producer-method beans and services that depend on entries from addBeans1 and, further
     * down, on entries stored earlier in this same method. The chain ipm producer, then
     * authenticator and identity association, then identity proxy, and likewise health factory,
     * then four registries, only works in the order written.
     */
    private void addBeans2(Map beanMap) {
        Object jpaConfigSupport = beanMap.get("2f02408d4936c8fe02e5baf98c066abb9627b18a");
        // JPAConfig is read by TransactionSessions_Bean below and by the JPAConfig destroy
        // observer built in addObservers1.
        beanMap.put("eb1ff3b719196ee151fecce2ebdcf3fc634e7735", new JPAConfig_Bean((Supplier) jpaConfigSupport));
        Object securityDomainManager = beanMap.get("71f9f0fc3b5d28e6fec31398e8dd692ff752d8df");
        // Wraps the security domain manager; both Elytron identity providers later receive this
        // producer bean rather than the manager itself.
        beanMap.put("91d3c9d5634117cd09bc9013919786c6ced968a3",
                new ElytronSecurityDomainManager_ProducerMethod_getDomain_6ec726b4edd13135bf22b1e3cd9f820db2d7ab6f_Bean((Supplier) securityDomainManager));
        // NarayanaJtaProducers has no dependencies; its transactionSynchronizationRegistry and
        // userTransaction producer beans both read it.
        beanMap.put("68d651706f20e70a2ef6ab7f91b8b356a2116064", new NarayanaJtaProducers_Bean());
        Object configProducerForInteger = beanMap.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // Integer config producer bean; SmallRyeHealthReporter_Bean in addBeans3 takes it as its
        // seventh supplier.
        beanMap.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
                new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((Supplier) configProducerForInteger));
        Object identityProviderManagerCreator = beanMap.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905");
        // Stored before the authenticator and the identity association below, which both read this
        // key; moving it later would leave them with null suppliers.
        beanMap.put("37649690a7c829cbe64bf9c20b28df60672899be",
                new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean((Supplier) identityProviderManagerCreator));
        Object configProducerForString = beanMap.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // The string config producer bean is widely shared: the health check factory, the health
        // reporter, DefaultRoleDecoder and PropertyBasedRealmMapper all read this key.
        beanMap.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
                new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((Supplier) configProducerForString));
        Object vertxProducerForMutiny = beanMap.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object vertxForMutiny = beanMap.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        // Mutiny producer bean built from the VertxProducer and the synthetic Vert.x bean; the
        // mutinyEventBus producer bean in addBeans3 depends on it.
        beanMap.put("34fb3aad379eaf11b2702022450ef49495a58440",
                new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean((Supplier) vertxProducerForMutiny,
                        (Supplier) vertxForMutiny));
        Object identityProviderManagerForAuthenticator = beanMap.get("37649690a7c829cbe64bf9c20b28df60672899be");
        // The authenticator is read again by HttpAuthorizer_Bean in addBeans3, so the authorizer
        // uses this same instance.
        beanMap.put("d464dbe1801605d19672b28af98d864be3ecec15",
                new HttpAuthenticator_Bean((Supplier) identityProviderManagerForAuthenticator));
        Object vertxForHealth = beanMap.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        Object stringConfigForHealth = beanMap.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // Needs the string config producer bean stored a few lines above; the four health
        // registries and the health reporter read this factory next.
        beanMap.put("3112ce9aca99565388835244469cf975bcc00e23",
                new QuarkusAsyncHealthCheckFactory_Bean((Supplier) vertxForHealth, (Supplier) stringConfigForHealth));
        Object objectMapperProducer = beanMap.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f");
        Object jacksonBuildTimeConfig = beanMap.get("bba7b541ccee0483c33eeff92f05a304e275305c");
        beanMap.put("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2",
                new ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean((Supplier) objectMapperProducer,
                        (Supplier) jacksonBuildTimeConfig));
        Object currentVertxRequest = beanMap.get("9260aa608251c44230eeb9b234f605844a7622bf");
        // getCurrent producer bean; CurrentRequestProducer's getCurrentRequest producer bean in
        // addBeans3 reads it as its routing context supplier.
        beanMap.put("829d4c411ba464dc4404d780931853771c3a2740",
                new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier) currentVertxRequest));
        Object configProducerForBoolean = beanMap.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beanMap.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",
                new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((Supplier) configProducerForBoolean));
        Object identityProviderManagerForAssociation = beanMap.get("37649690a7c829cbe64bf9c20b28df60672899be");
        // SecurityIdentityAssociation is read by the identity proxy below and in addBeans3 by
        // SecurityContextFilter and the principal producer bean.
        beanMap.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56",
                new SecurityIdentityAssociation_Bean((Supplier) identityProviderManagerForAssociation));
        // The wellness, liveness, readiness and startup registries each read the same factory key,
        // so they share one factory instance.
        Object healthCheckFactoryForWellness = beanMap.get("3112ce9aca99565388835244469cf975bcc00e23");
        beanMap.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997",
                new WellnessHealthRegistry_Bean((Supplier) healthCheckFactoryForWellness));
        Object narayanaProducersForRegistry = beanMap.get("68d651706f20e70a2ef6ab7f91b8b356a2116064");
        // Transaction synchronization registry producer bean; DataSources_Bean in addBeans3 takes
        // it next to the transaction manager.
        beanMap.put("f3ad143a61b9994404628a4fb3bfb368b61e6dc2",
                new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean((Supplier) narayanaProducersForRegistry));
        Object kieClientCert = beanMap.get("27dc7db44161472dec8ebfb7d1188655c146f6a8");
        Object kieServers = beanMap.get("362ff2ade3fcde61f2eee686d95d92714e6a34d1");
        // KieServiceImpl is read by MigrationServiceImpl, KieServiceResource and, in addBeans3,
        // KieServerHealth.
        beanMap.put("f0d5fc0caecae643604ad80baba9897fd26abe23",
                new KieServiceImpl_Bean((Supplier) kieClientCert, (Supplier) kieServers));
        Object quartzScheduler = beanMap.get("a9426a1ed332ba393807c19fdbd8bbeeaab3b464");
        // The scheduler producer bean sits between QuartzScheduler and SchedulerServiceImpl: the
        // service receives this producer bean, not the QuartzScheduler bean.
        beanMap.put("62b730191ba81856f08d1d1fb3a9fba5be842926",
                new QuartzScheduler_ProducerMethod_produceQuartzScheduler_e6417d74c57cdf69fa21e237617c0918bfdbd60f_Bean((Supplier) quartzScheduler));
        Object healthCheckFactoryForLiveness = beanMap.get("3112ce9aca99565388835244469cf975bcc00e23");
        // Liveness registry, later read by the health reporter and by KieServerHealth.
        beanMap.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3",
                new LivenessHealthRegistry_Bean((Supplier) healthCheckFactoryForLiveness));
        Object healthCheckFactoryForReadiness = beanMap.get("3112ce9aca99565388835244469cf975bcc00e23");
        // Readiness registry, shared in the same way as the liveness registry above.
        beanMap.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e",
                new ReadinessHealthRegistry_Bean((Supplier) healthCheckFactoryForReadiness));
        Object scheduler = beanMap.get("62b730191ba81856f08d1d1fb3a9fba5be842926");
        // Must follow the produceQuartzScheduler bean above, because it reads that key;
        // MigrationServiceImpl below reads this one.
        beanMap.put("9da9e562dc2085d6671f5bebf060850a2ea8fe1a", new SchedulerServiceImpl_Bean((Supplier) scheduler));
        Object healthCheckFactoryForStartup = beanMap.get("3112ce9aca99565388835244469cf975bcc00e23");
        // Startup registry, read only by the health reporter in addBeans3.
        beanMap.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b",
                new StartupHealthRegistry_Bean((Supplier) healthCheckFactoryForStartup));
        Object identityAssociation = beanMap.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        // Depends on the identity association stored earlier in this method; SecurityContextFilter
        // reads the proxy in addBeans3.
        beanMap.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622",
                new SecurityIdentityProxy_Bean((Supplier) identityAssociation));
        // All five suppliers below were stored earlier: the KieService, plan service and scheduler
        // service in this pass, the transaction helper and the interceptor in addBeans1. The
        // constructor takes them in this order.
        Object kieServiceForMigration = beanMap.get("f0d5fc0caecae643604ad80baba9897fd26abe23");
        Object planServiceForMigration = beanMap.get("415e3a2a86a9483d3fbf8366ad12a5a37bc8244c");
        Object schedulerService = beanMap.get("9da9e562dc2085d6671f5bebf060850a2ea8fe1a");
        Object transactionHelper = beanMap.get("c9701b7471e97e6f6cbd7ef0549bb965f1e51df5");
        Object interceptorForMigrationService = beanMap.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
        beanMap.put("2e4fce66f6cc4d60fff6b95181c03e05484f3bb9",
                new MigrationServiceImpl_Bean((Supplier) kieServiceForMigration, (Supplier) planServiceForMigration,
                        (Supplier) schedulerService, (Supplier) transactionHelper,
                        (Supplier) interceptorForMigrationService));
        Object securityDomainForTrusted = beanMap.get("91d3c9d5634117cd09bc9013919786c6ced968a3");
        // Trusted identity provider, built on the getDomain producer bean rather than the security
        // domain manager.
        beanMap.put("9d1cfb12ec8ab87d30be5eeaf02c5966d69f4875",
                new ElytronTrustedIdentityProvider_Bean((Supplier) securityDomainForTrusted));
        Object planServiceForResource = beanMap.get("415e3a2a86a9483d3fbf8366ad12a5a37bc8244c");
        // Shares the PlanServiceImpl instance that MigrationServiceImpl also received.
        beanMap.put("f63a09a28021366a36075be6ca1b0dc529dd0e73", new PlanResource_Bean((Supplier) planServiceForResource));
        Object jpaConfig = beanMap.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735");
        // TransactionSessions wraps JPAConfig; a missing JPAConfig entry would give it a null
        // supplier.
        beanMap.put("d2cfd2d1d14d95e1b31bc2e352f8a253413acc62", new TransactionSessions_Bean((Supplier) jpaConfig));
        // Connection configurers for the different databases take no suppliers; they are spread
        // over addBeans2 and addBeans3 with no ordering need among them.
        beanMap.put("db7925a5507d02b12c5448c90baf3b6c81445fb6", new H2AgroalConnectionConfigurer_Bean());
        beanMap.put("4be839368b8c3f314254020aaf2180aaff1797b3", new MsSQLAgroalConnectionConfigurer_Bean());
        Object kieServiceForResource = beanMap.get("f0d5fc0caecae643604ad80baba9897fd26abe23");
        // REST resource over the same KieServiceImpl instance the migration service uses.
        beanMap.put("89f42ce0f7569cbc17a245e1ba6f3c879d31daab",
                new KieServiceResource_Bean((Supplier) kieServiceForResource));
        // Takes no suppliers.
        beanMap.put("d92a35a56568f3e746a5f1a582f0c4c619561bb7", new DataSourceHealthCheck_Bean());
    }

    /**
     * Builds beans whose dependencies were all stored by addBeans1 or addBeans2, plus a few that
     * need none. The widest constructors in this file live here: DataSources takes seven suppliers
     * and the health reporter takes eight, each read from earlier passes just before use.
     */
    private void addBeans3(Map beanMap) {
        Object objectMapper = beanMap.get("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2");
        beanMap.put("cbba353b3c7a0af2446e2b6ef595047923f869bd",
                new QuarkusObjectMapperContextResolver_Bean((Supplier) objectMapper));
        Object flywayRuntimeConfig = beanMap.get("b0036f510c628cd9cc0fa1ff6be8f287c96fb101");
        Object flywayBuildTimeConfig = beanMap.get("c42b0f573e7faeaed099a8367d785c3e78ab4b89");
        beanMap.put("da254587c07843871de637f795c2ac539e4c18e7",
                new FlywayContainerProducer_Bean((Supplier) flywayRuntimeConfig, (Supplier) flywayBuildTimeConfig));
        Object migrationServiceForJob = beanMap.get("2e4fce66f6cc4d60fff6b95181c03e05484f3bb9");
        Object interceptorForMigrationJob = beanMap.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
        beanMap.put("dea25e4fb9b447399fd4929b08d14f85337630a4",
                new SchedulerServiceImpl_MigrationJob_Bean((Supplier) migrationServiceForJob,
                        (Supplier) interceptorForMigrationJob));
        // The seven lookups below gather four config beans from addBeans1, the transaction
        // manager, the synchronization registry producer from addBeans2 and the data source
        // support; the constructor takes them in exactly this order.
        Object dataSourcesBuildTimeConfig = beanMap.get("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31");
        Object dataSourcesRuntimeConfig = beanMap.get("60ba67f3db9b538c30be3d9ca53989c72ac1bd33");
        Object jdbcBuildTimeConfig = beanMap.get("729fd9c1810cab5b8ce1b88df0feccb151f3461e");
        Object jdbcRuntimeConfig = beanMap.get("6b21d1e30f15f951cdc455b1609f429cd8c58694");
        Object transactionManager = beanMap.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
        Object synchronizationRegistry = beanMap.get("f3ad143a61b9994404628a4fb3bfb368b61e6dc2");
        Object dataSourceSupport = beanMap.get("3449be42e1180a2e7cb1cb54b5217fa1fb279532");
        beanMap.put("d65868a33e36b4fe7804d415ab1807c8b22893c5",
                new DataSources_Bean((Supplier) dataSourcesBuildTimeConfig, (Supplier) dataSourcesRuntimeConfig,
                        (Supplier) jdbcBuildTimeConfig, (Supplier) jdbcRuntimeConfig, (Supplier) transactionManager,
                        (Supplier) synchronizationRegistry, (Supplier) dataSourceSupport));
        // The three beans stored here take no suppliers.
        beanMap.put("cc1c765ec6aa262d0beaff712baccc74b44c139a", new JtaContextProvider_LifecycleManager_Bean());
        beanMap.put("87a3ca638ea23edd417be646bbd69e31175ead47", new MariaDBAgroalConnectionConfigurer_Bean());
        beanMap.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new RegisterSerializersAndDeserializersCustomizer_Bean());
        // Eight dependencies for the health reporter: the shared health factory, boolean and
        // string config producers, the liveness, readiness and startup registries, the integer
        // config producer and the wellness registry. All come from addBeans2, and the constructor
        // order must match this list.
        Object healthCheckFactory = beanMap.get("3112ce9aca99565388835244469cf975bcc00e23");
        Object booleanConfig = beanMap.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object stringConfig = beanMap.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object livenessRegistry = beanMap.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        Object readinessRegistry = beanMap.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        Object startupRegistry = beanMap.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b");
        Object integerConfig = beanMap.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object wellnessRegistry = beanMap.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997");
        beanMap.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe",
                new SmallRyeHealthReporter_Bean((Supplier) healthCheckFactory, (Supplier) booleanConfig,
                        (Supplier) stringConfig, (Supplier) livenessRegistry, (Supplier) readinessRegistry,
                        (Supplier) startupRegistry, (Supplier) integerConfig, (Supplier) wellnessRegistry));
        beanMap.put("2cd042720aad6c5c455de7c4b05ebf8371eb2d10", new OracleAgroalConnectionConfigurer_Bean());
        Object httpAuthenticator = beanMap.get("d464dbe1801605d19672b28af98d864be3ecec15");
        Object identityProviderManager = beanMap.get("37649690a7c829cbe64bf9c20b28df60672899be");
        Object authorizationController = beanMap.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        beanMap.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13",
                new HttpAuthorizer_Bean((Supplier) httpAuthenticator, (Supplier) identityProviderManager,
                        (Supplier) authorizationController));
        // Takes no suppliers.
        beanMap.put("d3f7ae2718c5e2fd06492b5cead045d5fdc102c3", new QuarkusArcBeanContainer_Bean());
        Object migrationServiceForRecovery = beanMap.get("2e4fce66f6cc4d60fff6b95181c03e05484f3bb9");
        beanMap.put("aa2c2ea02d97d2d1fb81bca40788c21c5fc16368",
                new RecoveryService_Bean((Supplier) migrationServiceForRecovery));
        beanMap.put("9da2729e68d675a9ef5ce0d8a7169968b3905185", new X509IdentityProvider_Bean());
        Object identityAssociationForFilter = beanMap.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        Object identityProxy = beanMap.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        beanMap.put("b0199774d40f61a31a7759e187d375cf907da6a2",
                new SecurityContextFilter_Bean((Supplier) identityAssociationForFilter, (Supplier) identityProxy));
        beanMap.put("9048a63a93a824b2ef905bc186a3e8b1595d2672", new MySQLAgroalConnectionConfigurer_Bean());
        Object kieServiceForHealth = beanMap.get("f0d5fc0caecae643604ad80baba9897fd26abe23");
        Object livenessRegistryForKie = beanMap.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        Object readinessRegistryForKie = beanMap.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        // KieServerHealth reads the KieService plus the liveness and readiness registries; the
        // startup and wellness registries are not passed to it.
        beanMap.put("1e745c26a5ebdb16da00b25dcb55b8109a865fac",
                new KieServerHealth_Bean((Supplier) kieServiceForHealth, (Supplier) livenessRegistryForKie,
                        (Supplier) readinessRegistryForKie));
        Object securityDomainForPassword = beanMap.get("91d3c9d5634117cd09bc9013919786c6ced968a3");
        // Password identity provider, built on the same getDomain producer bean as the trusted
        // identity provider.
        beanMap.put("96c720cccbcd5ed74f3153d811977dcb7e84dc7d",
                new ElytronPasswordIdentityProvider_Bean((Supplier) securityDomainForPassword));
        // Takes no suppliers.
        beanMap.put("2e78d4b7bda9238bd6c5d2c7f0174721de4db481", new RequestScopedSessionHolder_Bean());
        Object migrationServiceForResource = beanMap.get("2e4fce66f6cc4d60fff6b95181c03e05484f3bb9");
        // REST resource over the shared migration service.
        beanMap.put("ed00d32902189be0e404df661e1f3f301056bc86",
                new MigrationResource_Bean((Supplier) migrationServiceForResource));
        Object fileVaultConfig = beanMap.get("a761a5c1b87a26a6214ec8d731468d7e765749cf");
        beanMap.put("8a22f5a81e03e2312d5221bcfbb65dd4ef902f87",
                new FileVaultCredentialsProvider_Bean((Supplier) fileVaultConfig));
        Object stringConfigForRoles = beanMap.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // Role decoder built on the shared string config producer bean.
        beanMap.put("51a7ac2979dc9c464f644bf406e1247be1611ad3",
                new DefaultRoleDecoder_Bean((Supplier) stringConfigForRoles));
        beanMap.put("a703b85fd48f2b758d008c9e3598344a5d448ffb", new DB2AgroalConnectionConfigurer_Bean());
        // The policy and the PostgreSQL configurer next to it take no suppliers.
        beanMap.put("ed62910cd7beb6adadbc1ba6ba25570d810e4176", new PathMatchingHttpSecurityPolicy_Bean());
        beanMap.put("b25a2539d7d190f3cae1d6a825a08c8fe1484a2d", new PostgreSQLAgroalConnectionConfigurer_Bean());
        Object stringConfigForRealms = beanMap.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // Realm mapper, another reader of the shared string config producer bean.
        beanMap.put("6ca783f78e67b7d2d5ee0ba059dcffae83516bfa",
                new PropertyBasedRealmMapper_Bean((Supplier) stringConfigForRealms));
        Object narayanaProducersForUserTransaction = beanMap.get("68d651706f20e70a2ef6ab7f91b8b356a2116064");
        beanMap.put("1b656f14b7ab973d386de44770ea06bf3c387810",
                new NarayanaJtaProducers_ProducerMethod_userTransaction_c93608e32f9c017c8aafd0401efc2eb68d35aa4e_Bean((Supplier) narayanaProducersForUserTransaction));
        // The mutinyEventBus bean needs the mutiny producer bean from addBeans2, so this chain
        // spans two passes: VertxProducer and Vert.x, then mutiny, then mutiny event bus.
        Object vertxProducerForEventBus = beanMap.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object mutinyVertx = beanMap.get("34fb3aad379eaf11b2702022450ef49495a58440");
        beanMap.put("10f2575aaf9feaed9befd21496022a99c743946b",
                new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean((Supplier) vertxProducerForEventBus,
                        (Supplier) mutinyVertx));
        Object currentRequestProducer = beanMap.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
        Object currentRoutingContext = beanMap.get("829d4c411ba464dc4404d780931853771c3a2740");
        beanMap.put("c786212c50efeac37ecc96f8570579f64be3bb5b",
                new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean((Supplier) currentRequestProducer,
                        (Supplier) currentRoutingContext));
        Object identityAssociationForPrincipal = beanMap.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        beanMap.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0",
                new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean((Supplier) identityAssociationForPrincipal));
        Object contextPropagationProvider = beanMap.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        beanMap.put("aae49735de9751589ef161fe3527821f203be213",
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean((Supplier) contextPropagationProvider));
    }

    /**
     * Stores the last beans. Only the event bus producer bean takes suppliers; every other entry
     * is a synthetic bean built with no arguments. None of the keys stored here is read elsewhere
     * in this file, so moving entries within this method has no wiring effect.
     */
    private void addBeans4(Map beanMap) {
        Object vertxProducer = beanMap.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object vertx = beanMap.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beanMap.put("6edab999acfb68134b0573a83e11204e293dc7da",
                new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean((Supplier) vertxProducer,
                        (Supplier) vertx));
        beanMap.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c",
                new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beanMap.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172",
                new BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
        beanMap.put("af92c027c2ee73cb5a9eda77a40bc4f296965f25",
                new AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean());
        beanMap.put("a3b41e681f4a4b4ceeccac6b62f024f0d59cee8f",
                new DataSourcesHealthSupport_a3b41e681f4a4b4ceeccac6b62f024f0d59cee8f_Synthetic_Bean());
        beanMap.put("12eda9c48804599c3f7735587b95a719257e2891",
                new SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean());
        beanMap.put("5b93bee577ae2f8d76647de04cfab36afbf52958",
                new Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean());
        beanMap.put("0505f622115eaa262b210fc3b01d9d188e2c3191",
                new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        beanMap.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
                new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beanMap.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
                new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        beanMap.put("940bd1343f68d207c15fbbb4cfd7a9a10c9e0640",
                new Flyway_940bd1343f68d207c15fbbb4cfd7a9a10c9e0640_Synthetic_Bean());
    }

    /**
     * Builds eight observers in a fixed order; the first four read bean entries from the map and
     * so depend on all bean passes having run, while the last four are built with no arguments.
     */
    private void addObservers1(Map beanMap, List observers) {
        Object quartzSchedulerForDestroy = beanMap.get("a9426a1ed332ba393807c19fdbd8bbeeaab3b464");
        // Destroy observer bound to the same QuartzScheduler instance that the start observer two
        // steps below receives.
        observers.add(new QuartzScheduler_Observer_destroy_fb1039b288e54ae74a9e1acfa476b03b6c5afceb((Supplier) quartzSchedulerForDestroy));
        Object vertxProducer = beanMap.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        // Reads the same VertxProducer instance that the event bus and mutiny producer beans
        // received.
        observers.add(new VertxProducer_Observer_undeployVerticles_05d4c7882dd9f070c2c66a5628cca04986807a49((Supplier) vertxProducer));
        Object quartzSchedulerForStart = beanMap.get("a9426a1ed332ba393807c19fdbd8bbeeaab3b464");
        observers.add(new QuartzScheduler_Observer_start_3f1685dd3bc98e957af64e14974f9a43e06d1f1c((Supplier) quartzSchedulerForStart));
        Object jpaConfig = beanMap.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735");
        // Destroy observer over the JPAConfig instance that TransactionSessions also holds.
        observers.add(new JPAConfig_Observer_destroy_b8200764d6ca5f0908a962ee9c3337f12042c096((Supplier) jpaConfig));
        // The four observers from here on take no supplier and do not touch beanMap.
        observers.add(new KieServiceImpl_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());
        observers.add(new SchedulerServiceImpl_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());
        observers.add(new RecoveryService_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());
        observers.add(new KieServerHealth_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());
    }

    /**
     * Describes removed beans, each as a RemovedBeanImpl of kind, optional identifier string, type
     * set and optional qualifier set, and appends them to the list. Classes are looked up by name
     * through the context class loader, and the single try block means the first class that fails
     * to load ends the whole method.
     */
    private void addRemovedBeans1(List removedBeans) {
        // Everything sits in one try so any throwable, including ClassNotFoundException or a
        // linkage error, leaves through rethrow without being declared.
        try {
            // Read once and reused for every lookup in this method; if the thread's context loader
            // is null, Class.forName falls back to the bootstrap loader.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set shutdownConfigTypes = new HashSet<>();
            // The false argument loads the class without running its static initializers, so
            // describing a removed bean does not initialize it.
            Class shutdownConfigClass = Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false,
                    contextClassLoader);
            shutdownConfigTypes.add(shutdownConfigClass);
            // Synthetic entries here pass null for both the identifier and the qualifiers; only
            // the type set distinguishes them.
            InjectableBean.Kind shutdownConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(shutdownConfigKind, null, shutdownConfigTypes, null));
            Set commandLineConfigTypes = new HashSet<>();
            Class commandLineConfigClass = Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false,
                    contextClassLoader);
            commandLineConfigTypes.add(commandLineConfigClass);
            InjectableBean.Kind commandLineConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(commandLineConfigKind, null, commandLineConfigTypes, null));
            Set threadPoolConfigTypes = new HashSet<>();
            Class threadPoolConfigClass = Class.forName("io.quarkus.runtime.ThreadPoolConfig", false,
                    contextClassLoader);
            threadPoolConfigTypes.add(threadPoolConfigClass);
            InjectableBean.Kind threadPoolConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(threadPoolConfigKind, null, threadPoolConfigTypes, null));
            Set recoveryRegistryTypes = new HashSet<>();
            Class recoveryRegistryClass = Class.forName("org.jboss.tm.XAResourceRecoveryRegistry", false,
                    contextClassLoader);
            recoveryRegistryTypes.add(recoveryRegistryClass);
            // Producer-method entries carry an identifier of the form declaring class, then '#',
            // then the method name with parentheses, as the string below shows.
            InjectableBean.Kind recoveryRegistryKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(recoveryRegistryKind,
                    "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaResourceRecoveryRegistry()",
                    recoveryRegistryTypes, null));
            Set securityBuildTimeConfigTypes = new HashSet<>();
            Class securityBuildTimeConfigClass = Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig",
                    false, contextClassLoader);
            securityBuildTimeConfigTypes.add(securityBuildTimeConfigClass);
            InjectableBean.Kind securityBuildTimeConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(securityBuildTimeConfigKind, null, securityBuildTimeConfigTypes,
                    null));
            Set optionalIntTypes = new HashSet<>();
            Class optionalIntClass = Class.forName("java.util.OptionalInt", false, contextClassLoader);
            optionalIntTypes.add(optionalIntClass);
            // This qualifier set shares the annotation literal created next, and the same literal
            // object is reused by every qualified config entry later in this method.
            Set optionalIntQualifiers = new HashSet<>();
            // Built once and added to the qualifier sets of the OptionalInt, Float, Long, Short,
            // OptionalLong, Set and Supplier entries.
            ConfigProperty_Shared_AnnotationLiteral configPropertyLiteral = new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            optionalIntQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind optionalIntKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(optionalIntKind,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", optionalIntTypes,
                    optionalIntQualifiers));
            // This entry has two types, since both classes loaded here go into one set.
            Set xaTerminatorTypes = new HashSet<>();
            Class jbossXaTerminatorClass = Class.forName("org.jboss.tm.JBossXATerminator", false, contextClassLoader);
            xaTerminatorTypes.add(jbossXaTerminatorClass);
            Class xaTerminatorClass = Class.forName("javax.resource.spi.XATerminator", false, contextClassLoader);
            xaTerminatorTypes.add(xaTerminatorClass);
            InjectableBean.Kind xaTerminatorKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(xaTerminatorKind,
                    "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaTerminator()", xaTerminatorTypes, null));
            // The Float entry has four types: Number, Serializable, Comparable<Float> and Float.
            // Number and Serializable are loaded once here and reused by the Long, Short, Config
            // and logger entries below.
            Set floatTypes = new HashSet<>();
            Class numberClass = Class.forName("java.lang.Number", false, contextClassLoader);
            floatTypes.add(numberClass);
            Class serializableClass = Class.forName("java.io.Serializable", false, contextClassLoader);
            floatTypes.add(serializableClass);
            // A one-element argument array makes Comparable<Float>; the Class object for Float
            // serves both as the type argument and as a type of its own.
            Type[] floatTypeArguments = new Type[1];
            Class floatClass = Class.forName("java.lang.Float", false, contextClassLoader);
            floatTypeArguments[0] = floatClass;
            Class comparableClass = Class.forName("java.lang.Comparable", false, contextClassLoader);
            ParameterizedTypeImpl comparableFloat = new ParameterizedTypeImpl(comparableClass, floatTypeArguments);
            floatTypes.add(comparableFloat);
            floatTypes.add(floatClass);
            Set floatQualifiers = new HashSet<>();
            floatQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind floatKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(floatKind,
                    "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", floatTypes,
                    floatQualifiers));
            // Reuses numberClass, serializableClass and comparableClass loaded for the Float
            // entry, so this entry needs only Long itself to be loaded.
            Set longTypes = new HashSet<>();
            longTypes.add(numberClass);
            longTypes.add(serializableClass);
            Type[] longTypeArguments = new Type[1];
            Class longClass = Class.forName("java.lang.Long", false, contextClassLoader);
            longTypeArguments[0] = longClass;
            ParameterizedTypeImpl comparableLong = new ParameterizedTypeImpl(comparableClass, longTypeArguments);
            longTypes.add(comparableLong);
            longTypes.add(longClass);
            Set longQualifiers = new HashSet<>();
            longQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind longKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(longKind, "io.smallrye.config.inject.ConfigProducer#getLongValue()",
                    longTypes, longQualifiers));
            // The Config entry has three types and, unlike the other ConfigProducer entries in
            // this method, no qualifiers.
            Set configTypes = new HashSet<>();
            configTypes.add(serializableClass);
            Class configClass = Class.forName("org.eclipse.microprofile.config.Config", false, contextClassLoader);
            configTypes.add(configClass);
            Class smallRyeConfigClass = Class.forName("io.smallrye.config.SmallRyeConfig", false, contextClassLoader);
            configTypes.add(smallRyeConfigClass);
            InjectableBean.Kind configKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(configKind, "io.smallrye.config.inject.ConfigProducer#getConfig()",
                    configTypes, null));
            // Same four-type shape as Float and Long; the order in which types are added does not
            // matter because they go into a HashSet.
            Set shortTypes = new HashSet<>();
            shortTypes.add(numberClass);
            shortTypes.add(serializableClass);
            Class shortClass = Class.forName("java.lang.Short", false, contextClassLoader);
            shortTypes.add(shortClass);
            Type[] shortTypeArguments = new Type[1];
            shortTypeArguments[0] = shortClass;
            ParameterizedTypeImpl comparableShort = new ParameterizedTypeImpl(comparableClass, shortTypeArguments);
            shortTypes.add(comparableShort);
            Set shortQualifiers = new HashSet<>();
            shortQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind shortKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(shortKind,
                    "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", shortTypes,
                    shortQualifiers));
            Set bannerConfigTypes = new HashSet<>();
            Class bannerConfigClass = Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false,
                    contextClassLoader);
            bannerConfigTypes.add(bannerConfigClass);
            InjectableBean.Kind bannerConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(bannerConfigKind, null, bannerConfigTypes, null));
            Set topLevelRootConfigTypes = new HashSet<>();
            Class topLevelRootConfigClass = Class.forName("io.quarkus.runtime.TopLevelRootConfig", false,
                    contextClassLoader);
            topLevelRootConfigTypes.add(topLevelRootConfigClass);
            InjectableBean.Kind topLevelRootConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(topLevelRootConfigKind, null, topLevelRootConfigTypes, null));
            Set consoleConfigTypes = new HashSet<>();
            Class consoleConfigClass = Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false,
                    contextClassLoader);
            consoleConfigTypes.add(consoleConfigClass);
            InjectableBean.Kind consoleConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(consoleConfigKind, null, consoleConfigTypes, null));
            Set ldapRealmConfigTypes = new HashSet<>();
            Class ldapRealmConfigClass = Class.forName(
                    "io.quarkus.elytron.security.ldap.config.LdapSecurityRealmRuntimeConfig", false,
                    contextClassLoader);
            ldapRealmConfigTypes.add(ldapRealmConfigClass);
            InjectableBean.Kind ldapRealmConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(ldapRealmConfigKind, null, ldapRealmConfigTypes, null));
            Set schedulerConfigTypes = new HashSet<>();
            Class schedulerConfigClass = Class.forName("io.quarkus.scheduler.runtime.SchedulerConfig", false,
                    contextClassLoader);
            schedulerConfigTypes.add(schedulerConfigClass);
            InjectableBean.Kind schedulerConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(schedulerConfigKind, null, schedulerConfigTypes, null));
            Set configurationRuntimeConfigTypes = new HashSet<>();
            Class configurationRuntimeConfigClass = Class.forName(
                    "io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", false, contextClassLoader);
            configurationRuntimeConfigTypes.add(configurationRuntimeConfigClass);
            InjectableBean.Kind configurationRuntimeConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(configurationRuntimeConfigKind, null,
                    configurationRuntimeConfigTypes, null));
            Set optionalLongTypes = new HashSet<>();
            Class optionalLongClass = Class.forName("java.util.OptionalLong", false, contextClassLoader);
            optionalLongTypes.add(optionalLongClass);
            Set optionalLongQualifiers = new HashSet<>();
            optionalLongQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind optionalLongKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(optionalLongKind,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", optionalLongTypes,
                    optionalLongQualifiers));
            Set quartzBuildTimeConfigTypes = new HashSet<>();
            Class quartzBuildTimeConfigClass = Class.forName("io.quarkus.quartz.runtime.QuartzBuildTimeConfig", false,
                    contextClassLoader);
            quartzBuildTimeConfigTypes.add(quartzBuildTimeConfigClass);
            InjectableBean.Kind quartzBuildTimeConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(quartzBuildTimeConfigKind, null, quartzBuildTimeConfigTypes, null));
            // The Set entry is described by Iterable<T>, Collection<T> and Set<T>, all sharing one
            // type variable T bounded by Object.
            Set setTypes = new HashSet<>();
            Type[] iterableTypeArguments = new Type[1];
            Type[] typeVariableBounds = new Type[1];
            typeVariableBounds[0] = Class.forName("java.lang.Object", false, contextClassLoader);
            // This single TypeVariableImpl is reused for Iterable, Collection, Set and, further
            // down, Supplier.
            TypeVariableImpl typeVariableT = new TypeVariableImpl("T", typeVariableBounds);
            iterableTypeArguments[0] = typeVariableT;
            Class iterableClass = Class.forName("java.lang.Iterable", false, contextClassLoader);
            ParameterizedTypeImpl iterableOfT = new ParameterizedTypeImpl(iterableClass, iterableTypeArguments);
            setTypes.add(iterableOfT);
            Type[] collectionTypeArguments = new Type[1];
            collectionTypeArguments[0] = typeVariableT;
            Class collectionClass = Class.forName("java.util.Collection", false, contextClassLoader);
            ParameterizedTypeImpl collectionOfT = new ParameterizedTypeImpl(collectionClass, collectionTypeArguments);
            setTypes.add(collectionOfT);
            Type[] setTypeArguments = new Type[1];
            setTypeArguments[0] = typeVariableT;
            Class setClass = Class.forName("java.util.Set", false, contextClassLoader);
            ParameterizedTypeImpl setOfT = new ParameterizedTypeImpl(setClass, setTypeArguments);
            setTypes.add(setOfT);
            Set setQualifiers = new HashSet<>();
            setQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind setKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(setKind,
                    "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", setTypes, setQualifiers));
            Set mutinyRouterTypes = new HashSet<>();
            Class mutinyRouterClass = Class.forName("io.vertx.mutiny.ext.web.Router", false, contextClassLoader);
            mutinyRouterTypes.add(mutinyRouterClass);
            InjectableBean.Kind mutinyRouterKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(mutinyRouterKind, null, mutinyRouterTypes, null));
            Set localesConfigTypes = new HashSet<>();
            Class localesConfigClass = Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false,
                    contextClassLoader);
            localesConfigTypes.add(localesConfigClass);
            InjectableBean.Kind localesConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(localesConfigKind, null, localesConfigTypes, null));
            Set hibernateOrmConfigTypes = new HashSet<>();
            Class hibernateOrmConfigClass = Class.forName(
                    "io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", false, contextClassLoader);
            hibernateOrmConfigTypes.add(hibernateOrmConfigClass);
            InjectableBean.Kind hibernateOrmConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(hibernateOrmConfigKind, null, hibernateOrmConfigTypes, null));
            // This entry passes null as its kind as well as null identifier and qualifiers, unlike
            // the SYNTHETIC and PRODUCER_METHOD entries around it.
            Set loggerProducerTypes = new HashSet<>();
            Class loggerProducerClass = Class.forName("io.quarkus.arc.runtime.LoggerProducer", false,
                    contextClassLoader);
            loggerProducerTypes.add(loggerProducerClass);
            removedBeans.add(new RemovedBeanImpl(null, null, loggerProducerTypes, null));
            Set liveReloadConfigTypes = new HashSet<>();
            Class liveReloadConfigClass = Class.forName("io.quarkus.runtime.LiveReloadConfig", false,
                    contextClassLoader);
            liveReloadConfigTypes.add(liveReloadConfigClass);
            InjectableBean.Kind liveReloadConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(liveReloadConfigKind, null, liveReloadConfigTypes, null));
            // Supplier<T> reuses the type variable T built for the Set entry above and the shared
            // config qualifier literal.
            Set supplierTypes = new HashSet<>();
            Type[] supplierTypeArguments = new Type[1];
            supplierTypeArguments[0] = typeVariableT;
            Class supplierClass = Class.forName("java.util.function.Supplier", false, contextClassLoader);
            ParameterizedTypeImpl supplierOfT = new ParameterizedTypeImpl(supplierClass, supplierTypeArguments);
            supplierTypes.add(supplierOfT);
            Set supplierQualifiers = new HashSet<>();
            supplierQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind supplierKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(supplierKind,
                    "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", supplierTypes,
                    supplierQualifiers));
            Set applicationConfigTypes = new HashSet<>();
            Class applicationConfigClass = Class.forName("io.quarkus.runtime.ApplicationConfig", false,
                    contextClassLoader);
            applicationConfigTypes.add(applicationConfigClass);
            InjectableBean.Kind applicationConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(applicationConfigKind, null, applicationConfigTypes, null));
            // Three types, Serializable, BasicLogger and Logger, with a qualifier literal distinct
            // from the config one.
            Set customLoggerTypes = new HashSet<>();
            customLoggerTypes.add(serializableClass);
            Class basicLoggerClass = Class.forName("org.jboss.logging.BasicLogger", false, contextClassLoader);
            customLoggerTypes.add(basicLoggerClass);
            Class loggerClass = Class.forName("org.jboss.logging.Logger", false, contextClassLoader);
            customLoggerTypes.add(loggerClass);
            Set customLoggerQualifiers = new HashSet<>();
            // This qualifier literal is built here and used only for this entry.
            LoggerName_Shared_AnnotationLiteral loggerNameLiteral = new LoggerName_Shared_AnnotationLiteral("");
            customLoggerQualifiers.add(loggerNameLiteral);
            InjectableBean.Kind customLoggerKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(customLoggerKind,
                    "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", customLoggerTypes,
                    customLoggerQualifiers));
            Set configConfigTypes = new HashSet<>();
            Class configConfigClass = Class.forName("io.quarkus.runtime.ConfigConfig", false, contextClassLoader);
            configConfigTypes.add(configConfigClass);
            InjectableBean.Kind configConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(configConfigKind, null, configConfigTypes, null));
            // Last entry of this method; once it is added the list holds every descriptor from
            // this pass.
            Set jdbcRealmRuntimeConfigTypes = new HashSet<>();
            Class jdbcRealmRuntimeConfigClass = Class.forName(
                    "io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig", false, contextClassLoader);
            jdbcRealmRuntimeConfigTypes.add(jdbcRealmRuntimeConfigClass);
            InjectableBean.Kind jdbcRealmRuntimeConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(jdbcRealmRuntimeConfigKind, null, jdbcRealmRuntimeConfigTypes,
                    null));
        } catch (Throwable throwable) {
            // throw rethrow(...) lets the compiler treat this branch as ending the method, while
            // the original throwable propagates unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Second batch of removed beans, built like addRemovedBeans1; the class loader, the config
     * qualifier literal and the type variable T are recreated because those locals do not cross
     * methods, so both methods hold equal but separate objects.
     */
    private void addRemovedBeans2(List removedBeans) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set optionalTypes = new HashSet<>();
            Type[] optionalTypeArguments = new Type[1];
            Type[] typeVariableBounds = new Type[1];
            // Object is loaded once here and bounds T, K and V below.
            Class objectClass = Class.forName("java.lang.Object", false, contextClassLoader);
            typeVariableBounds[0] = objectClass;
            TypeVariableImpl typeVariableT = new TypeVariableImpl("T", typeVariableBounds);
            optionalTypeArguments[0] = typeVariableT;
            Class optionalClass = Class.forName("java.util.Optional", false, contextClassLoader);
            ParameterizedTypeImpl optionalOfT = new ParameterizedTypeImpl(optionalClass, optionalTypeArguments);
            optionalTypes.add(optionalOfT);
            Set optionalQualifiers = new HashSet<>();
            // New literal with the same arguments as the one in addRemovedBeans1; it is reused by
            // the Optional, Map, Character, ConfigValue, OptionalDouble, Double, Byte and List
            // entries.
            ConfigProperty_Shared_AnnotationLiteral configPropertyLiteral = new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            optionalQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind optionalKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(optionalKind,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()", optionalTypes,
                    optionalQualifiers));
            // Two types in one null-kind entry: the controller interface and its injectable
            // implementation.
            Set requestContextControllerTypes = new HashSet<>();
            Class requestContextControllerClass = Class.forName(
                    "javax.enterprise.context.control.RequestContextController", false, contextClassLoader);
            requestContextControllerTypes.add(requestContextControllerClass);
            Class injectableRequestContextControllerClass = Class.forName(
                    "io.quarkus.arc.impl.InjectableRequestContextController", false, contextClassLoader);
            requestContextControllerTypes.add(injectableRequestContextControllerClass);
            removedBeans.add(new RemovedBeanImpl(null, null, requestContextControllerTypes, null));
            // Map<K,V> uses a two-element argument array, each element a fresh type variable
            // bounded by Object, unlike the single shared T used for Optional and List.
            Set mapTypes = new HashSet<>();
            Type[] mapTypeArguments = new Type[2];
            Type[] keyBounds = new Type[1];
            keyBounds[0] = objectClass;
            mapTypeArguments[0] = new TypeVariableImpl("K", keyBounds);
            Type[] valueBounds = new Type[1];
            valueBounds[0] = objectClass;
            mapTypeArguments[1] = new TypeVariableImpl("V", valueBounds);
            Class mapClass = Class.forName("java.util.Map", false, contextClassLoader);
            ParameterizedTypeImpl mapOfKV = new ParameterizedTypeImpl(mapClass, mapTypeArguments);
            mapTypes.add(mapOfKV);
            Set mapQualifiers = new HashSet<>();
            mapQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind mapKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(mapKind,
                    "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", mapTypes, mapQualifiers));
            Set vertxConfigurationTypes = new HashSet<>();
            Class vertxConfigurationClass = Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration",
                    false, contextClassLoader);
            vertxConfigurationTypes.add(vertxConfigurationClass);
            InjectableBean.Kind vertxConfigurationKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(vertxConfigurationKind, null, vertxConfigurationTypes, null));
            Set routerTypes = new HashSet<>();
            Class routerClass = Class.forName("io.vertx.ext.web.Router", false, contextClassLoader);
            routerTypes.add(routerClass);
            InjectableBean.Kind routerKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(routerKind, null, routerTypes, null));
            // Character has no Number in its set, so it has three types: Serializable,
            // Comparable<Character> and Character.
            Set characterTypes = new HashSet<>();
            Class serializableClass = Class.forName("java.io.Serializable", false, contextClassLoader);
            characterTypes.add(serializableClass);
            Type[] characterTypeArguments = new Type[1];
            Class characterClass = Class.forName("java.lang.Character", false, contextClassLoader);
            characterTypeArguments[0] = characterClass;
            Class comparableClass = Class.forName("java.lang.Comparable", false, contextClassLoader);
            ParameterizedTypeImpl comparableCharacter = new ParameterizedTypeImpl(comparableClass,
                    characterTypeArguments);
            characterTypes.add(comparableCharacter);
            characterTypes.add(characterClass);
            Set characterQualifiers = new HashSet<>();
            characterQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind characterKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(characterKind,
                    "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", characterTypes,
                    characterQualifiers));
            // Two ConfigValue types, one from each package, form a single entry.
            Set configValueTypes = new HashSet<>();
            Class mpConfigValueClass = Class.forName("org.eclipse.microprofile.config.ConfigValue", false,
                    contextClassLoader);
            configValueTypes.add(mpConfigValueClass);
            Class smallRyeConfigValueClass = Class.forName("io.smallrye.config.ConfigValue", false,
                    contextClassLoader);
            configValueTypes.add(smallRyeConfigValueClass);
            Set configValueQualifiers = new HashSet<>();
            configValueQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind configValueKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(configValueKind,
                    "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", configValueTypes,
                    configValueQualifiers));
            Set healthRuntimeConfigTypes = new HashSet<>();
            Class healthRuntimeConfigClass = Class.forName(
                    "io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", false, contextClassLoader);
            healthRuntimeConfigTypes.add(healthRuntimeConfigClass);
            InjectableBean.Kind healthRuntimeConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(healthRuntimeConfigKind, null, healthRuntimeConfigTypes, null));
            Set optionalDoubleTypes = new HashSet<>();
            Class optionalDoubleClass = Class.forName("java.util.OptionalDouble", false, contextClassLoader);
            optionalDoubleTypes.add(optionalDoubleClass);
            Set optionalDoubleQualifiers = new HashSet<>();
            optionalDoubleQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind optionalDoubleKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(optionalDoubleKind,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()",
                    optionalDoubleTypes, optionalDoubleQualifiers));
            // Number is first loaded in this method here and reused for Byte below; Comparable,
            // loaded for Character, is reused as well.
            Set doubleTypes = new HashSet<>();
            Class numberClass = Class.forName("java.lang.Number", false, contextClassLoader);
            doubleTypes.add(numberClass);
            doubleTypes.add(serializableClass);
            Class doubleClass = Class.forName("java.lang.Double", false, contextClassLoader);
            doubleTypes.add(doubleClass);
            Type[] doubleTypeArguments = new Type[1];
            doubleTypeArguments[0] = doubleClass;
            ParameterizedTypeImpl comparableDouble = new ParameterizedTypeImpl(comparableClass, doubleTypeArguments);
            doubleTypes.add(comparableDouble);
            Set doubleQualifiers = new HashSet<>();
            doubleQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind doubleKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(doubleKind,
                    "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", doubleTypes,
                    doubleQualifiers));
            // Byte adds the same four types as Double, in another order, which makes no difference
            // in a HashSet.
            Set byteTypes = new HashSet<>();
            Type[] byteTypeArguments = new Type[1];
            Class byteClass = Class.forName("java.lang.Byte", false, contextClassLoader);
            byteTypeArguments[0] = byteClass;
            ParameterizedTypeImpl comparableByte = new ParameterizedTypeImpl(comparableClass, byteTypeArguments);
            byteTypes.add(comparableByte);
            byteTypes.add(numberClass);
            byteTypes.add(serializableClass);
            byteTypes.add(byteClass);
            Set byteQualifiers = new HashSet<>();
            byteQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind byteKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(byteKind,
                    "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", byteTypes,
                    byteQualifiers));
            Set jdbcRealmBuildTimeConfigTypes = new HashSet<>();
            Class jdbcRealmBuildTimeConfigClass = Class.forName(
                    "io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig", false, contextClassLoader);
            jdbcRealmBuildTimeConfigTypes.add(jdbcRealmBuildTimeConfigClass);
            InjectableBean.Kind jdbcRealmBuildTimeConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(jdbcRealmBuildTimeConfigKind, null, jdbcRealmBuildTimeConfigTypes,
                    null));
            Set quartzRuntimeConfigTypes = new HashSet<>();
            Class quartzRuntimeConfigClass = Class.forName("io.quarkus.quartz.runtime.QuartzRuntimeConfig", false,
                    contextClassLoader);
            quartzRuntimeConfigTypes.add(quartzRuntimeConfigClass);
            InjectableBean.Kind quartzRuntimeConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(quartzRuntimeConfigKind, null, quartzRuntimeConfigTypes, null));
            Set mpRealmConfigTypes = new HashSet<>();
            Class mpRealmConfigClass = Class.forName("io.quarkus.elytron.security.runtime.MPRealmRuntimeConfig",
                    false, contextClassLoader);
            mpRealmConfigTypes.add(mpRealmConfigClass);
            InjectableBean.Kind mpRealmConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(mpRealmConfigKind, null, mpRealmConfigTypes, null));
            Set healthCheckFactoryTypes = new HashSet<>();
            Class healthCheckFactoryClass = Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false,
                    contextClassLoader);
            healthCheckFactoryTypes.add(healthCheckFactoryClass);
            // Like the logger producer entry, this and the launch mode producer entry below pass a
            // null kind.
            removedBeans.add(new RemovedBeanImpl(null, null, healthCheckFactoryTypes, null));
            Set launchModeProducerTypes = new HashSet<>();
            Class launchModeProducerClass = Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false,
                    contextClassLoader);
            launchModeProducerTypes.add(launchModeProducerClass);
            removedBeans.add(new RemovedBeanImpl(null, null, launchModeProducerTypes, null));
            Set logBuildTimeConfigTypes = new HashSet<>();
            Class logBuildTimeConfigClass = Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false,
                    contextClassLoader);
            logBuildTimeConfigTypes.add(logBuildTimeConfigClass);
            InjectableBean.Kind logBuildTimeConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(logBuildTimeConfigKind, null, logBuildTimeConfigTypes, null));
            Set httpBuildTimeConfigTypes = new HashSet<>();
            Class httpBuildTimeConfigClass = Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", false,
                    contextClassLoader);
            httpBuildTimeConfigTypes.add(httpBuildTimeConfigClass);
            InjectableBean.Kind httpBuildTimeConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(httpBuildTimeConfigKind, null, httpBuildTimeConfigTypes, null));
            Set transactionManagerConfigTypes = new HashSet<>();
            Class transactionManagerConfigClass = Class.forName(
                    "io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, contextClassLoader);
            transactionManagerConfigTypes.add(transactionManagerConfigClass);
            InjectableBean.Kind transactionManagerConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(transactionManagerConfigKind, null, transactionManagerConfigTypes,
                    null));
            Set jaxRsSecurityConfigTypes = new HashSet<>();
            Class jaxRsSecurityConfigClass = Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", false,
                    contextClassLoader);
            jaxRsSecurityConfigTypes.add(jaxRsSecurityConfigClass);
            InjectableBean.Kind jaxRsSecurityConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(jaxRsSecurityConfigKind, null, jaxRsSecurityConfigTypes, null));
            // The List entry repeats the Set entry's shape, Iterable<T>, Collection<T>, List<T>,
            // using the T built at the top of this method.
            Set listTypes = new HashSet<>();
            Type[] iterableTypeArguments = new Type[1];
            iterableTypeArguments[0] = typeVariableT;
            Class iterableClass = Class.forName("java.lang.Iterable", false, contextClassLoader);
            ParameterizedTypeImpl iterableOfT = new ParameterizedTypeImpl(iterableClass, iterableTypeArguments);
            listTypes.add(iterableOfT);
            Type[] collectionTypeArguments = new Type[1];
            collectionTypeArguments[0] = typeVariableT;
            Class collectionClass = Class.forName("java.util.Collection", false, contextClassLoader);
            ParameterizedTypeImpl collectionOfT = new ParameterizedTypeImpl(collectionClass, collectionTypeArguments);
            listTypes.add(collectionOfT);
            Type[] listTypeArguments = new Type[1];
            listTypeArguments[0] = typeVariableT;
            Class listClass = Class.forName("java.util.List", false, contextClassLoader);
            ParameterizedTypeImpl listOfT = new ParameterizedTypeImpl(listClass, listTypeArguments);
            listTypes.add(listOfT);
            Set listQualifiers = new HashSet<>();
            listQualifiers.add(configPropertyLiteral);
            InjectableBean.Kind listKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(listKind,
                    "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", listTypes,
                    listQualifiers));
            Set tlsConfigTypes = new HashSet<>();
            Class tlsConfigClass = Class.forName("io.quarkus.runtime.TlsConfig", false, contextClassLoader);
            tlsConfigTypes.add(tlsConfigClass);
            InjectableBean.Kind tlsConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(tlsConfigKind, null, tlsConfigTypes, null));
            Set securityUsersConfigTypes = new HashSet<>();
            Class securityUsersConfigClass = Class.forName("io.quarkus.elytron.security.runtime.SecurityUsersConfig",
                    false, contextClassLoader);
            securityUsersConfigTypes.add(securityUsersConfigClass);
            InjectableBean.Kind securityUsersConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(securityUsersConfigKind, null, securityUsersConfigTypes, null));
            Set httpConfigurationTypes = new HashSet<>();
            Class httpConfigurationClass = Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", false,
                    contextClassLoader);
            httpConfigurationTypes.add(httpConfigurationClass);
            InjectableBean.Kind httpConfigurationKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(httpConfigurationKind, null, httpConfigurationTypes, null));
            Set logConfigTypes = new HashSet<>();
            Class logConfigClass = Class.forName("io.quarkus.runtime.logging.LogConfig", false, contextClassLoader);
            logConfigTypes.add(logConfigClass);
            InjectableBean.Kind logConfigKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(logConfigKind, null, logConfigTypes, null));
            Set userTransactionRegistryTypes = new HashSet<>();
            Class userTransactionRegistryClass = Class.forName("org.jboss.tm.usertx.UserTransactionRegistry", false,
                    contextClassLoader);
            userTransactionRegistryTypes.add(userTransactionRegistryClass);
            InjectableBean.Kind userTransactionRegistryKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(userTransactionRegistryKind,
                    "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransactionRegistry()",
                    userTransactionRegistryTypes, null));
            // Same three types as the custom logger entry but with no qualifiers, so the two are
            // told apart by identifier and qualifier set.
            Set simpleLoggerTypes = new HashSet<>();
            simpleLoggerTypes.add(serializableClass);
            Class basicLoggerClass = Class.forName("org.jboss.logging.BasicLogger", false, contextClassLoader);
            simpleLoggerTypes.add(basicLoggerClass);
            Class loggerClass = Class.forName("org.jboss.logging.Logger", false, contextClassLoader);
            simpleLoggerTypes.add(loggerClass);
            InjectableBean.Kind simpleLoggerKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(simpleLoggerKind,
                    "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", simpleLoggerTypes, null));
            // LaunchMode is described by four types: itself, Serializable, Enum<LaunchMode> and
            // Comparable<LaunchMode>; the LaunchMode class is both a type and the argument of the
            // two parameterized types.
            Set launchModeTypes = new HashSet<>();
            Class launchModeClass = Class.forName("io.quarkus.runtime.LaunchMode", false, contextClassLoader);
            launchModeTypes.add(launchModeClass);
            launchModeTypes.add(serializableClass);
            Type[] enumTypeArguments = new Type[1];
            enumTypeArguments[0] = launchModeClass;
            Class enumClass = Class.forName("java.lang.Enum", false, contextClassLoader);
            ParameterizedTypeImpl enumOfLaunchMode = new ParameterizedTypeImpl(enumClass, enumTypeArguments);
            launchModeTypes.add(enumOfLaunchMode);
            Type[] comparableTypeArguments = new Type[1];
            comparableTypeArguments[0] = launchModeClass;
            ParameterizedTypeImpl comparableLaunchMode = new ParameterizedTypeImpl(comparableClass,
                    comparableTypeArguments);
            launchModeTypes.add(comparableLaunchMode);
            InjectableBean.Kind launchModeKind = InjectableBean.Kind.PRODUCER_METHOD;
            removedBeans.add(new RemovedBeanImpl(launchModeKind, "io.quarkus.arc.runtime.LaunchModeProducer#mode()",
                    launchModeTypes, null));
            // The last two entries of this method pass a null kind and a single type each.
            Set securityHandlerTypes = new HashSet<>();
            Class securityHandlerClass = Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler",
                    false, contextClassLoader);
            securityHandlerTypes.add(securityHandlerClass);
            removedBeans.add(new RemovedBeanImpl(null, null, securityHandlerTypes, null));
            Set securityConstrainerTypes = new HashSet<>();
            Class securityConstrainerClass = Class.forName(
                    "io.quarkus.security.runtime.interceptor.SecurityConstrainer", false, contextClassLoader);
            securityConstrainerTypes.add(securityConstrainerClass);
            removedBeans.add(new RemovedBeanImpl(null, null, securityConstrainerTypes, null));
        } catch (Throwable throwable) {
            // Same escape as in the first batch; the descriptors already added stay in the list,
            // but getComponents does not finish.
            throw rethrow(throwable);
        }
    }

    /**
     * Holds a single descriptor, one synthetic entry, wrapped in the same try and rethrow pattern.
     */
    private void addRemovedBeans3(List removedBeans) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set securityCheckStorageTypes = new HashSet<>();
            Class securityCheckStorageClass = Class.forName("io.quarkus.security.spi.runtime.SecurityCheckStorage",
                    false, contextClassLoader);
            securityCheckStorageTypes.add(securityCheckStorageClass);
            InjectableBean.Kind securityCheckStorageKind = InjectableBean.Kind.SYNTHETIC;
            removedBeans.add(new RemovedBeanImpl(securityCheckStorageKind, null, securityCheckStorageTypes, null));
        } catch (Throwable throwable) {
            // Any load failure for this one class propagates through rethrow like the other
            // batches.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so no checked exception needs
        // declaring, and the erased cast performs no runtime check. The throwable is rethrown as
        // is, and the method never returns normally.
        throw (T) thrown;
    }
}
