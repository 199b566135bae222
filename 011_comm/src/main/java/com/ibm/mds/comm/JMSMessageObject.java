/*
 * Each public constructor sets the mode through the private one and then fills only the target
 * field that mode uses: targets for MULTIPLE_TARGETS, target for SINGLE_TARGET and neither for
 * NO_TARGET, so the other field stays null. There are no setters, so a reader must check getMode()
 * before choosing getTargets() or getTarget(). The object travels as a serialized body, so every
 * field, including the parameters, the MdsContext and the user object, must be serializable when
 * it is queued.
 */
package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;

import java.io.Serializable;

/**
 * The body of the ObjectMessage that AsyncNetworkMapper queues and AsyncPacedServiceImplementation
 * takes off the queue: the request with many targets, one target or none.
 */
public class JMSMessageObject implements Serializable {

    static final long serialVersionUID = 1L;

    /**
     * AsyncPacedServiceImplementation treats any mode other than these first two as having no
     * target.
     */
    public static final int MULTIPLE_TARGETS = 1;
    public static final int SINGLE_TARGET = 2;
    public static final int NO_TARGET = 3;

    private int mode;
    private String service;
    private String operation;
    private TargetInformation[] targets;
    private TargetInformation target;
    private Object[] parameters;
    private MdsContext mdsContext;
    /**
     * Opaque mapper data, handed back to the worker through
     * AsyncPacedServiceImplementation.getUserObject().
     */
    private Object userObject;

    public JMSMessageObject( String _service, String _operation, TargetInformation[] _targets,
                             Object[] _parameters, MdsContext _mdsContext, Object _userObject ) {
        this( MULTIPLE_TARGETS, _service, _operation, _parameters, _mdsContext, _userObject );
        // Assigned after this(...) because the delegating constructor call must come first.
        targets = _targets;
    }

    public JMSMessageObject( String _service, String _operation, TargetInformation _target,
                             Object[] _parameters, MdsContext _mdsContext, Object _userObject ) {
        this( SINGLE_TARGET, _service, _operation, _parameters, _mdsContext, _userObject );
        target = _target;
    }

    public JMSMessageObject( String _service, String _operation,
                             Object[] _parameters, MdsContext _mdsContext, Object _userObject ) {
        this( NO_TARGET, _service, _operation, _parameters, _mdsContext, _userObject );
    }

    private JMSMessageObject( int _mode, String _service, String _operation,
                              Object[] _parameters, MdsContext _mdsContext, Object _userObject ) {
        mode = _mode;
        service = _service;
        operation = _operation;
        parameters = _parameters;
        mdsContext = _mdsContext;
        userObject = _userObject;
    }

    public int getMode() {
        return mode;
    }

    public String getService() {
        return service;
    }

    public String getOperation() {
        return operation;
    }

    public TargetInformation[] getTargets() {
        return targets;
    }

    public TargetInformation getTarget() {
        return target;
    }

    public Object[] getParameters() {
        return parameters;
    }

    public MdsContext getMdsContext() {
        return mdsContext;
    }

    public Object getUserObject() {
        return userObject;
    }

    /**
     * Shows only the service, the operation and the mode number, not the targets or parameters.
     */
    public String toString() {
        return "JMSMessageObject[" + service + "." + operation + ", mode " + mode + "]";
    }
}
