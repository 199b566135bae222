/*
 * Declares three preProcess() forms, one for each target shape, each returning a Response and each
 * allowed to throw ServiceException or PolicyException. CommonNetworkMapper supplies the defaults
 * for the rest of the mapper's life cycle but leaves these three abstract for its subclasses.
 */
package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.io.Serializable;

/**
 * What CommonLayer hands a checked request to: many targets, one target or none.
 */
public abstract class NetworkMapperBase extends UtilityObject implements Serializable {

    public abstract Response preProcess( String service, String operation,
                                         TargetInformation[] targetInformation,
                                         Object[] parameters, MdsContext mdsContext )
        throws ServiceException, PolicyException;

    public abstract Response preProcess( String service, String operation,
                                         TargetInformation targetInformation,
                                         Object[] parameters, MdsContext mdsContext )
        throws ServiceException, PolicyException;

    public abstract Response preProcess( String service, String operation,
                                         Object[] parameters, MdsContext mdsContext )
        throws ServiceException, PolicyException;
}
