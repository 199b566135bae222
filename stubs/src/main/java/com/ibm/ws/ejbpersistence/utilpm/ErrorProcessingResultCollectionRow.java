// Stands in for the application server's persistence manager error of the same name.
package com.ibm.ws.ejbpersistence.utilpm;

public class ErrorProcessingResultCollectionRow extends Exception {
    public ErrorProcessingResultCollectionRow(String message) {
        super(message);
    }
}
