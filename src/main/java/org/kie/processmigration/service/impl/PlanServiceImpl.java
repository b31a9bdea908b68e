/*
 * Stores, finds, updates and deletes migration plans through Plan's static entity methods, each
 * call running in the transaction opened by the class-level @Transactional. Update and delete both
 * go through get, so a missing id gives a NOT_FOUND ServiceException.
 */
package org.kie.processmigration.service.impl;

import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.core.Response;

import org.kie.processmigration.model.Plan;
import org.kie.processmigration.model.exceptions.ServiceException;
import org.kie.processmigration.service.PlanService;

@ApplicationScoped
@Transactional
public class PlanServiceImpl implements PlanService {

    @Override
    public List<Plan> findAll() {
        return Plan.listAll();
    }

    @Override
    public Plan get(Long id) {
        Plan plan = Plan.findById(id);
        if (plan == null) {
            throw new ServiceException(Response.Status.NOT_FOUND, "Plan not found: " + id);
        }
        return plan;
    }

    @Override
    public Plan create(Plan plan) {
        // Clearing the id first means create never keeps an id sent in by the caller.
        plan.setId(null).persist();
        return plan;
    }

    @Override
    public Plan update(Long id, Plan plan) {
        return get(id).copy(plan);
    }

    @Override
    public Plan delete(Long id) {
        Plan plan = get(id);
        plan.delete();
        return plan;
    }
}
