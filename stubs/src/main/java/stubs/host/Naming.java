// Stands in for the application server's naming service: one in-memory namespace, where java:comp/env/x and x are one name.
package stubs.host;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class Naming implements InitialContextFactory, Context {

    private static final String ENV = "java:comp/env";
    /**
     * A single static map, so every context and every component share one namespace, unlike a
     * server where each component has its own java:comp/env.
     */
    private static final Map<String, Object> names = new ConcurrentHashMap<>();

    public Context getInitialContext(Hashtable<?, ?> environment) {
        return this;
    }

    static String plain(String name) {
        if (name.startsWith(ENV)) {
            name = name.substring(ENV.length());
        }
        return name.startsWith("/") ? name.substring(1) : name;
    }

    public static void put(String commaSeparatedNames, Object value) {
        for (String name : commaSeparatedNames.split(",")) {
            names.put(plain(name.trim()), value);
        }
    }

    public Object lookup(String name) throws NamingException {
        String key = plain(name);
        if (key.isEmpty()) {
            return this;
        }
        Object value = names.get(key);
        if (value == null) {
            throw new NameNotFoundException(name);
        }
        return value;
    }

    public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
    public void bind(Name name, Object obj) { put(name.toString(), obj); }
    public void bind(String name, Object obj) { put(name, obj); }
    public void rebind(Name name, Object obj) { put(name.toString(), obj); }
    public void rebind(String name, Object obj) { put(name, obj); }
    public void unbind(Name name) { unbind(name.toString()); }
    public void unbind(String name) { names.remove(plain(name)); }
    public void rename(Name oldName, Name newName) throws NamingException { rename(oldName.toString(), newName.toString()); }
    public void rename(String oldName, String newName) throws NamingException { put(newName, lookup(oldName)); unbind(oldName); }
    /**
     * Listing is not supported here, where a real context enumerates the bound names.
     */
    public NamingEnumeration<NameClassPair> list(Name name) throws NamingException { throw new OperationNotSupportedException(); }
    public NamingEnumeration<NameClassPair> list(String name) throws NamingException { throw new OperationNotSupportedException(); }
    public NamingEnumeration<Binding> listBindings(Name name) throws NamingException { throw new OperationNotSupportedException(); }
    public NamingEnumeration<Binding> listBindings(String name) throws NamingException { throw new OperationNotSupportedException(); }
    public void destroySubcontext(Name name) { }
    public void destroySubcontext(String name) { }
    public Context createSubcontext(Name name) { return this; }
    public Context createSubcontext(String name) { return this; }
    public Object lookupLink(Name name) throws NamingException { return lookup(name); }
    public Object lookupLink(String name) throws NamingException { return lookup(name); }
    public NameParser getNameParser(Name name) { return CompositeName::new; }
    public NameParser getNameParser(String name) { return CompositeName::new; }
    public Name composeName(Name name, Name prefix) throws NamingException { return ((Name) prefix.clone()).addAll(name); }
    public String composeName(String name, String prefix) { return prefix.isEmpty() ? name : prefix + "/" + name; }
    /**
     * Environment properties are ignored, and the environment is always empty.
     */
    public Object addToEnvironment(String propName, Object propVal) { return null; }
    public Object removeFromEnvironment(String propName) { return null; }
    public Hashtable<?, ?> getEnvironment() { return new Hashtable<>(Collections.emptyMap()); }
    public void close() { }
    public String getNameInNamespace() { return ""; }
}
