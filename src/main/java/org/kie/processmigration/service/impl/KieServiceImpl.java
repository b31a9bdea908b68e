/*
 * Keeps one KIE REST client per configured host and routes each operation to the host whose server
 * reports the requested id. The constructor builds all configurations once. connect creates
 * clients lazily and caches one only after its server answers, and getServer drops a client whose
 * call fails, so a down host is retried on its next use. serverIds holds the id each host last
 * reported, and findClient matches against it. Container operations go through call, which checks
 * the server and container first.
 */
package org.kie.processmigration.service.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

import io.quarkus.runtime.Startup;
import org.jboss.logging.Logger;
import org.kie.processmigration.model.KieServerStatus;
import org.kie.processmigration.model.ProcessRef;
import org.kie.processmigration.model.config.KieClientCert;
import org.kie.processmigration.model.config.KieServers;
import org.kie.processmigration.model.exceptions.ServiceException;
import org.kie.processmigration.service.KieService;
import org.kie.server.api.exception.KieServicesHttpException;
import org.kie.server.api.marshalling.MarshallingFormat;
import org.kie.server.api.model.KieContainerResource;
import org.kie.server.api.model.admin.MigrationReportInstance;
import org.kie.server.api.model.definition.ProcessDefinition;
import org.kie.server.api.model.instance.ProcessInstance;
import org.kie.server.client.KieServicesClient;
import org.kie.server.client.KieServicesConfiguration;
import org.kie.server.client.KieServicesFactory;

import org.kie.server.client.ProcessServicesClient;
import org.kie.server.client.QueryServicesClient;
import org.kie.server.client.admin.ProcessAdminServicesClient;
import org.kie.server.common.rest.ClientCertificate;

@Startup
@ApplicationScoped
public class KieServiceImpl implements KieService {

    private static final Logger LOGGER = Logger.getLogger(KieServiceImpl.class);
    /**
     * Page size of the single definitions query, so a container with more than 1000 processes
     * lists only the first 1000.
     */
    private static final int MAX_DEFINITIONS = 1000;
    /**
     * The KIE API's code for active process instances, which is the only state getActiveInstances
     * requests.
     */
    private static final int STATE_ACTIVE = org.kie.api.runtime.process.ProcessInstance.STATE_ACTIVE;

    /**
     * A LinkedHashMap, so that hosts keep their configured order. It is filled only in the
     * constructor.
     */
    private final Map<String, KieServicesConfiguration> configs = new LinkedHashMap<>();
    /**
     * Concurrent, because connect and getServer may add and remove entries from several calling
     * threads.
     */
    private final Map<String, KieServicesClient> clients = new ConcurrentHashMap<>();
    /**
     * Entries are written by connect and kept when a client is dropped, so a down host still shows
     * its last known id.
     */
    private final Map<String, String> serverIds = new ConcurrentHashMap<>();

    /**
     * Builds a JSON REST configuration per server. A client certificate is added only when a cert
     * name is configured, and the other certificate settings are null when absent. A host listed
     * twice keeps its last configuration. A failed first connection is only logged.
     */
    public KieServiceImpl(KieClientCert clientCert, KieServers kieServers) {
        for (KieServers.KieServer server : kieServers.kieservers()) {
            KieServicesConfiguration config = KieServicesFactory.newRestConfiguration(server.host(), server.username(),
                    server.password());
            config.setMarshallingFormat(MarshallingFormat.JSON);
            clientCert.certName().ifPresent(certName -> config.setClientCertificate(new ClientCertificate()
                    .setCertName(certName)
                    .setCertPassword(clientCert.certPassword().orElse(null))
                    .setKeystore(clientCert.keystorePath().orElse(null))
                    .setKeystorePassword(clientCert.keystorePassword().orElse(null))
                    .setTruststore(clientCert.truststorePath().orElse(null))
                    .setTruststorePassword(clientCert.truststorePassword().orElse(null))));
            configs.put(server.host(), config);
            connect(server.host());
        }
    }

    @Override
    public Set<String> getHosts() {
        return Collections.unmodifiableSet(configs.keySet());
    }

