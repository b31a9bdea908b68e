/*
 * Does the static-init counterpart of the runtime bean registration. It wraps one RuntimeValue
 * from "proxykey48" into a supplier and stores it as "proxykey105". It then maps five synthetic
 * bean identifiers to context values and hands the map to ArcRecorder's `initStaticSupplierBeans`.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, final Object[] __parameters) {
        final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // This must run before the map is built, since the DataSourcesHealthSupport entry reads
        // "proxykey105" back from the context. The cast fails with ClassCastException if
        // "proxykey48" does not hold a RuntimeValue.
        context.putValue("proxykey105",
                recorder.createSupplier(
                        ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey48"))));

        // Synthetic bean identifier -> supplier of the bean instance
        final java.util.Map beanSuppliers = new HashMap();
        // Every context key read here must already hold its value when this task runs, because the
        // map is passed on as-is.
        beanSuppliers.put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey84"));
        beanSuppliers.put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey82"));
        beanSuppliers.put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey85"));
        beanSuppliers.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey23"));
        beanSuppliers.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey105"));

        // These entries go through `initStaticSupplierBeans`, not the runtime variant, in one call
        // with the finished map.
        recorder.initStaticSupplierBeans(beanSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
