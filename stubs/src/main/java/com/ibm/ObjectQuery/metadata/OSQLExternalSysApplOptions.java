// Stands in for the application server's query catalog options entry.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalSysApplOptions extends OSQLExternalCatalogEntry {
    public OSQLExternalSysApplOptions(int options, boolean flag) {
    }
}
