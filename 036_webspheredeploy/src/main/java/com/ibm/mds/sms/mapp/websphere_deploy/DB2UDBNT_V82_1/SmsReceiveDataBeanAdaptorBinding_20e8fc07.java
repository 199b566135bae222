/*
 * Describes to the persistence layer how the SmsReceiveData entity maps onto a relational table
 * and which named database functions serve each persistence operation. getExtractor supplies a
 * column-to-bean extractor whose key and data positions follow the 11-column select in the catalog
 * view built by getMetadata. createDataAccessSpecs wraps a fresh extractor for every finder spec
 * and points every spec at one function set, choosing a function by name. getProperties and the
 * constructor share one properties map, and getMetadata returns the alias, table type, bean type,
 * view and option entries that the query scopes refer to by entity name.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

import java.util.HashMap;

/**
 * Each method builds its result from scratch, except getProperties, which returns the same map
 * every time, so calls can come in any order and repeat.
 */
public class SmsReceiveDataBeanAdaptorBinding_20e8fc07 implements com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding {
    
    /**
     * Shared, mutable map: the constructor seeds VERSION and getProperties adds two flags; the
     * same instance is handed out, so a caller's change stays visible to later getProperties
     * calls.
     */
    private HashMap properties = new HashMap();
        
    public SmsReceiveDataBeanAdaptorBinding_20e8fc07(){
    	// Set once per binding instance; getProperties never touches this key, so its value stays
    	// unless a caller overwrites it in the returned map.
    	properties.put("VERSION", "7.0.0.0");
    }
    
    /**
     * Builds a new extractor on every call rather than caching one, so each finder spec in
     * createDataAccessSpecs ends up wrapping its own instance.
     */
    public EJBExtractor getExtractor(){
        
        AbstractEJBExtractor extractor = new com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanExtractor_20e8fc07();
        
        // Positions count from 1 in the view's select list: 1 is MESSAGEID and 4 is
        // NOTIFICATIONTRANSID, the same pair getMetadata names as the key of the table and bean
        // types; reordering that select means updating these numbers.
        extractor.setPrimaryKeyColumns(new int[] { 1, 4 });
        
        // All 11 select positions in order, matching the 11 column definitions in getMetadata;
        // adding a column to the view needs a new position here too.
        extractor.setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
        
        return extractor;
        
    }
   
    /**
     * Returns a new injector instance on each call; nothing is shared with the extractor.
     */
    public com.ibm.ws.ejbpersistence.beanextensions.EJBInjector getInjector(){
    
        return new com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanInjectorImpl_20e8fc07();
    }
    
   /**
    * Delegates to the relational resource adapter's factory method; this binding keeps no
    * reference to the result.
    */
   public com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter() {

        return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();

    }
   
