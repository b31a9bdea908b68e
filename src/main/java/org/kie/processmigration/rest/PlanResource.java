/*
 * REST endpoints under /plans that pass JSON requests to PlanService to list, read, create, update
 * and delete migration plans, each addressed by its numeric id.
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

import org.kie.processmigration.model.Plan;
import org.kie.processmigration.service.PlanService;

@Path("/plans")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PlanResource {

    private final PlanService planService;

    public PlanResource(PlanService planService) {
        this.planService = planService;
    }

    @GET
    public List<Plan> findAll() {
        return planService.findAll();
    }

    @GET
    @Path("/{id}")
    public Plan get(@PathParam("id") Long id) {
        return planService.get(id);
    }

    @POST
    public Plan create(Plan plan) {
        return planService.create(plan);
    }

    /**
     * The path id and the body plan go to PlanService.update as separate arguments.
     */
    @PUT
    @Path("/{id}")
    public Plan update(@PathParam("id") Long id, Plan plan) {
        return planService.update(id, plan);
    }

    /**
     * The response body is whatever plan the service returns.
     */
    @DELETE
    @Path("/{id}")
    public Plan delete(@PathParam("id") Long id) {
        return planService.delete(id);
    }
}
