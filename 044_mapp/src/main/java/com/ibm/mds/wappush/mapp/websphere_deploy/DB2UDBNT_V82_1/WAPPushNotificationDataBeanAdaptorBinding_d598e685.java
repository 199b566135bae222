/*
 * Tells the EJB persistence layer how the WAPPushNotificationData bean maps onto one relational
 * table of ten columns, and hands it the objects that move rows between the bean and that table.
 * getMetadata describes the mapping as a catalog of linked entries: a database alias, the table's
 * column layout, the bean's attribute layout, and a view whose select joins the two.
 * createDataAccessSpecs builds one data access spec per persistence operation. Each spec names a
 * function in a single function set. Every finder spec wraps a fresh extractor from getExtractor,
 * which reads the ten selected columns by position. A single properties map is kept per instance:
 * the constructor seeds it, and every getProperties call writes two more flags into it before
 * returning that same map.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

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
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * Holds no state except the properties map at the end of the class. Each factory method builds its
 * result on every call, so callers never share an extractor, injector or spec list through this
 * binding.
 */
public class WAPPushNotificationDataBeanAdaptorBinding_d598e685 implements EJBAdapterBinding { 


	/**
	 * The properties field is declared at the bottom of the class, but field initializers run
	 * before a constructor body, so the map already exists when VERSION is stored here.
	 */
	public WAPPushNotificationDataBeanAdaptorBinding_d598e685() { 
   		properties.put("VERSION", "7.0.0.0"); 
	}

