// Stands in for the client of the privacy service: denies the targets that the settings list (soa/privacy.properties, key denied) names, allows the rest.
package com.ibm.soa.common.clients;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PrivacyClient {

    private static final Logger logger = Logger.getLogger(PrivacyClient.class.getName());

    public static final String SETTINGS = "soa/privacy.properties";

    private final Set<String> denied = new HashSet<String>();

    PrivacyClient() {
        InputStream in = PrivacyClient.class.getClassLoader().getResourceAsStream(SETTINGS);
        if (null != in) {
            Properties p = new Properties();
            try {
                p.load(in);
                in.close();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + SETTINGS, e);
            }
            for (String target : p.getProperty("denied", "").split(",")) {
                if (target.trim().length() > 0) {
                    denied.add(target.trim());
                }
            }
        }
    }

    /**
     * Whether the requester may use the service on this target.
     */
    public boolean isAllowed(String requester, String service, URI target) {
        boolean result = !denied.contains(String.valueOf(target));
        logger.log(Level.FINE, "privacy {0} {1} {2}: {3}",
                new Object[] { requester, service, target, result ? "allowed" : "denied" });
        return result;
    }
}
