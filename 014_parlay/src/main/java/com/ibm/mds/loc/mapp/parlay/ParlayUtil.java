/*
 * Sends location requests to a Parlay user-location service for MDS and turns Parlay faults into
 * MDS ServiceExceptions. The public requestParlayLocation reads its settings from the
 * TerminalLocationParlayMBean and gets the Parlay manager through getManager. It then calls one of
 * two private overloads, for the Camel or the standard interface, and repeats the call while
 * auto-retry allows. Each overload creates a callback EJB, sends the report request, records the
 * assignment ID in usageInfo and blocks on a SyncObject keyed by that ID and the application ID
 * until a result arrives or the timeout ends. Failures become a DataMapper that carries the
 * ServiceException built by wrapException, and the callback is disconnected whenever the request
 * itself was accepted.
 */
package com.ibm.mds.loc.mapp.parlay;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.loc.FaultUtil;
import com.ibm.mds.loc.LocationConstants;
import com.ibm.mds.loc.mapp.parlay.mbean.TerminalLocationParlayMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.SyncObject;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.wast.parlay.ParlayCallbackManager;
import com.ibm.wast.parlay.ParlayManagerFactory;
import com.ibm.wast.parlay.api.IpService;
import com.ibm.wast.parlay.api.P_APPLICATION_NOT_ACTIVATED;
import com.ibm.wast.parlay.api.P_INFORMATION_NOT_AVAILABLE;
import com.ibm.wast.parlay.api.P_INVALID_INTERFACE_TYPE;
import com.ibm.wast.parlay.api.P_UNKNOWN_SUBSCRIBER;
import com.ibm.wast.parlay.api.PlatformException;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.TpCommonExceptions;
import com.ibm.wast.parlay.api.mm.P_REQUESTED_ACCURACY_CANNOT_BE_DELIVERED;
import com.ibm.wast.parlay.api.mm.P_REQUESTED_RESPONSE_TIME_CANNOT_BE_DELIVERED;
import com.ibm.wast.parlay.api.mm.P_TRIGGER_CONDITIONS_NOT_SUBSCRIBED;
import com.ibm.wast.parlay.api.mm.TpLocationRequest;
import com.ibm.wast.parlay.api.mm.TpLocationResponseIndicator;
import com.ibm.wast.parlay.api.mm.ul.IpUserLocation;
import com.ibm.wast.parlay.api.mm.ulc.IpUserLocationCamel;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utility methods used by the Parlay based MAPP implementation for the Location service.
 * 
 * 
 */
public class ParlayUtil extends UtilityObject implements LocationConstants, Serializable {

	/**
     * Constructor
     */
    ParlayUtil(){
    }

