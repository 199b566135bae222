// Stands in for the Parlay gateway (not to be had): what its service managers share, the callbacks held under assignment ids.
package stubs.parlay;

import com.ibm.wast.parlay.api.IpInterface;
import com.ibm.wast.parlay.api.P_INVALID_ASSIGNMENT_ID;
import com.ibm.wast.parlay.api.P_INVALID_INTERFACE_TYPE;
import com.ibm.wast.parlay.api.P_UNKNOWN_SUBSCRIBER;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.mm.TpLocationTrigger;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpMobilityStopAssignmentData;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * A service manager of the gateway. Each request gets an assignment id; the
 * callback stays held under it until answered, stopped or released.
 */
public abstract class Manager {

    /** An answer or report to a callback; runs on the gateway's thread. */
    interface Answer {
        void send(int id) throws Exception;
    }

    /** A report to the callback of a triggered assignment about one of its users. */
    interface Report {
        void send(int id, Assignment a, TpAddress user) throws Exception;
    }

    static class Assignment {
        final int id;
        final IpInterface callback;
        final TpAddress[] users;
        boolean triggered;
        TpLocationTrigger[] triggers;
        ScheduledFuture<?> timer;

        Assignment(int id, IpInterface callback, TpAddress[] users) {
            this.id = id;
            this.callback = callback;
            this.users = users;
        }
    }

    final ParlayGateway gateway;
    final Map<Integer, Assignment> assignments = new ConcurrentHashMap<>();
    IpInterface callback;

    Manager(ParlayGateway gateway) {
        this.gateway = gateway;
    }

    public void setCallback(IpInterface appInterface) throws P_INVALID_INTERFACE_TYPE {
        check(appInterface);
        callback = appInterface;
    }

    /** Releases the callback held under the id; false if none was. */
    public boolean release(int id) {
        Assignment a = assignments.remove(id);
        if (a != null && a.timer != null) {
            a.timer.cancel(false);
        }
        return a != null;
    }

    void check(IpInterface appInterface) throws P_INVALID_INTERFACE_TYPE {
        if (appInterface == null) {
            throw new P_INVALID_INTERFACE_TYPE("no application interface");
        }
    }

    /** A request answered once, after it has returned its assignment id. */
    int once(IpInterface appInterface, TpAddress[] users, Answer answer) throws P_INVALID_INTERFACE_TYPE {
        check(appInterface);
        Assignment a = new Assignment(gateway.nextId(), appInterface, users);
        assignments.put(a.id, a);
        ParlayGateway.log.info("Parlay gateway: request " + a.id + " for " + Arrays.toString(users));
        gateway.executor.execute(() -> {
            if (assignments.remove(a.id) != null) {
                send(a.id, answer);
            }
        });
        return a.id;
    }

    /**
     * A reporting that runs until stopped: every interval seconds if the
     * interval is above 0, else on each change (triggered) of its users, who
     * must then all be known.
     */
    Assignment start(IpInterface appInterface, TpAddress[] users, TpLocationTrigger[] triggers,
            int interval, Answer report) throws P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER {
        check(appInterface);
        Assignment a = new Assignment(gateway.nextId(), appInterface, users);
        ParlayGateway.log.info("Parlay gateway: reporting " + a.id + " for " + Arrays.toString(users)
            + (interval > 0 ? " every " + interval + " s" : " on changes"));
        if (interval > 0) {
            assignments.put(a.id, a);
            a.timer = gateway.executor.scheduleAtFixedRate(() -> send(a.id, report), interval, interval,
                TimeUnit.SECONDS);
            return a;
        }
        for (TpAddress user : users) {
            if (gateway.terminal(user) == null) {
                throw new P_UNKNOWN_SUBSCRIBER(user.getAddrString());
            }
        }
        a.triggered = true;
        a.triggers = triggers;
        assignments.put(a.id, a);
        return a;
    }

    void stop(TpMobilityStopAssignmentData stopRequest) throws P_INVALID_ASSIGNMENT_ID {
        if (!release(stopRequest.getAssignmentId())) {
            throw new P_INVALID_ASSIGNMENT_ID("no assignment " + stopRequest.getAssignmentId());
        }
    }

    /** Sends the report to each triggered assignment that names the terminal. */
    void report(ParlayGateway.Terminal t, Report report) {
        for (Assignment a : assignments.values()) {
            TpAddress user = a.triggered ? user(a.users, t.address) : null;
            if (user != null) {
                send(a.id, id -> report.send(id, a, user));
            }
        }
    }

    void send(int id, Answer answer) {
        try {
            answer.send(id);
        } catch (Exception e) {
            ParlayGateway.log.log(Level.WARNING, "Parlay gateway: the callback of " + id + " failed", e);
        }
    }

    static TpMobilityError code(ParlayGateway.Terminal t) {
        return t == null ? TpMobilityError.P_M_UNKNOWN_SUBSCRIBER : TpMobilityError.P_M_OK;
    }

    private static TpAddress user(TpAddress[] users, String address) {
        for (TpAddress user : users) {
            if (address.equals(user.getAddrString())) {
                return user;
            }
        }
        return null;
    }
}
