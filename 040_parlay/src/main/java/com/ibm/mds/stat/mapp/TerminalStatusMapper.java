package com.ibm.mds.stat.mapp;

import com.ibm.mds.comm.SyncNetworkMapper;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.TimeUtil;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.stat.StatusConstants;
import com.ibm.mds.stat.mapp.parlay.mbean.TerminalStatusNotificationParlayMBean;
import com.ibm.mds.stat.mapp.parlay.mbean.TerminalStatusServicePolicyBean;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.soa.parlayx21.common.TimeMetric;
import com.ibm.soa.parlayx21.terminal_status.Status;

import java.util.HashMap;
import java.util.Map;

/**
 * The core of the terminal status mappers: the checks of the targets and of the arguments that
 * every network implementation makes, against the service policies.
 */
public abstract class TerminalStatusMapper extends SyncNetworkMapper implements StatusConstants {

    /** Usage data of the request, reported by getUsageData. */
    protected Map usage_info = new HashMap();

    /** Usage data of each target (URI to HashMap), reported by getUsageData. */
    protected Map target_usage_info = new HashMap();

    protected TerminalStatusNotificationParlayMBean notificationMBean;

    public TerminalStatusMapper(TerminalStatusNotificationParlayMBean mbean) {
        notificationMBean = mbean;
    }

    /**
     * A single-target operation takes exactly one valid target; a group is not allowed.
     */
    protected void checkSingleTarget(TargetInformation[] targetInformation, MdsContext mdsContext)
        throws PolicyException, ServiceException {
        if (targetInformation == null || targetInformation.length == 0) {
            throw createServiceException("SVC0004", new String[] { "address" });
        }
        if (targetInformation.length > 1) {
            throw createPolicyException("POL0006", new String[] { "" });
        }
        if (!targetInformation[0].isValid()) {
            throwParlayException(targetInformation[0]);
        }
    }

    /**
     * A group operation needs at least one target; each invalid one is reported in its own result.
     */
    protected void checkMultipleTargets(TargetInformation[] targetInformation, MdsContext mdsContext)
        throws ServiceException {
        if (targetInformation == null || targetInformation.length == 0) {
            throw createServiceException("SVC0004", new String[] { "addresses" });
        }
    }

    protected void checkMultipleTargetsForNotif(TargetInformation[] targetInformation) throws ServiceException {
        if (targetInformation == null || targetInformation.length == 0) {
            throw createServiceException("SVC0004", new String[] { "addresses" });
        }
    }

    /**
     * Throws the fault that tells why the target is not valid.
     */
    protected void throwParlayException(TargetInformation target) throws PolicyException, ServiceException {
        switch (target.getStatus()) {
        case 1:
            throw createPolicyException("POL0002", new String[] { "" + target.getOriginalTarget() });
        case 3:
            throw createPolicyException("POL0003", new String[] { "address" });
        case 2:
        case 10:
            throw createServiceException("SVC0004", new String[] { "address" });
        default:
            throw createPolicyException("POL0001", new String[] { target.getStatusString() });
        }
    }

    protected void checkForValidReference(SimpleReference reference) throws ServiceException {
        if (reference == null) {
            throw createServiceException("SVC0002", new String[] { "reference" });
        }
        if (reference.getEndpoint() == null) {
            throw createServiceException("SVC0002", new String[] { "reference/endpoint" });
        }
        if (reference.getCorrelator() == null || reference.getCorrelator().length() == 0) {
            throw createServiceException("SVC0002", new String[] { "reference/correlator" });
        }
    }

    /**
     * Returns the duration in milliseconds; none (0) sets no end time. It may not exceed the
     * policy's maximum notification duration.
     */
    protected long checkDuration(TimeMetric duration, MdsContext mdsContext) throws PolicyException, ServiceException {
        long lDuration = TimeUtil.getMilliseconds(duration);
        if (lDuration < 0) {
            throw createServiceException("SVC0002", new String[] { "duration" });
        }
        TerminalStatusServicePolicyBean spbean = new TerminalStatusServicePolicyBean(mdsContext);
        if (lDuration > TimeUtil.getMilliseconds(spbean.getMaximumNotificationDuration())) {
            throw createPolicyException("POL0001", new String[] { "duration" });
        }
        return lDuration;
    }

    /**
     * Returns the least time in milliseconds between two notifications; none gives the policy's
     * maximum notification frequency, and a shorter time than that is refused.
     */
    protected long checkFrequency(TimeMetric frequency, MdsContext mdsContext) throws PolicyException, ServiceException {
        TerminalStatusServicePolicyBean spbean = new TerminalStatusServicePolicyBean(mdsContext);
        long maximum = TimeUtil.getMilliseconds(spbean.getMaximumNotificationFrequency());
        if (frequency == null) {
            return maximum;
        }
        long lFrequency = TimeUtil.getMilliseconds(frequency);
        if (lFrequency < 0) {
            throw createServiceException("SVC0002", new String[] { "frequency" });
        }
        if (lFrequency < maximum) {
            throw createPolicyException("POL0009", new String[] { "" });
        }
        return lFrequency;
    }

    /**
     * A count of 0 asks for unlimited notifications.
     */
    protected void checkCount(int count, MdsContext mdsContext) throws PolicyException, ServiceException {
        TerminalStatusServicePolicyBean spbean = new TerminalStatusServicePolicyBean(mdsContext);
        if (count < 0) {
            throw createServiceException("SVC0002", new String[] { "count" });
        }
        if (count == 0 && !spbean.getUnlimitedCountAllowed()) {
            throw createPolicyException("POL0004", new String[] { "" });
        }
        if (count > spbean.getMaximumCount()) {
            throw createPolicyException("POL0005", new String[] { "" });
        }
    }

    /**
     * At least one status is asked for; Busy only where the policy has it.
     */
    protected void checkCriteria(Status[] criteria, MdsContext mdsContext) throws PolicyException, ServiceException {
        if (criteria == null || criteria.length == 0) {
            throw createServiceException("SVC0002", new String[] { "criteria" });
        }
        TerminalStatusServicePolicyBean spbean = new TerminalStatusServicePolicyBean(mdsContext);
        for (int i = 0; i < criteria.length; i++) {
            if (criteria[i] == null) {
                throw createServiceException("SVC0002", new String[] { "criteria" });
            }
            if (criteria[i] == Status.Busy && !spbean.getBusyAvailable()) {
                throw createPolicyException("POL0200", new String[] { "" });
            }
        }
    }
}
