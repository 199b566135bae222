// Stands in for the notification management TerminateNotificationResponse of the service platform.
package com.ibm.twss.sp.nm.administration.support;

import java.io.Serializable;

public class TerminateNotificationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
