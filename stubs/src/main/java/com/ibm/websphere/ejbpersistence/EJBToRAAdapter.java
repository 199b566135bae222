// Stands in for the application server's link between the persistence manager and a resource adapter.
package com.ibm.websphere.ejbpersistence;

public interface EJBToRAAdapter {
}
