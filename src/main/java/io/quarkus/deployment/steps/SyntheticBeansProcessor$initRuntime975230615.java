/*
 * Registers the runtime suppliers for synthetic beans with ArcRecorder. `deploy_0` first wraps two
 * RuntimeValue objects read from the StartupContext into suppliers and stores them back under new
 * keys. It then maps each bean identifier to a context value and passes that map to
 * `initRuntimeSupplierBeans` in one call. Every key it reads must already hold a value when this
 * task runs, so it depends on earlier startup work.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, final Object[] __parameters) {
        final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Both `putValue` calls must come before the map is filled, because two of its entries
        // read "proxykey107" and "proxykey108" back. Each cast throws ClassCastException if the
        // stored value is not a RuntimeValue.
        context.putValue("proxykey107",
                recorder.createSupplier(
                        ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey74"))));
        context.putValue("proxykey108",
                recorder.createSupplier(
                        ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey75"))));

        // Synthetic bean identifier -> supplier of the bean instance
        final java.util.Map beanSuppliers = new HashMap();
        beanSuppliers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey62"));
        beanSuppliers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey56"));
        // The Mutiny Router gets the supplier built from "proxykey75", and the Vert.x Router entry
        // below gets the one from "proxykey74". Swapping these keys would swap what the two Router
        // identifiers receive.
        beanSuppliers.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey108"));
        beanSuppliers.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey59"));
        beanSuppliers.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey107"));
        beanSuppliers.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey52"));
        beanSuppliers.put("org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey79"));
        beanSuppliers.put("io_quarkus_scheduler_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey103"));
        // Unlike the other entries, this one reads a fixed StartupContext key rather than a
        // numbered proxykey.
        beanSuppliers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        beanSuppliers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey61"));
        beanSuppliers.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey54"));
        beanSuppliers.put("io_quarkus_quartz_runtime_QuartzSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey70"));

        // The map is complete before this single call. If an identifier were put twice, HashMap
        // would keep only the last value.
        recorder.initRuntimeSupplierBeans(beanSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
