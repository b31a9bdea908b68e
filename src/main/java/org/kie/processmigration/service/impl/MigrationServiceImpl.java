/*
 * Runs the migration lifecycle: it validates and stores a definition, runs it at once or schedules
 * it, migrates each process instance on its KIE server with one stored report per instance, sets
 * the final status and can post the result to a callback URL. Status goes from CREATED to
 * SCHEDULED or STARTED, then to COMPLETED or FAILED; CREATED and SCHEDULED migrations can be
 * CANCELLED. submit and migrate open short transactions through TransactionHelper, so each step
 * commits on its own and an interrupted run keeps the reports it has made.
 */
package org.kie.processmigration.service.impl;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.core.Response;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import org.jboss.logging.Logger;
import org.kie.processmigration.model.Execution;
import org.kie.processmigration.model.Execution.ExecutionStatus;
import org.kie.processmigration.model.Migration;
import org.kie.processmigration.model.MigrationDefinition;
import org.kie.processmigration.model.MigrationReport;
import org.kie.processmigration.model.Plan;
import org.kie.processmigration.model.exceptions.ServiceException;
import org.kie.processmigration.service.KieService;
import org.kie.processmigration.service.MigrationService;
import org.kie.processmigration.service.PlanService;
import org.kie.processmigration.service.SchedulerService;
import org.kie.processmigration.service.TransactionHelper;
import org.kie.server.api.model.admin.MigrationReportInstance;

@ApplicationScoped
public class MigrationServiceImpl implements MigrationService {

