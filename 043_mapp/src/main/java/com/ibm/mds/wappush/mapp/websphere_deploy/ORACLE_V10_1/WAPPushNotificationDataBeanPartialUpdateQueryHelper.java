/*
 * Builds the one update template used for partial updates of the notification table. The template
 * has a fixed UPDATE prefix, a WHERE clause keyed on TRANSACTIONID, and nine SET fragments, one
 * for each non-key column.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbdeploy.JMappWAPPushDataEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Class WAPPushNotificationDataBeanPartialUpdateQueryHelper
 * used to determine the update templates uses for a partial update for 
 * Oracle DBs.
 *
 */  

public class  WAPPushNotificationDataBeanPartialUpdateQueryHelper {
  	static List getUpdateTemplates() {

		List templateColl= new ArrayList(1);
		RdbRuntimeUpdateTemplate template;
		String[] upFields;

		upFields = new String[9];

		upFields[0] = 

		"CREATETIME = ?, "
;

		upFields[1] = 

		"EXPIRETIME = ?, "
;

		upFields[2] = 

		"ENDPOINT = ?, "
;

		upFields[3] = 

		"REQUESTER = ?, "
;

		upFields[4] = 

		"SERVICE = ?, "
;

		upFields[5] = 

		"CORRELATOR = ?, "
;

		upFields[6] = 

		"ELEMENTID = ?, "
;

		upFields[7] = 

		"ASSIGNMENTID = ?, "
;
		upFields[8] = 

		"ATTRIBUTES = ?, "
;
		template = new RdbRuntimeUpdateTemplate(
			" UPDATE WAPPUSHNOTIFICATIONDATA SET ",
			" WHERE TRANSACTIONID = ? ", 
			upFields,
			218,	
			false);	

		template.setPredicateColumns(new String[] {"ASSIGNMENTID"},
250);
		
		// Fragment i maps to field index i+1, which matches the dirty indices 1 to 9 checked by
		// the injector's partial store. For example, upFields[7] (ASSIGNMENTID) maps to 8.
		template.cmpFieldMap(new int[] 	{1,2,3,4,5,6,7,8,9});
		templateColl.add(template);

		return templateColl;
	}

}
