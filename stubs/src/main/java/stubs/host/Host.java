// Stands in for the application server: deploys what host/deployment.conf names, starts it and runs the request console.
package stubs.host;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.resource.spi.ActivationSpec;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterAssociation;
import javax.servlet.Servlet;
import javax.sql.DataSource;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import stubs.host.cmp.Db2DataSource;
import stubs.host.cmp.EntityContainer;

public class Host {

    /** The kinds of deployment line, in the order they are deployed. */
    private static final List<String> KINDS = Arrays.asList("setting", "env", "database", "schema", "session", "entity",
            "qcf", "queue", "adapter", "connector", "servlet", "endpoint", "mdb", "activation", "admin", "start", "command");

    private final Map<String, String> settings = new HashMap<>();
    private final Map<String, Db2DataSource> databases = new HashMap<>();
    private final Map<String, ResourceAdapter> adapters = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final List<QueueConnection> listeners = new ArrayList<>();
    private final List<Console.Command> commands = new ArrayList<>();
    private final Jca jca = new Jca();
    private final Jca.Pool connections = new Jca.Pool();
    private BrokerService broker;
    private ActiveMQConnectionFactory jms;
    private Server web;
    private ServletContextHandler servlets;
    private String url;

    public static void main(String[] args) throws Exception {
        Host host = start(args.length > 0 ? args[0] : "host/deployment.conf");
        host.console(System.in, System.out);
        host.stop();
        System.exit(0);
    }

