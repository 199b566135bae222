/*
 * Describes to the WebSphere EJB persistence layer how one entity bean is kept in a single
 * relational table. It covers which objects read rows into the bean and write it back, what the
 * table and bean shapes are, and which named database functions exist for it. getMetadata returns
 * five catalog entries: a table alias, a 16-column table type, a matching 16-field bean type, a
 * view whose select list joins the two, and an options entry. createDataAccessSpecs registers 42
 * data access specs, each naming one function of the same function-set class, and each finder
 * among them reads rows through a WholeRowExtractor wrapped around a fresh getExtractor() result.
 * The only state is the properties map, which the constructor seeds and getProperties tops up.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

import java.util.HashMap;

/** class that models deployment data **/
public class WAPPushSendDataBeanAdaptorBinding_7aeae3d8 implements EJBAdapterBinding
{
   /**
    * Java runs the field initializer of properties before this body, even though the field is
    * declared near the end of the class, so the map already exists when VERSION is put into it.
    * getProperties later adds its two keys to this same map, not to a new one.
    */
   public WAPPushSendDataBeanAdaptorBinding_7aeae3d8()
   {
      // VERSION is the only key set at construction; HashMap.put replaces an existing value, so
      // putting this key again elsewhere would overwrite it rather than add a second entry.
      properties.put( "VERSION", "7.0.0.0" );
   } 