	/**
	 * Returns a new extractor on every call, which lets each finder spec below own its own
	 * instance. Positions are counted from 1 and follow the select in getMetadata's view: 1 is
	 * TRANSACTIONID and 10 is ATTRIBUTES.
	 */
	public EJBExtractor getExtractor() {
		AbstractEJBExtractor result = new WAPPushNotificationDataBeanExtractor_d598e685(); 
		// Position 1 is the TRANSACTIONID column, the single primary key column named in both
		// catalog types in getMetadata. Adding a key column means extending this array and both
		// primaryKeyColumns arrays together.
		result.setPrimaryKeyColumns(new int[]{1}); 
		// All ten selected columns are data columns, including the key at position 1. If a column
		// is added to or removed from the view's select, this list must grow or shrink with it, or
		// the positions will point at the wrong columns.
		result.setDataColumns(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}); 
		return result; 
	}

	/**
	 * Builds a new injector per call. It is the write-side partner of the extractor above, used
	 * for the Create, Store and Remove style operations rather than for reading rows.
	 */
	public EJBInjector getInjector() { 
		return new WAPPushNotificationDataBeanInjectorImpl_d598e685(); 
	}

	/**
	 * Delegates entirely to the relational adapter factory. This binding adds no configuration of
	 * its own to the adapter.
	 */
	public EJBToRAAdapter getAdapter() { 
		return WSRelationalRAAdapter.createAdapter(); 
	}

	/**
	 * Fills a fixed five-slot array in this order: alias, table type, bean type, view, options.
	 * Entries refer to one another by name, written as schema name, underscore, entry name. For
	 * example, the view's alias reference WAPPushNotificationData_WAPPushNotificationData1_Alias
	 * is the schema WAPPushNotificationData joined to the alias name given in slot 0. Renaming any
	 * entry therefore means updating every string that refers to it.
	 */
	public java.lang.Object[] getMetadata() { 
		OSQLExternalCatalogEntry [] metadata = new OSQLExternalCatalogEntry[5];

		// Binds the alias to the physical table WAPPUSHNOTIFICATIONDATA. Its fifth argument,
		// WAPPushNotificationData_WAPPushNotificationData1_Table, is the qualified name of the
		// table type built in slot 1.
		metadata[0] = new OSQLExternalCatalogRDBAlias("WAPPushNotificationData", "WAPPushNotificationData1_Alias", "DB2NT", "WAPPUSHNOTIFICATIONDATA", "WAPPushNotificationData_WAPPushNotificationData1_Table", 8, 2, 1);

		{
			// Table-side layout, using the upper-case physical column names. Its order matches the
			// view's select and the extractor positions 1 to 10.
			OSQLExternalColumnDef[] columns = new OSQLExternalColumnDef[10];
			// Columns of the same kind carry the same numeric arguments on both the table side and
			// the bean side: 25 paired with 250 here, 151 for the two time columns, and 71 for
			// ASSIGNMENTID. When a column's kind changes, edit both its entry here and its
			// lower-case twin below.
			columns[0] = new OSQLExternalColumnDef("TRANSACTIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
			columns[1] = new OSQLExternalColumnDef("CREATETIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
			// The tenth argument is false for EXPIRETIME, ELEMENTID, ASSIGNMENTID and ATTRIBUTES,
			// and true for the other six table columns. Keep that split when editing a column's
			// definition.
			columns[2] = new OSQLExternalColumnDef("EXPIRETIME", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
			columns[3] = new OSQLExternalColumnDef("ENDPOINT", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
			columns[4] = new OSQLExternalColumnDef("REQUESTER", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
			columns[5] = new OSQLExternalColumnDef("SERVICE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
			columns[6] = new OSQLExternalColumnDef("CORRELATOR", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
			columns[7] = new OSQLExternalColumnDef("ELEMENTID", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
			columns[8] = new OSQLExternalColumnDef("ASSIGNMENTID", new String(), 0, new String(), 0, true, 71, 0, 500, false, 0, -1, 0, false);
			columns[9] = new OSQLExternalColumnDef("ATTRIBUTES", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);

			// Names the key by its table-side column name. It must equal a name in the columns
			// array above.
			String[] primaryKeyColumns;
			primaryKeyColumns = new String[1];
			primaryKeyColumns[0] = "TRANSACTIONID";

			// The third argument is null on the table side. The bean-side entry below passes a
			// bean class name in that position instead.
			metadata[1] = new OSQLExternalCatalogType("WAPPushNotificationData", "WAPPushNotificationData1_Table", null, columns, primaryKeyColumns);
		}

		{
		// Bean-side layout, with lower-case attribute names that pair by position with the
		// upper-case table columns above. Here the second numeric argument is 0 for every entry,
		// where the table side has 250 for its string-like columns.
		OSQLExternalColumnDef[] columns = new OSQLExternalColumnDef[10];
		columns[0] = new OSQLExternalColumnDef("transactionid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columns[1] = new OSQLExternalColumnDef("createtime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
		columns[2] = new OSQLExternalColumnDef("expiretime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
		columns[3] = new OSQLExternalColumnDef("endpoint", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columns[4] = new OSQLExternalColumnDef("requester", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columns[5] = new OSQLExternalColumnDef("service", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columns[6] = new OSQLExternalColumnDef("correlator", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columns[7] = new OSQLExternalColumnDef("elementid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		// assignmentid is the only bean-side entry whose tenth and last arguments are both true.
		// On the table side, ASSIGNMENTID has false in both of those positions.
		columns[8] = new OSQLExternalColumnDef("assignmentid", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, true);
		columns[9] = new OSQLExternalColumnDef("attributes", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);

		String[] primaryKeyColumns;
		primaryKeyColumns = new String[1];
		// The bean-side key uses the lower-case attribute name, matching columns[0] of this block
		// rather than the table-side name.
		primaryKeyColumns[0] = "transactionid";

		// Ties the bean layout to the bean class through a fully qualified class-name string. That
		// string is not checked at compile time, so a class rename must be mirrored here by hand.
		metadata[2] = new OSQLExternalCatalogType("WAPPushNotificationData", "WAPPushNotificationData_BO", "com.ibm.mds.wappush.mapp.WAPPushNotificationDataBean", columns, primaryKeyColumns);
		}

		// The column list, from-clause and using arrays of the view are all passed as null. The
		// mapping is carried entirely by the select text in the view entry.
		String[] columns;
		columns =  (String[])null;

		String[] fromClause;
		fromClause = (String[])null;

		String[] using;
		using = (String[])null;

		// Maps the bean type onto the alias through the select, where _this stands for the aliased
		// table as t1. The select lists ten columns in the same order as both layouts, and the
		// extractor relies on that order through its positions 1 to 10.
		metadata[3] = new OSQLExternalCatalogView("WAPPushNotificationData", "WAPPushNotificationData_WAPPushNotificationData_BO", "WAPPushNotificationData_WAPPushNotificationData1_Alias", columns, fromClause, "select t1.TRANSACTIONID,t1.CREATETIME,t1.EXPIRETIME,t1.ENDPOINT,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.ELEMENTID,t1.ASSIGNMENTID,t1.ATTRIBUTES from _this t1", null, using, 0, null);
		// The final slot holds application options. Its two arguments are used as they stand and
		// are not derived from anything else in this class.
		metadata[4] = new OSQLExternalSysApplOptions(14, false);

		// All five slots are filled before this return, so callers never see a null entry in the
		// array.
		return metadata; 
	}

	/**
	 * Builds 22 specs: 4 for create, remove and the two stores; 2 each for the seven finders,
	 * making 14; 2 for ReadReadChecking; and 2 partial stores. That gives 4 + 14 + 2 + 2 = 22.
	 * Several specs share a spec name and differ only in function name, optimistic flag, type or
	 * read access.
	 */
	public Collection createDataAccessSpecs() throws ResourceException { 
		// The initial capacity of 22 equals the number of add calls below. If a spec is added, the
		// list still grows, but the capacity no longer matches the count.
		Collection result = new ArrayList(22); 
		EJBDataAccessSpec dataAccessSpec_Create = null; 
		WSInteractionSpecImpl interactionSpec_Create = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for Create 
		// --------------------------------------------------------------------- 


			dataAccessSpec_Create  = DataAccessSpecFactory.getDataAccessSpec(); 


			// Each spec gets its own interaction spec. Its function set and function name select
			// which function runs for that spec.
			interactionSpec_Create = new WSInteractionSpecImpl(); 

			// Every spec in this method names this same function-set class string. The function
			// names set after it must be entries of that set.
			interactionSpec_Create.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_Create.setFunctionName("Create");
			dataAccessSpec_Create.setInteractionSpec(interactionSpec_Create);

			dataAccessSpec_Create.setSpecName("Create");
			dataAccessSpec_Create.setInputRecordName("Create");
			// Create is non-optimistic, and only the StoreUsingOCC, ReadReadChecking and
			// PartialStoreUsingOCC specs set this flag to true.
			dataAccessSpec_Create.setOptimistic(false);


			// Create alone uses type 1. Remove uses 3 and both full store specs use 2, so the type
			// value separates the spec kinds that share a name.
			dataAccessSpec_Create.setType(1); 
			// Every spec in this method is scoped to WAPPushNotificationData, the same schema name
			// that qualifies the catalog entries in getMetadata.
			dataAccessSpec_Create.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			result.add(dataAccessSpec_Create);

		EJBDataAccessSpec dataAccessSpec_Remove = null; 
		WSInteractionSpecImpl interactionSpec_Remove = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for Remove 
		// --------------------------------------------------------------------- 


			dataAccessSpec_Remove  = DataAccessSpecFactory.getDataAccessSpec(); 


			// Remove follows the same shape as Create, differing only in its function name, its
			// spec name and type 3.
			interactionSpec_Remove = new WSInteractionSpecImpl(); 

			interactionSpec_Remove.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_Remove.setFunctionName("Remove");
			dataAccessSpec_Remove.setInteractionSpec(interactionSpec_Remove);

			dataAccessSpec_Remove.setSpecName("Remove");
			dataAccessSpec_Remove.setInputRecordName("Remove");
			dataAccessSpec_Remove.setOptimistic(false);


			dataAccessSpec_Remove.setType(3); 
			dataAccessSpec_Remove.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			result.add(dataAccessSpec_Remove);

		EJBDataAccessSpec dataAccessSpec_Store = null; 
		WSInteractionSpecImpl interactionSpec_Store = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for Store 
		// --------------------------------------------------------------------- 


			dataAccessSpec_Store  = DataAccessSpecFactory.getDataAccessSpec(); 


			// Store and StoreUsingOCC below share spec name Store, input record Store and type 2.
			// They differ only in function name and the optimistic flag.
			interactionSpec_Store = new WSInteractionSpecImpl(); 

			interactionSpec_Store.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_Store.setFunctionName("Store");
			dataAccessSpec_Store.setInteractionSpec(interactionSpec_Store);

			dataAccessSpec_Store.setSpecName("Store");
			dataAccessSpec_Store.setInputRecordName("Store");
			dataAccessSpec_Store.setOptimistic(false);


			dataAccessSpec_Store.setType(2); 
			dataAccessSpec_Store.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			result.add(dataAccessSpec_Store);

		EJBDataAccessSpec dataAccessSpec_StoreUsingOCC = null; 
		WSInteractionSpecImpl interactionSpec_StoreUsingOCC = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for StoreUsingOCC 
		// --------------------------------------------------------------------- 


			dataAccessSpec_StoreUsingOCC  = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_StoreUsingOCC = new WSInteractionSpecImpl(); 

			interactionSpec_StoreUsingOCC.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_StoreUsingOCC.setFunctionName("StoreUsingOCC");
			dataAccessSpec_StoreUsingOCC.setInteractionSpec(interactionSpec_StoreUsingOCC);

			// The spec name and input record stay Store even though the function is StoreUsingOCC.
			// That leaves the optimistic flag as the only setting on the spec itself that tells it
			// apart from plain Store.
			dataAccessSpec_StoreUsingOCC.setSpecName("Store");
			dataAccessSpec_StoreUsingOCC.setInputRecordName("Store");
			// Optimistic true marks this as the collision-checking form of the Store spec.
			dataAccessSpec_StoreUsingOCC.setOptimistic(true);


			dataAccessSpec_StoreUsingOCC.setType(2); 
			dataAccessSpec_StoreUsingOCC.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			result.add(dataAccessSpec_StoreUsingOCC);

		EJBDataAccessSpec dataAccessSpec_FindByCorrelatorRequester = null; 
		WSInteractionSpecImpl interactionSpec_FindByCorrelatorRequester = null; 

			// Holds the extractor for the current variant. It is reassigned from getExtractor
			// before each of the two variants, so the two never share one instance.
			EJBExtractor extractor_FindByCorrelatorRequester = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for FindByCorrelatorRequester 
		// --------------------------------------------------------------------- 


			dataAccessSpec_FindByCorrelatorRequester = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByCorrelatorRequester = new WSInteractionSpecImpl(); 

			interactionSpec_FindByCorrelatorRequester.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindByCorrelatorRequester.setFunctionName("FindByCorrelatorRequester");
			dataAccessSpec_FindByCorrelatorRequester.setInteractionSpec(interactionSpec_FindByCorrelatorRequester);

			dataAccessSpec_FindByCorrelatorRequester.setSpecName("FindByCorrelatorRequester");
			dataAccessSpec_FindByCorrelatorRequester.setInputRecordName("FindByCorrelatorRequester");
			dataAccessSpec_FindByCorrelatorRequester.setOptimistic(false);


			// Finders here use type 4, except FindByPrimaryKey, which uses 8. Each finder is
			// registered twice below, once with read access and once as a 444Update variant
			// without it.
			dataAccessSpec_FindByCorrelatorRequester.setType(4); 
			dataAccessSpec_FindByCorrelatorRequester.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindByCorrelatorRequester.setReadAccess(true); 
			dataAccessSpec_FindByCorrelatorRequester.setAllowDuplicates(false); 
			dataAccessSpec_FindByCorrelatorRequester.setContainsDuplicates(false); 
			// This finder allows no duplicates and returns at most a single result. Compare
			// FindExpiredData and FindByCorrelator, which allow duplicates and return many rows.
			dataAccessSpec_FindByCorrelatorRequester.setSingleResult(true); 
{
extractor_FindByCorrelatorRequester = getExtractor(); 
// The positional extractor is wrapped so the finder reads the whole selected row, all ten columns,
// into the bean's data.
dataAccessSpec_FindByCorrelatorRequester.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByCorrelatorRequester)); 

// The read-access variant is added first; its update twin follows under the same spec name.
result.add(dataAccessSpec_FindByCorrelatorRequester);

// A new spec and a newly constructed interaction spec are set up before the second variant. The
// update settings then land on these objects instead of on the read-access spec already in the
// list.
dataAccessSpec_FindByCorrelatorRequester = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByCorrelatorRequester = new WSInteractionSpecImpl(); 

			interactionSpec_FindByCorrelatorRequester.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			// The 444Update suffix names the function used when the finder does not run with read
			// access.
			interactionSpec_FindByCorrelatorRequester.setFunctionName("FindByCorrelatorRequester444Update");
			dataAccessSpec_FindByCorrelatorRequester.setInteractionSpec(interactionSpec_FindByCorrelatorRequester);

			// The spec name and input record repeat the read variant's, so the two entries differ
			// only in function name and read access.
			dataAccessSpec_FindByCorrelatorRequester.setSpecName("FindByCorrelatorRequester");
			dataAccessSpec_FindByCorrelatorRequester.setInputRecordName("FindByCorrelatorRequester");
			dataAccessSpec_FindByCorrelatorRequester.setOptimistic(false);


			dataAccessSpec_FindByCorrelatorRequester.setType(4); 
			dataAccessSpec_FindByCorrelatorRequester.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			// Read access false is the only flag that differs from the first variant; the
			// duplicate and single-result settings are repeated unchanged.
			dataAccessSpec_FindByCorrelatorRequester.setReadAccess(false); 
			dataAccessSpec_FindByCorrelatorRequester.setAllowDuplicates(false); 
			dataAccessSpec_FindByCorrelatorRequester.setContainsDuplicates(false); 
			dataAccessSpec_FindByCorrelatorRequester.setSingleResult(true); 
 
 
 
// A fresh extractor is taken for the update variant as well, so each of the two specs wraps its
// own instance.
extractor_FindByCorrelatorRequester = getExtractor(); 
dataAccessSpec_FindByCorrelatorRequester.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByCorrelatorRequester)); 
 
result.add(dataAccessSpec_FindByCorrelatorRequester);

}
		EJBDataAccessSpec dataAccessSpec_FindExpiredData = null; 
		WSInteractionSpecImpl interactionSpec_FindExpiredData = null; 

			EJBExtractor extractor_FindExpiredData = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for FindExpiredData 
		// --------------------------------------------------------------------- 


			dataAccessSpec_FindExpiredData = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindExpiredData = new WSInteractionSpecImpl(); 

			interactionSpec_FindExpiredData.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindExpiredData.setFunctionName("FindExpiredData");
			dataAccessSpec_FindExpiredData.setInteractionSpec(interactionSpec_FindExpiredData);

			dataAccessSpec_FindExpiredData.setSpecName("FindExpiredData");
			dataAccessSpec_FindExpiredData.setInputRecordName("FindExpiredData");
			dataAccessSpec_FindExpiredData.setOptimistic(false);


			// FindExpiredData is registered with the same two-variant pattern as the other
			// finders.
			dataAccessSpec_FindExpiredData.setType(4); 
			dataAccessSpec_FindExpiredData.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindExpiredData.setReadAccess(true); 
			// Unlike the key-based finders, this one allows and expects duplicate rows and may
			// return several results.
			dataAccessSpec_FindExpiredData.setAllowDuplicates(true); 
			dataAccessSpec_FindExpiredData.setContainsDuplicates(true); 
			dataAccessSpec_FindExpiredData.setSingleResult(false); 
{
extractor_FindExpiredData = getExtractor(); 
dataAccessSpec_FindExpiredData.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindExpiredData)); 

result.add(dataAccessSpec_FindExpiredData);

dataAccessSpec_FindExpiredData = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindExpiredData = new WSInteractionSpecImpl(); 

			interactionSpec_FindExpiredData.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindExpiredData.setFunctionName("FindExpiredData444Update");
			dataAccessSpec_FindExpiredData.setInteractionSpec(interactionSpec_FindExpiredData);

			dataAccessSpec_FindExpiredData.setSpecName("FindExpiredData");
			dataAccessSpec_FindExpiredData.setInputRecordName("FindExpiredData");
			dataAccessSpec_FindExpiredData.setOptimistic(false);


			dataAccessSpec_FindExpiredData.setType(4); 
			dataAccessSpec_FindExpiredData.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindExpiredData.setReadAccess(false); 
			dataAccessSpec_FindExpiredData.setAllowDuplicates(true); 
			dataAccessSpec_FindExpiredData.setContainsDuplicates(true); 
			dataAccessSpec_FindExpiredData.setSingleResult(false); 
 
 
 
extractor_FindExpiredData = getExtractor(); 
dataAccessSpec_FindExpiredData.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindExpiredData)); 
 
result.add(dataAccessSpec_FindExpiredData);

}
		EJBDataAccessSpec dataAccessSpec_FindByCorrelatorService = null; 
		WSInteractionSpecImpl interactionSpec_FindByCorrelatorService = null; 

			EJBExtractor extractor_FindByCorrelatorService = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for FindByCorrelatorService 
		// --------------------------------------------------------------------- 


			dataAccessSpec_FindByCorrelatorService = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByCorrelatorService = new WSInteractionSpecImpl(); 

			interactionSpec_FindByCorrelatorService.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindByCorrelatorService.setFunctionName("FindByCorrelatorService");
			dataAccessSpec_FindByCorrelatorService.setInteractionSpec(interactionSpec_FindByCorrelatorService);

			dataAccessSpec_FindByCorrelatorService.setSpecName("FindByCorrelatorService");
			dataAccessSpec_FindByCorrelatorService.setInputRecordName("FindByCorrelatorService");
			dataAccessSpec_FindByCorrelatorService.setOptimistic(false);


			// FindByCorrelatorService is treated as returning one row with no duplicates, like
			// FindByCorrelatorRequester.
			dataAccessSpec_FindByCorrelatorService.setType(4); 
			dataAccessSpec_FindByCorrelatorService.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindByCorrelatorService.setReadAccess(true); 
			dataAccessSpec_FindByCorrelatorService.setAllowDuplicates(false); 
			dataAccessSpec_FindByCorrelatorService.setContainsDuplicates(false); 
			dataAccessSpec_FindByCorrelatorService.setSingleResult(true); 
{
extractor_FindByCorrelatorService = getExtractor(); 
dataAccessSpec_FindByCorrelatorService.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByCorrelatorService)); 

result.add(dataAccessSpec_FindByCorrelatorService);

dataAccessSpec_FindByCorrelatorService = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByCorrelatorService = new WSInteractionSpecImpl(); 

			interactionSpec_FindByCorrelatorService.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindByCorrelatorService.setFunctionName("FindByCorrelatorService444Update");
			dataAccessSpec_FindByCorrelatorService.setInteractionSpec(interactionSpec_FindByCorrelatorService);

			dataAccessSpec_FindByCorrelatorService.setSpecName("FindByCorrelatorService");
			dataAccessSpec_FindByCorrelatorService.setInputRecordName("FindByCorrelatorService");
			dataAccessSpec_FindByCorrelatorService.setOptimistic(false);


			dataAccessSpec_FindByCorrelatorService.setType(4); 
			dataAccessSpec_FindByCorrelatorService.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindByCorrelatorService.setReadAccess(false); 
			dataAccessSpec_FindByCorrelatorService.setAllowDuplicates(false); 
			dataAccessSpec_FindByCorrelatorService.setContainsDuplicates(false); 
			dataAccessSpec_FindByCorrelatorService.setSingleResult(true); 
 
 
 
extractor_FindByCorrelatorService = getExtractor(); 
dataAccessSpec_FindByCorrelatorService.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByCorrelatorService)); 
 
result.add(dataAccessSpec_FindByCorrelatorService);

}
		EJBDataAccessSpec dataAccessSpec_FindByPrimaryKey = null; 
		WSInteractionSpecImpl interactionSpec_FindByPrimaryKey = null; 

			EJBExtractor extractor_FindByPrimaryKey = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for FindByPrimaryKey 
		// --------------------------------------------------------------------- 


			dataAccessSpec_FindByPrimaryKey = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByPrimaryKey = new WSInteractionSpecImpl(); 

			interactionSpec_FindByPrimaryKey.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindByPrimaryKey.setFunctionName("FindByPrimaryKey");
			dataAccessSpec_FindByPrimaryKey.setInteractionSpec(interactionSpec_FindByPrimaryKey);

			dataAccessSpec_FindByPrimaryKey.setSpecName("FindByPrimaryKey");
			dataAccessSpec_FindByPrimaryKey.setInputRecordName("FindByPrimaryKey");
			dataAccessSpec_FindByPrimaryKey.setOptimistic(false);


			// Type 8 is used only by FindByPrimaryKey among all 22 specs. Its update variant below
			// keeps the same type.
			dataAccessSpec_FindByPrimaryKey.setType(8); 
			dataAccessSpec_FindByPrimaryKey.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindByPrimaryKey.setReadAccess(true); 
			dataAccessSpec_FindByPrimaryKey.setAllowDuplicates(false); 
			dataAccessSpec_FindByPrimaryKey.setContainsDuplicates(false); 
			dataAccessSpec_FindByPrimaryKey.setSingleResult(true); 
{
extractor_FindByPrimaryKey = getExtractor(); 
dataAccessSpec_FindByPrimaryKey.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByPrimaryKey)); 

result.add(dataAccessSpec_FindByPrimaryKey);

dataAccessSpec_FindByPrimaryKey = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByPrimaryKey = new WSInteractionSpecImpl(); 

			interactionSpec_FindByPrimaryKey.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindByPrimaryKey.setFunctionName("FindByPrimaryKey444Update");
			dataAccessSpec_FindByPrimaryKey.setInteractionSpec(interactionSpec_FindByPrimaryKey);

			dataAccessSpec_FindByPrimaryKey.setSpecName("FindByPrimaryKey");
			dataAccessSpec_FindByPrimaryKey.setInputRecordName("FindByPrimaryKey");
			dataAccessSpec_FindByPrimaryKey.setOptimistic(false);


			dataAccessSpec_FindByPrimaryKey.setType(8); 
			dataAccessSpec_FindByPrimaryKey.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindByPrimaryKey.setReadAccess(false); 
			dataAccessSpec_FindByPrimaryKey.setAllowDuplicates(false); 
			dataAccessSpec_FindByPrimaryKey.setContainsDuplicates(false); 
			dataAccessSpec_FindByPrimaryKey.setSingleResult(true); 
 
 
 
extractor_FindByPrimaryKey = getExtractor(); 
dataAccessSpec_FindByPrimaryKey.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByPrimaryKey)); 
 
result.add(dataAccessSpec_FindByPrimaryKey);

}
		EJBDataAccessSpec dataAccessSpec_FindByTransactionid = null; 
		WSInteractionSpecImpl interactionSpec_FindByTransactionid = null; 

			EJBExtractor extractor_FindByTransactionid = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for FindByTransactionid 
		// --------------------------------------------------------------------- 


			dataAccessSpec_FindByTransactionid = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByTransactionid = new WSInteractionSpecImpl(); 

			interactionSpec_FindByTransactionid.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindByTransactionid.setFunctionName("FindByTransactionid");
			dataAccessSpec_FindByTransactionid.setInteractionSpec(interactionSpec_FindByTransactionid);

			dataAccessSpec_FindByTransactionid.setSpecName("FindByTransactionid");
			dataAccessSpec_FindByTransactionid.setInputRecordName("FindByTransactionid");
			dataAccessSpec_FindByTransactionid.setOptimistic(false);


			// FindByTransactionid filters on the key column but uses finder type 4 like the custom
			// finders, not the 8 used by FindByPrimaryKey.
			dataAccessSpec_FindByTransactionid.setType(4); 
			dataAccessSpec_FindByTransactionid.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindByTransactionid.setReadAccess(true); 
			dataAccessSpec_FindByTransactionid.setAllowDuplicates(false); 
			dataAccessSpec_FindByTransactionid.setContainsDuplicates(false); 
			dataAccessSpec_FindByTransactionid.setSingleResult(true); 
{
extractor_FindByTransactionid = getExtractor(); 
dataAccessSpec_FindByTransactionid.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByTransactionid)); 

