/*
 * Describes to the container-managed persistence runtime how one entity bean's eleven fields map
 * to a relational table and which prepared operations it may run against it. The runtime asks this
 * binding for a catalog of table, bean and view metadata, for the row extractor and injector that
 * move values between rows and beans, and for the data access specs that name each create, remove,
 * store, finder and read-check function. The column order is shared by the metadata's select list,
 * the extractor's column indexes and the key definitions, so the three must be changed together.
 * The properties map is filled partly by the constructor and partly on each getProperties call.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1;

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
 * Implements the binding contract the persistence runtime calls; every method builds fresh objects
 * on each call except getProperties, which reuses one map.
 */
public class SmsReceiveDataBeanAdaptorBinding_20e8fc07 implements EJBAdapterBinding
{
 
  /**
   * Holds the binding's settings: the constructor adds a version entry and getProperties adds two
   * flags, so it is complete only after getProperties has run once.
   */
  private HashMap properties = new HashMap();
  /**
   * Builds a new extractor on every call. createDataAccessSpecs calls it once per finder, so no
   * two specs share an extractor instance.
   */
  public EJBExtractor getExtractor()
  {
    AbstractEJBExtractor ex1 =  new SmsReceiveDataBeanExtractor_20e8fc07();
    // The positions are 1-based and refer to the view's select list: MESSAGEID is column 1 and
    // NOTIFICATIONTRANSID is column 4. These match keyNames and boKeyNames in getMetadata, so
    // reordering the select means updating these numbers.
    int primaryKeyIndexes[] = new int[2];
    primaryKeyIndexes[0] = 1;
    primaryKeyIndexes[1] = 4;
    ex1.setPrimaryKeyColumns(primaryKeyIndexes);
    // Columns 1 through 11 cover every column in the view's select, so the extractor reads the
    // whole row in select order.
    int columnIndexes[] = new int[11];
    columnIndexes[0] = 1;
    columnIndexes[1] = 2;
    columnIndexes[2] = 3;
    columnIndexes[3] = 4;
    columnIndexes[4] = 5;
    columnIndexes[5] = 6;
    columnIndexes[6] = 7;
    columnIndexes[7] = 8;
    columnIndexes[8] = 9;
    columnIndexes[9] = 10;
    columnIndexes[10] = 11;
    ex1.setDataColumns(columnIndexes);
    return ex1;
  }

  /**
   * Returns a new injector each time; it is the counterpart of the extractor and writes bean
   * values into records for the create, store and remove functions.
   */
  public EJBInjector getInjector()
  {
    return  new SmsReceiveDataBeanInjectorImpl_20e8fc07();
  }

  /**
   * Delegates adapter creation to the relational resource adapter factory rather than building one
   * here.
   */
  public EJBToRAAdapter getAdapter()
  {
    return WSRelationalRAAdapter.createAdapter();
  }