    /**
     * Builds 18 specs, one per function, all in the same function set; most operations come in
     * pairs that share a spec name and input record name but differ in function name and in the
     * optimistic or read-access flag, so the runtime can pick the variant it needs.
     */
    public java.util.Collection createDataAccessSpecs() throws javax.resource.ResourceException {
    
            // The initial capacity of 18 equals the number of specs added below; adding a spec
            // only makes the list grow, it does not fail.
            java.util.Collection cmds = new java.util.ArrayList(18);
            
            // Both locals are reassigned with fresh objects at the top of every block; the
            // previous spec keeps its own references, so nothing set in one block leaks into the
            // next.
            EJBDataAccessSpec eds;
            WSInteractionSpecImpl interactionSpec;
                                    
            // Create
            eds = DataAccessSpecFactory.getDataAccessSpec();
            // A new interaction spec is needed per data access spec because the spec stores the
            // reference; reusing one object would make later setFunctionName calls rename earlier
            // specs' functions.
            interactionSpec = new WSInteractionSpecImpl();
            // Every block names this same function set, and setFunctionName picks the individual
            // function, so a function renamed there must be renamed in the matching block here.
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            interactionSpec.setFunctionName("Create");
            eds.setInteractionSpec(interactionSpec);
            // For Create the spec name, input record name and function name are all identical; the
            // variant blocks below break that pattern on purpose.
            eds.setSpecName("Create");
            eds.setInputRecordName("Create");
            eds.setOptimistic(false);
            // Type codes vary by block: 1 here, 3 for Remove, 2 for both full stores, 8 for the
            // two primary key finders, 4 for the other finders, 10 for the read checks and 0 for
            // the partial stores.
            eds.setType(1);
            // The scope names the entity whose catalog entries getMetadata registers under the
            // same name "SmsReceiveData".
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            
            cmds.add(eds);
            
            // Remove
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Remove, like Create, sets no extractor, since no row is mapped back into a bean.
            interactionSpec.setFunctionName("Remove");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("Remove");
            eds.setInputRecordName("Remove");
            eds.setOptimistic(false);
            // Type code 3 is used only by this block.
            eds.setType(3);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            
            cmds.add(eds);
            
            // Store 
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Plain Store, non-optimistic; the next block is its optimistic twin.
            interactionSpec.setFunctionName("Store");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("Store");
            eds.setInputRecordName("Store");
            eds.setOptimistic(false);
            // Both full store blocks use type 2, so only the optimistic flag and the function name
            // tell them apart.
            eds.setType(2);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            cmds.add(eds);

            // OCC Store
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Shares the spec name and input record "Store" with plain Store, so both read the
            // same input record layout and differ only in the function that runs.
            interactionSpec.setFunctionName("StoreUsingOCC");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("Store");
            eds.setInputRecordName("Store");
            // Optimistic true is the only flag that differs from the plain Store spec above.
            eds.setOptimistic(true);
            eds.setType(2);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            cmds.add(eds);  
            
            
            // FindByPrimaryKey
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Primary key lookup with read access; its twin below uses the same spec name but a
            // different function.
            interactionSpec.setFunctionName("FindByPrimaryKey");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("FindByPrimaryKey");
            eds.setInputRecordName("FindByPrimaryKey");
            eds.setOptimistic(false);
            // Type 8 appears only on the two primary key finders.
            eds.setType(8);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            // Read access true here and false in the 444Update twin is the flag that separates the
            // pair.
            eds.setReadAccess(true);
            // No duplicates and a single result: a key lookup on MESSAGEID plus
            // NOTIFICATIONTRANSID yields at most one row.
            eds.setAllowDuplicates(false);
            eds.setContainsDuplicates(false);
            eds.setSingleResult(true);
            // Every finder gets a whole-row extractor over a new extractor from getExtractor, so
            // all 11 columns are mapped back into the bean.
            eds.setExtractor(new WholeRowExtractor(this.getExtractor()));
            cmds.add(eds);
            
            // FindByPrimaryKey444Update
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Same spec name and input record as FindByPrimaryKey, so callers addressing
            // "FindByPrimaryKey" can be served by either function depending on the read-access
            // flag.
            interactionSpec.setFunctionName("FindByPrimaryKey444Update");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("FindByPrimaryKey");
            eds.setInputRecordName("FindByPrimaryKey");
            eds.setOptimistic(false);
            eds.setType(8);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            // False here against true in the twin above; every other setting of the pair is
            // identical.
            eds.setReadAccess(false);
            eds.setAllowDuplicates(false);
            eds.setContainsDuplicates(false);
            eds.setSingleResult(true);
            eds.setExtractor(new WholeRowExtractor(this.getExtractor()));
            cmds.add(eds);
                                   
            // FindByCorrelatorRequester
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Multi-row finder: rows are matched on whatever the function's query selects, so
            // several beans can come back.
            interactionSpec.setFunctionName("FindByCorrelatorRequester");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("FindByCorrelatorRequester");
            eds.setInputRecordName("FindByCorrelatorRequester");
            eds.setOptimistic(false);
            // Type 4 is shared by all non-key finders, including FindMaxMessageID, which differs
            // only in its result flags.
            eds.setType(4);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            eds.setReadAccess(true);
            // Duplicates allowed and present, with multiple results, unlike the key finder's
            // single-row settings.
            eds.setAllowDuplicates(true);
            eds.setContainsDuplicates(true);
            eds.setSingleResult(false);
            // Same whole-row mapping as the key finder, so one row per returned bean.
            eds.setExtractor(new WholeRowExtractor(this.getExtractor()));
            cmds.add(eds);
            
            // FindByCorrelatorRequester444Update
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Update twin of FindByCorrelatorRequester: same spec and input record names, read
            // access false.
            interactionSpec.setFunctionName("FindByCorrelatorRequester444Update");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("FindByCorrelatorRequester");
            eds.setInputRecordName("FindByCorrelatorRequester");
            eds.setOptimistic(false);
            eds.setType(4);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            // Only this flag and the function name differ from the read version above.
            eds.setReadAccess(false);
            eds.setAllowDuplicates(true);
            eds.setContainsDuplicates(true);
            eds.setSingleResult(false);
            eds.setExtractor(new WholeRowExtractor(this.getExtractor()));
            cmds.add(eds);
                                  
            // FindExpiredData
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Multi-row finder with the same duplicate and result settings as the
            // correlator/requester finder.
            interactionSpec.setFunctionName("FindExpiredData");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("FindExpiredData");
            eds.setInputRecordName("FindExpiredData");
            eds.setOptimistic(false);
            eds.setType(4);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            // Read variant; its 444Update twin below sets false.
            eds.setReadAccess(true);
            eds.setAllowDuplicates(true);
            eds.setContainsDuplicates(true);
            eds.setSingleResult(false);
            eds.setExtractor(new WholeRowExtractor(this.getExtractor()));
            cmds.add(eds);  
            
            // FindExpiredData444Update
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Update twin sharing the "FindExpiredData" spec and input record names.
            interactionSpec.setFunctionName("FindExpiredData444Update");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("FindExpiredData");
            eds.setInputRecordName("FindExpiredData");
            eds.setOptimistic(false);
            eds.setType(4);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            // False marks this as the update-path variant of the pair.
            eds.setReadAccess(false);
            eds.setAllowDuplicates(true);
            eds.setContainsDuplicates(true);
            eds.setSingleResult(false);
            eds.setExtractor(new WholeRowExtractor(this.getExtractor()));
            cmds.add(eds);
            // FindMaxMessageID
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Uses type 4 like the multi-row finders but is declared below as single-result with
            // no duplicates.
            interactionSpec.setFunctionName("FindMaxMessageID");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("FindMaxMessageID");
            eds.setInputRecordName("FindMaxMessageID");
            eds.setOptimistic(false);
            eds.setType(4);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            eds.setReadAccess(true);
            // With duplicates off and single result on, exactly one whole row is expected rather
            // than a collection.
            eds.setAllowDuplicates(false);
            eds.setContainsDuplicates(false);
            eds.setSingleResult(true);
            // Even this single-value finder maps a full 11-column row through the extractor, so
            // the function must return every view column.
            eds.setExtractor(new WholeRowExtractor(this.getExtractor()));
            cmds.add(eds);
            
            // FindMaxMessageID444Update
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Update twin of FindMaxMessageID, same spec name and input record.
            interactionSpec.setFunctionName("FindMaxMessageID444Update");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("FindMaxMessageID");
            eds.setInputRecordName("FindMaxMessageID");
            eds.setOptimistic(false);
            eds.setType(4);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            // Read access false; duplicate and single-result flags match the read twin.
            eds.setReadAccess(false);
            eds.setAllowDuplicates(false);
            eds.setContainsDuplicates(false);
            eds.setSingleResult(true);
            eds.setExtractor(new WholeRowExtractor(this.getExtractor()));
            cmds.add(eds);
                                                                          
            // FindByNotificationCorrelator
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Only finder pair whose scope spans two entities.
            interactionSpec.setFunctionName("FindByNotificationCorrelator");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("FindByNotificationCorrelator");
            eds.setInputRecordName("FindByNotificationCorrelator");
            eds.setOptimistic(false);
            eds.setType(4);
            // The scope lists "SmsNotificationData" as well as this entity, yet the extractor
            // still maps only SmsReceiveData's 11 columns.
            eds.setQueryScope(new String [] {"SmsReceiveData","SmsNotificationData"});
            eds.setReadAccess(true);
            eds.setAllowDuplicates(true);
            eds.setContainsDuplicates(true);
            eds.setSingleResult(false);
            // Rows still come back as whole SmsReceiveData rows through the same extractor as the
            // other finders.
            eds.setExtractor(new WholeRowExtractor(this.getExtractor()));
            cmds.add(eds);
            // FindByNotificationCorrelator444Update
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Update twin with the same two-entity scope.
            interactionSpec.setFunctionName("FindByNotificationCorrelator444Update");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("FindByNotificationCorrelator");
            eds.setInputRecordName("FindByNotificationCorrelator");
            eds.setOptimistic(false);
            eds.setType(4);
            // The scope must match the read twin above, or the two variants would cover different
            // data.
            eds.setQueryScope(new String [] {"SmsReceiveData","SmsNotificationData"});
            eds.setReadAccess(false);
            eds.setAllowDuplicates(true);
            eds.setContainsDuplicates(true);
            eds.setSingleResult(false);
            eds.setExtractor(new WholeRowExtractor(this.getExtractor()));
            cmds.add(eds);
                                  

            // ReadReadChecking pair: type 10 with no extractor; unlike the other pairs, these two
            // differ in the optimistic flag, not in read access.
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            interactionSpec.setFunctionName("ReadReadChecking");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("ReadReadChecking");
            eds.setInputRecordName("ReadReadChecking");
            // Optimistic true here, false in ReadReadCheckingForUpdate below.
            eds.setOptimistic(true);
            eds.setType(10);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            cmds.add(eds);
                
            // Twin of the read check above, sharing its spec name and input record.
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("ReadReadChecking");
            eds.setInputRecordName("ReadReadChecking");
            // Optimistic false is the only flag that differs from ReadReadChecking.
            eds.setOptimistic(false);
            eds.setType(10);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            cmds.add(eds);
            
            // Partial Store
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Partial store, flagged by the IS_PARTIAL_UPDATE property; it reuses the "Store" spec
            // and input record names, so four specs in total answer to "Store".
            interactionSpec.setFunctionName("PartialStore");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("Store");
            eds.setInputRecordName("Store"); 
            eds.setOptimistic(false);
            // Type code 0 is shared only by the two partial-store specs.
            eds.setType(0);
            // This property, set only on the two partial-store specs, distinguishes them from the
            // full stores that share the "Store" spec name.
            eds.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            cmds.add(eds);            
            
            
            // Partial Store using Optimistic concurrency control
            eds = DataAccessSpecFactory.getDataAccessSpec();
            interactionSpec = new WSInteractionSpecImpl();
            interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
            // Optimistic partial store: same spec name, input record and property as PartialStore,
            // with only the function name and optimistic flag changed.
            interactionSpec.setFunctionName("PartialStoreUsingOCC");
            eds.setInteractionSpec(interactionSpec);
            eds.setSpecName("Store");
            eds.setInputRecordName("Store"); 
            eds.setOptimistic(true);
            eds.setType(0);
            // Must match the PartialStore block so both partial variants are treated alike.
            eds.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
            eds.setQueryScope(new String [] {"SmsReceiveData"});
            cmds.add(eds);   
            
                        
            // Returns the 18 specs in insertion order: create, remove, stores, finders, read
            // checks, partial stores.
            return cmds;
        
        
    }

