/*
 * Describes to the EJB persistence runtime how the WAPPushSendDataBean entity maps onto the
 * WAPPUSHSENDDATA table, and which named functions carry out each persistence operation on it.
 * getMetadata builds a five-entry catalog: a table alias, a table-column type, a bean-attribute
 * type, a view whose select list fixes column order, and an options entry. getExtractor reads rows
 * by 1-based position in that select order. Positions 1, 2 and 9 form the three-part key that both
 * catalog types also list. createDataAccessSpecs returns 42 specs, each naming a function in
 * WAPPushSendDataBeanFunctionSet_7aeae3d8, and each finder spec wraps a fresh extractor from
 * getExtractor.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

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
 * Apart from the properties map, an instance holds no state, and every factory method below builds
 * new objects on each call. A caller that wants one extractor, one metadata array or one spec list
 * for reuse has to keep the returned value rather than call the method again.
 */
public class WAPPushSendDataBeanAdaptorBinding_7aeae3d8 implements EJBAdapterBinding {

    /**
     * A raw HashMap holding String keys with String or Boolean values, created once per binding.
     * getProperties returns this same map rather than a copy, so anything a caller puts into it
     * stays in this binding and is seen by every later caller of getProperties.
     */
    private HashMap properties = new HashMap();

    public WAPPushSendDataBeanAdaptorBinding_7aeae3d8() {
        // Putting the VERSION entry here means it is present from construction. The two Boolean
        // flags are added only when getProperties runs, and since the field is private, that
        // method is the only way any caller can read the map anyway.
        properties.put("VERSION", "7.0.0.0");
    }

    /**
     * Each call returns a new extractor with its own key and data position arrays, so no two
     * extractors share them. createDataAccessSpecs calls this once for every finder spec, which
     * gives 34 separate extractors per spec list.
     */
    public EJBExtractor getExtractor() { 
        AbstractEJBExtractor returnExtractor = new WAPPushSendDataBeanExtractor_7aeae3d8(); 
        // Key positions index the select list in the view entry of getMetadata. Position 1 is
        // TRANSACTIONID, 2 is SEGMENTNUMBER and 9 is DESTINATION, with CREATETIME, EXPIRETIME,
        // DELIVERYTIME, ASSIGNMENTID, CHARGING and MESSAGELENGTH at 3 to 8. These are the same
        // three columns named as keys in both catalog types. Inserting a column before DESTINATION
        // in the select list would shift the 9 to 10.
        returnExtractor.setPrimaryKeyColumns(new int[] {
                1,2,9
        });
        // All 16 positions are data columns, the three key positions included, one for each
        // selected column and for each entry of the two columnDefs arrays. A new column has to be
        // added here, in the select list and in both arrays, at the same index, or positions and
        // definitions stop lining up.
        returnExtractor.setDataColumns(new int[] {
                1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16
        });
        return returnExtractor; 
    }

    /**
     * Returns a fresh injector instance on every call, not one shared across callers.
     */
    public EJBInjector getInjector() { return new WAPPushSendDataBeanInjectorImpl_7aeae3d8(); }

    /**
     * Delegates to WSRelationalRAAdapter.createAdapter, the relational resource-adapter bridge
     * whose interaction spec class, WSInteractionSpecImpl, createDataAccessSpecs fills in for
     * every spec.
     */
    public EJBToRAAdapter getAdapter() { return WSRelationalRAAdapter.createAdapter(); }