result.add(dataAccessSpec_FindByTransactionid);

dataAccessSpec_FindByTransactionid = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByTransactionid = new WSInteractionSpecImpl(); 

			interactionSpec_FindByTransactionid.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindByTransactionid.setFunctionName("FindByTransactionid444Update");
			dataAccessSpec_FindByTransactionid.setInteractionSpec(interactionSpec_FindByTransactionid);

			dataAccessSpec_FindByTransactionid.setSpecName("FindByTransactionid");
			dataAccessSpec_FindByTransactionid.setInputRecordName("FindByTransactionid");
			dataAccessSpec_FindByTransactionid.setOptimistic(false);


			dataAccessSpec_FindByTransactionid.setType(4); 
			dataAccessSpec_FindByTransactionid.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindByTransactionid.setReadAccess(false); 
			dataAccessSpec_FindByTransactionid.setAllowDuplicates(false); 
			dataAccessSpec_FindByTransactionid.setContainsDuplicates(false); 
			dataAccessSpec_FindByTransactionid.setSingleResult(true); 
 
 
 
extractor_FindByTransactionid = getExtractor(); 
dataAccessSpec_FindByTransactionid.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByTransactionid)); 
 
result.add(dataAccessSpec_FindByTransactionid);

}
		EJBDataAccessSpec dataAccessSpec_FindByCorrelator = null; 
		WSInteractionSpecImpl interactionSpec_FindByCorrelator = null; 

			EJBExtractor extractor_FindByCorrelator = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for FindByCorrelator 
		// --------------------------------------------------------------------- 


			dataAccessSpec_FindByCorrelator = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByCorrelator = new WSInteractionSpecImpl(); 

			interactionSpec_FindByCorrelator.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindByCorrelator.setFunctionName("FindByCorrelator");
			dataAccessSpec_FindByCorrelator.setInteractionSpec(interactionSpec_FindByCorrelator);

			dataAccessSpec_FindByCorrelator.setSpecName("FindByCorrelator");
			dataAccessSpec_FindByCorrelator.setInputRecordName("FindByCorrelator");
			dataAccessSpec_FindByCorrelator.setOptimistic(false);


			// FindByCorrelator, unlike the correlator finders that add requester or service,
			// allows duplicates and returns many results.
			dataAccessSpec_FindByCorrelator.setType(4); 
			dataAccessSpec_FindByCorrelator.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindByCorrelator.setReadAccess(true); 
			dataAccessSpec_FindByCorrelator.setAllowDuplicates(true); 
			dataAccessSpec_FindByCorrelator.setContainsDuplicates(true); 
			dataAccessSpec_FindByCorrelator.setSingleResult(false); 
{
extractor_FindByCorrelator = getExtractor(); 
dataAccessSpec_FindByCorrelator.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByCorrelator)); 

