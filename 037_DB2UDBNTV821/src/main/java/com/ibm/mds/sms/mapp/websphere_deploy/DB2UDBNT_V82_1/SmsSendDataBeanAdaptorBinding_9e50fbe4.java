/*
 * Describes how the SmsSendData bean maps onto one database table, in the form the EJB persistence
 * layer asks for through EJBAdapterBinding. getMetadata links a table type, a bean type and a
 * select view through shared qualified names. getExtractor's key and data positions line up with
 * that view's select list. createDataAccessSpecs returns 76 specs, one per function of a single
 * function set. Each finder's four variants share one spec name, and each variant wraps its own
 * fresh extractor from getExtractor. The properties field is shared state: the constructor seeds
 * VERSION, and getProperties adds three flags before handing the same map back.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

/**
 * This adaptor binding class exposes the metadata and provides the general 
 * configuration of the Adaptor for the SmsSendData bean.
 *  <br>
 *  <br><b>VERSION:</b>
 *  <br>This property is used to indicate the version of the product which generated the binding.
 */

public class SmsSendDataBeanAdaptorBinding_9e50fbe4 implements com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding
{
    /**
     * Per-instance map of binding properties. It starts empty when the field is initialised and
     * gets VERSION from the constructor. It gains three more keys the first time getProperties
     * runs. getProperties returns this very object, so a caller that adds, removes or replaces
     * entries changes what later callers see, including the VERSION entry. Worked count: a fresh
     * instance holds one entry. After one getProperties call it holds four, and further calls keep
     * it at four because they re-put the same three keys.
     */
    private java.util.HashMap properties = new java.util.HashMap();

    /**
     * This method returns the extractor for the bean, configured with its 
     * primary key and data columns.
     * 
     * @return The extractor to be used for the bean
     */
    public
    com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor getExtractor()
    {
        // Every call builds a new extractor object, so one caller's settings never reach another
        // caller's extractor. createDataAccessSpecs depends on this: it calls getExtractor once
        // per finder spec, 68 times in all, and wraps each result separately. The local is typed
        // as AbstractEJBExtractor, and the two column setters below are called through that type
        // before the object leaves as an EJBExtractor. Renaming or moving
        // SmsSendDataBeanExtractor_9e50fbe4 means changing this reference.
        com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor abstractresult = new com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanExtractor_9e50fbe4();
                // These key positions line up with 1-based positions in the view's select list
                // built in getMetadata. Position 1 is t1.TRANSACTIONID, 2 is t1.SEGMENTNUMBER and
                // 9 is t1.DESTINATION. Those are exactly the three names in both key arrays there,
                // in uppercase and lowercase forms. Adding, removing or reordering a selected
                // column shifts these numbers. For example, inserting a column before DESTINATION
                // would move it to position 10, and a 9 left here would then point at the column
                // before it.
                abstractresult.setPrimaryKeyColumns(new int[]  { 1, 2, 9 });
                // Data positions 1 through 16 cover every position of the 16-column select list in
                // getMetadata, in the same order as colList0 and colList1 there. The key positions
                // 1, 2 and 9 appear in this list as well: the key set is a subset of the data set,
                // not a separate range. Adding a column to the table and the view needs a 17 here,
                // and both column-definition arrays in getMetadata must grow from 16 to 17 entries
                // so their indexes stay aligned.
                abstractresult.setDataColumns(new int[]  { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 });
                // The configured extractor leaves through the EJBExtractor interface type. Inside
                // this class, every caller is a finder spec in createDataAccessSpecs, and each
                // passes the result straight into a WholeRowExtractor constructor. A new object is
                // made per call, so setting anything on one returned extractor has no effect on
                // extractors handed out before or after it.
                return abstractresult;
    }

    /**
     * This method returns the injector for the bean.
     * 
     * @return The injector to be used for the bean
     */
    public
    com.ibm.ws.ejbpersistence.beanextensions.EJBInjector getInjector()
    {
        // A fresh SmsSendDataBeanInjectorImpl_9e50fbe4 is created on each call, and this method
        // applies no configuration to it. That differs from getExtractor, which sets key and data
        // column positions before returning. Any setup the injector needs therefore has to come
        // from its own class, since this binding passes it nothing. Repeated calls give distinct
        // objects, so any per-object state in the injector is not shared through this method.
        com.ibm.ws.ejbpersistence.beanextensions.EJBInjector result = new com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanInjectorImpl_9e50fbe4();
                return result;
    }

    /**
     * Hands back a relational resource-adapter bridge from the WSRelationalRAAdapter.createAdapter
     * static factory, adding no SmsSendData-specific settings of its own. The table-specific
     * details are carried instead by getMetadata and by the function set that every data-access
     * spec names. The declared EJBToRAAdapter type is the whole contract a caller gets from this
     * method.
     */
    public
    com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter()
    {
        // Whether createAdapter returns a new object or a shared one on each call is decided
        // inside that factory, not here; this method forwards whatever it returns. There is no try
        // block, so anything the factory throws propagates to the caller unchanged.
        com.ibm.websphere.ejbpersistence.EJBToRAAdapter result = com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();
        return result;
    }

