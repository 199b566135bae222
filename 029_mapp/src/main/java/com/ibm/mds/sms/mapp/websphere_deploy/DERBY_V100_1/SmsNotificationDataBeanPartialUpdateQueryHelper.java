package com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1;

import com.ibm.ws.ejbdeploy.JMappSmsDataEJB.DERBY_V100_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates SQL UPDATE templates for partial UPDATE of SMSNOTIFICATIONDATA. Each SET fragment is in the order the
 * function set's PartialStore binds the changed fields; the map gives each fragment's record slot.
 */
public class SmsNotificationDataBeanPartialUpdateQueryHelper
{
   static List getUpdateTemplates()
   {
      String[] referencedCMPFields = {"CREATETIME = ?, ", "EXPIRETIME = ?, ", "DESTINATION = ?, ", "CRITERIA = ?, ", "ENDPOINT = ?, ", "REQUESTER = ?, ", "SERVICE = ?, ", "CORRELATOR = ?, ", "ELEMENTID = ?, ", "ASSIGNMENTID = ?, ", "ATTRIBUTES = ?, "};
      RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE SMSNOTIFICATIONDATA SET ", " WHERE TRANSACTIONID = ?", referencedCMPFields, 226, true);
      updateTemplate.setPredicateColumns(new String[] {"ASSIGNMENTID"}, 248);
      updateTemplate.cmpFieldMap(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
      List listOfTemplates = new ArrayList(1);
      listOfTemplates.add(updateTemplate);
      return listOfTemplates;
   }
}
