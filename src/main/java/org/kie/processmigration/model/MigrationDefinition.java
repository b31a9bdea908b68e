/*
 * Embedded part of a migration that names the plan to apply, the KIE server by its reported id,
 * the process instances to move and how the run is executed.
 */
package org.kie.processmigration.model;

import java.util.ArrayList;
import java.util.List;

import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Embedded;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Embeddable
public class MigrationDefinition {

    private Long planId;

    private String kieServerId;

    /**
     * Fetched eagerly, so the ids load with the migration and stay readable after its transaction
     * ends, for example when it is serialized.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "migration_instances", joinColumns = @JoinColumn(name = "migration_id"))
    @Column(name = "process_instance_id")
    private List<Long> processInstanceIds = new ArrayList<>();

    @Embedded
    private Execution execution = new Execution();
}
