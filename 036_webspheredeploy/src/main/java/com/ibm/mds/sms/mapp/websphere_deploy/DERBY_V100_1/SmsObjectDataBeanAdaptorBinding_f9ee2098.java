/*
 * Describes to the EJB persistence layer how the SmsObjectData bean is stored in one relational
 * table. getMetadata publishes the table, the bean type and the view that maps one onto the other.
 * createDataAccessSpecs lists fourteen operations, each tied to a function of a function set class
 * named by string. getExtractor supplies the column positions used to read rows back. The same
 * five columns and the same two-key order appear in the extractor, the table type, the bean type
 * and the view's select list, so they must change together. getProperties and the constructor
 * share one settings map.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

import java.util.ArrayList;
import java.util.Collection;

import javax.resource.ResourceException;

/**
 * Apart from the properties map this class holds no state; getExtractor, getInjector, getMetadata
 * and createDataAccessSpecs build new objects on each call.
 */
public class SmsObjectDataBeanAdaptorBinding_f9ee2098 implements com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding
{
  /**
   * Shared settings map: the constructor seeds VERSION and getProperties adds two flags, then
   * hands out this same instance, so callers see and can alter live state.
   */
  private java.util.HashMap properties = new java.util.HashMap();

  public com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor getExtractor()
  {
    // A new extractor is made on each call, so every WholeRowExtractor built in
    // createDataAccessSpecs wraps its own one.
    com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor ex = new SmsObjectDataBeanExtractor_f9ee2098();
    // primary key of this bean
    int[] pkeys = { 1, 2 };
    // 1 and 2 line up with ELEMENTID and ASSIGNMENTID, the first two entries of the view's select
    // list and the order of keys0 and keys2; reordering either side would pair keys with the wrong
    // columns.
    ex.setPrimaryKeyColumns(pkeys);

    // data columns of this bean
    int[] data = { 1, 2, 3, 4, 5 };
    // All five select-list columns, 1 to 5, are data columns; a new column needs a position here
    // and an entry in each metadata column list.
    ex.setDataColumns(data);

    return ex;
  }
  
  public com.ibm.ws.ejbpersistence.beanextensions.EJBInjector getInjector()
  {
    // A fresh injector per call; this class keeps no reference to it.
    return new SmsObjectDataBeanInjectorImpl_f9ee2098();
  }

  public com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter()
  {
    // Delegates to the relational adapter factory and keeps no reference to the result.
    return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();
  }

