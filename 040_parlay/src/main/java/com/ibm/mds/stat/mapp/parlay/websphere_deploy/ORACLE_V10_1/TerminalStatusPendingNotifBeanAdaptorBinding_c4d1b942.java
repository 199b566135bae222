/*
 * Describes to the WebSphere EJB persistence layer how the TerminalStatusPendingNotif entity bean
 * is stored in an Oracle table and how each persistence operation reaches it. getMetadata ties
 * four named entries together by name: a database alias, a table type with upper-case columns, a
 * bean type with lower-case attributes and a select view. getExtractor and the finder specs in
 * createDataAccessSpecs read rows in the column order of that select. Each data access spec
 * points, by a string, to one function in the matching function set class. The properties map is
 * shared state: the constructor puts the VERSION entry, and getProperties adds two flags before
 * returning the same map.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

public class TerminalStatusPendingNotifBeanAdaptorBinding_c4d1b942 implements EJBAdapterBinding {


	/**
	 * Holds the binding's options and is created once per instance. Every getProperties call
	 * returns this same map rather than a copy, so changes a caller makes to it stay visible to
	 * later callers.
	 */
	private HashMap properties = new HashMap();
	
	/**
	 * Builds a new extractor on every call, so each finder spec in createDataAccessSpecs gets its
	 * own instance with the same column settings. The numbers follow the column order of the
	 * select in getMetadata (TRANSACTIONID, ADDRESS, STATUS), so 1 and 2 are the two key columns
	 * and 1, 2, 3 is the whole row.
	 */
	public EJBExtractor getExtractor()
   	{
	   AbstractEJBExtractor extractor = new TerminalStatusPendingNotifBeanExtractor_c4d1b942();
	   // Keep this in step with the key list TRANSACTIONID, ADDRESS given for the table type in
	   // getMetadata, since both describe the same two key columns.
	   extractor.setPrimaryKeyColumns(new int[] {1,2});
	   // The key columns are listed again here, so the data columns cover all three selected
	   // columns and not only STATUS.
	   extractor.setDataColumns(new int[] {1,2,3});
	   return extractor;
   	}
	
	/**
	 * Returns a fresh injector on each call; this binding keeps no injector state.
	 */
	public EJBInjector getInjector()
	{
		return new TerminalStatusPendingNotifBeanInjectorImpl_c4d1b942();
	}
	
	/**
	 * Obtains the adapter from the WebSphere relational resource adapter factory on each call;
	 * nothing is cached here.
	 */
	public EJBToRAAdapter getAdapter()
	{
		return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();
	}
	
	/**
	 * Returns the catalog as five entries, built anew on each call: a database alias for the
	 * Oracle table TERMINALSTATUSPENDINGNOTIF, the table type, the bean type naming the bean
	 * class, the view that maps the bean onto the alias, and an application options entry.
	 */
	public Object[] getMetadata()
	{
		// References between entries join the group name TerminalStatusPendingNotif, an underscore
		// and an entry name. For example, the alias points to
		// TerminalStatusPendingNotif_TerminalStatusPendingNotif1_Table for the type named
		// TerminalStatusPendingNotif1_Table, and the view points to
		// TerminalStatusPendingNotif_TerminalStatusPendingNotif1_Alias, so renaming an entry means
		// renaming its references too. The view's select lists TRANSACTIONID, ADDRESS, STATUS in
		// the order the extractor's column numbers assume. Both types name the same two key
		// columns, upper case for the table and lower case for the bean attributes.
		return new OSQLExternalCatalogEntry[] {
							 (new OSQLExternalCatalogRDBAlias("TerminalStatusPendingNotif",
								                                "TerminalStatusPendingNotif1_Alias",
								                                "ORACLE",
								                                "TERMINALSTATUSPENDINGNOTIF",
								                                "TerminalStatusPendingNotif_TerminalStatusPendingNotif1_Table",
								                                10,
								                                0,
								                                0)),
							 (new OSQLExternalCatalogType("TerminalStatusPendingNotif",
								                            "TerminalStatusPendingNotif1_Table",
								                            null,
								                            new OSQLExternalColumnDef[] {
								                                                           (new OSQLExternalColumnDef("TRANSACTIONID",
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
								                                                            						      false)),
								                                                           (new OSQLExternalColumnDef("ADDRESS",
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
								                                                            						      false)),
								                                                           (new OSQLExternalColumnDef("STATUS",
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
								                                                            						      false))
								                                                           },
								                            new String[] {
								                                        "TRANSACTIONID",
								                                        "ADDRESS"
								                                        })),
							 (new OSQLExternalCatalogType("TerminalStatusPendingNotif",
								                            "TerminalStatusPendingNotif_BO",
								                            "com.ibm.mds.stat.mapp.parlay.TerminalStatusPendingNotifBean",
								                            new OSQLExternalColumnDef[] {
								                                                           (new OSQLExternalColumnDef("transactionid",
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
								                                                            						      false)),
								                                                           (new OSQLExternalColumnDef("address",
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
								                                                            						      false)),
								                                                           (new OSQLExternalColumnDef("status",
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
								                                                            						      false))
								                                                           },
								                            new String[] {
								                                        "transactionid",
								                                        "address"
								                                        })),
							 (new OSQLExternalCatalogView("TerminalStatusPendingNotif",
								                            "TerminalStatusPendingNotif_TerminalStatusPendingNotif_BO",
								                            "TerminalStatusPendingNotif_TerminalStatusPendingNotif1_Alias",
								                            (String[])null,
								                            (String[])null,
								                            "select t1.TRANSACTIONID,t1.ADDRESS,t1.STATUS from _this t1",
								                            null,
								                            (String[])null,
								                            0,
								                            null)),
							 (new OSQLExternalSysApplOptions(14,
								                               false))
		                   };
	}
	
	/**
	 * Builds 14 data access specs in a fixed sequence, each with its own interaction spec that
	 * names the function set class and one function in it. Several specs share a spec name and
	 * input record name: four are named Store, and each finder comes twice. Within a name they
	 * differ only by function name and by flags such as optimistic, read access or the partial
	 * update property. Specs sharing a name also share the type number, except the two partial
	 * stores, which use 0 where the full stores use 2.
	 */
	public Collection createDataAccessSpecs() throws ResourceException
	{
		// The initial capacity matches the 14 specs added below, so the list does not need to grow
		// while it is filled.
		Collection specs = new ArrayList(14);
			// Both variables are reassigned for every spec. Each block must fetch a new spec from
			// the factory before calling setters; otherwise the setters would change the previous
			// spec, which is already in the list through the same reference.
			EJBDataAccessSpec spec = null;
			WSInteractionSpecImpl ispec = null;
			//spec Create at 0
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			// A new interaction spec per block, because each spec carries its own function name.
			ispec = new WSInteractionSpecImpl();
			// This string names the function set class in this package and is repeated in all 14
			// specs; all copies must match the class name exactly if that class is renamed or
			// moved.
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("Create");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("Create");
			spec.setInputRecordName("Create");
			// Create runs without optimistic checking; only StoreUsingOCC, ReadReadChecking and
			// PartialStoreUsingOCC set this to true.
			spec.setOptimistic(false);
			spec.setType(1);
			// Every spec limits its query scope to the single group name
			// TerminalStatusPendingNotif used throughout getMetadata.
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			specs.add(spec);
			//spec Remove at 1
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("Remove");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("Remove");
			spec.setInputRecordName("Remove");
			spec.setOptimistic(false);
			spec.setType(3);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			specs.add(spec);
			//spec Store at 2
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("Store");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("Store");
			spec.setInputRecordName("Store");
			spec.setOptimistic(false);
			spec.setType(2);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			specs.add(spec);
			//spec Store at 3
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			// Has the same spec name and input record as the plain Store spec above; it differs
			// only by this function name and by optimistic set to true.
			ispec.setFunctionName("StoreUsingOCC");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("Store");
			spec.setInputRecordName("Store");
			spec.setOptimistic(true);
			spec.setType(2);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			specs.add(spec);
			//spec FindByTransactionIdAndAddress at 4
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("FindByTransactionIdAndAddress");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("FindByTransactionIdAndAddress");
			spec.setInputRecordName("FindByTransactionIdAndAddress");
			spec.setOptimistic(false);
			spec.setType(4);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			// This is the read access variant of the finder; the 444Update spec that follows has
			// the same name with read access false. Both expect at most one row and no duplicates,
			// which fits because transactionid and address together form the primary key.
			spec.setReadAccess(true);
			spec.setAllowDuplicates(false);
			spec.setContainsDuplicates(false);
			spec.setSingleResult(true);
			// Each finder wraps a freshly built extractor from getExtractor, so all finders read
			// the same three columns with the same key columns.
			spec.setExtractor(new WholeRowExtractor(getExtractor()));
			specs.add(spec);
			//spec FindByTransactionIdAndAddress - 444 at 5 - Update spec
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("FindByTransactionIdAndAddress444Update");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("FindByTransactionIdAndAddress");
			spec.setInputRecordName("FindByTransactionIdAndAddress");
			spec.setOptimistic(false);
			spec.setType(4);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			// Read access false marks this as the update variant of the finder above; apart from
			// the function name, nothing else differs.
			spec.setReadAccess(false);
			spec.setAllowDuplicates(false);
			spec.setContainsDuplicates(false);
			spec.setSingleResult(true);
			spec.setExtractor(new WholeRowExtractor(getExtractor()));
			specs.add(spec);
			//spec FindByTransactionId at 6
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("FindByTransactionId");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("FindByTransactionId");
			spec.setInputRecordName("FindByTransactionId");
			spec.setOptimistic(false);
			spec.setType(4);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			spec.setReadAccess(true);
			// Unlike the finder keyed on both columns, this one expects many rows. The key is
			// transactionid plus address, so one transaction id T1 stored with addresses a and b
			// matches two rows; hence duplicates are allowed and there is no single result.
			spec.setAllowDuplicates(true);
			spec.setContainsDuplicates(true);
			spec.setSingleResult(false);
			spec.setExtractor(new WholeRowExtractor(getExtractor()));
			specs.add(spec);
			//spec FindByTransactionId - 444 at 7 - Update spec
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("FindByTransactionId444Update");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("FindByTransactionId");
			spec.setInputRecordName("FindByTransactionId");
			spec.setOptimistic(false);
			spec.setType(4);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			spec.setReadAccess(false);
			spec.setAllowDuplicates(true);
			spec.setContainsDuplicates(true);
			spec.setSingleResult(false);
			spec.setExtractor(new WholeRowExtractor(getExtractor()));
			specs.add(spec);
			//spec FindByPrimaryKey at 8
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("FindByPrimaryKey");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("FindByPrimaryKey");
			spec.setInputRecordName("FindByPrimaryKey");
			spec.setOptimistic(false);
			// The primary key lookup has its own type number, shared with its update variant
			// below. Like the finder on both columns, it returns one row with no duplicates.
			spec.setType(8);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			spec.setReadAccess(true);
			spec.setAllowDuplicates(false);
			spec.setContainsDuplicates(false);
			spec.setSingleResult(true);
			spec.setExtractor(new WholeRowExtractor(getExtractor()));
			specs.add(spec);
			//spec FindByPrimaryKey - 444 at 9 - Update spec
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("FindByPrimaryKey444Update");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("FindByPrimaryKey");
			spec.setInputRecordName("FindByPrimaryKey");
			spec.setOptimistic(false);
			spec.setType(8);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			spec.setReadAccess(false);
			spec.setAllowDuplicates(false);
			spec.setContainsDuplicates(false);
			spec.setSingleResult(true);
			spec.setExtractor(new WholeRowExtractor(getExtractor()));
			specs.add(spec);
			//spec ReadReadChecking at 10
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("ReadReadChecking");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("ReadReadChecking");
			spec.setInputRecordName("ReadReadChecking");
			// ReadReadChecking is the optimistic variant; its ForUpdate partner below keeps the
			// same spec name and type but turns optimistic off. Neither sets an extractor or any
			// read access or duplicate flags, unlike the finders.
			spec.setOptimistic(true);
			spec.setType(10);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			specs.add(spec);
			//spec ReadReadCheckingForUpdate at 11 - Update spec
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("ReadReadCheckingForUpdate");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("ReadReadChecking");
			spec.setInputRecordName("ReadReadChecking");
			spec.setOptimistic(false);
			spec.setType(10);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			specs.add(spec);
			//spec PartialStore at 12
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("PartialStore");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("Store");
			spec.setInputRecordName("Store");
			spec.setOptimistic(false);
			spec.setType(0);
			// Marks this Store variant as a partial update; it also uses type 0 instead of the 2
			// of the full Store specs.
			spec.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			specs.add(spec);
			//spec PartialStoreUsingOCC at 13
			spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
			ispec = new WSInteractionSpecImpl();
			ispec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
			ispec.setFunctionName("PartialStoreUsingOCC");
			spec.setInteractionSpec(ispec);
			spec.setSpecName("Store");
			spec.setInputRecordName("Store");
			// Combines the partial update property with optimistic checking, in the same way that
			// StoreUsingOCC pairs with Store.
			spec.setOptimistic(true);
			spec.setType(0);
			spec.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
			spec.setQueryScope( new String[] {"TerminalStatusPendingNotif"} );
			specs.add(spec);
		return specs;
	}
	
	/**
	 * Puts the two flags on every call and returns the live map. Repeated calls overwrite the same
	 * keys, so after the first call the map holds three entries, VERSION plus these two, unless a
	 * caller has changed it.
	 */
	public HashMap getProperties()
	{
		this.properties.put ("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
		this.properties.put ("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
		return this.properties;
	}
	
	/**
	 * Seeds the map with VERSION only; the other two entries appear on the first getProperties
	 * call, so before that call the map has one entry.
	 */
	public TerminalStatusPendingNotifBeanAdaptorBinding_c4d1b942() {
		this.properties.put("VERSION", "7.0.0.0"); 
	}
}
