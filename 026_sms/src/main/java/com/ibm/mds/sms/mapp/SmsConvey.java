/*
 * Answers two synchronous SMS queries, delivery status by request identifier and received messages
 * by registration identifier, by reading through the SmsDataAccess EJB and turning its rows into
 * DeliveryInformation or SmsMessage arrays. process first checks the JMX-controlled enabled flag,
 * then dispatches on the operation name. Failures along the way are raised as ServiceException and
 * also kept in globalServiceException. getUsageData later reads that field to add failure reason
 * and detail to the usage record, so it reports on the most recent process call made on the same
 * instance.
 */
package com.ibm.mds.sms.mapp;

import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.SyncNetworkMapper;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.sms.mapp.mbean.SmsMappMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.sms.DeliveryInformation;
import com.ibm.soa.parlayx21.sms.DeliveryStatus;
import com.ibm.soa.parlayx21.sms.SmsMessage;

import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.ejb.CreateException;
import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

public class SmsConvey extends SyncNetworkMapper
{

	/**
	 * Holds the ServiceException from the latest process call, or null when that call succeeded;
	 * process resets it at its start and getUsageData reads it, so it is per-instance state shared
	 * between the two calls.
	 */
	private ServiceException globalServiceException = null;

	/**
	 * Parameters[0] is cast to String and is the request identifier or the registration
	 * identifier, depending on the operation. An operation matching neither name passes the
	 * enabled check and returns a null response without error.
	 */
	@Override
	public Response process(String serviceID, String operation, Object[] parameters, MdsContext mdsContext) throws ServiceException, PolicyException {		

		final String FUNC_NAME = "process";
		entering(FUNC_NAME);
		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");

		
		// Check that the service has been enabled first. If not, return a
		// SERVICE_UNAVAILBLE fault

		globalServiceException = null;
		// A disabled service is recorded before rethrowing, so usage data for the rejected call
		// still carries the SOAM code.
		try
		{
			checkServiceEnabled(mdsContext);
		}
		catch (ServiceException e)
		{
			globalServiceException = e;
			throw e;
		}

		
		Response response = null;
		
		ArrayList results=null;
		DeliveryInformation[] deliveryInformationArray = null;

		if ("getSmsDeliveryStatus".equals(operation))
		{
			globalServiceException = null;
			// Find Transaction status from DB using delivery id
			try
			{
				// Each row is an ArrayList whose element 0 is the address string and element 1 an
				// Integer status code, as read in the loop below.
				results = getSmsDataAccessHome().create().findTransactionStatus((String) parameters[0]);
			}
			catch (RemoteException e)
			{
				error(FUNC_NAME,"RemoteException when calling findTransactionStatus with transactionID: "+ (String)parameters[0]);
				e.printStackTrace();
				globalServiceException = createServiceException("SVC0001", new String[] { e.getMessage() });
				throw globalServiceException;
			}
			catch (CreateException e)
			{
				error(FUNC_NAME,"CreateException when calling findTransactionStatus with transactionID: "+ (String)parameters[0]);
				e.printStackTrace();
				globalServiceException = createServiceException("SVC0001", new String[] { e.getMessage() });
				throw globalServiceException;
			}
			catch (ServiceException e)
			{
				globalServiceException = e;
				throw e;
			}

			ServiceException serviceEx = null;

			// No rows means the identifier is unknown; this becomes SVC0002 with
			// "requestIdentifier" as its variable.
			if (results.size() <= 0)
			{
				// SOAM1528: 
				// The request identifier does not exist for the given account.
				faultAlarm("SOAM1528", "PX21_SMS_Parlay", mdsContext);

				serviceEx = createServiceException("SVC0002",
						new String[] { "requestIdentifier"} );
				
				// Error 1528
				globalServiceException = serviceEx;
				throw serviceEx;
			}				    

			deliveryInformationArray = new DeliveryInformation[results.size()];
			for (int x = 0; x < results.size(); x++)
			{

				DeliveryInformation deliverInfo = new DeliveryInformation();
				ArrayList status = (ArrayList) results.get(x);
				URI uri = URI.create((String)status.get(0));
				deliverInfo.setAddress(uri);
				// An unmapped status code throws from getDeliveryStatus, so one bad row fails the
				// whole request rather than being skipped.
				DeliveryStatus deliveryStatus = getDeliveryStatus((Integer)status.get(1), mdsContext);
				deliverInfo.setDeliveryStatus(deliveryStatus);
				deliveryInformationArray[x] = deliverInfo;
				trace(FUNC_NAME, " here is the destingation "+status.get(0)+ " -- and status "+status.get(1));				

			}

			// Create response object
			response = new Response(deliveryInformationArray);

			
		}
		else if ("getReceivedSms".equals(operation))
		{
			globalServiceException = null;
			// Starts as a zero-length array so that a null result list yields an empty response
			// instead of a null payload.
			SmsMessage[] smsMessageArray = new SmsMessage[0];

			ServiceException serviceEx = null;

			try
			{
				// checkCorrelator returns a count: 0 rejects the identifier as invalid and 99 is
				// turned into SVC0001 carrying "SOAM1599"; any other value lets the read go ahead.
				int numberOfRegistrationIDFound = getSmsDataAccessHome()
						.create().checkCorrelator((String) parameters[0],
								serviceID, mdsContext.getRequesterID());

				if (numberOfRegistrationIDFound == 0)
				{
					// SOAM1561: 
					// The subscription identifier given in the request is invalid.
					faultAlarm("SOAM1561", "PX21_SMS_Parlay", mdsContext);

					serviceEx = createServiceException("SVC0002",
							new String[] { "registrationIdentifier" });
					globalServiceException = serviceEx;
					throw serviceEx;
				}
				else if (numberOfRegistrationIDFound==99)
				{
					serviceEx = createServiceException("SVC0001", new String[] { "SOAM1599" });
					globalServiceException= serviceEx;
					throw serviceEx;
				}
			}
			catch (RemoteException e)
			{
				// These failures become SVC0001 carrying the exception message.
				globalServiceException = createServiceException("SVC0001", new String[] { e.getMessage() });
				throw globalServiceException;
			}
			catch (CreateException e)
			{
				globalServiceException = createServiceException("SVC0001", new String[] { e.getMessage() });
				throw globalServiceException;
			}

			try
			{
				// Find status from DB using correlator
				ArrayList resultList = getSmsDataAccessHome().create().getReceiveMessages((String) parameters[0], serviceID, getRequesterID(mdsContext));
				if (resultList != null)
				{
					Iterator it = resultList.iterator();
					ArrayList objectList;
					SmsMessage smsMessage = null;
					smsMessageArray = new SmsMessage[resultList.size()];

					int arrayIndex = 0;
					while (it.hasNext())
					{
						objectList = (ArrayList) it.next();
						// buildSmsMessage throws ServiceException on a bad address, which the
						// catch below records in globalServiceException.
						smsMessage = buildSmsMessage(objectList, mdsContext);
						trace(FUNC_NAME, "adding message "+smsMessage.getMessage());
						smsMessageArray[arrayIndex] = smsMessage;
						arrayIndex++;
					}
				}
			}
			catch (RemoteException e)
			{
				error(FUNC_NAME,"RemoteException when calling getReceiveMessages with correlator: "+ (String)parameters[0] +
								" service: " + serviceID +
								" requesterID: " + getRequesterID(mdsContext));
				e.printStackTrace();
				globalServiceException = createServiceException("SVC0001", new String[] { e.getMessage() });
				throw globalServiceException;
			}
			catch (ServiceException e)
			{
				globalServiceException = e;
				throw e;
			}
			catch (CreateException e)
			{
				error(FUNC_NAME,"CreateException when calling getReceiveMessages with correlator: "+ (String)parameters[0] +
						" service: " + serviceID +
						" requesterID: " + getRequesterID(mdsContext));
				e.printStackTrace();
				globalServiceException = createServiceException("SVC0001", new String[] { e.getMessage() });
				throw globalServiceException;
			}

			// Create response object
			response = new Response(smsMessageArray);
		}
		
		exiting(FUNC_NAME);
		return response;
	}

