/*
 * Stand-in for the file-vault extension's configuration (io.quarkiverse.file-vault is not served here):
 * one keystore per named provider, quarkus.file.vault.provider.<name>.path, .secret and .alias.
 */
package io.quarkiverse.filevault.runtime;

import java.util.Map;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.file.vault")
public interface FileVaultConfig {

    Map<String, Provider> provider();

    interface Provider {

        String path();

        String secret();

        String alias();
    }
}