    /** Deploys the lines of a deployment resource, kind by kind in the order of KINDS. */
    public static Host start(String deployment) throws Exception {
        List<String[]> lines = new ArrayList<>();
        try (InputStream in = Host.class.getClassLoader().getResourceAsStream(deployment)) {
            if (in == null) {
                throw new IllegalArgumentException("no deployment " + deployment);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null;) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    lines.add(line.split("\\s+"));
                    if (!KINDS.contains(lines.get(lines.size() - 1)[0])) {
                        throw new IllegalArgumentException("deployment line of no known kind: " + line);
                    }
                }
            }
        }
        Host host = new Host();
        for (String kind : KINDS) {
            for (String[] line : lines) {
                try {
                    if (line[0].equals(kind)) {
                        host.deploy(line);
                    }
                } catch (Throwable e) {
                    throw new Exception("deployment line: " + String.join(" ", line), e);
                }
            }
            if (kind.equals("servlet")) {
                host.startWeb();
            }
        }
        return host;
    }

    private void deploy(String[] words) throws Throwable {
        switch (words[0]) {
            case "setting":
                settings.put(words[1], System.getProperty(words[1], words[2]));
                if (words[1].equals("server.name")) {
                    System.setProperty(words[1], settings.get(words[1]));
                }
                break;
            case "env":
                Naming.put(words[1], Console.value(words[3], Class.forName(words[2].contains(".") ? words[2] : "java.lang." + words[2])));
                break;
            case "database":
                Db2DataSource database = databases.computeIfAbsent(words[2], Db2DataSource::new);
                Naming.put(words[1], database);
                break;
            case "schema":
                databases.get(words[1]).runScript(words[2]);
                break;
            case "entity":
                Naming.put(words[1], EntityContainer.localHome(Class.forName(words[2]), Class.forName(words[3]), words[4], (DataSource) new Naming().lookup(words[5])));
                break;
            case "session":
                Naming.put(words[1], Ejb.of(Class.forName(words[3])).home(Class.forName(words[2])));
                break;
            case "qcf":
                Naming.put(words[1], jms());
                break;
            case "queue":
                Naming.put(words[1], new ActiveMQQueue(words[2]));
                break;
            case "mdb":
                QueueConnection connection = jms().createQueueConnection();
                QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
                Object bean = Ejb.of(Class.forName(words[2])).created();
                // One bean instance takes every message through one session, so delivery is
                // serial, unlike a server that spreads messages over a pool of message-driven bean
                // instances.
                session.createReceiver((Queue) new Naming().lookup(words[1])).setMessageListener((javax.jms.MessageListener) bean);
                connection.start();
                listeners.add(connection);
                break;
            case "adapter":
                ResourceAdapter ra = (ResourceAdapter) create(words[2], words, 3);
                ra.start(jca);
                adapters.put(words[1], ra);
                break;
            case "connector":
                ManagedConnectionFactory mcf = (ManagedConnectionFactory) create(words[2], words, 4);
                if (!words[3].equals("-")) {
                    ((ResourceAdapterAssociation) mcf).setResourceAdapter(adapters.get(words[3]));
                }
                Naming.put(words[1], mcf.createConnectionFactory(connections));
                break;
            case "activation":
                ActivationSpec spec = words[2].equals("-") ? null : (ActivationSpec) create(words[2], words, 4);
                if (spec != null) {
                    spec.setResourceAdapter(adapters.get(words[1]));
                }
                Class<?> beanClass = Class.forName(words[3]);
                adapters.get(words[1]).endpointActivation(Jca.endpoints(Ejb.of(beanClass), beanClass), spec);
                break;
            case "servlet":
                ServletHolder holder = new ServletHolder((Servlet) Class.forName(words[2]).getDeclaredConstructor().newInstance());
                for (int i = 3; i < words.length; i++) {
                    String[] p = words[i].split("=", 2);
                    holder.setInitParameter(p[0], p[1]);
                }
                servlets().addServlet(holder, words[1]);
                break;
            case "endpoint":
                endpoints.put(words[1], new Endpoint(words, url + "/" + words[1], setting("requester", "console"), servlets().getServletContext()));
                break;
            case "admin":
                Object admin = words[1].contains("/") ? create(words[1]) : Class.forName(words[1]).getDeclaredConstructor().newInstance();
                Console.invoke(admin, "initialize", words[2], words[3]);
                Console.invoke(admin, "registerMBean", words[2]);
                break;
            case "start":
                Console.invoke(create(words[1]), "serverStart", setting("server.name", "server1"));
                break;
            case "command":
                Console.Command command = (Console.Command) Class.forName(words[2]).getDeclaredConstructor().newInstance();
                Console.register(words[1], command);
                commands.add(command);
                break;
        }
    }

    private String setting(String key, String otherwise) {
        return settings.getOrDefault(key, otherwise);
    }

    /** A session bean through the home bound under the name: home.create(). */
    private static Object create(String home) throws Throwable {
        return Console.invoke(new Naming().lookup(home), "create");
    }

    /** A new object of the class, its javabean properties set from the key=value words of the line from index first on. */
    private static Object create(String className, String[] words, int first) throws Exception {
        Object o = Class.forName(className).getDeclaredConstructor().newInstance();
        PropertyDescriptor[] properties = Introspector.getBeanInfo(o.getClass()).getPropertyDescriptors();
        for (int i = first; i < words.length; i++) {
            String[] p = words[i].split("=", 2);
            PropertyDescriptor property = Arrays.stream(properties).filter(q -> q.getName().equalsIgnoreCase(p[0]) && q.getWriteMethod() != null)
                    .findFirst().orElseThrow(() -> new IllegalArgumentException(className + " has no property " + p[0]));
            property.getWriteMethod().invoke(o, Console.value(p[1], property.getPropertyType()));
        }
        return o;
    }

    private ActiveMQConnectionFactory jms() throws Exception {
        if (broker == null) {
            broker = new BrokerService();
            broker.setBrokerName("host");
            broker.setPersistent(false);
            broker.setUseJmx(false);
            broker.start();
            // With create=false the vm transport only reaches the broker started above and never
            // starts an embedded broker of its own.
            jms = new ActiveMQConnectionFactory("vm://host?create=false");
            List<String> trusted = new ArrayList<>(jms.getTrustedPackages());
            trusted.addAll(Arrays.asList("com.ibm", "java", "sun.util.calendar"));
            jms.setTrustedPackages(trusted);
        }
        return jms;
    }

    private ServletContextHandler servlets() {
        if (servlets == null) {
            servlets = new ServletContextHandler();
        }
        return servlets;
    }

    private void startWeb() throws Exception {
        web = new Server();
        ServerConnector connector = new ServerConnector(web);
        // The web container listens on the loopback address only, and port 0 lets the system pick
        // a free port, which is read back below for the URL.
        connector.setHost("127.0.0.1");
        connector.setPort(Integer.parseInt(setting("http.port", "0")));
        web.addConnector(connector);
        servlets().setAttribute("com.ibm.websphere.servlet.application.name", setting("application.name", "mds"));
        servlets().setAttribute("com.ibm.websphere.servlet.application.host", setting("server.name", "server1"));
        web.setHandler(servlets());
        web.start();
        url = "http://127.0.0.1:" + connector.getLocalPort();
        Naming.put("host/web", url);
    }

    /** The base URL of the web container, e.g. http://127.0.0.1:4711 */
    public String url() {
        return url;
    }

    public void console(InputStream in, PrintStream out) throws Exception {
        new Console(endpoints).run(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)), out);
    }

    public void stop() throws Exception {
        for (QueueConnection connection : listeners) {
            connection.close();
        }
        for (Console.Command command : commands) {
            if (command instanceof AutoCloseable) {
                ((AutoCloseable) command).close();
            }
        }
        for (ResourceAdapter ra : adapters.values()) {
            ra.stop();
        }
        jca.stop();
        if (web != null) {
            web.stop();
        }
        if (broker != null) {
            broker.stop();
            broker.waitUntilStopped();
        }
        for (Db2DataSource database : databases.values()) {
            try (java.sql.Connection c = database.getConnection(); java.sql.Statement s = c.createStatement()) {
                s.execute("SHUTDOWN");
            }
        }
    }
}
