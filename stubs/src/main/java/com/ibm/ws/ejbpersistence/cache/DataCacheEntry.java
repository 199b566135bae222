// Stands in for the application server's cached state of one CMP entity.
package com.ibm.ws.ejbpersistence.cache;

public abstract class DataCacheEntry implements java.io.Serializable {
}
