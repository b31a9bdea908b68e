/*
 * Schedules migrations as Quartz jobs and runs them when their trigger fires. scheduleMigration
 * builds a job and a trigger, both keyed by the migration id in the migrations group, and
 * registers them together. unscheduleMigration deletes the job under the same key. When the
 * trigger fires, MigrationJob reads the id back from the job data and passes it to
 * MigrationService.migrate.
 */
package org.kie.processmigration.service.impl;

import java.time.Instant;
import java.util.Date;
import java.util.Set;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.runtime.Startup;
import org.kie.processmigration.model.Migration;
import org.kie.processmigration.service.MigrationService;
import org.kie.processmigration.service.SchedulerService;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;

@Startup
@ApplicationScoped
public class SchedulerServiceImpl implements SchedulerService {

    private static final String MIGRATION_ID = "migrationId";
    private static final String GROUP = "migrations";

    private final Scheduler scheduler;

    public SchedulerServiceImpl(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void scheduleMigration(Migration migration) {
        Instant startTime = migration.getDefinition().getExecution().getScheduledStartTime();
        JobDetail job = JobBuilder.newJob(MigrationJob.class)
                .withIdentity(jobKey(migration.getId()))
                .usingJobData(MIGRATION_ID, String.valueOf(migration.getId()))
                .build();
        Trigger trigger = TriggerBuilder.newTrigger()
                .withIdentity(String.valueOf(migration.getId()), GROUP)
                .startAt(startTime == null ? new Date() : Date.from(startTime))
                .build();
        try {
            // The true flag replaces an existing job and trigger with the same key, so scheduling
            // the same migration again moves it to the new start time instead of failing.
            scheduler.scheduleJob(job, Set.of(trigger), true);
        } catch (SchedulerException e) {
            throw new IllegalStateException("Unable to schedule migration " + migration.getId(), e);
        }
    }

    @Override
    public void unscheduleMigration(Long migrationId) {
        try {
            scheduler.deleteJob(jobKey(migrationId));
        } catch (SchedulerException e) {
            throw new IllegalStateException("Unable to unschedule migration " + migrationId, e);
        }
    }

    private static JobKey jobKey(Long migrationId) {
        return JobKey.jobKey(String.valueOf(migrationId), GROUP);
    }

    @ApplicationScoped
    @Transactional
    @DisallowConcurrentExecution
    public static class MigrationJob implements Job {

        private final MigrationService migrationService;

        public MigrationJob(MigrationService migrationService) {
            this.migrationService = migrationService;
        }

        @Override
        public void execute(JobExecutionContext context) {
            // suspendingExisting sets aside the transaction opened by @Transactional and runs
            // migrate in a new one of its own. The id was stored as a string, so it is parsed back
            // into a Long here.
            QuarkusTransaction.suspendingExisting().run(() ->
                    migrationService.migrate(Long.valueOf(context.getMergedJobDataMap().getString(MIGRATION_ID))));
        }
    }
}
