// Stands in for the notification service InvocationException type of the service platform.
package com.ibm.soa.sp.pxnotify;

public class InvocationException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvocationException() {
    }

    public InvocationException(String message) {
        super(message);
    }
}
