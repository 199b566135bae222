package com.ibm.mds.sms.mapp.exception;

/**
 * Thrown when a network connector cannot handle a request.
 */
public class ConnectorException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConnectorException(String s) {
        super(s);
    }

    public ConnectorException(String s, Throwable cause) {
        super(s, cause);
    }
}
