/*
 * Validates SMS send and notification requests synchronously and then turns them into queued work
 * units for asynchronous delivery. The process overloads check that the service is enabled and
 * that correlators and destination criteria are unique, using the SmsDataAccess bean, and they
 * throw ServiceException or PolicyException on failure. The matching createWorkUnits overloads
 * then store request rows and build WorkUnit objects bound to SMS_QCF and SMS_Q, splitting long
 * messages into segments and large target lists into groups for each network alias. Failures
 * during work-unit creation are not thrown but kept in two per-thread holders, which
 * checkWorkUnitException rethrows and getUsageData turns into usage-record fields. Because the
 * holders are reset only at the start of createWorkUnits or of a database check, those readers
 * report whatever the last such call on the same thread recorded.
 */
package com.ibm.mds.sms.mapp;

import com.ibm.mds.comm.DeviceAlias;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.WorkUnit;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.sp.NotificationManagementUtility;
import com.ibm.mds.sms.comm.RequestInformation;
import com.ibm.mds.sms.mapp.mbean.SmsMappMBean;
import com.ibm.mds.sms.utils.MessageUtils;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

public class SmsOffloaderUtils {

    /**
     * Class name given to UtilityObject, so trace, error and alarm output from every helper below
     * carries it.
     */
    private static final String CLASSNAME = "com.ibm.mds.sms.mapp.SmsOffloaderUtils";

    /**
     * Shared helper that does all logging, exception creation, fault alarms and usage-record
     * writing for this class; the private wrappers near the end only delegate to it.
     */
    private static UtilityObject utilsObj = new UtilityObject(CLASSNAME);

    /**
     * The exceptions of the request that the current thread handles.
     */
    private static final ThreadLocal<ServiceException> globalServiceException = new ThreadLocal<ServiceException>();

    /**
     * Holds a failure caught while createWorkUnits stores request data, and checkWorkUnitException
     * rethrows it. Unlike globalServiceException it is set only inside the createWorkUnits
     * overloads, and it is public, so other classes can read or clear it.
     */
    public static final ThreadLocal<ServiceException> workUnitServiceException = new ThreadLocal<ServiceException>();

    /**
     * Fallback counter for getNextSequenceNumber. It is also overwritten with each assignment ID
     * fetched from the database, so the fallback continues from the last ID seen. Guarded by lock.
     */
    private static int sequenceNum = 1;

    /**
     * Wraps the fallback counter: at Integer.MAX_VALUE - 1 the next value is MAX_VALUE % MAX_VALUE
     * = 0, which is then replaced by 1.
     */
    private static final int SEQ_MAX = Integer.MAX_VALUE;

    /**
     * Monitor that serialises the read-modify-write of sequenceNum across threads.
     */
    private static Object lock = new Object();

    /**
     * Perform synchronous functions for the "send" giving multiple targets.
     * 
     * @param service
     * @param operation
     * @param targetInformation
     * @param parameters
     * @param mdsContext
     * @return
     * @throws ServiceException,PolicyException
     */
    public static Response process(String service, String operation, TargetInformation[] targetInformation,
            Object[] parameters, MdsContext mdsContext) throws ServiceException, PolicyException {
        // Runs the synchronous checks for a multi-target send in a fixed order: service
        // enablement, a non-null context, a non-empty and unique receipt correlator, and finally
        // whether every target is invalid. Any failure is thrown at once. When at least one target
        // is still valid, a Response is returned and the invalid targets are left for
        // createWorkUnits to record.
        final String method = "process - multiple target";
        entering(method);
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        // Enablement is checked first, so a disabled service fails with SOAM1559 before any
        // parameter is read.
        checkServiceEnabled(mdsContext, service);

        String txID = null;
        // Without a context there is no transaction or requester ID, so the alarm is raised with
        // an empty MdsContext.
        if (mdsContext == null) {
            trace(method, "soa Context is null");
            faultAlarm("SOAM1531", service, new MdsContext());
            throw (createServiceException("SVC0001", new String[] { "SOAM1531" }));
        }
        txID = mdsContext.getGlobalTransactionID();

        // parameters[3] holds the optional receipt request; when it is null, no correlator is
        // required and the duplicate check is skipped.
        SimpleReference receiptRequest = (SimpleReference) parameters[3];
        if (receiptRequest != null) {
            String correlator = receiptRequest.getCorrelator();
            if (correlator == null || correlator.equals("")) {
                throw createServiceException("SVC0002", new String[] { "correlator" });
            }

            // check duplicate correlator (same service + same requester)
            try {
                // checkCorrelator returns a count for this correlator, service and requester. A
                // count of 1 fails with SVC0005 and alarm SOAM1506; 99 fails with SVC0001 and
                // SOAM1599; any other count passes. Before throwing, every target is given status
                // 11 and the exception is kept in globalServiceException, so getUsageData can
                // report it.
                int numberOfCorrelatorFound = getSmsDataAccessHome().create().checkCorrelator(correlator, service,
                        mdsContext.getRequesterID());
                ServiceException serviceEx = null;
                // Cleared first, so a passing check leaves no exception from an earlier request on
                // this thread.
                globalServiceException.set(null);
                if (numberOfCorrelatorFound == 1) {
                    String[] msgs = new String[] { correlator };
                    setTargetStatus(targetInformation, 11);
                    faultAlarm("SOAM1506", msgs, msgs, "PX21_SMS_Parlay", mdsContext);
                    serviceEx = createServiceException("SVC0005",
                            new String[] { correlator, "reference" });
                    globalServiceException.set(serviceEx);
                    throw serviceEx;
                } else if (numberOfCorrelatorFound == 99) {
                    ServiceException serviceException = createServiceException("SVC0001",
                            new String[] { "SOAM1599" });
                    setTargetStatus(targetInformation, 11);
                    globalServiceException.set(serviceException);
                    throw serviceException;
                }
            } catch (RemoteException re) {
                setTargetStatus(targetInformation, 11);
                throw createServiceException("SVC0001", new String[] { re.getMessage() });
            } catch (CreateException ce) {
                setTargetStatus(targetInformation, 11);
                throw createServiceException("SVC0001", new String[] { ce.getMessage() });
            }
        }

        // If all addresses are invalid, check the status of the first one because
        // each address should have the same status.
        String[] badTargets = getInvalidAddresses(targetInformation);
        // getInvalidAddresses returns null when no target is invalid, hence the null test. The
        // request is rejected only when the invalid count equals the array length, for example 3
        // of 3. With 2 of 3 invalid it passes, and the bad targets are recorded later by
        // createWorkUnits.
        if (badTargets != null && badTargets.length == targetInformation.length) {
            ServiceException ex = null;
            // The first target's status picks the exception. Statuses 1 and 7 give SVC0001 with
            // SOAM0001 or SOAM0003. Statuses 2 and 10 give SVC0002 with that status's
            // StatusMessages text. Status 14 gives policy error POL0006, and 15 gives SVC0006
            // naming the first target. Any other status gives SVC0001 with its StatusMessages
            // text.
            switch (targetInformation[0].getStatus()) {
                case 1:
                    ex = createServiceException("SVC0001", new String[] { "SOAM0001" });
                    break;
                case 2:
                    ex = createServiceException("SVC0002",
                            new String[] { TargetInformation.StatusMessages[targetInformation[0].getStatus()] });
                    break;
                case 7:
                    ex = createServiceException("SVC0001", new String[] { "SOAM0003" });
                    break;
                case 10:
                    ex = createServiceException("SVC0002",
                            new String[] { TargetInformation.StatusMessages[targetInformation[0].getStatus()] });
                    break;
                case 14:
                    throw createPolicyException("POL0006",
                            new String[] { "addresses" });
                case 15:
                    throw createServiceException("SVC0006", new String[] {
                            targetInformation[0].getTarget().toString(), "addresses" });
                default:
                    ex = createServiceException("SVC0001",
                            new String[] { TargetInformation.StatusMessages[targetInformation[0].getStatus()] });
                    break;
            }

            // Cases 14 and 15 throw directly; every other case sets ex, so this throw covers them.
            if (ex != null) {
                throw ex;
            }
        }

        // Unlike the other two process overloads, which return a Response with a null ID, this one
        // passes the global transaction ID.
        Response result = new Response(txID);
        exiting(method);
        return result;
    }

    /**
     * Applies one status to every element and ignores a null or empty array; the failure paths use
     * it to mark the whole request with status 11.
     */
    private static void setTargetStatus(TargetInformation[] targetInformation, int status) {
        if (targetInformation != null && targetInformation.length > 0) {
            for (int i = 0; i < targetInformation.length; i++) {
                setTargetStatus(targetInformation[i], status);
            }
        }
    }

    /**
     * Null-safe single-target form that delegates to setStatusIfValid.
     */
    private static void setTargetStatus(TargetInformation targetInformation, int status) {
        if (targetInformation != null) {
            targetInformation.setStatusIfValid(status);
        }
    }

