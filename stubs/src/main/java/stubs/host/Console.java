// Stands in for the web-service clients and the admin console: reads requests from a stream, one a line, and prints the answers.
package stubs.host;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.Attribute;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public class Console {

    /** A console command: gets the words after its prefix, returns what to print. */
    public interface Command {
        String run(String[] args) throws Exception;
    }

    private static final Map<String, Command> commands = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> PRIMITIVES = Map.of("int", int.class, "long", long.class, "boolean", boolean.class,
            "short", short.class, "byte", byte.class, "double", double.class, "float", float.class, "char", char.class);
    private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    static {
        register("jmx", Console::jmx);
    }

    /** Lines that start with the prefix go to the command. */
    public static void register(String prefix, Command command) {
        commands.put(prefix, command);
    }

    private final Map<String, Endpoint> endpoints;

    Console(Map<String, Endpoint> endpoints) {
        this.endpoints = endpoints;
    }

    void run(BufferedReader in, PrintStream out) throws IOException {
        for (String line; (line = in.readLine()) != null;) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                out.println(request(line));
            } catch (Throwable e) {
                out.println(fault(e));
            }
            out.flush();
        }
    }

    private String request(String line) throws Throwable {
        List<String> words = new ArrayList<>();
        Matcher m = WORD.matcher(line);
        while (m.find()) {
            words.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        String first = words.remove(0);
        // attach:<content-type>:<text>, or attach:<content-type>:0x<hex>, goes with the request as a SOAP attachment
        List<String> attachments = new ArrayList<>();
        words.removeIf(w -> w.startsWith("attach:") && attachments.add(w.substring("attach:".length())));
        String[] args = words.toArray(new String[0]);
        if (commands.containsKey(first)) {
            return commands.get(first).run(args);
        }
        int dot = first.indexOf('.');
        Endpoint endpoint = dot < 0 ? null : endpoints.get(first.substring(0, dot));
        if (endpoint == null) {
            throw new IllegalArgumentException("not <Endpoint>.<operation> nor a command: " + first);
        }
        String operation = first.substring(dot + 1);
        for (Method op : endpoint.type().getMethods()) {
            Object[] values = op.getName().equals(operation) ? values(args, op.getParameterTypes()) : null;
            if (values != null) {
                Object result = endpoint.call(op, values, attachments);
                return op.getReturnType() == void.class ? "ok" : show(result, "result", new StringBuilder()).toString().trim();
            }
        }
        throw new IllegalArgumentException("no operation " + first + " taking " + args.length + " arguments like these");
    }

    private static Object[] values(String[] args, Class<?>[] types) {
        if (args.length != types.length) {
            return null;
        }
        try {
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                values[i] = value(args[i], types[i]);
            }
            return values;
        } catch (Exception e) {
            return null;
        }
    }

    /** The value of a word: - is null, arrays comma-separated, beans field=value;field=value, enums by name, bytes as hex. */
    static Object value(String text, Class<?> type) throws Exception {
        if (text.equals("-")) {
            return null;
        }
        if (type.isPrimitive()) {
            type = Array.get(Array.newInstance(type, 1), 0).getClass();
        }
        if (type == String.class || type == Object.class) {
            return text;
        }
        if (type == byte[].class) {
            byte[] bytes = new byte[text.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
            }
            return bytes;
        }
        if (type.isArray()) {
            String[] parts = text.isEmpty() ? new String[0] : text.split(",");
            Object array = Array.newInstance(type.getComponentType(), parts.length);
            for (int i = 0; i < parts.length; i++) {
                Array.set(array, i, value(parts[i], type.getComponentType()));
            }
            return array;
        }
        if (type == Character.class) {
            return text.charAt(0);
        }
        if (type == Calendar.class || type == Date.class) {
            GregorianCalendar calendar = GregorianCalendar.from(ZonedDateTime.parse(text));
            return type == Date.class ? calendar.getTime() : calendar;
        }
        try {
            Field constant = type.getField(text);
            if (Modifier.isStatic(constant.getModifiers()) && type.isAssignableFrom(constant.getType())) {
                return constant.get(null);
            }
        } catch (NoSuchFieldException e) {
            // not a constant's name
        }
        for (String factory : new String[] { "valueOf", "fromString", "fromValue" }) {
            try {
                Method m = type.getMethod(factory, String.class);
                if (Modifier.isStatic(m.getModifiers()) && type.isAssignableFrom(m.getReturnType())) {
                    return m.invoke(null, text);
                }
            } catch (NoSuchMethodException e) {
                // next
            }
        }
        if (!text.contains("=")) {
            return type.getConstructor(String.class).newInstance(text);
        }
        Class<?> beanType = type;
        Object bean = type.getDeclaredConstructor().newInstance();
        PropertyDescriptor[] properties = Introspector.getBeanInfo(type).getPropertyDescriptors();
        for (String field : text.split(";")) {
            String[] p = field.split("=", 2);
            PropertyDescriptor property = Arrays.stream(properties).filter(q -> q.getName().equals(p[0]) && q.getWriteMethod() != null)
                    .findFirst().orElseThrow(() -> new IllegalArgumentException(beanType.getSimpleName() + " has no field " + p[0]));
            property.getWriteMethod().invoke(bean, value(p[1], property.getPropertyType()));
        }
        return bean;
    }

    /** The value, field by field, one "name = value" a line. */
    static StringBuilder show(Object value, String name, StringBuilder out) throws Exception {
        if (value == null) {
            return out.append(name).append(" = -\n");
        }
        Class<?> type = value.getClass();
        if (value instanceof byte[]) {
            out.append(name).append(" = ");
            for (byte b : (byte[]) value) {
                out.append(String.format("%02x", b));
            }
            return out.append('\n');
        }
        if (type.isArray() || value instanceof Collection) {
            Object[] items = type.isArray() ? new Object[Array.getLength(value)] : ((Collection<?>) value).toArray();
            for (int i = 0; type.isArray() && i < items.length; i++) {
                items[i] = Array.get(value, i);
            }
            if (items.length == 0) {
                out.append(name).append(" = (none)\n");
            }
            for (int i = 0; i < items.length; i++) {
                show(items[i], name + "[" + i + "]", out);
            }
            return out;
        }
        if (value instanceof Calendar) {
            value = ((Calendar) value).getTime();
        }
        PropertyDescriptor[] properties = type.isEnum() || type.getName().startsWith("java") ? new PropertyDescriptor[0]
                : Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors();
        if (properties.length == 0) {
            return out.append(name).append(" = ").append(value).append('\n');
        }
        for (PropertyDescriptor property : properties) {
            if (property.getReadMethod() != null) {
                show(property.getReadMethod().invoke(value), name + "." + property.getName(), out);
            }
        }
        return out;
    }

    /** A fault of the service as its id and text, anything else as an error line. */
    static String fault(Throwable e) {
        try {
            Object id = e.getClass().getMethod("getMessageId").invoke(e);
            Object text = e.getClass().getMethod("getText").invoke(e);
            Object variables = e.getClass().getMethod("getVariables").invoke(e);
            return "fault " + id + ": " + text + (variables == null ? "" : " " + Arrays.toString((Object[]) variables));
        } catch (ReflectiveOperationException | ClassCastException notFault) {
            return "error: " + e;
        }
    }

    /** Calls the public method of the name that takes as many arguments. */
    static Object invoke(Object target, String name, Object... args) throws Throwable {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                return Ejb.call(target, m, args);
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name);
    }

    /** jmx get|set|invoke <objectName> <attribute|operation> [value|args...]; a pattern names the first MBean it matches. */
    private static String jmx(String[] args) throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName(args[1]);
        if (name.isPattern()) {
            name = server.queryNames(name, null).stream().findFirst().orElseThrow(() -> new InstanceNotFoundException(args[1]));
        }
        switch (args[0]) {
            case "get":
                return show(server.getAttribute(name, args[2]), args[2], new StringBuilder()).toString().trim();
            case "set":
                for (MBeanAttributeInfo attribute : server.getMBeanInfo(name).getAttributes()) {
                    if (attribute.getName().equals(args[2])) {
                        server.setAttribute(name, new Attribute(args[2], value(args[3], type(attribute.getType()))));
                        return "ok";
                    }
                }
                throw new IllegalArgumentException("no attribute " + args[2]);
            case "invoke":
                for (MBeanOperationInfo op : server.getMBeanInfo(name).getOperations()) {
                    MBeanParameterInfo[] parameters = op.getSignature();
                    if (op.getName().equals(args[2]) && parameters.length == args.length - 3) {
                        Object[] values = new Object[parameters.length];
                        String[] signature = new String[parameters.length];
                        for (int i = 0; i < parameters.length; i++) {
                            signature[i] = parameters[i].getType();
                            values[i] = value(args[i + 3], type(signature[i]));
                        }
                        return show(server.invoke(name, args[2], values, signature), "result", new StringBuilder()).toString().trim();
                    }
                }
                throw new IllegalArgumentException("no operation " + args[2] + " taking " + (args.length - 3) + " arguments");
            default:
                throw new IllegalArgumentException("jmx get|set|invoke <objectName> ...");
        }
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        return PRIMITIVES.containsKey(name) ? PRIMITIVES.get(name) : Class.forName(name);
    }
}