    private static final Logger LOGGER = Logger.getLogger(MigrationServiceImpl.class);
    /**
     * Serializes the migration for the callback. Modules on the classpath are registered, and
     * dates are written as text rather than numeric timestamps.
     */
    private static final ObjectMapper MAPPER = JsonMapper.builder().findAndAddModules()
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS).build();
    /**
     * Shared by all callbacks. A connection must open within 10 seconds, and each request also has
     * its own 30-second timeout.
     */
    private static final HttpClient HTTP_CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    private final KieService kieService;
    private final PlanService planService;
    private final SchedulerService schedulerService;
    private final TransactionHelper transactionHelper;

    public MigrationServiceImpl(KieService kieService, PlanService planService, SchedulerService schedulerService,
            TransactionHelper transactionHelper) {
        this.kieService = kieService;
        this.planService = planService;
        this.schedulerService = schedulerService;
        this.transactionHelper = transactionHelper;
    }

    @Override
    @Transactional
    public List<Migration> findAll() {
        return Migration.listAll();
    }

    @Override
    @Transactional
    public Migration get(Long id) {
        Migration migration = Migration.findById(id);
        if (migration == null) {
            throw new ServiceException(Response.Status.NOT_FOUND, "Migration not found: " + id);
        }
        return migration;
    }

    /**
     * get is called first only so that an unknown migration id gives 404 rather than an empty
     * list.
     */
    @Override
    @Transactional
    public List<MigrationReport> getResults(Long id) {
        get(id);
        return MigrationReport.list("migrationId", id);
    }

    @Override
    public Migration submit(MigrationDefinition definition) {
        // Runs before anything is stored, so a rejected definition leaves no row behind. It may
        // also fill in a default execution.
        validate(definition);
        // Committed in its own transaction, so the row and its id exist before migrate or the
        // scheduler reads them.
        Migration migration = transactionHelper.withTransaction(() -> {
            Migration created = new Migration().setDefinition(definition).setCreatedAt(Instant.now())
                    .setStatus(ExecutionStatus.CREATED);
            created.persist();
            return created;
        });
        Execution execution = definition.getExecution();
        // Example: SYNC without a start time runs now in the caller's thread and returns the
        // finished migration. SYNC with a start time, or ASYNC, is scheduled instead.
        if (execution.getType() == Execution.ExecutionType.SYNC && execution.getScheduledStartTime() == null) {
            return migrate(migration.getId());
        }
        return transactionHelper.withTransaction(() -> {
            Migration scheduled = get(migration.getId()).setStatus(ExecutionStatus.SCHEDULED);
            schedulerService.scheduleMigration(scheduled);
            return scheduled;
        });
    }

    @Override
    @Transactional
    public Migration update(Long id, MigrationDefinition definition) {
        Migration migration = get(id);
        // Only SCHEDULED migrations can be changed, and any other status gives 400 before the new
        // definition is checked.
        if (migration.getStatus() != ExecutionStatus.SCHEDULED) {
            throw new ServiceException(Response.Status.BAD_REQUEST,
                    "Only a scheduled migration can be changed, migration " + id + " is " + migration.getStatus());
        }
        validate(definition);
        // Replaces the whole definition, execution settings included, and reschedules with the new
        // values. The change is saved when the transaction commits.
        migration.setDefinition(definition);
        schedulerService.scheduleMigration(migration);
        return migration;
    }

    @Override
    @Transactional
    public Migration delete(Long id) {
        Migration migration = get(id);
        // Example: deleting a SCHEDULED migration marks it CANCELLED and keeps it. Deleting it a
        // second time removes it, because CANCELLED falls to the default branch.
        switch (migration.getStatus()) {
            case CREATED, SCHEDULED -> {
                schedulerService.unscheduleMigration(id);
                migration.setStatus(ExecutionStatus.CANCELLED).setCancelledAt(Instant.now());
            }
            case STARTED -> throw new ServiceException(Response.Status.BAD_REQUEST,
                    "Migration " + id + " is running and cannot be deleted");
            default -> {
                // Reports refer to the migration only by its id, so they are removed explicitly.
                MigrationReport.delete("migrationId", id);
                migration.delete();
            }
        }
        return migration;
    }

    @Override
    public Migration migrate(Long id) {
        // Starts the run only if it exists, is not cancelled and has never started. A STARTED run
        // resumed after a restart already has startedAt, so it stays STARTED and carries on. An
        // unknown id returns null, and a cancelled or finished migration comes back unchanged.
        Migration migration = transactionHelper.withTransaction(() -> {
            Migration started = Migration.findById(id);
            if (started != null && started.getStatus() != ExecutionStatus.CANCELLED && started.getStartedAt() == null) {
                started.setStatus(ExecutionStatus.STARTED).setStartedAt(Instant.now());
            }
            return started;
        });
        if (migration == null || migration.getStatus() != ExecutionStatus.STARTED) {
            return migration;
        }
        MigrationDefinition definition = migration.getDefinition();
        boolean successful;
        try {
            // A missing plan raises 404, which the catch below turns into FAILED with that
            // message.
            Plan plan = transactionHelper.withTransaction(() -> Plan.<Plan>findByIdOptional(definition.getPlanId()))
                    .orElseThrow(() -> new ServiceException(Response.Status.NOT_FOUND,
                            "Plan not found: " + definition.getPlanId()));
            // Instances that already have a stored report, for example from before a restart, are
            // skipped whether they succeeded or not.
            List<MigrationReport> reports = new ArrayList<>(getResults(id));
            Set<Long> migrated = reports.stream().map(MigrationReport::getProcessInstanceId).collect(Collectors.toSet());
            for (Long processInstanceId : definition.getProcessInstanceIds()) {
                if (!migrated.contains(processInstanceId)) {
                    reports.add(migrateInstance(id, definition.getKieServerId(), plan, processInstanceId));
                }
            }
            // Example: instances 1, 2 and 3, with a stored failed report for 2 and new successful
            // reports for 1 and 3, give FAILED, because earlier reports count too.
            successful = reports.stream().allMatch(MigrationReport::getSuccessful);
        } catch (RuntimeException e) {
            LOGGER.errorf(e, "Migration %d failed", id);
            migration.setErrorMessage(e.getMessage());
            successful = false;
        }
        ExecutionStatus status = successful ? ExecutionStatus.COMPLETED : ExecutionStatus.FAILED;
        // Reloaded so that the final status is written to the stored row. The error message comes
        // from the copy loaded at the start, which the catch may have set.
        Migration finished = transactionHelper.withTransaction(() -> get(id).setStatus(status)
                .setFinishedAt(Instant.now()).setErrorMessage(migration.getErrorMessage()));
        // Sent only after the final status is committed, and the callback's outcome never changes
        // the returned migration.
        if (definition.getExecution().getCallbackUrl() != null) {
            sendCallback(finished);
        }
        return finished;
    }

    @Override
    @Transactional
    public void resume(Migration migration) {
        // Schedules the migration whatever its status, so callers choose which migrations to
        // resume.
        schedulerService.scheduleMigration(migration);
    }

    /**
     * Migrates one instance and stores its report in its own transaction, so reports made before
     * an interruption remain. A runtime failure, such as a 404 for the server or container,
     * becomes a failed report whose start and end are both now and whose only log line is the
     * exception message, or the text null when there is none. One bad instance therefore does not
     * stop the rest.
     */
    private MigrationReport migrateInstance(Long id, String kieServerId, Plan plan, Long processInstanceId) {
        MigrationReportInstance reportInstance;
        try {
            reportInstance = kieService.migrateInstance(kieServerId, plan.getSource().getContainerId(),
                    processInstanceId, plan.getTarget(), plan.getMappings());
        } catch (RuntimeException e) {
            LOGGER.warnf("Migration %d of process instance %d failed: %s", id, processInstanceId, e.getMessage());
            Date now = new Date();
            reportInstance = MigrationReportInstance.builder().processInstanceId(processInstanceId).successful(false)
                    .startDate(now).endDate(now).logs(List.of(String.valueOf(e.getMessage()))).build();
        }
        MigrationReport report = new MigrationReport(id, reportInstance);
        return transactionHelper.withTransaction(() -> {
            report.persist();
            return report;
        });
    }

    /**
     * Rejects with 400 a definition that lacks a plan id or process instance ids, names an unknown
     * plan, or names a KIE server id that no reachable server reports. A null execution is
     * replaced in place with the defaults: ASYNC, no start time and no callback.
     */
    private void validate(MigrationDefinition definition) {
        if (definition == null || definition.getPlanId() == null) {
            throw new ServiceException(Response.Status.BAD_REQUEST, "The migration definition needs a plan id");
        }
        if (definition.getProcessInstanceIds() == null || definition.getProcessInstanceIds().isEmpty()) {
            throw new ServiceException(Response.Status.BAD_REQUEST, "The migration definition has no process instance ids");
        }
        if (definition.getExecution() == null) {
            definition.setExecution(new Execution());
        }
        try {
            // Any ServiceException from the plan lookup becomes a 400 with the same message, since
            // the plan id came from the request.
            transactionHelper.withTransaction(() -> planService.get(definition.getPlanId()));
        } catch (ServiceException e) {
            throw new ServiceException(Response.Status.BAD_REQUEST, e.getMessage());
        }
        if (!kieService.hasKieServer(definition.getKieServerId())) {
            throw new ServiceException(Response.Status.BAD_REQUEST,
                    "KIE server not found or unavailable: " + definition.getKieServerId());
        }
    }

    /**
     * POSTs the migration as JSON to its callback URL and logs the returned HTTP status. Any
     * failure, including an invalid URL, a timeout or a serialization error, is only logged.
     */
    private void sendCallback(Migration migration) {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(migration.getDefinition().getExecution().getCallbackUrl()))
                    .timeout(Duration.ofSeconds(30))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(MAPPER.writeValueAsString(migration)))
                    .build();
            HttpResponse<Void> response = HTTP_CLIENT.send(request, HttpResponse.BodyHandlers.discarding());
            LOGGER.infof("Callback of migration %d answered %d", migration.getId(), response.statusCode());
        } catch (Exception e) {
            LOGGER.warnf("Callback of migration %d to %s failed: %s", migration.getId(),
                    migration.getDefinition().getExecution().getCallbackUrl(), e.getMessage());
        }
    }
}