    /**
     * Perform synchronous functions for the notification request giving single target information.
     * 
     * @param service
     * @param operation
     * @param targetInformation
     * @param parameters
     * @param mdsContext
     * @return
     * @throws ServiceException,PolicyException
     */
    public static Response process(String service, String operation, TargetInformation targetInformation,
            Object[] parameters, MdsContext mdsContext) throws ServiceException, PolicyException {
        // Runs the synchronous checks for a notification request on one service activation number.
        // The order is: enablement, target validity, correlator presence and uniqueness, then
        // uniqueness of the address and criteria pair. Each failing check throws; on success a
        // Response with a null transaction ID is returned.
        final String method = "process - single target";
        entering(method);
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        checkServiceEnabled(mdsContext, service);

        // check the validate of the service activation number
        if (!targetInformation.isValid()) {
            // An invalid target is mapped by status. Statuses 1 and 7 give SVC0001 with SOAM0001
            // or SOAM0003, 2 gives SVC0002 with its StatusMessages text, and 15 gives SVC0006
            // naming the address. Any other status, including 10 and 14, is logged, raises alarm
            // SOAM1558 and gives SVC0002 on smsServiceActivationNumber.
            if (1 == targetInformation.getStatus()) {
                throw createServiceException("SVC0001", new String[] { "SOAM0001" });
            } else if (2 == targetInformation.getStatus()) {
                throw createServiceException("SVC0002",
                        new String[] { TargetInformation.StatusMessages[targetInformation.getStatus()] });
            } else if (15 == targetInformation.getStatus()) {
                throw createServiceException("SVC0006", new String[] {
                        targetInformation.getTarget().toString(), "address" });
            } else if (7 == targetInformation.getStatus()) {
                throw createServiceException("SVC0001", new String[] { "SOAM0003" });
            } else {
                error(method,
                        "The service activation number: " + targetInformation.getTarget() + " is not valid.");
                faultAlarm("SOAM1558", service, mdsContext);
                throw createServiceException("SVC0002",
                        new String[] { "smsServiceActivationNumber" });
            }
        }

        // check correlator
        SimpleReference reference = (SimpleReference) parameters[0];
        // parameters[0] is the notification reference. A null reference skips the correlator
        // checks but not the destination-criteria check below.
        if (reference != null) {
            String correlator = reference.getCorrelator();

            if (correlator == null || correlator.equals("")) {
                throw createServiceException("SVC0002", new String[] { "correlator" });
            }

            // check duplicate correlator
            try {
                // add requesterID as part of the correlator
                int numberOfCorrelatorFound = getSmsDataAccessHome().create().checkCorrelator(correlator, service,
                        mdsContext.getRequesterID());
                // Same count rule as the multi-target send: 1 gives SVC0005 with alarm SOAM1508,
                // and 99 gives SVC0001 with SOAM1599. The target is set to status 11 before either
                // throw.
                ServiceException serviceEx = null;
                globalServiceException.set(null);
                if (numberOfCorrelatorFound == 1) {
                    targetInformation.setStatusIfValid(11);

                    String[] msgs = new String[] { correlator };
                    faultAlarm("SOAM1508", msgs, msgs, "PX21_SMS_Parlay", mdsContext);
                    serviceEx = createServiceException("SVC0005",
                            new String[] { correlator, "reference" });
                    globalServiceException.set(serviceEx);
                    throw serviceEx;
                } else if (numberOfCorrelatorFound == 99) {
                    ServiceException serviceException = createServiceException("SVC0001",
                            new String[] { "SOAM1599" });
                    targetInformation.setStatusIfValid(11);
                    globalServiceException.set(serviceException);
                    throw serviceException;
                }
            } catch (RemoteException re) {
                setTargetStatus(targetInformation, 11);
                throw createServiceException("SVC0001", new String[] { re.getMessage() });
            } catch (CreateException ce) {
                setTargetStatus(targetInformation, 11);
                throw createServiceException("SVC0001", new String[] { ce.getMessage() });
            }
        }

        // check duplicate DestinationCriteria
        try {
            // parameters[1] is the criteria string. checkDestinationCriteria returns a count for
            // this address and criteria: 1 rejects the request with SVC0008 naming the criteria,
            // and 99 rejects it with SVC0001 and SOAM1599. Unlike the correlator failures, bean
            // lookup or remote errors here leave the target status unchanged.
            String criteria = (String) parameters[1];
            int numberOfDestinationCriteriaFound = getSmsDataAccessHome().create().checkDestinationCriteria(
                    targetInformation.getTarget().toString(), criteria);
            ServiceException serviceEx = null;
            globalServiceException.set(null);
            if (numberOfDestinationCriteriaFound == 1) {
                targetInformation.setStatusIfValid(11);
                String[] msgs = new String[] { criteria };
                faultAlarm("SOAM1509", msgs, msgs, "PX21_SMS_Parlay", mdsContext);
                targetInformation.setStatusIfValid(11);
                serviceEx = createServiceException("SVC0008",
                        new String[] { (String) parameters[1] });
                globalServiceException.set(serviceEx);
                throw serviceEx;
            } else if (numberOfDestinationCriteriaFound == 99) {
                ServiceException serviceException = createServiceException("SVC0001",
                        new String[] { "SOAM1599" });
                globalServiceException.set(serviceException);
                throw serviceException;
            }
        } catch (RemoteException re) {
            throw createServiceException("SVC0001", new String[] { re.getMessage() });
        } catch (CreateException ce) {
            throw createServiceException("SVC0001", new String[] { ce.getMessage() });
        }

        Response result = new Response(null);

        exiting(method);
        return result;
    }

    /**
     * Perform functions for the "terminate Notification" operation
     * 
     * @param service
     * @param operation
     * @param parameters
     * @param mdsContext
     * @return
     * @throws ServiceException,PolicyException
     */
    public static Response process(String service, String operation, Object[] parameters, MdsContext mdsContext)
            throws ServiceException, PolicyException {
        // Validates a stop or terminate request. It takes the correlator from parameters[0] and
        // the requester ID from parameters[3] rather than from the context. A checkCorrelator
        // count of 0 or 2 fails with SVC0002 and alarm SOAM1575, 99 fails with SVC0001 and
        // SOAM1599, and any other count, such as 1, passes. This is the reverse of the send and
        // start checks, where 1 is the failing count.
        final String method = "process - no target";
        entering(method);
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        checkServiceEnabled(mdsContext, service);

        String correlator = (String) parameters[0];
        String requesterID = (String) parameters[3];

        if (correlator == null || correlator.equals("")) {
            throw createServiceException("SVC0002", new String[] { "correlator" });
        }

        // check valid correlator (same service + same requester)
        try {
            int numberOfCorrelatorFound = getSmsDataAccessHome().create().checkCorrelator(correlator, service,
                    requesterID);
            ServiceException serviceEx = null;
            globalServiceException.set(null);
            if (numberOfCorrelatorFound == 0
                    || numberOfCorrelatorFound == 2) {
                String[] msgs = new String[] { correlator };
                faultAlarm("SOAM1575", msgs, msgs, "PX21_SMS_Parlay", mdsContext);
                serviceEx = createServiceException("SVC0002", new String[] { correlator });
                globalServiceException.set(serviceEx);
                throw serviceEx;
            } else if (numberOfCorrelatorFound == 99) {
                ServiceException serviceException = createServiceException("SVC0001",
                        new String[] { "SOAM1599" });
                globalServiceException.set(serviceException);
                throw serviceException;
            }
        } catch (RemoteException re) {
            throw createServiceException("SVC0001", new String[] { re.getMessage() });
        } catch (CreateException ce) {
            throw createServiceException("SVC0001", new String[] { ce.getMessage() });
        }

        Response result = new Response(null);
        exiting(method);
        return result;

    }