    /**
     * Builds a new array on each call with a fixed slot order: alias, table type, bean type, view,
     * options. Entries refer to one another by qualified names formed from the first argument,
     * WAPPushSendData, an underscore and the entry's own name. For example, the table type named
     * WAPPushSendData1_Table is referred to as WAPPushSendData_WAPPushSendData1_Table.
     */
    public Object[] getMetadata() { 
        // Sized for exactly the five entries assigned below. Each slot is filled before the
        // return, so the caller receives no null element.
        OSQLExternalCatalogEntry[] returnMetadata = new OSQLExternalCatalogEntry[5];

        // Alias entry. Its qualified name, WAPPushSendData_WAPPushSendData1_Alias, is what the
        // view entry names as its source, and its fifth argument is the qualified name of the
        // table type in slot 1. The string WAPPUSHSENDDATA is the table name, and ORACLE matches
        // the package the class lives in.
        returnMetadata[0] = 
            new OSQLExternalCatalogRDBAlias("WAPPushSendData", 
                "WAPPushSendData1_Alias", 
                "ORACLE", 
                "WAPPUSHSENDDATA", 
                "WAPPushSendData_WAPPushSendData1_Table", 
                10, 
                0, 
                0);


        // Table-side column definitions in upper case. The index order equals the select-list
        // order, so columnDefs_0[8] is DESTINATION, which the extractor reads at position 9. The
        // array length of 16 matches the extractor's data column count.
        OSQLExternalColumnDef[] columnDefs_0 = new OSQLExternalColumnDef[16];
        // Text columns, this key column among them, share the argument pattern 25, 250, 500 with 0
        // and -1 in the eleventh and twelfth arguments. Only the tenth argument varies between
        // them: TRANSACTIONID has true there, like the other two key columns.
        columnDefs_0[0] =
            new OSQLExternalColumnDef("TRANSACTIONID", 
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
                false);
        // The code 19 appears only on SEGMENTNUMBER, ASSIGNMENTID, MESSAGELENGTH and
        // DELIVERYSTATUS. These four also share -1 in the eighth argument, and 10 then 0 in the
        // eleventh and twelfth, where the text and time columns have 0 then -1.
        columnDefs_0[1] =
            new OSQLExternalColumnDef("SEGMENTNUMBER", 
                new String(), 
                0, 
                new String(), 
                0, 
                true, 
                19, 
                -1, 
                500, 
                true, 
                10, 
                0, 
                0, 
                false);
        // The three time columns use code 151 with 0 in the eighth argument. CREATETIME is the
        // only one with true as its tenth argument; EXPIRETIME and DELIVERYTIME, at indexes 3 and
        // 4, have false.
        columnDefs_0[2] =
            new OSQLExternalColumnDef("CREATETIME", 
                new String(), 
                0, 
                new String(), 
                0, 
                true, 
                151, 
                0, 
                500, 
                true, 
                0,
                -1, 
                0, 
                false);
        columnDefs_0[3] =
            new OSQLExternalColumnDef("EXPIRETIME", 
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
                false);
        columnDefs_0[4] =
            new OSQLExternalColumnDef("DELIVERYTIME", 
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
                false);
        // ASSIGNMENTID matches the other code-19 columns in every argument except the tenth. It
        // has false there, while SEGMENTNUMBER, MESSAGELENGTH and DELIVERYSTATUS have true.
        columnDefs_0[5] =
            new OSQLExternalColumnDef("ASSIGNMENTID", 
                new String(), 
                0, 
                new String(), 
                0, 
                true, 
                19, 
                -1, 
                500, 
                false, 
                10, 
                0, 
                0, 
                false);
        // CHARGING, at index 6, is the first non-key text column in this array and has false as
        // its tenth argument.
        columnDefs_0[6] =
            new OSQLExternalColumnDef("CHARGING", 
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
                false);
        // MESSAGELENGTH sits at index 7, so the extractor reads it at position 8, directly before
        // the DESTINATION key column.
        columnDefs_0[7] =
            new OSQLExternalColumnDef("MESSAGELENGTH", 
                new String(), 
                0, 
                new String(), 
                0, 
                true, 
                19, 
                -1, 
                500, 
                true, 
                10, 
                0, 
                0, 
                false);
        // DESTINATION is the third key column. Its index 8 here, position 9 in the select list and
        // entry 9 in the extractor's key array all refer to the same column.
        columnDefs_0[8] =
            new OSQLExternalColumnDef("DESTINATION", 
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
                false);
        // REQUESTER and SERVICE, at indexes 9 and 10, have true as their tenth argument although
        // neither appears in the key list of the table type.
        columnDefs_0[9] =
            new OSQLExternalColumnDef("REQUESTER", 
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
                false);
        columnDefs_0[10] =
            new OSQLExternalColumnDef("SERVICE", 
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
                false);
        // CORRELATOR, ATTRIBUTES, NETWORKID and ELEMENTID, at indexes 11, 13, 14 and 15, are text
        // columns with false as their tenth argument. DELIVERYSTATUS at index 12 is the exception
        // among the last five.
        columnDefs_0[11] =
            new OSQLExternalColumnDef("CORRELATOR", 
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
                false);
        // DELIVERYSTATUS is the last code-19 column. It reads at position 13 and has true as its
        // tenth argument, like SEGMENTNUMBER and MESSAGELENGTH.
        columnDefs_0[12] =
            new OSQLExternalColumnDef("DELIVERYSTATUS", 
                new String(), 
                0, 
                new String(), 
                0, 
                true, 
                19, 
                -1, 
                500, 
                true, 
                10, 
                0, 
                0, 
                false);
        columnDefs_0[13] =
            new OSQLExternalColumnDef("ATTRIBUTES", 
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
                false);
        columnDefs_0[14] =
            new OSQLExternalColumnDef("NETWORKID", 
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
                false);
        // ELEMENTID closes the array at index 15, which is extractor position 16 and the last
        // column of the select list.
        columnDefs_0[15] =
            new OSQLExternalColumnDef("ELEMENTID", 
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
                false);

        // Table type entry. Its null third argument contrasts with the bean type, which names a
        // Java class in that slot. The key list gives the columns read at extractor positions 1, 2
        // and 9, in that order.
        returnMetadata[1] = 
            new OSQLExternalCatalogType("WAPPushSendData", 
                "WAPPushSendData1_Table", 
                null, 
                columnDefs_0, 
                new String[] {
                    "TRANSACTIONID", 
                    "SEGMENTNUMBER", 
                    "DESTINATION"});

        // Bean-side definitions. They use the same 16 names, lower-cased and in the same order, so
        // index i here pairs with index i in columnDefs_0. The codes differ from the table side,
        // with 71 in place of 19 for the four numeric attributes, and the eighth argument is 0 in
        // every entry.
        OSQLExternalColumnDef[] columnDefs_1 = new OSQLExternalColumnDef[16];
        // Every text attribute in this array, key or not, has the same arguments: 25, 0, 500,
        // false, 0, -1, 0, false. On the bean side, key status is therefore carried only by the
        // key list passed to the bean type.
        columnDefs_1[0] =
            new OSQLExternalColumnDef("transactionid", 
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
                false);
        // segmentnumber uses 71 like the other numeric attributes. Unlike assignmentid,
        // messagelength and deliverystatus, though, it keeps false in both the tenth and the last
        // argument, so the key attributes here all end in false.
        columnDefs_1[1] =
            new OSQLExternalColumnDef("segmentnumber", 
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
                false);
        // The three time attributes keep code 151 from the table side. Here all three have false
        // as the tenth argument, including createtime, which had true on the table side.
        columnDefs_1[2] =
            new OSQLExternalColumnDef("createtime", 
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
                false);
        columnDefs_1[3] =
            new OSQLExternalColumnDef("expiretime", 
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
                false);
        columnDefs_1[4] =
            new OSQLExternalColumnDef("deliverytime", 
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
                false);
        // assignmentid, messagelength and deliverystatus are the only entries in this array with
        // true in both the tenth and final arguments. The tenth argument therefore differs from
        // the table side for assignmentid, which has false on its upper-case column.
        columnDefs_1[5] =
            new OSQLExternalColumnDef("assignmentid", 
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
                true);
        columnDefs_1[6] =
            new OSQLExternalColumnDef("charging", 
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
                false);
        columnDefs_1[7] =
            new OSQLExternalColumnDef("messagelength", 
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
                true);
        // destination is the third bean key attribute, at the same index 8 as DESTINATION in the
        // table-side array.
        columnDefs_1[8] =
            new OSQLExternalColumnDef("destination", 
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
                false);
        columnDefs_1[9] =
            new OSQLExternalColumnDef("requester", 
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
                false);
        columnDefs_1[10] =
            new OSQLExternalColumnDef("service", 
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
                false);
        columnDefs_1[11] =
            new OSQLExternalColumnDef("correlator", 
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
                false);
        // deliverystatus, at index 12, is the last numeric attribute. Like the other two non-key
        // numerics, it ends with true.
        columnDefs_1[12] =
            new OSQLExternalColumnDef("deliverystatus", 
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
                true);
        columnDefs_1[13] =
            new OSQLExternalColumnDef("attributes", 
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
                false);
        columnDefs_1[14] =
            new OSQLExternalColumnDef("networkid", 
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
                false);
        // elementid ends the array at index 15, matching ELEMENTID on the table side and extractor
        // position 16.
        columnDefs_1[15] =
            new OSQLExternalColumnDef("elementid", 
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
                false);

        // Bean type entry. It names the class com.ibm.mds.wappush.mapp.WAPPushSendDataBean and
        // lists the key attributes transactionid, segmentnumber and destination. This is the same
        // order as the table type's key list and as extractor key positions 1, 2 and 9. Its
        // qualified name, WAPPushSendData_WAPPushSendData_BO, is the name the view entry carries.
        returnMetadata[2] = 
            new OSQLExternalCatalogType("WAPPushSendData", 
                "WAPPushSendData_BO", 
                "com.ibm.mds.wappush.mapp.WAPPushSendDataBean", 
                columnDefs_1, 
                new String[] {
                    "transactionid", 
                    "segmentnumber", 
                    "destination"});

        // All three view arrays are passed as null, so the select text in the view entry is the
        // only place this entry spells out the view's columns.
        String[] viewColumnNames_3 = (String[]) null;
        String[] viewKeys_3 = (String[]) null;
        String[] viewScope_3 = (String[]) null;

        // View entry. Its qualified name pairs with the bean type, and its source is the qualified
        // alias from slot 0. The select list reads all 16 columns through t1 in columnDefs order,
        // and that order is what gives the extractor's 1-based positions their meaning.
        returnMetadata[3] = 
            new OSQLExternalCatalogView("WAPPushSendData", 
                "WAPPushSendData_WAPPushSendData_BO", 
                "WAPPushSendData_WAPPushSendData1_Alias", 
                viewColumnNames_3, 
                viewKeys_3, 
                "select t1.TRANSACTIONID,t1.SEGMENTNUMBER,t1.CREATETIME,t1.EXPIRETIME,t1.DELIVERYTIME,t1.ASSIGNMENTID,t1.CHARGING,t1.MESSAGELENGTH,t1.DESTINATION,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.DELIVERYSTATUS,t1.ATTRIBUTES,t1.NETWORKID,t1.ELEMENTID from _this t1", 
                null, 
                viewScope_3, 
                0, 
                null);


        // The options entry, built from 14 and false, fills the fifth and last slot of the array.
        returnMetadata[4] = new OSQLExternalSysApplOptions(14,false);


        return returnMetadata; 
    }

