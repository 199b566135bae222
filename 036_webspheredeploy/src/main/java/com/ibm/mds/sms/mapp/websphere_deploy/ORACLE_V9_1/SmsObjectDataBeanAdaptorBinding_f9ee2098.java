/*
 * Binds the SmsObjectData entity bean to a relational persistence runtime. getExtractor and
 * getInjector supply the objects that read and write rows, and getAdapter supplies the resource
 * adapter. getMetadata builds a catalog describing the SMSOBJECTDATA table, the bean-side type and
 * the view that maps one onto the other. createDataAccessSpecs builds the named operations the
 * runtime can run; each names a function in the SmsObjectDataBeanFunctionSet_f9ee2098 class.
 * Several operations share one spec name and differ only in their function name and their
 * optimistic or read-access flags.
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

public class SmsObjectDataBeanAdaptorBinding_f9ee2098 implements EJBAdapterBinding {

    /**
     * Receives VERSION in the constructor and two more flags on every getProperties call.
     * getProperties hands back this same map rather than a copy, so anything a caller puts into it
     * stays in the binding.
     */
    private HashMap properties = new HashMap();

    /**
     * Builds a new extractor on every call, so each finder spec below gets its own instance.
     * Column numbers follow the order of the view's select list: 1 is ELEMENTID, 2 is
     * ASSIGNMENTID, and 3 to 5 are SAVEDOBJECT, CREATETIME and EXPIRETIME.
     */
    public EJBExtractor getExtractor() {
        AbstractEJBExtractor abstractejbextractor;
        (abstractejbextractor = new SmsObjectDataBeanExtractor_f9ee2098())
        .setPrimaryKeyColumns(new int[]{1, 2});

        // The data columns include the two key columns, so one extraction fills both the key and
        // all five fields.
        abstractejbextractor.setDataColumns(new int[]{1, 2, 3, 4, 5});
        return abstractejbextractor;
    }

    /**
     * Returns a fresh injector per call, which writes bean values into the records the specs below
     * consume.
     */
    public EJBInjector getInjector() {
        return new SmsObjectDataBeanInjectorImpl_f9ee2098();

    }

    /**
     * The relational adapter turns the interaction specs built in createDataAccessSpecs into calls
     * against the data source.
     */
    public EJBToRAAdapter getAdapter() {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Fills six slots: [0] the alias for the Oracle table, [1] the table's row type, [2] the
     * serializable type used for SAVEDOBJECT, [3] the bean's type, [4] the view linking them, and
     * [5] application options. Entries name each other by catalog name, underscore, then entry
     * name. For example, the view refers to alias [0] as SmsObjectData_SmsObjectData1_Alias.
     */
    public Object[] getMetadata() {
        OSQLExternalCatalogEntry aobj[] = new OSQLExternalCatalogEntry[6];

        // Binds the alias SmsObjectData1_Alias to the physical table SMSOBJECTDATA. It also refers
        // to type [1] as SmsObjectData_SmsObjectData1_Table, following the prefixed naming
        // pattern.
        aobj[0] = new OSQLExternalCatalogRDBAlias("SmsObjectData",
                                                  "SmsObjectData1_Alias",
                                                  "ORACLE", "SMSOBJECTDATA",
                                                  "SmsObjectData_SmsObjectData1_Table",
                                                  9, 0, 0);

        // Table-side columns in upper case. Their order matches the view's select list and the
        // extractor's column numbers.
        OSQLExternalColumnDef aosqlexternalcolumndef[] = new OSQLExternalColumnDef[5];

        aosqlexternalcolumndef[0] = new OSQLExternalColumnDef("ELEMENTID",
                new String(), 0, new String(), 0, true, 25, 250, 500, true, 0,
                -1, 0, false);

        aosqlexternalcolumndef[1] = new OSQLExternalColumnDef("ASSIGNMENTID",
                new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1,
                0, false);

        aosqlexternalcolumndef[2] = new OSQLExternalColumnDef("SAVEDOBJECT",
                new String(), 0, new String(), 0, true, 12, 0, 500, true, 0, -1,
                0, false);

        aosqlexternalcolumndef[3] = new OSQLExternalColumnDef("CREATETIME",
                new String(), 0, new String(), 0, true, 151, 0, 500, false, 0,
                -1, 0, false);

        aosqlexternalcolumndef[4] = new OSQLExternalColumnDef("EXPIRETIME",
                new String(), 0, new String(), 0, true, 151, 0, 500, false, 0,
                -1, 0, false);

        String as[];

        (as = new String[2])[0] = "ELEMENTID";

        as[1] = "ASSIGNMENTID";

        aobj[1] = new OSQLExternalCatalogType("SmsObjectData",
                                              "SmsObjectData1_Table", null,
                                              aosqlexternalcolumndef, as);

        // udt1 has no columns and no key. It only gives java.io.Serializable a catalog name, so a
        // column can declare that type.
        OSQLExternalColumnDef aosqlexternalcolumndef1[] = new OSQLExternalColumnDef[0];

        String as1[] = (String []) null;

        aobj[2] = new OSQLExternalCatalogType("SmsObjectData", "udt1",
                                              "java.io.Serializable",
                                              aosqlexternalcolumndef1, as1);

        // Bean-side columns mirror the table's five columns in lower case. The key list below must
        // use these lower-case names.
        OSQLExternalColumnDef aosqlexternalcolumndef2[] = new OSQLExternalColumnDef[5];

        aosqlexternalcolumndef2[0] = new OSQLExternalColumnDef("elementid",
                new String(), 0, new String(), 0, true, 25, 0, 500, false, 0,
                -1, 0, false);

        aosqlexternalcolumndef2[1] = new OSQLExternalColumnDef(
                                             "assignmentid", new String(), 0, new String(), 0, true, 71, 0, 500, false, 0, -1, 0, false);

        // Unlike its neighbours, savedobject names the type SmsObjectData_udt1, which is entry [2]
        // under the prefixed naming pattern.
        aosqlexternalcolumndef2[2] = new OSQLExternalColumnDef(
                                             "savedobject", "SmsObjectData_udt1", 0, new String(), 0, true, 144, 0, 500, false, -1, 0, 132, false);

        aosqlexternalcolumndef2[3] = new OSQLExternalColumnDef("createtime",
                new String(), 0, new String(), 0, true, 151, 0, 500, false, 0,
                -1, 0, false);

        aosqlexternalcolumndef2[4] = new OSQLExternalColumnDef("expiretime",
                new String(), 0, new String(), 0, true, 151, 0, 500, false, 0,
                -1, 0, false);

        String as2[];

        (as2 = new String[2])[0] = "elementid";

        as2[1] = "assignmentid";

        // Ties the bean-side type to the class com.ibm.mds.sms.mapp.SmsObjectDataBean, with
        // elementid and assignmentid as its key.
        aobj[3] = new OSQLExternalCatalogType("SmsObjectData",
                "SmsObjectData_BO",
                "com.ibm.mds.sms.mapp.SmsObjectDataBean",
                aosqlexternalcolumndef2, as2);

        String as3[] = (String []) null;

        String as4[] = (String []) null;

        String as5[] = (String []) null;

        // The view fills type SmsObjectData_BO from alias SmsObjectData_SmsObjectData1_Alias. Its
        // query passes SAVEDOBJECT through VapBinaryStreamToSerializableObjectConverter, the same
        // converter the cache entry uses between bytes and Serializable.
        aobj[4] = new OSQLExternalCatalogView("SmsObjectData",
                                              "SmsObjectData_SmsObjectData_BO",
                                              "SmsObjectData_SmsObjectData1_Alias",
                                              as3, as4,
                                              "select t1.ELEMENTID,t1.ASSIGNMENTID,_converter(\"com.ibm.vap.converters.streams.VapBinaryStreamToSerializableObjectConverter\",t1.SAVEDOBJECT),t1.CREATETIME,t1.EXPIRETIME from _this t1",
                                              null, as5, 0, null);

        aobj[5] = new OSQLExternalSysApplOptions(14, false);

        return aobj;

    }

    /**
     * Each block below takes a new spec from DataAccessSpecFactory and gives it a new
     * WSInteractionSpecImpl holding the function set class and a function name. It then sets the
     * spec name, input record name, optimistic flag, type and query scope. Finder specs also get
     * read-access, duplicate and single-result flags and a WholeRowExtractor.
     */
    public Collection createDataAccessSpecs() throws ResourceException {
        // The initial capacity of 14 equals the number of specs added below.
        Collection collection = new ArrayList(14);

        EJBDataAccessSpec ejbdataaccessspec, ejbdataaccessspec1;

        // Create uses type 1 and is not optimistic.
        ejbdataaccessspec = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl wsinteractionspecimpl;

        (wsinteractionspecimpl = new WSInteractionSpecImpl())
        .setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        wsinteractionspecimpl.setFunctionName("Create");

        ejbdataaccessspec.setInteractionSpec(wsinteractionspecimpl);

        ejbdataaccessspec.setSpecName("Create");

        ejbdataaccessspec.setInputRecordName("Create");

        ejbdataaccessspec.setOptimistic(false);

        ejbdataaccessspec.setType(1);

        ejbdataaccessspec.setQueryScope(new String[]{"SmsObjectData"});

        collection.add(ejbdataaccessspec);

        // The shared wsinteractionspecimpl variable is reassigned to a new instance before each
        // spec, so no two specs are given the same interaction spec object.
        ejbdataaccessspec1 = DataAccessSpecFactory.getDataAccessSpec();

        (wsinteractionspecimpl = new WSInteractionSpecImpl())
        .setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        wsinteractionspecimpl.setFunctionName("Remove");

        ejbdataaccessspec1.setInteractionSpec(wsinteractionspecimpl);

        ejbdataaccessspec1.setSpecName("Remove");

        ejbdataaccessspec1.setInputRecordName("Remove");

        ejbdataaccessspec1.setOptimistic(false);

        ejbdataaccessspec1.setType(3);

        ejbdataaccessspec1.setQueryScope(new String[]{"SmsObjectData"});

        collection.add(ejbdataaccessspec1);

        EJBDataAccessSpec ejbdataaccessspec2, ejbdataaccessspec3,
                          ejbdataaccessspec4, ejbdataaccessspec5, ejbdataaccessspec6,
                          ejbdataaccessspec7, ejbdataaccessspec8,
                          ejbdataaccessspec9, ejbdataaccessspec10,
                          ejbdataaccessspec11, ejbdataaccessspec12,
                          ejbdataaccessspec13;

        (ejbdataaccessspec2 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        // Store is the plain, non-optimistic update under spec name Store with type 2.
        wsinteractionspecimpl.setFunctionName("Store");

        ejbdataaccessspec2.setSpecName("Store");

        ejbdataaccessspec2.setInputRecordName("Store");

        ejbdataaccessspec2.setOptimistic(false);

        ejbdataaccessspec2.setType(2);

        ejbdataaccessspec2.setQueryScope(new String[]{"SmsObjectData"});

        collection.add(ejbdataaccessspec2);

        (ejbdataaccessspec3 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        // Differs from the previous Store spec only in the function it calls and the optimistic
        // flag set below. Spec name, record name and type are the same.
        wsinteractionspecimpl.setFunctionName("StoreUsingOCC");

        ejbdataaccessspec3.setSpecName("Store");

        ejbdataaccessspec3.setInputRecordName("Store");

        ejbdataaccessspec3.setOptimistic(true);

        ejbdataaccessspec3.setType(2);

        ejbdataaccessspec3.setQueryScope(new String[]{"SmsObjectData"});

        collection.add(ejbdataaccessspec3);

        (ejbdataaccessspec4 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        // Single-row finder with read access and no duplicates. Its extractor wraps a fresh
        // getExtractor result so that whole rows come back.
        wsinteractionspecimpl.setFunctionName("FindByElementAssignment");

        ejbdataaccessspec4.setSpecName("FindByElementAssignment");

        ejbdataaccessspec4.setInputRecordName("FindByElementAssignment");

        ejbdataaccessspec4.setOptimistic(false);

        ejbdataaccessspec4.setType(4);

        ejbdataaccessspec4.setQueryScope(new String[]{"SmsObjectData"});

        ejbdataaccessspec4.setReadAccess(true);

        ejbdataaccessspec4.setAllowDuplicates(false);

        ejbdataaccessspec4.setContainsDuplicates(false);

        ejbdataaccessspec4.setSingleResult(true);

        ejbdataaccessspec4.setExtractor(new WholeRowExtractor(getExtractor()));

        collection.add(ejbdataaccessspec4);

        (ejbdataaccessspec5 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        // Same spec name and flags as the previous finder, except that read access is false and
        // the function name has the 444Update suffix.
        wsinteractionspecimpl.setFunctionName("FindByElementAssignment444Update");

        ejbdataaccessspec5.setSpecName("FindByElementAssignment");

        ejbdataaccessspec5.setInputRecordName("FindByElementAssignment");

        ejbdataaccessspec5.setOptimistic(false);

        ejbdataaccessspec5.setType(4);

        ejbdataaccessspec5.setQueryScope(new String[]{"SmsObjectData"});

        ejbdataaccessspec5.setReadAccess(false);

        ejbdataaccessspec5.setAllowDuplicates(false);

        ejbdataaccessspec5.setContainsDuplicates(false);

        ejbdataaccessspec5.setSingleResult(true);

        ejbdataaccessspec5.setExtractor(new WholeRowExtractor(getExtractor()));

        collection.add(ejbdataaccessspec5);

        (ejbdataaccessspec6 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        // Multi-row finder: duplicates are allowed and expected, and single result is false,
        // unlike the key-based finders.
        wsinteractionspecimpl.setFunctionName("FindExpiredData");

        ejbdataaccessspec6.setSpecName("FindExpiredData");

        ejbdataaccessspec6.setInputRecordName("FindExpiredData");

        ejbdataaccessspec6.setOptimistic(false);

        ejbdataaccessspec6.setType(4);

        ejbdataaccessspec6.setQueryScope(new String[]{"SmsObjectData"});

        ejbdataaccessspec6.setReadAccess(true);

        ejbdataaccessspec6.setAllowDuplicates(true);

        ejbdataaccessspec6.setContainsDuplicates(true);

        ejbdataaccessspec6.setSingleResult(false);

        ejbdataaccessspec6.setExtractor(new WholeRowExtractor(getExtractor()));

        collection.add(ejbdataaccessspec6);

        (ejbdataaccessspec7 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        // Non-read-access variant of FindExpiredData, following the same 444Update naming as the
        // other finder pairs.
        wsinteractionspecimpl.setFunctionName("FindExpiredData444Update");

        ejbdataaccessspec7.setSpecName("FindExpiredData");

        ejbdataaccessspec7.setInputRecordName("FindExpiredData");

        ejbdataaccessspec7.setOptimistic(false);

        ejbdataaccessspec7.setType(4);

        ejbdataaccessspec7.setQueryScope(new String[]{"SmsObjectData"});

        ejbdataaccessspec7.setReadAccess(false);

        ejbdataaccessspec7.setAllowDuplicates(true);

        ejbdataaccessspec7.setContainsDuplicates(true);

        ejbdataaccessspec7.setSingleResult(false);

        ejbdataaccessspec7.setExtractor(new WholeRowExtractor(getExtractor()));

        collection.add(ejbdataaccessspec7);

        (ejbdataaccessspec8 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        // Primary-key lookup uses type 8, unlike the other finders, which use type 4. The flags
        // match FindByElementAssignment.
        wsinteractionspecimpl.setFunctionName("FindByPrimaryKey");

        ejbdataaccessspec8.setSpecName("FindByPrimaryKey");

        ejbdataaccessspec8.setInputRecordName("FindByPrimaryKey");

        ejbdataaccessspec8.setOptimistic(false);

        ejbdataaccessspec8.setType(8);

        ejbdataaccessspec8.setQueryScope(new String[]{"SmsObjectData"});

        ejbdataaccessspec8.setReadAccess(true);

        ejbdataaccessspec8.setAllowDuplicates(false);

        ejbdataaccessspec8.setContainsDuplicates(false);

        ejbdataaccessspec8.setSingleResult(true);

        ejbdataaccessspec8.setExtractor(new WholeRowExtractor(getExtractor()));

        collection.add(ejbdataaccessspec8);

        (ejbdataaccessspec9 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        // Non-read-access counterpart of FindByPrimaryKey.
        wsinteractionspecimpl.setFunctionName("FindByPrimaryKey444Update");

        ejbdataaccessspec9.setSpecName("FindByPrimaryKey");

        ejbdataaccessspec9.setInputRecordName("FindByPrimaryKey");

        ejbdataaccessspec9.setOptimistic(false);

        ejbdataaccessspec9.setType(8);

        ejbdataaccessspec9.setQueryScope(new String[]{"SmsObjectData"});

        ejbdataaccessspec9.setReadAccess(false);

        ejbdataaccessspec9.setAllowDuplicates(false);

        ejbdataaccessspec9.setContainsDuplicates(false);

        ejbdataaccessspec9.setSingleResult(true);

        ejbdataaccessspec9.setExtractor(new WholeRowExtractor(getExtractor()));

        collection.add(ejbdataaccessspec9);

        (ejbdataaccessspec10 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        // ReadReadChecking sets no extractor and no finder flags. This variant is optimistic,
        // while the ForUpdate variant below is not.
        wsinteractionspecimpl.setFunctionName("ReadReadChecking");

        ejbdataaccessspec10.setSpecName("ReadReadChecking");

        ejbdataaccessspec10.setInputRecordName("ReadReadChecking");

        ejbdataaccessspec10.setOptimistic(true);

        ejbdataaccessspec10.setType(10);

        ejbdataaccessspec10.setQueryScope(new String[]{"SmsObjectData"});

        collection.add(ejbdataaccessspec10);

        (ejbdataaccessspec11 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        wsinteractionspecimpl.setFunctionName("ReadReadCheckingForUpdate");

        ejbdataaccessspec11.setSpecName("ReadReadChecking");

        ejbdataaccessspec11.setInputRecordName("ReadReadChecking");

        ejbdataaccessspec11.setOptimistic(false);

        ejbdataaccessspec11.setType(10);

        ejbdataaccessspec11.setQueryScope(new String[]{"SmsObjectData"});

        collection.add(ejbdataaccessspec11);

        (ejbdataaccessspec12 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        // PartialStore reuses spec and record name Store but sets type 0. It is also flagged by
        // the IS_PARTIAL_UPDATE property.
        wsinteractionspecimpl.setFunctionName("PartialStore");

        ejbdataaccessspec12.setSpecName("Store");

        ejbdataaccessspec12.setInputRecordName("Store");

        ejbdataaccessspec12.setOptimistic(false);

        ejbdataaccessspec12.setType(0);

        ejbdataaccessspec12.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);

        ejbdataaccessspec12.setQueryScope(new String[]{"SmsObjectData"});

        collection.add(ejbdataaccessspec12);

        (ejbdataaccessspec13 = DataAccessSpecFactory.getDataAccessSpec()).setInteractionSpec(wsinteractionspecimpl = new WSInteractionSpecImpl());

        wsinteractionspecimpl.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanFunctionSet_f9ee2098");

        // Optimistic counterpart of PartialStore, mirroring how StoreUsingOCC pairs with Store.
        wsinteractionspecimpl.setFunctionName("PartialStoreUsingOCC");

        ejbdataaccessspec13.setSpecName("Store");

        ejbdataaccessspec13.setInputRecordName("Store");

        ejbdataaccessspec13.setOptimistic(true);

        ejbdataaccessspec13.setType(0);

        ejbdataaccessspec13.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);

        ejbdataaccessspec13.setQueryScope(new String[]{"SmsObjectData"});

        collection.add(ejbdataaccessspec13);

        return collection;
    }

    /**
     * Puts both flags on every call, overwriting the same keys, so repeated calls do not grow the
     * map. The map also holds VERSION from the constructor.
     */
    public HashMap getProperties() {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return properties;
    }

    /**
     * Seeds the properties map at construction, so VERSION is present before any getProperties
     * call.
     */
    public SmsObjectDataBeanAdaptorBinding_f9ee2098() {
        properties.put("VERSION", "7.0.0.0");
    }
}
