package com.ibm.mds.adpt.sms.smpp.cci;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.cci.ResourceAdapterMetaData;

/**
 *
 * Implementation of ResourceAdapterMetaData for SMPP adapter
 *
 */
public class SMPPResourceAdapterMetaData implements ResourceAdapterMetaData {

	private static Logger logger =
		Logger.getLogger(
			SMPPResourceAdapterMetaData.class.getName(),
		"com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");

	//	meta data values loaded from META_PROPERTIES
	private Properties metaProperties = null;
	
    //	constants
    private static final String META_PROPERTIES = "com/ibm/wast/jca/smpp/resources/SMPPMetaData.properties";
    /**
     * Keys are case-sensitive and must match the properties file exactly. The connection keys are
     * capitalised (UserName, ServerName, PortNumber), while the others start lowercase.
     */
    private static final String VENDOR_NAME_KEY = "vendorName";
    private static final String ADAPTER_VERSION_KEY = "adapterVersion";
    private static final String SPEC_VERSION_KEY = "specVersion";
    private static final String ADAPTER_NAME_KEY = "adapterName";
    private static final String DESCRIPTION_KEY = "description";
	private static final String USERNAME_KEY = "UserName";
	private static final String PASSWORD_KEY = "Password";
	private static final String HOSTNAME_KEY = "ServerName";
	private static final String CALLBACK_HOSTNAME_KEY = "callbackHostname";
	private static final String PORT_KEY = "PortNumber";
	private static final String CALLBACK_PORT_KEY = "callbackPort";

	
    /**
    * Construct SMPPResourceAdapterMetaData.
    */
    public SMPPResourceAdapterMetaData() {

		// Starts empty, so every getter returns null rather than throwing when the file is missing
		// or fails to load.
		metaProperties = new Properties();
		// The resource is found only if the calling thread's context class loader can see it. A
		// null context loader throws NullPointerException on the next line.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		InputStream is =
			loader.getResourceAsStream(META_PROPERTIES);
		if (is != null) {
			try {
				// A load that fails part way keeps the entries read before the error.
				metaProperties.load(is);
			} catch (IOException ie) {
				// Logged at FINE and swallowed, so the constructor never reports an unreadable
				// file.
				logger.log(Level.FINE, "SMPPCONN0020: Error loading meta data properties", ie);
			} finally {
				try {
					is.close();
				} catch (IOException ce) {
					// nothing further to do once the properties have been read
				}
			}
		}
    }

    /**
    * Get version of the adapter.
    *
    * @return the adapter version
    */
    public String getAdapterVersion() {
        return metaProperties.getProperty(ADAPTER_VERSION_KEY);
    }

    /**
    * Get name of the vendor that provides the adapter.
    * @return the adapter vendor name
    */
    public String getAdapterVendorName() {
        return metaProperties.getProperty(VENDOR_NAME_KEY);
    }

    /**
    * Get name of the adapter.
    *
    *@return the adapter name
    */
    public String getAdapterName() {
        return metaProperties.getProperty(ADAPTER_NAME_KEY);
    }

    /**
    *  Get description of the adapter.
    *
    *@return the adapter description
    */
    public String getAdapterShortDescription() {
		return metaProperties.getProperty(DESCRIPTION_KEY);
    }

    /**
    * Get CCI specification version supported by the adapter.
    *
    * @return the adapter spec version
    */
    public String getSpecVersion() {
		return metaProperties.getProperty(SPEC_VERSION_KEY);
	}

	/**
	 * @return String	Returns the SMSC connection hostName
	 */
	public String getHostname() {
		// Returned as stored text. Ports and hostnames are not parsed or checked here.
		return metaProperties.getProperty(HOSTNAME_KEY);	
	}

	/**
	 * @return String	Returns the CallbackServer connection hostName
	 */
	public String getCallbackHostname() {
		return metaProperties.getProperty(CALLBACK_HOSTNAME_KEY);	
	}

	/**
	 * @return String	Returns the SMSC connection UserName
	 */
	public String getUsername() {
		return metaProperties.getProperty(USERNAME_KEY);	
	}

	/**
	 * @return String	Returns the SMSC connection Password
	 */
	public String getPassword() {
		return metaProperties.getProperty(PASSWORD_KEY);	
	}

	/**
	 * @return String	Returns the SMSC connection's portNumber
	 */
	public String getPort() {
		return metaProperties.getProperty(PORT_KEY);
	}

	/**
	 * @return String	Returns the Callback server's portNumber
	 */
	public String getCallbackPort() {
		return metaProperties.getProperty(CALLBACK_PORT_KEY);
	}

    /**
    * Find out which cci.InteractionSpec types are supported for this resource adapter.
    *
    * @return an array of the fully qualified names of the InteractionSpec interface
    * implementation class
    */
    public String[] getInteractionSpecsSupported() {
		//	no interaction specs supported
		return new String[0];
	}

    /**
    * This indicates whether cci.Interaction method execute(InteractionSpec, Record, Record)
    * is supported or not.
    *
    * @return true if the method execute(InteractionSpec, Record, Record) is supported;
    * otherwise, return false.
    */
    public boolean supportsExecuteWithInputAndOutputRecord() {
		// Callers that honour this flag use only execute(InteractionSpec, Record).
		return false;
	}

    /**
    * This indicates whether cci.Interaction method execute(InteractionSpec, Record)
    * is supported or not.
    *
    * @return true is the method execute(InteractionSpec, Record) is supported; otherwise,
    *  return false.
    */
    public boolean supportsExecuteWithInputRecordOnly() {
		// Matches the synchronous execute, which returns the reply record from the session.
		return true;
	}

    /**
    * This indicates whether cci.Connection.getLocalTransaction() method is
    * supported or not.
    *
    * @return true if cci.Connection.getLocalTransaction() method is
    * supported; otherwise, return false.
    */
    public boolean supportsLocalTransactionDemarcation() {
		//	local transactions are not supported
		return false;
	}

}
