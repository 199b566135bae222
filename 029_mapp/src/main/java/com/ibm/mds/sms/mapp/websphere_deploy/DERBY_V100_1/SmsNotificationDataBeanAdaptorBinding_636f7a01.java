/*
 * Describes to the persistence layer how the SmsNotificationDataBean entity maps onto the
 * SMSNOTIFICATIONDATA table: which result columns form the key and the data, which injector and
 * adapter to use, the catalog metadata, and the data access operations. getMetadata links its
 * entries by name: an alias points at the table, two catalog types describe the same twelve
 * columns (the second carrying the bean class name), and a view selects all twelve columns into
 * the bean-side type. createDataAccessSpecs builds twenty-four operation descriptors, all naming
 * one function set class and choosing a function from it by name. Every finder among them wraps a
 * fresh extractor from getExtractor. The only state is the properties map, seeded with VERSION by
 * the constructor and extended each time getProperties runs.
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

public class SmsNotificationDataBeanAdaptorBinding_636f7a01 implements EJBAdapterBinding {

    /**
     * Holds this binding's properties. The constructor creates it with the single VERSION entry,
     * and getProperties adds two more keys on every call. getProperties hands back this same map,
     * not a new one, so anything a caller puts into it is still there on later calls.
     */
    private HashMap properties;

    /**
     * Each binding instance gets its own map, so properties added through one instance do not show
     * up in another.
     */
    public SmsNotificationDataBeanAdaptorBinding_636f7a01() {
        properties = new HashMap();
        properties.put("VERSION", "7.0.0.0");
    }

    /**
     * Builds a new extractor on every call, so no extractor state is shared between the finder
     * specs that each call this. The column positions are tied to the view in getMetadata: its
     * select list reads twelve columns in a fixed order, with TRANSACTIONID first and ATTRIBUTES
     * twelfth.
     */
    public EJBExtractor getExtractor() {
        AbstractEJBExtractor extractor = null;
        extractor = new SmsNotificationDataBeanExtractor_636f7a01();

        // Position 1 is TRANSACTIONID, the first selected column and the only declared key column.
        // A different key column would also need a change to both keyColumns arrays in
        // getMetadata.
        extractor.setPrimaryKeyColumns(new int[] {1,});
        // Twelve positions for the twelve selected columns, including the key at position 1.
        // Adding a column means extending this array, both column-definition arrays and the view's
        // select text together, or the positions stop lining up.
        extractor.setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,10,11,12,});
        return extractor;
    }

    /**
     * Like getExtractor, this returns a new instance on each call rather than a cached one.
     */
    public EJBInjector getInjector() {
         SmsNotificationDataBeanInjectorImpl_636f7a01 injector = null;
         injector = new SmsNotificationDataBeanInjectorImpl_636f7a01();
         return injector;
    }

    /**
     * Delegates entirely to the relational adapter's factory method and keeps no reference to the
     * result.
     */
    public EJBToRAAdapter getAdapter() {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Returns a fixed five-slot array, rebuilt on each call: slot 0 the alias, slot 1 the
     * table-side type, slot 2 the bean-side type, slot 3 the view joining them, slot 4 the
     * options. Entries refer to each other by name strings, so renaming any of them means updating
     * every string that repeats it.
     */
    public Object[] getMetadata() {

        Object result [] = new Object[5];

        // Names the alias SmsNotificationData1_Alias and binds it to the physical table
        // SMSNOTIFICATIONDATA and to the type name SmsNotificationData_SmsNotificationData1_Table.
        // That type name is the group name "SmsNotificationData" joined by an underscore to the
        // name given to the table-side type in slot 1.
        result[0] = new OSQLExternalCatalogRDBAlias("SmsNotificationData","SmsNotificationData1_Alias",
            "CLOUDSCAPE","SMSNOTIFICATIONDATA","SmsNotificationData_SmsNotificationData1_Table",0,0,0);

        OSQLExternalColumnDef columnDefs[] = null;

        // Table-side definitions use the upper-case column names, in the same order as the view's
        // select list. Among them, only TRANSACTIONID and ASSIGNMENTID pass true as the tenth
        // argument. The text-valued entries carry 250 as the eighth argument, where the matching
        // bean-side entries below carry 0.
        columnDefs = new OSQLExternalColumnDef[12];
        columnDefs[0] = new OSQLExternalColumnDef("TRANSACTIONID",new String(),0,new String(),0
                        ,true,25,250,500,true,0,-1,0,false);
        columnDefs[1] = new OSQLExternalColumnDef("CREATETIME",new String(),0,new String(),0
                        ,true,151,0,500,false,0,-1,0,false);
        columnDefs[2] = new OSQLExternalColumnDef("EXPIRETIME",new String(),0,new String(),0
                        ,true,151,0,500,false,0,-1,0,false);
        columnDefs[3] = new OSQLExternalColumnDef("DESTINATION",new String(),0,new String(),0
                        ,true,25,250,500,false,0,-1,0,false);
        columnDefs[4] = new OSQLExternalColumnDef("CRITERIA",new String(),0,new String(),0
                        ,true,25,250,500,false,0,-1,0,false);
        columnDefs[5] = new OSQLExternalColumnDef("ENDPOINT",new String(),0,new String(),0
                        ,true,25,250,500,false,0,-1,0,false);
        columnDefs[6] = new OSQLExternalColumnDef("REQUESTER",new String(),0,new String(),0
                        ,true,25,250,500,false,0,-1,0,false);
        columnDefs[7] = new OSQLExternalColumnDef("SERVICE",new String(),0,new String(),0
                        ,true,25,250,500,false,0,-1,0,false);
        columnDefs[8] = new OSQLExternalColumnDef("CORRELATOR",new String(),0,new String(),0
                        ,true,25,250,500,false,0,-1,0,false);
        columnDefs[9] = new OSQLExternalColumnDef("ELEMENTID",new String(),0,new String(),0
                        ,true,25,250,500,false,0,-1,0,false);
        columnDefs[10] = new OSQLExternalColumnDef("ASSIGNMENTID",new String(),0,new String(),0
                        ,true,71,0,500,true,0,-1,0,false);
        columnDefs[11] = new OSQLExternalColumnDef("ATTRIBUTES",new String(),0,new String(),0
                        ,true,25,250,500,false,0,-1,0,false);



        // The key is given by column name, so this string must match the name of one entry in the
        // array above exactly, including case.
        String keyColumns[] = new String[1];
        keyColumns[0] = "TRANSACTIONID";
        // The third argument is null here, while the bean-side type in slot 2 passes a class name
        // in that position. This entry describes only the table's columns.
        result[1] = new OSQLExternalCatalogType("SmsNotificationData", "SmsNotificationData1_Table",null,columnDefs, keyColumns);
        // A new array is allocated rather than overwriting the slots of the previous one. The
        // table-side definitions already handed to slot 1 are therefore left as they were.
        columnDefs = new OSQLExternalColumnDef[12];
        // Bean-side definitions repeat the twelve columns in the same order, using lower-case
        // names.
        columnDefs[0] = new OSQLExternalColumnDef("transactionid",new String(),0,new String(),0
                        ,true,25,0,500,false,0,-1,0,false);
        columnDefs[1] = new OSQLExternalColumnDef("createtime",new String(),0,new String(),0
                        ,true,151,0,500,false,0,-1,0,false);
        columnDefs[2] = new OSQLExternalColumnDef("expiretime",new String(),0,new String(),0
                        ,true,151,0,500,false,0,-1,0,false);
        columnDefs[3] = new OSQLExternalColumnDef("destination",new String(),0,new String(),0
                        ,true,25,0,500,false,0,-1,0,false);
        columnDefs[4] = new OSQLExternalColumnDef("criteria",new String(),0,new String(),0
                        ,true,25,0,500,false,0,-1,0,false);
        columnDefs[5] = new OSQLExternalColumnDef("endpoint",new String(),0,new String(),0
                        ,true,25,0,500,false,0,-1,0,false);
        columnDefs[6] = new OSQLExternalColumnDef("requester",new String(),0,new String(),0
                        ,true,25,0,500,false,0,-1,0,false);
        columnDefs[7] = new OSQLExternalColumnDef("service",new String(),0,new String(),0
                        ,true,25,0,500,false,0,-1,0,false);
        columnDefs[8] = new OSQLExternalColumnDef("correlator",new String(),0,new String(),0
                        ,true,25,0,500,false,0,-1,0,false);
        columnDefs[9] = new OSQLExternalColumnDef("elementid",new String(),0,new String(),0
                        ,true,25,0,500,false,0,-1,0,false);
        // Unlike its table-side counterpart, this ASSIGNMENTID entry passes true as the last
        // argument. It is the only bean-side entry to do so.
        columnDefs[10] = new OSQLExternalColumnDef("assignmentid",new String(),0,new String(),0
                        ,true,71,0,500,true,0,-1,0,true);
        columnDefs[11] = new OSQLExternalColumnDef("attributes",new String(),0,new String(),0
                        ,true,25,0,500,false,0,-1,0,false);



        // The bean-side key is the lower-case transactionid, matching the first bean-side
        // definition, just as the table-side key matches TRANSACTIONID.
        keyColumns = new String[1];
        keyColumns[0] = "transactionid";
        // This type carries the bean class name com.ibm.mds.sms.mapp.SmsNotificationDataBean, so
        // rows read through the view are described against that class.
        result[2] = new OSQLExternalCatalogType("SmsNotificationData", "SmsNotificationData_BO",
            "com.ibm.mds.sms.mapp.SmsNotificationDataBean",columnDefs, keyColumns);

        // These three arrays stay null. They are passed to the view constructor below as its
        // fourth, fifth and tenth arguments.
        String viewArgs2[] = (String [])null;

        String viewArgs3[] = (String [])null;

        String viewArgs4[] = (String [])null;

        // The view name is "SmsNotificationData_" plus the bean-side type name
        // SmsNotificationData_BO from slot 2. Its source name is "SmsNotificationData_" plus the
        // alias name SmsNotificationData1_Alias from slot 0. The select reads all twelve
        // upper-case columns from _this, aliased t1, in the order the extractor's positions 1 to
        // 12 assume.
        result[3] = new OSQLExternalCatalogView
            ("SmsNotificationData","SmsNotificationData_SmsNotificationData_BO",
                "SmsNotificationData_SmsNotificationData1_Alias",
                    viewArgs2,viewArgs3,"select t1.TRANSACTIONID,t1.CREATETIME,t1.EXPIRETIME,t1.DESTINATION,t1.CRITERIA,t1.ENDPOINT,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.ELEMENTID,t1.ASSIGNMENTID,t1.ATTRIBUTES from _this t1",
                        null,viewArgs4,0,null);
        // Fills the last of the five slots, so every array element is set before return.
        result[4] = new OSQLExternalSysApplOptions(14,false);

        return(result);
    }

    /**
     * Produces one descriptor per operation, twenty-four in total, which matches the initial
     * capacity of the list. Each descriptor pairs an interaction spec, holding the function set
     * class name and a function name, with a spec name and an input record name. Several functions
     * share the same spec name and record name and differ only in flags, so those flags are what
     * tell them apart.
     */
    public Collection createDataAccessSpecs() throws ResourceException {
        Collection dataSpecs = new ArrayList(24);
        EJBDataAccessSpec dataSpec = null;
        // A descriptor is fetched from the factory for each operation and fully configured before
        // it is added, and the interaction spec is likewise created afresh each time. Reusing
        // either object would make later entries overwrite earlier ones.
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("Create");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("Create");
        dataSpec.setInputRecordName("Create");
        dataSpec.setOptimistic(false);
        // Create, Remove and Store use type codes 1, 3 and 2 respectively. Every finder below uses
        // 4, except the primary-key pair, which uses 8.
        dataSpec.setType(1);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("Remove");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("Remove");
        dataSpec.setInputRecordName("Remove");
        dataSpec.setOptimistic(false);
        dataSpec.setType(3);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("Store");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("Store");
        dataSpec.setInputRecordName("Store");
        dataSpec.setOptimistic(false);
        dataSpec.setType(2);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // This shares spec name Store, input record Store and type 2 with the previous entry. Only
        // the function name and the optimistic flag, true here, distinguish the two.
        spec.setFunctionName("StoreUsingOCC");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("Store");
        dataSpec.setInputRecordName("Store");
        dataSpec.setOptimistic(true);
        dataSpec.setType(2);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // The finders come in pairs. The plain function sets readAccess true, and its "444Update"
        // partner sets readAccess false, with the same spec name, record name, type and duplicate
        // and result flags. The readAccess flag is therefore the only descriptor field, besides
        // the function name, that separates the two.
        spec.setFunctionName("FindByCorrelatorRequester");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByCorrelatorRequester");
        dataSpec.setInputRecordName("FindByCorrelatorRequester");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(true);
        // Single-result finders such as this one set both duplicate flags false and singleResult
        // true. The multi-result finders further down set all three the other way round.
        dataSpec.setAllowDuplicates(false);
        dataSpec.setContainsDuplicates(false);
        dataSpec.setSingleResult(true);
        // A fresh extractor from getExtractor is wrapped for each finder, so all finders map rows
        // with the same key position 1 and data positions 1 to 12.
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // The update partner of FindByCorrelatorRequester. It mirrors every flag above except
        // readAccess.
        spec.setFunctionName("FindByCorrelatorRequester444Update");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByCorrelatorRequester");
        dataSpec.setInputRecordName("FindByCorrelatorRequester");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(false);
        dataSpec.setAllowDuplicates(false);
        dataSpec.setContainsDuplicates(false);
        dataSpec.setSingleResult(true);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // FindExpiredData is a multi-result finder: duplicates allowed and expected, singleResult
        // false. Its update partner follows with the same flags.
        spec.setFunctionName("FindExpiredData");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindExpiredData");
        dataSpec.setInputRecordName("FindExpiredData");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(true);
        dataSpec.setAllowDuplicates(true);
        dataSpec.setContainsDuplicates(true);
        dataSpec.setSingleResult(false);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("FindExpiredData444Update");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindExpiredData");
        dataSpec.setInputRecordName("FindExpiredData");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(false);
        dataSpec.setAllowDuplicates(true);
        dataSpec.setContainsDuplicates(true);
        dataSpec.setSingleResult(false);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // FindByDestination is likewise multi-result, with duplicates allowed.
        spec.setFunctionName("FindByDestination");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByDestination");
        dataSpec.setInputRecordName("FindByDestination");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(true);
        dataSpec.setAllowDuplicates(true);
        dataSpec.setContainsDuplicates(true);
        dataSpec.setSingleResult(false);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("FindByDestination444Update");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByDestination");
        dataSpec.setInputRecordName("FindByDestination");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(false);
        dataSpec.setAllowDuplicates(true);
        dataSpec.setContainsDuplicates(true);
        dataSpec.setSingleResult(false);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // FindByCorrelatorService is single-result, with the same flag pattern as
        // FindByCorrelatorRequester.
        spec.setFunctionName("FindByCorrelatorService");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByCorrelatorService");
        dataSpec.setInputRecordName("FindByCorrelatorService");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(true);
        dataSpec.setAllowDuplicates(false);
        dataSpec.setContainsDuplicates(false);
        dataSpec.setSingleResult(true);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("FindByCorrelatorService444Update");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByCorrelatorService");
        dataSpec.setInputRecordName("FindByCorrelatorService");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(false);
        dataSpec.setAllowDuplicates(false);
        dataSpec.setContainsDuplicates(false);
        dataSpec.setSingleResult(true);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // The primary-key finder is the only finder with type 8. It otherwise follows the
        // single-result pattern.
        spec.setFunctionName("FindByPrimaryKey");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByPrimaryKey");
        dataSpec.setInputRecordName("FindByPrimaryKey");
        dataSpec.setOptimistic(false);
        dataSpec.setType(8);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(true);
        dataSpec.setAllowDuplicates(false);
        dataSpec.setContainsDuplicates(false);
        dataSpec.setSingleResult(true);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("FindByPrimaryKey444Update");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByPrimaryKey");
        dataSpec.setInputRecordName("FindByPrimaryKey");
        dataSpec.setOptimistic(false);
        dataSpec.setType(8);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(false);
        dataSpec.setAllowDuplicates(false);
        dataSpec.setContainsDuplicates(false);
        dataSpec.setSingleResult(true);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // FindByTransactionid is type 4 and single-result, although TRANSACTIONID is also the key
        // column looked up by FindByPrimaryKey.
        spec.setFunctionName("FindByTransactionid");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByTransactionid");
        dataSpec.setInputRecordName("FindByTransactionid");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(true);
        dataSpec.setAllowDuplicates(false);
        dataSpec.setContainsDuplicates(false);
        dataSpec.setSingleResult(true);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("FindByTransactionid444Update");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByTransactionid");
        dataSpec.setInputRecordName("FindByTransactionid");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(false);
        dataSpec.setAllowDuplicates(false);
        dataSpec.setContainsDuplicates(false);
        dataSpec.setSingleResult(true);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // FindByCorrelator returns many rows, unlike the correlator finders that also take a
        // requester or a service.
        spec.setFunctionName("FindByCorrelator");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByCorrelator");
        dataSpec.setInputRecordName("FindByCorrelator");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(true);
        dataSpec.setAllowDuplicates(true);
        dataSpec.setContainsDuplicates(true);
        dataSpec.setSingleResult(false);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("FindByCorrelator444Update");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByCorrelator");
        dataSpec.setInputRecordName("FindByCorrelator");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(false);
        dataSpec.setAllowDuplicates(true);
        dataSpec.setContainsDuplicates(true);
        dataSpec.setSingleResult(false);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // FindByNetworkAssignment is the last finder pair and is multi-result.
        spec.setFunctionName("FindByNetworkAssignment");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByNetworkAssignment");
        dataSpec.setInputRecordName("FindByNetworkAssignment");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(true);
        dataSpec.setAllowDuplicates(true);
        dataSpec.setContainsDuplicates(true);
        dataSpec.setSingleResult(false);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("FindByNetworkAssignment444Update");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("FindByNetworkAssignment");
        dataSpec.setInputRecordName("FindByNetworkAssignment");
        dataSpec.setOptimistic(false);
        dataSpec.setType(4);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpec.setReadAccess(false);
        dataSpec.setAllowDuplicates(true);
        dataSpec.setContainsDuplicates(true);
        dataSpec.setSingleResult(false);
        dataSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // The ReadReadChecking pair is type 10 and sets no extractor, readAccess or result flags.
        // The optimistic flag alone separates them: true for this plain function, false for the
        // ForUpdate function below.
        spec.setFunctionName("ReadReadChecking");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("ReadReadChecking");
        dataSpec.setInputRecordName("ReadReadChecking");
        dataSpec.setOptimistic(true);
        dataSpec.setType(10);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("ReadReadCheckingForUpdate");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("ReadReadChecking");
        dataSpec.setInputRecordName("ReadReadChecking");
        dataSpec.setOptimistic(false);
        dataSpec.setType(10);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        // The partial-store pair uses type 0, unlike the full store pair's type 2. It sets
        // IS_PARTIAL_UPDATE to TRUE on the descriptor. Four descriptors in total carry spec name
        // Store: full, full optimistic, partial, and partial optimistic.
        spec.setFunctionName("PartialStore");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("Store");
        dataSpec.setInputRecordName("Store");
        dataSpec.setOptimistic(false);
        dataSpec.setType(0);
        dataSpec.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpecs.add(dataSpec);
        dataSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsNotificationDataBeanFunctionSet_636f7a01");
        spec.setFunctionName("PartialStoreUsingOCC");
        dataSpec.setInteractionSpec(spec);
        dataSpec.setSpecName("Store");
        dataSpec.setInputRecordName("Store");
        // Like StoreUsingOCC, this optimistic variant differs from its non-optimistic partner only
        // in the function name and this flag.
        dataSpec.setOptimistic(true);
        dataSpec.setType(0);
        dataSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        dataSpec.setQueryScope(new String[]{"SmsNotificationData"});
        dataSpecs.add(dataSpec);
        // The returned list keeps insertion order, so pairs always appear with the plain or read
        // variant before its partner.
        return dataSpecs;
   }

    /**
     * Writes the same two keys on every call, so after the first call the map holds exactly three
     * entries, and repeated calls only overwrite them. Before the first call it holds only
     * VERSION. The caller receives the field itself, not a copy.
     */
    public HashMap getProperties()  {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);
        return properties;
    }
}
