/*
 * Tests recovery after a restart by writing migration rows directly and calling resumeMigrations.
 * A STARTED migration is run again for its remaining instances and keeps its earlier reports. A
 * SCHEDULED one gets its Quartz job back. A migration already running through the API is not run
 * twice.
 */
package org.kie.processmigration.service;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.processmigration.rest.MigrationResourceTest.awaitStatus;
import static org.kie.processmigration.rest.MigrationResourceTest.definition;
import static org.kie.processmigration.rest.MigrationResourceTest.submit;
import static org.kie.processmigration.rest.PlanResourceTest.admin;
import static org.kie.processmigration.rest.PlanResourceTest.createPlan;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import jakarta.inject.Inject;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;
import org.kie.processmigration.KieServerStubResource;
import org.kie.processmigration.model.Execution;
import org.kie.processmigration.model.Execution.ExecutionStatus;
import org.kie.processmigration.model.Migration;
import org.kie.processmigration.model.MigrationDefinition;
import org.kie.processmigration.model.MigrationReport;
import org.kie.server.api.model.admin.MigrationReportInstance;
import org.quartz.JobKey;
import org.quartz.Scheduler;

@QuarkusTest
@QuarkusTestResource(KieServerStubResource.class)
class RecoveryServiceTest {

    @Inject
    RecoveryService recoveryService;

    @Inject
    TransactionHelper transactionHelper;

    @Inject
    Scheduler scheduler;

    /**
     * Persists a migration in its own transaction, bypassing the API, so its status can be set as
     * if left over from before a restart. A STARTED migration also gets a startedAt time.
     */
    private Migration store(long plan, ExecutionStatus status, Instant scheduledStartTime, List<Long> instances) {
        return transactionHelper.withTransaction(() -> {
            Migration migration = new Migration().setStatus(status).setCreatedAt(Instant.now())
                    .setDefinition(new MigrationDefinition().setPlanId(plan)
                            .setKieServerId(KieServerStubResource.SERVER_ID)
                            .setProcessInstanceIds(instances)
                            .setExecution(new Execution().setScheduledStartTime(scheduledStartTime)));
            if (status == ExecutionStatus.STARTED) {
                migration.setStartedAt(Instant.now());
            }
            migration.persist();
            return migration;
        });
    }

    @Test
    void unfinishedMigrationsAreResumedAndScheduledOnesScheduledAgain() throws Exception {
        // The stub restarts so instance 2 starts in the source container.
        KieServerStubResource.resetStub();
        long plan = createPlan("recovery", Map.of("_3", "_5"));
        Migration running = store(plan, ExecutionStatus.STARTED, null, List.of(98L, 2L));
        // A failed report for instance 98 stands in for work done before the restart.
        transactionHelper.withTransaction(() -> {
            new MigrationReport(running.getId(), MigrationReportInstance.builder().processInstanceId(98L)
                    .successful(false).logs(List.of("failed before the restart")).build()).persist();
            return null;
        });
        // An hour ahead keeps this migration from firing during the test, so only the presence of
        // its job is checked.
        Migration scheduled = store(plan, ExecutionStatus.SCHEDULED, Instant.now().plusSeconds(3600), List.of(1L));

        recoveryService.resumeMigrations();

        // The report for 98 is kept unchanged and only 2 is migrated; one failed instance makes
        // the whole migration FAILED.
        awaitStatus(running.getId(), "FAILED");
        admin().get("/rest/migrations/" + running.getId() + "/results").then()
                .body("processInstanceId", contains(98, 2))
                .body("successful", contains(false, true))
                .body("[0].logs", contains("failed before the restart"));
        // The job key matches the one SchedulerServiceImpl uses: the migration id in the
        // migrations group.
        assertTrue(scheduler.checkExists(JobKey.jobKey(String.valueOf(scheduled.getId()), "migrations")));
    }

    @Test
    void aMigrationAlreadyRunningIsNotRunAgain() throws Exception {
        KieServerStubResource.resetStub();
        long plan = createPlan("running", Map.of("_3", "_5"));
        long id = submit(definition(plan, List.of(1, 3, 4), Map.of("type", "ASYNC"))).getLong("id");

        // Called while the async job may still be queued or running.
        recoveryService.resumeMigrations();

        // Waits up to about 10 seconds for the job to disappear. Quartz removes a non-durable job
        // once its only trigger has fired.
        for (int i = 0; i < 100 && scheduler.checkExists(JobKey.jobKey(String.valueOf(id), "migrations")); i++) {
            Thread.sleep(100);
        }
        admin().get("/rest/migrations/" + id).then().body("status", equalTo("COMPLETED"));
        // Each instance appears once in the results, so the migration did not run twice.
        admin().get("/rest/migrations/" + id + "/results").then().body("processInstanceId", contains(1, 3, 4));
    }
}