	/**
	 * Wrap a thrown Parlay exception to the corresponding ServiceException of MDS.
	 */
	public ServiceException wrapException(Exception e, MdsContext mdsContext) {
        String methodName = "wrapException";
        String errorDesc = null;
        String errorId = null;
    	entering(methodName);
		
		try {
			
			// A ServiceException passes through unchanged, so errors that the request methods
			// build themselves keep their own IDs, such as POL0001, and are not remapped.
			if (e instanceof ServiceException)
			{
				return (ServiceException) e;
				}
			
			// Each known Parlay fault maps to a fixed description and error ID: SVC0002 for faults
			// tied to the request or subscriber, SVC0001 for faults of the application or
			// platform. The first matching instanceof test wins, so branch order decides the
			// result for an exception that matches more than one type.
			if (e instanceof P_REQUESTED_ACCURACY_CANNOT_BE_DELIVERED) {
				errorDesc = "P_REQUESTED_ACCURACY_CANNOT_BE_DELIVERED";
				errorId = "SVC0002";
				}
			else if (e instanceof P_REQUESTED_RESPONSE_TIME_CANNOT_BE_DELIVERED) {
				errorDesc = "P_REQUESTED_RESPONSE_TIME_CANNOT_BE_DELIVERED";
				errorId = "SVC0002";
				}
			else if (e instanceof P_TRIGGER_CONDITIONS_NOT_SUBSCRIBED) {
				errorDesc = "P_TRIGGER_CONDITIONS_NOT_SUBSCRIBED";
				errorId = "SVC0002";
				}
			else if (e instanceof P_UNKNOWN_SUBSCRIBER) {
				errorDesc = "P_UNKNOWN_SUBSCRIBER";
				errorId = "SVC0002";
				}
			else if (e instanceof P_APPLICATION_NOT_ACTIVATED) {
				errorDesc = "P_APPLICATION_NOT_ACTIVATED";
				errorId = "SVC0001";
				}
			else if (e instanceof P_INFORMATION_NOT_AVAILABLE) {
				errorDesc = "P_INFORMATION_NOT_AVAILABLE";
				errorId = "SVC0001";
				}
			else if (e instanceof P_INVALID_INTERFACE_TYPE) {
				errorDesc = "P_INVALID_INTERFACE_TYPE";
				errorId = "SVC0001";
				}
			else if (e instanceof P_APPLICATION_NOT_ACTIVATED) {
				errorDesc = "P_APPLICATION_NOT_ACTIVATED";
				errorId = "SVC0001";
				}
			else if (e instanceof TpCommonExceptions) {
				// The description is the text between the last '[' and the last ']' of the
				// message, so a message ending in "[ABC]" gives "ABC". This relies on the message
				// containing both brackets in that order.
				errorDesc = e.getMessage().substring(e.getMessage().lastIndexOf('[')+1,e.getMessage().lastIndexOf(']'));
				errorId = "SVC0002";
				}
			else if (e instanceof PlatformException) {
				// String concatenation of the cause gives "null" in the description when there is
				// no cause.
				errorDesc = "PlatformException "+ e.getCause();
				errorId = "SVC0001" ;
				}
			else if (e instanceof RemoteException) {
					errorDesc = "RemoteException "+ e.getCause();
					errorId = "SVC0001" ;
			}
			else 
			{
				// Any other exception type is logged as SOAM4300E and rethrown unchecked, so the
				// caller gets a RuntimeException, not a ServiceException, and the finally block
				// still calls exiting.
				throwing(methodName, e);
				// generate error message
	            FaultUtil.SOAM4300E(e.toString(), mdsContext);
				throw new RuntimeException(e);
			}
			
			// SVC0001 faults are logged through SOAM4300E and all others through SOAM4318E. Either
			// way the description becomes the only message variable of the returned exception.
			if ("SVC0001".equals(errorId)) {
	            FaultUtil.SOAM4300E(errorDesc, mdsContext);
	            }
			else {
	            FaultUtil.SOAM4318E(errorDesc, mdsContext);
	            }

			return createServiceException(errorId, new String[] {errorDesc});
				
		} finally {
			exiting(methodName);
		}
	}

	 /**
     * Obtain the location Application key from JNDI.
     */
    private static String applicationId=null;
    
    /**
     * The static field is shared by every instance and is filled only by a successful JNDI lookup.
     * After that, each call returns the cached value without touching JNDI.
     */
    public String getApplicationID() {
        String methodName = "getApplicationID";    
    	entering(methodName);
		try {
			if(applicationId!=null) {
				return applicationId;                
            }

            Context ctx = new InitialContext();
            Context envCtx = (Context) ctx.lookup("java:comp/env");
            applicationId = (String) envCtx.lookup("MDS_LOCATION_APPLICATION_ID");
		}
		catch (NamingException e) {
            warning(methodName, "cannot get value of MDS_LOCATION_APPLICATION_ID " + e);
			// The literal string "(null)" is returned and the field stays null, so the next call
			// tries the lookup again. The finally trace still runs on this path and on the cached
			// path.
			return "(null)";
		}
		finally	{
            trace(methodName, "value of MDS_LOCATION_APPLICATION_ID = " + applicationId);
			exiting(methodName);
		}
		return applicationId;
	}
	 

	// ---------------------------------------------------------------------------------------------
	//
	// The following section contains methods to obtain the Parlay Manager for the chosen Parlay 
	// service.
	// 
	// ---------------------------------------------------------------------------------------------

	/**
	 * Return the manager to the chosen Parlay service.
	 */
	public IpService getManager(String parlayServiceName) {
        String methodName = "getManager";
		IpService manager = null;
        
    	entering(methodName);
		
		try {
	        
			// A null manager raises a RuntimeException. The public requestParlayLocation catches
			// it, may retry, and reports it as SOAM4308E if it survives the last attempt. A failed
			// cast in that method is handled the same way.
			manager = (IpService) ParlayManagerFactory.getManager(parlayServiceName);
            trace(methodName, "manager=" + manager);
			
			if (manager == null)  {
				// TODO - is runtime exception correct here?
				throw new RuntimeException("manager=null");
			}			
        } finally { 
        	exiting(methodName);
        }        
		return manager;
	}

