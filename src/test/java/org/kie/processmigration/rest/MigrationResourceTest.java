/*
 * Tests the migration REST API end to end against the stub KIE server. It covers synchronous and
 * asynchronous runs, failure reports, callbacks, scheduled starts, rescheduling, cancelling and
 * input validation. The static helpers definition, submit and awaitStatus build a request body,
 * post it expecting 200, and poll a migration's status; other test classes reuse them. Most tests
 * create their own plan mapping node _3 to a target node.
 */
package org.kie.processmigration.rest;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.processmigration.rest.PlanResourceTest.admin;
import static org.kie.processmigration.rest.PlanResourceTest.createPlan;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import com.sun.net.httpserver.HttpServer;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.processmigration.KieServerStubResource;

@QuarkusTest
@QuarkusTestResource(KieServerStubResource.class)
public class MigrationResourceTest {

    @BeforeAll
    static void freshKieServer() throws Exception {
        KieServerStubResource.resetStub();
    }

    /**
     * Map.of rejects null values, so every argument must be non-null. The execution map carries
     * the type and, when needed, a callback URL or a scheduled start time.
     */
    public static Map<String, Object> definition(long planId, List<Integer> instances, Map<String, Object> execution) {
        return Map.of("planId", planId, "kieServerId", KieServerStubResource.SERVER_ID,
                "processInstanceIds", instances, "execution", execution);
    }

    public static JsonPath submit(Map<String, Object> definition) {
        return admin().body(definition).post("/rest/migrations").then().statusCode(200).extract().jsonPath();
    }

