/*
 * Exposes one alias entry over JMX as three string settings, Alias, Primary and Secondary, kept in
 * the inherited property cache under a key prefix built from the current context. Each constructor
 * call stores the new object as the shared instance that getInstance returns. setContext must run
 * before any attribute read or write, because every key is built from getContext(); it also fills
 * in missing defaults. Primary and Secondary are offered as choices among the backends reported by
 * SmsAliasMapperMBean, while Alias is typed read-only. Writes are checked only for length against
 * the column length.
 */
package com.ibm.mds.sms.mapp.smpp.mbean;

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

public class SmsSmppAliasAttributesMBean extends CommonSettingsMBean implements GeneralProperties
{
   private static final TraceLogger logger = TraceLogger.getLogger(SmsSmppAliasAttributesMBean.class);
   /**
    * Shared instance: null until a constructor runs, then replaced by each newly built object.
    */
   private static SmsSmppAliasAttributesMBean aattr = null;

    /**
     * getParentName skips this prefix plus one separator character, so a context
     * "mds.sms.alias.foo" yields the alias default "foo".
     */
    public static final String ALIAS_PARENT_CONTEXT = "mds.sms.alias";

    String context = null;
    
    private String keyBase = null;

    public static final String MAPPER_PROPERTY_ALIAS ="Alias";
    public static final String MAPPER_PROPERTY_PRIMARY = "Primary";
    public static final String MAPPER_PROPERTY_SECONDARY = "Secondary";

    public static SmsSmppAliasAttributesMBean getInstance ()
   {
     return aattr;
   }
   
   SmsSmppAliasAttributesMBean settings = null;

   public SmsSmppAliasAttributesMBean (String typeName, String serviceName)
   {
      super (typeName, serviceName, "GeneralProperties");
      // Set last so getInstance returns the object after the superclass constructor has run.
      aattr = this;
   }

   public void registerMBean ()
   {
      super.registerMBean ();
   }

   public void unregisterMBean ()
   {
      super.unregisterMBean ();
   }

   /**
    * The three alias names get fixed types; any other name falls through to the superclass.
    */
   public String getAttributeType (String name)
   {
       if (name.equals(MAPPER_PROPERTY_ALIAS))
       {
           return "READONLY";
       }
       else if (name.equals(MAPPER_PROPERTY_PRIMARY))
       {
           return "CHOICE";
       }
       else if (name.equals(MAPPER_PROPERTY_SECONDARY))
       {
           return "CHOICE";
       }
       
       return super.getAttributeType(name);
   }

   public String[] getAttributePossibleValues(String name)
   {
       if (name.equals(MAPPER_PROPERTY_PRIMARY) || name.equals(MAPPER_PROPERTY_SECONDARY))
       {
           // Primary and Secondary share one option list: the backend names the alias mapper
           // currently reports.
           SmsAliasMapperMBean amapper = SmsAliasMapperMBean.getInstance();
           return amapper.findValidBackends();
       }

      return super.getAttributePossibleValues(name);
   }

   public void removeAttribute (String name)
           throws MBeanException
   {
      // The cached MBean info is cleared before the broadcast.
      clearMBeanInfo();

      broadcastRemoveMBeans(name);
   }

   public void addAttribute (String name, String value)
           throws InvalidAttributeValueException,
           MBeanException
   {
      clearMBeanInfo();

      broadcastLoadMBeans(name);

   }

   public Object getAttribute (String attr)
           throws AttributeNotFoundException,
           MBeanException,
           ReflectionException
   {

       
       // Each of the three names is read from the cache key getKeyBase()+name, for example
       // "<base>.<context>.Primary"; other names go to the superclass.
       if (attr.equals(MAPPER_PROPERTY_ALIAS)){
           String value = getPropertyFromCache(getKeyBase()+attr);
           return value;
       }
       else if(attr.equals(MAPPER_PROPERTY_PRIMARY)){
           String value = getPropertyFromCache(getKeyBase()+attr);
           return value;
       }
       else if(attr.equals(MAPPER_PROPERTY_SECONDARY)){
           String value = getPropertyFromCache(getKeyBase()+attr);
           return value;
       }
       
       return super.getAttribute(attr);
   }

