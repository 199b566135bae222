/*
 * Holds the SMPP enquire-link settings as a management bean whose values live in the inherited
 * property cache under keys prefixed with WAPPushSmppEnquireLinkMBean. The constructor seeds
 * defaults, getAttribute and setAttribute map attribute names to those keys, and validateAttribute
 * checks incoming values. Turning enquiry on or changing the interval looks up the session manager
 * EJB and calls enquireStart with a fresh timer count from incrementEnuireTimerCount, which
 * readers fetch through getEnquireTimerCount. One shared instance is reached through getInstance.
 */
package com.ibm.mds.wappush.mapp.smpp.mbean;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.wappush.mapp.smpp.SmppSessionManager;
import com.ibm.mds.wappush.mapp.smpp.SmppSessionManagerHome;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.management.CommonSettingsMBean;
import com.ibm.soa.common.mbean.GeneralProperties;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ReflectionException;

public class WAPPushSmppEnquireLinkMBean 
  extends CommonSettingsMBean 
    implements WAPPushSmppEnquireLinkMBeanIF, GeneralProperties {
  
	private UtilityObject logger = new UtilityObject();
  
  private static WAPPushSmppEnquireLinkMBean instance = null;
  /**
   * Prefix for every cache key, so EnquireLinkInterval is stored as
   * WAPPushSmppEnquireLinkMBean.EnquireLinkInterval.
   */
  private final static String MDSKEY = "WAPPushSmppEnquireLinkMBean.";
  public final static String ENQUIRElINKENABLED = "EnquireLinkEnabled";
  public final static String ENQUIRELINKINTERVAL  = "EnquireLinkInterval";
  /**
   * Backs the timer count; it has no seeded default and is not listed in makeMBeanAttributeInfo,
   * so it changes only through incrementEnuireTimerCount.
   */
  public final static String ENQUIRETIMERCOUNT = "EnquireTimerCount";
  
  public final static String SERVICETYPEUSAGE = "ServiceTypeUsage";
  public final static String SERVICETYPEVALUE = "ServiceTypeValue";
  
  
/**
 * Creates the MBean and stores default values for any properties not yet in the cache.
 */
  public WAPPushSmppEnquireLinkMBean() {
	super("WAPPushSmppEnquireLinkMBean","WAPPushSmppEnquireLinkMBean", "GeneralProperties");
	// Assigned before the defaults are written so getInstance returns this object even if seeding
	// fails; any later construction replaces it.
	instance = this;
	
	try {

      // Each key is written only when the cache has no value, so settings already stored survive a
      // new instance.
      String value = getPropertyFromCache(MDSKEY+ENQUIRElINKENABLED);
      if (null==value) {
        setProperty(MDSKEY+ENQUIRElINKENABLED, "false");
      }
      
	  value = getPropertyFromCache(MDSKEY+ENQUIRELINKINTERVAL);
      if (null==value) {
        setProperty(MDSKEY+ENQUIRELINKINTERVAL, "5");
      }
      
      value = getPropertyFromCache(MDSKEY+SERVICETYPEUSAGE);
      if (null==value) {
        setProperty(MDSKEY+SERVICETYPEUSAGE, "For passing charging information");
      }
      
      value = getPropertyFromCache(MDSKEY+SERVICETYPEVALUE);
      if (null==value) {
        setProperty(MDSKEY+SERVICETYPEVALUE, "WAP");
      }
      
      
	} catch (Exception e) {
	  // A failure while seeding is only printed; construction still completes with whatever keys
	  // were written.
	  e.printStackTrace();
	}
  }
  
  public static WAPPushSmppEnquireLinkMBean getInstance() {

	// The constructor stores itself in instance, so the new object is discarded here and read back
	// below.
	if (instance == null) {
	  new WAPPushSmppEnquireLinkMBean();
	}
	return instance;
  }
  
  public void registerMBean() {
	super.registerMBean();
  }

  public void unregisterMBean() {
    super.unregisterMBean();
  }


  public String getAttributeType(String name) {

	// Attribute types for the console; names not handled here fall back to the parent's type.
	if (name.equals(ENQUIRElINKENABLED)) {
	  return "TRANSCHOICE";
	} else if (name.equals(ENQUIRELINKINTERVAL)) {
  	  return "STRING";
	} else if (name.equals(SERVICETYPEUSAGE)) {
	  return "CHOICE";
	} else if (name.equals(SERVICETYPEVALUE)) {
	  return "STRING";
	} else {
	  return super.getAttributeType(name);
	}
  }

  public String[] getAttributePossibleValues(String name) {

	// EnquireLinkEnabled offers true or false and ServiceTypeUsage its two fixed descriptions,
	// which include the constructor's defaults.
	String[] booleans = {"true", "false"};
	if (name.equals(ENQUIRElINKENABLED)) {
	  return booleans;
	}
	
	String[] serviceTypeString = {"For passing charging information", "For WAP and SMS over SMPP co-deployment"};
	if (name.equals(SERVICETYPEUSAGE)) {
	  return serviceTypeString;
	}

	return super.getAttributePossibleValues(name);
  }

  public Object getAttribute(String name) throws 
    AttributeNotFoundException,MBeanException,ReflectionException {

    String attr = name;

	// Values come back as the raw cached strings with no parsing, for example "5" for the
	// interval.
	if (attr.equals(ENQUIRElINKENABLED)) {
	  String value = getPropertyFromCache(MDSKEY+ENQUIRElINKENABLED);
	  return value;
	}
	
	if (attr.equals(ENQUIRELINKINTERVAL)) {
	  String value = getPropertyFromCache(MDSKEY+ENQUIRELINKINTERVAL);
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

	return super.getAttribute(attr);
  }
  
  public void setAttribute( Attribute attribute ) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {

	String attr = attribute.getName();
    // Values must be Strings; the cast throws ClassCastException for any other type.
    String value = (String)attribute.getValue();
		
	if (attr.equals(ENQUIRElINKENABLED)) {
	  // The old value is read before the write so the transition can be judged; Boolean.valueOf
	  // treats null and anything but a case-insensitive true as false, so an unset value counts as
	  // off and setting the same value again only stores it.
	  String oldValue = getPropertyFromCache(MDSKEY+ENQUIRElINKENABLED);
	  setProperty(MDSKEY+ENQUIRElINKENABLED, value);
	  // switching on starts a new enquire cycle; switching off invalidates the running one
      if ((!(Boolean.valueOf(oldValue))) && (Boolean.valueOf(value))) {
        logger.trace("addAttribute", " Old value false - new value true -- need to start enquire cycle");
	    SmppSessionManagerHome ssmHome = null;
	    SmppSessionManager ssm = null;
		try {
		  ssmHome = (SmppSessionManagerHome)
		          RuntimeFactory.getEJBHome("ejb/com/ibm/mds/wappush/mapp/smpp/SmppSessionManagerHome",
				                             SmppSessionManagerHome.class );
	      ssm = ssmHome.create();
	      // Any failure in the lookup, create or enquireStart is only logged; the new setting
	      // written above stays stored.
	      ssm.enquireStart(incrementEnuireTimerCount());
		} catch (Exception all) {
		  logger.error("addAttribute", " Problem getting WAPPushSmppEnquireLinkMBean :"+all.toString());
		}
	  }
      else if ((Boolean.valueOf(oldValue)) && (!(Boolean.valueOf(value)))) {
        logger.trace("addAttribute", " Old value true - new value false -- need to stop enquire cycle");
        // Switching off contacts no session manager; it only stores a new count, so the count
        // enquireStart last received no longer matches the stored one.
        incrementEnuireTimerCount();      
	  }

      return;
	}
	
	if (attr.equals(ENQUIRELINKINTERVAL)) {
	  // Any interval write restarts through enquireStart with a new count, whether or not
	  // EnquireLinkEnabled is true.
	  setProperty(MDSKEY+ENQUIRELINKINTERVAL, value);
	  // restart the enquire cycle with the new interval
	    SmppSessionManagerHome ssmHome = null;
	    SmppSessionManager ssm = null;
		try {
		  ssmHome = (SmppSessionManagerHome)
		          RuntimeFactory.getEJBHome("ejb/com/ibm/mds/wappush/mapp/smpp/SmppSessionManagerHome",
				                             SmppSessionManagerHome.class );
	      ssm = ssmHome.create();
	      ssm.enquireStart(incrementEnuireTimerCount());
		} catch (Exception all) {
		  logger.error("addAttribute", " Problem getting WAPPushSmppEnquireLinkMBean :"+all.toString());
		}	  

	  return;
	}
	
	// The service-type settings are stored with no side effects.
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

  public void validateAttribute(Attribute attribute) throws AttributeNotFoundException, 
                                     InvalidAttributeValueException, MBeanException, ReflectionException {
	  
      super.validateAccess();

      String name = attribute.getName();
      String value = (String) attribute.getValue();
      
      if (name.equals(ENQUIRElINKENABLED)) {
        if (!isValidBoolean(value)) {
          throw new InvalidAttributeValueException("Invalid Boolean "+name);
        }
      }	
	  
      else if (name.equals(ENQUIRELINKINTERVAL)) {
		// must be an integer between 1 and 60 minutes
		if (!isValidInteger(value)) {
		  throw new InvalidAttributeValueException("Invalid Integer "+name);
	    }	
	    else if (Integer.valueOf(value).intValue() > 60 || Integer.valueOf(value).intValue() < 1) {
		  // Bounds are inclusive, so "60" passes while "0" and "61" throw.
		  throw new InvalidAttributeValueException("Invalid Integer "+name);
	    }
  	  }	   
  	  else {
	  // Service-type values, and every other name, are checked only by the parent class.
	  super.validateAttribute(attribute);
      }
  }

  protected MBeanAttributeInfo[] makeMBeanAttributeInfo() {

    MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();
	      
	// All four entries are typed java.lang.String, readable and writable, and not is-getters;
	// merge adds them to the parent's list.
	MBeanAttributeInfo[] attrs = {
     		  new MBeanAttributeInfo(ENQUIRElINKENABLED, "java.lang.String", ENQUIRElINKENABLED, true, true, false),
     		  new MBeanAttributeInfo(ENQUIRELINKINTERVAL, "java.lang.String", ENQUIRELINKINTERVAL, true, true, false),
     		  new MBeanAttributeInfo(SERVICETYPEUSAGE, "java.lang.String", SERVICETYPEUSAGE, true, true, false),
     		  new MBeanAttributeInfo(SERVICETYPEVALUE, "java.lang.String", SERVICETYPEVALUE, true, true, false)
    	      };
    return merge(parentAttrs, attrs);
  }

  public String getString(String key, Locale locale) {

	String bundleClass = "com.ibm.mds.wappush.mapp.smpp.mbean.resources.ConsoleResources";
	String value = null;
	try {
	  // A missing bundle or key, or a null locale, ends in the catch and returns null.
	  ResourceBundle bundle = ResourceBundle.getBundle(bundleClass, locale);
	  value = bundle.getString(key);
	} catch (Exception e) {
	  return null;
	}
	return value;
  }

  public String getHelpPage(String name, Locale locale) {
	// The path uses Locale.toString, so Locale.US and name index.html give
	// .../resources/en_US/index.html, loaded through this class's loader.
	String bundleClass = "com/ibm/mds/wappush/mapp/smpp/mbean/resources/"+locale.toString()+"/"+name;
	ClassLoader ldr = getClass().getClassLoader();
	String result = getResourceAsString(ldr, bundleClass);
	return result;
  }
  
  public boolean getEnquireLinkEnabled() {
	  
    String method = "getEnquireLinkEnabled";
	  
	try {
	  String value = getPropertyFromCache(MDSKEY+ENQUIRElINKENABLED);
	  // Any value other than a case-insensitive true, including null, gives false.
	  return (Boolean.valueOf(value)).booleanValue();
	}
	catch (Exception e) {
		logger.error("getEnquireLinkEnabled", " Problem getting EnquireLinkEnabled Value:"+e.toString());
		return false;
	}
  }

  public int getEnquireLinkInterval() {
	  
    String method = "getEnquireLinkInterval";
	  
	try {
	  String value = getPropertyFromCache(MDSKEY+ENQUIRELINKINTERVAL);
	  // An unset or non-numeric value makes parseInt throw, and the catch returns 5, the
	  // constructor's default.
	  return Integer.parseInt(value);
	}
	catch (Exception e) {
		logger.error("getEnquireLinkInterval", " Problem getting EnquireLinkInterval Value:"+e.toString());
		return 5; // just set to 5 minutes
	}
  }

  public String getServiceTypeUsage() {
	  
    String method = "getServiceTypeUsage";
	  
	try {
	  String value = getPropertyFromCache(MDSKEY+SERVICETYPEUSAGE);
	  return value;
	}
	catch (Exception e) {
		logger.error("getServiceTypeUsage", " Problem serviceTypeUsage Value:"+e.toString());
		return null;
	}
  }

  
  public String getServiceTypeValue() {
	  
    String method = "getServiceTypeValue";
	  
	try {
	  String value = getPropertyFromCache(MDSKEY+SERVICETYPEVALUE);
	  return value;
	}
	catch (Exception e) {
		logger.error("getServiceTypeValue", " Problem serviceTypeValue Value:"+e.toString());
		return null;
	}
  }


  /**
   * This stores the current time in milliseconds, or the old value plus one when that is not
   * larger, so every call stores a new value. On failure it returns null, and enquireStart then
   * receives that null.
   */
  public synchronized String incrementEnuireTimerCount() {
	  
	try {
	  // the current epoch time serves as the new count
	  long count = System.currentTimeMillis();
	  try {
	    // With no stored count parseLong receives null and throws; if the clock reads 1000 while
	    // 1000 is stored, the new count is 1001.
	    long last = Long.parseLong(getPropertyFromCache(MDSKEY+ENQUIRETIMERCOUNT));
	    if (count <= last)
	      count = last + 1;
	  }
	  catch (Exception e) {
	    // an unset or unreadable count leaves the current time in use
	  }
	  String value = Long.toString(count);
	  // The method is synchronized, so concurrent callers on this instance cannot both read the
	  // same last value and store the same count.
	  setProperty(MDSKEY+ENQUIRETIMERCOUNT, value);
	  return value;
	}
	catch (Exception e) {
		logger.error("getServiceEnabled", " Problem getting/updating ENQUIRETIMERCOUNT Value:"+e.toString());
		return null;
	}
  }

  public String getEnquireTimerCount() {
	  	  
  	try {
  	  // Until incrementEnuireTimerCount first runs, the cache may hold no count, in which case
  	  // this returns null.
  	  String value = getPropertyFromCache(MDSKEY+ENQUIRETIMERCOUNT);
  	  return value;
  	}
  	catch (Exception e) {
  		logger.error("getServiceEnabled", " Problem getting ENQUIRETIMERCOUNT Value:"+e.toString());
  		return null;
  	}
    }

}
