// Stands in for the application server's query catalog column definition.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalColumnDef {
    public OSQLExternalColumnDef(String name, String a, int b, String c, int d, boolean e, int type, int length, int f,
            boolean notNull, int g, int h, int i, boolean j) {
    }
}
