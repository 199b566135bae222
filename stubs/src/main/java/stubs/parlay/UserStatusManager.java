// Stands in for the Parlay gateway (not to be had): user status, on request and triggered by a change.
package stubs.parlay;

import com.ibm.wast.parlay.api.P_INVALID_ASSIGNMENT_ID;
import com.ibm.wast.parlay.api.P_INVALID_INTERFACE_TYPE;
import com.ibm.wast.parlay.api.P_UNKNOWN_SUBSCRIBER;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.mm.TpMobilityStopAssignmentData;
import com.ibm.wast.parlay.api.mm.TpUserStatus;
import com.ibm.wast.parlay.api.mm.us.IpAppUserStatus;
import com.ibm.wast.parlay.api.mm.us.IpUserStatus;

import java.util.Arrays;

/**
 * Tells the status of the terminals of the settings table. An unknown
 * address is answered with status code P_M_UNKNOWN_SUBSCRIBER and no status;
 * a triggered reporting on one is refused with P_UNKNOWN_SUBSCRIBER.
 */
public class UserStatusManager extends Manager implements IpUserStatus {

    UserStatusManager(ParlayGateway gateway) {
        super(gateway);
    }

    public int statusReportReq(IpAppUserStatus appStatus, TpAddress[] users) throws P_INVALID_INTERFACE_TYPE {
        return once(appStatus, users, id -> appStatus.statusReportRes(id,
            Arrays.stream(users).map(this::status).toArray(TpUserStatus[]::new)));
    }

    public int triggeredStatusReportingStartReq(IpAppUserStatus appStatus, TpAddress[] users)
            throws P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER {
        return start(appStatus, users, null, 0, null).id;
    }

    public void triggeredStatusReportingStop(TpMobilityStopAssignmentData stopRequest)
            throws P_INVALID_ASSIGNMENT_ID {
        stop(stopRequest);
    }

    /** Reports the terminal's new status to each triggered assignment that names it. */
    void changed(ParlayGateway.Terminal t) {
        report(t, (id, a, user) -> ((IpAppUserStatus) a.callback).triggeredStatusReport(id, status(user)));
    }

    private TpUserStatus status(TpAddress user) {
        ParlayGateway.Terminal t = gateway.terminal(user);
        return new TpUserStatus(user, code(t), t == null ? null : t.status);
    }
}
