/*
 * Describes to a WebSphere EJB persistence layer how one entity bean is stored in an Oracle table.
 * The class supplies an extractor that reads the columns of a result row, an injector, a
 * relational adapter, and object-query metadata that links the TERMINALSTATUSNOTIFICATIONDATA
 * table to the bean's attributes through an alias, two column catalogs and a view. It also builds
 * sixteen data access specs that bind operation names to functions of a single function set class.
 * The column order is fixed in three places: the extractor's column numbers, the column definition
 * arrays and the view's select list. All three must change together.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1;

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
 * Implements EJBAdapterBinding, so a caller holding that interface gets the extractor, injector,
 * adapter, query metadata, access specs and properties for this bean from one object.
 */
public class TerminalStatusNotificationDataBeanAdaptorBinding_87dfa44d implements EJBAdapterBinding{
    /**
     * The constructor fills this map and getProperties adds to it. Every caller of getProperties
     * therefore receives and shares this same instance, not a copy.
     */
    private HashMap properties = new HashMap();

    /**
     * Returns a newly built extractor on each call, so each finder spec in createDataAccessSpecs
     * wraps its own instance and none of them shares column settings with another.
     */
    public EJBExtractor getExtractor(){
        AbstractEJBExtractor e = new TerminalStatusNotificationDataBeanExtractor_87dfa44d();
        // Column 11 is the key because TRANSACTIONID is the eleventh entry in the view's select
        // list (ADDRESSES is 1, ASSIGNMENTID is 2, and so on to TRANSACTIONID at 11), which is
        // colDefs[10]. Moving that column in the select list means changing this number to match.
        e.setPrimaryKeyColumns(new int[] {11});
        // Reads all seventeen columns by 1-based position, in the same order as the select list in
        // getMetadata. Adding or removing a column means extending this array and both column
        // definition arrays together.
        e.setDataColumns(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17});
        return e;
    }

    /**
     * Returns a new injector on each call and keeps no reference to it, so two callers never share
     * one.
     */
    public EJBInjector getInjector(){
        return new TerminalStatusNotificationDataBeanInjectorImpl_87dfa44d();
    }

    /**
     * Each call asks WSRelationalRAAdapter for an adapter, and nothing is cached in this class.
     */
    public EJBToRAAdapter getAdapter(){
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Builds five catalog entries in order: the table alias, the table's columns, the bean's
     * attributes, the view linking them, and an options entry. Each entry names its owner with the
     * same first argument, TerminalStatusNotificationData, and that name is also the query scope
     * given to every access spec.
     */
    public Object[] getMetadata(){
        // The array length of 5 must match the number of entries filled below. An unfilled slot
        // would be returned as null.
        com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry[] result=new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry[5];
        String[] cols;
        // Ties the alias name to the Oracle table TERMINALSTATUSNOTIFICATIONDATA. The view in
        // result[3] refers to this alias by its full qualified name, so renaming the alias means
        // editing both strings.
        result[0]=new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias("TerminalStatusNotificationData","TerminalStatusNotificationData1_Alias","ORACLE","TERMINALSTATUSNOTIFICATIONDATA","TerminalStatusNotificationData_TerminalStatusNotificationData1_Table",10,0,0);
        // Lists the table's seventeen columns under their database names in upper case. Index i
        // here matches data column i+1 in getExtractor.
        com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] colDefs=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[17];
        colDefs[0]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("ADDRESSES", new String(""),0, new String(""),0,true,25,250,500,false,0,-1,0,false);
        colDefs[1]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("ASSIGNMENTID", new String(""),0, new String(""),0,true,71,0,500,true,0,-1,0,false);
        colDefs[2]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("ATTRIBUTES", new String(""),0, new String(""),0,true,25,250,500,false,0,-1,0,false);
        colDefs[3]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("CHECKIMMEDIATE", new String(""),0, new String(""),0,true,129,0,500,true,0,-1,0,false);
        colDefs[4]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("CORRELATOR", new String(""),0, new String(""),0,true,25,250,500,false,0,-1,0,false);
        colDefs[5]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("CREATETIME", new String(""),0, new String(""),0,true,151,0,500,false,0,-1,0,false);
        colDefs[6]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("CRITERIA", new String(""),0, new String(""),0,true,25,250,500,false,0,-1,0,false);
        colDefs[7]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("DURATION", new String(""),0, new String(""),0,true,71,0,500,true,0,-1,0,false);
        colDefs[8]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("ENDPOINT", new String(""),0, new String(""),0,true,25,250,500,false,0,-1,0,false);
        colDefs[9]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("EXPIRYTIME", new String(""),0, new String(""),0,true,151,0,500,false,0,-1,0,false);
        colDefs[10]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("TRANSACTIONID", new String(""),0, new String(""),0,true,25,250,500,true,0,-1,0,false);
        colDefs[11]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("SERVICEID", new String(""),0, new String(""),0,true,25,250,500,false,0,-1,0,false);
        colDefs[12]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("REQUESTERID", new String(""),0, new String(""),0,true,25,250,500,false,0,-1,0,false);
        colDefs[13]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("NOTECOUNT", new String(""),0, new String(""),0,true,71,0,500,true,0,-1,0,false);
        colDefs[14]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("INTERFACENAME", new String(""),0, new String(""),0,true,25,250,500,false,0,-1,0,false);
        colDefs[15]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("FREQUENCY", new String(""),0, new String(""),0,true,71,0,500,true,0,-1,0,false);
        colDefs[16]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("FREQUENCYTIME", new String(""),0, new String(""),0,true,151,0,500,false,0,-1,0,false);
        // Marks TRANSACTIONID as the key of the table type. This agrees with primary key column 11
        // in getExtractor.
        cols=new String[] {"TRANSACTIONID"};
        result[1]=new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("TerminalStatusNotificationData","TerminalStatusNotificationData1_Table",null,colDefs,cols);
        // Holds the bean side of the mapping under lower-case attribute names, again seventeen
        // entries in the same order as the table columns. Some numeric arguments differ from the
        // table entries. The string columns carry 0 where the table carries 250, checkimmediate
        // carries 20 where the table carries 129, and the last flag is true for assignmentid,
        // checkimmediate, duration, notecount and frequency.
        com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] colDefs1=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[17];
        colDefs1[0]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("addresses", new String(""),0, new String(""),0,true,25,0,500,false,0,-1,0,false);
        colDefs1[1]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("assignmentid", new String(""),0, new String(""),0,true,71,0,500,true,0,-1,0,true);
        colDefs1[2]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("attributes", new String(""),0, new String(""),0,true,25,0,500,false,0,-1,0,false);
        colDefs1[3]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("checkimmediate", new String(""),0, new String(""),0,true,20,0,500,true,0,-1,0,true);
        colDefs1[4]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("correlator", new String(""),0, new String(""),0,true,25,0,500,false,0,-1,0,false);
        colDefs1[5]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("createtime", new String(""),0, new String(""),0,true,151,0,500,false,0,-1,0,false);
        colDefs1[6]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("criteria", new String(""),0, new String(""),0,true,25,0,500,false,0,-1,0,false);
        colDefs1[7]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("duration", new String(""),0, new String(""),0,true,71,0,500,true,0,-1,0,true);
        colDefs1[8]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("endpoint", new String(""),0, new String(""),0,true,25,0,500,false,0,-1,0,false);
        colDefs1[9]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("expirytime", new String(""),0, new String(""),0,true,151,0,500,false,0,-1,0,false);
        colDefs1[10]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("transactionid", new String(""),0, new String(""),0,true,25,0,500,false,0,-1,0,false);
        colDefs1[11]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("serviceid", new String(""),0, new String(""),0,true,25,0,500,false,0,-1,0,false);
        colDefs1[12]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("requesterid", new String(""),0, new String(""),0,true,25,0,500,false,0,-1,0,false);
        colDefs1[13]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("notecount", new String(""),0, new String(""),0,true,71,0,500,true,0,-1,0,true);
        colDefs1[14]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("interfacename", new String(""),0, new String(""),0,true,25,0,500,false,0,-1,0,false);
        colDefs1[15]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("frequency", new String(""),0, new String(""),0,true,71,0,500,true,0,-1,0,true);
        colDefs1[16]=new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("frequencytime", new String(""),0, new String(""),0,true,151,0,500,false,0,-1,0,false);
        // The key of the bean type is transactionid, which keeps it consistent with the table key
        // above.
        cols=new String[] {"transactionid"};
        // This is the only catalog entry given the bean class name. It is how the query layer
        // reaches the bean's attributes.
        result[2]=new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("TerminalStatusNotificationData","TerminalStatusNotificationData_BO","com.ibm.mds.stat.mapp.parlay.TerminalStatusNotificationDataBean",colDefs1,cols);
        // Both column arrays passed to the view are null, so the view gets its columns only from
        // the select text and not from a separate list.
        cols=(String[])null;
        String[] cols2=(String[])null;
        // The view maps the bean type onto the table alias. Its select list names every table
        // column in the same order as colDefs, which is why the extractor can read them by
        // position from 1 to 17.
        result[3]=new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView("TerminalStatusNotificationData","TerminalStatusNotificationData_TerminalStatusNotificationData_BO","TerminalStatusNotificationData_TerminalStatusNotificationData1_Alias",cols,cols2,"select t1.ADDRESSES,t1.ASSIGNMENTID,t1.ATTRIBUTES,t1.CHECKIMMEDIATE,t1.CORRELATOR,t1.CREATETIME,t1.CRITERIA,t1.DURATION,t1.ENDPOINT,t1.EXPIRYTIME,t1.TRANSACTIONID,t1.SERVICEID,t1.REQUESTERID,t1.NOTECOUNT,t1.INTERFACENAME,t1.FREQUENCY,t1.FREQUENCYTIME from _this t1",null,cols2,0,null);
        // Appended last. It is the fifth entry that fills the array of length 5.
        result[4]=new com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions(14,false);
        return result;
    }

    /**
     * Builds one spec per operation, and each one points at a function in the same function set
     * class. Several specs share a spec name and input record name: Store appears four times and
     * each finder twice. Each spec in such a group has its own function name, and they also differ
     * in the optimistic flag, the read-access flag or the partial-update property.
     */
    public Collection createDataAccessSpecs() throws ResourceException{
        // The initial capacity of 16 matches the number of specs added below. Those are Create,
        // Remove, four Store variants, three pairs of finders, FindByPrimaryKey and its update
        // form, and the two ReadReadChecking forms.
        Collection accessSpecs = new ArrayList(16);
        EJBDataAccessSpec dataAccessSpec;
        WSInteractionSpecImpl interactionSpec;

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        // Each spec in this method uses this function set name, so renaming or moving that class
        // means changing all sixteen strings.
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("Create");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Create");
        dataAccessSpec.setInputRecordName("Create");
        // Create and Remove are not optimistic and have no extractor, because they return no rows
        // to read.
        dataAccessSpec.setOptimistic(false);
        // The type codes are set in the same way across the method. Finders by correlator, by
        // assignment id and for all correlators use 4, FindByPrimaryKey uses 8, both
        // ReadReadChecking forms use 10, and both partial stores use 0.
        dataAccessSpec.setType(1);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("Remove");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Remove");
        dataAccessSpec.setInputRecordName("Remove");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(3);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("Store");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(2);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        // This spec shares the spec name and record name Store with the previous spec. It differs
        // only in its function name and in being optimistic, so those two settings are what tell
        // the two store paths apart.
        interactionSpec.setFunctionName("StoreUsingOCC");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        dataAccessSpec.setOptimistic(true);
        dataAccessSpec.setType(2);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("FindByCorrelator");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByCorrelator");
        dataAccessSpec.setInputRecordName("FindByCorrelator");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(4);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        // Read access is true here, while the 444Update twin below sets it false. Each finder is
        // registered in both forms under the same spec name.
        dataAccessSpec.setReadAccess(true);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        // A single result is requested, and duplicates are neither allowed nor expected. This fits
        // a lookup that should match at most one row.
        dataAccessSpec.setSingleResult(true);
        // Wraps a fresh extractor from getExtractor, so rows returned by this finder are read
        // through the same primary key and data column numbers as every other finder.
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        // The 444Update function name is the only place the update form differs from the read
        // form, apart from the read-access flag being false.
        interactionSpec.setFunctionName("FindByCorrelator444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByCorrelator");
        dataAccessSpec.setInputRecordName("FindByCorrelator");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(4);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("FindByPrimaryKey");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        // The primary-key lookup uses type 8, unlike the other finders, which use 4. Its two forms
        // follow the same read/update pairing as the other finders.
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        dataAccessSpec.setReadAccess(true);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("FindByPrimaryKey444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("FindAllCorrelators");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindAllCorrelators");
        dataAccessSpec.setInputRecordName("FindAllCorrelators");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(4);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        dataAccessSpec.setReadAccess(true);
        // FindAllCorrelators is the only finder that allows duplicates, expects them, and returns
        // many rows instead of a single result. A caller must therefore handle a collection, which
        // may be empty.
        dataAccessSpec.setAllowDuplicates(true);
        dataAccessSpec.setContainsDuplicates(true);
        dataAccessSpec.setSingleResult(false);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("FindAllCorrelators444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindAllCorrelators");
        dataAccessSpec.setInputRecordName("FindAllCorrelators");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(4);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(true);
        dataAccessSpec.setContainsDuplicates(true);
        dataAccessSpec.setSingleResult(false);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("FindByAssignmentId");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByAssignmentId");
        dataAccessSpec.setInputRecordName("FindByAssignmentId");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(4);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        dataAccessSpec.setReadAccess(true);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        // The lookup by assignment id is configured like the correlator finder, with a single
        // result and no duplicates.
        dataAccessSpec.setSingleResult(true);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("FindByAssignmentId444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByAssignmentId");
        dataAccessSpec.setInputRecordName("FindByAssignmentId");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(4);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("ReadReadChecking");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("ReadReadChecking");
        dataAccessSpec.setInputRecordName("ReadReadChecking");
        // The plain ReadReadChecking spec is optimistic, while ReadReadCheckingForUpdate below is
        // not. That flag and the function name are the only settings that differ between the two.
        dataAccessSpec.setOptimistic(true);
        // Neither ReadReadChecking spec sets an extractor or read-access flag; apart from the
        // optimistic flag, their settings match the Create and Remove pattern.
        dataAccessSpec.setType(10);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("ReadReadChecking");
        dataAccessSpec.setInputRecordName("ReadReadChecking");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(10);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("PartialStore");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        dataAccessSpec.setOptimistic(false);
        // The partial stores use type 0 rather than the 2 used by the full stores, and they are
        // the only specs carrying the IS_PARTIAL_UPDATE property.
        dataAccessSpec.setType(0);
        // This property is the one setting that tells this spec apart from the full Store spec,
        // which has the same spec name and record name.
        dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        accessSpecs.add(dataAccessSpec);

        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanFunctionSet_87dfa44d");
        interactionSpec.setFunctionName("PartialStoreUsingOCC");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        // This is the optimistic counterpart of PartialStore, just as StoreUsingOCC is for Store.
        dataAccessSpec.setOptimistic(true);
        dataAccessSpec.setType(0);
        dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        dataAccessSpec.setQueryScope(new String[] {"TerminalStatusNotificationData"});
        accessSpecs.add(dataAccessSpec);

        // The returned list is built anew on each call, so changes a caller makes to it do not
        // affect later calls.
        return accessSpecs;
    }

    /**
     * Writes two keys into the shared map on every call and then returns it. Repeated calls
     * overwrite the same keys with the same values, so the map holds three entries after the first
     * call, counting the VERSION key set by the constructor.
     */
    public HashMap getProperties(){
        // Both flags are set to false here. They are stored as Boolean objects rather than
        // primitives because the map is a raw HashMap.
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        // Returns the field itself, so anything a caller puts into or removes from this map is
        // visible to later calls.
        return properties;
    }

    /**
     * Only the VERSION key is set at construction. The two flag keys are added later, by the first
     * call to getProperties.
     */
    public TerminalStatusNotificationDataBeanAdaptorBinding_87dfa44d(){
        properties.put("VERSION", "7.0.0.0");
    }

}
