// Stands in for the Parlay gateway (not to be had): user location, plain, extended, periodic, triggered and CAMEL.
package stubs.parlay;

import com.ibm.wast.parlay.api.P_INVALID_ASSIGNMENT_ID;
import com.ibm.wast.parlay.api.P_INVALID_INTERFACE_TYPE;
import com.ibm.wast.parlay.api.P_UNKNOWN_SUBSCRIBER;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.mm.TpGeographicalPosition;
import com.ibm.wast.parlay.api.mm.TpLocationRequest;
import com.ibm.wast.parlay.api.mm.TpLocationTrigger;
import com.ibm.wast.parlay.api.mm.TpLocationTriggerCriteria;
import com.ibm.wast.parlay.api.mm.TpMobilityStopAssignmentData;
import com.ibm.wast.parlay.api.mm.TpUserLocation;
import com.ibm.wast.parlay.api.mm.TpUserLocationCamel;
import com.ibm.wast.parlay.api.mm.TpUserLocationExtended;
import com.ibm.wast.parlay.api.mm.ul.IpAppTriggeredUserLocation;
import com.ibm.wast.parlay.api.mm.ul.IpAppUserLocation;
import com.ibm.wast.parlay.api.mm.ul.IpTriggeredUserLocation;
import com.ibm.wast.parlay.api.mm.ulc.IpAppUserLocationCamel;
import com.ibm.wast.parlay.api.mm.ulc.IpUserLocationCamel;

import java.util.Arrays;

/**
 * Locates the terminals of the settings table. An unknown address is
 * answered with status code P_M_UNKNOWN_SUBSCRIBER and no position; a
 * triggered reporting on one is refused with P_UNKNOWN_SUBSCRIBER.
 */
public class UserLocationManager extends Manager implements IpTriggeredUserLocation, IpUserLocationCamel {

    UserLocationManager(ParlayGateway gateway) {
        super(gateway);
    }

    public int locationReportReq(IpAppUserLocation appLocation, TpAddress[] users)
            throws P_INVALID_INTERFACE_TYPE {
        return once(appLocation, users, id -> appLocation.locationReportRes(id,
            Arrays.stream(users).map(this::plain).toArray(TpUserLocation[]::new)));
    }

    /**
     * The TpLocationRequest is ignored here and in the other request methods. Every answer gives
     * the position and accuracy from the settings table, whatever accuracy or response time the
     * request asks for.
     */
    public int extendedLocationReportReq(IpAppUserLocation appLocation, TpAddress[] users,
            TpLocationRequest request) throws P_INVALID_INTERFACE_TYPE {
        return once(appLocation, users, id -> appLocation.extendedLocationReportRes(id, extended(users)));
    }

    public int periodicLocationReportingStartReq(IpAppUserLocation appLocation, TpAddress[] users,
            TpLocationRequest request, int reportingInterval)
            throws P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER {
        return start(appLocation, users, null, reportingInterval,
            id -> appLocation.periodicLocationReport(id, extended(users))).id;
    }

    public int locationReportReq(IpAppUserLocationCamel appLocationCamel, TpAddress[] users)
            throws P_INVALID_INTERFACE_TYPE {
        return once(appLocationCamel, users, id -> appLocationCamel.locationReportRes(id, camel(users)));
    }

    public int periodicLocationReportingStartReq(IpAppUserLocationCamel appLocationCamel,
            TpAddress[] users, int reportingInterval) throws P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER {
        return start(appLocationCamel, users, null, reportingInterval,
            id -> appLocationCamel.periodicLocationReport(id, camel(users))).id;
    }

    public void periodicLocationReportingStop(TpMobilityStopAssignmentData stopRequest)
            throws P_INVALID_ASSIGNMENT_ID {
        stop(stopRequest);
    }

    public int triggeredLocationReportingStartReq(IpAppTriggeredUserLocation appLocation,
            TpAddress[] users, TpLocationRequest request, TpLocationTrigger[] triggers)
            throws P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER {
        return start(appLocation, users, triggers, 0, null).id;
    }

    public void triggeredLocationReportingStop(TpMobilityStopAssignmentData stopRequest)
            throws P_INVALID_ASSIGNMENT_ID {
        stop(stopRequest);
    }

    /** Reports the terminal to each triggered assignment whose area it entered or left. */
    void moved(ParlayGateway.Terminal t, float fromLatitude, float fromLongitude) {
        report(t, (id, a, user) -> {
            // Only P_UL_ENTERING_AREA and P_UL_LEAVING_AREA are checked, so a trigger with any
            // other criterion never fires in this stub.
            for (TpLocationTrigger trigger : a.triggers) {
                boolean was = inside(trigger, fromLatitude, fromLongitude);
                boolean is = inside(trigger, t.latitude, t.longitude);
                TpLocationTriggerCriteria criterion = trigger.getCriterion();
                if (criterion == TpLocationTriggerCriteria.P_UL_ENTERING_AREA ? !was && is
                        : criterion == TpLocationTriggerCriteria.P_UL_LEAVING_AREA && was && !is) {
                    ((IpAppTriggeredUserLocation) a.callback).triggeredLocationReport(id, extended(user),
                        criterion);
                }
            }
        });
    }

    /**
     * Whether a point lies in the trigger's area, a circle of the semi-major
     * axis. That is read in degrees, as the location service sends it by
     * default: a degree is as long as a degree of longitude at the centre.
     */
    static boolean inside(TpLocationTrigger trigger, float latitude, float longitude) {
        // The trigger's semi-minor axis and the angle of its semi-major axis are ignored. The
        // Parlay trigger area is an ellipse given by all three values.
        double east = longitude - trigger.getLongitude();
        double north = (latitude - trigger.getLatitude()) / Math.cos(Math.toRadians(trigger.getLatitude()));
        return Math.hypot(east, north) <= trigger.getAreaSemiMajor();
    }

    private TpUserLocation plain(TpAddress user) {
        ParlayGateway.Terminal t = gateway.terminal(user);
        return new TpUserLocation(user, code(t), t == null ? null : t.position());
    }

    private TpUserLocationExtended extended(TpAddress user) {
        ParlayGateway.Terminal t = gateway.terminal(user);
        return new TpUserLocationExtended(user, code(t), t == null ? null : new TpGeographicalPosition[] { t.position() });
    }

    private TpUserLocationExtended[] extended(TpAddress[] users) {
        return Arrays.stream(users).map(this::extended).toArray(TpUserLocationExtended[]::new);
    }

    private TpUserLocationCamel[] camel(TpAddress[] users) {
        return Arrays.stream(users).map(user -> {
            ParlayGateway.Terminal t = gateway.terminal(user);
            return new TpUserLocationCamel(user, code(t), t == null ? null : t.position());
        }).toArray(TpUserLocationCamel[]::new);
    }
}
