package com.ibm.mds.comm.sp;

import java.io.Serializable;

/**
 * Pacing gate of the send operations. The endpoints only hold one; the pacing itself is done by
 * the paced workers taking work units off their queues.
 */
public class Pacer implements Serializable {

    static final long serialVersionUID = 1L;
}