	/**
	 * Builds the failure part of a usage record. For a ServiceException or PolicyException it
	 * stores the message id as FAILURE_REASON and the text with its %n placeholders filled from
	 * the variables as FAILURE_DETAIL; other exceptions give only ERROR_TYPE from toString. A null
	 * text leaves FAILURE_DETAIL null.
	 */
	protected static Map getUsageDataFromException(Exception e) {
		HashMap result = new HashMap(4);
		String [] vars = null;

		if (e instanceof com.ibm.soa.parlayx21.common.ServiceException) {
			com.ibm.soa.parlayx21.common.ServiceException se = 
				(com.ibm.soa.parlayx21.common.ServiceException)e;
			result.put("FAILURE_REASON", se.getMessageId());
			vars = se.getVariables();
			String message = se.getText();
			if (null != message) {
				// Replaces from the highest index down so "%10" is handled before "%1"; going
				// upward with ten variables would turn "%10" into variable 1 followed by "0".
				for (int x = vars.length; x >= 1; x--) {
					message = message.replace("%" + x, vars[x - 1]);
				}
			}
			result.put("FAILURE_DETAIL", message);
		}
		else if (e instanceof com.ibm.soa.parlayx21.common.PolicyException) {
			com.ibm.soa.parlayx21.common.PolicyException pe = 
				(com.ibm.soa.parlayx21.common.PolicyException)e;
			result.put("FAILURE_REASON", pe.getMessageId());
			vars = pe.getVariables();
			String message = pe.getText();
			if (null != message) {
				for (int x = vars.length; x >= 1; x--) {
					message = message.replace("%" + x, vars[x - 1]);
				}
			}
			result.put("FAILURE_DETAIL", message);
		}
		else {
			result.put("ERROR_TYPE", e.toString());
		}
		return result;
	}

