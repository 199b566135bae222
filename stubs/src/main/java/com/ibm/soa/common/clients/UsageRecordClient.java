// Stands in for the client of the usage record service: each record is logged (java.util.logging) and given a new record id.
package com.ibm.soa.common.clients;

import com.ibm.twss.sp.userec.WriteUsageRecordRequest;
import com.ibm.twss.sp.userec.WriteUsageRecordResponse;

import java.rmi.RemoteException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UsageRecordClient {

    private static final Logger logger = Logger.getLogger(UsageRecordClient.class.getName());

    private final AtomicLong lastId = new AtomicLong();

    public WriteUsageRecordResponse writeUsageRecord(WriteUsageRecordRequest r) throws RemoteException {
        StringBuilder attributes = new StringBuilder();
        String[] names = r.getServiceAttributes();
        String[] values = r.getServiceValues();
        for (int i = 0; null != names && i < names.length; i++) {
            attributes.append(' ').append(names[i]).append('=').append(values[i]);
        }
        WriteUsageRecordResponse response = new WriteUsageRecordResponse();
        response.setRecordID(String.valueOf(lastId.incrementAndGet()));
        logger.log(Level.INFO, "USAGE {0} service={1} event={2} code={3} tx={4} time={5}{6}",
                new Object[] { response.getRecordID(), r.getService(), r.getEventType(),
                        String.valueOf(r.getCode()), r.getGlobalTransactionID(),
                        String.valueOf(r.getRecordTime()), attributes });
        return response;
    }
}
