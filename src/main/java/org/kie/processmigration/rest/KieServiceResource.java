/*
 * Read-only REST endpoints under /kieserver that pass requests to KieService: the status of all
 * servers, the process definitions of a container and its active process instances.
 */
package org.kie.processmigration.rest;

import java.util.List;

import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import org.kie.processmigration.model.KieServerStatus;
import org.kie.processmigration.service.KieService;
import org.kie.server.api.model.definition.ProcessDefinition;
import org.kie.server.api.model.instance.ProcessInstance;

@Path("/kieserver")
@Produces(MediaType.APPLICATION_JSON)
public class KieServiceResource {

    private final KieService kieService;

    public KieServiceResource(KieService kieService) {
        this.kieService = kieService;
    }

    /**
     * Contacts every configured host in turn, so the response takes as long as all probes
     * together. Unreachable hosts appear as DOWN.
     */
    @GET
    public List<KieServerStatus> getServers() {
        return kieService.getServers();
    }

    /**
     * Servers are addressed by the id they report, not by their host. An unknown or unreachable
     * server, or an unknown container, gives 404.
     */
    @GET
    @Path("/{kieServerId}/definitions/{containerId}")
    public List<ProcessDefinition> getDefinitions(@PathParam("kieServerId") String kieServerId,
            @PathParam("containerId") String containerId) {
        return kieService.getDefinitions(kieServerId, containerId);
    }

    /**
     * By default returns the first page of up to 100 active instances.
     */
    @GET
    @Path("/{kieServerId}/instances/{containerId}")
    public List<ProcessInstance> getActiveInstances(@PathParam("kieServerId") String kieServerId,
            @PathParam("containerId") String containerId, @QueryParam("page") @DefaultValue("0") int page,
            @QueryParam("pageSize") @DefaultValue("100") int pageSize) {
        return kieService.getActiveInstances(kieServerId, containerId, page, pageSize);
    }
}