   public void setAttribute (Attribute attribute)
           throws AttributeNotFoundException,
           InvalidAttributeValueException,
           MBeanException,
           ReflectionException
   {


       // Only the three alias names are stored; any other attribute name is neither stored nor
       // passed to the superclass.
       String attr = attribute.getName();

       if (attr.equals(MAPPER_PROPERTY_ALIAS))
       {
           // The value must be a String; any other type fails with a ClassCastException.
           String value = (String)attribute.getValue();
           setProperty(getKeyBase()+attribute.getName(), value);
       }
       
       else if(attr.equals(MAPPER_PROPERTY_PRIMARY))
       {
           String value = (String)attribute.getValue();
           setProperty(getKeyBase()+attribute.getName(), value);
           
       }
       else if(attr.equals(MAPPER_PROPERTY_SECONDARY))
       {
           String value = (String)attribute.getValue();
           setProperty(getKeyBase()+attribute.getName(), value);
       }
  
   }

   public void setContext(String context)
   {
       super.setContext(context);
       // The defaults are seeded after the superclass stores the context, since their keys are
       // derived from the new context.
       initProperties();
   }
   public void setAttributeWithContext (Attribute attribute, String attributeContext) throws AttributeNotFoundException,
   InvalidAttributeValueException,
   MBeanException,
   ReflectionException
   {
   // A non-empty context also becomes the display name before the write; a null or empty context
   // just writes the value.
   if (attributeContext != null && !attributeContext.equals(""))
   {
       setDisplayName(attributeContext);
       setAttribute(attribute);
   }
   else
   {
       setAttribute(attribute);
   }
   }

   public void validateAttribute (Attribute attribute)
           throws AttributeNotFoundException,
            InvalidAttributeValueException,
            MBeanException,
            ReflectionException
   {

      // The access check runs first, so a caller without access gets no length check at all.
      super.validateAccess ();

      String name = attribute.getName();
      String value = (String)attribute.getValue();

       if (name.equals(MAPPER_PROPERTY_ALIAS))
       {
           if (!isGoodLength(value, getColumnLength()))
           {
               throw new InvalidAttributeValueException("Invalid Length "+name);
           }
       }
       else if (name.equals(MAPPER_PROPERTY_PRIMARY))
       {
           if (!isGoodLength(value, getColumnLength()))
           {
               throw new InvalidAttributeValueException("Invalid Length "+name);
           }
       }
       else if (name.equals(MAPPER_PROPERTY_SECONDARY))
       {
           if (!isGoodLength(value, getColumnLength()))
           {
               throw new InvalidAttributeValueException("Invalid Length "+name);
           }
       }
      else
      {
         super.validateAttribute (attribute);
      }
   }

   protected MBeanAttributeInfo[] makeMBeanAttributeInfo ()
   {

      // Adds the three String attributes to the parent's list; each is readable and writable, and
      // none uses an "is" getter.
      MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo ();
      MBeanAttributeInfo[] attrs = { 
         new MBeanAttributeInfo (MAPPER_PROPERTY_ALIAS,
               "java.lang.String",
               "The Hostname or IP address of the ESMC",
               true, /* readable */
               true, /* writable */
               false),  
    
          new MBeanAttributeInfo (MAPPER_PROPERTY_PRIMARY,
               "java.lang.String",
               "This value determines whether a delivery receipt will be requested on the messages sent to the ESMC.",
               true, /* readable */
               true, /* writable */
               false),  
            new MBeanAttributeInfo (MAPPER_PROPERTY_SECONDARY,
                    "java.lang.String",
                    "This value determines whether a delivery receipt will be requested on the messages sent to the ESMC.",
                    true, /* readable */
                    true, /* writable */
                    false)
      };

      return merge (parentAttrs, attrs);
   }

   public String getString (String key, Locale locale)
   {
      String method = "getString";
      // Bundle is looked up per call for the given locale.
      String bundleClass = "com.ibm.mds.sms.mapp.smpp.mbean.resources.ConsoleResources";
      String value = null;

      try
      {
         ResourceBundle bundle = ResourceBundle.getBundle (bundleClass, locale);
         value = bundle.getString (key);
         return value;
      }
      catch (Exception e)
      {
         // A missing bundle or key, or any other failure, is logged at trace level and turns into
         // a null result.
         logger.trace (1, method, "The key["+key+"] could not be found in the bundle="+
               "["+bundleClass+"]");
         return null;
      }
   }

