/*
 * Stand-in for KIE Server, for development and tests: not the real server.
 */
package org.kie.processmigration.stub;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;
import org.kie.server.api.marshalling.Marshaller;
import org.kie.server.api.marshalling.MarshallerFactory;
import org.kie.server.api.marshalling.MarshallingFormat;
import org.kie.server.api.model.KieContainerResource;
import org.kie.server.api.model.KieContainerResourceList;
import org.kie.server.api.model.KieContainerStatus;
import org.kie.server.api.model.KieServerInfo;
import org.kie.server.api.model.KieServerMode;
import org.kie.server.api.model.KieServiceResponse.ResponseType;
import org.kie.server.api.model.ReleaseId;
import org.kie.server.api.model.ServiceResponse;
import org.kie.server.api.model.definition.NodeDefinition;
import org.kie.server.api.model.definition.ProcessDefinition;
import org.kie.server.api.model.definition.ProcessDefinitionList;
import org.kie.server.api.model.instance.ProcessInstance;
import org.kie.server.api.model.instance.ProcessInstanceList;

/**
 * A stand-in for KIE Server, for development and tests: it answers the REST calls that the Process Instance Migration
 * service makes with kie-server-client, from an in-memory data file. It is not the real server.
 */
public final class KieServerStub {

    private static final String BASE = "/kie-server/services/rest/server";
    private static final String JSON = "application/json";
    private static final String TEXT = "text/plain";

    private interface Action {
        void run(HttpExchange exchange, List<String> vars, Map<String, List<String>> query) throws IOException;
    }

    private record Route(String method, String pattern, Action action) {
    }

    private final StubData data;
    private final String authorization;
    private final String url;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Marshaller marshaller = MarshallerFactory.getMarshaller(MarshallingFormat.JSON,
            KieServerStub.class.getClassLoader());
    /**
     * Only these seven routes are served. Another path under the base gives 404, and a known path
     * with another method gives 405, whereas KIE Server answers many more endpoints, such as
     * starting processes or managing containers.
     */
    private final List<Route> routes = List.of(
            new Route("GET", "", this::serverInfo),
            new Route("GET", "containers", this::listContainers),
            new Route("GET", "containers/*", this::containerInfo),
            new Route("GET", "queries/containers/*/processes/definitions", this::listDefinitions),
            new Route("GET", "containers/*/processes/definitions/*", this::getDefinition),
            new Route("GET", "queries/containers/*/process/instances", this::listInstances),
            new Route("PUT", "admin/containers/*/processes/instances/*", this::migrateInstance));