	/**
	 * The single-target form is not used for this service: it logs, raises SOAM0006 and returns
	 * null.
	 */
	@Override
	public HashMap getUsageData(String serviceID, String operation, TargetInformation targetInformation, Object [] params, MdsContext mdsContext)
	{
		final String FUNC_NAME = "getUsageData";
		
		error(FUNC_NAME, "getUsageData() method for service " + serviceID + ", operation " + operation + " (single target) not implemented because it didn't expect to get called.");
		faultAlarm("SOAM0006", serviceID, mdsContext);
		return null;
	}
	
	/**
	 * Combines any failure recorded by the preceding process call with the identifier from
	 * params[0], keyed by operation. For example, after getSmsDeliveryStatus fails with SVC0002,
	 * the map holds FAILURE_REASON, FAILURE_DETAIL and REQUEST_IDENTIFIER.
	 */
	@Override
	public HashMap getUsageData(String serviceID, String operation, Object[] params, MdsContext mdsContext)
	{
		final String FUNC_NAME = "getUsageData";
		
		entering(FUNC_NAME);
		
		String parameter = (String)params[0];
		trace(FUNC_NAME,"parameter = "+parameter);
		HashMap result = new HashMap();
		if (globalServiceException!=null)
		{
			result.putAll(getUsageDataFromException(globalServiceException));
		}
		if ("getSmsDeliveryStatus".equals(operation))
		{
			result.put("REQUEST_IDENTIFIER", parameter);
		}
		else if ("getReceivedSms".equals(operation))
		{
			result.put("REGISTRATION_IDENTIFIER", parameter);
		}
		else {
			error(FUNC_NAME,"Unexpected operation "+operation);
			faultAlarm("SOAM1555", "PX21_SMS_Parlay", mdsContext);
		}
		
		return result;
	}


