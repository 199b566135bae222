// Stands in for the client of the fault/alarm service: each record is logged (java.util.logging).
package com.ibm.soa.common.clients;

import com.ibm.soa.sp.fltalm.RecordAlarmRequest;
import com.ibm.soa.sp.fltalm.RecordFaultRequest;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Only writes each fault or alarm as an INFO log line; the real client hands it to the fault/alarm
 * service.
 */
public class FaultAlarmClient {

    private static final Logger logger = Logger.getLogger(FaultAlarmClient.class.getName());

    public void recordFault(RecordFaultRequest r) throws RemoteException {
        logger.log(Level.INFO, "FAULT {0} severity={1} service={2} source={3} tx={4}: {5} ({6})",
                new Object[] { r.getCode(), r.getSeverity(), r.getService(), r.getSource(),
                        r.getGlobalTransactionID(), r.getMessage(), r.getDetail() });
    }

    public void recordAlarm(RecordAlarmRequest r) throws RemoteException {
        logger.log(Level.INFO, "ALARM {0} type={1} service={2} source={3} host={4} tx={5}: {6} ({7}) action: {8}",
                new Object[] { r.getCode(), r.getType(), r.getService(), r.getSource(), r.getHost(),
                        r.getGlobalTransactionID(), r.getMessage(), r.getDetail(), r.getSuggestedAction() });
    }
}
