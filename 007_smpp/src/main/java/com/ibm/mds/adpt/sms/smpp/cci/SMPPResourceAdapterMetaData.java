/*
 * Loads a properties resource once, when the object is built, and answers each metadata query and
 * each connection-setting query by looking up one key in it. A missing resource leaves the table
 * empty, so every string getter then returns null. The capability answers are fixed in code:
 * input-only execution is supported, input-and-output execution and local transaction demarcation
 * are not, and no interaction specs are listed.
 */
package com.ibm.mds.adpt.sms.smpp.cci;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.cci.ResourceAdapterMetaData;

/**
 * Contains service provider meta data.
 * 
 */
public class SMPPResourceAdapterMetaData implements ResourceAdapterMetaData
{
    private static Logger logger =
            Logger.getLogger(SMPPResourceAdapterMetaData.class.getName(),
                    "com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");

    /**
     * Filled by the constructor and only read afterwards; every string getter is a lookup in this
     * table.
     */
    private Properties metaProperties = null;

    /**
     * Resolved from the class loader's root, so the path has no leading slash.
     */
    private static final String META_PROPERTIES = "com/ibm/wast/jca/smpp/resources/SMPPMetaData.properties";

    private static final String VENDOR_NAME_KEY = "vendorName";

    private static final String ADAPTER_VERSION_KEY = "adapterVersion";

    private static final String SPEC_VERSION_KEY = "specVersion";

    private static final String ADAPTER_NAME_KEY = "adapterName";

    private static final String DESCRIPTION_KEY = "description";

    /**
     * Properties lookups are case-sensitive, so these capitalised connection keys must match the
     * resource file exactly, unlike the lower-case metadata keys.
     */
    private static final String USERNAME_KEY = "UserName";

    private static final String PASSWORD_KEY = "Password";

    private static final String HOSTNAME_KEY = "ServerName";

    private static final String CALLBACK_HOSTNAME_KEY = "callbackHostname";

    private static final String PORT_KEY = "PortNumber";

    private static final String CALLBACK_PORT_KEY = "callbackPort";

    /**
     * Constructor.
     */
    public SMPPResourceAdapterMetaData()
    {
        metaProperties = new Properties();
        // The calling thread's context loader is used, so which resource is found depends on the
        // thread that constructs this object.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream is = loader.getResourceAsStream(META_PROPERTIES);
        // A null stream means the resource was not found; loading is skipped and the table stays
        // empty.
        if (is != null) {
            try {
                metaProperties.load(is);
            }
            catch (IOException ie) {
                // The error is only logged and construction goes on, so the getters return
                // whatever was read before the failure, if anything.
                logger.log(Level.INFO, "SMPPCONN0020: Error loading meta data properties", ie);
            }
            finally {
                // Closing runs in the finally block so the stream is released whether or not
                // loading succeeded.
                try {
                    is.close();
                }
                catch (IOException ignored) {
                    // Nothing useful can be done if closing the resource fails.
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see javax.resource.cci.ResourceAdapterMetaData#getAdapterVersion()
     */
    public String getAdapterVersion()
    {
        return metaProperties.getProperty(ADAPTER_VERSION_KEY);
    }

    /* (non-Javadoc)
     * @see javax.resource.cci.ResourceAdapterMetaData#getAdapterVendorName()
     */
    public String getAdapterVendorName()
    {
        return metaProperties.getProperty(VENDOR_NAME_KEY);
    }

    /* (non-Javadoc)
     * @see javax.resource.cci.ResourceAdapterMetaData#getAdapterName()
     */
    public String getAdapterName()
    {
        return metaProperties.getProperty(ADAPTER_NAME_KEY);
    }

    /* (non-Javadoc)
     * @see javax.resource.cci.ResourceAdapterMetaData#getAdapterShortDescription()
     */
    public String getAdapterShortDescription()
    {
        return metaProperties.getProperty(DESCRIPTION_KEY);
    }

    /* (non-Javadoc)
     * @see javax.resource.cci.ResourceAdapterMetaData#getSpecVersion()
     */
    public String getSpecVersion()
    {
        return metaProperties.getProperty(SPEC_VERSION_KEY);
    }

    /**
     * Not part of the metadata interface; this and the getters below return raw text or null when
     * the key is absent.
     */
    public String getHostname()
    {
        return metaProperties.getProperty(HOSTNAME_KEY);
    }

    public String getCallbackHostname()
    {
        return metaProperties.getProperty(CALLBACK_HOSTNAME_KEY);
    }

    public String getUsername()
    {
        return metaProperties.getProperty(USERNAME_KEY);
    }

    public String getPassword()
    {
        return metaProperties.getProperty(PASSWORD_KEY);
    }

    /**
     * The port is returned as text, so a value of 2775 comes back as "2775" and callers must parse
     * it.
     */
    public String getPort()
    {
        return metaProperties.getProperty(PORT_KEY);
    }

    public String getCallbackPort()
    {
        return metaProperties.getProperty(CALLBACK_PORT_KEY);
    }

    /* (non-Javadoc)
     * @see javax.resource.cci.ResourceAdapterMetaData#getInteractionSpecsSupported()
     */
    public String[] getInteractionSpecsSupported()
    {
        // An empty array, not null, so callers can iterate over it without a null check.
        return new String[0];
    }

    /* (non-Javadoc)
     * @see javax.resource.cci.ResourceAdapterMetaData#supportsExecuteWithInputAndOutputRecord()
     */
    public boolean supportsExecuteWithInputAndOutputRecord()
    {
        return false;
    }

    /* (non-Javadoc)
     * @see javax.resource.cci.ResourceAdapterMetaData#supportsExecuteWithInputRecordOnly()
     */
    public boolean supportsExecuteWithInputRecordOnly()
    {
        // Only the execute form that takes an input record alone is reported as supported; the
        // input-and-output form above reports false.
        return true;
    }

    /* (non-Javadoc)
     * @see javax.resource.cci.ResourceAdapterMetaData#supportsLocalTransactionDemarcation()
     */
    public boolean supportsLocalTransactionDemarcation()
    {
        return false;
    }

}
