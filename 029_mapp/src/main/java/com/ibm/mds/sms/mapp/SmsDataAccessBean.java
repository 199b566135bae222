/*
 * Stores and updates the SMS data behind outbound sends, inbound messages, notification
 * registrations and saved network session objects, using four local entity homes, and sends Parlay
 * X delivery-receipt and message-reception notifications. An outbound send creates one send-data
 * row per destination. Later network callbacks find those rows by element, network or assignment
 * id, update status and expiry, and notify the registered endpoint when a status is final. Inbound
 * messages are matched to unexpired receive registrations by destination or assignment and by
 * first word, then stored and pushed to the endpoint. Most database steps run in retry loops that
 * repeat only on stale connections, and expiry comes from retain-time minutes kept in each row's
 * comma-separated attributes string.
 */
package com.ibm.mds.sms.mapp;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsNetworkMapperMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.clients.PxNotifyClient;
import com.ibm.soa.common.clients.PxNotifyFactory;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.sms.DeliveryInformation;
import com.ibm.soa.parlayx21.sms.DeliveryStatus;
import com.ibm.soa.parlayx21.sms.SmsMessage;
import com.ibm.soa.sp.pxnotify.DeliveryMethod;
import com.ibm.soa.sp.pxnotify.InvocationException;
import com.ibm.soa.sp.pxnotify.SPNotificationExtension;
import com.ibm.websphere.ce.cm.StaleConnectionException;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerException;

import java.io.Serializable;
import java.net.URI;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Retry counters and lookups live in locals. Instance state is only the cached homes, the data
 * source and the session context. The static lock list, the server name and the delay cache are
 * shared by all instances.
 */
public class SmsDataAccessBean extends UtilityObject implements SessionBean {
	private static final long serialVersionUID = -2980306844932948044L;
	/**
	 * Each home is looked up by its getter on first use and then kept. Being transient, a home is
	 * left out of serialized state, and a null after deserialization only causes a new lookup.
	 */
	private transient SmsSendDataLocalHome sendHome = null;
	private transient SmsReceiveDataLocalHome receiveHome = null;
	private transient SmsNotificationDataLocalHome notificationHome = null;
	private transient SmsObjectDataLocalHome objectDataHome = null;
	/**
	 * Filled lazily by getDataSource and used only by getNewAssignmentID for its direct JDBC query
	 * on the assignment sequence.
	 */
	private transient DataSource imsDS = null;
	
	/**
	 * Default retain time in minutes, 720*60 = 43200, used when no policy or attribute supplies
	 * one. getExpiredTime multiplies minutes by 60000, so this default puts expiry 2,592,000,000
	 * ms after the start time.
	 */
	private static long DEFAULT_RETAIN_TIME = (long) (720*60);// in minutes
	/**
	 * Shared bound for the polling loops that wait for rows to appear, for the not-found counters
	 * in updateStatusNdoNotify and getNremoveSessionObject, and for the duplicate message id
	 * attempts in _createReceiveNdoNotify.
	 */
	private static int RETRIES = 10;
	/**
	 * Base pause used by getDelayTime, which multiplies it by a factor from 1 to 5.
	 */
	private static int DEFAULT_DELAY_TIME = 200;   // in milliseconds
	/**
	 * Caches the RETRY_DELAY_TIME environment entry. -1 means it has not been read yet, 0 means it
	 * was absent so the default applies, and a positive value replaces the default. Because the
	 * field is static, the entry is read once for all instances.
	 */
	private static int ENV_DELAY_TIME = -1;   // in milliseconds

	/**
	 * Limit on stale-connection retries. Loops stop when their counter exceeds it, so a step that
	 * fails stale every time runs up to 1001 times. These retries have no sleep between them.
	 */
	public static final int STALERETRIES = 1000;
	/**
	 * Keys are written as key=value into the comma-separated attributes column and read back with
	 * startsWith. A key therefore must not be a prefix of another key in the same string.
	 */
	public static final String RETAIN_TIME_KEY = "StatusRetainTime";
	public static final String RECEIVED_RETAIN_TIME_KEY = "ReceivedRetainTime";
	public static final String SMS_COMMON_SERVICE = "SMS Common Service";
	public static final String TARGET_SCHEME_KEY = "TargetScheme";
	
	// Confirm Delivery
	private static boolean DEFAULT_CONFIRM_DELIVERY = false;
	public static final String SMS_CONFIRM_DELIVERY_KEY = "ConfirmDelivery";

	/**
	 * Written by createSendData and read back by getOperationName to name usage records.
	 * getOperationName falls back to sendSms when the key is absent.
	 */
	public static final String OPERATION_NAME_KEY = "Operation";
	
	/*
	 *  Status values
	 */
	public static final int DeliveredToTerminal = 0;
	/**
	 * These codes index DeliveryStatuses, and lower values count as more final. updateStatus
	 * stamps deliverytime only below DeliveredToNetwork. notifyStatus expires a registration once
	 * every destination is at 2 or less.
	 */
	public static final int DeliveryImpossible = 1;
	public static final int DeliveryNotificationNotSupported = 2;
	public static final int DeliveredToNetwork = 3;
	public static final int DeliveryUncertain = 4;
	public static final int MessageWaiting = 5;
	
	/**
	 * The order must match the int constants above, because getDeliveryStatus uses the code
	 * directly as the array index.
	 */
	public static final DeliveryStatus [] DeliveryStatuses = {
		DeliveryStatus.DeliveredToTerminal,
		DeliveryStatus.DeliveryImpossible,
		DeliveryStatus.DeliveryNotificationNotSupported,
		DeliveryStatus.DeliveredToNetwork,
		DeliveryStatus.DeliveryUncertain,
		DeliveryStatus.MessageWaiting
	};
	/**
	 * Set by the container through setSessionContext. Nothing else in the class reads it besides
	 * the getter.
	 */
	private transient SessionContext mySessionCtx;
	
    public SessionContext getSessionContext()
    {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * Nothing is prepared here. Homes and the data source are resolved only when a method first
     * needs them.
     */
    public void ejbCreate() throws CreateException {
       
    }


    public void ejbActivate() {

    }

    public void ejbPassivate() {

    }

    public void ejbRemove() {

    }

	/**
	 * Resolves the local home through RuntimeFactory by its ejb reference on the first call and
	 * caches it in the instance. The other three home getters follow the same pattern.
	 */
	private SmsSendDataLocalHome getSmsSendDataHome() {
		if (sendHome == null) {
			sendHome = (SmsSendDataLocalHome)RuntimeFactory.getEJBHomeByReference("ejb/SmsSendData", SmsSendDataLocalHome.class);
		}
		return sendHome;
	}
	
	private SmsReceiveDataLocalHome getSmsReceiveDataHome() {
		if (receiveHome == null) {
			receiveHome = (SmsReceiveDataLocalHome)RuntimeFactory.getEJBHomeByReference("ejb/SmsReceiveData", SmsReceiveDataLocalHome.class);
		}
		return receiveHome;
	}

	private SmsNotificationDataLocalHome getSmsNotificationDataHome() {
		if (notificationHome == null) {
			notificationHome = (SmsNotificationDataLocalHome)RuntimeFactory.getEJBHomeByReference("ejb/SmsNotificationData", 
					SmsNotificationDataLocalHome.class);
		}
		return notificationHome;
	}

	private SmsObjectDataLocalHome getSmsObjectDataHome() {
		if (objectDataHome == null) {
			objectDataHome = (SmsObjectDataLocalHome)RuntimeFactory.getEJBHomeByReference("ejb/SmsObjectData", 
					SmsObjectDataLocalHome.class);
		}
		return objectDataHome;
	}

	
	
	/**
	 * This method creates a send data record for the transactionid and the destination
	 * 
	 * @param transactionid
	 * @param destinations
	 * @param requester
	 * @param service
	 * @param mdsContext
	 * @throws ServiceException
	 */
	public int createSendData(String transactionid, Integer segmentnumber,
			String charging, int messagelength, 
			String [] destinations, 
			String requester,String service,
			String correlator,
			int deliverystatus, MdsContext mdsContext, boolean confirmDelivery, String operation) throws ServiceException {
		// Delegates with assignment id 0. Rows created this way get their real assignment id later
		// from updateAssign2Network.
		return createSendData(transactionid, segmentnumber, charging, messagelength, destinations, requester, service,
				correlator, deliverystatus, mdsContext, confirmDelivery, operation, 0);
	}

	/**
	 * Creates the send data records with the assignment id of the network request.
	 */
	public int createSendData(String transactionid, Integer segmentnumber,
			String charging, int messagelength, 
			String [] destinations, 
			String requester,String service,
			String correlator,
			int deliverystatus, MdsContext mdsContext, boolean confirmDelivery, String operation, int assignmentid) throws ServiceException {
		String method = "createSendData";
		entering(method);
		int rows = 0;
		
		// Retain minutes come from the request's policy and fall back to 43200. Example: a policy
		// of 60 with now at 1,000,000 ms gives expiretime 1,000,000 + 60*60000 = 4,600,000 ms.
		long retainTime = getRetainTime(mdsContext);
		long now = new Date().getTime();
		Timestamp expiretime = getExpiredTime(retainTime, now);
		Timestamp createtime = new Timestamp(now);
		boolean confDel =  confirmDelivery;
		
		// The attributes column carries what later steps need, for example
		// StatusRetainTime=60,ConfirmDelivery=true,Operation=sendSms. getExpiredTime,
		// getConfDelivery and getOperationName parse these values back out.
		StringBuffer attributes = new StringBuffer();
		attributes.append(RETAIN_TIME_KEY).append('=').append(Long.toString(retainTime));
		attributes.append(',').append(SMS_CONFIRM_DELIVERY_KEY).append('=').append(Boolean.valueOf(confDel).booleanValue());
		attributes.append(',').append(OPERATION_NAME_KEY).append('=').append(operation);
		
		
		int retryCount = 0;
		boolean retry = true;
		// First pass: when a correlator is given, a delivery-status registration must already
		// exist under the same transaction id. The SOAM1519 ServiceException is caught by the
		// outer catch, and checkException rethrows it unchanged, so it reaches the caller. Only a
		// stale connection makes this loop repeat.
		while (retry) {
			try {
				if (correlator != null && correlator.trim().length() >0) {
					//
					//  do a find for a notification object
					//
					try {
						getSmsNotificationDataHome().findByTransactionid(transactionid);						
						retry = false;
					} catch (FinderException fe) {
						fe.printStackTrace();
						trace(method," No Notificaiton record found when creating record for correlator:"+correlator);
						throw createServiceException("SOAM1519", new String[]{correlator});
					}
					
				} else {
					retry = false;
				}
			} catch (Exception stale) {
				stale.printStackTrace();
				error(method, " create has problem, retry:"+retryCount);
				retryCount = checkException(stale, retryCount, "SOAM1502","SVC0001",mdsContext);								
			}
		}

		retryCount = 0;
		retry = true;
		// Second pass: creates one row per destination, all sharing the same create and expiry
		// times. A DuplicateKeyException becomes SOAM1504. A destination that is not valid URI
		// syntax throws URISyntaxException, which checkException wraps as SVC0001 with SOAM1502.
		while (retry) {
			try {
				try {
					for (int x=0;x<destinations.length;x++) {
						// attributes is not reset between destinations, so the row for the third
						// destination carries three TargetScheme entries.
						// getTargetSchemeFromAttributes keeps the last entry, which is that
						// destination's own scheme.
						attributes.append(',').append(SmsDataAccessBean.TARGET_SCHEME_KEY).append('=').append(new URI(destinations[x]).getScheme());
						SmsSendDataLocal newRow = getSmsSendDataHome().create(
							transactionid, 
							destinations[x], 
							segmentnumber, 
							createtime,
							expiretime, 
							null,
							null, 
							assignmentid, 
							null,
							charging,
							messagelength,
							requester,
							service,
							correlator,
							deliverystatus,
							attributes.toString());
						trace(method, " new record created for destination: "+destinations[x] +" with transactionid: "
									+newRow.getTransactionid()
									+" segmentnumber: "+segmentnumber);
						// rows counts the records created and is the return value. An empty
						// destinations array returns 0 without writing any send data.
						rows++;
					}
					retry = false;
				} catch (DuplicateKeyException dk) {
					dk.printStackTrace();
					trace(method, " found duplicate key when creating record:"+dk.toString());
					throw createServiceException("SOAM1504", new String [] { dk.toString() });
				}
			} catch (Exception stale) {
				stale.printStackTrace();
				error(method, " create has problem, retry:"+retryCount);
				retryCount = checkException(stale, retryCount, "SOAM1502","SVC0001",mdsContext);								
			}
		}
		
		exiting(method);
		return rows;
	}
	
	/**
	 * @param transactionid
	 * @return
	 * @throws ServiceException
	 */
	public ArrayList findTransactionStatus(String transactionid) throws ServiceException {
		// Returns one two-element list per run of consecutive rows with the same destination: the
		// destination, then the Integer status of the run's last row. Example: rows (a, seg 1, 3),
		// (a, seg 2, 0), (b, seg 1, 1) give [[a,0],[b,1]]. Runs are found by comparing each row
		// with the previous one, so there is one entry per destination only if the finder returns
		// rows grouped by destination.
		String method = "findTransactionStatus";
		ArrayList results = new ArrayList();

		int retryCount = 0;
		boolean retry = true;
		while (retry) {
			try {
				Collection senddatas = getSmsSendDataHome().findTransactionStatus(transactionid);
				int delStatus = -1;
				String destination = null;
				int cur_delStatus = -1;
				String cur_destination = null;
				boolean first = true;
				
				Iterator rows = senddatas.iterator();
				while (rows.hasNext()) {
					SmsSendDataLocal row = (SmsSendDataLocal) rows.next();
					cur_destination = row.getDestination();
					cur_delStatus = row.getDeliverystatus();
					int cur_segment = row.getSegmentnumber();
					trace(method, " looking at :"+cur_destination+":"+cur_segment+":"+cur_delStatus);

					if (first) {
						first = false;
					} else {
						// A change of destination closes the previous run, which is emitted with
						// the status of its last row.
						if (!cur_destination.equals(destination)) {
							trace(method, " this destination and status: "+destination+":"+delStatus);
							ArrayList out = new ArrayList();
							out.add(destination);
							out.add(new Integer(delStatus));
							results.add(out);
						}
					}
					delStatus = cur_delStatus;
					destination = cur_destination; 					
				}

				// If first is still true, the finder returned no rows and the empty list is
				// returned. Otherwise the final run was never emitted inside the loop and is added
				// here.
				if (first) {
					//
					// did not do any processing
					//
					trace(method," no destination and status found");
				} else {
					//
					//  need to create a last record for the last item
					//
					trace(method," the last destination and status: "+cur_destination+":"+cur_delStatus);
					ArrayList out = new ArrayList();
					out.add(cur_destination);
					out.add(new Integer(cur_delStatus));
					results.add(out);
					
				}

				retry = false;
			} catch (ObjectNotFoundException fe) {
				fe.printStackTrace();
				trace(method, " problem locating status:"+fe.toString());
				// A missing object ends the call with SOAM1505. Other failures go through the
				// transaction-id variant of checkException, which retries only stale connections.
				throw createServiceException("SOAM1505", new String [] { fe.toString() });
			} catch (Exception stale) {
				stale.printStackTrace();
				error(method, " problem locating status, retry:"+retryCount);
				retryCount = checkException(stale, retryCount, "SOAM1503","SVC0001",transactionid);								
			}
		}
		
		return results;
	}

	public int findNotificationAssignmentID(String correlator,String service, String requester) {
		// Returns the assignment id of the registration for this correlator, service and
		// requester. It returns -1 when the registration is not found or a lookup fails, and 99 on
		// a recognised persistence manager error.
		String method = "findNotificationAssignmentID";
		entering(method);

		int result = -1;
		
		int retryCount = 0;
		boolean retry = true;
		while (retry) {
			try {
				SmsNotificationDataLocal notifyData = getSmsNotificationDataHome().findByCorrelatorRequester(correlator,service,requester);
				
				result = notifyData.getAssignmentid();
				retry = false;
			} catch (FinderException fe) {
				fe.printStackTrace();
				trace(method, " not able to find the notification data for this correlator/service/requester :"+
						correlator+"/"+service+"/"+requester);
				// The second lookup leaves out the requester. It only separates a registration
				// held by another requester, which is logged, from no registration at all, which
				// raises SOAM1575. In both cases the result stays -1.
				try {
					SmsNotificationDataLocal notifyData = getSmsNotificationDataHome().findByCorrelatorService(correlator,service);
					String notRequester = notifyData.getRequester();
					error(method," Wrong requester accessing the notification record correlator/requester/badrequester:"+correlator+"/"+notRequester+"/"+requester);						
				} catch (FinderException fe2) {
					fe2.printStackTrace();					
					error(method, " not able to find the notification data for this correlator :"+correlator);
					faultAlarm("SOAM1575",service,getServerName(),"0000");
				}

				retry = false;
			} catch (Exception stale) {
				stale.printStackTrace();
				error(method, " problem in finding the notification data, retry:"+retryCount);				
				
				// Stale connections repeat the lookup at once. After STALERETRIES the loop ends
				// with -1 and SOAM1576.
				if (causedByStaleConnection(stale)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",service,getServerName(),"0000");
					} 

				}else if (causedByPersistenceManagerException(stale)) {
					retry = false;
					result=99;
					faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
							
				}	  			
				else {  
				
					retry = false;
					faultAlarm("SOAM1577",service,getServerName(),"0000");
				}
			}
		}
		
		exiting(method);
		return result;
	}

