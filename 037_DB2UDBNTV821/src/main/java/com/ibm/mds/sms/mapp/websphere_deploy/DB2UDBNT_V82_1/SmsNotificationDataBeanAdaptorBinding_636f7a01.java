/*
 * Describes to a persistence runtime how one entity's data maps onto a relational table, and which
 * data-access operations exist for it. getMetadata returns five catalog entries: a table alias,
 * the table's column layout, the bean's attribute layout, a view whose select reads the table, and
 * an options entry. getExtractor, getInjector and getAdapter hand out the objects used to read
 * rows, to inject values and to bridge to the relational resource adapter. createDataAccessSpecs
 * builds 44 operation specs, each naming a function in one function-set class, and every finder
 * spec wraps a fresh extractor from getExtractor. getProperties returns a shared map whose VERSION
 * entry is set when the object is constructed.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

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
 * Apart from properties, holds no state of its own. getExtractor, getInjector, getMetadata and
 * createDataAccessSpecs build new objects on each call, so repeated calls yield independent
 * instances rather than shared ones.
 */
public class SmsNotificationDataBeanAdaptorBinding_636f7a01 implements EJBAdapterBinding
{
    /**
     * Created by the instance initializer at the bottom, with one VERSION entry, before any method
     * can run, so getProperties never finds it null. getProperties writes into this same map and
     * returns the reference itself, so a caller's changes to the returned map stay in this
     * binding.
     */
    private HashMap properties;
    
    
    /**
     * Builds a new extractor on every call and configures it with column positions given as plain
     * ints, so they must follow the column order of the view's select in getMetadata.
     * createDataAccessSpecs calls this once per finder spec, so each finder gets its own extractor
     * instance. The casts require the returned class to extend AbstractEJBExtractor; otherwise
     * they throw ClassCastException here.
     */
    public EJBExtractor getExtractor()
    {
        // The key positions hold only 1, which matches TRANSACTIONID: it is the first column of
        // the view's select and the sole entry in the table's key list. The data positions run
        // from 1 to 12, one for each column, so the key column is also read as data. A thirteenth
        // column would need a position 13 here, as well as entries in both column arrays and in
        // the select.
        EJBExtractor extractor = new SmsNotificationDataBeanExtractor_636f7a01();
        
        ((AbstractEJBExtractor)extractor).setPrimaryKeyColumns(
                                new int[]{
                    1 });
                            
        ((AbstractEJBExtractor)extractor).setDataColumns(
                                new int[]{
                    1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12 });

        return extractor;                            
    }

    /**
     * Returns a new injector on each call. Unlike the extractor, it receives no column settings
     * here.
     */
    public EJBInjector getInjector()
    {
        return new SmsNotificationDataBeanInjectorImpl_636f7a01(); 
    }

