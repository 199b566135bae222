/*
 * Hands the persistence runtime what it needs to map the SmsSendData bean onto the SMSSENDDATA
 * table: a row extractor, an injector, a relational adapter, a catalog of metadata entries, and a
 * list of data access specs. getMetadata describes sixteen table columns, sixteen matching bean
 * attributes, the three-column key and the select statement that links them. getExtractor reads
 * rows in that same select order and marks positions 1, 2 and 9 as the key. createDataAccessSpecs
 * builds 42 specs, each naming one function in a single function set class. Finders come in pairs
 * that share a spec name: one flagged for read access, the other bound to a function whose name
 * ends in 444Update. The only state is the properties map, seeded with a version entry in the
 * constructor and topped up on each getProperties call.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1;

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
 * This class describes what data access specifications are required by a OR
 * bean in order to participate in persistence. It also provides a Collection
 * of meta data associated with the OR bean constructed from 1) the OSQL class
 * and file statement used to design the OR bean, and 2) the database artifacts
 * the OSQL statement was translated to.
 */
public class SmsSendDataBeanAdaptorBinding_9e50fbe4 implements EJBAdapterBinding{

   /**
    * Properties
    */
   private HashMap properties = new HashMap();   
 

   /**
    * Creates a new SmsSendDataBeanAdaptorBinding_9e50fbe4.
    */
   public SmsSendDataBeanAdaptorBinding_9e50fbe4()
   {
   		// The constructor puts the VERSION entry into the shared map before any getter runs, so a
   		// map returned by getProperties holds it next to the two flags that method adds.
   		properties.put("VERSION", "7.0.0.0");
    }

