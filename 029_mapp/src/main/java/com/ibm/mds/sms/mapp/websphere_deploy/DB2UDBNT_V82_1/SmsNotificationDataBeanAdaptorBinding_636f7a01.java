/*
 * Describes, for the EJB persistence runtime, how the bean class
 * com.ibm.mds.sms.mapp.SmsNotificationDataBean maps to the SMSNOTIFICATIONDATA table, and which
 * named database operations the bean may use. getMetadata builds the object-query catalog: a
 * database alias, a 12-column table description, a matching 12-member bean description, a view
 * whose SELECT reads all twelve columns, and an options entry. createDataAccessSpecs lists 24
 * operation specs, one for each function of the SmsNotificationDataBeanFunctionSet_636f7a01
 * function set. Every finder spec wraps the row extractor from getExtractor, whose column indexes
 * follow the SELECT order in the view. getProperties and the constructor fill one shared property
 * map that the runtime reads back.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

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
 * Each method builds a new object or array on every call, except getProperties, which returns the
 * one map this instance holds. The column order used in getExtractor, the two column-definition
 * arrays and the view's SQL must stay aligned. Changing one without the others shifts every value
 * read from a result row by position.
 */
public class SmsNotificationDataBeanAdaptorBinding_636f7a01
   implements EJBAdapterBinding
{

  /**
   * Shared by the constructor and getProperties. A field initializer runs before the constructor
   * body, so the map exists when the constructor writes VERSION into it.
   */
  private HashMap properties = new HashMap();

  /**
   * Returns a new extractor on every call. createDataAccessSpecs calls this once per finder spec,
   * so no two specs share an extractor object. Column numbers are 1-based positions in the result
   * row produced by the view's SELECT.
   */
  public EJBExtractor getExtractor()  // for BMP
  {
    // Declared as the abstract base type because the column setters below are called on that type.
    AbstractEJBExtractor extractor =
      new SmsNotificationDataBeanExtractor_636f7a01();
    // Position 1 is t1.TRANSACTIONID, the first column in the view's SELECT and the only entry in
    // the table's key-column list (columnNames1). If the key column moves or a second key column
    // is added, this array and that list must change together.
    extractor.setPrimaryKeyColumns(new int[]{ 1 } );
       // All twelve positions, 1 through 12, in the order TRANSACTIONID, CREATETIME, EXPIRETIME,
       // DESTINATION, CRITERIA, ENDPOINT, REQUESTER, SERVICE, CORRELATOR, ELEMENTID, ASSIGNMENTID,
       // ATTRIBUTES. The key column 1 is also a data column, so the extractor reads it for both
       // roles.
       extractor.setDataColumns(new int[]{ 1,2,3,4,5,6,7,8,9,10,11,12 } );
    return extractor;
      }

  /**
   * Returns a new injector on every call. This holds no state between calls.
   */
  public EJBInjector getInjector()  // for BMP
  { return new SmsNotificationDataBeanInjectorImpl_636f7a01(); }

  /**
   * createAdapter is declared on the relational adapter class, so its result is cast to the
   * interface type this binding must return.
   */
  public EJBToRAAdapter getAdapter()   // for CONTAINER
  { return (EJBToRAAdapter)WSRelationalRAAdapter.createAdapter(); }

  /**
   * Fills a fixed array of five catalog entries: [0] the alias, [1] the table type, [2] the bean
   * type, [3] the view over the alias, [4] the options. The entries refer to each other by name,
   * not by reference, so renaming one entry means updating every string that names it. Nothing
   * here is cached; each call builds new arrays and objects.
   */
  public Object[] getMetadata()
  {

    //-------------------------------------------------
    // Runtime metadata for DMD : Begin
    //-------------------------------------------------
    OSQLExternalCatalogEntry [] metadata = new OSQLExternalCatalogEntry[5];


    //  Metadata for : SmsNotificationData1_Alias
    metadata[0] = new OSQLExternalCatalogRDBAlias(
      "SmsNotificationData"
      , "SmsNotificationData1_Alias"
      , "DB2NT"
      , "SMSNOTIFICATIONDATA" 
      , "SmsNotificationData_SmsNotificationData1_Table"
      , 8 // ALWAYS_DESTROY_CONNECTION
      , 2 // SELECT_VIA_CURSOR
      , 1 // MAX_AUTO_DELETERS = One Deleter per transaction.
      ) ;

                   // Metadata for : SmsNotificationData_SmsNotificationData1_Table
    OSQLExternalColumnDef [] columnDefs1 = new OSQLExternalColumnDef[12];

    // Columns for TABLE : SmsNotificationData1_Table
    columnDefs1[0] = new OSQLExternalColumnDef(
      "TRANSACTIONID" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 250   // Length 
      , 500   // Position
      , true  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    // Timestamp columns are declared with length 0. Only the string-typed table columns carry the
    // length 250.
    columnDefs1[1] = new OSQLExternalColumnDef(
      "CREATETIME" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 151    // Type == TIMESTAMP
      , 0   // Length 
      , 500   // Position
      , true  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    // From EXPIRETIME on, several table columns set the "new" flag to false while others keep
    // true; the flag is per column, so check it when you copy a definition to add a column.
    columnDefs1[2] = new OSQLExternalColumnDef(
      "EXPIRETIME" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 151    // Type == TIMESTAMP
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs1[3] = new OSQLExternalColumnDef(
      "DESTINATION" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 250   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    // CRITERIA is one of the string columns with length 250. A longer database column would need
    // this length changed too.
    columnDefs1[4] = new OSQLExternalColumnDef(
      "CRITERIA" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 250   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs1[5] = new OSQLExternalColumnDef(
      "ENDPOINT" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 250   // Length 
      , 500   // Position
      , true  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs1[6] = new OSQLExternalColumnDef(
      "REQUESTER" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 250   // Length 
      , 500   // Position
      , true  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs1[7] = new OSQLExternalColumnDef(
      "SERVICE" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 250   // Length 
      , 500   // Position
      , true  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    // CORRELATOR is used by three finder pairs: FindByCorrelator, FindByCorrelatorRequester and
    // FindByCorrelatorService.
    columnDefs1[8] = new OSQLExternalColumnDef(
      "CORRELATOR" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 250   // Length 
      , 500   // Position
      , true  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs1[9] = new OSQLExternalColumnDef(
      "ELEMENTID" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 250   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    // ASSIGNMENTID is the only table column whose type code has no label in these comments, and
    // its length is 0 like the timestamps. Its bean-side member uses the same code.
    columnDefs1[10] = new OSQLExternalColumnDef(
      "ASSIGNMENTID" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 71    // Type
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    // Last table column, so it sits at position 12 both in the extractor's data columns and in the
    // view's SELECT.
    columnDefs1[11] = new OSQLExternalColumnDef(
      "ATTRIBUTES" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 250   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;

    // Key columns of the table description. There is one entry, TRANSACTIONID, which matches
    // primary-key column 1 in getExtractor.
    String [] columnNames1 = new String[1];
    columnNames1[0] = "TRANSACTIONID";
    // The table description has null where the bean description gives a Java class name. Its
    // columns come from columnDefs1 and its key from columnNames1. The alias in metadata[0] names
    // this entry as SmsNotificationData_SmsNotificationData1_Table, which is the group name and
    // this type name joined by an underscore.
    metadata[1] = new OSQLExternalCatalogType(
       "SmsNotificationData"
      , "SmsNotificationData1_Table"
      , null
      , columnDefs1
      , columnNames1
    );
    
    
    // Metadata for Type : com.ibm.mds.sms.mapp.SmsNotificationDataBean
    OSQLExternalColumnDef [] columnDefs2 = new OSQLExternalColumnDef[12];

    // Columns for TYPE : SmsNotificationData_BO
    columnDefs2[0] = new OSQLExternalColumnDef(
      "transactionid" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    // Bean-side members use the lowercase form of each column name and list them in the same order
    // as the table columns. Every bean member has length 0, where the matching string table
    // columns have 250.
    columnDefs2[1] = new OSQLExternalColumnDef(
      "createtime" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 151    // Type == TIMESTAMP
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs2[2] = new OSQLExternalColumnDef(
      "expiretime" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 151    // Type == TIMESTAMP
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    // Members 3 through 9 are plain strings with identical flags; only the member name differs
    // among them.
    columnDefs2[3] = new OSQLExternalColumnDef(
      "destination" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs2[4] = new OSQLExternalColumnDef(
      "criteria" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs2[5] = new OSQLExternalColumnDef(
      "endpoint" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs2[6] = new OSQLExternalColumnDef(
      "requester" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs2[7] = new OSQLExternalColumnDef(
      "service" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs2[8] = new OSQLExternalColumnDef(
      "correlator" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    columnDefs2[9] = new OSQLExternalColumnDef(
      "elementid" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;
    // assignmentid is the only member in either array with the LOB flag true and the "new" flag
    // true on the bean side, while its table counterpart has both flags set to false.
    columnDefs2[10] = new OSQLExternalColumnDef(
      "assignmentid" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 71    // Type
      , 0   // Length 
      , 500   // Position
      , true  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , true // LOB
      
      ) ;
    // Last bean member. Both arrays have exactly twelve entries, and any new column needs an entry
    // in each array plus a column in the view's SELECT.
    columnDefs2[11] = new OSQLExternalColumnDef(
      "attributes" 
      , new String() // QualifiedName is not used
      , 0
      , new String() // RDBTypeName is not used
      , 0
      , true  // Kana
      , 25    // Type == STRING
      , 0   // Length 
      , 500   // Position
      , false  // True == new
      , 0     // 0 == UNSET
      , -1
      , 0
      , false // LOB
      
      ) ;

    // Key member of the bean description, the lowercase counterpart of the table key column
    // TRANSACTIONID.
    String [] columnNames2 = new String[1];
    columnNames2[0] = "transactionid";
    // Unlike the table type, this entry binds the member list to the bean class
    // com.ibm.mds.sms.mapp.SmsNotificationDataBean.
    metadata[2] = new OSQLExternalCatalogType(
       "SmsNotificationData"
      , "SmsNotificationData_BO"
      , "com.ibm.mds.sms.mapp.SmsNotificationDataBean"
      , columnDefs2
      , columnNames2
    );
           //  Metadata for : SmsNotificationData_SmsNotificationData_BO
    String [] immutablePKs = (String [])null;
    // The view passes null for all three key-related arrays. Key information for this mapping
    // comes from the columnNames arrays of the two type entries.
    String [] pkMembers = (String [])null;
    String [] pks = (String [])null;
    
    // The view's source is the alias, named with the same group-plus-underscore form used
    // elsewhere in the catalog. Its SQL selects all twelve columns from _this in the order of
    // columnDefs1. That order gives the positions 1 to 12 that getExtractor reads.
    metadata[3] = new OSQLExternalCatalogView(
      "SmsNotificationData"
      , "SmsNotificationData_SmsNotificationData_BO"
      , "SmsNotificationData_SmsNotificationData1_Alias"
      , immutablePKs
      , pkMembers
      , "select t1.TRANSACTIONID,t1.CREATETIME,t1.EXPIRETIME,t1.DESTINATION,t1.CRITERIA,t1.ENDPOINT,t1.REQUESTER,t1.SERVICE,t1.CORRELATOR,t1.ELEMENTID,t1.ASSIGNMENTID,t1.ATTRIBUTES from _this t1" // The SQL text.
      , null
      , pks
      , 0
      , null
      ) ;

      // Options entry that closes the array. It passes false for the argument labelled
      // persistenceNature.
      metadata[4] = new OSQLExternalSysApplOptions(
      14
      , false   // persistenceNature
      );

    //-------------------------------------------------
    // Runtime metadata for DMD: End
    //-------------------------------------------------
    return metadata;
  }

  /**
   * Builds one spec for each function name in the function set, 24 in all. Each spec repeats the
   * same steps: get a spec, create an interaction spec that names the function set and function,
   * then set the spec name, input record name, optimistic flag, operation type and query scope.
   * Specs that share a spec name and input record name differ only in function name, optimistic
   * flag or read-access flag, so those flags are what tell them apart.
   */
  public Collection createDataAccessSpecs()
    throws ResourceException
  {
    // The initial capacity 24 equals the number of specs added below: 4 write specs, 18 finder
    // specs (9 pairs) and 2 read-checking specs. Together with the 2 partial stores that makes 4 +
    // 18 + 2 = 24 (the partial stores are counted among the write specs).
    Collection collection = new ArrayList(24);
    // The same two local variables are reused for every spec. Each block assigns fresh objects to
    // them before setting values, so later setters never touch a spec already added to the
    // collection.
    EJBDataAccessSpec dataAccessSpec = null;
    WSInteractionSpecImpl interactionSpec = null;

     
    // Each block asks the factory for the spec it will fill in.
    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    // A new interaction spec per block keeps the function name of each added spec from being
    // overwritten by later blocks.
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    interactionSpec.setFunctionName("Create");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("Create");
    dataAccessSpec.setInputRecordName("Create");
    dataAccessSpec.setOptimistic(false);
    // Type code 1 marks a create operation. Create, Remove and Store set no extractor, because the
    // extractor is only used to read rows from finder results.
    dataAccessSpec.setType(1); // CREATE
    dataAccessSpec.setQueryScope( new String[]  {
                  "SmsNotificationData"
    });
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    interactionSpec.setFunctionName("Remove");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("Remove");
    dataAccessSpec.setInputRecordName("Remove");
    dataAccessSpec.setOptimistic(false);
    // Remove uses type 3. Like Create it is non-optimistic and sets no read access or result
    // flags.
    dataAccessSpec.setType(3); // REMOVE
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    interactionSpec.setFunctionName("Store");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("Store");
    dataAccessSpec.setInputRecordName("Store");
    dataAccessSpec.setOptimistic(false);
    // Plain Store uses type 2 with optimistic false. The next spec reuses the spec name Store with
    // optimistic true.
    dataAccessSpec.setType(2); // STORE
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // Shares spec name, input record name and type 2 with the previous spec. Only the function
    // name StoreUsingOCC and the optimistic flag true differ.
    interactionSpec.setFunctionName("StoreUsingOCC");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("Store");
    dataAccessSpec.setInputRecordName("Store");
    dataAccessSpec.setOptimistic(true);
    dataAccessSpec.setType(2); // STORE
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // The first finder. Every finder below comes in a pair: a read-access version and a version
    // whose function name ends in 444Update with read access false, both under the same spec name.
    interactionSpec.setFunctionName("FindByCorrelatorRequester");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByCorrelatorRequester");
    dataAccessSpec.setInputRecordName("FindByCorrelatorRequester");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    // Read access true marks this member of the pair as the read-only variant. Its partner
    // FindByCorrelatorRequester444Update sets false.
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    // Single-result finders in this method always pair setSingleResult(true) with both duplicate
    // flags false. Multi-result finders pair false with both duplicate flags true.
    dataAccessSpec.setSingleResult(true);
    // The whole-row extractor wraps a new extractor from getExtractor, so rows are read with
    // primary key column 1 and data columns 1 to 12.
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // The update variant. It keeps the spec name and input record name FindByCorrelatorRequester,
    // so callers pass the same input record to either version.
    interactionSpec.setFunctionName("FindByCorrelatorRequester444Update");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByCorrelatorRequester");
    dataAccessSpec.setInputRecordName("FindByCorrelatorRequester");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    // Read access false is the only flag that differs from the read-only partner above.
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // Multi-result finder. setSingleResult(false) with both duplicate flags true lets it return
    // many rows.
    interactionSpec.setFunctionName("FindExpiredData");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindExpiredData");
    dataAccessSpec.setInputRecordName("FindExpiredData");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(true);
    // Duplicates are both allowed and expected for this finder. The same setting is used by
    // FindByDestination, FindByCorrelator and FindByNetworkAssignment.
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    interactionSpec.setFunctionName("FindExpiredData444Update");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindExpiredData");
    dataAccessSpec.setInputRecordName("FindExpiredData");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // Multi-result finder pair over destinations, with the same flags as FindExpiredData.
    interactionSpec.setFunctionName("FindByDestination");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByDestination");
    dataAccessSpec.setInputRecordName("FindByDestination");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    interactionSpec.setFunctionName("FindByDestination444Update");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByDestination");
    dataAccessSpec.setInputRecordName("FindByDestination");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // Single-result finder pair, with the same flags as FindByCorrelatorRequester.
    interactionSpec.setFunctionName("FindByCorrelatorService");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByCorrelatorService");
    dataAccessSpec.setInputRecordName("FindByCorrelatorService");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    interactionSpec.setFunctionName("FindByCorrelatorService444Update");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByCorrelatorService");
    dataAccessSpec.setInputRecordName("FindByCorrelatorService");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // Unlike the other finders, this pair uses type 8 rather than 4. Its other flags match the
    // single-result finders.
    interactionSpec.setFunctionName("FindByPrimaryKey");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByPrimaryKey");
    dataAccessSpec.setInputRecordName("FindByPrimaryKey");
    dataAccessSpec.setOptimistic(false);
    // Type 8 is the only type here reserved for the primary-key lookup. The row key it works with
    // is extractor column 1, TRANSACTIONID.
    dataAccessSpec.setType(8); // FIND_BY_PRIMARY_KEY
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    interactionSpec.setFunctionName("FindByPrimaryKey444Update");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByPrimaryKey");
    dataAccessSpec.setInputRecordName("FindByPrimaryKey");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(8); // FIND_BY_PRIMARY_KEY
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // FindByTransactionid is a type 4 finder, although TRANSACTIONID is also the key column used
    // by FindByPrimaryKey. Its single-result flags match that lookup.
    interactionSpec.setFunctionName("FindByTransactionid");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByTransactionid");
    dataAccessSpec.setInputRecordName("FindByTransactionid");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    interactionSpec.setFunctionName("FindByTransactionid444Update");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByTransactionid");
    dataAccessSpec.setInputRecordName("FindByTransactionid");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // Multi-result finder pair on correlator alone. The two finders that add requester or service
    // are single-result.
    interactionSpec.setFunctionName("FindByCorrelator");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByCorrelator");
    dataAccessSpec.setInputRecordName("FindByCorrelator");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    interactionSpec.setFunctionName("FindByCorrelator444Update");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByCorrelator");
    dataAccessSpec.setInputRecordName("FindByCorrelator");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // Last finder pair, multi-result, with the same flags as FindByCorrelator.
    interactionSpec.setFunctionName("FindByNetworkAssignment");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByNetworkAssignment");
    dataAccessSpec.setInputRecordName("FindByNetworkAssignment");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    interactionSpec.setFunctionName("FindByNetworkAssignment444Update");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("FindByNetworkAssignment");
    dataAccessSpec.setInputRecordName("FindByNetworkAssignment");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4); // FINDER
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);
    dataAccessSpec.setExtractor( new WholeRowExtractor( getExtractor())) ;
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // The read-checking pair uses type 10 and, like the write specs, sets no extractor or result
    // flags. This member is optimistic.
    interactionSpec.setFunctionName("ReadReadChecking");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("ReadReadChecking");
    dataAccessSpec.setInputRecordName("ReadReadChecking");
    dataAccessSpec.setOptimistic(true);
    dataAccessSpec.setType(10); // READ_READ_CHECKING
    dataAccessSpec.setQueryScope( new String[]  {
                  "SmsNotificationData"
    });
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // Same spec name and type as the previous spec. Only the function name
    // ReadReadCheckingForUpdate and optimistic false differ.
    interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("ReadReadChecking");
    dataAccessSpec.setInputRecordName("ReadReadChecking");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(10); // READ_READ_CHECKING
    dataAccessSpec.setQueryScope( new String[]  {
                  "SmsNotificationData"
    });
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // The partial-store pair reuses the spec name and input record name Store with type 0. It also
    // sets the property IS_PARTIAL_UPDATE on the spec.
    interactionSpec.setFunctionName("PartialStore");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("Store");
    dataAccessSpec.setInputRecordName("Store");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(0); // PARTIAL_STORE
    // IS_PARTIAL_UPDATE is set only on the two type 0 specs. The full Store specs above leave it
    // unset.
    dataAccessSpec.setProperty(
      "IS_PARTIAL_UPDATE",
      Boolean.TRUE
      );
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
      collection.add(dataAccessSpec);
        
      dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName(
      "com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanFunctionSet_636f7a01"
      );
    // Optimistic counterpart of PartialStore, in the same way StoreUsingOCC pairs with Store.
    interactionSpec.setFunctionName("PartialStoreUsingOCC");
    dataAccessSpec.setInteractionSpec(interactionSpec);
    dataAccessSpec.setSpecName("Store");
    dataAccessSpec.setInputRecordName("Store");
    dataAccessSpec.setOptimistic(true);
    dataAccessSpec.setType(0); // PARTIAL_STORE
    dataAccessSpec.setProperty(
      "IS_PARTIAL_UPDATE",
      Boolean.TRUE
      );
    dataAccessSpec.setQueryScope( new String[] {
                  "SmsNotificationData"
    });
      collection.add(dataAccessSpec);
        
    // Returns the 24 specs in the order they were built. Every spec names the same function set
    // and the query scope SmsNotificationData.
    return collection;
  }

  /**
   * Writes two fixed false flags into the shared map on every call and returns the map itself, not
   * a copy. Repeated calls overwrite the same keys. A caller that changes the returned map also
   * changes what later calls return, apart from these two keys.
   */
  public HashMap getProperties()
  {
    // Reset to FALSE on each call, so a caller's change to this key lasts only until getProperties
    // runs again.
    properties.put(
      "USING_DB_AUTO_OCC_COLLISION_DETECTION"
      , Boolean.FALSE
      );
    properties.put(
      "NEED_REFRESH_AFTER_PERSISTENCE"
      , Boolean.FALSE
      );
    // After a first call the map holds three entries: VERSION from the constructor and the two
    // flags set above.
    return properties;
  }

  /**
   * The only constructor. It adds the VERSION entry, so the map already holds one entry before
   * getProperties runs.
   */
  public SmsNotificationDataBeanAdaptorBinding_636f7a01()
  {
    // Stored once here. getProperties never rewrites this key, so a caller's change to it
    // persists.
    properties.put("VERSION", "7.0.0.0");
  }
}
