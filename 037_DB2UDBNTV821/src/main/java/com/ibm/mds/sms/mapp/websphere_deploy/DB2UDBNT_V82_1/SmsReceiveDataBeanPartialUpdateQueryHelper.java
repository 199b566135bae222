package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JMappSmsDataEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates SQL UPDATE templates for partial UPDATE of SMSRECEIVEDATA. Each SET fragment is in the order the
 * function set's PartialStore binds the changed fields; the map gives each fragment's record slot.
 */
public class SmsReceiveDataBeanPartialUpdateQueryHelper
{
   static List getUpdateTemplates()
   {
      String[] referencedCMPFields = {"CREATETIME = ?, ", "EXPIRETIME = ?, ", "MESSAGE = ?, ", "DESTINATION = ?, ", "ATTRIBUTES = ?, ", "SENDER = ?, ", "CORRELATOR = ?, ", "SERVICE = ?, ", "REQUESTER = ?, "};
      RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE SMSRECEIVEDATA SET ", " WHERE MESSAGEID = ? AND NOTIFICATIONTRANSID = ?", referencedCMPFields, 209, true);
      updateTemplate.cmpFieldMap(new int[] {1, 2, 4, 7, 5, 6, 8, 9, 10});
      List listOfTemplates = new ArrayList(1);
      listOfTemplates.add(updateTemplate);
      return listOfTemplates;
   }
}
