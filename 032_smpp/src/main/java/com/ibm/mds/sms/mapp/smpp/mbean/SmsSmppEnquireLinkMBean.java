/*
 * Exposes five SMPP settings (enquire link on/off, enquire link interval, connection retry
 * interval, service type usage and service type value) as JMX attributes. Each is kept as a string
 * in the common settings property cache under a key with a class prefix, and two timestamp
 * counters sit beside them. validateAttribute range-checks incoming values. setAttribute stores
 * them; for the enabled flag and the two intervals it also stores a fresh counter and asks an
 * SmppSessionManager bean, looked up by JNDI name, to start a new enquire or retry cycle with that
 * counter. notificationBindAll flattens a NetworkConfigInfo into a key=value string and invokes
 * notificationBind on every matching MBean in the cluster, which parses it back and passes it to
 * attachNotification.
 */
package com.ibm.mds.sms.mapp.smpp.mbean;

import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.sms.mapp.exception.ConnectorException;
import com.ibm.mds.sms.mapp.smpp.SmppSessionManager;
import com.ibm.mds.sms.mapp.smpp.SmppSessionManagerHome;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.management.CommonSettingsMBean;
import com.ibm.soa.common.mbean.ClusterAdminService;
import com.ibm.soa.common.mbean.GeneralProperties;
import com.ibm.websphere.management.AdminService;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import javax.ejb.CreateException;
import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/*
 * This MBean manages the SMPP enquire link, connection retry and service type attributes.
 */