   public String getHelpPage (String name, Locale locale)
   {
      // The path is built from the locale's string form, for example locale en_US and name
      // "page.html" give ".../resources/en_US/page.html", loaded through this class's loader.
      String bundleClass = "com/ibm/mds/sms/mapp/smpp/mbean/resources/"+locale.toString()+"/"+name;
      Object obj = this;
      ClassLoader ldr = obj.getClass().getClassLoader();
      String result = getResourceAsString(ldr, bundleClass);
      return result;
   }
   
   public String getAlias()
   {
       String method = "getAlias";
       // On any failure the error is traced and null is returned, so callers cannot tell a failure
       // from an unset value.
       try
       {
           String ep = getPropertyFromCache(getKeyBase()+MAPPER_PROPERTY_ALIAS);
           return ep;
       }
       catch (Exception e)
       {
           logger.trace(1, method, e.getMessage());
           return null;
       }
   }
   
   public String getPrimary()
   {
       // Same lookup as getAlias, but a failure is printed as a stack trace and null is returned.
       try
       {
           String un = getPropertyFromCache(getKeyBase()+MAPPER_PROPERTY_PRIMARY);
           return un;
       }
       catch (Exception e)
       {
           e.printStackTrace();
           return null;
       }
   }
   
   public String getSecondary()
   {
       // Failure is printed as a stack trace and null is returned, as in getPrimary.
       try
       {
           String un = getPropertyFromCache(getKeyBase()+MAPPER_PROPERTY_SECONDARY);
           return un;
       }
       catch (Exception e)
       {
           e.printStackTrace();
           return null;
       }
   }
   private String parseOutDescription(String s)
   {
       
       // Cuts at the first ".Description", so "Alias.Description" gives "Alias"; null or text
       // without it is returned unchanged.
       if (s !=null)
           {
           
           int index = s.indexOf(".Description");
           if (index >-1)
           {
               return s.substring(0, index);
           }
           
           }
           return s;
   }
   private String getKeyBase()
   {
    
       // A context that lacks the base name is prefixed with it, giving "<base>.<context>."; a
       // context that already contains it gives just "<context>.". Either way the key base ends
       // with a dot, ready for the attribute name.
       if (getContext().indexOf(getBaseName())<0)
       {
           return getBaseName()+"."+getContext()+".";            
       }
       else
       {
           return getContext()+".";
       }
   }
   
   private String getParentName()
   {
       String method = "getParentName";
       if (getContext()!=null)
       {
           // Start index is 13 + 1 = 14; a context shorter than 14 characters makes substring
           // throw, which is logged and turns into "".
           int start = ALIAS_PARENT_CONTEXT.length() + 1;
           try
           {
               return getContext().substring(start);
           }
           catch(Exception e)
           {
               logger.logSevere(method, "The parent context["+ALIAS_PARENT_CONTEXT+"] was invalid");
               return "";                      
           }
       }
       else
           return "";
   }
   
   private void initProperties()
   {
       try
       {
           // Only missing keys are written, so stored values survive a new setContext; Alias
           // defaults to the parent name, Primary and Secondary to "".
           if (getPropertyFromCache(getKeyBase()+MAPPER_PROPERTY_ALIAS)== null)
               setProperty(getKeyBase()+MAPPER_PROPERTY_ALIAS, getParentName());

           if (getPropertyFromCache(getKeyBase()+MAPPER_PROPERTY_PRIMARY) == null)
               setProperty(getKeyBase()+ MAPPER_PROPERTY_PRIMARY, "");

           if (getPropertyFromCache(getKeyBase()+MAPPER_PROPERTY_SECONDARY) == null)
               setProperty(getKeyBase()+ MAPPER_PROPERTY_SECONDARY, "");
       
       }
       catch (Exception e)
       {
           // Errors while seeding are printed and not rethrown, so setContext still completes.
           e.printStackTrace();
       }
       
   }
   
   public String[] findMatchingKeys(String pattern)
   {
       // Delegates unchanged to the superclass key search.
       return super.findMatchingKeys(pattern);
   }      
}
