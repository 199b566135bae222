/*
 * Supplies WebSphere's EJB persistence runtime with what it needs to store SmsSendData beans in a
 * relational table: an extractor that turns result rows into bean data, an injector, a relational
 * resource adapter, catalog metadata, and data-access specs for each create, remove, store and
 * finder function. The metadata ties a 16-column table type to a bean type with matching fields,
 * through an alias and a select view. The view's column order fixes the positions that
 * getExtractor uses. createDataAccessSpecs calls getExtractor once for each finder spec.
 * getProperties updates and returns the map that the constructor creates.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1;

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
 * Adapter binding for the SmsSendData bean persistence.
 */
public class SmsSendDataBeanAdaptorBinding_9e50fbe4 implements EJBAdapterBinding
{

  /**
   * Builds a fresh extractor on every call and caches nothing, so each finder spec in
   * createDataAccessSpecs wraps its own instance. Column numbers are 1-based positions in the
   * select list of the view built in slot 3 of getMetadata.
   */
  public EJBExtractor getExtractor()
  {
    AbstractEJBExtractor engine = new SmsSendDataBeanExtractor_9e50fbe4();
    // Positions 1, 2 and 9 of the view's select list are TRANSACTIONID, SEGMENTNUMBER and
    // DESTINATION, the same three columns named as the key of both catalog types in getMetadata.
    // Moving a column in that select or changing the key means updating these numbers as well.
    engine.setPrimaryKeyColumns(new int[]{1, 2, 9});
    // Lists every position from 1 to 16, one for each selected column, so the key columns appear
    // here as well as in the key array. Adding a column to the table type, bean type and view
    // would extend this array, e.g. a seventeenth column would be position 17.
    engine.setDataColumns(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
    return engine;
  }

  /**
   * Returns a new injector on each call; the binding keeps no reference to it, so the caller holds
   * the only one.
   */
  public EJBInjector getInjector()
  {
    return new SmsSendDataBeanInjectorImpl_9e50fbe4();
  }

  /**
   * Delegates entirely to the adapter's static factory; nothing from this binding, neither
   * metadata nor specs, is passed in.
   */
  public EJBToRAAdapter getAdapter()
  {
    return WSRelationalRAAdapter.createAdapter();
  }

  /**
   * Assembles the catalog in a fixed order: alias, table type, bean type, the view joining bean
   * type to alias, then application options. Entries refer to each other through strings built
   * from the group name SmsSendData, an underscore and the target entry's own name, so renaming
   * any entry means updating every string that points at it. A new array and new entries are built
   * on every call.
   */
  public Object[] getMetadata()
  {
    // The array's runtime type is OSQLExternalCatalogEntry[] although the variable is Object[], so
    // storing anything that is not a catalog entry in a slot throws ArrayStoreException. The five
    // slots match the five assignments below, so no slot is left null.
    Object[] newMetadata = new OSQLExternalCatalogEntry[5];
    // This alias is named SmsSendData1_Alias and points at SmsSendData_SmsSendData1_Table, which
    // is the group prefix plus the name of the table type in slot 1. The view in slot 3 reaches
    // this alias the same way, through SmsSendData_SmsSendData1_Alias.
    newMetadata[0] =
      new OSQLExternalCatalogRDBAlias(
      "SmsSendData",
        "SmsSendData1_Alias",
        "CLOUDSCAPE",
        "SMSSENDDATA",
        "SmsSendData_SmsSendData1_Table",
        0,
        0,
        0
      );
    // Describes the table side: sixteen column definitions in the same order as the view's select
    // list, with TRANSACTIONID, SEGMENTNUMBER and DESTINATION as the key array. The third argument
    // is null here, while the bean type in slot 2 passes the bean class name there. Each column
    // carries one of the integer codes 25, 71 or 151, and the bean type repeats the code of the
    // field at the same position; for example, CREATETIME and createtime both use 151. The two
    // lists therefore have to change together.
    newMetadata[1] =
      new OSQLExternalCatalogType(
      "SmsSendData",
        "SmsSendData1_Table",
        null,
        new OSQLExternalColumnDef[] {
          new OSQLExternalColumnDef(
          "TRANSACTIONID",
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
          ),
          new OSQLExternalColumnDef(
          "SEGMENTNUMBER",
            new String(),
            0,
            new String(),
            0,
            true,
            71,
            0,
            500,
            true,
            0,
            -1,
            0,
            false
          ),
          new OSQLExternalColumnDef(
          "CREATETIME",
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
          ),
          new OSQLExternalColumnDef(
          "EXPIRETIME",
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
          ),
          new OSQLExternalColumnDef(
          "DELIVERYTIME",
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
          ),
          new OSQLExternalColumnDef(
          "ASSIGNMENTID",
            new String(),
            0,
            new String(),
            0,
            true,
            71,
            0,
            500,
            true,
            0,
            -1,
            0,
            false
          ),
          new OSQLExternalColumnDef(
          "CHARGING",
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
          ),
          new OSQLExternalColumnDef(
          "MESSAGELENGTH",
            new String(),
            0,
            new String(),
            0,
            true,
            71,
            0,
            500,
            true,
            0,
            -1,
            0,
            false
          ),
          new OSQLExternalColumnDef(
          "DESTINATION",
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
          ),
          new OSQLExternalColumnDef(
          "REQUESTER",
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
          ),
          new OSQLExternalColumnDef(
          "SERVICE",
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
          ),
          new OSQLExternalColumnDef(
          "CORRELATOR",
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
          ),
          new OSQLExternalColumnDef(
          "DELIVERYSTATUS",
            new String(),
            0,
            new String(),
            0,
            true,
            71,
            0,
            500,
            true,
            0,
            -1,
            0,
            false
          ),
          new OSQLExternalColumnDef(
          "ATTRIBUTES",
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
          ),
          new OSQLExternalColumnDef(
          "NETWORKID",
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
          ),
          new OSQLExternalColumnDef(
          "ELEMENTID",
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
          )
        },
        new String[] {
          "TRANSACTIONID",
          "SEGMENTNUMBER",
          "DESTINATION"
        }
      );
    // Describes the bean side with lower-case field names that match the table columns one for one
    // and in the same order, and names com.ibm.mds.sms.mapp.SmsSendDataBean as the class. Its key
    // array mirrors the table type's key, which is also what positions 1, 2 and 9 pick out in
    // getExtractor. Here the eighth argument is 0 for every field, where the table type gives 250
    // to each column coded 25. Only assignmentid, messagelength and deliverystatus set the final
    // flag to true.
    newMetadata[2] =
      new OSQLExternalCatalogType(
      "SmsSendData",
        "SmsSendData_BO",
        "com.ibm.mds.sms.mapp.SmsSendDataBean",
        new OSQLExternalColumnDef[] {
          new OSQLExternalColumnDef(
          "transactionid",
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
          ),
          new OSQLExternalColumnDef(
          "segmentnumber",
            new String(),
            0,
            new String(),
            0,
            true,
            71,
            0,
            500,
            false,
            0,
            -1,
            0,
            false
          ),
          new OSQLExternalColumnDef(
          "createtime",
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
          ),
          new OSQLExternalColumnDef(
          "expiretime",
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
          ),
          new OSQLExternalColumnDef(
          "deliverytime",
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
          ),
          new OSQLExternalColumnDef(
          "assignmentid",
            new String(),
            0,
            new String(),
            0,
            true,
            71,
            0,
            500,
            true,
            0,
            -1,
            0,
            true
          ),
          new OSQLExternalColumnDef(
          "charging",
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
          ),
          new OSQLExternalColumnDef(
          "messagelength",
            new String(),
            0,
            new String(),
            0,
            true,
            71,
            0,
            500,
            true,
            0,
            -1,
            0,
            true
          ),
          new OSQLExternalColumnDef(
          "destination",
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
          ),
          new OSQLExternalColumnDef(
          "requester",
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
          ),
          new OSQLExternalColumnDef(
          "service",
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
          ),
          new OSQLExternalColumnDef(
          "correlator",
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
          ),
          new OSQLExternalColumnDef(
          "deliverystatus",
            new String(),
            0,
            new String(),
            0,
            true,
            71,
            0,
            500,
            true,
            0,
            -1,
            0,
            true
          ),
          new OSQLExternalColumnDef(
          "attributes",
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
          ),
          new OSQLExternalColumnDef(
          "networkid",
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
          ),
          new OSQLExternalColumnDef(
          "elementid",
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
          )
        },
        new String[] {
          "transactionid",
          "segmentnumber",
          "destination"
        }
      );
    // Joins the bean type to the alias. The view's name is the group prefix plus SmsSendData_BO,
    // and its source is the alias from slot 0. The select lists all sixteen columns from _this
    // under the name t1, and its order defines the positions used by getExtractor; for example,
    // DESTINATION is ninth, which is why 9 is a primary-key position.
    newMetadata[3] =
      new OSQLExternalCatalogView(
      "SmsSendData",
        "SmsSendData_SmsSendData_BO",
        "SmsSendData_SmsSendData1_Alias",
        null,
        null,
        "select t1.TRANSACTIONID,t1.SEGMENTNUMBER,t1.CREATETIME,t1.EXPIRETIME,t1.DELIVERYTIME,t1.ASSIGNMENTID,t1.CHARGING,t1.MESSAGELENGTH,t1.DESTINATION,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.DELIVERYSTATUS,t1.ATTRIBUTES,t1.NETWORKID,t1.ELEMENTID from _this t1",
        null,
        null,
        0,
        null
      );
    // Fills the last slot with application options built from the literal arguments 14 and false,
    // completing the five-entry catalog.
    newMetadata[4] =
      new OSQLExternalSysApplOptions(
      14,
        false
      );
    // Each caller receives its own freshly built array, so changes to one result never reach the
    // next call's result.
    return newMetadata;
  }

  /**
   * Builds one spec per persistence function, each naming the function-set class, a function name
   * and flags that describe its use. Finders come in pairs that share a spec name and an input
   * record name: the first has read access, and the second has the same function name plus
   * 444Update and read access off. Only finders get an extractor, each a WholeRowExtractor around
   * a new getExtractor result. Create uses type 1, Remove 3, Store 2, custom finders 4,
   * FindByPrimaryKey 8, ReadReadChecking 10 and the partial stores 0.
   */
  public Collection createDataAccessSpecs()
    throws ResourceException
  {
    // The capacity of 40 equals the number of specs added below: 4 for create, remove and the two
    // stores, 32 for finders (15 pairs plus the single FindTransactionStatus and
    // FindByTransactionAndDestination specs), 2 for read checking and 2 for partial stores. The
    // list therefore never grows while this method runs.
    Collection specs = new ArrayList(40);
    // Both spec and interactionSpec are reassigned at the start of every block, and a new
    // WSInteractionSpecImpl is constructed each time, so no two specs share an interaction spec
    // object.
    EJBDataAccessSpec spec = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
    // The function set is named by a string for a class in this package, and every block repeats
    // that string, so renaming the class is not caught by the compiler.
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    // Function name, spec name and input record name are all Create here. In the pairs below, the
    // function name differs within each pair while the spec and record names stay the same.
    interactionSpec.setFunctionName("Create");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("Create");
    spec.setInputRecordName("Create");
    spec.setOptimistic(false);
    // Create is the only spec with type 1.
    spec.setType(1);
    // Every spec in this method is scoped to the single group SmsSendData, the same name that
    // opens each catalog entry in getMetadata.
    spec.setQueryScope(new String[]{"SmsSendData"});
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("Remove");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("Remove");
    spec.setInputRecordName("Remove");
    spec.setOptimistic(false);
    // Remove is the only spec with type 3.
    spec.setType(3);
    spec.setQueryScope(new String[]{"SmsSendData"});
    specs.add(spec);
    // Store and StoreUsingOCC both register under the spec name and input record Store with type
    // 2. They differ only in function name and in the optimistic flag, which is false here and
    // true in the next block.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("Store");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(false);
    // Type 2 is shared only by Store and StoreUsingOCC.
    spec.setType(2);
    spec.setQueryScope(new String[]{"SmsSendData"});
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("StoreUsingOCC");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    // Apart from the function name, this flag is the only setting that differs from the plain
    // Store spec above.
    spec.setOptimistic(true);
    spec.setType(2);
    spec.setQueryScope(new String[]{"SmsSendData"});
    specs.add(spec);
    // First finder: read access on, duplicates allowed and expected, and no single-result limit.
    // Every multi-row finder below repeats these four flag values.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByTransactionSegmentAndStatus");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByTransactionSegmentAndStatus");
    spec.setInputRecordName("FindByTransactionSegmentAndStatus");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    // True marks the base finder of the pair; its 444Update twin sets false and is otherwise
    // identical.
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    // Each finder wraps a new extractor from getExtractor, so every finder uses the same key and
    // data column positions, and a change there affects all of them.
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // The 444Update twin repeats every setting of the spec above under the same spec and input
    // record names, changing only the function name and turning read access off.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByTransactionSegmentAndStatus444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByTransactionSegmentAndStatus");
    spec.setInputRecordName("FindByTransactionSegmentAndStatus");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Single-result finder: duplicates are neither allowed nor expected, and setSingleResult is
    // true. Only FindByNetworkidAndDestination, FindByElementNetworkAssignmentAndDestination and
    // FindByPrimaryKey share this pattern; every other finder returns many rows.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByElementAssignmentAndDestination");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByElementAssignmentAndDestination");
    spec.setInputRecordName("FindByElementAssignmentAndDestination");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByElementAssignmentAndDestination444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByElementAssignmentAndDestination");
    spec.setInputRecordName("FindByElementAssignmentAndDestination");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // FindByDestinationAndNetworkid and the FindByNetworkidAndDestination pair below are separate
    // functions with opposite result flags: many rows here and a single row there, so the two
    // names cannot be swapped.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByDestinationAndNetworkid");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByDestinationAndNetworkid");
    spec.setInputRecordName("FindByDestinationAndNetworkid");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByDestinationAndNetworkid444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByDestinationAndNetworkid");
    spec.setInputRecordName("FindByDestinationAndNetworkid");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Names the same two fields as the previous pair in the other order, but is registered with
    // the single-result flags.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByNetworkidAndDestination");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByNetworkidAndDestination");
    spec.setInputRecordName("FindByNetworkidAndDestination");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByNetworkidAndDestination444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByNetworkidAndDestination");
    spec.setInputRecordName("FindByNetworkidAndDestination");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Multi-row pair with the same flag values as FindByTransactionSegmentAndStatus.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByNetworkId");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByNetworkId");
    spec.setInputRecordName("FindByNetworkId");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByNetworkId444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByNetworkId");
    spec.setInputRecordName("FindByNetworkId");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // FindTransactionStatus is registered once, with read access only; the next block starts
    // FindByElementNetworkAssignment rather than a 444Update twin of this function.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindTransactionStatus");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindTransactionStatus");
    spec.setInputRecordName("FindTransactionStatus");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByElementNetworkAssignment");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByElementNetworkAssignment");
    spec.setInputRecordName("FindByElementNetworkAssignment");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByElementNetworkAssignment444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByElementNetworkAssignment");
    spec.setInputRecordName("FindByElementNetworkAssignment");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Multi-row pair whose name covers two of the three fields in FindByElementNetworkAssignment
    // above; the two pairs are separate functions.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByElementAssignment");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByElementAssignment");
    spec.setInputRecordName("FindByElementAssignment");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByElementAssignment444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByElementAssignment");
    spec.setInputRecordName("FindByElementAssignment");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Multi-row pair registered under the name FindByTrxidSegDestsStatus as it stands; the spec
    // name and the input record name must keep exactly that spelling.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByTrxidSegDestsStatus");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByTrxidSegDestsStatus");
    spec.setInputRecordName("FindByTrxidSegDestsStatus");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByTrxidSegDestsStatus444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByTrxidSegDestsStatus");
    spec.setInputRecordName("FindByTrxidSegDestsStatus");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Multi-row pair with the same flags as the other many-row finders.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindFinalStatus");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindFinalStatus");
    spec.setInputRecordName("FindFinalStatus");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindFinalStatus444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindFinalStatus");
    spec.setInputRecordName("FindFinalStatus");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Multi-row pair; FindExpiredDataAll further down is a separate function with its own pair.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindExpiredData");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindExpiredData");
    spec.setInputRecordName("FindExpiredData");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindExpiredData444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindExpiredData");
    spec.setInputRecordName("FindExpiredData");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Multi-row pair; FindByTransactionAndDestination later is a separate function registered with
    // read access only.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByTransaction");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByTransaction");
    spec.setInputRecordName("FindByTransaction");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByTransaction444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByTransaction");
    spec.setInputRecordName("FindByTransaction");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Single-result pair, the last of the custom finders flagged this way.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByElementNetworkAssignmentAndDestination");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByElementNetworkAssignmentAndDestination");
    spec.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByElementNetworkAssignmentAndDestination444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByElementNetworkAssignmentAndDestination");
    spec.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Primary-key lookup, flagged as single-result with no duplicates.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByPrimaryKey");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    // Type 8 appears only in this pair; every other finder uses 4.
    spec.setType(8);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByPrimaryKey444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    spec.setType(8);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Multi-row pair with the usual many-row flags.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByTarget");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByTarget");
    spec.setInputRecordName("FindByTarget");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByTarget444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByTarget");
    spec.setInputRecordName("FindByTarget");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Multi-row pair, separate from the FindExpiredData pair above.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindExpiredDataAll");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindExpiredDataAll");
    spec.setInputRecordName("FindExpiredDataAll");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindExpiredDataAll444Update");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindExpiredDataAll");
    spec.setInputRecordName("FindExpiredDataAll");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // Registered once, with read access only; the following block begins the read-checking specs
    // rather than a 444Update twin.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("FindByTransactionAndDestination");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("FindByTransactionAndDestination");
    spec.setInputRecordName("FindByTransactionAndDestination");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"SmsSendData"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(
        getExtractor()));
    specs.add(spec);
    // The read-checking pair uses type 10 and sets no extractor or result flags. Both specs share
    // the spec name ReadReadChecking and differ in function name and optimistic flag.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("ReadReadChecking");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    // Unlike the Store pair, here the spec without a suffix is the optimistic one, and the
    // ForUpdate variant below sets optimistic false.
    spec.setOptimistic(true);
    // Type 10 is used only by this pair.
    spec.setType(10);
    spec.setQueryScope(new String[]{"SmsSendData"});
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    spec.setOptimistic(false);
    spec.setType(10);
    spec.setQueryScope(new String[]{"SmsSendData"});
    specs.add(spec);
    // The partial-store specs reuse the spec name and record Store, so four specs in all share
    // that name. Type 0 and the IS_PARTIAL_UPDATE property set these two apart from Store and
    // StoreUsingOCC.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("PartialStore");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(false);
    // Type 0 is used only by the two partial-store specs.
    spec.setType(0);
    // This property is set on the spec, not in the binding's properties map, so it marks only this
    // spec and its OCC twin.
    spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    spec.setQueryScope(new String[]{"SmsSendData"});
    specs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsSendDataBeanFunctionSet_9e50fbe4");
    interactionSpec.setFunctionName("PartialStoreUsingOCC");
    spec.setInteractionSpec( interactionSpec );
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    // Optimistic twin of PartialStore, paired the same way StoreUsingOCC pairs with Store.
    spec.setOptimistic(true);
    spec.setType(0);
    spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    spec.setQueryScope(new String[]{"SmsSendData"});
    specs.add(spec);
    // ArrayList keeps insertion order, so each finder's read-access spec comes before its
    // 444Update twin in the result.
    return specs;
  }

  /**
   * Adds two flags to the map created in the constructor and returns that same map, not a copy.
   * After the first call it holds three entries: VERSION and the two below. Later calls put the
   * same keys again, so the count stays at three unless a caller adds to the returned map, and
   * such edits persist in the binding.
   */
  public HashMap getProperties()
  {
    // Overwrites any value stored under this key since the previous call.
    properties.put(
        "USING_DB_AUTO_OCC_COLLISION_DETECTION",
        Boolean.FALSE
      );
    // Also reset to FALSE on every call, whatever a caller stored there before.
    properties.put(
        "NEED_REFRESH_AFTER_PERSISTENCE",
        Boolean.FALSE
      );
    return properties;
  }

  //Contructor that creates and later updates properties.
  public SmsSendDataBeanAdaptorBinding_9e50fbe4()
  {
    // getProperties uses this field without a null check, so the map must be created here, before
    // any call.
    properties = new HashMap( );
    // Until getProperties first runs, this is the map's only entry.
    properties.put("VERSION" , "7.0.0.0");
  }

  //The properties object
  private HashMap properties;
}
