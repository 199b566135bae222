/*
 * Exposes one back end's connection settings as ten string attributes of a management bean, kept
 * in the parent's property store under keys built from the current context. setContext picks the
 * context and then seeds any missing keys with defaults. getAttribute and setAttribute map each
 * attribute name to a key by prefixing getKeyBase(), while the typed getters read the same keys
 * through the parent's cache. getAttributeType, getAttributePossibleValues and
 * makeMBeanAttributeInfo describe the attributes to the console, and validateAttribute checks
 * access and value length before a change. The most recently constructed instance is kept in a
 * static field for getInstance.
 */
package com.ibm.mds.mms.mapp.mm7.mbean;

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

public class MmsMm7NetworkAttributesMBean
  extends CommonSettingsMBean
 implements GeneralProperties{

  private static final TraceLogger logger = 
    TraceLogger.getLogger(MmsMm7NetworkAttributesMBean.class);

  /**
   * Set by every constructor call, so it holds the most recently built instance; it stays null
   * until the first constructor has run.
   */
  private static MmsMm7NetworkAttributesMBean nattr = null;


  //parent context
  private static String NETWORK_PARENT_CONTEXT = "mds.mms.backend";

  //property names
  public static final String MAPPER_PROPERTY_BACKEND = "BackendName";
  /**
   * Each of these names is both the attribute name seen by management clients and the last segment
   * of its property key, e.g. Hostname is stored under getKeyBase()+"Hostname".
   */
  public static final String MAPPER_PROPERTY_HOST = "Hostname";
  public static final String MAPPER_PROPERTY_PORT = "Port";
  public static final String MAPPER_PROPERTY_ID = "SystemID";
  public static final String MAPPER_PROPERTY_PASS = "Password";
  public static final String MAPPER_PROPERTY_MAXSIZE = "MaxMessageSize";
  public static final String MAPPER_PROPERTY_MAXTARGETS = "MaxTargetsSize";
  public static final String MAPPER_PROPERTY_ENCODE = "DataCoding";
  public static final String MAPPER_PROPERTY_CFMDELIVER = "ConfirmedDelivery";
  public static final String MAPPER_PROPERTY_VASPID = "VaspID";
  


  String context = null;

  /**
   * Creates the MBean and remembers it as the shared instance.
   */
  public MmsMm7NetworkAttributesMBean(String type,String service) {
    super(type, service, "GeneralProperties");
    nattr = this;

  }

  /**
   * Returns null if no instance has been constructed yet; with several instances it returns only
   * the last one built.
   */
  public static MmsMm7NetworkAttributesMBean getInstance() {
    return nattr;
  }


  @Override()
  public void registerMBean() {
    super.registerMBean();
  }

  @Override()
  public void unregisterMBean() {
    super.unregisterMBean();

  }

  /**
   * Gives the console a type tag per own attribute: READONLY for BackendName, PASSWORD for
   * Password, TRANSCHOICE for the two attributes that have fixed choice lists in
   * getAttributePossibleValues, and STRING for the rest; any other name is resolved by the parent.
   */
  @Override()
  public String getAttributeType(String name) {

    if (name.equals(MAPPER_PROPERTY_BACKEND))
        return "READONLY";

    if (name.equals(MAPPER_PROPERTY_HOST))
        return "STRING";

    if (name.equals(MAPPER_PROPERTY_PORT))
        return "STRING";

    if (name.equals(MAPPER_PROPERTY_ID))
        return "STRING";

    if (name.equals(MAPPER_PROPERTY_PASS))
        return "PASSWORD";

    if (name.equals(MAPPER_PROPERTY_MAXSIZE))
        return "STRING";

    if (name.equals(MAPPER_PROPERTY_MAXTARGETS))
        return "STRING";

    if (name.equals(MAPPER_PROPERTY_CFMDELIVER))
        return "TRANSCHOICE";

    if (name.equals(MAPPER_PROPERTY_ENCODE))
        return "TRANSCHOICE";

    if (name.equals(MAPPER_PROPERTY_VASPID))
        return "STRING";

	return super.getAttributeType(name);
  }

  /**
   * Supplies the choice lists for the two TRANSCHOICE attributes, returning a new array on each
   * call; every other name is answered by the parent.
   */
  @Override()
  public String[] getAttributePossibleValues(String name){
    if (name.equals(MAPPER_PROPERTY_CFMDELIVER)) {
        String[] bool = {"false","true"};
        return bool;
    }

    if(name.equals(MAPPER_PROPERTY_ENCODE)){
        // Returned to the console in this order; the strings are used exactly as written.
        String[] hex = 
          {
            "MMSC_Default_Encoding",
            "US_ASCII",
            "8_bit_binary_GSM_23_038",
            "ISO_8859_1",
            "JIS_X_0208_1990",
            "ISO_8859_5",
            "ISO_8859_8",
            "UCS2_GSM_23_038",
            "Pictogram_Encoding",
            "ISO_2022_JP",
            "X_0212_1990",
            "K_SC_5601"
          };

      return hex; 
    }

    return super.getAttributePossibleValues(name);

  }

  /**
   * Both this method and addAttribute clear the cached MBean info before broadcasting the change
   * for the given name through the parent.
   */
  public void removeAttribute(String name) throws MBeanException{
    clearMBeanInfo();
    broadcastRemoveMBeans(name);
  }

  public void addAttribute(String name, String value) 
    throws InvalidAttributeValueException, MBeanException{
    clearMBeanInfo();
    broadcastLoadMBeans(name);
  }

  public void refreshDynamicContent(){
    loadAllAttributes();
  }

  private void loadAllAttributes(){

  }


  @Override
  public Object getAttribute(String name) 
    throws AttributeNotFoundException, 
	   MBeanException, 
	   ReflectionException {

    String attr = name;


    // Each own attribute is read with getProperty under getKeyBase()+name, so Password comes back
    // in the form setAttribute stored, after the Converter step, and not as originally entered.
    if (attr.equals(MAPPER_PROPERTY_BACKEND)){
      String value = getProperty(getKeyBase()+attr);
      return value;
    }

    if (attr.equals(MAPPER_PROPERTY_HOST)){
      String value = getProperty(getKeyBase()+attr);
      return value;
    }

    if (attr.equals(MAPPER_PROPERTY_PORT)){
      String value = getProperty(getKeyBase()+attr);
      return value;
    }

    if (attr.equals(MAPPER_PROPERTY_ID)){
      String value = getProperty(getKeyBase()+attr);
      return value;
    }

    if (attr.equals(MAPPER_PROPERTY_PASS)){
      String value = getProperty(getKeyBase()+attr);
      return value;
    }


    if (attr.equals(MAPPER_PROPERTY_MAXSIZE)){
      String value = getProperty(getKeyBase()+attr);
      return value;
    }

    if (attr.equals(MAPPER_PROPERTY_MAXTARGETS)){
      String value = getProperty(getKeyBase()+attr);
      return value;
    }
    

    if (attr.equals(MAPPER_PROPERTY_CFMDELIVER)){
      String value = getProperty(getKeyBase()+attr);
      return value;
    }

    if (attr.equals(MAPPER_PROPERTY_ENCODE)){
      String value = getProperty(getKeyBase()+attr);
      return value;
    }

    if (attr.equals(MAPPER_PROPERTY_VASPID)){
      String value = getProperty(getKeyBase()+attr);
      return value;
    }
    
    // Names not handled above are passed to the parent unchanged.
    return super.getAttribute(attr);
  }

  /**
   * Only traces the name and value at level 1; it stores nothing and takes no other action.
   */
  protected void onAttributeChanged(String name, String value)
    throws AttributeNotFoundException,
	   InvalidAttributeValueException, 
	   MBeanException, 
	   ReflectionException {
    String method= "NewtworkAttributes.onAttributeChanged-->";

    logger.trace(
        1,
        method, 
        "The following attribute has changed name["+name+"], value["+value+"]");

  }

  /**
   * Writes each of the ten own attributes under getKeyBase()+name; a value that is not a String
   * fails the cast with ClassCastException, and a name outside the ten returns without storing
   * anything or calling the parent.
   */
  public void setAttribute(Attribute attribute) 
    throws AttributeNotFoundException, 
	   InvalidAttributeValueException, 
	   MBeanException, 
	   ReflectionException {

    String method = "setAttribute";

    String attr = attribute.getName();

    if (attr.equals(MAPPER_PROPERTY_BACKEND)){
      String value = (String) attribute.getValue();
      setProperty(getKeyBase()+attr,value);
      return;
    }

    if (attr.equals(MAPPER_PROPERTY_HOST)){
      String value = (String) attribute.getValue();
      setProperty(getKeyBase()+attr,value);
      return;
    }

    if (attr.equals(MAPPER_PROPERTY_PORT)){
      String value = (String) attribute.getValue();
      setProperty(getKeyBase()+attr,value);
      return;
    }

    if (attr.equals(MAPPER_PROPERTY_ID)){
      String value = (String) attribute.getValue();
      setProperty(getKeyBase()+attr,value);
      return;
    }


    // Password is the only attribute transformed before it is stored.
    if (attr.equals(MAPPER_PROPERTY_PASS)){
      String value = (String) attribute.getValue();
      try {
          // If Converter.convertTo throws, the message is traced and the unconverted input is
          // stored as is.
          value = Converter.convertTo(value);
        }catch (Exception e){
            logger.trace(1, method, e.getMessage());
        }
      // attribute.getName() equals attr here, so the key is the same as for the other attributes.
      setProperty(getKeyBase()+attribute.getName(),value);
      return;
    }


    if (attr.equals(MAPPER_PROPERTY_MAXSIZE)){
      String value = (String) attribute.getValue();
      setProperty(getKeyBase()+attr,value);
      return;
    }

    if (attr.equals(MAPPER_PROPERTY_MAXTARGETS)){
      String value = (String) attribute.getValue();
      setProperty(getKeyBase()+attr,value);
      return;
    }


    if (attr.equals(MAPPER_PROPERTY_CFMDELIVER)){
      String value = (String) attribute.getValue();
      setProperty(getKeyBase()+attr,value);
      return;
    }

    if (attr.equals(MAPPER_PROPERTY_ENCODE)){
      String value = (String) attribute.getValue();
      setProperty(getKeyBase()+attr,value);
      return;
    }

    if (attr.equals(MAPPER_PROPERTY_VASPID)){
      String value = (String) attribute.getValue();
      setProperty(getKeyBase()+attr,value);
      return;
    }
    

  }

  /**
   * A null or empty context only sets the attribute; otherwise the display name is changed first,
   * so it is already in place when setAttribute runs.
   */
  public void setAttributeWithContext(Attribute attribute, String attributeContext)
                throws AttributeNotFoundException,
                InvalidAttributeValueException,
                MBeanException,
                ReflectionException{

        if((attributeContext == null) || (attributeContext.equals(""))){
            setAttribute(attribute);
        }else{
            setDisplayName(attributeContext);
            setAttribute(attribute);
        }
    }


  @Override()
  public void validateAttribute(Attribute attribute) 
    throws AttributeNotFoundException, 
	   InvalidAttributeValueException, 
	   MBeanException, 
	   ReflectionException {

    // Access is checked before any value is inspected, so a caller without access is rejected even
    // when the value is valid.
    super.validateAccess();   

    String name = attribute.getName();
    // Cast to String for every name, including names later handed to the parent, so a non-String
    // value throws ClassCastException here.
    String value = (String)attribute.getValue();

    // All ten own attributes get the same check, isGoodLength against getColumnLength();
    // DataCoding differs only in reporting "Invalid Value" instead of "Invalid Length".
    if (name.equals(MAPPER_PROPERTY_BACKEND)){
      if (!isGoodLength(value, getColumnLength())){
        throw new InvalidAttributeValueException("Invalid Length " + name);
      }
      
    }else
      if (name.equals(MAPPER_PROPERTY_HOST)){
        if (!isGoodLength(value, getColumnLength())){
          throw new InvalidAttributeValueException("Invalid Length " + name);
        }
        
      }else
        if (name.equals(MAPPER_PROPERTY_PORT)){
          if (!isGoodLength(value, getColumnLength())){
            throw new InvalidAttributeValueException("Invalid Length " + name);
          }
          
        }else
          if (name.equals(MAPPER_PROPERTY_ID)){
            if (!isGoodLength(value, getColumnLength())){
              throw new InvalidAttributeValueException("Invalid Length " + name);
            }
            
          }else
            if (name.equals(MAPPER_PROPERTY_PASS)){
                  if (!isGoodLength(value, getColumnLength())){
                    throw new InvalidAttributeValueException("Invalid Length " + name);
                  }
          
            }else
              if (name.equals(MAPPER_PROPERTY_MAXSIZE)){
                if (!isGoodLength(value, getColumnLength())){
                  throw new InvalidAttributeValueException("Invalid Length " + name);
                }
                
              }else
                if (name.equals(MAPPER_PROPERTY_MAXTARGETS)){
                  if (!isGoodLength(value, getColumnLength())){
                    throw new InvalidAttributeValueException("Invalid Length " + name);
                  }
                  
                }else
                  if (name.equals(MAPPER_PROPERTY_CFMDELIVER)){
                    if (!isGoodLength(value, getColumnLength())){
                      throw new InvalidAttributeValueException("Invalid Length " + name);
                    }
                   }else
                    if (name.equals(MAPPER_PROPERTY_ENCODE)){
                      if (!isGoodLength(value, getColumnLength())){
                        throw new InvalidAttributeValueException("Invalid Value " + name);
                      }
                       }else
                        if (name.equals(MAPPER_PROPERTY_VASPID)){
                          if (!isGoodLength(value, getColumnLength())){
                            throw new InvalidAttributeValueException("Invalid Length " + name);
                          }
                          }else{
                            // Only names outside the ten reach the parent's validation.
                            super.validateAttribute(attribute);
                          }
    

  }

  /**
   * Declares the ten attributes as readable, writable java.lang.String attributes and merges them
   * with the parent's list.
   */
  @Override()
  protected MBeanAttributeInfo[] makeMBeanAttributeInfo() {

    MBeanAttributeInfo [] parentAttrs =
        super.makeMBeanAttributeInfo();


    MBeanAttributeInfo attrs[] = {

new MBeanAttributeInfo(
      MAPPER_PROPERTY_BACKEND,
      "java.lang.String",
      "The Name of the Backend currently being edited",
      true, // isReadable
      true,  // isWritable
      false  // isIs
      ),


new MBeanAttributeInfo(
      MAPPER_PROPERTY_HOST,
      "java.lang.String",
      "The Hostname or IP address of the ESMC",
      true, // isReadable
      true,  // isWritable
      false  // isIs
      ),


new MBeanAttributeInfo(
      MAPPER_PROPERTY_PORT,
      "java.lang.String",
      "The ESMC hostname port used for direct connect bindings",
      true, // isReadable
      true,  // isWritable
      false  // isIs
      ),


new MBeanAttributeInfo(
      MAPPER_PROPERTY_ID,
      "java.lang.String",
      "The system ID used for establishing a bound session with the ESMC",
      true, // isReadable
      true,  // isWritable
      false  // isIs
      ),


new MBeanAttributeInfo(
      MAPPER_PROPERTY_PASS,
      "java.lang.String",
      "The password for the System ID",
      true, // isReadable
      true,  // isWritable
      false  // isIs
      ),

new MBeanAttributeInfo(
      MAPPER_PROPERTY_MAXSIZE,
      "java.lang.String",
      "The maximum allowable size for a message according to the protocol.",
      true, // isReadable
      true,  // isWritable
      false  // isIs
      ),

new MBeanAttributeInfo(
      MAPPER_PROPERTY_MAXTARGETS,
      "java.lang.String",
      "The maximum number of targets supported by the protocol or back end.",
      true, // isReadable
      true,  // isWritable
      false  // isIs
      ),

new MBeanAttributeInfo(
      MAPPER_PROPERTY_CFMDELIVER,
      "java.lang.String",
      "This value determines whether a delivery receipt will be requested on the messages sent to the ESMC.",
      true, // isReadable
      true,  // isWritable
      false  // isIs
      ),

new MBeanAttributeInfo(
      MAPPER_PROPERTY_ENCODE,
      "java.lang.String",
      "The Message Encoding required by the ESMC.",
      true, // isReadable
      true,  // isWritable
      false  // isIs
      ),

new MBeanAttributeInfo(
      MAPPER_PROPERTY_VASPID,
      "java.lang.String",
      "VaspID",
      true, // isReadable
      true,  // isWritable
      false  // isIs
      )

    };

    // merge combines the parent's entries with the ten declared above.
    return merge(parentAttrs, attrs);
  }

  /**
   * Loads the ConsoleResources bundle for the locale on each call; if the bundle or the key is
   * missing, the failure is traced and null is returned.
   */
  public String getString(String key, Locale locale) {
    String method = "getString";
    String bundleClass = "com.ibm.mds.mms.mapp.mm7.mbean.resources.ConsoleResources";
    String value = null;
    try {
      ResourceBundle bundle = ResourceBundle.getBundle(bundleClass, locale);
      value = bundle.getString(key);
    } catch (Exception e) {
        logger.trace(1, 
            method, 
            "The key["+key+"] could not be found in the bundle=["+bundleClass+"]");
    }
    return value;
  }

  public String getHelpPage(String name, Locale locale) {
    // The path is built from locale.toString() and name; for example, locale en_US with name
    // "p.html" gives com/ibm/mds/mms/mapp/mm7/mbean/resources/en_US/p.html.
    String bundleClass = "com/ibm/mds/mms/mapp/mm7/mbean/resources/" + locale.toString() + "/" + name;
    // The resource is loaded through this class's own class loader, so it must be on that loader's
    // path.
    ClassLoader ldr = this.getClass().getClassLoader();
    String result =  getResourceAsString(ldr, bundleClass);

          return (result);
  }

  /**
   * The typed getters read through getPropertyFromCache, unlike getAttribute, which uses
   * getProperty; each catches any exception, traces it and returns null, so a null result may come
   * from a failed read.
   */
  public String getBackend(){
    String method="getBackend";

    try{
        String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_BACKEND );
        return ep;
       } catch (Exception e){
            logger.trace(1, method, e.getMessage());
           return null;
      }
  }

  public String getHostname(){
    String method="getHostname";

    try{
          String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_HOST );
          return ep;
      } catch (Exception e){
            logger.trace(1, method, e.getMessage());
          return null;
      }
  }

  public String getPort(){
    String method = "getPort";

    try{
        String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_PORT );
        return ep;
       } catch (Exception e){
           logger.trace(1, method, e.getMessage());
           return null;
      }
  }

  public String getSystemID(){
      String method = "getSystemID";

      try{
          String un = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_ID );
          return un;
      } catch (Exception e){
        logger.trace(1, method, e.getMessage());
          return null;
      }
  }

  /**
   * Returns the value as stored by setAttribute, which is the Converter output unless that
   * conversion failed.
   */
  public String getPassword(){
      String method = "getPassword";

    try{

        String ps = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_PASS );

        return ps;
       } catch (Exception e){
           logger.trace(1, method, e.getMessage());
          return null;
      }
  }

  /**
   * Stays a String; after initProperties on a fresh key it is "260", and getMaxTargetsSize
   * similarly starts at "255".
   */
  public String getMaxMessageSize(){
    String method = "getMaxMessageSize";

    try{
          String tm = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_MAXSIZE);
          return tm;

       } catch (Exception e){
           logger.trace(1, method, e.getMessage());
          return null;
      }
  }

  public String getMaxTargetsSize(){
    String method = "getMaxTargetsSize";
    try{
          String tm = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_MAXTARGETS);
          return tm;
       } catch (Exception e){
           logger.trace(1, method, e.getMessage());
          return null;
      }
  }

  /**
   * Seeded as "false" by initProperties; the console offers "false" and "true".
   */
  public String getConfirmedDelivery(){
    String method = "getConfirmedDelivery";

    try{
          String un = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_CFMDELIVER);
          return un;
       } catch (Exception e){
           logger.trace(1, method, e.getMessage());
          return null;
      }
  }

  /**
   * initProperties sets no default for DataCoding, so this returns whatever was last set under the
   * key.
   */
  public String getDataCoding(){
    String method = "getDataCoding";

    try{
        String ps = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_ENCODE);
        return ps;
       } catch (Exception e){
            logger.trace(1, method, e.getMessage());
           return null;
      }
  }

  public String getVaspID(){
    String method = "getVaspID";
    try{
          String ps = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_VASPID);
          return ps;
       } catch (Exception e){
           logger.trace(1, method, e.getMessage());
          return null;
      }
  }

  /**
   * Requires a non-null context. If the context already contains the base name it is used as the
   * prefix as is; otherwise the base name is put in front. For example, base name "mm7" with
   * context "mds.mms.backend.B1" gives "mm7.mds.mms.backend.B1.", while context "mm7.x" gives
   * "mm7.x.".
   */
  private String getKeyBase(){
       if (getContext().indexOf(getBaseName()) >= 0){
           return getContext() + ".";
       } else {
           return getBaseName() + "." + getContext() + ".";
       }
  }

  private String getParentName(){
        String method = "getParentName";
        if (getContext()!=null){
            // Skips the length of NETWORK_PARENT_CONTEXT plus one for the dot, 15 + 1 = 16
            // characters, without checking that the context really starts with that prefix;
            // "mds.mms.backend.B1" yields "B1".
            int start = NETWORK_PARENT_CONTEXT.length() + 1;
            try{
                // A context shorter than 16 characters makes substring throw, which is logged as
                // severe and yields ""; a context of exactly 16 characters yields "".
                String val = getContext().substring(start);
                return val;
            }catch (Exception e){
                logger.logSevere(
                        method, 
                        "The parent context["+NETWORK_PARENT_CONTEXT+"] was invalid");
                return "";
            }
        }else{
            return "";
        }
  }

  /**
   * Writes a default only where getProperty returns null for the key, so values already stored
   * survive a context change. The defaults are the parent name, "localhost", "7000", "", "",
   * "260", "255", "false" and "VaspID".
   */
  private void initProperties(){
    String method="initProperties";
    try{


        // The back end name defaults to the part of the context after the parent prefix, via
        // getParentName.
        if (getProperty(getKeyBase()+MAPPER_PROPERTY_BACKEND) == null)
            setProperty(getKeyBase()+MAPPER_PROPERTY_BACKEND, getParentName());

        if (getProperty(getKeyBase()+MAPPER_PROPERTY_HOST) == null)
            setProperty(getKeyBase()+MAPPER_PROPERTY_HOST, "localhost");

        if (getProperty(getKeyBase()+MAPPER_PROPERTY_PORT) == null)
            setProperty(getKeyBase()+MAPPER_PROPERTY_PORT, "7000");

        if (getProperty(getKeyBase()+MAPPER_PROPERTY_ID) == null)
            setProperty(getKeyBase()+MAPPER_PROPERTY_ID, "");

        if (getProperty(getKeyBase()+MAPPER_PROPERTY_PASS) == null)
            setProperty(getKeyBase()+MAPPER_PROPERTY_PASS, "");

        if (getProperty(getKeyBase()+MAPPER_PROPERTY_MAXSIZE) == null)
            setProperty(getKeyBase()+MAPPER_PROPERTY_MAXSIZE, "260");

        if (getProperty(getKeyBase()+MAPPER_PROPERTY_MAXTARGETS) == null)
            setProperty(getKeyBase()+MAPPER_PROPERTY_MAXTARGETS, "255");

        if (getProperty(getKeyBase()+MAPPER_PROPERTY_CFMDELIVER) == null)
            setProperty(getKeyBase()+MAPPER_PROPERTY_CFMDELIVER, "false");

        if (getProperty(getKeyBase()+MAPPER_PROPERTY_VASPID) == null)
            setProperty(getKeyBase()+MAPPER_PROPERTY_VASPID, "VaspID");

    }catch(Exception e){
        // An exception thrown on any key stops the seeding there; later keys keep no default until
        // the next setContext call.
        logger.trace(
            1, 
            method, 
            e.getMessage() 
        );
    }
  }

  /**
   * Only delegates to the parent.
   */
  @Override()
  public String[]
    findMatchingKeys(String filter){

        return super.findMatchingKeys(filter);
    }

  @Override()
  public void setContext(String context) {
      // The parent must store the new context first, because initProperties builds every key
      // through getKeyBase(), which reads getContext().
      super.setContext(context);
      // Runs on every context change, so switching to a new back end gives it defaults at once.
      initProperties();
  }
}