    /**
     * Delegates entirely to the relational adapter's factory method. This binding adds no
     * configuration of its own to what the factory returns.
     */
    public EJBToRAAdapter getAdapter()
    {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Assembles five catalog entries in a fixed order. Index 0 is the alias, 1 the table layout
     * with upper-case column names, 2 the attribute layout bound to the bean class name, 3 the
     * view and its select, and 4 the options entry. Entries refer to each other through name
     * strings rather than object references, so renaming an entry means updating every string that
     * names it. A new array is built on every call, so a caller can keep or alter the result
     * without affecting later calls.
     */
    public Object[] getMetadata()
    {
        // Size 5 matches the five assignments below; a slot left unassigned would stay null.
        OSQLExternalCatalogEntry[] metadata = new OSQLExternalCatalogEntry[5];
      
        // The fifth argument names the table entry as
        // "SmsNotificationData_SmsNotificationData1_Table", which is the first argument plus an
        // underscore plus the index-1 type's own name "SmsNotificationData1_Table". The view at
        // index 3 names this alias the same way: "SmsNotificationData_" followed by
        // "SmsNotificationData1_Alias".
        metadata[0] = new OSQLExternalCatalogRDBAlias("SmsNotificationData", 
                                             "SmsNotificationData1_Alias",
                                             "DB2NT", "SMSNOTIFICATIONDATA", 
                                             "SmsNotificationData_SmsNotificationData1_Table",
                                             8, 2, 1);
        // Twelve table columns, in the order the view's select lists them, with TRANSACTIONID
        // first. The seventh argument is 25 for ten columns, 151 for CREATETIME and EXPIRETIME,
        // and 71 for ASSIGNMENTID, and the bean-side list below repeats the same code at each
        // position. The tenth argument is true for TRANSACTIONID, CREATETIME, ENDPOINT, REQUESTER,
        // SERVICE and CORRELATOR, and false for the other six.
        OSQLExternalColumnDef[] columns = new OSQLExternalColumnDef[12];
        
        // TRANSACTIONID takes code 25, eighth argument 250 and tenth argument true; it is also the
        // only key column named below.
        columns[0] = new OSQLExternalColumnDef  ("TRANSACTIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
        // CREATETIME and EXPIRETIME share code 151 and take 0 instead of 250 as the eighth
        // argument. They differ only in the tenth argument, which is true here and false for
        // EXPIRETIME.
        columns[1] = new OSQLExternalColumnDef  ("CREATETIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
        columns[2] = new OSQLExternalColumnDef  ("EXPIRETIME", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        columns[3] = new OSQLExternalColumnDef  ("DESTINATION", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
        columns[4] = new OSQLExternalColumnDef  ("CRITERIA", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
        columns[5] = new OSQLExternalColumnDef  ("ENDPOINT", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
        columns[6] = new OSQLExternalColumnDef  ("REQUESTER", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
        columns[7] = new OSQLExternalColumnDef  ("SERVICE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
        columns[8] = new OSQLExternalColumnDef  ("CORRELATOR", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
        columns[9] = new OSQLExternalColumnDef  ("ELEMENTID", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
        // ASSIGNMENTID is the only table column with code 71, and like the 151-coded columns it
        // takes 0 as the eighth argument.
        columns[10] = new OSQLExternalColumnDef  ("ASSIGNMENTID", new String(), 0, new String(), 0, true, 71, 0, 500, false, 0, -1, 0, false);
        columns[11] = new OSQLExternalColumnDef  ("ATTRIBUTES", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
        // The key list names one column, TRANSACTIONID, using its exact upper-case spelling from
        // the array above. This agrees with the extractor's single key position 1.
        String[] pkc = new String[1];
        pkc[0] = "TRANSACTIONID";
        // The table entry passes null where the bean entry below passes a class name, so of these
        // two type entries only index 2 is bound to a Java class.
        metadata[1] = new OSQLExternalCatalogType("SmsNotificationData", 
                                         "SmsNotificationData1_Table",
                                         null,                                             
                                         columns,
                                         pkc);
                                         
        // Reassigning the local starts a fresh array. The array already passed to the table entry
        // is not touched by the writes below.
        columns = new OSQLExternalColumnDef[12];
        
        // The bean-side attributes use the same twelve names, in lower case, in the same position
        // order as the table columns. Every eighth argument here is 0, and the tenth argument is
        // false everywhere except for assignmentid.
        columns[0] = new OSQLExternalColumnDef  ("transactionid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns[1] = new OSQLExternalColumnDef  ("createtime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        columns[2] = new OSQLExternalColumnDef  ("expiretime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        columns[3] = new OSQLExternalColumnDef  ("destination", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns[4] = new OSQLExternalColumnDef  ("criteria", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns[5] = new OSQLExternalColumnDef  ("endpoint", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns[6] = new OSQLExternalColumnDef  ("requester", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns[7] = new OSQLExternalColumnDef  ("service", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns[8] = new OSQLExternalColumnDef  ("correlator", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns[9] = new OSQLExternalColumnDef  ("elementid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        // assignmentid is the only bean-side attribute with true as both the tenth and the last
        // argument. Its code 71 matches the table's ASSIGNMENTID.
        columns[10] = new OSQLExternalColumnDef  ("assignmentid", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, true);
        columns[11] = new OSQLExternalColumnDef  ("attributes", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        // A new key array holds the lower-case "transactionid", matching the attribute spelling
        // here just as the table key matched the upper-case column name.
        pkc = new String[1];
        pkc[0] = "transactionid";
        // Binds this attribute layout to the bean class named by the third argument. The type name
        // "SmsNotificationData_BO", prefixed by "SmsNotificationData_", reappears as the view's
        // name at index 3.
        metadata[2] = new OSQLExternalCatalogType("SmsNotificationData", 
                                         "SmsNotificationData_BO", 
                                         "com.ibm.mds.sms.mapp.SmsNotificationDataBean",                                             
                                         columns,
                                         pkc);
          
        /** View definition **/
      
        String[] cols = (String[])null;
           
        // Column names, key names, the string passed after the select, and sort columns are all
        // null. The select text is therefore the only place the view lists its columns.
        String columnNames[] = cols;
        String[] keyNames = (String[]) null;
        
        // sccurity, like the other locals here, is null and is only passed to the view constructor
        // after the select text.
        String sccurity = (String) null;
        
        String sortByColumns[] = (String[]) null;
        
        // The view takes the bean type's prefixed name and refers to the alias from index 0 by its
        // prefixed name. Its select lists all twelve table columns in the same order as the table
        // column array, which is the order that extractor positions 1 to 12 follow. Changing the
        // select's column order therefore means revisiting those positions in getExtractor.
        metadata[3] = new OSQLExternalCatalogView("SmsNotificationData", "SmsNotificationData_SmsNotificationData_BO", 
                "SmsNotificationData_SmsNotificationData1_Alias", columnNames, keyNames, 
                "select t1.TRANSACTIONID,t1.CREATETIME,t1.EXPIRETIME,t1.DESTINATION,t1.CRITERIA,t1.ENDPOINT,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.ELEMENTID,t1.ASSIGNMENTID,t1.ATTRIBUTES from _this t1",
                sccurity, sortByColumns, 0,null);

        // The options entry gets 14 and false, passed as they stand. It fills the last slot, so
        // the returned array has no null entries.
        metadata[4] = new OSQLExternalSysApplOptions(
                      14,
                      false);
      
                      
        return metadata;     
    }
    
    
    /**
     * Builds one spec per operation variant, 44 in all, each pairing an interaction spec
     * (function-set class plus function name) with descriptive settings. Variants of one operation
     * share a spec name and input record name but differ in function name and settings. For
     * example, all four FindByPrimaryKey specs use the spec name "FindByPrimaryKey" while calling
     * FindByPrimaryKey, FindByPrimaryKey444Update, FindByPrimaryKeyForUpdateWithRR and
     * FindByPrimaryKeyForUpdateWithRS. If a ResourceException escapes, no partially filled list is
     * returned, because the list is local.
     */
    public java.util.Collection createDataAccessSpecs() throws ResourceException
    {
        // Capacity 44 equals the number of specs added below, so the list never has to grow while
        // it is filled.
        Collection result = new java.util.ArrayList(44);
        // Both variables are reused from block to block. Each block assigns a spec from the
        // factory and a new interaction spec before configuring them, so no two specs share an
        // interaction spec object.
        EJBDataAccessSpec daSpec;
        WSInteractionSpecImpl wsiSpec;
        
        

        // --------------------------------- Create  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        // The function-set string names a class in this same package. Every block passes the
        // identical string, so renaming that class means changing all 44 occurrences.
        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("Create");
        daSpec.setInteractionSpec(wsiSpec);
        // Spec name and input record name are set to the same string in every block of this
        // method, while the function name may differ from them.
        daSpec.setSpecName("Create");
        daSpec.setInputRecordName("Create");
        // Every block sets optimistic explicitly. Only StoreUsingOCC, ReadReadChecking and
        // PartialStoreUsingOCC set it to true.
        daSpec.setOptimistic(false);
        // Type codes used in this method: Create 1, Store and StoreUsingOCC 2, Remove 3, and every
        // finder 4, except the FindByPrimaryKey group, which uses 8. The two read-read checks use
        // 10 and the two partial stores use 0. Create, Remove and the store specs set no read
        // access, duplicate, single-result, lock or extractor settings.
        daSpec.setType(1);
        // Every spec in this method carries the same one-element query scope,
        // "SmsNotificationData", the same string passed as the first argument of each metadata
        // entry.
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        result.add(daSpec);
        
        // --------------------------------- Remove  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("Remove");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("Remove");
        daSpec.setInputRecordName("Remove");
        daSpec.setOptimistic(false);
        // Remove differs from Create only in its function, spec and record names and in type 3.
        daSpec.setType(3);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        result.add(daSpec);
        
        // --------------------------------- Store  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("Store");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("Store");
        daSpec.setInputRecordName("Store");
        daSpec.setOptimistic(false);
        // The plain Store has optimistic false. Its counterpart below has the same spec name,
        // record name and type.
        daSpec.setType(2);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        result.add(daSpec);
        
        // --------------------------------- Store  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // StoreUsingOCC shares spec name "Store", record name "Store" and type 2 with the spec
        // above. Only this function name and optimistic true set it apart.
        wsiSpec.setFunctionName("StoreUsingOCC");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("Store");
        daSpec.setInputRecordName("Store");
        daSpec.setOptimistic(true);
        daSpec.setType(2);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelatorRequester  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // Each plain finder's function name equals its spec name. The other three variants add
        // 444Update, ForUpdateWithRR or ForUpdateWithRS to the end of it.
        wsiSpec.setFunctionName("FindByCorrelatorRequester");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByCorrelatorRequester");
        daSpec.setInputRecordName("FindByCorrelatorRequester");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        // The finder pattern, shown here for FindByCorrelatorRequester: the plain variant sets
        // read access true and no lock type, and 444Update sets read access false. ForUpdateWithRR
        // adds lock type 4 to that, and ForUpdateWithRS adds lock type 3. All nine finder groups
        // in this method follow this four-way pattern.
        daSpec.setReadAccess(true);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        // Single-row groups (CorrelatorRequester, CorrelatorService, PrimaryKey, Transactionid)
        // set allowDuplicates and containsDuplicates to false and singleResult to true. The
        // multi-row groups (ExpiredData, Destination, Correlator, UnExpiredData,
        // NetworkAssignment) set all three the other way.
        daSpec.setSingleResult(true);
        // WholeRowExtractor wraps a new extractor from getExtractor on each call. All 36 finder
        // specs therefore hold distinct extractor instances configured with the same twelve
        // positions.
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelatorRequester444Update  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByCorrelatorRequester444Update");
        daSpec.setInteractionSpec(wsiSpec);
        // The 444Update variant reuses spec and record name "FindByCorrelatorRequester", so it
        // takes the same input record as the plain finder. Only the function name and the
        // read-access flag tell the two apart.
        daSpec.setSpecName("FindByCorrelatorRequester");
        daSpec.setInputRecordName("FindByCorrelatorRequester");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        // Read access is false here and in both ForUpdate variants; in each group only the plain
        // finder sets it to true.
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelatorRequesterForUpdateWithRR  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // The ForUpdateWithRR variant matches 444Update in every setting except its function name
        // and the lock type added below.
        wsiSpec.setFunctionName("FindByCorrelatorRequesterForUpdateWithRR");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByCorrelatorRequester");
        daSpec.setInputRecordName("FindByCorrelatorRequester");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        // Lock type 4 appears only on the ForUpdateWithRR variants. Lock type 3 appears only on
        // the ForUpdateWithRS variants.
        daSpec.setLockType(4);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelatorRequesterForUpdateWithRS  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // The ForUpdateWithRS variant matches the ForUpdateWithRR one except for its function name
        // and lock type 3.
        wsiSpec.setFunctionName("FindByCorrelatorRequesterForUpdateWithRS");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByCorrelatorRequester");
        daSpec.setInputRecordName("FindByCorrelatorRequester");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setLockType(3);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindExpiredData  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindExpiredData");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindExpiredData");
        daSpec.setInputRecordName("FindExpiredData");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        // FindExpiredData follows the same read-access and lock layout as the correlator-requester
        // group, but as a multi-row finder it allows duplicates and sets singleResult to false.
        daSpec.setReadAccess(true);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindExpiredData444Update  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // Here only read access changes from the plain FindExpiredData; the duplicate and
        // multi-row settings are kept.
        wsiSpec.setFunctionName("FindExpiredData444Update");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindExpiredData");
        daSpec.setInputRecordName("FindExpiredData");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindExpiredDataForUpdateWithRR  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindExpiredDataForUpdateWithRR");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindExpiredData");
        daSpec.setInputRecordName("FindExpiredData");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setLockType(4);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindExpiredDataForUpdateWithRS  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindExpiredDataForUpdateWithRS");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindExpiredData");
        daSpec.setInputRecordName("FindExpiredData");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setLockType(3);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByDestination  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByDestination");
        daSpec.setInteractionSpec(wsiSpec);
        // FindByDestination is multi-row, like FindExpiredData, and all four of its variants share
        // the spec name "FindByDestination".
        daSpec.setSpecName("FindByDestination");
        daSpec.setInputRecordName("FindByDestination");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(true);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByDestination444Update  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByDestination444Update");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByDestination");
        daSpec.setInputRecordName("FindByDestination");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByDestinationForUpdateWithRR  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByDestinationForUpdateWithRR");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByDestination");
        daSpec.setInputRecordName("FindByDestination");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setLockType(4);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByDestinationForUpdateWithRS  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByDestinationForUpdateWithRS");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByDestination");
        daSpec.setInputRecordName("FindByDestination");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setLockType(3);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelatorService  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // FindByCorrelatorService is single-row, like FindByCorrelatorRequester, and its four
        // variants share the spec and record name "FindByCorrelatorService".
        wsiSpec.setFunctionName("FindByCorrelatorService");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByCorrelatorService");
        daSpec.setInputRecordName("FindByCorrelatorService");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(true);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelatorService444Update  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByCorrelatorService444Update");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByCorrelatorService");
        daSpec.setInputRecordName("FindByCorrelatorService");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelatorServiceForUpdateWithRR  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByCorrelatorServiceForUpdateWithRR");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByCorrelatorService");
        daSpec.setInputRecordName("FindByCorrelatorService");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setLockType(4);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelatorServiceForUpdateWithRS  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByCorrelatorServiceForUpdateWithRS");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByCorrelatorService");
        daSpec.setInputRecordName("FindByCorrelatorService");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setLockType(3);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByPrimaryKey  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByPrimaryKey");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByPrimaryKey");
        daSpec.setInputRecordName("FindByPrimaryKey");
        daSpec.setOptimistic(false);
        // FindByPrimaryKey is the only finder group with type 8 instead of 4. Otherwise its flags
        // match the other single-row groups, and its extractor's key position 1 is TRANSACTIONID.
        daSpec.setType(8);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(true);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByPrimaryKey444Update  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // Worked example, FindByPrimaryKey444Update: function "FindByPrimaryKey444Update", spec
        // and record "FindByPrimaryKey", type 8, read access false, singleResult true, no lock
        // type, and a whole-row extractor.
        wsiSpec.setFunctionName("FindByPrimaryKey444Update");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByPrimaryKey");
        daSpec.setInputRecordName("FindByPrimaryKey");
        daSpec.setOptimistic(false);
        daSpec.setType(8);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByPrimaryKeyForUpdateWithRR  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByPrimaryKey");
        daSpec.setInputRecordName("FindByPrimaryKey");
        daSpec.setOptimistic(false);
        daSpec.setType(8);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setLockType(4);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByPrimaryKeyForUpdateWithRS  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByPrimaryKey");
        daSpec.setInputRecordName("FindByPrimaryKey");
        daSpec.setOptimistic(false);
        daSpec.setType(8);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setLockType(3);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByTransactionid  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // FindByTransactionid searches on the declared key column, yet it uses type 4, and its
        // function names keep it separate from the FindByPrimaryKey group.
        wsiSpec.setFunctionName("FindByTransactionid");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByTransactionid");
        daSpec.setInputRecordName("FindByTransactionid");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(true);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByTransactionid444Update  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByTransactionid444Update");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByTransactionid");
        daSpec.setInputRecordName("FindByTransactionid");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByTransactionidForUpdateWithRR  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByTransactionidForUpdateWithRR");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByTransactionid");
        daSpec.setInputRecordName("FindByTransactionid");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setLockType(4);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByTransactionidForUpdateWithRS  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByTransactionidForUpdateWithRS");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByTransactionid");
        daSpec.setInputRecordName("FindByTransactionid");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(false);
        daSpec.setContainsDuplicates(false);
        daSpec.setSingleResult(true);
        daSpec.setLockType(3);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelator  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // FindByCorrelator is multi-row with duplicates allowed, unlike FindByCorrelatorRequester
        // and FindByCorrelatorService, which are single-row.
        wsiSpec.setFunctionName("FindByCorrelator");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByCorrelator");
        daSpec.setInputRecordName("FindByCorrelator");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(true);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelator444Update  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByCorrelator444Update");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByCorrelator");
        daSpec.setInputRecordName("FindByCorrelator");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelatorForUpdateWithRR  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByCorrelatorForUpdateWithRR");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByCorrelator");
        daSpec.setInputRecordName("FindByCorrelator");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setLockType(4);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByCorrelatorForUpdateWithRS  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByCorrelatorForUpdateWithRS");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByCorrelator");
        daSpec.setInputRecordName("FindByCorrelator");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setLockType(3);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindUnExpiredData  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // FindUnExpiredData carries the same flags as FindExpiredData: multi-row, duplicates
        // allowed, and the four usual variants.
        wsiSpec.setFunctionName("FindUnExpiredData");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindUnExpiredData");
        daSpec.setInputRecordName("FindUnExpiredData");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(true);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindUnExpiredData444Update  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindUnExpiredData444Update");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindUnExpiredData");
        daSpec.setInputRecordName("FindUnExpiredData");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindUnExpiredDataForUpdateWithRR  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindUnExpiredDataForUpdateWithRR");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindUnExpiredData");
        daSpec.setInputRecordName("FindUnExpiredData");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setLockType(4);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindUnExpiredDataForUpdateWithRS  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindUnExpiredDataForUpdateWithRS");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindUnExpiredData");
        daSpec.setInputRecordName("FindUnExpiredData");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setLockType(3);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByNetworkAssignment  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // FindByNetworkAssignment is the last finder group: multi-row, with the standard four
        // variants.
        wsiSpec.setFunctionName("FindByNetworkAssignment");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByNetworkAssignment");
        daSpec.setInputRecordName("FindByNetworkAssignment");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(true);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByNetworkAssignment444Update  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByNetworkAssignment444Update");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByNetworkAssignment");
        daSpec.setInputRecordName("FindByNetworkAssignment");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByNetworkAssignmentForUpdateWithRR  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByNetworkAssignmentForUpdateWithRR");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByNetworkAssignment");
        daSpec.setInputRecordName("FindByNetworkAssignment");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setLockType(4);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- FindByNetworkAssignmentForUpdateWithRS  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("FindByNetworkAssignmentForUpdateWithRS");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("FindByNetworkAssignment");
        daSpec.setInputRecordName("FindByNetworkAssignment");
        daSpec.setOptimistic(false);
        daSpec.setType(4);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        daSpec.setReadAccess(false);
        daSpec.setAllowDuplicates(true);
        daSpec.setContainsDuplicates(true);
        daSpec.setSingleResult(false);
        daSpec.setLockType(3);
        daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(daSpec);
        
        // --------------------------------- ReadReadChecking  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("ReadReadChecking");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("ReadReadChecking");
        daSpec.setInputRecordName("ReadReadChecking");
        // ReadReadChecking has type 10 and optimistic true, and unlike the finders it sets no
        // extractor, read-access, duplicate or lock settings. It shares its spec and record name
        // with the spec below.
        daSpec.setOptimistic(true);
        daSpec.setType(10);
        // Query scope is set on the checking specs too, so all 44 specs carry it.
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        result.add(daSpec);
        
        // --------------------------------- ReadReadCheckingForUpdate  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("ReadReadCheckingForUpdate");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("ReadReadChecking");
        daSpec.setInputRecordName("ReadReadChecking");
        // This variant differs from ReadReadChecking only in its function name and optimistic
        // false.
        daSpec.setOptimistic(false);
        daSpec.setType(10);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        result.add(daSpec);
        
        // --------------------------------- PartialStore  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("PartialStore");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("Store");
        daSpec.setInputRecordName("Store");
        daSpec.setOptimistic(false);
        // PartialStore reuses spec and record name "Store" but has type 0 and an IS_PARTIAL_UPDATE
        // property set to Boolean.TRUE. Together with Store and StoreUsingOCC, this makes four
        // specs named "Store", told apart by function name, type and the optimistic flag.
        daSpec.setType(0);
        daSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        result.add(daSpec);
        
        // --------------------------------- PartialStoreUsingOCC  -----------------------------------------------

        daSpec = DataAccessSpecFactory.getDataAccessSpec();

        wsiSpec = new WSInteractionSpecImpl();
        wsiSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        wsiSpec.setFunctionName("PartialStoreUsingOCC");
        daSpec.setInteractionSpec(wsiSpec);
        daSpec.setSpecName("Store");
        daSpec.setInputRecordName("Store");
        // PartialStoreUsingOCC pairs with PartialStore as StoreUsingOCC pairs with Store. Apart
        // from the function name, optimistic true is the only setting that differs.
        daSpec.setOptimistic(true);
        daSpec.setType(0);
        daSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        daSpec.setQueryScope(new String[]{"SmsNotificationData"});
        result.add(daSpec);
        
        
        // The result holds 44 specs, in the order they were added.
        return result;
    }


    /**
     * Writes three flags into the shared map on every call, overwriting the same keys with the
     * same values, then returns the map itself. After the first call the map holds four entries:
     * VERSION, USING_DB_AUTO_OCC_COLLISION_DETECTION false, NEED_REFRESH_AFTER_PERSISTENCE false
     * and MULTIPLE_FOR_UPDATE_METHODS true. A caller's change to one of these three keys is reset
     * by the next call, while changes to VERSION or to other keys persist.
     */
    public HashMap getProperties()
    {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        properties.put("MULTIPLE_FOR_UPDATE_METHODS", Boolean.TRUE);
        return properties;
    }
    
    {
        // The instance initializer runs during construction, before any method, so properties
        // exists by the time getProperties runs. VERSION is written only here, never in
        // getProperties.
        properties = new java.util.HashMap();
        properties.put("VERSION", "7.0.0.0");  
    } 
}
