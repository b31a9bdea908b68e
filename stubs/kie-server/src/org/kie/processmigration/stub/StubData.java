/*
 * Part of the KIE Server stand-in: not the real server.
 */
package org.kie.processmigration.stub;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.kie.server.api.model.admin.MigrationReportInstance;

/**
 * In-memory containers, process definitions and process instances of the KIE Server stand-in, loaded from its data file.
 */
final class StubData {

    static final int ACTIVE = 1;

    record Node(long id, String name, String uniqueId, String type) {
    }

    record Definition(String id, String name, String version, String packageName, List<Node> nodes) {
        boolean hasNode(String uniqueId) {
            return nodes.stream().anyMatch(node -> node.uniqueId().equals(uniqueId));
        }
    }

    record Container(String id, String groupId, String artifactId, String version, List<Definition> processes) {
        Optional<Definition> process(String processId) {
            return processes.stream().filter(process -> process.id().equals(processId)).findFirst();
        }
    }

    record Instance(long id, String containerId, String processId, int state, String initiator, String date,
            String correlationKey, String description, List<String> activeNodes) {
    }

    private record DataFile(List<Container> containers, List<Instance> instances) {
    }

    /**
     * Containers and instances live only in these maps, filled once from the data file. Changes
     * are never written back, whereas KIE Server keeps process instances in its database.
     */
    private final Map<String, Container> containers = new LinkedHashMap<>();
    private final Map<Long, Instance> instances = new TreeMap<>();

    private StubData(DataFile file) {
        file.containers().forEach(container -> containers.put(container.id(), container));
        file.instances().forEach(instance -> instances.put(instance.id(), instance));
    }

    static StubData load(Path path) throws IOException {
        return new StubData(new ObjectMapper().readValue(path.toFile(), DataFile.class));
    }

    Collection<Container> containers() {
        return containers.values();
    }

    Optional<Container> container(String containerId) {
        return Optional.ofNullable(containers.get(containerId));
    }

    synchronized List<Instance> instances(String containerId, Set<Integer> states) {
        return instances.values().stream()
                .filter(instance -> instance.containerId().equals(containerId))
                .filter(instance -> states.isEmpty() || states.contains(instance.state()))
                .toList();
    }

    /**
     * After the checks in validate, a migration here only swaps the instance's container, process
     * id and active node ids in memory. No process engine runs, unlike KIE Server, which migrates
     * the instance's persisted engine state.
     */
    synchronized MigrationReportInstance migrate(String containerId, long id, String targetContainerId,
            String targetProcessId, Map<String, String> nodeMapping) {
        Date start = new Date();
        List<String> logs = new ArrayList<>();
        logs.add("Migration of process instance (" + id + ") started at " + start);
        Instance instance = instances.get(id);
        String error = validate(instance, containerId, id, targetContainerId, targetProcessId, nodeMapping);
        if (error == null) {
            instance.activeNodes().stream().filter(nodeMapping::containsKey)
                    .forEach(node -> logs.add("Active node " + node + " mapped to " + nodeMapping.get(node)));
            List<String> nodes = instance.activeNodes().stream().map(node -> nodeMapping.getOrDefault(node, node)).toList();
            instances.put(id, new Instance(id, targetContainerId, targetProcessId, instance.state(), instance.initiator(),
                    instance.date(), instance.correlationKey(), instance.description(), nodes));
            logs.add("Process instance (" + id + ") now belongs to process " + targetProcessId + " of container "
                    + targetContainerId + " with active nodes " + nodes);
        } else {
            logs.add(error);
        }
        Date end = new Date();
        logs.add("Migration of process instance (" + id + ") " + (error == null ? "completed" : "failed") + " at " + end);
        return MigrationReportInstance.builder().processInstanceId(id).successful(error == null)
                .startDate(start).endDate(end).logs(logs).build();
    }

    private String validate(Instance instance, String containerId, long id, String targetContainerId,
            String targetProcessId, Map<String, String> nodeMapping) {
        if (instance == null || !instance.containerId().equals(containerId)) {
            return "Process instance (" + id + ") does not exist in container " + containerId;
        }
        if (instance.state() != ACTIVE) {
            return "Process instance (" + id + ") is not active (state " + instance.state() + ")";
        }
        Container target = containers.get(targetContainerId);
        if (target == null) {
            return "Target container " + targetContainerId + " does not exist";
        }
        Optional<Definition> process = target.process(targetProcessId);
        if (process.isEmpty()) {
            return "Process " + targetProcessId + " does not exist in container " + targetContainerId;
        }
        String missing = " does not exist in target process " + targetProcessId + " of container " + targetContainerId;
        for (String node : nodeMapping.values()) {
            if (!process.get().hasNode(node)) {
                return "Node " + node + missing;
            }
        }
        for (String node : instance.activeNodes()) {
            if (!nodeMapping.containsKey(node) && !process.get().hasNode(node)) {
                return "Node " + node + missing;
            }
        }
        return null;
    }
}
