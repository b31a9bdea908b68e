/*
 * Tests the plan CRUD API and the login requirement, and provides helpers that other test classes
 * use. admin builds an authenticated JSON request. plan builds a body that moves the evaluation
 * process from container 1.0.0 to 2.0.0 with the given node mappings. createPlan posts that body
 * and returns the new id.
 */
package org.kie.processmigration.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;

import java.util.Map;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;
import org.junit.jupiter.api.Test;
import org.kie.processmigration.KieServerStubResource;

@QuarkusTest
@QuarkusTestResource(KieServerStubResource.class)
public class PlanResourceTest {

    public static RequestSpecification admin() {
        // Preemptive basic auth sends the credentials on the first request instead of waiting for
        // a 401 challenge.
        return given().auth().preemptive().basic("admin", "admin").contentType(ContentType.JSON);
    }

    static Map<String, Object> plan(String name, Map<String, String> mappings) {
        // Every plan has the same description, source and target; only the name and mappings vary.
        return Map.of("name", name, "description", "v1 to v2",
                "source", Map.of("containerId", "evaluation_1.0.0", "processId", "evaluation"),
                "target", Map.of("containerId", "evaluation_2.0.0", "processId", "evaluation"),
                "mappings", mappings);
    }

    public static long createPlan(String name, Map<String, String> mappings) {
        return admin().body(plan(name, mappings)).post("/rest/plans").then().statusCode(200)
                .extract().jsonPath().getLong("id");
    }

    @Test
    void plansAreCreatedListedReadUpdatedAndDeleted() {
        long first = createPlan("first", Map.of("_3", "_5"));
        long second = createPlan("second", Map.of());

        // Ids come back as JSON numbers, which the matcher reads as Integer, so the long ids are
        // cast to int.
        admin().get("/rest/plans").then().statusCode(200).body("id", hasItem((int) first)).body("id", hasItem((int) second));
        admin().get("/rest/plans/" + first).then().statusCode(200)
                .body("name", equalTo("first"))
                .body("source.containerId", equalTo("evaluation_1.0.0"))
                .body("mappings._3", equalTo("_5"));

        admin().body(plan("renamed", Map.of("_3", "_2"))).put("/rest/plans/" + first).then().statusCode(200);
        admin().get("/rest/plans/" + first).then().body("name", equalTo("renamed")).body("mappings._3", equalTo("_2"));

        // After deleting, the second plan must be gone from the list, and reading, updating or
        // deleting it answers 404.
        admin().delete("/rest/plans/" + second).then().statusCode(200);
        admin().get("/rest/plans").then().body("id", not(hasItem((int) second)));
        admin().get("/rest/plans/" + second).then().statusCode(404).body("message", equalTo("Plan not found: " + second));
        admin().body(plan("ghost", Map.of())).put("/rest/plans/" + second).then().statusCode(404);
        admin().delete("/rest/plans/" + second).then().statusCode(404);
    }

    @Test
    void loginIsRequiredForTheApiAndTheUi() {
        given().get("/rest/plans").then().statusCode(401);
        given().auth().preemptive().basic("admin", "wrong").get("/rest/plans").then().statusCode(401);
        // The UI page and its script also need login, while the health endpoint stays open.
        given().get("/").then().statusCode(401);
        given().get("/bundle.js").then().statusCode(401);
        // The page refers to bundle.js, and the script calls the rest/ endpoints.
        admin().get("/").then().statusCode(200).body(containsString("bundle.js"));
        admin().get("/bundle.js").then().statusCode(200).body(containsString("rest/"));
        given().get("/q/health").then().statusCode(200);
    }
}
