// Stands in for the application server's partial UPDATE template of this module and database.
package com.ibm.ws.ejbdeploy.JMappSmsDataEJB.CLOUDSCAPE_V51_1;

public class RdbRuntimeUpdateTemplate extends com.ibm.ws.ejbdeploy.RdbRuntimeUpdateTemplate {
    public RdbRuntimeUpdateTemplate(String updateClause, String keyWhereClause, String[] setClauses, int length, boolean pushUpdateSelect) {
        super(updateClause, keyWhereClause, setClauses, length, pushUpdateSelect);
    }
}
