/*
 * Answers the getMessageDeliveryStatus operation synchronously. It asks the MmsDataAccess session
 * bean for the status rows of the request identifier in parameters[0]. It then turns each row into
 * a DeliveryInformation holding the address and a delivery status taken from
 * MmsDataAccessBean.DeliveryStatuses. Any other operation gets a null response, and both
 * usage-data methods report nothing.
 */
package com.ibm.mds.mms.mapp;

import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.SyncNetworkMapper;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.multimedia_messaging.DeliveryInformation;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Synchronous mapper that answers getMessageDeliveryStatus from the stored send rows of the
 * request, one DeliveryInformation per destination.
 */
public class MmsConvey extends SyncNetworkMapper {

    public Response process(String service, String operation, Object[] parameters, MdsContext mdsContext)
        throws ServiceException, PolicyException {
        final String method = "process";
        entering(method);
        Response response = null;
        if ("getMessageDeliveryStatus".equals(operation)) {
            ArrayList list = null;
            try {
                MmsDataAccessHome home = (MmsDataAccessHome) RuntimeFactory.getEJBHomeByReference(
                    "ejb/MmsDataAccess", MmsDataAccessHome.class);
                list = home.create().findTransactionStatus((String) parameters[0]);
            } catch (ServiceException e) {
                throw e;
            } catch (Exception e) {
                error(method, "findTransactionStatus failed for " + parameters[0] + ": " + e);
                throw createServiceException("SVC0001", new String[] { e.toString() });
            }
            // No row: the request identifier is not known.
            if (list.size() == 0) {
                throw createServiceException("SVC0002", new String[] { "requestIdentifier" });
            }
            DeliveryInformation[] infos = new DeliveryInformation[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ArrayList row = (ArrayList) list.get(i);
                // Each row holds the address String at index 0 and the status Integer at index 1.
                int status = ((Integer) row.get(1)).intValue();
                infos[i] = new DeliveryInformation();
                // URI.create throws IllegalArgumentException for an address that is not valid URI
                // syntax, and nothing here catches it.
                infos[i].setAddress(URI.create((String) row.get(0)));
                // A status outside the array bounds, such as -1, maps to the entry at
                // DeliveryUncertain instead of throwing ArrayIndexOutOfBoundsException.
                infos[i].setDeliveryStatus(MmsDataAccessBean.DeliveryStatuses[
                    status >= 0 && status < MmsDataAccessBean.DeliveryStatuses.length ? status
                        : MmsDataAccessBean.DeliveryUncertain]);
                trace(method, row.get(0) + " has status " + status);
            }
            response = new Response(infos);
        }
        exiting(method);
        return response;
    }

    public HashMap getUsageData(String service, String operation, Object[] parameters, MdsContext mdsContext) {
        // A new empty map on each call, with no usage entries.
        return new HashMap();
    }

    public HashMap getUsageData(String service, String operation, TargetInformation target, Object[] parameters,
                                MdsContext mdsContext) {
        return new HashMap();
    }
}
