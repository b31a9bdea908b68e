/*
 * Migration lifecycle: query, submit, change and delete migrations, run one by id with migrate,
 * and hand an existing migration back to scheduling with resume.
 */
package org.kie.processmigration.service;

import java.util.List;

import org.kie.processmigration.model.Migration;
import org.kie.processmigration.model.MigrationDefinition;
import org.kie.processmigration.model.MigrationReport;

public interface MigrationService {

    List<Migration> findAll();

    Migration get(Long id);

    List<MigrationReport> getResults(Long id);

    Migration submit(MigrationDefinition definition);

    Migration update(Long id, MigrationDefinition definition);

    Migration delete(Long id);

    Migration migrate(Long id);

    void resume(Migration migration);
}
