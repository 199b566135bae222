/*
 * Keeps eleven text settings (source and destination TON and NPI, ESM class, protocol id, priority
 * and replace-if-present flags, message id, SAR ESM class, message id format) in the property
 * cache inherited from CommonSettingsMBean, and exposes them as JMX attributes. The constructor
 * fills each missing setting with a default and records itself as the shared instance that
 * getInstance returns. getAttribute, setAttribute, validateAttribute and the type and choice
 * lookups turn each short attribute name into a prefixed cache key and pass any other name to the
 * parent. The typed getters are for program code; for bracketed choice values they return only the
 * number inside the brackets.
 */
package com.ibm.mds.wappush.mapp.admin.mbean;

import com.ibm.soa.common.management.CommonSettingsMBean;
import com.ibm.soa.common.mbean.GeneralProperties;
import com.ibm.soa.common.utils.TraceLogger;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ReflectionException;


public class WAPPushSmppESMCMBean extends CommonSettingsMBean implements
    WAPPushSmppESMCMBeanIF, GeneralProperties
{
  private static final TraceLogger logger = TraceLogger
      .getLogger(WAPPushSmppESMCMBean.class);

  /**
   * Shared object, set by every constructor call and not only by getInstance, so a later
   * construction replaces what getInstance returns.
   */
  private static WAPPushSmppESMCMBean instance = null;
  /**
   * Prefix added to each attribute name to form its cache key, so SOURCETON becomes
   * "WAPPushSmppESMCMBean.SourceTon"; clients pass the unprefixed names.
   */
  private static final String MDSKEY = "WAPPushSmppESMCMBean.";
  public static final String SOURCETON = "SourceTon";
  public static final String SOURCENPI = "SourceNpi";
  public static final String DESTINATIONTON = "DestinationTon";
  public static final String DESTINATIONNPI = "DestinationNpi";
  public static final String ESMCLASS = "EsmClass";
  public static final String PROTOCOLID = "ProtocolId";
  public static final String PRIORITYFLAG = "PriorityFlag";
  public static final String REPLACEIFPRESENTFLAG = "ReplaceIfPresentFlag";
  public static final String MESSAGEID = "MessageId";
  public static final String ESMCLASSSAR = "EsmClassSar";
  public static final String MESSAGEIDFORMAT = "MessageIDFormat";

  /**
   * Each entry is a label followed by its numeric code in brackets. The left operand is a String,
   * so the char and int pieces are appended as text and the first entry reads "Unknown[0]". The
   * getters and validateAttribute rely on this bracket form to pull out the code.
   */
  private static final String AVAILABLE_SOURCE_TON[] =
  { "Unknown" + '[' + 0 + ']',
          "International" + '[' + 1 + ']',
          "National" + '[' + 2 + ']',
          "Network Specific" + '[' + 3 + ']',
          "Subscriber Number" + '[' + 4 + ']',
          "Alphanumeric" + '[' + 5 + ']',
          "Abbreviated" + '[' + 6 + ']' };

  /**
   * Same entries as the source list, held in a separate array for the destination attribute.
   */
  private static final String AVAILABLE_DESTINATION_TON[] =
  { "Unknown" + '[' + 0 + ']',
          "International" + '[' + 1 + ']',
          "National" + '[' + 2 + ']',
          "Network Specific" + '[' + 3 + ']',
          "Subscriber Number" + '[' + 4 + ']',
          "Alphanumeric" + '[' + 5 + ']',
          "Abbreviated" + '[' + 6 + ']' };

  /**
   * Codes are not consecutive (0, 1, 3, 4, 5, 8, 9, 10, 14, 18), so from the third entry on the
   * array position differs from the code; only the bracketed number is used downstream.
   */
  private static final String AVAILABLE_SOURCE_NPI[] =
  { "Unknown" + '[' + 0 + ']',
          "ISDN (E163/E164)" + '[' + 1 + ']',
          "Data (X.121)" + '[' + 3 + ']',
          "Telex (F.69)" + '[' + 4 + ']',
          "Land Mobile (E.212)" + '[' + 5 + ']',
          "National" + '[' + 8 + ']',
          "Private" + '[' + 9 + ']',
          "ERMES" + '[' + 10 + ']',
          "Internet (IP)" + '[' + 14 + ']',
          "WAP Client Id" + '[' + 18 + ']' };

  private static final String AVAILABLE_DESTINATION_NPI[] =
  { "Unknown" + '[' + 0 + ']',
          "ISDN (E163/E164)" + '[' + 1 + ']',
          "Data (X.121)" + '[' + 3 + ']',
          "Telex (F.69)" + '[' + 4 + ']',
          "Land Mobile (E.212)" + '[' + 5 + ']',
          "National" + '[' + 8 + ']',
          "Private" + '[' + 9 + ']',
          "ERMES" + '[' + 10 + ']',
          "Internet (IP)" + '[' + 14 + ']',
          "WAP Client Id" + '[' + 18 + ']' };

  /**
   * Plain digits with no brackets, so getPriorityFlag returns the stored text unchanged and
   * validateAttribute checks the whole value as an integer.
   */
  private static final String AVAILABLE_PRIORITY_FLAG[] =
  { "0", "1", "2", "3" };

  /**
   * Bracketed like the TON lists; getReplaceIfPresentFlag extracts the code.
   */
  private static final String AVAILABLE_REPLACE_IF_PRESENT_FLAG[] =
  { "Dont replace" + '[' + 0 + ']', "Replace" + '[' + 1 + ']' };

  /**
   * Unbracketed names; both the constructor default and the getMessageIDFormat fallback use
   * "HEXADECIMAL".
   */
  private static final String AVAILABLE_MESSAGEIDFORMAT[] =
  { "HEXADECIMAL", "DECIMAL" };

  /**
   * Positions in the lists above, used only by the constructor; for example, source TON index 1
   * gives "International[1]" and destination TON index 0 gives "Unknown[0]".
   */
  private static final int DEFAULT_SOURCE_TON_INDEX = 1;
  private static final int DEFAULT_DESTINATION_TON_INDEX = 0;
  private static final int DEFAULT_SOURCE_NPI_INDEX = 1;
  private static final int DEFAULT_DESTINATION_NPI_INDEX = 0;
  private static final int DEFAULT_PRIORITY_FLAG_INDEX = 0;
  private static final int DEFAULT_REPLACE_IF_PRESENT_INDEX = 1;

  public WAPPushSmppESMCMBean()
  {
    super("WAPPushSmppESMCMBean", "WAPPushSmppESMCMBean", "GeneralProperties");
    // Set before the defaults are written, because getInstance discards the reference from new and
    // relies on this field instead.
    instance = this;
    try
    {
      // Each setting is written only when the cache has no value, so existing values survive a new
      // construction. All the checks share one try, so an exception stops the remaining defaults
      // from being written.
      if(null == getPropertyFromCache(MDSKEY + SOURCETON))
      {
        setProperty(MDSKEY+SOURCETON, AVAILABLE_SOURCE_TON[DEFAULT_SOURCE_TON_INDEX]);
      }
      if(null == getPropertyFromCache(MDSKEY +SOURCENPI))
      {
        setProperty(MDSKEY+SOURCENPI, AVAILABLE_SOURCE_NPI[DEFAULT_SOURCE_NPI_INDEX]);
      }
      if(null == getPropertyFromCache(MDSKEY +DESTINATIONTON))
      {
        setProperty(MDSKEY+DESTINATIONTON, AVAILABLE_DESTINATION_TON[DEFAULT_DESTINATION_TON_INDEX]);
      }
      if(null == getPropertyFromCache(MDSKEY +DESTINATIONNPI))
      {
        setProperty(MDSKEY+DESTINATIONNPI, AVAILABLE_DESTINATION_NPI[DEFAULT_DESTINATION_NPI_INDEX]);
      }
      if(null == getPropertyFromCache(MDSKEY +ESMCLASS))
      {
        // ESM class, protocol id, message id and SAR ESM class are free text and default to "0".
        setProperty(MDSKEY+ESMCLASS, "0");
      }
      if(null == getPropertyFromCache(MDSKEY +PROTOCOLID))
      {
        setProperty(MDSKEY+PROTOCOLID, "0");
      }
      if(null == getPropertyFromCache(MDSKEY +PRIORITYFLAG))
      {
        setProperty(MDSKEY+PRIORITYFLAG, AVAILABLE_PRIORITY_FLAG[DEFAULT_PRIORITY_FLAG_INDEX]);
      }
      if(null == getPropertyFromCache(MDSKEY +REPLACEIFPRESENTFLAG))
      {
        setProperty(MDSKEY+REPLACEIFPRESENTFLAG, 
            AVAILABLE_REPLACE_IF_PRESENT_FLAG[DEFAULT_REPLACE_IF_PRESENT_INDEX]);
      }
      if(null == getPropertyFromCache(MDSKEY +MESSAGEID))
      {
        setProperty(MDSKEY+MESSAGEID, "0");
      }
      if(null == getPropertyFromCache(MDSKEY +ESMCLASSSAR))
      {
        setProperty(MDSKEY + ESMCLASSSAR, "0");
      }
      if (null == getPropertyFromCache(MDSKEY + MESSAGEIDFORMAT))
      {
        setProperty(MDSKEY + MESSAGEIDFORMAT, "HEXADECIMAL");
      }
    } catch(Exception e)
    {
      // Failures are printed and swallowed, so the object is still constructed, holding whatever
      // defaults were written before the failure.
      e.printStackTrace();
    }
  }

  /**
   * Synchronized so that concurrent first calls through this method build only one object; the
   * constructor stores the reference itself, which is why the result of new is not kept.
   */
  public static synchronized WAPPushSmppESMCMBean getInstance()
  {
    if(instance == null)
    {
      new WAPPushSmppESMCMBean();
    }
    return instance;
  }

  public void registerMBean()
  {
    super.registerMBean();
  }

  public void unregisterMBean()
  {
    super.unregisterMBean();
  }

  /**
   * Returns "CHOICE" for the seven settings backed by a value list and "STRING" for the four
   * free-text ones; these match the names handled in getAttributePossibleValues. Any other name is
   * answered by the parent.
   */
  public String getAttributeType(String name)
  {
    if(name.equals(SOURCETON))
      return "CHOICE";
    if(name.equals(SOURCENPI))
      return "CHOICE";
    if(name.equals(DESTINATIONTON))
      return "CHOICE";
    if(name.equals(DESTINATIONNPI))
      return "CHOICE";
    if(name.equals(ESMCLASS))
      return "STRING";
    if(name.equals(PROTOCOLID))
      return "STRING";
    if(name.equals(PRIORITYFLAG))
      return "CHOICE";
    if(name.equals(REPLACEIFPRESENTFLAG))
      return "CHOICE";
    if(name.equals(MESSAGEID))
      return "STRING";
    if(name.equals(ESMCLASSSAR))
      return "STRING";
    if (name.equals(MESSAGEIDFORMAT))
      return "CHOICE";
    else
      return super.getAttributeType(name);
  }

  /**
   * For each choice setting, returns the static array itself rather than a copy; free-text names
   * fall through to the parent.
   */
  public String[] getAttributePossibleValues(String name)
  {
    if(name.equals(SOURCETON))
      return AVAILABLE_SOURCE_TON;
    if(name.equals(SOURCENPI))
      return AVAILABLE_SOURCE_NPI;
    if(name.equals(DESTINATIONTON))
      return AVAILABLE_DESTINATION_TON;
    if(name.equals(DESTINATIONNPI))
      return AVAILABLE_DESTINATION_NPI;
    if(name.equals(PRIORITYFLAG))
      return AVAILABLE_PRIORITY_FLAG;
    if(name.equals(REPLACEIFPRESENTFLAG))
      return AVAILABLE_REPLACE_IF_PRESENT_FLAG;
    if (name.equals(MESSAGEIDFORMAT))
      return AVAILABLE_MESSAGEIDFORMAT;
    else
      return super.getAttributePossibleValues(name);
  }

  public Object getAttribute(String name) throws AttributeNotFoundException,
      MBeanException, ReflectionException
  {
    // Names are matched without the prefix, and the full stored text is returned, so
    // "International[1]" comes back whole, whereas getSourceTon returns only "1".
    String attr = name;
    if(attr.equals(SOURCETON))
    {
      String value = getPropertyFromCache(MDSKEY + SOURCETON);
      return value;
    }
    if(attr.equals(SOURCENPI))
    {
      String value = getPropertyFromCache(MDSKEY + SOURCENPI);
      return value;
    }
    if(attr.equals(DESTINATIONTON))
    {
      String value = getPropertyFromCache(MDSKEY + DESTINATIONTON);
      return value;
    }
    if(attr.equals(DESTINATIONNPI))
    {
      String value = getPropertyFromCache(MDSKEY + DESTINATIONNPI);
      return value;
    }
    if(attr.equals(ESMCLASS))
    {
      String value = getPropertyFromCache(MDSKEY + ESMCLASS);
      return value;
    }
    if(attr.equals(PROTOCOLID))
    {
      String value = getPropertyFromCache(MDSKEY + PROTOCOLID);
      return value;
    }
    if(attr.equals(PRIORITYFLAG))
    {
      String value = getPropertyFromCache(MDSKEY + PRIORITYFLAG);
      return value;
    }
    if(attr.equals(REPLACEIFPRESENTFLAG))
    {
      String value = getPropertyFromCache(MDSKEY + REPLACEIFPRESENTFLAG);
      return value;
    }
    if(attr.equals(MESSAGEID))
    {
      String value = getPropertyFromCache(MDSKEY + MESSAGEID);
      return value;
    }
    if(attr.equals(ESMCLASSSAR))
    {
      String value = getPropertyFromCache(MDSKEY + ESMCLASSSAR);
      return value;
    }
    if(attr.equals(MESSAGEIDFORMAT))
    {
      String value = getPropertyFromCache(MDSKEY + MESSAGEIDFORMAT);
      return value;
    }
    else
      return super.getAttribute(attr);
  }

  public void setAttribute(Attribute attribute)
      throws AttributeNotFoundException, InvalidAttributeValueException,
      MBeanException, ReflectionException
  {
    String attr = attribute.getName();
    // The cast requires a String value; any other type fails here with a ClassCastException before
    // anything is stored.
    String value = (String) attribute.getValue();
    // Stores the value as given; this method does not call validateAttribute, so the bracket and
    // integer checks are not applied here.
    if(attr.equals(SOURCETON))
    {
       setProperty(MDSKEY + SOURCETON, value);
       return; 
    }
    if(attr.equals(SOURCENPI))
    {
       setProperty(MDSKEY + SOURCENPI, value);
       return; 
    }
    if(attr.equals(DESTINATIONTON))
    {
       setProperty(MDSKEY + DESTINATIONTON, value);
       return; 
   }
   if(attr.equals(DESTINATIONNPI))
   {
       setProperty(MDSKEY + DESTINATIONNPI, value);
       return; 
   }
   if(attr.equals(ESMCLASS))
   {
      setProperty(MDSKEY + ESMCLASS, value);
      return; 
   }
   if(attr.equals(PROTOCOLID))
   {
      setProperty(MDSKEY + PROTOCOLID, value);
      return; 
   }
   if(attr.equals(PRIORITYFLAG))
   {
      setProperty(MDSKEY + PRIORITYFLAG, value);
      return; 
   }
   if(attr.equals(REPLACEIFPRESENTFLAG))
   {
      setProperty(MDSKEY + REPLACEIFPRESENTFLAG, value);
      return; 
   }
   if(attr.equals(MESSAGEID))
   {
      setProperty(MDSKEY + MESSAGEID, value);
      return; 
   }
   if(attr.equals(ESMCLASSSAR))
   {
      setProperty(MDSKEY + ESMCLASSSAR, value);
      return; 
   }
   if(attr.equals(MESSAGEIDFORMAT))
   {
      setProperty(MDSKEY + MESSAGEIDFORMAT, value);
      return; 
   }
   else
        super.setAttribute(attribute);
  };

  public void validateAttribute(Attribute attribute)
      throws AttributeNotFoundException, InvalidAttributeValueException,
      MBeanException, ReflectionException
  {
    // The parent's access check runs before any value is inspected.
    super.validateAccess();
    String name = attribute.getName();
    String value = (String) attribute.getValue();
    // Message id format has no branch in this chain and, like unknown names, goes to the parent's
    // validateAttribute.
    if(name.equals(SOURCETON))
    {
      // Takes the text between the first '[' and the first ']', so "National[2]" yields "2". A
      // value with no '[' starts from position 0, and a value with no ']' makes substring throw
      // StringIndexOutOfBoundsException rather than InvalidAttributeValueException.
      String realVal = value.substring(value.indexOf('[') + 1, value
          .indexOf(']'));
      if(!isValidInteger(realVal))
        throw new InvalidAttributeValueException("Invalid Integer " + name);
    }
    else if(name.equals(SOURCENPI))
    {
      String realVal = value.substring(value.indexOf('[') + 1, value
          .indexOf(']'));
      if(!isValidInteger(realVal))
        throw new InvalidAttributeValueException("Invalid Integer " + name);
    }
    else if(name.equals(DESTINATIONTON))
    {
      String realVal = value.substring(value.indexOf('[') + 1, value
          .indexOf(']'));
      if(!isValidInteger(realVal))
        throw new InvalidAttributeValueException("Invalid Integer " + name);
    }
    else if(name.equals(DESTINATIONNPI))
    {
      String realVal = value.substring(value.indexOf('[') + 1, value
          .indexOf(']'));
      if(!isValidInteger(realVal))
        throw new InvalidAttributeValueException("Invalid Integer " + name);
    }
    else if(name.equals(ESMCLASS))
    {
      if(!isValidInteger(value))
        throw new InvalidAttributeValueException("Invalid Integer " + name);
    }
    else if(name.equals(PROTOCOLID))
    {
      if(!isValidInteger(value))
        throw new InvalidAttributeValueException("Invalid Integer " + name);
    }
    else if(name.equals(PRIORITYFLAG))
    {
      if(!isValidInteger(value))
        throw new InvalidAttributeValueException("Invalid Integer " + name);
    }
    else if(name.equals(REPLACEIFPRESENTFLAG))
    {
      String realVal = value.substring(value.indexOf('[') + 1, value
          .indexOf(']'));
      if(!isValidInteger(realVal))
        throw new InvalidAttributeValueException("Invalid Integer " + name);
    }
    else if (name.equals(MESSAGEID))
    {
       // Message id must be an integer no greater than 0xfe (254). Because the || short-circuits,
       // Integer.valueOf only sees text that already passed isValidInteger.
       if ( (!isValidInteger(value)) || (Integer.valueOf(value).intValue() > 0xfe) )
         throw new InvalidAttributeValueException("Invalid Integer " + name);
    }
    else if(name.equals(ESMCLASSSAR))
    {
      if(!isValidInteger(value))
        throw new InvalidAttributeValueException("Invalid Integer " + name);
    }
    else
      super.validateAttribute(attribute);
  }

  protected MBeanAttributeInfo[] makeMBeanAttributeInfo()
  {
    MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();
    // One entry per attribute, eleven in all, each typed as String, readable and writable, with
    // the final false marking it as not an "is" getter; the name doubles as the description.
    MBeanAttributeInfo[] attrs =
    {
            new MBeanAttributeInfo(SOURCETON, "java.lang.String", SOURCETON,
                true, true, false),
            new MBeanAttributeInfo(SOURCENPI, "java.lang.String", SOURCENPI,
                true, true, false),
            new MBeanAttributeInfo(DESTINATIONTON, "java.lang.String", DESTINATIONTON,
                true, true, false),
            new MBeanAttributeInfo(DESTINATIONNPI, "java.lang.String", DESTINATIONNPI,
                true, true, false),
            new MBeanAttributeInfo(ESMCLASS, "java.lang.String", ESMCLASS,
                true, true, false),
            new MBeanAttributeInfo(PROTOCOLID, "java.lang.String", PROTOCOLID,
                true, true, false),
            new MBeanAttributeInfo(PRIORITYFLAG, "java.lang.String", PRIORITYFLAG,
                true, true, false),
            new MBeanAttributeInfo(REPLACEIFPRESENTFLAG, "java.lang.String", REPLACEIFPRESENTFLAG,
                true, true, false),
            new MBeanAttributeInfo(MESSAGEID, "java.lang.String", MESSAGEID,
                true, true, false),
            new MBeanAttributeInfo(ESMCLASSSAR, "java.lang.String", ESMCLASSSAR,
                true, true, false),
             new MBeanAttributeInfo(MESSAGEIDFORMAT, "java.lang.String", MESSAGEIDFORMAT,
                true, true, false)          
    	};
    // merge combines the parent's attributes with these, so the MBean exposes both sets.
    return merge(parentAttrs, attrs);
  }
  
  public String getString(String key, Locale locale)
  {
    String bundleClass = "com.ibm.mds.wappush.mapp.admin.mbean.resources.ConsoleResources";
    String value = null;
    try
    {
      // Looks the key up in the ConsoleResources bundle for the locale, using ResourceBundle's
      // usual fallback to more general locales.
      ResourceBundle bundle = ResourceBundle.getBundle(bundleClass, locale);
      value = bundle.getString(key);
      return value;
    } catch(Exception e)
    {
      // A missing bundle or key, or any other failure, yields null instead of an exception.
      return null;
    }
  }

  public String getHelpPage(String name, Locale locale)
  {
    // Builds a class-path resource path from the locale and page name; for example, locale en_US
    // and name "help.html" give ".../resources/en_US/help.html". No other locale is tried here.
    String bundleClass = "com/ibm/mds/wappush/mapp/admin/mbean/resources/"
        + locale.toString() + "/" + name;
    ClassLoader ldr = this.getClass().getClassLoader();
    // Reads through the loader that loaded this class, so the page must be on that loader's class
    // path.
    String result = getResourceAsString(ldr, bundleClass);
    return result;
  }
  
  public String getSourceTon()
  {
     final String method = "getSourceTon";
     String ep = null;
     try
     {
       ep = getPropertyFromCache(MDSKEY + SOURCETON);
       // Returns only the code between the brackets, so "International[1]" gives "1". An absent
       // value leaves ep null, and the resulting NullPointerException is caught below.
       return ep.substring(ep.indexOf('[') + 1, ep.indexOf(']'));
     }
     catch( Exception e )
     {
       logger.trace(1, method, e.getMessage());
       // Any failure, including a value without ']', is logged under the method name and returns
       // null rather than throwing.
       return null;               
     }                          
  }
  
  public String getSourceNpi()
  {
     final String method = "getSourceNpi";
     String ep = null;
     try
     {
       ep = getPropertyFromCache(MDSKEY + SOURCENPI);
       // For NPI the code is not the array position: "Data (X.121)[3]" gives "3".
       return ep.substring(ep.indexOf('[') + 1, ep.indexOf(']'));
     }
     catch( Exception e )
     {
       logger.trace(1, method, e.getMessage());
       return null;               
     }                          
  }
  
  public String getDestinationTon()
  {
     final String method = "getDestinationTon";
     String ep = null;
     try
     {
       ep = getPropertyFromCache(MDSKEY + DESTINATIONTON);
       return ep.substring(ep.indexOf('[') + 1, ep.indexOf(']'));
     }
     catch( Exception e )
     {
       logger.trace(1, method, e.getMessage());
       return null;               
     }                          
  }
  
  public String getDestinationNpi()
  {
     final String method = "getDestinationNpi";
     String un = null;
     try
     {
       un = getPropertyFromCache(MDSKEY + DESTINATIONNPI);
       return un.substring(un.indexOf('[') + 1, un.indexOf(']'));
     }
     catch( Exception e )
     {
       logger.trace(1, method, e.getMessage());
       return null;               
     }                          
  }
  
  public String getEsmClass()
  {
     final String method = "getEsmClass";
     String ps = null;
     try
     {
       ps = getPropertyFromCache(MDSKEY + ESMCLASS);
       // Free-text values are returned exactly as stored, so the result is null when the key is
       // absent; the catch covers only exceptions from the lookup.
       return ps;
     }
     catch( Exception e )
     {
       logger.trace(1, method, e.getMessage());
       return null;               
     }                          
  }
  
  public String getProtocolId()
  {
     final String method = "getProtocolId";
     String tm = null;
     try
     {
       tm = getPropertyFromCache(MDSKEY + PROTOCOLID);
       return tm;
     }
     catch( Exception e )
     {
       logger.trace(1, method, e.getMessage());
       return null;               
     }                          
  }
  
  public String getPriorityFlag()
  {
     final String method = "getPriorityFlag";
     String tm = null;
     try
     {
       tm = getPropertyFromCache(MDSKEY + PRIORITYFLAG);
       return tm;
     }
     catch( Exception e )
     {
       logger.trace(1, method, e.getMessage());
       return null;               
     }                          
  }
  
  public String getReplaceIfPresentFlag()
  {
     final String method = "getReplaceIfPresentFlag";
     String un = null;
     try
     {
       un = getPropertyFromCache(MDSKEY + REPLACEIFPRESENTFLAG);
       // Strips the brackets, so the default "Replace[1]" gives "1" and "Dont replace[0]" gives
       // "0".
       return un.substring(un.indexOf('[') + 1, un.indexOf(']'));
     }
     catch( Exception e )
     {
       logger.trace(1, method, e.getMessage());
       return null;               
     }                          
  }
  
  public String getMessageId()
  {
     final String method = "getMessageId";
     String ps = null;
     try
     {
       ps = getPropertyFromCache(MDSKEY + MESSAGEID);
       return ps;
     }
     catch( Exception e )
     {
       logger.trace(1, method, e.getMessage());
       return null;               
     }                          
  }
  
  public String getEsmClassSar()
  {
     final String method = "getEsmClassSar";
     String ps = null;
     try
     {
       ps = getPropertyFromCache(MDSKEY + ESMCLASSSAR);
       return ps;
     }
     catch( Exception e )
     {
       logger.trace(1, method, e.getMessage());
       return null;               
     }                          
  }
  public String getMessageIDFormat()
  {
     final String method = "getMessageIDFormat";
     String ps = null;
     try
     {
       ps = getPropertyFromCache(MDSKEY + MESSAGEIDFORMAT);
       // An absent key returns null here; the "HEXADECIMAL" fallback below applies only when the
       // lookup throws.
       return ps;
     }
     catch( Exception e )
     {
       logger.trace(1, method, e.getMessage());
       return "HEXADECIMAL";               
     }                          
  }
}
