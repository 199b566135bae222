// Stands in for the application server's persistence manager error of the same name.
package com.ibm.ws.ejbpersistence.utilpm;

public class PersistenceManagerInternalError extends Exception {
    public PersistenceManagerInternalError(String message) {
        super(message);
    }
}
