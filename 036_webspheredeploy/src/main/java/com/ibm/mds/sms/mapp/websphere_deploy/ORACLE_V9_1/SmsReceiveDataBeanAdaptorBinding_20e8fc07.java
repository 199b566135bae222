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
 * Binds the SmsReceiveData bean to its relational mapping. It supplies the extractor, injector,
 * adapter, catalog metadata, data access specs and properties. Table names, column positions and
 * function names are all given as literals here and have to agree with one another.
 */
public class SmsReceiveDataBeanAdaptorBinding_20e8fc07 implements EJBAdapterBinding {

    /**
     * Shared property map, returned as is by getProperties(). It holds VERSION from construction
     * onward.
     */
    private HashMap<String, Object> properties = new HashMap<String, Object>();

    /**
     * VERSION is set once here. The other properties are added only when getProperties() is first
     * called.
     */
    public SmsReceiveDataBeanAdaptorBinding_20e8fc07() {
        properties.put("VERSION", "7.0.0.0");
    }

    /**
     * Returns a new extractor on every call. The casts assume SmsReceiveDataBeanExtractor_20e8fc07
     * is an AbstractEJBExtractor, and a ClassCastException is thrown at runtime if it is not.
     */
    public EJBExtractor getExtractor() {
        EJBExtractor ejbe = 
               new SmsReceiveDataBeanExtractor_20e8fc07();
        ((AbstractEJBExtractor)ejbe).setPrimaryKeyColumns(new int[] {1, 4});
        ((AbstractEJBExtractor)ejbe).setDataColumns(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
        return ejbe;
    }
    public EJBInjector getInjector() {
        return new SmsReceiveDataBeanInjectorImpl_20e8fc07();
    }
    public EJBToRAAdapter getAdapter() {
        // get the cci relational adapter
        return WSRelationalRAAdapter.createAdapter();
    }
    /**
     * Describes the SmsReceiveData mapping as catalog metadata. A new array and new entries are
     * built on every call.
     */
    public Object[] getMetadata() {
        // Five catalog entries, in this order: alias, table type, bean type, view and application
        // options. The array's element type is OSQLExternalCatalogEntry, so storing anything else
        // throws ArrayStoreException even though the variable is declared Object[].
        Object[] metadata = new OSQLExternalCatalogEntry[5];
        // create a relational alias
        metadata[0] = new OSQLExternalCatalogRDBAlias(
           "SmsReceiveData"
              ,"SmsReceiveData1_Alias"
              ,"ORACLE"
              ,"SMSRECEIVEDATA"
              ,"SmsReceiveData_SmsReceiveData1_Table"
              ,9  // (tableUniqueness)
              ,0 // (hasMappingTable)
              ,0 // (metaTable)
              );

        // create a relational table with a unique alias
        String[] primaryKeyColumnNames = new String[] {
            "MESSAGEID"
            ,"NOTIFICATIONTRANSID"
            };
        // Table columns, eleven entries in the same order as the view's select list. The array
        // size must match the number of definitions filled in, or a slot is left null.
        OSQLExternalColumnDef[] columnDefs = new OSQLExternalColumnDef[11];
        // Key column. The argument order follows the comment on each line and must match the
        // OSQLExternalColumnDef constructor.
        columnDefs[0] = new OSQLExternalColumnDef(
            "MESSAGEID" // column
            ,new String()// qualifier
            ,0 // qualifierSearchCondition
            ,new String() // aliasColumnName
            ,0     // columnUniqueness
            ,true   // shouldSimulate
            ,14 // Type
            ,-1     // length
            ,500  // precision
            ,true   // nullable
            ,38      // scale or default integer for columns with type integer
            ,0      // columnType
            ,0          // adaptorSpecificType
            ,false      // hasBigDecimal
               );
        columnDefs[1] = new OSQLExternalColumnDef(
            "CREATETIME" // column
            ,new String()// qualifier
            ,0 // qualifierSearchCondition
            ,new String() // aliasColumnName
            ,0     // columnUniqueness
            ,true   // shouldSimulate
            ,151 // Type
            ,0     // length
            ,500  // precision
            ,true   // nullable
            ,0      // scale or default integer for columns with type integer
            ,-1      // columnType
            ,0          // adaptorSpecificType
            ,false      // hasBigDecimal
               );
        columnDefs[2] = new OSQLExternalColumnDef(
            "EXPIRETIME" // column
            ,new String()// qualifier
            ,0 // qualifierSearchCondition
            ,new String() // aliasColumnName
            ,0     // columnUniqueness
            ,true   // shouldSimulate
            ,151 // Type
            ,0     // length
            ,500  // precision
            ,false   // nullable
            ,0      // scale or default integer for columns with type integer
            ,-1      // columnType
            ,0          // adaptorSpecificType
            ,false      // hasBigDecimal
               );
        columnDefs[3] = new OSQLExternalColumnDef(
            "NOTIFICATIONTRANSID" // column
            ,new String()// qualifier
            ,0 // qualifierSearchCondition
            ,new String() // aliasColumnName
            ,0     // columnUniqueness
            ,true   // shouldSimulate
            ,25 // Type
            ,250     // length
            ,500  // precision
            ,true   // nullable
            ,0      // scale or default integer for columns with type integer
            ,-1      // columnType
            ,0          // adaptorSpecificType
            ,false      // hasBigDecimal
               );
        columnDefs[4] = new OSQLExternalColumnDef(
            "MESSAGE" // column
            ,new String()// qualifier
            ,0 // qualifierSearchCondition
            ,new String() // aliasColumnName
            ,0     // columnUniqueness
            ,true   // shouldSimulate
            ,25 // Type
            ,1000     // length
            ,500  // precision
            ,true   // nullable
            ,0      // scale or default integer for columns with type integer
            ,-1      // columnType
            ,0          // adaptorSpecificType
            ,false      // hasBigDecimal
               );
        columnDefs[5] = new OSQLExternalColumnDef(
            "ATTRIBUTES" // column
            ,new String()// qualifier
            ,0 // qualifierSearchCondition
            ,new String() // aliasColumnName
            ,0     // columnUniqueness
            ,true   // shouldSimulate
            ,25 // Type
            ,250     // length
            ,500  // precision
            ,false   // nullable
            ,0      // scale or default integer for columns with type integer
            ,-1      // columnType
            ,0          // adaptorSpecificType
            ,false      // hasBigDecimal
               );
        columnDefs[6] = new OSQLExternalColumnDef(
            "SENDER" // column
            ,new String()// qualifier
            ,0 // qualifierSearchCondition
            ,new String() // aliasColumnName
            ,0     // columnUniqueness
            ,true   // shouldSimulate
            ,25 // Type
            ,250     // length
            ,500  // precision
            ,false   // nullable
            ,0      // scale or default integer for columns with type integer
            ,-1      // columnType
            ,0          // adaptorSpecificType
            ,false      // hasBigDecimal
               );
        columnDefs[7] = new OSQLExternalColumnDef(
            "DESTINATION" // column
            ,new String()// qualifier
            ,0 // qualifierSearchCondition
            ,new String() // aliasColumnName
            ,0     // columnUniqueness
            ,true   // shouldSimulate
            ,25 // Type
            ,250     // length
            ,500  // precision
            ,false   // nullable
            ,0      // scale or default integer for columns with type integer
            ,-1      // columnType
            ,0          // adaptorSpecificType
            ,false      // hasBigDecimal
               );
        columnDefs[8] = new OSQLExternalColumnDef(
            "CORRELATOR" // column
            ,new String()// qualifier
            ,0 // qualifierSearchCondition
            ,new String() // aliasColumnName
            ,0     // columnUniqueness
            ,true   // shouldSimulate
            ,25 // Type
            ,250     // length
            ,500  // precision
            ,false   // nullable
            ,0      // scale or default integer for columns with type integer
            ,-1      // columnType
            ,0          // adaptorSpecificType
            ,false      // hasBigDecimal
               );
        columnDefs[9] = new OSQLExternalColumnDef(
            "SERVICE" // column
            ,new String()// qualifier
            ,0 // qualifierSearchCondition
            ,new String() // aliasColumnName
            ,0     // columnUniqueness
            ,true   // shouldSimulate
            ,25 // Type
            ,250     // length
            ,500  // precision
            ,false   // nullable
            ,0      // scale or default integer for columns with type integer
            ,-1      // columnType
            ,0          // adaptorSpecificType
            ,false      // hasBigDecimal
               );
        columnDefs[10] = new OSQLExternalColumnDef(
            "REQUESTER" // column
            ,new String()// qualifier
            ,0 // qualifierSearchCondition
            ,new String() // aliasColumnName
            ,0     // columnUniqueness
            ,true   // shouldSimulate
            ,25 // Type
            ,250     // length
            ,500  // precision
            ,false   // nullable
            ,0      // scale or default integer for columns with type integer
            ,-1      // columnType
            ,0          // adaptorSpecificType
            ,false      // hasBigDecimal
               );
        // This table type is named "SmsReceiveData1_Table" under schema "SmsReceiveData". The
        // alias in metadata[0] names it in qualified form: schema + "_" + "SmsReceiveData1_Table".
        metadata[1] = new OSQLExternalCatalogType(
             "SmsReceiveData"
             ,"SmsReceiveData1_Table"
             // map name
             , null
             , columnDefs
             , primaryKeyColumnNames
             );

        // Bean attribute columns, in the same order as the table columns above and with the same
        // names in lowercase. Index i here and index i in columnDefs describe the same field, so
        // reorder both together.
        OSQLExternalColumnDef[] columnDefs1 = new OSQLExternalColumnDef[11];
        columnDefs1[0] = new OSQLExternalColumnDef(
             "messageid" // column
             , new String()// qualifier
             , 0 // qualifierSearchCondition
             , new String() // aliasColumnName
             , 0     // columnUniqueness
             , true   // shouldSimulate
             , 14 // Type
             , 0     // length
             , 500  // precision
             , false   // nullable
             , 0      // scale or default integer for columns with type integer
             , -1      // columnType
             , 0          // adaptorSpecificType
             , false      // hasBigDecimal
                );
        columnDefs1[1] = new OSQLExternalColumnDef(
             "createtime" // column
             , new String()// qualifier
             , 0 // qualifierSearchCondition
             , new String() // aliasColumnName
             , 0     // columnUniqueness
             , true   // shouldSimulate
             , 151 // Type
             , 0     // length
             , 500  // precision
             , false   // nullable
             , 0      // scale or default integer for columns with type integer
             , -1      // columnType
             , 0          // adaptorSpecificType
             , false      // hasBigDecimal
                );
        columnDefs1[2] = new OSQLExternalColumnDef(
             "expiretime" // column
             , new String()// qualifier
             , 0 // qualifierSearchCondition
             , new String() // aliasColumnName
             , 0     // columnUniqueness
             , true   // shouldSimulate
             , 151 // Type
             , 0     // length
             , 500  // precision
             , false   // nullable
             , 0      // scale or default integer for columns with type integer
             , -1      // columnType
             , 0          // adaptorSpecificType
             , false      // hasBigDecimal
                );
        columnDefs1[3] = new OSQLExternalColumnDef(
             "notificationtransid" // column
             , new String()// qualifier
             , 0 // qualifierSearchCondition
             , new String() // aliasColumnName
             , 0     // columnUniqueness
             , true   // shouldSimulate
             , 25 // Type
             , 0     // length
             , 500  // precision
             , false   // nullable
             , 0      // scale or default integer for columns with type integer
             , -1      // columnType
             , 0          // adaptorSpecificType
             , false      // hasBigDecimal
                );
        columnDefs1[4] = new OSQLExternalColumnDef(
             "message" // column
             , new String()// qualifier
             , 0 // qualifierSearchCondition
             , new String() // aliasColumnName
             , 0     // columnUniqueness
             , true   // shouldSimulate
             , 25 // Type
             , 0     // length
             , 500  // precision
             , false   // nullable
             , 0      // scale or default integer for columns with type integer
             , -1      // columnType
             , 0          // adaptorSpecificType
             , false      // hasBigDecimal
                );
        columnDefs1[5] = new OSQLExternalColumnDef(
             "attributes" // column
             , new String()// qualifier
             , 0 // qualifierSearchCondition
             , new String() // aliasColumnName
             , 0     // columnUniqueness
             , true   // shouldSimulate
             , 25 // Type
             , 0     // length
             , 500  // precision
             , false   // nullable
             , 0      // scale or default integer for columns with type integer
             , -1      // columnType
             , 0          // adaptorSpecificType
             , false      // hasBigDecimal
                );
        columnDefs1[6] = new OSQLExternalColumnDef(
             "sender" // column
             , new String()// qualifier
             , 0 // qualifierSearchCondition
             , new String() // aliasColumnName
             , 0     // columnUniqueness
             , true   // shouldSimulate
             , 25 // Type
             , 0     // length
             , 500  // precision
             , false   // nullable
             , 0      // scale or default integer for columns with type integer
             , -1      // columnType
             , 0          // adaptorSpecificType
             , false      // hasBigDecimal
                );
        columnDefs1[7] = new OSQLExternalColumnDef(
             "destination" // column
             , new String()// qualifier
             , 0 // qualifierSearchCondition
             , new String() // aliasColumnName
             , 0     // columnUniqueness
             , true   // shouldSimulate
             , 25 // Type
             , 0     // length
             , 500  // precision
             , false   // nullable
             , 0      // scale or default integer for columns with type integer
             , -1      // columnType
             , 0          // adaptorSpecificType
             , false      // hasBigDecimal
                );
        columnDefs1[8] = new OSQLExternalColumnDef(
             "correlator" // column
             , new String()// qualifier
             , 0 // qualifierSearchCondition
             , new String() // aliasColumnName
             , 0     // columnUniqueness
             , true   // shouldSimulate
             , 25 // Type
             , 0     // length
             , 500  // precision
             , false   // nullable
             , 0      // scale or default integer for columns with type integer
             , -1      // columnType
             , 0          // adaptorSpecificType
             , false      // hasBigDecimal
                );
        columnDefs1[9] = new OSQLExternalColumnDef(
             "service" // column
             , new String()// qualifier
             , 0 // qualifierSearchCondition
             , new String() // aliasColumnName
             , 0     // columnUniqueness
             , true   // shouldSimulate
             , 25 // Type
             , 0     // length
             , 500  // precision
             , false   // nullable
             , 0      // scale or default integer for columns with type integer
             , -1      // columnType
             , 0          // adaptorSpecificType
             , false      // hasBigDecimal
                );
        columnDefs1[10] = new OSQLExternalColumnDef(
             "requester" // column
             , new String()// qualifier
             , 0 // qualifierSearchCondition
             , new String() // aliasColumnName
             , 0     // columnUniqueness
             , true   // shouldSimulate
             , 25 // Type
             , 0     // length
             , 500  // precision
             , false   // nullable
             , 0      // scale or default integer for columns with type integer
             , -1      // columnType
             , 0          // adaptorSpecificType
             , false      // hasBigDecimal
                );
        // use the name as the primary key : attribute names
        String[] primaryKeyAttributeNames = new String[] {
             "messageid", "notificationtransid" 
             };
        // Bean type entry: ties the "SmsReceiveData_BO" type to the bean class named by string and
        // to the attribute columns and key defined above.
        metadata[2] = new OSQLExternalCatalogType(
                "SmsReceiveData",
                "SmsReceiveData_BO",
                "com.ibm.mds.sms.mapp.SmsReceiveDataBean",
                columnDefs1,
                primaryKeyAttributeNames
                ); 
        // The view name follows the same pattern as the alias: schema "SmsReceiveData" + "_" +
        // bean type "SmsReceiveData_BO" gives "SmsReceiveData_SmsReceiveData_BO".
        String viewName = "SmsReceiveData_SmsReceiveData_BO";
        String schema = "SmsReceiveData";
        // The alias is referred to in qualified form here: schema "SmsReceiveData" + "_" +
        // "SmsReceiveData1_Alias" gives "SmsReceiveData_SmsReceiveData1_Alias". Renaming the alias
        // in metadata[0] means changing this string too.
        String aliasName = "SmsReceiveData_SmsReceiveData1_Alias";  
        String[] ownerName = null;
        String whereClause = null;
        String[] typeNames = null;
        String[] attributePath = null;
        // This select list fixes the column positions that getExtractor relies on. MESSAGEID must
        // stay first and NOTIFICATIONTRANSID fourth, and the count must stay eleven, to match the
        // extractor's arrays.
        metadata[3] = new OSQLExternalCatalogView(
        schema, //schema
        viewName, //viewName
        aliasName, //aliasName
        typeNames, //typeNames
        attributePath, //attributePath
        "select t1.MESSAGEID,t1.CREATETIME,t1.EXPIRETIME,t1.NOTIFICATIONTRANSID,t1.MESSAGE,t1.ATTRIBUTES,t1.SENDER,t1.DESTINATION,t1.CORRELATOR,t1.SERVICE,t1.REQUESTER from _this t1", //query
        null, //emapping
        ownerName, //qualifier
        0, //qualifierSearchCondition
        whereClause //whereCond
            );
        // Last catalog entry; the second argument is false, marked updatable.
        metadata[4] = new OSQLExternalSysApplOptions(14 /** Oracle */, false/** updatable */);
        return metadata;

    }
    /**
     * Builds one data access spec per persistence operation: create, remove, store, each finder
     * and the read-checking selects. Every finder comes as a read entry plus an updatable entry
     * under the same spec name. The order of adds is the order of the returned collection.
     */
    public Collection createDataAccessSpecs() throws ResourceException {
        // The initial capacity matches the eighteen entries added below. A nineteenth entry only
        // makes the list grow.
        Collection entries = new ArrayList(18);
        EJBDataAccessSpec dataAccessSpec;

		/**************************************************/

        //create entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        // Each entry gets its own WSInteractionSpecImpl, and later entries reassign the variable
        // to a new instance. Reusing one instance would let later setFunctionName calls change
        // specs already added.
        WSInteractionSpecImpl interactionSpec = 
                             new WSInteractionSpecImpl();
        // The function set is named by a string, so renaming or moving that class is not caught at
        // compile time. Every entry below repeats the same name and must be changed with it.
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("Create");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Create");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("Create");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // insert
        dataAccessSpec.setType(1);
        //put in scope of all impacted
        String[] spaces = new String[]{"SmsReceiveData"};
        // Every entry gets its own new scope array.
        dataAccessSpec.setQueryScope(spaces);
        entries.add(dataAccessSpec);

		/**************************************************/

        //delete entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("Remove");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Remove");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("Remove");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // delete
        dataAccessSpec.setType(3);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        entries.add(dataAccessSpec);

		/**************************************************/

        //store (update) entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("Store");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("Store");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // update
        dataAccessSpec.setType(2);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        entries.add(dataAccessSpec);

		/**************************************************/
        //updateUsingOCC entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("StoreUsingOCC");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        // Like "Store" above, this entry uses spec name and input record "Store", but calls
        // StoreUsingOCC and has optimistic set to true. The optimistic flag is what separates it
        // from the plain Store entry.
        dataAccessSpec.setSpecName("Store");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("Store");
        //is this optimistic?
        dataAccessSpec.setOptimistic(true);
        // update
        dataAccessSpec.setType(2);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        // After these four write entries, the finders follow, each as a read entry and an
        // updatable entry.
        entries.add(dataAccessSpec);
		/**************************************************/

        //findByPrimaryKey entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("FindByPrimaryKey");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // find by primary key
        dataAccessSpec.setType(8);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        // Finder entries with readAccess true are the read-only variants. Their "444Update" twins
        // set it to false.
        dataAccessSpec.setReadAccess(true);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        // Each finder wraps a fresh extractor from getExtractor(), so no two specs share an
        // extractor instance.
        WholeRowExtractor extractor = new WholeRowExtractor(getExtractor());
        dataAccessSpec.setExtractor(extractor);
        entries.add(dataAccessSpec);

		/**************************************************/

        //findByPrimaryKey make updatable entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        // This entry shares spec name and input record name with the previous entry. The two
        // differ only in function name and in readAccess (true there, false here), so both flags
        // must stay as they are to tell the pair apart.
        interactionSpec.setFunctionName("FindByPrimaryKey444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // find by primary key
        dataAccessSpec.setType(8);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        extractor = new WholeRowExtractor(getExtractor());
        dataAccessSpec.setExtractor(extractor);
        entries.add(dataAccessSpec);

		/**************************************************/

        //findByCorrelatorRequester entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("FindByCorrelatorRequester");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByCorrelatorRequester");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("FindByCorrelatorRequester");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // select
        dataAccessSpec.setType(4);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        dataAccessSpec.setReadAccess(true);
        // Multi-row finders allow and expect duplicate rows and return many results. The key
        // finder and FindMaxMessageID below set the opposite.
        dataAccessSpec.setAllowDuplicates(true);
        dataAccessSpec.setContainsDuplicates(true);
        dataAccessSpec.setSingleResult(false);
        extractor = new WholeRowExtractor(getExtractor());
        dataAccessSpec.setExtractor(extractor);
        entries.add(dataAccessSpec);

		/**************************************************/

        //findByCorrelatorRequester make updatable entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("FindByCorrelatorRequester444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByCorrelatorRequester");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("FindByCorrelatorRequester");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // select
        dataAccessSpec.setType(4);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(true);
        dataAccessSpec.setContainsDuplicates(true);
        dataAccessSpec.setSingleResult(false);
        extractor = new WholeRowExtractor(getExtractor());
        dataAccessSpec.setExtractor(extractor);
        entries.add(dataAccessSpec);

		/**************************************************/

        //findExpiredData entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("FindExpiredData");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindExpiredData");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("FindExpiredData");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // select
        dataAccessSpec.setType(4);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        dataAccessSpec.setReadAccess(true);
        dataAccessSpec.setAllowDuplicates(true);
        dataAccessSpec.setContainsDuplicates(true);
        dataAccessSpec.setSingleResult(false);
        extractor = new WholeRowExtractor(getExtractor());
        dataAccessSpec.setExtractor(extractor);
        entries.add(dataAccessSpec);

		/**************************************************/

        //findExpiredData make updatable entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("FindExpiredData444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindExpiredData");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("FindExpiredData");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // select
        dataAccessSpec.setType(4);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(true);
        dataAccessSpec.setContainsDuplicates(true);
        dataAccessSpec.setSingleResult(false);
        extractor = new WholeRowExtractor(getExtractor());
        dataAccessSpec.setExtractor(extractor);
        entries.add(dataAccessSpec);

		/**************************************************/

        //findMaxMessageID entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("FindMaxMessageID");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindMaxMessageID");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("FindMaxMessageID");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // select
        dataAccessSpec.setType(4);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        dataAccessSpec.setReadAccess(true);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        // FindMaxMessageID is marked as a single result with no duplicates, like the primary-key
        // finder.
        dataAccessSpec.setSingleResult(true);
        extractor = new WholeRowExtractor(getExtractor());
        dataAccessSpec.setExtractor(extractor);
        entries.add(dataAccessSpec);

		/**************************************************/

        //findMaxMessageID make updatable entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("FindMaxMessageID444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindMaxMessageID");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("FindMaxMessageID");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // select
        dataAccessSpec.setType(4);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        extractor = new WholeRowExtractor(getExtractor());
        dataAccessSpec.setExtractor(extractor);
        entries.add(dataAccessSpec);

		/**************************************************/

        //findByNotificationCorrelator entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("FindByNotificationCorrelator");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByNotificationCorrelator");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("FindByNotificationCorrelator");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // select
        dataAccessSpec.setType(4);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData","SmsNotificationData"};
        // The query scope lists every schema the query touches. This finder also reads
        // SmsNotificationData, so both schemas are listed here and in its updatable twin.
        dataAccessSpec.setQueryScope(spaces);
        dataAccessSpec.setReadAccess(true);
        dataAccessSpec.setAllowDuplicates(true);
        dataAccessSpec.setContainsDuplicates(true);
        dataAccessSpec.setSingleResult(false);
        extractor = new WholeRowExtractor(getExtractor());
        dataAccessSpec.setExtractor(extractor);
        entries.add(dataAccessSpec);

		/**************************************************/

        //findByNotificationCorrelator make updatable entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("FindByNotificationCorrelator444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByNotificationCorrelator");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("FindByNotificationCorrelator");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // select
        dataAccessSpec.setType(4);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData","SmsNotificationData"};
        dataAccessSpec.setQueryScope(spaces);
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(true);
        dataAccessSpec.setContainsDuplicates(true);
        dataAccessSpec.setSingleResult(false);
        extractor = new WholeRowExtractor(getExtractor());
        dataAccessSpec.setExtractor(extractor);
        entries.add(dataAccessSpec);

		/**************************************************/

        //do select entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        // The read-checking entries set no extractor, readAccess or duplicate flags. Only the
        // finder entries configure those.
        interactionSpec.setFunctionName("ReadReadChecking");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("ReadReadChecking");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("ReadReadChecking");
        //is this optimistic?
        dataAccessSpec.setOptimistic(true);
        // select for read checking
        dataAccessSpec.setType(10);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        entries.add(dataAccessSpec);

		/**************************************************/

        //do select for update entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        // This shares spec name "ReadReadChecking" with the previous entry. It differs only in
        // function name and in optimistic, which is false here and true there.
        interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("ReadReadChecking");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("ReadReadChecking");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // select for read checking
        dataAccessSpec.setType(10);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        entries.add(dataAccessSpec);

		/**************************************************/

        //store partial updateAttribute entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("PartialStore");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("Store");
        //is this optimistic?
        dataAccessSpec.setOptimistic(false);
        // Partial stores use type 0 and are marked by the IS_PARTIAL_UPDATE property, rather than
        // the update type 2 used by the full Store entries. They keep the "Store" spec and input
        // record names.
        dataAccessSpec.setType(0);
        dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        // Plain partial store, optimistic false. The OCC variant follows.
        entries.add(dataAccessSpec);

		/**************************************************/

        //store partial update using OCC entry
        dataAccessSpec = 
                           DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = 
                             new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsReceiveDataBeanFunctionSet_20e8fc07");
        interactionSpec.setFunctionName("PartialStoreUsingOCC");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        //is this specific to an inputRecord?
        dataAccessSpec.setInputRecordName("Store");
        //is this optimistic?
        dataAccessSpec.setOptimistic(true);
        // Same as PartialStore except for the OCC function name and optimistic set to true.
        dataAccessSpec.setType(0);
        dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        //put in scope of all impacted
        spaces = new String[]{"SmsReceiveData"};
        dataAccessSpec.setQueryScope(spaces);
        entries.add(dataAccessSpec);

        return entries;
    }
    /**
     * Puts both flags on every call and returns the field itself, not a copy. A caller that
     * changes the returned map changes what later callers see, but these two keys are reset to
     * false on the next call.
     */
    public HashMap getProperties() {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return properties;
    }
}
