/*
 * Binds the MmsSendData entity bean to an Oracle table for the WebSphere EJB persistence runtime.
 * getMetadata describes three things: the table, the bean's fields, and the select that maps one
 * onto the other. createDataAccessSpecs lists the data access specs, each naming a function in the
 * MmsSendDataBeanFunctionSet_3ec4bfb6 function set. getExtractor and getInjector hand out per-call
 * objects, and every finder spec wraps its own extractor from getExtractor, so the key and data
 * column positions set there govern all finder results. The properties map is the only shared
 * state: the constructor puts a VERSION entry, and getProperties adds two flags before returning
 * that same map.
 */
package com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1;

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
 * Implements EJBAdapterBinding, so the persistence runtime reaches this class only through these
 * methods. None of them takes arguments, and only the properties field keeps anything between
 * calls.
 */
public class MmsSendDataBeanAdaptorBinding_3ec4bfb6 implements EJBAdapterBinding
{
    /**
     * One map per binding instance. It starts with the VERSION entry from the constructor, and
     * getProperties writes its two keys into it on every call. Because put replaces an existing
     * key, repeated calls overwrite those keys rather than adding entries.
     */
    private HashMap properties = new HashMap();
    
    /**
     * Builds a new extractor on each call, so each of the many finder specs gets its own instance
     * with identical settings. A change to the column positions here therefore reaches every
     * finder built in createDataAccessSpecs.
     */
    public EJBExtractor getExtractor()
    {
    	 AbstractEJBExtractor extractor = new MmsSendDataBeanExtractor_3ec4bfb6();
	     // Positions are 1-based into the select list of the view in getMetadata. Position 1 is
	     // TRANSACTIONID and position 7 is DESTINATION, the same two columns named as the index of
	     // both catalog types. If that select is reordered without updating these numbers, keys
	     // are read from the wrong columns.
	     extractor.setPrimaryKeyColumns(new int[] {1,7});
	     // All fourteen positions, 1 through 14, are read as data, including the two key columns.
	     // The count matches the fourteen columns selected by the view and the fourteen column
	     // definitions in each catalog type.
	     extractor.setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14});
	     return extractor;
    }
    
    /**
     * A new injector object is returned on each call; this binding keeps no reference to it.
     */
    public EJBInjector getInjector()
    {
        return new MmsSendDataBeanInjectorImpl_3ec4bfb6();        
    }

    /**
     * Delegates to WSRelationalRAAdapter, from the same rsadapter package as the
     * WSInteractionSpecImpl objects attached to every spec in createDataAccessSpecs.
     */
    public EJBToRAAdapter getAdapter()
    {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Builds a new array of five catalog entries on each call. In order, they are an alias over
     * the physical table, the table's column layout, the bean's field layout, a view tying the
     * alias to the bean, and an options entry. The entries refer to one another by string names,
     * such as MmsSendData_MmsSendData1_Alias in the view. Renaming one string means updating every
     * entry that uses it.
     */
    public Object[] getMetadata()
    {
        // The alias entry carries ORACLE and MMSSENDDATA. The table type lists fourteen upper-case
        // columns, indexed on TRANSACTIONID and DESTINATION. The bean type lists the same fourteen
        // names in lower case, in the same order, and is tied to
        // com.ibm.mds.mms.mapp.MmsSendDataBean. Its index is transactionid and destination. The
        // view's select takes all fourteen columns from _this t1 in that order, which is what
        // fixes the positions 1 and 7 used in getExtractor. Adding a column means extending both
        // types, the select, the options count and the extractor's data range together.
        Object[] metadata = new OSQLExternalCatalogEntry[]
 {
    new OSQLExternalCatalogRDBAlias("MmsSendData", "MmsSendData1_Alias", "ORACLE", "MMSSENDDATA", "MmsSendData_MmsSendData1_Table", 9, 0, 0),
    new OSQLExternalCatalogType
("MmsSendData", "MmsSendData1_Table", null, new OSQLExternalColumnDef[] {
new OSQLExternalColumnDef("TRANSACTIONID", new String(), 0 , new String(), 0 , true,25,250,500,true,0,-1,0,false), //PRIMARY KEY
new OSQLExternalColumnDef("CREATETIME", new String(), 0 , new String(), 0 , true,151,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("EXPIRETIME", new String(), 0 , new String(), 0 , true,151,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("DELIVERYTIME", new String(), 0 , new String(), 0 , true,151,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("ASSIGNMENTID", new String(), 0 , new String(), 0 , true,71,0,500,true,0,-1,0,false),
new OSQLExternalColumnDef("CHARGING", new String(), 0 , new String(), 0 , true,25,250,500,false,0,-1,0,false),
new OSQLExternalColumnDef("DESTINATION", new String(), 0 , new String(), 0 , true,25,250,500,true,0,-1,0,false), //PRIMARY KEY
new OSQLExternalColumnDef("REQUESTER", new String(), 0 , new String(), 0 , true,25,250,500,false,0,-1,0,false),
new OSQLExternalColumnDef("SERVICE", new String(), 0 , new String(), 0 , true,25,250,500,false,0,-1,0,false),
new OSQLExternalColumnDef("CORRELATOR", new String(), 0 , new String(), 0 , true,25,250,500,false,0,-1,0,false),
new OSQLExternalColumnDef("DELIVERYSTATUS", new String(), 0 , new String(), 0 , true,71,0,500,true,0,-1,0,false),
new OSQLExternalColumnDef("ATTRIBUTES", new String(), 0 , new String(), 0 , true,25,250,500,false,0,-1,0,false),
new OSQLExternalColumnDef("NETWORKID", new String(), 0 , new String(), 0 , true,25,250,500,false,0,-1,0,false),
new OSQLExternalColumnDef("ELEMENTID", new String(), 0 , new String(), 0 , true,25,250,500,false,0,-1,0,false)}, new String[] {"TRANSACTIONID","DESTINATION"}/*index*/),
    new OSQLExternalCatalogType
    ("MmsSendData", "MmsSendData_BO", "com.ibm.mds.mms.mapp.MmsSendDataBean", new OSQLExternalColumnDef[] {
new OSQLExternalColumnDef("transactionid", new String(), 0 , new String(), 0 , true,25,0,500,false,0,-1,0,false), //PRIMARY KEY
new OSQLExternalColumnDef("createtime", new String(), 0 , new String(), 0 , true,151,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("expiretime", new String(), 0 , new String(), 0 , true,151,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("deliverytime", new String(), 0 , new String(), 0 , true,151,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("assignmentid", new String(), 0 , new String(), 0 , true,71,0,500,true,0,-1,0,true),
new OSQLExternalColumnDef("charging", new String(), 0 , new String(), 0 , true,25,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("destination", new String(), 0 , new String(), 0 , true,25,0,500,false,0,-1,0,false), //PRIMARY KEY
new OSQLExternalColumnDef("requester", new String(), 0 , new String(), 0 , true,25,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("service", new String(), 0 , new String(), 0 , true,25,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("correlator", new String(), 0 , new String(), 0 , true,25,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("deliverystatus", new String(), 0 , new String(), 0 , true,71,0,500,true,0,-1,0,true),
new OSQLExternalColumnDef("attributes", new String(), 0 , new String(), 0 , true,25,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("networkid", new String(), 0 , new String(), 0 , true,25,0,500,false,0,-1,0,false),
new OSQLExternalColumnDef("elementid", new String(), 0 , new String(), 0 , true,25,0,500,false,0,-1,0,false)}, new String[] {"transactionid","destination"}/*index*/),

    new OSQLExternalCatalogView
    ("MmsSendData", "MmsSendData_MmsSendData_BO", "MmsSendData_MmsSendData1_Alias", null, null, "select t1.TRANSACTIONID,t1.CREATETIME,t1.EXPIRETIME,t1.DELIVERYTIME,t1.ASSIGNMENTID,t1.CHARGING,t1.DESTINATION,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.DELIVERYSTATUS,t1.ATTRIBUTES,t1.NETWORKID,t1.ELEMENTID from _this t1", null, null, 0, null),

    new OSQLExternalSysApplOptions(14,false)
};
        // The array is typed as OSQLExternalCatalogEntry[] but returned through the Object[] that
        // the method signature declares.
        return metadata;
    }

    /**
     * Builds every spec afresh in a fixed order. Each spec pairs an EJBDataAccessSpec from the
     * factory with a new WSInteractionSpecImpl whose function name picks a function in the shared
     * function set. The spec name and input record name group variants: several specs share one
     * spec name and differ only in function name, the optimistic flag, the type code, read access
     * or a property. A ResourceException from the factory or a setter leaves the method at once,
     * so the caller receives no partially filled list.
     */
    public Collection createDataAccessSpecs() throws ResourceException
    {
        // The initial capacity of 34 equals the number of specs added below, dataAccessSpec
        // through dataAccessSpec33, so the list does not grow. Adding a spec beyond these only
        // triggers one internal resize.
        Collection dataAccessSpecs = new ArrayList(34);
        EJBDataAccessSpec dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
        // Every interaction spec in this method names this same function set class; only the
        // function name passed next changes from spec to spec.
        interactionSpec.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");
        interactionSpec.setFunctionName("Create");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Create");
        dataAccessSpec.setInputRecordName("Create");
        dataAccessSpec.setOptimistic(false);
        // Type codes used in this method are 1 for Create, 3 for Remove, 2 for both full stores, 0
        // for both partial stores, 4 for the finder pairs, 8 for the FindByPrimaryKey pair and 10
        // for the ReadReadChecking pair. Create, Remove and the store and checking specs set no
        // extractor, read access or duplicate flags, unlike the finders.
        dataAccessSpec.setType(1);
        // Every spec is scoped to the single name MmsSendData, the first argument of every catalog
        // entry in getMetadata.
        dataAccessSpec.setQueryScope(new String[]
                                             {
            "MmsSendData"});
        dataAccessSpecs.add(dataAccessSpec);
        EJBDataAccessSpec dataAccessSpec1 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec1 = new WSInteractionSpecImpl();
        interactionSpec1.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");
        // Remove has its own spec name and type code 3, and is pessimistic like Create.
        interactionSpec1.setFunctionName("Remove");
        dataAccessSpec1.setInteractionSpec(interactionSpec1);
        dataAccessSpec1.setSpecName("Remove");
        dataAccessSpec1.setInputRecordName("Remove");
        dataAccessSpec1.setOptimistic(false);
        dataAccessSpec1.setType(3);
        dataAccessSpec1.setQueryScope(new String[]
                                              {
            "MmsSendData"});
        dataAccessSpecs.add(dataAccessSpec1);
        EJBDataAccessSpec dataAccessSpec2 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec2 = new WSInteractionSpecImpl();
        interactionSpec2.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");
        interactionSpec2.setFunctionName("Store");
        dataAccessSpec2.setInteractionSpec(interactionSpec2);
        dataAccessSpec2.setSpecName("Store");
        dataAccessSpec2.setInputRecordName("Store");
        dataAccessSpec2.setOptimistic(false);
        // Type 2 with optimistic false is the plain full Store. It is the first of four specs
        // sharing the spec name and input record name Store.
        dataAccessSpec2.setType(2);
        dataAccessSpec2.setQueryScope(new String[]
                                              {
            "MmsSendData"});
        dataAccessSpecs.add(dataAccessSpec2);
        EJBDataAccessSpec dataAccessSpec3 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec3 = new WSInteractionSpecImpl();
        interactionSpec3.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");
        // StoreUsingOCC shares the spec name and input record Store with the previous spec. The
        // two carry the same type 2 and differ only in function name and the optimistic flag set
        // below, so that flag is what tells them apart.
        interactionSpec3.setFunctionName("StoreUsingOCC");
        dataAccessSpec3.setInteractionSpec(interactionSpec3);
        dataAccessSpec3.setSpecName("Store");
        dataAccessSpec3.setInputRecordName("Store");
        dataAccessSpec3.setOptimistic(true);
        dataAccessSpec3.setType(2);
        dataAccessSpec3.setQueryScope(new String[]
                                              {
            "MmsSendData"});
        dataAccessSpecs.add(dataAccessSpec3);
 
        // From here on, each finder comes as a pair: a read spec, then a 444Update variant. Both
        // carry the same spec name, input record name, type code, duplicate settings and
        // single-result setting, and only read access and function name differ. Editing one half
        // of a pair without the other makes the two variants return differently shaped results.
        EJBDataAccessSpec dataAccessSpec4 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec4 = new WSInteractionSpecImpl();  
	    interactionSpec4.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    interactionSpec4.setFunctionName("FindExpiredData"); 
	    dataAccessSpec4.setInteractionSpec(interactionSpec4); 
	    dataAccessSpec4.setSpecName("FindExpiredData");	    
	    dataAccessSpec4.setInputRecordName("FindExpiredData");
	    dataAccessSpec4.setOptimistic(false);
	    dataAccessSpec4.setType(4); 
	    dataAccessSpec4.setQueryScope(new String[]{"MmsSendData"}); 
	    // Read access true marks the first member of the FindExpiredData pair, which calls the
	    // function without the 444Update suffix.
	    dataAccessSpec4.setReadAccess(true);
	    dataAccessSpec4.setAllowDuplicates(true);
	    dataAccessSpec4.setContainsDuplicates(true);
	    // Multi-row finder: single result is false and duplicates are both allowed and expected.
	    // The same three settings recur in every multi-row pair below.
	    dataAccessSpec4.setSingleResult(false);  
	    // Wrapping a fresh extractor in WholeRowExtractor means each returned row is read through
	    // data positions 1 to 14 and keyed on positions 1 and 7, as set in getExtractor.
	    dataAccessSpec4.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec4);
	    
	    EJBDataAccessSpec dataAccessSpec5 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec5 = new WSInteractionSpecImpl();  
	    interactionSpec5.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // Same spec name and input record as the previous spec, so both are looked up under
	    // FindExpiredData. The 444Update function name and read access false are the only
	    // differences.
	    interactionSpec5.setFunctionName("FindExpiredData444Update"); 
	    dataAccessSpec5.setInteractionSpec(interactionSpec5); 
	    dataAccessSpec5.setSpecName("FindExpiredData");	    
	    dataAccessSpec5.setInputRecordName("FindExpiredData");
	    dataAccessSpec5.setOptimistic(false);
	    dataAccessSpec5.setType(4); 
	    dataAccessSpec5.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec5.setReadAccess(false);
	    dataAccessSpec5.setAllowDuplicates(true);
	    dataAccessSpec5.setContainsDuplicates(true);
	    dataAccessSpec5.setSingleResult(false);  
	    dataAccessSpec5.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec5);
	    
	    EJBDataAccessSpec dataAccessSpec6 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec6 = new WSInteractionSpecImpl();  
	    interactionSpec6.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindByTransaction pair: multi-row with duplicates, like FindExpiredData, read variant
	    // first.
	    interactionSpec6.setFunctionName("FindByTransaction"); 
	    dataAccessSpec6.setInteractionSpec(interactionSpec6); 
	    dataAccessSpec6.setSpecName("FindByTransaction");	    
	    dataAccessSpec6.setInputRecordName("FindByTransaction");
	    dataAccessSpec6.setOptimistic(false);
	    dataAccessSpec6.setType(4); 
	    dataAccessSpec6.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec6.setReadAccess(true);
	    dataAccessSpec6.setAllowDuplicates(true);
	    dataAccessSpec6.setContainsDuplicates(true);
	    dataAccessSpec6.setSingleResult(false);  
	    dataAccessSpec6.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec6);
	    
	    EJBDataAccessSpec dataAccessSpec7 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec7 = new WSInteractionSpecImpl();  
	    interactionSpec7.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half of FindByTransaction, matching its partner except for read access
	    // false.
	    interactionSpec7.setFunctionName("FindByTransaction444Update"); 
	    dataAccessSpec7.setInteractionSpec(interactionSpec7); 
	    dataAccessSpec7.setSpecName("FindByTransaction");	    
	    dataAccessSpec7.setInputRecordName("FindByTransaction");
	    dataAccessSpec7.setOptimistic(false);
	    dataAccessSpec7.setType(4); 
	    dataAccessSpec7.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec7.setReadAccess(false);
	    dataAccessSpec7.setAllowDuplicates(true);
	    dataAccessSpec7.setContainsDuplicates(true);
	    dataAccessSpec7.setSingleResult(false);  
	    dataAccessSpec7.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec7);
	    
	    EJBDataAccessSpec dataAccessSpec8 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec8 = new WSInteractionSpecImpl();  
	    interactionSpec8.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindByElementAssignmentAndDestination is the first single-result pair: duplicates are
	    // neither allowed nor expected, and single result is true. FindByNetworkidAndDestination,
	    // FindByAssignmentAndDestination and FindByPrimaryKey use the same settings.
	    interactionSpec8.setFunctionName("FindByElementAssignmentAndDestination"); 
	    dataAccessSpec8.setInteractionSpec(interactionSpec8); 
	    dataAccessSpec8.setSpecName("FindByElementAssignmentAndDestination");	    
	    dataAccessSpec8.setInputRecordName("FindByElementAssignmentAndDestination");
	    dataAccessSpec8.setOptimistic(false);
	    dataAccessSpec8.setType(4); 
	    dataAccessSpec8.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec8.setReadAccess(true);
	    dataAccessSpec8.setAllowDuplicates(false);
	    dataAccessSpec8.setContainsDuplicates(false);
	    // With single result true, this spec is configured to yield one row rather than a
	    // collection. Both halves of the pair agree on this.
	    dataAccessSpec8.setSingleResult(true);  
	    dataAccessSpec8.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec8);
	    
	    EJBDataAccessSpec dataAccessSpec9 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec9 = new WSInteractionSpecImpl();  
	    interactionSpec9.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half keeps the single-result settings of its partner and sets read access
	    // false.
	    interactionSpec9.setFunctionName("FindByElementAssignmentAndDestination444Update"); 
	    dataAccessSpec9.setInteractionSpec(interactionSpec9); 
	    dataAccessSpec9.setSpecName("FindByElementAssignmentAndDestination");	    
	    dataAccessSpec9.setInputRecordName("FindByElementAssignmentAndDestination");
	    dataAccessSpec9.setOptimistic(false);
	    dataAccessSpec9.setType(4); 
	    dataAccessSpec9.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec9.setReadAccess(false);
	    dataAccessSpec9.setAllowDuplicates(false);
	    dataAccessSpec9.setContainsDuplicates(false);
	    dataAccessSpec9.setSingleResult(true);  
	    dataAccessSpec9.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec9);
	    
	    EJBDataAccessSpec dataAccessSpec10 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec10 = new WSInteractionSpecImpl();  
	    interactionSpec10.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindFinalStatus pair: multi-row with duplicates, read variant first.
	    interactionSpec10.setFunctionName("FindFinalStatus"); 
	    dataAccessSpec10.setInteractionSpec(interactionSpec10); 
	    dataAccessSpec10.setSpecName("FindFinalStatus");	    
	    dataAccessSpec10.setInputRecordName("FindFinalStatus");
	    dataAccessSpec10.setOptimistic(false);
	    dataAccessSpec10.setType(4); 
	    dataAccessSpec10.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec10.setReadAccess(true);
	    dataAccessSpec10.setAllowDuplicates(true);
	    dataAccessSpec10.setContainsDuplicates(true);
	    dataAccessSpec10.setSingleResult(false);  
	    dataAccessSpec10.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec10);
	    
	    EJBDataAccessSpec dataAccessSpec11 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec11 = new WSInteractionSpecImpl();  
	    interactionSpec11.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half of FindFinalStatus, differing from the previous spec only in function
	    // name and read access.
	    interactionSpec11.setFunctionName("FindFinalStatus444Update"); 
	    dataAccessSpec11.setInteractionSpec(interactionSpec11); 
	    dataAccessSpec11.setSpecName("FindFinalStatus");	    
	    dataAccessSpec11.setInputRecordName("FindFinalStatus");
	    dataAccessSpec11.setOptimistic(false);
	    dataAccessSpec11.setType(4); 
	    dataAccessSpec11.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec11.setReadAccess(false);
	    dataAccessSpec11.setAllowDuplicates(true);
	    dataAccessSpec11.setContainsDuplicates(true);
	    dataAccessSpec11.setSingleResult(false);  
	    dataAccessSpec11.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec11);
	    
	    EJBDataAccessSpec dataAccessSpec12 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec12 = new WSInteractionSpecImpl();  
	    interactionSpec12.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindByNetworkidAndDestination pair: single result with duplicates disallowed, like
	    // FindByElementAssignmentAndDestination.
	    interactionSpec12.setFunctionName("FindByNetworkidAndDestination"); 
	    dataAccessSpec12.setInteractionSpec(interactionSpec12); 
	    dataAccessSpec12.setSpecName("FindByNetworkidAndDestination");	    
	    dataAccessSpec12.setInputRecordName("FindByNetworkidAndDestination");
	    dataAccessSpec12.setOptimistic(false);
	    dataAccessSpec12.setType(4); 
	    dataAccessSpec12.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec12.setReadAccess(true);
	    dataAccessSpec12.setAllowDuplicates(false);
	    dataAccessSpec12.setContainsDuplicates(false);
	    dataAccessSpec12.setSingleResult(true);  
	    dataAccessSpec12.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec12);
	    
	    EJBDataAccessSpec dataAccessSpec13 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec13 = new WSInteractionSpecImpl();  
	    interactionSpec13.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half of FindByNetworkidAndDestination, sharing its spec name and
	    // single-result settings.
	    interactionSpec13.setFunctionName("FindByNetworkidAndDestination444Update"); 
	    dataAccessSpec13.setInteractionSpec(interactionSpec13); 
	    dataAccessSpec13.setSpecName("FindByNetworkidAndDestination");	    
	    dataAccessSpec13.setInputRecordName("FindByNetworkidAndDestination");
	    dataAccessSpec13.setOptimistic(false);
	    dataAccessSpec13.setType(4); 
	    dataAccessSpec13.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec13.setReadAccess(false);
	    dataAccessSpec13.setAllowDuplicates(false);
	    dataAccessSpec13.setContainsDuplicates(false);
	    dataAccessSpec13.setSingleResult(true);  
	    dataAccessSpec13.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec13);
	    
	    EJBDataAccessSpec dataAccessSpec14 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec14 = new WSInteractionSpecImpl();  
	    interactionSpec14.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindByTrxidDestsStatus pair: multi-row with duplicates, read variant first.
	    interactionSpec14.setFunctionName("FindByTrxidDestsStatus"); 
	    dataAccessSpec14.setInteractionSpec(interactionSpec14); 
	    dataAccessSpec14.setSpecName("FindByTrxidDestsStatus");	    
	    dataAccessSpec14.setInputRecordName("FindByTrxidDestsStatus");
	    dataAccessSpec14.setOptimistic(false);
	    dataAccessSpec14.setType(4); 
	    dataAccessSpec14.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec14.setReadAccess(true);
	    dataAccessSpec14.setAllowDuplicates(true);
	    dataAccessSpec14.setContainsDuplicates(true);
	    dataAccessSpec14.setSingleResult(false);  
	    dataAccessSpec14.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec14);
	    
	    EJBDataAccessSpec dataAccessSpec15 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec15 = new WSInteractionSpecImpl();  
	    interactionSpec15.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half of FindByTrxidDestsStatus, with read access false.
	    interactionSpec15.setFunctionName("FindByTrxidDestsStatus444Update"); 
	    dataAccessSpec15.setInteractionSpec(interactionSpec15); 
	    dataAccessSpec15.setSpecName("FindByTrxidDestsStatus");	    
	    dataAccessSpec15.setInputRecordName("FindByTrxidDestsStatus");
	    dataAccessSpec15.setOptimistic(false);
	    dataAccessSpec15.setType(4); 
	    dataAccessSpec15.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec15.setReadAccess(false);
	    dataAccessSpec15.setAllowDuplicates(true);
	    dataAccessSpec15.setContainsDuplicates(true);
	    dataAccessSpec15.setSingleResult(false);  
	    dataAccessSpec15.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec15);
	    
	    EJBDataAccessSpec dataAccessSpec16 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec16 = new WSInteractionSpecImpl();  
	    interactionSpec16.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindByTransactionAndStatus pair: multi-row with duplicates, read variant first.
	    interactionSpec16.setFunctionName("FindByTransactionAndStatus"); 
	    dataAccessSpec16.setInteractionSpec(interactionSpec16); 
	    dataAccessSpec16.setSpecName("FindByTransactionAndStatus");	    
	    dataAccessSpec16.setInputRecordName("FindByTransactionAndStatus");
	    dataAccessSpec16.setOptimistic(false);
	    dataAccessSpec16.setType(4); 
	    dataAccessSpec16.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec16.setReadAccess(true);
	    dataAccessSpec16.setAllowDuplicates(true);
	    dataAccessSpec16.setContainsDuplicates(true);
	    dataAccessSpec16.setSingleResult(false);  
	    dataAccessSpec16.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec16);
	    
	    EJBDataAccessSpec dataAccessSpec17 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec17 = new WSInteractionSpecImpl();  
	    interactionSpec17.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half of FindByTransactionAndStatus.
	    interactionSpec17.setFunctionName("FindByTransactionAndStatus444Update"); 
	    dataAccessSpec17.setInteractionSpec(interactionSpec17); 
	    dataAccessSpec17.setSpecName("FindByTransactionAndStatus");	    
	    dataAccessSpec17.setInputRecordName("FindByTransactionAndStatus");
	    dataAccessSpec17.setOptimistic(false);
	    dataAccessSpec17.setType(4); 
	    dataAccessSpec17.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec17.setReadAccess(false);
	    dataAccessSpec17.setAllowDuplicates(true);
	    dataAccessSpec17.setContainsDuplicates(true);
	    dataAccessSpec17.setSingleResult(false);  
	    dataAccessSpec17.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec17);
	    
	    EJBDataAccessSpec dataAccessSpec18 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec18 = new WSInteractionSpecImpl();  
	    interactionSpec18.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindByPrimaryKey is the only pair with type code 8; every other finder pair uses 4. It
	    // is single-result with duplicates disallowed.
	    interactionSpec18.setFunctionName("FindByPrimaryKey"); 
	    dataAccessSpec18.setInteractionSpec(interactionSpec18); 
	    dataAccessSpec18.setSpecName("FindByPrimaryKey");	    
	    dataAccessSpec18.setInputRecordName("FindByPrimaryKey");
	    dataAccessSpec18.setOptimistic(false);
	    dataAccessSpec18.setType(8); 
	    dataAccessSpec18.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec18.setReadAccess(true);
	    dataAccessSpec18.setAllowDuplicates(false);
	    dataAccessSpec18.setContainsDuplicates(false);
	    dataAccessSpec18.setSingleResult(true);  
	    dataAccessSpec18.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec18);
	    
	    EJBDataAccessSpec dataAccessSpec19 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec19 = new WSInteractionSpecImpl();  
	    interactionSpec19.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half of FindByPrimaryKey keeps type 8 and the single-result settings, with
	    // read access false.
	    interactionSpec19.setFunctionName("FindByPrimaryKey444Update"); 
	    dataAccessSpec19.setInteractionSpec(interactionSpec19); 
	    dataAccessSpec19.setSpecName("FindByPrimaryKey");	    
	    dataAccessSpec19.setInputRecordName("FindByPrimaryKey");
	    dataAccessSpec19.setOptimistic(false);
	    dataAccessSpec19.setType(8); 
	    dataAccessSpec19.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec19.setReadAccess(false);
	    dataAccessSpec19.setAllowDuplicates(false);
	    dataAccessSpec19.setContainsDuplicates(false);
	    dataAccessSpec19.setSingleResult(true);  
	    dataAccessSpec19.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec19);
	    
	    EJBDataAccessSpec dataAccessSpec20 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec20 = new WSInteractionSpecImpl();  
	    interactionSpec20.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindTransactionStatus pair: multi-row with duplicates, read variant first.
	    interactionSpec20.setFunctionName("FindTransactionStatus"); 
	    dataAccessSpec20.setInteractionSpec(interactionSpec20); 
	    dataAccessSpec20.setSpecName("FindTransactionStatus");	    
	    dataAccessSpec20.setInputRecordName("FindTransactionStatus");
	    dataAccessSpec20.setOptimistic(false);
	    dataAccessSpec20.setType(4); 
	    dataAccessSpec20.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec20.setReadAccess(true);
	    dataAccessSpec20.setAllowDuplicates(true);
	    dataAccessSpec20.setContainsDuplicates(true);
	    dataAccessSpec20.setSingleResult(false);  
	    dataAccessSpec20.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec20);
	    
	    EJBDataAccessSpec dataAccessSpec21 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec21 = new WSInteractionSpecImpl();  
	    interactionSpec21.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half of FindTransactionStatus.
	    interactionSpec21.setFunctionName("FindTransactionStatus444Update"); 
	    dataAccessSpec21.setInteractionSpec(interactionSpec21); 
	    dataAccessSpec21.setSpecName("FindTransactionStatus");	    
	    dataAccessSpec21.setInputRecordName("FindTransactionStatus");
	    dataAccessSpec21.setOptimistic(false);
	    dataAccessSpec21.setType(4); 
	    dataAccessSpec21.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec21.setReadAccess(false);
	    dataAccessSpec21.setAllowDuplicates(true);
	    dataAccessSpec21.setContainsDuplicates(true);
	    dataAccessSpec21.setSingleResult(false);  
	    dataAccessSpec21.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec21);
	    
	    EJBDataAccessSpec dataAccessSpec22 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec22 = new WSInteractionSpecImpl();  
	    interactionSpec22.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindByAssignmentAndDestination pair: single result with duplicates disallowed, read
	    // variant first.
	    interactionSpec22.setFunctionName("FindByAssignmentAndDestination"); 
	    dataAccessSpec22.setInteractionSpec(interactionSpec22); 
	    dataAccessSpec22.setSpecName("FindByAssignmentAndDestination");	    
	    dataAccessSpec22.setInputRecordName("FindByAssignmentAndDestination");
	    dataAccessSpec22.setOptimistic(false);
	    dataAccessSpec22.setType(4); 
	    dataAccessSpec22.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec22.setReadAccess(true);
	    dataAccessSpec22.setAllowDuplicates(false);
	    dataAccessSpec22.setContainsDuplicates(false);
	    dataAccessSpec22.setSingleResult(true);  
	    dataAccessSpec22.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec22);
	    
	    EJBDataAccessSpec dataAccessSpec23 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec23 = new WSInteractionSpecImpl();  
	    interactionSpec23.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half of FindByAssignmentAndDestination, with the same single-result
	    // settings.
	    interactionSpec23.setFunctionName("FindByAssignmentAndDestination444Update"); 
	    dataAccessSpec23.setInteractionSpec(interactionSpec23); 
	    dataAccessSpec23.setSpecName("FindByAssignmentAndDestination");	    
	    dataAccessSpec23.setInputRecordName("FindByAssignmentAndDestination");
	    dataAccessSpec23.setOptimistic(false);
	    dataAccessSpec23.setType(4); 
	    dataAccessSpec23.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec23.setReadAccess(false);
	    dataAccessSpec23.setAllowDuplicates(false);
	    dataAccessSpec23.setContainsDuplicates(false);
	    dataAccessSpec23.setSingleResult(true);  
	    dataAccessSpec23.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec23);
	    
	    EJBDataAccessSpec dataAccessSpec24 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec24 = new WSInteractionSpecImpl();  
	    interactionSpec24.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindExpiredDataAll pair: a separate spec name from FindExpiredData, so the runtime looks
	    // the two up independently. Multi-row with duplicates.
	    interactionSpec24.setFunctionName("FindExpiredDataAll"); 
	    dataAccessSpec24.setInteractionSpec(interactionSpec24); 
	    dataAccessSpec24.setSpecName("FindExpiredDataAll");	    
	    dataAccessSpec24.setInputRecordName("FindExpiredDataAll");
	    dataAccessSpec24.setOptimistic(false);
	    dataAccessSpec24.setType(4); 
	    dataAccessSpec24.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec24.setReadAccess(true);
	    dataAccessSpec24.setAllowDuplicates(true);
	    dataAccessSpec24.setContainsDuplicates(true);
	    dataAccessSpec24.setSingleResult(false);  
	    dataAccessSpec24.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec24);
	    
	    EJBDataAccessSpec dataAccessSpec25 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec25 = new WSInteractionSpecImpl();  
	    interactionSpec25.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half of FindExpiredDataAll.
	    interactionSpec25.setFunctionName("FindExpiredDataAll444Update"); 
	    dataAccessSpec25.setInteractionSpec(interactionSpec25); 
	    dataAccessSpec25.setSpecName("FindExpiredDataAll");	    
	    dataAccessSpec25.setInputRecordName("FindExpiredDataAll");
	    dataAccessSpec25.setOptimistic(false);
	    dataAccessSpec25.setType(4); 
	    dataAccessSpec25.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec25.setReadAccess(false);
	    dataAccessSpec25.setAllowDuplicates(true);
	    dataAccessSpec25.setContainsDuplicates(true);
	    dataAccessSpec25.setSingleResult(false);  
	    dataAccessSpec25.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec25);
	    
	    EJBDataAccessSpec dataAccessSpec26 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec26 = new WSInteractionSpecImpl();  
	    interactionSpec26.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindByElementAssignment pair is multi-row with duplicates, whereas
	    // FindByElementAssignmentAndDestination above is single-result. The two spec names are
	    // distinct, so their settings do not interact.
	    interactionSpec26.setFunctionName("FindByElementAssignment"); 
	    dataAccessSpec26.setInteractionSpec(interactionSpec26); 
	    dataAccessSpec26.setSpecName("FindByElementAssignment");	    
	    dataAccessSpec26.setInputRecordName("FindByElementAssignment");
	    dataAccessSpec26.setOptimistic(false);
	    dataAccessSpec26.setType(4); 
	    dataAccessSpec26.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec26.setReadAccess(true);
	    dataAccessSpec26.setAllowDuplicates(true);
	    dataAccessSpec26.setContainsDuplicates(true);
	    dataAccessSpec26.setSingleResult(false);  
	    dataAccessSpec26.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec26);
	    
	    EJBDataAccessSpec dataAccessSpec27 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec27 = new WSInteractionSpecImpl();  
	    interactionSpec27.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half of FindByElementAssignment.
	    interactionSpec27.setFunctionName("FindByElementAssignment444Update"); 
	    dataAccessSpec27.setInteractionSpec(interactionSpec27); 
	    dataAccessSpec27.setSpecName("FindByElementAssignment");	    
	    dataAccessSpec27.setInputRecordName("FindByElementAssignment");
	    dataAccessSpec27.setOptimistic(false);
	    dataAccessSpec27.setType(4); 
	    dataAccessSpec27.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec27.setReadAccess(false);
	    dataAccessSpec27.setAllowDuplicates(true);
	    dataAccessSpec27.setContainsDuplicates(true);
	    dataAccessSpec27.setSingleResult(false);  
	    dataAccessSpec27.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec27);
	    
	    EJBDataAccessSpec dataAccessSpec28 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec28 = new WSInteractionSpecImpl();  
	    interactionSpec28.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // FindByTransactionAndDestination pair: multi-row with duplicates allowed and expected,
	    // and type 4 rather than the 8 used by FindByPrimaryKey.
	    interactionSpec28.setFunctionName("FindByTransactionAndDestination"); 
	    dataAccessSpec28.setInteractionSpec(interactionSpec28); 
	    dataAccessSpec28.setSpecName("FindByTransactionAndDestination");	    
	    dataAccessSpec28.setInputRecordName("FindByTransactionAndDestination");
	    dataAccessSpec28.setOptimistic(false);
	    dataAccessSpec28.setType(4); 
	    dataAccessSpec28.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec28.setReadAccess(true);
	    dataAccessSpec28.setAllowDuplicates(true);
	    dataAccessSpec28.setContainsDuplicates(true);
	    dataAccessSpec28.setSingleResult(false);  
	    dataAccessSpec28.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec28);
	    
	    EJBDataAccessSpec dataAccessSpec29 = DataAccessSpecFactory.getDataAccessSpec();	    
	    WSInteractionSpecImpl interactionSpec29 = new WSInteractionSpecImpl();  
	    interactionSpec29.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6"); 
	    // The 444Update half of FindByTransactionAndDestination and the last finder pair in the
	    // list.
	    interactionSpec29.setFunctionName("FindByTransactionAndDestination444Update"); 
	    dataAccessSpec29.setInteractionSpec(interactionSpec29); 
	    dataAccessSpec29.setSpecName("FindByTransactionAndDestination");	    
	    dataAccessSpec29.setInputRecordName("FindByTransactionAndDestination");
	    dataAccessSpec29.setOptimistic(false);
	    dataAccessSpec29.setType(4); 
	    dataAccessSpec29.setQueryScope(new String[]{"MmsSendData"}); 
	    dataAccessSpec29.setReadAccess(false);
	    dataAccessSpec29.setAllowDuplicates(true);
	    dataAccessSpec29.setContainsDuplicates(true);
	    dataAccessSpec29.setSingleResult(false);  
	    dataAccessSpec29.setExtractor(new WholeRowExtractor(getExtractor()));	   
	    dataAccessSpecs.add(dataAccessSpec29);


        EJBDataAccessSpec dataAccessSpec30 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec30 = new WSInteractionSpecImpl();
        interactionSpec30.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");
        // ReadReadChecking pair: both specs share spec name and input record ReadReadChecking and
        // use type code 10.
        interactionSpec30.setFunctionName("ReadReadChecking");
        dataAccessSpec30.setInteractionSpec(interactionSpec30);
        dataAccessSpec30.setSpecName("ReadReadChecking");
        dataAccessSpec30.setInputRecordName("ReadReadChecking");
        // The plain ReadReadChecking function is the optimistic one. The ForUpdate variant that
        // follows sets optimistic false, which is what separates the two.
        dataAccessSpec30.setOptimistic(true);
        dataAccessSpec30.setType(10);
        dataAccessSpec30.setQueryScope(new String[]
                                             {
            "MmsSendData"});
        dataAccessSpecs.add(dataAccessSpec30);
       
        EJBDataAccessSpec dataAccessSpec31 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec31 = new WSInteractionSpecImpl();
        interactionSpec31.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");
        // Unlike the finder pairs, this variant is marked by the ForUpdate suffix rather than
        // 444Update, and neither half sets read access or an extractor.
        interactionSpec31.setFunctionName("ReadReadCheckingForUpdate");
        dataAccessSpec31.setInteractionSpec(interactionSpec31);
        dataAccessSpec31.setSpecName("ReadReadChecking");
        dataAccessSpec31.setInputRecordName("ReadReadChecking");
        dataAccessSpec31.setOptimistic(false);
        dataAccessSpec31.setType(10);
        dataAccessSpec31.setQueryScope(new String[]
                                             {
            "MmsSendData"});
        dataAccessSpecs.add(dataAccessSpec31);
		
		EJBDataAccessSpec dataAccessSpec32 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec32 = new WSInteractionSpecImpl();
        interactionSpec32.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");
        // PartialStore is the third spec under the name Store. Type code 0 and the
        // IS_PARTIAL_UPDATE property set below distinguish it from the full Store specs, which use
        // type 2 and set no property.
        interactionSpec32.setFunctionName("PartialStore");
        dataAccessSpec32.setInteractionSpec(interactionSpec32);
        dataAccessSpec32.setSpecName("Store");
        dataAccessSpec32.setInputRecordName("Store");
        dataAccessSpec32.setOptimistic(false);
        dataAccessSpec32.setType(0);
        // The property is stored on the spec itself through setProperty, so it travels with this
        // spec only and does not touch the binding's properties map.
        dataAccessSpec32.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        dataAccessSpec32.setQueryScope(new String[]
                                              {
            "MmsSendData"});
        dataAccessSpecs.add(dataAccessSpec32);

        EJBDataAccessSpec dataAccessSpec33 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionSpec33 = new WSInteractionSpecImpl();
        interactionSpec33.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsSendDataBeanFunctionSet_3ec4bfb6");
        // PartialStoreUsingOCC is the fourth spec under the name Store. Against PartialStore it
        // differs only in the optimistic flag, mirroring how StoreUsingOCC differs from Store.
        interactionSpec33.setFunctionName("PartialStoreUsingOCC");
        dataAccessSpec33.setInteractionSpec(interactionSpec33);
        dataAccessSpec33.setSpecName("Store");
        dataAccessSpec33.setInputRecordName("Store");
        dataAccessSpec33.setOptimistic(true);
        dataAccessSpec33.setType(0);
        dataAccessSpec33.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        dataAccessSpec33.setQueryScope(new String[]
                                              {
            "MmsSendData"});
        dataAccessSpecs.add(dataAccessSpec33);
        // The list comes back in build order, with new spec and interaction spec objects on every
        // call.
        return dataAccessSpecs;
    }

    /**
     * Returns the field itself, not a copy, so entries a caller adds or changes remain in this
     * binding and show up on later calls.
     */
    public HashMap getProperties()
    {
        // Both flags are written as FALSE on every call, so a caller's change to either key is
        // overwritten on the next call. VERSION is not rewritten here.
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
	    properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        
        return properties;
    }

    /**
     * Runs once per binding instance and seeds the properties map before any getProperties call.
     */
    public MmsSendDataBeanAdaptorBinding_3ec4bfb6()
    {
        // The VERSION entry is set only here. getProperties never rewrites it, so it keeps this
        // value unless a caller changes the map returned by getProperties.
        properties.put("VERSION", "7.0.0.0");
    }
}