    /**
     * This method returns the metadata for the adapter.
     * 
     * @return Metadata required for mappings
     */
    public
    Object[] getMetadata()
    {
        
        // The returned array has exactly five slots, filled in a fixed order. Slot 0 is the RDB
        // alias and slot 1 the table type built from colList0. Slot 2 is the bean type built from
        // colList1, slot 3 the select view and slot 4 the options entry. Every slot is assigned
        // below before the return, so no null gaps remain. The array is typed as
        // OSQLExternalCatalogEntry but returned as Object[], so a caller reading it back must cast
        // each element. Adding an entry means raising the length from 5 and assigning the new
        // index.
        com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry [] result = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry [5];
        // The alias combines the scope name SmsSendData, its own name SmsSendData1_Alias, the
        // DB2NT string, the physical name SMSSENDDATA and the qualified name
        // SmsSendData_SmsSendData1_Table. That qualified name is the scope, an underscore and the
        // table type name used in slot 1. The view in slot 3 names SmsSendData_SmsSendData1_Alias,
        // built the same way from this alias's name. Renaming either the alias or the table type
        // requires changing the matching qualified string; otherwise the names stop matching. The
        // trailing 8, 2 and 1 are passed as they stand.
        result[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias("SmsSendData", "SmsSendData1_Alias", "DB2NT", "SMSSENDDATA", "SmsSendData_SmsSendData1_Table", 8, 2, 1);
        // colList0 holds the sixteen column definitions for the physical table, in the same order
        // as the view's select list and as colList1 for the bean type. Index k here, index k in
        // colList1 and position k+1 in the select list all describe the same field. For instance,
        // index 8 is DESTINATION here, destination in colList1 and the ninth selected column. That
        // matches the 9 among getExtractor's key positions.
        com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef [] colList0 = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef [16];
        // Every definition in both lists passes the same values in several places: two new
        // String() instances, each followed by 0; true as the sixth argument; 500 as the ninth;
        // and 0, -1, 0 as the eleventh to thirteenth. Only the name, the seventh and eighth
        // arguments and the tenth and fourteenth booleans vary. TRANSACTIONID belongs to the nine
        // columns that pass 25 as the seventh argument. Those columns pass 250 as the eighth
        // argument in this list, while colList1 passes 0 there for the same fields.
        colList0[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("TRANSACTIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
        // SEGMENTNUMBER is the second key column and the first of four columns that pass 71 as the
        // seventh argument; the others are ASSIGNMENTID, MESSAGELENGTH and DELIVERYSTATUS. All
        // four pass 0 as the eighth argument in both lists. At index 1 it matches position 2 in
        // the view's select list and the 2 among getExtractor's key positions. Its tenth argument
        // is true here but false in colList1, the same split seen on the other two key columns.
        colList0[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("SEGMENTNUMBER", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
        // CREATETIME opens a run of three columns that pass 151 as the seventh argument;
        // EXPIRETIME and DELIVERYTIME follow it. Of the three, only CREATETIME has its tenth
        // argument set to true in this list. In colList1 all three pass false for both booleans,
        // so the flags in one list do not follow from the other, and each list has to be edited on
        // its own.
        colList0[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("CREATETIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
        // EXPIRETIME and DELIVERYTIME, on the next line, share every argument except their names:
        // seventh argument 151, eighth 0 and both booleans false. They sit at indexes 3 and 4,
        // making them the fourth and fifth selected columns in the view. Neither the key positions
        // nor any other setting in this class picks out those positions.
        colList0[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("EXPIRETIME", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        colList0[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("DELIVERYTIME", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        // ASSIGNMENTID has its tenth argument false in this table list. In colList1, both its
        // tenth and fourteenth arguments are true. The same bean-side pair of trues appears on
        // messagelength and deliverystatus, and on no other attribute. The two lists set these
        // booleans independently, so changing one list does not imply the same change in the
        // other.
        colList0[5] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("ASSIGNMENTID", new String(), 0, new String(), 0, true, 71, 0, 500, false, 0, -1, 0, false);
        // CHARGING is the first 25-coded column that is not a key. Like every 25-coded column in
        // colList0, it passes 250 as the eighth argument, and its tenth argument is false. As
        // index 6, it is the seventh selected column in the view, between ASSIGNMENTID and
        // MESSAGELENGTH.
        colList0[6] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("CHARGING", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
        colList0[7] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("MESSAGELENGTH", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
        // DESTINATION, at index 8, is the third key column, and its tenth argument is true, as on
        // the other two key columns. The key columns are therefore not contiguous: they sit at
        // select positions 1, 2 and 9, with six non-key columns between SEGMENTNUMBER and
        // DESTINATION. That gap is why getExtractor lists 1, 2, 9 rather than three consecutive
        // numbers.
        colList0[8] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("DESTINATION", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
        // REQUESTER and SERVICE, at indexes 9 and 10, are the only non-key 25-coded columns whose
        // tenth argument is true in this list. The other non-key columns with that flag set are
        // CREATETIME, MESSAGELENGTH and DELIVERYSTATUS. On the bean side, both fields pass false
        // for both booleans.
        colList0[9] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("REQUESTER", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
        colList0[10] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("SERVICE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
        colList0[11] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("CORRELATOR", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
        // DELIVERYSTATUS, at index 12, is the last 71-coded column and the last one whose tenth
        // argument is true here. Of its neighbours, CORRELATOR comes before it, and ATTRIBUTES,
        // NETWORKID and ELEMENTID come after. All four are 25-coded, with 250 as the eighth
        // argument and both booleans false.
        colList0[12] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("DELIVERYSTATUS", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
        colList0[13] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("ATTRIBUTES", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
        colList0[14] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("NETWORKID", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
        colList0[15] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("ELEMENTID", new String(), 0, new String(), 0, true, 25, 250, 500, false, 0, -1, 0, false);
        // keyIds0 names the key by column name rather than by position. Its order, TRANSACTIONID,
        // SEGMENTNUMBER, DESTINATION, follows the order of those columns in colList0 and of the
        // positions 1, 2, 9 in getExtractor. Each name is spelled exactly as in colList0,
        // uppercase included. keyIds1 uses the lowercase spellings from colList1 instead, so the
        // two arrays are not interchangeable.
        String[] keyIds0 = new String[3];
        keyIds0[0] = "TRANSACTIONID";
        keyIds0[1] = "SEGMENTNUMBER";
        keyIds0[2] = "DESTINATION";
        // Slot 1 is the table-level type, built from scope SmsSendData, name SmsSendData1_Table, a
        // null third argument, the sixteen physical columns and the three-column key. The null
        // contrasts with slot 2, which passes the bean class name
        // com.ibm.mds.sms.mapp.SmsSendDataBean in the same position; this table type passes no
        // class name. The alias in slot 0 refers to this type through the qualified string
        // SmsSendData_SmsSendData1_Table.
        result[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("SmsSendData", "SmsSendData1_Table", null, colList0, keyIds0);
        // colList1 repeats the sixteen fields as bean attributes, in the same order and with the
        // same seventh-argument values as colList0. It differs in using lowercase names and in
        // passing 0 rather than 250 as the eighth argument for the nine 25-coded fields. Keep this
        // array index-aligned with colList0. The view in slot 3 connects the select list, which
        // follows colList0's order, to the bean type built from this array.
        com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef [] colList1 = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef [16];
        // transactionid is the bean-side twin of TRANSACTIONID: same seventh argument 25, eighth
        // argument 0 instead of 250, and both booleans false, whereas the table definition sets
        // its tenth argument true. Of the eight table columns with that argument true, six have it
        // false on the bean side: the three keys, CREATETIME, REQUESTER and SERVICE. The other
        // two, MESSAGELENGTH and DELIVERYSTATUS, keep it true in both lists.
        colList1[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("transactionid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        colList1[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("segmentnumber", new String(), 0, new String(), 0, true, 71, 0, 500, false, 0, -1, 0, false);
        colList1[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("createtime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        colList1[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("expiretime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        colList1[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("deliverytime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
        // assignmentid is one of exactly three bean attributes, with messagelength and
        // deliverystatus, whose tenth and fourteenth arguments are both true. Every other
        // definition in either list passes false as the fourteenth argument. All three pass 71 as
        // the seventh argument. segmentnumber, the remaining 71-coded attribute, is a key field
        // and keeps both booleans false.
        colList1[5] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("assignmentid", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, true);
        colList1[6] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("charging", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        colList1[7] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("messagelength", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, true);
        // destination keeps index 8, the same as DESTINATION in colList0, so the third key
        // attribute lines up across both lists and with the third entry of keyIds1. Renaming it
        // here without also changing keyIds1 would leave the key array naming an attribute this
        // array no longer defines.
        colList1[8] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("destination", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        colList1[9] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("requester", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        colList1[10] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("service", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        colList1[11] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("correlator", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        // deliverystatus, at index 12 and select position 13, completes the trio of bean
        // attributes with both booleans true. If it moves in colList0 and the view, these
        // bean-side flags must move with it to the same new index, because the two arrays are
        // paired by index, not by name.
        colList1[12] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("deliverystatus", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, true);
        colList1[13] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("attributes", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        colList1[14] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("networkid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        colList1[15] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("elementid", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        // keyIds1 lists the same three key fields as keyIds0, in the same order, but uses the
        // lowercase attribute names from colList1. The two key arrays are separate String arrays
        // with nothing linking them in code. Changing the key, for example adding a fourth field,
        // has to be done in keyIds0, keyIds1 and getExtractor's key positions together.
        String[] keyIds1 = new String[3];
        keyIds1[0] = "transactionid";
        keyIds1[1] = "segmentnumber";
        keyIds1[2] = "destination";
        // Slot 2 describes the bean type SmsSendData_BO and is the only entry that names the Java
        // class com.ibm.mds.sms.mapp.SmsSendDataBean. Its qualified form, scope plus underscore
        // plus name, is SmsSendData_SmsSendData_BO, which is exactly the name given to the view in
        // slot 3. That shared string connects the view to this bean type rather than to the table
        // type in slot 1.
        result[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("SmsSendData", "SmsSendData_BO", "com.ibm.mds.sms.mapp.SmsSendDataBean", colList1, keyIds1);
        // These three arrays are explicitly cast nulls, passed straight to the view below. The
        // view is therefore built with no extra included column names, no from-scopes and no
        // included scopes. Only the alias name and the select text describe where its rows come
        // from. Supplying any of them means replacing the null here with a real String array.
        String[] extIncColNames0 = (String[])null;
        String[] fromScopes0 = (String[])null;
        String[] incScopes0 = (String[])null;
        // Slot 3 is the view named SmsSendData_SmsSendData_BO, built over the alias qualified as
        // SmsSendData_SmsSendData1_Alias. Its query selects all sixteen columns from _this under
        // the correlation name t1, in colList0 order. The ordinal of each column in this text is
        // what getExtractor's numbers line up with; for example, t1.MESSAGELENGTH is eighth and
        // t1.DESTINATION ninth. The two trailing nulls and the 0 between them are passed as they
        // stand.
        result[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView("SmsSendData", "SmsSendData_SmsSendData_BO", "SmsSendData_SmsSendData1_Alias", extIncColNames0, fromScopes0, "select t1.TRANSACTIONID,t1.SEGMENTNUMBER,t1.CREATETIME,t1.EXPIRETIME,t1.DELIVERYTIME,t1.ASSIGNMENTID,t1.CHARGING,t1.MESSAGELENGTH,t1.DESTINATION,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.DELIVERYSTATUS,t1.ATTRIBUTES,t1.NETWORKID,t1.ELEMENTID from _this t1", null, incScopes0, 0, null);
        // Slot 4 adds an application options entry, built from 14 and false, and it is the last
        // entry in the array. No other entry here refers to it by name, so it stands apart from
        // the name links between alias, types and view set up above.
        result[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions(14, false);
        // The five entries are returned in the order they were assigned, alias first and options
        // last. A caller that reads slots by position depends on that order. New entries appended
        // at the end would leave the existing positions unchanged.
        return result;
    }

  /**
     * This method returns all the instances of DataAccessSpec constructed for 
     * the function set of the bean.
     * 
     * @return Collection of all instances of DataAccessSpec
     */
    public java.util.Collection createDataAccessSpecs() throws
        javax.resource.ResourceException
    {
        // Estimate the size of the collection
        int size = 76;
        // Capacity 76 equals the number of specs added below. The count is four write specs
        // (Create, Remove, Store, StoreUsingOCC), seventeen finders with four variants each (68),
        // two ReadReadChecking specs and two PartialStore specs: 4 + 68 + 2 + 2 = 76. ArrayList
        // keeps insertion order, so entry n is the spec built with inputInteractionSpecN. Adding a
        // spec without raising the number only costs a resize.
        java.util.Collection result = new java.util.ArrayList(size);
        // DataAccessSpecFACTORY_TO_CREATE= Create
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec0 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    // Every spec in this method names this same function set class. The function
                    // name set next picks one function within that set, and it is the only field
                    // that tells apart variants sharing a spec name. The class name is repeated as
                    // a literal in all 76 blocks, with no shared constant, so renaming or moving
                    // the function set class means changing every copy.
                    inputInteractionSpec0.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // Create, at position 0, is one of eight specs that get no extractor and none
                    // of the read-access, duplicate or single-result flags. The others are Remove,
                    // Store, StoreUsingOCC, the two ReadReadChecking specs and the two
                    // PartialStore specs. The remaining 68 specs are finders, and each of those
                    // sets all four flags and attaches an extractor.
                    inputInteractionSpec0.setFunctionName("Create");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec0);
                    // Spec name and input record name hold the same string in all 76 specs. Some
                    // specs reuse another spec's name while keeping their own function name:
                    // StoreUsingOCC, both PartialStore specs, ReadReadCheckingForUpdate and the
                    // three non-read variants of every finder. The spec name therefore groups
                    // several functions under one label.
                    dataAccessSpec.setSpecName("Create");
                    dataAccessSpec.setInputRecordName("Create");
                    // Create is not optimistic. Among the four write specs at the start, only
                    // StoreUsingOCC sets this flag to true, and across the whole list only two
                    // more specs do, ReadReadChecking and PartialStoreUsingOCC.
                    dataAccessSpec.setOptimistic(false);
                    // Type values across this method: 1 for Create, 3 for Remove and 2 for Store
                    // and StoreUsingOCC. Sixteen of the seventeen finder groups use 4, and the
                    // four FindByPrimaryKey specs use 8. Both ReadReadChecking specs use 10, and
                    // both PartialStore specs use 0. Within each group sharing a spec name the
                    // value is uniform, except that the Store label spans types 2 and 0.
                    dataAccessSpec.setType(1);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= Remove
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec1 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec1.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // Remove, at position 1, matches Create except for its function name and its
                    // type 3. Like the other write specs at the start, it is not optimistic and
                    // gets no extractor.
                    inputInteractionSpec1.setFunctionName("Remove");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec1);
                    dataAccessSpec.setSpecName("Remove");
                    dataAccessSpec.setInputRecordName("Remove");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(3);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= Store
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec2 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec2.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // Store, at position 2, is the plain store function. StoreUsingOCC reuses its
                    // spec name and input record name, and so do PartialStore and
                    // PartialStoreUsingOCC near the end of the method. Four specs are therefore
                    // labelled Store. They are told apart by function name, by the optimistic
                    // flag, and by type: 2 for this pair and 0 for the partial pair.
                    inputInteractionSpec2.setFunctionName("Store");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec2);
                    dataAccessSpec.setSpecName("Store");
                    dataAccessSpec.setInputRecordName("Store");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(2);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= StoreUsingOCC
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec3 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec3.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // StoreUsingOCC, at position 3, differs from Store only in its function name
                    // and in setting optimistic to true. Spec name, input record name, type 2 and
                    // query scope are identical. Within this pair, the optimistic flag is the
                    // setting that differs, and the function name is what selects the function.
                    inputInteractionSpec3.setFunctionName("StoreUsingOCC");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec3);
                    dataAccessSpec.setSpecName("Store");
                    dataAccessSpec.setInputRecordName("Store");
                    // Only three of the 76 specs set optimistic to true: this one,
                    // ReadReadChecking and PartialStoreUsingOCC. Every finder variant sets it to
                    // false.
                    dataAccessSpec.setOptimistic(true);
                    dataAccessSpec.setType(2);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransactionSegmentAndStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec4 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec4.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByTransactionSegmentAndStatus starts the finder specs, at positions 4 to
                    // 7. Every finder group from here on follows the same pattern of four, all
                    // under one spec name and input record name: the plain function, a 444Update
                    // function, a ForUpdateWithRR function and a ForUpdateWithRS function. Each
                    // function name is the spec name with the variant suffix appended. Only the
                    // plain variant sets read access to true, and only the last two set a lock
                    // type.
                    inputInteractionSpec4.setFunctionName("FindByTransactionSegmentAndStatus");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec4);
                    dataAccessSpec.setSpecName("FindByTransactionSegmentAndStatus");
                    dataAccessSpec.setInputRecordName("FindByTransactionSegmentAndStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    // Read access true marks this plain variant as the read-access member of its
                    // group; the other three variants of each finder set it to false. Seventeen
                    // specs set it to true, one per finder group, and the eight non-finder specs
                    // never call setReadAccess.
                    dataAccessSpec.setReadAccess(true);
                    // This finder allows duplicates, contains duplicates and is not single-result,
                    // like thirteen of the seventeen groups. The four exceptions are
                    // FindByElementAssignmentAndDestination, FindByNetworkidAndDestination,
                    // FindByElementNetworkAssignmentAndDestination and FindByPrimaryKey, which
                    // flip all three flags. In every group the three calls change together, so
                    // editing one alone would produce a combination no other spec uses.
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Each finder gets its own WholeRowExtractor around a fresh extractor from
                    // getExtractor, so the 68 finder specs hold 68 distinct extractors. The
                    // local's numeric suffix runs four behind the spec's position in the list:
                    // wholeRowExtractor0 belongs to position 4 and wholeRowExtractor67 to position
                    // 71. getExtractor sets the same key and data positions every time, so every
                    // finder gets the same column layout.
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor0 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor0);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransactionSegmentAndStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec5 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec5.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // The 444Update variant keeps the plain variant's spec name, duplicate and
                    // single-result flags and extractor setup. It changes its function name, sets
                    // read access to false, and, unlike the RR and RS variants after it, sets no
                    // lock type.
                    inputInteractionSpec5.setFunctionName("FindByTransactionSegmentAndStatus444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec5);
                    dataAccessSpec.setSpecName("FindByTransactionSegmentAndStatus");
                    dataAccessSpec.setInputRecordName("FindByTransactionSegmentAndStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // The update variant's extractor is built the same way as the read variant's,
                    // from a separate getExtractor call. Read and update functions in the same
                    // group therefore use the same row layout, while each holds its own extractor
                    // object.
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor1 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor1);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransactionSegmentAndStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec6 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec6.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // The ForUpdateWithRR variant is third in its group and the first to call
                    // setLockType. Apart from that call and its function name, it matches the
                    // 444Update variant before it.
                    inputInteractionSpec6.setFunctionName("FindByTransactionSegmentAndStatusForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec6);
                    dataAccessSpec.setSpecName("FindByTransactionSegmentAndStatus");
                    dataAccessSpec.setInputRecordName("FindByTransactionSegmentAndStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Lock type 4 goes with every ForUpdateWithRR function and lock type 3 with
                    // every ForUpdateWithRS function, across all seventeen finder groups: 34
                    // calls, half of each value. Swapping the two values in one group would break
                    // that pairing of function name and lock type.
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor2 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor2);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransactionSegmentAndStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec7 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec7.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // The ForUpdateWithRS variant closes this group at position 7. It mirrors the
                    // RR variant except for its function name and lock type 3. Within a group, the
                    // four functions therefore differ only in function name, read access and lock
                    // type.
                    inputInteractionSpec7.setFunctionName("FindByTransactionSegmentAndStatusForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec7);
                    dataAccessSpec.setSpecName("FindByTransactionSegmentAndStatus");
                    dataAccessSpec.setInputRecordName("FindByTransactionSegmentAndStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Lock type 3 belongs to the RS variant. In this group, as in every other, the
                    // RR variant is added before the RS variant, so a 4 is always followed
                    // directly by a 3 in list order.
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor3 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor3);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementAssignmentAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec8 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec8.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByElementAssignmentAndDestination, at positions 8 to 11, is the first
                    // single-result group: all four variants set both duplicate flags to false and
                    // singleResult to true. Its name pairs it with FindByElementAssignment at
                    // positions 32 to 35, which is multi-result. Copying flags from one of these
                    // groups to the other would change which result cardinality each declares.
                    inputInteractionSpec8.setFunctionName("FindByElementAssignmentAndDestination");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec8);
                    dataAccessSpec.setSpecName("FindByElementAssignmentAndDestination");
                    dataAccessSpec.setInputRecordName("FindByElementAssignmentAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    // Duplicates disallowed here goes together with singleResult true below. All
                    // four single-result groups keep both duplicate flags false, and no spec in
                    // the list pairs false duplicate flags with singleResult false.
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor4 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor4);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementAssignmentAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec9 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec9.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // As in every group, this 444Update variant sets read access to false but no
                    // lock type. It keeps the single-result flags of its group unchanged.
                    inputInteractionSpec9.setFunctionName("FindByElementAssignmentAndDestination444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec9);
                    dataAccessSpec.setSpecName("FindByElementAssignmentAndDestination");
                    dataAccessSpec.setInputRecordName("FindByElementAssignmentAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor5 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor5);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementAssignmentAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec10 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec10.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec10.setFunctionName("FindByElementAssignmentAndDestinationForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec10);
                    dataAccessSpec.setSpecName("FindByElementAssignmentAndDestination");
                    dataAccessSpec.setInputRecordName("FindByElementAssignmentAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Lock type 4 here, on the RR variant, is combined with single-result flags.
                    // Only this group and the three other single-result groups pair a lock type
                    // with singleResult true, eight specs in all.
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor6 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor6);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementAssignmentAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec11 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec11.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec11.setFunctionName("FindByElementAssignmentAndDestinationForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec11);
                    dataAccessSpec.setSpecName("FindByElementAssignmentAndDestination");
                    dataAccessSpec.setInputRecordName("FindByElementAssignmentAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // This RS variant ends the first single-result group at position 11. The next
                    // spec, at position 12, returns to the multi-result flags.
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor7 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor7);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByDestinationAndNetworkid
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec12 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec12.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByDestinationAndNetworkid, at positions 12 to 15, returns multiple
                    // results and allows duplicates. FindByNetworkidAndDestination, at positions
                    // 16 to 19, names the same two fields in reverse order yet declares a single
                    // result. They are separate groups with separate function names, so the
                    // difference in cardinality comes only from the flags each group sets.
                    inputInteractionSpec12.setFunctionName("FindByDestinationAndNetworkid");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec12);
                    dataAccessSpec.setSpecName("FindByDestinationAndNetworkid");
                    dataAccessSpec.setInputRecordName("FindByDestinationAndNetworkid");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor8 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor8);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByDestinationAndNetworkid
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec13 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec13.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec13.setFunctionName("FindByDestinationAndNetworkid444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec13);
                    dataAccessSpec.setSpecName("FindByDestinationAndNetworkid");
                    dataAccessSpec.setInputRecordName("FindByDestinationAndNetworkid");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor9 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor9);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByDestinationAndNetworkid
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec14 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec14.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec14.setFunctionName("FindByDestinationAndNetworkidForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec14);
                    dataAccessSpec.setSpecName("FindByDestinationAndNetworkid");
                    dataAccessSpec.setInputRecordName("FindByDestinationAndNetworkid");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor10 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor10);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByDestinationAndNetworkid
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec15 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec15.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec15.setFunctionName("FindByDestinationAndNetworkidForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec15);
                    dataAccessSpec.setSpecName("FindByDestinationAndNetworkid");
                    dataAccessSpec.setInputRecordName("FindByDestinationAndNetworkid");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor11 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor11);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByNetworkidAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec16 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec16.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByNetworkidAndDestination, at positions 16 to 19, is the second
                    // single-result group. All four of its variants set both duplicate flags to
                    // false and singleResult to true, unlike FindByDestinationAndNetworkid just
                    // before it.
                    inputInteractionSpec16.setFunctionName("FindByNetworkidAndDestination");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec16);
                    dataAccessSpec.setSpecName("FindByNetworkidAndDestination");
                    dataAccessSpec.setInputRecordName("FindByNetworkidAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor12 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor12);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByNetworkidAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec17 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec17.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec17.setFunctionName("FindByNetworkidAndDestination444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec17);
                    dataAccessSpec.setSpecName("FindByNetworkidAndDestination");
                    dataAccessSpec.setInputRecordName("FindByNetworkidAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor13 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor13);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByNetworkidAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec18 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec18.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec18.setFunctionName("FindByNetworkidAndDestinationForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec18);
                    dataAccessSpec.setSpecName("FindByNetworkidAndDestination");
                    dataAccessSpec.setInputRecordName("FindByNetworkidAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor14 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor14);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByNetworkidAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec19 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec19.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec19.setFunctionName("FindByNetworkidAndDestinationForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec19);
                    dataAccessSpec.setSpecName("FindByNetworkidAndDestination");
                    dataAccessSpec.setInputRecordName("FindByNetworkidAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor15 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor15);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByNetworkId
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec20 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec20.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec20.setFunctionName("FindByNetworkId");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec20);
                    dataAccessSpec.setSpecName("FindByNetworkId");
                    dataAccessSpec.setInputRecordName("FindByNetworkId");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor16 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor16);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByNetworkId
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec21 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec21.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec21.setFunctionName("FindByNetworkId444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec21);
                    dataAccessSpec.setSpecName("FindByNetworkId");
                    dataAccessSpec.setInputRecordName("FindByNetworkId");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor17 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor17);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByNetworkId
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec22 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec22.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec22.setFunctionName("FindByNetworkIdForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec22);
                    dataAccessSpec.setSpecName("FindByNetworkId");
                    dataAccessSpec.setInputRecordName("FindByNetworkId");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor18 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor18);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByNetworkId
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec23 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec23.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec23.setFunctionName("FindByNetworkIdForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec23);
                    dataAccessSpec.setSpecName("FindByNetworkId");
                    dataAccessSpec.setInputRecordName("FindByNetworkId");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor19 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor19);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindTransactionStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec24 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec24.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindTransactionStatus, at positions 24 to 27, is multi-result. It is one of
                    // four groups whose names begin with Find rather than FindBy; the others are
                    // FindFinalStatus, FindExpiredData and FindExpiredDataAll. That prefix is
                    // carried through the spec name, input record name and all four function
                    // names.
                    inputInteractionSpec24.setFunctionName("FindTransactionStatus");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec24);
                    dataAccessSpec.setSpecName("FindTransactionStatus");
                    dataAccessSpec.setInputRecordName("FindTransactionStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor20 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor20);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindTransactionStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec25 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec25.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec25.setFunctionName("FindTransactionStatus444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec25);
                    dataAccessSpec.setSpecName("FindTransactionStatus");
                    dataAccessSpec.setInputRecordName("FindTransactionStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor21 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor21);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindTransactionStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec26 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec26.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec26.setFunctionName("FindTransactionStatusForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec26);
                    dataAccessSpec.setSpecName("FindTransactionStatus");
                    dataAccessSpec.setInputRecordName("FindTransactionStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor22 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor22);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindTransactionStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec27 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec27.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec27.setFunctionName("FindTransactionStatusForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec27);
                    dataAccessSpec.setSpecName("FindTransactionStatus");
                    dataAccessSpec.setInputRecordName("FindTransactionStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor23 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor23);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementNetworkAssignment
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec28 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec28.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByElementNetworkAssignment, at positions 28 to 31, returns multiple
                    // results. FindByElementNetworkAssignmentAndDestination, at positions 52 to
                    // 55, adds Destination to the name and declares a single result instead.
                    // FindByElementAssignment and FindByElementAssignmentAndDestination follow the
                    // same pattern.
                    inputInteractionSpec28.setFunctionName("FindByElementNetworkAssignment");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec28);
                    dataAccessSpec.setSpecName("FindByElementNetworkAssignment");
                    dataAccessSpec.setInputRecordName("FindByElementNetworkAssignment");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor24 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor24);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementNetworkAssignment
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec29 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec29.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec29.setFunctionName("FindByElementNetworkAssignment444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec29);
                    dataAccessSpec.setSpecName("FindByElementNetworkAssignment");
                    dataAccessSpec.setInputRecordName("FindByElementNetworkAssignment");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor25 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor25);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementNetworkAssignment
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec30 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec30.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec30.setFunctionName("FindByElementNetworkAssignmentForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec30);
                    dataAccessSpec.setSpecName("FindByElementNetworkAssignment");
                    dataAccessSpec.setInputRecordName("FindByElementNetworkAssignment");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor26 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor26);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementNetworkAssignment
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec31 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec31.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec31.setFunctionName("FindByElementNetworkAssignmentForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec31);
                    dataAccessSpec.setSpecName("FindByElementNetworkAssignment");
                    dataAccessSpec.setInputRecordName("FindByElementNetworkAssignment");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor27 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor27);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementAssignment
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec32 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec32.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByElementAssignment, at positions 32 to 35, is multi-result, while its
                    // AndDestination counterpart at positions 8 to 11 is single-result. Apart from
                    // those flags and the names, both groups are built the same way, each variant
                    // with its own extractor.
                    inputInteractionSpec32.setFunctionName("FindByElementAssignment");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec32);
                    dataAccessSpec.setSpecName("FindByElementAssignment");
                    dataAccessSpec.setInputRecordName("FindByElementAssignment");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor28 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor28);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementAssignment
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec33 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec33.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec33.setFunctionName("FindByElementAssignment444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec33);
                    dataAccessSpec.setSpecName("FindByElementAssignment");
                    dataAccessSpec.setInputRecordName("FindByElementAssignment");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor29 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor29);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementAssignment
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec34 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec34.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec34.setFunctionName("FindByElementAssignmentForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec34);
                    dataAccessSpec.setSpecName("FindByElementAssignment");
                    dataAccessSpec.setInputRecordName("FindByElementAssignment");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor30 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor30);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementAssignment
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec35 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec35.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec35.setFunctionName("FindByElementAssignmentForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec35);
                    dataAccessSpec.setSpecName("FindByElementAssignment");
                    dataAccessSpec.setInputRecordName("FindByElementAssignment");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor31 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor31);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTrxidSegDestsStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec36 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec36.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByTrxidSegDestsStatus, at positions 36 to 39, is multi-result. Its
                    // spelling is repeated exactly in the spec name, the input record name and
                    // every function name. Within this class, those strings are the only link
                    // between these specs and the matching functions of the function set.
                    inputInteractionSpec36.setFunctionName("FindByTrxidSegDestsStatus");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec36);
                    dataAccessSpec.setSpecName("FindByTrxidSegDestsStatus");
                    dataAccessSpec.setInputRecordName("FindByTrxidSegDestsStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor32 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor32);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTrxidSegDestsStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec37 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec37.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec37.setFunctionName("FindByTrxidSegDestsStatus444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec37);
                    dataAccessSpec.setSpecName("FindByTrxidSegDestsStatus");
                    dataAccessSpec.setInputRecordName("FindByTrxidSegDestsStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor33 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor33);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTrxidSegDestsStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec38 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec38.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec38.setFunctionName("FindByTrxidSegDestsStatusForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec38);
                    dataAccessSpec.setSpecName("FindByTrxidSegDestsStatus");
                    dataAccessSpec.setInputRecordName("FindByTrxidSegDestsStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor34 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor34);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTrxidSegDestsStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec39 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec39.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec39.setFunctionName("FindByTrxidSegDestsStatusForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec39);
                    dataAccessSpec.setSpecName("FindByTrxidSegDestsStatus");
                    dataAccessSpec.setInputRecordName("FindByTrxidSegDestsStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor35 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor35);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindFinalStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec40 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec40.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindFinalStatus is the tenth finder group. Counting from Create at position
                    // 0, group g starts at position 4 + 4 × (g − 1), so g = 10 gives 40 and the
                    // group spans positions 40 to 43. It is multi-result, and its RR and RS
                    // variants take lock types 4 and 3 like every other group.
                    inputInteractionSpec40.setFunctionName("FindFinalStatus");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec40);
                    dataAccessSpec.setSpecName("FindFinalStatus");
                    dataAccessSpec.setInputRecordName("FindFinalStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor36 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor36);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindFinalStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec41 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec41.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec41.setFunctionName("FindFinalStatus444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec41);
                    dataAccessSpec.setSpecName("FindFinalStatus");
                    dataAccessSpec.setInputRecordName("FindFinalStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor37 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor37);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindFinalStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec42 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec42.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec42.setFunctionName("FindFinalStatusForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec42);
                    dataAccessSpec.setSpecName("FindFinalStatus");
                    dataAccessSpec.setInputRecordName("FindFinalStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor38 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor38);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindFinalStatus
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec43 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec43.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec43.setFunctionName("FindFinalStatusForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec43);
                    dataAccessSpec.setSpecName("FindFinalStatus");
                    dataAccessSpec.setInputRecordName("FindFinalStatus");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor39 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor39);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindExpiredData
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec44 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec44.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindExpiredData is the eleventh group (4 + 4 × 10 = 44), at positions 44 to
                    // 47. It is separate from FindExpiredDataAll at positions 64 to 67. Both are
                    // multi-result, and no configuration is shared between them, so each group
                    // must be edited on its own.
                    inputInteractionSpec44.setFunctionName("FindExpiredData");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec44);
                    dataAccessSpec.setSpecName("FindExpiredData");
                    dataAccessSpec.setInputRecordName("FindExpiredData");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor40 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor40);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindExpiredData
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec45 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec45.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec45.setFunctionName("FindExpiredData444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec45);
                    dataAccessSpec.setSpecName("FindExpiredData");
                    dataAccessSpec.setInputRecordName("FindExpiredData");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor41 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor41);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindExpiredData
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec46 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec46.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec46.setFunctionName("FindExpiredDataForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec46);
                    dataAccessSpec.setSpecName("FindExpiredData");
                    dataAccessSpec.setInputRecordName("FindExpiredData");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor42 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor42);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindExpiredData
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec47 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec47.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec47.setFunctionName("FindExpiredDataForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec47);
                    dataAccessSpec.setSpecName("FindExpiredData");
                    dataAccessSpec.setInputRecordName("FindExpiredData");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor43 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor43);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransaction
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec48 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec48.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByTransaction, at positions 48 to 51, is multi-result.
                    // FindByTransactionAndDestination (positions 68 to 71) and
                    // FindByTransactionSegmentAndStatus (positions 4 to 7) are separate groups
                    // with their own function names, even though all three names begin with
                    // FindByTransaction.
                    inputInteractionSpec48.setFunctionName("FindByTransaction");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec48);
                    dataAccessSpec.setSpecName("FindByTransaction");
                    dataAccessSpec.setInputRecordName("FindByTransaction");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor44 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor44);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransaction
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec49 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec49.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec49.setFunctionName("FindByTransaction444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec49);
                    dataAccessSpec.setSpecName("FindByTransaction");
                    dataAccessSpec.setInputRecordName("FindByTransaction");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor45 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor45);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransaction
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec50 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec50.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec50.setFunctionName("FindByTransactionForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec50);
                    dataAccessSpec.setSpecName("FindByTransaction");
                    dataAccessSpec.setInputRecordName("FindByTransaction");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor46 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor46);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransaction
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec51 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec51.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec51.setFunctionName("FindByTransactionForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec51);
                    dataAccessSpec.setSpecName("FindByTransaction");
                    dataAccessSpec.setInputRecordName("FindByTransaction");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Position 51 ends FindByTransaction. By this point, twelve finder groups, 48
                    // specs, have been added, with 24 setLockType calls, twelve of value 4 and
                    // twelve of value 3.
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor47 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor47);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementNetworkAssignmentAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec52 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec52.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByElementNetworkAssignmentAndDestination, at positions 52 to 55, is the
                    // third single-result group. Its function names are the longest in the set,
                    // for example FindByElementNetworkAssignmentAndDestinationForUpdateWithRS.
                    // Like every finder name, each one is the spec name with the variant suffix
                    // appended directly.
                    inputInteractionSpec52.setFunctionName("FindByElementNetworkAssignmentAndDestination");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec52);
                    dataAccessSpec.setSpecName("FindByElementNetworkAssignmentAndDestination");
                    dataAccessSpec.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor48 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor48);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementNetworkAssignmentAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec53 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec53.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec53.setFunctionName("FindByElementNetworkAssignmentAndDestination444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec53);
                    dataAccessSpec.setSpecName("FindByElementNetworkAssignmentAndDestination");
                    dataAccessSpec.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor49 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor49);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementNetworkAssignmentAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec54 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec54.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec54.setFunctionName("FindByElementNetworkAssignmentAndDestinationForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec54);
                    dataAccessSpec.setSpecName("FindByElementNetworkAssignmentAndDestination");
                    dataAccessSpec.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor50 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor50);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByElementNetworkAssignmentAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec55 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec55.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec55.setFunctionName("FindByElementNetworkAssignmentAndDestinationForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec55);
                    dataAccessSpec.setSpecName("FindByElementNetworkAssignmentAndDestination");
                    dataAccessSpec.setInputRecordName("FindByElementNetworkAssignmentAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor51 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor51);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByPrimaryKey
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec56 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec56.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByPrimaryKey, at positions 56 to 59, is the fourth single-result group.
                    // It is the only finder group with type 8 instead of 4, and all four of its
                    // variants set 8, so the difference applies to the whole group, not just the
                    // read-access variant.
                    inputInteractionSpec56.setFunctionName("FindByPrimaryKey");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec56);
                    dataAccessSpec.setSpecName("FindByPrimaryKey");
                    dataAccessSpec.setInputRecordName("FindByPrimaryKey");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(8);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor52 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor52);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByPrimaryKey
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec57 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec57.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec57.setFunctionName("FindByPrimaryKey444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec57);
                    dataAccessSpec.setSpecName("FindByPrimaryKey");
                    dataAccessSpec.setInputRecordName("FindByPrimaryKey");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(8);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor53 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor53);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByPrimaryKey
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec58 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec58.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec58.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec58);
                    dataAccessSpec.setSpecName("FindByPrimaryKey");
                    dataAccessSpec.setInputRecordName("FindByPrimaryKey");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(8);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor54 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor54);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByPrimaryKey
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec59 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec59.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec59.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec59);
                    dataAccessSpec.setSpecName("FindByPrimaryKey");
                    dataAccessSpec.setInputRecordName("FindByPrimaryKey");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(8);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(false);
                    dataAccessSpec.setContainsDuplicates(false);
                    dataAccessSpec.setSingleResult(true);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // This RS variant, at position 59, combines lock type 3 with type 8 and a
                    // single result, a combination that occurs nowhere else in the list.
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor55 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor55);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTarget
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec60 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec60.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByTarget is the fifteenth group (4 + 4 × 14 = 60), at positions 60 to
                    // 63, and is a multi-result finder. Like every finder, it wraps a new
                    // extractor for each variant, here wholeRowExtractor56 to wholeRowExtractor59.
                    inputInteractionSpec60.setFunctionName("FindByTarget");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec60);
                    dataAccessSpec.setSpecName("FindByTarget");
                    dataAccessSpec.setInputRecordName("FindByTarget");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor56 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor56);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTarget
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec61 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec61.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec61.setFunctionName("FindByTarget444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec61);
                    dataAccessSpec.setSpecName("FindByTarget");
                    dataAccessSpec.setInputRecordName("FindByTarget");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor57 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor57);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTarget
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec62 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec62.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec62.setFunctionName("FindByTargetForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec62);
                    dataAccessSpec.setSpecName("FindByTarget");
                    dataAccessSpec.setInputRecordName("FindByTarget");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor58 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor58);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTarget
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec63 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec63.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec63.setFunctionName("FindByTargetForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec63);
                    dataAccessSpec.setSpecName("FindByTarget");
                    dataAccessSpec.setInputRecordName("FindByTarget");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor59 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor59);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindExpiredDataAll
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec64 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec64.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindExpiredDataAll, at positions 64 to 67, is a separate group from
                    // FindExpiredData, though its name only adds All. Both are multi-result. Their
                    // function names differ only by that word before the variant ending, for
                    // example FindExpiredDataAllForUpdateWithRR versus
                    // FindExpiredDataForUpdateWithRR.
                    inputInteractionSpec64.setFunctionName("FindExpiredDataAll");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec64);
                    dataAccessSpec.setSpecName("FindExpiredDataAll");
                    dataAccessSpec.setInputRecordName("FindExpiredDataAll");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor60 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor60);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindExpiredDataAll
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec65 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec65.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec65.setFunctionName("FindExpiredDataAll444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec65);
                    dataAccessSpec.setSpecName("FindExpiredDataAll");
                    dataAccessSpec.setInputRecordName("FindExpiredDataAll");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor61 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor61);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindExpiredDataAll
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec66 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec66.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec66.setFunctionName("FindExpiredDataAllForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec66);
                    dataAccessSpec.setSpecName("FindExpiredDataAll");
                    dataAccessSpec.setInputRecordName("FindExpiredDataAll");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor62 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor62);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindExpiredDataAll
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec67 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec67.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec67.setFunctionName("FindExpiredDataAllForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec67);
                    dataAccessSpec.setSpecName("FindExpiredDataAll");
                    dataAccessSpec.setInputRecordName("FindExpiredDataAll");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor63 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor63);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransactionAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec68 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec68.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // FindByTransactionAndDestination, at positions 68 to 71, is the last finder
                    // group and is multi-result. After its four variants, only the four specs
                    // without extractors remain.
                    inputInteractionSpec68.setFunctionName("FindByTransactionAndDestination");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec68);
                    dataAccessSpec.setSpecName("FindByTransactionAndDestination");
                    dataAccessSpec.setInputRecordName("FindByTransactionAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(true);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor64 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor64);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransactionAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec69 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec69.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec69.setFunctionName("FindByTransactionAndDestination444Update");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec69);
                    dataAccessSpec.setSpecName("FindByTransactionAndDestination");
                    dataAccessSpec.setInputRecordName("FindByTransactionAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor65 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor65);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransactionAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec70 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec70.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec70.setFunctionName("FindByTransactionAndDestinationForUpdateWithRR");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec70);
                    dataAccessSpec.setSpecName("FindByTransactionAndDestination");
                    dataAccessSpec.setInputRecordName("FindByTransactionAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(4);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor66 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    dataAccessSpec.setExtractor(wholeRowExtractor66);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= FindByTransactionAndDestination
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec71 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec71.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    inputInteractionSpec71.setFunctionName("FindByTransactionAndDestinationForUpdateWithRS");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec71);
                    dataAccessSpec.setSpecName("FindByTransactionAndDestination");
                    dataAccessSpec.setInputRecordName("FindByTransactionAndDestination");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(4);
                    dataAccessSpec.setReadAccess(false);
                    dataAccessSpec.setAllowDuplicates(true);
                    dataAccessSpec.setContainsDuplicates(true);
                    dataAccessSpec.setSingleResult(false);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    dataAccessSpec.setLockType(3);
                    com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor wholeRowExtractor67 = new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor());
                    // wholeRowExtractor67 is the last of the 68 finder extractors; its suffix 67
                    // plus 4 gives its spec's position, 71.
                    dataAccessSpec.setExtractor(wholeRowExtractor67);
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= ReadReadChecking
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec72 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec72.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // ReadReadChecking, at position 72, sits outside the finder pattern. It has
                    // type 10, no extractor, and none of the read-access, duplicate or
                    // single-result flags. It is one of the three specs that set optimistic to
                    // true.
                    inputInteractionSpec72.setFunctionName("ReadReadChecking");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec72);
                    dataAccessSpec.setSpecName("ReadReadChecking");
                    dataAccessSpec.setInputRecordName("ReadReadChecking");
                    dataAccessSpec.setOptimistic(true);
                    dataAccessSpec.setType(10);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= ReadReadCheckingForUpdate
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec73 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec73.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // ReadReadCheckingForUpdate, at position 73, reuses the ReadReadChecking spec
                    // name and input record name and keeps type 10, but sets optimistic to false.
                    // As with Store and StoreUsingOCC, the optimistic flag and the function name
                    // are the only things that separate the two functions under one spec name.
                    inputInteractionSpec73.setFunctionName("ReadReadCheckingForUpdate");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec73);
                    dataAccessSpec.setSpecName("ReadReadChecking");
                    dataAccessSpec.setInputRecordName("ReadReadChecking");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(10);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= PartialStore
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec74 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec74.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // PartialStore, at position 74, is the third spec labelled Store. It has the
                    // same spec and input record name as Store and is not optimistic, but it has
                    // type 0 and an extra IS_PARTIAL_UPDATE property. It is one of only two specs
                    // that call setProperty.
                    inputInteractionSpec74.setFunctionName("PartialStore");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec74);
                    dataAccessSpec.setSpecName("Store");
                    dataAccessSpec.setInputRecordName("Store");
                    dataAccessSpec.setOptimistic(false);
                    dataAccessSpec.setType(0);
                    // IS_PARTIAL_UPDATE is set to Boolean.TRUE on this spec and on
                    // PartialStoreUsingOCC, and on no other spec. Among the four Store-labelled
                    // specs, it appears only on the two with type 0; Store and StoreUsingOCC carry
                    // no property at all.
                    dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", java.lang.Boolean.TRUE);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // DataAccessSpecFACTORY_TO_CREATE= PartialStoreUsingOCC
        {
                // Obtain an EJBDataAccessSpec instance
            com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec dataAccessSpec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
                    // Set the properties using EJBDataAccessSpec.setter methods
                    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inputInteractionSpec75 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
                    inputInteractionSpec75.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanFunctionSet_9e50fbe4");
                    // PartialStoreUsingOCC, at position 75, is the last spec added. It differs
                    // from PartialStore only in its function name and in setting optimistic to
                    // true, just as StoreUsingOCC differs from Store.
                    inputInteractionSpec75.setFunctionName("PartialStoreUsingOCC");
            dataAccessSpec.setInteractionSpec(inputInteractionSpec75);
                    dataAccessSpec.setSpecName("Store");
                    dataAccessSpec.setInputRecordName("Store");
                    dataAccessSpec.setOptimistic(true);
                    dataAccessSpec.setType(0);
                    dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", java.lang.Boolean.TRUE);
                    // Set the queryScope
                    dataAccessSpec.setQueryScope(new java.lang.String[]{"SmsSendData"});
                    // Add the object to the result collection
            result.add(dataAccessSpec);
        }
        // The list is returned as a Collection holding the 76 specs in insertion order. A new list
        // is built on every call, so positions, including the group starts worked out above, hold
        // for each returned collection.
        return result;
    }

    /**
     * This method provides the properties for the bean. 
     * 
     * @return Properties for the bean
     */
    public
    java.util.HashMap getProperties()
    {
        // Each call puts three entries into the shared properties field before returning it.
        // USING_DB_AUTO_OCC_COLLISION_DETECTION and NEED_REFRESH_AFTER_PERSISTENCE are set to
        // FALSE, and MULTIPLE_FOR_UPDATE_METHODS to TRUE. put replaces any earlier value for the
        // same key. A caller that changed one of these three entries in the returned map therefore
        // sees it reset on the next call, while changes to other keys, VERSION included, persist.
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", java.lang.Boolean.FALSE);
                properties.put("NEED_REFRESH_AFTER_PERSISTENCE", java.lang.Boolean.FALSE);
                // MULTIPLE_FOR_UPDATE_METHODS is the only one of the three set to TRUE. In
                // createDataAccessSpecs, each finder group registers three non-read functions
                // under one spec name: the 444Update, ForUpdateWithRR and ForUpdateWithRS
                // variants.
                properties.put("MULTIPLE_FOR_UPDATE_METHODS", java.lang.Boolean.TRUE);
            
        // The field itself is returned, not a new map, so after the first call the result holds
        // four entries: VERSION from the constructor plus the three keys just put. Later calls do
        // not grow it; they re-put the same three keys, and the size stays at four.
        return properties;
    }

    /**
     * The constructor's only work is seeding VERSION. The other three keys are added by
     * getProperties, so the map holds a single entry until getProperties is first called. The
     * field initialiser has already created the map before this body runs, so the put below always
     * has a map to write into.
     */
    public SmsSendDataBeanAdaptorBinding_9e50fbe4()
    {
        // VERSION is stored as the String 7.0.0.0. It is the only entry set here and the only
        // non-Boolean value the map ever holds from this class. getProperties never touches this
        // key, so it keeps its value through every later call unless a caller changes it through
        // the returned map.
        properties.put("VERSION", "7.0.0.0");
    }
}
