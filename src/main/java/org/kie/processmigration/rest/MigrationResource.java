/*
 * REST endpoints under /migrations that pass JSON requests to MigrationService: list and read
 * migrations and their per-instance reports, submit a definition, change a scheduled migration and
 * delete one.
 */
package org.kie.processmigration.rest;

import java.util.List;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.kie.processmigration.model.Migration;
import org.kie.processmigration.model.MigrationDefinition;
import org.kie.processmigration.model.MigrationReport;
import org.kie.processmigration.service.MigrationService;

@Path("/migrations")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class MigrationResource {

    private final MigrationService migrationService;

    public MigrationResource(MigrationService migrationService) {
        this.migrationService = migrationService;
    }

    @GET
    public List<Migration> findAll() {
        return migrationService.findAll();
    }

    @GET
    @Path("/{id}")
    public Migration get(@PathParam("id") Long id) {
        return migrationService.get(id);
    }

    @GET
    @Path("/{id}/results")
    public List<MigrationReport> getResults(@PathParam("id") Long id) {
        return migrationService.getResults(id);
    }

    /**
     * For a SYNC definition without a start time, the response comes only after every instance has
     * been migrated. Otherwise it returns the migration as SCHEDULED.
     */
    @POST
    public Migration submit(MigrationDefinition definition) {
        return migrationService.submit(definition);
    }

    @PUT
    @Path("/{id}")
    public Migration update(@PathParam("id") Long id, MigrationDefinition definition) {
        return migrationService.update(id, definition);
    }

    /**
     * Cancels a CREATED or SCHEDULED migration and removes a finished one together with its
     * reports. A running migration gives 400.
     */
    @DELETE
    @Path("/{id}")
    public Migration delete(@PathParam("id") Long id) {
        return migrationService.delete(id);
    }
}
