/*
 * Prepares HTTP authentication and authorization at startup. One recorder produces the
 * authentication-mechanism handler and the permission-check handler, and each is stored under its
 * own key. A map of four named security policies is then built and passed with the build-time HTTP
 * configuration to initPermissions, and that result is stored too. Tasks that read these three
 * values back by key must run after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {

        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_args)
    {

        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;

        // Unlike initBasicAuth, this recorder gets a RuntimeValue built with no argument, so it
        // wraps no runtime HTTP configuration; only the build-time configuration is supplied.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue();

        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(runtimeValue, buildTimeConfig);
        Object authenticationHandler = recorder.authenticationMechanismHandler(true);
        startupContext.putValue("proxykey26", authenticationHandler);
        Object permissionCheckHandler = recorder.permissionCheckHandler();
        startupContext.putValue("proxykey28", permissionCheckHandler);
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig permissionsConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;

        // Keys are policy names and values are SupplierImpl wrappers whose value is set before the
        // entry is put. A second put with the same name would replace the earlier entry, as
        // HashMap does.
        java.util.HashMap policies = new java.util.HashMap();

        io.quarkus.vertx.http.runtime.security.SupplierImpl authenticatedSupplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();

        io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy authenticatedPolicy = new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy();
        authenticatedSupplier.setValue(authenticatedPolicy);

        policies.put("authenticated", authenticatedSupplier);
        io.quarkus.vertx.http.runtime.security.SupplierImpl denySupplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();

        io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy denyPolicy = new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy();
        denySupplier.setValue(denyPolicy);

        policies.put("deny", denySupplier);
        io.quarkus.vertx.http.runtime.security.SupplierImpl permitSupplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();

        io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy permitPolicy = new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy();
        permitSupplier.setValue(permitPolicy);

        policies.put("permit", permitSupplier);
        io.quarkus.vertx.http.runtime.security.SupplierImpl mainPolicySupplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();

        io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy mainPolicy = new io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy();

        // Capacity 1 matches the single role added, so main-policy is a roles-allowed policy whose
        // list holds only admin.
        java.util.ArrayList rolesAllowed = new java.util.ArrayList(1);

        rolesAllowed.add("admin");

        ((io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy)(mainPolicy)).setRolesAllowed(rolesAllowed);
        mainPolicySupplier.setValue(mainPolicy);

        policies.put("main-policy", mainPolicySupplier);

        // Called only after all four entries are in the map, so initPermissions receives
        // authenticated, deny, permit and main-policy together.
        Object permissions = recorder.initPermissions(permissionsConfig, policies);
        startupContext.putValue("proxykey30", permissions);
    }

    public Object[] $quarkus$createArray()
    {

        return new Object[0];
    }
}
