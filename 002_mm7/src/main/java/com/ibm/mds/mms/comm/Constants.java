package com.ibm.mds.mms.comm;

import java.util.HashMap;

/**
 * Constants of the MMS service: MM7 values and the codes the service keeps for them.
 */
public class Constants {

    /**
     * MM7 MMStatus of a delivery report to its place in the MM7 status list (Expired, Retrieved,
     * Rejected, Indeterminate, Forwarded, Unrecognised).
     */
    public static final HashMap MMStatusMap = new HashMap();

    /**
     * MM7 Priority to the message priority code the received messages are stored with.
     */
    public static final HashMap MessagePriorityMap = new HashMap();

    static {
        MMStatusMap.put("Expired", new Integer(0));
        MMStatusMap.put("Retrieved", new Integer(1));
        MMStatusMap.put("Rejected", new Integer(2));
        MMStatusMap.put("Indeterminate", new Integer(3));
        MMStatusMap.put("Forwarded", new Integer(4));
        MMStatusMap.put("Unrecognised", new Integer(5));

        MessagePriorityMap.put("Low", new Integer(0));
        MessagePriorityMap.put("Normal", new Integer(1));
        MessagePriorityMap.put("High", new Integer(2));
    }
}