   /**
    * getExtractor
    * @return  com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor
    */
   public com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor getExtractor()
   {
      // A new extractor is built on every call, so each caller gets its own instance with its own
      // column settings. This includes all 34 finder specs in createDataAccessSpecs.
      AbstractEJBExtractor extractor = new WAPPushSendDataBeanExtractor_7aeae3d8();
      // These numbers are positions in the select list of the view built in getMetadata, counted
      // from 1. Position 1 is TRANSACTIONID, 2 is SEGMENTNUMBER and 9 is DESTINATION, the same
      // three columns named as the key of both the table type and the bean type. If that select
      // list were reordered, 1, 2 and 9 would name other columns.
      extractor.setPrimaryKeyColumns(new int[] {1,2,9});
      // All 16 selected positions are data columns, so the key positions 1, 2 and 9 appear in both
      // arrays. A seventeenth selected column would not be among the data columns unless 17 were
      // added here.
      extractor.setDataColumns( new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16} );
      // The concrete extractor goes back through the EJBExtractor return type; callers see only
      // that interface.
      return extractor;
   }

   /**
    * getInjector
    * @return  com.ibm.ws.ejbpersistence.beanextensions.EJBInjector
    */
   public com.ibm.ws.ejbpersistence.beanextensions.EJBInjector getInjector()
   {
      // A fresh injector is made on each call and none is cached in a field, so separate calls
      // never share an injector.
      return new WAPPushSendDataBeanInjectorImpl_7aeae3d8(); 
   }

   /**
    * getAdapter
    * @return  com.ibm.websphere.ejbpersistence.EJBToRAAdapter
    */
   public com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter()
   {
      // The adapter comes straight from the relational resource adapter's static factory; this
      // class sets nothing on it before handing it back.
      return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();
   }

   /**
    * getMetadata
    * @return  java.lang.Object[]
    */
   public java.lang.Object[] getMetadata()
   {
      // Five slots are filled in order 0 through 4 below. A slot left unset would stay null in the
      // returned array, so a sixth entry needs this size raised as well.
      OSQLExternalCatalogEntry[] entries = new OSQLExternalCatalogEntry[5];
      // The alias ties the group "WAPPushSendData" to the physical table WAPPUSHSENDDATA. Its
      // reference "WAPPushSendData_WAPPushSendData1_Table" is the group name, an underscore, and
      // the name of the table type placed in entries[1]. The view in entries[3] names this alias
      // the same way, as "WAPPushSendData_" plus "WAPPushSendData1_Alias". Renaming any entry
      // therefore means updating every qualified name built from it.
      entries[0] = new OSQLExternalCatalogRDBAlias("WAPPushSendData","WAPPushSendData1_Alias","DB2NT","WAPPUSHSENDDATA","WAPPushSendData_WAPPushSendData1_Table",8,2,1);
      // Table-side columns, kept in the same order as the view's select list: element i here is
      // select position i+1. For example, columns[8], DESTINATION, is position 9, which
      // getExtractor marks as a key.
      OSQLExternalColumnDef[] columns = new OSQLExternalColumnDef[16];
      // The seventh argument of each table column is 25, 71 or 151. Only the columns with 25 carry
      // 250 as the eighth argument; all others carry 0. The tenth argument is true for
      // TRANSACTIONID, SEGMENTNUMBER, CREATETIME, MESSAGELENGTH, DESTINATION, REQUESTER, SERVICE
      // and DELIVERYSTATUS, and false for the other eight.
      columns[0] = new OSQLExternalColumnDef("TRANSACTIONID",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
      // SEGMENTNUMBER shares its 71 code with ASSIGNMENTID, MESSAGELENGTH and DELIVERYSTATUS, and
      // like the other 71 columns it has 0 rather than 250 as the eighth argument.
      columns[1] = new OSQLExternalColumnDef("SEGMENTNUMBER",new String(),0,new String(),0,true,71,0,500,true,0,-1,0,false);
      // CREATETIME, EXPIRETIME and DELIVERYTIME are the only columns using 151. Of the three, only
      // CREATETIME has true as the tenth argument.
      columns[2] = new OSQLExternalColumnDef("CREATETIME",new String(),0,new String(),0,true,151,0,500,true,0,-1,0,false);
      columns[3] = new OSQLExternalColumnDef("EXPIRETIME",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
      columns[4] = new OSQLExternalColumnDef("DELIVERYTIME",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
      columns[5] = new OSQLExternalColumnDef("ASSIGNMENTID",new String(),0,new String(),0,true,71,0,500,false,0,-1,0,false);
      columns[6] = new OSQLExternalColumnDef("CHARGING",new String(),0,new String(),0,true,25,250,500,false,0,-1,0,false);
      columns[7] = new OSQLExternalColumnDef("MESSAGELENGTH",new String(),0,new String(),0,true,71,0,500,true,0,-1,0,false);
      // DESTINATION is the third key column named at entries[1] and select position 9. It is
      // therefore listed in both the key and the data arrays of getExtractor.
      columns[8] = new OSQLExternalColumnDef("DESTINATION",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
      columns[9] = new OSQLExternalColumnDef("REQUESTER",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
      columns[10] = new OSQLExternalColumnDef("SERVICE",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
      columns[11] = new OSQLExternalColumnDef("CORRELATOR",new String(),0,new String(),0,true,25,250,500,false,0,-1,0,false);
      columns[12] = new OSQLExternalColumnDef("DELIVERYSTATUS",new String(),0,new String(),0,true,71,0,500,true,0,-1,0,false);
      columns[13] = new OSQLExternalColumnDef("ATTRIBUTES",new String(),0,new String(),0,true,25,250,500,false,0,-1,0,false);
      columns[14] = new OSQLExternalColumnDef("NETWORKID",new String(),0,new String(),0,true,25,250,500,false,0,-1,0,false);
      columns[15] = new OSQLExternalColumnDef("ELEMENTID",new String(),0,new String(),0,true,25,250,500,false,0,-1,0,false);
      // The table type names its key as TRANSACTIONID, SEGMENTNUMBER and DESTINATION, in that
      // order, matching extractor positions 1, 2 and 9. Its third argument is null, whereas the
      // bean type at entries[2] passes the bean's class name there.
      entries[1] = new OSQLExternalCatalogType("WAPPushSendData","WAPPushSendData1_Table",null,columns,new String[] {"TRANSACTIONID","SEGMENTNUMBER","DESTINATION"});
      // A second array holds the bean fields, so the array already passed to entries[1] is left
      // untouched while the bean columns are filled in.
      columns = new OSQLExternalColumnDef[16];
      // Bean fields use lowercase names in the same order as the table columns. Every one has 0 as
      // the eighth argument, where the table's 25-coded columns had 250.
      columns[0] = new OSQLExternalColumnDef("transactionid",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
      columns[1] = new OSQLExternalColumnDef("segmentnumber",new String(),0,new String(),0,true,71,0,500,false,0,-1,0,false);
      columns[2] = new OSQLExternalColumnDef("createtime",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
      columns[3] = new OSQLExternalColumnDef("expiretime",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
      columns[4] = new OSQLExternalColumnDef("deliverytime",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
      // Only assignmentid, messagelength and deliverystatus have true as both the tenth and the
      // last argument. segmentnumber shares their 71 code but keeps false in both places, unlike
      // its table twin, which has true as the tenth argument.
      columns[5] = new OSQLExternalColumnDef("assignmentid",new String(),0,new String(),0,true,71,0,500,true,0,-1,0,true);
      columns[6] = new OSQLExternalColumnDef("charging",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
      columns[7] = new OSQLExternalColumnDef("messagelength",new String(),0,new String(),0,true,71,0,500,true,0,-1,0,true);
      columns[8] = new OSQLExternalColumnDef("destination",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
      columns[9] = new OSQLExternalColumnDef("requester",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
      columns[10] = new OSQLExternalColumnDef("service",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
      columns[11] = new OSQLExternalColumnDef("correlator",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
      columns[12] = new OSQLExternalColumnDef("deliverystatus",new String(),0,new String(),0,true,71,0,500,true,0,-1,0,true);
      columns[13] = new OSQLExternalColumnDef("attributes",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
      columns[14] = new OSQLExternalColumnDef("networkid",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
      columns[15] = new OSQLExternalColumnDef("elementid",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
      // The bean type names the class com.ibm.mds.wappush.mapp.WAPPushSendDataBean and keys it on
      // transactionid, segmentnumber and destination, the lowercase twins of the table key in
      // entries[1]. The bean and table keys list their columns in the same order.
      entries[2] = new OSQLExternalCatalogType("WAPPushSendData","WAPPushSendData_BO","com.ibm.mds.wappush.mapp.WAPPushSendDataBean",columns,new String[] {"transactionid","segmentnumber","destination"});
      // The two row-id correlation arrays and the constraint array go in as null through named
      // locals. The view therefore carries no row-id correlation and no public constraints.
      String[] publicRowIDCorr = null;
      String[] privateRowIDCorr = null;
      String[] publicConstraints = null;
      // The view joins the bean type, whose qualified name is the group prefix plus
      // "WAPPushSendData_BO", to the alias from entries[0]. It selects all 16 columns of t1, the
      // correlation name for _this, in table-column order. Counting from 1, position 8 is
      // MESSAGELENGTH, 13 is DELIVERYSTATUS and 16 is ELEMENTID, and positions 1, 2 and 9 are the
      // key columns the extractor marks.
      entries[3] = new OSQLExternalCatalogView("WAPPushSendData","WAPPushSendData_WAPPushSendData_BO","WAPPushSendData_WAPPushSendData1_Alias",publicRowIDCorr,privateRowIDCorr,"select t1.TRANSACTIONID,t1.SEGMENTNUMBER,t1.CREATETIME,t1.EXPIRETIME,t1.DELIVERYTIME,t1.ASSIGNMENTID,t1.CHARGING,t1.MESSAGELENGTH,t1.DESTINATION,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.DELIVERYSTATUS,t1.ATTRIBUTES,t1.NETWORKID,t1.ELEMENTID from _this t1",null,publicConstraints,0,null);
      // The last slot holds application options. The array is typed as catalog entries, yet the
      // method returns it as a plain Object[].
      entries[4] = new OSQLExternalSysApplOptions(14,false);
      // Each call builds and returns a new array with new entries; nothing from getMetadata is
      // cached in a field, so two calls never hand out the same array.
      return entries;
   }

   /**
    * createDataAccessSpecs
    * @return  java.util.Collection
    */
   public java.util.Collection createDataAccessSpecs() throws javax.resource.ResourceException
   {
      // 42 is exactly the number of specs added below: Create, Remove, Store and StoreUsingOCC,
      // then 17 finders each registered twice, then the two ReadReadChecking variants and the two
      // partial stores. That gives 4 + 34 + 4 = 42, so the list never has to grow.
      java.util.Collection dbSpecs = new java.util.ArrayList(42);
      // Each spec goes through the same steps. A fresh spec comes from the factory, a new
      // interaction spec names the function-set class and one function in it and is attached, and
      // the spec name, input record name, optimistic flag, type and query scope are set before the
      // spec is added.
      EJBDataAccessSpec create = DataAccessSpecFactory.getDataAccessSpec();
      // A separate interaction spec is made for each data access spec because each carries its own
      // function name. Sharing one object would leave every spec pointing at whichever function
      // name was set last.
      WSInteractionSpecImpl interactionSpeccreate = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      // The function set is named by a fully qualified class string, not a class literal, so
      // renaming or moving that class causes no compile error here. The string is repeated in all
      // 42 blocks and would have to be changed in each.
      interactionSpeccreate.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      // For Create the function name equals the spec name. They differ in the update twins, whose
      // function names end in "444Update", and in the OCC, partial and ForUpdate variants.
      interactionSpeccreate.setFunctionName( "Create" );
      create.setInteractionSpec(interactionSpeccreate);
      create.setSpecName("Create");
      create.setInputRecordName("Create");
      // Create is not optimistic. Of the 42 specs, only StoreUsingOCC, ReadReadChecking and
      // PartialStoreUsingOCC set optimistic to true.
      create.setOptimistic(false);
      // Create uses type 1. Store and StoreUsingOCC use 2, Remove uses 3, the finders use 4, and
      // FindByPrimaryKey and its twin use 8. The ReadReadChecking pair uses 10 and the two partial
      // stores use 0.
      create.setType(1);
      // Every spec in this method has the single query scope "WAPPushSendData", the same group
      // name that opens each catalog entry in getMetadata.
      create.setQueryScope(new String[] {"WAPPushSendData"});
      // The order of these adds is the order of the returned list, since an ArrayList keeps
      // insertion order.
      dbSpecs.add(create);
      // Remove is built like Create but with its own names and type 3. Neither sets an extractor;
      // only the type 4 and type 8 finder specs do.
      EJBDataAccessSpec remove = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecremove = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecremove.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecremove.setFunctionName( "Remove" );
      remove.setInteractionSpec(interactionSpecremove);
      remove.setSpecName("Remove");
      remove.setInputRecordName("Remove");
      remove.setOptimistic(false);
      remove.setType(3);
      remove.setQueryScope(new String[] {"WAPPushSendData"});
      dbSpecs.add(remove);
      // Store is the non-optimistic write. store2 below registers StoreUsingOCC under the same
      // spec name and input record "Store" but with optimistic true, so the two differ by function
      // name and flag, not by spec name.
      EJBDataAccessSpec store = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecstore = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecstore.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecstore.setFunctionName( "Store" );
      store.setInteractionSpec(interactionSpecstore);
      store.setSpecName("Store");
      store.setInputRecordName("Store");
      store.setOptimistic(false);
      store.setType(2);
      store.setQueryScope(new String[] {"WAPPushSendData"});
      dbSpecs.add(store);
      EJBDataAccessSpec store2 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecstore2 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecstore2.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecstore2.setFunctionName( "StoreUsingOCC" );
      store2.setInteractionSpec(interactionSpecstore2);
      store2.setSpecName("Store");
      store2.setInputRecordName("Store");
      // Apart from its function name StoreUsingOCC, this optimistic flag is the only setting that
      // separates store2 from store.
      store2.setOptimistic(true);
      store2.setType(2);
      store2.setQueryScope(new String[] {"WAPPushSendData"});
      dbSpecs.add(store2);
      // This is the first finder pair. Each finder is registered twice under one spec name and
      // input record: first the plain function with readAccess true, then a twin whose function
      // name ends in "444Update" with readAccess false. This one allows and contains duplicates
      // and may return many rows.
      EJBDataAccessSpec FindByTransactionSegmentAndStatus = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByTransactionSegmentAndStatus = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByTransactionSegmentAndStatus.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByTransactionSegmentAndStatus.setFunctionName( "FindByTransactionSegmentAndStatus" );
      FindByTransactionSegmentAndStatus.setInteractionSpec(interactionSpecFindByTransactionSegmentAndStatus);
      FindByTransactionSegmentAndStatus.setSpecName("FindByTransactionSegmentAndStatus");
      FindByTransactionSegmentAndStatus.setInputRecordName("FindByTransactionSegmentAndStatus");
      FindByTransactionSegmentAndStatus.setOptimistic(false);
      FindByTransactionSegmentAndStatus.setType(4);
      FindByTransactionSegmentAndStatus.setQueryScope(new String[] {"WAPPushSendData"});
      // readAccess true marks the read variant. The spec right after it calls
      // FindByTransactionSegmentAndStatus444Update with readAccess false.
      FindByTransactionSegmentAndStatus.setReadAccess(true);
      // allowDuplicates, containsDuplicates and singleResult move together in every finder here.
      // Multi-row finders use true, true, false. The four single-row ones,
      // FindByElementAssignmentAndDestination, FindByNetworkidAndDestination,
      // FindByElementNetworkAssignmentAndDestination and FindByPrimaryKey, use false, false, true.
      FindByTransactionSegmentAndStatus.setAllowDuplicates(true);
      FindByTransactionSegmentAndStatus.setContainsDuplicates(true);
      FindByTransactionSegmentAndStatus.setSingleResult(false);
      // Each finder gets its own extractor because getExtractor() builds a new one on each call.
      // The WholeRowExtractor wraps it, so every one of the 34 finder specs reads all 16 columns
      // keyed on positions 1, 2 and 9.
      FindByTransactionSegmentAndStatus.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByTransactionSegmentAndStatus);
      // This update twin matches FindByTransactionSegmentAndStatus in every flag except
      // readAccess, and calls the function with the "444Update" suffix. The same holds for every
      // twin in this method.
      EJBDataAccessSpec FindByTransactionSegmentAndStatus444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByTransactionSegmentAndStatus444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByTransactionSegmentAndStatus444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByTransactionSegmentAndStatus444.setFunctionName( "FindByTransactionSegmentAndStatus444Update" );
      FindByTransactionSegmentAndStatus444.setInteractionSpec(interactionSpecFindByTransactionSegmentAndStatus444);
      FindByTransactionSegmentAndStatus444.setSpecName("FindByTransactionSegmentAndStatus");
      FindByTransactionSegmentAndStatus444.setInputRecordName("FindByTransactionSegmentAndStatus");
      FindByTransactionSegmentAndStatus444.setOptimistic(false);
      FindByTransactionSegmentAndStatus444.setType(4);
      FindByTransactionSegmentAndStatus444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByTransactionSegmentAndStatus444.setReadAccess(false);
      FindByTransactionSegmentAndStatus444.setAllowDuplicates(true);
      FindByTransactionSegmentAndStatus444.setContainsDuplicates(true);
      FindByTransactionSegmentAndStatus444.setSingleResult(false);
      FindByTransactionSegmentAndStatus444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByTransactionSegmentAndStatus444);
      // FindByElementAssignmentAndDestination is single-result: duplicates are neither allowed nor
      // contained, and singleResult is true.
      EJBDataAccessSpec FindByElementAssignmentAndDestination = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByElementAssignmentAndDestination = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByElementAssignmentAndDestination.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByElementAssignmentAndDestination.setFunctionName( "FindByElementAssignmentAndDestination" );
      FindByElementAssignmentAndDestination.setInteractionSpec(interactionSpecFindByElementAssignmentAndDestination);
      FindByElementAssignmentAndDestination.setSpecName("FindByElementAssignmentAndDestination");
      FindByElementAssignmentAndDestination.setInputRecordName("FindByElementAssignmentAndDestination");
      FindByElementAssignmentAndDestination.setOptimistic(false);
      FindByElementAssignmentAndDestination.setType(4);
      FindByElementAssignmentAndDestination.setQueryScope(new String[] {"WAPPushSendData"});
      FindByElementAssignmentAndDestination.setReadAccess(true);
      FindByElementAssignmentAndDestination.setAllowDuplicates(false);
      FindByElementAssignmentAndDestination.setContainsDuplicates(false);
      FindByElementAssignmentAndDestination.setSingleResult(true);
      FindByElementAssignmentAndDestination.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByElementAssignmentAndDestination);
      // Its update twin keeps the single-result settings and changes only readAccess and the
      // function name, FindByElementAssignmentAndDestination444Update.
      EJBDataAccessSpec FindByElementAssignmentAndDestination444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByElementAssignmentAndDestination444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByElementAssignmentAndDestination444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByElementAssignmentAndDestination444.setFunctionName( "FindByElementAssignmentAndDestination444Update" );
      FindByElementAssignmentAndDestination444.setInteractionSpec(interactionSpecFindByElementAssignmentAndDestination444);
      FindByElementAssignmentAndDestination444.setSpecName("FindByElementAssignmentAndDestination");
      FindByElementAssignmentAndDestination444.setInputRecordName("FindByElementAssignmentAndDestination");
      FindByElementAssignmentAndDestination444.setOptimistic(false);
      FindByElementAssignmentAndDestination444.setType(4);
      FindByElementAssignmentAndDestination444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByElementAssignmentAndDestination444.setReadAccess(false);
      FindByElementAssignmentAndDestination444.setAllowDuplicates(false);
      FindByElementAssignmentAndDestination444.setContainsDuplicates(false);
      FindByElementAssignmentAndDestination444.setSingleResult(true);
      FindByElementAssignmentAndDestination444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByElementAssignmentAndDestination444);
      // FindByDestinationAndNetworkid is multi-row. FindByNetworkidAndDestination, two blocks
      // below, names the same two fields in reverse order but is single-result; the two are
      // distinct specs with different flags.
      EJBDataAccessSpec FindByDestinationAndNetworkid = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByDestinationAndNetworkid = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByDestinationAndNetworkid.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByDestinationAndNetworkid.setFunctionName( "FindByDestinationAndNetworkid" );
      FindByDestinationAndNetworkid.setInteractionSpec(interactionSpecFindByDestinationAndNetworkid);
      FindByDestinationAndNetworkid.setSpecName("FindByDestinationAndNetworkid");
      FindByDestinationAndNetworkid.setInputRecordName("FindByDestinationAndNetworkid");
      FindByDestinationAndNetworkid.setOptimistic(false);
      FindByDestinationAndNetworkid.setType(4);
      FindByDestinationAndNetworkid.setQueryScope(new String[] {"WAPPushSendData"});
      FindByDestinationAndNetworkid.setReadAccess(true);
      FindByDestinationAndNetworkid.setAllowDuplicates(true);
      FindByDestinationAndNetworkid.setContainsDuplicates(true);
      FindByDestinationAndNetworkid.setSingleResult(false);
      FindByDestinationAndNetworkid.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByDestinationAndNetworkid);
      // The update twin calls FindByDestinationAndNetworkid444Update and keeps the multi-row,
      // duplicate-allowing settings of its read variant.
      EJBDataAccessSpec FindByDestinationAndNetworkid444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByDestinationAndNetworkid444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByDestinationAndNetworkid444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByDestinationAndNetworkid444.setFunctionName( "FindByDestinationAndNetworkid444Update" );
      FindByDestinationAndNetworkid444.setInteractionSpec(interactionSpecFindByDestinationAndNetworkid444);
      FindByDestinationAndNetworkid444.setSpecName("FindByDestinationAndNetworkid");
      FindByDestinationAndNetworkid444.setInputRecordName("FindByDestinationAndNetworkid");
      FindByDestinationAndNetworkid444.setOptimistic(false);
      FindByDestinationAndNetworkid444.setType(4);
      FindByDestinationAndNetworkid444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByDestinationAndNetworkid444.setReadAccess(false);
      FindByDestinationAndNetworkid444.setAllowDuplicates(true);
      FindByDestinationAndNetworkid444.setContainsDuplicates(true);
      FindByDestinationAndNetworkid444.setSingleResult(false);
      FindByDestinationAndNetworkid444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByDestinationAndNetworkid444);
      // FindByNetworkidAndDestination is single-result, unlike FindByDestinationAndNetworkid just
      // above it.
      EJBDataAccessSpec FindByNetworkidAndDestination = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByNetworkidAndDestination = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByNetworkidAndDestination.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByNetworkidAndDestination.setFunctionName( "FindByNetworkidAndDestination" );
      FindByNetworkidAndDestination.setInteractionSpec(interactionSpecFindByNetworkidAndDestination);
      FindByNetworkidAndDestination.setSpecName("FindByNetworkidAndDestination");
      FindByNetworkidAndDestination.setInputRecordName("FindByNetworkidAndDestination");
      FindByNetworkidAndDestination.setOptimistic(false);
      FindByNetworkidAndDestination.setType(4);
      FindByNetworkidAndDestination.setQueryScope(new String[] {"WAPPushSendData"});
      FindByNetworkidAndDestination.setReadAccess(true);
      FindByNetworkidAndDestination.setAllowDuplicates(false);
      FindByNetworkidAndDestination.setContainsDuplicates(false);
      FindByNetworkidAndDestination.setSingleResult(true);
      FindByNetworkidAndDestination.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByNetworkidAndDestination);
      // The twin keeps singleResult true and duplicates off, flipping only readAccess and pointing
      // at FindByNetworkidAndDestination444Update.
      EJBDataAccessSpec FindByNetworkidAndDestination444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByNetworkidAndDestination444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByNetworkidAndDestination444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByNetworkidAndDestination444.setFunctionName( "FindByNetworkidAndDestination444Update" );
      FindByNetworkidAndDestination444.setInteractionSpec(interactionSpecFindByNetworkidAndDestination444);
      FindByNetworkidAndDestination444.setSpecName("FindByNetworkidAndDestination");
      FindByNetworkidAndDestination444.setInputRecordName("FindByNetworkidAndDestination");
      FindByNetworkidAndDestination444.setOptimistic(false);
      FindByNetworkidAndDestination444.setType(4);
      FindByNetworkidAndDestination444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByNetworkidAndDestination444.setReadAccess(false);
      FindByNetworkidAndDestination444.setAllowDuplicates(false);
      FindByNetworkidAndDestination444.setContainsDuplicates(false);
      FindByNetworkidAndDestination444.setSingleResult(true);
      FindByNetworkidAndDestination444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByNetworkidAndDestination444);
      // FindByNetworkId is a multi-row finder. Note the capital I, which differs from the
      // "Networkid" spelling in the two finders above; these strings are matched exactly as
      // written.
      EJBDataAccessSpec FindByNetworkId = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByNetworkId = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByNetworkId.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByNetworkId.setFunctionName( "FindByNetworkId" );
      FindByNetworkId.setInteractionSpec(interactionSpecFindByNetworkId);
      FindByNetworkId.setSpecName("FindByNetworkId");
      FindByNetworkId.setInputRecordName("FindByNetworkId");
      FindByNetworkId.setOptimistic(false);
      FindByNetworkId.setType(4);
      FindByNetworkId.setQueryScope(new String[] {"WAPPushSendData"});
      FindByNetworkId.setReadAccess(true);
      FindByNetworkId.setAllowDuplicates(true);
      FindByNetworkId.setContainsDuplicates(true);
      FindByNetworkId.setSingleResult(false);
      FindByNetworkId.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByNetworkId);
      // The twin reuses the spec name FindByNetworkId exactly, including its capital I, and calls
      // FindByNetworkId444Update.
      EJBDataAccessSpec FindByNetworkId444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByNetworkId444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByNetworkId444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByNetworkId444.setFunctionName( "FindByNetworkId444Update" );
      FindByNetworkId444.setInteractionSpec(interactionSpecFindByNetworkId444);
      FindByNetworkId444.setSpecName("FindByNetworkId");
      FindByNetworkId444.setInputRecordName("FindByNetworkId");
      FindByNetworkId444.setOptimistic(false);
      FindByNetworkId444.setType(4);
      FindByNetworkId444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByNetworkId444.setReadAccess(false);
      FindByNetworkId444.setAllowDuplicates(true);
      FindByNetworkId444.setContainsDuplicates(true);
      FindByNetworkId444.setSingleResult(false);
      FindByNetworkId444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByNetworkId444);
      // FindTransactionStatus has no "By" in its name, and its twin reuses that spelling exactly;
      // the spec and function strings must match character for character.
      EJBDataAccessSpec FindTransactionStatus = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindTransactionStatus = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindTransactionStatus.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindTransactionStatus.setFunctionName( "FindTransactionStatus" );
      FindTransactionStatus.setInteractionSpec(interactionSpecFindTransactionStatus);
      FindTransactionStatus.setSpecName("FindTransactionStatus");
      FindTransactionStatus.setInputRecordName("FindTransactionStatus");
      FindTransactionStatus.setOptimistic(false);
      FindTransactionStatus.setType(4);
      FindTransactionStatus.setQueryScope(new String[] {"WAPPushSendData"});
      FindTransactionStatus.setReadAccess(true);
      FindTransactionStatus.setAllowDuplicates(true);
      FindTransactionStatus.setContainsDuplicates(true);
      FindTransactionStatus.setSingleResult(false);
      FindTransactionStatus.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindTransactionStatus);
      // The twin calls FindTransactionStatus444Update with readAccess false and keeps the
      // multi-row settings.
      EJBDataAccessSpec FindTransactionStatus444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindTransactionStatus444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindTransactionStatus444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindTransactionStatus444.setFunctionName( "FindTransactionStatus444Update" );
      FindTransactionStatus444.setInteractionSpec(interactionSpecFindTransactionStatus444);
      FindTransactionStatus444.setSpecName("FindTransactionStatus");
      FindTransactionStatus444.setInputRecordName("FindTransactionStatus");
      FindTransactionStatus444.setOptimistic(false);
      FindTransactionStatus444.setType(4);
      FindTransactionStatus444.setQueryScope(new String[] {"WAPPushSendData"});
      FindTransactionStatus444.setReadAccess(false);
      FindTransactionStatus444.setAllowDuplicates(true);
      FindTransactionStatus444.setContainsDuplicates(true);
      FindTransactionStatus444.setSingleResult(false);
      FindTransactionStatus444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindTransactionStatus444);
      // FindByElementNetworkAssignment is multi-row. The longer
      // FindByElementNetworkAssignmentAndDestination registered later is single-result, so adding
      // Destination to the name changes the result settings.
      EJBDataAccessSpec FindByElementNetworkAssignment = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByElementNetworkAssignment = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByElementNetworkAssignment.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByElementNetworkAssignment.setFunctionName( "FindByElementNetworkAssignment" );
      FindByElementNetworkAssignment.setInteractionSpec(interactionSpecFindByElementNetworkAssignment);
      FindByElementNetworkAssignment.setSpecName("FindByElementNetworkAssignment");
      FindByElementNetworkAssignment.setInputRecordName("FindByElementNetworkAssignment");
      FindByElementNetworkAssignment.setOptimistic(false);
      FindByElementNetworkAssignment.setType(4);
      FindByElementNetworkAssignment.setQueryScope(new String[] {"WAPPushSendData"});
      FindByElementNetworkAssignment.setReadAccess(true);
      FindByElementNetworkAssignment.setAllowDuplicates(true);
      FindByElementNetworkAssignment.setContainsDuplicates(true);
      FindByElementNetworkAssignment.setSingleResult(false);
      FindByElementNetworkAssignment.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByElementNetworkAssignment);
      // The twin calls FindByElementNetworkAssignment444Update and keeps duplicates allowed and
      // singleResult false.
      EJBDataAccessSpec FindByElementNetworkAssignment444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByElementNetworkAssignment444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByElementNetworkAssignment444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByElementNetworkAssignment444.setFunctionName( "FindByElementNetworkAssignment444Update" );
      FindByElementNetworkAssignment444.setInteractionSpec(interactionSpecFindByElementNetworkAssignment444);
      FindByElementNetworkAssignment444.setSpecName("FindByElementNetworkAssignment");
      FindByElementNetworkAssignment444.setInputRecordName("FindByElementNetworkAssignment");
      FindByElementNetworkAssignment444.setOptimistic(false);
      FindByElementNetworkAssignment444.setType(4);
      FindByElementNetworkAssignment444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByElementNetworkAssignment444.setReadAccess(false);
      FindByElementNetworkAssignment444.setAllowDuplicates(true);
      FindByElementNetworkAssignment444.setContainsDuplicates(true);
      FindByElementNetworkAssignment444.setSingleResult(false);
      FindByElementNetworkAssignment444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByElementNetworkAssignment444);
      // FindByElementAssignment is multi-row, whereas FindByElementAssignmentAndDestination
      // earlier is single-result.
      EJBDataAccessSpec FindByElementAssignment = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByElementAssignment = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByElementAssignment.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByElementAssignment.setFunctionName( "FindByElementAssignment" );
      FindByElementAssignment.setInteractionSpec(interactionSpecFindByElementAssignment);
      FindByElementAssignment.setSpecName("FindByElementAssignment");
      FindByElementAssignment.setInputRecordName("FindByElementAssignment");
      FindByElementAssignment.setOptimistic(false);
      FindByElementAssignment.setType(4);
      FindByElementAssignment.setQueryScope(new String[] {"WAPPushSendData"});
      FindByElementAssignment.setReadAccess(true);
      FindByElementAssignment.setAllowDuplicates(true);
      FindByElementAssignment.setContainsDuplicates(true);
      FindByElementAssignment.setSingleResult(false);
      FindByElementAssignment.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByElementAssignment);
      // The twin calls FindByElementAssignment444Update and matches its read variant in all other
      // settings.
      EJBDataAccessSpec FindByElementAssignment444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByElementAssignment444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByElementAssignment444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByElementAssignment444.setFunctionName( "FindByElementAssignment444Update" );
      FindByElementAssignment444.setInteractionSpec(interactionSpecFindByElementAssignment444);
      FindByElementAssignment444.setSpecName("FindByElementAssignment");
      FindByElementAssignment444.setInputRecordName("FindByElementAssignment");
      FindByElementAssignment444.setOptimistic(false);
      FindByElementAssignment444.setType(4);
      FindByElementAssignment444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByElementAssignment444.setReadAccess(false);
      FindByElementAssignment444.setAllowDuplicates(true);
      FindByElementAssignment444.setContainsDuplicates(true);
      FindByElementAssignment444.setSingleResult(false);
      FindByElementAssignment444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByElementAssignment444);
      // FindByTrxidSegDestsStatus is a multi-row finder, registered under this exact abbreviated
      // name.
      EJBDataAccessSpec FindByTrxidSegDestsStatus = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByTrxidSegDestsStatus = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByTrxidSegDestsStatus.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByTrxidSegDestsStatus.setFunctionName( "FindByTrxidSegDestsStatus" );
      FindByTrxidSegDestsStatus.setInteractionSpec(interactionSpecFindByTrxidSegDestsStatus);
      FindByTrxidSegDestsStatus.setSpecName("FindByTrxidSegDestsStatus");
      FindByTrxidSegDestsStatus.setInputRecordName("FindByTrxidSegDestsStatus");
      FindByTrxidSegDestsStatus.setOptimistic(false);
      FindByTrxidSegDestsStatus.setType(4);
      FindByTrxidSegDestsStatus.setQueryScope(new String[] {"WAPPushSendData"});
      FindByTrxidSegDestsStatus.setReadAccess(true);
      FindByTrxidSegDestsStatus.setAllowDuplicates(true);
      FindByTrxidSegDestsStatus.setContainsDuplicates(true);
      FindByTrxidSegDestsStatus.setSingleResult(false);
      FindByTrxidSegDestsStatus.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByTrxidSegDestsStatus);
      // The twin calls FindByTrxidSegDestsStatus444Update with readAccess false and keeps the
      // multi-row settings.
      EJBDataAccessSpec FindByTrxidSegDestsStatus444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByTrxidSegDestsStatus444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByTrxidSegDestsStatus444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByTrxidSegDestsStatus444.setFunctionName( "FindByTrxidSegDestsStatus444Update" );
      FindByTrxidSegDestsStatus444.setInteractionSpec(interactionSpecFindByTrxidSegDestsStatus444);
      FindByTrxidSegDestsStatus444.setSpecName("FindByTrxidSegDestsStatus");
      FindByTrxidSegDestsStatus444.setInputRecordName("FindByTrxidSegDestsStatus");
      FindByTrxidSegDestsStatus444.setOptimistic(false);
      FindByTrxidSegDestsStatus444.setType(4);
      FindByTrxidSegDestsStatus444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByTrxidSegDestsStatus444.setReadAccess(false);
      FindByTrxidSegDestsStatus444.setAllowDuplicates(true);
      FindByTrxidSegDestsStatus444.setContainsDuplicates(true);
      FindByTrxidSegDestsStatus444.setSingleResult(false);
      FindByTrxidSegDestsStatus444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByTrxidSegDestsStatus444);
      // FindExpiredData is multi-row. FindExpiredDataAll, registered later, is a separate spec
      // with its own name and functions, not a variant of this one.
      EJBDataAccessSpec FindExpiredData = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindExpiredData = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindExpiredData.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindExpiredData.setFunctionName( "FindExpiredData" );
      FindExpiredData.setInteractionSpec(interactionSpecFindExpiredData);
      FindExpiredData.setSpecName("FindExpiredData");
      FindExpiredData.setInputRecordName("FindExpiredData");
      FindExpiredData.setOptimistic(false);
      FindExpiredData.setType(4);
      FindExpiredData.setQueryScope(new String[] {"WAPPushSendData"});
      FindExpiredData.setReadAccess(true);
      FindExpiredData.setAllowDuplicates(true);
      FindExpiredData.setContainsDuplicates(true);
      FindExpiredData.setSingleResult(false);
      FindExpiredData.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindExpiredData);
      // The twin calls FindExpiredData444Update and keeps duplicates allowed and singleResult
      // false.
      EJBDataAccessSpec FindExpiredData444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindExpiredData444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindExpiredData444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindExpiredData444.setFunctionName( "FindExpiredData444Update" );
      FindExpiredData444.setInteractionSpec(interactionSpecFindExpiredData444);
      FindExpiredData444.setSpecName("FindExpiredData");
      FindExpiredData444.setInputRecordName("FindExpiredData");
      FindExpiredData444.setOptimistic(false);
      FindExpiredData444.setType(4);
      FindExpiredData444.setQueryScope(new String[] {"WAPPushSendData"});
      FindExpiredData444.setReadAccess(false);
      FindExpiredData444.setAllowDuplicates(true);
      FindExpiredData444.setContainsDuplicates(true);
      FindExpiredData444.setSingleResult(false);
      FindExpiredData444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindExpiredData444);
      // FindByTransaction is multi-row. TRANSACTIONID alone is only one of the three key columns,
      // so duplicates are allowed and contained.
      EJBDataAccessSpec FindByTransaction = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByTransaction = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByTransaction.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByTransaction.setFunctionName( "FindByTransaction" );
      FindByTransaction.setInteractionSpec(interactionSpecFindByTransaction);
      FindByTransaction.setSpecName("FindByTransaction");
      FindByTransaction.setInputRecordName("FindByTransaction");
      FindByTransaction.setOptimistic(false);
      FindByTransaction.setType(4);
      FindByTransaction.setQueryScope(new String[] {"WAPPushSendData"});
      FindByTransaction.setReadAccess(true);
      FindByTransaction.setAllowDuplicates(true);
      FindByTransaction.setContainsDuplicates(true);
      FindByTransaction.setSingleResult(false);
      FindByTransaction.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByTransaction);
      // The twin calls FindByTransaction444Update with readAccess false; all other flags match the
      // read variant.
      EJBDataAccessSpec FindByTransaction444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByTransaction444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByTransaction444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByTransaction444.setFunctionName( "FindByTransaction444Update" );
      FindByTransaction444.setInteractionSpec(interactionSpecFindByTransaction444);
      FindByTransaction444.setSpecName("FindByTransaction");
      FindByTransaction444.setInputRecordName("FindByTransaction");
      FindByTransaction444.setOptimistic(false);
      FindByTransaction444.setType(4);
      FindByTransaction444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByTransaction444.setReadAccess(false);
      FindByTransaction444.setAllowDuplicates(true);
      FindByTransaction444.setContainsDuplicates(true);
      FindByTransaction444.setSingleResult(false);
      FindByTransaction444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByTransaction444);
      // FindFinalStatus is a multi-row finder with the usual duplicate settings.
      EJBDataAccessSpec FindFinalStatus = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindFinalStatus = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindFinalStatus.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindFinalStatus.setFunctionName( "FindFinalStatus" );
      FindFinalStatus.setInteractionSpec(interactionSpecFindFinalStatus);
      FindFinalStatus.setSpecName("FindFinalStatus");
      FindFinalStatus.setInputRecordName("FindFinalStatus");
      FindFinalStatus.setOptimistic(false);
      FindFinalStatus.setType(4);
      FindFinalStatus.setQueryScope(new String[] {"WAPPushSendData"});
      FindFinalStatus.setReadAccess(true);
      FindFinalStatus.setAllowDuplicates(true);
      FindFinalStatus.setContainsDuplicates(true);
      FindFinalStatus.setSingleResult(false);
      FindFinalStatus.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindFinalStatus);
      // The twin calls FindFinalStatus444Update and flips only readAccess.
      EJBDataAccessSpec FindFinalStatus444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindFinalStatus444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindFinalStatus444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindFinalStatus444.setFunctionName( "FindFinalStatus444Update" );
      FindFinalStatus444.setInteractionSpec(interactionSpecFindFinalStatus444);
      FindFinalStatus444.setSpecName("FindFinalStatus");
      FindFinalStatus444.setInputRecordName("FindFinalStatus");
      FindFinalStatus444.setOptimistic(false);
      FindFinalStatus444.setType(4);
      FindFinalStatus444.setQueryScope(new String[] {"WAPPushSendData"});
      FindFinalStatus444.setReadAccess(false);
      FindFinalStatus444.setAllowDuplicates(true);
      FindFinalStatus444.setContainsDuplicates(true);
      FindFinalStatus444.setSingleResult(false);
      FindFinalStatus444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindFinalStatus444);
      // FindByElementNetworkAssignmentAndDestination is single-result. Among finders whose name
      // contains Destination, it joins FindByElementAssignmentAndDestination and
      // FindByNetworkidAndDestination in that group.
      EJBDataAccessSpec FindByElementNetworkAssignmentAndDestination = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByElementNetworkAssignmentAndDestination = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByElementNetworkAssignmentAndDestination.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByElementNetworkAssignmentAndDestination.setFunctionName( "FindByElementNetworkAssignmentAndDestination" );
      FindByElementNetworkAssignmentAndDestination.setInteractionSpec(interactionSpecFindByElementNetworkAssignmentAndDestination);
      FindByElementNetworkAssignmentAndDestination.setSpecName("FindByElementNetworkAssignmentAndDestination");
      FindByElementNetworkAssignmentAndDestination.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
      FindByElementNetworkAssignmentAndDestination.setOptimistic(false);
      FindByElementNetworkAssignmentAndDestination.setType(4);
      FindByElementNetworkAssignmentAndDestination.setQueryScope(new String[] {"WAPPushSendData"});
      FindByElementNetworkAssignmentAndDestination.setReadAccess(true);
      FindByElementNetworkAssignmentAndDestination.setAllowDuplicates(false);
      FindByElementNetworkAssignmentAndDestination.setContainsDuplicates(false);
      FindByElementNetworkAssignmentAndDestination.setSingleResult(true);
      FindByElementNetworkAssignmentAndDestination.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByElementNetworkAssignmentAndDestination);
      // The twin keeps the single-result settings and calls
      // FindByElementNetworkAssignmentAndDestination444Update.
      EJBDataAccessSpec FindByElementNetworkAssignmentAndDestination444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByElementNetworkAssignmentAndDestination444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByElementNetworkAssignmentAndDestination444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByElementNetworkAssignmentAndDestination444.setFunctionName( "FindByElementNetworkAssignmentAndDestination444Update" );
      FindByElementNetworkAssignmentAndDestination444.setInteractionSpec(interactionSpecFindByElementNetworkAssignmentAndDestination444);
      FindByElementNetworkAssignmentAndDestination444.setSpecName("FindByElementNetworkAssignmentAndDestination");
      FindByElementNetworkAssignmentAndDestination444.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
      FindByElementNetworkAssignmentAndDestination444.setOptimistic(false);
      FindByElementNetworkAssignmentAndDestination444.setType(4);
      FindByElementNetworkAssignmentAndDestination444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByElementNetworkAssignmentAndDestination444.setReadAccess(false);
      FindByElementNetworkAssignmentAndDestination444.setAllowDuplicates(false);
      FindByElementNetworkAssignmentAndDestination444.setContainsDuplicates(false);
      FindByElementNetworkAssignmentAndDestination444.setSingleResult(true);
      FindByElementNetworkAssignmentAndDestination444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByElementNetworkAssignmentAndDestination444);
      // FindByPrimaryKey is the only finder with type 8 instead of 4. Like the other single-result
      // finders, it turns off both duplicate flags.
      EJBDataAccessSpec FindByPrimaryKey = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByPrimaryKey = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByPrimaryKey.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByPrimaryKey.setFunctionName( "FindByPrimaryKey" );
      FindByPrimaryKey.setInteractionSpec(interactionSpecFindByPrimaryKey);
      FindByPrimaryKey.setSpecName("FindByPrimaryKey");
      FindByPrimaryKey.setInputRecordName("FindByPrimaryKey");
      FindByPrimaryKey.setOptimistic(false);
      FindByPrimaryKey.setType(8);
      FindByPrimaryKey.setQueryScope(new String[] {"WAPPushSendData"});
      FindByPrimaryKey.setReadAccess(true);
      FindByPrimaryKey.setAllowDuplicates(false);
      FindByPrimaryKey.setContainsDuplicates(false);
      FindByPrimaryKey.setSingleResult(true);
      FindByPrimaryKey.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByPrimaryKey);
      // The twin keeps type 8 and the single-result settings, and calls FindByPrimaryKey444Update
      // with readAccess false.
      EJBDataAccessSpec FindByPrimaryKey444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByPrimaryKey444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByPrimaryKey444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByPrimaryKey444.setFunctionName( "FindByPrimaryKey444Update" );
      FindByPrimaryKey444.setInteractionSpec(interactionSpecFindByPrimaryKey444);
      FindByPrimaryKey444.setSpecName("FindByPrimaryKey");
      FindByPrimaryKey444.setInputRecordName("FindByPrimaryKey");
      FindByPrimaryKey444.setOptimistic(false);
      FindByPrimaryKey444.setType(8);
      FindByPrimaryKey444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByPrimaryKey444.setReadAccess(false);
      FindByPrimaryKey444.setAllowDuplicates(false);
      FindByPrimaryKey444.setContainsDuplicates(false);
      FindByPrimaryKey444.setSingleResult(true);
      FindByPrimaryKey444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByPrimaryKey444);
      // FindByTarget is a multi-row finder with duplicates allowed and contained.
      EJBDataAccessSpec FindByTarget = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByTarget = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByTarget.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByTarget.setFunctionName( "FindByTarget" );
      FindByTarget.setInteractionSpec(interactionSpecFindByTarget);
      FindByTarget.setSpecName("FindByTarget");
      FindByTarget.setInputRecordName("FindByTarget");
      FindByTarget.setOptimistic(false);
      FindByTarget.setType(4);
      FindByTarget.setQueryScope(new String[] {"WAPPushSendData"});
      FindByTarget.setReadAccess(true);
      FindByTarget.setAllowDuplicates(true);
      FindByTarget.setContainsDuplicates(true);
      FindByTarget.setSingleResult(false);
      FindByTarget.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByTarget);
      // The twin calls FindByTarget444Update and matches its read variant in all other settings.
      EJBDataAccessSpec FindByTarget444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByTarget444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByTarget444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByTarget444.setFunctionName( "FindByTarget444Update" );
      FindByTarget444.setInteractionSpec(interactionSpecFindByTarget444);
      FindByTarget444.setSpecName("FindByTarget");
      FindByTarget444.setInputRecordName("FindByTarget");
      FindByTarget444.setOptimistic(false);
      FindByTarget444.setType(4);
      FindByTarget444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByTarget444.setReadAccess(false);
      FindByTarget444.setAllowDuplicates(true);
      FindByTarget444.setContainsDuplicates(true);
      FindByTarget444.setSingleResult(false);
      FindByTarget444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByTarget444);
      // FindExpiredDataAll is multi-row and is registered separately from FindExpiredData, with
      // its own spec name and input record.
      EJBDataAccessSpec FindExpiredDataAll = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindExpiredDataAll = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindExpiredDataAll.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindExpiredDataAll.setFunctionName( "FindExpiredDataAll" );
      FindExpiredDataAll.setInteractionSpec(interactionSpecFindExpiredDataAll);
      FindExpiredDataAll.setSpecName("FindExpiredDataAll");
      FindExpiredDataAll.setInputRecordName("FindExpiredDataAll");
      FindExpiredDataAll.setOptimistic(false);
      FindExpiredDataAll.setType(4);
      FindExpiredDataAll.setQueryScope(new String[] {"WAPPushSendData"});
      FindExpiredDataAll.setReadAccess(true);
      FindExpiredDataAll.setAllowDuplicates(true);
      FindExpiredDataAll.setContainsDuplicates(true);
      FindExpiredDataAll.setSingleResult(false);
      FindExpiredDataAll.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindExpiredDataAll);
      // The twin calls FindExpiredDataAll444Update with readAccess false.
      EJBDataAccessSpec FindExpiredDataAll444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindExpiredDataAll444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindExpiredDataAll444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindExpiredDataAll444.setFunctionName( "FindExpiredDataAll444Update" );
      FindExpiredDataAll444.setInteractionSpec(interactionSpecFindExpiredDataAll444);
      FindExpiredDataAll444.setSpecName("FindExpiredDataAll");
      FindExpiredDataAll444.setInputRecordName("FindExpiredDataAll");
      FindExpiredDataAll444.setOptimistic(false);
      FindExpiredDataAll444.setType(4);
      FindExpiredDataAll444.setQueryScope(new String[] {"WAPPushSendData"});
      FindExpiredDataAll444.setReadAccess(false);
      FindExpiredDataAll444.setAllowDuplicates(true);
      FindExpiredDataAll444.setContainsDuplicates(true);
      FindExpiredDataAll444.setSingleResult(false);
      FindExpiredDataAll444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindExpiredDataAll444);
      // FindByTransactionAndDestination covers two of the three key columns but is registered as
      // multi-row with duplicates allowed. Only the three-column key finder, FindByPrimaryKey, is
      // single-result among the key-based ones.
      EJBDataAccessSpec FindByTransactionAndDestination = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByTransactionAndDestination = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByTransactionAndDestination.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByTransactionAndDestination.setFunctionName( "FindByTransactionAndDestination" );
      FindByTransactionAndDestination.setInteractionSpec(interactionSpecFindByTransactionAndDestination);
      FindByTransactionAndDestination.setSpecName("FindByTransactionAndDestination");
      FindByTransactionAndDestination.setInputRecordName("FindByTransactionAndDestination");
      FindByTransactionAndDestination.setOptimistic(false);
      FindByTransactionAndDestination.setType(4);
      FindByTransactionAndDestination.setQueryScope(new String[] {"WAPPushSendData"});
      FindByTransactionAndDestination.setReadAccess(true);
      FindByTransactionAndDestination.setAllowDuplicates(true);
      FindByTransactionAndDestination.setContainsDuplicates(true);
      FindByTransactionAndDestination.setSingleResult(false);
      FindByTransactionAndDestination.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByTransactionAndDestination);
      // The twin calls FindByTransactionAndDestination444Update and keeps the multi-row settings.
      EJBDataAccessSpec FindByTransactionAndDestination444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecFindByTransactionAndDestination444 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecFindByTransactionAndDestination444.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecFindByTransactionAndDestination444.setFunctionName( "FindByTransactionAndDestination444Update" );
      FindByTransactionAndDestination444.setInteractionSpec(interactionSpecFindByTransactionAndDestination444);
      FindByTransactionAndDestination444.setSpecName("FindByTransactionAndDestination");
      FindByTransactionAndDestination444.setInputRecordName("FindByTransactionAndDestination");
      FindByTransactionAndDestination444.setOptimistic(false);
      FindByTransactionAndDestination444.setType(4);
      FindByTransactionAndDestination444.setQueryScope(new String[] {"WAPPushSendData"});
      FindByTransactionAndDestination444.setReadAccess(false);
      FindByTransactionAndDestination444.setAllowDuplicates(true);
      FindByTransactionAndDestination444.setContainsDuplicates(true);
      FindByTransactionAndDestination444.setSingleResult(false);
      FindByTransactionAndDestination444.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
      dbSpecs.add(FindByTransactionAndDestination444);
      // ReadReadChecking is optimistic and uses type 10. Like Create, Remove and the stores, it
      // gets no extractor and no read-access, duplicate or result-count settings.
      EJBDataAccessSpec ReadReadChecking = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecReadReadChecking = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecReadReadChecking.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecReadReadChecking.setFunctionName( "ReadReadChecking" );
      ReadReadChecking.setInteractionSpec(interactionSpecReadReadChecking);
      ReadReadChecking.setSpecName("ReadReadChecking");
      ReadReadChecking.setInputRecordName("ReadReadChecking");
      ReadReadChecking.setOptimistic(true);
      ReadReadChecking.setType(10);
      ReadReadChecking.setQueryScope(new String[] {"WAPPushSendData"});
      dbSpecs.add(ReadReadChecking);
      // ReadReadCheckingForUpdate reuses the spec name ReadReadChecking with optimistic false.
      // This mirrors the Store and StoreUsingOCC split, but the naming runs the other way: here
      // the plain function is the optimistic one.
      EJBDataAccessSpec ReadReadCheckingForUpdate = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecReadReadCheckingForUpdate = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecReadReadCheckingForUpdate.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecReadReadCheckingForUpdate.setFunctionName( "ReadReadCheckingForUpdate" );
      ReadReadCheckingForUpdate.setInteractionSpec(interactionSpecReadReadCheckingForUpdate);
      ReadReadCheckingForUpdate.setSpecName("ReadReadChecking");
      ReadReadCheckingForUpdate.setInputRecordName("ReadReadChecking");
      ReadReadCheckingForUpdate.setOptimistic(false);
      ReadReadCheckingForUpdate.setType(10);
      ReadReadCheckingForUpdate.setQueryScope(new String[] {"WAPPushSendData"});
      dbSpecs.add(ReadReadCheckingForUpdate);
      // PartialStore is also registered under spec name "Store", so four specs share that name:
      // Store, StoreUsingOCC, PartialStore and PartialStoreUsingOCC. The partial ones are set
      // apart by type 0 and the IS_PARTIAL_UPDATE property.
      EJBDataAccessSpec PartialStore = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecPartialStore = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecPartialStore.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecPartialStore.setFunctionName( "PartialStore" );
      PartialStore.setInteractionSpec(interactionSpecPartialStore);
      PartialStore.setSpecName("Store");
      PartialStore.setInputRecordName("Store");
      PartialStore.setOptimistic(false);
      PartialStore.setType(0);
      // setProperty is used only on the two partial stores, and Boolean.TRUE is the only value
      // this class gives IS_PARTIAL_UPDATE.
      PartialStore.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
      PartialStore.setQueryScope(new String[] {"WAPPushSendData"});
      dbSpecs.add(PartialStore);
      // PartialStoreUsingOCC mirrors PartialStore with optimistic true, the same way StoreUsingOCC
      // mirrors Store.
      EJBDataAccessSpec PartialStoreUsingOCC = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpecPartialStoreUsingOCC = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl(); 
      interactionSpecPartialStoreUsingOCC.setFunctionSetName( "com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushSendDataBeanFunctionSet_7aeae3d8" );
      interactionSpecPartialStoreUsingOCC.setFunctionName( "PartialStoreUsingOCC" );
      PartialStoreUsingOCC.setInteractionSpec(interactionSpecPartialStoreUsingOCC);
      PartialStoreUsingOCC.setSpecName("Store");
      PartialStoreUsingOCC.setInputRecordName("Store");
      PartialStoreUsingOCC.setOptimistic(true);
      PartialStoreUsingOCC.setType(0);
      PartialStoreUsingOCC.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
      PartialStoreUsingOCC.setQueryScope(new String[] {"WAPPushSendData"});
      dbSpecs.add(PartialStoreUsingOCC);
      // The returned list holds the 42 specs in insertion order, each read finder directly before
      // its update twin. A new list is built on every call.
      return dbSpecs;
   }

   /**
    * This is the only field. It is created with the instance and never reassigned, so the
    * constructor's VERSION entry and both flags from getProperties all live in this one raw
    * HashMap.
    */
   private HashMap properties = new HashMap();

   /**
    * getProperties
    * @return  java.util.HashMap
    */
   public java.util.HashMap getProperties()
   {
      // These puts run on every call. Because put replaces existing keys, repeated calls do not
      // grow the map; with nothing else added it holds three entries, VERSION plus these two
      // flags, both FALSE.
      properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
      properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
      // The field itself is returned, not a copy. A caller that puts or removes keys changes what
      // later calls see, although these two keys are reset to FALSE on each call.
      return properties;
   }


}
