/*
 * Builds the partial UPDATE template for the WAPPUSHNOTIFICATIONDATA table and returns it as the
 * only item in a list. The template holds a statement head, nine column assignment fragments, a
 * WHERE clause on TRANSACTIONID, one predicate column and a field map.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JMappWAPPushDataEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates SQL UPDATE templates for partial UPDATE.
 */
public class WAPPushNotificationDataBeanPartialUpdateQueryHelper
{
   /**
    * Creates partial UPDATE templates.
    */
   static List getUpdateTemplates()
   {
      String markForUpdateString = " UPDATE WAPPUSHNOTIFICATIONDATA SET ";
      String[] referencedCMPFields = {"CREATETIME = ?, ","EXPIRETIME = ?, ","ENDPOINT = ?, ","REQUESTER = ?, ","SERVICE = ?, ","CORRELATOR = ?, ","ELEMENTID = ?, ","ASSIGNMENTID = ?, ","ATTRIBUTES = ?, "};
      String keyWhereClause = " WHERE TRANSACTIONID = ? ";
      boolean pushUpdateSelectForOptimisticConcurrency = true;
      RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(markForUpdateString, keyWhereClause, referencedCMPFields, 218, pushUpdateSelectForOptimisticConcurrency);
      // ASSIGNMENTID is the only predicate column, and it is also one of the nine SET fragments
      // above.
      String[] updatePredicateCMPFields = {"ASSIGNMENTID"};
      updateTemplate.setPredicateColumns(updatePredicateCMPFields, 250);
      // There is one entry for each SET fragment, in the same order, so the nine fragments pair
      // with the values 1 to 9.
      int[] map = {1,2,3,4,5,6,7,8,9};
      updateTemplate.cmpFieldMap(map);
      List listOfTemplates = new ArrayList(1);
      listOfTemplates.add(updateTemplate);
      return listOfTemplates;
   }
}