result.add(dataAccessSpec_FindByCorrelator);

dataAccessSpec_FindByCorrelator = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByCorrelator = new WSInteractionSpecImpl(); 

			interactionSpec_FindByCorrelator.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindByCorrelator.setFunctionName("FindByCorrelator444Update");
			dataAccessSpec_FindByCorrelator.setInteractionSpec(interactionSpec_FindByCorrelator);

			dataAccessSpec_FindByCorrelator.setSpecName("FindByCorrelator");
			dataAccessSpec_FindByCorrelator.setInputRecordName("FindByCorrelator");
			dataAccessSpec_FindByCorrelator.setOptimistic(false);


			dataAccessSpec_FindByCorrelator.setType(4); 
			dataAccessSpec_FindByCorrelator.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindByCorrelator.setReadAccess(false); 
			dataAccessSpec_FindByCorrelator.setAllowDuplicates(true); 
			dataAccessSpec_FindByCorrelator.setContainsDuplicates(true); 
			dataAccessSpec_FindByCorrelator.setSingleResult(false); 
 
 
 
extractor_FindByCorrelator = getExtractor(); 
dataAccessSpec_FindByCorrelator.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByCorrelator)); 
 
result.add(dataAccessSpec_FindByCorrelator);

}
		EJBDataAccessSpec dataAccessSpec_FindByNetworkAssignment = null; 
		WSInteractionSpecImpl interactionSpec_FindByNetworkAssignment = null; 

			EJBExtractor extractor_FindByNetworkAssignment = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for FindByNetworkAssignment 
		// --------------------------------------------------------------------- 


			dataAccessSpec_FindByNetworkAssignment = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByNetworkAssignment = new WSInteractionSpecImpl(); 

			interactionSpec_FindByNetworkAssignment.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindByNetworkAssignment.setFunctionName("FindByNetworkAssignment");
			dataAccessSpec_FindByNetworkAssignment.setInteractionSpec(interactionSpec_FindByNetworkAssignment);

			dataAccessSpec_FindByNetworkAssignment.setSpecName("FindByNetworkAssignment");
			dataAccessSpec_FindByNetworkAssignment.setInputRecordName("FindByNetworkAssignment");
			dataAccessSpec_FindByNetworkAssignment.setOptimistic(false);


			// FindByNetworkAssignment is a single-result finder without duplicates, registered in
			// the same read and update pair.
			dataAccessSpec_FindByNetworkAssignment.setType(4); 
			dataAccessSpec_FindByNetworkAssignment.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindByNetworkAssignment.setReadAccess(true); 
			dataAccessSpec_FindByNetworkAssignment.setAllowDuplicates(false); 
			dataAccessSpec_FindByNetworkAssignment.setContainsDuplicates(false); 
			dataAccessSpec_FindByNetworkAssignment.setSingleResult(true); 
{
extractor_FindByNetworkAssignment = getExtractor(); 
dataAccessSpec_FindByNetworkAssignment.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByNetworkAssignment)); 

