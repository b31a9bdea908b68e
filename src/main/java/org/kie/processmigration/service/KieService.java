/*
 * Operations against the configured KIE servers: listing hosts and their live status, checking
 * whether a server id is known, reading a container's process definitions and active instances,
 * and migrating one process instance to a target process with a mapping.
 */
package org.kie.processmigration.service;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.kie.processmigration.model.KieServerStatus;
import org.kie.processmigration.model.ProcessRef;
import org.kie.server.api.model.admin.MigrationReportInstance;
import org.kie.server.api.model.definition.ProcessDefinition;
import org.kie.server.api.model.instance.ProcessInstance;

public interface KieService {

    Set<String> getHosts();

    KieServerStatus getServer(String host);

    List<KieServerStatus> getServers();

    boolean hasKieServer(String kieServerId);

    List<ProcessDefinition> getDefinitions(String kieServerId, String containerId);

    List<ProcessInstance> getActiveInstances(String kieServerId, String containerId, int page, int pageSize);

    MigrationReportInstance migrateInstance(String kieServerId, String containerId, Long processInstanceId,
            ProcessRef target, Map<String, String> mappings);
}
