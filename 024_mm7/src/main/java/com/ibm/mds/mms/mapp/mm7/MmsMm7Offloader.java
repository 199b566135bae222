/*
 * Handles a request in two steps. process validates the request and answers at once with the
 * global transaction id. createWorkUnits then persists the request through the MmsDataAccess bean
 * and splits the valid targets into queued units. Both methods read the same positional
 * parameters: index 3 is the charging information, 4 the receipt request, 5 a map from alias name
 * to an MmsNetworkConfigInfo array, and 6 a RequestInformation. A storage failure is kept in the
 * inherited asyncServiceEx rather than thrown, so units are still built. getUsageData reports the
 * correlator and, for each target, its address.
 */
package com.ibm.mds.mms.mapp.mm7;

import com.ibm.mds.comm.AsyncPacedNetworkMapper;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.WorkUnit;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.mms.comm.MmsNetworkConfigInfo;
import com.ibm.mds.mms.comm.RequestInformation;
import com.ibm.mds.mms.mapp.MmsAttachmentSetup;
import com.ibm.mds.mms.mapp.MmsDataAccess;
import com.ibm.mds.mms.mapp.MmsDataAccessHome;
import com.ibm.mds.mms.mapp.mbean.MmsMappMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Asynchronous paced mapper of sendMessage: it stores the send rows (and the delivery receipt
 * notification) of the request under its transaction id and queues one work unit per alias and
 * block of targets for MmsPacedWorkerBean, whose parameters carry that alias's MMSCs and the
 * transaction id.
 */
public class MmsMm7Offloader extends AsyncPacedNetworkMapper {

    /**
     * Service key under which the constructor registers the attachment bean.
     */
    private static final String SERVICE = "PX21_MM_MM7";
    /**
     * Connection factory and queue names handed to every WorkUnit this class builds.
     */
    private static final String QUEUE_CONNECTION_FACTORY = "PX21_MM_QCF";
    private static final String QUEUE = "PX21_MM_Q";

    /**
     * Registers the MM7 attachment bean for the PX21_MM_MM7 service.
     */
    public MmsMm7Offloader() {
        MmsAttachmentSetup.putServiceToEJBRefNameInfo(SERVICE, "ejb/MmsMm7Attachment");
        MmsAttachmentSetup.putServiceToClassInfo(SERVICE, MmsMm7AttachmentLocalHome.class);
    }

    /**
     * Checks the service and the receipt request; the response is the transaction id.
     */
    public Response process(String service, String operation, TargetInformation[] targets, Object[] parameters,
                            MdsContext mdsContext) throws ServiceException, PolicyException {
        final String method = "process - multiple target";
        entering(method);
        // Checked first, so a disabled service fails with SVC0001 before any parameter is read.
        if (!MmsMappMBean.getInstance().getServiceEnabled()) {
            throw createServiceException("SVC0001", new String[] { "service " + service + " is disabled" });
        }
        // parameters needs at least five entries, with a SimpleReference or null at index 4. A
        // missing receipt request passes, but one whose correlator is null or empty fails with
        // SVC0002.
        SimpleReference receiptRequest = (SimpleReference) parameters[4];
        if (receiptRequest != null
            && (receiptRequest.getCorrelator() == null || receiptRequest.getCorrelator().length() == 0)) {
            throw createServiceException("SVC0002", new String[] { "correlator" });
        }
        exiting(method);
        // Nothing is stored here. The id returned is the same one createWorkUnits takes from the
        // context as its storage key.
        return new Response(mdsContext.getGlobalTransactionID());
    }

