/*
 * Checks that the datasource password can come from a PKCS12 file vault instead of plain
 * configuration. Vault creates an H2 file database with one password and stores that password in a
 * keystore under an alias. It then points the datasource at the vault while giving a wrong plain
 * password. The test creates a plan and reads it back, which only works if the database login
 * succeeded.
 */
package org.kie.processmigration;

import static org.hamcrest.Matchers.equalTo;
import static org.kie.processmigration.rest.PlanResourceTest.admin;
import static org.kie.processmigration.rest.PlanResourceTest.createPlan;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.sql.DriverManager;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(FileVaultTest.Profile.class)
class FileVaultTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(Vault.class));
        }
    }

    public static class Vault implements QuarkusTestResourceLifecycleManager {

        private static final String DB_PASSWORD = "db-secret";
        private static final String VAULT_SECRET = "vault-secret";

        @Override
        public Map<String, String> start() {
            try {
                Path dir = Files.createTempDirectory("vault");
                String url = "jdbc:h2:file:" + dir.resolve("pim");
                // Opening a connection once creates the database file with user pim and this
                // password, which later logins must match.
                DriverManager.getConnection(url, "pim", DB_PASSWORD).close();

                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(null, null);
                // The password is stored as a PBE secret key entry, protected by the same secret
                // as the store itself.
                keyStore.setEntry("dbpassword", new KeyStore.SecretKeyEntry(SecretKeyFactory.getInstance("PBE")
                        .generateSecret(new PBEKeySpec(DB_PASSWORD.toCharArray()))),
                        new KeyStore.PasswordProtection(VAULT_SECRET.toCharArray()));
                Path vault = dir.resolve("vault.p12");
                try (OutputStream out = Files.newOutputStream(vault)) {
                    keyStore.store(out, VAULT_SECRET.toCharArray());
                }
                return Map.of("quarkus.datasource.jdbc.url", url,
                        "quarkus.datasource.username", "pim",
                        "quarkus.datasource.password", "not-the-password",
                        "quarkus.datasource.credentials-provider", "pim",
                        "quarkus.datasource.credentials-provider-name", "file-vault",
                        "quarkus.file.vault.provider.pim.path", vault.toString(),
                        "quarkus.file.vault.provider.pim.secret", VAULT_SECRET,
                        "quarkus.file.vault.provider.pim.alias", "dbpassword");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void stop() {
        }
    }

    @Test
    void dataSourcePasswordComesFromTheVault() {
        // Creating a plan writes to the database, and reading it back by id confirms the stored
        // row.
        long id = createPlan("vault", Map.of());
        admin().get("/rest/plans/" + id).then().statusCode(200).body("name", equalTo("vault"));
    }
}
