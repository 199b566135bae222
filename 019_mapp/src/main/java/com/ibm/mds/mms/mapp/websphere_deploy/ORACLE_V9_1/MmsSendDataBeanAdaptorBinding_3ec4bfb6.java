/*
 * Maps the MmsSendData bean onto one relational table for the EJB persistence layer and lists the
 * named database operations it may run. getMetadata builds the catalog: a table alias, a 15-column
 * table type keyed on TRANSACTIONID and DESTINATION, a matching bean type, and a view whose select
 * list fixes the column order. getExtractor reads rows in that same order, keyed on positions 1
 * and 7, and createDataAccessSpecs wraps a fresh extractor for each finder spec. All specs point
 * at one function set by name, and each function name here refers to an entry in that set. The
 * constructor and getProperties fill one shared properties map.
 */
package com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;

/**
 * Implements EJBAdapterBinding with no state apart from the properties map. getExtractor,
 * getInjector, getMetadata and createDataAccessSpecs each build new objects on every call. None of
 * them reads state another has written, so they can be called in any order.
 */
public class MmsSendDataBeanAdaptorBinding_3ec4bfb6 implements com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding {    
    /**
     * Shared, mutable map. The constructor adds VERSION, and getProperties adds two flags and then
     * hands out this same instance rather than a copy. Anything a caller puts in it stays visible
     * to later callers. It is a raw HashMap, so keys and values are unchecked Objects.
     */
    private java.util.HashMap properties = new java.util.HashMap();      

