/*
 * Subclasses supply the multi-target process() and both getUsageData() forms. The single-target
 * process() wraps its target in a one-element array, and the targetless one only logs a warning.
 * The userObject field is shared state that lives for one onMessage() call, so getUserObject() is
 * meaningful only inside process() and getUsageData(). When isRunning() answers false, targets get
 * status 8 before process() runs, yet process() is still called. Any exception in the handling is
 * caught and reported through error() and throwing() rather than rethrown from onMessage().
 */
package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;

import java.util.HashMap;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

/**
 * The message-driven worker behind an asynchronous mapper. onMessage() takes the
 * JMSMessageObject that AsyncNetworkMapper queued, makes its user object available through
 * getUserObject() and calls the process() that fits it; then the usage records are written: one for
 * each target the worker did not write, or one for a request without targets.
 */
public abstract class AsyncPacedServiceImplementation extends UtilityObject
    implements MessageDrivenBean, MessageListener {

    private transient MessageDrivenContext messageDrivenContext;

    /**
     * Set at the start of onMessage() and reset to null in its finally block, so it holds the
     * current message's object only while that message is handled.
     */
    private transient Object userObject;

    public void onMessage( Message message ) {
        final String method = "onMessage";
        entering( method );
        try {
            // A message that is not an ObjectMessage, or whose body is not a JMSMessageObject,
            // fails this cast and ends in the catch below.
            JMSMessageObject jmo = (JMSMessageObject) ((ObjectMessage) message).getObject();
            trace( method, "Received " + jmo );
            userObject = jmo.getUserObject();
            String service = jmo.getService();
            String operation = jmo.getOperation();
            Object[] parameters = jmo.getParameters();
            MdsContext mdsContext = jmo.getMdsContext();

            // Many targets: the targets are marked, processed together, and then a record is
            // written for each target that process() left without one.
            if( JMSMessageObject.MULTIPLE_TARGETS == jmo.getMode() ) {
                TargetInformation[] targets = jmo.getTargets();
                // The loop runs only when isRunning() is false and then calls setStatusIfValid(8)
                // on every target; with the default isRunning() of true, no target is touched.
                for( int x = 0; !isRunning() && x < targets.length; x++ )
                    targets[x].setStatusIfValid( 8 );
                process( service, operation, targets, parameters, mdsContext );
                // writeTargetUsageRecord skips targets already marked written, so a subclass that
                // writes its own records inside process() gets no second record.
                for( int x = 0; x < targets.length; x++ )
                    writeTargetUsageRecord( service, operation, targets[x], parameters, mdsContext );
            }
            else if( JMSMessageObject.SINGLE_TARGET == jmo.getMode() ) {
                TargetInformation target = jmo.getTarget();
                // Same rule as the multi-target branch: status 8 is set only when isRunning() is
                // false, and processing still follows.
                if( !isRunning() )
                    target.setStatusIfValid( 8 );
                process( service, operation, target, parameters, mdsContext );
                writeTargetUsageRecord( service, operation, target, parameters, mdsContext );
            }
            else {
                // Reached for NO_TARGET and for any other mode value besides MULTIPLE_TARGETS and
                // SINGLE_TARGET.
                process( service, operation, parameters, mdsContext );
                // The code is always 0 here, whatever process() did, and no check is made for a
                // record already written.
                writeUsageRecord( service, operation, 0, mdsContext,
                                  getUsageData( service, operation, parameters, mdsContext ) );
            }
        }
        catch( Exception e ) {
            error( method, "Cannot process message " + message + ": " + e );
            throwing( method, e );
        }
        finally {
            // Cleared even after a failure, so the next message on this bean instance never sees
            // the previous message's object.
            userObject = null;
            exiting( method );
        }
    }

    private void writeTargetUsageRecord( String service, String operation, TargetInformation target,
                                         Object[] parameters, MdsContext mdsContext ) {
        // Null targets are skipped, and so is a target whose usage record is marked written
        // already.
        if( null != target && !target.isUsageRecordWritten() ) {
            writeUsageRecord( service, operation, target, mdsContext,
                              getUsageData( service, operation, target, parameters, mdsContext ) );
        }
    }

    /**
     * The mapper's own data of the work unit being processed.
     */
    public Object getUserObject() {
        return userObject;
    }

    /**
     * Answering false makes onMessage set status 8 on the targets before process(), but it does
     * not stop process() from running.
     */
    public boolean isRunning() {
        return true;
    }

    public abstract void process( String service, String operation, TargetInformation[] targets,
                                  Object[] parameters, MdsContext mdsContext );

    public void process( String service, String operation, TargetInformation target,
                         Object[] parameters, MdsContext mdsContext ) {
        // Delegates to the abstract multi-target form, so a subclass can handle both target shapes
        // in one method.
        process( service, operation, new TargetInformation[] { target }, parameters, mdsContext );
    }

    public void process( String service, String operation, Object[] parameters, MdsContext mdsContext ) {
        // Only logs; unless a subclass overrides it, a targetless message gets this warning and
        // then a usage record with code 0.
        warning( "process", "process() (without targets) for service " + service + ", operation " + operation + " not implemented" );
    }

    /**
     * Called after process() returns, while getUserObject() still returns the current message's
     * object.
     */
    public abstract HashMap getUsageData( String service, String operation, TargetInformation target,
                                          Object[] parameters, MdsContext mdsContext );

    public abstract HashMap getUsageData( String service, String operation, Object[] parameters,
                                          MdsContext mdsContext );

    public void setMessageDrivenContext( MessageDrivenContext ctx ) {
        messageDrivenContext = ctx;
    }

    public void ejbCreate() {
    }

    public void ejbRemove() {
    }
}
