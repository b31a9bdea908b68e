/*
 * At startup, registers one health check per configured KIE server host in both the liveness and
 * readiness registries. Each probe asks KieService for that host's current status and reconnects
 * if needed.
 */
package org.kie.processmigration.rest;

import jakarta.enterprise.context.ApplicationScoped;

import io.quarkus.runtime.Startup;
import io.smallrye.health.api.HealthRegistry;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.kie.processmigration.model.KieServerStatus;
import org.kie.processmigration.service.KieService;

@Startup
@ApplicationScoped
public class KieServerHealth {

    public KieServerHealth(KieService kieService, @Liveness HealthRegistry livenessRegistry,
            @Readiness HealthRegistry readinessRegistry) {
        for (String host : kieService.getHosts()) {
            HealthCheck check = () -> {
                KieServerStatus server = kieService.getServer(host);
                // The check is healthy only when the server is UP. The id shows as the text null
                // for a host never reached, and containers is 0 while the host is down.
                return HealthCheckResponse.named("KIE Server " + host)
                        .status(server.status() == KieServerStatus.Status.UP)
                        .withData("id", String.valueOf(server.id()))
                        .withData("containers", server.containers().size())
                        .build();
            };
            // The same check object backs both registries.
            livenessRegistry.register(host, check);
            readinessRegistry.register(host, check);
        }
    }
}