    /**
     * Prepare for asynchronous functions (via Work Manager) for the "send" with multiple targets.
     * 
     * @param service
     * @param operation
     * @param targetInformation
     * @param parameters
     * @param mdsContext
     * @return
     */
    public static WorkUnit[] createWorkUnits(String service, String operation, TargetInformation[] targetInformation,
            Object[] parameters, MdsContext mdsContext) {
        // Builds the queued work for a send. For each alias in the network map it collects the
        // valid targets routed there, stores a send record, splits the message if it exceeds that
        // alias's size limit, and creates one WorkUnit per segment and per group of targets. Units
        // from all aliases are concatenated into the returned array. Database failures do not stop
        // the loop: they mark every target with status 11 and are kept in both thread-local
        // holders.
        final String method = "createWorkUnits - with target(s)";
        entering(method);
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");

        // Both exception holders belong to the thread of the request. They are cleared here so
        // that checkWorkUnitException and getUsageData see only failures from this call.
        workUnitServiceException.set(null);
        globalServiceException.set(null);
        String SmsFormat = null;

        // Only the three send operations are accepted; anything else raises SOAM1555 and returns
        // an empty array. For logo and ringtone sends, parameters[8] carries the format that is
        // passed on to MessageUtils.splitMessage.
        if ("sendSms".equals(operation) || "sendSmsLogo".equals(operation) || "sendSmsRingtone".equals(operation)) {
            if ("sendSmsLogo".equals(operation) || "sendSmsRingtone".equals(operation)) {
                SmsFormat = (String) parameters[8];
                trace(method, "SmsOffloaderUtils.createWorkUnits() SmsFormat=" + SmsFormat);
            }
        } else {
            error(method, "unexpected operation: " + operation);
            faultAlarm("SOAM1555", service, mdsContext);
            return new WorkUnit[0];
        }

        /** get MDSContext data */
        String txID = mdsContext.getGlobalTransactionID();
        // A null requester ID is alarmed inside getRequesterID, but processing continues with
        // null.
        String requesterID = getRequesterID(mdsContext, service);

        /** store txID & delivery report segment in RequestInformation */
        boolean confirmDelivery = ((RequestInformation) parameters[6]).isConfirmDelivery();
        // The RequestInformation in parameters[6] is updated in place to describe an unsegmented
        // message, segment 0 of 1. The single-message path below keeps sharing this object, while
        // segmented sends give each work unit its own copy.
        RequestInformation requestInfo = (RequestInformation) parameters[6];
        requestInfo.setTransactionID(txID);
        requestInfo.setSegmentNumber(0);
        requestInfo.setTotalNumberOfSegments(1);
        parameters[6] = requestInfo;

        // get all good addresses
        String[] goodAddressList = null;
        String[] badAddressList = null;
        // getValidAddresses runs before getInvalidAddresses and getValidTargets, so a target it
        // rejects for an unknown alias already has status 11 when they test isValid. It returns
        // null when no target qualifies, and then no work units are created at all.
        goodAddressList = getValidAddresses(targetInformation, (HashMap) parameters[4], service, mdsContext);
        badAddressList = getInvalidAddresses(targetInformation);

        // Defaults only; both values are replaced for each alias inside the loop.
        int max_message_size = 64000;
        int max_target_per_work_unit = 2;
        WorkUnit[] workUnitArray = new WorkUnit[0];

        if (goodAddressList != null) {
            HashMap aliasToNetworkInfo = (HashMap) parameters[4];
            // The loop runs over the aliases configured in parameters[4], not over those of the
            // targets. A target whose alias is missing from the map therefore never reaches a work
            // unit; getValidAddresses has already marked it.
            Set keys = aliasToNetworkInfo.keySet();

            TargetInformation[] goodTargetInfoArray = getValidTargets(targetInformation);
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                String alias = (String) iter.next();

                NetworkConfigInfo[] inf = (NetworkConfigInfo[]) aliasToNetworkInfo.get(alias);

                // Limits are computed per alias from that alias's backends;
                // getMaxMessageSizeForAlias and getMaxTargetsForAlias combine several backends
                // into one value.
                max_message_size = getMaxMessageSizeForAlias(service, alias, inf);
                max_target_per_work_unit = getMaxTargetsForAlias(alias, inf);

                // Matching is case-insensitive here, whereas getValidAddresses checked the alias
                // with an exact key lookup.
                ArrayList tiArray = getTargetInformationArrayForAlias(alias, goodTargetInfoArray);
                TargetInformation[] aliasTargetInfoArray = (TargetInformation[]) tiArray
                        .toArray(new TargetInformation[tiArray.size()]);

                ArrayList workUnitList = new ArrayList();
                if (tiArray.size() > 0) {
                    // The delivery-receipt notification is stored inside the alias loop, so it is
                    // written once for each alias that has targets.
                    SimpleReference receiptRequest = (SimpleReference) parameters[3];
                    if (receiptRequest != null && confirmDelivery) {
                        try {
                            addSendSmsNotificationToDatabase(txID, service, parameters, requesterID, mdsContext);
                        } catch (ServiceException e1) {
                            setTargetStatus(targetInformation, 11);

                            workUnitServiceException.set(e1);
                            globalServiceException.set(e1);
                            error(method, e1.getText());
                        }
                    }

                    // set message
                    String message = "";
                    // sendSms and sendSmsRingtone carry a String in parameters[2]; sendSmsLogo
                    // carries a byte array, which is converted to hex text so it can be measured
                    // and split like text.
                    if ("sendSms".equals(operation) || "sendSmsRingtone".equals(operation)) {
                        message = (String) parameters[2];
                    } else {
                        byte[] image = (byte[]) parameters[2];
                        message = MessageUtils.toHexString(image);
                        trace(method, "SmsOffloaderUtils.createWorkUnits() image=" + message);
                    }

                    // split the message if it exceeds the maximum size
                    String[] messageArray = null;
                    // A maximum size of 0 disables splitting. The platform's file.encoding is
                    // passed to splitMessage, and the reference number is the next sequence number
                    // modulo 256; for example, sequence 1000 gives 1000 % 256 = 232.
                    String encoding = System.getProperty("file.encoding");
                    if (message.length() > max_message_size && max_message_size != 0) {
                        int refNo = getNextSequenceNumber() % 256;
                        messageArray = MessageUtils.splitMessage(message, encoding, max_message_size, operation,
                                SmsFormat, refNo);
                    } else {
                        // create an array with the message
                        messageArray = new String[1];
                        messageArray[0] = message;
                    }

                    // collect the addresses of the targets for this alias
                    ArrayList tempRL = new ArrayList();
                    // The target addresses are turned into strings once and reused for every
                    // database record written for this alias.
                    for (int i = 0; i < tiArray.size(); i++) {
                        String tempAddress = "" + ((TargetInformation) tiArray.get(i)).getTarget();
                        tempRL.add(tempAddress);
                    }
                    String[] tempStr = makeStringArrayFromArrayList(tempRL);

                    workUnitList.clear();

                    WorkUnit workUnit = null;
                    int workunit_count = 1;
                    // With one segment, a single shallow parameter copy is shared by all work
                    // units of this alias. Its slot 4 is narrowed from the whole alias map to this
                    // alias's backend array.
                    if (messageArray.length == 1) {
                        trace(method, "creating work unit for 1 message");

                        // create parameters for each work unit
                        Object[] newParameters = makeCopyOfObjectArray(parameters); // make a copy
                        newParameters[4] = inf;
                        // For logo sends the hex text replaces the byte array in the copy, because
                        // addSendSmsDataToDatabase casts parameters[2] to String.
                        if ("sendSmsLogo".equals(operation)) {
                            newParameters[2] = message; // byte content as hex
                        }

                        // add one notification to the database, can have many
                        // targets
                        try {
                            // Message status 5 and segment number 0 record the whole message for
                            // all targets of this alias in one call.
                            addSendSmsDataToDatabase(txID, service, operation, tempStr, newParameters, requesterID, 5,
                                    0, mdsContext);
                        } catch (ServiceException e) {
                            setTargetStatus(targetInformation, 11);

                            workUnitServiceException.set(e);
                            globalServiceException.set(e);
                            error(method, e.getText());
                        }

                        // if there are more targets than allowed per work unit,
                        // split the targets into many lists.
                        if (aliasTargetInfoArray.length > max_target_per_work_unit && max_target_per_work_unit != 0) {
                            trace(method, "split targets to create work unit");

                            // A target limit of 0 means no limit. For example, 5 targets with a
                            // limit of 2 become groups of 2, 2 and 1, giving three work units that
                            // share newParameters.
                            ArrayList TargetList = getSplitTargetLists(aliasTargetInfoArray, max_target_per_work_unit);
                            Iterator it = TargetList.iterator();
                            while (it.hasNext()) {
                                workUnit = new WorkUnit((TargetInformation[]) it.next(), "SMS_QCF", "SMS_Q",
                                        newParameters);
                                workUnitList.add(workUnit);
                                trace(method, "creating work unit " + workunit_count);
                                workunit_count++;
                            }

                        } else {
                            workUnit = new WorkUnit(aliasTargetInfoArray, "SMS_QCF", "SMS_Q", newParameters);
                            workUnitList.add(workUnit);
                        }

                    } else {
                        // create many work units.
                        trace(method, "creating work units for break up message");

                        // With several segments, each one gets its own parameter copy and its own
                        // RequestInformation copy, numbered 1 to n of n. Otherwise the shallow
                        // copies would all point at one shared object and the last segment number
                        // would win. For example, 3 segments and 5 targets with a limit of 2 yield
                        // 3 × 3 = 9 work units.
                        for (int i = 0; i < messageArray.length; i++) {
                            trace(method, "creating work unit " + i + "for message: " + messageArray[i]);

                            Object[] newParameters = makeCopyOfObjectArray(parameters); // make a copy
                            newParameters[4] = inf;
                            RequestInformation newRequestInfo = makeCopyOfRequestInformation((RequestInformation) newParameters[6]);
                            newRequestInfo.setTotalNumberOfSegments(messageArray.length);
                            int segmentNumber = i + 1;
                            newRequestInfo.setSegmentNumber(segmentNumber);

                            newParameters[2] = messageArray[i];
                            newParameters[6] = newRequestInfo;

                            // if there are more targets than allowed per work
                            // unit, split the targets into many lists.
                            if (aliasTargetInfoArray.length > max_target_per_work_unit
                                    && max_target_per_work_unit != 0) {
                                trace(method, "split targets to create work unit");

                                ArrayList TargetList = getSplitTargetLists(aliasTargetInfoArray,
                                        max_target_per_work_unit);
                                Iterator it = TargetList.iterator();
                                while (it.hasNext()) {
                                    workUnit = new WorkUnit((TargetInformation[]) it.next(), "SMS_QCF", "SMS_Q",
                                            newParameters);
                                    workUnitList.add(workUnit);
                                    trace(method, "creating work unit " + workunit_count);
                                    workunit_count++;
                                }

                            } else {
                                workUnit = new WorkUnit(aliasTargetInfoArray, "SMS_QCF", "SMS_Q", newParameters);
                                workUnitList.add(workUnit);
                                trace(method, "creating work unit " + workunit_count);
                                workunit_count++;
                            }

                            // add one notification to the database, can have
                            // many targets and one message
                            try {
                                // Written after the units for this segment are built, giving one
                                // database record per segment, each with its own segment number.
                                addSendSmsDataToDatabase(txID, service, operation, tempStr, newParameters, requesterID,
                                        5, segmentNumber, mdsContext);
                            } catch (ServiceException e) {
                                setTargetStatus(targetInformation, 11);

                                workUnitServiceException.set(e);
                                globalServiceException.set(e);
                                error(method, e.getText());
                            }
                        }
                    }

                    // copy all work units to the array
                    WorkUnit[] previousWorkUnits = workUnitArray;
                    // Appends this alias's units by copying the result into a new, larger array;
                    // units from earlier aliases keep their positions.
                    workUnitArray = new WorkUnit[previousWorkUnits.length + workUnitList.size()];
                    System.arraycopy(previousWorkUnits, 0, workUnitArray, 0, previousWorkUnits.length);
                    for (int i = 0; i < workUnitList.size(); i++) {
                        workUnitArray[previousWorkUnits.length + i] = (WorkUnit) workUnitList.get(i);
                    }
                } else {
                    trace(method, "No work units were created for alias[" + alias
                            + "] since there are no targets destined for that network.");
                }
            }
        }

