/*
 * Realm mapper that sends every login to the single realm named by auth.realm, or pim_file when
 * that is unset, regardless of principal or evidence. @Unremovable stops Quarkus from dropping the
 * bean as unused.
 */
package org.kie.processmigration.security;

import java.security.Principal;

import jakarta.enterprise.context.ApplicationScoped;

import io.quarkus.arc.Unremovable;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.wildfly.security.auth.server.RealmMapper;
import org.wildfly.security.evidence.Evidence;

@Unremovable
@ApplicationScoped
public class PropertyBasedRealmMapper implements RealmMapper {

    private final String realm;

    public PropertyBasedRealmMapper(@ConfigProperty(name = "auth.realm", defaultValue = "pim_file") String realm) {
        this.realm = realm;
    }

    @Override
    public String getRealmMapping(Principal principal, Evidence evidence) {
        return realm;
    }
}
