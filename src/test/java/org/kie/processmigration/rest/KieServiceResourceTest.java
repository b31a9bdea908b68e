/*
 * Exercises the KIE server endpoints against the stub: listing servers and containers, reading
 * definitions and paging instances. It also checks 404s for unknown names and health checks that
 * follow the stub's availability.
 */
package org.kie.processmigration.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasItem;
import static org.kie.processmigration.rest.PlanResourceTest.admin;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.processmigration.KieServerStubResource;

@QuarkusTest
@QuarkusTestResource(KieServerStubResource.class)
class KieServiceResourceTest {

    private static final String SERVER = "/rest/kieserver/" + KieServerStubResource.SERVER_ID;

    @BeforeAll
    static void freshKieServer() throws Exception {
        KieServerStubResource.resetStub();
    }

    @Test
    void serversDefinitionsAndInstancesAreListed() {
        admin().get("/rest/kieserver").then().statusCode(200)
                .body("[0].id", equalTo(KieServerStubResource.SERVER_ID))
                .body("[0].status", equalTo("UP"))
                .body("[0].containers.containerId", contains("evaluation_1.0.0", "evaluation_2.0.0"));
        admin().get(SERVER + "/definitions/evaluation_2.0.0").then().statusCode(200)
                .body("[0].id", equalTo("evaluation"))
                .body("[0].nodes.uniqueId", hasItem("_5"));
        // Page 1 with size 2 skips the first two instances, so the ids are 3 and 4, each in state
        // 1.
        admin().queryParam("page", 1).queryParam("pageSize", 2).get(SERVER + "/instances/evaluation_1.0.0")
                .then().statusCode(200)
                .body("id", contains(3, 4))
                .body("state", everyItem(equalTo(1)));
    }

    @Test
    void unknownServerOrContainerIsNotFound() {
        admin().get("/rest/kieserver/unknown/definitions/evaluation_1.0.0").then().statusCode(404);
        admin().get(SERVER + "/definitions/unknown").then().statusCode(404);
        admin().get(SERVER + "/instances/unknown").then().statusCode(404);
    }

    @Test
    void healthFollowsTheKieServer() throws Exception {
        given().get("/q/health/ready").then().statusCode(200).body("checks.status", everyItem(equalTo("UP")));
        // With the stub down, the KIE Server liveness check reports DOWN and both health endpoints
        // answer 503.
        KieServerStubResource.stopStub();
        try {
            given().get("/q/health/live").then().statusCode(503)
                    .body("checks.find { it.name.startsWith('KIE Server') }.status", equalTo("DOWN"));
            given().get("/q/health/ready").then().statusCode(503);
        } finally {
            // Restarting in finally keeps the stub up for later tests even when an assertion
            // fails.
            KieServerStubResource.startStub();
        }
        // Liveness recovers without restarting the application once the stub listens again.
        given().get("/q/health/live").then().statusCode(200);
    }
}
