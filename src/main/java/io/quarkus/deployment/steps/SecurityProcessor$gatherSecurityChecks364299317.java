/*
 * Registers security checks for the constructors and intercept methods of four interceptor
 * classes. Eight checks are made first, two each for roles-allowed, permit-all, authenticated and
 * deny-all, and stored under proxykey88 through proxykey95, and a builder from newBuilder is
 * stored under proxykey97. Each addMethod call reads the builder and one check back by key, then
 * binds the check to a class name, a method name and a parameter-type list. create is called on
 * the builder last, so both the store-then-read order and the final position of create must be
 * kept.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {

        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_args)
    {

        io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // The init and intercept variants each build their own one-element role array and make a
        // separate rolesAllowed call, stored under proxykey88 and proxykey89.
        String rolesAllowedInitRole = new String();
        Object[] rolesAllowedInitRoles = new String[1];

        rolesAllowedInitRoles[0] = rolesAllowedInitRole;
        Object rolesAllowedInitCheck = recorder.rolesAllowed(((java.lang.String[])(rolesAllowedInitRoles)));
        startupContext.putValue("proxykey88", rolesAllowedInitCheck);
        String rolesAllowedInterceptRole = new String();
        Object[] rolesAllowedInterceptRoles = new String[1];

        rolesAllowedInterceptRoles[0] = rolesAllowedInterceptRole;
        Object rolesAllowedInterceptCheck = recorder.rolesAllowed(((java.lang.String[])(rolesAllowedInterceptRoles)));
        startupContext.putValue("proxykey89", rolesAllowedInterceptCheck);
        // Each kind of check is requested twice. The even keys (proxykey88, 90, 92, 94) go to
        // constructors and the odd keys (89, 91, 93, 95) go to intercept methods.
        Object permitAllInitCheck = recorder.permitAll();
        startupContext.putValue("proxykey90", permitAllInitCheck);
        Object permitAllInterceptCheck = recorder.permitAll();
        startupContext.putValue("proxykey91", permitAllInterceptCheck);
        Object authenticatedInitCheck = recorder.authenticated();
        startupContext.putValue("proxykey92", authenticatedInitCheck);
        Object authenticatedInterceptCheck = recorder.authenticated();
        startupContext.putValue("proxykey93", authenticatedInterceptCheck);
        Object denyAllInitCheck = recorder.denyAll();
        startupContext.putValue("proxykey94", denyAllInitCheck);
        Object denyAllInterceptCheck = recorder.denyAll();
        startupContext.putValue("proxykey95", denyAllInterceptCheck);
        // The builder must be stored before the first addMethod below, because every registration
        // reads it back from the context under proxykey97 rather than using this local.
        Object newBuilder = recorder.newBuilder();
        startupContext.putValue("proxykey97", newBuilder);
        // Zero parameter types together with the name <init>, the JVM's internal name for
        // constructors, identify the no-argument constructor.
        Object[] denyAllInitParameterTypes = new String[0];

        Object denyAllInitBuilder = startupContext.getValue("proxykey97");
        String denyAllInitClassName = "io.quarkus.security.runtime.interceptor.DenyAllInterceptor";

        String denyAllInitMethodName = "<init>";

        Object denyAllInitSecurityCheck = startupContext.getValue("proxykey94");
        // The casts expect the builder as a RuntimeValue and the check as a SecurityCheck. Each
        // Object[] array here is created as a String[], so the cast to String[] succeeds.
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue)(denyAllInitBuilder)), denyAllInitClassName, denyAllInitMethodName, ((java.lang.String[])(denyAllInitParameterTypes)), ((io.quarkus.security.spi.runtime.SecurityCheck)(denyAllInitSecurityCheck)));
        // One parameter type, javax.interceptor.InvocationContext, so this binding targets
        // intercept(InvocationContext) specifically.
        Object[] denyAllInterceptParameterTypes = new String[1];

        denyAllInterceptParameterTypes[0] = "javax.interceptor.InvocationContext";

        Object denyAllInterceptBuilder = startupContext.getValue("proxykey97");
        String denyAllInterceptClassName = "io.quarkus.security.runtime.interceptor.DenyAllInterceptor";

        String denyAllInterceptMethodName = "intercept";

        Object denyAllInterceptSecurityCheck = startupContext.getValue("proxykey95");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue)(denyAllInterceptBuilder)), denyAllInterceptClassName, denyAllInterceptMethodName, ((java.lang.String[])(denyAllInterceptParameterTypes)), ((io.quarkus.security.spi.runtime.SecurityCheck)(denyAllInterceptSecurityCheck)));
        Object[] rolesAllowedInitParameterTypes = new String[0];

        // RolesAllowedInterceptor follows the same pattern: its constructor gets the check under
        // proxykey88 and its intercept method the one under proxykey89.
        Object rolesAllowedInitBuilder = startupContext.getValue("proxykey97");
        String rolesAllowedInitClassName = "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor";

        String rolesAllowedInitMethodName = "<init>";

        Object rolesAllowedInitSecurityCheck = startupContext.getValue("proxykey88");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue)(rolesAllowedInitBuilder)), rolesAllowedInitClassName, rolesAllowedInitMethodName, ((java.lang.String[])(rolesAllowedInitParameterTypes)), ((io.quarkus.security.spi.runtime.SecurityCheck)(rolesAllowedInitSecurityCheck)));
        Object[] rolesAllowedInterceptParameterTypes = new String[1];

        rolesAllowedInterceptParameterTypes[0] = "javax.interceptor.InvocationContext";

        Object rolesAllowedInterceptBuilder = startupContext.getValue("proxykey97");
        String rolesAllowedInterceptClassName = "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor";

        String rolesAllowedInterceptMethodName = "intercept";

        Object rolesAllowedInterceptSecurityCheck = startupContext.getValue("proxykey89");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue)(rolesAllowedInterceptBuilder)), rolesAllowedInterceptClassName, rolesAllowedInterceptMethodName, ((java.lang.String[])(rolesAllowedInterceptParameterTypes)), ((io.quarkus.security.spi.runtime.SecurityCheck)(rolesAllowedInterceptSecurityCheck)));
        // Authenticated's intercept method is registered here, and its constructor only after the
        // permit-all pair. This call order differs from the order in which the checks were
        // created.
        Object[] authenticatedInterceptParameterTypes = new String[1];

        authenticatedInterceptParameterTypes[0] = "javax.interceptor.InvocationContext";

        Object authenticatedInterceptBuilder = startupContext.getValue("proxykey97");
        String authenticatedInterceptClassName = "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor";

        String authenticatedInterceptMethodName = "intercept";

        Object authenticatedInterceptSecurityCheck = startupContext.getValue("proxykey93");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue)(authenticatedInterceptBuilder)), authenticatedInterceptClassName, authenticatedInterceptMethodName, ((java.lang.String[])(authenticatedInterceptParameterTypes)), ((io.quarkus.security.spi.runtime.SecurityCheck)(authenticatedInterceptSecurityCheck)));
        // PermitAllInterceptor's constructor gets proxykey90 and its intercept method gets
        // proxykey91.
        Object[] permitAllInitParameterTypes = new String[0];

        Object permitAllInitBuilder = startupContext.getValue("proxykey97");
        String permitAllInitClassName = "io.quarkus.security.runtime.interceptor.PermitAllInterceptor";

        String permitAllInitMethodName = "<init>";

        Object permitAllInitSecurityCheck = startupContext.getValue("proxykey90");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue)(permitAllInitBuilder)), permitAllInitClassName, permitAllInitMethodName, ((java.lang.String[])(permitAllInitParameterTypes)), ((io.quarkus.security.spi.runtime.SecurityCheck)(permitAllInitSecurityCheck)));
        Object[] permitAllInterceptParameterTypes = new String[1];

        permitAllInterceptParameterTypes[0] = "javax.interceptor.InvocationContext";

        Object permitAllInterceptBuilder = startupContext.getValue("proxykey97");
        String permitAllInterceptClassName = "io.quarkus.security.runtime.interceptor.PermitAllInterceptor";

        String permitAllInterceptMethodName = "intercept";

        Object permitAllInterceptSecurityCheck = startupContext.getValue("proxykey91");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue)(permitAllInterceptBuilder)), permitAllInterceptClassName, permitAllInterceptMethodName, ((java.lang.String[])(permitAllInterceptParameterTypes)), ((io.quarkus.security.spi.runtime.SecurityCheck)(permitAllInterceptSecurityCheck)));
        // This last registration binds AuthenticatedInterceptor's constructor to the check under
        // proxykey92. That completes eight bindings, two for each of the four interceptor classes.
        Object[] authenticatedInitParameterTypes = new String[0];

        Object authenticatedInitBuilder = startupContext.getValue("proxykey97");
        String authenticatedInitClassName = "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor";

        String authenticatedInitMethodName = "<init>";

        Object authenticatedInitSecurityCheck = startupContext.getValue("proxykey92");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue)(authenticatedInitBuilder)), authenticatedInitClassName, authenticatedInitMethodName, ((java.lang.String[])(authenticatedInitParameterTypes)), ((io.quarkus.security.spi.runtime.SecurityCheck)(authenticatedInitSecurityCheck)));
        Object securityCheckBuilder = startupContext.getValue("proxykey97");
        // create receives the builder after all eight addMethod calls, so it sees every binding;
        // its result is not stored in the context.
        recorder.create(((io.quarkus.runtime.RuntimeValue)(securityCheckBuilder)));
    }

    public Object[] $quarkus$createArray()
    {

        return new Object[0];
    }
}
