package com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbdeploy.JMappStatParlayEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates SQL UPDATE templates for partial UPDATE of TERMINALSTATUSPENDINGNOTIF. Each SET fragment is in the order the
 * function set's PartialStore binds the changed fields; the map gives each fragment's record slot.
 */
public class TerminalStatusPendingNotifBeanPartialUpdateQueryHelper
{
   static List getUpdateTemplates()
   {
      String[] referencedCMPFields = {"STATUS = ?, "};
      RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE TERMINALSTATUSPENDINGNOTIF SET ", " WHERE TRANSACTIONID = ? AND ADDRESS = ?", referencedCMPFields, 91, true);
      updateTemplate.cmpFieldMap(new int[] {2});
      List listOfTemplates = new ArrayList(1);
      listOfTemplates.add(updateTemplate);
      return listOfTemplates;
   }
}
