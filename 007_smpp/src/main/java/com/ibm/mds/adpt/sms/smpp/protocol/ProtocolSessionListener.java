package com.ibm.mds.adpt.sms.smpp.protocol;

import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;

/**
 * Receives the state changes and the records of a protocol session.
 */
public interface ProtocolSessionListener
{
    public void onStateChange(int changedState);

    public void onMessage(SMPPRecord record);
}
