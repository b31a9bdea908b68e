/*
 * Snapshot of one configured KIE server: its reported id, host, UP or DOWN state and containers.
 */
package org.kie.processmigration.model;

import java.util.List;

import org.kie.server.api.model.KieContainerResource;

public record KieServerStatus(String id, String host, Status status, List<KieContainerResource> containers) {

    public enum Status {
        UP,
        DOWN
    }
}