    private KieServerStub(HttpServer server, String scheme, int port, String user, String password, StubData data) {
        this.server = server;
        this.data = data;
        this.url = scheme + "://localhost:" + port + BASE;
        this.authorization = "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        server.createContext(BASE, this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static KieServerStub start(int port, String user, String password, Path data, Path keystore,
            String keystorePassword) throws IOException, GeneralSecurityException {
        StubData state = StubData.load(data);
        InetSocketAddress address = new InetSocketAddress(port);
        if (keystore == null) {
            return new KieServerStub(HttpServer.create(address, 0), "http", port, user, password, state);
        }
        HttpsServer server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore, keystorePassword.toCharArray())) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters parameters = getSSLContext().getDefaultSSLParameters();
                parameters.setNeedClientAuth(true);
                params.setSSLParameters(parameters);
            }
        });
        return new KieServerStub(server, "https", port, user, password, state);
    }

    public static void main(String[] args) throws Exception {
        String keystore = System.getProperty("kie.stub.keystore");
        KieServerStub stub = start(Integer.getInteger("kie.stub.port", 8180),
                System.getProperty("kie.stub.user", "kieserver"),
                System.getProperty("kie.stub.password", "kieserver1!"),
                Path.of(System.getProperty("kie.stub.data", "stubs/kie-server/data.json")),
                keystore == null ? null : Path.of(keystore),
                System.getProperty("kie.stub.keystore-password", ""));
        System.out.println("KIE Server stub listening on " + stub.url());
    }

    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static SSLContext sslContext(Path keystore, char[] password) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            // Access needs the exact Basic header built from the single user and password given at
            // start, with no role check, unlike KIE Server, which authenticates callers against
            // the users and roles of its security setup.
            if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"KIE\"");
                send(exchange, 401, TEXT, "Unauthorized");
                return;
            }
            List<String> path = List.of(exchange.getRequestURI().getPath().substring(BASE.length()).split("/")).stream()
                    .filter(segment -> !segment.isEmpty()).toList();
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            boolean pathKnown = false;
            for (Route route : routes) {
                List<String> vars = match(route.pattern(), path);
                if (vars != null && route.method().equals(exchange.getRequestMethod())) {
                    route.action().run(exchange, vars, query);
                    return;
                }
                pathKnown |= vars != null;
            }
            send(exchange, pathKnown ? 405 : 404, TEXT, pathKnown ? "Method not allowed" : "Not found");
        } catch (IllegalArgumentException e) {
            send(exchange, 400, TEXT, "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            send(exchange, 500, TEXT, "Unexpected error: " + e);
        }
    }

    private static List<String> match(String pattern, List<String> path) {
        List<String> parts = pattern.isEmpty() ? List.of() : List.of(pattern.split("/"));
        if (parts.size() != path.size()) {
            return null;
        }
        List<String> vars = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).equals("*")) {
                vars.add(path.get(i));
            } else if (!parts.get(i).equals(path.get(i))) {
                return null;
            }
        }
        return vars;
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.computeIfAbsent(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), key -> new ArrayList<>())
                        .add(keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static String first(Map<String, List<String>> query, String name, String defaultValue) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? defaultValue : values.get(0);
    }

    private static <T> List<T> page(List<T> items, Map<String, List<String>> query) {
        int page = Integer.parseInt(first(query, "page", "0"));
        int pageSize = Integer.parseInt(first(query, "pageSize", "10"));
        int from = (int) Math.min((long) page * pageSize, items.size());
        return items.subList(from, Math.min(from + pageSize, items.size()));
    }

    private void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + ";charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, JSON, marshaller.marshall(body));
    }

    private static String containerNotFound(String containerId) {
        return "Container '" + containerId + "' is not instantiated or cannot find container for alias '" + containerId + "'";
    }

    private void serverInfo(HttpExchange exchange, List<String> vars, Map<String, List<String>> query) throws IOException {
        // Id, name, version, capabilities and mode are fixed values in this stub, whereas KIE
        // Server reports its own configuration and running version.
        KieServerInfo info = new KieServerInfo();
        info.setServerId("kie-server-stub");
        info.setName("KIE Server stub");
        info.setVersion("7.74.1.Final");
        info.setLocation(url);
        info.setCapabilities(List.of("KieServer", "BRM", "BPM", "BPM-UI"));
        info.setMode(KieServerMode.DEVELOPMENT);
        sendJson(exchange, 200, new ServiceResponse<>(ResponseType.SUCCESS, "Kie Server info", info));
    }

    private static KieContainerResource resource(StubData.Container container) {
        // Every container is reported as STARTED, whereas KIE Server reports each container's
        // actual status, such as FAILED or STOPPED.
        return new KieContainerResource(container.id(),
                new ReleaseId(container.groupId(), container.artifactId(), container.version()), KieContainerStatus.STARTED);
    }

    private void listContainers(HttpExchange exchange, List<String> vars, Map<String, List<String>> query) throws IOException {
        List<KieContainerResource> containers = data.containers().stream().map(KieServerStub::resource).toList();
        sendJson(exchange, 200, new ServiceResponse<>(ResponseType.SUCCESS, "List of created containers",
                new KieContainerResourceList(new ArrayList<>(containers))));
    }

    private void containerInfo(HttpExchange exchange, List<String> vars, Map<String, List<String>> query) throws IOException {
        String containerId = vars.get(0);
        ServiceResponse<KieContainerResource> response = data.container(containerId)
                .map(container -> new ServiceResponse<>(ResponseType.SUCCESS, "Info for container " + containerId,
                        resource(container)))
                .orElseGet(() -> new ServiceResponse<>(ResponseType.FAILURE, containerNotFound(containerId)));
        sendJson(exchange, response.getType() == ResponseType.SUCCESS ? 200 : 404, response);
    }

    private static ProcessDefinition definition(StubData.Container container, StubData.Definition process) {
        List<NodeDefinition> nodes = process.nodes().stream()
                .map(node -> NodeDefinition.builder().id(node.id()).name(node.name()).uniqueId(node.uniqueId())
                        .type(node.type()).build())
                .collect(Collectors.toList());
        return ProcessDefinition.builder().id(process.id()).name(process.name()).version(process.version())
                .packageName(process.packageName()).containerId(container.id()).nodes(nodes).build();
    }

    private void listDefinitions(HttpExchange exchange, List<String> vars, Map<String, List<String>> query) throws IOException {
        StubData.Container container = data.container(vars.get(0)).orElse(null);
        if (container == null) {
            send(exchange, 404, TEXT, containerNotFound(vars.get(0)));
            return;
        }
        List<ProcessDefinition> definitions = container.processes().stream()
                .map(process -> definition(container, process)).toList();
        sendJson(exchange, 200, new ProcessDefinitionList(page(definitions, query)));
    }

    private void getDefinition(HttpExchange exchange, List<String> vars, Map<String, List<String>> query) throws IOException {
        StubData.Container container = data.container(vars.get(0)).orElse(null);
        StubData.Definition process = container == null ? null : container.process(vars.get(1)).orElse(null);
        if (process == null) {
            send(exchange, 404, TEXT, container == null ? containerNotFound(vars.get(0))
                    : "Could not find process definition \"" + vars.get(1) + "\" in container \"" + vars.get(0) + "\"");
            return;
        }
        sendJson(exchange, 200, definition(container, process));
    }

    private void listInstances(HttpExchange exchange, List<String> vars, Map<String, List<String>> query) throws IOException {
        StubData.Container container = data.container(vars.get(0)).orElse(null);
        if (container == null) {
            send(exchange, 404, TEXT, containerNotFound(vars.get(0)));
            return;
        }
        Set<Integer> states = query.getOrDefault("status", List.of()).stream().map(Integer::valueOf)
                .collect(Collectors.toSet());
        // Instances are always ordered by id and only flipped by sortOrder, so a sort parameter
        // naming another field is ignored in this stub, whereas KIE Server sorts by the named
        // field.
        Comparator<StubData.Instance> order = Comparator.comparingLong(StubData.Instance::id);
        List<ProcessInstance> instances = data.instances(container.id(), states).stream()
                .sorted("false".equals(first(query, "sortOrder", "true")) ? order.reversed() : order)
                .map(this::processInstance).toList();
        sendJson(exchange, 200, new ProcessInstanceList(page(instances, query)));
    }

    private ProcessInstance processInstance(StubData.Instance instance) {
        StubData.Definition process = data.container(instance.containerId())
                .flatMap(container -> container.process(instance.processId())).orElseThrow();
        return ProcessInstance.builder().id(instance.id()).processId(process.id()).processName(process.name())
                .processVersion(process.version()).state(instance.state()).containerId(instance.containerId())
                .initiator(instance.initiator()).date(Date.from(Instant.parse(instance.date())))
                .correlationKey(instance.correlationKey()).processInstanceDescription(instance.description()).build();
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> nodeMapping(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> mapping = body.isBlank() ? null : marshaller.unmarshall(body, Map.class);
        return mapping == null ? Map.of() : new LinkedHashMap<>(mapping);
    }

    private void migrateInstance(HttpExchange exchange, List<String> vars, Map<String, List<String>> query) throws IOException {
        if (data.container(vars.get(0)).isEmpty()) {
            send(exchange, 404, TEXT, containerNotFound(vars.get(0)));
            return;
        }
        sendJson(exchange, 201, data.migrate(vars.get(0), Long.parseLong(vars.get(1)),
                first(query, "targetContainerId", null), first(query, "targetProcessId", null), nodeMapping(exchange)));
    }
}
