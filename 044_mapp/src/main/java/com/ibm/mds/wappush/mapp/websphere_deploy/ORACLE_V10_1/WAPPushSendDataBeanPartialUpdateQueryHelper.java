/*
 * Builds the single partial-update template for WAPPUSHSENDDATA rows, matched on the three key
 * columns, with a SET fragment for each of the thirteen non-key columns.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbdeploy.JMappWAPPushDataEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Query helper for reducing the number of columns modified by an update.
 */
public class WAPPushSendDataBeanPartialUpdateQueryHelper {
/**
 * @return the list of fully prepared RdbRuntimeUpdateTemplates for this bean
 */
static List getUpdateTemplates() {
   List list = new ArrayList(1);
   RdbRuntimeUpdateTemplate template;
   String[] updates = new String[13];
   updates[0] = "CREATETIME = ?, ";
   updates[1] = "EXPIRETIME = ?, ";
   updates[2] = "DELIVERYTIME = ?, ";
   updates[3] = "ASSIGNMENTID = ?, ";
   updates[4] = "CHARGING = ?, ";
   updates[5] = "MESSAGELENGTH = ?, ";
   updates[6] = "REQUESTER = ?, ";
   updates[7] = "SERVICE = ?, ";
   updates[8] = "CORRELATOR = ?, ";
   updates[9] = "DELIVERYSTATUS = ?, ";
   updates[10] = "ATTRIBUTES = ?, ";
   updates[11] = "NETWORKID = ?, ";
   updates[12] = "ELEMENTID = ?, ";

   template = new RdbRuntimeUpdateTemplate(" UPDATE WAPPUSHSENDDATA SET ", " WHERE TRANSACTIONID = ?  AND SEGMENTNUMBER = ? AND DESTINATION = ?", updates, 332, true);
   template.setPredicateColumns(new String[]{"ASSIGNMENTID", "MESSAGELENGTH", "DELIVERYSTATUS"}, 431);
   // Entry i pairs with updates[i] and equals the record slot that ejbPartialStore checks with
   // isDirty; for example, DELIVERYSTATUS is updates[9] and field 12. Fields 0, 1 and 8 are absent
   // because those slots hold the key columns used in the WHERE clause.
   template.cmpFieldMap(new int[]{2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15});
   list.add(template);
   return list;
}

}
