package com.ibm.mds.sms.comm;

import java.io.Serializable;

/**
 * A message translated from a protocol record.
 */
public class Message implements Serializable {

    private static final long serialVersionUID = 1L;
}