        // take care of the bad targets //
        if (badAddressList != null) {
            // Invalid targets are recorded once, with message status 1 and segment 0, and no work
            // units are created for them.
            try {
                trace(method, "bad list is not null");
                // Logo bytes are turned into hex in a copy, so the database helper can read
                // parameters[2] as a String while the caller's array keeps the bytes.
                if (operation.equals("sendSmsLogo")) {
                    Object[] newParameters = makeCopyOfObjectArray(parameters); // make a copy
                    newParameters[2] = MessageUtils.toHexString((byte[]) parameters[2]);
                    System.out.println("SmsOffloaderUtils.createWorkUnits() image=" + (String) newParameters[2]);

                    addSendSmsDataToDatabase(txID, service, operation, badAddressList, newParameters, requesterID, 1,
                            0, mdsContext);
                } else {
                    addSendSmsDataToDatabase(txID, service, operation, badAddressList, parameters, requesterID, 1, 0,
                            mdsContext);
                }
            } catch (ServiceException e1) {
                setTargetStatus(targetInformation, 11);

                workUnitServiceException.set(e1);
                globalServiceException.set(e1);
                error(method, e1.getText());
            }
        }

        exiting(method);
        return workUnitArray;
    }

    /**
     * Prepare for asynchronous functions (via Work Manager) for the "startSmsNotification" operation with single
     * target.
     * 
     * @param service
     * @param operation
     * @param targetInformation
     * @param parameters
     * @param mdsContext
     * @return
     */
    public static WorkUnit[] createWorkUnits(String service, String operation, TargetInformation targetInformation,
            Object[] parameters, MdsContext mdsContext) {
        // Handles startSmsNotification only; any other operation raises SOAM1555 and returns null
        // rather than an empty array. For a valid target it stores the notification, and if the
        // store returns 1 it returns a single work unit. That unit's parameters carry the
        // transaction ID appended at the end and, in slot 2, the backends for the target's alias.
        // In every other case the returned array holds one null element.
        final String method = "createWorkUnit";
        entering(method);
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");

        if (!("startSmsNotification".equals(operation))) {
            error(method, "unexpected operation: " + operation);
            faultAlarm("SOAM1555", service, mdsContext);
            return null;
        }

        WorkUnit workUnit = null;
        if (targetInformation != null && targetInformation.isValid()) {
            String txID = mdsContext.getGlobalTransactionID();
            String requesterID = getRequesterID(mdsContext, service);

            // make sure data is in the database
            int rc = 0;

            // A store failure is only logged here; rc stays 0, so the usage-record branch below
            // runs instead of work-unit creation.
            try {
                rc = addStartNotificationToDatabase(txID, service, requesterID, targetInformation, parameters,
                        mdsContext);
            } catch (ServiceException ex) {
                error(method, ex.getText() + ex.getVariables(0));
            }

            if (rc == 1) {
                // create an array of one so we can reuse the core functionality
                TargetInformation[] targetInfoArray = new TargetInformation[1];
                targetInfoArray[0] = targetInformation;

                // add the txId to the parameter array
                Object[] newParameters = addNewParameter(parameters, txID);
                Object[] newParameterList = makeCopyOfObjectArray(newParameters); // make a copy

                // parameters[2] holds the alias-to-backend map. In the copy it is replaced by the
                // NetworkConfigInfo array for this target's alias, which is null when that alias
                // is not a key.
                if (parameters[2] != null) {
                    trace(method, "parameters[2] was NOT NULL");
                    HashMap aliasToNetworkInfo = (HashMap) parameters[2];
                    NetworkConfigInfo[] inf = getBackendArrayForTargetInformation(targetInformation,
                            aliasToNetworkInfo);
                    newParameterList[2] = inf;
                }

                // create the workUnit based on the SMS Quality Of Service.
                trace(method, "About to create Work Unit");
                workUnit = new WorkUnit(targetInfoArray, "SMS_QCF", "SMS_Q", newParameterList);
            } else {
                // The start notification was not stored: write the usage
                // record here unless it has already been written.
                if (targetInformation.isValid()) {
                    if (targetInformation.isUsageRecordWritten() == false) {
                        // The usage record carries the requester, the address and, when a
                        // reference was given, its correlator; the target's current status is
                        // passed as the result code.
                        HashMap map = new HashMap();
                        map.put("REQUESTER", mdsContext.getRequesterID());
                        map.put("SERVICE_ACTIVATION_NUMBER", targetInformation.getTarget().toString());
                        SimpleReference reference = (SimpleReference) parameters[0];
                        if (reference != null) {
                            map.put("CORRELATOR", reference.getCorrelator());
                        }

                        writeUsageRecord(service, operation, targetInformation.getStatus(), txID, map);
                    }
                }
            }
        }
        exiting(method);
        return new WorkUnit[] { workUnit };
    }

    /**
     * Prepare for asynchronous functions (via Work Manager) for the "stopSmsNotification" and
     * "terminateNotification" operations
     * 
     * @param service
     * @param operation
     * @param parameters
     * @param mdsContext
     * @return
     */
    public static WorkUnit[] createWorkUnits(String service, String operation, Object[] parameters,
            MdsContext mdsContext) {
        // Handles stopSmsNotification and terminateNotification by first looking up the
        // notification's assignment ID. If the routing data is expired, it returns one work unit
        // with no targets. Otherwise it deletes the notification directly and writes a usage
        // record itself. Problems go into operationStatus (11) and the log rather than being
        // thrown; only the lookup result 99 is also stored in the thread-local holders.
        final String method = "createWorkUnits - with no target";
        entering(method);
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");

        workUnitServiceException.set(null);
        globalServiceException.set(null);

        // Stays 0 until some step fails; it is passed as the code of the usage records written
        // below.
        int operationStatus = 0;

        // validate operation
        WorkUnit[] workUnitArray = new WorkUnit[0];

        if (!("stopSmsNotification".equals(operation)) && !("terminateNotification".equals(operation))) {
            error(method, "unexpected operation: " + operation);
            faultAlarm("SOAM1555", service, mdsContext);
            return workUnitArray;
        }

        // get the correlator along with the requestor ID.
        String correlator = (String) parameters[0];
        // Taken from parameters[3], not from the context; a null value is alarmed, but the lookup
        // still runs with it.
        String requesterID = (String) parameters[3];
        if (requesterID == null) {
            trace(method, "RequesterID is null in MDS Context.");
            error(method, "SOAM1530");
            faultAlarm("SOAM1530", service, mdsContext);
        }

        // -1 is also what remains when the lookup throws, so a bean failure is handled the same
        // way as an unknown correlator.
        int assignmentID = -1;
        try {
            assignmentID = getSmsDataAccessHome().create().findNotificationAssignmentID(correlator, service,
                    requesterID);
        } catch (RemoteException e2) {
            error(method, "RemoteException when calling findNotificationAssignmentID");
            trace(method, e2.getMessage());
        } catch (CreateException e2) {
            error(method, "CreateException when calling findNotificationAssignmentID");
            trace(method, e2.getMessage());
        }
        // The exception is created and caught at once only to fill both holders; with this result,
        // neither branch below runs.
        if (assignmentID == 99) {
            try {
                throw createServiceException("SVC0001", new String[] { "SOAM1599" });
            } catch (ServiceException se) {
                operationStatus = 11;
                workUnitServiceException.set(se);
                globalServiceException.set(se);
                error(method, se.getMessage());
            }
        }

        if (assignmentID != -1 && assignmentID != 99) {
            // an assignmentID of -1 means it was not found;
            // remove routing data from the database (if not expired)
            int rc = 0;
            try {
                // A return of 1 selects the work-unit path. Any other value, including the 0 left
                // by an exception, selects the delete path below.
                rc = getSmsDataAccessHome().create().expireReceiveNotification(correlator, service, requesterID);
                trace(method, "rc = " + rc);
            } catch (RemoteException re) {
                operationStatus = 11;
                error(method, re.getMessage());
            } catch (ServiceException se) {
                operationStatus = 11;
                error(method, se.getText() + se.getVariables(0));
            } catch (CreateException ce) {
                operationStatus = 11;
                error(method, ce.getMessage());
            }

            NotificationManagementUtility notifyMgmtUtil = new NotificationManagementUtility();
            boolean cleanupNotificationManagementData = false;
            if (rc == 1) {
                workUnitArray = new WorkUnit[1];
                // add the assignment ID and the txId to the parameter array
                Object[] newParameters = addNewParameter(parameters, new Integer(assignmentID));
                newParameters = addNewParameter(newParameters, mdsContext.getGlobalTransactionID());
                // create the workUnit based on the SMS Quality Of Service.
                WorkUnit workUnit = new WorkUnit("SMS_QCF", "SMS_Q", newParameters);
                workUnitArray[0] = workUnit;
            } else {
                // notification was not expired. delete the data from the data
                // base.
                try {
                    // cleanupNotificationManagementData is set only after deleteNotification
                    // returns. The finally block therefore removes management data only when the
                    // delete succeeded, and only for stopSmsNotification.
                    getSmsDataAccessHome().create().deleteNotification(correlator, service, requesterID, mdsContext);
                    cleanupNotificationManagementData = true;
                } catch (RemoteException re) {
                    operationStatus = 11;
                    error(method, "RemoteException calling deleteNotification. "
                            + "correlator: " + correlator
                            + " service: " + service + " requester: " + requesterID);
                    re.printStackTrace();
                } catch (CreateException ce) {
                    operationStatus = 11;
                    error(method, "CreateException calling deleteNotification. "
                            + "correlator: " + correlator
                            + " service: " + service + " requester: " + requesterID);
                    ce.printStackTrace();
                } finally {
                    // clean up notification management data
                    if (cleanupNotificationManagementData && operation.equals("stopSmsNotification")) {
                        // ignore exception from removeNotification()
                        try {
                            notifyMgmtUtil.removeNotification(mdsContext.getGlobalTransactionID(), requesterID,
                                    service,
                                    correlator, null);
                        } catch (ServiceException se) {
                        }
                    }
                }

                // The usage record is written under the stopSmsNotification name for both
                // operations, with operationStatus as its code.
                HashMap map = new HashMap();
                map.put("CORRELATOR", correlator);
                writeUsageRecord(service, "stopSmsNotification", operationStatus, mdsContext.getGlobalTransactionID(),
                        map);
            }
        } else if (assignmentID != 99) {
            // fail to find the assignment ID
            operationStatus = 11;

            // Assignment ID not found: a usage record is written with status 11, no work units are
            // created, and the empty array is returned.
            HashMap map = new HashMap();
            map.put("CORRELATOR", correlator);
            writeUsageRecord(service, "stopSmsNotification", operationStatus, mdsContext.getGlobalTransactionID(),
                    map);

            error(method, "Cannot find assignment Id for this request");
        }

        exiting(method);
        return workUnitArray;
    }

    /**
     * to translate ServiceException or PolicyException into usage data
     */
    protected static Map getUsageDataFromException(Exception e) {
        // Builds FAILURE_REASON and FAILURE_DETAIL from a ServiceException or PolicyException, or
        // only ERROR_TYPE for any other exception. Placeholders are replaced from the highest
        // index down, so that %1 is never substituted inside %10. With ten variables, replacing %1
        // first would turn %10 into the first value followed by a 0.
        HashMap result = new HashMap(4);

        String[] vars = null;
        // When the exception has no text, FAILURE_DETAIL is stored as null.
        if (e instanceof ServiceException) {
            ServiceException se = (ServiceException) e;
            result.put("FAILURE_REASON", se.getMessageId());
            vars = se.getVariables();
            String message = se.getText();
            if (null != message) {
                for (int x = vars.length; x >= 1; x--) {
                    message = message.replace("%" + x, vars[x - 1]);
                }
            }
            result.put("FAILURE_DETAIL", message);
        } else if (e instanceof PolicyException) {
            PolicyException pe = (PolicyException) e;
            result.put("FAILURE_REASON", pe.getMessageId());
            vars = pe.getVariables();
            String message = pe.getText();
            if (null != message) {
                for (int x = vars.length; x >= 1; x--) {
                    message = message.replace("%" + x, vars[x - 1]);
                }
            }
            result.put("FAILURE_DETAIL", message);
        } else {
            // Generated exception that is neither a PolicyException nor a
            // ServiceException
            result.put("ERROR_TYPE", e.toString());
        }

        return result;
    }

    /**
     * Get specific data to be written in the service specific usage records.
     * 
     * @param service
     * @param operation
     * @param parameters
     * @param mdsContext
     * @return
     */
    public static HashMap getUsageData(String service, String operation, Object[] parameters, MdsContext mdsContext) {
        // Usage fields for stop and terminate requests. Any exception held for this thread is
        // flattened first, then CORRELATOR from parameters[0] is added. The holder reflects the
        // last check or createWorkUnits call on this thread. Other operations still get the
        // exception fields, but they raise SOAM1555 and get no correlator.
        final String method = "getUsageData";
        entering(method);
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method operation: " + operation);

        HashMap result = new HashMap();

        // put ServiceException to usage data
        if (globalServiceException.get() != null) {
            result.putAll(getUsageDataFromException(globalServiceException.get()));
        }

        if ("stopSmsNotification".equals(operation) || "terminateNotification".equals(operation)) {
            String correlator = (String) parameters[0];
            result.put("CORRELATOR", correlator);
        } else {
            error(method, "Unexpected operation: " + operation);

            faultAlarm("SOAM1555", service, mdsContext);
        }

        exiting(method);
        return result;
    }

    /**
     * Get specific data to be written in the service specific usage records.
     * 
     * @param service
     * @param operation
     * @param targetInformation
     * @param parameters
     * @param mdsContext
     * @return
     */
    public static HashMap getUsageData(String service, String operation, TargetInformation targetInformation,
            Object[] parameters, MdsContext mdsContext) {
        // Usage fields for one target of a send or a notification start: exception fields first,
        // then TARGET, then the operation-specific fields.
        final String method = "getUsageData - with targetinformation";
        entering(method);
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method operation: " + operation);

        HashMap result = new HashMap();

        // put ServiceException to usage data
        if (globalServiceException.get() != null) {
            result.putAll(getUsageDataFromException(globalServiceException.get()));
        }

        if (targetInformation != null) {
            result.put("TARGET", "" + targetInformation.getTarget());
        }

        // For sends, MESSAGE_LENGTH is measured on the text, or on the hex form for logos.
        // CHARGING_CODE and CORRELATOR are added only when present, and DELIVERY_STATUS is always
        // set to DeliveryImpossible on this path.
        if ("sendSms".equals(operation) || "sendSmsLogo".equals(operation) || "sendSmsRingtone".equals(operation)) {
            ChargingInformation chargingInfo = (ChargingInformation) parameters[1];
            String message = null;
            if ("sendSmsLogo".equals(operation)) {
                message = MessageUtils.toHexString((byte[]) parameters[2]);
            } else {
                message = (String) parameters[2];
            }
            SimpleReference receiptRequest = (SimpleReference) parameters[3];

            result.put("MESSAGE_LENGTH", String.valueOf(message.length()));

            if (chargingInfo != null) {
                if (chargingInfo.getCode() != null) {
                    result.put("CHARGING_CODE", chargingInfo.getCode());
                }
            }

            if (receiptRequest != null) {
                result.put("CORRELATOR", receiptRequest.getCorrelator());
            }

            result.put("DELIVERY_STATUS", "DeliveryImpossible");
        } else if ("startSmsNotification".equals(operation)) {
            SimpleReference reference = (SimpleReference) parameters[0];
            if (reference != null) {
                result.put("CORRELATOR", reference.getCorrelator());
            }
        } else {
            error(method, "Unexpected Operation: " + operation);

            faultAlarm("SOAM1555", service, mdsContext);
        }
        exiting(method);
        return result;
    }

    /**
     * Add data to the database for the "sendSms" operation give multiple targets.
     * 
     * @param txID
     * @param service
     * @param operation
     * @param addresses
     * @param parameters
     * @param requesterID
     * @param messageStatus
     * @param segmentNumber
     * @param mdsContext
     * @throws ServiceException
     */
    private static void addSendSmsDataToDatabase(String txID, String service, String operation, String[] addresses,
            Object[] parameters,
            String requesterID, int messageStatus, int segmentNumber, MdsContext mdsContext) throws ServiceException {
        // Writes one send record for a list of addresses through createSendData, passing the
        // message length rather than the text. The correlator is passed only when a receipt was
        // requested and RequestInformation asks for delivery confirmation; otherwise null is
        // passed. Either bean failure raises alarm SOAM1525 and throws SVC0001, which
        // createWorkUnits catches and stores.
        final String method = "addSendSmsDataToDatabase -  multiple targets";
        entering(method);
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");

        // set fields for the notification
        ChargingInformation charging = (ChargingInformation) parameters[1];
        // Callers put a String here; for logo sends they first replace the bytes with hex text,
        // since this cast would fail on a byte array.
        String message = (String) parameters[2];
        SimpleReference receiptRequest = (SimpleReference) parameters[3];

        // debug
        if (addresses != null) {
            for (int i = 0; i < addresses.length; i++) {
                trace(method, "passed in address: " + addresses[i]);
            }
        }

        // Charging is flattened into a key=value string. With no charging, all four values are
        // empty: CHARGING_DESCRIPTION=;CHARGING_CURRENCY=;CHARGING_AMOUNT=;CHARGING_CODE=; With
        // charging, the same keys carry the values, and there is no separator after the code.
        String chargingInfoString = null;
        if (charging == null) {
            trace(method, "chargingInformation is null");
            chargingInfoString = "CHARGING_DESCRIPTION=;" + "CHARGING_CURRENCY=;" + "CHARGING_AMOUNT=;"
                    + "CHARGING_CODE=;";
        } else {
            chargingInfoString = "CHARGING_DESCRIPTION=" + charging.getDescription() + ";" + "CHARGING_CURRENCY="
                    + charging.getCurrency() + ";" + "CHARGING_AMOUNT=" + charging.getAmount() + ";" + "CHARGING_CODE="
                    + charging.getCode();
        }

        ServiceException serviceEx = null;

        boolean confirmDelivery = ((RequestInformation) parameters[6]).isConfirmDelivery();

        if (receiptRequest != null && confirmDelivery) {
            try {
                getSmsDataAccessHome().create().createSendData(txID, new Integer(segmentNumber), chargingInfoString,
                        message.length(), addresses, requesterID,
                        service, receiptRequest.getCorrelator(), messageStatus,
                        mdsContext, confirmDelivery, operation);
            } catch (RemoteException re) {
                faultAlarm("SOAM1525", service, mdsContext);
                serviceEx = createServiceException("SVC0001", new String[] { "SOAM1525" });
                throw serviceEx;
            } catch (CreateException ce) {
                faultAlarm("SOAM1525", service, mdsContext);
                serviceEx = createServiceException("SVC0001", new String[] { "SOAM1525" });
                throw serviceEx;
            }
        } else {
            try {
                getSmsDataAccessHome().create().createSendData(txID, new Integer(segmentNumber), chargingInfoString,
                        message.length(), addresses, requesterID,
                        service, null, messageStatus,
                        mdsContext, confirmDelivery, operation);
            } catch (RemoteException re) {
                faultAlarm("SOAM1525", service, mdsContext);
                serviceEx = createServiceException("SVC0001", new String[] { "SOAM1525" });
                throw serviceEx;
            } catch (CreateException ce) {
                faultAlarm("SOAM1525", service, mdsContext);
                serviceEx = createServiceException("SVC0001", new String[] { "SOAM1525" });
                throw serviceEx;
            }
        }

        exiting(method);
    }

    /**
     * Add data to the database for the "sendSms" notification.
     * 
     * @param txID
     * @param service
     * @param parameters
     * @param requesterID
     * @param mdsContext
     * @throws ServiceException
     */
    private static void addSendSmsNotificationToDatabase(String txID, String service, Object[] parameters,
            String requesterID,
            MdsContext mdsContext) throws ServiceException {
        // Stores the receipt notification for a send, keyed by transaction, correlator, service
        // and requester. The endpoint is turned into a string, so a null endpoint becomes the text
        // null. Nothing is stored when there is no reference or its correlator is null; bean
        // failures raise SOAM1532 and throw SVC0001.
        final String method = "addSendSmsNotificationToDatabase";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);

        // check if the request wishes to receive a receipt notification
        SimpleReference receiptRequest = (SimpleReference) parameters[3];
        ServiceException serviceEx = null;
        if (receiptRequest != null && receiptRequest.getCorrelator() != null) {
            try {
                getSmsDataAccessHome().create().createNotification(txID, receiptRequest.getCorrelator(), service,
                        requesterID, "" + receiptRequest.getEndpoint(), mdsContext);
            } catch (RemoteException re) {
                faultAlarm("SOAM1532", service, mdsContext);
                serviceEx = createServiceException("SVC0001",
                        new String[] { "SOAM1532" });
                throw serviceEx;
            } catch (CreateException ce) {
                faultAlarm("SOAM1532", service, mdsContext);
                serviceEx = createServiceException("SVC0001",
                        new String[] { "SOAM1532" });
                throw serviceEx;
            }
        }

        exiting(method);
    }

    /**
     * Add data to the database for the "startSmsNotification " operation give single targets.
     * 
     * @param txID
     * @param service
     * @param requesterID
     * @param targetInformation
     * @param parameters
     * @param mdsContext
     * @return
     * @throws ServiceException
     */
    private static int addStartNotificationToDatabase(String txID, String service, String requesterID,
            TargetInformation targetInformation, Object[] parameters, MdsContext mdsContext) throws ServiceException {
        // Stores the notification start for one address and criteria and returns
        // createNotification's result, which createWorkUnits requires to be 1. Without a reference
        // nothing is stored and 0 is returned. Bean failures set the target to status 11, log
        // every field, raise SOAM1557 and throw SVC0001.
        final String method = "addStartNotificationToDatabase";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);

        // set fields for the notification
        ServiceException serviceEx = null;

        int rc = 0;
        String destination = "" + targetInformation.getTarget();

        SimpleReference reference = (SimpleReference) parameters[0];
        String criteria = (String) parameters[1];

        // create a record that maps the handle, service, and correlator
        // to the request parameters.
        if (reference != null) {
            String endpoint = "" + reference.getEndpoint();
            String correlator = reference.getCorrelator();
            try {
                rc = getSmsDataAccessHome().create().createNotification(txID, correlator, service, requesterID,
                        endpoint, destination, criteria, mdsContext);
            } catch (RemoteException re) {
                targetInformation.setStatusIfValid(11);
                error(method, "RemoteException when calling createNotification with "
                        + "txID: " + txID + " correlator: " + correlator
                        + " service: " + service + " requesterID: " + requesterID + " endpoint: " + endpoint
                        + " destiantion: "
                        + destination + " criteria: " + criteria);
                faultAlarm("SOAM1557", service, mdsContext);
                serviceEx = createServiceException("SVC0001", new String[] { "SOAM1557" });
                throw serviceEx;
            } catch (CreateException ce) {
                targetInformation.setStatusIfValid(11);
                error(method, "CreateException when calling createNotification with "
                        + "txID: " + txID + " correlator: " + correlator
                        + " service: " + service + " requesterID: " + requesterID + " endpoint: " + endpoint
                        + " destiantion: "
                        + destination + " criteria: " + criteria);
                faultAlarm("SOAM1557", service, mdsContext);
                serviceEx = createServiceException("SVC0001", new String[] { "SOAM1557" });
                throw serviceEx;
            }
        }

        trace(method, "rc = " + rc);

        exiting(method);

        return rc;
    }

    /**
     * Check the service enabled or not (short-cut Service Enablement)
     * 
     * @param mdsContext
     * @param service
     * @throws ServiceException
     */
    private static void checkServiceEnabled(MdsContext mdsContext, String service) throws ServiceException {
        // Reads the ServiceEnabled attribute of SmsMappMBean as a string. Boolean.valueOf treats
        // only a case-insensitive "true" as enabled, so null or any other text disables the
        // service with SOAM1559. Each JMX failure has its own alarm code, SOAM1802, SOAM1803 or
        // SOAM1804, and all are thrown as SVC0001.
        final String method = "checkServiceEnabled";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);

        SmsMappMBean smsMappMBean = SmsMappMBean.getInstance();
        String mbeanValue;
        try {
            mbeanValue = (String) smsMappMBean.getAttribute("ServiceEnabled");
            boolean serviceEnabled = Boolean.valueOf(mbeanValue).booleanValue();

            if (!serviceEnabled) {
                faultAlarm("SOAM1559", service, mdsContext);
                throw createServiceException("SVC0001",
                        new String[] { "SOAM1559" });
            }
        } catch (AttributeNotFoundException e1) {
            faultAlarm("SOAM1802", service, mdsContext);
            throw createServiceException("SVC0001",
                    new String[] { "SOAM1802" });
        } catch (MBeanException e1) {
            faultAlarm("SOAM1803", service, mdsContext);
            throw createServiceException("SVC0001",
                    new String[] { "SOAM1803" });
        } catch (ReflectionException e1) {
            faultAlarm("SOAM1804", service, mdsContext);
            throw createServiceException("SVC0001",
                    new String[] { "SOAM1804" });
        }

        exiting(method);
    }

    /**
     * Look up the SmsDataAccessHome through the RuntimeFactory.
     * 
     * @return
     */
    private static SmsDataAccessHome getSmsDataAccessHome() {
        // Looks up the home through RuntimeFactory by the ejb/SmsDataAccess reference on every
        // call, so each database operation in this class performs its own lookup and its own
        // create().
        final String method = "getSmsDataAccessHome";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);

        exiting(method);
        return (SmsDataAccessHome) RuntimeFactory.getEJBHomeByReference("ejb/SmsDataAccess",
                SmsDataAccessHome.class);
    }

    /**
     * Get valid addresses from target information array.
     * 
     * @param targetInformation
     * @param aliasToNetworkInfo
     * @param service
     * @param mdsContext
     * @return
     */
    private static String[] getValidAddresses(TargetInformation[] targetInformation, HashMap aliasToNetworkInfo,
            String service, MdsContext mdsContext) {
        // Returns the addresses of targets whose status is 0 and whose alias, or "default" for the
        // default alias, is a key in the network map. A status-0 target with an unknown alias gets
        // status 11 and alarm SOAM1660 naming the alias. Returns null rather than an empty array
        // when nothing qualifies.
        final String method = "getValidAddresses";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);

        ArrayList resultList = new ArrayList();

        Set keys = aliasToNetworkInfo.keySet();

        for (int i = 0; i < targetInformation.length; i++) {
            // Only status 0 counts here, whereas getValidTargets and getInvalidAddresses use
            // isValid.
            if (targetInformation[i].getStatus() == 0) {
                String targetAlias = null;
                targetAlias = targetInformation[i].getAlias().isDefault() ? "default" : targetInformation[i].getAlias()
                        .getName();

                if (!keys.contains(targetAlias)) {
                    // alias not found, so do not process this target
                    targetInformation[i].setStatusIfValid(11);

                    String[] msgs = new String[] { targetAlias };
                    faultAlarm("SOAM1660", msgs, msgs, service, mdsContext);
                    continue;
                }

                String address = "" + targetInformation[i].getTarget();

                trace(method, "Valid target is " + address);
                resultList.add(address);
            }
        }
        String[] AddressArray = makeStringArrayFromArrayList(resultList);

        exiting(method);
        return AddressArray;
    }

    /*
     * get valid targetinfomation without alias
     */
    private static TargetInformation[] getValidTargets(TargetInformation[] targetInformation) {
        // Collects the targets for which isValid is true, keeping their order. It returns null
        // when there are none, which getTargetInformationArrayForAlias accepts and turns into an
        // empty list.
        final String method = "getValidTargets";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);
        TargetInformation[] targetInfoArray = null;

        ArrayList resultList = new ArrayList();

        for (int i = 0; i < targetInformation.length; i++) {
            if (targetInformation[i].isValid()) {
                String address = "" + targetInformation[i].getTarget();
                trace(method, "Valid target is " + address);
                resultList.add(targetInformation[i]);
            }
        }

        if (resultList.isEmpty()) {
            trace(method, "Not found any valid targets");
        } else {
            targetInfoArray = new TargetInformation[resultList.size()];
            Iterator it = resultList.iterator();
            int i = 0;
            while (it.hasNext()) {
                targetInfoArray[i] = (TargetInformation) it.next();
                i++;
            }
        }

        exiting(method);

        return targetInfoArray;
    }

    /**
     * Get invalid addresses from target information array.
     * 
     * @param targetInformation
     * @return
     */
    private static String[] getInvalidAddresses(TargetInformation[] targetInformation) {
        // Addresses, as strings, of the targets for which isValid is false, in input order.
        // Returns null when every target is valid, which callers test before using the length.
        final String method = "getInvalidAddesses";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);

        ArrayList resultList = new ArrayList();

        for (int i = 0; i < targetInformation.length; i++) {
            if (!targetInformation[i].isValid()) {
                String address = "" + targetInformation[i].getTarget();
                trace(method, "invalid target is " + address);
                resultList.add(address);
            }
        }
        String[] AddressArray = makeStringArrayFromArrayList(resultList);

        exiting(method);
        return AddressArray;
    }

    /**
     * Make a string array from a list; returns null for an empty list.
     * 
     * @param resultList
     * @return
     */
    private static String[] makeStringArrayFromArrayList(ArrayList resultList) {
        // Copies the list in order into a String array. A null input and an empty list both return
        // null, which the callers of getValidAddresses and getInvalidAddresses check for.
        final String method = "getValidTarget";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);

        String[] result = null;
        if (resultList != null) {
            if (resultList.isEmpty()) {
                trace(method, "Array List is empty ");
            } else {
                result = new String[resultList.size()];
                Iterator it = resultList.iterator();
                int i = 0;
                while (it.hasNext()) {
                    result[i] = (String) it.next();
                    i++;
                }
            }
        }
        exiting(method);
        return result;
    }

    /**
     * Get requesterID from context
     * 
     * @param mdsContext
     * @param service
     * @return
     */
    public static String getRequesterID(MdsContext mdsContext, String service) {
        // Returns the context's requester ID even when it is null; the null case is only logged
        // and alarmed with SOAM1530, so callers receive null.
        final String method = "getRequesterID";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);
        String requesterID = mdsContext.getRequesterID();
        if (requesterID == null) {
            trace(method, "RequesterID is null in MDS Context.");
            error(method, "SOAM1530");
            faultAlarm("SOAM1530", service, mdsContext);
        }
        exiting(method);
        return requesterID;
    }

    /* utility methods */
    private static void error(String method, String message) {
        utilsObj.error(method, message);
    }

    private static void exiting(String method) {
        utilsObj.exiting(method);
    }

    /**
     * UtilityObject builds the exception from a message ID and its variables without throwing it;
     * callers decide whether to throw it or store it.
     */
    private static ServiceException createServiceException(String messageID, String[] variables) {
        return utilsObj.createServiceException(messageID, variables);

    }

    private static PolicyException createPolicyException(String messageID, String[] variables) {
        return utilsObj.createPolicyException(messageID, variables);
    }

    private static void entering(String method) {
        utilsObj.entering(method);
    }

    private static void trace(String method, String message) {
        utilsObj.trace(method, message);
    }

    private static void faultAlarm(String code, String service, MdsContext context) {
        utilsObj.faultAlarm(code, service, context);
    }

    /**
     * Public overload with separate message and detail variables; every alarm in this class passes
     * the same array for both.
     */
    public static void faultAlarm(String code, String[] messageVariables, String[] detailVariables, String service,
            MdsContext context) {
        utilsObj.faultAlarm(code, messageVariables, detailVariables, service, context);
    }

    /**
     * Writes a usage record with an integer result code: the no-target createWorkUnits passes
     * operationStatus, and the single-target one passes the target's status.
     */
    private static void writeUsageRecord(String service, String operation, int code, String txID, HashMap map) {
        utilsObj.writeUsageRecord(service, operation, code, txID, map);
    }

    private static ArrayList getSplitTargetLists(TargetInformation[] goodTargetInfoArray, int max_size) {
        // Cuts the array into consecutive groups of max_size, followed by one shorter group for
        // the remainder, keeping the order. For 7 targets and max_size 3: 7 / 3 = 2 full groups
        // and a remainder of 7 - 6 = 1, giving groups of 3, 3 and 1. Both callers skip this method
        // when max_size is 0, which would otherwise divide by zero.
        final String method = "getSplitTargetLists";

        ArrayList targetList = new ArrayList();

        int number_of_max_size = goodTargetInfoArray.length / max_size;
        trace(method, "number of max size : " + number_of_max_size);
        int remain_size = goodTargetInfoArray.length - number_of_max_size * max_size;
        trace(method, "remain size is " + remain_size);
        int index = 0;
        // split the list into the same max size
        for (int i = 0; i < number_of_max_size; i++) {
            TargetInformation[] targetArray = new TargetInformation[max_size];
            for (int j = 0; j < max_size; j++) {
                targetArray[j] = goodTargetInfoArray[index];
                index++;
            }
            targetList.add(targetArray);
        }

        // take care of the remainder
        if (remain_size > 0) {
            TargetInformation[] targetArray = new TargetInformation[remain_size];
            for (int j = 0; j < remain_size; j++) {
                targetArray[j] = goodTargetInfoArray[index];
                index++;
            }
            targetList.add(targetArray);
        }

        return targetList;
    }

    /**
     * Make a copy of Object array.
     * 
     * @param parameters
     * @return
     */
    private static Object[] makeCopyOfObjectArray(Object[] parameters) {
        // Shallow copy: the new array holds the same element objects. A change to an element's
        // state, such as the shared RequestInformation, is seen through every copy; only replacing
        // a slot stays private to the copy. Returns null for null.
        final String method = "makeCopyOfObjectArray";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);
        Object[] result = null;
        if (parameters != null) {
            result = new Object[parameters.length];

            for (int i = 0; i < parameters.length; i++) {
                result[i] = parameters[i];
            }
        }

        exiting(method);
        return result;

    }

    /**
     * Make a copy of request information object.
     * 
     * @param information
     * @return
     */
    private static RequestInformation makeCopyOfRequestInformation(RequestInformation information) {
        // Builds a new RequestInformation from the five values read here, so segment numbers can
        // be set for each work unit without touching the original. Null gives null.
        final String method = "makeCopyOfRequestInformation";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);

        RequestInformation newRequestInfo = null;
        if (information != null) {
            newRequestInfo = new RequestInformation(information.getTransactionID(), information.getSegmentNumber(),
                    information.getTotalNumberOfSegments(), information.isConfirmDelivery(),
                    information.getGatewayServiceName());
        }

        exiting(method);
        return newRequestInfo;
    }

    /**
     * Append a new item to a copy of the object array.
     * 
     * @param parameters
     * @param obj
     * @return
     */
    private static Object[] addNewParameter(Object[] parameters, Object obj) {
        // Returns a new array one element longer, with obj in the last slot. For example, a
        // 4-element array plus a transaction ID becomes 5 elements with the ID at index 4. A null
        // array is returned as null, and obj is dropped.
        final String method = "addNewParameter";
        trace(method, "Class: " + CLASSNAME + "'s " + method + " method");
        entering(method);
        Object[] result = parameters;
        if (parameters != null) {
            result = new Object[parameters.length + 1];
            result[parameters.length] = obj;
            for (int i = 0; i < parameters.length; i++) {
                result[i] = parameters[i];
            }
        }

        exiting(method);
        return result;
    }

    /**
     * Get backend information for a particular target information instance.
     * 
     * @param targetInformation
     * @param map
     * @return
     */
    protected static NetworkConfigInfo[] getBackendArrayForTargetInformation(TargetInformation targetInformation,
            HashMap map) {
        // Uses the default alias unless the target is valid and carries a non-default alias. It
        // then returns the map entry for that alias, which is null when the alias is not a key.
        final String method = "getAliasForTargetInformation";
        entering(method);

        String alias = "default";
        if (targetInformation != null && targetInformation.isValid()) {
            DeviceAlias da = targetInformation.getAlias();
            if (!da.isDefault()) {
                alias = da.getName();
            }
        }

        return getBackendArrayForAlias(alias, map);
    }

    /**
     * From the list of TIs, pull out the ones that have the matching alias.
     * 
     * @param alias
     * @param goodTargetInfoArray
     * @return
     */
    private static synchronized ArrayList getTargetInformationArrayForAlias(String alias,
            TargetInformation[] goodTargetInfoArray) {
        // Returns, in order, the targets whose alias matches the given alias, ignoring case; a
        // target that is not valid is compared as "default". The method is synchronized on the
        // class, so concurrent requests pass through it one at a time.
        final String method = "getTargetInformationArrayForAlias";
        entering(method);

        trace(method, "PROCESSING VALID TARGETS FOR ALIAS=[" + alias + "]");

        ArrayList targets = new ArrayList();

        TargetInformation ti = null;
        if (goodTargetInfoArray != null) {
            for (int i = 0; i < goodTargetInfoArray.length; i++) {
                String targetAlias = "default";

                ti = goodTargetInfoArray[i];

                if (ti != null && ti.isValid()) {
                    DeviceAlias da = ti.getAlias();
                    if (!da.isDefault()) {
                        trace(method, "The target's alias was not the identified as the default.");
                        targetAlias = da.getName();
                    }
                } else {
                    trace(method,
                            "The target information was not valid.  THis is bad since it should have already been validated....");
                }

                trace(method, "TARGET=[" + ti.getTarget().toString() + "], has ALIAS=[" + targetAlias + "]");

                trace(method, "Does [" + targetAlias + "]==[" + alias + "]???");

                if (targetAlias.equalsIgnoreCase(alias)) {
                    trace(method, "YES IT Does!");
                    targets.add(ti);
                } else {
                    trace(method, "NO it doesn't...");
                }
            }
        }
        return targets;
    }

    /**
     * Get back end information for giving alias.
     * 
     * @param alias
     * @param map
     * @return
     */
    private static NetworkConfigInfo[] getBackendArrayForAlias(String alias, HashMap map) {
        // Plain map lookup by alias name; an unknown alias yields null.
        final String method = "getBackendArrayForAlias";
        entering(method);
        return (NetworkConfigInfo[]) map.get(alias);
    }

    /**
     * The maximum size of a message is determined differently for the Parlay X and the SMPP service.
     * 
     * @param service
     * @param alias
     * @param map
     * @return
     */
    private static int getMaxMessageSizeForAlias(String service, String alias, NetworkConfigInfo[] map) {
        // For PX21_SMS_Parlay, the first backend's limit is the starting value (a negative one
        // becomes 64000). A later positive limit wins if it is smaller, or if the current value is
        // 0: limits 0, 160, 140 give 0, then 160, then 140. For PX21_SMS_SMPP the start is 64000
        // and every positive limit no larger than the current one replaces it, so 160, 0, 140 give
        // 140, with the 0 logged as invalid. Other services keep 64000. A result of 0 disables
        // splitting in createWorkUnits.
        final String method = "getMaxMessageSizeForAlias";
        entering(method);

        int maxSize = 64000;

        if (service.equals("PX21_SMS_Parlay")) {
            if (map.length > 0) {
                maxSize = map[0].getMaxMessageSize();

                if (maxSize < 0) {
                    error(method, "maxSize is less than zero so set it to 64000");
                    maxSize = 64000;
                }
            }

            for (int i = 1; i < map.length; i++) {
                NetworkConfigInfo inf = map[i];
                int networkMax = inf.getMaxMessageSize();

                if (maxSize == 0 && networkMax > 0) {
                    maxSize = networkMax;
                } else if (networkMax > 0 && networkMax < maxSize) {
                    maxSize = networkMax;
                }
            }
        } else if (service.equals("PX21_SMS_SMPP")) {
            for (int i = 0; i < map.length; i++) {
                NetworkConfigInfo inf = map[i];
                int networkMax = inf.getMaxMessageSize();

                if (networkMax > 0 && networkMax <= maxSize) {
                    maxSize = networkMax;
                } else {
                    error(method, "Invalid MaxMessageSize=[" + networkMax + "] for Backend=[" + inf.getName() + "].");
                }
            }
        }

        trace(method, "MaxMessageSize for alias[" + alias + "] is [" + maxSize + "]");
        return maxSize;
    }

    /**
     * Get the MaxTargetsSize from the configuration parameters
     * 
     * @param alias
     * @param map
     * @return
     */
    private static int getMaxTargetsForAlias(String alias, NetworkConfigInfo[] map) {
        // Uses the same rule as the PX21_SMS_Parlay size limit. It starts from the first backend's
        // value (a negative value becomes 2, and no backends keeps 2), then takes any smaller
        // positive limit, and a starting 0 is replaced by the first positive one. Limits 5, 0, 3
        // give 5, then 3. A lone 0 stays 0, which createWorkUnits treats as unlimited.
        final String method = "getMaxTargetsForAlias";
        entering(method);

        int maxTargetsSize = 2;

        if (map.length > 0) {
            maxTargetsSize = map[0].getMaxTargetsSize();

            if (maxTargetsSize < 0) {
                error(method, "maxTargetSize is less than zero so set it to 2");
                maxTargetsSize = 2;
            }
        }

        for (int i = 1; i < map.length; i++) {
            NetworkConfigInfo inf = map[i];
            int networkMax = inf.getMaxTargetsSize();

            if (maxTargetsSize == 0 && networkMax > 0) {
                maxTargetsSize = networkMax;
            } else if (networkMax > 0 && networkMax < maxTargetsSize) {
                maxTargetsSize = networkMax;
            }
        }

        trace(method, "MaxTargetsSize for alias[" + alias + "] is [" + maxTargetsSize + "]");
        return maxTargetsSize;
    }

    /** get the work unit exception */
    public static void checkWorkUnitException() throws ServiceException {
        // Throws the exception most recently stored by createWorkUnits on this thread; when
        // several database writes failed in one call, each overwrote the previous one, so only the
        // last is reported.
        final String method = "checkWorkUnitException";
        entering(method);

        // The exception is not cleared here. It stays set until the next createWorkUnits call on
        // this thread resets it.
        if (workUnitServiceException.get() != null) {
            trace(method, "$KMS Exception occured while creating workunits");
            throw workUnitServiceException.get();
        } else {
            trace(method, "All work units are created without exception");
        }
    }

    /**
     * Helper method to return the next sequence number. To keep it between 0 and 255, the number coming back
     * from this method may need to be modulus divided by 256
     */

    private static int getNextSequenceNumber() {
        // Prefers a new assignment ID from the database. If the bean call throws anything, the
        // local counter is advanced instead, wrapping modulo Integer.MAX_VALUE and skipping 0: for
        // example, 41 becomes 42, and MAX_VALUE - 1 becomes 1. The value is returned inside the
        // lock, so one thread cannot return a number another thread has just written.
        final String method = "getNextSequenceNumber";
        entering(method);

        synchronized (lock) {
            try {
                sequenceNum = getSmsDataAccessHome().create().getNewAssignmentID();
            } catch (Exception e) {
                trace(method, "SmsDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
                sequenceNum = (sequenceNum + 1) % SEQ_MAX;
                sequenceNum = sequenceNum == 0 ? 1 : sequenceNum;
            }
            trace(method, "getNextSequenceNumber was called. Returning seqNum=[" + sequenceNum + "]");
            return sequenceNum;
        }
    }

    // Map the name of a character set to its message data coding value.
    private static byte getMessageDataCoding(String coding) {
        // Maps a character-set name to a data coding value through a decimal string parsed into a
        // Byte. A name not listed gives 0, and a string that fails to parse also falls back to 0.
        // The Byte is unboxed to byte on return.
        final String method = "getMessageDataCoding";
        entering(method);

        String strCoding = "0";
        if (coding.equals("US_ASCII")) {
            // ASCII
            strCoding = "1";
        } else if (coding.equals("8_bit_binary_GSM_23_038")) {
            // Octet Unspecified (8-bit binary according to GSM 23.038)
            strCoding = "2";
        } else if (coding.equals("ISO_8859_1")) {
            // Latin 1 (ISO-8859-1)
            strCoding = "3";
        } else if (coding.equals("JIS_X_0208_1990")) {
            // JIS (X 0208-1990)
            strCoding = "5";
        } else if (coding.equals("ISO_8859_5")) {
            // Cyrllic (ISO-8859-5)
            strCoding = "6";
        } else if (coding.equals("ISO_8859_8")) {
            // Latin/Hebrew (ISO-8859-8)
            strCoding = "7";
        } else if (coding.equals("UCS2_GSM_23_038")) {
            // UCS2 (ISO/IEC-10646)
            strCoding = "8";
        } else if (coding.equals("ISO_2022_JP")) {
            // Japanese (ISO-2022-JP)
            strCoding = "10";
        } else if (coding.equals("X_0212_1990")) {
            // Extended Kanji JIS(X 0212-1990)
            strCoding = "13";
        } else if (coding.equals("K_SC_5601")) {
            // KS C 5601
            strCoding = "14";
        }

        Byte b = null;
        try {
            b = new Byte(strCoding);
            trace(method, "Coding value=[" + strCoding + "] was converted to a byte value.");
        } catch (NumberFormatException nfe) {
            trace(method, "Coding value=[" + coding + "] could not be converted to a Byte. Using Default...");
            b = new Byte("0");
        }

        return b;
    }

    /**
     * Maps a data coding value, such as those produced by getMessageDataCoding, to a Java charset
     * name. Values without a case here, including 0 and 2, fall back to US-ASCII, and 8 maps to
     * UTF-16BE.
     */
    public static String getEncodeString(byte coding) {
        final String method = "getEncodeString";
        String STR_ENCODE = null;
        switch (coding) {
            // ASCII
            case 1:
                STR_ENCODE = "US-ASCII";
                break;
            // Latin 1 (ISO-8859-1)
            case 3:
                STR_ENCODE = "ISO-8859-1";
                break;
            // JIS (X 0208-1990)
            case 5:
                STR_ENCODE = "JIS0208";
                break;
            // Cyrllic (ISO-8859-5)
            case 6:
                STR_ENCODE = "ISO-8859-5";
                break;
            // Latin/Hebrew (ISO-8859-8)
            case 7:
                STR_ENCODE = "ISO-8859-8";
                break;
            // UCS2 (ISO/IEC-10646)
            case 8:
                STR_ENCODE = "UTF-16BE";
                break;
            // Japanese (ISO-2022-JP)
            case 10:
                STR_ENCODE = "ISO-2022-JP";
                break;
            // Extended Kanji JIS(X 0212-1990)
            case 13:
                STR_ENCODE = "JIS0212";
                break;
            // KS C 5601
            case 14:
                STR_ENCODE = "KSC5601";
                break;
            default:
                STR_ENCODE = "US-ASCII";
                break;
        }
        trace(method, "Coding String::" + STR_ENCODE);
        return STR_ENCODE;
    }

} // end
