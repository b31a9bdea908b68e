/*
 * Stored migration run with a generated id, the submitted definition, timestamps for creation,
 * start, finish and cancellation, the current status and the error text of a failed run.
 */
package org.kie.processmigration.model;

import java.time.Instant;

import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.kie.processmigration.model.Execution.ExecutionStatus;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@Entity
@Table(name = "migrations")
public class Migration extends PanacheEntityBase {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * The definition's columns sit in the migrations table, while its instance ids go to a table
     * of their own.
     */
    @Embedded
    private MigrationDefinition definition;

    private Instant createdAt;

    private Instant startedAt;

    private Instant finishedAt;

    private Instant cancelledAt;

    @Enumerated(EnumType.STRING)
    private ExecutionStatus status;

    /**
     * Message of the exception that ended a run as FAILED, when there was one.
     */
    private String errorMessage;
}