        /**
         * Builds a row extractor whose column positions follow the select list of the view in
         * getMetadata, where TRANSACTIONID is first and DESTINATION is seventh.
         * createDataAccessSpecs calls this once per finder spec, so building the specs makes 28
         * separate extractors.
         */
        public com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor getExtractor() {
            // Declared as the abstract base type, which carries the two column setters called
            // below. The concrete class is referenced without an import, so it lives in this same
            // package.
            com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor extractor = new MmsSendDataBeanExtractor_3ec4bfb6();
        // Key positions count from 1 into the view's select list: position 1 is TRANSACTIONID and
        // position 7 is DESTINATION. These are the same two columns named as the key of both
        // catalog types. If the select list or the def arrays are reordered and these numbers are
        // not, the extractor reads the wrong columns as the key.
        extractor.setPrimaryKeyColumns(new int[] {1,7});
        // Positions 1 through 15 cover every column the view selects, so a whole row is read.
        // Adding a column means extending this list, the select list and both def arrays together.
        extractor.setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15});
            return extractor;
            }

        /**
         * Returns a new injector from this package on each call, so no injector instance is shared
         * between callers.
         */
        public com.ibm.ws.ejbpersistence.beanextensions.EJBInjector getInjector() {
            return new MmsSendDataBeanInjectorImpl_3ec4bfb6();  
            }

         /**
          * Delegates to the relational adapter factory without configuring the result, so any
          * settings on the adapter come from that factory.
          */
         public com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter() {
        return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();
        }
        
        /**
         * Returns the catalog as an Object array of five entries in fixed order: alias, table
         * type, bean type, view, then options. String names tie the entries together. The alias
         * refers to MmsSendData_MmsSendData1_Table and the view to MmsSendData_MmsSendData1_Alias.
         * Each such reference is the catalog name MmsSendData, an underscore, and the entry's own
         * name. Renaming an entry therefore means changing every string that refers to it.
         */
        public Object[] getMetadata() {
        // The length of 5 matches the five assignments below. A new entry needs a larger array, or
        // storing it throws ArrayIndexOutOfBoundsException.
        OSQLExternalCatalogEntry[] entrys = new OSQLExternalCatalogEntry[5];

    // The alias binds catalog name MmsSendData to the ORACLE database and the physical table
    // MMSSENDDATA. By the naming pattern above, it points at the table type stored in entrys[1].
    entrys[0] = new OSQLExternalCatalogRDBAlias("MmsSendData",  
        "MmsSendData1_Alias",  
        "ORACLE",  
        "MMSSENDDATA",  
        "MmsSendData_MmsSendData1_Table",  
        9,  
        0,  
        0);

    // Table-side column definitions, in the same order as the view's select list and extractor
    // positions 1 to 15. Index 0 is position 1, so defs[6], DESTINATION, is position 7.
    OSQLExternalColumnDef[] defs = new OSQLExternalColumnDef[15];

    // TRANSACTIONID shares the values 25 and 250 with the other text columns. Its tenth argument
    // is true, as it is for DESTINATION, ASSIGNMENTID and DELIVERYSTATUS. Every other table column
    // passes false there.
    defs[0] = new OSQLExternalColumnDef("TRANSACTIONID", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        250,
        500,
        true,
        0,
        -1,
        0,
        false);

    // CREATETIME, EXPIRETIME and DELIVERYTIME are the only columns passing 151, each with 0 as the
    // eighth argument. Their bean-side entries in defs1 carry identical arguments, so the two
    // arrays agree on these three columns.
    defs[1] = new OSQLExternalColumnDef("CREATETIME", 
        new String(),
        0,
        new String(),
        0,
        true,
        151,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs[2] = new OSQLExternalColumnDef("EXPIRETIME", 
        new String(),
        0,
        new String(),
        0,
        true,
        151,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs[3] = new OSQLExternalColumnDef("DELIVERYTIME", 
        new String(),
        0,
        new String(),
        0,
        true,
        151,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    // ASSIGNMENTID passes 71 with 0 as the eighth argument. DELIVERYSTATUS is the only other
    // column using 71.
    defs[4] = new OSQLExternalColumnDef("ASSIGNMENTID", 
        new String(),
        0,
        new String(),
        0,
        true,
        71,
        0,
        500,
        true,
        0,
        -1,
        0,
        false);

    defs[5] = new OSQLExternalColumnDef("CHARGING", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        250,
        500,
        false,
        0,
        -1,
        0,
        false);

    // DESTINATION is the second key column. It is listed in the table type's key array and read at
    // extractor position 7.
    defs[6] = new OSQLExternalColumnDef("DESTINATION", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        250,
        500,
        true,
        0,
        -1,
        0,
        false);

    defs[7] = new OSQLExternalColumnDef("REQUESTER", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        250,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs[8] = new OSQLExternalColumnDef("SERVICE", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        250,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs[9] = new OSQLExternalColumnDef("CORRELATOR", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        250,
        500,
        false,
        0,
        -1,
        0,
        false);

    // DELIVERYSTATUS matches ASSIGNMENTID argument for argument in this array.
    defs[10] = new OSQLExternalColumnDef("DELIVERYSTATUS", 
        new String(),
        0,
        new String(),
        0,
        true,
        71,
        0,
        500,
        true,
        0,
        -1,
        0,
        false);

    defs[11] = new OSQLExternalColumnDef("ATTRIBUTES", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        250,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs[12] = new OSQLExternalColumnDef("NETWORKID", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        250,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs[13] = new OSQLExternalColumnDef("ELEMENTID", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        250,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs[14] = new OSQLExternalColumnDef("MESSAGEID", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        250,
        500,
        false,
        0,
        -1,
        0,
        false);

    // The table type holds the 15 uppercase defs and passes null where the bean type passes a
    // class name. It keys on TRANSACTIONID and DESTINATION, which agrees with extractor positions
    // 1 and 7.
    entrys[1] = new OSQLExternalCatalogType("MmsSendData",  
        "MmsSendData1_Table",  
        null,  
        defs,  
        new String[] {"TRANSACTIONID",
"DESTINATION"});

    // Bean-side definitions use lowercase names in the same order as the table defs, so index i
    // here pairs with index i in defs. They differ from the table side in two ways. Text columns
    // pass 0 instead of 250 as the eighth argument. The tenth argument is true only for
    // assignmentid and deliverystatus, and these two alone also pass true as the last argument.
    OSQLExternalColumnDef[] defs1 = new OSQLExternalColumnDef[15];

    // transactionid remains part of the bean-side key. Unlike its table-side twin, it passes false
    // as the tenth argument, and destination does the same.
    defs1[0] = new OSQLExternalColumnDef("transactionid", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs1[1] = new OSQLExternalColumnDef("createtime", 
        new String(),
        0,
        new String(),
        0,
        true,
        151,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs1[2] = new OSQLExternalColumnDef("expiretime", 
        new String(),
        0,
        new String(),
        0,
        true,
        151,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs1[3] = new OSQLExternalColumnDef("deliverytime", 
        new String(),
        0,
        new String(),
        0,
        true,
        151,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    // assignmentid is one of only two bean-side defs that end in true; deliverystatus is the
    // other.
    defs1[4] = new OSQLExternalColumnDef("assignmentid", 
        new String(),
        0,
        new String(),
        0,
        true,
        71,
        0,
        500,
        true,
        0,
        -1,
        0,
        true);

    defs1[5] = new OSQLExternalColumnDef("charging", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    // destination is the second bean-side key column and carries the same arguments as the other
    // lowercase text columns.
    defs1[6] = new OSQLExternalColumnDef("destination", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs1[7] = new OSQLExternalColumnDef("requester", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs1[8] = new OSQLExternalColumnDef("service", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs1[9] = new OSQLExternalColumnDef("correlator", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    // deliverystatus mirrors assignmentid here, as it does in the table defs.
    defs1[10] = new OSQLExternalColumnDef("deliverystatus", 
        new String(),
        0,
        new String(),
        0,
        true,
        71,
        0,
        500,
        true,
        0,
        -1,
        0,
        true);

    defs1[11] = new OSQLExternalColumnDef("attributes", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs1[12] = new OSQLExternalColumnDef("networkid", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs1[13] = new OSQLExternalColumnDef("elementid", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    defs1[14] = new OSQLExternalColumnDef("messageid", 
        new String(),
        0,
        new String(),
        0,
        true,
        25,
        0,
        500,
        false,
        0,
        -1,
        0,
        false);

    // The bean type names the bean class com.ibm.mds.mms.mapp.MmsSendDataBean. It keys on
    // lowercase transactionid and destination, the bean-side twins of the table key.
    entrys[2] = new OSQLExternalCatalogType("MmsSendData",  
        "MmsSendData_BO",  
        "com.ibm.mds.mms.mapp.MmsSendDataBean",  
        defs1,  
        new String[] {"transactionid",
"destination"});

    // Its select reads the 15 columns from _this, aliased t1, in exactly the order the extractor
    // positions assume. This string is the one place the column order is spelled out as SQL, so it
    // has to stay in step with defs, defs1 and getExtractor.
    entrys[3] = new OSQLExternalCatalogView("MmsSendData",  
        "MmsSendData_MmsSendData_BO",  
        "MmsSendData_MmsSendData1_Alias",  
        (String[])null,  
        (String[])null,  
        "select t1.TRANSACTIONID,t1.CREATETIME,t1.EXPIRETIME,t1.DELIVERYTIME,t1.ASSIGNMENTID,t1.CHARGING,t1.DESTINATION,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.DELIVERYSTATUS,t1.ATTRIBUTES,t1.NETWORKID,t1.ELEMENTID,t1.MESSAGEID from _this t1",     
        null,  
        (String[])null,  
        0,
        null);
    entrys[4] = new OSQLExternalSysApplOptions(14, false);
    
    // Each call builds a new array, so a caller that changes it does not affect later calls.
    return entrys;
    }

   /**
    * Builds 36 access specs, one per distinct function name in the shared function set, and
    * returns them in a new list. Most specs come in pairs that share a spec name and input record
    * name. Within a pair they differ in function name and in either the optimistic flag or
    * readAccess. Create and Remove stand alone. The spec name Store is shared by four specs:
    * Store, StoreUsingOCC, PartialStore and PartialStoreUsingOCC.
    */
   public java.util.Collection createDataAccessSpecs() throws javax.resource.ResourceException {
    // The initial capacity of 36 equals the number of specs added below, so the list never has to
    // grow while it is filled.
    java.util.Collection collection = new java.util.ArrayList(36);

    // Each spec gets its own newly built interaction spec, so setting a function name on one
    // cannot change another.
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    // All 36 interaction specs name this same function set. The function name set next selects one
    // entry in it.
    interactSpec.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // Create has no extractor or result settings, unlike the finders.
    interactSpec.setFunctionName("Create");

    dataAccessSpec.setInteractionSpec(interactSpec);
        dataAccessSpec.setSpecName("Create");
    dataAccessSpec.setInputRecordName("Create");
    dataAccessSpec.setOptimistic(false);
    // Type values are passed as given: 1 for Create, 3 for Remove, 2 for Store and StoreUsingOCC,
    // and 4 for every finder except the FindByPrimaryKey pair, which uses 8. The ReadReadChecking
    // pair uses 10 and the partial stores use 0.
    dataAccessSpec.setType(1);
    dataAccessSpec.setQueryScope(new String[] { "MmsSendData" });
    collection.add(dataAccessSpec);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec1 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec1 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec1.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // Remove is the only spec with type 3 and has no twin.
    interactSpec1.setFunctionName("Remove");

    dataAccessSpec1.setInteractionSpec(interactSpec1);
        dataAccessSpec1.setSpecName("Remove");
    dataAccessSpec1.setInputRecordName("Remove");
    dataAccessSpec1.setOptimistic(false);
    dataAccessSpec1.setType(3);
    dataAccessSpec1.setQueryScope(new String[] { "MmsSendData" });
    collection.add(dataAccessSpec1);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec2 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec2 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec2.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // This plain Store spec and StoreUsingOCC below share spec name, input record name and type 2.
    // Only the function name and the optimistic flag differ: false here, true there.
    interactSpec2.setFunctionName("Store");

    dataAccessSpec2.setInteractionSpec(interactSpec2);
        dataAccessSpec2.setSpecName("Store");
    dataAccessSpec2.setInputRecordName("Store");
    dataAccessSpec2.setOptimistic(false);
    dataAccessSpec2.setType(2);
    dataAccessSpec2.setQueryScope(new String[] { "MmsSendData" });
    collection.add(dataAccessSpec2);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec3 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec3 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec3.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec3.setFunctionName("StoreUsingOCC");

    dataAccessSpec3.setInteractionSpec(interactSpec3);
        dataAccessSpec3.setSpecName("Store");
    dataAccessSpec3.setInputRecordName("Store");
    // True marks this as the optimistic variant of Store, bound to the StoreUsingOCC function.
    dataAccessSpec3.setOptimistic(true);
    dataAccessSpec3.setType(2);
    dataAccessSpec3.setQueryScope(new String[] { "MmsSendData" });
    collection.add(dataAccessSpec3);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec4 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec4 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec4.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // First finder: type 4, read access, at most one result, and no duplicates. Every finder,
    // including FindByPrimaryKey, gets a WholeRowExtractor wrapped around a new getExtractor
    // result.
    interactSpec4.setFunctionName("FindByMessageidAndDestination");

    dataAccessSpec4.setInteractionSpec(interactSpec4);
        dataAccessSpec4.setSpecName("FindByMessageidAndDestination");
    dataAccessSpec4.setInputRecordName("FindByMessageidAndDestination");
    dataAccessSpec4.setOptimistic(false);
    dataAccessSpec4.setType(4);
    dataAccessSpec4.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec4.setReadAccess(true);
    dataAccessSpec4.setAllowDuplicates(false);
    dataAccessSpec4.setContainsDuplicates(false);
    // The single-result finders are FindByMessageidAndDestination,
    // FindByElementAssignmentAndDestination, FindByNetworkidAndDestination,
    // FindByAssignmentAndDestination and FindByPrimaryKey. Every other finder has singleResult
    // false.
    dataAccessSpec4.setSingleResult(true);
    // The wrapped extractor reads positions 1 to 15, keyed on 1 and 7, so the finder maps every
    // selected column into the result.
    dataAccessSpec4.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec4);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec5 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec5 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec5.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // The 444Update twin keeps the spec name and input record name of
    // FindByMessageidAndDestination. It changes only the function name and readAccess, which is
    // false here. Every finder follows this read/update pairing.
    interactSpec5.setFunctionName("FindByMessageidAndDestination444Update");

    dataAccessSpec5.setInteractionSpec(interactSpec5);
        dataAccessSpec5.setSpecName("FindByMessageidAndDestination");
    dataAccessSpec5.setInputRecordName("FindByMessageidAndDestination");
    dataAccessSpec5.setOptimistic(false);
    dataAccessSpec5.setType(4);
    dataAccessSpec5.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec5.setReadAccess(false);
    dataAccessSpec5.setAllowDuplicates(false);
    dataAccessSpec5.setContainsDuplicates(false);
    dataAccessSpec5.setSingleResult(true);
    dataAccessSpec5.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec5);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec6 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec6 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec6.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindByElementAssignmentAndDestination uses the same single-result settings as the message-id
    // finder above.
    interactSpec6.setFunctionName("FindByElementAssignmentAndDestination");

    dataAccessSpec6.setInteractionSpec(interactSpec6);
        dataAccessSpec6.setSpecName("FindByElementAssignmentAndDestination");
    dataAccessSpec6.setInputRecordName("FindByElementAssignmentAndDestination");
    dataAccessSpec6.setOptimistic(false);
    dataAccessSpec6.setType(4);
    dataAccessSpec6.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec6.setReadAccess(true);
    dataAccessSpec6.setAllowDuplicates(false);
    dataAccessSpec6.setContainsDuplicates(false);
    dataAccessSpec6.setSingleResult(true);
    dataAccessSpec6.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec6);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec7 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec7 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec7.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec7.setFunctionName("FindByElementAssignmentAndDestination444Update");

    dataAccessSpec7.setInteractionSpec(interactSpec7);
        dataAccessSpec7.setSpecName("FindByElementAssignmentAndDestination");
    dataAccessSpec7.setInputRecordName("FindByElementAssignmentAndDestination");
    dataAccessSpec7.setOptimistic(false);
    dataAccessSpec7.setType(4);
    dataAccessSpec7.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec7.setReadAccess(false);
    dataAccessSpec7.setAllowDuplicates(false);
    dataAccessSpec7.setContainsDuplicates(false);
    dataAccessSpec7.setSingleResult(true);
    dataAccessSpec7.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec7);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec8 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec8 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec8.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindByNetworkidAndDestination is single-result. Its 444Update twin below shares every flag
    // except readAccess.
    interactSpec8.setFunctionName("FindByNetworkidAndDestination");

    dataAccessSpec8.setInteractionSpec(interactSpec8);
        dataAccessSpec8.setSpecName("FindByNetworkidAndDestination");
    dataAccessSpec8.setInputRecordName("FindByNetworkidAndDestination");
    dataAccessSpec8.setOptimistic(false);
    dataAccessSpec8.setType(4);
    dataAccessSpec8.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec8.setReadAccess(true);
    dataAccessSpec8.setAllowDuplicates(false);
    dataAccessSpec8.setContainsDuplicates(false);
    dataAccessSpec8.setSingleResult(true);
    dataAccessSpec8.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec8);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec9 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec9 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec9.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec9.setFunctionName("FindByNetworkidAndDestination444Update");

    dataAccessSpec9.setInteractionSpec(interactSpec9);
        dataAccessSpec9.setSpecName("FindByNetworkidAndDestination");
    dataAccessSpec9.setInputRecordName("FindByNetworkidAndDestination");
    dataAccessSpec9.setOptimistic(false);
    dataAccessSpec9.setType(4);
    dataAccessSpec9.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec9.setReadAccess(false);
    dataAccessSpec9.setAllowDuplicates(false);
    dataAccessSpec9.setContainsDuplicates(false);
    dataAccessSpec9.setSingleResult(true);
    dataAccessSpec9.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec9);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec10 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec10 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec10.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindByTransactionAndStatus is the first multi-result finder: duplicates are allowed and
    // expected, and singleResult is false, so it may return many rows.
    interactSpec10.setFunctionName("FindByTransactionAndStatus");

    dataAccessSpec10.setInteractionSpec(interactSpec10);
        dataAccessSpec10.setSpecName("FindByTransactionAndStatus");
    dataAccessSpec10.setInputRecordName("FindByTransactionAndStatus");
    dataAccessSpec10.setOptimistic(false);
    dataAccessSpec10.setType(4);
    dataAccessSpec10.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec10.setReadAccess(true);
    // allowDuplicates and containsDuplicates are set together in every finder. Both are true for
    // multi-result finders and both are false for single-result ones.
    dataAccessSpec10.setAllowDuplicates(true);
    dataAccessSpec10.setContainsDuplicates(true);
    dataAccessSpec10.setSingleResult(false);
    dataAccessSpec10.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec10);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec11 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec11 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec11.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec11.setFunctionName("FindByTransactionAndStatus444Update");

    dataAccessSpec11.setInteractionSpec(interactSpec11);
        dataAccessSpec11.setSpecName("FindByTransactionAndStatus");
    dataAccessSpec11.setInputRecordName("FindByTransactionAndStatus");
    dataAccessSpec11.setOptimistic(false);
    dataAccessSpec11.setType(4);
    dataAccessSpec11.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec11.setReadAccess(false);
    dataAccessSpec11.setAllowDuplicates(true);
    dataAccessSpec11.setContainsDuplicates(true);
    dataAccessSpec11.setSingleResult(false);
    dataAccessSpec11.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec11);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec12 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec12 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec12.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindByAssignmentAndDestination is the last single-result finder before FindByPrimaryKey.
    // Every finder between the two returns many rows.
    interactSpec12.setFunctionName("FindByAssignmentAndDestination");

    dataAccessSpec12.setInteractionSpec(interactSpec12);
        dataAccessSpec12.setSpecName("FindByAssignmentAndDestination");
    dataAccessSpec12.setInputRecordName("FindByAssignmentAndDestination");
    dataAccessSpec12.setOptimistic(false);
    dataAccessSpec12.setType(4);
    dataAccessSpec12.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec12.setReadAccess(true);
    dataAccessSpec12.setAllowDuplicates(false);
    dataAccessSpec12.setContainsDuplicates(false);
    dataAccessSpec12.setSingleResult(true);
    dataAccessSpec12.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec12);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec13 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec13 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec13.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec13.setFunctionName("FindByAssignmentAndDestination444Update");

    dataAccessSpec13.setInteractionSpec(interactSpec13);
        dataAccessSpec13.setSpecName("FindByAssignmentAndDestination");
    dataAccessSpec13.setInputRecordName("FindByAssignmentAndDestination");
    dataAccessSpec13.setOptimistic(false);
    dataAccessSpec13.setType(4);
    dataAccessSpec13.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec13.setReadAccess(false);
    dataAccessSpec13.setAllowDuplicates(false);
    dataAccessSpec13.setContainsDuplicates(false);
    dataAccessSpec13.setSingleResult(true);
    dataAccessSpec13.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec13);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec14 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec14 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec14.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindTransactionStatus uses the same flags as FindByTransactionAndStatus. Only its function
    // and spec names differ.
    interactSpec14.setFunctionName("FindTransactionStatus");

    dataAccessSpec14.setInteractionSpec(interactSpec14);
        dataAccessSpec14.setSpecName("FindTransactionStatus");
    dataAccessSpec14.setInputRecordName("FindTransactionStatus");
    dataAccessSpec14.setOptimistic(false);
    dataAccessSpec14.setType(4);
    dataAccessSpec14.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec14.setReadAccess(true);
    dataAccessSpec14.setAllowDuplicates(true);
    dataAccessSpec14.setContainsDuplicates(true);
    dataAccessSpec14.setSingleResult(false);
    dataAccessSpec14.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec14);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec15 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec15 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec15.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec15.setFunctionName("FindTransactionStatus444Update");

    dataAccessSpec15.setInteractionSpec(interactSpec15);
        dataAccessSpec15.setSpecName("FindTransactionStatus");
    dataAccessSpec15.setInputRecordName("FindTransactionStatus");
    dataAccessSpec15.setOptimistic(false);
    dataAccessSpec15.setType(4);
    dataAccessSpec15.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec15.setReadAccess(false);
    dataAccessSpec15.setAllowDuplicates(true);
    dataAccessSpec15.setContainsDuplicates(true);
    dataAccessSpec15.setSingleResult(false);
    dataAccessSpec15.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec15);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec16 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec16 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec16.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindByElementAssignment is multi-result, whereas FindByElementAssignmentAndDestination above
    // is single-result.
    interactSpec16.setFunctionName("FindByElementAssignment");

    dataAccessSpec16.setInteractionSpec(interactSpec16);
        dataAccessSpec16.setSpecName("FindByElementAssignment");
    dataAccessSpec16.setInputRecordName("FindByElementAssignment");
    dataAccessSpec16.setOptimistic(false);
    dataAccessSpec16.setType(4);
    dataAccessSpec16.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec16.setReadAccess(true);
    dataAccessSpec16.setAllowDuplicates(true);
    dataAccessSpec16.setContainsDuplicates(true);
    dataAccessSpec16.setSingleResult(false);
    dataAccessSpec16.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec16);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec17 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec17 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec17.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec17.setFunctionName("FindByElementAssignment444Update");

    dataAccessSpec17.setInteractionSpec(interactSpec17);
        dataAccessSpec17.setSpecName("FindByElementAssignment");
    dataAccessSpec17.setInputRecordName("FindByElementAssignment");
    dataAccessSpec17.setOptimistic(false);
    dataAccessSpec17.setType(4);
    dataAccessSpec17.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec17.setReadAccess(false);
    dataAccessSpec17.setAllowDuplicates(true);
    dataAccessSpec17.setContainsDuplicates(true);
    dataAccessSpec17.setSingleResult(false);
    dataAccessSpec17.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec17);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec18 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec18 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec18.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindExpiredData follows the multi-result pattern, and its 444Update twin follows it next.
    interactSpec18.setFunctionName("FindExpiredData");

    dataAccessSpec18.setInteractionSpec(interactSpec18);
        dataAccessSpec18.setSpecName("FindExpiredData");
    dataAccessSpec18.setInputRecordName("FindExpiredData");
    dataAccessSpec18.setOptimistic(false);
    dataAccessSpec18.setType(4);
    dataAccessSpec18.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec18.setReadAccess(true);
    dataAccessSpec18.setAllowDuplicates(true);
    dataAccessSpec18.setContainsDuplicates(true);
    dataAccessSpec18.setSingleResult(false);
    dataAccessSpec18.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec18);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec19 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec19 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec19.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec19.setFunctionName("FindExpiredData444Update");

    dataAccessSpec19.setInteractionSpec(interactSpec19);
        dataAccessSpec19.setSpecName("FindExpiredData");
    dataAccessSpec19.setInputRecordName("FindExpiredData");
    dataAccessSpec19.setOptimistic(false);
    dataAccessSpec19.setType(4);
    dataAccessSpec19.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec19.setReadAccess(false);
    dataAccessSpec19.setAllowDuplicates(true);
    dataAccessSpec19.setContainsDuplicates(true);
    dataAccessSpec19.setSingleResult(false);
    dataAccessSpec19.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec19);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec20 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec20 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec20.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec20.setFunctionName("FindByTransaction");

    dataAccessSpec20.setInteractionSpec(interactSpec20);
        dataAccessSpec20.setSpecName("FindByTransaction");
    dataAccessSpec20.setInputRecordName("FindByTransaction");
    dataAccessSpec20.setOptimistic(false);
    dataAccessSpec20.setType(4);
    dataAccessSpec20.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec20.setReadAccess(true);
    dataAccessSpec20.setAllowDuplicates(true);
    dataAccessSpec20.setContainsDuplicates(true);
    dataAccessSpec20.setSingleResult(false);
    dataAccessSpec20.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec20);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec21 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec21 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec21.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec21.setFunctionName("FindByTransaction444Update");

    dataAccessSpec21.setInteractionSpec(interactSpec21);
        dataAccessSpec21.setSpecName("FindByTransaction");
    dataAccessSpec21.setInputRecordName("FindByTransaction");
    dataAccessSpec21.setOptimistic(false);
    dataAccessSpec21.setType(4);
    dataAccessSpec21.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec21.setReadAccess(false);
    dataAccessSpec21.setAllowDuplicates(true);
    dataAccessSpec21.setContainsDuplicates(true);
    dataAccessSpec21.setSingleResult(false);
    dataAccessSpec21.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec21);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec22 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec22 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec22.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindFinalStatus also follows the multi-result pattern: duplicates allowed and expected,
    // singleResult false, and a whole-row extractor.
    interactSpec22.setFunctionName("FindFinalStatus");

    dataAccessSpec22.setInteractionSpec(interactSpec22);
        dataAccessSpec22.setSpecName("FindFinalStatus");
    dataAccessSpec22.setInputRecordName("FindFinalStatus");
    dataAccessSpec22.setOptimistic(false);
    dataAccessSpec22.setType(4);
    dataAccessSpec22.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec22.setReadAccess(true);
    dataAccessSpec22.setAllowDuplicates(true);
    dataAccessSpec22.setContainsDuplicates(true);
    dataAccessSpec22.setSingleResult(false);
    dataAccessSpec22.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec22);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec23 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec23 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec23.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec23.setFunctionName("FindFinalStatus444Update");

    dataAccessSpec23.setInteractionSpec(interactSpec23);
        dataAccessSpec23.setSpecName("FindFinalStatus");
    dataAccessSpec23.setInputRecordName("FindFinalStatus");
    dataAccessSpec23.setOptimistic(false);
    dataAccessSpec23.setType(4);
    dataAccessSpec23.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec23.setReadAccess(false);
    dataAccessSpec23.setAllowDuplicates(true);
    dataAccessSpec23.setContainsDuplicates(true);
    dataAccessSpec23.setSingleResult(false);
    dataAccessSpec23.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec23);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec24 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec24 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec24.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindByPrimaryKey and its twin are the only finders with type 8. All other finders use type
    // 4.
    interactSpec24.setFunctionName("FindByPrimaryKey");

    dataAccessSpec24.setInteractionSpec(interactSpec24);
        dataAccessSpec24.setSpecName("FindByPrimaryKey");
    dataAccessSpec24.setInputRecordName("FindByPrimaryKey");
    dataAccessSpec24.setOptimistic(false);
    dataAccessSpec24.setType(8);
    dataAccessSpec24.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec24.setReadAccess(true);
    dataAccessSpec24.setAllowDuplicates(false);
    dataAccessSpec24.setContainsDuplicates(false);
    dataAccessSpec24.setSingleResult(true);
    dataAccessSpec24.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec24);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec25 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec25 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec25.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec25.setFunctionName("FindByPrimaryKey444Update");

    dataAccessSpec25.setInteractionSpec(interactSpec25);
        dataAccessSpec25.setSpecName("FindByPrimaryKey");
    dataAccessSpec25.setInputRecordName("FindByPrimaryKey");
    dataAccessSpec25.setOptimistic(false);
    dataAccessSpec25.setType(8);
    dataAccessSpec25.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec25.setReadAccess(false);
    dataAccessSpec25.setAllowDuplicates(false);
    dataAccessSpec25.setContainsDuplicates(false);
    dataAccessSpec25.setSingleResult(true);
    dataAccessSpec25.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec25);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec26 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec26 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec26.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindByTrxidDestsStatus is multi-result, like every other finder whose name starts with a
    // transaction term.
    interactSpec26.setFunctionName("FindByTrxidDestsStatus");

    dataAccessSpec26.setInteractionSpec(interactSpec26);
        dataAccessSpec26.setSpecName("FindByTrxidDestsStatus");
    dataAccessSpec26.setInputRecordName("FindByTrxidDestsStatus");
    dataAccessSpec26.setOptimistic(false);
    dataAccessSpec26.setType(4);
    dataAccessSpec26.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec26.setReadAccess(true);
    dataAccessSpec26.setAllowDuplicates(true);
    dataAccessSpec26.setContainsDuplicates(true);
    dataAccessSpec26.setSingleResult(false);
    dataAccessSpec26.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec26);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec27 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec27 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec27.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec27.setFunctionName("FindByTrxidDestsStatus444Update");

    dataAccessSpec27.setInteractionSpec(interactSpec27);
        dataAccessSpec27.setSpecName("FindByTrxidDestsStatus");
    dataAccessSpec27.setInputRecordName("FindByTrxidDestsStatus");
    dataAccessSpec27.setOptimistic(false);
    dataAccessSpec27.setType(4);
    dataAccessSpec27.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec27.setReadAccess(false);
    dataAccessSpec27.setAllowDuplicates(true);
    dataAccessSpec27.setContainsDuplicates(true);
    dataAccessSpec27.setSingleResult(false);
    dataAccessSpec27.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec27);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec28 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec28 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec28.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindExpiredDataAll is a separate function from FindExpiredData but has the same multi-result
    // flags.
    interactSpec28.setFunctionName("FindExpiredDataAll");

    dataAccessSpec28.setInteractionSpec(interactSpec28);
        dataAccessSpec28.setSpecName("FindExpiredDataAll");
    dataAccessSpec28.setInputRecordName("FindExpiredDataAll");
    dataAccessSpec28.setOptimistic(false);
    dataAccessSpec28.setType(4);
    dataAccessSpec28.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec28.setReadAccess(true);
    dataAccessSpec28.setAllowDuplicates(true);
    dataAccessSpec28.setContainsDuplicates(true);
    dataAccessSpec28.setSingleResult(false);
    dataAccessSpec28.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec28);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec29 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec29 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec29.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec29.setFunctionName("FindExpiredDataAll444Update");

    dataAccessSpec29.setInteractionSpec(interactSpec29);
        dataAccessSpec29.setSpecName("FindExpiredDataAll");
    dataAccessSpec29.setInputRecordName("FindExpiredDataAll");
    dataAccessSpec29.setOptimistic(false);
    dataAccessSpec29.setType(4);
    dataAccessSpec29.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec29.setReadAccess(false);
    dataAccessSpec29.setAllowDuplicates(true);
    dataAccessSpec29.setContainsDuplicates(true);
    dataAccessSpec29.setSingleResult(false);
    dataAccessSpec29.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec29);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec30 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec30 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec30.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // FindByTransactionAndDestination names the two table-key columns yet is flagged multi-result.
    // The single-row lookup on the key is FindByPrimaryKey.
    interactSpec30.setFunctionName("FindByTransactionAndDestination");

    dataAccessSpec30.setInteractionSpec(interactSpec30);
        dataAccessSpec30.setSpecName("FindByTransactionAndDestination");
    dataAccessSpec30.setInputRecordName("FindByTransactionAndDestination");
    dataAccessSpec30.setOptimistic(false);
    dataAccessSpec30.setType(4);
    dataAccessSpec30.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec30.setReadAccess(true);
    dataAccessSpec30.setAllowDuplicates(true);
    dataAccessSpec30.setContainsDuplicates(true);
    dataAccessSpec30.setSingleResult(false);
    dataAccessSpec30.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec30);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec31 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec31 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec31.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    interactSpec31.setFunctionName("FindByTransactionAndDestination444Update");

    dataAccessSpec31.setInteractionSpec(interactSpec31);
        dataAccessSpec31.setSpecName("FindByTransactionAndDestination");
    dataAccessSpec31.setInputRecordName("FindByTransactionAndDestination");
    dataAccessSpec31.setOptimistic(false);
    dataAccessSpec31.setType(4);
    dataAccessSpec31.setQueryScope(new String[] { "MmsSendData" });
    dataAccessSpec31.setReadAccess(false);
    dataAccessSpec31.setAllowDuplicates(true);
    dataAccessSpec31.setContainsDuplicates(true);
    dataAccessSpec31.setSingleResult(false);
    dataAccessSpec31.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec31);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec32 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec32 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec32.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // ReadReadChecking and its twin are the only specs with type 10. In this pair the optimistic
    // flag separates the two, not readAccess: true here, false for ReadReadCheckingForUpdate.
    interactSpec32.setFunctionName("ReadReadChecking");

    dataAccessSpec32.setInteractionSpec(interactSpec32);
        dataAccessSpec32.setSpecName("ReadReadChecking");
    dataAccessSpec32.setInputRecordName("ReadReadChecking");
    dataAccessSpec32.setOptimistic(true);
    dataAccessSpec32.setType(10);
    dataAccessSpec32.setQueryScope(new String[] { "MmsSendData" });
    collection.add(dataAccessSpec32);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec33 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec33 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec33.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // The for-update twin keeps the spec name ReadReadChecking and turns optimistic off.
    interactSpec33.setFunctionName("ReadReadCheckingForUpdate");

    dataAccessSpec33.setInteractionSpec(interactSpec33);
        dataAccessSpec33.setSpecName("ReadReadChecking");
    dataAccessSpec33.setInputRecordName("ReadReadChecking");
    dataAccessSpec33.setOptimistic(false);
    dataAccessSpec33.setType(10);
    dataAccessSpec33.setQueryScope(new String[] { "MmsSendData" });
    collection.add(dataAccessSpec33);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec34 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec34 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec34.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // PartialStore reuses the spec name and input record name Store. Type 0 and the
    // IS_PARTIAL_UPDATE property set it apart from the full Store pair.
    interactSpec34.setFunctionName("PartialStore");

    dataAccessSpec34.setInteractionSpec(interactSpec34);
        dataAccessSpec34.setSpecName("Store");
    dataAccessSpec34.setInputRecordName("Store");
    dataAccessSpec34.setOptimistic(false);
    dataAccessSpec34.setType(0);
    // IS_PARTIAL_UPDATE is set only on the two PartialStore specs, and no other spec sets any
    // property.
    dataAccessSpec34.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    dataAccessSpec34.setQueryScope(new String[] { "MmsSendData" });
    collection.add(dataAccessSpec34);
    com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec35 = DataAccessSpecFactory.getDataAccessSpec();
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactSpec35 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    interactSpec35.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");

    // Same as PartialStore except that optimistic is true, mirroring how StoreUsingOCC pairs with
    // Store.
    interactSpec35.setFunctionName("PartialStoreUsingOCC");

    dataAccessSpec35.setInteractionSpec(interactSpec35);
        dataAccessSpec35.setSpecName("Store");
    dataAccessSpec35.setInputRecordName("Store");
    dataAccessSpec35.setOptimistic(true);
    dataAccessSpec35.setType(0);
    dataAccessSpec35.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    dataAccessSpec35.setQueryScope(new String[] { "MmsSendData" });
    collection.add(dataAccessSpec35);
    // The list keeps insertion order, so each spec comes directly before its twin. A new list is
    // built on every call.
    return collection;
    }
  
    /**
     * Adds two flags on every call and returns the shared field itself. Repeated calls overwrite
     * the same keys with the same values, so after the first call the map holds VERSION and both
     * flags. If a caller changes one of these two flags, the next call resets it; a change to
     * VERSION persists.
     */
    public java.util.HashMap getProperties(){
    // Both flags are stored as Boolean FALSE, so a reader has to check the value; checking only
    // whether the key is present would see the flag as set.
    properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
    properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
     return properties;   
    }
    
     /**
      * The constructor seeds the map with VERSION, so that key exists before getProperties is
      * first called. The two flags appear only after that call.
      */
     public MmsSendDataBeanAdaptorBinding_3ec4bfb6() {
        properties.put("VERSION", "7.0.0.0");
    } 
}
