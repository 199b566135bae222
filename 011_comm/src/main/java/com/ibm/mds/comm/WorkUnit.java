package com.ibm.mds.comm;

import java.io.Serializable;

/**
 * One message for a JMS queue: the targets it covers, the connection factory and queue names it
 * goes to, and the mapper's own data.
 */
public class WorkUnit implements Serializable {

    static final long serialVersionUID = 1L;

    private TargetInformation[] targetInformation;
    private String connectionFactoryName;
    private String queueName;
    private Object userObject;

    public WorkUnit( TargetInformation[] _targetInformation, String _connectionFactoryName,
                     String _queueName, Object _userObject ) {
        targetInformation = _targetInformation;
        connectionFactoryName = _connectionFactoryName;
        queueName = _queueName;
        userObject = _userObject;
    }

    public WorkUnit( String _connectionFactoryName, String _queueName, Object _userObject ) {
        this( new TargetInformation[0], _connectionFactoryName, _queueName, _userObject );
    }

    public TargetInformation[] getTargetInformation() {
        return targetInformation;
    }

    public String getConnectionFactoryName() {
        return connectionFactoryName;
    }

    public String getQueueName() {
        return queueName;
    }

    public Object getUserObject() {
        return userObject;
    }
}
