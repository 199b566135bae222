/*
 * Builds the partial UPDATE template for WAPPUSHSENDDATA, whose rows are keyed by three columns,
 * and returns it as the only item in a list.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JMappWAPPushDataEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates SQL UPDATE templates for partial UPDATE.
 */
public class WAPPushSendDataBeanPartialUpdateQueryHelper
{
   /**
    * Creates partial UPDATE templates.
    */
   static List getUpdateTemplates()
   {
      String markForUpdateString = " UPDATE WAPPUSHSENDDATA SET ";
      String[] referencedCMPFields = {"CREATETIME = ?, ","EXPIRETIME = ?, ","DELIVERYTIME = ?, ","ASSIGNMENTID = ?, ","CHARGING = ?, ","MESSAGELENGTH = ?, ","REQUESTER = ?, ","SERVICE = ?, ","CORRELATOR = ?, ","DELIVERYSTATUS = ?, ","ATTRIBUTES = ?, ","NETWORKID = ?, ","ELEMENTID = ?, "};
      // These three key columns are the same three that the extractor reads as the primary key and
      // that ejbPartialStore always writes.
      String keyWhereClause = " WHERE TRANSACTIONID = ?  AND SEGMENTNUMBER = ? AND DESTINATION = ?";
      boolean pushUpdateSelectForOptimisticConcurrency = true;
      RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(markForUpdateString, keyWhereClause, referencedCMPFields, 332, pushUpdateSelectForOptimisticConcurrency);
      // These are the same three columns that readReadChecking writes right after the key values.
      String[] updatePredicateCMPFields = {"ASSIGNMENTID","MESSAGELENGTH","DELIVERYSTATUS"};
      updateTemplate.setPredicateColumns(updatePredicateCMPFields, 431);
      // Each value is the injector's record slot for the SET fragment at the same position; for
      // example, ELEMENTID is 15. The values 0, 1 and 8 are absent because those slots are the key
      // columns.
      int[] map = {2,3,4,5,6,7,9,10,11,12,13,14,15};
      updateTemplate.cmpFieldMap(map);
      List listOfTemplates = new ArrayList(1);
      listOfTemplates.add(updateTemplate);
      return listOfTemplates;
   }
}
