package com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbdeploy.JMappMmsDataEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates SQL UPDATE templates for partial UPDATE of MMSRECEIVEDATA. Each SET fragment is in the order the
 * function set's PartialStore binds the changed fields; the map gives each fragment's record slot.
 */
public class MmsReceiveDataBeanPartialUpdateQueryHelper
{
   static List getUpdateTemplates()
   {
      String[] referencedCMPFields = {"CREATETIME = ?, ", "EXPIRETIME = ?, ", "MESSAGE = ?, ", "ATTRIBUTES = ?, ", "SENDER = ?, ", "DESTINATION = ?, ", "CORRELATOR = ?, ", "SERVICE = ?, ", "REQUESTER = ?, ", "MSGPRIORITY = ?, ", "RETRIEVED = ?, "};
      RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE MMSRECEIVEDATA SET ", " WHERE MESSAGEID = ? AND NOTIFICATIONTRANSID = ?", referencedCMPFields, 241, true);
      updateTemplate.cmpFieldMap(new int[] {1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12});
      List listOfTemplates = new ArrayList(1);
      listOfTemplates.add(updateTemplate);
      return listOfTemplates;
   }
}
