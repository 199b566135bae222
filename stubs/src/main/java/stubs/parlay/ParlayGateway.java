// Stands in for the Parlay gateway (a network server, not to be had): user location, user status and multimedia messaging, in process, from the terminals in parlay.properties.
package stubs.parlay;

import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.mm.TpGeographicalPosition;
import com.ibm.wast.parlay.api.mm.TpUserStatusIndicator;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

/**
 * The gateway: its services by name, its terminals by address, and one
 * thread that sends every answer and report, after the request has returned,
 * through the callback the application handed in.
 *
 * The console commands are move and setStatus.
 */
public class ParlayGateway {

    static final Logger log = Logger.getLogger("stubs.parlay");

    private static ParlayGateway instance;

    /** A terminal of the settings table; its position and status change by command. */
    static class Terminal {
        final String address;
        float latitude;
        float longitude;
        final int accuracy;
        TpUserStatusIndicator status;

        Terminal(String address, float latitude, float longitude, int accuracy,
                TpUserStatusIndicator status) {
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
            this.accuracy = accuracy;
            this.status = status;
        }

        TpGeographicalPosition position() {
            return new TpGeographicalPosition(longitude, latitude, accuracy);
        }
    }

    final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "parlay-gateway");
        t.setDaemon(true);
        return t;
    });
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<String, Terminal> terminals = new HashMap<>();
    private final Map<String, Object> services = new HashMap<>();
    private final UserLocationManager location = new UserLocationManager(this);
    private final UserStatusManager status = new UserStatusManager(this);
    private final MultiMediaMessagingManager messaging = new MultiMediaMessagingManager(this);

    private ParlayGateway(Properties settings) {
        for (String key : settings.stringPropertyNames()) {
            String value = settings.getProperty(key).trim();
            if (key.startsWith("service.")) {
                Object manager = "location".equals(value) ? location
                    : "status".equals(value) ? status : "messaging".equals(value) ? messaging : null;
                services.put(key.substring("service.".length()), manager);
            } else if (key.startsWith("terminal.")) {
                String address = key.substring("terminal.".length());
                String[] f = value.split("\\s+");
                terminals.put(address, new Terminal(address, Float.parseFloat(f[0]),
                    Float.parseFloat(f[1]), Integer.parseInt(f[2]), indicator(f[3])));
            }
        }
        log.info("Parlay gateway: services " + services.keySet() + ", terminals " + terminals.keySet());
    }

    public static synchronized ParlayGateway getInstance() {
        if (instance == null) {
            Properties settings = new Properties();
            try (InputStream in = ParlayGateway.class.getResourceAsStream("/parlay.properties")) {
                settings.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read parlay.properties", e);
            }
            instance = new ParlayGateway(settings);
        }
        return instance;
    }

    public Object getManager(String serviceName) {
        return services.get(serviceName);
    }

    /**
     * Console command: moves a terminal. Triggered location reports for an
     * area it enters or leaves are sent before this returns.
     */
    public static void move(String address, float latitude, float longitude) {
        ParlayGateway gateway = getInstance();
        Terminal t = gateway.known(address);
        gateway.command(() -> {
            float fromLatitude = t.latitude;
            float fromLongitude = t.longitude;
            t.latitude = latitude;
            t.longitude = longitude;
            log.info("Parlay gateway: " + address + " moved to " + latitude + " " + longitude);
            gateway.location.moved(t, fromLatitude, fromLongitude);
        });
    }

    /**
     * Console command: sets a terminal's status, REACHABLE, NOT_REACHABLE or
     * BUSY. Triggered status reports are sent before this returns.
     */
    public static void setStatus(String address, String status) {
        ParlayGateway gateway = getInstance();
        Terminal t = gateway.known(address);
        TpUserStatusIndicator indicator = indicator(status);
        gateway.command(() -> {
            t.status = indicator;
            log.info("Parlay gateway: " + address + " is now " + status);
            gateway.status.changed(t);
        });
    }

    private static TpUserStatusIndicator indicator(String status) {
        return TpUserStatusIndicator.valueOf("P_US_" + status.toUpperCase());
    }

    private Terminal known(String address) {
        Terminal t = terminals.get(address);
        if (t == null) {
            throw new IllegalArgumentException("unknown terminal " + address);
        }
        return t;
    }

    private void command(Runnable change) {
        try {
            executor.submit(change).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    /** The terminal a user address names, or null for an unknown address. */
    Terminal terminal(TpAddress user) {
        return terminals.get(user.getAddrString());
    }

    int nextId() {
        return ids.incrementAndGet();
    }
}