  // Get the table metadata info
  public Object[] getMetadata()
  {
    // Six slots in a fixed order: alias, physical table type, empty udt1 type, bean type, the view
    // joining them, and application options. Entries refer to one another by the group name
    // SmsObjectData, an underscore and the entry name; for example, the alias points at
    // SmsObjectData_SmsObjectData1_Table, which is the table type at index 1.
    Object[] extcat = new OSQLExternalCatalogEntry[6];
    
    extcat[0] = new OSQLExternalCatalogRDBAlias("SmsObjectData", "SmsObjectData1_Alias", "CLOUDSCAPE", "SMSOBJECTDATA", "SmsObjectData_SmsObjectData1_Table", 0, 0, 0);
    // Physical table columns in upper case, in the same order as the extractor's positions 1 to 5.
    OSQLExternalColumnDef[] cols0 = new OSQLExternalColumnDef[5];
    cols0[0] = new OSQLExternalColumnDef("ELEMENTID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    cols0[1] = new OSQLExternalColumnDef("ASSIGNMENTID", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
    cols0[2] = new OSQLExternalColumnDef("SAVEDOBJECT", new String(), 0, new String(), 0, true, 27, 4000, 500, true, 0, -1, 0, false);
    cols0[3] = new OSQLExternalColumnDef("CREATETIME", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
    cols0[4] = new OSQLExternalColumnDef("EXPIRETIME", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
    // Key names repeat entries of cols0 and keep the order ELEMENTID then ASSIGNMENTID that
    // getExtractor uses.
    String[] keys0 = new String[2];
    keys0[0] = "ELEMENTID";
    keys0[1] = "ASSIGNMENTID";
    extcat[1] = new OSQLExternalCatalogType("SmsObjectData", "SmsObjectData1_Table", null, cols0, keys0);
    // udt1 has no columns and no keys; it only names java.io.Serializable so savedobject in cols2
    // can refer to it as SmsObjectData_udt1.
    OSQLExternalColumnDef[] cols1 = new OSQLExternalColumnDef[0];
    String[] keys1 = (String[]) null;
    extcat[2] = new OSQLExternalCatalogType("SmsObjectData", "udt1", "java.io.Serializable", cols1, keys1);
    // Bean-side attributes in lower case, in the same five-slot order as cols0; only savedobject
    // carries a type name, and its code differs from that of its table column.
    OSQLExternalColumnDef[] cols2 = new OSQLExternalColumnDef[5];
    cols2[0] = new OSQLExternalColumnDef("elementid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    cols2[1] = new OSQLExternalColumnDef("assignmentid", new String(), 0, new String(), 0, true, 71, 0, 500, false, 0, -1, 0, false);
    cols2[2] = new OSQLExternalColumnDef("savedobject", "SmsObjectData_udt1", 0, new String(), 0, true, 144, 0, 500, false, -1, 0, 132, false);
    cols2[3] = new OSQLExternalColumnDef("createtime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
    cols2[4] = new OSQLExternalColumnDef("expiretime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
    // Same order as keys0 and as the extractor's key positions 1 and 2.
    String[] keys2 = new String[2];
    keys2[0] = "elementid";
    keys2[1] = "assignmentid";
    extcat[3] = new OSQLExternalCatalogType("SmsObjectData", "SmsObjectData_BO", "com.ibm.mds.sms.mapp.SmsObjectDataBean", cols2, keys2);
    
    // These three arrays are left null for the view.
    String[] usind0 = (String[]) null; 	    
    String[] pnfn = (String[]) null; 	       	    
    String[] colcst = (String[]) null;
    // Maps the alias onto the bean type: the select list yields the five columns in extractor
    // order, and SAVEDOBJECT passes through the same converter class that
    // SmsObjectDataBeanCacheEntryImpl_f9ee2098 uses to turn its byte array into a Serializable.
    extcat[4] = new OSQLExternalCatalogView("SmsObjectData", "SmsObjectData_SmsObjectData_BO", "SmsObjectData_SmsObjectData1_Alias", usind0, pnfn, "select t1.ELEMENTID,t1.ASSIGNMENTID,_converter(\"com.ibm.vap.converters.streams.VapBinaryStreamToSerializableObjectConverter\",t1.SAVEDOBJECT),t1.CREATETIME,t1.EXPIRETIME from _this t1", null, colcst, 0, (String) null);
    
    // Fills index 5, the last of the six slots.
    extcat[5] = new OSQLExternalSysApplOptions(14, false);
    return extcat;
  }

  /**
   * This method generates a collection of DataAccessSpecs
   * for this bean type. 
   */
  public java.util.Collection createDataAccessSpecs() throws ResourceException
  {
    // A capacity of 14 equals the number of specs added below, so the list never has to grow.
    Collection specs = new ArrayList(14);
    
    EJBDataAccessSpec spec;
    WSInteractionSpecImpl interaction;
    
    // Every block follows one pattern: a new interaction names the function set class and one
    // function in it, while the spec name and input record name group the variants of one
    // operation.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    // The function set is found by this string alone, so renaming or moving that class means
    // changing all fourteen copies.
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("Create");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("Create");
    spec.setInputRecordName("Create");
    spec.setOptimistic(false);
    spec.setType(1);
    // Each spec names the same SmsObjectData group that every getMetadata entry uses.
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    specs.add(spec);
    
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("Remove");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("Remove");
    spec.setInputRecordName("Remove");
    spec.setOptimistic(false);
    spec.setType(3);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    specs.add(spec);
    
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("Store");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(false);
    spec.setType(2);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    specs.add(spec);
    
    // Second Store variant: same spec and record name, but optimistic and calling StoreUsingOCC
    // instead of Store.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("StoreUsingOCC");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(true);
    spec.setType(2);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    specs.add(spec);
    
    // Finders come in pairs: the first has read access and the plain function name, and the second
    // has read access false and the function name ending in 444Update; both share the spec name,
    // record name and extractor setup.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("FindByElementAssignment");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("FindByElementAssignment");
    spec.setInputRecordName("FindByElementAssignment");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    spec.setReadAccess(true);
    // No duplicates and a single result: at most one row is expected for an element and
    // assignment.
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    // Rows are read whole through a fresh extractor, with keys at positions 1 and 2 and data at 1
    // to 5.
    spec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    specs.add(spec);
    
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("FindByElementAssignment444Update");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("FindByElementAssignment");
    spec.setInputRecordName("FindByElementAssignment");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    specs.add(spec);
    
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("FindExpiredData");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("FindExpiredData");
    spec.setInputRecordName("FindExpiredData");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    spec.setReadAccess(true);
    // Unlike the other finders, expired data can match many rows, so duplicates are allowed and
    // more than one result is expected.
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    specs.add(spec);
    
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("FindExpiredData444Update");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("FindExpiredData");
    spec.setInputRecordName("FindExpiredData");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    specs.add(spec);
    
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("FindByPrimaryKey");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    // Same flags as FindByElementAssignment, but with type code 8 instead of 4.
    spec.setType(8);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    specs.add(spec);
    
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("FindByPrimaryKey444Update");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    spec.setType(8);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    specs.add(spec);
    
    // ReadReadChecking pair: the optimistic entry calls ReadReadChecking and the other calls
    // ReadReadCheckingForUpdate; neither sets an extractor or read-access flags.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("ReadReadChecking");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    spec.setOptimistic(true);
    spec.setType(10);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    specs.add(spec);
    
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("ReadReadCheckingForUpdate");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    spec.setOptimistic(false);
    spec.setType(10);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    specs.add(spec);
    
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("PartialStore");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(false);
    spec.setType(0);
    // Partial updates reuse the Store spec and record names and are set apart by this property,
    // type 0 and the PartialStore function names.
    spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    specs.add(spec);
    
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interaction = new WSInteractionSpecImpl();
    interaction.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1.SmsObjectDataBeanFunctionSet_f9ee2098");
    interaction.setFunctionName("PartialStoreUsingOCC");
    spec.setInteractionSpec(interaction);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(true);
    spec.setType(0);
    spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    spec.setQueryScope(new String[] { "SmsObjectData" }); 
    specs.add(spec);
    
    // Four of the fourteen specs share the name Store; they differ only in the optimistic flag,
    // the type and the partial property.
    return specs;
  }   

  public java.util.HashMap getProperties()
  {
    // These keys are put again on each call and overwrite the earlier values, so unless a caller
    // adds others the map holds three entries however often this runs.
    properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
    properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
    // Returns the field itself, not a copy.
    return properties;
  }

  public SmsObjectDataBeanAdaptorBinding_f9ee2098()
  {
    // Set once per instance; getProperties never rewrites it.
    properties.put("VERSION", "7.0.0.0");
  }
}