    /**
     * Builds a new list of 42 specs on each call. Each spec pairs a function name in one function
     * set with a spec name. Several specs share a spec name and differ only in function name,
     * optimistic flag, read access, type or a property, so the spec name alone does not single one
     * out. The annotation is there because specs are added to a raw Collection.
     */
    @SuppressWarnings("unchecked")
    public Collection createDataAccessSpecs() throws ResourceException {
        // The capacity of 42 equals the number of blocks below, indexes 0 to 41, so the list fills
        // without resizing. A different spec count would only cost a resize; the result would
        // still be correct.
        Collection returnSpecs = new ArrayList(42); 
        { 
            // Every block takes a new spec from the factory and builds a new interaction spec, so
            // no two specs share an interaction spec. The function set name is the same class in
            // all 42 blocks.
            EJBDataAccessSpec accessBean_0 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_0 = new WSInteractionSpecImpl();
            interactionSpec_0.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_0.setFunctionName("Create");
            accessBean_0.setInteractionSpec(interactionSpec_0);
            // In every block, the spec name and the input record name are the same string. Here
            // both are Create.
            accessBean_0.setSpecName("Create");
            accessBean_0.setInputRecordName("Create");
            accessBean_0.setOptimistic(false);
            // The type values in this method are 1 for Create, 2 for both full Store specs, 3 for
            // Remove, 4 for most finders, 8 for FindByPrimaryKey, 10 for the two read-checking
            // specs and 0 for the two partial stores.
            accessBean_0.setType(1);
            // Each spec's query scope is the single name WAPPushSendData, the first argument of
            // every metadata entry except the options entry.
            accessBean_0.setQueryScope(new String[] {
                    "WAPPushSendData"});
            returnSpecs.add(accessBean_0); 
        }
        { 
            // Remove, like Create, gets no read access, duplicate flags or extractor. Those
            // settings appear only on the type 4 and type 8 finder specs.
            EJBDataAccessSpec accessBean_1 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_1 = new WSInteractionSpecImpl();
            interactionSpec_1.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_1.setFunctionName("Remove");
            accessBean_1.setInteractionSpec(interactionSpec_1);
            accessBean_1.setSpecName("Remove");
            accessBean_1.setInputRecordName("Remove");
            accessBean_1.setOptimistic(false);
            accessBean_1.setType(3);
            accessBean_1.setQueryScope(new String[] {
                    "WAPPushSendData"});
            returnSpecs.add(accessBean_1); 
        }
        { 
            // The non-optimistic Store spec, using type 2 and optimistic false. Three more specs
            // below reuse the spec name and input record name Store.
            EJBDataAccessSpec accessBean_2 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_2 = new WSInteractionSpecImpl();
            interactionSpec_2.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_2.setFunctionName("Store");
            accessBean_2.setInteractionSpec(interactionSpec_2);
            accessBean_2.setSpecName("Store");
            accessBean_2.setInputRecordName("Store");
            accessBean_2.setOptimistic(false);
            accessBean_2.setType(2);
            accessBean_2.setQueryScope(new String[] {
                    "WAPPushSendData"});
            returnSpecs.add(accessBean_2); 
        }
        { 
            // StoreUsingOCC differs from the previous spec only in its function name and in having
            // optimistic set to true. Type, spec name and input record name are identical, so the
            // optimistic flag is what tells the two apart.
            EJBDataAccessSpec accessBean_3 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_3 = new WSInteractionSpecImpl();
            interactionSpec_3.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_3.setFunctionName("StoreUsingOCC");
            accessBean_3.setInteractionSpec(interactionSpec_3);
            accessBean_3.setSpecName("Store");
            accessBean_3.setInputRecordName("Store");
            accessBean_3.setOptimistic(true);
            accessBean_3.setType(2);
            accessBean_3.setQueryScope(new String[] {
                    "WAPPushSendData"});
            returnSpecs.add(accessBean_3); 
        }
        { 
            // The first finder pair. This read spec and the 444Update spec after it share spec and
            // input record names, type 4, duplicate flags, result mode and extractor setup. Only
            // the function name and the read access flag differ, and every finder below follows
            // the same pairing.
            EJBDataAccessSpec accessBean_4 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_4 = new WSInteractionSpecImpl();
            interactionSpec_4.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_4.setFunctionName("FindByTransactionSegmentAndStatus");
            accessBean_4.setInteractionSpec(interactionSpec_4);
            accessBean_4.setSpecName("FindByTransactionSegmentAndStatus");
            accessBean_4.setInputRecordName("FindByTransactionSegmentAndStatus");
            accessBean_4.setOptimistic(false);
            accessBean_4.setType(4);
            accessBean_4.setQueryScope(new String[] {
                    "WAPPushSendData"});
            // True read access marks the plain member of each finder pair. Its 444Update twin sets
            // false.
            accessBean_4.setReadAccess(true);
            // With duplicates allowed and expected, and singleResult false, this finder returns a
            // collection. The four single-result finder pairs set all three flags the other way.
            accessBean_4.setAllowDuplicates(true);
            accessBean_4.setContainsDuplicates(true);
            accessBean_4.setSingleResult(false);
            // Wraps a fresh extractor from getExtractor in a WholeRowExtractor, so each finder
            // spec owns its own extractor with key positions 1, 2 and 9 over 16 data columns.
            accessBean_4.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_4); 
        }
        { 
            // The 444Update twin of FindByTransactionSegmentAndStatus. Its read access is false,
            // while the duplicate and multi-result settings are copied from the read spec.
            EJBDataAccessSpec accessBean_5 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_5 = new WSInteractionSpecImpl();
            interactionSpec_5.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_5.setFunctionName("FindByTransactionSegmentAndStatus444Update");
            accessBean_5.setInteractionSpec(interactionSpec_5);
            accessBean_5.setSpecName("FindByTransactionSegmentAndStatus");
            accessBean_5.setInputRecordName("FindByTransactionSegmentAndStatus");
            accessBean_5.setOptimistic(false);
            accessBean_5.setType(4);
            accessBean_5.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_5.setReadAccess(false);
            accessBean_5.setAllowDuplicates(true);
            accessBean_5.setContainsDuplicates(true);
            accessBean_5.setSingleResult(false);
            accessBean_5.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_5); 
        }
        { 
            // A single-result finder. Duplicates are disallowed, nothing is expected, and
            // singleResult is true. It is one of four pairs configured this way, together with
            // FindByNetworkidAndDestination, FindByElementNetworkAssignmentAndDestination and
            // FindByPrimaryKey.
            EJBDataAccessSpec accessBean_6 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_6 = new WSInteractionSpecImpl();
            interactionSpec_6.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_6.setFunctionName("FindByElementAssignmentAndDestination");
            accessBean_6.setInteractionSpec(interactionSpec_6);
            accessBean_6.setSpecName("FindByElementAssignmentAndDestination");
            accessBean_6.setInputRecordName("FindByElementAssignmentAndDestination");
            accessBean_6.setOptimistic(false);
            accessBean_6.setType(4);
            accessBean_6.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_6.setReadAccess(true);
            accessBean_6.setAllowDuplicates(false);
            accessBean_6.setContainsDuplicates(false);
            accessBean_6.setSingleResult(true);
            accessBean_6.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_6); 
        }
        { 
            // The update twin keeps the single-result settings of
            // FindByElementAssignmentAndDestination and changes only the function name and read
            // access.
            EJBDataAccessSpec accessBean_7 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_7 = new WSInteractionSpecImpl();
            interactionSpec_7.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_7.setFunctionName("FindByElementAssignmentAndDestination444Update");
            accessBean_7.setInteractionSpec(interactionSpec_7);
            accessBean_7.setSpecName("FindByElementAssignmentAndDestination");
            accessBean_7.setInputRecordName("FindByElementAssignmentAndDestination");
            accessBean_7.setOptimistic(false);
            accessBean_7.setType(4);
            accessBean_7.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_7.setReadAccess(false);
            accessBean_7.setAllowDuplicates(false);
            accessBean_7.setContainsDuplicates(false);
            accessBean_7.setSingleResult(true);
            accessBean_7.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_7); 
        }
        { 
            // FindByDestinationAndNetworkid is a multi-result pair, while
            // FindByNetworkidAndDestination just below is single-result. The two are separate
            // functions, and no setting carries from one to the other.
            EJBDataAccessSpec accessBean_8 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_8 = new WSInteractionSpecImpl();
            interactionSpec_8.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_8.setFunctionName("FindByDestinationAndNetworkid");
            accessBean_8.setInteractionSpec(interactionSpec_8);
            accessBean_8.setSpecName("FindByDestinationAndNetworkid");
            accessBean_8.setInputRecordName("FindByDestinationAndNetworkid");
            accessBean_8.setOptimistic(false);
            accessBean_8.setType(4);
            accessBean_8.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_8.setReadAccess(true);
            accessBean_8.setAllowDuplicates(true);
            accessBean_8.setContainsDuplicates(true);
            accessBean_8.setSingleResult(false);
            accessBean_8.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_8); 
        }
        { 
            // The update twin of FindByDestinationAndNetworkid, keeping duplicates allowed and
            // singleResult false.
            EJBDataAccessSpec accessBean_9 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_9 = new WSInteractionSpecImpl();
            interactionSpec_9.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_9.setFunctionName("FindByDestinationAndNetworkid444Update");
            accessBean_9.setInteractionSpec(interactionSpec_9);
            accessBean_9.setSpecName("FindByDestinationAndNetworkid");
            accessBean_9.setInputRecordName("FindByDestinationAndNetworkid");
            accessBean_9.setOptimistic(false);
            accessBean_9.setType(4);
            accessBean_9.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_9.setReadAccess(false);
            accessBean_9.setAllowDuplicates(true);
            accessBean_9.setContainsDuplicates(true);
            accessBean_9.setSingleResult(false);
            accessBean_9.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_9); 
        }
        { 
            // FindByNetworkidAndDestination, configured as a single-result finder with duplicates
            // disallowed.
            EJBDataAccessSpec accessBean_10 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_10 = new WSInteractionSpecImpl();
            interactionSpec_10.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_10.setFunctionName("FindByNetworkidAndDestination");
            accessBean_10.setInteractionSpec(interactionSpec_10);
            accessBean_10.setSpecName("FindByNetworkidAndDestination");
            accessBean_10.setInputRecordName("FindByNetworkidAndDestination");
            accessBean_10.setOptimistic(false);
            accessBean_10.setType(4);
            accessBean_10.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_10.setReadAccess(true);
            accessBean_10.setAllowDuplicates(false);
            accessBean_10.setContainsDuplicates(false);
            accessBean_10.setSingleResult(true);
            accessBean_10.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_10); 
        }
        { 
            // The update twin of FindByNetworkidAndDestination, still single-result, with read
            // access false.
            EJBDataAccessSpec accessBean_11 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_11 = new WSInteractionSpecImpl();
            interactionSpec_11.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_11.setFunctionName("FindByNetworkidAndDestination444Update");
            accessBean_11.setInteractionSpec(interactionSpec_11);
            accessBean_11.setSpecName("FindByNetworkidAndDestination");
            accessBean_11.setInputRecordName("FindByNetworkidAndDestination");
            accessBean_11.setOptimistic(false);
            accessBean_11.setType(4);
            accessBean_11.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_11.setReadAccess(false);
            accessBean_11.setAllowDuplicates(false);
            accessBean_11.setContainsDuplicates(false);
            accessBean_11.setSingleResult(true);
            accessBean_11.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_11); 
        }
        { 
            // FindByNetworkId, a multi-result finder over the same table scope.
            EJBDataAccessSpec accessBean_12 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_12 = new WSInteractionSpecImpl();
            interactionSpec_12.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_12.setFunctionName("FindByNetworkId");
            accessBean_12.setInteractionSpec(interactionSpec_12);
            accessBean_12.setSpecName("FindByNetworkId");
            accessBean_12.setInputRecordName("FindByNetworkId");
            accessBean_12.setOptimistic(false);
            accessBean_12.setType(4);
            accessBean_12.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_12.setReadAccess(true);
            accessBean_12.setAllowDuplicates(true);
            accessBean_12.setContainsDuplicates(true);
            accessBean_12.setSingleResult(false);
            accessBean_12.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_12); 
        }
        { 
            // The update twin of FindByNetworkId. Its function name ends in 444Update, while the
            // spec name stays FindByNetworkId.
            EJBDataAccessSpec accessBean_13 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_13 = new WSInteractionSpecImpl();
            interactionSpec_13.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_13.setFunctionName("FindByNetworkId444Update");
            accessBean_13.setInteractionSpec(interactionSpec_13);
            accessBean_13.setSpecName("FindByNetworkId");
            accessBean_13.setInputRecordName("FindByNetworkId");
            accessBean_13.setOptimistic(false);
            accessBean_13.setType(4);
            accessBean_13.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_13.setReadAccess(false);
            accessBean_13.setAllowDuplicates(true);
            accessBean_13.setContainsDuplicates(true);
            accessBean_13.setSingleResult(false);
            accessBean_13.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_13); 
        }
        { 
            // FindTransactionStatus, a multi-result finder that allows duplicates.
            EJBDataAccessSpec accessBean_14 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_14 = new WSInteractionSpecImpl();
            interactionSpec_14.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_14.setFunctionName("FindTransactionStatus");
            accessBean_14.setInteractionSpec(interactionSpec_14);
            accessBean_14.setSpecName("FindTransactionStatus");
            accessBean_14.setInputRecordName("FindTransactionStatus");
            accessBean_14.setOptimistic(false);
            accessBean_14.setType(4);
            accessBean_14.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_14.setReadAccess(true);
            accessBean_14.setAllowDuplicates(true);
            accessBean_14.setContainsDuplicates(true);
            accessBean_14.setSingleResult(false);
            accessBean_14.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_14); 
        }
        { 
            // The update twin of FindTransactionStatus, with read access false.
            EJBDataAccessSpec accessBean_15 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_15 = new WSInteractionSpecImpl();
            interactionSpec_15.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_15.setFunctionName("FindTransactionStatus444Update");
            accessBean_15.setInteractionSpec(interactionSpec_15);
            accessBean_15.setSpecName("FindTransactionStatus");
            accessBean_15.setInputRecordName("FindTransactionStatus");
            accessBean_15.setOptimistic(false);
            accessBean_15.setType(4);
            accessBean_15.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_15.setReadAccess(false);
            accessBean_15.setAllowDuplicates(true);
            accessBean_15.setContainsDuplicates(true);
            accessBean_15.setSingleResult(false);
            accessBean_15.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_15); 
        }
        { 
            // FindByElementNetworkAssignment is multi-result, unlike
            // FindByElementNetworkAssignmentAndDestination further down, which is set up as
            // single-result.
            EJBDataAccessSpec accessBean_16 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_16 = new WSInteractionSpecImpl();
            interactionSpec_16.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_16.setFunctionName("FindByElementNetworkAssignment");
            accessBean_16.setInteractionSpec(interactionSpec_16);
            accessBean_16.setSpecName("FindByElementNetworkAssignment");
            accessBean_16.setInputRecordName("FindByElementNetworkAssignment");
            accessBean_16.setOptimistic(false);
            accessBean_16.setType(4);
            accessBean_16.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_16.setReadAccess(true);
            accessBean_16.setAllowDuplicates(true);
            accessBean_16.setContainsDuplicates(true);
            accessBean_16.setSingleResult(false);
            accessBean_16.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_16); 
        }
        { 
            // The update twin of FindByElementNetworkAssignment, with the same duplicate and
            // result-mode flags.
            EJBDataAccessSpec accessBean_17 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_17 = new WSInteractionSpecImpl();
            interactionSpec_17.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_17.setFunctionName("FindByElementNetworkAssignment444Update");
            accessBean_17.setInteractionSpec(interactionSpec_17);
            accessBean_17.setSpecName("FindByElementNetworkAssignment");
            accessBean_17.setInputRecordName("FindByElementNetworkAssignment");
            accessBean_17.setOptimistic(false);
            accessBean_17.setType(4);
            accessBean_17.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_17.setReadAccess(false);
            accessBean_17.setAllowDuplicates(true);
            accessBean_17.setContainsDuplicates(true);
            accessBean_17.setSingleResult(false);
            accessBean_17.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_17); 
        }
        { 
            // FindByElementAssignment is multi-result, whereas
            // FindByElementAssignmentAndDestination earlier is single-result.
            EJBDataAccessSpec accessBean_18 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_18 = new WSInteractionSpecImpl();
            interactionSpec_18.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_18.setFunctionName("FindByElementAssignment");
            accessBean_18.setInteractionSpec(interactionSpec_18);
            accessBean_18.setSpecName("FindByElementAssignment");
            accessBean_18.setInputRecordName("FindByElementAssignment");
            accessBean_18.setOptimistic(false);
            accessBean_18.setType(4);
            accessBean_18.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_18.setReadAccess(true);
            accessBean_18.setAllowDuplicates(true);
            accessBean_18.setContainsDuplicates(true);
            accessBean_18.setSingleResult(false);
            accessBean_18.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_18); 
        }
        { 
            // The update twin of FindByElementAssignment, with read access false.
            EJBDataAccessSpec accessBean_19 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_19 = new WSInteractionSpecImpl();
            interactionSpec_19.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_19.setFunctionName("FindByElementAssignment444Update");
            accessBean_19.setInteractionSpec(interactionSpec_19);
            accessBean_19.setSpecName("FindByElementAssignment");
            accessBean_19.setInputRecordName("FindByElementAssignment");
            accessBean_19.setOptimistic(false);
            accessBean_19.setType(4);
            accessBean_19.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_19.setReadAccess(false);
            accessBean_19.setAllowDuplicates(true);
            accessBean_19.setContainsDuplicates(true);
            accessBean_19.setSingleResult(false);
            accessBean_19.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_19); 
        }
        { 
            // FindByTrxidSegDestsStatus, a multi-result finder that allows duplicates.
            EJBDataAccessSpec accessBean_20 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_20 = new WSInteractionSpecImpl();
            interactionSpec_20.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_20.setFunctionName("FindByTrxidSegDestsStatus");
            accessBean_20.setInteractionSpec(interactionSpec_20);
            accessBean_20.setSpecName("FindByTrxidSegDestsStatus");
            accessBean_20.setInputRecordName("FindByTrxidSegDestsStatus");
            accessBean_20.setOptimistic(false);
            accessBean_20.setType(4);
            accessBean_20.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_20.setReadAccess(true);
            accessBean_20.setAllowDuplicates(true);
            accessBean_20.setContainsDuplicates(true);
            accessBean_20.setSingleResult(false);
            accessBean_20.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_20); 
        }
        { 
            // The update twin of FindByTrxidSegDestsStatus.
            EJBDataAccessSpec accessBean_21 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_21 = new WSInteractionSpecImpl();
            interactionSpec_21.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_21.setFunctionName("FindByTrxidSegDestsStatus444Update");
            accessBean_21.setInteractionSpec(interactionSpec_21);
            accessBean_21.setSpecName("FindByTrxidSegDestsStatus");
            accessBean_21.setInputRecordName("FindByTrxidSegDestsStatus");
            accessBean_21.setOptimistic(false);
            accessBean_21.setType(4);
            accessBean_21.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_21.setReadAccess(false);
            accessBean_21.setAllowDuplicates(true);
            accessBean_21.setContainsDuplicates(true);
            accessBean_21.setSingleResult(false);
            accessBean_21.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_21); 
        }
        { 
            // FindExpiredData is a pair separate from FindExpiredDataAll further down. Both are
            // multi-result, but they call different functions.
            EJBDataAccessSpec accessBean_22 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_22 = new WSInteractionSpecImpl();
            interactionSpec_22.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_22.setFunctionName("FindExpiredData");
            accessBean_22.setInteractionSpec(interactionSpec_22);
            accessBean_22.setSpecName("FindExpiredData");
            accessBean_22.setInputRecordName("FindExpiredData");
            accessBean_22.setOptimistic(false);
            accessBean_22.setType(4);
            accessBean_22.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_22.setReadAccess(true);
            accessBean_22.setAllowDuplicates(true);
            accessBean_22.setContainsDuplicates(true);
            accessBean_22.setSingleResult(false);
            accessBean_22.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_22); 
        }
        { 
            // The update twin of FindExpiredData, with read access false.
            EJBDataAccessSpec accessBean_23 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_23 = new WSInteractionSpecImpl();
            interactionSpec_23.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_23.setFunctionName("FindExpiredData444Update");
            accessBean_23.setInteractionSpec(interactionSpec_23);
            accessBean_23.setSpecName("FindExpiredData");
            accessBean_23.setInputRecordName("FindExpiredData");
            accessBean_23.setOptimistic(false);
            accessBean_23.setType(4);
            accessBean_23.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_23.setReadAccess(false);
            accessBean_23.setAllowDuplicates(true);
            accessBean_23.setContainsDuplicates(true);
            accessBean_23.setSingleResult(false);
            accessBean_23.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_23); 
        }
        { 
            // FindByTransaction, a multi-result finder.
            EJBDataAccessSpec accessBean_24 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_24 = new WSInteractionSpecImpl();
            interactionSpec_24.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_24.setFunctionName("FindByTransaction");
            accessBean_24.setInteractionSpec(interactionSpec_24);
            accessBean_24.setSpecName("FindByTransaction");
            accessBean_24.setInputRecordName("FindByTransaction");
            accessBean_24.setOptimistic(false);
            accessBean_24.setType(4);
            accessBean_24.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_24.setReadAccess(true);
            accessBean_24.setAllowDuplicates(true);
            accessBean_24.setContainsDuplicates(true);
            accessBean_24.setSingleResult(false);
            accessBean_24.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_24); 
        }
        { 
            // The update twin of FindByTransaction.
            EJBDataAccessSpec accessBean_25 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_25 = new WSInteractionSpecImpl();
            interactionSpec_25.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_25.setFunctionName("FindByTransaction444Update");
            accessBean_25.setInteractionSpec(interactionSpec_25);
            accessBean_25.setSpecName("FindByTransaction");
            accessBean_25.setInputRecordName("FindByTransaction");
            accessBean_25.setOptimistic(false);
            accessBean_25.setType(4);
            accessBean_25.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_25.setReadAccess(false);
            accessBean_25.setAllowDuplicates(true);
            accessBean_25.setContainsDuplicates(true);
            accessBean_25.setSingleResult(false);
            accessBean_25.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_25); 
        }
        { 
            // FindFinalStatus, a multi-result finder that allows duplicates.
            EJBDataAccessSpec accessBean_26 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_26 = new WSInteractionSpecImpl();
            interactionSpec_26.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_26.setFunctionName("FindFinalStatus");
            accessBean_26.setInteractionSpec(interactionSpec_26);
            accessBean_26.setSpecName("FindFinalStatus");
            accessBean_26.setInputRecordName("FindFinalStatus");
            accessBean_26.setOptimistic(false);
            accessBean_26.setType(4);
            accessBean_26.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_26.setReadAccess(true);
            accessBean_26.setAllowDuplicates(true);
            accessBean_26.setContainsDuplicates(true);
            accessBean_26.setSingleResult(false);
            accessBean_26.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_26); 
        }
        { 
            // The update twin of FindFinalStatus.
            EJBDataAccessSpec accessBean_27 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_27 = new WSInteractionSpecImpl();
            interactionSpec_27.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_27.setFunctionName("FindFinalStatus444Update");
            accessBean_27.setInteractionSpec(interactionSpec_27);
            accessBean_27.setSpecName("FindFinalStatus");
            accessBean_27.setInputRecordName("FindFinalStatus");
            accessBean_27.setOptimistic(false);
            accessBean_27.setType(4);
            accessBean_27.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_27.setReadAccess(false);
            accessBean_27.setAllowDuplicates(true);
            accessBean_27.setContainsDuplicates(true);
            accessBean_27.setSingleResult(false);
            accessBean_27.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_27); 
        }
        { 
            // FindByElementNetworkAssignmentAndDestination, configured as single-result with
            // duplicates disallowed.
            EJBDataAccessSpec accessBean_28 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_28 = new WSInteractionSpecImpl();
            interactionSpec_28.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_28.setFunctionName("FindByElementNetworkAssignmentAndDestination");
            accessBean_28.setInteractionSpec(interactionSpec_28);
            accessBean_28.setSpecName("FindByElementNetworkAssignmentAndDestination");
            accessBean_28.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
            accessBean_28.setOptimistic(false);
            accessBean_28.setType(4);
            accessBean_28.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_28.setReadAccess(true);
            accessBean_28.setAllowDuplicates(false);
            accessBean_28.setContainsDuplicates(false);
            accessBean_28.setSingleResult(true);
            accessBean_28.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_28); 
        }
        { 
            // The update twin of FindByElementNetworkAssignmentAndDestination, still
            // single-result.
            EJBDataAccessSpec accessBean_29 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_29 = new WSInteractionSpecImpl();
            interactionSpec_29.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_29.setFunctionName("FindByElementNetworkAssignmentAndDestination444Update");
            accessBean_29.setInteractionSpec(interactionSpec_29);
            accessBean_29.setSpecName("FindByElementNetworkAssignmentAndDestination");
            accessBean_29.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
            accessBean_29.setOptimistic(false);
            accessBean_29.setType(4);
            accessBean_29.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_29.setReadAccess(false);
            accessBean_29.setAllowDuplicates(false);
            accessBean_29.setContainsDuplicates(false);
            accessBean_29.setSingleResult(true);
            accessBean_29.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_29); 
        }
        { 
            // FindByPrimaryKey is the only finder whose type is 8 rather than 4. It is also
            // single-result, with duplicates disallowed.
            EJBDataAccessSpec accessBean_30 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_30 = new WSInteractionSpecImpl();
            interactionSpec_30.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_30.setFunctionName("FindByPrimaryKey");
            accessBean_30.setInteractionSpec(interactionSpec_30);
            accessBean_30.setSpecName("FindByPrimaryKey");
            accessBean_30.setInputRecordName("FindByPrimaryKey");
            accessBean_30.setOptimistic(false);
            accessBean_30.setType(8);
            accessBean_30.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_30.setReadAccess(true);
            accessBean_30.setAllowDuplicates(false);
            accessBean_30.setContainsDuplicates(false);
            accessBean_30.setSingleResult(true);
            accessBean_30.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_30); 
        }
        { 
            // The update twin of FindByPrimaryKey, keeping type 8 and setting read access to
            // false.
            EJBDataAccessSpec accessBean_31 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_31 = new WSInteractionSpecImpl();
            interactionSpec_31.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_31.setFunctionName("FindByPrimaryKey444Update");
            accessBean_31.setInteractionSpec(interactionSpec_31);
            accessBean_31.setSpecName("FindByPrimaryKey");
            accessBean_31.setInputRecordName("FindByPrimaryKey");
            accessBean_31.setOptimistic(false);
            accessBean_31.setType(8);
            accessBean_31.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_31.setReadAccess(false);
            accessBean_31.setAllowDuplicates(false);
            accessBean_31.setContainsDuplicates(false);
            accessBean_31.setSingleResult(true);
            accessBean_31.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_31); 
        }
        { 
            // FindByTarget, a multi-result finder.
            EJBDataAccessSpec accessBean_32 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_32 = new WSInteractionSpecImpl();
            interactionSpec_32.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_32.setFunctionName("FindByTarget");
            accessBean_32.setInteractionSpec(interactionSpec_32);
            accessBean_32.setSpecName("FindByTarget");
            accessBean_32.setInputRecordName("FindByTarget");
            accessBean_32.setOptimistic(false);
            accessBean_32.setType(4);
            accessBean_32.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_32.setReadAccess(true);
            accessBean_32.setAllowDuplicates(true);
            accessBean_32.setContainsDuplicates(true);
            accessBean_32.setSingleResult(false);
            accessBean_32.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_32); 
        }
        { 
            // The update twin of FindByTarget.
            EJBDataAccessSpec accessBean_33 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_33 = new WSInteractionSpecImpl();
            interactionSpec_33.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_33.setFunctionName("FindByTarget444Update");
            accessBean_33.setInteractionSpec(interactionSpec_33);
            accessBean_33.setSpecName("FindByTarget");
            accessBean_33.setInputRecordName("FindByTarget");
            accessBean_33.setOptimistic(false);
            accessBean_33.setType(4);
            accessBean_33.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_33.setReadAccess(false);
            accessBean_33.setAllowDuplicates(true);
            accessBean_33.setContainsDuplicates(true);
            accessBean_33.setSingleResult(false);
            accessBean_33.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_33); 
        }
        { 
            // FindExpiredDataAll, a multi-result finder distinct from FindExpiredData.
            EJBDataAccessSpec accessBean_34 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_34 = new WSInteractionSpecImpl();
            interactionSpec_34.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_34.setFunctionName("FindExpiredDataAll");
            accessBean_34.setInteractionSpec(interactionSpec_34);
            accessBean_34.setSpecName("FindExpiredDataAll");
            accessBean_34.setInputRecordName("FindExpiredDataAll");
            accessBean_34.setOptimistic(false);
            accessBean_34.setType(4);
            accessBean_34.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_34.setReadAccess(true);
            accessBean_34.setAllowDuplicates(true);
            accessBean_34.setContainsDuplicates(true);
            accessBean_34.setSingleResult(false);
            accessBean_34.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_34); 
        }
        { 
            // The update twin of FindExpiredDataAll.
            EJBDataAccessSpec accessBean_35 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_35 = new WSInteractionSpecImpl();
            interactionSpec_35.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_35.setFunctionName("FindExpiredDataAll444Update");
            accessBean_35.setInteractionSpec(interactionSpec_35);
            accessBean_35.setSpecName("FindExpiredDataAll");
            accessBean_35.setInputRecordName("FindExpiredDataAll");
            accessBean_35.setOptimistic(false);
            accessBean_35.setType(4);
            accessBean_35.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_35.setReadAccess(false);
            accessBean_35.setAllowDuplicates(true);
            accessBean_35.setContainsDuplicates(true);
            accessBean_35.setSingleResult(false);
            accessBean_35.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_35); 
        }
        { 
            // FindByTransactionAndDestination is multi-result, with duplicates allowed and
            // expected.
            EJBDataAccessSpec accessBean_36 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_36 = new WSInteractionSpecImpl();
            interactionSpec_36.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_36.setFunctionName("FindByTransactionAndDestination");
            accessBean_36.setInteractionSpec(interactionSpec_36);
            accessBean_36.setSpecName("FindByTransactionAndDestination");
            accessBean_36.setInputRecordName("FindByTransactionAndDestination");
            accessBean_36.setOptimistic(false);
            accessBean_36.setType(4);
            accessBean_36.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_36.setReadAccess(true);
            accessBean_36.setAllowDuplicates(true);
            accessBean_36.setContainsDuplicates(true);
            accessBean_36.setSingleResult(false);
            accessBean_36.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_36); 
        }
        { 
            // The update twin of FindByTransactionAndDestination and the last finder spec in the
            // list.
            EJBDataAccessSpec accessBean_37 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_37 = new WSInteractionSpecImpl();
            interactionSpec_37.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_37.setFunctionName("FindByTransactionAndDestination444Update");
            accessBean_37.setInteractionSpec(interactionSpec_37);
            accessBean_37.setSpecName("FindByTransactionAndDestination");
            accessBean_37.setInputRecordName("FindByTransactionAndDestination");
            accessBean_37.setOptimistic(false);
            accessBean_37.setType(4);
            accessBean_37.setQueryScope(new String[] {
                    "WAPPushSendData"});
            accessBean_37.setReadAccess(false);
            accessBean_37.setAllowDuplicates(true);
            accessBean_37.setContainsDuplicates(true);
            accessBean_37.setSingleResult(false);
            accessBean_37.setExtractor(new WholeRowExtractor(getExtractor()));
            returnSpecs.add(accessBean_37); 
        }
        { 
            // ReadReadChecking uses type 10 and sets no read access, duplicate flags or extractor.
            // This plain spec is the optimistic one. Its twin uses the suffix ForUpdate rather
            // than 444Update and sets optimistic to false.
            EJBDataAccessSpec accessBean_38 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_38 = new WSInteractionSpecImpl();
            interactionSpec_38.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_38.setFunctionName("ReadReadChecking");
            accessBean_38.setInteractionSpec(interactionSpec_38);
            accessBean_38.setSpecName("ReadReadChecking");
            accessBean_38.setInputRecordName("ReadReadChecking");
            accessBean_38.setOptimistic(true);
            accessBean_38.setType(10);
            accessBean_38.setQueryScope(new String[] {
                    "WAPPushSendData"});
            returnSpecs.add(accessBean_38); 
        }
        { 
            // ReadReadCheckingForUpdate shares the spec name ReadReadChecking. It is told apart by
            // its function name and by optimistic false.
            EJBDataAccessSpec accessBean_39 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_39 = new WSInteractionSpecImpl();
            interactionSpec_39.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_39.setFunctionName("ReadReadCheckingForUpdate");
            accessBean_39.setInteractionSpec(interactionSpec_39);
            accessBean_39.setSpecName("ReadReadChecking");
            accessBean_39.setInputRecordName("ReadReadChecking");
            accessBean_39.setOptimistic(false);
            accessBean_39.setType(10);
            accessBean_39.setQueryScope(new String[] {
                    "WAPPushSendData"});
            returnSpecs.add(accessBean_39); 
        }
        { 
            // PartialStore is the third spec named Store. It differs from the full Store spec by
            // type 0 and by the IS_PARTIAL_UPDATE property set to TRUE.
            EJBDataAccessSpec accessBean_40 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_40 = new WSInteractionSpecImpl();
            interactionSpec_40.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_40.setFunctionName("PartialStore");
            accessBean_40.setInteractionSpec(interactionSpec_40);
            accessBean_40.setSpecName("Store");
            accessBean_40.setInputRecordName("Store");
            accessBean_40.setOptimistic(false);
            accessBean_40.setType(0);
            accessBean_40.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
            accessBean_40.setQueryScope(new String[] {
                    "WAPPushSendData"});
            returnSpecs.add(accessBean_40); 
        }
        { 
            // PartialStoreUsingOCC is the fourth spec named Store. It pairs the partial-update
            // property with optimistic true, mirroring how StoreUsingOCC pairs with Store.
            EJBDataAccessSpec accessBean_41 = DataAccessSpecFactory.getDataAccessSpec();
            WSInteractionSpecImpl interactionSpec_41 = new WSInteractionSpecImpl();
            interactionSpec_41.setFunctionSetName("com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushSendDataBeanFunctionSet_7aeae3d8");
            interactionSpec_41.setFunctionName("PartialStoreUsingOCC");
            accessBean_41.setInteractionSpec(interactionSpec_41);
            accessBean_41.setSpecName("Store");
            accessBean_41.setInputRecordName("Store");
            accessBean_41.setOptimistic(true);
            accessBean_41.setType(0);
            accessBean_41.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
            accessBean_41.setQueryScope(new String[] {
                    "WAPPushSendData"});
            returnSpecs.add(accessBean_41); 
        }

        // Returns the specs in block order: create, remove, the four store variants interleaved
        // with 34 finder specs, then read checking and the partial stores.
        return returnSpecs; 
    }

    /**
     * Adds both flags on every call. Since the keys and values are the same each time, repeated
     * calls leave the map with the same three entries. The map returned is the live field, not a
     * copy.
     */
    public HashMap getProperties() {
        // Both flags are FALSE. They overwrite anything a caller stored under these keys on an
        // earlier call.
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return properties;
    }
}
