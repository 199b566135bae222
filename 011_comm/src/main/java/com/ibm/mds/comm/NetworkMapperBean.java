package com.ibm.mds.comm;

import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote network mapper endpoint. Every argument and the result are hex strings of
 * serialized objects; methodMode 1 is many targets, 2 one target, 3 none.
 */
public interface NetworkMapperBean extends Remote {

    String process( int methodMode, String service, String operation, String[] targetInformation,
                    String[] parameters, String mdsContext, String networkMapper )
        throws RemoteException, PolicyException, ServiceException;
}
