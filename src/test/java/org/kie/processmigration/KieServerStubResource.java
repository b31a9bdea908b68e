/*
 * Starts a stub KIE server for tests and points the application's first kieservers entry at it.
 * When the tls init argument is set, it first generates a self-signed keystore with keytool. That
 * keystore is configured as both the client keystore and the truststore. The stub and keystore are
 * static, so tests can stop, start or reset the running stub through the static methods.
 */
package org.kie.processmigration;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import org.kie.processmigration.stub.KieServerStub;

public class KieServerStubResource implements QuarkusTestResourceLifecycleManager {

    public static final String SERVER_ID = "kie-server-stub";
    private static final String PASSWORD = "changeit";

    private static KieServerStub stub;
    private static Path keystore;
    private boolean tls;

    @Override
    public void init(Map<String, String> initArgs) {
        tls = Boolean.parseBoolean(initArgs.get("tls"));
    }

    @Override
    public Map<String, String> start() {
        Map<String, String> config = new HashMap<>();
        try {
            if (tls) {
                keystore = Files.createTempDirectory("kie").resolve("kie.p12");
                Process keytool = new ProcessBuilder("keytool", "-genkeypair", "-alias", "kie", "-keyalg", "RSA",
                        "-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", PASSWORD,
                        "-keypass", PASSWORD, "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1")
                        .inheritIO().start();
                // A nonzero exit stops startup here, before the stub is handed a keystore that was
                // never written.
                if (keytool.waitFor() != 0) {
                    throw new IllegalStateException("keytool failed");
                }
                config.put("pim.client-cert.cert-name", "kie");
                config.put("pim.client-cert.cert-password", PASSWORD);
                config.put("pim.client-cert.keystore-path", keystore.toString());
                config.put("pim.client-cert.keystore-password", PASSWORD);
                // The same self-signed keystore serves as truststore, so the client trusts the
                // stub's certificate.
                config.put("pim.client-cert.truststore-path", keystore.toString());
                config.put("pim.client-cert.truststore-password", PASSWORD);
            }
            startStub();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        config.put("pim.kieservers[0].host", stub.url());
        return config;
    }

    public static void startStub() throws Exception {
        // A keystore selects TLS on port 18443, and without one the stub listens on 18180.
        // Restarts reuse the static keystore, so they keep the same mode.
        stub = KieServerStub.start(keystore == null ? 18180 : 18443, "kieserver", "kieserver1!",
                Path.of("stubs/kie-server/data.json"), keystore, PASSWORD);
    }

    public static void resetStub() throws Exception {
        stopStub();
        startStub();
    }

    public static void stopStub() {
        stub.stop();
    }

    @Override
    public void stop() {
        stopStub();
        // Clearing the keystore keeps a later resource without TLS from starting in TLS mode.
        keystore = null;
    }
}