public class SmsSmppEnquireLinkMBean extends CommonSettingsMBean 
											implements SmppBindIF,
													SmsSmppEnquireLinkMBeanIF,
													GeneralProperties {
    private UtilityObject logger = new UtilityObject();

    private static SmsSmppEnquireLinkMBean instance = null;
    /**
     * Prefix for every cache key this class uses, so the interval is stored as
     * "SmsSmppEnquireLinkMBean.EnquireLinkInterval".
     */
    private final static String MDSKEY = "SmsSmppEnquireLinkMBean.";
    public static final String ENQUIRElINKENABLED = "EnquireLinkEnabled";
    public static final String ENQUIRELINKINTERVAL = "EnquireLinkInterval";
    public static final String CONNECTIONRETRYINTERVAL = "ConnectionRetryInterval";
    /**
     * The two timer count keys are not listed in makeMBeanAttributeInfo and are not served by
     * getAttribute; only the increment and get methods below read or write them.
     */
    public static final String ENQUIRETIMERCOUNT = "EnquireTimerCount";
    public static final String CONNECTIONRETRYTIMERCOUNT = "ConnectionRetryTimerCount";
    public static final String SERVICETYPEUSAGE = "ServiceTypeUsage";
    public static final String SERVICETYPEVALUE = "ServiceTypeValue";

    public SmsSmppEnquireLinkMBean() {
        super("SmsSmppEnquireLinkMBean", "SmsSmppEnquireLinkMBean", "GeneralProperties");
        // The new object publishes itself as the shared instance before the defaults are written,
        // which is how getInstance obtains it without using the result of new.
        instance = this; 
        
        try {
            // Defaults are written only for keys missing from the cache, so values saved earlier
            // survive a restart. The defaults 5 and 3 lie inside the ranges validateAttribute
            // accepts.
            if (null == getPropertyFromCache(MDSKEY+ENQUIRElINKENABLED)) {
                setProperty(MDSKEY+ENQUIRElINKENABLED, "false");
            }
        	if (null == getPropertyFromCache(MDSKEY+ENQUIRELINKINTERVAL)) {
                setProperty(MDSKEY+ENQUIRELINKINTERVAL, "5");
            }
        	if (null == getPropertyFromCache(MDSKEY+CONNECTIONRETRYINTERVAL)) {
        		setProperty(MDSKEY+CONNECTIONRETRYINTERVAL, "3");
            }
        	if (null == getPropertyFromCache(MDSKEY+SERVICETYPEUSAGE)) {
        		setProperty(MDSKEY+SERVICETYPEUSAGE, "For passing charging information");
            }
        	if (null == getPropertyFromCache(MDSKEY+SERVICETYPEVALUE)) {
        		setProperty(MDSKEY+SERVICETYPEVALUE, "SMS");
            }
        } catch (Exception e) {
            // A failure while reading or writing any default is only printed, so the object is
            // still built and later defaults in the block are skipped.
            e.printStackTrace();
        }
    }
    
    public static SmsSmppEnquireLinkMBean getInstance() {
    	if (instance == null){
    		new SmsSmppEnquireLinkMBean();
    	}
        return instance;
    }

    public void registerMBean() {
        super.registerMBean();
    }
    
    public void unregisterMBean() {
        super.unregisterMBean();
    }

    /**
     * Type tags for the console. CHOICE and TRANSCHOICE attributes take their allowed values from
     * getAttributePossibleValues, and any other name is answered by the parent.
     */
    public String getAttributeType(String name) {
        if (name.equals(CONNECTIONRETRYINTERVAL)) return "STRING";
        if (name.equals(SERVICETYPEUSAGE)) return "CHOICE";
        if (name.equals(SERVICETYPEVALUE)) return "STRING";
        if (name.equals(ENQUIRElINKENABLED)) return "TRANSCHOICE";
        if (name.equals(ENQUIRELINKINTERVAL)) return "STRING";
        return super.getAttributeType(name);
    }

    public String[] getAttributePossibleValues(String name) {
        String[] booleans = new String[] { "true", "false" };
        if (name.equals(ENQUIRElINKENABLED)) return booleans;

        // The first choice equals the default written by the constructor.
        String[] serviceTypeString = new String[] { "For passing charging information", "For WAP and SMS over SMPP co-deployment" };
        if (name.equals(SERVICETYPEUSAGE)) return serviceTypeString;

        return super.getAttributePossibleValues(name);
    }
    
    @Override
    public Object getAttribute(String name)
    throws AttributeNotFoundException, MBeanException, ReflectionException {
    	// Returns the raw cached strings, or null when a key was never set; any name not handled
    	// here, including the timer counts, goes to the parent.
    	String attr = name;
        if (attr.equals(CONNECTIONRETRYINTERVAL)) {
        	String value = getPropertyFromCache(MDSKEY+CONNECTIONRETRYINTERVAL);
            return value;
        }
        if (attr.equals(SERVICETYPEUSAGE)) {
        	String value = getPropertyFromCache(MDSKEY+SERVICETYPEUSAGE);
            return value;
        }
        if (attr.equals(SERVICETYPEVALUE)) {
        	String value = getPropertyFromCache(MDSKEY+SERVICETYPEVALUE);
            return value;
        }   
        if (attr.equals(ENQUIRElINKENABLED)) {
        	String value = getPropertyFromCache(MDSKEY+ENQUIRElINKENABLED);
            return value;
        }
        if (attr.equals(ENQUIRELINKINTERVAL)) {
        	String value = getPropertyFromCache(MDSKEY+ENQUIRELINKINTERVAL);
            return value;
        }
        return super.getAttribute(attr);
    }
    
    @Override
    public void setAttribute(Attribute attribute)
    throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        String attr = attribute.getName();
        // The cast assumes every attribute value arrives as a String.
        String value = (String) attribute.getValue();
        if (attr.equals(ENQUIRElINKENABLED)) {
        	String oldValue = getPropertyFromCache(MDSKEY+ENQUIRElINKENABLED);
        	setProperty(MDSKEY+ENQUIRElINKENABLED, value);
        	// Boolean.valueOf treats null and anything but a case-insensitive "true" as false, so
        	// an unset old value counts as off. For example, old "false" and new "true" starts a
        	// cycle, while old "true" and new "true" only stores the value.
        	if ((!Boolean.valueOf(oldValue)) && (Boolean.valueOf(value))) {
        		logger.trace("addAttribute", " Old value false - new value true -- need to start enquire cycle");
        		//Start Enquire Thread 
		    	try{                       
		    		// A session manager is looked up and created for each change. A lookup, create
		    		// or start failure is only logged, and the new property has already been
		    		// stored.
		    		SmppSessionManagerHome ssmHome = (SmppSessionManagerHome) RuntimeFactory.getEJBHome("ejb/com/ibm/mds/sms/mapp/smpp/SmppSessionManagerHome", SmppSessionManagerHome.class);
		            SmppSessionManager ssm = ssmHome.create();
		            ssm.enquireStart(incrementEnuireTimerCount());
		    	}catch (Exception all){
		    		logger.error("addAttribute", " Problem getting SmsSmppEnquireLinkMBean :" + all.toString());
		    	}
        	} else  if ((Boolean.valueOf(oldValue)) && (!Boolean.valueOf(value))) {
        		logger.trace("addAttribute", " Old value true - new value false -- need to stop enquire cycle");
        		// Turning the flag off calls no bean; it only stores a new enquire count.
        		incrementEnuireTimerCount();
        	}
            return;
        }
        if (attr.equals(ENQUIRELINKINTERVAL)) {
        	// Any interval change stores a new count and calls enquireStart, whether or not
        	// EnquireLinkEnabled is true.
        	setProperty(MDSKEY+ENQUIRELINKINTERVAL, value);
        	//Start Enquire Thread 
	    	try{                       
	    		SmppSessionManagerHome ssmHome = (SmppSessionManagerHome) RuntimeFactory.getEJBHome("ejb/com/ibm/mds/sms/mapp/smpp/SmppSessionManagerHome", SmppSessionManagerHome.class);
	            SmppSessionManager ssm = ssmHome.create();
	            ssm.enquireStart(incrementEnuireTimerCount());
	    	}catch (Exception all){
	    		logger.error("addAttribute", " Problem getting SmsSmppEnquireLinkMBean :" + all.toString());
	    	}
            return;
        }
        if (attr.equals(CONNECTIONRETRYINTERVAL)) {
        	setProperty(MDSKEY+CONNECTIONRETRYINTERVAL, value);
        	//Start ConnectionRetryStart Thread 
	    	try{                       
	    		SmppSessionManagerHome ssmHome = (SmppSessionManagerHome) RuntimeFactory.getEJBHome("ejb/com/ibm/mds/sms/mapp/smpp/SmppSessionManagerHome", SmppSessionManagerHome.class);
	            SmppSessionManager ssm = ssmHome.create();
	            // Same pattern as the enquire interval, but with the connection retry counter and
	            // ConnectionRetryStart.
	            ssm.ConnectionRetryStart(incrementConnectionBindTimerCount());
	    	}catch (Exception all){
	    		logger.error("addAttribute", " Problem getting SmsSmppEnquireLinkMBean :" + all.toString());
	    	}
            return;
        }
        // Service type changes are only stored; no session manager is called.
        if (attr.equals(SERVICETYPEUSAGE)) {
        	setProperty(MDSKEY+SERVICETYPEUSAGE, value);
            return;
        }
        if (attr.equals(SERVICETYPEVALUE)) {
        	setProperty(MDSKEY+SERVICETYPEVALUE, value);
            return;
        }
        super.setAttribute(attribute);
    }
    
    public void validateAttribute(Attribute attribute)
    throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        // The access check runs before any name is examined, so a caller without access is refused
        // even for a valid value.
        super.validateAccess();
        String name = attribute.getName();
        String value =  (String) attribute.getValue();
        if (name.equals(ENQUIRElINKENABLED)) {
            if (!isValidBoolean(value)) throw new InvalidAttributeValueException("Invalid Boolean " + name);
        } else if (name.equals(ENQUIRELINKINTERVAL)) {
            if (!isValidInteger(value)) throw new InvalidAttributeValueException("Invalid Integer " + name);
            // Runs after isValidInteger has accepted the text. Only 1 to 60 inclusive passes, so
            // "60" is kept and "0" or "61" is rejected.
            if ((Integer.valueOf(value)).intValue() > 60 || (Integer.valueOf(value)).intValue() < 1) {
            	throw new InvalidAttributeValueException("Invalid Integer " + name);
            }
        } else if (name.equals(CONNECTIONRETRYINTERVAL)) {
        	if (!isValidInteger(value)) throw new InvalidAttributeValueException("Invalid Integer " + name);
            // The retry interval must be 3 to 60 inclusive; "2" is rejected even though it is a
            // valid integer.
            if ((Integer.valueOf(value)).intValue() > 60 || (Integer.valueOf(value)).intValue() < 3) {
            	throw new InvalidAttributeValueException("Invalid Integer " + name);
            }
        } else if (name.equals(SERVICETYPEVALUE)) {
            // The service type value may be at most 6 characters long. No lower bound is checked
            // here.
            if (value.length() > 6) throw new InvalidAttributeValueException("Invalid Length " + name);
        } else {
            // ServiceTypeUsage and all inherited attributes are checked only by the parent.
            super.validateAttribute(attribute);
        }
    }
    
    protected MBeanAttributeInfo[] makeMBeanAttributeInfo() {
        // All five attributes are declared as readable and writable Strings without is-style
        // getters, then merged with the parent's list.
        MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();
        MBeanAttributeInfo[] attrs = new MBeanAttributeInfo[] {
        		 new MBeanAttributeInfo(ENQUIRElINKENABLED, "java.lang.String", ENQUIRElINKENABLED, true, true,
                         false),
        		 new MBeanAttributeInfo(ENQUIRELINKINTERVAL, "java.lang.String", ENQUIRELINKINTERVAL, true, true,
                         false),
             new MBeanAttributeInfo(CONNECTIONRETRYINTERVAL, "java.lang.String", CONNECTIONRETRYINTERVAL, true, true,
                     false),             
             new MBeanAttributeInfo(SERVICETYPEUSAGE, "java.lang.String", SERVICETYPEUSAGE, true, true,
                     false),
             new MBeanAttributeInfo(SERVICETYPEVALUE, "java.lang.String", SERVICETYPEVALUE, true, true,
                     false),    
         };
            return merge(parentAttrs, attrs);
    }

    public String getString(String key, Locale locale) {
        String bundleClass = "com.ibm.mds.sms.mapp.smpp.mbean.resources.ConsoleResources";
        String value = null;
        try {
            // getBundle falls back through the locale chain. A missing bundle or key ends in the
            // catch block, so callers get null instead of an exception.
            ResourceBundle bundle = ResourceBundle.getBundle(bundleClass, locale);
            value = (String) bundle.getString(key);
            return value;
        } catch (Exception e) {
            return null;
        }
    }
    
    public String getHelpPage(String name, Locale locale) {
        // The path is built from the locale text and the page name, so locale en_US and name
        // "help.html" load "com/ibm/mds/sms/mapp/smpp/mbean/resources/en_US/help.html" through
        // this class's loader.
        String bundleClass = "com/ibm/mds/sms/mapp/smpp/mbean/resources/" + locale.toString() + "/" + name;
        ClassLoader ldr = this.getClass().getClassLoader();
        String result = getResourceAsString(ldr, bundleClass);
        return result;
    }

    /*
     * Returns the Enquire Link enabled boolean flag.
     */
    public boolean getEnquireLinkEnabled() {
    	final String method = "getEnquireLinkEnabled";
        try {
        	String value = getPropertyFromCache(MDSKEY+ENQUIRElINKENABLED);
            // A missing value gives false, because Boolean.valueOf(null) is false.
            return Boolean.valueOf(value);
        } catch (Exception e) {
            logger.error(method, " Problem getting EnquireLinkEnabled Value:" + e.toString());
            return false;
        }
    }
    
    /*
     * Returns the serviceTypeUsage String.
     */
    public String getServiceTypeUsage(){
    	final String method = "getServiceTypeUsage";
        try {
        	String value = getPropertyFromCache(MDSKEY+SERVICETYPEUSAGE);
            return value;
        } catch (Exception e) {
            logger.error(method, " Problem serviceTypeUsage Value:" + e.toString());
            return null;
        }
    }
    
    /*
     * Returns the serviceTypeValue String.
     */
    public String getServiceTypeValue(){
    	final String method = "getServiceTypeValue";
        try {
        	String value = getPropertyFromCache(MDSKEY+SERVICETYPEVALUE);
            return value;
        } catch (Exception e) {
            logger.error(method, " Problem serviceTypeValue Value:" + e.toString());
            return null;
        }
    }
    
    /*
     * Returns the EnquireLinkInterval
     */
    public int getEnquireLinkInterval(){
    	final String method = "getEnquireLinkInterval";
        try {
        	String value = getPropertyFromCache(MDSKEY+ENQUIRELINKINTERVAL);
            // A missing or non-numeric value makes parseInt throw, so "abc" or null yields 5, the
            // same as the constructor default.
            return Integer.parseInt(value);
        } catch (Exception e) {
            logger.error(method, " Problem getting EnquireLinkInterval Value:" + e.toString());
            return 5;
        }
    }
    
    /*
     * Returns the ConnectionRetryInterval
     */
    public int getConnectionRetryInterval(){
    	final String method = "getConnectionRetryInterval";
        try {
        	String value = getPropertyFromCache(MDSKEY+CONNECTIONRETRYINTERVAL);
            // Falls back to 3, the constructor default, on any parse failure.
            return Integer.parseInt(value);
        } catch (Exception e) {
            logger.error("ConnectioRetryInterval", " Problem getting ConnectioRetryInterval Value:" + e.toString());
            return 3;
        }
    }
    
    /* 
     * Stores the current time as the new enquire timer count. A changed count
     * stops any running enquire link cycle.
     */
    public String incrementEnuireTimerCount()
    {
    	try {
        	// The counter is the current time in milliseconds written as text, not a running
        	// count.
        	long count = System.currentTimeMillis();
        	String value = Long.toString(count);
    		setProperty(MDSKEY+ENQUIRETIMERCOUNT, value);
    		// The stored string is returned so the caller can hand the very same token to
    		// enquireStart; null means it could not be stored.
    		return value;
    	} catch (Exception e) {
    		logger.error( "getServiceEnabled", " Problem getting/updating ENQUIRETIMERCOUNT Value:" + e.toString() );
        	return null;
    	}
    }
    
    /* 
     * Stores the current time as the new connection retry timer count. A changed
     * count stops any running connection retry cycle.
     */
    public String incrementConnectionBindTimerCount()
    {
    	try {
        	long count = System.currentTimeMillis();
        	String value = Long.toString(count);
    		// Same scheme as the enquire count, under the connection retry key.
    		setProperty(MDSKEY+CONNECTIONRETRYTIMERCOUNT, value);
    		return value;
    	} catch (Exception e) {
    		logger.error( "getServiceEnabled", " Problem getting/updating CONNECTIONRETRYINTERVAL Value:" + e.toString() );
        	return null;
    	}
    }
    
    public String getEnquireTimerCount()
    {
    	try {
    		// Null until an increment method has stored a value.
    		String value = getPropertyFromCache(MDSKEY+ENQUIRETIMERCOUNT);
    		return value;
    	} catch (Exception e) {
    		logger.error( "getServiceEnabled", " Problem getting ENQUIRETIMERCOUNT Value:" + e.toString() );
        	return null;
    	}
    }
    
    public String getConnectionRetryTimerCount()
    {
    	try {
    		String value = getPropertyFromCache(MDSKEY+CONNECTIONRETRYTIMERCOUNT);
    		return value;
    	} catch (Exception e) {
    		logger.error( "getServiceEnabled", " Problem getting CONNECTIONRETRYTIMERCOUNT Value:" + e.toString() );
        	return null;
    	}
    }
    
    /*
     * Invokes notificationBind on every registered SmsSmppEnquireLinkMBean
     * so that each of them learns about the newly defined target.
     * 
     * @param info the network configuration information
     * @param aid the Application Identifier
     */
    public void notificationBindAll(NetworkConfigInfo info, int aid)
    {
    	final String method="notificationBindAll";
    	
    	
    	ObjectName SmsSmppEnquireLinkMBeanObjectName = null;
        Object obj = null;
    	// Parse NetworkConfigInfo into a string format
    	String nciString = "RemoteHost=" + info.getRemoteHost()+","+
    						"RemotePort="+info.getRemotePort()+","+
    						"RemoteID="+info.getRemoteID()+","+
    						"RemotePassword="+info.getRemotePassword()+","+
    						"RemoteType="+info.getRemoteType()+","+
    						"Encoding="+info.getEncoding()+","+
    						"MaxMessageSize="+info.getMaxMessageSize()+","+
    						"MaxTargetsSize="+info.getMaxTargetsSize()+","+
    						"ConfirmDelivery="+info.getConfirmDelivery()+","+
    						"BindType="+info.getBindType();
    	// Sent as a String to match the two-String signature of notificationBind.
    	String aidstring = String.valueOf(aid);

    	Object[] params = new Object[] { nciString, aidstring };
        String[] str = new String[] { "java.lang.String", "java.lang.String" };
    	
    	try {
    		
    		// The trailing ",*" matches any MBean whose name key is SmsSmppEnquireLinkMBean,
    		// whatever its other keys, so the local instance is notified along with those on other
    		// processes.
    		ObjectName queryMBean = new ObjectName(
    				"WebSphere:name=SmsSmppEnquireLinkMBean,*");
    		AdminService as = ClusterAdminService.getAdminService();
    		Set mbeanObj = as.queryNames(queryMBean, null);
    		Iterator itr = mbeanObj.iterator();
    		// Each node is invoked in its own try block, so an exception from one node is logged
    		// and the remaining nodes are still notified.
    		while (itr.hasNext()) {
    			SmsSmppEnquireLinkMBeanObjectName = (ObjectName) itr.next();

    			try {
    			// The operation name and signature must match notificationBind(String, String)
    			// exactly, or the invoke fails for that MBean and is logged.
    			obj = as.invoke(SmsSmppEnquireLinkMBeanObjectName,
    					"notificationBind", params, str);
    			} catch (Exception ex) {
    				logger.error(method, " Problem invoking the MBean " + SmsSmppEnquireLinkMBeanObjectName + " :" + ex);
    			}
    		}
    		
    		
    	}
    	catch (Exception e) {
    		// Reached when the ObjectName cannot be built or the admin service or query fails, in
    		// which case no MBean is notified.
    		logger.error("notificationBindAll"," Problem getting the MBean, exception is :"+ e);
    		e.printStackTrace();
    	} 
    }

    /** Accepts the bind notification at this node. It parses the network
     *  configuration string and calls SmppSessionManager.attachNotification(nci, aid).
     *  
     * @param nciString the network configuration information as a string
     * @param aidstring the Application Identifier as a string
     */
    public int notificationBind(String nciString, String aidstring)throws java.rmi.RemoteException, ConnectorException{
    	final String method = "notificationBind";
    	logger.trace(method, "ENTRY");
    	// The aid is parsed before any lookup, so a non-numeric aidstring throws
    	// NumberFormatException to the caller before a session manager is created.
    	int aid = Integer.parseInt(aidstring);
    	NetworkConfigInfo nci = new NetworkConfigInfo();
    	SmppSessionManagerHome ssmHome = null;
    	SmppSessionManager ssm = null;
    	try{                       
    		ssmHome = (SmppSessionManagerHome) RuntimeFactory.getEJBHome("ejb/com/ibm/mds/sms/mapp/smpp/SmppSessionManagerHome", SmppSessionManagerHome.class);
            ssm = ssmHome.create();
            String result = "" ;
            // A comma ends a value only where a key and its '=' follow, so a value that holds a
            // comma, such as the password "a,b", is kept whole.
            String[] attributes = nciString.split(",(?=(RemoteHost|RemotePort|RemoteID|RemotePassword|RemoteType|Encoding|MaxMessageSize|MaxTargetsSize|ConfirmDelivery|BindType)=)");
            for (int i = 0; i < attributes.length; i++)
            {
              String attribute = attributes[i];
              // Each value is the text after the first '=', so "RemotePassword=x=y" yields "x=y".
              // Segments matching no key are skipped, and fields absent from the string keep
              // NetworkConfigInfo's defaults.
              if (attribute.startsWith("RemoteHost"))
              {
                 result = attribute.substring(attribute.indexOf("=")+1);
                 nci.setRemoteHost(result);
              }
              else if (attribute.startsWith("RemotePort"))
              {
                 result = attribute.substring(attribute.indexOf("=")+1);
                 nci.setRemotePort(result);
              }
              else if (attribute.startsWith("RemoteID"))
              {
                 result = attribute.substring(attribute.indexOf("=")+1);
                 nci.setRemoteID(result);
              }
              else if (attribute.startsWith("RemotePassword"))
              {
                 result = attribute.substring(attribute.indexOf("=")+1);
                 nci.setRemotePassword(result);
              }
              else if (attribute.startsWith("RemoteType"))
              {
                 result = attribute.substring(attribute.indexOf("=")+1);
                 nci.setRemoteType(result);
              }
              else if (attribute.startsWith("Encoding"))
              {
                 result = attribute.substring(attribute.indexOf("=")+1);
                 nci.setEncoding(result);
              }
              else if (attribute.startsWith("MaxMessageSize"))
              {
                 result = attribute.substring(attribute.indexOf("=")+1);
                 // A non-numeric size throws NumberFormatException, which is not caught here and
                 // passes through the finally block to the caller.
                 nci.setMaxMessageSize(Integer.parseInt(result));
              }
              else if (attribute.startsWith("MaxTargetsSize"))
              {
                 result = attribute.substring(attribute.indexOf("=")+1);
                 nci.setMaxTargetsSize(Integer.parseInt(result));
              }
              else if (attribute.startsWith("ConfirmDelivery"))
              {
                 result = attribute.substring(attribute.indexOf("=")+1);
                 // parseBoolean gives true only for a case-insensitive "true"; any other text
                 // turns delivery confirmation off.
                 nci.setConfirmDelivery(Boolean.parseBoolean(result));
              }
              else if(attribute.startsWith("BindType"))
              {
                 result = attribute.substring(attribute.indexOf("=")+1);
                 nci.setBindType(result);
              }
            }
            logger.trace(method, " notificationBind :" + nci.toString());
    	}catch (CreateException cree) {
            logger.error( method,"Caught a CreateException Exception " + cree.getMessage());
            cree.printStackTrace();
            throw new RemoteException("Caught a CreateException Exception " + cree.getMessage(), cree);
        }finally{
        	// The RETURN trace is logged on both the normal and the exception path.
        	logger.trace(method, method + " RETURN");
        }
    	// The attach call sits outside the try, so its exceptions reach the caller unwrapped, and
    	// its int result becomes this method's return value.
    	return ssm.attachNotification(nci, aid);
    }

}
