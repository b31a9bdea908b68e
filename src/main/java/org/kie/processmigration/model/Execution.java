/*
 * Embeddable execution settings of a migration: synchronous or asynchronous, an optional scheduled
 * start time and a callback URL, plus the status values a migration passes through.
 */
package org.kie.processmigration.model;

import java.time.Instant;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Embeddable
public class Execution {

    public enum ExecutionType {
        SYNC,
        ASYNC
    }

    public enum ExecutionStatus {
        CREATED,
        SCHEDULED,
        STARTED,
        COMPLETED,
        FAILED,
        CANCELLED
    }

    /**
     * Stored by constant name, and ASYNC unless set otherwise.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "execution_type")
    private ExecutionType type = ExecutionType.ASYNC;

    private Instant scheduledStartTime;

    private String callbackUrl;
}
