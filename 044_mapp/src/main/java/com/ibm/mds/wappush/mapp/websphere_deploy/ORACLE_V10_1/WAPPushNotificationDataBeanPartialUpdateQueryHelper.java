/*
 * Builds the single update template for changed columns of a WAPPUSHNOTIFICATIONDATA row, matched
 * on TRANSACTIONID, with nine SET fragments each mapped to a bean field number.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbdeploy.JMappWAPPushDataEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class WAPPushNotificationDataBeanPartialUpdateQueryHelper {
/**
 * @return the list of fully prepared RdbRuntimeUpdateTemplates for this bean
 */
static List getUpdateTemplates() {
   List list = new ArrayList(1);
   RdbRuntimeUpdateTemplate template;
   String[] updates = new String[9];
   updates[0] = "CREATETIME = ?, ";
   updates[1] = "EXPIRETIME = ?, ";
   updates[2] = "ENDPOINT = ?, ";
   updates[3] = "REQUESTER = ?, ";
   updates[4] = "SERVICE = ?, ";
   updates[5] = "CORRELATOR = ?, ";
   updates[6] = "ELEMENTID = ?, ";
   updates[7] = "ASSIGNMENTID = ?, ";
   updates[8] = "ATTRIBUTES = ?, ";

   template = new RdbRuntimeUpdateTemplate(" UPDATE WAPPUSHNOTIFICATIONDATA SET ", " WHERE TRANSACTIONID = ? ", updates, 218, true);
   template.setPredicateColumns(new String[]{"ASSIGNMENTID"}, 250);
   // Entry i pairs with updates[i], so CREATETIME maps to field 1 and ATTRIBUTES to field 9.
   template.cmpFieldMap(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9});
   list.add(template);
   return list;
}

}
