// Stands in for the service framework's SOAContext: the requester, the service's policies and the request URL of one web-service call.
package com.ibm.soa.common.soacontext;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

public class SOAContext implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The JAX-RPC MessageContext property that carries the SOAContext of a call. */
    public static final String MESSAGE_CONTEXT_PROPERTY = "com.ibm.soa.common.soacontext.SOAContext";

    /** Where the policies of a service id are read from: soa/policies/<service id>.properties. */
    public static final String POLICIES_RESOURCE = "soa/policies/{0}.properties";

    private final String requesterID;
    private final String requestURL;
    private final String globalTransactionID;
    private final HashMap<String, String> policies = new HashMap<String, String>();

    public SOAContext(String serviceID, String requesterID, String requestURL) {
        this.requesterID = requesterID;
        this.requestURL = requestURL;
        this.globalTransactionID = UUID.randomUUID().toString();
        String name = POLICIES_RESOURCE.replace("{0}", serviceID);
        InputStream in = SOAContext.class.getClassLoader().getResourceAsStream(name);
        if (null != in) {
            Properties p = new Properties();
            try {
                p.load(in);
                in.close();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + name, e);
            }
            for (String key : p.stringPropertyNames()) {
                policies.put(key, p.getProperty(key));
            }
        }
    }

    public String getRequesterID() {
        return requesterID;
    }

    public String getRequestURL() {
        return requestURL;
    }

    public String getGlobalTransactionID() {
        return globalTransactionID;
    }

    /** The policies of the service, key to value. */
    public Map<String, String> getPolicies() {
        return policies;
    }

    public String getPolicy(String key) {
        return policies.get(key);
    }
}
