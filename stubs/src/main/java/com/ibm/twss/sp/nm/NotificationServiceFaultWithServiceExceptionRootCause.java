// Stands in for the notification management NotificationServiceFaultWithServiceExceptionRootCause of the service platform.
package com.ibm.twss.sp.nm;

public class NotificationServiceFaultWithServiceExceptionRootCause extends NotificationServiceFault {

    private static final long serialVersionUID = 1L;

    private com.ibm.twss.sp.nm.pxcommon.ServiceException rootCause;

    public NotificationServiceFaultWithServiceExceptionRootCause(String messageId, String text, String[] variables, com.ibm.twss.sp.nm.pxcommon.ServiceException rootCause) {
        super(messageId, text, variables);
        this.rootCause = rootCause;
    }

    public com.ibm.twss.sp.nm.pxcommon.ServiceException getRootCause() {
        return rootCause;
    }
}
