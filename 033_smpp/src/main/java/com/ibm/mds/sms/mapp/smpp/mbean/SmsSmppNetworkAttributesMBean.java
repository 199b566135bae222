package com.ibm.mds.sms.mapp.smpp.mbean;

import com.ibm.soa.common.management.CommonSettingsMBean;
import com.ibm.soa.common.mbean.GeneralProperties;
import com.ibm.soa.common.utils.Converter;
import com.ibm.soa.common.utils.TraceLogger;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * This class provides a Java Management Extension (JMX) interface for the
 * MDS SMS/SMPP Connection Attributes settings.
 * <p>
 *
 * The management console displays the property through to the administrator
 * such that it can be changed and saved. The Attributes include :
 *
 * <li> The Name of the Backend being configured
 * <li> The Hostname or IP address of the ESMC
 * <li> The ESMC hostname port used for direct connect bindings
 * <li> The system ID used for establishing a bound session with the ESMC
 * <li> The password for the System ID
 * <li> The system Type used for establishing a bound session with the ESMC
 * <li> The maximum allowable size for a message according to the protocol
 * <li> The maximum number of targets supported by the protocol or back end
 * <li> This value determines whether a delivery receipt will be requested on the messages sent to the ESMC
 * <li> The Message Encoding required by the ESMC
 *
 **/
