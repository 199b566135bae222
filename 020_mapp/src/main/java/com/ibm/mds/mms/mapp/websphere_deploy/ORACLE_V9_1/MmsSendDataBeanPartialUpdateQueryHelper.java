/*
 * Builds the one update template used to write changed MMSSENDDATA columns. The template joins a
 * base UPDATE text and a WHERE clause on the two key columns with one SET fragment per non-key
 * column. It also holds a map from each fragment's position to the bean field index that
 * ejbPartialStore checks for dirtiness.
 */
package com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbdeploy.JMappMmsDataEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class MmsSendDataBeanPartialUpdateQueryHelper
{
    static List getUpdateTemplates()
    {
        List returnList = new ArrayList(1);
        //table name: MMSSENDDATA
        String queryString;
        String predicateClause;
        // Twelve fragments, each ending in ", ", covering every column except TRANSACTIONID and
        // DESTINATION, which appear only in the predicate.
        String[] setClauses = new String[] {
                "CREATETIME = ?, ", "EXPIRETIME = ?, ", "DELIVERYTIME = ?, ", "ASSIGNMENTID = ?, ", "CHARGING = ?, ", "REQUESTER = ?, ", "SERVICE = ?, ", "CORRELATOR = ?, ", "DELIVERYSTATUS = ?, ", "ATTRIBUTES = ?, ", "NETWORKID = ?, ",
                "ELEMENTID = ?, " };
        RdbRuntimeUpdateTemplate template = null;
        queryString = " UPDATE MMSSENDDATA SET ";
        predicateClause = " WHERE TRANSACTIONID = ? "
        		+ " AND DESTINATION = ?";
        template = new RdbRuntimeUpdateTemplate(queryString, predicateClause, setClauses, 285, false);
        // ASSIGNMENTID and DELIVERYSTATUS are added as predicate columns; they match the two
        // non-key values that readReadChecking supplies.
        template.setPredicateColumns(new String[] { "ASSIGNMENTID", "DELIVERYSTATUS" }, 351);
                
        // Fragment i maps to field index cmpFieldMap[i]. For example, fragment 4 (CHARGING) maps
        // to 5 and fragment 5 (REQUESTER) maps to 7, skipping 6 because that is destination, a key
        // field.
        int[] cmpFieldMap = new int[] { 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13 };
        template.cmpFieldMap(cmpFieldMap);

        returnList.add(template);

        return returnList;

    }
}
