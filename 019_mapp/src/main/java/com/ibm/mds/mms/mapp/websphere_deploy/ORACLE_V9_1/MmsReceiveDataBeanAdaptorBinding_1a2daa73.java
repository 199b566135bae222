/*
 * Describes to the persistence runtime how the receive-data bean maps onto one relational table.
 * It supplies a row extractor with its key and data column positions, an injector, a relational
 * resource adapter, a metadata catalog and a list of data access specs. The catalog describes the
 * table, the bean type and the view joining them. Each spec ties a named function in the function
 * set class to a numeric operation type and a query scope; finders also get result rules and their
 * own whole-row extractor built by getExtractor. The only shared state is the properties map: the
 * constructor seeds it and getProperties adds to it on each call.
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

/**
 * Holds no state besides the properties map, and every factory method builds new objects per call,
 * so no two callers share an extractor, injector or spec.
 */
public class MmsReceiveDataBeanAdaptorBinding_1a2daa73 implements EJBAdapterBinding {

    /**
     * Shared by the constructor, which puts VERSION, and by getProperties, which adds two flags
     * and hands back this same map, so a caller that changes the returned map changes what later
     * calls see.
     */
    private java.util.HashMap properties = new java.util.HashMap();

    /**
     * Builds a new extractor on each call; createDataAccessSpecs calls this once per finder spec,
     * so every finder wraps an instance of its own.
     */
    public EJBExtractor getExtractor() {
      AbstractEJBExtractor extractor = new MmsReceiveDataBeanExtractor_1a2daa73();

      // Counting from 1 in the basis view's select list, positions 1 and 4 are MESSAGEID and
      // NOTIFICATIONTRANSID, the same two names listed as keys in getMetadata; reordering that
      // select list means updating these numbers.
      extractor.setPrimaryKeyColumns(new int[] { 1, 4});
      // Positions 1 through 13 cover every column the view selects, so the two key columns are
      // read both as key and as data.
      extractor.setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13});

      return extractor;
    }

    /**
     * Returns a new injector each call; nothing is passed to it from this binding, and it shares
     * no state with the extractor.
     */
    public EJBInjector getInjector() {
      return new MmsReceiveDataBeanInjectorImpl_1a2daa73();
    }

    /**
     * Delegates wholly to the relational adapter factory; this binding adds no adapter settings of
     * its own.
     */
    public EJBToRAAdapter getAdapter() {
      return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Fills five catalog slots in a fixed order: the database alias, the table type, the bean
     * type, the view linking alias to bean, and the application options. The entries refer to each
     * other only by name strings, such as MmsReceiveData1_Alias inside the view, so renaming one
     * entry means renaming its references too.
     */
    public Object[] getMetadata() {
      // Created as a catalog-entry array but held in an Object[] variable to match the return
      // type, which is why each store below casts it back.
      Object[] x = new OSQLExternalCatalogEntry[5];
      // Build Rdb systems
      ((OSQLExternalCatalogEntry[]) x)[0] = new OSQLExternalCatalogRDBAlias("MmsReceiveData", "MmsReceiveData1_Alias", "ORACLE", "MMSRECEIVEDATA", "MmsReceiveData_MmsReceiveData1_Table", 9, 0, 0);

      // Build primary key for catalog type : MmsReceiveData1_Table
      OSQLExternalColumnDef t0[] = new OSQLExternalColumnDef[13];
      // Table columns appear in the same order as the view's select list, so entry i lines up with
      // extractor position i+1. Only MESSAGEID and NOTIFICATIONTRANSID pass true in the tenth
      // argument, and those are the two key names given in t1.
      t0[0] = new OSQLExternalColumnDef("MESSAGEID", new String(), 0, new String(), 0, true, 14, -1, 500, true, 19, 0, 0, false);
      // CREATETIME and EXPIRETIME have identical arguments; the type codes used below are passed
      // through as given and are not interpreted in this binding.
      t0[1] = new OSQLExternalColumnDef("CREATETIME", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
      t0[2] = new OSQLExternalColumnDef("EXPIRETIME", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
      // NOTIFICATIONTRANSID and the seven columns after it, through REQUESTER, all use type code
      // 25 with the value 250; NOTIFICATIONTRANSID differs from them only by its true key flag.
      t0[3] = new OSQLExternalColumnDef("NOTIFICATIONTRANSID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
      t0[4] = new OSQLExternalColumnDef("MESSAGE", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
      t0[5] = new OSQLExternalColumnDef("ATTRIBUTES", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
      t0[6] = new OSQLExternalColumnDef("SENDER", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
      t0[7] = new OSQLExternalColumnDef("DESTINATION", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
      t0[8] = new OSQLExternalColumnDef("CORRELATOR", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
      t0[9] = new OSQLExternalColumnDef("SERVICE", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
      t0[10] = new OSQLExternalColumnDef("REQUESTER", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
      // MSGPRIORITY and RETRIEVED each have a type code used by no other column, and both pass 0
      // where the code-25 columns pass 250.
      t0[11] = new OSQLExternalColumnDef("MSGPRIORITY", new String(), 0, new String(), 0, true, 71, 0, 500, false, 0, -1, 0, false);
      t0[12] = new OSQLExternalColumnDef("RETRIEVED", new String(), 0, new String(), 0, true, 129, 0, 500, false, 0, -1, 0, false);
      // Key names must match t0 column names exactly, including case, and appear in the same order
      // as the extractor's key positions 1 and 4.
      String[] t1 = new String[2];
      t1[0] = "MESSAGEID";
      t1[1] = "NOTIFICATIONTRANSID";
      ((OSQLExternalCatalogEntry[]) x)[1] = new OSQLExternalCatalogType("MmsReceiveData", "MmsReceiveData1_Table", null, t0, t1);

      // Build primary key for catalog type : MmsReceiveData_BO
      OSQLExternalColumnDef t2[] = new OSQLExternalColumnDef[13];
      // Bean-side fields mirror the table columns one for one in lowercase with the same type
      // codes, but every key flag here is false and 0 stands where the table side passes 250 or
      // -1; the key for this type comes from t3 instead.
      t2[0] = new OSQLExternalColumnDef("messageid", new String(), 0, new String(), 0, true, 14, 0, 500, false, 0, -1, 0, false);
      t2[1] = new OSQLExternalColumnDef("createtime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
      t2[2] = new OSQLExternalColumnDef("expiretime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
      t2[3] = new OSQLExternalColumnDef("notificationtransid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      t2[4] = new OSQLExternalColumnDef("message", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      t2[5] = new OSQLExternalColumnDef("attributes", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      t2[6] = new OSQLExternalColumnDef("sender", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      t2[7] = new OSQLExternalColumnDef("destination", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      t2[8] = new OSQLExternalColumnDef("correlator", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      t2[9] = new OSQLExternalColumnDef("service", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      t2[10] = new OSQLExternalColumnDef("requester", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      t2[11] = new OSQLExternalColumnDef("msgpriority", new String(), 0, new String(), 0, true, 71, 0, 500, false, 0, -1, 0, false);
      t2[12] = new OSQLExternalColumnDef("retrieved", new String(), 0, new String(), 0, true, 129, 0, 500, false, 0, -1, 0, false);
      // Lowercase key names matching t2 entries; unlike the table type, the bean type entry below
      // also names the bean class, where the table type passes null.
      String[] t3 = new String[2];
      t3[0] = "messageid";
      t3[1] = "notificationtransid";
      ((OSQLExternalCatalogEntry[]) x)[2] = new OSQLExternalCatalogType("MmsReceiveData", "MmsReceiveData_BO", "com.ibm.mds.mms.mapp.MmsReceiveDataBean", t2, t3);

      // Build basis view
      String[] t4 = null;
      // t4, t5 and t6 stay null and go straight into the view constructor. The view's select reads
      // the 13 table columns from _this as t1, in the same order as t0, and the extractor
      // positions count against that order.
      String[] t5 = null;
      String[] t6 = null;
      ((OSQLExternalCatalogEntry[]) x)[3] = new OSQLExternalCatalogView("MmsReceiveData", "MmsReceiveData_MmsReceiveData_BO", "MmsReceiveData_MmsReceiveData1_Alias", t4, t5, "select t1.MESSAGEID,t1.CREATETIME,t1.EXPIRETIME,t1.NOTIFICATIONTRANSID,t1.MESSAGE,t1.ATTRIBUTES,t1.SENDER,t1.DESTINATION,t1.CORRELATOR,t1.SERVICE,t1.REQUESTER,t1.MSGPRIORITY,t1.RETRIEVED from _this t1",null, t6, 0, null);

      // Setup MapNulls and compositeNulls and coercion issues
      ((OSQLExternalCatalogEntry[]) x)[4] = new OSQLExternalSysApplOptions(14, false);
      // All five slots are filled before returning, with the options entry last at index 4.
      return x;
    }

    /**
     * Builds 22 specs, each made the same way: take a spec from the factory, create an interaction
     * spec that names the function set class and one function, then set the spec name, input
     * record name, optimistic flag, numeric type and query scope. Finder specs add read access,
     * duplicate rules, a single-result flag and an extractor. Each finder and each read check
     * comes as a pair that shares its spec and record names but differs in function name and one
     * flag.
     */
    public java.util.Collection createDataAccessSpecs() throws javax.resource.ResourceException  {
      // The capacity of 22 equals the number of specs added below, so the list never has to grow.
      java.util.Collection c = new java.util.ArrayList(22);
      // setup for create
      EJBDataAccessSpec das0 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is0 = new WSInteractionSpecImpl();
      // Every interaction spec below names this same function set class; only the function name
      // changes from spec to spec.
      is0.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is0.setFunctionName("Create");
      das0.setInteractionSpec(is0);
      // Spec name and input record name are always the same string here. Several specs share one
      // name, and Store is used by four, so the function name is what tells them apart.
      das0.setSpecName("Create");
      das0.setInputRecordName("Create");
      das0.setOptimistic(false);
      // Type 1 is used only by Create; the types are set as plain numbers and not named in this
      // code.
      das0.setType(1);
      das0.setQueryScope(new String[] {"MmsReceiveData"});
      c.add(das0);

      // setup for remove
      EJBDataAccessSpec das1 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is1 = new WSInteractionSpecImpl();
      is1.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is1.setFunctionName("Remove");
      das1.setInteractionSpec(is1);
      das1.setSpecName("Remove");
      das1.setInputRecordName("Remove");
      das1.setOptimistic(false);
      // Remove is the only spec with type 3, and like Create and the stores it sets no finder
      // flags or extractor.
      das1.setType(3);
      das1.setQueryScope(new String[] {"MmsReceiveData"});
      c.add(das1);

      // setup for store
      EJBDataAccessSpec das2 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is2 = new WSInteractionSpecImpl();
      is2.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is2.setFunctionName("Store");
      das2.setInteractionSpec(is2);
      das2.setSpecName("Store");
      das2.setInputRecordName("Store");
      das2.setOptimistic(false);
      das2.setType(2);
      das2.setQueryScope(new String[] {"MmsReceiveData"});
      c.add(das2);

      // setup for storeOCC
      EJBDataAccessSpec das3 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is3 = new WSInteractionSpecImpl();
      is3.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      // Differs from the plain Store spec only by this function name and by being optimistic; both
      // register under spec name Store with type 2.
      is3.setFunctionName("StoreUsingOCC");
      das3.setInteractionSpec(is3);
      das3.setSpecName("Store");
      das3.setInputRecordName("Store");
      das3.setOptimistic(true);
      das3.setType(2);
      das3.setQueryScope(new String[] {"MmsReceiveData"});
      c.add(das3);

      // setup for FindMessage
      EJBDataAccessSpec das4 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is4 = new WSInteractionSpecImpl();
      is4.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is4.setFunctionName("FindMessage");
      das4.setInteractionSpec(is4);
      das4.setSpecName("FindMessage");
      das4.setInputRecordName("FindMessage");
      das4.setOptimistic(false);
      das4.setType(4);
      das4.setQueryScope(new String[] {"MmsReceiveData"});
      // Read access is on here and off in the 444Update spec that follows; apart from that flag
      // and the function name, the two specs are identical.
      das4.setReadAccess(true);
      // Duplicates are neither allowed nor expected and a single result is set, the same settings
      // as the primary key and max-id finders.
      das4.setAllowDuplicates(false);
      das4.setContainsDuplicates(false);
      das4.setSingleResult(true);
      // Wraps a fresh extractor from getExtractor, so this spec reads the same 13 columns with the
      // same key positions as every other finder.
      das4.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das4);

      // setup for FindMessage_444Update
      EJBDataAccessSpec das4_444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is4_444 = new WSInteractionSpecImpl();
      is4_444.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is4_444.setFunctionName("FindMessage444Update");
      das4_444.setInteractionSpec(is4_444);
      das4_444.setSpecName("FindMessage");
      das4_444.setInputRecordName("FindMessage");
      das4_444.setOptimistic(false);
      das4_444.setType(4);
      das4_444.setQueryScope(new String[] {"MmsReceiveData"});
      // Read access false is the only flag that separates this spec from FindMessage; its function
      // name carries the 444Update suffix.
      das4_444.setReadAccess(false);
      das4_444.setAllowDuplicates(false);
      das4_444.setContainsDuplicates(false);
      das4_444.setSingleResult(true);
      das4_444.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das4_444);

      // setup for findbykey
      EJBDataAccessSpec das5 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is5 = new WSInteractionSpecImpl();
      is5.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is5.setFunctionName("FindByPrimaryKey");
      das5.setInteractionSpec(is5);
      das5.setSpecName("FindByPrimaryKey");
      das5.setInputRecordName("FindByPrimaryKey");
      das5.setOptimistic(false);
      // Type 8 appears only on the primary key finder and its 444Update partner; every other
      // finder uses type 4.
      das5.setType(8);
      das5.setQueryScope(new String[] {"MmsReceiveData"});
      das5.setReadAccess(true);
      das5.setAllowDuplicates(false);
      das5.setContainsDuplicates(false);
      das5.setSingleResult(true);
      das5.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das5);

      // setup for FindByPrimaryKey_444Update
      EJBDataAccessSpec das5_444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is5_444 = new WSInteractionSpecImpl();
      is5_444.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is5_444.setFunctionName("FindByPrimaryKey444Update");
      das5_444.setInteractionSpec(is5_444);
      das5_444.setSpecName("FindByPrimaryKey");
      das5_444.setInputRecordName("FindByPrimaryKey");
      das5_444.setOptimistic(false);
      das5_444.setType(8);
      das5_444.setQueryScope(new String[] {"MmsReceiveData"});
      das5_444.setReadAccess(false);
      das5_444.setAllowDuplicates(false);
      das5_444.setContainsDuplicates(false);
      das5_444.setSingleResult(true);
      das5_444.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das5_444);

      // setup for find by correlator
      EJBDataAccessSpec das6 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is6 = new WSInteractionSpecImpl();
      is6.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is6.setFunctionName("FindByCorrelatorRequester");
      das6.setInteractionSpec(is6);
      das6.setSpecName("FindByCorrelatorRequester");
      das6.setInputRecordName("FindByCorrelatorRequester");
      das6.setOptimistic(false);
      das6.setType(4);
      das6.setQueryScope(new String[] {"MmsReceiveData"});
      das6.setReadAccess(true);
      // Multi-row finders such as this one allow and contain duplicates and turn the single-result
      // flag off, unlike the FindMessage and primary key finders.
      das6.setAllowDuplicates(true);
      das6.setContainsDuplicates(true);
      das6.setSingleResult(false);
      das6.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das6);

      // setup for FindByCorrelatorRequester_444Update
      EJBDataAccessSpec das6_444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is6_444 = new WSInteractionSpecImpl();
      is6_444.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is6_444.setFunctionName("FindByCorrelatorRequester444Update");
      das6_444.setInteractionSpec(is6_444);
      das6_444.setSpecName("FindByCorrelatorRequester");
      das6_444.setInputRecordName("FindByCorrelatorRequester");
      das6_444.setOptimistic(false);
      das6_444.setType(4);
      das6_444.setQueryScope(new String[] {"MmsReceiveData"});
      // As with every 444Update spec, read access is off and all other finder settings copy the
      // spec above.
      das6_444.setReadAccess(false);
      das6_444.setAllowDuplicates(true);
      das6_444.setContainsDuplicates(true);
      das6_444.setSingleResult(false);
      das6_444.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das6_444);

      // setup for find expired data
      EJBDataAccessSpec das7 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is7 = new WSInteractionSpecImpl();
      is7.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is7.setFunctionName("FindExpiredData");
      das7.setInteractionSpec(is7);
      das7.setSpecName("FindExpiredData");
      das7.setInputRecordName("FindExpiredData");
      das7.setOptimistic(false);
      das7.setType(4);
      das7.setQueryScope(new String[] {"MmsReceiveData"});
      das7.setReadAccess(true);
      das7.setAllowDuplicates(true);
      das7.setContainsDuplicates(true);
      // Expired-data lookups may return many rows, so single result stays false, matching the
      // correlator finder.
      das7.setSingleResult(false);
      das7.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das7);

      // setup for FindExpiredData_444Update
      EJBDataAccessSpec das7_444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is7_444 = new WSInteractionSpecImpl();
      is7_444.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is7_444.setFunctionName("FindExpiredData444Update");
      das7_444.setInteractionSpec(is7_444);
      das7_444.setSpecName("FindExpiredData");
      das7_444.setInputRecordName("FindExpiredData");
      das7_444.setOptimistic(false);
      das7_444.setType(4);
      das7_444.setQueryScope(new String[] {"MmsReceiveData"});
      das7_444.setReadAccess(false);
      das7_444.setAllowDuplicates(true);
      das7_444.setContainsDuplicates(true);
      das7_444.setSingleResult(false);
      das7_444.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das7_444);

      // setup for find all received messages
      EJBDataAccessSpec das8 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is8 = new WSInteractionSpecImpl();
      is8.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is8.setFunctionName("FindReceivedMessages");
      das8.setInteractionSpec(is8);
      das8.setSpecName("FindReceivedMessages");
      das8.setInputRecordName("FindReceivedMessages");
      das8.setOptimistic(false);
      das8.setType(4);
      das8.setQueryScope(new String[] {"MmsReceiveData"});
      das8.setReadAccess(true);
      das8.setAllowDuplicates(true);
      das8.setContainsDuplicates(true);
      // Same multi-row settings as the correlator and expired-data finders; only the function and
      // spec names differ.
      das8.setSingleResult(false);
      das8.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das8);

      // setup for FindReceivedMessages_444Update
      EJBDataAccessSpec das8_444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is8_444 = new WSInteractionSpecImpl();
      is8_444.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is8_444.setFunctionName("FindReceivedMessages444Update");
      das8_444.setInteractionSpec(is8_444);
      das8_444.setSpecName("FindReceivedMessages");
      das8_444.setInputRecordName("FindReceivedMessages");
      das8_444.setOptimistic(false);
      das8_444.setType(4);
      das8_444.setQueryScope(new String[] {"MmsReceiveData"});
      das8_444.setReadAccess(false);
      das8_444.setAllowDuplicates(true);
      das8_444.setContainsDuplicates(true);
      das8_444.setSingleResult(false);
      das8_444.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das8_444);

      // setup for find max message id
      EJBDataAccessSpec das9 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is9 = new WSInteractionSpecImpl();
      is9.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is9.setFunctionName("FindMaxMessageID");
      das9.setInteractionSpec(is9);
      das9.setSpecName("FindMaxMessageID");
      das9.setInputRecordName("FindMaxMessageID");
      das9.setOptimistic(false);
      das9.setType(4);
      das9.setQueryScope(new String[] {"MmsReceiveData"});
      das9.setReadAccess(true);
      das9.setAllowDuplicates(false);
      das9.setContainsDuplicates(false);
      // One of three finders with a single result, along with FindMessage and FindByPrimaryKey.
      das9.setSingleResult(true);
      das9.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das9);

      // setup for FindMaxMessageID_444Update
      EJBDataAccessSpec das9_444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is9_444 = new WSInteractionSpecImpl();
      is9_444.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is9_444.setFunctionName("FindMaxMessageID444Update");
      das9_444.setInteractionSpec(is9_444);
      das9_444.setSpecName("FindMaxMessageID");
      das9_444.setInputRecordName("FindMaxMessageID");
      das9_444.setOptimistic(false);
      das9_444.setType(4);
      das9_444.setQueryScope(new String[] {"MmsReceiveData"});
      das9_444.setReadAccess(false);
      das9_444.setAllowDuplicates(false);
      das9_444.setContainsDuplicates(false);
      das9_444.setSingleResult(true);
      das9_444.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das9_444);

      // setup for find message for a given notification
      EJBDataAccessSpec das10 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is10 = new WSInteractionSpecImpl();
      is10.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is10.setFunctionName("FindByNotificationCorrelator");
      das10.setInteractionSpec(is10);
      das10.setSpecName("FindByNotificationCorrelator");
      das10.setInputRecordName("FindByNotificationCorrelator");
      das10.setOptimistic(false);
      das10.setType(4);
      // The only pair of specs whose query scope names MmsNotificationData as well as
      // MmsReceiveData.
      das10.setQueryScope(new String[] {"MmsReceiveData","MmsNotificationData"});
      das10.setReadAccess(true);
      das10.setAllowDuplicates(true);
      das10.setContainsDuplicates(true);
      das10.setSingleResult(false);
      das10.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das10);

      // setup for FindByNotificationCorrelator_444Update
      EJBDataAccessSpec das10_444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is10_444 = new WSInteractionSpecImpl();
      is10_444.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is10_444.setFunctionName("FindByNotificationCorrelator444Update");
      das10_444.setInteractionSpec(is10_444);
      das10_444.setSpecName("FindByNotificationCorrelator");
      das10_444.setInputRecordName("FindByNotificationCorrelator");
      das10_444.setOptimistic(false);
      das10_444.setType(4);
      das10_444.setQueryScope(new String[] {"MmsReceiveData","MmsNotificationData"});
      das10_444.setReadAccess(false);
      das10_444.setAllowDuplicates(true);
      das10_444.setContainsDuplicates(true);
      das10_444.setSingleResult(false);
      das10_444.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das10_444);

      // setup for ejbLoad readCheck on db collision
      EJBDataAccessSpec das11 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is11 = new WSInteractionSpecImpl();
      is11.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is11.setFunctionName("ReadReadChecking");
      das11.setInteractionSpec(is11);
      das11.setSpecName("ReadReadChecking");
      das11.setInputRecordName("ReadReadChecking");
      // Type 10 is used only by the two read-check specs; this one is optimistic, while its
      // ForUpdate partner below is not. Neither sets read access, duplicate rules or an extractor.
      das11.setOptimistic(true);
      das11.setType(10);
      das11.setQueryScope(new String[] {"MmsReceiveData"});
      c.add(das11);

      // setup for ReadReadChecking_ForUpdate
      EJBDataAccessSpec das11_444 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is11_444 = new WSInteractionSpecImpl();
      is11_444.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is11_444.setFunctionName("ReadReadCheckingForUpdate");
      das11_444.setInteractionSpec(is11_444);
      das11_444.setSpecName("ReadReadChecking");
      das11_444.setInputRecordName("ReadReadChecking");
      // Differs from ReadReadChecking only by being non-optimistic and by its ForUpdate function
      // name.
      das11_444.setOptimistic(false);
      das11_444.setType(10);
      das11_444.setQueryScope(new String[] {"MmsReceiveData"});
      c.add(das11_444);

      // setup for PARTIAL STORE
      EJBDataAccessSpec das12 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is12 = new WSInteractionSpecImpl();
      is12.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is12.setFunctionName("PartialStore");
      das12.setInteractionSpec(is12);
      das12.setSpecName("Store");
      das12.setInputRecordName("Store");
      das12.setOptimistic(false);
      das12.setType(0);
      // Partial stores use type 0 and the IS_PARTIAL_UPDATE property, and keep the Store spec and
      // record names used by the full stores.
      das12.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
      das12.setQueryScope(new String[] {"MmsReceiveData"});
      c.add(das12);

      // setup for PartialStoreOCC
      EJBDataAccessSpec das13 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl is13 = new WSInteractionSpecImpl();
      is13.setFunctionSetName("com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanFunctionSet_1a2daa73");
      is13.setFunctionName("PartialStoreUsingOCC");
      das13.setInteractionSpec(is13);
      das13.setSpecName("Store");
      das13.setInputRecordName("Store");
      // Optimistic counterpart of PartialStore, matched to it the same way StoreUsingOCC is
      // matched to Store.
      das13.setOptimistic(true);
      das13.setType(0);
      das13.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
      das13.setQueryScope(new String[] {"MmsReceiveData"});
      c.add(das13);

      // Specs stay in the order they were added; nothing here removes or merges specs that share a
      // spec name.
      return c;
    }

    /**
     * Puts both flags on every call, overwriting any earlier values, and returns the shared map,
     * which also holds the VERSION entry set by the constructor.
     */
    public java.util.HashMap getProperties() {
      properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
      properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
      return properties;
    }

    /**
     * Seeds the shared map with VERSION so the map from getProperties carries it along with the
     * two flags.
     */
    public MmsReceiveDataBeanAdaptorBinding_1a2daa73() {
      properties.put("VERSION", "7.0.0.0");
    }
  }