   /**
    *  Extractor returns standard extractor.
    */
	public EJBExtractor getExtractor()
	{
		// A new extractor is built on every call. As a result, each WholeRowExtractor created in
		// createDataAccessSpecs wraps its own instance rather than sharing one, and 34 such
		// instances are made per call of that method.
		AbstractEJBExtractor extr = new SmsSendDataBeanExtractor_9e50fbe4();
		// These are 1-based positions in the view's select list: 1 is TRANSACTIONID, 2 is
		// SEGMENTNUMBER and 9 is DESTINATION. They are the same three columns named in both keys
		// arrays in getMetadata. Reordering that select list, or inserting a column before
		// position 9, would leave these indexes pointing at the wrong columns.
		extr.setPrimaryKeyColumns(new int[]{1,2,9});
		// All sixteen selected positions, 1 through 16, are read as data, so the key columns at 1,
		// 2 and 9 are read twice, once as key and once as data. Adding a column to the table
		// definition and the view's select list would also mean extending this array to 17
		// entries.
		extr.setDataColumns(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
		return extr;
	}

	/**
	 * This method provides the get injector method to the WSEJBPersistentManger.
	 */
   public EJBInjector getInjector()
   {
      // Returns a new injector on each call; this binding caches no injector instance.
      return new SmsSendDataBeanInjectorImpl_9e50fbe4();
   }

	/**
	 * This method provides the adapter bean specific supported adapters to the WSEJBPersistentManger.
	 */
   public EJBToRAAdapter getAdapter()
   {
		// Delegates to the relational resource adapter factory. The WSInteractionSpecImpl objects
		// built in createDataAccessSpecs are the interaction specs this adapter works with.
		return WSRelationalRAAdapter.createAdapter();
   }

   /**
    * This method accesses the OSQL metadata of the OREJB bean.
    * It extracts the data information from the metadata to construct a collection of 
    * data access specifications at runtime.
    */
   public Object[] getMetadata()
   {
      // The runtime type of the array is OSQLExternalCatalogEntry[] even though the variable is
      // Object[], so storing any object that is not a catalog entry would throw
      // ArrayStoreException at run time. Slots 0 to 4 are each filled once below, so no slot is
      // returned as null.
      Object[] catalog = new OSQLExternalCatalogEntry[5];
      

	// Alias entry. Its fifth argument, SmsSendData_SmsSendData1_Table, is the catalog name
	// SmsSendData joined by an underscore to the table type name SmsSendData1_Table declared in
	// catalog[1]. The view in catalog[3] refers back to this alias by the composed name
	// SmsSendData_SmsSendData1_Alias. Renaming the table type or the alias therefore means
	// updating these composed strings as well. The ORACLE and SMSSENDDATA arguments carry the
	// database kind and the physical table name.
	catalog[0] = new OSQLExternalCatalogRDBAlias("SmsSendData","SmsSendData1_Alias","ORACLE","SMSSENDDATA","SmsSendData_SmsSendData1_Table",9, 0,(short)0);

	// Table-side column definitions. They are listed in the same order as the select list in
	// catalog[3], and their uppercase names are the column names quoted there.
	OSQLExternalColumnDef[] columns= new OSQLExternalColumnDef[16];
	// Each definition passes fourteen positional arguments. For this and the other table-side
	// columns with type code 25, the eighth argument is 250, while the bean-side definitions below
	// pass 0 in that slot. Copying a line from one array to the other therefore carries the wrong
	// values across.
	columns[0] = new OSQLExternalColumnDef("TRANSACTIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, (short)0, false);
	columns[1] = new OSQLExternalColumnDef("SEGMENTNUMBER", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, (short)0, false);
	// The three time columns, CREATETIME, EXPIRETIME and DELIVERYTIME, share type code 151. Their
	// definitions differ only in the boolean in tenth position, which is true here and false for
	// the other two.
	columns[2] = new OSQLExternalColumnDef("CREATETIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, (short)0, false);
	columns[3] = new OSQLExternalColumnDef("EXPIRETIME", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, (short)0, false);
	columns[4] = new OSQLExternalColumnDef("DELIVERYTIME", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, (short)0, false);
	columns[5] = new OSQLExternalColumnDef("ASSIGNMENTID", new String(), 0, new String(), 0, true, 71, 0, 500, false, 0, -1, (short)0, false);
	columns[6] = new OSQLExternalColumnDef("CHARGING", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, (short)0, false);
	columns[7] = new OSQLExternalColumnDef("MESSAGELENGTH", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, (short)0, false);
	// DESTINATION sits at array index 8, which becomes select position 9. That is why the
	// extractor lists 9 as its third key position.
	columns[8] = new OSQLExternalColumnDef("DESTINATION", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, (short)0, false);
	columns[9] = new OSQLExternalColumnDef("REQUESTER", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, (short)0, false);
	columns[10] = new OSQLExternalColumnDef("SERVICE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, (short)0, false);
	columns[11] = new OSQLExternalColumnDef("CORRELATOR", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, (short)0, false);
	columns[12] = new OSQLExternalColumnDef("DELIVERYSTATUS", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, (short)0, false);
	columns[13] = new OSQLExternalColumnDef("ATTRIBUTES", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, (short)0, false);
	columns[14] = new OSQLExternalColumnDef("NETWORKID", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, (short)0, false);
	columns[15] = new OSQLExternalColumnDef("ELEMENTID", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, (short)0, false); 
      
      // The key names match the definitions at array indexes 0, 1 and 8, in that order. Those
      // indexes correspond to select positions 1, 2 and 9 in getExtractor's primary key list.
      String[] keys = {"TRANSACTIONID","SEGMENTNUMBER","DESTINATION"};
	// The table type gets null as its third argument, where the bean-side type in catalog[2] gets
	// a bean class name. It keeps a reference to the first column array even though the local
	// variable is pointed at a new array on the next line.
	catalog[1] = new OSQLExternalCatalogType("SmsSendData","SmsSendData1_Table",null,columns,keys);

	// A second, separate array describes the bean-side attributes. Reassigning the local variable
	// does not change the array already passed to catalog[1]. Edits made to one array do not carry
	// over to the other.
	columns= new OSQLExternalColumnDef[16];
	// Bean-side names are the lowercase forms of the table column names. They follow the same
	// order, so index n here pairs with index n in the table-side array and with select position
	// n+1.
	columns[0] = new OSQLExternalColumnDef("transactionid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, (short)0, false);
	columns[1] = new OSQLExternalColumnDef("segmentnumber", new String(), 0, new String(), 0, true, 71, 0, 500, false, 0, -1, (short)0, false);
	columns[2] = new OSQLExternalColumnDef("createtime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, (short)0, false);
	columns[3] = new OSQLExternalColumnDef("expiretime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, (short)0, false);
	columns[4] = new OSQLExternalColumnDef("deliverytime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, (short)0, false);
	// In this array, assignmentid, messagelength and deliverystatus are the only definitions with
	// true in both the tenth and fourteenth positions. The table-side array sets the tenth flag on
	// a different set of columns, so the two arrays do not share flag patterns.
	columns[5] = new OSQLExternalColumnDef("assignmentid", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, (short)0, true);
	columns[6] = new OSQLExternalColumnDef("charging", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, (short)0, false);
	columns[7] = new OSQLExternalColumnDef("messagelength", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, (short)0, true);
	columns[8] = new OSQLExternalColumnDef("destination", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, (short)0, false);
	columns[9] = new OSQLExternalColumnDef("requester", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, (short)0, false);
	columns[10] = new OSQLExternalColumnDef("service", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, (short)0, false);
	columns[11] = new OSQLExternalColumnDef("correlator", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, (short)0, false);
	columns[12] = new OSQLExternalColumnDef("deliverystatus", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, (short)0, true);
	columns[13] = new OSQLExternalColumnDef("attributes", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, (short)0, false);
	columns[14] = new OSQLExternalColumnDef("networkid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, (short)0, false);
	columns[15] = new OSQLExternalColumnDef("elementid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, (short)0, false); 
	// Bean-side key names mirror the table keys one for one and in the same order: transactionid,
	// segmentnumber, destination.
	String[] keys0 = {"transactionid","segmentnumber","destination"};
	// Ties the bean-side type to the class com.ibm.mds.sms.mapp.SmsSendDataBean. The type name
	// SmsSendData_BO reappears in catalog[3], prefixed with the catalog name, as the view name
	// SmsSendData_SmsSendData_BO.
	catalog[2] = new OSQLExternalCatalogType("SmsSendData","SmsSendData_BO","com.ibm.mds.sms.mapp.SmsSendDataBean",columns,keys0);


	// View that maps the bean type onto the alias. Its select list pulls all sixteen table columns
	// from _this, aliased t1, in exactly the order of both column arrays. The extractor's data
	// indexes 1 to 16 and key indexes 1, 2 and 9 depend on that order. The remaining arguments are
	// passed as null or zero.
	catalog[3] = new OSQLExternalCatalogView("SmsSendData","SmsSendData_SmsSendData_BO","SmsSendData_SmsSendData1_Alias",(String[])null,(String[])null,"select t1.TRANSACTIONID,t1.SEGMENTNUMBER,t1.CREATETIME,t1.EXPIRETIME,t1.DELIVERYTIME,t1.ASSIGNMENTID,t1.CHARGING,t1.MESSAGELENGTH,t1.DESTINATION,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.DELIVERYSTATUS,t1.ATTRIBUTES,t1.NETWORKID,t1.ELEMENTID from _this t1",null,(String[])null,(short)0,null);

	// Final catalog entry, built from fixed numeric and boolean arguments.
	catalog[4] = new OSQLExternalSysApplOptions(14, false);

		// The array goes back as built, in alias, table type, bean type, view, options order. A
		// fresh array and fresh entries are created on each call.
		return catalog;
   }


   /**
    * This method provides the data access specifications required by the OREJB bean to participate in persistence. 
    * Data access specifications include what Function Set controls which operation(s) should be invoked?
    */
   public Collection createDataAccessSpecs()
         throws ResourceException
   {
		    /**
		     * List containing the default spec collection supported by all Adapter Type.
		     */
          Collection specs = new ArrayList(42);
          
		// Create spec, the first of 42 specs, a number that matches the initial list capacity of
		// 42. The count is 4 create, remove and store specs, 17 finder pairs making 34, 2
		// read-checking specs and 2 partial-store specs. Each spec comes new from
		// DataAccessSpecFactory and is fully configured before it is added.
		EJBDataAccessSpec dataAccessSpecUpdate_10Store0=DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_UpdateFS=new WSInteractionSpecImpl();
		// Every interaction spec in this method names the same function set by its fully qualified
		// class string. Moving or renaming that class means changing each of these strings. The
		// function name set next picks the operation within that set.
		interactionSpec_UpdateFS.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		// The function name, spec name and input record name are all Create here. Type code 1
		// appears on no other spec in the list.
		interactionSpec_UpdateFS.setFunctionName("Create");

		dataAccessSpecUpdate_10Store0.setInteractionSpec(interactionSpec_UpdateFS);
		dataAccessSpecUpdate_10Store0.setSpecName("Create");
		dataAccessSpecUpdate_10Store0.setInputRecordName("Create");
		// Pessimistic setting. Of the 42 specs, only StoreUsingOCC, ReadReadChecking and
		// PartialStoreUsingOCC set the optimistic flag to true.
		dataAccessSpecUpdate_10Store0.setOptimistic(false);
		dataAccessSpecUpdate_10Store0.setType(1);
		// Every spec built here uses the single query scope SmsSendData, the same name passed as
		// the first argument of each catalog entry in getMetadata.
		dataAccessSpecUpdate_10Store0.setQueryScope(new String[]{"SmsSendData"});
		specs.add(dataAccessSpecUpdate_10Store0);
		
		// Remove spec with type code 3, which no other spec uses. It is the only remove spec in
		// the list, and like Create it sets no extractor or cardinality flags.
		EJBDataAccessSpec dataAccessSpecUpdate_10Remove0=DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_UpdateFS1=new WSInteractionSpecImpl();
		interactionSpec_UpdateFS1.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_UpdateFS1.setFunctionName("Remove");

		dataAccessSpecUpdate_10Remove0.setInteractionSpec(interactionSpec_UpdateFS1);
		dataAccessSpecUpdate_10Remove0.setSpecName("Remove");
		dataAccessSpecUpdate_10Remove0.setInputRecordName("Remove");
		dataAccessSpecUpdate_10Remove0.setOptimistic(false);
		dataAccessSpecUpdate_10Remove0.setType(3);
		dataAccessSpecUpdate_10Remove0.setQueryScope(new String[]{"SmsSendData"});
		specs.add(dataAccessSpecUpdate_10Remove0);
		
		// First of two full Store specs. Both use spec name Store, input record Store and type
		// code 2. They differ only in the function they name (Store here, StoreUsingOCC next) and
		// the optimistic flag, which is false here.
		EJBDataAccessSpec dataAccessSpecUpdate_10Store1=DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_UpdateFS2=new WSInteractionSpecImpl();
		interactionSpec_UpdateFS2.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_UpdateFS2.setFunctionName("Store");

		dataAccessSpecUpdate_10Store1.setInteractionSpec(interactionSpec_UpdateFS2);
		dataAccessSpecUpdate_10Store1.setSpecName("Store");
		dataAccessSpecUpdate_10Store1.setInputRecordName("Store");
		dataAccessSpecUpdate_10Store1.setOptimistic(false);
		dataAccessSpecUpdate_10Store1.setType(2);
		dataAccessSpecUpdate_10Store1.setQueryScope(new String[]{"SmsSendData"});
		specs.add(dataAccessSpecUpdate_10Store1);
		
		// Optimistic counterpart of the Store spec above, bound to StoreUsingOCC with the
		// optimistic flag set to true. The two PartialStore specs at the end of the list repeat
		// this false/true pairing.
		EJBDataAccessSpec dataAccessSpecUpdate_10Store3=DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_UpdateFS3=new WSInteractionSpecImpl();
		interactionSpec_UpdateFS3.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_UpdateFS3.setFunctionName("StoreUsingOCC");

		dataAccessSpecUpdate_10Store3.setInteractionSpec(interactionSpec_UpdateFS3);
		dataAccessSpecUpdate_10Store3.setSpecName("Store");
		dataAccessSpecUpdate_10Store3.setInputRecordName("Store");
		dataAccessSpecUpdate_10Store3.setOptimistic(true);
		dataAccessSpecUpdate_10Store3.setType(2);
		dataAccessSpecUpdate_10Store3.setQueryScope(new String[]{"SmsSendData"});
		specs.add(dataAccessSpecUpdate_10Store3);
		
		// Read member of the FindByTransactionSegmentAndStatus pair. Like every finder except
		// FindByPrimaryKey, it uses type code 4.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS0=new WSInteractionSpecImpl();
		interactionSpec_QueryFS0.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS0.setFunctionName("FindByTransactionSegmentAndStatus");

		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4.setInteractionSpec(interactionSpec_QueryFS0);
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4.setSpecName("FindByTransactionSegmentAndStatus");
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4.setInputRecordName("FindByTransactionSegmentAndStatus");
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4.setOptimistic(false);
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4.setType(4);
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4.setQueryScope(new String[]{"SmsSendData"});
		// Read access true marks this as the read member of the pair. Its twin below names the
		// same spec and input record but sets read access false.
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4.setReadAccess(true);
		// Collection finder: duplicates are both allowed and expected, and single result is false.
		// Thirteen of the seventeen finders use this setting; the other four return one bean.
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4.setSingleResult(false); 
  		// Each finder wraps a freshly built bean extractor in a WholeRowExtractor. Rows are then
  		// read with the sixteen data positions and three key positions set in getExtractor.
  		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByTransactionSegmentAndStatus4);
		
		// Second member of the pair. It has the same spec name and input record name as the spec
		// above, but it is bound to FindByTransactionSegmentAndStatus444Update and has read access
		// false. All seventeen finders follow this pattern, so each finder name appears on two
		// specs.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS1=new WSInteractionSpecImpl();
		interactionSpec_QueryFS1.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS1.setFunctionName("FindByTransactionSegmentAndStatus444Update");

		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444.setInteractionSpec(interactionSpec_QueryFS1);
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444.setSpecName("FindByTransactionSegmentAndStatus");
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444.setInputRecordName("FindByTransactionSegmentAndStatus");
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444.setOptimistic(false);
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444.setType(4);
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444.setReadAccess(false);
		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByTransactionSegmentAndStatus444);
		
		// FindByElementAssignmentAndDestination is one of four single-result finders, together
		// with FindByNetworkidAndDestination, FindByElementNetworkAssignmentAndDestination and
		// FindByPrimaryKey. For these, duplicates are neither allowed nor contained, and single
		// result is true.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByElementAssignmentAndDestination6=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS2=new WSInteractionSpecImpl();
		interactionSpec_QueryFS2.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS2.setFunctionName("FindByElementAssignmentAndDestination");

		dataAccessSpecQuery_10FindByElementAssignmentAndDestination6.setInteractionSpec(interactionSpec_QueryFS2);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination6.setSpecName("FindByElementAssignmentAndDestination");
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination6.setInputRecordName("FindByElementAssignmentAndDestination");
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination6.setOptimistic(false);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination6.setType(4);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination6.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination6.setReadAccess(true);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination6.setAllowDuplicates(false);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination6.setContainsDuplicates(false);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination6.setSingleResult(true); 
  		dataAccessSpecQuery_10FindByElementAssignmentAndDestination6.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByElementAssignmentAndDestination6);
		
		// Update-bound twin of the single-result finder above. It keeps the same single-result and
		// no-duplicate flags and differs only in function name and read access. If one member of a
		// pair were given different cardinality flags, the two specs for one finder name would
		// disagree.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByElementAssignmentAndDestination444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS3=new WSInteractionSpecImpl();
		interactionSpec_QueryFS3.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS3.setFunctionName("FindByElementAssignmentAndDestination444Update");

		dataAccessSpecQuery_10FindByElementAssignmentAndDestination444.setInteractionSpec(interactionSpec_QueryFS3);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination444.setSpecName("FindByElementAssignmentAndDestination");
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination444.setInputRecordName("FindByElementAssignmentAndDestination");
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination444.setOptimistic(false);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination444.setType(4);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination444.setReadAccess(false);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination444.setAllowDuplicates(false);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination444.setContainsDuplicates(false);
		dataAccessSpecQuery_10FindByElementAssignmentAndDestination444.setSingleResult(true); 
  		dataAccessSpecQuery_10FindByElementAssignmentAndDestination444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByElementAssignmentAndDestination444);
		
		// FindByDestinationAndNetworkid is a collection finder that allows duplicates.
		// FindByNetworkidAndDestination further down names the same two fields in the opposite
		// order but is set up as single-result. The two pairs are configured independently.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByDestinationAndNetworkid8=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS4=new WSInteractionSpecImpl();
		interactionSpec_QueryFS4.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS4.setFunctionName("FindByDestinationAndNetworkid");

		dataAccessSpecQuery_10FindByDestinationAndNetworkid8.setInteractionSpec(interactionSpec_QueryFS4);
		dataAccessSpecQuery_10FindByDestinationAndNetworkid8.setSpecName("FindByDestinationAndNetworkid");
		dataAccessSpecQuery_10FindByDestinationAndNetworkid8.setInputRecordName("FindByDestinationAndNetworkid");
		dataAccessSpecQuery_10FindByDestinationAndNetworkid8.setOptimistic(false);
		dataAccessSpecQuery_10FindByDestinationAndNetworkid8.setType(4);
		dataAccessSpecQuery_10FindByDestinationAndNetworkid8.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByDestinationAndNetworkid8.setReadAccess(true);
		dataAccessSpecQuery_10FindByDestinationAndNetworkid8.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByDestinationAndNetworkid8.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByDestinationAndNetworkid8.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByDestinationAndNetworkid8.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByDestinationAndNetworkid8);
		
		// Update twin for FindByDestinationAndNetworkid, bound to
		// FindByDestinationAndNetworkid444Update with read access false. Its cardinality and
		// duplicate flags copy the read spec's flags.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByDestinationAndNetworkid444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS5=new WSInteractionSpecImpl();
		interactionSpec_QueryFS5.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS5.setFunctionName("FindByDestinationAndNetworkid444Update");

		dataAccessSpecQuery_10FindByDestinationAndNetworkid444.setInteractionSpec(interactionSpec_QueryFS5);
		dataAccessSpecQuery_10FindByDestinationAndNetworkid444.setSpecName("FindByDestinationAndNetworkid");
		dataAccessSpecQuery_10FindByDestinationAndNetworkid444.setInputRecordName("FindByDestinationAndNetworkid");
		dataAccessSpecQuery_10FindByDestinationAndNetworkid444.setOptimistic(false);
		dataAccessSpecQuery_10FindByDestinationAndNetworkid444.setType(4);
		dataAccessSpecQuery_10FindByDestinationAndNetworkid444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByDestinationAndNetworkid444.setReadAccess(false);
		dataAccessSpecQuery_10FindByDestinationAndNetworkid444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByDestinationAndNetworkid444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByDestinationAndNetworkid444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByDestinationAndNetworkid444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByDestinationAndNetworkid444);
		
		// FindByNetworkidAndDestination pair: single result and no duplicates, in contrast to the
		// collection-valued FindByDestinationAndNetworkid pair above.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByNetworkidAndDestination10=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS6=new WSInteractionSpecImpl();
		interactionSpec_QueryFS6.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS6.setFunctionName("FindByNetworkidAndDestination");

		dataAccessSpecQuery_10FindByNetworkidAndDestination10.setInteractionSpec(interactionSpec_QueryFS6);
		dataAccessSpecQuery_10FindByNetworkidAndDestination10.setSpecName("FindByNetworkidAndDestination");
		dataAccessSpecQuery_10FindByNetworkidAndDestination10.setInputRecordName("FindByNetworkidAndDestination");
		dataAccessSpecQuery_10FindByNetworkidAndDestination10.setOptimistic(false);
		dataAccessSpecQuery_10FindByNetworkidAndDestination10.setType(4);
		dataAccessSpecQuery_10FindByNetworkidAndDestination10.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByNetworkidAndDestination10.setReadAccess(true);
		dataAccessSpecQuery_10FindByNetworkidAndDestination10.setAllowDuplicates(false);
		dataAccessSpecQuery_10FindByNetworkidAndDestination10.setContainsDuplicates(false);
		dataAccessSpecQuery_10FindByNetworkidAndDestination10.setSingleResult(true); 
  		dataAccessSpecQuery_10FindByNetworkidAndDestination10.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByNetworkidAndDestination10);
		
		// Update twin of FindByNetworkidAndDestination. It keeps single result true, so both
		// members of the pair describe at most one bean.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByNetworkidAndDestination444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS7=new WSInteractionSpecImpl();
		interactionSpec_QueryFS7.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS7.setFunctionName("FindByNetworkidAndDestination444Update");

		dataAccessSpecQuery_10FindByNetworkidAndDestination444.setInteractionSpec(interactionSpec_QueryFS7);
		dataAccessSpecQuery_10FindByNetworkidAndDestination444.setSpecName("FindByNetworkidAndDestination");
		dataAccessSpecQuery_10FindByNetworkidAndDestination444.setInputRecordName("FindByNetworkidAndDestination");
		dataAccessSpecQuery_10FindByNetworkidAndDestination444.setOptimistic(false);
		dataAccessSpecQuery_10FindByNetworkidAndDestination444.setType(4);
		dataAccessSpecQuery_10FindByNetworkidAndDestination444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByNetworkidAndDestination444.setReadAccess(false);
		dataAccessSpecQuery_10FindByNetworkidAndDestination444.setAllowDuplicates(false);
		dataAccessSpecQuery_10FindByNetworkidAndDestination444.setContainsDuplicates(false);
		dataAccessSpecQuery_10FindByNetworkidAndDestination444.setSingleResult(true); 
  		dataAccessSpecQuery_10FindByNetworkidAndDestination444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByNetworkidAndDestination444);
		
		// FindByNetworkId spells Id with a capital I, while the FindByDestinationAndNetworkid and
		// FindByNetworkidAndDestination specs use a lowercase i. These are distinct strings, so
		// edits must keep each spelling exactly.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByNetworkId12=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS8=new WSInteractionSpecImpl();
		interactionSpec_QueryFS8.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS8.setFunctionName("FindByNetworkId");

		dataAccessSpecQuery_10FindByNetworkId12.setInteractionSpec(interactionSpec_QueryFS8);
		dataAccessSpecQuery_10FindByNetworkId12.setSpecName("FindByNetworkId");
		dataAccessSpecQuery_10FindByNetworkId12.setInputRecordName("FindByNetworkId");
		dataAccessSpecQuery_10FindByNetworkId12.setOptimistic(false);
		dataAccessSpecQuery_10FindByNetworkId12.setType(4);
		dataAccessSpecQuery_10FindByNetworkId12.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByNetworkId12.setReadAccess(true);
		dataAccessSpecQuery_10FindByNetworkId12.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByNetworkId12.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByNetworkId12.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByNetworkId12.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByNetworkId12);
		
		// Update twin for FindByNetworkId. Only the function name, with its 444Update suffix, and
		// the read-access flag differ from the spec above.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByNetworkId444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS9=new WSInteractionSpecImpl();
		interactionSpec_QueryFS9.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS9.setFunctionName("FindByNetworkId444Update");

		dataAccessSpecQuery_10FindByNetworkId444.setInteractionSpec(interactionSpec_QueryFS9);
		dataAccessSpecQuery_10FindByNetworkId444.setSpecName("FindByNetworkId");
		dataAccessSpecQuery_10FindByNetworkId444.setInputRecordName("FindByNetworkId");
		dataAccessSpecQuery_10FindByNetworkId444.setOptimistic(false);
		dataAccessSpecQuery_10FindByNetworkId444.setType(4);
		dataAccessSpecQuery_10FindByNetworkId444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByNetworkId444.setReadAccess(false);
		dataAccessSpecQuery_10FindByNetworkId444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByNetworkId444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByNetworkId444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByNetworkId444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByNetworkId444);
		
		// FindTransactionStatus pair: a collection finder scoped to SmsSendData, with the read
		// member first.
		EJBDataAccessSpec dataAccessSpecQuery_10FindTransactionStatus14=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS10=new WSInteractionSpecImpl();
		interactionSpec_QueryFS10.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS10.setFunctionName("FindTransactionStatus");

		dataAccessSpecQuery_10FindTransactionStatus14.setInteractionSpec(interactionSpec_QueryFS10);
		dataAccessSpecQuery_10FindTransactionStatus14.setSpecName("FindTransactionStatus");
		dataAccessSpecQuery_10FindTransactionStatus14.setInputRecordName("FindTransactionStatus");
		dataAccessSpecQuery_10FindTransactionStatus14.setOptimistic(false);
		dataAccessSpecQuery_10FindTransactionStatus14.setType(4);
		dataAccessSpecQuery_10FindTransactionStatus14.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindTransactionStatus14.setReadAccess(true);
		dataAccessSpecQuery_10FindTransactionStatus14.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindTransactionStatus14.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindTransactionStatus14.setSingleResult(false); 
  		dataAccessSpecQuery_10FindTransactionStatus14.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindTransactionStatus14);
		