	/**
	 * Maps database status codes 0 to 5 to DeliveryStatus values by name; for example 3 gives
	 * DeliveredToNetwork. Any other code raises the SOAM1529 alarm, is recorded in
	 * globalServiceException and throws SVC0001.
	 */
	private DeliveryStatus getDeliveryStatus(Integer val, MdsContext mdsContext) throws ServiceException
	{
		final String FUNC_NAME = "getDeliveryStatus";

		 entering(FUNC_NAME);
		 trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");

		 int status = val.intValue();

		 DeliveryStatus deliveryStatus = null;

		 trace(FUNC_NAME, "status value is "+String.valueOf(status));

		 switch (status)
		 {
		 	case 0:  deliveryStatus = DeliveryStatus.fromString("DeliveredToTerminal");
		 			 break;
		 	case 1:  deliveryStatus = DeliveryStatus.fromString("DeliveryImpossible");
		 			 break;
		 	case 2:  deliveryStatus = DeliveryStatus.fromString("DeliveryNotificationNotSupported");
		 			 break;
		 	case 3:  deliveryStatus = DeliveryStatus.fromString("DeliveredToNetwork");
		 			 break;
		 	case 4:  deliveryStatus = DeliveryStatus.fromString("DeliveryUncertain");
		 			 break;
		 	case 5:  deliveryStatus = DeliveryStatus.fromString("MessageWaiting");
		 			 break;
		 	default: // SOAM1529: 
		 			 // An unknown delivery status has been received from the SMSC.
		 			 faultAlarm("SOAM1529", "PX21_SMS_Parlay", mdsContext);

		 	         globalServiceException = createServiceException("SVC0001", new String[] { "SOAM1529" });
		 	         throw globalServiceException;
		 }
		
		 trace(FUNC_NAME, "deliverStatus is "+deliveryStatus.toString());
		 return deliveryStatus;

	}

	/**
	 * A null requester ID is only logged as SOAM1530 and returned as null; callers receive no
	 * exception from here.
	 */
	public String getRequesterID(MdsContext mdsContext)
	{
		final String FUNC_NAME = "getRequesterID";

		 trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");

		 entering(FUNC_NAME);

		 String requesterID = mdsContext.getRequesterID();

		 if (requesterID==null)
		 {
			 trace(FUNC_NAME, "RequesterID is null in MDS Context.");
			 error(FUNC_NAME, "SOAM1530");
		 }

		 exiting(FUNC_NAME);
		 return requesterID;
	}
	
	/**
	 * Fills the message from the row by position: element 1 is the service activation number URI,
	 * 2 the sender URI, 3 the message text and 4 a Date.
	 */
	private SmsMessage buildSmsMessage(ArrayList objectList, MdsContext mdsContext) throws ServiceException
	{


		final String FUNC_NAME = "getSmsDataAccessHome";

		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");
		
		entering(FUNC_NAME);
		SmsMessage smsMessage = new SmsMessage();

		Iterator it = objectList.iterator();
		int i = 1;
		while (it.hasNext())
		{
			switch (i)
			{
			
			// A string that is not a valid URI raises the SOAM1527 alarm and becomes SVC0001; this
			// exception is not stored in globalServiceException here, the caller does that.
			case 1: try
					{
						smsMessage.setSmsServiceActivationNumber(new URI(
								(String) it.next()));
					}
					catch (URISyntaxException e)
					{

						// SOAM1527: 
						// The given address is not a valid URI
						faultAlarm("SOAM1527", "PX21_SMS_Parlay", mdsContext);

						e.printStackTrace();
						throw createServiceException("SVC0001", new String[] { "SOAM1527" });
					}
					break;
			case 2: 
					try
					{
						smsMessage.setSenderAddress(new URI(
								(String) it.next()));
					}
					catch (URISyntaxException e)
					{
						// SOAM1527: 
						// The given address is not a valid URI
						faultAlarm("SOAM1527", "PX21_SMS_Parlay", mdsContext);
						e.printStackTrace();
						throw createServiceException("SVC0001", new String[] { "SOAM1527" });
					}
					break;
			case 3: smsMessage.setMessage((String) it.next());
					break;
			case 4: 
				{
					// The Date from the row is wrapped in a Calendar built for the default locale,
					// since SmsMessage takes a Calendar.
					Calendar calendar = Calendar.getInstance(Locale.getDefault());
					calendar.setTime((Date) it.next());
					smsMessage.setDateTime(calendar);
					break;
				}
			default:
			}

			i++;
		}

		exiting(FUNC_NAME);
		return smsMessage;
	}