	/**
     * Encapsulates the Parlay API requestParlayLocation for the Camel parlay interface.
     */
    private DataMapper requestParlayLocation(IpUserLocationCamel parlayULC, TpAddress[] tpas, MdsContext mdsContext, Map usageInfo) {
        Object resultObj = null;
        int assignmentID = 0;
        // Set to true only after Parlay has accepted the request. From then on the finally block
        // must disconnect the callback for this assignment ID, even after a timeout or an error.
        boolean cleanupCallback = false; // Flag to ensure that caller is disconnected properly. 
        ServiceException svcEx = null;
        
        String methodName = "reqestParlayLocation (Camel)";
        LocationCamelCallback cbEJB = null;
        
        entering(methodName);
		
		try {
            // A new EJB instance is obtained for each call to the service.
            trace(methodName, "JNDI lookup for: ejb/com/ibm/mds/loc/mapp/parlay/LocationCamelCallbackHome");
            LocationCamelCallbackHome cbHome = (LocationCamelCallbackHome) RuntimeFactory.getJndiObjectByName("ejb/com/ibm/mds/loc/mapp/parlay/LocationCamelCallbackHome");
            if (cbHome == null) {
                String errorDesc = FaultUtil.SOAM4014E("ejb/com/ibm/mds/loc/mapp/parlay/LocationCamelCallbackHome", mdsContext);
                throw createServiceException("SVC0001", new String[] { errorDesc });
            }
            cbEJB = cbHome.create();
            
            // Will send faulty pointer if cbEJB is null
            if (cbEJB == null) {
                String errorDesc = FaultUtil.SOAM4014E("ejb/com/ibm/mds/loc/mapp/parlay/LocationCamelCallbackHome", mdsContext);
                throw createServiceException("SVC0001", new String[] { errorDesc });
            }

            // Send location request to Parlay
            assignmentID = parlayULC.locationReportReq(cbEJB, tpas);
            cleanupCallback = true; // success in locationReportReq means we must clean up too!
            // Stored as a string before the wait, so the caller's usage map holds the ID even when
            // the wait times out or fails.
            usageInfo.put("ASSIGNMENT_ID", ""+assignmentID);

            trace(methodName, "requestParlayLocation: assignmentId = " + assignmentID);

            // Obtain SyncObject and wait for result
			SyncObject sync = SyncObject.get(assignmentID, getApplicationID());
			TerminalLocationParlayMBean  mbean = TerminalLocationParlayMBean.getInstance();
            // The MBean value is in seconds and is converted here; for example, 30 becomes 30000,
            // and the SOAM4302E message divides it back to 30.
            int timeout = mbean.getResponseTimeout() * 1000;
            trace(methodName, "getResult() with timeout = " + timeout);
			resultObj = sync.getResult(timeout);
            trace(methodName, "result = " + resultObj);

            // A null result after the wait, or any object that is not a DataMapper, is treated as
            // a timeout and reported as SVC0001.
            if (resultObj == null || !(resultObj instanceof DataMapper)) {
                String errorDesc = FaultUtil.SOAM4302E("IpUserLocationCamel.locationReportReq", assignmentID, timeout/1000, mdsContext);
                throw createServiceException("SVC0001", new String[] { errorDesc });
            }
        } catch (Exception e) {
            // Every failure, including the ServiceExceptions thrown above, goes through
            // wrapException. For an unknown exception type that call throws a RuntimeException,
            // which leaves this method after the finally block and reaches the retry loop.
            svcEx = wrapException(e, mdsContext);
        } finally {
            trace(methodName, "cleanupCallback=" + cleanupCallback);
            if (cleanupCallback) {
                try {
                    // A failed disconnect is only logged, so it cannot replace the result or the
                    // error already set.
                    ParlayCallbackManager.disconnectCallbackWithID(parlayULC, assignmentID);                            
                } catch (Exception e) {
                    FaultUtil.SOAM4013E("parlay callback", e, mdsContext);                
                }
            }
        	exiting(methodName);
        }

        trace(methodName, "apiUsed["+ "locationReportReq" +"] assignmentID[" + assignmentID + "]");

        // If an error occurred, svcEx holds the corresponding exception;
        // return it wrapped in a DataMapper.
        if (svcEx != null) {
            // Errors are returned inside a DataMapper instead of being thrown, so callers must
            // check isError.
            resultObj = new DataMapper(svcEx);
        }
            
        // The cast holds because resultObj is either the checked DataMapper, null, or the error
        // wrapper set just above.
        return (DataMapper) resultObj;
    }

