package com.ibm.mds.mms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JMappMmsDataEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates SQL UPDATE templates for partial UPDATE of MMSSENDDATA. Each SET fragment is in the order the
 * function set's PartialStore binds the changed fields; the map gives each fragment's record slot.
 */
public class MmsSendDataBeanPartialUpdateQueryHelper
{
   static List getUpdateTemplates()
   {
      String[] referencedCMPFields = {"CREATETIME = ?, ", "EXPIRETIME = ?, ", "DELIVERYTIME = ?, ", "ASSIGNMENTID = ?, ", "CHARGING = ?, ", "REQUESTER = ?, ", "SERVICE = ?, ", "CORRELATOR = ?, ", "DELIVERYSTATUS = ?, ", "ATTRIBUTES = ?, ", "NETWORKID = ?, ", "ELEMENTID = ?, ", "MESSAGEID = ?, "};
      RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE MMSSENDDATA SET ", " WHERE TRANSACTIONID = ? AND DESTINATION = ?", referencedCMPFields, 275, true);
      updateTemplate.setPredicateColumns(new String[] {"ASSIGNMENTID", "DELIVERYSTATUS"}, 321);
      updateTemplate.cmpFieldMap(new int[] {1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14});
      List listOfTemplates = new ArrayList(1);
      listOfTemplates.add(updateTemplate);
      return listOfTemplates;
   }
}