    /**
     * Polls up to 100 times with 200 ms pauses, about 20 seconds in all, and returns the first
     * response whose status matches. If none matches, the test fails with an AssertionError.
     */
    public static JsonPath awaitStatus(long id, String status) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            JsonPath migration = admin().get("/rest/migrations/" + id).then().extract().jsonPath();
            if (status.equals(migration.getString("status"))) {
                return migration;
            }
            Thread.sleep(200);
        }
        throw new AssertionError("Migration " + id + " never reached " + status);
    }

    @Test
    void syncMigrationMovesInstancesToTheTarget() {
        long plan = createPlan("sync", Map.of("_3", "_5"));
        // A SYNC migration finishes within the POST, so the next read already shows COMPLETED
        // without polling.
        long id = submit(definition(plan, List.of(1, 2), Map.of("type", "SYNC"))).getLong("id");

        admin().get("/rest/migrations/" + id).then().body("status", equalTo("COMPLETED"))
                .body("startedAt", notNullValue()).body("finishedAt", notNullValue());
        admin().get("/rest/migrations/" + id + "/results").then().statusCode(200)
                .body("processInstanceId", contains(1, 2))
                .body("successful", everyItem(equalTo(true)))
                .body("[0].startDate", notNullValue())
                .body("[0].logs", hasItem(containsString("completed")));
        // After the migration, instances 1 and 2 are listed under the target container.
        admin().get("/rest/kieserver/" + KieServerStubResource.SERVER_ID + "/instances/evaluation_2.0.0").then()
                .body("id", hasItems(1, 2));
        admin().get("/rest/migrations").then().body("id", hasItem((int) id));
    }

    @Test
    void missingTargetNodeGivesAFailedReport() {
        // _9 is missing from the target definition, so the migration fails and the report log
        // names that node.
        long plan = createPlan("broken", Map.of("_3", "_9"));
        long id = submit(definition(plan, List.of(3), Map.of("type", "SYNC"))).getLong("id");

        admin().get("/rest/migrations/" + id).then().body("status", equalTo("FAILED"));
        admin().get("/rest/migrations/" + id + "/results").then()
                .body("successful", contains(false))
                .body("[0].logs", hasItem(containsString("_9")));
    }

    @Test
    void asyncMigrationAnswersAtOnceAndCallsBack() throws Exception {
        CompletableFuture<String> callback = new CompletableFuture<>();
        CompletableFuture<String> statusAtCallback = new CompletableFuture<>();
        // Port 0 lets the system pick a free port, which is read back below to build the callback
        // URL.
        HttpServer listener = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        listener.createContext("/done", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            callback.complete(body);
            // The status is read while the callback is still being handled. This checks that the
            // migration is already stored as COMPLETED when the callback is sent.
            statusAtCallback.complete(admin().get("/rest/migrations/" + JsonPath.from(body).getLong("id"))
                    .then().extract().jsonPath().getString("status"));
            // A 204 status with length -1 sends no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        listener.start();
        try {
            long plan = createPlan("async", Map.of("_3", "_5"));
            String url = "http://localhost:" + listener.getAddress().getPort() + "/done";
            JsonPath answer = submit(definition(plan, List.of(4), Map.of("type", "ASYNC", "callbackUrl", url)));
            // An ASYNC submission returns before running, with status SCHEDULED.
            assertEquals("SCHEDULED", answer.getString("status"));

            awaitStatus(answer.getLong("id"), "COMPLETED");
            JsonPath posted = JsonPath.from(callback.get(10, TimeUnit.SECONDS));
            assertEquals(answer.getLong("id"), posted.getLong("id"));
            assertEquals("COMPLETED", posted.getString("status"));
            assertEquals("COMPLETED", statusAtCallback.get(10, TimeUnit.SECONDS));
        } finally {
            listener.stop(0);
        }
    }

    @Test
    void scheduledMigrationRunsAtItsTime() throws Exception {
        long plan = createPlan("scheduled", Map.of("_3", "_5"));
        // Three seconds ahead leaves time to check that nothing has run yet.
        Instant start = Instant.now().plusSeconds(3);
        long id = submit(definition(plan, List.of(5), Map.of("type", "ASYNC", "scheduledStartTime", start.toString())))
                .getLong("id");
        admin().get("/rest/migrations/" + id + "/results").then().body("size()", equalTo(0));

        JsonPath done = awaitStatus(id, "COMPLETED");
        // startedAt must not be before the requested start, which shows the trigger waited.
        assertTrue(!Instant.parse(done.getString("startedAt")).isBefore(start));
        admin().get("/rest/migrations/" + id + "/results").then().body("successful", contains(true));
    }

    @Test
    void scheduledMigrationWhosePlanIsGoneFails() throws Exception {
        long plan = createPlan("gone", Map.of("_3", "_5"));
        long id = submit(definition(plan, List.of(6), Map.of("type", "ASYNC",
                "scheduledStartTime", Instant.now().plusSeconds(2).toString()))).getLong("id");
        // The plan is deleted before the trigger fires, so the run fails with the plan-not-found
        // message.
        admin().delete("/rest/plans/" + plan).then().statusCode(200);

        assertEquals("Plan not found: " + plan, awaitStatus(id, "FAILED").getString("errorMessage"));
    }

    @Test
    void scheduledMigrationIsRescheduledThenCancelled() throws Exception {
        long plan = createPlan("cancelled", Map.of("_3", "_5"));
        // The map is a mutable copy because the start time is changed below for the update.
        Map<String, Object> execution = new HashMap<>(Map.of("type", "ASYNC",
                "scheduledStartTime", Instant.now().plusSeconds(3600).toString()));
        long id = submit(definition(plan, List.of(3), execution)).getLong("id");

        Instant soon = Instant.now().plusSeconds(2);
        execution.put("scheduledStartTime", soon.toString());
        // The PUT moves the start from an hour ahead to two seconds ahead, and the response echoes
        // the new time.
        admin().body(definition(plan, List.of(3), execution)).put("/rest/migrations/" + id).then().statusCode(200)
                .body("definition.execution.scheduledStartTime", equalTo(soon.toString()));
        // The first DELETE answers with the migration, now CANCELLED, instead of removing it.
        admin().delete("/rest/migrations/" + id).then().statusCode(200).body("status", equalTo("CANCELLED"));

        // Sleeping past the rescheduled time shows the cancelled migration never ran: its status
        // is unchanged and it has no results.
        Thread.sleep(4000);
        admin().get("/rest/migrations/" + id).then().body("status", equalTo("CANCELLED"));
        admin().get("/rest/migrations/" + id + "/results").then().body("size()", equalTo(0));
        // A cancelled migration can no longer be updated.
        admin().body(definition(plan, List.of(3), execution)).put("/rest/migrations/" + id).then().statusCode(400);

        // A second DELETE on the cancelled migration removes it, after which it is not found.
        admin().delete("/rest/migrations/" + id).then().statusCode(200);
        admin().get("/rest/migrations/" + id).then().statusCode(404);
    }

    @Test
    void invalidDefinitionsAreRefused() {
        // Each invalid body is refused with 400 and a message. The three cases are an unknown
        // plan, an empty instance list, and an unknown KIE server id with no execution entry.
        admin().body(definition(999_999, List.of(1), Map.of("type", "SYNC"))).post("/rest/migrations").then()
                .statusCode(400).body("message", equalTo("Plan not found: 999999"));
        long plan = createPlan("invalid", Map.of());
        admin().body(definition(plan, List.of(), Map.of("type", "SYNC"))).post("/rest/migrations").then()
                .statusCode(400).body("message", containsString("no process instance"));
        admin().body(Map.of("planId", plan, "kieServerId", "unknown", "processInstanceIds", List.of(1)))
                .post("/rest/migrations").then().statusCode(400).body("message", containsString("unknown"));
        admin().get("/rest/migrations/999999").then().statusCode(404);
    }
}