		// Update twin of FindTransactionStatus, bound to FindTransactionStatus444Update with read
		// access false. Both members share the input record name FindTransactionStatus.
		EJBDataAccessSpec dataAccessSpecQuery_10FindTransactionStatus444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS11=new WSInteractionSpecImpl();
		interactionSpec_QueryFS11.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS11.setFunctionName("FindTransactionStatus444Update");

		dataAccessSpecQuery_10FindTransactionStatus444.setInteractionSpec(interactionSpec_QueryFS11);
		dataAccessSpecQuery_10FindTransactionStatus444.setSpecName("FindTransactionStatus");
		dataAccessSpecQuery_10FindTransactionStatus444.setInputRecordName("FindTransactionStatus");
		dataAccessSpecQuery_10FindTransactionStatus444.setOptimistic(false);
		dataAccessSpecQuery_10FindTransactionStatus444.setType(4);
		dataAccessSpecQuery_10FindTransactionStatus444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindTransactionStatus444.setReadAccess(false);
		dataAccessSpecQuery_10FindTransactionStatus444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindTransactionStatus444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindTransactionStatus444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindTransactionStatus444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindTransactionStatus444);
		
		// FindByElementNetworkAssignment returns a collection. The longer
		// FindByElementNetworkAssignmentAndDestination further down is single-result, so the names
		// differ only by their AndDestination suffix while their result shapes differ.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByElementNetworkAssignment16=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS12=new WSInteractionSpecImpl();
		interactionSpec_QueryFS12.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS12.setFunctionName("FindByElementNetworkAssignment");

		dataAccessSpecQuery_10FindByElementNetworkAssignment16.setInteractionSpec(interactionSpec_QueryFS12);
		dataAccessSpecQuery_10FindByElementNetworkAssignment16.setSpecName("FindByElementNetworkAssignment");
		dataAccessSpecQuery_10FindByElementNetworkAssignment16.setInputRecordName("FindByElementNetworkAssignment");
		dataAccessSpecQuery_10FindByElementNetworkAssignment16.setOptimistic(false);
		dataAccessSpecQuery_10FindByElementNetworkAssignment16.setType(4);
		dataAccessSpecQuery_10FindByElementNetworkAssignment16.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByElementNetworkAssignment16.setReadAccess(true);
		dataAccessSpecQuery_10FindByElementNetworkAssignment16.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByElementNetworkAssignment16.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByElementNetworkAssignment16.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByElementNetworkAssignment16.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByElementNetworkAssignment16);
		
		// Update twin for FindByElementNetworkAssignment. It has the same collection flags as the
		// read member and differs only in function name and read access.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByElementNetworkAssignment444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS13=new WSInteractionSpecImpl();
		interactionSpec_QueryFS13.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS13.setFunctionName("FindByElementNetworkAssignment444Update");

		dataAccessSpecQuery_10FindByElementNetworkAssignment444.setInteractionSpec(interactionSpec_QueryFS13);
		dataAccessSpecQuery_10FindByElementNetworkAssignment444.setSpecName("FindByElementNetworkAssignment");
		dataAccessSpecQuery_10FindByElementNetworkAssignment444.setInputRecordName("FindByElementNetworkAssignment");
		dataAccessSpecQuery_10FindByElementNetworkAssignment444.setOptimistic(false);
		dataAccessSpecQuery_10FindByElementNetworkAssignment444.setType(4);
		dataAccessSpecQuery_10FindByElementNetworkAssignment444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByElementNetworkAssignment444.setReadAccess(false);
		dataAccessSpecQuery_10FindByElementNetworkAssignment444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByElementNetworkAssignment444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByElementNetworkAssignment444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByElementNetworkAssignment444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByElementNetworkAssignment444);
		
		// FindByElementAssignment returns a collection, unlike
		// FindByElementAssignmentAndDestination earlier in the list, which returns a single bean.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByElementAssignment18=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS14=new WSInteractionSpecImpl();
		interactionSpec_QueryFS14.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS14.setFunctionName("FindByElementAssignment");

		dataAccessSpecQuery_10FindByElementAssignment18.setInteractionSpec(interactionSpec_QueryFS14);
		dataAccessSpecQuery_10FindByElementAssignment18.setSpecName("FindByElementAssignment");
		dataAccessSpecQuery_10FindByElementAssignment18.setInputRecordName("FindByElementAssignment");
		dataAccessSpecQuery_10FindByElementAssignment18.setOptimistic(false);
		dataAccessSpecQuery_10FindByElementAssignment18.setType(4);
		dataAccessSpecQuery_10FindByElementAssignment18.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByElementAssignment18.setReadAccess(true);
		dataAccessSpecQuery_10FindByElementAssignment18.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByElementAssignment18.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByElementAssignment18.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByElementAssignment18.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByElementAssignment18);
		
		// Update twin for FindByElementAssignment, bound to FindByElementAssignment444Update.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByElementAssignment444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS15=new WSInteractionSpecImpl();
		interactionSpec_QueryFS15.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS15.setFunctionName("FindByElementAssignment444Update");

		dataAccessSpecQuery_10FindByElementAssignment444.setInteractionSpec(interactionSpec_QueryFS15);
		dataAccessSpecQuery_10FindByElementAssignment444.setSpecName("FindByElementAssignment");
		dataAccessSpecQuery_10FindByElementAssignment444.setInputRecordName("FindByElementAssignment");
		dataAccessSpecQuery_10FindByElementAssignment444.setOptimistic(false);
		dataAccessSpecQuery_10FindByElementAssignment444.setType(4);
		dataAccessSpecQuery_10FindByElementAssignment444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByElementAssignment444.setReadAccess(false);
		dataAccessSpecQuery_10FindByElementAssignment444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByElementAssignment444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByElementAssignment444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByElementAssignment444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByElementAssignment444);
		
		// FindByTrxidSegDestsStatus pair: a collection finder whose spec name, input record name
		// and base function name are all FindByTrxidSegDestsStatus.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByTrxidSegDestsStatus20=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS16=new WSInteractionSpecImpl();
		interactionSpec_QueryFS16.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS16.setFunctionName("FindByTrxidSegDestsStatus");

		dataAccessSpecQuery_10FindByTrxidSegDestsStatus20.setInteractionSpec(interactionSpec_QueryFS16);
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus20.setSpecName("FindByTrxidSegDestsStatus");
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus20.setInputRecordName("FindByTrxidSegDestsStatus");
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus20.setOptimistic(false);
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus20.setType(4);
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus20.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus20.setReadAccess(true);
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus20.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByTrxidSegDestsStatus20.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByTrxidSegDestsStatus20.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByTrxidSegDestsStatus20.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByTrxidSegDestsStatus20);
		
		// Update twin for FindByTrxidSegDestsStatus. Read access is false; the other flags copy
		// the read member.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByTrxidSegDestsStatus444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS17=new WSInteractionSpecImpl();
		interactionSpec_QueryFS17.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS17.setFunctionName("FindByTrxidSegDestsStatus444Update");

		dataAccessSpecQuery_10FindByTrxidSegDestsStatus444.setInteractionSpec(interactionSpec_QueryFS17);
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus444.setSpecName("FindByTrxidSegDestsStatus");
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus444.setInputRecordName("FindByTrxidSegDestsStatus");
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus444.setOptimistic(false);
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus444.setType(4);
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus444.setReadAccess(false);
		dataAccessSpecQuery_10FindByTrxidSegDestsStatus444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByTrxidSegDestsStatus444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByTrxidSegDestsStatus444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByTrxidSegDestsStatus444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByTrxidSegDestsStatus444);
		
		// FindFinalStatus pair: a collection finder with duplicates allowed and expected.
		EJBDataAccessSpec dataAccessSpecQuery_10FindFinalStatus22=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS18=new WSInteractionSpecImpl();
		interactionSpec_QueryFS18.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS18.setFunctionName("FindFinalStatus");

		dataAccessSpecQuery_10FindFinalStatus22.setInteractionSpec(interactionSpec_QueryFS18);
		dataAccessSpecQuery_10FindFinalStatus22.setSpecName("FindFinalStatus");
		dataAccessSpecQuery_10FindFinalStatus22.setInputRecordName("FindFinalStatus");
		dataAccessSpecQuery_10FindFinalStatus22.setOptimistic(false);
		dataAccessSpecQuery_10FindFinalStatus22.setType(4);
		dataAccessSpecQuery_10FindFinalStatus22.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindFinalStatus22.setReadAccess(true);
		dataAccessSpecQuery_10FindFinalStatus22.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindFinalStatus22.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindFinalStatus22.setSingleResult(false); 
  		dataAccessSpecQuery_10FindFinalStatus22.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindFinalStatus22);
		
		// Update twin for FindFinalStatus, bound to FindFinalStatus444Update.
		EJBDataAccessSpec dataAccessSpecQuery_10FindFinalStatus444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS19=new WSInteractionSpecImpl();
		interactionSpec_QueryFS19.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS19.setFunctionName("FindFinalStatus444Update");

		dataAccessSpecQuery_10FindFinalStatus444.setInteractionSpec(interactionSpec_QueryFS19);
		dataAccessSpecQuery_10FindFinalStatus444.setSpecName("FindFinalStatus");
		dataAccessSpecQuery_10FindFinalStatus444.setInputRecordName("FindFinalStatus");
		dataAccessSpecQuery_10FindFinalStatus444.setOptimistic(false);
		dataAccessSpecQuery_10FindFinalStatus444.setType(4);
		dataAccessSpecQuery_10FindFinalStatus444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindFinalStatus444.setReadAccess(false);
		dataAccessSpecQuery_10FindFinalStatus444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindFinalStatus444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindFinalStatus444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindFinalStatus444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindFinalStatus444);
		
		// FindExpiredData pair. FindExpiredDataAll, registered later, is a separate pair with its
		// own spec name, so the two are not interchangeable.
		EJBDataAccessSpec dataAccessSpecQuery_10FindExpiredData24=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS20=new WSInteractionSpecImpl();
		interactionSpec_QueryFS20.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS20.setFunctionName("FindExpiredData");

		dataAccessSpecQuery_10FindExpiredData24.setInteractionSpec(interactionSpec_QueryFS20);
		dataAccessSpecQuery_10FindExpiredData24.setSpecName("FindExpiredData");
		dataAccessSpecQuery_10FindExpiredData24.setInputRecordName("FindExpiredData");
		dataAccessSpecQuery_10FindExpiredData24.setOptimistic(false);
		dataAccessSpecQuery_10FindExpiredData24.setType(4);
		dataAccessSpecQuery_10FindExpiredData24.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindExpiredData24.setReadAccess(true);
		dataAccessSpecQuery_10FindExpiredData24.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindExpiredData24.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindExpiredData24.setSingleResult(false); 
  		dataAccessSpecQuery_10FindExpiredData24.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindExpiredData24);
		
		// Update twin for FindExpiredData, with read access false and the same collection flags.
		EJBDataAccessSpec dataAccessSpecQuery_10FindExpiredData444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS21=new WSInteractionSpecImpl();
		interactionSpec_QueryFS21.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS21.setFunctionName("FindExpiredData444Update");

		dataAccessSpecQuery_10FindExpiredData444.setInteractionSpec(interactionSpec_QueryFS21);
		dataAccessSpecQuery_10FindExpiredData444.setSpecName("FindExpiredData");
		dataAccessSpecQuery_10FindExpiredData444.setInputRecordName("FindExpiredData");
		dataAccessSpecQuery_10FindExpiredData444.setOptimistic(false);
		dataAccessSpecQuery_10FindExpiredData444.setType(4);
		dataAccessSpecQuery_10FindExpiredData444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindExpiredData444.setReadAccess(false);
		dataAccessSpecQuery_10FindExpiredData444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindExpiredData444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindExpiredData444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindExpiredData444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindExpiredData444);
		
		// FindByTransaction pair: a collection finder, since several rows can share one
		// transaction value while differing in the other two key columns.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByTransaction26=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS22=new WSInteractionSpecImpl();
		interactionSpec_QueryFS22.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS22.setFunctionName("FindByTransaction");

		dataAccessSpecQuery_10FindByTransaction26.setInteractionSpec(interactionSpec_QueryFS22);
		dataAccessSpecQuery_10FindByTransaction26.setSpecName("FindByTransaction");
		dataAccessSpecQuery_10FindByTransaction26.setInputRecordName("FindByTransaction");
		dataAccessSpecQuery_10FindByTransaction26.setOptimistic(false);
		dataAccessSpecQuery_10FindByTransaction26.setType(4);
		dataAccessSpecQuery_10FindByTransaction26.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByTransaction26.setReadAccess(true);
		dataAccessSpecQuery_10FindByTransaction26.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransaction26.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransaction26.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByTransaction26.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByTransaction26);
		
		// Update twin for FindByTransaction, bound to FindByTransaction444Update.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByTransaction444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS23=new WSInteractionSpecImpl();
		interactionSpec_QueryFS23.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS23.setFunctionName("FindByTransaction444Update");

		dataAccessSpecQuery_10FindByTransaction444.setInteractionSpec(interactionSpec_QueryFS23);
		dataAccessSpecQuery_10FindByTransaction444.setSpecName("FindByTransaction");
		dataAccessSpecQuery_10FindByTransaction444.setInputRecordName("FindByTransaction");
		dataAccessSpecQuery_10FindByTransaction444.setOptimistic(false);
		dataAccessSpecQuery_10FindByTransaction444.setType(4);
		dataAccessSpecQuery_10FindByTransaction444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByTransaction444.setReadAccess(false);
		dataAccessSpecQuery_10FindByTransaction444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransaction444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransaction444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByTransaction444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByTransaction444);
		
		// FindByElementNetworkAssignmentAndDestination is the last of the three non-key
		// single-result finders. Duplicates are disallowed and single result is true for both
		// members of the pair.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS24=new WSInteractionSpecImpl();
		interactionSpec_QueryFS24.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS24.setFunctionName("FindByElementNetworkAssignmentAndDestination");

		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28.setInteractionSpec(interactionSpec_QueryFS24);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28.setSpecName("FindByElementNetworkAssignmentAndDestination");
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28.setOptimistic(false);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28.setType(4);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28.setReadAccess(true);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28.setAllowDuplicates(false);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28.setContainsDuplicates(false);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28.setSingleResult(true); 
  		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination28);
		
		// Update twin of FindByElementNetworkAssignmentAndDestination. It keeps the single-result
		// flags of its read member.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS25=new WSInteractionSpecImpl();
		interactionSpec_QueryFS25.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS25.setFunctionName("FindByElementNetworkAssignmentAndDestination444Update");

		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444.setInteractionSpec(interactionSpec_QueryFS25);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444.setSpecName("FindByElementNetworkAssignmentAndDestination");
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444.setOptimistic(false);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444.setType(4);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444.setReadAccess(false);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444.setAllowDuplicates(false);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444.setContainsDuplicates(false);
		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444.setSingleResult(true); 
  		dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByElementNetworkAssignmentAndDestination444);
		
		// FindByPrimaryKey pair. Type code 8 is used by these two specs and no others, setting
		// them apart from the type code 4 finders. They are single-result with no duplicates,
		// consistent with the three-column key declared in getMetadata.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByPrimaryKey30=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS26=new WSInteractionSpecImpl();
		interactionSpec_QueryFS26.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS26.setFunctionName("FindByPrimaryKey");

		dataAccessSpecQuery_10FindByPrimaryKey30.setInteractionSpec(interactionSpec_QueryFS26);
		dataAccessSpecQuery_10FindByPrimaryKey30.setSpecName("FindByPrimaryKey");
		dataAccessSpecQuery_10FindByPrimaryKey30.setInputRecordName("FindByPrimaryKey");
		dataAccessSpecQuery_10FindByPrimaryKey30.setOptimistic(false);
		dataAccessSpecQuery_10FindByPrimaryKey30.setType(8);
		dataAccessSpecQuery_10FindByPrimaryKey30.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByPrimaryKey30.setReadAccess(true);
		dataAccessSpecQuery_10FindByPrimaryKey30.setAllowDuplicates(false);
		dataAccessSpecQuery_10FindByPrimaryKey30.setContainsDuplicates(false);
		dataAccessSpecQuery_10FindByPrimaryKey30.setSingleResult(true); 
  		dataAccessSpecQuery_10FindByPrimaryKey30.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByPrimaryKey30);
		
		// Update twin of FindByPrimaryKey, bound to FindByPrimaryKey444Update with read access
		// false and type code 8.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByPrimaryKey444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS27=new WSInteractionSpecImpl();
		interactionSpec_QueryFS27.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS27.setFunctionName("FindByPrimaryKey444Update");

		dataAccessSpecQuery_10FindByPrimaryKey444.setInteractionSpec(interactionSpec_QueryFS27);
		dataAccessSpecQuery_10FindByPrimaryKey444.setSpecName("FindByPrimaryKey");
		dataAccessSpecQuery_10FindByPrimaryKey444.setInputRecordName("FindByPrimaryKey");
		dataAccessSpecQuery_10FindByPrimaryKey444.setOptimistic(false);
		dataAccessSpecQuery_10FindByPrimaryKey444.setType(8);
		dataAccessSpecQuery_10FindByPrimaryKey444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByPrimaryKey444.setReadAccess(false);
		dataAccessSpecQuery_10FindByPrimaryKey444.setAllowDuplicates(false);
		dataAccessSpecQuery_10FindByPrimaryKey444.setContainsDuplicates(false);
		dataAccessSpecQuery_10FindByPrimaryKey444.setSingleResult(true); 
  		dataAccessSpecQuery_10FindByPrimaryKey444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByPrimaryKey444);
		
		// FindByTarget pair: a collection finder whose read member comes first, like every other
		// pair.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByTarget32=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS28=new WSInteractionSpecImpl();
		interactionSpec_QueryFS28.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS28.setFunctionName("FindByTarget");

		dataAccessSpecQuery_10FindByTarget32.setInteractionSpec(interactionSpec_QueryFS28);
		dataAccessSpecQuery_10FindByTarget32.setSpecName("FindByTarget");
		dataAccessSpecQuery_10FindByTarget32.setInputRecordName("FindByTarget");
		dataAccessSpecQuery_10FindByTarget32.setOptimistic(false);
		dataAccessSpecQuery_10FindByTarget32.setType(4);
		dataAccessSpecQuery_10FindByTarget32.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByTarget32.setReadAccess(true);
		dataAccessSpecQuery_10FindByTarget32.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByTarget32.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByTarget32.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByTarget32.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByTarget32);
		
		// Update twin for FindByTarget, bound to FindByTarget444Update.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByTarget444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS29=new WSInteractionSpecImpl();
		interactionSpec_QueryFS29.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS29.setFunctionName("FindByTarget444Update");

		dataAccessSpecQuery_10FindByTarget444.setInteractionSpec(interactionSpec_QueryFS29);
		dataAccessSpecQuery_10FindByTarget444.setSpecName("FindByTarget");
		dataAccessSpecQuery_10FindByTarget444.setInputRecordName("FindByTarget");
		dataAccessSpecQuery_10FindByTarget444.setOptimistic(false);
		dataAccessSpecQuery_10FindByTarget444.setType(4);
		dataAccessSpecQuery_10FindByTarget444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByTarget444.setReadAccess(false);
		dataAccessSpecQuery_10FindByTarget444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByTarget444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByTarget444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByTarget444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByTarget444);
		
		// FindExpiredDataAll pair: a collection finder distinct from FindExpiredData by spec name,
		// input record name and function name.
		EJBDataAccessSpec dataAccessSpecQuery_10FindExpiredDataAll34=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS30=new WSInteractionSpecImpl();
		interactionSpec_QueryFS30.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS30.setFunctionName("FindExpiredDataAll");

		dataAccessSpecQuery_10FindExpiredDataAll34.setInteractionSpec(interactionSpec_QueryFS30);
		dataAccessSpecQuery_10FindExpiredDataAll34.setSpecName("FindExpiredDataAll");
		dataAccessSpecQuery_10FindExpiredDataAll34.setInputRecordName("FindExpiredDataAll");
		dataAccessSpecQuery_10FindExpiredDataAll34.setOptimistic(false);
		dataAccessSpecQuery_10FindExpiredDataAll34.setType(4);
		dataAccessSpecQuery_10FindExpiredDataAll34.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindExpiredDataAll34.setReadAccess(true);
		dataAccessSpecQuery_10FindExpiredDataAll34.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindExpiredDataAll34.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindExpiredDataAll34.setSingleResult(false); 
  		dataAccessSpecQuery_10FindExpiredDataAll34.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindExpiredDataAll34);
		
		// Update twin for FindExpiredDataAll, with read access false and the same duplicate and
		// cardinality flags.
		EJBDataAccessSpec dataAccessSpecQuery_10FindExpiredDataAll444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS31=new WSInteractionSpecImpl();
		interactionSpec_QueryFS31.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS31.setFunctionName("FindExpiredDataAll444Update");

		dataAccessSpecQuery_10FindExpiredDataAll444.setInteractionSpec(interactionSpec_QueryFS31);
		dataAccessSpecQuery_10FindExpiredDataAll444.setSpecName("FindExpiredDataAll");
		dataAccessSpecQuery_10FindExpiredDataAll444.setInputRecordName("FindExpiredDataAll");
		dataAccessSpecQuery_10FindExpiredDataAll444.setOptimistic(false);
		dataAccessSpecQuery_10FindExpiredDataAll444.setType(4);
		dataAccessSpecQuery_10FindExpiredDataAll444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindExpiredDataAll444.setReadAccess(false);
		dataAccessSpecQuery_10FindExpiredDataAll444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindExpiredDataAll444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindExpiredDataAll444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindExpiredDataAll444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindExpiredDataAll444);
		
		// FindByTransactionAndDestination pair. It is a collection finder even though it names two
		// of the three key columns; segment number is the key column it leaves out.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByTransactionAndDestination36=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS32=new WSInteractionSpecImpl();
		interactionSpec_QueryFS32.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS32.setFunctionName("FindByTransactionAndDestination");

		dataAccessSpecQuery_10FindByTransactionAndDestination36.setInteractionSpec(interactionSpec_QueryFS32);
		dataAccessSpecQuery_10FindByTransactionAndDestination36.setSpecName("FindByTransactionAndDestination");
		dataAccessSpecQuery_10FindByTransactionAndDestination36.setInputRecordName("FindByTransactionAndDestination");
		dataAccessSpecQuery_10FindByTransactionAndDestination36.setOptimistic(false);
		dataAccessSpecQuery_10FindByTransactionAndDestination36.setType(4);
		dataAccessSpecQuery_10FindByTransactionAndDestination36.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByTransactionAndDestination36.setReadAccess(true);
		dataAccessSpecQuery_10FindByTransactionAndDestination36.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransactionAndDestination36.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransactionAndDestination36.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByTransactionAndDestination36.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByTransactionAndDestination36);
		
		// Update twin for FindByTransactionAndDestination. It is the last finder spec before the
		// read-checking and partial-store specs.
		EJBDataAccessSpec dataAccessSpecQuery_10FindByTransactionAndDestination444=DataAccessSpecFactory.getDataAccessSpec();;

		WSInteractionSpecImpl interactionSpec_QueryFS33=new WSInteractionSpecImpl();
		interactionSpec_QueryFS33.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_QueryFS33.setFunctionName("FindByTransactionAndDestination444Update");

		dataAccessSpecQuery_10FindByTransactionAndDestination444.setInteractionSpec(interactionSpec_QueryFS33);
		dataAccessSpecQuery_10FindByTransactionAndDestination444.setSpecName("FindByTransactionAndDestination");
		dataAccessSpecQuery_10FindByTransactionAndDestination444.setInputRecordName("FindByTransactionAndDestination");
		dataAccessSpecQuery_10FindByTransactionAndDestination444.setOptimistic(false);
		dataAccessSpecQuery_10FindByTransactionAndDestination444.setType(4);
		dataAccessSpecQuery_10FindByTransactionAndDestination444.setQueryScope(new String[]{"SmsSendData"});
		dataAccessSpecQuery_10FindByTransactionAndDestination444.setReadAccess(false);
		dataAccessSpecQuery_10FindByTransactionAndDestination444.setAllowDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransactionAndDestination444.setContainsDuplicates(true); 
  		dataAccessSpecQuery_10FindByTransactionAndDestination444.setSingleResult(false); 
  		dataAccessSpecQuery_10FindByTransactionAndDestination444.setExtractor(new WholeRowExtractor(getExtractor())); 
		specs.add(dataAccessSpecQuery_10FindByTransactionAndDestination444);
		
		// First ReadReadChecking spec, with type code 10 and the optimistic flag true. Unlike the
		// finders, it sets no extractor, read-access or cardinality flags.
		EJBDataAccessSpec dataAccessSpecUpdate_10ReadReadChecking2=DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_SenionFS=new WSInteractionSpecImpl();
		interactionSpec_SenionFS.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_SenionFS.setFunctionName("ReadReadChecking");

		dataAccessSpecUpdate_10ReadReadChecking2.setInteractionSpec(interactionSpec_SenionFS);
		dataAccessSpecUpdate_10ReadReadChecking2.setSpecName("ReadReadChecking");
		dataAccessSpecUpdate_10ReadReadChecking2.setInputRecordName("ReadReadChecking");
		dataAccessSpecUpdate_10ReadReadChecking2.setOptimistic(true);
		dataAccessSpecUpdate_10ReadReadChecking2.setType(10);
		dataAccessSpecUpdate_10ReadReadChecking2.setQueryScope(new String[]{"SmsSendData"});
		specs.add(dataAccessSpecUpdate_10ReadReadChecking2);
		
		// Second ReadReadChecking spec, sharing the spec and input record name but bound to
		// ReadReadCheckingForUpdate with the optimistic flag false. Its suffix is ForUpdate rather
		// than the 444Update suffix used by the finder twins.
		EJBDataAccessSpec dataAccessSpecUpdate_10ReadReadChecking444=DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_SenionFS444=new WSInteractionSpecImpl();
		interactionSpec_SenionFS444.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_SenionFS444.setFunctionName("ReadReadCheckingForUpdate");

		dataAccessSpecUpdate_10ReadReadChecking444.setInteractionSpec(interactionSpec_SenionFS444);
		dataAccessSpecUpdate_10ReadReadChecking444.setSpecName("ReadReadChecking");
		dataAccessSpecUpdate_10ReadReadChecking444.setInputRecordName("ReadReadChecking");
		dataAccessSpecUpdate_10ReadReadChecking444.setOptimistic(false);
		dataAccessSpecUpdate_10ReadReadChecking444.setType(10);
		dataAccessSpecUpdate_10ReadReadChecking444.setQueryScope(new String[]{"SmsSendData"});
		specs.add(dataAccessSpecUpdate_10ReadReadChecking444);
		
		// First partial-store spec. It shares the spec name and input record name Store with the
		// two full Store specs, so four specs carry that name. Type code 0 and the
		// IS_PARTIAL_UPDATE property set these two apart from the type code 2 pair.
		EJBDataAccessSpec dataAccessSpecUpdate_10PartialStore0=DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_SPEUFS=new WSInteractionSpecImpl();
		interactionSpec_SPEUFS.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_SPEUFS.setFunctionName("PartialStore");

		dataAccessSpecUpdate_10PartialStore0.setInteractionSpec(interactionSpec_SPEUFS);
		dataAccessSpecUpdate_10PartialStore0.setSpecName("Store");
		dataAccessSpecUpdate_10PartialStore0.setInputRecordName("Store");
		dataAccessSpecUpdate_10PartialStore0.setOptimistic(false);
		dataAccessSpecUpdate_10PartialStore0.setType(0);
		// IS_PARTIAL_UPDATE is set to Boolean.TRUE on the two partial-store specs and on no other
		// spec in the list.
		dataAccessSpecUpdate_10PartialStore0.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		dataAccessSpecUpdate_10PartialStore0.setQueryScope(new String[]{"SmsSendData"});
		specs.add(dataAccessSpecUpdate_10PartialStore0);
		
		// Optimistic partial store bound to PartialStoreUsingOCC, mirroring the StoreUsingOCC spec
		// among the full stores.
		EJBDataAccessSpec dataAccessSpecUpdate_10PartialStore3=DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_SPEUFS0=new WSInteractionSpecImpl();
		interactionSpec_SPEUFS0.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsSendDataBeanFunctionSet_9e50fbe4");
		interactionSpec_SPEUFS0.setFunctionName("PartialStoreUsingOCC");

		dataAccessSpecUpdate_10PartialStore3.setInteractionSpec(interactionSpec_SPEUFS0);
		dataAccessSpecUpdate_10PartialStore3.setSpecName("Store");
		dataAccessSpecUpdate_10PartialStore3.setInputRecordName("Store");
		dataAccessSpecUpdate_10PartialStore3.setOptimistic(true);
		dataAccessSpecUpdate_10PartialStore3.setType(0);
		dataAccessSpecUpdate_10PartialStore3.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		dataAccessSpecUpdate_10PartialStore3.setQueryScope(new String[]{"SmsSendData"});
		specs.add(dataAccessSpecUpdate_10PartialStore3);
		
		// Returns the list holding all 42 specs. A new list and new spec objects are built on each
		// call, so nothing from an earlier call is reused.
		return specs;
   }

	/**
    * This method provides extra configuration information about the OREJB bean.
    */
   public HashMap getProperties()
   {
      // Each call writes these two keys into the shared map again. The boolean casts are autoboxed
      // to Boolean values. Repeated calls overwrite the same keys rather than adding new ones, so
      // the map holds three entries unless a caller changes it.
      properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", (boolean)false);
      properties.put("NEED_REFRESH_AFTER_PERSISTENCE", (boolean)false);
      // The field itself is returned, not a copy, so a caller that modifies the map changes what
      // later calls see. The two flags above are written back as false on every call regardless.
      return properties;
   }

}
