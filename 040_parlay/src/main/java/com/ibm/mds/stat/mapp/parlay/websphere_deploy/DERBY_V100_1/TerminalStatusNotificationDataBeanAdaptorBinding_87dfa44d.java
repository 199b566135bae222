/*
 * Describes how the persistence layer stores one entity bean in a relational table, and hands the
 * runtime the helpers that move data between bean and rows. getMetadata builds a small catalog
 * linking three things: a table alias, the table's 17 uppercase columns, and the bean's 17
 * lowercase fields. A view joins them by selecting every column in the same order.
 * createDataAccessSpecs lists sixteen named operations, each pointing at a function in the bean's
 * function set class. Every finder spec decodes rows through the extractor from getExtractor,
 * whose 1-based column positions assume that same column order. The properties map is shared by
 * the constructor and getProperties.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1;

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
 * The runtime reaches the extractor, injector, adapter, catalog, operation list and flags only
 * through the EJBAdapterBinding methods below.
 */
public class TerminalStatusNotificationDataBeanAdaptorBinding_87dfa44d implements EJBAdapterBinding {



    /**
     * Holds the binding's flags: the constructor puts VERSION into it, and getProperties adds two
     * more keys before returning this same map.
     */
    private HashMap properties = new HashMap();

	

	/**
	 * Builds a new extractor on every call, so each finder spec below gets its own instance rather
	 * than sharing one.
	 */
	public EJBExtractor getExtractor() {

    AbstractEJBExtractor extractor = new com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanExtractor_87dfa44d();
		// Position 11 is 1-based in the view's select list: the 11th selected column is
		// t1.TRANSACTIONID, which is columnarray0[10] and the single entry in primaryKeys0. If the
		// column order changes, this index must move with it.
		extractor.setPrimaryKeyColumns(new int[] {11});
		// Positions 1 to 17 cover every column the view selects, so the extractor reads the whole
		// row; an 18th column would need an 18th position here.
		extractor.setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17});
		return extractor;

    }



    /**
     * Returns a new injector on each call; the binding keeps no reference to it.
     */
    public EJBInjector getInjector() {

    return new com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanInjectorImpl_87dfa44d();

	} 



    /**
     * Delegates directly to WSRelationalRAAdapter.createAdapter, so the relational adapter's own
     * rules decide whether the result is new or shared.
     */
    public EJBToRAAdapter getAdapter() {

    return WSRelationalRAAdapter.createAdapter();

 }



 /**
  * Returns the catalog as a plain Object array. Entries that name each other must stay consistent
  * in their string names and in their column order, or the view cannot map the bean onto the
  * table.
  */
 public java.lang.Object[] getMetadata() {



   // Five slots: the alias at 0, the table type at 1, the bean type at 2, the view at 3 and the
   // application options at 4; all five are filled before the array is returned.
   OSQLExternalCatalogEntry[] entries = new OSQLExternalCatalogEntry[5];



	// The fifth argument is the group name, an underscore and entry 1's name, which is how this
	// alias points at the table type built below.
	entries[0] =  new OSQLExternalCatalogRDBAlias("TerminalStatusNotificationData","TerminalStatusNotificationData1_Alias","CLOUDSCAPE","TERMINALSTATUSNOTIFICATIONDATA","TerminalStatusNotificationData_TerminalStatusNotificationData1_Table",0,0,0);
	// Column definitions are listed in the same order as the select list in the view. The
	// extractor's column positions depend on that order, so insert or remove a column in all three
	// places together.
	OSQLExternalColumnDef[] columnarray0 = new OSQLExternalColumnDef[17];
  columnarray0[0] =  new OSQLExternalColumnDef("ADDRESSES",  new String(),0,  new String(),0,true,25,250,500,false,0,-1,0,false);
  columnarray0[1] =  new OSQLExternalColumnDef("ASSIGNMENTID",  new String(),0,  new String(),0,true,71,0,500,true,0,-1,0,false);
  columnarray0[2] =  new OSQLExternalColumnDef("ATTRIBUTES",  new String(),0,  new String(),0,true,25,250,500,false,0,-1,0,false);
  columnarray0[3] =  new OSQLExternalColumnDef("CHECKIMMEDIATE",  new String(),0,  new String(),0,true,129,0,500,true,0,-1,0,false);
  columnarray0[4] =  new OSQLExternalColumnDef("CORRELATOR",  new String(),0,  new String(),0,true,25,250,500,false,0,-1,0,false);
  columnarray0[5] =  new OSQLExternalColumnDef("CREATETIME",  new String(),0,  new String(),0,true,151,0,500,false,0,-1,0,false);
  columnarray0[6] =  new OSQLExternalColumnDef("CRITERIA",  new String(),0,  new String(),0,true,25,250,500,false,0,-1,0,false);
  columnarray0[7] =  new OSQLExternalColumnDef("DURATION",  new String(),0,  new String(),0,true,71,0,500,true,0,-1,0,false);
  columnarray0[8] =  new OSQLExternalColumnDef("ENDPOINT",  new String(),0,  new String(),0,true,25,250,500,false,0,-1,0,false);
  columnarray0[9] =  new OSQLExternalColumnDef("EXPIRYTIME",  new String(),0,  new String(),0,true,151,0,500,false,0,-1,0,false);
  // Of the two string-column rows, this one and the numeric columns are the only ones with true in
  // the tenth argument. TRANSACTIONID is also the key named in primaryKeys0.
  columnarray0[10] =  new OSQLExternalColumnDef("TRANSACTIONID",  new String(),0,  new String(),0,true,25,250,500,true,0,-1,0,false);
  columnarray0[11] =  new OSQLExternalColumnDef("SERVICEID",  new String(),0,  new String(),0,true,25,250,500,false,0,-1,0,false);
  columnarray0[12] =  new OSQLExternalColumnDef("REQUESTERID",  new String(),0,  new String(),0,true,25,250,500,false,0,-1,0,false);
  columnarray0[13] =  new OSQLExternalColumnDef("NOTECOUNT",  new String(),0,  new String(),0,true,71,0,500,true,0,-1,0,false);
  columnarray0[14] =  new OSQLExternalColumnDef("INTERFACENAME",  new String(),0,  new String(),0,true,25,250,500,false,0,-1,0,false);
  columnarray0[15] =  new OSQLExternalColumnDef("FREQUENCY",  new String(),0,  new String(),0,true,71,0,500,true,0,-1,0,false);
  columnarray0[16] =  new OSQLExternalColumnDef("FREQUENCYTIME",  new String(),0,  new String(),0,true,151,0,500,false,0,-1,0,false);
	// Names the table's key by its uppercase column name. It must match a name in columnarray0
	// exactly, and here it is the 11th column.
	String[] primaryKeys0 = new String[] { 
		"TRANSACTIONID", };
	// The table type gets null where entry 2 gets the bean class name, so only the bean-side type
	// is tied to a Java class.
	entries[1] =  new OSQLExternalCatalogType("TerminalStatusNotificationData","TerminalStatusNotificationData1_Table",null,columnarray0,primaryKeys0);
	// Lowercase bean fields paired by index with columnarray0, so columnarray1[10] transactionid
	// lines up with TRANSACTIONID. Compared with the table side, the rows differ in the eighth
	// argument for string fields (0 instead of 250), in the seventh for checkimmediate (20 instead
	// of 129), and in a true last flag on the four numeric fields.
	OSQLExternalColumnDef[] columnarray1 = new OSQLExternalColumnDef[17];
  columnarray1[0] =  new OSQLExternalColumnDef("addresses",  new String(),0,  new String(),0,true,25,0,500,false,0,-1,0,false);
  columnarray1[1] =  new OSQLExternalColumnDef("assignmentid",  new String(),0,  new String(),0,true,71,0,500,true,0,-1,0,true);
  columnarray1[2] =  new OSQLExternalColumnDef("attributes",  new String(),0,  new String(),0,true,25,0,500,false,0,-1,0,false);
  columnarray1[3] =  new OSQLExternalColumnDef("checkimmediate",  new String(),0,  new String(),0,true,20,0,500,true,0,-1,0,true);
  columnarray1[4] =  new OSQLExternalColumnDef("correlator",  new String(),0,  new String(),0,true,25,0,500,false,0,-1,0,false);
  columnarray1[5] =  new OSQLExternalColumnDef("createtime",  new String(),0,  new String(),0,true,151,0,500,false,0,-1,0,false);
  columnarray1[6] =  new OSQLExternalColumnDef("criteria",  new String(),0,  new String(),0,true,25,0,500,false,0,-1,0,false);
  columnarray1[7] =  new OSQLExternalColumnDef("duration",  new String(),0,  new String(),0,true,71,0,500,true,0,-1,0,true);
  columnarray1[8] =  new OSQLExternalColumnDef("endpoint",  new String(),0,  new String(),0,true,25,0,500,false,0,-1,0,false);
  columnarray1[9] =  new OSQLExternalColumnDef("expirytime",  new String(),0,  new String(),0,true,151,0,500,false,0,-1,0,false);
  columnarray1[10] =  new OSQLExternalColumnDef("transactionid",  new String(),0,  new String(),0,true,25,0,500,false,0,-1,0,false);
  columnarray1[11] =  new OSQLExternalColumnDef("serviceid",  new String(),0,  new String(),0,true,25,0,500,false,0,-1,0,false);
  columnarray1[12] =  new OSQLExternalColumnDef("requesterid",  new String(),0,  new String(),0,true,25,0,500,false,0,-1,0,false);
  columnarray1[13] =  new OSQLExternalColumnDef("notecount",  new String(),0,  new String(),0,true,71,0,500,true,0,-1,0,true);
  columnarray1[14] =  new OSQLExternalColumnDef("interfacename",  new String(),0,  new String(),0,true,25,0,500,false,0,-1,0,false);
  columnarray1[15] =  new OSQLExternalColumnDef("frequency",  new String(),0,  new String(),0,true,71,0,500,true,0,-1,0,true);
  columnarray1[16] =  new OSQLExternalColumnDef("frequencytime",  new String(),0,  new String(),0,true,151,0,500,false,0,-1,0,false);
	// Names the bean-side key as transactionid, the lowercase counterpart of primaryKeys0, so both
	// sides agree on which field identifies a row.
	String[] primaryKeys1 = new String[] { 
		"transactionid", };
	// Binds the field list to the bean class; the view below refers to this entry by the group
	// name, an underscore and this entry's name.
	entries[2] =  new OSQLExternalCatalogType("TerminalStatusNotificationData","TerminalStatusNotificationData_BO","com.ibm.mds.stat.mapp.parlay.TerminalStatusNotificationDataBean",columnarray1,primaryKeys1);
	// Both dependee arguments of the view end up as the same null reference.
	String[] dependee0;
	String[] dependees0 = (String[])null;
	dependee0 = dependees0;

	// No view options are passed; the view constructor receives null here.
	String[] options0 = (String[])null;
	// The view name joins the group name to entry 2's name, and its third argument is entry 0's
	// qualified alias name. The select reads all 17 columns from _this in table order, which fixes
	// the positions used by getExtractor.
	entries[3] = new OSQLExternalCatalogView("TerminalStatusNotificationData","TerminalStatusNotificationData_TerminalStatusNotificationData_BO","TerminalStatusNotificationData_TerminalStatusNotificationData1_Alias",dependee0,dependees0,"select t1.ADDRESSES,t1.ASSIGNMENTID,t1.ATTRIBUTES,t1.CHECKIMMEDIATE,t1.CORRELATOR,t1.CREATETIME,t1.CRITERIA,t1.DURATION,t1.ENDPOINT,t1.EXPIRYTIME,t1.TRANSACTIONID,t1.SERVICEID,t1.REQUESTERID,t1.NOTECOUNT,t1.INTERFACENAME,t1.FREQUENCY,t1.FREQUENCYTIME from _this t1",null,options0,0,null);
	// Closes the catalog with application options built from fixed arguments; nothing else in this
	// class reads them.
	entries[4] = new OSQLExternalSysApplOptions(14,false);

	return entries;

 }



    /**
     * Builds sixteen data access specs in a fixed sequence and returns them in one collection.
     * Spec names group variants of one operation: Store has four variants and each finder has two.
     * Function names stay distinct per spec, so the interaction spec is what tells variants apart.
     */
    public java.util.Collection createDataAccessSpecs() throws ResourceException {



      // The initial capacity of 16 equals the number of specs added below, so the list never has
      // to grow.
      java.util.Collection specs = new ArrayList(16);

      EJBDataAccessSpec ejbDASpec;

      WSInteractionSpecImpl iSpec;

      // spec 0

      //create the new data access spec for this ejb.

      ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

      // A new interaction spec is built for every entry, so no two data access specs share one
      // object whose function name is later overwritten.
      iSpec = new WSInteractionSpecImpl();

		// Every spec points at the same function set class; only the function name set next
		// differs between entries.
		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		iSpec.setFunctionName("Create");

		ejbDASpec.setInteractionSpec(iSpec);

		// The spec name and input record name match the function name here, but several later
		// specs reuse a shared name while calling a different function.
		ejbDASpec.setSpecName("Create");

		ejbDASpec.setInputRecordName("Create");

		// Create, Remove, plain Store and every finder are non-optimistic; only the OCC store
		// variants and ReadReadChecking set this to true.
		ejbDASpec.setOptimistic(false);

		ejbDASpec.setType(1);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



		// Specs are appended in the order built, so a spec's position in the returned collection
		// matches its numbered section.
		specs.add(ejbDASpec);
		// spec 1

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		iSpec.setFunctionName("Remove");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("Remove");

		ejbDASpec.setInputRecordName("Remove");

		ejbDASpec.setOptimistic(false);

	ejbDASpec.setType(3);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



	specs.add(ejbDASpec);
	// spec 2

	//create the new data access spec for this ejb.

	ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

	iSpec = new WSInteractionSpecImpl();

	iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

	iSpec.setFunctionName("Store");

	ejbDASpec.setInteractionSpec(iSpec);

	ejbDASpec.setSpecName("Store");

	ejbDASpec.setInputRecordName("Store");

	ejbDASpec.setOptimistic(false);

	ejbDASpec.setType(2);



	ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



	specs.add(ejbDASpec);
	// spec 3

	//create the new data access spec for this ejb.

	ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

	iSpec = new WSInteractionSpecImpl();

	iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

	// Shares the spec name and input record Store with the plain store above. It differs only in
	// function name and in the optimistic flag set below.
	iSpec.setFunctionName("StoreUsingOCC");

	ejbDASpec.setInteractionSpec(iSpec);

	ejbDASpec.setSpecName("Store");

	ejbDASpec.setInputRecordName("Store");

	ejbDASpec.setOptimistic(true);

	ejbDASpec.setType(2);



	ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



	specs.add(ejbDASpec);
	// spec 4

	//create the new data access spec for this ejb.

	ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

	iSpec = new WSInteractionSpecImpl();

	iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

	// The first finder in its pair. Each finder here has a read-access spec and a 444Update spec
	// that differ in function name and read access.
	iSpec.setFunctionName("FindByCorrelator");

	ejbDASpec.setInteractionSpec(iSpec);

	ejbDASpec.setSpecName("FindByCorrelator");

	ejbDASpec.setInputRecordName("FindByCorrelator");

	ejbDASpec.setOptimistic(false);

	ejbDASpec.setType(4);



	ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



	// true marks this as the read variant; the 444Update spec that follows sets false under the
	// same spec name.
	ejbDASpec.setReadAccess(true);

	ejbDASpec.setAllowDuplicates(false);

	ejbDASpec.setContainsDuplicates(false);

	// A single-result, no-duplicate finder, unlike FindAllCorrelators, which sets all three of
	// these flags the other way.
	ejbDASpec.setSingleResult(true);



	 // Wraps a fresh extractor from getExtractor, so each returned row is decoded as a whole
	 // 17-column row with TRANSACTIONID as its key.
	 ejbDASpec.setExtractor(new WholeRowExtractor(getExtractor()));



		specs.add(ejbDASpec);



	// spec 5

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		// The update variant of FindByCorrelator: same spec name and input record, different
		// function, and read access false below.
		iSpec.setFunctionName("FindByCorrelator444Update");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("FindByCorrelator");

		ejbDASpec.setInputRecordName("FindByCorrelator");

		ejbDASpec.setOptimistic(false);

		ejbDASpec.setType(4);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



		ejbDASpec.setReadAccess(false);

		ejbDASpec.setAllowDuplicates(false);

		ejbDASpec.setContainsDuplicates(false);

		ejbDASpec.setSingleResult(true);



		 ejbDASpec.setExtractor(new WholeRowExtractor(getExtractor()));



			specs.add(ejbDASpec);




	// spec 6

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		iSpec.setFunctionName("FindByPrimaryKey");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("FindByPrimaryKey");

		ejbDASpec.setInputRecordName("FindByPrimaryKey");

		ejbDASpec.setOptimistic(false);

		// Both FindByPrimaryKey specs use type 8, while the other finders use 4.
		ejbDASpec.setType(8);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



		ejbDASpec.setReadAccess(true);

		ejbDASpec.setAllowDuplicates(false);

		ejbDASpec.setContainsDuplicates(false);

		ejbDASpec.setSingleResult(true);



		 ejbDASpec.setExtractor(new WholeRowExtractor(getExtractor()));



			specs.add(ejbDASpec);



	// spec 7

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		// The update variant of the key lookup; it matches the spec above in everything except
		// function name and read access.
		iSpec.setFunctionName("FindByPrimaryKey444Update");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("FindByPrimaryKey");

		ejbDASpec.setInputRecordName("FindByPrimaryKey");

		ejbDASpec.setOptimistic(false);

		ejbDASpec.setType(8);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



		ejbDASpec.setReadAccess(false);

		ejbDASpec.setAllowDuplicates(false);

		ejbDASpec.setContainsDuplicates(false);

		ejbDASpec.setSingleResult(true);



		 ejbDASpec.setExtractor(new WholeRowExtractor(getExtractor()));



			specs.add(ejbDASpec);



	// spec 8

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		// The only finder that may return many rows.
		iSpec.setFunctionName("FindAllCorrelators");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("FindAllCorrelators");

		ejbDASpec.setInputRecordName("FindAllCorrelators");

		ejbDASpec.setOptimistic(false);

		ejbDASpec.setType(4);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



		ejbDASpec.setReadAccess(true);

		// Duplicates are both allowed and expected, and singleResult is false below, so callers
		// get a collection rather than one bean.
		ejbDASpec.setAllowDuplicates(true);

		ejbDASpec.setContainsDuplicates(true);

		ejbDASpec.setSingleResult(false);



		 ejbDASpec.setExtractor(new WholeRowExtractor(getExtractor()));



			specs.add(ejbDASpec);



	// spec 9

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		iSpec.setFunctionName("FindAllCorrelators444Update");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("FindAllCorrelators");

		ejbDASpec.setInputRecordName("FindAllCorrelators");

		ejbDASpec.setOptimistic(false);

		ejbDASpec.setType(4);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



		ejbDASpec.setReadAccess(false);

		ejbDASpec.setAllowDuplicates(true);

		ejbDASpec.setContainsDuplicates(true);

		ejbDASpec.setSingleResult(false);



		 ejbDASpec.setExtractor(new WholeRowExtractor(getExtractor()));



			specs.add(ejbDASpec);



	// spec 10

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		// A single-result finder on the assignment id, paired like the others with a 444Update
		// variant.
		iSpec.setFunctionName("FindByAssignmentId");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("FindByAssignmentId");

		ejbDASpec.setInputRecordName("FindByAssignmentId");

		ejbDASpec.setOptimistic(false);

		ejbDASpec.setType(4);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



		ejbDASpec.setReadAccess(true);

		ejbDASpec.setAllowDuplicates(false);

		ejbDASpec.setContainsDuplicates(false);

		ejbDASpec.setSingleResult(true);



		 ejbDASpec.setExtractor(new WholeRowExtractor(getExtractor()));



			specs.add(ejbDASpec);



	// spec 11

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		iSpec.setFunctionName("FindByAssignmentId444Update");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("FindByAssignmentId");

		ejbDASpec.setInputRecordName("FindByAssignmentId");

		ejbDASpec.setOptimistic(false);

		ejbDASpec.setType(4);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



		ejbDASpec.setReadAccess(false);

		ejbDASpec.setAllowDuplicates(false);

		ejbDASpec.setContainsDuplicates(false);

		ejbDASpec.setSingleResult(true);



		 ejbDASpec.setExtractor(new WholeRowExtractor(getExtractor()));



			specs.add(ejbDASpec);



	// spec 12

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		iSpec.setFunctionName("ReadReadChecking");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("ReadReadChecking");

		ejbDASpec.setInputRecordName("ReadReadChecking");

		// Here the read variant is optimistic and the ForUpdate variant below is not, the reverse
		// of the Store and StoreUsingOCC pair.
		ejbDASpec.setOptimistic(true);

		ejbDASpec.setType(10);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});





		specs.add(ejbDASpec);



	// spec 13

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		iSpec.setFunctionName("ReadReadCheckingForUpdate");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("ReadReadChecking");

		ejbDASpec.setInputRecordName("ReadReadChecking");

		// Same spec name as the entry above, so the optimistic flag is what separates the two
		// ReadReadChecking variants.
		ejbDASpec.setOptimistic(false);

		ejbDASpec.setType(10);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



		specs.add(ejbDASpec);



	// spec 14

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		iSpec.setFunctionName("PartialStore");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("Store");

		ejbDASpec.setInputRecordName("Store");

		ejbDASpec.setOptimistic(false);

		// Both partial store specs use type 0, while the full store specs use type 2.
		ejbDASpec.setType(0);



		// Only the two PartialStore specs carry this property; the full Store and StoreUsingOCC
		// specs leave it unset.
		ejbDASpec.setProperty("IS_PARTIAL_UPDATE", java.lang.Boolean.TRUE);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



		specs.add(ejbDASpec);



	// spec 15

		//create the new data access spec for this ejb.

		ejbDASpec =  DataAccessSpecFactory.getDataAccessSpec();

		iSpec = new WSInteractionSpecImpl();

		iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");

		iSpec.setFunctionName("PartialStoreUsingOCC");

		ejbDASpec.setInteractionSpec(iSpec);

		ejbDASpec.setSpecName("Store");

		ejbDASpec.setInputRecordName("Store");

		// Combines the optimistic flag of StoreUsingOCC with the partial-update property, making
		// this the fourth variant under the spec name Store.
		ejbDASpec.setOptimistic(true);

		ejbDASpec.setType(0);



		ejbDASpec.setProperty("IS_PARTIAL_UPDATE", java.lang.Boolean.TRUE);



		ejbDASpec.setQueryScope(new String[] {"TerminalStatusNotificationData",});



		specs.add(ejbDASpec);



		// Holds sixteen specs: Create, Remove, four Store variants, eight finder specs (four
		// pairs) and two ReadReadChecking variants.
		return specs;



	 }



		/**
		 * Writes two fixed Boolean.FALSE flags into the shared map on each call; repeated calls
		 * overwrite the same keys, so the map stays at three keys unless a caller adds more.
		 */
		public HashMap getProperties() {

	    properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);

	    	properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);

			    // Returns the field itself, not a copy, so changes a caller makes are seen by
			    // later calls and can be overwritten by them for these two keys.
			    return properties;

			 }



	/**
	 * Seeds the map with VERSION before anything else runs, so the map returned by getProperties
	 * always includes that key.
	 */
	public TerminalStatusNotificationDataBeanAdaptorBinding_87dfa44d() {
		properties.put("VERSION", "7.0.0.0");
	}
    
}
