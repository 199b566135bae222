/*
 * Adapts the asynchronous paced mapper interface for SMS by passing every process, createWorkUnits
 * and getUsageData overload on to the matching static method of SmsOffloaderUtils, with entry,
 * trace and exit logging around each call. The createWorkUnits overloads for a target array and
 * for no target also ask SmsOffloaderUtils for an error from work-unit creation. Such an error is
 * kept in the inherited asyncServiceEx field rather than thrown, and the work units are still
 * returned.
 */
package com.ibm.mds.sms.mapp;

import com.ibm.mds.comm.AsyncPacedNetworkMapper;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.WorkUnit;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.util.HashMap;

public class SmsOffloader extends AsyncPacedNetworkMapper
{
    
	/**
	 * Multiple-target processing is done entirely by SmsOffloaderUtils; exceptions from it pass
	 * straight through to the caller.
	 */
	public Response process(String serviceID, String operation, TargetInformation [] targetInfo, Object [] params, MdsContext mdsContext)
			    throws ServiceException, PolicyException {

		final String FUNC_NAME = "process - multiple target";
		entering(FUNC_NAME);
		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");
    	Response result = SmsOffloaderUtils.process(serviceID, operation, targetInfo, params, mdsContext);
    	exiting(FUNC_NAME);
    	return result;
    }

	public Response process(String serviceID, String operation, TargetInformation targetInfo, Object [] params, MdsContext mdsContext)
			throws ServiceException, PolicyException {

		final String FUNC_NAME = "process - single target";
		entering(FUNC_NAME);
		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");
		Response result = SmsOffloaderUtils.process(serviceID, operation, targetInfo, params, mdsContext);
    	exiting(FUNC_NAME);
		return result;
	}

	public Response process(String serviceID, String operation, Object [] params, MdsContext mdsContext)
			throws ServiceException, PolicyException {

		final String FUNC_NAME = "process - no target";
		entering(FUNC_NAME);
		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");
		Response result = SmsOffloaderUtils.process(serviceID, operation, params, mdsContext);
    	exiting(FUNC_NAME);
		return result;
	}

	public WorkUnit[] createWorkUnits(String serviceID, String operation, TargetInformation [] targetInfo, Object [] params, MdsContext mdsContext) {
		
		final String FUNC_NAME = "createWorkUnits - with target(s)";
		entering(FUNC_NAME);
		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");
		// The error check must follow this call so it reports on the work units just built.
		WorkUnit[] workUnitArray = SmsOffloaderUtils.createWorkUnits(serviceID, operation, targetInfo, params, mdsContext); 
    	// Check to see if there was an error associated with work unit creation.
		try{
			SmsOffloaderUtils.checkWorkUnitException();
		}
		catch (ServiceException serviceEx)
		{
			// createWorkUnits declares no checked exceptions, so the error is parked in
			// asyncServiceEx for the inherited paced-mapper code instead of being thrown.
			asyncServiceEx = serviceEx;
		}
    	
    	exiting(FUNC_NAME);
		return workUnitArray;
		
	}
	public WorkUnit [] createWorkUnits(String serviceID, String operation, TargetInformation targetInfo, Object []params, MdsContext mdsContext) {
 		
		final String FUNC_NAME = "createWorkUnit";
		entering(FUNC_NAME);
		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");
		// Unlike the target-array and no-target overloads, no work-unit error check follows this
		// call, so asyncServiceEx is not set here.
		WorkUnit [] workUnit = SmsOffloaderUtils.createWorkUnits(serviceID, operation, targetInfo, params, mdsContext);
    	exiting(FUNC_NAME);
		return workUnit;
    }	
	

	public WorkUnit [] createWorkUnits(String serviceID, String operation, Object []params, MdsContext mdsContext) {
		
		final String FUNC_NAME = "createWorkUnits - with no target";
		entering(FUNC_NAME);
		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");
		WorkUnit[] workUnitArray = SmsOffloaderUtils.createWorkUnits(serviceID, operation, params, mdsContext); 
    	// Check to see if there was an error associated with work unit creation.
		try{
			SmsOffloaderUtils.checkWorkUnitException();
		}
		catch (ServiceException serviceEx)
		{
			asyncServiceEx = serviceEx;
		}
    	
    	exiting(FUNC_NAME);
		return workUnitArray;
	}
	
	/**
	 * Usage data comes wholly from SmsOffloaderUtils; this class adds no fields of its own to the
	 * map.
	 */
	public HashMap getUsageData(String serviceID, String operation, Object [] params, MdsContext mdsContext) {

		final String FUNC_NAME = "getUsageData - with targetinformation";
		entering(FUNC_NAME);
		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");
   	    HashMap result = SmsOffloaderUtils.getUsageData(serviceID, operation, params, mdsContext);
    	exiting(FUNC_NAME);
    	return result;
	}	

	/**
	 * The single-target form likewise passes the target information through unchanged.
	 */
	public HashMap getUsageData(String serviceID, String operation, TargetInformation targetInformation, Object [] params, MdsContext mdsContext) {

		final String FUNC_NAME = "getUsageData - with targetinformation";
		entering(FUNC_NAME);
		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");
   	    HashMap result = SmsOffloaderUtils.getUsageData(serviceID, operation, targetInformation, params, mdsContext);
    	exiting(FUNC_NAME);
    	return result;
	}

}
