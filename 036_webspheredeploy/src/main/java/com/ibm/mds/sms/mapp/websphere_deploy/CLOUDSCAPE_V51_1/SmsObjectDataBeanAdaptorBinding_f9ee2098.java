/*
 * Describes to the EJB persistence runtime how SmsObjectDataBean is stored in the SMSOBJECTDATA
 * table. The runtime can get an extractor that reads rows, an injector, a relational resource
 * adapter, catalog metadata, fourteen data access specs and a property map. The metadata links the
 * physical table, a Serializable helper type, the bean type and a view. The view's select produces
 * the five columns the extractor indexes. Every data access spec names a function in the
 * SmsObjectDataBeanFunctionSet_f9ee2098 class. The properties map is the one piece of shared
 * state: the constructor adds VERSION, and each getProperties call adds two flags to the same map.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1;

/**
 * Adaptor Binding for SmsObjectDataBean.
 * 
 * @ibm-generated-WSEJB
 */

public class SmsObjectDataBeanAdaptorBinding_f9ee2098 implements com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding {
    /**
     * Hashmap to hold additional zASB specific properties of the Adapter Binding
     * 
     * @ibm-generated-WSEJB
     */
    private java.util.HashMap properties = new java.util.HashMap();

    /**
     * This Method returns Extractor Impl.
     * 
     * @return com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor
     * @ibm-generated-WSEJB
     */
    public com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor getExtractor() {
        // Each call builds a new extractor, so every finder spec in createDataAccessSpecs gets its
        // own instance.
        com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor extr = null;
        extr = new SmsObjectDataBeanExtractor_f9ee2098();
        // Indices are 1-based positions in the view's select list (ELEMENTID, ASSIGNMENTID,
        // SAVEDOBJECT, CREATETIME, EXPIRETIME). The key columns 1 and 2 are ELEMENTID and
        // ASSIGNMENTID, and the data columns 1 to 5 cover the whole row. If the select list
        // changes, these arrays must change with it.
        extr.setPrimaryKeyColumns(new int[] { 1, 2 });
        extr.setDataColumns(new int[] { 1, 2, 3, 4, 5 });
        return extr;
    }

    /**
     * This Method returns the data injector.
     * 
     * @return com.ibm.ws.ejbpersistence.beanextensions.EJBInjector
     * @ibm-generated-WSEJB
     */
    public com.ibm.ws.ejbpersistence.beanextensions.EJBInjector getInjector() {
        // A new injector is returned on every call; no instance is kept in this binding.
        return new SmsObjectDataBeanInjectorImpl_f9ee2098();
    }

    /**
     * This Method returns the relational resource adapter.
     * 
     * @return com.ibm.websphere.ejbpersistence.EJBToRAAdapter
     * @ibm-generated-WSEJB
     */
    public com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter() {
        // Delegates adapter creation to the relational resource adapter's static factory instead
        // of building one here.
        return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();
    }

