/*
 * Describes how the persistence runtime should read and write one entity bean stored in a
 * relational table. getMetadata describes the table, the bean type and the select view that maps
 * one onto the other. createDataAccessSpecs lists 22 operations, each naming a function in the
 * SmsNotificationDataBeanFunctionSet_636f7a01 class. Every finder spec wraps a new extractor from
 * getExtractor, so the column positions set there must match the view's select list. The
 * properties map is shared: the constructor puts one entry in it, and each getProperties call adds
 * two more before returning the same map.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * Holds no state except the properties map, so the getters can be called in any order and
 * repeatedly; each call builds new extractor, injector or metadata objects.
 */
public class SmsNotificationDataBeanAdaptorBinding_636f7a01 implements EJBAdapterBinding
{
   /**
    * Gets VERSION in the constructor and two flags in getProperties. Because put overwrites an
    * existing key, repeated getProperties calls still leave exactly three entries.
    */
   private HashMap properties = new HashMap();
   /**
    * Builds a new extractor on every call, with no caching. createDataAccessSpecs calls this once
    * per finder, so each finder holds its own instance.
    */
   public EJBExtractor getExtractor()
   {
      AbstractEJBExtractor extractor = new SmsNotificationDataBeanExtractor_636f7a01();
      // Position 1 is TRANSACTIONID, the first column of the view's select list and the key of
      // both catalog types below. Moving the key column means changing this value, the key arrays
      // and the select text together.
      extractor.setPrimaryKeyColumns(new int[] { 1 });
      // Positions 1 through 12 line up, in order, with the twelve columns of the select in the
      // view. For example, position 11 is ASSIGNMENTID. Adding or dropping a column needs matching
      // edits here, in both column arrays and in the select string.
      extractor.setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 });
      return extractor;
   }
   
   /**
    * Returns a new injector each call; nothing here shares it between operations.
    */
   public EJBInjector getInjector()
   {
      return new SmsNotificationDataBeanInjectorImpl_636f7a01();
   }
   
   /**
    * Takes the adapter from the relational adapter's static factory rather than keeping one in a
    * field.
    */
   public EJBToRAAdapter getAdapter()
   {
      return WSRelationalRAAdapter.createAdapter();
   }
   
   /**
    * Fills a five-slot array in this order: table alias, table type, bean type, view and options.
    * The entries refer to each other by strings built from the module name, an underscore and the
    * entry name, such as "SmsNotificationData_SmsNotificationData1_Alias". Renaming an entry
    * therefore means editing every string that refers to it.
    */
   public Object[] getMetadata()
   {
      // The array is typed as the catalog entry base class, so all five slots can hold the
      // different entry kinds.
      Object[] tempModules = new OSQLExternalCatalogEntry[5];
      // Links the module "SmsNotificationData" to the physical table SMSNOTIFICATIONDATA. It
      // refers to the table type by its qualified name, which is the module name plus "_" plus
      // "SmsNotificationData1_Table", the type created below.
      tempModules[0] = new OSQLExternalCatalogRDBAlias("SmsNotificationData", "SmsNotificationData1_Alias", "CLOUDSCAPE", "SMSNOTIFICATIONDATA", "SmsNotificationData_SmsNotificationData1_Table", 0, 0, 0);
      // Table-side columns, in upper case as in the SQL of the view. Their order matches the
      // select list and the extractor positions.
      OSQLExternalColumnDef[] mvComponents0 = new OSQLExternalColumnDef[12];
      // Among these table columns, only TRANSACTIONID, CREATETIME, ENDPOINT, REQUESTER, SERVICE
      // and CORRELATOR pass true as the tenth argument. The rest pass false, so keep the same
      // pattern when copying a row for a new column.
      mvComponents0[0] =  new OSQLExternalColumnDef ( "TRANSACTIONID" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  250  ,  500  ,  true  ,  0  ,  -1  ,  0  ,  false  );
      // CREATETIME and EXPIRETIME share a type code that differs from the text columns, and they
      // pass 0 rather than 250 as the eighth argument. The two rows differ only in the tenth
      // argument.
      mvComponents0[1] =  new OSQLExternalColumnDef ( "CREATETIME" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  151  ,  0  ,  500  ,  true  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents0[2] =  new OSQLExternalColumnDef ( "EXPIRETIME" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  151  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents0[3] =  new OSQLExternalColumnDef ( "DESTINATION" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  250  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents0[4] =  new OSQLExternalColumnDef ( "CRITERIA" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  250  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents0[5] =  new OSQLExternalColumnDef ( "ENDPOINT" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  250  ,  500  ,  true  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents0[6] =  new OSQLExternalColumnDef ( "REQUESTER" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  250  ,  500  ,  true  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents0[7] =  new OSQLExternalColumnDef ( "SERVICE" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  250  ,  500  ,  true  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents0[8] =  new OSQLExternalColumnDef ( "CORRELATOR" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  250  ,  500  ,  true  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents0[9] =  new OSQLExternalColumnDef ( "ELEMENTID" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  250  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      // ASSIGNMENTID uses a third type code, and like the time columns it passes 0 as the eighth
      // argument.
      mvComponents0[10] =  new OSQLExternalColumnDef ( "ASSIGNMENTID" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  71  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents0[11] =  new OSQLExternalColumnDef ( "ATTRIBUTES" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  250  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );

      // Table type named "SmsNotificationData1_Table", which the alias reaches through its
      // qualified name. It has no bean class (null) and is keyed on TRANSACTIONID alone.
      tempModules[1] = new OSQLExternalCatalogType("SmsNotificationData", "SmsNotificationData1_Table", null, mvComponents0, new String[] { "TRANSACTIONID" });
      // Bean-side attributes in lower case, in the same order as the table columns. Unlike the
      // table side, each of these passes 0 as the eighth argument.
      OSQLExternalColumnDef[] mvComponents1 = new OSQLExternalColumnDef[12];
      mvComponents1[0] =  new OSQLExternalColumnDef ( "transactionid" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents1[1] =  new OSQLExternalColumnDef ( "createtime" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  151  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents1[2] =  new OSQLExternalColumnDef ( "expiretime" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  151  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents1[3] =  new OSQLExternalColumnDef ( "destination" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents1[4] =  new OSQLExternalColumnDef ( "criteria" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents1[5] =  new OSQLExternalColumnDef ( "endpoint" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents1[6] =  new OSQLExternalColumnDef ( "requester" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents1[7] =  new OSQLExternalColumnDef ( "service" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents1[8] =  new OSQLExternalColumnDef ( "correlator" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      mvComponents1[9] =  new OSQLExternalColumnDef ( "elementid" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );
      // assignmentid is the only bean attribute with true in both the tenth and the last argument.
      // Every other row here passes false in both places.
      mvComponents1[10] =  new OSQLExternalColumnDef ( "assignmentid" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  71  ,  0  ,  500  ,  true  ,  0  ,  -1  ,  0  ,  true  );
      mvComponents1[11] =  new OSQLExternalColumnDef ( "attributes" ,  new String()  ,  0  ,  new String()  ,  0  ,  true  ,  25  ,  0  ,  500  ,  false  ,  0  ,  -1  ,  0  ,  false  );

      // Binds the bean type to the class com.ibm.mds.sms.mapp.SmsNotificationDataBean, keyed on
      // "transactionid", the lower-case partner of the table key.
      tempModules[2] = new OSQLExternalCatalogType("SmsNotificationData", "SmsNotificationData_BO", "com.ibm.mds.sms.mapp.SmsNotificationDataBean", mvComponents1, new String[] { "transactionid" });
      // Defines the bean view over the table alias with a select of all twelve columns through
      // alias t1. That column order is the one the extractor positions 1 to 12 refer to. The
      // column-list arguments are passed as null casts to String[], which picks this constructor
      // overload.
      tempModules[3] = new OSQLExternalCatalogView("SmsNotificationData", "SmsNotificationData_SmsNotificationData_BO", "SmsNotificationData_SmsNotificationData1_Alias", (String[]) null, (String[]) null, "select t1.TRANSACTIONID,t1.CREATETIME,t1.EXPIRETIME,t1.DESTINATION,t1.CRITERIA,t1.ENDPOINT,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.ELEMENTID,t1.ASSIGNMENTID,t1.ATTRIBUTES from _this t1", null, (String[]) null, 0, null);
      tempModules[4] = new OSQLExternalSysApplOptions(14, false);

      return tempModules;
   }
   
   /**
    * Adds the specs one block at a time: each block takes a spec from the factory, points a new
    * interaction spec at a function in the function set class, sets flags and appends it. Several
    * spec names occur more than once. "Store" appears four times, told apart by the optimistic
    * flag and the type. Each finder appears twice, told apart by the read access flag.
    */
   public Collection createDataAccessSpecs()
      throws ResourceException
   {
      // The initial capacity of 24 is above the 22 specs added below, so the list never needs to
      // grow.
      Collection specs = new ArrayList(24);
      // Both locals are reassigned at the start of every block, so each block must finish its
      // setters before the next block begins.
      EJBDataAccessSpec spec;
      WSInteractionSpecImpl finderSpec;
      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      // The function set is named by a fully qualified class name in a plain string, so a rename
      // of that class is not caught at compile time; every block repeats the same string.
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      // The function name picks the operation inside the function set, while the spec name and
      // input record name set below are shared by alternative specs.
      finderSpec.setFunctionName("Create");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("Create");
      spec.setInputRecordName("Create");
      spec.setOptimistic(false);
      // Type values used in this method: Create 1, Store 2, Remove 3, the named finders 4,
      // FindByPrimaryKey 8, the read-checking pair 10 and the partial stores 0.
      spec.setType(1);
      // Each spec is scoped to the one module name used throughout getMetadata.
      spec.setQueryScope(new String[] { "SmsNotificationData" });

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("Remove");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("Remove");
      spec.setInputRecordName("Remove");
      spec.setOptimistic(false);
      // Remove takes type 3. Like Create, it sets no read access, duplicate flags or extractor,
      // since only finder specs set those.
      spec.setType(3);
      spec.setQueryScope(new String[] { "SmsNotificationData" });

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("Store");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("Store");
      spec.setInputRecordName("Store");
      spec.setOptimistic(false);
      spec.setType(2);
      spec.setQueryScope(new String[] { "SmsNotificationData" });

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      // Shares the spec name and input record "Store" with the block above. Only the function name
      // and optimistic true differ, so the optimistic choice decides which of the two applies.
      finderSpec.setFunctionName("StoreUsingOCC");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("Store");
      spec.setInputRecordName("Store");
      spec.setOptimistic(true);
      spec.setType(2);
      spec.setQueryScope(new String[] { "SmsNotificationData" });

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByCorrelatorRequester");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByCorrelatorRequester");
      spec.setInputRecordName("FindByCorrelatorRequester");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      // Read access true marks the read-only finder. Its partner
      // "FindByCorrelatorRequester444Update" registers the same spec name with read access false.
      spec.setReadAccess(true);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      // Single-result finders turn both duplicate flags off, and multi-row finders turn both on;
      // no finder here mixes them.
      spec.setSingleResult(true);
      // Wraps a new extractor from getExtractor, so rows read by this finder are mapped with key
      // position 1 and data positions 1 to 12.
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByCorrelatorRequester444Update");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByCorrelatorRequester");
      spec.setInputRecordName("FindByCorrelatorRequester");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      // The same finder as above with read access false and the "444Update" function name; every
      // other flag matches its read-only partner.
      spec.setReadAccess(false);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      spec.setSingleResult(true);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindExpiredData");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindExpiredData");
      spec.setInputRecordName("FindExpiredData");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(true);
      // FindExpiredData can return many rows, so duplicates are allowed and single result is off.
      // FindByDestination, FindByCorrelator and FindByNetworkAssignment below follow the same
      // pattern.
      spec.setAllowDuplicates(true);
      spec.setContainsDuplicates(true);
      spec.setSingleResult(false);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindExpiredData444Update");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindExpiredData");
      spec.setInputRecordName("FindExpiredData");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(false);
      spec.setAllowDuplicates(true);
      spec.setContainsDuplicates(true);
      spec.setSingleResult(false);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByDestination");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByDestination");
      spec.setInputRecordName("FindByDestination");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(true);
      spec.setAllowDuplicates(true);
      spec.setContainsDuplicates(true);
      spec.setSingleResult(false);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByDestination444Update");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByDestination");
      spec.setInputRecordName("FindByDestination");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(false);
      spec.setAllowDuplicates(true);
      spec.setContainsDuplicates(true);
      spec.setSingleResult(false);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByCorrelatorService");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByCorrelatorService");
      spec.setInputRecordName("FindByCorrelatorService");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(true);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      // FindByCorrelatorService, like FindByCorrelatorRequester and FindByTransactionid, returns
      // at most one row.
      spec.setSingleResult(true);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByCorrelatorService444Update");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByCorrelatorService");
      spec.setInputRecordName("FindByCorrelatorService");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(false);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      spec.setSingleResult(true);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByPrimaryKey");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByPrimaryKey");
      spec.setInputRecordName("FindByPrimaryKey");
      spec.setOptimistic(false);
      // FindByPrimaryKey uses type 8, unlike the other finders, which use 4; its flags otherwise
      // match the single-result finders.
      spec.setType(8);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(true);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      spec.setSingleResult(true);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByPrimaryKey444Update");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByPrimaryKey");
      spec.setInputRecordName("FindByPrimaryKey");
      spec.setOptimistic(false);
      spec.setType(8);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(false);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      spec.setSingleResult(true);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByTransactionid");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByTransactionid");
      spec.setInputRecordName("FindByTransactionid");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(true);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      spec.setSingleResult(true);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      // The update partner of FindByTransactionid. As with every "444Update" pair, only the
      // function name and read access differ.
      finderSpec.setFunctionName("FindByTransactionid444Update");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByTransactionid");
      spec.setInputRecordName("FindByTransactionid");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(false);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      spec.setSingleResult(true);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByCorrelator");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByCorrelator");
      spec.setInputRecordName("FindByCorrelator");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(true);
      spec.setAllowDuplicates(true);
      spec.setContainsDuplicates(true);
      spec.setSingleResult(false);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByCorrelator444Update");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByCorrelator");
      spec.setInputRecordName("FindByCorrelator");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(false);
      spec.setAllowDuplicates(true);
      spec.setContainsDuplicates(true);
      spec.setSingleResult(false);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByNetworkAssignment");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByNetworkAssignment");
      spec.setInputRecordName("FindByNetworkAssignment");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(true);
      spec.setAllowDuplicates(true);
      spec.setContainsDuplicates(true);
      spec.setSingleResult(false);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("FindByNetworkAssignment444Update");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("FindByNetworkAssignment");
      spec.setInputRecordName("FindByNetworkAssignment");
      spec.setOptimistic(false);
      spec.setType(4);
      spec.setQueryScope(new String[] { "SmsNotificationData" });
      spec.setReadAccess(false);
      spec.setAllowDuplicates(true);
      spec.setContainsDuplicates(true);
      spec.setSingleResult(false);
      spec.setExtractor(new WholeRowExtractor(getExtractor()));

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      // ReadReadChecking sets optimistic true and type 10 and adds no extractor or read flags. Its
      // partner below uses optimistic false and a function name ending in "ForUpdate" instead of
      // "444Update".
      finderSpec.setFunctionName("ReadReadChecking");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("ReadReadChecking");
      spec.setInputRecordName("ReadReadChecking");
      spec.setOptimistic(true);
      spec.setType(10);
      spec.setQueryScope(new String[] { "SmsNotificationData" });

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("ReadReadCheckingForUpdate");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("ReadReadChecking");
      spec.setInputRecordName("ReadReadChecking");
      // The pair shares spec name "ReadReadChecking", so the optimistic flag is the only thing set
      // here that separates them.
      spec.setOptimistic(false);
      spec.setType(10);
      spec.setQueryScope(new String[] { "SmsNotificationData" });

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("PartialStore");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("Store");
      spec.setInputRecordName("Store");
      spec.setOptimistic(false);
      // Both partial stores reuse spec name "Store" with type 0 and set IS_PARTIAL_UPDATE to true.
      // That property and the type separate them from the two full stores of type 2.
      spec.setType(0);
      spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
      spec.setQueryScope(new String[] { "SmsNotificationData" });

      specs.add(spec);

      spec = DataAccessSpecFactory.getDataAccessSpec();

      finderSpec = new WSInteractionSpecImpl();
      finderSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsNotificationDataBeanFunctionSet_636f7a01");
      finderSpec.setFunctionName("PartialStoreUsingOCC");
      spec.setInteractionSpec(finderSpec);
      spec.setSpecName("Store");
      spec.setInputRecordName("Store");
      // The partial store with optimistic true, mirroring StoreUsingOCC for full stores.
      spec.setOptimistic(true);
      spec.setType(0);
      spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
      spec.setQueryScope(new String[] { "SmsNotificationData" });

      specs.add(spec);


      // The list holds the specs in the order they were added, with the full stores before the
      // finders and the partial stores last.
      return specs;
   }
   
   /**
    * Writes both flags as false on every call and returns the field itself, not a copy. A caller
    * that changes the map changes what later calls return, except for these two keys, which are
    * reset each time.
    */
   public HashMap getProperties()
   {
      properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
      properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
      return properties;
   }
   
   /**
    * The field initializer runs before this body, so the map already exists when VERSION is put.
    * VERSION is set once here and never touched by getProperties.
    */
   public SmsNotificationDataBeanAdaptorBinding_636f7a01()
   {
      properties.put("VERSION", "7.0.0.0");
   }
   

}