result.add(dataAccessSpec_FindByNetworkAssignment);

dataAccessSpec_FindByNetworkAssignment = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_FindByNetworkAssignment = new WSInteractionSpecImpl(); 

			interactionSpec_FindByNetworkAssignment.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_FindByNetworkAssignment.setFunctionName("FindByNetworkAssignment444Update");
			dataAccessSpec_FindByNetworkAssignment.setInteractionSpec(interactionSpec_FindByNetworkAssignment);

			dataAccessSpec_FindByNetworkAssignment.setSpecName("FindByNetworkAssignment");
			dataAccessSpec_FindByNetworkAssignment.setInputRecordName("FindByNetworkAssignment");
			dataAccessSpec_FindByNetworkAssignment.setOptimistic(false);


			dataAccessSpec_FindByNetworkAssignment.setType(4); 
			dataAccessSpec_FindByNetworkAssignment.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			dataAccessSpec_FindByNetworkAssignment.setReadAccess(false); 
			dataAccessSpec_FindByNetworkAssignment.setAllowDuplicates(false); 
			dataAccessSpec_FindByNetworkAssignment.setContainsDuplicates(false); 
			dataAccessSpec_FindByNetworkAssignment.setSingleResult(true); 
 
 
 
extractor_FindByNetworkAssignment = getExtractor(); 
dataAccessSpec_FindByNetworkAssignment.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(extractor_FindByNetworkAssignment)); 
 
