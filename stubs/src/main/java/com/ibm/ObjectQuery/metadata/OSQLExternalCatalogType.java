// Stands in for the application server's query catalog entry describing a table or bean type.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogType extends OSQLExternalCatalogEntry {
    public OSQLExternalCatalogType(String schema, String name, String className, OSQLExternalColumnDef[] columns, String[] keys) {
    }
}