    /**
     * Puts both flags on every call, so any value a caller stored under these two keys is reset to
     * FALSE, while VERSION and other keys stay; the map itself is returned, not a copy.
     */
    public HashMap getProperties(){
        
        // Rewritten on each call, so this binding always reports FALSE here no matter what was
        // stored in the map before.
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
                    
        return properties;
        
    }
    
    
   /**
    * Builds a new five-entry catalog array on every call: an alias tying the entity to table
    * SMSRECEIVEDATA, the table's column type, the bean's attribute type, a view mapping one to the
    * other, and an options entry.
    */
   public Object[] getMetadata(){

       // Fixed size 5 matches the five slots filled below; another entry needs a larger array.
       OSQLExternalCatalogEntry [] md = new OSQLExternalCatalogEntry[5];   
       // Links entity "SmsReceiveData" to physical table SMSRECEIVEDATA and to the table type
       // "SmsReceiveData_SmsReceiveData1_Table", which is the entity name prefixed to md[1]'s type
       // name; the view in md[3] refers to this alias the same way, by entity name plus
       // "SmsReceiveData1_Alias".
       md[0] = new OSQLExternalCatalogRDBAlias("SmsReceiveData","SmsReceiveData1_Alias","DB2NT","SMSRECEIVEDATA","SmsReceiveData_SmsReceiveData1_Table", 8, 2, 1);
       //*****************SmsReceiveData_SmsReceiveData1_Table**********************************************
          
       OSQLExternalColumnDef[] colDefs_SmsReceiveData_SmsReceiveData1_Table = new OSQLExternalColumnDef[11];

       // Array index plus one equals the extractor's data column position, so MESSAGEID at index 0
       // is position 1; keep this order in step with the view's select list.
       colDefs_SmsReceiveData_SmsReceiveData1_Table[0] = new OSQLExternalColumnDef("MESSAGEID",
                                      new String(),
                                      0,
                                      new String(),
                                      0,
                                      true,
                                      14,
                                      0,
                                      500,
                                      true,
                                      0,
                                      -1,
                                      0,
                                      false
                                      );
                                      
       // CREATETIME and EXPIRETIME share the same type code 151, which differs from MESSAGEID's
       // 14.
       colDefs_SmsReceiveData_SmsReceiveData1_Table[1] = new OSQLExternalColumnDef("CREATETIME",
                                      new String(),
                                      0,
                                      new String(),
                                      0,
                                      true,
                                      151,
                                      0,
                                      500,
                                      true,
                                      0,
                                      -1,
                                      0,
                                      false
                                      );
                                      
       // Same as CREATETIME except the boolean after 500 is false here.
       colDefs_SmsReceiveData_SmsReceiveData1_Table[2] = new OSQLExternalColumnDef("EXPIRETIME",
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
                                      false
                                      );
                                      
       // Index 3, position 4, the second primary key column that getExtractor lists.
       colDefs_SmsReceiveData_SmsReceiveData1_Table[3] = new OSQLExternalColumnDef("NOTIFICATIONTRANSID",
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
                                      false
                                      );
                                      
       // MESSAGE carries 1000 where the other text-coded columns carry 250.
       colDefs_SmsReceiveData_SmsReceiveData1_Table[4] = new OSQLExternalColumnDef("MESSAGE",
                                      new String(),
                                      0,
                                      new String(),
                                      0,
                                      true,
                                      25,
                                      1000,
                                      500,
                                      true,
                                      0,
                                      -1,
                                      0,
                                      false
                                      );
                                      
       // From here through REQUESTER, the table columns share code 25, value 250 and false for the
       // boolean after 500.
       colDefs_SmsReceiveData_SmsReceiveData1_Table[5] = new OSQLExternalColumnDef("ATTRIBUTES",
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
                                      false
                                      );
                                      
       // Same definition as ATTRIBUTES apart from the name.
       colDefs_SmsReceiveData_SmsReceiveData1_Table[6] = new OSQLExternalColumnDef("SENDER",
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
                                      false
                                      );
                                      
       // Same definition as ATTRIBUTES apart from the name.
       colDefs_SmsReceiveData_SmsReceiveData1_Table[7] = new OSQLExternalColumnDef("DESTINATION",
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
                                      false
                                      );
                                      
       // Same definition as ATTRIBUTES apart from the name.
       colDefs_SmsReceiveData_SmsReceiveData1_Table[8] = new OSQLExternalColumnDef("CORRELATOR",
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
                                      false
                                      );
                                      
       // Same definition as ATTRIBUTES apart from the name.
       colDefs_SmsReceiveData_SmsReceiveData1_Table[9] = new OSQLExternalColumnDef("SERVICE",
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
                                      false
                                      );
                                      
       // Last column, index 10, extractor position 11; the view's select ends with it too.
       colDefs_SmsReceiveData_SmsReceiveData1_Table[10] = new OSQLExternalColumnDef("REQUESTER",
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
                                      false
                                      );
                                      
       // Table type "SmsReceiveData1_Table" with no class name and key columns MESSAGEID and
       // NOTIFICATIONTRANSID, the same pair getExtractor marks at positions 1 and 4.
       md[1] = new OSQLExternalCatalogType("SmsReceiveData","SmsReceiveData1_Table",null,colDefs_SmsReceiveData_SmsReceiveData1_Table,new String[]{"MESSAGEID", "NOTIFICATIONTRANSID"});
                                          
       //*****************SmsReceiveData_BO**********************************************
       OSQLExternalColumnDef[] colDefs_SmsReceiveData_SmsReceiveData_BO = new OSQLExternalColumnDef[11];

       // Bean-side attributes mirror the table columns in name (lowercase), order and type code,
       // but carry 0 where the table has 250 or 1000 and false for the boolean after 500
       // throughout.
       colDefs_SmsReceiveData_SmsReceiveData_BO[0] = new OSQLExternalColumnDef("messageid",
                                      new String(),
                                      0,
                                      new String(),
                                      0,
                                      true,
                                      14,
                                      0,
                                      500,
                                      false,
                                      0,
                                      -1,
                                      0,
                                      false
                                      );
                                      
       colDefs_SmsReceiveData_SmsReceiveData_BO[1] = new OSQLExternalColumnDef("createtime",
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
                                      false
                                      );
                                      
       colDefs_SmsReceiveData_SmsReceiveData_BO[2] = new OSQLExternalColumnDef("expiretime",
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
                                      false
                                      );
                                      
       colDefs_SmsReceiveData_SmsReceiveData_BO[3] = new OSQLExternalColumnDef("notificationtransid",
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
                                      false
                                      );
                                      
       colDefs_SmsReceiveData_SmsReceiveData_BO[4] = new OSQLExternalColumnDef("message",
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
                                      false
                                      );
                                      
       colDefs_SmsReceiveData_SmsReceiveData_BO[5] = new OSQLExternalColumnDef("attributes",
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
                                      false
                                      );
                                      
       colDefs_SmsReceiveData_SmsReceiveData_BO[6] = new OSQLExternalColumnDef("sender",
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
                                      false
                                      );
                                      
       colDefs_SmsReceiveData_SmsReceiveData_BO[7] = new OSQLExternalColumnDef("destination",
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
                                      false
                                      );
                                      
       colDefs_SmsReceiveData_SmsReceiveData_BO[8] = new OSQLExternalColumnDef("correlator",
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
                                      false
                                      );
                                      
       colDefs_SmsReceiveData_SmsReceiveData_BO[9] = new OSQLExternalColumnDef("service",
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
                                      false
                                      );
                                      
       colDefs_SmsReceiveData_SmsReceiveData_BO[10] = new OSQLExternalColumnDef("requester",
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
                                      false
                                      );
                                      
       // Bean type bound to class com.ibm.mds.sms.mapp.SmsReceiveDataBean, keyed on the lowercase
       // messageid and notificationtransid attributes that correspond to the table's key.
       md[2] = new OSQLExternalCatalogType("SmsReceiveData","SmsReceiveData_BO","com.ibm.mds.sms.mapp.SmsReceiveDataBean",colDefs_SmsReceiveData_SmsReceiveData_BO,new String[]{"messageid", "notificationtransid"});
                                          
       //*****************SmsReceiveData_SmsReceiveData_BO**********************************************

       md[3] = new OSQLExternalCatalogView("SmsReceiveData",
                                           "SmsReceiveData_SmsReceiveData_BO",
                                           "SmsReceiveData_SmsReceiveData1_Alias",
                                           (String[]) null,
                                           (String[]) null,
                                            "select t1.MESSAGEID,t1.CREATETIME,t1.EXPIRETIME,t1.NOTIFICATIONTRANSID,t1.MESSAGE,t1.ATTRIBUTES,t1.SENDER,t1.DESTINATION,t1.CORRELATOR,t1.SERVICE,t1.REQUESTER from _this t1",
                                           null,
                                           (String[]) null,
                                           0,
                                            null
                                            );

       //********************************************************************************
           
       md[4] = new OSQLExternalSysApplOptions(14, false);
       
       // Index 3 holds the view whose select reads all 11 columns from _this in the same order as
       // the extractor's data columns, and index 4 holds the options entry; the array is returned
       // as a plain Object[].
       return ((Object[])md);

   } 

   
}
