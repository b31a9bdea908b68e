/*
 * Schedules a migration to run later, or removes a migration's schedule by its id.
 */
package org.kie.processmigration.service;

import org.kie.processmigration.model.Migration;

public interface SchedulerService {

    void scheduleMigration(Migration migration);

    void unscheduleMigration(Long migrationId);
}
