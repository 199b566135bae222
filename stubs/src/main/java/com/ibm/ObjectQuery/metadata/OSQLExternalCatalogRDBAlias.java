// Stands in for the application server's query catalog entry naming a table.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogRDBAlias extends OSQLExternalCatalogEntry {
    public OSQLExternalCatalogRDBAlias(String schema, String name, String dbType, String table, String type, int a, int b, int c) {
    }
}
