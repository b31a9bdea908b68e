/*
 * Switches authentication to the pim_jdbc realm and checks that a user inserted into the users
 * table can log in. A wrong password and the default admin account are both refused.
 */
package org.kie.processmigration.security;

import static io.restassured.RestAssured.given;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import jakarta.inject.Inject;

import io.agroal.api.AgroalDataSource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(JdbcRealmTest.Profile.class)
class JdbcRealmTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("auth.realm", "pim_jdbc");
        }
    }

    @Inject
    AgroalDataSource dataSource;

    @Test
    void usersOfTheDatabaseLogIn() throws SQLException {
        try (Connection connection = dataSource.getConnection()) {
            // MERGE with KEY keeps this insert repeatable if the row already exists.
            connection.createStatement().executeUpdate(
                    "MERGE INTO users (username, password, role) KEY (username) VALUES ('dbadmin', 'dbpass', 'admin')");
        }
        given().auth().preemptive().basic("dbadmin", "dbpass").get("/rest/plans").then().statusCode(200);
        given().auth().preemptive().basic("dbadmin", "wrong").get("/rest/plans").then().statusCode(401);
        // admin/admin is refused, so the default users do not apply under this realm.
        given().auth().preemptive().basic("admin", "admin").get("/rest/plans").then().statusCode(401);
    }
}
