// Stands in for the Parlay gateway (not to be had): multimedia messaging, its sessions and the sending of messages.
package stubs.parlay;

import com.ibm.wast.parlay.api.P_INVALID_ASSIGNMENT_ID;
import com.ibm.wast.parlay.api.P_INVALID_INTERFACE_TYPE;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.TpCommonExceptions;
import com.ibm.wast.parlay.api.mm.TpUserStatusIndicator;
import com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging;
import com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager;
import com.ibm.wast.parlay.api.mmm.IpMultiMediaMessaging;
import com.ibm.wast.parlay.api.mmm.IpMultiMediaMessagingManager;
import com.ibm.wast.parlay.api.mmm.TpMessageHeaderField;
import com.ibm.wast.parlay.api.mmm.TpMessageTreatment;
import com.ibm.wast.parlay.api.mmm.TpMessagingError;
import com.ibm.wast.parlay.api.mmm.TpMessagingEventCriteria;
import com.ibm.wast.parlay.api.mmm.TpMultiMediaMessagingIdentifier;
import com.ibm.wast.parlay.api.mmm.TpTerminatingAddressList;

import java.util.Arrays;

/**
 * The messaging manager, which is also the session interface: each session
 * and each notification holds its callback under its own id. A message to
 * the terminals of the settings table is answered with sendMessageRes and,
 * when the treatment asks for one, a delivery report per terminal (not
 * deliverable while the terminal is not reachable); a message to an unknown
 * address is answered with sendMessageErr.
 */
public class MultiMediaMessagingManager extends Manager
        implements IpMultiMediaMessagingManager, IpMultiMediaMessaging {

    MultiMediaMessagingManager(ParlayGateway gateway) {
        super(gateway);
    }

    public TpMultiMediaMessagingIdentifier openMultiMediaMessaging(
            TpTerminatingAddressList defaultDestinationAddressList, TpAddress defaultSourceAddress,
            IpAppMultiMediaMessaging appMultiMediaMessaging) throws TpCommonExceptions, P_INVALID_INTERFACE_TYPE {
        if (callback == null) {
            throw new TpCommonExceptions("P_INVALID_STATE", "no callback: setCallback first");
        }
        check(appMultiMediaMessaging);
        Assignment session = new Assignment(gateway.nextId(), appMultiMediaMessaging, null);
        assignments.put(session.id, session);
        return new TpMultiMediaMessagingIdentifier(this, session.id);
    }

    /**
     * The event criteria are ignored, and this stub never reports any messaging event to the
     * callback, whereas a real gateway reports the events that match them.
     */
    public int createNotification(IpAppMultiMediaMessagingManager appMultiMediaMessagingManager,
            TpMessagingEventCriteria[] eventCriteria) throws P_INVALID_INTERFACE_TYPE {
        check(appMultiMediaMessagingManager);
        Assignment a = new Assignment(gateway.nextId(), appMultiMediaMessagingManager, null);
        assignments.put(a.id, a);
        return a.id;
    }

    public void destroyNotification(int assignmentID) throws P_INVALID_ASSIGNMENT_ID {
        if (!release(assignmentID)) {
            throw new P_INVALID_ASSIGNMENT_ID("no notification " + assignmentID);
        }
    }

    public int sendMessageReq(int sessionID, TpAddress sourceAddress,
            TpTerminatingAddressList destinationAddressSet, String deliveryType,
            TpMessageTreatment[] messageTreatment, byte[] message, TpMessageHeaderField[] additionalHeaders)
            throws TpCommonExceptions {
        Assignment session = assignments.get(sessionID);
        if (session == null) {
            throw new TpCommonExceptions("P_INVALID_SESSION_ID", "no session " + sessionID);
        }
        IpAppMultiMediaMessaging app = (IpAppMultiMediaMessaging) session.callback;
        // Only the To list is read, so Cc and Bcc addresses get no message and no report. Only the
        // first treatment's delivery-report flag counts. A real gateway sends to every address in
        // the terminating list.
        TpAddress[] to = destinationAddressSet.getToAddressList();
        boolean report = messageTreatment.length > 0 && messageTreatment[0].getDeliveryReport() != 0;
        int id = gateway.nextId();
        ParlayGateway.log.info("Parlay gateway: " + deliveryType + " " + id + " from " + sourceAddress + " to "
            + Arrays.toString(to) + ": " + new String(message));
        gateway.executor.execute(() -> {
            if (!assignments.containsKey(sessionID)) {
                return;
            }
            send(id, assignmentID -> {
                for (TpAddress user : to) {
                    if (gateway.terminal(user) == null) {
                        app.sendMessageErr(sessionID, assignmentID,
                            TpMessagingError.P_MMM_ERROR_INVALID_DESTINATION_ADDRESS, "unknown address " + user);
                        return;
                    }
                }
                app.sendMessageRes(sessionID, assignmentID);
                for (TpAddress user : report ? to : new TpAddress[0]) {
                    boolean reachable = gateway.terminal(user).status != TpUserStatusIndicator.P_US_NOT_REACHABLE;
                    app.messageStatusReport(sessionID, assignmentID, user, reachable ? 1 : 8,
                        reachable ? "delivered" : "not deliverable");
                }
            });
        });
        return id;
    }

    public void close(int sessionID) {
        release(sessionID);
    }
}
