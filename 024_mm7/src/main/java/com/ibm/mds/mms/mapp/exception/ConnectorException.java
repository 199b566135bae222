/*
 * Checked exception that carries a message, and optionally the underlying cause, for connector
 * failures.
 */
package com.ibm.mds.mms.mapp.exception;

/**
 * Exception thrown by connector operations.
 */
public class ConnectorException extends Exception {

    public ConnectorException(String s) {
        super(s);
    }

    public ConnectorException(String s, Throwable cause) {
        super(s, cause);
    }
}
