// Stands in for the application server's query catalog entry (metadata of a CMP entity's tables for its query engine).
package com.ibm.ObjectQuery.metadata;

public abstract class OSQLExternalCatalogEntry {
}
