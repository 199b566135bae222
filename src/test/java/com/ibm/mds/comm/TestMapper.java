/*
 * TestMapper keeps the targets, parameters and MdsContext of the last preProcess call; the
 * single-target overload wraps its target in an array and the no-target overload passes a null
 * array, so all three end in the array form. endpoint builds a ServletEndpointContext proxy whose
 * MessageContext answers getProperty with a SOAContext carrying the given policies, which lets
 * CommonLayer tests run without a servlet container.
 */
package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.common.soacontext.SOAContext;

import java.lang.reflect.Proxy;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.server.ServletEndpointContext;

/**
 * The network mapper of the common layer tests: keeps what it is handed and answers "ok".
 */
public class TestMapper extends NetworkMapperBase {

    TargetInformation[] targets;
    Object[] parameters;
    MdsContext mdsContext;

    public Response preProcess( String service, String operation, TargetInformation[] t, Object[] p, MdsContext c ) {
        targets = t;
        parameters = p;
        mdsContext = c;
        return new Response( "ok" );
    }

    public Response preProcess( String service, String operation, TargetInformation t, Object[] p, MdsContext c ) {
        return preProcess( service, operation, new TargetInformation[] { t }, p, c );
    }

    public Response preProcess( String service, String operation, Object[] p, MdsContext c ) {
        return preProcess( service, operation, (TargetInformation[]) null, p, c );
    }

    /**
     * The endpoint context of a call whose SOAContext has these policies.
     */
    static ServletEndpointContext endpoint( String... policies ) {
        SOAContext soa = new SOAContext( "TEST_SVC", "app1", "http://localhost/TEST/services/Test" );
        Map<String, String> p = soa.getPolicies();
        // Policies are read as key, value pairs: endpoint("service.config.MaximumTargets", "2")
        // adds one entry, and an odd count throws on the last key.
        for( int x = 0; x < policies.length; x += 2 )
            p.put( policies[x], policies[x + 1] );
        Object mc = proxy( MessageContext.class, soa );
        Object sc = proxy( ServletContext.class, null );
        return (ServletEndpointContext) Proxy.newProxyInstance( TestMapper.class.getClassLoader(),
            new Class[] { ServletEndpointContext.class }, ( o, m, a ) ->
                "getMessageContext".equals( m.getName() ) ? mc : "getServletContext".equals( m.getName() ) ? sc : null );
    }

    /**
     * Whatever key getProperty is asked for, it returns the given object; every other method
     * answers null.
     */
    private static Object proxy( Class<?> c, Object property ) {
        return Proxy.newProxyInstance( TestMapper.class.getClassLoader(), new Class[] { c },
            ( o, m, a ) -> "getProperty".equals( m.getName() ) ? property : null );
    }
}