    /**
     * This Method returns information needed to create the functionset s.
     * 
     * @return java.lang.Object[]
     * @ibm-generated-WSEJB
     */
    public Object[] getMetadata() {

        // Sized for exactly the six entries md[0] to md[5]. Adding an entry without growing the
        // array throws ArrayIndexOutOfBoundsException.
        Object[] md = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry[6];

        // Tables Section
        md[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias("SmsObjectData", "SmsObjectData1_Alias", "CLOUDSCAPE", "SMSOBJECTDATA", "SmsObjectData_SmsObjectData1_Table", 0, 0, 0);
        // Physical column definitions, in the same order as the view's select list and the
        // extractor's column indices. The numeric arguments are passed as they stand and are not
        // interpreted here.
        com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] t0 = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[5];
        t0[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("ELEMENTID",new String(), 0, new String(), 0, true, 25, 250, 500, true, 0,-1, 0, false);
        t0[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("ASSIGNMENTID",new String(), 0, new String(), 0, true, 71, 0, 500, true, 0,-1, 0, false);
        t0[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("SAVEDOBJECT",new String(), 0, new String(), 0, true, 27, -1, 500, true, 0,-1, 0, false);
        t0[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("CREATETIME",new String(), 0, new String(), 0, true, 151, 0, 500, false, 0,-1, 0, false);
        t0[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("EXPIRETIME",new String(), 0, new String(), 0, true, 151, 0, 500, false, 0,-1, 0, false);
        // Primary key of the physical table. These names must match the definitions in t0 and
        // agree with key columns 1 and 2 in getExtractor.
        String[] tk0 = new String[2];
        tk0[0] = "ELEMENTID";
        tk0[1] = "ASSIGNMENTID";

        // Table type built from t0 and tk0. The alias in md[0] refers to it by the schema name
        // joined to this type name, SmsObjectData_SmsObjectData1_Table.
        md[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("SmsObjectData", "SmsObjectData1_Table", null, t0,tk0);
        // An empty column array and a null key describe a type with no columns, key or structure
        // of its own.
        com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] t1 = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[0];
        String[] tk1 = null;
        // The helper type udt1 is declared as java.io.Serializable. The bean's savedobject
        // attribute refers to it as SmsObjectData_udt1.
        md[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("SmsObjectData", "udt1", "java.io.Serializable", t1 ,tk1);
        // Bean attribute definitions use the lowercase field names, in the same order as the table
        // columns, so position N on one side maps to position N on the other.
        com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] t2 = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[5];
        t2[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("elementid",new String(), 0,new String(), 0,true, 25, 0, 500, false, 0, -1, 0, false);
        t2[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("assignmentid",new String(), 0,new String(), 0,true, 71, 0, 500, false, 0, -1, 0, false);
        // The only attribute that names a type (the udt1 entry) and not an empty string, because
        // the bean holds an object where the table holds binary data.
        t2[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("savedobject","SmsObjectData_udt1", 0,new String(), 0,true, 144, 0, 500, false, -1, 0,132 /*Serializable*/ , false);
        t2[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("createtime",new String(), 0,new String(), 0,true, 151, 0, 500, false, 0, -1, 0, false);
        t2[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("expiretime",new String(), 0,new String(), 0,true, 151, 0, 500, false, 0, -1, 0, false);
        // Bean-side key. It mirrors tk0 in lowercase and must stay in step with it.
        String[] tk2 = new String[2];
        tk2[0] = "elementid";
        tk2[1] = "assignmentid";
        // Binds the attribute list and key to the bean class, SmsObjectDataBean.
        md[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("SmsObjectData", "SmsObjectData_BO","com.ibm.mds.sms.mapp.SmsObjectDataBean", t2,tk2);

        // The view passes null column names, key and options. Its columns come from the select
        // text.
        String[] cn5 = null;
        String[] tk5 = null;
        String[] op5 = null;
        // Maps the table alias to the bean type. The query returns the five columns in extractor
        // order. It wraps SAVEDOBJECT in the same binary stream to Serializable converter that the
        // cache entry uses, so stored bytes come back as an object.
        md[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView("SmsObjectData", "SmsObjectData_SmsObjectData_BO","SmsObjectData_SmsObjectData1_Alias", cn5, tk5,
                                                                     "select t1.ELEMENTID,t1.ASSIGNMENTID,_converter(\"com.ibm.vap.converters.streams.VapBinaryStreamToSerializableObjectConverter\",t1.SAVEDOBJECT),t1.CREATETIME,t1.EXPIRETIME from _this t1",null,
                                                                     op5, 0,null);
        // Final catalog entry, holding application options; the values are passed through as
        // given.
        md[5] = new com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions(14,false);
        return md;
    }

    /**
     * This Method creates and returns data access specifications
     * 
     * @return java.util.Collection
     * @ibm-generated-WSEJB
     */
    public java.util.Collection createDataAccessSpecs() throws javax.resource.ResourceException {
        // The initial capacity of 14 equals the number of specs added below. It only sizes the
        // list up front, and the list still grows if more are added.
        java.util.ArrayList dataAccessSpecs = new java.util.ArrayList(14);
        // The variable is reused. Each block assigns it from a new getDataAccessSpec call before
        // configuring it, so each add receives the spec configured in that block.
        com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec factory;

        // createDA;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        // Every interaction spec names the function set class by its fully qualified string.
        // Renaming or moving that class means updating all fourteen of these strings.
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des1= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des1.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        des1.setFunctionName("Create");
        factory.setInteractionSpec(des1);
        factory.setSpecName("Create");
        factory.setInputRecordName("Create");
        factory.setOptimistic(false);
        // Create uses type code 1. Remove uses 3, both Store variants use 2, the element and
        // expiry finders use 4, the primary key finders use 8, read checking uses 10 and the
        // partial stores use 0.
        factory.setType(1);
        // Every spec is scoped to the single SmsObjectData schema.
        factory.setQueryScope(new String[] { "SmsObjectData" });
        dataAccessSpecs.add(factory);

        // removeDA;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des2= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des2.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        des2.setFunctionName("Remove");
        factory.setInteractionSpec(des2);
        factory.setSpecName("Remove");
        factory.setInputRecordName("Remove");
        factory.setOptimistic(false);
        factory.setType(3);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        dataAccessSpecs.add(factory);

        // storeDA;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des3= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des3.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        des3.setFunctionName("Store");
        factory.setInteractionSpec(des3);
        factory.setSpecName("Store");
        factory.setInputRecordName("Store");
        factory.setOptimistic(false);
        factory.setType(2);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        dataAccessSpecs.add(factory);

        // storeDAusingOCC;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des4= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des4.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        // Shares the Store spec and input record name with the plain store but is marked
        // optimistic. The runtime therefore has a non-optimistic and an optimistic function under
        // one spec name.
        des4.setFunctionName("StoreUsingOCC");
        factory.setInteractionSpec(des4);
        factory.setSpecName("Store");
        factory.setInputRecordName("Store");
        factory.setOptimistic(true);
        factory.setType(2);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        dataAccessSpecs.add(factory);

        // findByElementAssignmentDA;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des5= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des5.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        des5.setFunctionName("FindByElementAssignment");
        factory.setInteractionSpec(des5);
        factory.setSpecName("FindByElementAssignment");
        factory.setInputRecordName("FindByElementAssignment");
        factory.setOptimistic(false);
        factory.setType(4);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        // The read variant of the finder. It returns at most one row, with no duplicates, and each
        // row is read through a WholeRowExtractor around a new extractor.
        factory.setReadAccess(true);
        factory.setAllowDuplicates( false );
        factory.setContainsDuplicates( false );
        factory.setSingleResult( true );
        factory.setExtractor( new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor() ) );
        dataAccessSpecs.add(factory);

        // findByElementAssignmentDAUpdate;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des6= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des6.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        // The update variant has the same spec and input record name as the read finder. It
        // differs only in its function name and in turning read access off.
        des6.setFunctionName("FindByElementAssignment444Update");
        factory.setInteractionSpec(des6);
        factory.setSpecName("FindByElementAssignment");
        factory.setInputRecordName("FindByElementAssignment");
        factory.setOptimistic(false);
        factory.setType(4);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        factory.setReadAccess(false);
        factory.setAllowDuplicates( false );
        factory.setContainsDuplicates( false );
        factory.setSingleResult( true );
        factory.setExtractor( new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor() ) );
        dataAccessSpecs.add(factory);

        // findExpiredDataDA;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des7= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des7.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        des7.setFunctionName("FindExpiredData");
        factory.setInteractionSpec(des7);
        factory.setSpecName("FindExpiredData");
        factory.setInputRecordName("FindExpiredData");
        factory.setOptimistic(false);
        factory.setType(4);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        factory.setReadAccess(true);
        // Unlike the other finders, expired-data lookups allow and contain duplicates and return
        // many rows instead of a single result.
        factory.setAllowDuplicates( true );
        factory.setContainsDuplicates( true );
        factory.setSingleResult( false );
        factory.setExtractor( new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor() ) );
        dataAccessSpecs.add(factory);

        // findExpiredDataDAUpdate;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des8= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des8.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        des8.setFunctionName("FindExpiredData444Update");
        factory.setInteractionSpec(des8);
        factory.setSpecName("FindExpiredData");
        factory.setInputRecordName("FindExpiredData");
        factory.setOptimistic(false);
        factory.setType(4);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        factory.setReadAccess(false);
        factory.setAllowDuplicates( true );
        factory.setContainsDuplicates( true );
        factory.setSingleResult( false );
        factory.setExtractor( new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor() ) );
        dataAccessSpecs.add(factory);

        // findByPrimaryKeyDA;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des9= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des9.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        des9.setFunctionName("FindByPrimaryKey");
        factory.setInteractionSpec(des9);
        factory.setSpecName("FindByPrimaryKey");
        factory.setInputRecordName("FindByPrimaryKey");
        factory.setOptimistic(false);
        // The primary key finder keeps the same single-result, no-duplicate settings as the
        // element finder but uses type code 8.
        factory.setType(8);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        factory.setReadAccess(true);
        factory.setAllowDuplicates( false );
        factory.setContainsDuplicates( false );
        factory.setSingleResult( true );
        factory.setExtractor( new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor() ) );
        dataAccessSpecs.add(factory);

        // findByPrimaryKeyDAUpdate;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des10= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des10.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        des10.setFunctionName("FindByPrimaryKey444Update");
        factory.setInteractionSpec(des10);
        factory.setSpecName("FindByPrimaryKey");
        factory.setInputRecordName("FindByPrimaryKey");
        factory.setOptimistic(false);
        factory.setType(8);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        factory.setReadAccess(false);
        factory.setAllowDuplicates( false );
        factory.setContainsDuplicates( false );
        factory.setSingleResult( true );
        factory.setExtractor( new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor() ) );
        dataAccessSpecs.add(factory);

        // readReadCheckingDA;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des11= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des11.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        // Read checking sets no extractor or result settings. The plain variant is optimistic, and
        // the ForUpdate variant below is not.
        des11.setFunctionName("ReadReadChecking");
        factory.setInteractionSpec(des11);
        factory.setSpecName("ReadReadChecking");
        factory.setInputRecordName("ReadReadChecking");
        factory.setOptimistic(true);
        factory.setType(10);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        dataAccessSpecs.add(factory);

        // readReadCheckingDAForUpdate;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des12= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des12.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        des12.setFunctionName("ReadReadCheckingForUpdate");
        factory.setInteractionSpec(des12);
        factory.setSpecName("ReadReadChecking");
        factory.setInputRecordName("ReadReadChecking");
        factory.setOptimistic(false);
        factory.setType(10);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        dataAccessSpecs.add(factory);

        // partialStoreDA;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des13= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des13.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        des13.setFunctionName("PartialStore");
        factory.setInteractionSpec(des13);
        factory.setSpecName("Store");
        factory.setInputRecordName("Store");
        factory.setOptimistic(false);
        // The partial stores reuse the Store spec and input record but use type code 0. They carry
        // IS_PARTIAL_UPDATE set to TRUE, which the full stores lack.
        factory.setType(0);
        factory.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        dataAccessSpecs.add(factory);

        // partialStoreDAusingOCC;
        factory = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
        com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl des14= new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
        des14.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1.SmsObjectDataBeanFunctionSet_f9ee2098");
        des14.setFunctionName("PartialStoreUsingOCC");
        factory.setInteractionSpec(des14);
        factory.setSpecName("Store");
        factory.setInputRecordName("Store");
        // The optimistic counterpart of PartialStore; every other setting is the same.
        factory.setOptimistic(true);
        factory.setType(0);
        factory.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
        factory.setQueryScope(new String[] { "SmsObjectData" });
        dataAccessSpecs.add(factory);

        // The list is returned in insertion order: create, remove, both stores, the six finders,
        // read checking, then the partial stores.
        return dataAccessSpecs;
    }

    /**
     * Return Properties of this Binding
     * 
     * @return java.util.HashMap hashmap of properties
     * @ibm-generated-WSEJB
     */
    public java.util.HashMap getProperties() {
        // WAS properties
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
        // Both flags are put on every call, replacing the same keys. Repeated calls therefore
        // leave the map with the same entries, and these two keys appear only after the first
        // call.
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);       
        // Returns the field itself, not a copy, so a caller's changes to the map are seen by later
        // callers.
        return properties;
    }

    /**
     * Creates the binding and records its version.
     */
    public SmsObjectDataBeanAdaptorBinding_f9ee2098() {
        super();
        // VERSION is put at construction, so it is present before the first getProperties call and
        // stays in the map afterwards.
        properties.put("VERSION", "7.0.0.0");
    }
}
