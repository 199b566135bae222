// Stands in for the notification service DeliveryMethod type of the service platform.
package com.ibm.soa.sp.pxnotify;

public enum DeliveryMethod {
    Inline, Asynchronous
}
