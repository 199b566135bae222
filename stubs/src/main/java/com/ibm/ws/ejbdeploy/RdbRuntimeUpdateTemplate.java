// Stands in for the application server's partial UPDATE template: builds the UPDATE of the changed CMP fields.
package com.ibm.ws.ejbdeploy;

public class RdbRuntimeUpdateTemplate {
    private final String updateClause;
    private final String keyWhereClause;
    private final String[] setClauses;
    private String[] predicateColumns = new String[0];
    private int[] fieldMap;

    public RdbRuntimeUpdateTemplate(String updateClause, String keyWhereClause, String[] setClauses, int length, boolean pushUpdateSelect) {
        this.updateClause = updateClause;
        this.keyWhereClause = keyWhereClause;
        this.setClauses = setClauses;
    }

    public void setPredicateColumns(String[] columns, int length) {
        predicateColumns = columns;
    }

    /** map[i] is the record slot (changed-field index) of setClauses[i]; without a map, set clause i is field i + 1. */
    public void cmpFieldMap(int[] map) {
        fieldMap = map;
    }

    /** The UPDATE of the changed fields, or null when none changed. */
    public String nativeQuery(boolean[] changed) {
        StringBuffer sql = new StringBuffer(updateClause);
        boolean any = false;
        for (int i = 0; i < setClauses.length; i++) {
            if (changed[fieldMap == null ? i + 1 : fieldMap[i]]) {
                sql.append(setClauses[i]);
                any = true;
            }
        }
        if (!any)
            return null;
        sql.setLength(sql.lastIndexOf(","));
        return sql.append(keyWhereClause).toString();
    }

    public String nativeOptimisticQuery(boolean[] changed) {
        return nativeOptimisticQuery(changed, null);
    }

    /** As nativeQuery, also matching each predicate column against its old value (IS NULL where that is null). */
    public String nativeOptimisticQuery(boolean[] changed, Object[] oldValues) {
        String sql = nativeQuery(changed);
        if (sql == null)
            return null;
        StringBuffer occ = new StringBuffer(sql);
        for (int i = 0; i < predicateColumns.length; i++) {
            occ.append(" AND ").append(predicateColumns[i]);
            occ.append(oldValues != null && oldValues[i] == null ? " IS NULL" : " = ?");
        }
        return occ.toString();
    }
}