	/**
	 * Looks the home up by the "ejb/SmsDataAccess" reference on every call; callers then call
	 * create() on it for each database operation.
	 */
	private SmsDataAccessHome getSmsDataAccessHome() {


		final String FUNC_NAME = "getSmsDataAccessHome";
		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");
		entering(FUNC_NAME);
		
		SmsDataAccessHome home;
		exiting(FUNC_NAME);
		home = (SmsDataAccessHome) RuntimeFactory.getEJBHomeByReference("ejb/SmsDataAccess", SmsDataAccessHome.class);		

  		return home;
	}

	/**
	 * Reads the "ServiceEnabled" MBean attribute as a String and passes only when Boolean.valueOf
	 * gives true, that is for "true" in any letter case. Failures to read the attribute are
	 * reported as distinct SOAM codes, each thrown as SVC0001.
	 */
	private void checkServiceEnabled(MdsContext mdsContext) throws ServiceException
	{
		final String FUNC_NAME = "checkServiceEnabled";
		trace(FUNC_NAME, "Class: "+this.getClass().getName()+"'s "+FUNC_NAME+" method");
		entering(FUNC_NAME);
		
		// SOAM1559:
		// This SMS service has been disabled via the JMX console.
		
		SmsMappMBean smsMappMBean = null;

		smsMappMBean = SmsMappMBean.getInstance();

		// Make sure service is enabled before continuing
		try
		{
			// lookup attribute
			String mbeanValue = (String) smsMappMBean.getAttribute("ServiceEnabled");

			// check attribute value
			boolean serviceEnabled = Boolean.valueOf(mbeanValue).booleanValue();

			// If service is not enabled ...
			if (!serviceEnabled)
			{
				// mark service as disabled
				SyncNetworkMapper.SMSserviceEnabled = false;

				// Error 1559
				faultAlarm("SOAM1559", "PX21_SMS_Parlay", mdsContext);
				// Reached for any other value, such as "yes" or null; the static SMSserviceEnabled
				// flag has just been set false, and nothing in this method sets it back to true.
				throw createServiceException("SVC0001", new String[] { "SOAM1559" });
			}
		}
		catch (AttributeNotFoundException e)
		{
 
			// Error 1802
			faultAlarm("SOAM1802", "PX21_SMS_Parlay", mdsContext);
			// Each MBean access failure gets its own SOAM code so an operator can tell a missing
			// attribute from an MBean or reflection error.
			throw createServiceException("SVC0001", new String[] { "SOAM1802" });
		}
		catch (MBeanException e)
		{
			// Error 1803
			faultAlarm("SOAM1803", "PX21_SMS_Parlay", mdsContext);
			throw createServiceException("SVC0001", new String[] { "SOAM1803" });
		}
		catch (ReflectionException e)
		{
			// Error 1804
			faultAlarm("SOAM1804", "PX21_SMS_Parlay", mdsContext);
			throw createServiceException("SVC0001", new String[] { "SOAM1804" });
		}
		
		// exit method
		exiting(FUNC_NAME);
	}
}
