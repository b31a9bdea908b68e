/*
 * At application startup, hands every migration still CREATED, SCHEDULED or STARTED back to
 * MigrationService.resume, so runs that were pending or interrupted when the application stopped
 * get scheduled again.
 */
package org.kie.processmigration.service;

import java.util.EnumSet;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;

import io.quarkus.runtime.Startup;
import org.jboss.logging.Logger;
import org.kie.processmigration.model.Execution.ExecutionStatus;
import org.kie.processmigration.model.Migration;

@Startup
@ApplicationScoped
public class RecoveryService {

    private static final Logger LOGGER = Logger.getLogger(RecoveryService.class);

    private final MigrationService migrationService;

    public RecoveryService(MigrationService migrationService) {
        this.migrationService = migrationService;
    }

    @PostConstruct
    void resumeMigrations() {
        // STARTED runs are included because migrate continues such a run and skips instances that
        // already have a report. Every migration is loaded and then filtered in memory.
        EnumSet<ExecutionStatus> pending = EnumSet.of(ExecutionStatus.CREATED, ExecutionStatus.SCHEDULED,
                ExecutionStatus.STARTED);
        for (Migration migration : migrationService.findAll()) {
            if (pending.contains(migration.getStatus())) {
                LOGGER.infof("Resuming migration %d (%s)", migration.getId(), migration.getStatus());
                migrationService.resume(migration);
            }
        }
    }
}
