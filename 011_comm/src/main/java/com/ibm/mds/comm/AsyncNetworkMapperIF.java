/*
 * Declares how an asynchronous mapper turns a request into work units in three forms: for many
 * targets, for one target and for none. The two forms with targets may throw ServiceException,
 * while the targetless form declares no checked exception.
 */
package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.ServiceException;

/**
 * The work units an asynchronous mapper puts on its JMS queues.
 */
public interface AsyncNetworkMapperIF {

    WorkUnit[] createWorkUnits( String service, String operation, TargetInformation[] targetInformation,
                                Object[] parameters, MdsContext mdsContext ) throws ServiceException;

    WorkUnit[] createWorkUnits( String service, String operation, TargetInformation targetInformation,
                                Object[] parameters, MdsContext mdsContext ) throws ServiceException;

    WorkUnit[] createWorkUnits( String service, String operation, Object[] parameters, MdsContext mdsContext );
}
