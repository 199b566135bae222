// Stands in for the application server's query catalog entry mapping a bean type onto a table.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogView extends OSQLExternalCatalogEntry {
    public OSQLExternalCatalogView(String schema, String name, String source, String[] publicRowIdCorr, String[] privateRowIdCorr,
            String select, String a, String[] constraints, int kind, String b) {
    }
}