@SuppressWarnings("unchecked")
public class SmsSmppNetworkAttributesMBean extends CommonSettingsMBean
                                           implements GeneralProperties
{
   /**
    * Trace Logger
   **/
   private static final TraceLogger logger = TraceLogger.getLogger(SmsSmppNetworkAttributesMBean.class);

   /**
    * Holds the most recently constructed instance. Each new construction replaces it, and
    * getInstance returns null until one has been built.
    */
   private static SmsSmppNetworkAttributesMBean nattr = null;
   private static String NETWORK_PARENT_CONTEXT = "mds.sms.backend";

   /* Mbean attribute name references */
   public static final String MAPPER_PROPERTY_BACKEND          = "BackendName";
   public static final String MAPPER_PROPERTY_HOST             = "Hostname";
   public static final String MAPPER_PROPERTY_PORT             = "Port";
   public static final String MAPPER_PROPERTY_ID               = "SystemID";
   public static final String MAPPER_PROPERTY_PASS             = "Password";
   public static final String MAPPER_PROPERTY_SYSTYPE          = "SystemType";
   public static final String MAPPER_PROPERTY_MAXSIZE          = "MaxMessageSize";
   public static final String MAPPER_PROPERTY_MAXTARGETS       = "MaxTargetsSize";
   public static final String MAPPER_PROPERTY_ENCODE           = "DataCoding";
   public static final String MAPPER_PROPERTY_CFMDELIVER       = "ConfirmedDelivery";
   
   String context = null;

   /**
    * Constructor for SmsSmppNetworkAttributesMBean.
    * <p>
    * @param context  -- describes the location in the config tree (individual override)
    * @param innerPath -- overall MBean control for config tree (used for substring operations)
   **/
   public SmsSmppNetworkAttributesMBean(String context, String innerPath)
   {
      super(context, innerPath, "GeneralProperties");
      // The context starts empty, so key prefixes depend on setContext being called with the real
      // location before properties are read or written.
      setContext("");
      // Registers this object as the shared instance returned by getInstance.
      nattr = this;
   }
    public static SmsSmppNetworkAttributesMBean getInstance() {
    	return nattr;
    }
   /**
    * This method registers the object with an MBeanServer.
   **/
   public void registerMBean()
   {
      super.registerMBean();
   }

   /**
    * This method unregisters the object from the MBeanServer.
   **/
   public void unregisterMBean()
   {
      super.unregisterMBean();
   }

   /**
    * This method returns the type of an attribute according to the current context.
    * <p>
    * @param attribute -- the attribute for which the value is required
    * @return String - the attribute's type description
    * <p>
    * <ul>
    * <li>"READONLY" for Read Only
    * <li>"CHOICE" for choice selections
    * <li>"TRANSCHOICE" translatable choice selections
    * <li>"PASSWORD" for password entries
    * <li>"FILECHOICE" for file choices for value
    * <li>"STRING" for most other values
    * </ul>
   **/
   public String getAttributeType(String attribute)
   {
     // Password is reported as "PASSWORD" so the console can treat it differently from plain
     // strings. The two TRANSCHOICE attributes take their values from getAttributePossibleValues,
     // and the names handled there must match these.
     if (attribute.equals(MAPPER_PROPERTY_BACKEND))
        return  "READONLY";
     else if (attribute.equals(MAPPER_PROPERTY_HOST))
        return  "STRING";
     else if (attribute.equals(MAPPER_PROPERTY_PORT))
        return  "STRING";
     else if (attribute.equals(MAPPER_PROPERTY_ID))
        return "STRING";
     else if (attribute.equals(MAPPER_PROPERTY_PASS))
        return "PASSWORD";
     else if (attribute.equals(MAPPER_PROPERTY_SYSTYPE))
        return "STRING";
     else if (attribute.equals(MAPPER_PROPERTY_MAXSIZE))
        return "STRING";
     else if (attribute.equals(MAPPER_PROPERTY_MAXTARGETS))
        return "STRING";
     else if (attribute.equals(MAPPER_PROPERTY_CFMDELIVER))
        return  "TRANSCHOICE";
     else if (attribute.equals(MAPPER_PROPERTY_ENCODE))
        return  "TRANSCHOICE";
     else
        return super.getAttributeType(attribute);
   }

   /**
    * Method for retrieving the list of possible values for the input attribute.
    * This method will allow the client to retrieve the set of possible valid values
    * for an attribute. Though these will need to be translated prior to being used
    * on the client.
    *
    * @param attr String containing the attribute for which the values should be retrieved.
    * @return String[] for the list of valid values for the attribute.
    */
   public String[] getAttributePossibleValues(String attr)
   {

      // Only ConfirmedDelivery and DataCoding have fixed value lists. Any other name is answered
      // by the parent.
      if ( attr.equals( MAPPER_PROPERTY_CFMDELIVER ) )
      {
         String[] bool = {"false", "true"};
         return bool;
      }
      else if ( attr.equals( MAPPER_PROPERTY_ENCODE ) )
      {
         // The entries are untranslated keys; clients translate them before display. Stored
         // DataCoding values are compared against these exact spellings, and the first entry is
         // the default set by initProperties.
         String[] hex = {"SMSC_Default_Encoding", "US_ASCII", "ISO_8859_1", "JIS_X_0208_1990", "ISO_8859_5", "ISO_8859_8",
                         "UCS2_GSM_23_038", "ISO_2022_JP", "X_0212_1990", "K_SC_5601"};
         return hex;
      }
      else
         return super.getAttributePossibleValues( attr );
   }

   /**
    * This method clears the MBean info and broadcasts the removal of an
    * attribute to the other MBeans.
    * <p>
    * @param attrName -- name of attribute to remove.
    * @exception MBeanException thrown if there is a problem removing any of the attributes
   **/
   public void removeAttribute(String attrName) throws MBeanException
   {
      // The cached MBean info is cleared before broadcasting, so the next request for it rebuilds
      // the attribute list.
      clearMBeanInfo();
      broadcastRemoveMBeans(attrName);
   }

   /**
    * This method clears the MBean info and broadcasts the addition of an
    * attribute to the other MBeans.
    * <p>
    * @param attrName -- name of attribute to change
    * @param attrValue -- name of setting to add
    * @exception InvalidAttributeValueException thrown if there is a problem adding any of the attributes
    * @exception MBeanException if there is a problem broadcasting attribute changes to other MBeans.
   **/
   public void addAttribute(String attrName, String attrValue) throws InvalidAttributeValueException, MBeanException
   {
      // The value argument is not used here. Only the attribute name is broadcast.
      clearMBeanInfo();
      broadcastLoadMBeans(attrName);
   }

   /**
    * This method refreshes the contents of the attributes for this particular MBean instance.
   **/
   public void refreshDynamicContent()
   {
        loadAllAttributes();

   }

   private void loadAllAttributes()
   {
      // for future use
   }

   /**
    * Retrieves the current value for a given attribute according to its name.
    * <p>
    * @param attribute the name of the attribute to retrieve the value
    * from.
    * @exception AttributeNotFoundException thrown if attribute is not found
   **/
   public Object getAttribute(String attribute)
                        throws AttributeNotFoundException,MBeanException,ReflectionException
   {
     // Every attribute this class knows is read straight from the configuration cache under the
     // current key prefix. A name it does not know falls through to the parent. A key missing from
     // the cache comes back as whatever getPropertyFromCache returns for it.
     if (attribute.equals(MAPPER_PROPERTY_BACKEND))
     {
       String response = getPropertyFromCache(getKeyBase() + attribute);
       return response;
     }

     if (attribute.equals(MAPPER_PROPERTY_HOST))
     {
        String response = getPropertyFromCache(getKeyBase() + attribute);
        return response;
     }
     if (attribute.equals(MAPPER_PROPERTY_PORT))
     {
       String response = getPropertyFromCache(getKeyBase() + attribute);
       return response;
     }
     if (attribute.equals(MAPPER_PROPERTY_ID))
     {
        String response = getPropertyFromCache(getKeyBase() + attribute);
        return response;
     }
     if (attribute.equals(MAPPER_PROPERTY_PASS))
     {
        String response = getPropertyFromCache(getKeyBase() + attribute);
        return response;
     }
     if (attribute.equals(MAPPER_PROPERTY_SYSTYPE))
     {
        String response = getPropertyFromCache(getKeyBase() + attribute);
        return response;
     }

     if (attribute.equals(MAPPER_PROPERTY_MAXSIZE))
     {
        String response = getPropertyFromCache(getKeyBase() + attribute);
        return response;
     }

     if (attribute.equals(MAPPER_PROPERTY_MAXTARGETS))
     {
        String response = getPropertyFromCache(getKeyBase() + attribute);
        return response;
     }

     if (attribute.equals(MAPPER_PROPERTY_CFMDELIVER))
     {
       String response = getPropertyFromCache(getKeyBase() + attribute);
       return response;
     }
     if (attribute.equals(MAPPER_PROPERTY_ENCODE))
     {
       String response = getPropertyFromCache(getKeyBase() + attribute);
       return response;
     }

     // Names not handled above are resolved by the parent class.
     return super.getAttribute(attribute);
   }

   /**
    * This method is called when an attribute has changed and traces the change.
    * <p>
    * @param name -- name of the attribute property that changed
    * @param value -- value that has been put into the configuration
   **/
   protected void onAttributeChanged(String name, String value)
      throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
   {
      String method = "NewtworkAttributes.onAttributeChanged-->";
      // This only traces the change. Nothing is reloaded or revalidated in response.
      logger.trace(1, method, "The following attribute has changed name["+name+"], value["+value+"]");
   }

   /**
    * Sets the value of a specific attribute of this MBean.
    * <p>
    * @param attribute the identification of the attribute to be set and  the new value
    * @exception AttributeNotFoundException thown if attribute not found
    * @exception InvalidAttributeValueException thrown if attribute text invalid
   **/
   public void setAttribute(Attribute attribute)
      throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
   {
      String method = "setAttribute";
      // Values are stored as given, with no check here. Validation happens only if the caller runs
      // validateAttribute first. Each branch returns right after its write, so only one property
      // changes per call.
      String attrName = attribute.getName();
      // handle the individual updates here
      if (attrName.equals(MAPPER_PROPERTY_BACKEND))
      {
          String name = (String)attribute.getValue();
          setProperty(getKeyBase() + attrName, name);
          return;
      }
      if (attrName.equals(MAPPER_PROPERTY_HOST))
      {
          String hostname = (String)attribute.getValue();
          setProperty(getKeyBase() + attrName, hostname);
          return;
      }
      if (attrName.equals(MAPPER_PROPERTY_PORT))
      {
          String port = (String)attribute.getValue();
          setProperty(getKeyBase() + attrName, port);
          return;
      }
      if (attrName.equals(MAPPER_PROPERTY_ID))
      {
          String user = (String)attribute.getValue();
          setProperty(getKeyBase() + attrName, user);
          return;
      }
      if (attrName.equals(MAPPER_PROPERTY_PASS))
      {
          String obj = (String)attribute.getValue();
          String passwd =  obj;   // assume we don't have to encrypt
          // The converted value is what lands in the configuration, so getPassword and
          // getAttribute return the converted form whenever the conversion succeeded.
          try
          {
             passwd = com.ibm.soa.common.utils.Converter.convertTo(obj);
          }
          catch(Exception e)
          {
             logger.trace(1, method, e.getMessage());
          }
          // If convertTo throws, the message is traced and the value is stored exactly as the
          // caller gave it. The password key can therefore hold either the converted form or the
          // raw text, and nothing stored records which one it is.
          setProperty(getKeyBase() + attribute.getName(), passwd);
          return;
      }

      if (attrName.equals(MAPPER_PROPERTY_SYSTYPE))
      {
          String name = (String)attribute.getValue();
          setProperty(getKeyBase() + attrName, name);
          return;
      }

      if (attrName.equals(MAPPER_PROPERTY_MAXSIZE))
      {
          String name = (String)attribute.getValue();
          setProperty(getKeyBase() + attrName, name);
          return;
      }

      if (attrName.equals(MAPPER_PROPERTY_MAXTARGETS))
      {
          String name = (String)attribute.getValue();
          setProperty(getKeyBase() + attrName, name);
          return;
      }

      if (attrName.equals(MAPPER_PROPERTY_CFMDELIVER))
      {
          String confirmed = (String)attribute.getValue();
          setProperty(getKeyBase() + attrName, confirmed);
          return;
      }

      if (attrName.equals(MAPPER_PROPERTY_ENCODE))
      {
          String encode = (String)attribute.getValue();
          setProperty(getKeyBase() + attrName, encode);
          return;
      }

   }

   /**
    * This method allows the user to explicitly set the context prior to setting
    * the attribute.
    * <p>
    * @param attribute is the attribute to set
    * @param context is the explicit context to use
   **/
   public void setAttributeWithContext(Attribute attribute, String context)
      throws AttributeNotFoundException,InvalidAttributeValueException,MBeanException,ReflectionException
   {
      // A non-empty context is passed to setContext and setDisplayName before the update. It is not restored
      // afterwards here, so it stays in effect for later calls. A null or empty context applies
      // the update under whatever state is already current.
      if ((context != null) && !context.equals(""))
      {
          setContext(context);
          setDisplayName(context);
          setAttribute(attribute);
      }
      else
      {
          setAttribute(attribute);
      }
   }

   /**
    * Check whether attribute is a valid one and matches a particular type.
    * Delegates any checks not specific to this particular object to its parent.
    * <p>
    * @exception AttributeNotFoundException if attribute is not found.
    * @exception InvalidAttributeValueException if attribute value is not correct.
    * @exception MBeanException wraps common exception thrown by MBean.
   **/
   public void validateAttribute(Attribute attribute)
      throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
   {
      // check to see if we have the authority
      super.validateAccess();
      String key = attribute.getName();
      // Every attribute value is expected to be a String. Any other value type fails this cast
      // with a ClassCastException before any length check.
      String value = (String) attribute.getValue();

      // Each known attribute is checked only against the column length. An attribute this class
      // does not know is left to the parent's validation.
      if (key.equals(MAPPER_PROPERTY_BACKEND))
      {
         // value length must be valid
         if (!isGoodLength(value, getColumnLength()))
            throw new InvalidAttributeValueException("Invalid Length " + key);
      }
      else
      if (key.equals(MAPPER_PROPERTY_HOST))
      {
         // value length must be valid
         if (!isGoodLength(value, getColumnLength()))
            throw new InvalidAttributeValueException("Invalid Length " + key);
      }
      else
      if (key.equals(MAPPER_PROPERTY_PORT))
      {
         // port length must be valid
         if (!isGoodLength(value, getColumnLength()))
            throw new InvalidAttributeValueException("Invalid Length " + key);
      }
      else
      if (key.equals(MAPPER_PROPERTY_ID))
      {
         // system ID length must be valid
         if (!isGoodLength(value, getColumnLength()))
            throw new InvalidAttributeValueException("Invalid Length " + key);
      }
      else
      if (key.equals(MAPPER_PROPERTY_PASS))
      {
         // password length must be valid
         if (!isGoodLength(value, getColumnLength()))
            throw new InvalidAttributeValueException("Invalid Length " + key);
      } else
      if (key.equals(MAPPER_PROPERTY_SYSTYPE))
      {
         // system type length must be valid
         if (!isGoodLength(value, getColumnLength()))
            throw new InvalidAttributeValueException("Invalid Length " + key);
         // make sure the system type meets the protocol standard
         if(value.length() > 12)
        	 throw new InvalidAttributeValueException("Invalid Length " + key);
      }
      else
      if (key.equals(MAPPER_PROPERTY_MAXSIZE))
      {
         // Max Message size length must be valid
         if (!isGoodLength(value, getColumnLength()))
            throw new InvalidAttributeValueException("Invalid Length " + key);
      }
      else
      if (key.equals(MAPPER_PROPERTY_MAXTARGETS))
      {
         // Max Target number length must be valid
         if (!isGoodLength(value, getColumnLength()))
            throw new InvalidAttributeValueException("Invalid Length " + key);
      }
      else
      if (key.equals(MAPPER_PROPERTY_CFMDELIVER))
      {
         // confirmed delivery length must be valid
         if (!isGoodLength(value, getColumnLength()))
            throw new InvalidAttributeValueException("Invalid Length " + key);
      } else
      if (key.equals(MAPPER_PROPERTY_ENCODE))
      {
         // encoding length must be valid
         if (!isGoodLength(value, getColumnLength()))
            throw new InvalidAttributeValueException("Invalid Value " + key);
      }
      else
         super.validateAttribute(attribute);
   }

   /**
    * This method overrides the attribute structure so we can just dump in the
    * properties directly and not have to check the bad structure at the onset.
    *
    * @return  a array of the attributes that were valid.
   **/
   protected MBeanAttributeInfo[] makeMBeanAttributeInfo()
   {
      MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();

      // Every attribute is declared as a readable, writable String that is not a boolean "is"
      // getter, including the numeric port, size and target values. The console therefore sends
      // and receives them as text.
      MBeanAttributeInfo[] attrs =
      {
        new MBeanAttributeInfo( MAPPER_PROPERTY_BACKEND,
                                "java.lang.String",
                                "The Name of the Backend currently being edited",
                                true,
                                true,
                                false),

        new MBeanAttributeInfo( MAPPER_PROPERTY_HOST,
                                "java.lang.String",
                                "The Hostname or IP address of the ESMC",
                                true,
                                true,
                                false),

        new MBeanAttributeInfo( MAPPER_PROPERTY_PORT,
                                "java.lang.String",
                                "The ESMC hostname port used for direct connect bindings",
                                true,
                                true,
                                false),
        new MBeanAttributeInfo( MAPPER_PROPERTY_ID,
                                "java.lang.String",
                                "The system ID used for establishing a bound session with the ESMC",
                                true,
                                true,
                                false),
        new MBeanAttributeInfo( MAPPER_PROPERTY_PASS,
                                "java.lang.String",
                                "The password for the System ID",
                                true,
                                true,
                                false),
                                
        new MBeanAttributeInfo( MAPPER_PROPERTY_SYSTYPE,
                                "java.lang.String",
                                "The system Type used for establishing a bound session with the ESMC",
                                true,
                                true,
                                false),
                                
        new MBeanAttributeInfo( MAPPER_PROPERTY_MAXSIZE,
                                "java.lang.String",
                                "The maximum allowable size for a message according to the protocol.",
                                true,
                                true,
                                false),
        new MBeanAttributeInfo( MAPPER_PROPERTY_MAXTARGETS,
                                "java.lang.String",
                                "The maximum number of targets supported by the protocol or back end.",
                                true,
                                true,
                                false),
        new MBeanAttributeInfo( MAPPER_PROPERTY_CFMDELIVER,
                                "java.lang.String",
                                "This value determines whether a delivery receipt will be requested on the messages sent to the ESMC.",
                                true,
                                true,
                                false),
        new MBeanAttributeInfo( MAPPER_PROPERTY_ENCODE,
                                "java.lang.String",
                                "The Message Encoding required by the ESMC.",
                                true,
                                true,
                                false),
      };

      // The parent's attributes are combined with these, so both sets are exposed by this MBean.
      return merge(parentAttrs, attrs);
   }

    public String getString(String key, Locale locale) {

        String method = "getString";
        String bundleClass = "com.ibm.mds.sms.mapp.smpp.mbean.resources.ConsoleResources";
        String value = null;
        try
        {
            // The bundle is resolved for the given locale through the standard ResourceBundle
            // lookup.
            ResourceBundle bundle = ResourceBundle.getBundle(bundleClass, locale);
            value = bundle.getString(key);
        }
        catch(Exception e)
        {
           logger.trace(1, method, "The key["+key+"] could not be found in the bundle=["+bundleClass+"]");
           // A missing bundle or a missing key both produce null. Callers must handle a null
           // label.
           return null;
        }
        return value;
    }

    /**
    * Retrieve the contents of the requested html help file. This is used
    * to return a locale specific page to the client for displaying online help.
    * <p>
    * @param page is the name of the html page to access as a locale dependent resource
    * @param locale is the locale to access for the html page
   **/
   public String getHelpPage(String page, java.util.Locale locale)
   {
      // The locale's toString form names the directory. For example, Locale.US with page
      // "help.html" gives "com/ibm/mds/sms/mapp/smpp/mbean/resources/en_US/help.html". No other
      // locale directory is tried here.
      String bundleClass = "com/ibm/mds/sms/mapp/smpp/mbean/resources/" + locale.toString() + "/" + page;
      ClassLoader ldr = getClass().getClassLoader();
      String result = getResourceAsString(ldr, bundleClass);

      return result;
   }

   /** Accessor methods for the properties **/
   public String getBackend()
   {
      String method = "getBackend";
      try
      {
         // Each accessor returns null when the lookup throws, after tracing the message. A failure
         // and an unset property both look the same to callers.
         String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_BACKEND);
          return ep;
      }
      catch(Exception e)
      {
         logger.trace(1, method, e.getMessage());
      }
      return null;
   }
   
   /** Accessor method for the Hostname property **/
   public String getHostname()
   {
      String method = "getHostname";
      try
      {
          String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_HOST);
          return ep;
      }
      catch(Exception e)
      {
          logger.trace(1, method, e.getMessage());
      }
      return null;
   }

   /** Accessor methods for the Port Property **/
   public String getPort()
   {
      String method = "getPort";
      try
      {
          String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_PORT);
          return ep;
      }
      catch(Exception e)
      {
          logger.trace(1, method, e.getMessage());
      }
      return null;
   }

   /** Accessor method for the System ID property **/
   public String getSystemID()
   {
      String method = "getSystemID";
      try
      {
          String un = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_ID);
          return un;
      }
      catch(Exception e)
      {
          logger.trace(1, method, e.getMessage());
      }
      return null;
   }

    
   /** Accessor method for the password property **/
   public String getPassword()
   {
      String method = "getPassword";
      try
      {
          // Returns the stored form, which is the converter's output whenever the conversion in
          // setAttribute succeeded.
          String ps = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_PASS);
          return ps;
      }
      catch(Exception e)
      {
          logger.trace(1, method, e.getMessage());
      }
      return null;
   }

   /** Accessor method for the System type property **/    
   public String getSystemType()
   {
      String method = "getSystemType";
      try
      {
          String un = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_SYSTYPE);
          return un;
      }
      catch(Exception e)
      {
          logger.trace(1, method, e.getMessage());
      }
      return null;
   }

   /** Accessor method for the Max Message property **/
   public String getMaxMessageSize()
   {
      String method = "getMaxMessageSize";
      try
      {
          String tm = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_MAXSIZE);
          return tm;
      }
      catch(Exception e)
      {
          logger.trace(1, method, e.getMessage());
      }
      return null;
   }

   /** Accessor method for the Max target property **/
   public String getMaxTargetsSize()
   {
      String method = "getMaxTargetsSize";
      try
      {
          String tm = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_MAXTARGETS);
          return tm;
      }
      catch(Exception e)
      {
          logger.trace(1, method, e.getMessage());
      }
      return null;
   }

   /** Accessor method for the confirmed delivery property **/
   public String getConfirmedDelivery()
   {
      String method = "getConfirmedDelivery";
      try
      {
         String un = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_CFMDELIVER);
         return un;
      }
      catch(Exception e)
      {
         logger.trace(1, method, e.getMessage());
      }
      return null;
   }
   /** Accessor method for the Encoding property **/
   public String getDataCoding()
   {
      String method = "getDataCoding";
      try
      {
         String ps = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_ENCODE);
         return ps;
      }
      catch(Exception e)
      {
         logger.trace(1, method, e.getMessage());
      }
      return null;
   }

   /**
    * Generates the configuration key prefix for the properties based on the
    * current context for this MBean. If the context does not already contain
    * the base name, the base name is prepended to it.
   **/
   private String getKeyBase()
   {
      // check to see if the root embedded bean's property exists
       if (getContext().indexOf(getBaseName()) < 0)
          return getBaseName() + "." + getContext() + ".";

      return getContext() + ".";
   }


   /**
    * Extracts the part of the context that follows NETWORK_PARENT_CONTEXT and
    * its separator. This value is used as the default backend name if one is
    * not found in the configuration.
   **/
   private String getParentName()
   {
      String method = "getParentName";

      if (getContext() != null)
      {
         // The skip length is the prefix plus its dot separator, 15 + 1 = 16 characters. For a
         // context of "mds.sms.backend.b1" this returns "b1". The prefix itself is never compared,
         // so the first 16 characters are dropped whatever they are.
         int start = NETWORK_PARENT_CONTEXT.length() + 1;
         try
         {
            return getContext().substring(start);
         }
         catch(Exception e)
         {
            // A context shorter than 16 characters makes substring throw. The failure is logged as
            // severe and the method falls through to return an empty string.
            logger.logSevere(method, "The parent context[" +
                             NETWORK_PARENT_CONTEXT + "] was invalid");
         }
      }

      // An empty result becomes the default backend name in initProperties.
      return "";  // should create a root network with default names
   }

   /**
    * Sets default values for the properties that have no value or an
    * empty value in the configuration.
   **/
   private void initProperties()
   {
      String method = "initProperties";
      // All defaults share one try block. If any read or write throws, the remaining properties
      // after it are left unset and the error is only traced.
      try
      {
      // Each property is replaced only when it is missing or empty, so values an administrator has
      // set survive repeated calls. Every lookup and write goes through getKeyBase, so the context
      // must be set before this runs.
      if( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_BACKEND) == null || "".equals( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_BACKEND) ) )
         setProperty(getKeyBase() + MAPPER_PROPERTY_BACKEND, getParentName() );
      if( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_HOST) == null || "".equals( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_HOST) ) )
         setProperty(getKeyBase() + MAPPER_PROPERTY_HOST, "localhost" );
      if( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_PORT) == null || "".equals( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_PORT) ) )
         setProperty(getKeyBase() + MAPPER_PROPERTY_PORT, "7000" );
      // A missing system ID is stored as an empty string, so later reads find a value instead of
      // null. An existing empty value is rewritten with the same empty value.
      if( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_ID) == null || "".equals( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_ID) ) )
         setProperty(getKeyBase() + MAPPER_PROPERTY_ID, "" );
      if( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_PASS) == null || "".equals( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_PASS) ) )
         setProperty(getKeyBase() + MAPPER_PROPERTY_PASS, "" );

      if( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_SYSTYPE) == null || "".equals( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_SYSTYPE) ) )
          setProperty(getKeyBase() + MAPPER_PROPERTY_SYSTYPE, "" );
       if( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_MAXSIZE) == null || "".equals( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_MAXSIZE) ) )
          setProperty(getKeyBase() + MAPPER_PROPERTY_MAXSIZE, "254" );

       if( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_MAXTARGETS) == null || "".equals( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_MAXTARGETS) ) )
          setProperty(getKeyBase() + MAPPER_PROPERTY_MAXTARGETS, "255" );
       if( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_CFMDELIVER) == null || "".equals( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_CFMDELIVER) ) )
          setProperty(getKeyBase() + MAPPER_PROPERTY_CFMDELIVER, "false" );
       // This default and the "false" default above are the first entries of the choice lists in
       // getAttributePossibleValues. Keep the defaults and those lists in step.
       if( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_ENCODE) == null || "".equals( getPropertyFromCache( getKeyBase() + MAPPER_PROPERTY_ENCODE) ) )
          setProperty(getKeyBase() + MAPPER_PROPERTY_ENCODE, "SMSC_Default_Encoding" );

      }
      catch(Exception e)
      {
         logger.trace(1, method, e.getMessage());
      }
   }
   
   /**
    * This routine finds the configuration keys matching the given pattern.
   **/
   public String[] findMatchingKeys(String keyRegExp) {
	   return super.findMatchingKeys(keyRegExp);
   }   
       
   /** set the context for this MBean. **/
   public void setContext(String value)
   {
	   super.setContext(value);
   }
   
   /**
    * Sets the default values for properties that are not yet configured.
   **/
   public void setInitProperties()
   {
      // Applies the defaults for the current context only. Call it after setContext so the
      // defaults land under the right key prefix.
      initProperties();
   }

}
