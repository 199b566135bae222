/*
 * Maps the TerminalStatusPendingNotif entity onto a three-column table (TRANSACTIONID, ADDRESS,
 * STATUS) whose key is TRANSACTIONID plus ADDRESS. getExtractor and getInjector hand out the
 * objects that turn result rows into cache entries and bean data into writes. getMetadata
 * describes the physical table, the bean-side type and the view that joins them.
 * createDataAccessSpecs lists the named operations, each bound to one function in a single
 * function set, and its find specs reuse getExtractor, so the column positions set there decide
 * how every returned row is read. The constructor and getProperties fill one shared properties
 * map.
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
 * Binding that supplies the extractor, injector, adapter, catalog metadata, data access specs and
 * properties for this one home, so every answer here must agree with the column layout of the view
 * query in getMetadata.
 */
public class TerminalStatusPendingNotifBeanAdaptorBinding_c4d1b942
    implements EJBAdapterBinding {


    /**
     * Builds a new extractor on every call, so no spec shares extractor state with another. The
     * positions set here are applied to the new object before it is returned.
     */
    public EJBExtractor getExtractor() {
        AbstractEJBExtractor extractor = new TerminalStatusPendingNotifBeanExtractor_c4d1b942();

        // Key positions in a result row. With the view selecting TRANSACTIONID, ADDRESS, STATUS in
        // that order, position 1 is TRANSACTIONID and position 2 is ADDRESS. This order must match
        // keyColumns in getMetadata and the field order in extractPrimaryKey.
        int[] pkCols = {1,2};
        extractor.setPrimaryKeyColumns(pkCols);

        // All three columns are data columns, so a cache entry is filled from positions 1 to 3.
        // Adding a column to the view means adding its position here and in the extractor.
        int[] dataCols = {1,2,3};
         extractor.setDataColumns(dataCols);

        return extractor;
    }

    /**
     * Returns a fresh injector on each call; it is the write-side counterpart of the extractor.
     */
    public EJBInjector getInjector() {
        return new TerminalStatusPendingNotifBeanInjectorImpl_c4d1b942();
    }

    /**
     * The persistence layer talks to the database through the relational resource adapter returned
     * here.
     */
    public EJBToRAAdapter getAdapter() {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Returns five catalog entries in a fixed order: the alias to the physical table, the
     * table-side type, the bean-side type, the view linking them, and an options entry. The view
     * refers to the alias and types by the names used in the earlier entries.
     */
    public Object[] getMetadata()
    {
        // The size must equal the number of slots filled below; a slot left unfilled would be
        // returned as null.
        OSQLExternalCatalogEntry entry[] = new OSQLExternalCatalogEntry[5];

        // Ties the home name to the physical table TERMINALSTATUSPENDINGNOTIF under the database
        // type "CLOUDSCAPE". The alias name given here, prefixed with the home name, is the table
        // name the view uses.
        entry[0] = new OSQLExternalCatalogRDBAlias(    
          "TerminalStatusPendingNotif",   // homeName
          "TerminalStatusPendingNotif1_Alias",  // aliasName
          "CLOUDSCAPE",   // OSQLDatabaseType
          "TERMINALSTATUSPENDINGNOTIF",   // cmpTabName
          "TerminalStatusPendingNotif_TerminalStatusPendingNotif1_Table",   // createString
          0,   // stmtCacheLimit
          0, 0);


        // Table-side column definitions, in the same order as the view's select list.
        // TRANSACTIONID and ADDRESS are marked nullable here and STATUS is not.
        OSQLExternalColumnDef columnDefs[] = new OSQLExternalColumnDef[3];

        columnDefs[0] = new OSQLExternalColumnDef(
                "TRANSACTIONID",   // colName
                new String(),      // label
                0,                // joinEstimationCardinality
                new String(),     // fillPossibilities
                0,                // indexOnColumn
                true,             // indexable
                25,               // colType
                250,              // maxLen
                500,              // scale
                true,             // nullable
                0,                // locatorCols
                -1,              // appOID
                0,               // permissibleIndexes
                false);          // userMappable

        columnDefs[1] = new OSQLExternalColumnDef(
                "ADDRESS",   // colName
                new String(),      // label
                0,                // joinEstimationCardinality
                new String(),     // fillPossibilities
                0,                // indexOnColumn
                true,             // indexable
                25,               // colType
                250,              // maxLen
                500,              // scale
                true,             // nullable
                0,                // locatorCols
                -1,              // appOID
                0,               // permissibleIndexes
                false);          // userMappable

        columnDefs[2] = new OSQLExternalColumnDef(
                "STATUS",   // colName
                new String(),      // label
                0,                // joinEstimationCardinality
                new String(),     // fillPossibilities
                0,                // indexOnColumn
                true,             // indexable
                25,               // colType
                250,              // maxLen
                500,              // scale
                false,             // nullable
                0,                // locatorCols
                -1,              // appOID
                0,               // permissibleIndexes
                false);          // userMappable

        // Key names must match the colName strings above exactly, including their upper case.
        String[] keyColumns = new String[2];
        keyColumns[0] = "TRANSACTIONID";
        keyColumns[1] = "ADDRESS";

        // Table-side type with no ormType, carrying the upper-case columns and the two-column key.
        entry[1] = new OSQLExternalCatalogType(
          "TerminalStatusPendingNotif",   // homeName
          "TerminalStatusPendingNotif1_Table",   // aliasName
          null,   // ormType
          columnDefs,
          keyColumns);   // primaryKeys

        // A new array is allocated instead of refilling the old one, so the array object already
        // passed to entry[1] keeps the table-side definitions.
        columnDefs = new OSQLExternalColumnDef[3];

        // Bean-side columns use lower-case names, a maxLen of 0 and nullable false for all three,
        // unlike the table-side definitions.
        columnDefs[0] = new OSQLExternalColumnDef(
                "transactionid",   // colName
                new String(),      // label
                0,                // joinEstimationCardinality
                new String(),     // fillPossibilities
                0,                // indexOnColumn
                true,             // indexable
                25,               // colType
                0,              // maxLen
                500,              // scale
                false,             // nullable
                0,                // locatorCols
                -1,              // appOID
                0,               // permissibleIndexes
                false);          // userMappable

        columnDefs[1] = new OSQLExternalColumnDef(
                "address",   // colName
                new String(),      // label
                0,                // joinEstimationCardinality
                new String(),     // fillPossibilities
                0,                // indexOnColumn
                true,             // indexable
                25,               // colType
                0,              // maxLen
                500,              // scale
                false,             // nullable
                0,                // locatorCols
                -1,              // appOID
                0,               // permissibleIndexes
                false);          // userMappable

        columnDefs[2] = new OSQLExternalColumnDef(
                "status",   // colName
                new String(),      // label
                0,                // joinEstimationCardinality
                new String(),     // fillPossibilities
                0,                // indexOnColumn
                true,             // indexable
                25,               // colType
                0,              // maxLen
                500,              // scale
                false,             // nullable
                0,                // locatorCols
                -1,              // appOID
                0,               // permissibleIndexes
                false);          // userMappable

        // The bean-side key is rebuilt in a new array for the same reason as columnDefs, using the
        // lower-case names.
        keyColumns = new String[2];
        keyColumns[0] = "transactionid";
        keyColumns[1] = "address";

        // Bean-side type, bound to the bean class by name through its ormType argument.
        entry[2] = new OSQLExternalCatalogType(
          "TerminalStatusPendingNotif",
          "TerminalStatusPendingNotif_BO",
          "com.ibm.mds.stat.mapp.parlay.TerminalStatusPendingNotifBean",
          columnDefs,   // columnDefs
          keyColumns);   // primaryKeys

        // The view is built with no column names, parameter definitions or dependent protectors.
        String[] colNames = null;
        String[] paramDefs = null;
        String[] dependentProtectors = null;

        // The view reads the alias table through its query string; the select order TRANSACTIONID,
        // ADDRESS, STATUS is what gives the positions 1, 2 and 3 used by the extractor.
        entry[3] = new OSQLExternalCatalogView(
          "TerminalStatusPendingNotif",   // homeName
          "TerminalStatusPendingNotif_TerminalStatusPendingNotif_BO",   // viewName
          "TerminalStatusPendingNotif_TerminalStatusPendingNotif1_Alias",   // tableName
          colNames,   // colNames
          paramDefs,   // paramDefs
          "select t1.TRANSACTIONID,t1.ADDRESS,t1.STATUS from _this t1",   // queryString
          null,   // viewType
          dependentProtectors,   // dependentProtectors
          0,   // protectionInt
          null);   // customizationInfo

        entry[4] = new OSQLExternalSysApplOptions(
          14,   // sysApplOptions1
          false);   // defaultSysApplOptions

        return entry;
    }

    /**
     * Returns fourteen specs, one per block below, which matches the initial capacity of the list.
     * Several specs share a spec name and input record name (four are named Store), and differ
     * only in their function name, optimistic flag, read access or the partial update property. A
     * ResourceException from the factory or any setter ends the method and returns no list.
     */
    public Collection createDataAccessSpecs() throws ResourceException {
        Collection specs = new ArrayList(14);

        // Both variables are reused across blocks, so each block must assign new objects to them
        // before setting anything, or specs would share one instance.
        EJBDataAccessSpec spec = null;
        WSInteractionSpecImpl iSpec = null;

        //// Begin Spec0
        spec = DataAccessSpecFactory.getDataAccessSpec();
        // A new interaction spec per block keeps each spec's function name its own; a shared
        // instance would carry the last function name set for every spec holding it.
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        iSpec.setFunctionName("Create");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("Create");
        spec.setInputRecordName("Create");
        spec.setOptimistic (false);
        spec.setType(1);

        // Each spec's query scope is limited to this one home.
        String[] queryScope0 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope0);

        specs.add(spec);
        //// End Spec0


        //// Begin Spec1
        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Remove follows the same pattern as Create, with only the function, spec and record names
        // and the type changed.
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        iSpec.setFunctionName("Remove");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("Remove");
        spec.setInputRecordName("Remove");
        spec.setOptimistic (false);
        spec.setType(3);

        String[] queryScope1 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope1);

        specs.add(spec);
        //// End Spec1


        //// Begin Spec2
        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Plain Store, with optimistic off.
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        iSpec.setFunctionName("Store");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic (false);
        spec.setType(2);

        String[] queryScope2 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope2);

        specs.add(spec);
        //// End Spec2


        //// Begin Spec3
        spec = DataAccessSpecFactory.getDataAccessSpec();
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        // Same spec name and record as the previous Store, but optimistic is true and the function
        // is StoreUsingOCC, so the optimistic flag is what tells the two apart.
        iSpec.setFunctionName("StoreUsingOCC");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic (true);
        spec.setType(2);

        String[] queryScope3 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope3);

        specs.add(spec);
        //// End Spec3


        //// Begin Spec4
        spec = DataAccessSpecFactory.getDataAccessSpec();
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        iSpec.setFunctionName("FindByTransactionIdAndAddress");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("FindByTransactionIdAndAddress");
        spec.setInputRecordName("FindByTransactionIdAndAddress");
        spec.setOptimistic (false);
        spec.setType(4);

        String[] queryScope4 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope4);

        // Read-only finder expecting at most one row, since the transaction id and address
        // together form the whole key.
        spec.setReadAccess (true);
        spec.setAllowDuplicates (false);
        spec.setContainsDuplicates (false);
        spec.setSingleResult (true);
        // Wraps a fresh extractor from getExtractor, so rows are read with key positions 1 and 2
        // and data positions 1 to 3.
        spec.setExtractor(new WholeRowExtractor(getExtractor()));

        specs.add(spec);
        //// End Spec4


        //// Begin Spec5
        spec = DataAccessSpecFactory.getDataAccessSpec();
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        // Same spec name and record as the previous finder; it differs only in its function name
        // and in having read access set to false.
        iSpec.setFunctionName("FindByTransactionIdAndAddress444Update");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("FindByTransactionIdAndAddress");
        spec.setInputRecordName("FindByTransactionIdAndAddress");
        spec.setOptimistic (false);
        spec.setType(4);

        String[] queryScope5 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope5);

        spec.setReadAccess (false);
        spec.setAllowDuplicates (false);
        spec.setContainsDuplicates (false);
        spec.setSingleResult (true);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));

        specs.add(spec);
        //// End Spec5


        //// Begin Spec6
        spec = DataAccessSpecFactory.getDataAccessSpec();
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        // Finds by transaction id alone, which is only half of the key.
        iSpec.setFunctionName("FindByTransactionId");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("FindByTransactionId");
        spec.setInputRecordName("FindByTransactionId");
        spec.setOptimistic (false);
        spec.setType(4);

        String[] queryScope6 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope6);

        spec.setReadAccess (true);
        // Several rows can match: for example two rows with transaction id "T1" and addresses "A"
        // and "B" both match "T1", so duplicates are allowed and a single result is not expected.
        spec.setAllowDuplicates (true);
        spec.setContainsDuplicates (true);
        spec.setSingleResult (false);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));

        specs.add(spec);
        //// End Spec6


        //// Begin Spec7
        spec = DataAccessSpecFactory.getDataAccessSpec();
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        iSpec.setFunctionName("FindByTransactionId444Update");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("FindByTransactionId");
        spec.setInputRecordName("FindByTransactionId");
        spec.setOptimistic (false);
        spec.setType(4);

        String[] queryScope7 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope7);

        // Same query shape as the previous finder, with read access false and the
        // FindByTransactionId444Update function.
        spec.setReadAccess (false);
        spec.setAllowDuplicates (true);
        spec.setContainsDuplicates (true);
        spec.setSingleResult (false);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));

        specs.add(spec);
        //// End Spec7


        //// Begin Spec8
        spec = DataAccessSpecFactory.getDataAccessSpec();
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        // Lookup by the full primary key, given a different type value from the other finders.
        iSpec.setFunctionName("FindByPrimaryKey");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("FindByPrimaryKey");
        spec.setInputRecordName("FindByPrimaryKey");
        spec.setOptimistic (false);
        spec.setType(8);

        String[] queryScope8 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope8);

        spec.setReadAccess (true);
        spec.setAllowDuplicates (false);
        spec.setContainsDuplicates (false);
        spec.setSingleResult (true);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));

        specs.add(spec);
        //// End Spec8


        //// Begin Spec9
        spec = DataAccessSpecFactory.getDataAccessSpec();
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        // Same as the previous spec except for the FindByPrimaryKey444Update function and read
        // access false.
        iSpec.setFunctionName("FindByPrimaryKey444Update");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("FindByPrimaryKey");
        spec.setInputRecordName("FindByPrimaryKey");
        spec.setOptimistic (false);
        spec.setType(8);

        String[] queryScope9 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope9);

        spec.setReadAccess (false);
        spec.setAllowDuplicates (false);
        spec.setContainsDuplicates (false);
        spec.setSingleResult (true);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));

        specs.add(spec);
        //// End Spec9


        //// Begin Spec10
        spec = DataAccessSpecFactory.getDataAccessSpec();
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        // Optimistic ReadReadChecking spec; like Create, Remove and the Store specs, it sets no
        // extractor.
        iSpec.setFunctionName("ReadReadChecking");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("ReadReadChecking");
        spec.setInputRecordName("ReadReadChecking");
        spec.setOptimistic (true);
        spec.setType(10);

        String[] queryScope10 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope10);

        specs.add(spec);
        //// End Spec10


        //// Begin Spec11
        spec = DataAccessSpecFactory.getDataAccessSpec();
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        // Shares the ReadReadChecking spec name with the previous spec, but uses the
        // ReadReadCheckingForUpdate function with optimistic off.
        iSpec.setFunctionName("ReadReadCheckingForUpdate");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("ReadReadChecking");
        spec.setInputRecordName("ReadReadChecking");
        spec.setOptimistic (false);
        spec.setType(10);

        String[] queryScope11 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope11);

        specs.add(spec);
        //// End Spec11


        //// Begin Spec12
        spec = DataAccessSpecFactory.getDataAccessSpec();
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        // PartialStore is told apart from the other Store specs by the IS_PARTIAL_UPDATE property
        // and its own type value.
        iSpec.setFunctionName("PartialStore");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic (false);
        spec.setType(0);

        spec.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);

        String[] queryScope12 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope12);

        specs.add(spec);
        //// End Spec12


        //// Begin Spec13
        spec = DataAccessSpecFactory.getDataAccessSpec();
        iSpec = new WSInteractionSpecImpl();
        iSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1.TerminalStatusPendingNotifBeanFunctionSet_c4d1b942");
        // Optimistic form of the partial store, combining the OCC flag with IS_PARTIAL_UPDATE.
        iSpec.setFunctionName("PartialStoreUsingOCC");
        spec.setInteractionSpec(iSpec);

        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic (true);
        spec.setType(0);

        spec.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);

        String[] queryScope13 = new String[] {"TerminalStatusPendingNotif"};
        spec.setQueryScope (queryScope13);

        specs.add(spec);
        //// End Spec13

        return specs;
    }

    /**
     * Puts both flags into the shared map on every call and returns that same map, so a caller
     * sees VERSION from the constructor plus these two entries. Any change a caller makes to the
     * returned map is made to this binding's map.
     */
    public HashMap getProperties() {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return properties;
    }

    /**
     * Shared by the constructor and getProperties.
     */
    private HashMap properties = new HashMap();

    /**
     * Seeds the map with VERSION; getProperties adds the remaining entries later.
     */
    public TerminalStatusPendingNotifBeanAdaptorBinding_c4d1b942(){
        properties.put("VERSION","7.0.0.0");
    }
}
