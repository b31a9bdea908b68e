package org.kie.processmigration.model.config;

import java.util.Optional;

import io.smallrye.config.ConfigMapping;

/**
 * Bound from the pim.client-cert.* keys. Every value is optional, and an unset key yields an empty
 * Optional.
 */
@ConfigMapping(prefix = "pim.client-cert")
public interface KieClientCert {

    Optional<String> certName();

    Optional<String> certPassword();

    Optional<String> keystorePath();

    Optional<String> keystorePassword();

    Optional<String> truststorePath();

    Optional<String> truststorePassword();
}
