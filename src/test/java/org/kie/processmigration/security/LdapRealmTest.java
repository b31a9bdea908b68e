/*
 * Switches authentication to the pim_ldap realm and starts an in-memory LDAP directory on port
 * 10389. The directory holds one user who is a member of the admin group. The test checks that
 * this user logs in, while a wrong password and the default admin account are refused.
 */
package org.kie.processmigration.security;

import static io.restassured.RestAssured.given;

import java.util.List;
import java.util.Map;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(LdapRealmTest.Profile.class)
class LdapRealmTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("auth.realm", "pim_ldap");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(Directory.class));
        }
    }

    public static class Directory implements QuarkusTestResourceLifecycleManager {

        private InMemoryDirectoryServer server;

        @Override
        public Map<String, String> start() {
            try {
                InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=pim,dc=org");
                // These are extra bind credentials for a directory administrator, separate from
                // the entries added below.
                config.addAdditionalBindCredentials("cn=admin,dc=pim,dc=org", "secret");
                config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("default", 10389));
                // A null schema turns off schema checks, so entries are added without validation.
                config.setSchema(null);
                server = new InMemoryDirectoryServer(config);
                // Parents are added before children, since each entry's parent must exist. The
                // order is the base, the users and roles units, the user, then the group.
                server.add("dn: dc=pim,dc=org", "objectClass: domain", "dc: pim");
                server.add("dn: ou=users,dc=pim,dc=org", "objectClass: organizationalUnit", "ou: users");
                server.add("dn: ou=roles,dc=pim,dc=org", "objectClass: organizationalUnit", "ou: roles");
                server.add("dn: uid=ldapadmin,ou=users,dc=pim,dc=org", "objectClass: inetOrgPerson", "uid: ldapadmin",
                        "cn: LDAP Admin", "sn: Admin", "userPassword: ldappass");
                // The group lists the user's DN as a member, which links the user to the admin
                // group.
                server.add("dn: cn=admin,ou=roles,dc=pim,dc=org", "objectClass: groupOfNames", "cn: admin",
                        "member: uid=ldapadmin,ou=users,dc=pim,dc=org");
                server.startListening();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Only the URL is overridden, and the fixed port must be free when the test starts.
            return Map.of("quarkus.security.ldap.dir-context.url", "ldap://localhost:10389");
        }

        @Override
        public void stop() {
            // Passing true also closes any open client connections.
            server.shutDown(true);
        }
    }

    @Test
    void usersOfTheDirectoryLogIn() {
        given().auth().preemptive().basic("ldapadmin", "ldappass").get("/rest/plans").then().statusCode(200);
        given().auth().preemptive().basic("ldapadmin", "wrong").get("/rest/plans").then().statusCode(401);
        given().auth().preemptive().basic("admin", "admin").get("/rest/plans").then().statusCode(401);
    }
}
