package com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbdeploy.JMappStatParlayEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates SQL UPDATE templates for partial UPDATE of TERMINALSTATUSNOTIFICATIONDATA. Each SET fragment is in the order the
 * function set's PartialStore binds the changed fields; the map gives each fragment's record slot.
 */
public class TerminalStatusNotificationDataBeanPartialUpdateQueryHelper
{
   static List getUpdateTemplates()
   {
      String[] referencedCMPFields = {"ADDRESSES = ?, ", "ASSIGNMENTID = ?, ", "ATTRIBUTES = ?, ", "CHECKIMMEDIATE = ?, ", "CORRELATOR = ?, ", "CREATETIME = ?, ", "CRITERIA = ?, ", "DURATION = ?, ", "ENDPOINT = ?, ", "EXPIRYTIME = ?, ", "SERVICEID = ?, ", "REQUESTERID = ?, ", "NOTECOUNT = ?, ", "INTERFACENAME = ?, ", "FREQUENCY = ?, ", "FREQUENCYTIME = ?, "};
      RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE TERMINALSTATUSNOTIFICATIONDATA SET ", " WHERE TRANSACTIONID = ?", referencedCMPFields, 326, true);
      updateTemplate.setPredicateColumns(new String[] {"ASSIGNMENTID", "CHECKIMMEDIATE", "DURATION", "NOTECOUNT", "FREQUENCY"}, 428);
      updateTemplate.cmpFieldMap(new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16});
      List listOfTemplates = new ArrayList(1);
      listOfTemplates.add(updateTemplate);
      return listOfTemplates;
   }
}
