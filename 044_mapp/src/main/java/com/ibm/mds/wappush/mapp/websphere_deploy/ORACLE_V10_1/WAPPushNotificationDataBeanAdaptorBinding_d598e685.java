/*
 * Maps the WAPPushNotificationDataBean entity onto a ten-column Oracle table keyed by
 * TRANSACTIONID, for the WebSphere EJB persistence runtime. getMetadata builds the catalog
 * entries: table alias, table columns, bean fields, and a view that selects all ten columns.
 * getExtractor supplies a row reader whose column positions follow that select.
 * createDataAccessSpecs lists twenty-two create, remove, store, finder and read-checking
 * operations, each naming a function in the companion function set class. The constructor and
 * getProperties fill one shared option map.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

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
 * Implements EJBAdapterBinding, so each method answers one question the persistence runtime asks
 * about this bean: how rows are read and written, which adapter to use, what the schema looks
 * like, which operations exist and which options apply.
 */
public class WAPPushNotificationDataBeanAdaptorBinding_d598e685 implements
		EJBAdapterBinding {
	/**
	 * Option map shared by the constructor, which adds VERSION, and getProperties, which adds two
	 * more flags; every caller of getProperties receives this same object.
	 */
	private HashMap properties = new HashMap();
	
	/**
	 * Returns a new extractor on every call, so each caller, including every finder spec built in
	 * createDataAccessSpecs, gets its own instance with its own column settings.
	 */
	public EJBExtractor getExtractor() {
	AbstractEJBExtractor ext = new WAPPushNotificationDataBeanExtractor_d598e685();
	// Position 1 is TRANSACTIONID, the first column in the view's select and the only primary key
	// column declared in getMetadata.
	ext.setPrimaryKeyColumns(new int[]{1});
	// Ten positions for the ten selected columns, in select order from TRANSACTIONID to
	// ATTRIBUTES. Adding or removing a column means changing this list, both column arrays and the
	// select together, or reads will land on the wrong fields.
	ext.setDataColumns(new int[]{1,2,3,4,5,6,7,8,9,10});
		return ext;
	}
	

	/**
	 * Hands back a new injector instance on each call.
	 */
	public EJBInjector getInjector() {
		return new WAPPushNotificationDataBeanInjectorImpl_d598e685();
	}	
	
	/**
	 * Delegates entirely to the relational resource adapter factory; nothing bean-specific is
	 * configured here.
	 */
	public EJBToRAAdapter getAdapter() {
		return WSRelationalRAAdapter.createAdapter();
	}
	
	/**
	 * Builds five catalog entries from scratch on each call and returns them in a fixed order:
	 * alias, table, bean type, view, options. The entries refer to each other only through name
	 * strings, so a rename in one must be repeated everywhere that string is reused.
	 */
	public Object[] getMetadata() {
		// The last string joins the schema name and the table type name declared below with an
		// underscore. The view further down refers to this alias the same way, as
		// WAPPushNotificationData_WAPPushNotificationData1_Alias.
		OSQLExternalCatalogRDBAlias rdbAlias = new OSQLExternalCatalogRDBAlias("WAPPushNotificationData","WAPPushNotificationData1_Alias","ORACLE","WAPPUSHNOTIFICATIONDATA","WAPPushNotificationData_WAPPushNotificationData1_Table",10,0,0);
		// One definition per table column, at indexes 0 to 9, in the same order as the select and
		// the extractor's data columns 1 to 10.
		OSQLExternalColumnDef[] rdbColumns = new OSQLExternalColumnDef[10];
		// ENDPOINT, REQUESTER, SERVICE and CORRELATOR use the same arguments as TRANSACTIONID.
		// ELEMENTID and ATTRIBUTES differ from them only in the tenth argument, which is false
		// instead of true.
		rdbColumns[0] = new OSQLExternalColumnDef("TRANSACTIONID",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
		// CREATETIME and EXPIRETIME share one definition except for the tenth argument, which is
		// true here and false for EXPIRETIME.
		rdbColumns[1] = new OSQLExternalColumnDef("CREATETIME",new String(),0,new String(),0,true,151,0,500,true,0,-1,0,false);
		rdbColumns[2] = new OSQLExternalColumnDef("EXPIRETIME",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
		rdbColumns[3] = new OSQLExternalColumnDef("ENDPOINT",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
		rdbColumns[4] = new OSQLExternalColumnDef("REQUESTER",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
		rdbColumns[5] = new OSQLExternalColumnDef("SERVICE",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
		rdbColumns[6] = new OSQLExternalColumnDef("CORRELATOR",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
		rdbColumns[7] = new OSQLExternalColumnDef("ELEMENTID",new String(),0,new String(),0,true,25,250,500,false,0,-1,0,false);
		// ASSIGNMENTID is the only table column whose numeric arguments differ from those of the
		// other nine. Keep its bean-side counterpart at boColumns[8] consistent with it when
		// either changes.
		rdbColumns[8] = new OSQLExternalColumnDef("ASSIGNMENTID",new String(),0,new String(),0,true,19,-1,500,false,10,0,0,false);
		rdbColumns[9] = new OSQLExternalColumnDef("ATTRIBUTES",new String(),0,new String(),0,true,25,250,500,false,0,-1,0,false);
		// The key column is listed by name and must match a name in rdbColumns exactly, including
		// case.
		String[] primaryKeyColumns = new String[] {"TRANSACTIONID",}; 
		// The table type is named WAPPushNotificationData1_Table, which is the suffix of the table
		// name passed to the alias above.
		OSQLExternalCatalogType rdbTable = new OSQLExternalCatalogType("WAPPushNotificationData","WAPPushNotificationData1_Table",null,rdbColumns,primaryKeyColumns);
		// Bean-side field definitions, one per table column and in the same order, using the
		// bean's lowercase field names instead of the uppercase column names. Here the tenth
		// argument is false for every field except assignmentid.
		OSQLExternalColumnDef[] boColumns = new OSQLExternalColumnDef[10];
		boColumns[0] = new OSQLExternalColumnDef("transactionid",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		boColumns[1] = new OSQLExternalColumnDef("createtime",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
		boColumns[2] = new OSQLExternalColumnDef("expiretime",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
		boColumns[3] = new OSQLExternalColumnDef("endpoint",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		boColumns[4] = new OSQLExternalColumnDef("requester",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		boColumns[5] = new OSQLExternalColumnDef("service",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		boColumns[6] = new OSQLExternalColumnDef("correlator",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		boColumns[7] = new OSQLExternalColumnDef("elementid",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		// assignmentid is the one bean field whose definition differs from the other nine,
		// matching the table column that also stands apart at rdbColumns[8].
		boColumns[8] = new OSQLExternalColumnDef("assignmentid",new String(),0,new String(),0,true,71,0,500,true,0,-1,0,true);
		boColumns[9] = new OSQLExternalColumnDef("attributes",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		String[] primaryKeyBOColumns = new String[] {"transactionid",}; 		
		// Ties the bean field list to the bean class through its fully qualified name, with
		// transactionid as the key to match TRANSACTIONID in the table.
		OSQLExternalCatalogType boType = new OSQLExternalCatalogType("WAPPushNotificationData","WAPPushNotificationData_BO","com.ibm.mds.wappush.mapp.WAPPushNotificationDataBean",boColumns,primaryKeyBOColumns);
		// The view takes no hard-coded names, aliases or options; all three are passed as null.
		String[] viewHardCodedNames = (String[]) null; 
		String[] viewHardCodedAliases = (String[]) null; 
		String[] viewHardCodedOptions = (String[]) null; 		
		// Maps the bean type to the alias by name and reads all ten columns through t1, the alias
		// of _this. The order of this select list is the order the extractor's column positions
		// depend on.
		OSQLExternalCatalogView viewTable = new OSQLExternalCatalogView("WAPPushNotificationData","WAPPushNotificationData_WAPPushNotificationData_BO","WAPPushNotificationData_WAPPushNotificationData1_Alias",viewHardCodedNames,viewHardCodedAliases,"select t1.TRANSACTIONID,t1.CREATETIME,t1.EXPIRETIME,t1.ENDPOINT,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.ELEMENTID,t1.ASSIGNMENTID,t1.ATTRIBUTES from _this t1",null,viewHardCodedOptions,0,null);
		OSQLExternalSysApplOptions opt = new OSQLExternalSysApplOptions(14,false);
		OSQLExternalCatalogEntry[] tables = new OSQLExternalCatalogEntry[] {rdbAlias,rdbTable,boType,viewTable,opt};

		return tables;
	}	
	
    /**
     * Builds every operation the runtime can run against this bean as an EJBDataAccessSpec whose
     * interaction spec names a function in the function set class. Several specs can share one
     * spec name, such as Store or FindByCorrelator, and differ only in the optimistic flag, read
     * access or the partial-update property. Those flags, not the name alone, tell the variants
     * apart. A ResourceException raised while building propagates, and the partly built list is
     * dropped.
     */
    public Collection createDataAccessSpecs()
    throws ResourceException
    {
        // Capacity 22 equals the number of specs added below: 4 for create, remove and store, 14
        // finders in seven pairs, 2 read-checking and 2 partial stores (4 + 14 + 2 + 2 = 22).
        Collection specs = new ArrayList(22);        
        

        // Create, Remove and Store get type codes 1, 3 and 2 and are non-optimistic. Unlike the
        // finders below, none of them sets an extractor.
        EJBDataAccessSpec spec1 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec1 = new WSInteractionSpecImpl();                
        // The function set class is named only by this string, so a typo or a rename of that class
        // is not caught by the compiler. Every spec below repeats the same string.
        interactionspec1.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec1.setFunctionName("Create");
        spec1.setInteractionSpec(interactionspec1);
        spec1.setSpecName("Create");
        spec1.setInputRecordName("Create");
        spec1.setOptimistic(false);
        spec1.setType(1);
        spec1.setQueryScope(new String[]{"WAPPushNotificationData",});
        specs.add(spec1);
        EJBDataAccessSpec spec2 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec2 = new WSInteractionSpecImpl();                
        interactionspec2.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec2.setFunctionName("Remove");
        spec2.setInteractionSpec(interactionspec2);
        spec2.setSpecName("Remove");
        spec2.setInputRecordName("Remove");
        spec2.setOptimistic(false);
        spec2.setType(3);
        spec2.setQueryScope(new String[]{"WAPPushNotificationData",});
        specs.add(spec2);
        EJBDataAccessSpec spec3 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec3 = new WSInteractionSpecImpl();                
        interactionspec3.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec3.setFunctionName("Store");
        spec3.setInteractionSpec(interactionspec3);
        spec3.setSpecName("Store");
        spec3.setInputRecordName("Store");
        spec3.setOptimistic(false);
        spec3.setType(2);
        spec3.setQueryScope(new String[]{"WAPPushNotificationData",});
        specs.add(spec3);
        EJBDataAccessSpec spec4 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec4 = new WSInteractionSpecImpl();                
        interactionspec4.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        // StoreUsingOCC shares spec name, input record and type 2 with the plain Store spec; only
        // the optimistic flag, set true here, tells the two apart.
        interactionspec4.setFunctionName("StoreUsingOCC");
        spec4.setInteractionSpec(interactionspec4);
        spec4.setSpecName("Store");
        spec4.setInputRecordName("Store");
        spec4.setOptimistic(true);
        spec4.setType(2);
        spec4.setQueryScope(new String[]{"WAPPushNotificationData",});
        specs.add(spec4);

        // Finders come in pairs, all with type 4 except FindByPrimaryKey. The read variant uses
        // function name X with readAccess true. The update variant uses X444Update with readAccess
        // false, under the same spec name and input record name. All other flags stay equal within
        // a pair.
        EJBDataAccessSpec find5 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec5 = new WSInteractionSpecImpl();                
        interactionspec5.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec5.setFunctionName("FindByCorrelatorRequester");
        find5.setInteractionSpec(interactionspec5);
        find5.setSpecName("FindByCorrelatorRequester");
        find5.setInputRecordName("FindByCorrelatorRequester");
        find5.setOptimistic(false);
        find5.setType(4);
        find5.setQueryScope(new String[]{"WAPPushNotificationData",});
        find5.setReadAccess(true);
        find5.setAllowDuplicates(false);
        find5.setContainsDuplicates(false);
        // FindByCorrelatorRequester returns at most one bean and neither allows nor expects
        // duplicates; most finders here follow this single-result pattern.
        find5.setSingleResult(true);
    // Each finder wraps its own fresh extractor from getExtractor, so whole rows are read with the
    // data positions 1 to 10 and key position 1 set there.
    find5.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find5);
        EJBDataAccessSpec find6 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec6 = new WSInteractionSpecImpl();                
        interactionspec6.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        // Update variant of FindByCorrelatorRequester: only the function name and readAccess false
        // differ from find5.
        interactionspec6.setFunctionName("FindByCorrelatorRequester444Update");
        find6.setInteractionSpec(interactionspec6);
        find6.setSpecName("FindByCorrelatorRequester");
        find6.setInputRecordName("FindByCorrelatorRequester");
        find6.setOptimistic(false);
        find6.setType(4);
        find6.setQueryScope(new String[]{"WAPPushNotificationData",});
        find6.setReadAccess(false);
        find6.setAllowDuplicates(false);
        find6.setContainsDuplicates(false);
        find6.setSingleResult(true);
    find6.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find6);
        EJBDataAccessSpec find7 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec7 = new WSInteractionSpecImpl();                
        interactionspec7.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        // FindExpiredData is one of two multi-result finders, the other being FindByCorrelator:
        // singleResult is false, and duplicates are both allowed and expected.
        interactionspec7.setFunctionName("FindExpiredData");
        find7.setInteractionSpec(interactionspec7);
        find7.setSpecName("FindExpiredData");
        find7.setInputRecordName("FindExpiredData");
        find7.setOptimistic(false);
        find7.setType(4);
        find7.setQueryScope(new String[]{"WAPPushNotificationData",});
        find7.setReadAccess(true);
        find7.setAllowDuplicates(true);
        find7.setContainsDuplicates(true);
        find7.setSingleResult(false);
    find7.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find7);
        EJBDataAccessSpec find8 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec8 = new WSInteractionSpecImpl();                
        interactionspec8.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec8.setFunctionName("FindExpiredData444Update");
        find8.setInteractionSpec(interactionspec8);
        find8.setSpecName("FindExpiredData");
        find8.setInputRecordName("FindExpiredData");
        find8.setOptimistic(false);
        find8.setType(4);
        find8.setQueryScope(new String[]{"WAPPushNotificationData",});
        find8.setReadAccess(false);
        find8.setAllowDuplicates(true);
        find8.setContainsDuplicates(true);
        find8.setSingleResult(false);
    find8.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find8);
        EJBDataAccessSpec find9 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec9 = new WSInteractionSpecImpl();                
        interactionspec9.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        // The FindByCorrelatorService pair follows the same single-result settings as find5 and
        // find6.
        interactionspec9.setFunctionName("FindByCorrelatorService");
        find9.setInteractionSpec(interactionspec9);
        find9.setSpecName("FindByCorrelatorService");
        find9.setInputRecordName("FindByCorrelatorService");
        find9.setOptimistic(false);
        find9.setType(4);
        find9.setQueryScope(new String[]{"WAPPushNotificationData",});
        find9.setReadAccess(true);
        find9.setAllowDuplicates(false);
        find9.setContainsDuplicates(false);
        find9.setSingleResult(true);
    find9.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find9);
        EJBDataAccessSpec find10 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec10 = new WSInteractionSpecImpl();                
        interactionspec10.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec10.setFunctionName("FindByCorrelatorService444Update");
        find10.setInteractionSpec(interactionspec10);
        find10.setSpecName("FindByCorrelatorService");
        find10.setInputRecordName("FindByCorrelatorService");
        find10.setOptimistic(false);
        find10.setType(4);
        find10.setQueryScope(new String[]{"WAPPushNotificationData",});
        find10.setReadAccess(false);
        find10.setAllowDuplicates(false);
        find10.setContainsDuplicates(false);
        find10.setSingleResult(true);
    find10.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find10);
        EJBDataAccessSpec find11 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec11 = new WSInteractionSpecImpl();                
        interactionspec11.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec11.setFunctionName("FindByPrimaryKey");
        find11.setInteractionSpec(interactionspec11);
        find11.setSpecName("FindByPrimaryKey");
        find11.setInputRecordName("FindByPrimaryKey");
        find11.setOptimistic(false);
        // FindByPrimaryKey is the only finder given type 8 instead of 4, in both its read and its
        // update variant.
        find11.setType(8);
        find11.setQueryScope(new String[]{"WAPPushNotificationData",});
        find11.setReadAccess(true);
        find11.setAllowDuplicates(false);
        find11.setContainsDuplicates(false);
        find11.setSingleResult(true);
    find11.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find11);
        EJBDataAccessSpec find12 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec12 = new WSInteractionSpecImpl();                
        interactionspec12.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec12.setFunctionName("FindByPrimaryKey444Update");
        find12.setInteractionSpec(interactionspec12);
        find12.setSpecName("FindByPrimaryKey");
        find12.setInputRecordName("FindByPrimaryKey");
        find12.setOptimistic(false);
        find12.setType(8);
        find12.setQueryScope(new String[]{"WAPPushNotificationData",});
        find12.setReadAccess(false);
        find12.setAllowDuplicates(false);
        find12.setContainsDuplicates(false);
        find12.setSingleResult(true);
    find12.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find12);
        EJBDataAccessSpec find13 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec13 = new WSInteractionSpecImpl();                
        interactionspec13.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec13.setFunctionName("FindByTransactionid");
        find13.setInteractionSpec(interactionspec13);
        find13.setSpecName("FindByTransactionid");
        find13.setInputRecordName("FindByTransactionid");
        find13.setOptimistic(false);
        // Unlike FindByPrimaryKey, the FindByTransactionid pair keeps the ordinary finder type 4.
        find13.setType(4);
        find13.setQueryScope(new String[]{"WAPPushNotificationData",});
        find13.setReadAccess(true);
        find13.setAllowDuplicates(false);
        find13.setContainsDuplicates(false);
        find13.setSingleResult(true);
    find13.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find13);
        EJBDataAccessSpec find14 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec14 = new WSInteractionSpecImpl();                
        interactionspec14.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec14.setFunctionName("FindByTransactionid444Update");
        find14.setInteractionSpec(interactionspec14);
        find14.setSpecName("FindByTransactionid");
        find14.setInputRecordName("FindByTransactionid");
        find14.setOptimistic(false);
        find14.setType(4);
        find14.setQueryScope(new String[]{"WAPPushNotificationData",});
        find14.setReadAccess(false);
        find14.setAllowDuplicates(false);
        find14.setContainsDuplicates(false);
        find14.setSingleResult(true);
    find14.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find14);
        EJBDataAccessSpec find15 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec15 = new WSInteractionSpecImpl();                
        interactionspec15.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec15.setFunctionName("FindByCorrelator");
        find15.setInteractionSpec(interactionspec15);
        find15.setSpecName("FindByCorrelator");
        find15.setInputRecordName("FindByCorrelator");
        find15.setOptimistic(false);
        find15.setType(4);
        find15.setQueryScope(new String[]{"WAPPushNotificationData",});
        find15.setReadAccess(true);
        // FindByCorrelator is the second multi-result finder, with the same duplicate and
        // single-result settings as FindExpiredData.
        find15.setAllowDuplicates(true);
        find15.setContainsDuplicates(true);
        find15.setSingleResult(false);
    find15.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find15);
        EJBDataAccessSpec find16 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec16 = new WSInteractionSpecImpl();                
        interactionspec16.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec16.setFunctionName("FindByCorrelator444Update");
        find16.setInteractionSpec(interactionspec16);
        find16.setSpecName("FindByCorrelator");
        find16.setInputRecordName("FindByCorrelator");
        find16.setOptimistic(false);
        find16.setType(4);
        find16.setQueryScope(new String[]{"WAPPushNotificationData",});
        find16.setReadAccess(false);
        find16.setAllowDuplicates(true);
        find16.setContainsDuplicates(true);
        find16.setSingleResult(false);
    find16.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find16);
        EJBDataAccessSpec find17 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec17 = new WSInteractionSpecImpl();                
        interactionspec17.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        // FindByNetworkAssignment is the last finder pair and is single-result, like most of the
        // others.
        interactionspec17.setFunctionName("FindByNetworkAssignment");
        find17.setInteractionSpec(interactionspec17);
        find17.setSpecName("FindByNetworkAssignment");
        find17.setInputRecordName("FindByNetworkAssignment");
        find17.setOptimistic(false);
        find17.setType(4);
        find17.setQueryScope(new String[]{"WAPPushNotificationData",});
        find17.setReadAccess(true);
        find17.setAllowDuplicates(false);
        find17.setContainsDuplicates(false);
        find17.setSingleResult(true);
    find17.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find17);
        EJBDataAccessSpec find18 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec18 = new WSInteractionSpecImpl();                
        interactionspec18.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec18.setFunctionName("FindByNetworkAssignment444Update");
        find18.setInteractionSpec(interactionspec18);
        find18.setSpecName("FindByNetworkAssignment");
        find18.setInputRecordName("FindByNetworkAssignment");
        find18.setOptimistic(false);
        find18.setType(4);
        find18.setQueryScope(new String[]{"WAPPushNotificationData",});
        find18.setReadAccess(false);
        find18.setAllowDuplicates(false);
        find18.setContainsDuplicates(false);
        find18.setSingleResult(true);
    find18.setExtractor(new WholeRowExtractor(getExtractor()));
        specs.add(find18);        

        // The read-read checking specs use type 0x0A and set no extractor. The first is optimistic
        // with function ReadReadChecking. The second is non-optimistic with
        // ReadReadCheckingForUpdate. Both use spec name ReadReadChecking.
        EJBDataAccessSpec basicRRCSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl rrcInteractionspec = new WSInteractionSpecImpl();
        rrcInteractionspec.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        rrcInteractionspec.setFunctionName("ReadReadChecking");
        basicRRCSpec.setInteractionSpec(rrcInteractionspec);
        basicRRCSpec.setSpecName("ReadReadChecking");
        basicRRCSpec.setInputRecordName("ReadReadChecking");
        basicRRCSpec.setOptimistic(true);
        basicRRCSpec.setType(0x0A);
        basicRRCSpec.setQueryScope(new String[]{"WAPPushNotificationData",});
        specs.add(basicRRCSpec);
        // Reassigning the two variables leaves the first spec untouched, because the list already
        // holds a reference to it.
        basicRRCSpec = DataAccessSpecFactory.getDataAccessSpec();
        rrcInteractionspec = new WSInteractionSpecImpl();
        rrcInteractionspec.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        rrcInteractionspec.setFunctionName("ReadReadCheckingForUpdate");
        basicRRCSpec.setInteractionSpec(rrcInteractionspec);
        basicRRCSpec.setSpecName("ReadReadChecking");
        basicRRCSpec.setInputRecordName("ReadReadChecking");
        basicRRCSpec.setOptimistic(false);
        basicRRCSpec.setType(0x0A);
        basicRRCSpec.setQueryScope(new String[]{"WAPPushNotificationData",});
        specs.add(basicRRCSpec);


        // The partial stores share spec name Store with the full stores but use type 0x00 and set
        // IS_PARTIAL_UPDATE. That makes four specs named Store, told apart by the optimistic flag
        // and this property.
        EJBDataAccessSpec spec32 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec32 = new WSInteractionSpecImpl();                
        interactionspec32.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        interactionspec32.setFunctionName("PartialStore");
        spec32.setInteractionSpec(interactionspec32);
        spec32.setSpecName("Store");
        spec32.setInputRecordName("Store");
        spec32.setOptimistic(false);
        spec32.setType(0x00);
        spec32.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        spec32.setQueryScope(new String[]{"WAPPushNotificationData",});
        specs.add(spec32);
        EJBDataAccessSpec spec33 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl interactionspec33 = new WSInteractionSpecImpl();                
        interactionspec33.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
        // Optimistic counterpart of PartialStore, paired with it the same way StoreUsingOCC is
        // paired with Store.
        interactionspec33.setFunctionName("PartialStoreUsingOCC");
        spec33.setInteractionSpec(interactionspec33);
        spec33.setSpecName("Store");
        spec33.setInputRecordName("Store");
        spec33.setOptimistic(true);
        spec33.setType(0x00);
        spec33.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        spec33.setQueryScope(new String[]{"WAPPushNotificationData",});
        specs.add(spec33);        
        // Returns a new list on each call, holding the specs in the order they were added.
        return specs;    	
    }
    
    	
	/**
	 * Writes two flags into the shared map and returns that map itself, not a copy. After the
	 * first call it holds three entries: VERSION plus these two. Repeated calls overwrite the same
	 * keys instead of adding more. A caller's changes to the returned map are seen by later
	 * callers, except for these two keys, which every call resets to false.
	 */
	public HashMap getProperties() {
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);
		
		return properties;
	}
	
	/**
	 * Seeds the option map with VERSION before getProperties can run, so VERSION is present in
	 * every map that getProperties returns.
	 */
	public WAPPushNotificationDataBeanAdaptorBinding_d598e685() {
		properties.put("VERSION", "7.0.0.0");
	}
	
}
