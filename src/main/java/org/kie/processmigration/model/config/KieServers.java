/*
 * Reads the pim.kieservers list, which gives the host, username and password of each KIE server.
 */
package org.kie.processmigration.model.config;

import java.util.List;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "pim")
public interface KieServers {

    List<KieServer> kieservers();

    interface KieServer {

        String host();

        String username();

        String password();
    }
}