result.add(dataAccessSpec_FindByNetworkAssignment);

}
		// ReadReadChecking also yields two specs under one name. Here the optimistic flag, not
		// read access, separates them, and neither spec has an extractor or read-access setting.
		EJBDataAccessSpec dataAccessSpec_ReadReadChecking = null; 
		WSInteractionSpecImpl interactionSpec_ReadReadChecking = null; 


		// --------------------------------------------------------------------- 
		// Create the data access spec for ReadReadChecking 
		// --------------------------------------------------------------------- 


			dataAccessSpec_ReadReadChecking  = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_ReadReadChecking = new WSInteractionSpecImpl(); 

			interactionSpec_ReadReadChecking.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_ReadReadChecking.setFunctionName("ReadReadChecking");
			dataAccessSpec_ReadReadChecking.setInteractionSpec(interactionSpec_ReadReadChecking);

			dataAccessSpec_ReadReadChecking.setSpecName("ReadReadChecking");
			dataAccessSpec_ReadReadChecking.setInputRecordName("ReadReadChecking");
			// The first variant is optimistic and calls the plain ReadReadChecking function.
			dataAccessSpec_ReadReadChecking.setOptimistic(true);


			// Type 10 is used only by the two ReadReadChecking specs.
			dataAccessSpec_ReadReadChecking.setType(10); 
			dataAccessSpec_ReadReadChecking.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			result.add(dataAccessSpec_ReadReadChecking);

			dataAccessSpec_ReadReadChecking = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_ReadReadChecking = new WSInteractionSpecImpl(); 

			interactionSpec_ReadReadChecking.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			// The ForUpdate function is paired with optimistic false, the reverse of the first
			// variant.
			interactionSpec_ReadReadChecking.setFunctionName("ReadReadCheckingForUpdate");
			dataAccessSpec_ReadReadChecking.setInteractionSpec(interactionSpec_ReadReadChecking);

			dataAccessSpec_ReadReadChecking.setSpecName("ReadReadChecking");
			dataAccessSpec_ReadReadChecking.setInputRecordName("ReadReadChecking");
			dataAccessSpec_ReadReadChecking.setOptimistic(false);


			dataAccessSpec_ReadReadChecking.setType(10); 
			dataAccessSpec_ReadReadChecking.setQueryScope(new String[]{"WAPPushNotificationData"}); 

			// This is the twentieth spec added; only the two partial store specs follow.
			result.add(dataAccessSpec_ReadReadChecking);

		// PartialStore reuses spec name Store like the full store specs. It is told apart by type
		// 0 and the IS_PARTIAL_UPDATE property.
		EJBDataAccessSpec dataAccessSpec_PartialStore = null; 
		WSInteractionSpecImpl interactionSpec_PartialStore = null; 


			dataAccessSpec_PartialStore  = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_PartialStore = new WSInteractionSpecImpl(); 

			interactionSpec_PartialStore.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_PartialStore.setFunctionName("PartialStore");
			dataAccessSpec_PartialStore.setInteractionSpec(interactionSpec_PartialStore);

			dataAccessSpec_PartialStore.setSpecName("Store");
			dataAccessSpec_PartialStore.setInputRecordName("Store");
			dataAccessSpec_PartialStore.setOptimistic(false);


			// Type 0 together with IS_PARTIAL_UPDATE set to true is the only combination that
			// marks a partial store; both partial specs set both.
			dataAccessSpec_PartialStore.setType(0); 
			dataAccessSpec_PartialStore.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE); 
			dataAccessSpec_PartialStore.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			result.add(dataAccessSpec_PartialStore);

		// This is the optimistic twin of PartialStore, mirroring how StoreUsingOCC pairs with
		// Store.
		EJBDataAccessSpec dataAccessSpec_PartialStoreUsingOCC = null; 
		WSInteractionSpecImpl interactionSpec_PartialStoreUsingOCC = null; 


			dataAccessSpec_PartialStoreUsingOCC  = DataAccessSpecFactory.getDataAccessSpec(); 


			interactionSpec_PartialStoreUsingOCC = new WSInteractionSpecImpl(); 

			interactionSpec_PartialStoreUsingOCC.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1.WAPPushNotificationDataBeanFunctionSet_d598e685");
			interactionSpec_PartialStoreUsingOCC.setFunctionName("PartialStoreUsingOCC");
			dataAccessSpec_PartialStoreUsingOCC.setInteractionSpec(interactionSpec_PartialStoreUsingOCC);

			dataAccessSpec_PartialStoreUsingOCC.setSpecName("Store");
			dataAccessSpec_PartialStoreUsingOCC.setInputRecordName("Store");
			// Optimistic true is again the only spec-level flag separating this from PartialStore;
			// the function name differs as well.
			dataAccessSpec_PartialStoreUsingOCC.setOptimistic(true);


			dataAccessSpec_PartialStoreUsingOCC.setType(0); 
			dataAccessSpec_PartialStoreUsingOCC.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE); 
			dataAccessSpec_PartialStoreUsingOCC.setQueryScope(new String[]{"WAPPushNotificationData"}); 
			result.add(dataAccessSpec_PartialStoreUsingOCC);

			// The list holds the 22 specs in the order they were added: operations first, then
			// finder pairs, read checking, and partial stores.
			return result; 

	}

	/**
	 * Returns the instance's own map, not a copy, so changes a caller makes are seen by later
	 * callers. Each call overwrites the two flags with FALSE while keeping VERSION and any other
	 * entries.
	 */
	public HashMap getProperties() { 
		// Both flags are written on every call rather than in the constructor. A caller that
		// changed them is reset to FALSE the next time this method runs.
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE); 
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE); 
		return properties;
	}


	/**
	 * Created by a field initializer, so the map exists before the constructor body stores
	 * VERSION. It is the only mutable state of this class.
	 */
	private HashMap properties = new HashMap(); 


 }