    public WorkUnit[] createWorkUnits(String service, String operation, TargetInformation[] targets,
                                      Object[] parameters, MdsContext mdsContext) {
        final String method = "createWorkUnits - with target(s)";
        entering(method);
        String txID = mdsContext.getGlobalTransactionID();
        ChargingInformation charging = (ChargingInformation) parameters[3];
        SimpleReference receiptRequest = (SimpleReference) parameters[4];
        HashMap aliasToNetworkInfo = (HashMap) parameters[5];
        // parameters[6] must be a RequestInformation. Only its confirmDelivery flag is read here,
        // and a new RequestInformation is built for the units.
        boolean confirmDelivery = ((RequestInformation) parameters[6]).isConfirmDelivery();
        String correlator = receiptRequest == null ? null : receiptRequest.getCorrelator();

        // Valid targets go to good and invalid ones to bad; only the good ones become work units.
        ArrayList good = new ArrayList();
        ArrayList bad = new ArrayList();
        for (int i = 0; i < targets.length; i++) {
            (targets[i].isValid() ? good : bad).add(targets[i]);
        }
        try {
            MmsDataAccess dataAccess = ((MmsDataAccessHome) RuntimeFactory.getEJBHomeByReference(
                "ejb/MmsDataAccess", MmsDataAccessHome.class)).create();
            // The notification row is written only when a receipt was requested and delivery
            // confirmation is on.
            if (receiptRequest != null && confirmDelivery) {
                dataAccess.createNotification(txID, correlator, service, mdsContext.getRequesterID(),
                    receiptRequest.getEndpoint().toString(), mdsContext);
            }
            String code = charging == null ? null : charging.getCode();
            // Valid targets are stored with status argument 5 and flag false, even when good is
            // empty. Invalid targets get a second call, with 1 and true, only if there are any.
            dataAccess.createSendData(txID, code, addresses(good), mdsContext.getRequesterID(), service, correlator,
                5, false, mdsContext, 0);
            if (bad.size() > 0) {
                dataAccess.createSendData(txID, code, addresses(bad), mdsContext.getRequesterID(), service,
                    correlator, 1, true, mdsContext, 0);
            }
        } catch (ServiceException e) {
            // Failures are logged and kept instead of thrown. A ServiceException is kept as it is,
            // and anything else is wrapped as SVC0001; work-unit creation then goes on.
            error(method, "cannot store the request " + txID + ": " + e);
            asyncServiceEx = e;
        } catch (Exception e) {
            error(method, "cannot store the request " + txID + ": " + e);
            asyncServiceEx = createServiceException("SVC0001", new String[] { e.toString() });
        }

        ArrayList units = new ArrayList();
        RequestInformation requestInfo = new RequestInformation(txID, -1, 0, confirmDelivery, service);
        while (good.size() > 0) {
            // Each pass takes the alias of the first remaining target. For example, with a limit
            // of 2 and targets A1, B1, A2, A3 (the letter is the alias), pass one builds [A1, A2]
            // and leaves [B1, A3]. Pass two builds [B1] and pass three builds [A3], giving three
            // units.
            String alias = ((TargetInformation) good.get(0)).getAlias().getName();
            MmsNetworkConfigInfo[] infos = (MmsNetworkConfigInfo[]) aliasToNetworkInfo.get(alias);
            ArrayList block = new ArrayList();
            // The targets of one alias, at most MaxTargetsSize of them (0: no limit) in one unit.
            int max = infos == null || infos[0].getMaxTargetsSize() == null ? 0 : infos[0].getMaxTargetsSize().intValue();
            // When max is 0 or above, the first target always matches its own alias. So each pass
            // removes at least one target, and the loop ends.
            for (int j = 0; j < good.size() && (max == 0 || block.size() < max); j++) {
                if (alias.equals(((TargetInformation) good.get(j)).getAlias().getName())) {
                    block.add(good.get(j));
                }
            }
            good.removeAll(block);
            // Targets of an alias with no configuration were already removed above, so good still
            // shrinks; those targets get no unit.
            if (infos == null) {
                error(method, "No backend for alias " + alias + "; " + block.size() + " target(s) not sent");
                continue;
            }
            // A shallow copy, so each unit gets its own array with indexes 5 and 6 replaced. The
            // caller's array stays as it was, and the other elements are shared.
            Object[] newParameters = parameters.clone();
            newParameters[5] = infos;
            newParameters[6] = requestInfo;
            units.add(new WorkUnit((TargetInformation[]) block.toArray(new TargetInformation[block.size()]),
                QUEUE_CONNECTION_FACTORY, QUEUE, newParameters));
        }
        exiting(method);
        return (WorkUnit[]) units.toArray(new WorkUnit[units.size()]);
    }

    public HashMap getUsageData(String service, String operation, Object[] parameters, MdsContext mdsContext) {
        HashMap map = new HashMap();
        // CORRELATOR is present only when a receipt was requested, and it may then map to null.
        SimpleReference receiptRequest = (SimpleReference) parameters[4];
        if (receiptRequest != null) {
            map.put("CORRELATOR", receiptRequest.getCorrelator());
        }
        return map;
    }

    public HashMap getUsageData(String service, String operation, TargetInformation target, Object[] parameters,
                                MdsContext mdsContext) {
        HashMap map = getUsageData(service, operation, parameters, mdsContext);
        // String.valueOf turns a null target into the text "null".
        map.put("TARGET", String.valueOf(target.getTarget()));
        return map;
    }

    private static String[] addresses(ArrayList targets) {
        String[] result = new String[targets.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = String.valueOf(((TargetInformation) targets.get(i)).getTarget());
        }
        return result;
    }
}
