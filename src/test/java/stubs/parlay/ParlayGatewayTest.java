package stubs.parlay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.wast.parlay.ParlayManagerFactory;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.TpAddressPlan;
import com.ibm.wast.parlay.api.TpAddressPresentation;
import com.ibm.wast.parlay.api.TpAddressScreening;
import com.ibm.wast.parlay.api.mm.TpGeographicalPosition;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpUserLocation;
import com.ibm.wast.parlay.api.mm.TpUserStatus;
import com.ibm.wast.parlay.api.mm.TpUserStatusIndicator;
import com.ibm.wast.parlay.api.mm.ul.IpAppUserLocation;
import com.ibm.wast.parlay.api.mm.ul.IpUserLocation;
import com.ibm.wast.parlay.api.mm.us.IpAppUserStatus;
import com.ibm.wast.parlay.api.mm.us.IpUserStatus;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ParlayGatewayTest {

    private final BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();

    /** A callback that queues each call as {method name, arguments...}. */
    private <T> T callback(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
            Object[] call = new Object[args.length + 1];
            call[0] = m.getName();
            System.arraycopy(args, 0, call, 1, args.length);
            calls.add(call);
            return null;
        }));
    }

    private static TpAddress[] users(String... numbers) {
        TpAddress[] users = new TpAddress[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            users[i] = new TpAddress(TpAddressPlan.P_ADDRESS_PLAN_E164, numbers[i], "tel:" + numbers[i],
                TpAddressPresentation.P_ADDRESS_PRESENTATION_UNDEFINED,
                TpAddressScreening.P_ADDRESS_SCREENING_UNDEFINED, "");
        }
        return users;
    }

    private Object[] answer(int assignmentId) throws InterruptedException {
        Object[] call = calls.poll(5, TimeUnit.SECONDS);
        assertNotNull(call, "no answer");
        assertEquals(assignmentId, call[1]);
        return call;
    }

    @Test
    void locationReportLocatesKnownTerminalAndRefusesUnknownAddress() throws Exception {
        IpUserLocation manager = (IpUserLocation) ParlayManagerFactory.getManager("P_USER_LOCATION");
        int id = manager.locationReportReq(callback(IpAppUserLocation.class), users("15550100001", "15550199999"));

        Object[] call = answer(id);
        assertEquals("locationReportRes", call[0]);
        TpUserLocation[] locations = (TpUserLocation[]) call[2];
        assertEquals(TpMobilityError.P_M_OK, locations[0].getStatusCode());
        TpGeographicalPosition position = locations[0].getGeographicalPosition();
        assertEquals(40.7484f, position.getLatitude());
        assertEquals(-73.9857f, position.getLongitude());
        assertEquals(50f, position.getUncertaintyInnerSemiMajor());
        assertEquals("15550199999", locations[1].getUserID().getAddrString());
        assertEquals(TpMobilityError.P_M_UNKNOWN_SUBSCRIBER, locations[1].getStatusCode());
        assertNull(locations[1].getGeographicalPosition());
    }

    @Test
    void statusReportTellsKnownTerminalAndRefusesUnknownAddress() throws Exception {
        IpUserStatus manager = (IpUserStatus) ParlayManagerFactory.getManager("P_USER_STATUS");
        int id = manager.statusReportReq(callback(IpAppUserStatus.class), users("15550100002", "15550199999"));

        Object[] call = answer(id);
        assertEquals("statusReportRes", call[0]);
        TpUserStatus[] status = (TpUserStatus[]) call[2];
        assertEquals(TpMobilityError.P_M_OK, status[0].getStatusCode());
        assertEquals(TpUserStatusIndicator.P_US_BUSY, status[0].getStatus());
        assertEquals(TpMobilityError.P_M_UNKNOWN_SUBSCRIBER, status[1].getStatusCode());
        assertNull(status[1].getStatus());
    }
}