  /**
   * Returns five catalog entries in a fixed order: the table alias, the table type, the bean type,
   * the view joining them, and the application options. Entries refer to each other by qualified
   * name: the catalog name, an underscore, then the entry name. For example, "SmsReceiveData" and
   * "SmsReceiveData1_Alias" give the "SmsReceiveData_SmsReceiveData1_Alias" that the view points
   * at.
   */
  public Object[] getMetadata()
  {
    OSQLExternalCatalogEntry[] entries = new OSQLExternalCatalogEntry[5];
	  // Ties the logical catalog to the physical table SMSRECEIVEDATA. Its last name string
	  // matches entries[1], whose name "SmsReceiveData1_Table" qualified by the catalog name gives
	  // "SmsReceiveData_SmsReceiveData1_Table".
	  entries[0] = new OSQLExternalCatalogRDBAlias((java.lang.String) "SmsReceiveData", 
				(java.lang.String) "SmsReceiveData1_Alias", 
				(java.lang.String) "CLOUDSCAPE", "SMSRECEIVEDATA", "SmsReceiveData_SmsReceiveData1_Table", 
				( int ) 0, ( int ) 0, ( int ) 0);

	 // Table-side column definitions, in the same order as the view's select list and as boDefs. A
	 // column's position here is the index the extractor uses, minus one.
	 OSQLExternalColumnDef[] recordDefs = new OSQLExternalColumnDef [11];
    // The boolean after the 500 argument is true for MESSAGEID through MESSAGE and false for
    // ATTRIBUTES through REQUESTER; in boDefs it is false for every column.
    recordDefs[ 0 ] = new OSQLExternalColumnDef( "MESSAGEID", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 14, ( int ) 0, ( int ) 500, 
				( boolean )  true, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    recordDefs[ 1 ] = new OSQLExternalColumnDef( "CREATETIME", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 151, ( int ) 0, ( int ) 500, 
				( boolean )  true, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    recordDefs[ 2 ] = new OSQLExternalColumnDef( "EXPIRETIME", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 151, ( int ) 0, ( int ) 500, 
				( boolean )  true, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    recordDefs[ 3 ] = new OSQLExternalColumnDef( "NOTIFICATIONTRANSID", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 250, ( int ) 500, 
				( boolean )  true, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    // MESSAGE is the only column whose int after the type code is 1000; the other string-typed
    // table columns use 250. The matching bean definitions use 0 for all of them.
    recordDefs[ 4 ] = new OSQLExternalColumnDef( "MESSAGE", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 1000, ( int ) 500, 
				( boolean )  true, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    recordDefs[ 5 ] = new OSQLExternalColumnDef( "ATTRIBUTES", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 250, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    recordDefs[ 6 ] = new OSQLExternalColumnDef( "SENDER", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 250, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    recordDefs[ 7 ] = new OSQLExternalColumnDef( "DESTINATION", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 250, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    recordDefs[ 8 ] = new OSQLExternalColumnDef( "CORRELATOR", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 250, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    recordDefs[ 9 ] = new OSQLExternalColumnDef( "SERVICE", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 250, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    recordDefs[ 10 ] = new OSQLExternalColumnDef( "REQUESTER", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 250, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    // Key column names must be spelled exactly as in recordDefs, and their positions there (0 and
    // 3) line up with extractor indexes 1 and 4.
    String[] keyNames = new String[2];
	  keyNames[0] = "MESSAGEID";
	  keyNames[1] = "NOTIFICATIONTRANSID";

	  // The table type carries no bean class (null) because it describes rows, while entries[2]
	  // carries the bean class.
	  entries[1] = new OSQLExternalCatalogType((java.lang.String) "SmsReceiveData", 
				(java.lang.String) "SmsReceiveData1_Table", 
				(java.lang.String) null, 
				(OSQLExternalColumnDef[]) recordDefs, (String[]) keyNames);

    // Bean-side definitions use the lowercase field names, one per table column at the same
    // position. The type code of each one equals that of its table column, so a type change must
    // be made in both arrays.
    OSQLExternalColumnDef[] boDefs = new OSQLExternalColumnDef [11];
    boDefs[ 0 ] = new OSQLExternalColumnDef( "messageid", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 14, ( int ) 0, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    boDefs[ 1 ] = new OSQLExternalColumnDef( "createtime", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 151, ( int ) 0, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    boDefs[ 2 ] = new OSQLExternalColumnDef( "expiretime", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 151, ( int ) 0, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    boDefs[ 3 ] = new OSQLExternalColumnDef( "notificationtransid", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 0, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    boDefs[ 4 ] = new OSQLExternalColumnDef( "message", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 0, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    boDefs[ 5 ] = new OSQLExternalColumnDef( "attributes", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 0, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    boDefs[ 6 ] = new OSQLExternalColumnDef( "sender", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 0, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    boDefs[ 7 ] = new OSQLExternalColumnDef( "destination", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 0, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    boDefs[ 8 ] = new OSQLExternalColumnDef( "correlator", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 0, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    boDefs[ 9 ] = new OSQLExternalColumnDef( "service", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 0, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    boDefs[ 10 ] = new OSQLExternalColumnDef( "requester", 
				new String(), ( int ) 0, 
				new String(), ( int ) 0,
				( boolean )  true, ( int ) 25, ( int ) 0, ( int ) 500, 
				( boolean )  false, ( int ) 0, 
				( int ) -1, (int) 0, 
				( boolean )  false );
    // Names the bean key fields, in the same order as keyNames so that key parts pair up position
    // by position.
    String[] boKeyNames = new String[2];
	  boKeyNames[0] = "messageid";
	  boKeyNames[1] = "notificationtransid";

    // Binds the bean-side type to the entity bean class by fully qualified name; a renamed or
    // moved bean class is not caught by the compiler here.
    entries[2] = new OSQLExternalCatalogType( (java.lang.String) "SmsReceiveData",
				 (java.lang.String) "SmsReceiveData_BO",
				 (java.lang.String) "com.ibm.mds.sms.mapp.SmsReceiveDataBean",
				 (OSQLExternalColumnDef[]) boDefs, (String[]) boKeyNames );

	 // No column names, filters or keys are passed to the view, so it takes its shape entirely
	 // from the select text below.
	 String[] cNames = (String[]) null;
	 String[] cFilters = (String[]) null;
	 String[] cKeys = (String[]) null;

	 // Maps the bean type onto the alias through a select that lists all eleven columns in
	 // recordDefs order. The alias t1 names _this, and column positions in this list are the ones
	 // getExtractor hard-codes.
	 entries[3] = new OSQLExternalCatalogView( (java.lang.String)  "SmsReceiveData", 
				   (java.lang.String)  "SmsReceiveData_SmsReceiveData_BO", 
				   (java.lang.String)  "SmsReceiveData_SmsReceiveData1_Alias", 
				   (String[]) cNames, (String[]) cFilters, (java.lang.String)  "select t1.MESSAGEID,t1.CREATETIME,t1.EXPIRETIME,t1.NOTIFICATIONTRANSID,t1.MESSAGE,t1.ATTRIBUTES,t1.SENDER,t1.DESTINATION,t1.CORRELATOR,t1.SERVICE,t1.REQUESTER from _this t1", 
				   null, (String[]) cKeys, 
				   (int) 0, (java.lang.String) null );

    // Appended last so the catalog's table, bean and view entries occupy indexes 0 to 3.
    entries[4] = new OSQLExternalSysApplOptions(14, false);

    return entries;
  }

  /**
   * Builds sixteen specs, one per function in the function set, and every spec names that function
   * set by a string. Several specs share a spec name, such as Store or FindByPrimaryKey, and
   * differ only in the optimistic flag, the read-access flag or the partial-update property. This
   * lets the runtime pick a variant for the same logical operation.
   */
  public Collection createDataAccessSpecs() throws ResourceException
  {
    // The initial capacity of 16 equals the number of specs added below, so the list does not need
    // to grow.
    Collection dataSpecs = new ArrayList(16);
    // Each spec comes from the factory and is fully configured before it is added; a spec added
    // half-set would reach the runtime with default values.
    EJBDataAccessSpec spec1 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl1 = new WSInteractionSpecImpl();
    ispecimpl1.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl1.setFunctionName("Create");
    spec1.setInteractionSpec(ispecimpl1);
    spec1.setSpecName( "Create");
    spec1.setInputRecordName( "Create");
    spec1.setOptimistic( false );
    spec1.setType( 1 );
    spec1.setQueryScope( new String[]{"SmsReceiveData"} );
    dataSpecs.add(spec1);
    // Remove uses the same function set string and query scope as Create but a different type
    // code.
    EJBDataAccessSpec spec2 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl2 = new WSInteractionSpecImpl();
    ispecimpl2.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl2.setFunctionName("Remove");
    spec2.setInteractionSpec(ispecimpl2);
    spec2.setSpecName( "Remove");
    spec2.setInputRecordName( "Remove");
    spec2.setOptimistic( false );
    spec2.setType( 3 );
    spec2.setQueryScope( new String[]{"SmsReceiveData"} );
    dataSpecs.add(spec2);
    // Store and StoreUsingOCC share the spec and input record name "Store". Only the function name
    // and the optimistic flag differ.
    EJBDataAccessSpec spec3 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl3 = new WSInteractionSpecImpl();
    ispecimpl3.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl3.setFunctionName("Store");
    spec3.setInteractionSpec(ispecimpl3);
    spec3.setSpecName( "Store");
    spec3.setInputRecordName( "Store");
    spec3.setOptimistic( false );
    spec3.setType( 2 );
    spec3.setQueryScope( new String[]{"SmsReceiveData"} );
    dataSpecs.add(spec3);
    // The optimistic variant of Store. The runtime can choose it over spec3 by the flag, since
    // both carry the same spec name.
    EJBDataAccessSpec spec4 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl4 = new WSInteractionSpecImpl();
    ispecimpl4.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl4.setFunctionName("StoreUsingOCC");
    spec4.setInteractionSpec(ispecimpl4);
    spec4.setSpecName( "Store");
    spec4.setInputRecordName( "Store");
    spec4.setOptimistic( true );
    spec4.setType( 2 );
    spec4.setQueryScope( new String[]{"SmsReceiveData"} );
    dataSpecs.add(spec4);
    // A single-row finder: no duplicates and a single result, reading the whole row through a
    // fresh extractor.
    EJBDataAccessSpec spec5 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl5 = new WSInteractionSpecImpl();
    ispecimpl5.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl5.setFunctionName("FindByPrimaryKey");
    spec5.setInteractionSpec(ispecimpl5);
    spec5.setSpecName( "FindByPrimaryKey");
    spec5.setInputRecordName( "FindByPrimaryKey");
    spec5.setOptimistic( false );
    spec5.setType( 8 );
    spec5.setQueryScope( new String[]{"SmsReceiveData"} );
    spec5.setReadAccess( true );
    spec5.setAllowDuplicates( false );
    spec5.setContainsDuplicates( false );
    spec5.setSingleResult( true );
    // WholeRowExtractor wraps a new extractor, so the key and data column indexes from
    // getExtractor apply to every row this finder returns.
    spec5.setExtractor( new WholeRowExtractor(getExtractor()) );
    dataSpecs.add(spec5);
    // Same finder and spec name as spec5, but with read access false and the 444Update function.
    // This pairs a read-only lookup with an update-intent lookup.
    EJBDataAccessSpec spec6 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl6 = new WSInteractionSpecImpl();
    ispecimpl6.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl6.setFunctionName("FindByPrimaryKey444Update");
    spec6.setInteractionSpec(ispecimpl6);
    spec6.setSpecName( "FindByPrimaryKey");
    spec6.setInputRecordName( "FindByPrimaryKey");
    spec6.setOptimistic( false );
    spec6.setType( 8 );
    spec6.setQueryScope( new String[]{"SmsReceiveData"} );
    spec6.setReadAccess( false );
    spec6.setAllowDuplicates( false );
    spec6.setContainsDuplicates( false );
    spec6.setSingleResult( true );
    spec6.setExtractor( new WholeRowExtractor(getExtractor()) );
    dataSpecs.add(spec6);
    // A multi-row finder. It allows and may contain duplicates and does not expect a single
    // result, unlike the primary-key finder.
    EJBDataAccessSpec spec7 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl7 = new WSInteractionSpecImpl();
    ispecimpl7.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl7.setFunctionName("FindByCorrelatorRequester");
    spec7.setInteractionSpec(ispecimpl7);
    spec7.setSpecName( "FindByCorrelatorRequester");
    spec7.setInputRecordName( "FindByCorrelatorRequester");
    spec7.setOptimistic( false );
    spec7.setType( 4 );
    spec7.setQueryScope( new String[]{"SmsReceiveData"} );
    spec7.setReadAccess( true );
    spec7.setAllowDuplicates( true );
    spec7.setContainsDuplicates( true );
    spec7.setSingleResult( false );
    spec7.setExtractor( new WholeRowExtractor(getExtractor()) );
    dataSpecs.add(spec7);
    // The update-intent twin of spec7, differing only in function name and read access false.
    EJBDataAccessSpec spec8 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl8 = new WSInteractionSpecImpl();
    ispecimpl8.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl8.setFunctionName("FindByCorrelatorRequester444Update");
    spec8.setInteractionSpec(ispecimpl8);
    spec8.setSpecName( "FindByCorrelatorRequester");
    spec8.setInputRecordName( "FindByCorrelatorRequester");
    spec8.setOptimistic( false );
    spec8.setType( 4 );
    spec8.setQueryScope( new String[]{"SmsReceiveData"} );
    spec8.setReadAccess( false );
    spec8.setAllowDuplicates( true );
    spec8.setContainsDuplicates( true );
    spec8.setSingleResult( false );
    spec8.setExtractor( new WholeRowExtractor(getExtractor()) );
    dataSpecs.add(spec8);
    // Another multi-row finder whose settings mirror FindByCorrelatorRequester, with its own
    // update-intent twin in spec10.
    EJBDataAccessSpec spec9 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl9 = new WSInteractionSpecImpl();
    ispecimpl9.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl9.setFunctionName("FindExpiredData");
    spec9.setInteractionSpec(ispecimpl9);
    spec9.setSpecName( "FindExpiredData");
    spec9.setInputRecordName( "FindExpiredData");
    spec9.setOptimistic( false );
    spec9.setType( 4 );
    spec9.setQueryScope( new String[]{"SmsReceiveData"} );
    spec9.setReadAccess( true );
    spec9.setAllowDuplicates( true );
    spec9.setContainsDuplicates( true );
    spec9.setSingleResult( false );
    spec9.setExtractor( new WholeRowExtractor(getExtractor()) );
    dataSpecs.add(spec9);
    EJBDataAccessSpec spec10 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl10 = new WSInteractionSpecImpl();
    ispecimpl10.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl10.setFunctionName("FindExpiredData444Update");
    spec10.setInteractionSpec(ispecimpl10);
    spec10.setSpecName( "FindExpiredData");
    spec10.setInputRecordName( "FindExpiredData");
    spec10.setOptimistic( false );
    spec10.setType( 4 );
    spec10.setQueryScope( new String[]{"SmsReceiveData"} );
    spec10.setReadAccess( false );
    spec10.setAllowDuplicates( true );
    spec10.setContainsDuplicates( true );
    spec10.setSingleResult( false );
    spec10.setExtractor( new WholeRowExtractor(getExtractor()) );
    dataSpecs.add(spec10);
    EJBDataAccessSpec spec11 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl11 = new WSInteractionSpecImpl();
    ispecimpl11.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl11.setFunctionName("FindMaxMessageID");
    // Uses the multi-row type code like the other named finders, yet declares a single result with
    // no duplicates, matching the primary-key finder's result settings.
    spec11.setInteractionSpec(ispecimpl11);
    spec11.setSpecName( "FindMaxMessageID");
    spec11.setInputRecordName( "FindMaxMessageID");
    spec11.setOptimistic( false );
    spec11.setType( 4 );
    spec11.setQueryScope( new String[]{"SmsReceiveData"} );
    spec11.setReadAccess( true );
    spec11.setAllowDuplicates( false );
    spec11.setContainsDuplicates( false );
    spec11.setSingleResult( true );
    spec11.setExtractor( new WholeRowExtractor(getExtractor()) );
    dataSpecs.add(spec11);
    EJBDataAccessSpec spec12 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl12 = new WSInteractionSpecImpl();
    ispecimpl12.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl12.setFunctionName("FindByNotificationCorrelator");
    spec12.setInteractionSpec(ispecimpl12);
    spec12.setSpecName( "FindByNotificationCorrelator");
    spec12.setInputRecordName( "FindByNotificationCorrelator");
    spec12.setOptimistic( false );
    spec12.setType( 4 );
    // The only spec whose query scope names a second catalog, SmsNotificationData, besides this
    // bean's own.
    spec12.setQueryScope( new String[]{"SmsReceiveData","SmsNotificationData"} );
    spec12.setReadAccess( true );
    spec12.setAllowDuplicates( true );
    spec12.setContainsDuplicates( true );
    spec12.setSingleResult( false );
    spec12.setExtractor( new WholeRowExtractor(getExtractor()) );
    dataSpecs.add(spec12);
    // ReadReadChecking runs optimistically here; spec14 is the same spec name with the optimistic
    // flag off and the ForUpdate function.
    EJBDataAccessSpec spec13 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl13 = new WSInteractionSpecImpl();
    ispecimpl13.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl13.setFunctionName("ReadReadChecking");
    spec13.setInteractionSpec(ispecimpl13);
    spec13.setSpecName( "ReadReadChecking");
    spec13.setInputRecordName( "ReadReadChecking");
    spec13.setOptimistic( true );
    spec13.setType( 10 );
    spec13.setQueryScope( new String[]{"SmsReceiveData"} );
    dataSpecs.add(spec13);
    EJBDataAccessSpec spec14 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl14 = new WSInteractionSpecImpl();
    ispecimpl14.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl14.setFunctionName("ReadReadCheckingForUpdate");
    spec14.setInteractionSpec(ispecimpl14);
    spec14.setSpecName( "ReadReadChecking");
    spec14.setInputRecordName( "ReadReadChecking");
    spec14.setOptimistic( false );
    spec14.setType( 10 );
    spec14.setQueryScope( new String[]{"SmsReceiveData"} );
    dataSpecs.add(spec14);
    // PartialStore reuses the "Store" spec and input record names but sets IS_PARTIAL_UPDATE and
    // its own type code. This marks it as a variant of the Store specs rather than a separate
    // operation.
    EJBDataAccessSpec spec15 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl15 = new WSInteractionSpecImpl();
    ispecimpl15.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl15.setFunctionName("PartialStore");
    spec15.setInteractionSpec(ispecimpl15);
    spec15.setSpecName( "Store");
    spec15.setInputRecordName( "Store");
    spec15.setOptimistic( false );
    spec15.setType( 0 );
    spec15.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    spec15.setQueryScope( new String[]{"SmsReceiveData"} );
    dataSpecs.add(spec15);
    // The optimistic counterpart of PartialStore, giving four Store variants in all: plain or
    // partial, each with and without the optimistic flag.
    EJBDataAccessSpec spec16 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ispecimpl16 = new WSInteractionSpecImpl();
    ispecimpl16.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
    ispecimpl16.setFunctionName("PartialStoreUsingOCC");
    spec16.setInteractionSpec(ispecimpl16);
    spec16.setSpecName( "Store");
    spec16.setInputRecordName( "Store");
    spec16.setOptimistic( true );
    spec16.setType( 0 );
    spec16.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    spec16.setQueryScope( new String[]{"SmsReceiveData"} );
    dataSpecs.add(spec16);
    return dataSpecs;
  }

  /**
   * Returns the field itself, not a copy, after writing two flags into it. Any change a caller
   * makes to the map stays in this binding, and repeated calls simply overwrite the same two keys.
   */
  public HashMap getProperties()
  {
    // The false literals autobox to Boolean values in the raw map.
    properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", false);
    properties.put("NEED_REFRESH_AFTER_PERSISTENCE", false);
    return properties;
  }

  /**
   * The only constructor; it seeds the map with the version entry before any getProperties call
   * adds the two flags.
   */
  public SmsReceiveDataBeanAdaptorBinding_20e8fc07()
  {
    super();
    properties.put("VERSION", "7.0.0.0");
  }
}
