/*
 * Gives the tests a JNDI Context without a naming server: a dynamic proxy answers lookups from the
 * shared NAMES map and treats close as a no-op.
 */
package com.ibm.mds.adpt.mms.mm7.receive;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

/** JNDI for the tests: lookup of the names bound in NAMES. */
public class TestContextFactory implements InitialContextFactory {

    /**
     * Filled by the tests before requests arrive and read on servlet threads, hence a concurrent
     * map.
     */
    static final Map<String, Object> NAMES = new ConcurrentHashMap<>();

    public Context getInitialContext(Hashtable<?, ?> environment) {
        // Each call gets a new proxy; a lookup whose name, as a string, is bound returns that
        // object.
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] {Context.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("lookup") && NAMES.containsKey(String.valueOf(args[0]))) {
                        return NAMES.get(String.valueOf(args[0]));
                    }
                    if (method.getName().equals("close")) {
                        return null;
                    }
                    // Everything else, including lookups of unbound names, throws
                    // NameNotFoundException; args is null for no-argument methods, so the message
                    // then holds only the method name.
                    throw new NameNotFoundException(method.getName() + " " + (args == null ? "" : args[0]));
                });
    }
}
