package com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1;

import com.ibm.ws.ejbdeploy.JMappSmsDataEJB.DERBY_V100_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates SQL UPDATE templates for partial UPDATE of SMSSENDDATA. Each SET fragment is in the order the
 * function set's PartialStore binds the changed fields; the map gives each fragment's record slot.
 */
public class SmsSendDataBeanPartialUpdateQueryHelper
{
   static List getUpdateTemplates()
   {
      String[] referencedCMPFields = {"CREATETIME = ?, ", "EXPIRETIME = ?, ", "DELIVERYTIME = ?, ", "ASSIGNMENTID = ?, ", "CHARGING = ?, ", "MESSAGELENGTH = ?, ", "REQUESTER = ?, ", "SERVICE = ?, ", "CORRELATOR = ?, ", "DELIVERYSTATUS = ?, ", "ATTRIBUTES = ?, ", "NETWORKID = ?, ", "ELEMENTID = ?, "};
      RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE SMSSENDDATA SET ", " WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AND DESTINATION = ?", referencedCMPFields, 301, true);
      updateTemplate.setPredicateColumns(new String[] {"ASSIGNMENTID", "MESSAGELENGTH", "DELIVERYSTATUS"}, 370);
      updateTemplate.cmpFieldMap(new int[] {2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15});
      List listOfTemplates = new ArrayList(1);
      listOfTemplates.add(updateTemplate);
      return listOfTemplates;
   }
}
