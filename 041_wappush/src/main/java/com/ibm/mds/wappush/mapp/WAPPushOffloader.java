package com.ibm.mds.wappush.mapp;

import com.ibm.mds.comm.AsyncPacedNetworkMapper;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.WorkUnit;
import com.ibm.mds.comm.sp.MdsContext;

/**
 * Asynchronous paced mapper whose methods all delegate to WAPPushOffloaderUtils and add entry,
 * exit and trace logging around each call.
 */
public class WAPPushOffloader extends AsyncPacedNetworkMapper
{
	
	/**
	 * Method for processing requests based on multiple targets
	 *
	 * @param  transportApplicationID,  the transport application ID (transport middle ware) 
	 * @param  operation,               the operation by which the message request is tied with.
	 * @param  theTargets,              the target information
	 * @param  parameters,              parameters to the message operation (e.g. sendSMS should have a String[] as its parameters) 
	 * @return                          the Response Object
	 *
	 * @exception com.ibm.soa.parlayx21.common.ServiceException This
	 *                exception is thrown when a problem related to message request
	 *                processing occurs.
	 * @exception com.ibm.soa.parlayx21.common.PolicyException This
	 *                exception is thrown when a problem related to a violation of an SLA policy occurs.
	 *
	 */
	public Response process(String transportApplicationID, String operation, TargetInformation[] theTargets, Object[] parameters, MdsContext mdsContext)
		throws com.ibm.soa.parlayx21.common.ServiceException,
		com.ibm.soa.parlayx21.common.PolicyException
	{
		final String thisMethod = "process - multiple target";
		Response tempResponse = null;
		
		entering (thisMethod);

		trace(thisMethod, "Class: "+this.getClass().getName()+"'s "+thisMethod+" method");

		// Any ServiceException or PolicyException from the utility passes through unchanged to the
		// caller.
		tempResponse = com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils.process (transportApplicationID, operation, theTargets, parameters, mdsContext);

		exiting (thisMethod);

		return tempResponse;
	}

	/**
	 * Method for creating an array  workunits using multiple targets
	 *
	 * @param  transportApplicationID,  the transport application ID (transport middle ware) 
	 * @param  operation,               the operation by which the message request is tied with.
	 * @param  theTargets,              the target information
	 * @param  parameters,              parameters to the message operation (e.g. sendSMS should have a String[] as its parameters) 
	 * @param  mdsContext,              an object that allows the transportApplicationID to use the MDS Context facility to log messages and generate alarms
	 * @return                          an array the Work Units that will be distributed among resources nodes.
	 *
	 */
	public WorkUnit[] createWorkUnits(String transportApplicationID, String operation, TargetInformation[] theTargets, Object[] parameters, MdsContext mdsContext)
	{
		final String thisMethod = "createWorkUnits - with target(s)";

		entering (thisMethod);

		trace(thisMethod, "Class: "+this.getClass().getName()+"'s "+thisMethod+" method");

		WorkUnit[] workUnitArray = com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils.createWorkUnits(transportApplicationID, operation, theTargets, parameters, mdsContext);

		// Failures found by the check do not propagate from here. A ServiceException is stored in
		// asyncServiceEx for later handling, and the work units built above are still returned.
		try{
			//if there is any exception in the work units set the asyncServiceEx
			WAPPushOffloaderUtils.checkWorkUnitException();
		}catch(com.ibm.soa.parlayx21.common.ServiceException e){
			asyncServiceEx = e;
		}

		exiting (thisMethod);

		return workUnitArray;
	}

	/**
	 * Method for getting usage data without target information
	 *
	 * @param  transportApplicationID,  the transport application ID (transport middle ware) 
	 * @param  operation,               the operation by which the message request is tied with.
	 * @param  parameters,              parameters to the message operation (e.g. sendSMS should have a String[] as its parameters) 
	 * @param  mdsContext,              an object that allows the transportApplicationID to use the MDS Context facility to log messages and generate alarms
	 * @return                          the HashMap of usage data key/value pairs
	 *
	 */
	public java.util.HashMap getUsageData(String transportApplicationID, String operation, Object[] parameters, MdsContext mdsContext)
	{
		final String thisMethod = "getUsageData - with targetinformation";
		java.util.HashMap usageMap = null;

		entering (thisMethod);

		trace(thisMethod, "Class: "+this.getClass().getName()+"'s "+thisMethod+" method");

		// The map from the utility is returned as is, including null.
		usageMap = com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils.getUsageData(transportApplicationID, operation, parameters, mdsContext);

		exiting (thisMethod);

		return usageMap;
	}

    /**
     * Method for getting usage data for a single target
     *
     * @param  transportApplicationID  the transport application ID (transport middle ware)
     * @param  operation               the operation by which the message request is tied with.
     * @param  theTarget               the target information
     * @param  parameters              parameters to the message operation (e.g. sendSMS should have a String[] as its parameters)
     * @param  mdsContext              an object that allows the transportApplicationID to use the MDS Context facility to log messages and generate alarms
     * @return                         the HashMap of usage data key/value pairs
     *
     */
    public java.util.HashMap getUsageData(String transportApplicationID, String operation, TargetInformation theTarget, Object[] parameters, MdsContext mdsContext){
        // This overload is logged under the same method name as the overload without a target.
        final String thisMethod = "getUsageData - with targetinformation";
        java.util.HashMap usageMap = null;

        entering (thisMethod);

        trace(thisMethod, "Class: "+this.getClass().getName()+"'s "+thisMethod+" method");

        usageMap = com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils.getUsageData(transportApplicationID, operation, theTarget, parameters, mdsContext);

        exiting (thisMethod);

        return usageMap;
    }
}
