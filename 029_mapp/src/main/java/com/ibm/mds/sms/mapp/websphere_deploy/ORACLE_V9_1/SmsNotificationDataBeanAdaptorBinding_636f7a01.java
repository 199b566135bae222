/*
 * Supplies the persistence layer with everything it needs to map SmsNotificationDataBean onto the
 * SMSNOTIFICATIONDATA table through the EJBAdapterBinding contract. It provides an extractor that
 * maps row positions to key and data columns, an injector, a relational resource adapter, and a
 * query catalog. The catalog describes the table, the bean shape, and the view that joins them. It
 * also provides one data access spec per persistence function, each naming a function in the
 * SmsNotificationDataBeanFunctionSet_636f7a01 class. The only state kept between calls is the
 * properties map: the constructor seeds VERSION and getProperties adds two flags. Every other
 * getter builds new objects on each call.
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
 * Holds no per-call state. Each getter returns newly built objects, so one caller's changes to an
 * extractor, metadata array or spec collection never leak into the next call. The exception is
 * getProperties, which hands back the same map every time.
 */
public class SmsNotificationDataBeanAdaptorBinding_636f7a01
        implements EJBAdapterBinding 
{
    /**
     * Shared, mutable map returned by getProperties itself, not a copy. After construction it
     * holds VERSION. After the first getProperties call it holds three entries, because the two
     * flag keys are written again on every call.
     */
    private HashMap properties = new HashMap();
    /**
     * Builds a new extractor on every call. createDataAccessSpecs calls this once per finder, so
     * each of the sixteen finder specs wraps its own extractor instance. Column positions here
     * count from 1 and follow the order of the view's select list in getMetadata, where position 1
     * is TRANSACTIONID.
     */
    public EJBExtractor getExtractor()
    {
        AbstractEJBExtractor extractor = new com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanExtractor_636f7a01();
        // The single key position must stay in step with keyColumnNames and lowerKeyColumnNames in
        // getMetadata. Both name TRANSACTIONID, the first selected column. A second key column
        // would need an entry in all three places.
        extractor.setPrimaryKeyColumns( 
            new int[] { 1 } 
        );

        // Lists all twelve positions, key included, so the whole row is carried as data. Adding or
        // removing a column means changing this array, both twelve-element column definition
        // arrays, and the view's select list together.
        extractor.setDataColumns( 
            new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 } 
        );

        return extractor;
    }

    /**
     * Returns a new injector instance on each call. The binding keeps no reference to it, so
     * nothing is shared between the injectors handed out.
     */
    public EJBInjector getInjector()
    {
        return new com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanInjectorImpl_636f7a01();
    }

    /**
     * Delegates to the relational adapter factory on each call rather than caching an adapter in a
     * field.
     */
    public EJBToRAAdapter getAdapter()
    {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Returns five catalog entries in a fixed order: table alias, table type, bean type, view over
     * the alias, and system options. Entries refer to each other by qualified names built as
     * schema plus underscore plus name. For example, schema SmsNotificationData with type name
     * SmsNotificationData1_Table gives SmsNotificationData_SmsNotificationData1_Table, which is
     * the name the alias entry points at.
     */
    public Object[] getMetadata()
    {
        // Fixed at five slots, and every slot is filled below. A new entry needs a larger array,
        // or the extra assignment throws ArrayIndexOutOfBoundsException.
        OSQLExternalCatalogEntry[] entrys = new OSQLExternalCatalogEntry[5];

        // Binds the alias SmsNotificationData1_Alias to the database table SMSNOTIFICATIONDATA,
        // passing "ORACLE" as the database kind string. The table type is referenced by its
        // qualified name, so renaming entrys[1] breaks this link. The view in entrys[3] refers
        // back to this alias as SmsNotificationData_SmsNotificationData1_Alias.
        entrys[0] = new OSQLExternalCatalogRDBAlias("SmsNotificationData", "SmsNotificationData1_Alias", "ORACLE", "SMSNOTIFICATIONDATA", "SmsNotificationData_SmsNotificationData1_Table", 9, 
            0, 0);

        // Table-side definitions use upper-case column names. Their order matches the select list
        // and the extractor positions: index 0 here is position 1 there. Most columns pass code 25
        // with 250 as the following argument. The two time columns and ASSIGNMENTID use other
        // codes and pass 0 instead of 250.
        OSQLExternalColumnDef[] columnDefs = new OSQLExternalColumnDef[12];
        // Key column. Its name must match keyColumnNames[0] below exactly, including case, since
        // the key is given by name.
        columnDefs[0] = new OSQLExternalColumnDef("TRANSACTIONID", new String(), 0, new String(), 0, true, 25, 
            250, 500, true, 0, -1, 0, false);

        // CREATETIME and EXPIRETIME share code 151 and pass 0 where the code-25 columns pass 250.
        // They differ only in the tenth argument, which is true here and false for EXPIRETIME.
        columnDefs[1] = new OSQLExternalColumnDef("CREATETIME", new String(), 0, new String(), 0, true, 151, 
            0, 500, true, 0, -1, 0, false);

        columnDefs[2] = new OSQLExternalColumnDef("EXPIRETIME", new String(), 0, new String(), 0, true, 151, 
            0, 500, false, 0, -1, 0, false);

        // DESTINATION, CRITERIA, ELEMENTID and ATTRIBUTES pass false in the tenth argument.
        // TRANSACTIONID, CREATETIME, ENDPOINT, REQUESTER, SERVICE and CORRELATOR pass true.
        columnDefs[3] = new OSQLExternalColumnDef("DESTINATION", new String(), 0, new String(), 0, true, 25, 
            250, 500, false, 0, -1, 0, false);

        columnDefs[4] = new OSQLExternalColumnDef("CRITERIA", new String(), 0, new String(), 0, true, 25, 
            250, 500, false, 0, -1, 0, false);

        columnDefs[5] = new OSQLExternalColumnDef("ENDPOINT", new String(), 0, new String(), 0, true, 25, 
            250, 500, true, 0, -1, 0, false);

        columnDefs[6] = new OSQLExternalColumnDef("REQUESTER", new String(), 0, new String(), 0, true, 25, 
            250, 500, true, 0, -1, 0, false);

        columnDefs[7] = new OSQLExternalColumnDef("SERVICE", new String(), 0, new String(), 0, true, 25, 
            250, 500, true, 0, -1, 0, false);

        columnDefs[8] = new OSQLExternalColumnDef("CORRELATOR", new String(), 0, new String(), 0, true, 25, 
            250, 500, true, 0, -1, 0, false);

        columnDefs[9] = new OSQLExternalColumnDef("ELEMENTID", new String(), 0, new String(), 0, true, 25, 
            250, 500, false, 0, -1, 0, false);

        // ASSIGNMENTID is the only column with code 71. Like the time columns, it passes 0 rather
        // than 250.
        columnDefs[10] = new OSQLExternalColumnDef("ASSIGNMENTID", new String(), 0, new String(), 0, true, 71, 
            0, 500, false, 0, -1, 0, false);

        columnDefs[11] = new OSQLExternalColumnDef("ATTRIBUTES", new String(), 0, new String(), 0, true, 25, 
            250, 500, false, 0, -1, 0, false);

        // Single-element key by name. It must agree with the upper-case column name above and with
        // the key position 1 set in getExtractor.
        String[] keyColumnNames = new String[1];
        keyColumnNames[0] = "TRANSACTIONID";

        // Table type with a null class argument, unlike the bean type in entrys[2], which names a
        // Java class. Its qualified name SmsNotificationData_SmsNotificationData1_Table is what
        // the alias entry refers to.
        entrys[1] = new OSQLExternalCatalogType("SmsNotificationData", "SmsNotificationData1_Table", null, columnDefs, 
            keyColumnNames);

        // Bean-side definitions repeat the twelve columns in lower case, in the same order and
        // with the same codes as the table side. They differ in three ways: the argument after the
        // code is 0 for every column, the tenth argument is false except for assignmentid, and
        // only assignmentid passes true as the last argument.
        OSQLExternalColumnDef[] lowerColumnDefs = new OSQLExternalColumnDef[12];
        // Bean-side key column. Its lower-case name must match lowerKeyColumnNames[0] below.
        lowerColumnDefs[0] = new OSQLExternalColumnDef("transactionid", new String(), 0, new String(), 0, true, 25, 
            0, 500, false, 0, -1, 0, false);

        lowerColumnDefs[1] = new OSQLExternalColumnDef("createtime", new String(), 0, new String(), 0, true, 151, 
            0, 500, false, 0, -1, 0, false);

        lowerColumnDefs[2] = new OSQLExternalColumnDef("expiretime", new String(), 0, new String(), 0, true, 151, 
            0, 500, false, 0, -1, 0, false);

        lowerColumnDefs[3] = new OSQLExternalColumnDef("destination", new String(), 0, new String(), 0, true, 25, 
            0, 500, false, 0, -1, 0, false);

        lowerColumnDefs[4] = new OSQLExternalColumnDef("criteria", new String(), 0, new String(), 0, true, 25, 
            0, 500, false, 0, -1, 0, false);

        lowerColumnDefs[5] = new OSQLExternalColumnDef("endpoint", new String(), 0, new String(), 0, true, 25, 
            0, 500, false, 0, -1, 0, false);

        lowerColumnDefs[6] = new OSQLExternalColumnDef("requester", new String(), 0, new String(), 0, true, 25, 
            0, 500, false, 0, -1, 0, false);

        lowerColumnDefs[7] = new OSQLExternalColumnDef("service", new String(), 0, new String(), 0, true, 25, 
            0, 500, false, 0, -1, 0, false);

        lowerColumnDefs[8] = new OSQLExternalColumnDef("correlator", new String(), 0, new String(), 0, true, 25, 
            0, 500, false, 0, -1, 0, false);

        lowerColumnDefs[9] = new OSQLExternalColumnDef("elementid", new String(), 0, new String(), 0, true, 25, 
            0, 500, false, 0, -1, 0, false);

        // The one bean-side column whose tenth and final arguments are both true, where every
        // other bean-side column passes false for both.
        lowerColumnDefs[10] = new OSQLExternalColumnDef("assignmentid", new String(), 0, new String(), 0, true, 71, 
            0, 500, true, 0, -1, 0, true);

        lowerColumnDefs[11] = new OSQLExternalColumnDef("attributes", new String(), 0, new String(), 0, true, 25, 
            0, 500, false, 0, -1, 0, false);

        // Lower-case counterpart of keyColumnNames. It names the same single key for the bean
        // type.
        String[] lowerKeyColumnNames = new String[1];
        lowerKeyColumnNames[0] = "transactionid";

        // Bean type tied to the class com.ibm.mds.sms.mapp.SmsNotificationDataBean. Its qualified
        // name SmsNotificationData_SmsNotificationData_BO is the name the view entry defines.
        // Changing the schema or name here requires the same change in entrys[3].
        entrys[2] = new OSQLExternalCatalogType("SmsNotificationData", "SmsNotificationData_BO", "com.ibm.mds.sms.mapp.SmsNotificationDataBean", lowerColumnDefs, 
            lowerKeyColumnNames);

        // The view has no further view names, aliases or scope, so these three arrays are passed
        // as null through typed locals.
        String[] viewNames = (String[]) null;
        String[] viewAliases = (String[]) null;
        String[] viewScope = (String[]) null;
        // Defines the bean type SmsNotificationData_BO over the table alias with a select of all
        // twelve upper-case columns from _this t1. The select order is the row order that the
        // extractor's positions 1 to 12 follow. Reordering columns here without changing
        // getExtractor would put values in the wrong fields.
        entrys[3] = new OSQLExternalCatalogView("SmsNotificationData", "SmsNotificationData_SmsNotificationData_BO", "SmsNotificationData_SmsNotificationData1_Alias", viewNames, 
            viewAliases, "select t1.TRANSACTIONID,t1.CREATETIME,t1.EXPIRETIME,t1.DESTINATION,t1.CRITERIA,t1.ENDPOINT,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.ELEMENTID,t1.ASSIGNMENTID,t1.ATTRIBUTES from _this t1" 
            , null, viewScope, 0, null);

        // Last of the five entries. Its two arguments are passed through as given.
        entrys[4] = new OSQLExternalSysApplOptions(14, false);

        // The OSQLExternalCatalogEntry array is returned through the Object[] return type by Java
        // array covariance. Callers may cast back, and storing a non-entry object into the result
        // would throw ArrayStoreException.
        return entrys;
    }

    /**
     * Builds 24 specs, each pairing an interaction spec with a spec name and an input record name.
     * The interaction spec names the function set class plus one function. Most operations come in
     * pairs that share spec name and input record but call different functions. Each finder has a
     * 444Update twin with readAccess false, the stores have OCC variants that set optimistic to
     * true, and ReadReadChecking has a ForUpdate twin. Four specs use the spec name Store: Store,
     * StoreUsingOCC, PartialStore and PartialStoreUsingOCC.
     */
    public Collection createDataAccessSpecs() throws ResourceException
    {
        // Initial capacity 24 equals the number of specs added below. A larger count only makes
        // the ArrayList grow; it does not fail.
        Collection collection = new ArrayList(24);

        // Every spec comes new from the factory and gets its own new interaction spec. The
        // function set name must be the fully qualified name of the function set class in this
        // package, and the function name picks the operation within it.
        EJBDataAccessSpec createSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl createInteraction = new WSInteractionSpecImpl(); 
        createInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        createInteraction.setFunctionName("Create");

        createSpec.setInteractionSpec(createInteraction);
        createSpec.setSpecName("Create");
        createSpec.setInputRecordName("Create");
        // Create is pessimistic and uses type 1. Unlike the finders, it sets no extractor or read,
        // duplicate or single-result flags.
        createSpec.setOptimistic(false);
        createSpec.setType(1);
        createSpec.setQueryScope(new String[] { "SmsNotificationData" });
        collection.add(createSpec);

        // Remove follows the same shape as Create with type 3.
        EJBDataAccessSpec removeSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl removeInteraction = new WSInteractionSpecImpl(); 
        removeInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        removeInteraction.setFunctionName("Remove");

        removeSpec.setInteractionSpec(removeInteraction);
        removeSpec.setSpecName("Remove");
        removeSpec.setInputRecordName("Remove");
        removeSpec.setOptimistic(false);
        removeSpec.setType(3);
        removeSpec.setQueryScope(new String[] { "SmsNotificationData" });
        collection.add(removeSpec);

        // Plain Store uses type 2 with optimistic false. StoreUsingOCC below shares its type, spec
        // name and input record.
        EJBDataAccessSpec storeSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl storeInteraction = new WSInteractionSpecImpl(); 
        storeInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        storeInteraction.setFunctionName("Store");

        storeSpec.setInteractionSpec(storeInteraction);
        storeSpec.setSpecName("Store");
        storeSpec.setInputRecordName("Store");
        storeSpec.setOptimistic(false);
        storeSpec.setType(2);
        storeSpec.setQueryScope(new String[] { "SmsNotificationData" });
        collection.add(storeSpec);

        // Differs from Store only in its function name StoreUsingOCC and in setting optimistic to
        // true. Both specs carry the spec name Store.
        EJBDataAccessSpec storeUsingOCCSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl storeUsingOCCInteraction = new WSInteractionSpecImpl(); 
        storeUsingOCCInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        storeUsingOCCInteraction.setFunctionName("StoreUsingOCC");

        storeUsingOCCSpec.setInteractionSpec(storeUsingOCCInteraction);
        storeUsingOCCSpec.setSpecName("Store");
        storeUsingOCCSpec.setInputRecordName("Store");
        storeUsingOCCSpec.setOptimistic(true);
        storeUsingOCCSpec.setType(2);
        storeUsingOCCSpec.setQueryScope(new String[] { "SmsNotificationData" });
        collection.add(storeUsingOCCSpec);

        // Single-result finder that rejects duplicates and reads with readAccess true. Like every
        // finder here it uses type 4, except FindByPrimaryKey, which uses 8.
        EJBDataAccessSpec findByCorrelatorRequesterSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByCorrelatorRequesterInteraction = new WSInteractionSpecImpl(); 
        findByCorrelatorRequesterInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByCorrelatorRequesterInteraction.setFunctionName("FindByCorrelatorRequester");

        findByCorrelatorRequesterSpec.setInteractionSpec(findByCorrelatorRequesterInteraction);
        findByCorrelatorRequesterSpec.setSpecName("FindByCorrelatorRequester");
        findByCorrelatorRequesterSpec.setInputRecordName("FindByCorrelatorRequester");
        findByCorrelatorRequesterSpec.setOptimistic(false);
        findByCorrelatorRequesterSpec.setType(4);
        findByCorrelatorRequesterSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByCorrelatorRequesterSpec.setReadAccess(true);
        findByCorrelatorRequesterSpec.setAllowDuplicates(false);
        findByCorrelatorRequesterSpec.setContainsDuplicates(false);
        findByCorrelatorRequesterSpec.setSingleResult(true);
        // Calls getExtractor again rather than reusing one instance. Each WholeRowExtractor
        // therefore wraps a separate extractor with the same key position 1 and data positions 1
        // to 12.
        findByCorrelatorRequesterSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByCorrelatorRequesterSpec);

        // Twin of FindByCorrelatorRequester. It keeps that spec name and input record but calls
        // the FindByCorrelatorRequester444Update function with readAccess false. All other
        // settings are copied, so changes to one finder usually belong in both.
        EJBDataAccessSpec findByCorrelatorRequester444UpdateSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByCorrelatorRequester444UpdateInteraction = new WSInteractionSpecImpl(); 
        findByCorrelatorRequester444UpdateInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByCorrelatorRequester444UpdateInteraction.setFunctionName("FindByCorrelatorRequester444Update");

        findByCorrelatorRequester444UpdateSpec.setInteractionSpec(findByCorrelatorRequester444UpdateInteraction);
        findByCorrelatorRequester444UpdateSpec.setSpecName("FindByCorrelatorRequester");
        findByCorrelatorRequester444UpdateSpec.setInputRecordName("FindByCorrelatorRequester");
        findByCorrelatorRequester444UpdateSpec.setOptimistic(false);
        findByCorrelatorRequester444UpdateSpec.setType(4);
        findByCorrelatorRequester444UpdateSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByCorrelatorRequester444UpdateSpec.setReadAccess(false);
        findByCorrelatorRequester444UpdateSpec.setAllowDuplicates(false);
        findByCorrelatorRequester444UpdateSpec.setContainsDuplicates(false);
        findByCorrelatorRequester444UpdateSpec.setSingleResult(true);
        findByCorrelatorRequester444UpdateSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByCorrelatorRequester444UpdateSpec);

        // Multi-result finder. It allows and contains duplicates and sets singleResult false, the
        // pattern shared by FindByDestination, FindByCorrelator and FindByNetworkAssignment.
        EJBDataAccessSpec findExpiredDataSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findExpiredDataInteraction = new WSInteractionSpecImpl(); 
        findExpiredDataInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findExpiredDataInteraction.setFunctionName("FindExpiredData");

        findExpiredDataSpec.setInteractionSpec(findExpiredDataInteraction);
        findExpiredDataSpec.setSpecName("FindExpiredData");
        findExpiredDataSpec.setInputRecordName("FindExpiredData");
        findExpiredDataSpec.setOptimistic(false);
        findExpiredDataSpec.setType(4);
        findExpiredDataSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findExpiredDataSpec.setReadAccess(true);
        findExpiredDataSpec.setAllowDuplicates(true);
        findExpiredDataSpec.setContainsDuplicates(true);
        findExpiredDataSpec.setSingleResult(false);
        findExpiredDataSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findExpiredDataSpec);

        // readAccess false twin of FindExpiredData, with the same duplicate and multi-result
        // settings.
        EJBDataAccessSpec findExpiredData444UpdateSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findExpiredData444UpdateInteraction = new WSInteractionSpecImpl(); 
        findExpiredData444UpdateInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findExpiredData444UpdateInteraction.setFunctionName("FindExpiredData444Update");

        findExpiredData444UpdateSpec.setInteractionSpec(findExpiredData444UpdateInteraction);
        findExpiredData444UpdateSpec.setSpecName("FindExpiredData");
        findExpiredData444UpdateSpec.setInputRecordName("FindExpiredData");
        findExpiredData444UpdateSpec.setOptimistic(false);
        findExpiredData444UpdateSpec.setType(4);
        findExpiredData444UpdateSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findExpiredData444UpdateSpec.setReadAccess(false);
        findExpiredData444UpdateSpec.setAllowDuplicates(true);
        findExpiredData444UpdateSpec.setContainsDuplicates(true);
        findExpiredData444UpdateSpec.setSingleResult(false);
        findExpiredData444UpdateSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findExpiredData444UpdateSpec);

        // FindByDestination may return many rows, so it is configured like FindExpiredData.
        EJBDataAccessSpec findByDestinationSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByDestinationInteraction = new WSInteractionSpecImpl(); 
        findByDestinationInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByDestinationInteraction.setFunctionName("FindByDestination");

        findByDestinationSpec.setInteractionSpec(findByDestinationInteraction);
        findByDestinationSpec.setSpecName("FindByDestination");
        findByDestinationSpec.setInputRecordName("FindByDestination");
        findByDestinationSpec.setOptimistic(false);
        findByDestinationSpec.setType(4);
        findByDestinationSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByDestinationSpec.setReadAccess(true);
        findByDestinationSpec.setAllowDuplicates(true);
        findByDestinationSpec.setContainsDuplicates(true);
        findByDestinationSpec.setSingleResult(false);
        findByDestinationSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByDestinationSpec);

        // readAccess false twin of FindByDestination that calls FindByDestination444Update.
        EJBDataAccessSpec findByDestination444UpdateSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByDestination444UpdateInteraction = new WSInteractionSpecImpl(); 
        findByDestination444UpdateInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByDestination444UpdateInteraction.setFunctionName("FindByDestination444Update");

        findByDestination444UpdateSpec.setInteractionSpec(findByDestination444UpdateInteraction);
        findByDestination444UpdateSpec.setSpecName("FindByDestination");
        findByDestination444UpdateSpec.setInputRecordName("FindByDestination");
        findByDestination444UpdateSpec.setOptimistic(false);
        findByDestination444UpdateSpec.setType(4);
        findByDestination444UpdateSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByDestination444UpdateSpec.setReadAccess(false);
        findByDestination444UpdateSpec.setAllowDuplicates(true);
        findByDestination444UpdateSpec.setContainsDuplicates(true);
        findByDestination444UpdateSpec.setSingleResult(false);
        findByDestination444UpdateSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByDestination444UpdateSpec);

        // FindByCorrelatorService returns a single row with no duplicates, like
        // FindByCorrelatorRequester.
        EJBDataAccessSpec findByCorrelatorServiceSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByCorrelatorServiceInteraction = new WSInteractionSpecImpl(); 
        findByCorrelatorServiceInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByCorrelatorServiceInteraction.setFunctionName("FindByCorrelatorService");

        findByCorrelatorServiceSpec.setInteractionSpec(findByCorrelatorServiceInteraction);
        findByCorrelatorServiceSpec.setSpecName("FindByCorrelatorService");
        findByCorrelatorServiceSpec.setInputRecordName("FindByCorrelatorService");
        findByCorrelatorServiceSpec.setOptimistic(false);
        findByCorrelatorServiceSpec.setType(4);
        findByCorrelatorServiceSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByCorrelatorServiceSpec.setReadAccess(true);
        findByCorrelatorServiceSpec.setAllowDuplicates(false);
        findByCorrelatorServiceSpec.setContainsDuplicates(false);
        findByCorrelatorServiceSpec.setSingleResult(true);
        findByCorrelatorServiceSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByCorrelatorServiceSpec);

        // readAccess false twin of FindByCorrelatorService.
        EJBDataAccessSpec findByCorrelatorService444UpdateSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByCorrelatorService444UpdateInteraction = new WSInteractionSpecImpl(); 
        findByCorrelatorService444UpdateInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByCorrelatorService444UpdateInteraction.setFunctionName("FindByCorrelatorService444Update");

        findByCorrelatorService444UpdateSpec.setInteractionSpec(findByCorrelatorService444UpdateInteraction);
        findByCorrelatorService444UpdateSpec.setSpecName("FindByCorrelatorService");
        findByCorrelatorService444UpdateSpec.setInputRecordName("FindByCorrelatorService");
        findByCorrelatorService444UpdateSpec.setOptimistic(false);
        findByCorrelatorService444UpdateSpec.setType(4);
        findByCorrelatorService444UpdateSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByCorrelatorService444UpdateSpec.setReadAccess(false);
        findByCorrelatorService444UpdateSpec.setAllowDuplicates(false);
        findByCorrelatorService444UpdateSpec.setContainsDuplicates(false);
        findByCorrelatorService444UpdateSpec.setSingleResult(true);
        findByCorrelatorService444UpdateSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByCorrelatorService444UpdateSpec);

        // The only finder with type 8 rather than 4. Otherwise it is set up like the other
        // single-result finders.
        EJBDataAccessSpec findByPrimaryKeySpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByPrimaryKeyInteraction = new WSInteractionSpecImpl(); 
        findByPrimaryKeyInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByPrimaryKeyInteraction.setFunctionName("FindByPrimaryKey");

        findByPrimaryKeySpec.setInteractionSpec(findByPrimaryKeyInteraction);
        findByPrimaryKeySpec.setSpecName("FindByPrimaryKey");
        findByPrimaryKeySpec.setInputRecordName("FindByPrimaryKey");
        findByPrimaryKeySpec.setOptimistic(false);
        findByPrimaryKeySpec.setType(8);
        findByPrimaryKeySpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByPrimaryKeySpec.setReadAccess(true);
        findByPrimaryKeySpec.setAllowDuplicates(false);
        findByPrimaryKeySpec.setContainsDuplicates(false);
        findByPrimaryKeySpec.setSingleResult(true);
        findByPrimaryKeySpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByPrimaryKeySpec);

        // readAccess false twin of FindByPrimaryKey that keeps type 8.
        EJBDataAccessSpec findByPrimaryKey444UpdateSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByPrimaryKey444UpdateInteraction = new WSInteractionSpecImpl(); 
        findByPrimaryKey444UpdateInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByPrimaryKey444UpdateInteraction.setFunctionName("FindByPrimaryKey444Update");

        findByPrimaryKey444UpdateSpec.setInteractionSpec(findByPrimaryKey444UpdateInteraction);
        findByPrimaryKey444UpdateSpec.setSpecName("FindByPrimaryKey");
        findByPrimaryKey444UpdateSpec.setInputRecordName("FindByPrimaryKey");
        findByPrimaryKey444UpdateSpec.setOptimistic(false);
        findByPrimaryKey444UpdateSpec.setType(8);
        findByPrimaryKey444UpdateSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByPrimaryKey444UpdateSpec.setReadAccess(false);
        findByPrimaryKey444UpdateSpec.setAllowDuplicates(false);
        findByPrimaryKey444UpdateSpec.setContainsDuplicates(false);
        findByPrimaryKey444UpdateSpec.setSingleResult(true);
        findByPrimaryKey444UpdateSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByPrimaryKey444UpdateSpec);

        // Uses type 4 and single result even though TRANSACTIONID is the key column. It is
        // therefore a separate spec from FindByPrimaryKey, which uses type 8.
        EJBDataAccessSpec findByTransactionidSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByTransactionidInteraction = new WSInteractionSpecImpl(); 
        findByTransactionidInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByTransactionidInteraction.setFunctionName("FindByTransactionid");

        findByTransactionidSpec.setInteractionSpec(findByTransactionidInteraction);
        findByTransactionidSpec.setSpecName("FindByTransactionid");
        findByTransactionidSpec.setInputRecordName("FindByTransactionid");
        findByTransactionidSpec.setOptimistic(false);
        findByTransactionidSpec.setType(4);
        findByTransactionidSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByTransactionidSpec.setReadAccess(true);
        findByTransactionidSpec.setAllowDuplicates(false);
        findByTransactionidSpec.setContainsDuplicates(false);
        findByTransactionidSpec.setSingleResult(true);
        findByTransactionidSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByTransactionidSpec);

        // readAccess false twin of FindByTransactionid.
        EJBDataAccessSpec findByTransactionid444UpdateSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByTransactionid444UpdateInteraction = new WSInteractionSpecImpl(); 
        findByTransactionid444UpdateInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByTransactionid444UpdateInteraction.setFunctionName("FindByTransactionid444Update");

        findByTransactionid444UpdateSpec.setInteractionSpec(findByTransactionid444UpdateInteraction);
        findByTransactionid444UpdateSpec.setSpecName("FindByTransactionid");
        findByTransactionid444UpdateSpec.setInputRecordName("FindByTransactionid");
        findByTransactionid444UpdateSpec.setOptimistic(false);
        findByTransactionid444UpdateSpec.setType(4);
        findByTransactionid444UpdateSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByTransactionid444UpdateSpec.setReadAccess(false);
        findByTransactionid444UpdateSpec.setAllowDuplicates(false);
        findByTransactionid444UpdateSpec.setContainsDuplicates(false);
        findByTransactionid444UpdateSpec.setSingleResult(true);
        findByTransactionid444UpdateSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByTransactionid444UpdateSpec);

        // FindByCorrelator allows duplicates and many rows, unlike FindByCorrelatorRequester and
        // FindByCorrelatorService, which are single-result.
        EJBDataAccessSpec findByCorrelatorSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByCorrelatorInteraction = new WSInteractionSpecImpl(); 
        findByCorrelatorInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByCorrelatorInteraction.setFunctionName("FindByCorrelator");

        findByCorrelatorSpec.setInteractionSpec(findByCorrelatorInteraction);
        findByCorrelatorSpec.setSpecName("FindByCorrelator");
        findByCorrelatorSpec.setInputRecordName("FindByCorrelator");
        findByCorrelatorSpec.setOptimistic(false);
        findByCorrelatorSpec.setType(4);
        findByCorrelatorSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByCorrelatorSpec.setReadAccess(true);
        findByCorrelatorSpec.setAllowDuplicates(true);
        findByCorrelatorSpec.setContainsDuplicates(true);
        findByCorrelatorSpec.setSingleResult(false);
        findByCorrelatorSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByCorrelatorSpec);

        // readAccess false twin of FindByCorrelator.
        EJBDataAccessSpec findByCorrelator444UpdateSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByCorrelator444UpdateInteraction = new WSInteractionSpecImpl(); 
        findByCorrelator444UpdateInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByCorrelator444UpdateInteraction.setFunctionName("FindByCorrelator444Update");

        findByCorrelator444UpdateSpec.setInteractionSpec(findByCorrelator444UpdateInteraction);
        findByCorrelator444UpdateSpec.setSpecName("FindByCorrelator");
        findByCorrelator444UpdateSpec.setInputRecordName("FindByCorrelator");
        findByCorrelator444UpdateSpec.setOptimistic(false);
        findByCorrelator444UpdateSpec.setType(4);
        findByCorrelator444UpdateSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByCorrelator444UpdateSpec.setReadAccess(false);
        findByCorrelator444UpdateSpec.setAllowDuplicates(true);
        findByCorrelator444UpdateSpec.setContainsDuplicates(true);
        findByCorrelator444UpdateSpec.setSingleResult(false);
        findByCorrelator444UpdateSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByCorrelator444UpdateSpec);

        // FindByNetworkAssignment is a multi-result finder with duplicates allowed.
        EJBDataAccessSpec findByNetworkAssignmentSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByNetworkAssignmentInteraction = new WSInteractionSpecImpl(); 
        findByNetworkAssignmentInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByNetworkAssignmentInteraction.setFunctionName("FindByNetworkAssignment");

        findByNetworkAssignmentSpec.setInteractionSpec(findByNetworkAssignmentInteraction);
        findByNetworkAssignmentSpec.setSpecName("FindByNetworkAssignment");
        findByNetworkAssignmentSpec.setInputRecordName("FindByNetworkAssignment");
        findByNetworkAssignmentSpec.setOptimistic(false);
        findByNetworkAssignmentSpec.setType(4);
        findByNetworkAssignmentSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByNetworkAssignmentSpec.setReadAccess(true);
        findByNetworkAssignmentSpec.setAllowDuplicates(true);
        findByNetworkAssignmentSpec.setContainsDuplicates(true);
        findByNetworkAssignmentSpec.setSingleResult(false);
        findByNetworkAssignmentSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByNetworkAssignmentSpec);

        // readAccess false twin of FindByNetworkAssignment.
        EJBDataAccessSpec findByNetworkAssignment444UpdateSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl findByNetworkAssignment444UpdateInteraction = new WSInteractionSpecImpl(); 
        findByNetworkAssignment444UpdateInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        findByNetworkAssignment444UpdateInteraction.setFunctionName("FindByNetworkAssignment444Update");

        findByNetworkAssignment444UpdateSpec.setInteractionSpec(findByNetworkAssignment444UpdateInteraction);
        findByNetworkAssignment444UpdateSpec.setSpecName("FindByNetworkAssignment");
        findByNetworkAssignment444UpdateSpec.setInputRecordName("FindByNetworkAssignment");
        findByNetworkAssignment444UpdateSpec.setOptimistic(false);
        findByNetworkAssignment444UpdateSpec.setType(4);
        findByNetworkAssignment444UpdateSpec.setQueryScope(new String[] { "SmsNotificationData" });
        findByNetworkAssignment444UpdateSpec.setReadAccess(false);
        findByNetworkAssignment444UpdateSpec.setAllowDuplicates(true);
        findByNetworkAssignment444UpdateSpec.setContainsDuplicates(true);
        findByNetworkAssignment444UpdateSpec.setSingleResult(false);
        findByNetworkAssignment444UpdateSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        collection.add(findByNetworkAssignment444UpdateSpec);

        // Type 10, optimistic true, and no extractor, duplicate or single-result settings. Its
        // ForUpdate twin below differs only in function name and optimistic false.
        EJBDataAccessSpec readReadCheckingSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl readReadCheckingInteraction = new WSInteractionSpecImpl(); 
        readReadCheckingInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        readReadCheckingInteraction.setFunctionName("ReadReadChecking");

        readReadCheckingSpec.setInteractionSpec(readReadCheckingInteraction);
        readReadCheckingSpec.setSpecName("ReadReadChecking");
        readReadCheckingSpec.setInputRecordName("ReadReadChecking");
        readReadCheckingSpec.setOptimistic(true);
        readReadCheckingSpec.setType(10);
        readReadCheckingSpec.setQueryScope(new String[] { "SmsNotificationData" });
        collection.add(readReadCheckingSpec);

        // Keeps the spec name ReadReadChecking but calls ReadReadCheckingForUpdate
        // pessimistically.
        EJBDataAccessSpec readReadCheckingForUpdateSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl readReadCheckingForUpdateInteraction = new WSInteractionSpecImpl(); 
        readReadCheckingForUpdateInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        readReadCheckingForUpdateInteraction.setFunctionName("ReadReadCheckingForUpdate");

        readReadCheckingForUpdateSpec.setInteractionSpec(readReadCheckingForUpdateInteraction);
        readReadCheckingForUpdateSpec.setSpecName("ReadReadChecking");
        readReadCheckingForUpdateSpec.setInputRecordName("ReadReadChecking");
        readReadCheckingForUpdateSpec.setOptimistic(false);
        readReadCheckingForUpdateSpec.setType(10);
        readReadCheckingForUpdateSpec.setQueryScope(new String[] { "SmsNotificationData" });
        collection.add(readReadCheckingForUpdateSpec);

        // Type 0, with IS_PARTIAL_UPDATE set to TRUE through the generic property setter. It
        // shares spec name and input record Store with Store and StoreUsingOCC, so those three
        // fields are what set it apart.
        EJBDataAccessSpec partialStoreSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl partialStoreInteraction = new WSInteractionSpecImpl();
        partialStoreInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        partialStoreInteraction.setFunctionName("PartialStore");
        partialStoreSpec.setInteractionSpec(partialStoreInteraction);
        partialStoreSpec.setSpecName("Store");
        partialStoreSpec.setInputRecordName("Store");
        partialStoreSpec.setOptimistic(false);
        partialStoreSpec.setType(0);
        partialStoreSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        partialStoreSpec.setQueryScope(new String[] {"SmsNotificationData"});
        collection.add(partialStoreSpec);

        // Optimistic counterpart of PartialStore, marked as a partial update in the same way.
        EJBDataAccessSpec partialStoreUsingOCCSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl partialStoreUsingOCCInteraction = new WSInteractionSpecImpl();
        partialStoreUsingOCCInteraction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        partialStoreUsingOCCInteraction.setFunctionName("PartialStoreUsingOCC");
        partialStoreUsingOCCSpec.setInteractionSpec(partialStoreUsingOCCInteraction);
        partialStoreUsingOCCSpec.setSpecName("Store");
        partialStoreUsingOCCSpec.setInputRecordName("Store");
        partialStoreUsingOCCSpec.setOptimistic(true);
        partialStoreUsingOCCSpec.setType(0);
        partialStoreUsingOCCSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        partialStoreUsingOCCSpec.setQueryScope(new String[] {"SmsNotificationData"});
        collection.add(partialStoreUsingOCCSpec);
        // The list holds 24 specs in insertion order.
        return collection;
    }

    /**
     * Writes both flags as FALSE on every call before returning, so a caller that changed them in
     * the returned map sees them reset on the next call. VERSION, set in the constructor, stays as
     * it is unless a caller overwrites it.
     */
    public HashMap getProperties()
    {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return properties;
    }

    /**
     * Seeds VERSION once per binding instance. The two flags are not present until the first
     * getProperties call.
     */
    public SmsNotificationDataBeanAdaptorBinding_636f7a01()
    {
        properties.put("VERSION", "7.0.0.0");
    }
}