    @Override
    public KieServerStatus getServer(String host) {
        // A null client means the host could not be reached right now.
        KieServicesClient client = connect(host);
        if (client != null) {
            try {
                // Any runtime failure in this request marks the host DOWN and drops its client, so
                // the next call reconnects.
                List<KieContainerResource> containers = client.listContainers().getResult().getContainers();
                return new KieServerStatus(serverIds.get(host), host, KieServerStatus.Status.UP, containers);
            } catch (RuntimeException e) {
                LOGGER.warnf("KIE server %s is unavailable: %s", host, e.getMessage());
                clients.remove(host);
            }
        }
        // The id is the one remembered from the last successful connect, or null if the host never
        // answered.
        return new KieServerStatus(serverIds.get(host), host, KieServerStatus.Status.DOWN, List.of());
    }

    @Override
    public List<KieServerStatus> getServers() {
        // Probes hosts one after another in configured order.
        return configs.keySet().stream().map(this::getServer).toList();
    }

    @Override
    public boolean hasKieServer(String kieServerId) {
        // True only if some configured host is reachable now and reports this id. A null id never
        // matches.
        return findClient(kieServerId) != null;
    }

    @Override
    public List<ProcessDefinition> getDefinitions(String kieServerId, String containerId) {
        // Lists up to 1000 definition summaries, then fetches each full definition with one extra
        // request per process.
        return call(kieServerId, containerId, client -> {
            QueryServicesClient query = client.getServicesClient(QueryServicesClient.class);
            ProcessServicesClient process = client.getServicesClient(ProcessServicesClient.class);
            return query.findProcessesByContainerId(containerId, 0, MAX_DEFINITIONS).stream()
                    .map(definition -> process.getProcessDefinition(containerId, definition.getId()))
                    .toList();
        });
    }

    @Override
    public List<ProcessInstance> getActiveInstances(String kieServerId, String containerId, int page, int pageSize) {
        return call(kieServerId, containerId, client -> client.getServicesClient(QueryServicesClient.class)
                .findProcessInstancesByContainerId(containerId, List.of(STATE_ACTIVE), page, pageSize));
    }

    @Override
    public MigrationReportInstance migrateInstance(String kieServerId, String containerId, Long processInstanceId,
            ProcessRef target, Map<String, String> mappings) {
        // The instance is moved out of containerId, while the target container and process come
        // from target. The mappings are passed through unchanged.
        return call(kieServerId, containerId, client -> client.getServicesClient(ProcessAdminServicesClient.class)
                .migrateProcessInstance(containerId, processInstanceId, target.getContainerId(), target.getProcessId(),
                        mappings));
    }

    /**
     * Runs function against the client for kieServerId. A missing or unreachable server gives a
     * 404 ServiceException. An HTTP 404 from the container check or from function gives a 404 that
     * names the server and container. Other HTTP errors are rethrown as they are.
     */
    private <T> T call(String kieServerId, String containerId, Function<KieServicesClient, T> function) {
        KieServicesClient client = findClient(kieServerId);
        if (client == null) {
            throw new ServiceException(Response.Status.NOT_FOUND, "KIE server not found or unavailable: " + kieServerId);
        }
        try {
            // An unknown container makes this fail before function runs.
            client.getContainerInfo(containerId);
            return function.apply(client);
        } catch (KieServicesHttpException e) {
            if (Integer.valueOf(Response.Status.NOT_FOUND.getStatusCode()).equals(e.getHttpCode())) {
                throw new ServiceException(Response.Status.NOT_FOUND,
                        "Not found on KIE server " + kieServerId + " in container " + containerId);
            }
            throw e;
        }
    }

    /**
     * Scans hosts in configured order and connects each one not yet cached, so a lookup may
     * contact every host. If two hosts report the same id, the earlier one wins.
     */
    private KieServicesClient findClient(String kieServerId) {
        for (String host : configs.keySet()) {
            KieServicesClient client = connect(host);
            if (client != null && serverIds.get(host).equals(kieServerId)) {
                return client;
            }
        }
        return null;
    }

    private KieServicesClient connect(String host) {
        // computeIfAbsent stores nothing when the function returns null, so an unreachable host is
        // tried again on every call instead of being remembered.
        return clients.computeIfAbsent(host, h -> {
            try {
                KieServicesClient client = KieServicesFactory.newKieServicesClient(configs.get(h));
                // The server id is recorded before the client is cached. If this request fails, no
                // client is kept.
                serverIds.put(h, client.getServerInfo().getResult().getServerId());
                return client;
            } catch (RuntimeException e) {
                LOGGER.warnf("Unable to connect to KIE server %s: %s", h, e.getMessage());
                return null;
            }
        });
    }
}
