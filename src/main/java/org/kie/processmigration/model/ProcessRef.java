/*
 * Container id and process id that together name one process definition on a KIE server.
 */
package org.kie.processmigration.model;

import jakarta.persistence.Embeddable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Embeddable
public class ProcessRef {

    private String containerId;
    private String processId;
}
