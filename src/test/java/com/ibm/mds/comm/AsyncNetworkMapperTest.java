/*
 * Runs AsyncPacedNetworkMapper and AsyncPacedServiceImplementation against an in-VM ActiveMQ
 * broker reached through a proxy JNDI context. Mapper turns any request into one work unit naming
 * the "TEST_QCF" factory and a queue; preProcess is expected to put it on that queue, and
 * Worker.onMessage to hand back its targets and user object. bind must run before any test, since
 * it fills the shared name table and installs the JNDI factory as a system property; unbind
 * restores the earlier value. The other tests cover a queue name JNDI cannot resolve, an exception
 * recorded while another request runs on its own thread, and broker clients left open after a
 * failure.
 */
package com.ibm.mds.comm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerRegistry;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AsyncNetworkMapperTest {

    /**
     * Shared by every context Names creates; filled in bind before any lookup reaches it.
     */
    static final Map<String, Object> names = new HashMap<String, Object>();
    static String previousFactory;
    static ActiveMQConnectionFactory qcf;

    /** JNDI over the names above. */
    public static class Names implements InitialContextFactory {
        public Context getInitialContext( Hashtable<?, ?> env ) {
            return (Context) Proxy.newProxyInstance( Names.class.getClassLoader(), new Class[] { Context.class },
                ( o, m, a ) -> {
                    if( !"lookup".equals( m.getName() ) )
                        return null;
                    // A name missing from the map throws NameNotFoundException, which is how the
                    // queue "NO_SUCH_Q" fails to resolve.
                    Object r = names.get( String.valueOf( a[0] ) );
                    if( null == r )
                        throw new NameNotFoundException( String.valueOf( a[0] ) );
                    return r;
                } );
        }
    }

    /**
     * Puts only the first target into its single work unit, so the worker sees one target even
     * when the request had two; the string "payload" comes back as the worker's user object.
     */
    static class Mapper extends AsyncPacedNetworkMapper {
        final String queue;
        Mapper( String _queue ) { queue = _queue; }
        public WorkUnit[] createWorkUnits( String s, String o, TargetInformation[] t, Object[] p, MdsContext c ) {
            return new WorkUnit[] { new WorkUnit( new TargetInformation[] { t[0] }, "TEST_QCF", queue, "payload" ) };
        }
        public HashMap getUsageData( String s, String o, Object[] p, MdsContext c ) { return new HashMap(); }
        public HashMap getUsageData( String s, String o, TargetInformation t, Object[] p, MdsContext c ) { return new HashMap(); }
    }

    /**
     * Keeps what process receives, so the test can read what onMessage delivered from the queued
     * message.
     */
    static class Worker extends AsyncPacedServiceImplementation {
        TargetInformation[] targets;
        Object user;
        public void process( String s, String o, TargetInformation[] t, Object[] p, MdsContext c ) {
            targets = t;
            user = getUserObject();
        }
        public HashMap getUsageData( String s, String o, TargetInformation t, Object[] p, MdsContext c ) { return new HashMap(); }
        public HashMap getUsageData( String s, String o, Object[] p, MdsContext c ) { return new HashMap(); }
    }

    @BeforeAll
    static void bind() {
        // The vm transport starts an embedded, non-persistent broker named "comm" on first
        // connection; that name is what BrokerRegistry looks up in the last test.
        qcf = new ActiveMQConnectionFactory( "vm://comm?broker.persistent=false&broker.useJmx=false" );
        qcf.setTrustAllPackages( true );
        names.put( "TEST_QCF", qcf );
        names.put( "TEST_Q", new ActiveMQQueue( "TEST_Q" ) );
        // setProperty returns the value it replaced, or null, kept so unbind can put it back.
        previousFactory = System.setProperty( Context.INITIAL_CONTEXT_FACTORY, Names.class.getName() );
    }

    @AfterAll
    static void unbind() {
        // null means no factory was set before, so the property is cleared; System.setProperty
        // does not accept a null value.
        if( null == previousFactory )
            System.clearProperty( Context.INITIAL_CONTEXT_FACTORY );
        else
            System.setProperty( Context.INITIAL_CONTEXT_FACTORY, previousFactory );
    }

    /**
     * The second target is built with 2 as an extra argument, and the failure test expects it
     * still to report status 2 afterwards.
     */
    private static TargetInformation[] targets() {
        return new TargetInformation[] { new TargetInformation( URI.create( "tel:15550000001" ) ),
                                         new TargetInformation( URI.create( "tel:5" ), 2 ) };
    }

    @Test
    void workUnitGoesThroughTheQueueToTheWorker() throws Exception {
        // This connection's consumer receives the message preProcess sends, waiting up to ten
        // seconds for it.
        QueueConnection connection = qcf.createQueueConnection();
        try {
            connection.start();
            MessageConsumer consumer = connection.createQueueSession( false, Session.AUTO_ACKNOWLEDGE )
                .createConsumer( (Queue) names.get( "TEST_Q" ) );
            TargetInformation[] t = targets();

            Response r = new Mapper( "TEST_Q" ).preProcess( "TEST_SVC", "send", t, new Object[] { "hi" }, new MdsContext() );

            // The response carries the request's targets, compared element by element.
            assertArrayEquals( t, r.getTargets() );
            Message m = consumer.receive( 10000 );
            assertNotNull( m );
            Worker worker = new Worker();
            worker.onMessage( m );
            assertEquals( "payload", worker.user );
            // One target, not two, because Mapper queued only t[0].
            assertEquals( 1, worker.targets.length );
            assertEquals( URI.create( "tel:15550000001" ), worker.targets[0].getTarget() );
            // A work unit that was queued leaves its target's status at 0.
            assertEquals( 0, t[0].getStatus() );
        }
        finally {
            connection.close();
        }
    }

    @Test
    void targetsOfAWorkUnitThatCannotBeQueuedFail() throws Exception {
        TargetInformation[] t = targets();
        // The queue lookup fails inside preProcess without throwing to the caller; t[0], the only
        // target in the unit, is expected to get status 9, while t[1], in no unit, keeps its 2.
        new Mapper( "NO_SUCH_Q" ).preProcess( "TEST_SVC", "send", t, new Object[0], new MdsContext() );

        assertEquals( 9, t[0].getStatus() );
        assertEquals( 2, t[1].getStatus() );
    }

    @Test
    void anotherRequestDoesNotClearTheExceptionThatCreateWorkUnitsRecorded() throws Exception {
        // The outer preProcess must rethrow this same instance even though a whole second request
        // runs and finishes between recording it and returning, so that request may not clear or
        // replace it.
        ServiceException recorded = new ServiceException( "SVC0001", "failed", new String[0] );
        Mapper failing = new Mapper( "NO_SUCH_Q" ) {
            public WorkUnit[] createWorkUnits( String s, String o, TargetInformation[] t, Object[] p, MdsContext c ) {
                asyncServiceEx = recorded;
                // another request runs the whole of preProcess on its own thread meanwhile
                Thread other = new Thread( () -> {
                    try {
                        new Mapper( "NO_SUCH_Q" ).preProcess( "TEST_SVC", "send", targets(), new Object[0], new MdsContext() );
                    }
                    catch( Exception e ) {
                    }
                } );
                other.start();
                try {
                    // Joining makes the other request end before createWorkUnits returns.
                    other.join();
                }
                catch( InterruptedException e ) {
                    // createWorkUnits declares no checked exceptions, so the interrupt is wrapped
                    // in an unchecked one.
                    throw new IllegalStateException( e );
                }
                // No work units, so only the recorded exception decides the outcome of the outer
                // call.
                return new WorkUnit[0];
            }
        };
        assertSame( recorded, assertThrows( ServiceException.class,
            () -> failing.preProcess( "TEST_SVC", "send", targets(), new Object[0], new MdsContext() ) ) );
    }

    @Test
    void aWorkUnitThatCannotBeQueuedLeavesNoConnectionOpen() throws Exception {
        QueueConnection connection = qcf.createQueueConnection();
        try {
            connection.start();
            new Mapper( "NO_SUCH_Q" ).preProcess( "TEST_SVC", "send", targets(), new Object[0], new MdsContext() );

            // Only this test's own connection may remain a broker client; a connection left open
            // for the failed work unit would make the count 2.
            assertEquals( 1, BrokerRegistry.getInstance().lookup( "comm" ).getBroker().getClients().length );
        }
        finally {
            connection.close();
        }
    }
}
