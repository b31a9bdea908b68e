/*
 * Runs the application against the stub KIE server over TLS with the client certificate settings.
 * It checks that the server is reached over https and that a process definition can be fetched.
 */
package org.kie.processmigration.rest;

import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.startsWith;
import static org.kie.processmigration.rest.PlanResourceTest.admin;

import java.util.List;
import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import org.junit.jupiter.api.Test;
import org.kie.processmigration.KieServerStubResource;

@QuarkusTest
@TestProfile(KieClientCertTest.Profile.class)
class KieClientCertTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(KieServerStubResource.class, Map.of("tls", "true")));
        }

        @Override
        public boolean disableGlobalTestResources() {
            // Global test resources are turned off, so only the TLS stub is started and not a
            // second plain one.
            return true;
        }
    }

    @Test
    void connectsWithTheClientCertificate() {
        admin().get("/rest/kieserver").then().statusCode(200)
                .body("[0].host", startsWith("https://"))
                .body("[0].status", equalTo("UP"));
        // This request goes through the TLS connection; the evaluation process in container 1.0.0
        // has four nodes.
        admin().get("/rest/kieserver/" + KieServerStubResource.SERVER_ID + "/definitions/evaluation_1.0.0").then()
                .statusCode(200).body("[0].nodes.size()", equalTo(4));
    }
}
