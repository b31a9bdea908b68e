/*
 * Stand-in for the file-vault extension's credentials provider (io.quarkiverse.file-vault is not served here):
 * returns the password stored under the provider's alias in a PKCS12 keystore.
 */
package io.quarkiverse.filevault.runtime;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Named;

import io.quarkus.credentials.CredentialsProvider;

@ApplicationScoped
@Named("file-vault")
public class FileVaultCredentialsProvider implements CredentialsProvider {

    private final FileVaultConfig config;

    public FileVaultCredentialsProvider(FileVaultConfig config) {
        this.config = config;
    }

    @Override
    public Map<String, String> getCredentials(String credentialsProviderName) {
        FileVaultConfig.Provider provider = config.provider().get(credentialsProviderName);
        if (provider == null) {
            throw new IllegalArgumentException("No file vault provider named " + credentialsProviderName);
        }
        char[] secret = provider.secret().toCharArray();
        try (InputStream in = Files.newInputStream(Path.of(provider.path()))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, secret);
            KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) keyStore.getEntry(provider.alias(),
                    new KeyStore.PasswordProtection(secret));
            if (entry == null) {
                throw new IllegalStateException("No entry " + provider.alias() + " in " + provider.path());
            }
            return Map.of(PASSWORD_PROPERTY_NAME, new String(entry.getSecretKey().getEncoded()));
        } catch (Exception e) {
            throw new IllegalStateException("Unable to read the password " + provider.alias() + " from the file vault "
                    + provider.path() + ": " + e.getMessage(), e);
        }
    }
}