    /**
     * Encapsulates the Parlay API requestParlayLocation for the standard (non-Camel) parlay interface.
     */
    private DataMapper requestParlayLocation(IpUserLocation parlayUL, TpAddress[] tpas, TpLocationRequest locationRequest, 
    		boolean useExtendedLocation, MdsContext mdsContext, Map usageInfo) {
        Object resultObj = null;
        int assignmentID = 0;
        String methodName = "reqestParlayLocation";
        // Starts as the extended API name and is switched on the plain path. It feeds the
        // SOAM4302E text and the final trace.
        String apiUsed = "extendedLocationReportReq";
        LocationCallback cbEJB = null;
        boolean cleanupCallback = false; // Flag to ensure that caller is disconnected properly. 
        ServiceException svcEx = null;
        
        entering(methodName);
		
        try {
            // A new EJB instance is obtained for each call to the service.
            trace(methodName, "JNDI lookup for: ejb/com/ibm/mds/loc/mapp/parlay/LocationCallbackHome");
            LocationCallbackHome cbHome = (LocationCallbackHome) RuntimeFactory.getJndiObjectByName("ejb/com/ibm/mds/loc/mapp/parlay/LocationCallbackHome");
            if (cbHome == null) {
                String errorDesc = FaultUtil.SOAM4014E("ejb/com/ibm/mds/loc/mapp/parlay/LocationCallbackHome", mdsContext);
                throw createServiceException("SVC0001", new String[] { errorDesc });
            }
            cbEJB = cbHome.create();
            
            // Will send faulty pointer if cbEJB is null
            if (cbEJB == null) {
                String errorDesc = FaultUtil.SOAM4014E("ejb/com/ibm/mds/loc/mapp/parlay/LocationCallbackHome", mdsContext);
                throw createServiceException("SVC0001", new String[] { errorDesc });
            }

            // Send location request to Parlay
			TerminalLocationParlayMBean mbean = TerminalLocationParlayMBean.getInstance();
            int timeout = mbean.getResponseTimeout() * 1000;
            boolean isPolicyExceptionToBegenerated = false;
            
            // Only an extended request whose response indicator is P_M_USE_TIMER_VALUE overrides
            // the timeout. It then uses the request's timer value as is, without the factor of
            // 1000 applied to the MBean value, and marks a timeout as a policy fault.
            if (useExtendedLocation) {
            	// Only the extended location interface needs to check timer values
                if (locationRequest != null && locationRequest.getRequestedResponseTime() != null) {
                    if (TpLocationResponseIndicator.P_M_USE_TIMER_VALUE == locationRequest.getRequestedResponseTime().getResponseTime()) { 
                        isPolicyExceptionToBegenerated = true;
                        timeout = locationRequest.getRequestedResponseTime().getTimerValue();
                    }
                }
                assignmentID = parlayUL.extendedLocationReportReq(cbEJB, tpas, locationRequest);
            } else {
                apiUsed = "locationReportReq";
                assignmentID = parlayUL.locationReportReq(cbEJB, tpas);
            }
            // From here a disconnect is owed in the finally block, whichever API was used.
            cleanupCallback = true; // success in locationReportReq means we must clean up too!
            usageInfo.put("ASSIGNMENT_ID", ""+assignmentID);

            trace(methodName, "requestParlayLocation: assignmentId = " + assignmentID);

            // Obtain SyncObject and wait for result
			SyncObject sync = SyncObject.get(assignmentID, getApplicationID());
			
            trace(methodName, "getResult() with timeout = " + timeout);
			resultObj = sync.getResult(timeout);
            trace(methodName, "result = " + resultObj);

            if (resultObj == null || !(resultObj instanceof DataMapper)) {
                // The SOAM4302E message is always built and logged. In the policy case, only the
                // code "SOAM4302" goes into the POL0001 exception instead of this description.
                String errorDesc = FaultUtil.SOAM4302E("IpUserLocation." + apiUsed, assignmentID, timeout/1000, mdsContext);
                if (isPolicyExceptionToBegenerated) {
                    throw createServiceException("POL0001", new String[] {  "SOAM4302" });
                } else {
                    throw createServiceException("SVC0001", new String[] { errorDesc });
                }
            }
        } catch (Exception e) {
            // Both the SVC0001 and POL0001 exceptions thrown above pass through wrapException
            // unchanged.
            svcEx = wrapException(e, mdsContext);
        } finally {
            trace(methodName, "cleanupCallback=" + cleanupCallback);
            if (cleanupCallback) {
                try {
                    // A failed disconnect is only logged, so the outcome of the request is kept.
                    ParlayCallbackManager.disconnectCallbackWithID(parlayUL, assignmentID);                            
                } catch (Exception e) {
                    FaultUtil.SOAM4013E("parlay callback", e, mdsContext);                
                }
            }
        	exiting(methodName);
        }

        trace(methodName, "apiUsed["+ apiUsed +"] assignmentID[" + assignmentID + "]");

        // If an error occurred, svcEx holds the corresponding exception;
        // return it wrapped in a DataMapper.
        if (svcEx != null) {
            // On error, the caller receives a DataMapper whose isError reports the failure.
            resultObj = new DataMapper(svcEx);
        }
        
        return (DataMapper) resultObj;
    }
	/**
	 * Request the parlay location API with the data and mapper passed, and
	 * dispatch the call appropriately.
	 */
	public DataMapper requestParlayLocation(TpAddress [] tpas, TpLocationRequest locationRequest, 
			boolean useExtendedLocation, MdsContext mdsContext, Map usageInfo) throws ServiceException {
        String methodName = "requestParlayLocation";
    	entering(methodName);
		DataMapper mappedData = null;			
		RuntimeException rex = null; // Store the exception that was thrown. 
		// The service name and the Camel flag are read once per call, but getAutoRetry and
		// getRetryCount are read again on every pass of the loop.
		TerminalLocationParlayMBean  mbean = TerminalLocationParlayMBean.getInstance();
		String parlayServiceName = mbean.getParlayServiceName();
		boolean useCamel = mbean.getUseCamelInterface();
		String interfaceName = useCamel ? "IpUserLocationCamel" : "IpUserLocation";
		// Check for error, and if needed, resubmit query.
        try {
            trace(methodName, "using interface:" + interfaceName);

			// With auto-retry on and a retry count of N, up to N+1 attempts are made. For N = 2,
			// retryCount reaches 1, 2 and then 3, and the loop stops when 3 <= 2 fails.
			int retryCount = 0; // retryCount starts at 0 because there is always at least 1 try.
			do {
				// Cleared before each attempt, so only a RuntimeException from the last attempt is
				// reported; an earlier one is dropped if a later attempt returns.
				rex = null;
				try {
					if (useCamel) {
		        		IpUserLocationCamel pUserLoc = (IpUserLocationCamel) getManager(parlayServiceName);
		        		mappedData = requestParlayLocation(pUserLoc, tpas, mdsContext, usageInfo);
					} else {
		        		IpUserLocation pUserLoc = (IpUserLocation) getManager(parlayServiceName);
		        		mappedData = requestParlayLocation(pUserLoc, tpas, locationRequest, useExtendedLocation, mdsContext, usageInfo);
					}
					if (mappedData.isError()) {
			            trace(methodName, "attempt #" + retryCount +" to requestParlayLocation got an error");
					}
				} catch (RuntimeException re) {
					// The exception will be re-thrown if the "auto retries" are exhausted.
					rex = re;
				}
				// The loop ends when auto-retry is off, when the attempts are used up, or when an
				// attempt returns a DataMapper that is not an error.
				retryCount++;
			} while (mbean.getAutoRetry() && retryCount <= mbean.getRetryCount() && (rex != null || mappedData == null || mappedData.isError()));
			
        } finally {
    	    exiting(methodName);
		}
        
        // Bad parlay setup, means that an exception was thrown that's not declared. Most probably a
        // setup problem, so log a Service Exception.
        if (rex != null) {
            // Only a RuntimeException from the last attempt reaches this point. It is logged with
            // the service and interface names and thrown as a checked SVC0001 ServiceException.
            String errorDesc = FaultUtil.SOAM4308E(parlayServiceName, interfaceName, rex, mdsContext);
            throw createServiceException("SVC0001", new String[] { errorDesc });
        }
        
        // This may still be an error DataMapper from the last attempt, so callers must check
        // isError before using the data.
        return mappedData;
	}    
}