	public int updateAssign2Network(
			String transactionid, Integer segmentnumber, String [] destinations,
			String elementid, String networkid, int assignmentid, int initialDeliveryStatus, int newDeliveryStatus,
			Serializable sessionObject) {
		String method = "updateAssign2Network(sessionObject)";
		entering(method);
		
		// Status rows are updated first. The session object is stored only when at least one row
		// changed, so a call that matched nothing creates no object data row.
		int result = updateAssign2Network(transactionid, segmentnumber, destinations,
								elementid, networkid, assignmentid, initialDeliveryStatus, newDeliveryStatus);

		trace(method, " AssignmentID added for assignmentID:"+assignmentid);

		if (sessionObject != null && result>0) {
			
			boolean retry = true;
			int retryCount = 0;			
			while (retry) {
				try {
					long now = new Date().getTime();
				    Timestamp expiretime = null;
				    Timestamp createtime = new Timestamp(now);
	
				    // The object row is keyed by elementid and networkid parsed as Integer;
				    // getNremoveSessionObject looks it up with the same pair, using the session
				    // id. A non-numeric networkid throws NumberFormatException, which ends the
				    // loop with SOAM1577. getNremoveSessionObject reads the null expiretime as
				    // "not yet handed out".
				    getSmsObjectDataHome().create(elementid,
						    		new Integer(networkid),
						    		sessionObject,
						    		createtime,
						    		expiretime);
			
					trace(method, " added session object to the database for elementid:"+elementid+" networkid:"+networkid);				
					retry = false;
				} catch (CreateException ce) {
					ce.printStackTrace();
					error(method, " not able to create the record of the session object for this networkid :"+networkid);
					// A CreateException, including a duplicate key, is raised as SOAM1578 and is
					// not retried.
					faultAlarm("SOAM1578",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry = false;
				} catch (Exception stale) {
					stale.printStackTrace();
					error(method, " problem in creating the session object, retry:"+retryCount);					

					if (causedByStaleConnection(stale)) {
						retryCount++;
						if (retryCount > STALERETRIES) {
							retry = false;
							faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
						} 
					}else if (causedByPersistenceManagerException(stale)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
						retry = false;
						faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}			
		}
		
		exiting(method);
		return result;
	}

	public int updateAssign2Network(
			String transactionid, Integer segmentnumber, String [] destinations,
			String elementid, String networkid, int assignmentid, int initialDeliveryStatus, int newDeliveryStatus) {
		String method = "updateAssign2Network";
		entering(method);
		// Stays -1 only if the loop ends before any rows were fetched. Otherwise it counts updated
		// rows, and a FinderException gives 0.
		int result = -1;

		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
			
				ArrayList updateRows = new ArrayList();
				// Only rows that still have initialDeliveryStatus are gathered, destination by
				// destination. Rows already moved to another status are left alone, so repeating
				// the call updates nothing.
				for (int x=0;x<destinations.length;x++) {
					Collection onerow = getSmsSendDataHome().findByTrxidSegDestsStatus(transactionid, segmentnumber, destinations[x],initialDeliveryStatus);
					if (onerow != null)
						updateRows.addAll(onerow);
				}
				result = 0;
				
				trace(method, " able to get records "+updateRows.size()+"  for transaction:"+transactionid+" segment:"+segmentnumber);
				boolean notHaveExpire = true;
				Timestamp expiretime = null;
				Iterator uRows = updateRows.iterator();
				while (uRows.hasNext()) {
					SmsSendDataLocal row = (SmsSendDataLocal) uRows.next();
					//
					// modify the only the update items
					//
					if (notHaveExpire) {
						expiretime = getExpiredTime(row.getAttributes());
						notHaveExpire = false;
					}
					// Element, status, expiry, assignment and network id are set together. Later
					// lookups by element and assignment, or by network id, depend on these values.
					row.setElementid(elementid);
					row.setDeliverystatus(newDeliveryStatus);
					row.setExpiretime(expiretime);
					row.setAssignmentid(assignmentid);
					row.setNetworkid(networkid);
					result++;
					trace(method,"transaction-segment:"+transactionid+"-"+segmentnumber+" -- updated destination:"+row.getDestination()+" with elementid:"+elementid+" and assignmentid:"+assignmentid);
				}
				retry = false;
			} catch (FinderException fe) {
				fe.printStackTrace();
				result = 0;
				error(method," no records found to update");
				retry = false;
			} catch (Exception stale) {
				stale.printStackTrace();
				error(method, " a problem when trying to update status, retry:"+retryCount);

				if (causedByStaleConnection(stale)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {  
					if (causedByPersistenceManagerException(stale)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}

		exiting(method);
		return result;
	}

	public int updateStatus(
			String elementid, String sessionid, int assignmentid, int newDeliveryStatus) {
		// Finds rows by element, network session id and assignment, waiting for them to appear,
		// then sets the new status and a refreshed expiry. Returns the number of rows changed, 0
		// when none appear, and -1 when the loop fails before counting.
		String method = "updateStatus(elementid,sessionid,assignmentid,newDeliveryStatus)";
		entering(method);
		int result = -1;

		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection updateRows = null;
				// Polls up to RETRIES times and sleeps getDelayTime(x) after each empty result.
				// With the default base delay the sleeps are 200, 200, 400, 600, 800 and then 1000
				// five times, 7200 ms in all before the call gives up with an empty collection.
				for (int x=0;x<RETRIES;x++) {
					updateRows = getSmsSendDataHome().findByElementNetworkAssignment(elementid, sessionid, assignmentid);

					trace(method, " able to get"+updateRows.size()+" records  for elementid and assignmentid: "
							+elementid+" : "+assignmentid);
					if (updateRows.size()>0)
						break;
					
					// An InterruptedException from the sleep is not a stale connection. It ends
					// the call through the generic catch with SOAM1577 and a result of -1.
					Thread.sleep(getDelayTime(x));
				}
				
				if (updateRows.size()==0) {
					error(method, "Not able to find recods to update for elementid and assignmentid: "
							+elementid+" : "+assignmentid);
				}
				result = 0;
				boolean notHaveExpire = true;
				Timestamp expiretime = null;
				Iterator uRows = updateRows.iterator();
				while (uRows.hasNext()) {
					SmsSendDataLocal row = (SmsSendDataLocal) uRows.next();
					if (notHaveExpire) {
						expiretime = getExpiredTime(row.getAttributes());
						notHaveExpire = false;
					}
					row.setDeliverystatus(newDeliveryStatus);
					// Only statuses below DeliveredToNetwork, that is 0, 1 and 2, stamp a delivery
					// time. DeliveredToNetwork and higher codes change the status but keep the
					// existing time.
					if (newDeliveryStatus < DeliveredToNetwork) {
						row.setDeliverytime(new Timestamp(new Date().getTime()));
					}
					row.setExpiretime(expiretime);
					result++;
				}
				retry = false;
			} catch (FinderException fe) {
				fe.printStackTrace();
				result = 0;
				error(method," no records found to update");
				retry = false;
			} catch (Exception e) {
				e.printStackTrace();
				error(method, " a problem when trying to update status , retry:"+retryCount);
				
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {
					
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}

		exiting(method);
		return result;
	}

	public int updateStatus(
			String elementid, int assignmentid, int newDeliveryStatus) {
		String method = "updateStatus(elementid,assignmentid,newDeliveryStatus)";
		entering(method);
		// Same flow as the four-argument updateStatus, but matched on element and assignment only.
		// Here a FinderException is logged at trace level, not as an error.
		int result = -1;

		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection updateRows = null;
				for (int x=0;x<RETRIES;x++) {
					updateRows = getSmsSendDataHome().findByElementAssignment(elementid, assignmentid);
					trace(method, " able to get"+updateRows.size()+" records  for elementid and assignmentid: "
							+elementid+" : "+assignmentid);
					if (updateRows.size()>0)
						break;
					
					Thread.sleep(getDelayTime(x));
				}
				
				if (updateRows.size()==0) {
					error(method, "Not able to find recods to update for elementid and assignmentid: "
							+elementid+" : "+assignmentid);
				}
				result = 0;
				boolean notHaveExpire = true;
				Timestamp expiretime = null;
				Iterator uRows = updateRows.iterator();
				while (uRows.hasNext()) {
					SmsSendDataLocal row = (SmsSendDataLocal) uRows.next();
					if (notHaveExpire) {
						expiretime = getExpiredTime(row.getAttributes());
						notHaveExpire = false;
					}
					row.setDeliverystatus(newDeliveryStatus);
					if (newDeliveryStatus < DeliveredToNetwork) {
						row.setDeliverytime(new Timestamp(new Date().getTime()));
					}
					row.setExpiretime(expiretime);
					result++;
				}
				retry = false;
			} catch (FinderException fe) {
				fe.printStackTrace();
				result = 0;
				trace(method," no records found to update");
				retry = false;
			} catch (Exception e) {
				e.printStackTrace();
				error(method, " a problem when trying to update status , retry:"+retryCount);
				
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {
					
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}

		exiting(method);
		return result;
	}

	/**
	 * @param sessionid
	 * @param newDeliveryStatus
	 * @return
	 */
	public String terminateSession (
			String sessionid, int newDeliveryStatus) {
		//
		// see if the session had an object saved
		//
		String method = "terminateSession";
		entering(method);
		// Returned as is when no row carries this session id or the lookup fails.
		String transactionid = "0000";
		boolean haveInfo = false;
		int assignmentid = -1;
		String elementid = null;
		
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection updateRows = null;
				// The network session id is stored as networkid on send rows. The first row found
				// supplies the transaction, assignment and element ids.
				for (int x=0;x<RETRIES;x++) {
					updateRows = getSmsSendDataHome().findByNetworkId(sessionid);
					trace(method, " able to get "+updateRows.size()+" records  for sessionid "+sessionid);
					if (updateRows.size()>0)
						break;
					
					Thread.sleep(getDelayTime(x));
				}
	
				Iterator uRows = updateRows.iterator();
				while (uRows.hasNext()) {
					SmsSendDataLocal row = (SmsSendDataLocal) uRows.next();
					if (!haveInfo) {
						transactionid = row.getTransactionid();
						assignmentid = row.getAssignmentid();
						elementid = row.getElementid();
						haveInfo = true;
					}
				}
				retry = false;
			} catch (FinderException fe) {
				fe.printStackTrace();

				trace(method," no records found to terminate");
				retry = false;
			} catch (Exception e) {
				error(method, " a problem when trying to terminate , retry:"+retryCount);				
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}
		
		// Marks the saved session object without a status check. The object returned is not used
		// here, but once it is marked, later getNremoveSessionObject calls for the same element
		// and session get null.
		if (haveInfo) {
			getNremoveSessionObject(elementid,sessionid,assignmentid,false,0);
		}
		
		exiting(method);
		return transactionid;
	}

	/**
	 * @param elementid
	 * @param assignmentid
	 * @param networkid
	 * @return
	 */
	public int updateNetworkID (
			String elementid, int assignmentid, String networkid) {
		String method = "updateNetworkID";
		entering(method);
		
		// Copies the network id onto every send row of this element and assignment, polling for
		// rows the same way updateStatus does. Returns the count, 0 when no rows appear, and -1 on
		// an early failure.
		int result = -1;

		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection updateRows = null;
				for (int x=0;x<RETRIES;x++) {
					updateRows = getSmsSendDataHome().findByElementAssignment(elementid, assignmentid);
					trace(method, " able to get"+updateRows.size()+" records  for elementid and assignmentid: "
							+elementid+" : "+assignmentid);
					if (updateRows.size()>0) {
						trace(method, "Going to break-- able to get== "+updateRows.size());
						break;
					}
					
					Thread.sleep(getDelayTime(x));                   
				}
				
				if (updateRows.size()==0) {
					error(method, "Not able to find recods to update for elementid and assignmentid: "
							+elementid+" : "+assignmentid);
				}
				result = 0;
				boolean notHaveExpire = true;
				Timestamp expiretime = null;
				Iterator uRows = updateRows.iterator();
				while (uRows.hasNext()) {
					SmsSendDataLocal row = (SmsSendDataLocal) uRows.next();
					if (notHaveExpire) {
						expiretime = getExpiredTime(row.getAttributes());
						notHaveExpire = false;
					}
					row.setNetworkid(networkid);
					row.setExpiretime(expiretime);
					result++;
				}
				retry = false;
			} catch (FinderException fe) {
				result = 0;
				trace(method," no records found to update");
				retry = false;
			} catch (Exception e) {
				error(method, " a problem when trying to update networkid , retry:"+retryCount);				
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}

		exiting(method);
		return result;
	}

	/**
	 * @param transactionid
	 * @param segmentnumber
	 * @param destinations
	 * @param initialDeliveryStatus
	 * @param newDeliveryStatus
	 * @return
	 */
	public int updateNdoNotify(
			String transactionid, Integer segmentnumber, String [] destinations,
			int initialDeliveryStatus, int newDeliveryStatus) {
		String method = "updateNdoNotify";
		entering(method);
		
		// Updates every row of the transaction and segment that is still at initialDeliveryStatus.
		// When the first such row has a correlator, a delivery receipt is sent for each
		// destination the caller supplied.
		int result = -1;
		boolean notify = false;
		boolean look4notify = true;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection updateRows = 
					getSmsSendDataHome().findByTransactionSegmentAndStatus(transactionid, segmentnumber, initialDeliveryStatus);
				result = 0;
				
				trace(method, " able to get records for transaction: "+transactionid);
				boolean notHaveExpire = true;
				Timestamp expiretime = null;
				Iterator uRows = updateRows.iterator();
				while (uRows.hasNext()) {
					SmsSendDataLocal row = (SmsSendDataLocal) uRows.next();
						
					if (notHaveExpire) {
						expiretime = getExpiredTime(row.getAttributes());
						notHaveExpire = false;
					}
						
					row.setDeliverystatus(newDeliveryStatus);
					row.setExpiretime(expiretime);
					
					// Only the first row decides whether to notify. The destinations notified come
					// from the argument, not from the updated rows.
					if (look4notify) {
						String correlator = row.getCorrelator();
						if (correlator != null)
							notify = true;
						look4notify = false;				
					}
					result++;
				}
				retry = false;
			} catch (FinderException fe) {
				result = 0;
				error(method," no records found to update");
				retry = false;
			} catch (Exception e) {
				error(method, " a problem when trying to update status , retry:"+retryCount);			
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}
		
		// The notification runs after the update loop has finished, so a failed notification never
		// repeats the updates.
		if (notify) {
			notifyStatus(transactionid,destinations,newDeliveryStatus);
			
		}
	
		exiting(method);
		return result;

	}

	public int updateStatusNdoNotify( 
					String elementid, String networkid, int assignmentid, String destination, 
					int newDeliveryStatus, int finalDeliveryStatus) {
		String method = "updateStatusNdoNotify";
		entering(method);
		
		trace(method, " elementid:"+elementid+" neworkid "+networkid+" assignmentid:"+assignmentid+" destination:"+destination+" newDeliveryStatus:"+newDeliveryStatus);
		String transactionid = null;
		String notifyTransactionid = null;
		
		// 1 when the single matching row was updated. 0 when no row was found after RETRIES tries
		// or more than one matched. -1 when the loop ends on another failure.
		int result = -1;

		int count = 0;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				// Uses a single-object finder. ObjectNotFoundException means no row yet and is
				// retried after a sleep. Any other FinderException, logged as too many found, ends
				// the call with SOAM1579.
				SmsSendDataLocal updateRow = getSmsSendDataHome().
					findByElementNetworkAssignmentAndDestination(elementid, networkid, assignmentid, destination);
				trace(method, " able to get the record for networkid:"+networkid+" assignmentid: "+assignmentid);
				
				updateRow.setExpiretime(getExpiredTime(updateRow.getAttributes()));
				updateRow.setDeliverytime(new Timestamp(new Date().getTime()));
				updateRow.setDeliverystatus(newDeliveryStatus);
				result = 1;
				transactionid = updateRow.getTransactionid();				
				int segmentnumber = updateRow.getSegmentnumber();

				if (updateRow.getCorrelator() != null) {
					// Lower codes are more final, so a status at or below finalDeliveryStatus
					// triggers a receipt when the row has a correlator. Example with final 2:
					// status 0 notifies, status 3 does not.
					if (newDeliveryStatus <= finalDeliveryStatus) {
						trace(method," correlator is not null and status is final status");
						notifyTransactionid = transactionid;
						// For a segmented message, the first row found for the transaction and
						// destination decides. If that row is still above the final status, no
						// receipt is sent yet. Example: final 2, this segment now at 0, but the
						// row found first is at 3, so notifyTransactionid is cleared.
						if (segmentnumber > 0) {
							//
							//  check the sequence numbers of the transaction
							//
							int status = getTransSeqStatus(transactionid, destination);
							if (status > finalDeliveryStatus) {
								notifyTransactionid = null;
							}
						}

					}
				}
					
				retry = false;
			} catch (ObjectNotFoundException fe) {
				result = 0;
				error(method,"no records found  elementid:"+elementid
						+" networkid:"+networkid
						+" assignment:"+assignmentid
						+" destination:"+destination +" newDeliveryStatus:"+newDeliveryStatus);
				
				// count is separate from the stale retryCount. With RETRIES at 10 there are nine
				// sleeps, getDelayTime(1) to getDelayTime(9): 200+400+600+800+1000*5 = 7000 ms at
				// the default delay, before SOAM1579.
				count++;
				if (count==RETRIES) {
					error(method, " nothing found to update for destination:"+destination );
					faultAlarm("SOAM1579",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry = false;
				} else {
					try {
						Thread.sleep(getDelayTime(count));
					} catch (Exception ignored) {
						
					}
					trace(method,"--- going to retry count:"+count+
							"  elementid:"+elementid
							+" assignmentid:"+assignmentid
							+" destination:"+destination +" newDeliveryStatus:"+newDeliveryStatus);
				}					
				
			} catch (FinderException fe) {
				result = 0;
				error(method," too many found to update for destination:"+destination+" : "+fe.toString());
				faultAlarm("SOAM1579",SMS_COMMON_SERVICE,getServerName(),"0000");
				retry = false;
			} catch (Exception e) {
				error(method, " a problem when trying to update status , retry:"+retryCount);				
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}

		// The receipt is sent after the loop and covers only this destination.
		if (notifyTransactionid != null) {
			notifyStatus(notifyTransactionid,new String [] {destination},newDeliveryStatus);
		}
		
		exiting(method);
		return result;
	}		
		
	public int updateStatusNdoNotify( 
					String networkid, String destination, 
					int newDeliveryStatus, int finalDeliveryStatus) {
		String method = "updateStatusNdoNotify(networkid)";
		entering(method);
		
		String transactionid = null;
		String notifyTransactionid = null;
		
		// Updates every send row with this network id, and result becomes 1 once any row is
		// updated. notifyTransactionid ends with the value set by the last row that has a
		// correlator and a final status, after that row's segment check.
		int result = -1;

		int count = 0;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection rowsToUpdate = getSmsSendDataHome().findByNetworkId(networkid);
				rowsToUpdate.size();
				// Each pass sleeps getDelayTime(retryCount) and increments retryCount before it
				// looks at the rows. An empty collection leaves retry true, so the finder runs
				// again. When retryCount reaches RETRIES, the loop stops after the current pass.
				if (retryCount == RETRIES) {
					error(method, " nothing found to update for networkid: "+networkid );
					retry = false;
				} else {
					try {
						Thread.sleep(getDelayTime(retryCount));
						retryCount++;
					} catch (Exception ignored) {
						
					}
				}
					
				Iterator rowItr = rowsToUpdate.iterator();
				
				// keep retrying until at least one record has been updated
				while (rowItr.hasNext()) {
					SmsSendDataLocal updateRow = (SmsSendDataLocal) rowItr.next();
					trace(method, " able to get record for networkid: "+networkid);
					
					updateRow.setExpiretime(getExpiredTime(updateRow.getAttributes()));
					updateRow.setDeliverytime(new Timestamp(new Date().getTime()));
					updateRow.setDeliverystatus(newDeliveryStatus);
					result = 1;
					
					if (updateRow.getCorrelator() != null) {
						if (newDeliveryStatus <= finalDeliveryStatus) {
							trace(method," correlator is not null and status is final status");
							transactionid = updateRow.getTransactionid();				
							int segmentnumber = updateRow.getSegmentnumber();
							notifyTransactionid = transactionid;
							if (segmentnumber > 0) {
								//
								//  check the sequence numbers of the transaction
								//
								int status = getTransSeqStatus(transactionid, destination);
								if (status > finalDeliveryStatus) {
									notifyTransactionid = null;
								}
							}
						}
					}
					retry = false;
				}
			} catch (ObjectNotFoundException fe) {
				result = 0;
				error(method," nothing found to update for networkid: "+networkid);
				
				count++;
				if (count==RETRIES) {
					error(method, " nothing found to update for networkid: "+networkid );
					faultAlarm("SOAM1579",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry = false;
				} else {
					try {
						Thread.sleep(getDelayTime(count));
					} catch (Exception ignored) {
						
					}
					trace(method,"--- going to retry, count:"+count+
							"  networkid:"+networkid
							+" destination:"+destination +" newDeliveryStatus:"+newDeliveryStatus);
				}					
				
			} catch (FinderException fe) {
				result = 0;
				error(method," too many found to update for destination:"+destination+" : "+fe.toString());
				faultAlarm("SOAM1579",SMS_COMMON_SERVICE,getServerName(),"0000");
				retry = false;
			} catch (Exception e) {
				error(method, " a problem when trying to update status , retry:"+retryCount);				
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
					
				}
			}
		}

		if (notifyTransactionid != null) {
			notifyStatus(notifyTransactionid,new String [] {destination},newDeliveryStatus);
		}
		
		exiting(method);
		return result;
	}	
	
	
	/**
	 * @param transactionid
	 * @param destination
	 * @return
	 * @throws FinderException
	 */
	private int getTransSeqStatus(String transactionid, String destination) 
		throws FinderException {
		String method = "checkTransSeq";
		// 99 is returned when no row exists or a lookup fails. Callers compare the result with the
		// final status, and since 99 is above every status code it counts as not final and holds
		// back the receipt.
		int status = 99;  // unknown status
		
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection findRows = 
					getSmsSendDataHome().findByTransactionAndDestination(transactionid, destination);
				
				trace(method, " able to get records for transaction: "+transactionid);
				Iterator uRows = findRows.iterator();	
				//
				//  only the first record is used
				//
				if (uRows.hasNext()) {
					SmsSendDataLocal row = (SmsSendDataLocal) uRows.next();
					status = row.getDeliverystatus();
				}
				retry = false;
				
			} catch (FinderException fe2) {
				error(method," nothing found when looking for records by transaction and destination -- "+transactionid+":"+destination);
				faultAlarm("SOAM1580",SMS_COMMON_SERVICE,getServerName(),transactionid);
				retry = false;
			} catch (Exception e) {
				error(method, " a problem when looking for records by transaction and destination -- "+transactionid+":"+destination+", retry:"+retryCount);				
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}
		return status;
	}
	
	public int createReceiveNdoNotify(
			String message,
			String elementid, int assignmentid, String sender) {
				// Entry point for messages that arrive on a network assignment. The registration
				// is found by element and assignment id, and the destination comes from the
				// registration.
				return _createReceiveNdoNotify(message, null, sender, elementid, assignmentid);
	}
	
	public int createReceiveNdoNotify(
			String message,
			String destination, 
			String sender) {
				// Entry point for messages addressed to a destination. The registration is looked
				// up by destination, and no assignment is used.
				return _createReceiveNdoNotify(message, destination, sender, null, -1);
	}
	
	private int _createReceiveNdoNotify(
			String message,
			String destination, 
			String sender,
			String elementid,
			int assignmentid) {
		String method = "_createReceiveNdoNotify";
		entering(method);
		
		int result = -1;
		SmsNotificationDataLocal sndl = null;
		
		SmsNotificationDataLocal sndl_noCriteria = null;
		
		String firstword = null;
		String destinationNew = "";
		
		// A destination that contains a colon is searched as given. One without a colon gets the
		// prefix %:, so 5551234 is searched as %:5551234. A null destination skips this step, and
		// the assignment lookup is used instead.
		if(destination != null && destination.length()> 0) {
		    
		    if(destination.indexOf(':') > -1 ) {
			destinationNew = destination;
			trace(method,"destinationNew --" +  destinationNew);
		    } else {

			destinationNew = ("%:") + destination;
			 trace(method,"destinationNew --" +  destinationNew);
		    }
		    
		}
		 
		
		//
		//  get the first word
		//
		int whiteSpace = -1;
		// The first word is the trimmed text up to the first Unicode space character: "STOP
		// please" gives STOP, and a single word gives the whole text. Only a space that trim
		// keeps, such as a no-break space, can sit at index 0, and then the whole trimmed text is
		// used. A null message raises SOAM1582 and returns -1.
		try {
			char [] chars = message.trim().toCharArray();
			for (int x=0;x<chars.length;x++) {
				if (Character.isSpaceChar(chars[x])) {
					whiteSpace = x;
					break;
				}
			}
			
			if (whiteSpace > 0) {
				firstword = message.trim().substring(0,whiteSpace);
			} else {
				firstword = message.trim();
			}

		} catch (Exception e) {
			error(method,"problem finding the first word "+e.toString());
			faultAlarm("SOAM1582",SMS_COMMON_SERVICE,getServerName(),"0000");
			return result;
		}
				
		
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection notificationData = null;
				// The finder is polled up to RETRIES times, with the same growing sleeps as
				// updateStatus, until it returns at least one registration.
				for (int x=0;x<RETRIES;x++) {
					if (destination != null) {
						notificationData = getSmsNotificationDataHome().findByDestination(destinationNew);
					 trace(method, " found "+notificationData.size()+" records for destination: "+destinationNew);
					} else {
						notificationData = getSmsNotificationDataHome().findByNetworkAssignment(elementid, assignmentid);
						trace(method, " found "+notificationData.size()+" records for assignmentid: "+assignmentid);
					}
					if (notificationData.size()>0)
						break;
					
					Thread.sleep(getDelayTime(x));
				}
				
				Iterator dRows = notificationData.iterator();
				// Expired registrations are skipped. A registration whose criteria equals the
				// first word, ignoring case, goes to sndl; one with blank criteria goes to
				// sndl_noCriteria. The scan ends once both are filled, and until then a later
				// match replaces an earlier one.
				while (dRows.hasNext() && (sndl == null || sndl_noCriteria == null)){
					SmsNotificationDataLocal row = (SmsNotificationDataLocal) dRows.next();

					Timestamp expired = row.getExpiretime();

					if (expired != null && expired.before(new Date())) {
						trace(method, " found an expired notifictation");
						continue;
					}
					
					String rowCriteria = row.getCriteria();
					if (rowCriteria != null && rowCriteria.trim().length()>0) {
						if (firstword.equalsIgnoreCase(rowCriteria)) {
							sndl = row;
							trace(method, " found criteria the same: "+rowCriteria);
						} 
					} else {
						sndl_noCriteria = row;
						trace(method, " found a null criteria, will use if no other matches");												
					}
					
				}
				retry = false;
			} catch (FinderException fe) {
				trace(method, " no notifications found "+fe.toString());
				retry = false;
			} catch (Exception e) {
				error(method, " problem creating and notifying new received message, retry:"+retryCount);				

				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {            
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}
		// With no usable registration, the message is not stored and 0 is returned.
		if (sndl==null && sndl_noCriteria == null) {
			result = 0;
			trace(method, " no notifications found ");				
			exiting(method);
			return result;
		}
		
		
		// An exact criteria match wins. A blank-criteria registration receives any message that no
		// other registration claims.
		if (sndl == null && sndl_noCriteria != null) {
			sndl = sndl_noCriteria;
			sndl_noCriteria = null;
		}
		
		// Message ids are random values from 0 up to just under one billion. A
		// DuplicateKeyException draws a new one.
		long messageid = (long) (Math.random() * 1000000000.0);
		Timestamp expire = null;
		String attributes = null;
		String transID = null;
		String endpoint = null;
		String correlator = null;
		String service = null;
		String requester = null;
		//
		//	get the endpoint
		//
		if (sndl!=null) {
			retry = true;
			retryCount = 0;
			while (retry) {
				try {
					transID = sndl.getTransactionid();
					endpoint = sndl.getEndpoint();
					correlator = sndl.getCorrelator();
					service = sndl.getService();
					requester = sndl.getRequester();
					
					// For the assignment entry point, the destination stored and notified is the
					// registration's own.
					if (destination == null) {
						destination = sndl.getDestination();
					}
					
					// The stored message expires at now plus the retain minutes in the
					// registration's attributes. For receive registrations, createNotification
					// writes these under ReceivedRetainTime.
					attributes = sndl.getAttributes();
					expire = getExpiredTime(attributes);
					retry = false;
				} catch (Exception e) {
					error(method," problem getting the notification information, retry:"+retryCount);
					if (causedByStaleConnection(e)) {
						retryCount++;
						if (retryCount > STALERETRIES) {
							retry = false;
							faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
						} 
					} else {
						if (causedByPersistenceManagerException(e)) {
							retry = false;
							faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
									
						}	    		
						else {
						retry = false;
						faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
						}
					}
				}				
			}
			//
			//  create the data				
			//
			boolean saved = false;
			// count starts at 1 and rises with each duplicate id, so at most 10 inserts are tried
			// before SOAM1583. Any other CreateException stops at once with SOAM1584.
			int count = 1;
			boolean retry2 = true;
			retryCount = 0;
			while (retry2) {
				try {
					getSmsReceiveDataHome().create(new Long(messageid), 
						transID, 
						new Timestamp(new Date().getTime()), 
						expire, 
						message, 
						sender, 
						destination, 
						correlator, 
						service, 
						requester, 
						attributes);
					retry2 = false;
					saved = true;
					result = 1;
				} catch (DuplicateKeyException de) {
					count++;
					if (count > RETRIES) {
						error(method, " problem creating this receive data, giving up");	
						retry2 = false;
						faultAlarm("SOAM1583",SMS_COMMON_SERVICE,getServerName(),"0000");
					} else {
						trace(method, " messageid already used...trying another");
						messageid = (long) (Math.random() * 1000000000.0);
					}
				} catch (CreateException ce){
					error(method, " problem creating this receive data "+ce.toString());
					faultAlarm("SOAM1584",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry2 = false;	
				} catch (Exception e) {
					error(method, " problem creating the receive, retry:"+retryCount);
					if (causedByStaleConnection(e)) {
						retryCount++;
						if (retryCount > STALERETRIES) {
							retry2 = false;
							faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
						} 
					} else {
						if (causedByPersistenceManagerException(e)) {
							retry2 = false;
							faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
									
						}	    		
						else {
						retry2 = false;
						faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
						}
					}
				}
			}
			// The endpoint is notified only after the message row exists, so a failed insert sends
			// nothing. doReceiveNotify raises an alarm for its own errors and does not pass them
			// back.
			if (saved) {
				doReceiveNotify(service,transID,correlator,message,destination,sender,endpoint,requester);				
			}
		}
		
		exiting(method);		
		return result;
	}
	
	/**
	 * @param correlator
	 * @param service
	 * @param requester
	 * @return
	 */
	public int checkCorrelator(String correlator,String service, String requester) {
		String method = "checkCorrelator";
		entering(method);
		
		// Counts unexpired registrations for the correlator, service and requester. 0 means the
		// correlator is free, 2 means a finder failure, and 99 a recognised persistence manager
		// error. Both createNotification methods refuse any value other than 0.
		int result = -1;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection data = getSmsNotificationDataHome().findByCorrelator(correlator, service,requester);
				trace(method," found records for correlator: "+data.size());
				result = 0;
				Date now = new Date();
				
				Iterator dRows = data.iterator();

				while (dRows.hasNext()) {
					SmsNotificationDataLocal sndl = (SmsNotificationDataLocal) dRows.next();

					Timestamp expired = sndl.getExpiretime();
	
					// A registration with a null expiretime counts as unexpired. Receive
					// registrations are created without one, so they count until
					// expireReceiveNotification or updateNotification sets one.
					if (expired != null && expired.before(now)) {
						trace(method," found an expired notifictation, not checking the correlator");
						continue;
					}					
									
					result++;
					
					trace(method," same correlator found ");
				 
				}
				retry = false;
			} catch (FinderException fe) {
				error(method," problem with checking the correlator:"+correlator+" : "+fe.toString());
				result = 2;				
				retry = false;
			} catch (Exception e) {
				error(method," problem with checking the correlator, retry:"+retryCount);				
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						result = 99;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}
		exiting(method);
		return result;
		
	}
	
	public int checkDestinationCriteria (String destination, String criteria) {
		String method = "checkDestinationCriteria";
		entering(method);
		// Returns 1 when an unexpired registration for the destination has the same criteria,
		// ignoring case. A null or empty criteria never matches, and the scan stops at the first
		// match. Returns 0 when nothing matches and 99 on a recognised persistence manager error.
		int result = -1;
		
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection destData = getSmsNotificationDataHome().findByDestination(destination);
				trace(method," found records for destination: "+destination);
				result = 0;
				
				Iterator dRows = destData.iterator();

				while (dRows.hasNext() && result < 1) {
					SmsNotificationDataLocal row = (SmsNotificationDataLocal) dRows.next();
					
					Timestamp expired = row.getExpiretime();

					if (expired != null && expired.before(new Date())) {
						trace(method, " found an expired notifictation, not checking the criteria");
						continue;
					}
					
					String rowCriteria = row.getCriteria();
					if (criteria != null && criteria.equalsIgnoreCase(rowCriteria) && !criteria.equalsIgnoreCase("")) {
						result = 1;
						trace(method, " found criteria the same: "+criteria);
					}					
				}
				retry = false;
			} catch (FinderException fe) {
				result = 0;
				trace(method," no criteria found");
				retry = false;
			} catch (Exception e) {
				error(method, " problem getting the expiretime, retry:"+retryCount);	
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {  
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						result = 99;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}
		
		exiting(method);
		return result;
	}
	
	/**
	 * @param transactionid
	 * @param correlator
	 * @param service
	 * @param requester
	 * @param endpoint
	 * @return
	 */
	public int createNotification(String transactionid, String correlator, String service, String requester, String endpoint, MdsContext mdsContext) 
		throws ServiceException {
		String method = "createNotification-deliveryStatus";
		entering(method);
		
		int result = -1;
		// Any nonzero count, including the failure codes 2 and 99, refuses the registration with
		// SOAM1506.
		int rows = checkCorrelator(correlator,service,requester);
		if (rows != 0) { // allow only 1 correlator
			trace(method,
				" The correlator is not valid - type of error:"+ rows);
			throw createServiceException("SOAM1506", new String [] { correlator });
		}
		
		if (rows == 0) {
			//
			//  create the Notification
			//
			long retainTime = getRetainTime(mdsContext);
			// A delivery-status registration expires after the StatusRetainTime policy, which
			// defaults to 43200 minutes. notifyStatus can expire it sooner, once every destination
			// is final.
			long now = new Date().getTime();		    
			Timestamp expiretime = getExpiredTime(retainTime, now);
			Timestamp createtime = new Timestamp(now);

			StringBuffer attributes = new StringBuffer();
			attributes.append(RETAIN_TIME_KEY).append('=').append(Long.toString(retainTime));
						
			boolean retry = true;
			int retryCount = 0;
			while (retry) {
				try {
					// The registration gets no destination, criteria or element id, and assignment
					// 0; notifyStatus finds it by transaction id. A CreateException is thrown as
					// SOAM1507 from its own catch clause, so it does not reach the stale-retry
					// catch.
					getSmsNotificationDataHome().create(
						transactionid,
						createtime, 
						expiretime,
						null,
						null, 
						endpoint,
						requester,
						service,
						correlator,
						null,
						0,
						attributes.toString());
					result = 1;
					trace(method," new deliverystatus notification added");
					retry = false;
				} catch (CreateException e) {
					error(method," Create failed for new deliverystatus notification:"+e.toString());
					throw createServiceException("SOAM1507", new String [] { e.toString() });
				} catch (Exception stale) {
					error(method, " create has problem, retry:"+retryCount);
					retryCount = checkException(stale, retryCount, "SOAM1507","SVC0001",mdsContext);								
				}
			}
		} 

		exiting(method);
		return result;
	}

	public int createNotification(
			String transactionid, String correlator,
			String service, String requester,
			String endpoint, String destination, 
			String criteria, 
			MdsContext mdsContext) 
		throws ServiceException {
		// Registers a receive notification for destination and criteria, and refuses it when
		// checkCorrelator finds any unexpired record or fails. It is created without an expiretime, so time
		// alone does not expire it. The retain time stored is the ReceivedRetainTime policy, which
		// sets the expiry of the received messages stored for it. Returns 2 when other records
		// already existed for the destination, else 1.
		String method = "createNotification-receiveMessage";
		entering(method);
		
		int result = -1;
		// elementId and assignmentId come from the last row for the destination that has an
		// element id. They are read before the expiry check, so expired rows can supply them, and
		// the new registration joins an assignment already made for that destination.
		int assignmentId = 0;
		String elementId = null;
		
		if (checkCorrelator(correlator,service,requester)!=0) { // allow only 1 correlator
			trace(method, " correlator is not unique");	
			throw createServiceException("SOAM1508", new String [] { correlator });
		}

		//
		//	check if there is a matching criteria or if a null criteria
		//
		int destFound = 0;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				// A FinderException here is thrown as SOAM1510 from the catch clause and ends the
				// call. Only stale connections repeat the lookup.
				Collection destData = getSmsNotificationDataHome().findByDestination(destination);
				trace(method," found records for destination: "+destination);
				destFound = destData.size();
				result = 0;
				
				Iterator dRows = destData.iterator();

				while (dRows.hasNext()) {
					SmsNotificationDataLocal row = (SmsNotificationDataLocal) dRows.next();
					
					String temp = row.getElementid();
					if (temp != null) {
						assignmentId = row.getAssignmentid();
						elementId = temp;
					}
					
					Timestamp expired = row.getExpiretime();

					if (expired != null && expired.before(new Date())) {
						trace(method, " found an expired notifictation");
						continue;
					}
					
					String rowCriteria = row.getCriteria();
					if (criteria != null && criteria.equalsIgnoreCase(rowCriteria) && !criteria.equalsIgnoreCase("")) {
						result = 1;
						trace(method, " found criteria the same: "+criteria);
					}					
				}
				retry = false;
			} catch (FinderException fe) {
				trace(method, " problem with finding the criteria "+fe.toString());
				error(method, " problem with finding the criteria "+fe.toString());
				throw createServiceException("SOAM1510", new String [] { fe.toString() });
			} catch (Exception stale) {
				error(method, " create has problem, retry:"+retryCount);
				retryCount = checkException(stale, retryCount, "SOAM1511","SVC0001",mdsContext);								
			}
		}

		retry = true;
		retryCount = 0;
		while (retry) {
			try {
				//
				//  create the Notification
				//
				long retainTime = getReceivedRetainTime(mdsContext);
				long now = new Date().getTime();		    
				Timestamp createtime = new Timestamp(now);
	
				StringBuffer attributes = new StringBuffer();
				attributes.append(RECEIVED_RETAIN_TIME_KEY).append('=').append(Long.toString(retainTime));
				getSmsNotificationDataHome().create(
					transactionid,
					createtime, 
					null,
					destination,
					criteria, 
					endpoint,
					requester,
					service,
					correlator,
					elementId,
					assignmentId,
					attributes.toString());
				
				result = (destFound>0)?2:1;
				retry = false;
				trace(method," new receiveMessage notification added");
			} catch (CreateException e) {
				error(method," Create failed for new receiveMessage notification:"+e.toString());
				throw createServiceException("SOAM1511", new String [] { e.toString() });
			} catch (Exception stale) {
				error(method, " create has problem, retry:"+retryCount);
				retryCount = checkException(stale, retryCount, "SOAM1511","SVC0001",mdsContext);								
			}
		}

		exiting(method);
		return result;
	}
	
	/**
	 * @param transactionid
	 * @param elementid
	 * @param assignmentid
	 * @return 1 if the notification of the transaction was updated
	 */
	public int updateNotification(String transactionid, String elementid, int assignmentid) {
		String method = "updateNotification";
		entering(method);
		// Three steps, in order. First, every registration holding this element and assignment is
		// released. Second, the transaction's registration gets the new pair. Third, the pair is
		// copied to every unexpired registration for that registration's destination. Returns 1
		// when the second step found the registration, otherwise -1.
		int result = -1;
		
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection notificationData = getSmsNotificationDataHome().findByNetworkAssignment(elementid, assignmentid);
				
				if (notificationData != null && notificationData.size()>0) {
					Iterator itr = notificationData.iterator();
					while (itr.hasNext()) {
						SmsNotificationDataLocal notifyData = (SmsNotificationDataLocal) itr.next();
						// A released registration gets assignment -1 and expires now, so lookups
						// by the old pair no longer match it.
						notifyData.setAssignmentid(-1);
						notifyData.setExpiretime(new Timestamp(new Date().getTime()));
					}
				}
				retry = false;
			} catch (FinderException fe) {
				retry = false;
			} catch (Exception e) {
				error(method, " problem getting the expiretime, retry:"+retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),transactionid);
					} 
				} else {     
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),transactionid);
					}
				}
			}
		}
		
		retry = true;
		retryCount = 0;
		String destination = null;
		
		while (retry) {
			try {
				// The destination read here drives the third step. If the registration is not
				// found, SOAM1585 is raised and destination stays null.
				SmsNotificationDataLocal notifyData = getSmsNotificationDataHome().findByTransactionid(transactionid);			
				notifyData.setElementid(elementid);
				notifyData.setAssignmentid(assignmentid);
				destination = notifyData.getDestination();
				result = 1;
				retry = false;
			} catch (FinderException fe) {
				error(method, " not able to find the notification data for this transactionid :"+transactionid);
				faultAlarm("SOAM1585",SMS_COMMON_SERVICE,getServerName(),transactionid);
				retry = false;
			} catch (Exception e) {
				error(method, " problem getting the expiretime, retry:"+retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),transactionid);
					} 
				} else { 
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),transactionid);
					}
				}
			}
		}
		
		
		
		retry = true;
		retryCount = 0;
		Date currentDate = new Date();
		
		while (retry) {
			try {
								
				Collection destData = getSmsNotificationDataHome().findByDestination(destination);
				trace(method," found "+destData.size()+" records for destination: "+destination);
				Iterator dRows = destData.iterator();

				while (dRows.hasNext()) {
					SmsNotificationDataLocal notifyData = (SmsNotificationDataLocal) dRows.next();

					Timestamp expire = notifyData.getExpiretime();
					
					// Expired registrations keep their old element and assignment; only unexpired
					// ones get the new pair.
					if (expire != null && expire.before(currentDate)) {
						trace(method, " not going to update an expired notification transactionid="+notifyData.getTransactionid());				
						continue;
					}
					notifyData.setElementid(elementid);
					notifyData.setAssignmentid(assignmentid);
					trace(method," updated assignmentid for transactionid="+notifyData.getTransactionid());
				}
				retry = false;
			} catch (FinderException fe) {
				error(method," no notifications found "+fe.toString());
				retry = false;
			} catch (Exception e) {
				error(method, " problem creating and notifying new received message, retry:"+retryCount);				

				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				}  else {        
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}

		exiting(method);
		return result;
	}
	
	public int notifyStatus(String transactionid, String [] destinations, int deliveryStatus) {
		String method = "notifyStatus";
		entering(method);
		
		int result = -1;
		// Sends one delivery receipt per destination to the transaction's registration, if it has
		// not expired. It then expires the registration at currentDate when every destination of
		// the transaction has status 2 or less.
		Date currentDate = new Date();

		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				SmsNotificationDataLocal notifyData = getSmsNotificationDataHome().findByTransactionid(transactionid);			
				Timestamp expire = notifyData.getExpiretime();
				if (expire != null && expire.before(currentDate)) {
					trace(method, " not going to notify an expired endpoint"+notifyData.getEndpoint());
				} else {
					String endpoint = notifyData.getEndpoint();
					String correlator = notifyData.getCorrelator();
					String requester = notifyData.getRequester();
	
					// Each destination gets its own receipt with the same status. A failed send
					// raises an alarm inside doStatusReceivedNotify, and the remaining
					// destinations are still sent.
					for (int x=0;x<destinations.length;x++) {
						doStatusReceivedNotify(
							notifyData.getService(), transactionid, correlator,destinations[x], deliveryStatus, endpoint,requester);
					}	
		
					// checkAllDestinationTransactionStatus checks the status that
					// findTransactionStatus reports for each destination, and with a limit of 2,
					// statuses 0, 1 and 2 count as final. Example: statuses 0 and 1 expire the
					// registration, while 0 and 3 keep it.
					if (checkAllDestinationTransactionStatus(transactionid,2)) {
						//
						//  all destinations have a final status,
						//  expire the notification now
						//
						notifyData.setExpiretime(new Timestamp(currentDate.getTime()));
					}
				}
				retry = false;
			} catch (FinderException fe) {
				error(method, " not able to find the notification data for this transactionid :"+transactionid);
				faultAlarm("SOAM1585",SMS_COMMON_SERVICE,getServerName(),transactionid);
				retry = false;
			} catch (InvocationException ie) {
				error(method, "Problem doing the notification:"+ie.toString());
				faultAlarm("SOAM1586",SMS_COMMON_SERVICE,getServerName(),transactionid);
				retry = false;
			} catch (Exception e) {
				error(method, " problem getting the expiretime, retry:"+retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),transactionid);
					} 
				} else {
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),transactionid);
					}
				}
			}
		}
		
		exiting(method);
		return result;
	}
	
	public int notifyReceive(String transactionid, String destination, String message) {
		String method = "notifyReceive";
		entering(method);
		
		// Pushes the message to this transaction's registration unless it has expired. The sender
		// is passed as null.
		int result = -1;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				SmsNotificationDataLocal notifyData = getSmsNotificationDataHome().findByTransactionid(transactionid);			
				trace(method, " have the endpoint to notify:"+notifyData.getEndpoint());
				Timestamp expire = notifyData.getExpiretime();
				if (expire != null && expire.before(new Date())) {
					trace(method, " not going to notify an expired endpoint"+notifyData.getEndpoint());
				} else {
					trace(method, " notify "+notifyData.getEndpoint());
					doReceiveNotify(
						notifyData.getService(), transactionid, notifyData.getCorrelator(),message,destination, null, notifyData.getEndpoint(),notifyData.getRequester());
				}
				retry = false;
			} catch (FinderException fe) {
				error(method, " not able to find the notification data for this transactionid :"+transactionid);
				faultAlarm("SOAM1587",SMS_COMMON_SERVICE,getServerName(),transactionid);
				retry = false;
			} catch (Exception e) {
				error(method, " problem getting the expiretime, retry:"+retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),transactionid);
					} 
				} else {
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),transactionid);
					}
				}
			}
		}
		
		exiting(method);
		return result;
	}

	public ArrayList getReceiveMessages(String correlator, String service, String requester) throws ServiceException {
		String method = "getReceiveMessages";
		entering(method);
		// Each result is a list of destination, sender, message text and creation Date. Only
		// unexpired messages are included.
		ArrayList results = new ArrayList();
		
		trace(method, " Getting messages for c:s:r --"+correlator+":"+service+":"+requester);
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection rows = getSmsReceiveDataHome().findByCorrelatorRequester(correlator,service,requester);
				trace(method, " looking at collection size:"+rows.size());
				Iterator irows = rows.iterator();	
				while (irows.hasNext()) {
					SmsReceiveDataLocal row = (SmsReceiveDataLocal) irows.next();
					Timestamp expired = row.getExpiretime();
	
					if (expired != null && expired.before(new Date())) {
						trace(method, " found an expired receive record");
						continue;
					}
	
					ArrayList result = new ArrayList();
					result.add(row.getDestination());
					result.add(row.getSender());
					result.add(row.getMessage());
					result.add(new Date(row.getCreatetime().getTime()));
					results.add(result);
					// Returned messages expire now, so later calls skip them and
					// purgeSmsReceiveData can remove them.
					row.setExpiretime(new Timestamp(new Date().getTime()));
				}			
				retry = false;
			} catch (FinderException fe) {
				
				error(method, " read failed for receiveMessage :"+fe.toString());
				// A FinderException becomes SOAM1512. Other failures go through checkException,
				// which retries only stale connections.
				throw createServiceException("SOAM1512", new String [] { fe.toString() });
			} catch (Exception stale) {
				error(method, " read failed for receiveMessage, retry:"+retryCount);
				retryCount = checkException(stale, retryCount, "SOAM1512","SVC0001","Transaction Id");								
			}
		}
		exiting(method);
		return results;
	}
	
	/**
	 * 
	 * @param correlator
	 * @param service
	 * @param requester
	 * @return
	 * @throws ServiceException
	 */
	public int expireReceiveNotification(String correlator, String service, String requester) throws ServiceException {
		String method = "expireReceiveNotification";
		entering(method);
		// Returns 1 after expiring the registration, or 2 when another unexpired registration
		// still exists for its destination.
		int result = -1;
		
		SmsNotificationDataLocal sndl = null;
		String destination = null;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				// A missing registration becomes SOAM1515, carrying the correlator, service and
				// requester. Other finder errors become SOAM1513.
				sndl = getSmsNotificationDataHome().findByCorrelatorRequester(correlator,service,requester);
				destination = sndl.getDestination();
				sndl.setExpiretime(new Timestamp(new Date().getTime()));
				result = 1;
				retry = false;
			} catch (ObjectNotFoundException oe){
				error(method, " not able to find notification record:"+oe.toString());				
				throw createServiceException("SOAM1515", new String[]{correlator,service,requester});
			}  catch (FinderException fe) {
				error(method, " not able to find notification record:"+fe.toString());
				throw createServiceException("SOAM1513", new String [] { fe.toString() });
			} catch (Exception stale) {
				error(method, " not able to update notification record, retry:"+retryCount);
				retryCount = checkException(stale, retryCount, "SOAM1514","SVC0001","Transaction Id");								
			}
		}
		
		retry = true;
		retryCount = 0;
		while (retry) {
			try {
				//
				//  Check to see if there are any other valid notification objects
				//  with this destination
				//
				
				Collection destData = getSmsNotificationDataHome().findByDestination(destination);
				trace(method," found records for destination: "+destination+":"+destData.size());
				Iterator dRows = destData.iterator();

				while (dRows.hasNext()) {
					SmsNotificationDataLocal row = (SmsNotificationDataLocal) dRows.next();

					Timestamp expired = row.getExpiretime();

					if (expired != null && expired.before(new Date())) {
						trace(method, " found an expired notification for this destination");
						continue;
					}
					
					result = 2;
					break;
					
				}
				retry = false;
			} catch (FinderException fe) {
				error(method, " problem with finding the criteria "+fe.toString());
				throw createServiceException("SOAM1513", new String [] { fe.toString() });
			} catch (Exception stale) {
				error(method, " not able to update notification record, retry:"+retryCount);
				retryCount = checkException(stale, retryCount, "SOAM1514","SVC0001","Transaction Id");								
			}
		}

		exiting(method);
		return result;
	}
	
	/**
	 * @param correlator
	 * @param service
	 * @param requester
	 * @return
	 */
	public int deleteNotification(String correlator, String service, String requester, MdsContext mdsContext) {
		// The context is not used; this overload only forwards to the one below.
		return deleteNotification(correlator, service, requester);
	}

	public int deleteNotification(String correlator,String service, String requester) {
		String method = "deleteNotification";
		entering(method);
		// Removes the registration. Returns 1 on success, 99 on a recognised persistence manager
		// error, and -1 otherwise.
		int result = -1;
		
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {

				SmsNotificationDataLocal sndl = getSmsNotificationDataHome().findByCorrelatorRequester(correlator,service,requester);
				sndl.remove();
				result = 1;
				retry = false;
			} catch (ObjectNotFoundException oe) {
				error(method, " not able to find notification record:"+oe.toString());
				
				faultAlarm("SOAM1588",SMS_COMMON_SERVICE,getServerName(),"0000");
				retry = false;
			} catch (FinderException fe) {
				error(method, " not able to find notification record:"+fe.toString());
				faultAlarm("SOAM1588",SMS_COMMON_SERVICE,getServerName(),"0000");
				retry = false;
			} catch (Exception e) {
				error(method, " not able to delete the notification record, retry:"+retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						result = 99;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			}
		}
		
		// For the PX21_SMS_SMPP service, a stopSmsNotification usage record is written in both
		// cases: status 0 after a removal and 11 otherwise.
		if ((result == 1)&& (service.equalsIgnoreCase("PX21_SMS_SMPP"))) {
			HashMap map = new HashMap();
			map.put("REQUESTER", requester);
			map.put("CORRELATOR", correlator);
			this.writeUsageRecord(service,"stopSmsNotification",0,"0000",map);
			
		} else {
			if (service.equalsIgnoreCase("PX21_SMS_SMPP")){
		    HashMap map = new HashMap();
		    map.put("REQUESTER", requester);
		    map.put("CORRELATOR", correlator);
		    this.writeUsageRecord(service,"stopSmsNotification",11,"0000",map);
	        }
				
		}
		exiting(method);
		return result;
	}
	
	/**
	 * @param elementid
	 * @param sessionid
	 * @param assignmentid
	 * @param statusCheck
	 * @param finalStatus
	 * @return
	 */
	public Serializable getNremoveSessionObject(String elementid, String sessionid, int assignmentid, 
			boolean statusCheck, int finalStatus) {
		String method = "getNremoveSessionObject";
		entering(method);
		
		 // Returns the saved object once per element and session. The caller that finds it with a
		 // null expiretime receives it and marks it; later callers get null.
		 Serializable result = null;
		 boolean allStatusFinal = true;
		 int count = 0;
		 
		 boolean retry = true;
		 int retryCount = 0;  
		 //  check for a lock
		 //
		 Locker lock = getSmsObjectLock(elementid,sessionid);
		 trace(method," locker hash="+lock.hashCode());
		 
		 if (lock.isDone()) {
			 return result;
		 }
		 
		 synchronized(lock) {
			 if (lock.isDone()) {
				 return result;
			 }
			 while (retry) {
				 try {
					 // With statusCheck set, any row returned by findFinalStatus clears
					 // allStatusFinal. The object is then left untouched and null is returned.
					 if (statusCheck) {
						 trace(method,"checking status before looking for the session object elementid:"+
							 elementid+" sessionid:"+sessionid+" assignmentid:"+assignmentid);
						 Collection status = 
							 getSmsSendDataHome().findFinalStatus(elementid, sessionid, assignmentid, finalStatus);
						 if (status != null && status.size()>0 ) {
							 allStatusFinal = false;
							 trace(method, " found non-final status - will not look for the session object for elementid:assignmentid "+
									 elementid+":"+assignmentid);
						 }
					 }
					 
					 if (allStatusFinal) {
						 trace(method, " found final status - checking session object for elementid:sessionid "+
								 elementid+":"+sessionid);
						 // The session id is the networkid under which updateAssign2Network stored
						 // the object, parsed as Integer.
						 SmsObjectDataLocal sessionData = getSmsObjectDataHome().
								 findByElementAssignment(elementid, new Integer(sessionid));
						 //
						 //  set the expiretime to be valid for 5 seconds, just in case the other session comes on time
						 //
						 if (sessionData.getExpiretime() == null) {
							 trace(method, " found final status - will mark expired session object for elementid:sessionid "+
									 elementid+":"+sessionid);					
							 result = sessionData.getSavedobject();
							 Date now = new Date();
							 // Setting expiretime and done together marks the object as handed
							 // out. Once it has expired, purgeSmsObjectData can remove it.
							 sessionData.setExpiretime(new Timestamp(now.getTime()+5000));
							 lock.setDone(true);
						 } else {
							 trace(method, " found final status - already marked expired session object for elementid:assignmentid "+
									 elementid+":"+assignmentid);							 
						 }
					 }
					 retry = false;
				 } catch (FinderException fe) {
					 // If the object is not found yet, the lookup is retried. count rises to 11
					 // before the call gives up, with sleeps of getDelayTime(1) to
					 // getDelayTime(10), 8000 ms in all at the default delay, and then SOAM1589 is
					 // raised.
					 count++;
					 if (count > RETRIES) {
						 retry = false;
						 error(method,
									 " too many retries at finding the session object for this assignmentid :"+assignmentid+", retries:"+count);
						 faultAlarm("SOAM1589",SMS_COMMON_SERVICE,getServerName(),"0000");
					 }  else {
						 trace(method, " need to try again to remove the session object, retry:"+count);
						 try {
							 Thread.sleep(getDelayTime(count));
						 } catch (Exception ignored) {}
					 }					 
				 } catch (Exception e) {
					 error(method, " problem with checking the status or finding the session object, retry:"+retryCount);
					 if (causedByStaleConnection(e)) {
						 retryCount++;
						 if (retryCount > STALERETRIES) {
							 retry = false;
							 faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
						 } 
					 } else {
						 if (causedByPersistenceManagerException(e)) {
							 retry = false;
							 faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
									
						 }	    		
						 else { 
						 retry = false;
						 faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
						 }
					 }
				 }
			 }
		 }
		
		exiting(method);
		return result;
	}

	public int getNewAssignmentID() {
		String method = "getNewAssignmentID";
		entering(method);

		// Returns the next value of the assignment sequence, or -1 when it cannot be read.
		int result = -1;

		//
		//  returns the new assignment id - it uses the ASSIGNMENT_SEQ in both DB2 and Oracle
		//
	
		String GETSEQUENCESTRINGDB2 = "values nextval for assignment_seq";
		String GETSEQUENCESTRINGORC = "select assignment_seq.nextval from dual";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = GETSEQUENCESTRINGDB2;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				conn = getDataSource().getConnection();
				DatabaseMetaData md = conn.getMetaData();
				// The SQL is chosen by database product name. Any other product is logged and
				// still runs the DB2 statement, which sql held from the start.
				if (md.getDatabaseProductName().indexOf("DB2") > -1) {
					sql = GETSEQUENCESTRINGDB2;
				} else if (md.getDatabaseProductName().indexOf("Oracle") > -1) {
					sql = GETSEQUENCESTRINGORC;
				}else {
					error(method," Not supportted datasource for assignment sequence");
				}
				pstmt = conn.prepareStatement(sql);
				rs = pstmt.executeQuery();
				if (rs.next()) {	
				    result = rs.getInt(1);
				    }
				retry = false;
			} catch (Exception e) {
				error(method, "problem getting the next assignmentid, retry:"+retryCount+":"+e.toString());
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
					} 
				} else {
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					}
				}
			} finally {
				// Resources are closed and set to null after every pass, so a stale retry opens a
				// fresh connection. Each close failure raises SOAM1577 without stopping the other
				// closes.
				try {
					if (rs != null) rs.close(); rs = null;
				} catch (Exception e) {error(method, "problem closing the resultset:"+e.toString());
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					rs = null;
				}
				try {				
					if (pstmt != null) pstmt.close(); pstmt = null;
				} catch (Exception e) {error(method, "problem closing the statement:"+e.toString());
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					pstmt = null;
				}
				try {				
					if (conn != null) conn.close();conn = null;
				} catch (Exception e) {error(method, "problem closing the connection:"+e.toString());
					faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
					conn = null;
				}
			}
		}
			
					
		exiting(method);
		return result;
	}
	
	/**
	 * @param blockSize
	 * @param maxAge
	 * @param purgeAll
	 */
	public void purgeSmsSendData(int blockSize, Date maxAge, boolean purgeAll) {
		String method = "purgeSmsSendData";
		entering(method);
		
		//
		//  JMX
		//
		AdminService as = null;
		ObjectName smsMappMBeanObjectName = null;
		Boolean purgeenabled = null;

		// The purge runs only while the SmsMappMBean reports getPurgeEnabled as true. If the MBean
		// cannot be found or called, SOAM1577 is raised and nothing is removed.
		try {
			ObjectName queryMBean = new ObjectName("WebSphere:name=SmsMappMBean,*");
			as = AdminServiceFactory.getAdminService();
			smsMappMBeanObjectName = (ObjectName) as.queryNames(queryMBean, null).iterator().next();
			purgeenabled = (Boolean) as.invoke(smsMappMBeanObjectName, "getPurgeEnabled", null, null);
		} catch (Exception e) {
			error(method," problem getting the MBean :"+e.toString());
			faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
			return;
		}
		
		if (purgeenabled != null && purgeenabled.booleanValue()) {		
			//
			//  JMX END
			//
			int count = 0;
			boolean retry = true;
			int retryCount = 0;
			while (retry) {
				try {
					Collection statusRows = null;
					long time = maxAge.getTime();
					// purgeAll selects findExpiredDataAll instead of findExpiredData. Both take
					// maxAge as the cut-off.
					if (purgeAll) {
						statusRows = getSmsSendDataHome().findExpiredDataAll(new Timestamp(time));
					} else {
						statusRows = getSmsSendDataHome().findExpiredData(new Timestamp(time));
					}
					trace(method, " found expired sms send records:"+statusRows.size());
					// A blockSize below 1 means no limit: it is set to the number of rows found.
					if (blockSize < 1) {
						blockSize = statusRows.size();
					}
					Iterator iRows = statusRows.iterator();
					int removed = 0;
					while(iRows.hasNext()) {
						SmsSendDataLocal row = (SmsSendDataLocal) iRows.next();
						row.remove();
						removed++;
						count++;
						// The block limit is checked before the flag, and the flag is read again
						// after every 100 removals. Example: blockSize 250 stops at 250 after
						// checks at 100 and 200, while blockSize 100 stops before any check.
						if (removed == blockSize) {
							break;
						}
						if (count!=100)
							continue;
						//
						//  check to see if still enabled
						//
						purgeenabled = (Boolean) as.invoke(smsMappMBeanObjectName, "getPurgeEnabled", null, null);
						if (!purgeenabled.booleanValue()) {
							break;
						}
						count = 0;
					}
					retry = false;
					trace(method, " removed expired sms send records:"+removed);

				} catch (RemoveException re) {
					error(method," problem removing the receive sms records :"+re.toString());
					faultAlarm("SOAM1591",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry = false;
				} catch (FinderException fe) {
					error(method," problem getting the send sms records to remove :"+fe.toString());
					faultAlarm("SOAM1590",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry = false;
				} catch (Exception e) {
					error(method," problem with the purge, retry:"+retryCount+" exception:"+e.toString());
					if (causedByStaleConnection(e)) {
						retryCount++;
						if (retryCount > STALERETRIES) {
							retry = false;
							faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
						} 
					} else {  
						if (causedByPersistenceManagerException(e)) {
							retry = false;
							faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
									
						}	    		
						else {
						retry = false;
						faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
						}
					}
				}
			}
			exiting(method);
		} else {
			exiting(method+":noPurge");
		}

	}
	
	/**
	 * @param blockSize
	 * @param maxAge
	 */
	public void purgeSmsNotificationData(int blockSize, Date maxAge) {
		// Same flow as purgeSmsSendData, applied to expired notification rows. SOAM1592 is raised
		// for finder failures and SOAM1593 for remove failures.
		String method = "purgeSmsNotificationData";
		entering(method);
		
		//
		//  JMX
		//
		AdminService as = null;
		ObjectName smsMappMBeanObjectName = null;
		Boolean purgeenabled = null;

		try {
			ObjectName queryMBean = new ObjectName("WebSphere:name=SmsMappMBean,*");
			as = AdminServiceFactory.getAdminService();
			smsMappMBeanObjectName = (ObjectName) as.queryNames(queryMBean, null).iterator().next();
			purgeenabled = (Boolean) as.invoke(smsMappMBeanObjectName, "getPurgeEnabled", null, null);
		} catch (Exception e) {
			error(method," problem getting the MBean :"+e.toString());
			faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
			return;
		}
		
		if (purgeenabled != null && purgeenabled.booleanValue()) {
			
			//
			//  JMX END
			//
			int count = 0;
			boolean retry = true;
			int retryCount = 0;
			while (retry) {
				try {
					long time = maxAge.getTime();
					Collection rows = getSmsNotificationDataHome().findExpiredData(new Timestamp(time));
					trace(method, " found expired sms notification records:"+rows.size());
					if (blockSize < 1) {
						blockSize = rows.size();
					}
					Iterator iRows = rows.iterator();
					int removed = 0;
					while(iRows.hasNext()) {
						SmsNotificationDataLocal row = (SmsNotificationDataLocal) iRows.next();
						row.remove();
						removed++;
						
						count++;
						if (removed == blockSize) {
							break;
						}
						if (count!=100)
							continue;
						//
						//  check to see if still enabled
						//
						purgeenabled = (Boolean) as.invoke(smsMappMBeanObjectName, "getPurgeEnabled", null, null);
						if (!purgeenabled.booleanValue()) {
							break;
						}
						count = 0;
					}
					trace(method, " removed expired sms notification records:"+removed);
					retry = false;
				} catch (RemoveException re) {
					error(method," problem removing the receive sms records :"+re.toString());
					faultAlarm("SOAM1593",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry = false;
				} catch (FinderException fe) {
					error(method," problem getting the notification sms records to remove :"+fe.toString());
					faultAlarm("SOAM1592",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry = false;
				} catch (Exception e) {
					error(method," unknown problem with the purge:"+e.toString()+", retry:"+retryCount);
					if (causedByStaleConnection(e)) {
						retryCount++;
						if (retryCount > STALERETRIES) {
							retry = false;
							faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
						} 
					} else {
						if (causedByPersistenceManagerException(e)) {
							retry = false;
							faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
									
						}	    		
						else {
						retry = false;
						faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
						}
					}
				}
			}
			exiting(method);
		} else {
			exiting(method+":noPurge");
		}
		
	}
	
	/**
	 * @param blockSize
	 * @param maxAge
	 */
	public void purgeSmsReceiveData(int blockSize, Date maxAge) {
		// Same flow as purgeSmsSendData, applied to expired received messages. SOAM1594 is raised
		// for finder failures and SOAM1595 for remove failures.
		String method = "purgeSmsReceiveData";
		entering(method);
		
		//
		//  JMX
		//
		AdminService as = null;
		ObjectName smsMappMBeanObjectName = null;
		Boolean purgeenabled = null;

		try {
			ObjectName queryMBean = new ObjectName("WebSphere:name=SmsMappMBean,*");
			as = AdminServiceFactory.getAdminService();
			smsMappMBeanObjectName = (ObjectName) as.queryNames(queryMBean, null).iterator().next();
			purgeenabled = (Boolean) as.invoke(smsMappMBeanObjectName, "getPurgeEnabled", null, null);
		} catch (Exception e) {
			error(method," problem getting the MBean :"+e.toString());
			faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
			return;
		}
		
		if (purgeenabled != null && purgeenabled.booleanValue()) {
			
			//
			//  JMX END
			//
			int count = 0;
			boolean retry = true;
			int retryCount = 0;
			while (retry) {
				try {
					long time = maxAge.getTime();
					Collection rows = getSmsReceiveDataHome().findExpiredData(new Timestamp(time));
					trace(method, " found expired sms receive records:"+rows.size());
					if (blockSize < 1) {
						blockSize = rows.size();
					}
					Iterator iRows = rows.iterator();
					int removed = 0;
					while(iRows.hasNext()) {
						SmsReceiveDataLocal row = (SmsReceiveDataLocal) iRows.next();
						row.remove();
						removed++;
						
						count++;
						if (removed == blockSize) {
							break;
						}
						if (count!=100)
							continue;
						//
						//  check to see if still enabled
						//
						purgeenabled = (Boolean) as.invoke(smsMappMBeanObjectName, "getPurgeEnabled", null, null);
						if (!purgeenabled.booleanValue()) {
							break;
						}
						count = 0;
					}
					trace(method, " removed expired sms receive records:"+removed);
					retry = false;
				} catch (RemoveException re) {
					error(method," problem removing the receive sms records :"+re.toString());
					faultAlarm("SOAM1595",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry = false;
				} catch (FinderException fe) {
					error(method," problem getting the receive sms records to remove :"+fe.toString());
					faultAlarm("SOAM1594",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry = false;
				} catch (Exception e) {
					error(method," problem with the purge:"+e.toString()+" , retry:"+retryCount);								
					if (causedByStaleConnection(e)) {
						retryCount++;
						if (retryCount > STALERETRIES) {
							retry = false;
							faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
						} 
					} else {
						if (causedByPersistenceManagerException(e)) {
							retry = false;
							faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
									
						}	    		
						else {
						retry = false;
						faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
						}
					}
				}
			}
			exiting(method);
		} else {
			exiting(method+":noPurge");
		}
	
	}
	
	/**
	 * @param blockSize
	 * @param maxAge
	 */
	public void purgeSmsObjectData(int blockSize, Date maxAge) {
		// Same flow as purgeSmsSendData, applied to expired session objects, including those
		// marked by getNremoveSessionObject. SOAM1596 is raised for finder failures and SOAM1597
		// for remove failures.
		String method = "purgeSmsObjectData";
		entering(method);
		
		//
		//  JMX
		//
		AdminService as = null;
		ObjectName smsMappMBeanObjectName = null;
		Boolean purgeenabled = null;

		try {
			ObjectName queryMBean = new ObjectName("WebSphere:name=SmsMappMBean,*");
			as = AdminServiceFactory.getAdminService();
			smsMappMBeanObjectName = (ObjectName) as.queryNames(queryMBean, null).iterator().next();
			purgeenabled = (Boolean) as.invoke(smsMappMBeanObjectName, "getPurgeEnabled", null, null);
		} catch (Exception e) {
			error(method," problem getting the MBean :"+e.toString());
			faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
			return;
		}
		
		if (purgeenabled != null && purgeenabled.booleanValue()) {
			
			//
			//  JMX END
			//
			int count = 0;
			boolean retry = true;
			int retryCount = 0;
			while (retry) {
				try {
					long time = maxAge.getTime();
					Collection rows = getSmsObjectDataHome().findExpiredData(new Timestamp(time));
					trace(method, " found expired sms session object records:"+rows.size());
					if (blockSize < 1) {
						blockSize = rows.size();
					}
					Iterator iRows = rows.iterator();
					int removed = 0;
					while(iRows.hasNext()) {
						SmsObjectDataLocal row = (SmsObjectDataLocal) iRows.next();
						row.remove();
						removed++;
						
						count++;
						if (removed == blockSize) {
							break;
						}
						if (count!=100)
							continue;
						//
						//  check to see if still enabled
						//
						purgeenabled = (Boolean) as.invoke(smsMappMBeanObjectName, "getPurgeEnabled", null, null);
						if (!purgeenabled.booleanValue()) {
							break;
						}
						count = 0;
					}
					trace(method, " removed expired sms session object records:"+removed);
					retry = false;
				} catch (RemoveException re) {
					error(method," problem removing the sms session object sms records :"+re.toString());
					faultAlarm("SOAM1597",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry = false;
				} catch (FinderException fe) {
					error(method," problem getting the sms session object records to remove :"+fe.toString());
					faultAlarm("SOAM1596",SMS_COMMON_SERVICE,getServerName(),"0000");
					retry = false;
				} catch (Exception e) {
					error(method," problem with the purge:"+e.toString()+" , retry:"+retryCount);								
					if (causedByStaleConnection(e)) {
						retryCount++;
						if (retryCount > STALERETRIES) {
							retry = false;
							faultAlarm("SOAM1576",SMS_COMMON_SERVICE,getServerName(),"0000");
						} 
					} else {
						if (causedByPersistenceManagerException(e)) {
							retry = false;
							faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
									
						}	    		
						else {
						retry = false;
						faultAlarm("SOAM1577",SMS_COMMON_SERVICE,getServerName(),"0000");
						}
					}
				}
			}
			exiting(method);
		} else {
			exiting(method+":noPurge");
		}
	
	}
	
	/**
	 * The backends of each live SMPP notification, by correlator, to bind again at server start.
	 */
	public Hashtable findUnExpiredData(Date now) {
		String method = "findUnExpiredData";
		entering(method);
		// Keyed by correlator. Each PX21_SMS_SMPP row maps to the backends of the alias default,
		// so a later row with the same correlator replaces the earlier entry. Only FinderException
		// is caught.
		Hashtable result = new Hashtable();
		try {
			Iterator rows = getSmsNotificationDataHome().findUnExpiredData(new Timestamp(now.getTime())).iterator();
			while (rows.hasNext()) {
				SmsNotificationDataLocal row = (SmsNotificationDataLocal) rows.next();
				if ("PX21_SMS_SMPP".equals(row.getService())) {
					result.put(row.getCorrelator(), SmsNetworkMapperMBean.getInstance().getPrimaryAndSecondaryBackendsForAlias("default"));
				}
			}
		} catch (FinderException fe) {
			error(method, " not able to find notification records:"+fe.toString());
		}
		exiting(method);
		return result;
	}

	public String [] getNotificationElementIDs() {
		String method = "getNotificationElementIDs";
		entering(method);
		String [] result = null;
		exiting(method);
		return result;
	}
	
	/**
	 * Counts a stale-connection failure and returns the new count; any other exception leaves the
	 * count unchanged. This variant does not throw or raise an alarm.
	 */
	private int checkException(Exception someException, int retryCount) {
		if (causedByStaleConnection(someException)) {
			retryCount++;
			if (retryCount > STALERETRIES) {
				return retryCount ;
			} 
		} 

		return retryCount ;					
	}

	/**
	 * Either returns an incremented count, which tells the caller's loop to try again, or throws.
	 * Stale connections retry until STALERETRIES is exceeded, then raise errorCode and throw
	 * errorId. A recognised persistence manager error throws SVC0001 with SOAM1599. A
	 * ServiceException is rethrown unchanged, and anything else is wrapped as errorId with
	 * errorCode.
	 */
	private int checkException(Exception someException, int retryCount, String errorCode,String errorId,MdsContext mdsContext) 
			throws ServiceException {
		if (causedByStaleConnection(someException)) {
			retryCount++;
			if (retryCount > STALERETRIES) {
				faultAlarm(errorCode, new String[] {someException.toString()}, new String [] { someException.toString() }, SMS_COMMON_SERVICE,mdsContext);
				throw createServiceException(errorId, new String[] { errorCode });
			}  else {
				return retryCount ;
			} 
		} else {
			if (causedByPersistenceManagerException(someException)) {

				faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
				throw createServiceException("SVC0001", new String[] { "SOAM1599" });
					
				}
			  else {

			if (someException instanceof ServiceException) {
				throw  (ServiceException) someException;
			}
			throw createServiceException(errorId, new String[] { errorCode });
			
			}
		}
	}
	
	/**
	 * Makes the same decisions as the MdsContext variant. Only the alarm on exhausted stale
	 * retries differs: it names SERVICE, the server and the given transaction id.
	 */
	private int checkException(Exception someException, int retryCount, String errorCode,String errorId,String transactionid) 
		throws ServiceException {
		if (causedByStaleConnection(someException)) {
			retryCount++;
			if (retryCount > STALERETRIES) {
				faultAlarm(errorCode, new String[] {someException.toString()}, new String [] { someException.toString() }, 
						"SERVICE", getServerName(),transactionid);
				throw createServiceException(errorId, new String[] { errorCode });
			}  else {
				return retryCount ;
			} 
		} else {
		    if (causedByPersistenceManagerException(someException)) {

				faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
				throw createServiceException("SVC0001", new String[] { "SOAM1599" });
					
					}
				  else {

			if (someException instanceof ServiceException) {
				throw  (ServiceException) someException;
			}
			throw createServiceException(errorId, new String[] { errorCode });
				
				}
		}	
	}	
		
	/**
	 * @param someException
	 * @return true if a StaleConnectionException is in the cause chain
	 */
	private boolean causedByStaleConnection(Exception someException) {
		// someException itself is tested first, then each cause in turn, starting with
		// getCause(). A true result is what lets the retry loops in this class go round again, at once
		// and with no sleep.
		if (someException instanceof StaleConnectionException) {
			return true;
		}
		Throwable t = someException;
		
		while (true) {
			t = t.getCause();
			if (null == t) {
				return false;
			}
			if (t instanceof StaleConnectionException) {
				return true;
			}
			someException = (Exception) t;
		}
	}
	
	/**
	 * Unlike causedByStaleConnection, only the causes are examined, not the exception itself. Only
	 * the message keys PMGR6022 and PMGR1001 count; any other PersistenceManagerException falls
	 * through to the callers' generic branch.
	 */
	private boolean causedByPersistenceManagerException(Exception someException) {
		Throwable t = someException;
		while (true) {
			t = t.getCause();
			if (null == t) {
				return false;
			}
			if (t instanceof PersistenceManagerException) {
				PersistenceManagerException e = (PersistenceManagerException) t;
				
				if(e.getMsgKey().equals("PMGR6022")) {
					return true;
				}
				if(e.getMsgKey().equals("PMGR1001")) {
					return true;
				}
				
			}
			someException = (Exception) t;
		}
	}
	
	private DataSource getDataSource() {

		String method = "getDataSource";
		// Looked up once through JNDI as jdbc/TWSSDB. On failure the field stays null and the next
		// call tries again; getNewAssignmentID then fails on the null and returns -1.
		if (imsDS == null) {
			try {	            
				imsDS = (DataSource) RuntimeFactory.getJndiObject("jdbc/TWSSDB");
				trace(method," Have a reference to the datasource");
			} catch (Exception e) {
				error(method, "Problem getting the datasource:"+e.toString());
			}
		}
		return imsDS;
	}
	
	/**
	 * @param transactionid
	 * @param checkFinalStatus
	 * @return true if no destination has a status above checkFinalStatus
	 */
	private boolean checkAllDestinationTransactionStatus(String transactionid, int checkFinalStatus) {
		String method = "checkAllDestinationTransactionStatus";
		entering(method);
		
		trace(method," checking:"+transactionid);
		// An empty transaction returns true, because no destination is above the limit. Any
		// exception, including a ServiceException from findTransactionStatus, returns false, so
		// the registration is not expired.
		boolean result = true;
		int currentFinalStatus = -1;
		try {
			trace(method," checking:"+transactionid);
			ArrayList allStatus = findTransactionStatus(transactionid);
			for (int x=0;x<allStatus.size();x++) {
				ArrayList destination = (ArrayList) allStatus.get(x);
				
				Integer destStatus = (Integer) destination.get(1);
				if (destStatus.intValue() > checkFinalStatus) {
					result = false;
					return result;
				} 
			}			
			return result;
		} catch (Exception e) {
			result = false;
			error(method, " Problem getting final status for transaction :"+e.toString());
		} 
		
		exiting(method);
		return result;
	}
	
	
	private long getRetainTime(MdsContext mdsContext) {
		String method = "getRetainTime";
		// Looks for the policy key service.config.StatusRetainTime and parses it as minutes. A
		// missing key keeps the default. A null context or a non-numeric value throws, is logged,
		// and also keeps the default, because the assignment never happens.
		long retainTime = DEFAULT_RETAIN_TIME;
		try {
			Set policyKeys = mdsContext.getPolicies();
			Iterator i = policyKeys.iterator();
			while (i.hasNext()) {
				String key = (String) i.next();
				if (key.equals("service.config."+RETAIN_TIME_KEY)) {
					String value = (String) mdsContext.getPolicy(key);
					retainTime = Long.parseLong(value);
					break;
				}
			}
		} catch (Exception e) {
			error(method, " not able to get the retain time from the MDS Context, using default");
		}
		
		return retainTime;
	}
	
	// Get received message retain time
	private long getReceivedRetainTime(MdsContext mdsContext) {
		String method = "getReceivedRetainTime";
		// Same lookup for service.config.ReceivedRetainTime. Receive registrations store this
		// value, and it sets the expiry of the messages stored for them.
		long retainTime = DEFAULT_RETAIN_TIME;
		try {
			Set policyKeys = mdsContext.getPolicies();
			Iterator i = policyKeys.iterator();
			while (i.hasNext()) {
				String key = (String) i.next();
				if (key.equals("service.config."+RECEIVED_RETAIN_TIME_KEY)) {
					String value = (String) mdsContext.getPolicy(key);
					retainTime = Long.parseLong(value);
					break;
				}
			}
		} catch (Exception e) {
			error(method, " not able to get the message retain time from the MDS Context, using default");
		}
		
		return retainTime;
	}
	
	private long getRetainTime(String attributes) {
		String method = "getRetainTime";
		// Scans the comma-separated attributes. Either retain key sets the value, and the last one
		// present wins. Example: StatusRetainTime=60,ConfirmDelivery=false gives 60. Null
		// attributes or a bad number are traced and leave the value read so far, starting from
		// 43200.
		long result = DEFAULT_RETAIN_TIME;
		try {
			StringTokenizer st = new StringTokenizer(attributes,",");
			while (st.hasMoreTokens()) {
				String attribute = st.nextToken();
				if (attribute.startsWith("StatusRetainTime")) {
					String retainTime = attribute.substring(attribute.indexOf("=")+1);
					result = Long.parseLong(retainTime);
					continue;				
				}
				if (attribute.startsWith("ReceivedRetainTime")) {
					String retainTime = attribute.substring(attribute.indexOf("=")+1);
					result = Long.parseLong(retainTime);
					//  keep going
				}
			}
		} catch (Exception e) {
			trace(method, " problem getting retain time "+e.toString());
		}
		return result;
	}

	private Timestamp getExpiredTime(String attributes) {
		long time = getRetainTime(attributes);
		// Expiry counts from now, not from creation: minutes times 60000. Example: 60 minutes
		// gives now plus 3,600,000 ms. time is a long, so the default 43200 minutes gives
		// 2,592,000,000 ms, which is beyond the int range.
		return new Timestamp(new Date().getTime()+(time*60000));
	}
	
	private Timestamp getExpiredTime(long retainTime, long startTime) {
		// Same arithmetic from a given start time. createSendData and createNotification pass the
		// creation time, so expiry and createtime match.
		return new Timestamp(startTime+(retainTime*60000));
	}
	
	private void doReceiveNotify(String service, String transID, String correlator,String message,String destination,String sender, String endpoint,String requester) {
		String method = "doReceiveNotify";
		trace(method," doing a notify to:"+endpoint+
				" transID:"+transID+
				" correlator:"+correlator+
				" message:"+message+
				" destination:"+destination+
				" requester:"+requester);

		// Builds an inline notification for the registration's endpoint and sends a message
		// reception through PxNotifyClient. Any failure raises SOAM1598 and is not passed back, so
		// callers carry on as if it was sent.
		SPNotificationExtension notificationExtension = new SPNotificationExtension();
		
		notificationExtension.setService(service);
		notificationExtension.setRequesterID(requester);
		notificationExtension.setAppCorrelationID(correlator);
		notificationExtension.setDeliveryMethod(DeliveryMethod.Inline);
		notificationExtension.setNotificationDestination(endpoint);
		notificationExtension.setGlobalTransactionID(transID);

		SmsMessage smsMessage = new SmsMessage();		
		smsMessage.setMessage(message);
		smsMessage.setSmsServiceActivationNumber(getURI(destination));
		smsMessage.setSenderAddress(getURI(sender));
		
		try {
			PxNotifyClient pxNotifiyClient = PxNotifyFactory.getClient();
			pxNotifiyClient.notifySmsReception(correlator, smsMessage, notificationExtension);
		} catch (Exception e) {
			error(method," Problem notifying for received data :"+e.toString());
			faultAlarm("SOAM1598",SMS_COMMON_SERVICE,getServerName(),"0000");
		}
	}
	
	private void doStatusReceivedNotify(String service, String transID, String correlator,String destination, int status,String endpoint, String requester) 
	throws InvocationException, RemoteException {
		String method = "doStatusReceivedNotify";
		trace(method," doing a notify to:"+endpoint+
				" transID:"+transID+
				" correlator:"+correlator+
				" message:"+status+
				" destination:"+destination+
				" requester:"+requester);

		SPNotificationExtension notificationExtension = new SPNotificationExtension();
		
		notificationExtension.setService(service);
		notificationExtension.setRequesterID(requester);
		notificationExtension.setAppCorrelationID(correlator);
		notificationExtension.setDeliveryMethod(DeliveryMethod.Inline);
		notificationExtension.setNotificationDestination(endpoint);
		notificationExtension.setGlobalTransactionID(transID);

		DeliveryInformation deliveryInformation = new DeliveryInformation();		
		// The int status is mapped through getDeliveryStatus, so an unknown code is reported as
		// DeliveryUncertain. Send failures raise SOAM1598 and are not passed back.
		deliveryInformation.setDeliveryStatus(getDeliveryStatus(status));
		deliveryInformation.setAddress(getURI(destination));
		
		try {
			PxNotifyClient pxNotifiyClient = PxNotifyFactory.getClient();
			pxNotifiyClient.notifySmsDeliveryReceipt(correlator, deliveryInformation, notificationExtension);
		} catch (Exception e) {
			error(method," Problem notifying for received data :"+e.toString());
			faultAlarm("SOAM1598",SMS_COMMON_SERVICE,getServerName(),"0000");
		}
	}
	
	/**
	 * 
	 * @param status
	 * @return
	 */
	private DeliveryStatus getDeliveryStatus(int status) {
		try {
			// The code is used as an index. A code outside 0 to 5, such as 99, throws
			// ArrayIndexOutOfBoundsException and falls back to DeliveryUncertain.
			return (DeliveryStatuses[status]);
		} catch (Exception e) {
			return DeliveryStatuses[DeliveryUncertain];
		}
	}

	/**
	 * @param input
	 * @return
	 */
	private String getCommaString(String [] input) {
		// Joins the entries with commas and no spaces: {a, b} gives a,b. A null array gives an
		// empty string.
		StringBuffer sb = new StringBuffer();
		if (input != null) {
			for (int x=0;x<input.length;x++) {
				if (x > 0) {
					sb.append(',');
				}
				sb.append(input[x]);
			}
		}
		return sb.toString();
	}

	/**
	 * @param input
	 * @return URI 
	 */
	private URI getURI(String input) {
		String method = "getURI()";
		URI result = null;
		// A plain number such as 5551234 parses on the first try as a URI without a scheme. The
		// tel: prefix is tried only when the raw text fails URI syntax, and null is returned if
		// that also fails.
		try {
			result = new URI(input);
		} catch (Exception e) {
			input = "tel:"+input;
			try {
				result = new URI(input);
			} catch (Exception e2) {
				error(method, "Problem with URI"+e.toString());
			}
		}
		return result;
	}
    
	private static String serverName = null;
	
    /**
	 * @return server name
	 */
	private String getServerName() {
		// Cached in a static field for all instances. The value is the name key of the local
		// server's ObjectName, read from the WebSphere AdminService.
		if (serverName == null) {
			AdminService as = AdminServiceFactory.getAdminService(); 
			ObjectName server = as.getLocalServer();
			serverName = server.getKeyProperty("name");	
		}
		return serverName;
	}
	
	private int getDelayTime(int count) {
		int result = DEFAULT_DELAY_TIME;
		// The environment is read on the first call only. Example: RETRY_DELAY_TIME 500 with count
		// 3 gives 1500 ms; with no entry, count 0 gives the default 200. A non-numeric entry
		// throws NumberFormatException to the caller.
		if (ENV_DELAY_TIME < 0) {
			//Read from enviroment
			Object temp = getPropertyFromEnviroment("RETRY_DELAY_TIME");
			if (temp != null) {
				result = Integer.parseInt((String)temp);
				ENV_DELAY_TIME = result;
			} else {
				ENV_DELAY_TIME = 0;								
			}
		} else if (ENV_DELAY_TIME > 0) {
			result = ENV_DELAY_TIME;
		}
		//
		//  the delay grows with the count, limited to 5 times the base delay
		//
		if (count < 1) {
			count = 1;
		} 
		if (count > 5) {
			count = 5;
		}
		result *= count;
		return result;
	}
	
	private Object getPropertyFromEnviroment(String pPropertyName) {
		Object value = null;
		try { 
			// get a reference to the naming context from the initial naming context
			Context initial = new InitialContext();
			// Reads the bean's environment entry from java:comp/env. A NamingException, including
			// a missing entry, returns null, so the default delay applies.
			Context env = (Context)initial.lookup("java:comp/env");

			// return the resulting property value
			 value = (Object)env.lookup(pPropertyName);
			
		} catch(NamingException ne) {
			//NOP - do nothing
		}
		return value;
	}

		
	/**
	 * Static list of Lockers shared by all instances in the class loader. Every access goes
	 * through allLock.
	 */
	static private ArrayList locks = new ArrayList();
	static private Object allLock = new Object();
	
	/**
	 * Holds per-session state for getNremoveSessionObject. done is set once the object has been
	 * handed out, session is the elementid+sessionid key, and time is the last access, used to age
	 * entries out of the list.
	 */
	class Locker {
		private boolean done =  false;
		private long time =  0;
		private String session =  null;
		
		public boolean isDone() {
			return done;
		}

		public void setDone(boolean done) {
			this.done = done;
		}

		public String getSession() {
			return session;
		}

		public void setSession(String session) {
			this.session = session;
		}

		public long getTime() {
			return time;
		}

		public void setTime(long time) {
			this.time = time;
		}
	}
	
	private Locker getSmsObjectLock(String elementid,String sessionid)
	{
		Locker locker;
		
		// The list is scanned from the end, so removing by index does not skip entries. The first
		// entry with the same key is reused and its time refreshed. Every other entry, later
		// duplicates included, is removed if untouched for more than 5000 ms; for example, an
		// entry last used at t=0 is dropped by a call at t=6000 for any other session.
		synchronized(allLock) {			
			Locker result = null;
			long currentTime = System.currentTimeMillis();		
			String currentSession = elementid+sessionid;
			boolean found = false;

			for(int x=locks.size();x >0;x--) {
				Locker lockPoint = (Locker)locks.get(x-1);
				String lockPointSession = lockPoint.getSession();
				long lockPointTime = lockPoint.getTime();

				if (!found && lockPointSession.equals(currentSession)) {
					result = lockPoint;
					
					lockPoint.setTime(currentTime);
					found = true;
				} else {
					//
					//  drop entries older than 5 seconds
					//
					if (currentTime-lockPointTime > 5000) {
						locks.remove(x-1);
					}
				}
			}
			
			if (result == null) {
				result = new Locker();
				result.setSession(currentSession);
				result.setTime(currentTime);
				locks.add(result);
			}

			// This only logs a warning; the list has no cap.
			if (locks.size()>1000) {
				error("getSmsObjectLock"," ***** Warning ===>  Lock list over 1000");
			}
			
			locker = result;
		}
		
		return locker;
	}
	

	private boolean getConfDelivery(MdsContext mdsContext) {
		String method = "getConfDelivery";
		// Reads service.config.messaging.ConfirmDelivery. Boolean.valueOf gives true only for the
		// text true in any letter case, so any other value, or no policy, keeps false.
		boolean confDel = DEFAULT_CONFIRM_DELIVERY;
		try {
			Set policyKeys = mdsContext.getPolicies();
			Iterator i = policyKeys.iterator();
			while (i.hasNext()) {
				String key = (String) i.next();
				if (key.equals("service.config.messaging." + SMS_CONFIRM_DELIVERY_KEY)) {
					String value = (String) mdsContext.getPolicy(key);
					confDel = Boolean.valueOf(value).booleanValue();
					
					break;
				}
			}
		} catch (Exception e) {
					
			error(method, " not able to get the retain time from the MDS Context, using default");
		}
		
		return confDel;
	}
	
	
	private boolean getConfDelivery(String attributes) {
		String method = "getConfDelivery";
		// The last ConfirmDelivery entry in the attributes wins. Null attributes keep false.
		boolean result = DEFAULT_CONFIRM_DELIVERY;
		
		try {
			StringTokenizer st = new StringTokenizer(attributes,",");
			while (st.hasMoreTokens()) {
				String attribute = st.nextToken();
				if (attribute.startsWith(SmsDataAccessBean.SMS_CONFIRM_DELIVERY_KEY)) {
					String confdel = attribute.substring(attribute.indexOf("=")+1);
					result = Boolean.valueOf(confdel).booleanValue();
					
				}
			}
		} catch (Exception e) {
			trace(method,
					" problem getting retain time "+ e.toString());
		}
		return result;
	}
	
	public boolean getConfirmDelivery(String elementid, String networkid, int assignmentid) {
		String method = "getConfirmDelivery";
		entering(method);
		boolean retry = true;
		int retryCount = 0;
		// confDel ends as the value from the last row found. No rows, or a failure, return false.
		boolean confDel = false;
		
		while (retry) {
			try {
				Collection rows = null;
				for (int x=0;x<RETRIES;x++) {
					rows = getSmsSendDataHome().findByElementNetworkAssignment(elementid, networkid, assignmentid);
					trace(method, " able to get" + rows.size()
							+ " records  for elementid and assignmentid: "
							+ elementid + " : " + assignmentid);
					if (rows.size() > 0)
						break;
					Thread.sleep(getDelayTime(x));
				}
				Iterator numberOfRows = rows.iterator();
				while (numberOfRows.hasNext()) {

					SmsSendDataLocal row = (SmsSendDataLocal) numberOfRows.next();
					confDel = getConfDelivery(row.getAttributes());
				}

				retry = false;
			} catch (FinderException fe) {
				trace(method, " no records found to update");
				retry = false;
			} catch (Exception e) {
				error(method, " a problem when trying to update status , retry:"
						+ retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576", SMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577", SMS_COMMON_SERVICE,
							getServerName(), "0000");
					}
				}
			}
		}
		exiting(method);

		return confDel;
	}

	public void writeUsageRecordForCallback(String service,String operation, String nid, String deliveryStatus,HashMap usageInfo) {
		String method = "writeUsageRecordForCallback";
		entering(method);
		// For each send row with this network id, writes one usage record named by the operation
		// stored in the row's attributes, default sendSms, with the row's status and transaction
		// id.
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection rows = null;
				for (int x = 0; x < RETRIES; x++) {
					rows = getSmsSendDataHome().findByNetworkId(nid);
					if (rows.size() > 0)
						break;
					Thread.sleep(getDelayTime(x));
				}
				Iterator numberOfRows = rows.iterator();
				// The map is created once and reused across rows, so keys set for one row remain
				// for the next unless overwritten. usageInfo is merged after the standard keys and
				// can replace them.
				HashMap map=new HashMap();
				
				while (numberOfRows.hasNext()) {

					SmsSendDataLocal row = (SmsSendDataLocal) numberOfRows
							.next();
					
					map.put("REQUESTER", row.getRequester());
					map.put("DELIVERY_STATUS", deliveryStatus);
					map.put("TARGET",row.getDestination());
					map.putAll(usageInfo);
					
					// For PX21_SMS_SMPP the charging column is split on semicolons and four
					// charging values are added. A missing key gives an empty string.
					if (service.equals("PX21_SMS_SMPP")) {
						String charging = row.getCharging();// get charging
															// information from
															// sms send data
						String key = getChargingAttributes(charging,
								"CHARGING_DESCRIPTION");
						map.put("CHARGING_DESCRIPTION", key);
						key = getChargingAttributes(charging, "CHARGING_CURRENCY");
						
						map.put("CHARGING_CURRENCY",key);
						key = getChargingAttributes(charging, "CHARGING_AMOUNT");
						
						map.put("CHARGING_AMOUNT", key);
						key = getChargingAttributes(charging, "CHARGING_CODE");
						map.put("CHARGING_CODE", key);
					}
		
					writeUsageRecord(service,
							getOperationName(row.getAttributes()), row.getDeliverystatus(), row
									.getTransactionid(), map);
				}

				retry = false;
			} catch (FinderException fe) {
				trace(method, " no records found to update");
				retry = false;
			} catch (Exception e) {
				error(method, " a problem when trying to update status , retry:"
						+ retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576", SMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577", SMS_COMMON_SERVICE,
							getServerName(), "0000");
					}
				}
			}
		}
		exiting(method);
	
	}
	
	public void writeUsageRecordForMultiCallback(String service,String operation, String nid, String deliveryStatus, boolean confDel, String destination) {
		String method = "writeUsageRecordForMultiCallback";
		entering(method);
		// Same as writeUsageRecordForCallback, for the rows of one destination and network id. It
		// adds confirm-delivery, network id and assignment id to the map and merges no usageInfo.
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection rows = null;
				for (int x = 0; x < RETRIES; x++) {
					rows = getSmsSendDataHome().findByDestinationAndNetworkid(destination,nid);
					if (rows.size() > 0)
						break;
					Thread.sleep(getDelayTime(x));
				}
				Iterator numberOfRows = rows.iterator();
				HashMap map=new HashMap();
				
				while (numberOfRows.hasNext()) {

					SmsSendDataLocal row = (SmsSendDataLocal) numberOfRows
							.next();
					map.put("REQUESTER", row.getRequester());
					map.put("DELIVERY_STATUS", deliveryStatus);
					map.put("TARGET",row.getDestination());
					map.put("CONFIRM_DELIVERY",Boolean.toString(confDel).toString());
					map.put("NETWORK_ID", ""+nid);
					map.put("ASSIGNMENT_ID", ""+row.getAssignmentid());
					if (service.equals("PX21_SMS_SMPP")) {

						String charging = row.getCharging();// get charging
															// information from
															// sms send data
						
						String key = getChargingAttributes(charging,
								"CHARGING_DESCRIPTION");
						map.put("CHARGING_DESCRIPTION", key);
						key = getChargingAttributes(charging, "CHARGING_CURRENCY");
						map.put("CHARGING_CURRENCY",key);
						key = getChargingAttributes(charging, "CHARGING_AMOUNT");
						map.put("CHARGING_AMOUNT", key);
						key = getChargingAttributes(charging, "CHARGING_CODE");
						map.put("CHARGING_CODE", key);
					}
					
					writeUsageRecord(service,
							getOperationName(row.getAttributes()), row.getDeliverystatus(), row
									.getTransactionid(), map);
				}

				retry = false;
			} catch (FinderException fe) {
				trace(method, " no records found to update");
				retry = false;
			} catch (Exception e) {
				error(method, " a problem when trying to update status , retry:"
						+ retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576", SMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577", SMS_COMMON_SERVICE,
							getServerName(), "0000");
					}
				}
			}
		}
		exiting(method);
	
	}	
	
	private String getTargetSchemeFromAttributes(String attributes) {
		String method = "getTargetSchemeFromAttributes";
		// Returns the value of the last TargetScheme entry, or an empty string. Because
		// createSendData's attributes keep growing, the last entry is the row's own destination
		// scheme.
		String result = "";
		try {
			StringTokenizer st = new StringTokenizer(attributes,",");
			while (st.hasMoreTokens()) {
				String attribute = st.nextToken();
				if (attribute.startsWith(SmsDataAccessBean.TARGET_SCHEME_KEY)) {
					result = attribute.substring(attribute.indexOf("=")+1);
				}
			}
		} catch (Exception e) {
			trace(method,
					" problem getting target scheme "+e.toString());
		}
		return result;
	}
	
	public String getTargetScheme(String nid) {
		String method = "getTargetScheme";
		entering(method);
		boolean retry = true;
		int retryCount = 0;
		// Returns the first non-empty scheme among the rows for this network id, polling like
		// updateStatus until rows appear. Returns an empty string when no row has one.
		String scheme="";
		while (retry) {
			try {
				Collection rows = null;
				for (int x = 0; x < RETRIES; x++) {
					rows = getSmsSendDataHome().findByNetworkId(nid);
					trace(method, " able to get" + rows.size()
							+ " records  for NID : " + nid);
					if (rows.size() > 0)
						break;
					Thread.sleep(getDelayTime(x));
				}
				Iterator numberOfRows = rows.iterator();
				while (numberOfRows.hasNext()) {

					SmsSendDataLocal row = (SmsSendDataLocal) numberOfRows.next();
					scheme = getTargetSchemeFromAttributes(row.getAttributes());
					if (!scheme.equals("")) break;
				}

				retry = false;
			} catch (FinderException fe) {
				trace(method, " no records found to update");
				retry = false;
			} catch (Exception e) {
				error(method, " a problem when trying to update status , retry:"
						+ retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM1576", SMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					
					if (causedByPersistenceManagerException(e)) {
						retry = false;
						faultAlarm("SOAM1599",SMS_COMMON_SERVICE,getServerName(),"0000");
								
					}	    		
					else {
					retry = false;
					faultAlarm("SOAM1577", SMS_COMMON_SERVICE,
							getServerName(), "0000");
					}
				}
			}
		}
		exiting(method);

		return scheme;
	}

	private String getOperationName(String attributes) {
		String method = "getOperationName";
		// The last Operation entry wins. Without one, or with null attributes, sendSms is used.
		String result = "sendSms";
		try {
			StringTokenizer st = new StringTokenizer(attributes,",");
			while (st.hasMoreTokens()) {
				String attribute = st.nextToken();
				if (attribute.startsWith(OPERATION_NAME_KEY)) {
					String operation = attribute.substring(attribute.indexOf("=")+1);
					result = operation;
				}
			}
		} catch (Exception e) {
			trace(method,
					" problem getting operation name "+e.toString());
		}
		return result;
	}

	public String getChargingAttributes (String attributes,String key ) {
		String method = "getChargingAttributes";
	    
		// Splits on semicolons, not commas, and takes the text after the first = of the last entry
		// that starts with key. Example: CHARGING_CODE=7;CHARGING_AMOUNT=1.5 with key
		// CHARGING_AMOUNT gives 1.5. Null attributes give an empty string.
		String result = "";
		try {
			StringTokenizer st = new StringTokenizer(attributes,";");
			while (st.hasMoreTokens()) {
				String attribute = st.nextToken();
				if (attribute.startsWith(key)) {
				 	result = attribute.substring(attribute.indexOf("=")+1);
				}
			}
		} catch (Exception e) {
			trace(method,
					" problem getting value for the key "+key + " is " +e.toString());
		}
		return result;
	}
	

}
