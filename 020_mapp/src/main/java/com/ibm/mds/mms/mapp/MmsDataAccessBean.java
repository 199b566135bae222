/*
 * Stores and reads MMS send, receive and notification-registration records through lazily cached
 * local entity homes, plus a JDBC data source for sequence numbers. An outgoing message gets one
 * send row per destination; its delivery status is advanced later and, once final, reported to the
 * registered endpoint through notifyStatus. An incoming message is matched to its destination's
 * registrations, stored with its attachments and announced through doReceiveNotify. Most data
 * methods retry on stale-connection causes up to STALERETRIES times and stop with a fault alarm on
 * other errors. Expiry times come from retain minutes kept in each row's attributes, and the purge
 * methods delete expired rows while an MBean flag allows it.
 */
package com.ibm.mds.mms.mapp;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.clients.PxNotifyClient;
import com.ibm.soa.common.clients.PxNotifyFactory;
import com.ibm.soa.parlayx21.multimedia_messaging.DeliveryInformation;
import com.ibm.soa.parlayx21.multimedia_messaging.DeliveryStatus;
import com.ibm.soa.parlayx21.multimedia_messaging.MessagePriority;
import com.ibm.soa.parlayx21.multimedia_messaging.MessageReference;
import com.ibm.soa.sp.pxnotify.DeliveryMethod;
import com.ibm.soa.sp.pxnotify.InvocationException;
import com.ibm.soa.sp.pxnotify.SPNotificationExtension;
import com.ibm.websphere.ce.cm.StaleConnectionException;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerException;

import java.net.URI;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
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
 * The logging calls (entering, exiting, trace, error), faultAlarm, createServiceException and
 * writeUsageRecord are not declared here, so they come through UtilityObject; every data method
 * below relies on them for tracing and error reporting.
 */
public class MmsDataAccessBean extends UtilityObject implements SessionBean {

	/**
	 * Set by the container through setSessionContext; transient, so it is not carried through
	 * serialization of the bean.
	 */
	private transient SessionContext mySessionCtx;

	/**
	 * Each home starts null and is filled on first use by its getter, so a null value after
	 * deserialization only means the next call looks it up again.
	 */
	private transient MmsSendDataLocalHome sendHome = null;
	private transient MmsReceiveDataLocalHome receiveHome = null;
	private transient MmsNotificationDataLocalHome notificationHome = null;
	private transient MmsAttachDataAccessLocalHome attachAccessHome = null;
	/**
	 * Filled from JNDI by getDataSource; it stays null if that lookup failed, and the next call
	 * then tries again.
	 */
	private transient DataSource imsDS = null;

	public static final String MESSAGE_REFERENCE_IDENTIFIER = "messageRefIdentifier";
	/**
	 * Retain times are counted in minutes, because getExpiredTime multiplies them by 60 * 1000;
	 * 43200 minutes / 60 = 720 hours = 30 days.
	 */
	private static final long DEFAULT_RETAIN_TIME = 43200; // 30 days
	/**
	 * Bounds both the not-found retries in updateStatusNdoNotify and the duplicate-key retries in
	 * createReceiveNdoNotify.
	 */
	private static int RETRIES=5;
	/**
	 * The delay is in milliseconds. ENV_DELAY_TIME has three states: -1 means the environment
	 * entry has not been read yet, 0 means it was read and absent, and a positive value overrides
	 * the default.
	 */
	private static int DEFAULT_DELAY_TIME =200;
	private static int ENV_DELAY_TIME=-1;
	/**
	 * Each stale-connection failure adds one to the count and the loops stop only once it exceeds
	 * this value, so 1001 consecutive stale failures end a retry loop.
	 */
	public static final int STALERETRIES=1000;
	/**
	 * Used both as the key of the "key=value" attributes string stored on rows and as the suffix
	 * of the policy key "service.config.StatusRetainTime".
	 */
	public static final String RETAIN_TIME_KEY = "StatusRetainTime";
	public static final String RECEIVED_RETAIN_TIME_KEY = "ReceivedRetainTime";
	public static final String MMS_COMMON_SERVICE = "MMS Common Service";

	/**
	 * These codes are indexes into DeliveryStatuses, so their values must keep matching the order
	 * of that array.
	 */
	public static final int DeliveredToTerminal=0;
	public static final int DeliveryImpossible=1;
	public static final int DeliveryNotificationNotSupported=2;
	public static final int DeliveredToNetwork=3;
	public static final int DeliveryUncertain=4;
	public static final int MessageWaiting=5;
	/**
	 * Position equals the int code above. updateStatusNdoNotify indexes this array directly, while
	 * getDeliveryStatus falls back to DeliveryUncertain for any index outside 0..5.
	 */
	public static final DeliveryStatus [] DeliveryStatuses = {
			DeliveryStatus.DeliveredToTerminal,
			DeliveryStatus.DeliveryImpossible,
			DeliveryStatus.DeliveryNotificationNotSupported,
			DeliveryStatus.DeliveredToNetwork,
			DeliveryStatus.DeliveryUncertain,
			DeliveryStatus.MessageWaiting,
	};
	
	/**
	 * getMessagePriority searches this map in reverse, from the number back to the name, and hands
	 * the name to MessagePriority.fromValue; the values used are 0, 1 and 2.
	 */
	public static final HashMap MessagePriorityMap;
	static {
		//priority names mapped to their numeric values
		MessagePriorityMap = new HashMap(4);
		MessagePriorityMap.put("Default", new Integer(0));
		MessagePriorityMap.put("Low", new Integer(0));
		MessagePriorityMap.put("Normal", new Integer(1));
		MessagePriorityMap.put("High", new Integer(2));
	}
	
	/**
	 * The service name is sent both in notification extensions and in usage records; the three
	 * USAGE_ keys are the fields of the map passed to writeUsageRecord.
	 */
	private static final String MMS_MM7_SERVICE = "PX21_MM_MM7";
	private static final String SEND_MESSAGE_DELIVERY_STATUS = "sendMessage_DeliveryStatus";
	private static final String USAGE_REQUESTER = "REQUESTER";
	private static final String USAGE_DELIVERY_STATUS = "DELIVERY_STATUS";
	private static final String USAGE_TARGET = "TARGET";

	/**
	 * A per-instance fallback counter for message ids, used only by getNextMessageID under the
	 * lock below; it starts at 1 so a fallback id is never zero.
	 */
	private long messageIDStore = 1;
	private static final long MESSAGEID_MAX = Long.MAX_VALUE; 
	private Object lock = new Object();
	
	/**
	 * Static, so the first instance that calls getServerName fills it for every instance in the
	 * same class loader.
	 */
	private static String serverName = null;

	public MmsDataAccessBean()
	{
		super();
	}

	public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx)
	{
		mySessionCtx = ctx;
	}
	
	/**
	 * The lifecycle callbacks do no work; homes, the data source and the server name are resolved
	 * lazily by their getters instead.
	 */
	public void ejbCreate() throws javax.ejb.CreateException
	{
	}

	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}

	public void ejbRemove()
	{
	}
	

	/**
	 * Runs in two phases, each with its own retry loop. The first confirms that a notification
	 * registration exists for the transaction whenever a correlator is given; the second creates
	 * one send row per destination, all sharing createtime, expiretime and attributes. Returns the
	 * number of rows created.
	 */
	public int createSendData(String transactionid, String charging,
								String[] destinations, String requester,
								String service, String correlator, int deliverystatus, boolean isBadAddrList,
								MdsContext mdsContext) throws com.ibm.soa.parlayx21.common.ServiceException
	{
		String method = "createSendData";
		entering(method);
		int rows = 0;

		// Create the expiretime and createtime
		long retainTime = getStatusRetainTime(mdsContext);
		long now = new Date().getTime();
		Timestamp expiretime = getExpiredTime(retainTime,now);
		Timestamp createtime = new Timestamp(now);

	    StringBuffer attributes = new StringBuffer();
		// The retain time is stored on each row so that later updates (updateAssign2Network,
		// updateStatusNdoNotify) can recompute the expiry from the row itself, without the request
		// context.
		attributes.append(RETAIN_TIME_KEY).append("=").append(Long.toString(retainTime));

		boolean retry = true;
		int retryCount=0;
		while (retry) {
			try {
				//if the correlator is not null and not empty then a notification
				//record must exist for this transaction
				if ( !isBadAddrList && 
					  (correlator != null && correlator.trim().length() > 0) ) {
					try {
						getMmsNotificationDataHome().findByTransactionid(transactionid);
						retry=false;
					} catch (FinderException fe) {
						trace(method," No Notificaiton record found when creating record for correlator:" + correlator);
						// This ServiceException is thrown inside the outer try, but checkException
						// rethrows a ServiceException unchanged when it is not stale-caused, so
						// SOAM2015 still reaches the caller.
						throw createServiceException("SOAM2015",new String[]{correlator, service, requester});
					}
				}
				// Reached both after a successful lookup and when no lookup was needed, so the
				// first loop always ends here unless an exception occurs.
				retry = false;
			} catch (Exception stale) {
				error(method," create has problem, retry:" + retryCount);
				// checkException returns only for a stale cause still under the limit, which
				// repeats the loop; every other case throws, which leaves the method.
				retryCount = checkException(stale,retryCount,"SOAM2002","SVC0001",mdsContext);
			}
		}
		retryCount=0;
		retry = true;
		while (retry) {
			try {
				try {
					// A retry restarts this loop from the first destination.
					for (int x=0;x < destinations.length;x++) {
						MmsSendDataLocal newRow =	getMmsSendDataHome().create(transactionid, destinations[x], 
																				createtime, expiretime,
																				null, null,  0,
																				null, charging,
																				requester, service, 
																				correlator, deliverystatus, attributes.toString());
						trace(method," new record created for destination: " + destinations[x] + " with transactionid: " + newRow.getTransactionid());
						rows++;
					}
					retry = false;
				} catch (DuplicateKeyException dk) {
					trace(method," found duplicate key when creating record:" + dk.toString());
					throw createServiceException("SOAM2004", new String[]{dk.toString()});
				}
			} catch (Exception stale) {
				error(method," create has problem, retry:" + retryCount);
				retryCount = checkException(stale,retryCount,"SOAM2002","SVC0001",mdsContext);
			}
		}
		exiting(method);
		return rows;
	}

	/**
	 * Builds one [destination, Integer status] pair per destination. It relies on the finder
	 * returning the rows of one destination next to each other, and the status of the last row in
	 * each run wins. Example: rows (A,3), (A,0), (B,1) give [[A,0],[B,1]]; the pair for A is
	 * written when B appears, and the pair for B is written after the loop.
	 */
	public ArrayList findTransactionStatus(String transactionid) throws com.ibm.soa.parlayx21.common.ServiceException
	{
		String method = "findTransactionStatus";
		ArrayList results = new ArrayList();

		int retryCount=0;
		boolean retry = true;
		while (retry) {
			try {
				Collection senddatas =	getMmsSendDataHome().findTransactionStatus(transactionid);

				int delStatus = -1;
				String destination = null;
				int cur_delStatus = -1;
				String cur_destination = null;
				boolean first = true;
				Iterator rows = senddatas.iterator();
				while (rows.hasNext()) {
					MmsSendDataLocal row = (MmsSendDataLocal)rows.next();
					cur_destination = row.getDestination();
					cur_delStatus = row.getDeliverystatus();
					trace(method," looking at :"+ cur_destination + ":" + cur_delStatus);
					if (first) {
						first = false;
					} else {
						// A change of destination closes the previous run, so the saved
						// destination and status belong to the row before this one.
						if (!cur_destination.equals(destination)) {
							trace(method," this destination and status: " + destination + ":" + delStatus);
	
							ArrayList out = new ArrayList();
							out.add(destination);
							out.add(new Integer(delStatus));
							results.add(out);
						}
					}
					delStatus = cur_delStatus;
					destination = cur_destination;
				}
				// first still true means the finder returned no rows, so the result stays an empty
				// list.
				if (first) {
					trace(method," no destination and status found");
				} else {
					trace(method," the last destination and status: " + cur_destination + ":" + cur_delStatus);
					ArrayList out = new ArrayList();
					out.add(cur_destination);
					out.add(new Integer(cur_delStatus));
					results.add(out);
				}
				retry = false;
			} catch  (ObjectNotFoundException fe) {
				trace(method," problem locating status:"+ fe.toString());
				throw createServiceException("SOAM2005", new String[]{fe.toString()});
			} catch (Exception e) {
				error(method," problem locating status, retry:"+ retryCount);
				retryCount = checkException(e,retryCount,"SOAM2003","SVC0001",transactionid);
			}
		}
		return results;
	}

	/**
	 * Returns the assignment id of the registration for correlator, service and requester. It
	 * returns -1 when none is found or when the retries end in failure, and 99 for a matching
	 * persistence-manager error. Nothing is thrown; every failure is reported through faultAlarm.
	 */
	public int findNotificationAssignmentID(String correlator,String service, String requester)
	{
		String method = "findNotificationAssignmentID";
		entering(method);
		int result = -1;
		boolean retry = true;
		int retryCount=0;
		while (retry) {
			try {
				MmsNotificationDataLocal notifyData = getMmsNotificationDataHome().findByCorrelatorRequester(correlator,service,requester);
				result = notifyData.getAssignmentid();
				retry = false;
			} catch (FinderException fe) {
				trace(method," not able to find the notification data for this correlator/service/requester :"+ correlator+"/"+service+"/"+requester);
				//now try to just the correlator/service is there (not the requester)
				try {
					// The second lookup only decides which error is logged: a registration under
					// another requester, or no registration at all, which also raises SOAM2075.
					MmsNotificationDataLocal notifyData = getMmsNotificationDataHome().findByCorrelatorService(correlator,service);
					String notRequester = notifyData.getRequester();
					error(method," Wrong requester accessing the notification record correlator/requester/badrequester:"+ correlator+"/"+notRequester+"/"+requester);

				} catch (FinderException fe2) {
					error(method," not able to find the notification data for this correlator :"+ correlator);
					faultAlarm("SOAM2075",service, getServerName(), "0000");
				}
				retry = false;
			} catch (Exception stale) {
				error(method," problem in finding the notification data, retry:"+ retryCount);
				if(causedByStaleConnection(stale)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry = false;
						// After the limit, retry is false, so the continue below leaves the loop
						// and the method returns -1.
						faultAlarm("SOAM2076",service, getServerName(), "0000");
					}
					continue;
				} else if(causedByPersistenceManagerException(stale)) {
					retry=false;
					result = 99;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",service, getServerName(), "0000");
				}
			}
		}
		exiting(method);
		return result;
	}

	/**
	 * For each destination, moves the rows of the transaction that are still in
	 * initialDeliveryStatus to newDeliveryStatus and records the network element and assignment.
	 * There is no retry loop: an error on one destination is alarmed and the next destination is
	 * still processed. Returns the count of rows updated across all destinations.
	 */
	public int updateAssign2Network(String transactionid, String[] destinations, String elementid, int assignmentid, int initialDeliveryStatus, int newDeliveryStatus)
	{	
		String method = "updateAssign2Network";
		entering(method);
		int result = 0;
		Collection updateRows = null;
		boolean notHaveExpire = true;
		Timestamp expiretime = null;
		for (int x=0;x < destinations.length;x++) {
			try {
				updateRows	= getMmsSendDataHome().findByTrxidDestsStatus(transactionid,destinations[x],initialDeliveryStatus);
				if(updateRows != null) {
					Iterator uRows = updateRows.iterator();
					while (uRows.hasNext()) {
						MmsSendDataLocal row = (MmsSendDataLocal)uRows.next();
						// The expiry is computed once, from the first row's attributes, and that
						// single timestamp is reused for every later row and destination.
						if(notHaveExpire) {
							expiretime = getExpiredTime(row.getAttributes());
							notHaveExpire = false;
						}
						row.setElementid(elementid);
						row.setDeliverystatus(newDeliveryStatus);
						row.setExpiretime(expiretime);
						row.setAssignmentid(assignmentid);
						result++;
						trace(method,"after update, transactionid : "+transactionid+" destination : "+destinations[x]+" elementid : "+elementid+" assignmentid : "+assignmentid+" and newDeliveryStatus : "+newDeliveryStatus);
					}
				}
				updateRows = null;
			} catch (FinderException fe) {
				trace(method,"no records found to update for transaction: " + transactionid + "destination: " + destinations[x]);
			} catch (Exception stale) { 
				error(method," a problem when trying to update status");
				if(causedByStaleConnection(stale)) {
					faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else if(causedByPersistenceManagerException(stale)) {
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
				}
			} 
		}	
		trace(method, " able to get records " + result + "  for transaction:"+transactionid);
		exiting(method);
		return result;
	}

	/**
	 * Looks up the single send row for an assignment and destination, stamps the delivery time and
	 * new status, refreshes the expiry and writes a usage record. When the row has a correlator
	 * and the status is final, it then notifies the application. Returns 1 when updated and 0 when
	 * no row or several rows were found. It returns -1 when the generic error branch ends the loop
	 * before any update.
	 */
	public int updateStatusNdoNotify(int assignmentid, String destination, int newDeliveryStatus, int finalDeliveryStatus)
	{
		String method = "updateStatusNdoNotify";
		entering(method);

		// the record is looked up by assignment and destination and then updated
		MmsSendDataLocal updateRow;
		String transactionid = null;
		String notifyTransactionid = null;
		String requester = null;
		int result = -1;
		trace(method," assignmentid:"+ assignmentid+ " destination:" + destination+ " newDeliveryStatus:"+ newDeliveryStatus);

		int count=0;
		boolean retry = true;
		int retryCount=0;
		while (retry) {
			try {
				updateRow	= getMmsSendDataHome().findByAssignmentAndDestination(assignmentid,destination);
				trace(method," able to get the record for assignmentid: " + assignmentid);
				requester = updateRow.getRequester();
				updateRow.setExpiretime(getExpiredTime(updateRow.getAttributes()));
				updateRow.setDeliverytime(new Timestamp(new Date().getTime()));
				updateRow.setDeliverystatus(newDeliveryStatus);
				result = 1;
				transactionid = updateRow.getTransactionid();
				// Check to see if need to do the callback, not
				// concerned difference between null and empty here
				if ((updateRow.getCorrelator() != null) && (newDeliveryStatus <= finalDeliveryStatus) ) {
					trace(method," correlator is not null and status is final status");
					notifyTransactionid = transactionid;
				}
				// write the usage record
				HashMap map = new HashMap();
				map.put(USAGE_REQUESTER, requester);
				// The array is indexed directly, so a status outside 0..5 throws here. The generic
				// branch then ends the loop with SOAM2077 after the row fields above were already
				// set.
				map.put(USAGE_DELIVERY_STATUS, DeliveryStatuses[newDeliveryStatus].toString());
				map.put(USAGE_TARGET, destination);
				writeUsageRecord(MMS_MM7_SERVICE, SEND_MESSAGE_DELIVERY_STATUS,
						0, transactionid, map);
				retry = false;
			} catch (ObjectNotFoundException fe) {
				result = 0;
				trace(method, "no records found assignmentid:" + assignmentid+ " destination:" + destination+ " newDeliveryStatus:"+ newDeliveryStatus);
		
				count++;
				// With RETRIES 5 and the default delay there are five lookups, with sleeps of 200,
				// 400, 600 and 800 ms between them (2000 ms in all) before SOAM2079 is raised.
				if(count == RETRIES) {
					error(method, " nothing found to update for destination:"+destination);
					faultAlarm("SOAM2079",MMS_COMMON_SERVICE, getServerName(), "0000");
					retry = false;
					continue;
				}
				// the destination/assignment was not found yet,
				// so wait a little for the network notification to be done
				try{Thread.sleep(getDelayTime(count));}catch(Exception e){}
				trace(method,"--- going to retry count:"+ count +" assignmentid:" + assignmentid+ " destination:" + destination+ " newDeliveryStatus:"+ newDeliveryStatus);
			} catch (FinderException fe) {
				result = 0;
				error(method," too many found to update for destination:" + destination + " : " + fe.toString());
				faultAlarm("SOAM2079", MMS_COMMON_SERVICE, getServerName(), "0000");
				retry = false;
			} catch (Exception e) { 
				error(method," a problem when trying to update status , retry:"+retryCount );
				if(causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
				} else if(causedByPersistenceManagerException(e)) {
					retry=false;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
				}
			}
		}

		// notify the application only when the final status was reached
		if (notifyTransactionid != null) {
			notifyStatus(notifyTransactionid, new String[]{destination},newDeliveryStatus);
		}

		exiting(method);
		return result;
	}


	/**
	 * Delivers an incoming message to the registrations of its destination. A registration whose
	 * criteria equals the message criteria, ignoring case, is preferred; a registration with blank
	 * criteria is the fallback. The message is stored with a new id and its attachments, and then
	 * each chosen registration is notified. Returns 1 when stored and 0 when no registration
	 * applied. priority must be non-null because doReceiveNotify unboxes it.
	 */
	public int createReceiveNdoNotify(String criteria, Integer priority, String destination,
										String sender,  ArrayList attachList)
	{
		String method = "createReceiveNdoNotify";
		entering(method);
		int result = -1;
		MmsNotificationDataLocal mndl = null;
		MmsNotificationDataLocal mndl_noCriteria = null;
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
				Collection destData = getMmsNotificationDataHome().findByDestination(destination);
				trace(method," found " +destData.size()+ " records for destination: " + destination);
				Iterator dRows = destData.iterator();
				// The scan stops once both kinds have been found; until then a later
				// blank-criteria row replaces an earlier one in mndl_noCriteria.
				while (dRows.hasNext() && ((mndl == null) || (mndl_noCriteria == null))) {
					MmsNotificationDataLocal row = (MmsNotificationDataLocal)dRows.next();
					//check to be sure it has not expired
					Timestamp expired = row.getExpiretime();
					if (expired != null) {
						if (expired.before(new Date())) {
							trace(method," found an expired notifictation");
							continue;
						}
					}
					String rowCriteria = row.getCriteria();
					// A registration with non-blank criteria matches only a non-null message
					// criteria that is equal to it ignoring case; a null message criteria can only
					// reach the blank-criteria fallback.
					if (rowCriteria != null && rowCriteria.trim().length() > 0) {
						//the criteria is set
						if (criteria != null && criteria.equalsIgnoreCase(rowCriteria)) {
							mndl = row;
							trace(method," found criteria the same: " + rowCriteria);
						}
					} else {
						//there is no criteria
						//we will set this one and keep checking for the right criteria
						mndl_noCriteria = row;
						trace(method," found a null criteria, will use if no other matches");
					}
				}
				retry=false;
			} catch (FinderException fe) {
				//no records found
				//so no criteria exists for this destination
				trace(method," no notifications found " + fe.toString());
				retry=false;
			} catch (Exception e) {
				error(method," problem creating and notifying new received message, retry:"+retryCount);
				if(causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry=false;
						faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
				} else if(causedByPersistenceManagerException(e)) {
					retry=false;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
				}
			}
		}
		// Also reached when the scan itself failed and was alarmed, so a failed lookup looks the
		// same to the caller as no registration.
		if((mndl == null) && (mndl_noCriteria == null)) {
			//this is the case where no criteria or null criteria found
			result = 0;
			trace(method," no notifications found ");
			exiting(method);
			return result;
		}
		if(mndl == null && mndl_noCriteria != null) {
			mndl = mndl_noCriteria;
		}

		retry=true;
		retryCount=0;
		while (retry) {
			try {
				Timestamp expire = mndl.getExpiretime();
				if (expire != null) {
					if (expire.before(new Date())) {
						trace(method," not going to notify an expired endpoint" + mndl.getEndpoint());
						// The registration can expire between the scan and this check; clearing
						// mndl skips the whole store-and-notify block below and returns 0.
						mndl = null;
						result=0;
					}
				}
				retry=false;
			} catch (Exception e) {
				error(method," problem getting the expiretime, retry:"+retryCount);
				if(causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry=false;
						faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
					continue;
				} else if(causedByPersistenceManagerException(e)) {
					retry=false;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
				}
			}
		}


		//get the new message id in its own loop so it can be retried separately
		long messageid=0;
		String transactionid = null;
		Timestamp expire = null;
		String attributes = null;
		if (mndl != null) {
			retry = true;
			retryCount=0;
			while(retry) {
				try {
					transactionid = mndl.getTransactionid();
					attributes = mndl.getAttributes();
					expire = getExpiredTime(attributes);
					// getNewMessageID handles its own errors and returns -1 on failure rather than
					// throwing.
					messageid = getNewMessageID();
					retry = false;
				} catch (Exception e) {
					error(method," problem getting the expiretime, retry:"+retryCount);
					if(causedByStaleConnection(e)) {
						retryCount++;
						if (retryCount>STALERETRIES) {
							retry=false;
							faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
						}
						continue;
					} else if(causedByPersistenceManagerException(e)) {
						retry=false;
						faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
					} else {
						retry=false;
						faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
				}
			}	
			//now try to create the message
			boolean saved = false;
			long msgidStore=0;
			int count = 1;
			retry=true;
			retryCount=0;
			while (retry) {
				try {
					// msgidStore keeps the id actually stored, so the attachments and
					// notifications below refer to the same row even after duplicate-key retries
					// change messageid.
					msgidStore = messageid;
					// The last argument stores the retrieved flag as 0; getReceiveMessages later
					// sets it to 1, and getMessage refuses messages still at 0.
					getMmsReceiveDataHome().create(new Long(msgidStore),
												   transactionid, 
												   new Timestamp(new Date().getTime()), 
												   expire,
												   criteria,
												   sender,
												   destination,
												   mndl.getCorrelator(),
												   mndl.getService(),
												   mndl.getRequester(),
 											   	   attributes, priority, new Short((short) 0));
					retry=false;
					result = 1;
				} catch (DuplicateKeyException de) {
					// count starts at 1, so a duplicate key on five create attempts takes it to 6
					// and the EJBException is thrown; no attachments are saved and no notification
					// is sent.
					count++;
					if(count > RETRIES) {
						error(method," problem stroing receive data, duplicate key. giving up");
						faultAlarm("SOAM2083",MMS_COMMON_SERVICE, getServerName(), "0000");
						retry=false;
						throw new javax.ejb.EJBException("Problem stroing receive data. Duplicate Key: "+msgidStore);
					}
					trace(method," messageid already used...trying another");
					trace(method," messageid already used.");
					// getNextMessageID tries the sequence again and, if that fails, falls back to
					// the instance counter.
					messageid = getNextMessageID();
				} catch (CreateException ce) {
					error(method," problem storing receive data " + ce.toString());
					faultAlarm("SOAM2084",MMS_COMMON_SERVICE, getServerName(), "0000");
					retry=false;
					throw new javax.ejb.EJBException("Problem stroing receive data.",ce);
				} catch (Exception e) {
					error(method," problem storing receive data, retry:"+retryCount);
					if(causedByStaleConnection(e)) {
						retryCount++;
						if (retryCount>STALERETRIES) {
							retry=false;
							faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
							throw new javax.ejb.EJBException("Problem stroing receive data.",e);
						}
					} else if(causedByPersistenceManagerException(e)) {
						retry=false;
						faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
						throw new javax.ejb.EJBException("Problem stroing receive data.",e);
					} else {
						retry=false;
						faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
						throw new javax.ejb.EJBException("Problem stroing receive data.",e);
					}
				}
			}

			//now put down the attachments
			saveAttachments(msgidStore, attachList);

			//everything was saved....so can do the notifications
			saved = true;

			if (saved) {
				String transID = mndl.getTransactionid();
				String endpoint = mndl.getEndpoint();
				String correlator = mndl.getCorrelator();
				String requester = mndl.getRequester();
				doReceiveNotify(transID, msgidStore, correlator, criteria, priority, destination,sender,endpoint,requester);

				//now try doing a notification for the notificaiton records for the mndl_noCriteria
				//only if it exists
				if(mndl_noCriteria != null && mndl != mndl_noCriteria) {
					transID = mndl_noCriteria.getTransactionid();
					endpoint = mndl_noCriteria.getEndpoint();
					correlator = mndl_noCriteria.getCorrelator();
					requester = mndl_noCriteria.getRequester();
					doReceiveNotify(transID, msgidStore, correlator, criteria, priority, destination, sender, endpoint, requester);
				}
			}
		}
		exiting(method);
		return result;
	}

	
	/**
	 * Counts the non-expired registrations for correlator, service and requester. The result is 0
	 * when there are none, the count otherwise, 2 on a FinderException, 99 on a matching
	 * persistence-manager error, and -1 when other errors end the loop. The createNotification
	 * methods treat every nonzero result as "not unique".
	 */
	public int checkCorrelator(String correlator,String service, String requester)
	{
		String method = "checkCorrelator";
		entering(method);
		int result = -1;
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
				Collection data	= getMmsNotificationDataHome().findByCorrelator(correlator, service, requester);
				trace(method," found records for correlator: " + data.size());
				result=0;
				Date now = new Date();
				Iterator dRows = data.iterator();
				while (dRows.hasNext()) {
					MmsNotificationDataLocal sndl = (MmsNotificationDataLocal)dRows.next();
					//check to be sure it has not expired
					Timestamp expired = sndl.getExpiretime();
					if (expired != null) {
						if (expired.before(now)) {
							trace(method," found an expired notifictation, not checking the correlator");
							continue;
						}
					}
					result++;
					trace(method," same correlator found ");
				}
				retry = false;
			} catch (FinderException fe) {
				error(method," problem with checking the correlator:" + correlator + " : " + fe.toString());
				result = 2;
				retry = false;
			} catch (Exception e) {
				error(method," problem with checking the correlator, retry:"+retryCount);
				if(causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry=false;
						faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
					continue;
				} else if(causedByPersistenceManagerException(e)) {
					retry=false;
					result=99;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
				}
			}
		}
		exiting(method);
		return result;
	}

	/**
	 * Returns 1 as soon as a non-expired registration for the destination has the same criteria, 0
	 * when none does, 99 on a matching persistence-manager error, and -1 when other errors end the
	 * loop. Two null criteria are equal, but a null argument never matches a blank or non-null row
	 * criteria.
	 */
	public int checkDestinationCriteria(String destination, String criteria)
	{
		String method = "checkDestinationCriteria";
		entering(method);
		int result = -1;
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
				Collection destData = getMmsNotificationDataHome().findByDestination(destination);
				trace(method," found records for destination: " + destination);
				result=0;
				Iterator dRows = destData.iterator();
				while (dRows.hasNext() && result < 1) {
					MmsNotificationDataLocal row = (MmsNotificationDataLocal)dRows.next();
					//check to be sure it has not expired
					Timestamp expired = row.getExpiretime();
					if (expired != null) {
						if (expired.before(new Date())) {
							trace(method," found an expired notifictation, not checking the criteria");
							continue;
						}
					}
					String rowCriteria = row.getCriteria();
					if (criteria == null && rowCriteria == null) {
						result=1;
						trace(method," found criteria the same both null: ");
						// result is now 1, so the loop condition ends the scan after this
						// continue.
						continue;
					}

					if (criteria != null ) {
						if (criteria.equalsIgnoreCase(rowCriteria)) {
							result=1;
							trace(method," found criteria the same: " + criteria);
						}
					}
				}
				retry=false;
			} catch (FinderException fe) {
				result=0;
				trace(method," no criteria found");
				//no records found data is okay and result remains 0 which is no problem found
				retry=false;
			} catch (Exception e) {
				error(method," problem getting the expiretime, retry:"+retryCount);
				if(causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry=false;
						faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
					continue;
				} else if(causedByPersistenceManagerException(e)) {
					retry=false;
					result=99;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
				}
			}
		}
		exiting(method);
		return result;
	}


	/**
	 * Registers an endpoint for delivery-status callbacks of a send transaction. The row has no
	 * destination or criteria, assignment 0, and an expiry taken from the status retain policy.
	 * Any nonzero checkCorrelator result, including 99 and -1, is rejected with SOAM2006. Returns
	 * 1 when created.
	 */
	public int createNotification(String transactionid, String correlator,String service, 
									String requester, String endpoint, MdsContext mdsContext)
				throws com.ibm.soa.parlayx21.common.ServiceException {
		String method = "createNotification-deliveryStatus";
		entering(method);
		int result = -1;
		
		int rows = checkCorrelator(correlator, service, requester);
		if (rows != 0) {
			trace(method, " The correlator is not valid - type of error:"+rows);
			throw createServiceException("SOAM2006",new String[]{correlator});
		}	
	
		if (rows == 0) {
			//now get the expiretime and createtime
			long retainTime = getStatusRetainTime(mdsContext);
			long now = new Date().getTime();
			Timestamp expiretime = getExpiredTime(retainTime, now);
			Timestamp createtime = new Timestamp(now);

	    	StringBuffer attributes = new StringBuffer();
	    	attributes.append(RETAIN_TIME_KEY).append("=").append(Long.toString(retainTime));

			boolean retry = true;
			int retryCount=0;
			while (retry) {
				try {
					getMmsNotificationDataHome().create(transactionid, createtime, expiretime,  null, null,  endpoint, requester, 
																	service, correlator, null, 0, attributes.toString());
					result=1;
					trace(method," new deliverystatus notification added");
					retry = false;
				} catch (CreateException e) {
					error(method," Create failed for new deliverystatus notification:" + e.toString());
					throw createServiceException("SOAM2007",new String[]{e.toString()});
				} catch (Exception stale) {
					error(method," create has problem, retry:" + retryCount);
					retryCount = checkException(stale,retryCount,"SOAM2007","SVC0001",mdsContext);
				}
			}
		}
		exiting(method);
		return result;
	}


	/**
	 * Registers an endpoint for incoming messages to a destination. It rejects a correlator that
	 * is not unique (SOAM2008) and a criteria that a non-expired registration of the same
	 * destination already uses (SOAM2009). The new row inherits the element and assignment of an
	 * existing registration so it shares their network assignment. Returns 2 when the destination
	 * already had rows and 1 otherwise.
	 */
	public int createNotification(  String transactionid, String correlator, String service, 
									String requester, String endpoint, String destination, String criteria, 
									MdsContext mdsContext)
				throws com.ibm.soa.parlayx21.common.ServiceException {
		String method = "createNotification-receiveMessage";
		entering(method);
		int result = -1;
		int assignmentId=0;
		String elementId=null;
		//make sure the correlator is unique
		if (checkCorrelator(correlator,service,requester) != 0) {
			trace(method," correlator is not unique");
			throw createServiceException("SOAM2008",new String[]{correlator});
		}

		boolean retry=true;
		int retryCount=0;
		int destFound =0;
		while (retry) {
			try {
				Collection destData = getMmsNotificationDataHome().findByDestination(destination);
				trace(method," found records for destination: " + destination);
				destFound= destData.size();
				result=0;
				Iterator dRows = destData.iterator();
				while (dRows.hasNext()) {
					MmsNotificationDataLocal row = (MmsNotificationDataLocal)dRows.next();
					// The assignment and element are read before the expiry check, so the values
					// of the last row scanned are kept even when that row has expired.
					assignmentId = row.getAssignmentid();
					elementId = row.getElementid();
					//check to be sure it has not expired
					Timestamp expired = row.getExpiretime();
					if (expired != null) {
						if (expired.before(new Date())) {
							trace(method," found an expired notifictation");
							continue;
						}
					}
					String rowCriteria = row.getCriteria();
					if (criteria == null && rowCriteria == null) {
						trace(method," found criteria the same both null: ");
						//the criteria is already defined for this destination
						throw createServiceException("SOAM2009",new String[]{"null"});
					}

					if (criteria != null ) {
						if (criteria.equalsIgnoreCase(rowCriteria)) {
							trace(method," found criteria the same: " + criteria);
							//the criteria is already defined for this destination
							throw createServiceException("SOAM2009",new String[]{criteria});
						}
					}
				}
				retry=false;
			} catch (FinderException fe) {
				trace(method," problem with finding the criteria "+fe.toString());
				error(method," problem with finding the criteria "+fe.toString());
				throw createServiceException("SOAM2010",new String[]{fe.toString()});
			} catch (Exception stale) {
				error(method," create has problem, retry:" + retryCount);
				retryCount = checkException(stale,retryCount,"SOAM2011","SVC0001",mdsContext);
			}
		}

		//everything is okay...now can do the create
		retry=true;
		retryCount=0;
		while (retry) {
			try {
				// The received retain time is only written into the attributes; the expiry stays
				// null, so this registration remains active until expireReceiveNotification or
				// updateNotification sets one.
				long retainTime = getReceivedRetainTime(mdsContext);
				long now = new Date().getTime();
				Timestamp createtime = new Timestamp(now);

	    		StringBuffer attributes = new StringBuffer();
	    		attributes.append(RECEIVED_RETAIN_TIME_KEY).append("=").append(Long.toString(retainTime));
				getMmsNotificationDataHome().create(transactionid, createtime, null,  destination,
																criteria, endpoint, requester, service, correlator,
																elementId, assignmentId, attributes.toString());
				// destFound counts every row returned for the destination, expired rows included.
				result = destFound >0? 2:1;
				retry = false;
				trace(method," new receiveMessage notification added");
			} catch (CreateException e) {
				error(method," Create failed for new receiveMessage notification:" + e.toString());
				throw createServiceException("SOAM2011",new String[]{e.toString()});
			} catch (Exception stale) {
				error(method," create has problem, retry:" + retryCount);
				retryCount = checkException(stale,retryCount,"SOAM2011","SVC0001",mdsContext);
			}
		}

		exiting(method);
		return result;
	}

	
	/**
	 * Moves a network assignment to the registration of one transaction. First, every registration
	 * holding the same element and assignment is expired at once and its assignment set to -1;
	 * then the transaction's own registration gets the element and assignment. Returns 1 when the
	 * second step succeeds and -1 otherwise.
	 */
	public int updateNotification(String transactionid, String elementid, int assignmentid) 
	{
		String method = "updateNotification";
		entering(method);
		int result = -1;
		MmsNotificationDataLocal notifyData;
		int destFound =0;
		boolean retry=true;
		int retryCount=0;

		while (retry) {
			try {
				// expire all notificationdata rows that had the same assignment id
				Collection notificationData = getMmsNotificationDataHome().findByNetworkAssignment(elementid, assignmentid);
				if(notificationData != null && notificationData.size() > 0) {
					Iterator itr = notificationData.iterator();
					while(itr.hasNext()) {
						notifyData = (MmsNotificationDataLocal)itr.next();
						notifyData.setAssignmentid(-1);
						notifyData.setExpiretime(new Timestamp(new Date().getTime()));
					}
				}
				retry=false;
			} catch (FinderException fe) {
				// No registration holding the assignment is a normal case, so the first loop just
				// ends and the assignment step still runs.
				retry=false;
			} catch (Exception e) {
				error(method," problem getting the expiretime, retry:"+retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry=false;
						faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), transactionid);
					}
					continue;
				} else if (causedByPersistenceManagerException(e)) {
					retry=false;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), transactionid);
				}
			}
		}

		retry=true;
		retryCount=0;
		while (retry) {
			try {
				notifyData = getMmsNotificationDataHome().findByTransactionid(transactionid);
				notifyData.setElementid(elementid);
				notifyData.setAssignmentid(assignmentid);

				result = 1;
				retry=false;
			} catch (FinderException fe) {
				error(method," not able to find the notification data for this transactionid :"+ transactionid);
				faultAlarm("SOAM2085", MMS_COMMON_SERVICE, getServerName(), transactionid);
				retry=false;
			} catch (Exception e) {
				error(method," problem getting the expiretime, retry:"+retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry=false;
						faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), transactionid);
					}			
				} else if (causedByPersistenceManagerException(e)) {
					retry=false;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), transactionid);
				}
			}
		}

		exiting(method);
		return result;
	}


	/**
	 * Sends one delivery-receipt callback per destination to the endpoint registered for the
	 * transaction, then sets that registration's expiry to the call time so any later call skips
	 * it. An already expired registration sends nothing. The returned value is -1 on every path.
	 */
	public int notifyStatus(String transactionid, String[] destinations, int deliveryStatus) 
	{
		String method = "notifyStatus";
		entering(method);
		MmsNotificationDataLocal notifyData;
		int result = -1;

		// The time is captured once, so the expiry test and the new expiry both use the same
		// instant.
		Date currentDate = new Date();
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
				notifyData = getMmsNotificationDataHome().findByTransactionid(transactionid);
				Timestamp expire = notifyData.getExpiretime();
				if (expire != null && expire.before(currentDate)) {
					trace(method," not going to notify an expired endpoint" + notifyData.getEndpoint());
					//do not notify an expired record
				} else {
					String endpoint = notifyData.getEndpoint();
					String correlator = notifyData.getCorrelator();
					String requester = notifyData.getRequester();
					notifyData = null;

					for (int x=0; x < destinations.length; x++)
					{
						doStatusReceivedNotify(transactionid, correlator, destinations[x], deliveryStatus, endpoint, requester);
					}

					// The registration is looked up again after the callbacks, and its expiry set
					// to currentDate, which marks it as already used.
					notifyData = getMmsNotificationDataHome().findByTransactionid(transactionid);
					notifyData.setExpiretime(new Timestamp(currentDate.getTime()));
				}
				retry=false;
			} catch (FinderException fe) {
				error(method," not able to find the notification data for this transactionid :"+ transactionid);
				faultAlarm("SOAM2085E", MMS_COMMON_SERVICE, getServerName(), transactionid);
				retry=false;
			}
			catch (InvocationException ie) {
				error(method, "Problem doing the notification:" + ie.toString());
				faultAlarm("SOAM2086E", MMS_COMMON_SERVICE, getServerName(), transactionid);
				retry=false;
			} 
			catch (Exception e) {
				error(method," problem getting the expiretime, retry:"+retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry=false;
						faultAlarm("SOAM2076E",MMS_COMMON_SERVICE, getServerName(), transactionid);
					}
				} else if (causedByPersistenceManagerException(e)) {
					retry=false;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077E",MMS_COMMON_SERVICE, getServerName(), transactionid);
				}
			}
		}

		exiting(method);
		return result;
	}


	/**
	 * Expires the registration for correlator, service and requester at the current time, then
	 * checks whether its destination still has any non-expired registration. Returns 2 if it does
	 * and 1 if it does not; a missing registration is SOAM2015, and other finder errors are
	 * SOAM2013.
	 */
	public int expireReceiveNotification(String correlator, String service, String requester)
				throws com.ibm.soa.parlayx21.common.ServiceException {
		String method = "expireReceiveNotification";
		entering(method);
		MmsNotificationDataLocal mndl = null;
		int result = -1;
		String destination = null;

		// First find the notification data for the correlator passed in
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
				mndl = getMmsNotificationDataHome().findByCorrelatorRequester(correlator, service, requester);
				destination = mndl.getDestination();
				// set the mndl expire to now
				mndl.setExpiretime(new Timestamp(new Date().getTime()));
				result = 1;
				retry=false;
			} catch (ObjectNotFoundException oe) {
				error(method," not able to find notification record:" + oe.toString());
				throw createServiceException("SOAM2015",new String[]{correlator, service, requester});
			} catch (FinderException fe) {
				error(method," not able to find notification record:" + fe.toString());
				throw createServiceException("SOAM2013",new String[]{fe.toString()});
			} catch (Exception stale) {
				error(method," not able to update notification record, retry:" + retryCount);
				retryCount = checkException(stale,retryCount,"SOAM2014","SVC0001","Transaction Id");
			}
		}

		// Now, check to see if there are more receive messages for the
		// destination
		retry=true;
		retryCount=0;
		while (retry) {
			try {
				Collection destData = getMmsNotificationDataHome().findByDestination(destination);
				trace(method," found records for destination: " + destination + ":"+destData.size());
				Iterator dRows = destData.iterator();
				while (dRows.hasNext()) {
					MmsNotificationDataLocal row = (MmsNotificationDataLocal)dRows.next();
					//check to be sure it has not expired
					Timestamp expired = row.getExpiretime();
					// Sees if not expired,  then has more messages for the destination
					if (expired != null) {
						if (expired.before(new Date())) {
							trace(method," found an expired notification for this destination");
							continue;
						}
					}

					// One non-expired registration is enough, so the scan stops at the first.
					result = 2;  // still more messages; more to process
					break;
				}
				retry=false;
			} catch (FinderException fe) {
				error(method, " problem with finding the criteria " + fe.toString());
				throw createServiceException("SOAM2013",new String[]{fe.toString()});
			} catch (Exception stale) {
				error(method," not able to update notification record, retry:" + retryCount);
				retryCount = checkException(stale,retryCount,"SOAM2014","SVC0001","Transaction Id");
			}
		}
		exiting(method);
		return result;
	}


	/**
	 * Deletes the registration for correlator, service and requester. Returns 1 on success, 99 on
	 * a matching persistence-manager error, and -1 when the record is missing or other errors end
	 * the loop, each reported through faultAlarm.
	 */
	public int deleteNotification(String correlator, String service, String requester) 
	{
		String method = "deleteNotification";
		entering(method);

		MmsNotificationDataLocal sndl;
		int result = -1;

		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
				sndl = getMmsNotificationDataHome().findByCorrelatorRequester(correlator,service,requester);
				sndl.remove();
				result = 1;
				retry=false;
			} catch (ObjectNotFoundException oe) {
				error(method," not able to find notification record:" + oe.toString());
				faultAlarm("SOAM2088", MMS_COMMON_SERVICE, getServerName(), "0000");
				retry=false;
			} catch (FinderException fe) {
				error(method," not able to find notification record:" + fe.toString());
				faultAlarm("SOAM2088",MMS_COMMON_SERVICE, getServerName(), "0000");
				retry=false;
			} catch (Exception e) {
				error(method," not able to delete the notification record, retry:"+retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry=false;
						faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
					continue;
				} else if (causedByPersistenceManagerException(e)) {
					retry=false;
					result=99;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
				}
			}
		}

		exiting(method);
		return result;
	}
	
	/**
	 * Reads the next value of the assignment sequence over plain JDBC, choosing the SQL form by
	 * the database product name. Returns -1 when no row comes back or when the query fails. An
	 * unsupported product is logged and the first SQL form is tried anyway.
	 */
	public int getNewAssignmentID() 
	{
		String method = "getNewAssignmentID";
		entering(method);
		int result=-1;
		String GETSEQUENCESTRINGDB2 = "values nextval for assignment_seq";
		String GETSEQUENCESTRINGORC = "select assignment_seq.nextval from dual";
		
		Connection conn=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		String sql = GETSEQUENCESTRINGDB2;
		
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
					// A new connection is opened on every attempt; the finally block closes and
					// nulls all three resources each time, even when the catch reaches continue.
					conn = getDataSource().getConnection();
					DatabaseMetaData md = conn.getMetaData();
					//pick the sequence syntax for the database product
					if (md.getDatabaseProductName().indexOf("DB2") > -1) {
						sql = GETSEQUENCESTRINGDB2;
					} else if (md.getDatabaseProductName().indexOf("Oracle") > -1) {
						sql = GETSEQUENCESTRINGORC;
					} else {
						error(method, " Not supportted datasource for assignment sequence");
					}
					pstmt = conn.prepareStatement(sql);
			
					rs = pstmt.executeQuery();
					if (rs.next()) {
						result = rs.getInt(1);
					}
					
					retry = false;
				
				} catch (Exception e) {
					error(method, "problem getting the next assignmentid, retry:"+retryCount+":"+e.toString());
					e.printStackTrace();
					if (causedByStaleConnection(e)) {
						retryCount++;
						if (retryCount>STALERETRIES) {
							retry=false;
							faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
						}
						continue;
					} else if (causedByPersistenceManagerException(e)) {
						retry=false;
						faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
					} else {
						retry=false;
						faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
					//result remains -1 for problem
				
				} finally {
					//now doing the closing of the connection objects
					try {
						if (rs != null) rs.close();
						rs = null;
					} catch (Exception e) {
						error(method, "problem closing the resultset:"+e.toString());
						faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
						rs = null;
					}
					try {
						if (pstmt != null) pstmt.close();
						pstmt = null;
					} catch (Exception e) {
						error(method, "problem closing the statement:"+e.toString());
						faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
						pstmt = null;
					}
			
					try {
						if (conn != null) conn.close();
						conn = null;
					} catch (Exception e) {
						error(method, "problem closing the connection:"+e.toString());
						faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
						conn = null;
					}
				}
			}
			exiting(method);
			return result;
	}

	
	/**
	 * Returns the matching messages that have not expired, as lists of [message id, destination,
	 * sender, message, priority, create date]. Each returned row is marked retrieved and given an
	 * expiry of now plus the received retain time, which makes it available to getMessage. A
	 * FinderException becomes SOAM2012.
	 */
	public ArrayList getReceiveMessages(String correlator, String service, String requester, Integer msgPriority, MdsContext mdsContext) throws com.ibm.soa.parlayx21.common.ServiceException
	{
		String method = "getReceiveMessages";
		entering(method);
		ArrayList results = new ArrayList();

		trace(method," Getting messages for c:s:r --" + correlator +":"+ service +":" + requester);
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
				Timestamp now = new Timestamp(System.currentTimeMillis());

				// The finder receives the current time and a Short value of 1 together with the
				// correlator, service, requester and priority.
				Collection rows = getMmsReceiveDataHome().findReceivedMessages(correlator, service, requester,
																					msgPriority, now, new Short((short) 1));
				trace(method," looking at collection size:" + rows.size());

				Iterator irows = rows.iterator();
				while (irows.hasNext()) {
					MmsReceiveDataLocal row = (MmsReceiveDataLocal)irows.next();
					row.getExpiretime();

					ArrayList result = new ArrayList();
					result.add(row.getMessageid());
					result.add(row.getDestination());
					result.add(row.getSender());
					result.add(row.getMessage());
					result.add(row.getMsgpriority());
					result.add(new Date(row.getCreatetime().getTime()));
					results.add(result);

					// Now, mark this record as retrieved and set new expiretime
					long receivedRetainTime = getReceivedRetainTime(mdsContext);
					long nowMillis = System.currentTimeMillis();
					Timestamp expireTime = getExpiredTime(receivedRetainTime, nowMillis);
					row.setExpiretime(expireTime);
					row.setRetrieved(new Short((short) 1));
				}
				retry=false;
			} catch   (FinderException fe) {
				error(method," read failed for receiveMessage :" + fe.toString());
				throw createServiceException("SOAM2012",new String[]{fe.toString()});
			} catch   (Exception e) {
				error(method," read failed for receiveMessage, retry:" + retryCount);
				retryCount = checkException(e,retryCount,"SOAM2012","SVC0001","Transaction Id");
			}
		}
		exiting(method);
		return results;
	}
	

	/**
	 * Returns the id of a stored message only if it has not expired and was already listed by
	 * getReceiveMessages (retrieved not 0); either failure, or a missing row, is reported as
	 * SVC0002 naming messageRefIdentifier. A successful read sets the expiry to now, so later
	 * reads are rejected as expired.
	 */
	public Long getMessage(Long messageID, String service, String requester) throws com.ibm.soa.parlayx21.common.ServiceException
	{
		String method = "getMessage";
		entering(method);
		Long msgID = null;

		trace(method," Getting message for m:s:r --" + messageID +":"+ service +":" + requester);
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
				Timestamp now = new Timestamp(System.currentTimeMillis());

				MmsReceiveDataLocal row = getMmsReceiveDataHome().findMessage(messageID, service, requester);
				Timestamp expired = row.getExpiretime();
				if (expired != null) {
					if (expired.before(now)) {
						faultAlarm("SOAM2062",service, getServerName(), "0000");
						// Thrown inside the try; the generic catch passes it to checkException,
						// which rethrows it unchanged.
						throw createServiceException("SVC0002", new String[] {"messageRefIdentifier"});
					}
				}
				//if here the message has not expired, now see if retrieved
				short retrieved = row.getRetrieved();
				if (retrieved == 0) {
					faultAlarm("SOAM2064",service, getServerName(), "0000");
					throw createServiceException("SVC0002", new String[] {"messageRefIdentifier"});
				}
				msgID = row.getMessageid();

				// change expiretime to be now
				row.setExpiretime(new Timestamp(new Date().getTime()));
				retry=false;
			} catch   (ObjectNotFoundException fe) {
				trace(method," messageID: " + messageID + " doesn't exist in database");
				faultAlarm("SOAM2063",service, getServerName(), "0000");
				throw createServiceException("SVC0002", new String[] {"messageRefIdentifier"});
			} catch   (FinderException fe) {
				error(method," read failed for getMessage :" + fe.toString());
				throw createServiceException("SOAM2017",new String[]{fe.toString()});
			} catch   (Exception stale) {
				error(method," read failed for getMessage, retry:" + retryCount);
				retryCount = checkException(stale,retryCount,"SOAM2017","SVC0001","Transaction Id");
			}
		}
		exiting(method);
		return msgID;
	}


	/**
	 * Each call creates a new attachment-access bean from its home. Returns null when that
	 * creation fails, so callers must handle a null list.
	 */
	public ArrayList getAttachments(String txID)
	{
		String method = "getAttachments";
		entering(method);
		trace(method,"MmsDataAccess getAttachments");

		ArrayList attachments = null;

		try {
			MmsAttachDataAccessLocalHome attachAccessHome = getMmsAttachDataAccessHome();
			attachments = (attachAccessHome.create()).getAttachments(txID);
		} catch(CreateException ce) {
			error(method," problem in creating MmsAttachDataAccessLocal " + ce.toString());
		}
		exiting(method);
		return attachments;
	}
			

	/**
	 * Unlike getAttachments, a creation failure here becomes an EJBException, which in
	 * createReceiveNdoNotify stops the notifications.
	 */
	private int saveAttachments(long msgID, ArrayList attachments)
	{
		String method = "saveAttachments";
		entering(method);
		int result = -1;
		try {
			result = (getMmsAttachDataAccessHome().create()).saveAttachments(msgID, attachments);			
		} catch(CreateException ce) {
			error(method, " problem in creating MmsAttachDataAccessLocal "+ce.toString());
			throw new javax.ejb.EJBException("Problem in creating MmsAttachDataAccessLocal.",ce);
		}
		exiting(method);
		return result;
	}

	/**
	 * Purging received messages calls this with the message id as a decimal string; a creation
	 * failure is raised as an EJBException.
	 */
	public int deleteAttachments(String txID)
	{
		String method = "deleteAttachments";
		entering(method);
		int result = -1;
		try {
			result = (getMmsAttachDataAccessHome().create()).deleteAttachments(txID);			
		} catch(CreateException ce) {
			error(method, " problem in creating MmsAttachDataAccessLocal "+ce.toString());
			throw new javax.ejb.EJBException("Problem in creating MmsAttachDataAccessLocal.",ce);
		}
		exiting(method);
		return result;	
	}


	/**
	 * Deletes expired send rows older than maxAge, at most blockSize of them per call. purgeAll
	 * selects findExpiredDataAll instead of findExpiredData. Nothing is deleted unless the
	 * PurgeEnabled attribute of the first MBean matching the query reads "true".
	 */
	public void purgeMmsSendData(int blockSize, Date maxAge, boolean purgeAll)
	{
		String method = "purgeMmsSendData";
		entering(method);
		AdminService as = null;
		ObjectName mmsMappMBeanObjectName = null;
		Boolean purgeenabled = null;

		// find the MBean and read the purge enabled attribute
		try {
			ObjectName queryMBean = new ObjectName("WebSphere:name=MmsMappMBean,*");
			as = AdminServiceFactory.getAdminService();
			// If no MBean matches, next() throws, and the catch alarms and returns without
			// purging.
			mmsMappMBeanObjectName = (ObjectName)as.queryNames(queryMBean, null).iterator().next();
			// Boolean(String) is true only for "true" in any letter case; any other text, or null,
			// disables the purge.
			purgeenabled = new Boolean((String)as.getAttribute(mmsMappMBeanObjectName,"PurgeEnabled"));
		} catch(Exception e) {
			e.printStackTrace();
			error(method, " problem getting the MBean :"+e.toString());
			faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
			return;
		}

		if (purgeenabled == null || purgeenabled == false ) {
			exiting(method+":noPurge");
			return;
		}

		//now purge the expired records and limit them to the blocksize passed in
		int count=0;
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
				long time = maxAge.getTime();

				Collection statusRows = null;
				if (purgeAll) {
					statusRows = getMmsSendDataHome().findExpiredDataAll(new Timestamp(time));
				} else {
					statusRows = getMmsSendDataHome().findExpiredData(new Timestamp(time));
				}
				trace(method, " found expired mms send records:" + statusRows.size());

				//just in case
				if (blockSize < 1) {
					// A blockSize below 1 means no limit, so every row found can be removed.
					blockSize = statusRows.size();
				}

				Iterator iRows = statusRows.iterator();

				int removed = 0;
				while(iRows.hasNext()) {
					MmsSendDataLocal row = (MmsSendDataLocal)iRows.next();
					
					row.remove();
	
					removed++;
					count++;

					// Example: blockSize 250 stops after 250 removals, and the flag is read again
					// after the 100th and 200th.
					if (removed == blockSize) {
						break;
					}
					// Every 100 removals the MBean flag is read again, so turning PurgeEnabled off
					// stops a running purge at the next check.
					if (count == 100) {
						//check the purge enabled to see if we should continue
						purgeenabled = new Boolean((String)as.getAttribute(mmsMappMBeanObjectName,"PurgeEnabled"));
						if (purgeenabled == null || purgeenabled == false ) {
							break;
						}
						count=0;
					}
				}
				retry=false;
				trace(method, " removed expired mms send records:" + removed);
			} catch (RemoveException re) {
				error(method," problem removing the receive mms records :" + re.toString());
				faultAlarm("SOAM2091",MMS_COMMON_SERVICE, getServerName(), "0000");
				retry=false;
			} catch (FinderException fe) {
				error(method," problem getting the send mms records to remove :" + fe.toString());
				faultAlarm("SOAM2090",MMS_COMMON_SERVICE, getServerName(), "0000");
				retry=false;
			} catch (Exception e) {
				error(method, " problem with the purge, retry:"+retryCount+" exception:"+e.toString());
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry=false;
						faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
					continue;
				} else if (causedByPersistenceManagerException(e)) {
					retry=false;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
				}
			}
		}

		exiting(method);

	}
	
	/**
	 * Works like purgeMmsSendData for notification registrations: the same MBean gate, the same
	 * blockSize limit, and a recheck of the flag every 100 removals.
	 */
	public void purgeMmsNotificationData(int blockSize, Date maxAge)
	{
		String method = "purgeMmsNotificationData";
		entering(method);
		AdminService as = null;
		ObjectName mmsMappMBeanObjectName = null;
		Boolean purgeenabled = null;

		// find the MBean and read the purge enabled attribute
		try {
			ObjectName queryMBean = new ObjectName("WebSphere:name=MmsMappMBean,*");
			as = AdminServiceFactory.getAdminService();
			mmsMappMBeanObjectName = (ObjectName)as.queryNames(queryMBean, null).iterator().next();
			purgeenabled = new Boolean((String)as.getAttribute(mmsMappMBeanObjectName,"PurgeEnabled"));
		} catch(Exception e) {
			error(method, " problem getting the MBean :"+e.toString());
			faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
			return;
		}

		if (purgeenabled == null || purgeenabled == false ) {
			exiting(method+":noPurge");
			return;
		}

		//now purge the expired records and limit them to the blocksize passed in
		int count=0;
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
				long time = maxAge.getTime();
				Collection rows = getMmsNotificationDataHome().findExpiredData(new Timestamp(time));
				trace(method, " found expired mms notification records:" + rows.size());

				//just in case
				if (blockSize < 1) {
					blockSize = rows.size();
				}

				Iterator iRows = rows.iterator();
				int removed = 0;
				while(iRows.hasNext()) {
					MmsNotificationDataLocal row = (MmsNotificationDataLocal)iRows.next();
	
					//now delete the notification record
					row.remove();
	
					removed++;
					count++;

					if (removed == blockSize) {
						break;
					}

					if (count == 100) {
						//check the purge enabled to see if we should continue
						purgeenabled = new Boolean((String)as.getAttribute(mmsMappMBeanObjectName,"PurgeEnabled"));
						if (purgeenabled == null || purgeenabled == false ) {
							break;
						}
						count=0;
					}
				}
				trace(method, " removed expired mms notification records:" + removed);
				retry=false;
			} catch (RemoveException re) {
				error(method," problem removing the receive mms records :" + re.toString());
				faultAlarm("SOAM2093",MMS_COMMON_SERVICE, getServerName(), "0000");
				retry=false;
			} catch (FinderException fe) {
				error(method," problem getting the notification mms records to remove :" + fe.toString());
				faultAlarm("SOAM2092",MMS_COMMON_SERVICE, getServerName(), "0000");
				retry=false;
			} catch (Exception e) {
				error(method, " unknown problem with the purge:"+e.toString()+", retry:"+retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry=false;
						faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
					continue;
				} else if (causedByPersistenceManagerException(e)) {
					retry=false;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
				}
			 
			}
		}
		exiting(method);
	}

	/**
	 * Works like the other purges, but before each received-message row is removed, its
	 * attachments are deleted by message id. If deleteAttachments throws, that row stays and the
	 * generic branch alarms SOAM2077.
	 */
	public void purgeMmsReceiveData(int blockSize, Date maxAge)
	{
		String method = "purgeMmsReceiveData";
		entering(method);
		AdminService as = null;
		ObjectName mmsMappMBeanObjectName = null;
		Boolean purgeenabled = null;

		// find the MBean and read the purge enabled attribute
		try {
			ObjectName queryMBean = new ObjectName("WebSphere:name=MmsMappMBean,*");
			as = AdminServiceFactory.getAdminService();
			mmsMappMBeanObjectName = (ObjectName)as.queryNames(queryMBean, null).iterator().next();
			purgeenabled = new Boolean((String)as.getAttribute(mmsMappMBeanObjectName,"PurgeEnabled"));
		} catch(Exception e) {
			error(method, " problem getting the MBean :"+e.toString());
			faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
			return;
		}

		if (purgeenabled == null || purgeenabled == false ) {
			exiting(method+":noPurge");
			return;
		}

		//now purge the expired records and limit them to the blocksize passed in
		int count=0;
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
				long time = maxAge.getTime();
				Collection rows = getMmsReceiveDataHome().findExpiredData(new Timestamp(time));
				trace(method, " found expired mms receive records:" + rows.size());

				//just in case
				if (blockSize < 1) {
					blockSize = rows.size();
				}

				Iterator iRows = rows.iterator();

				int removed = 0;
				while(iRows.hasNext()) {
					MmsReceiveDataLocal row = (MmsReceiveDataLocal)iRows.next();
	
					//we have the row from the DB, get the messageID to find matching attachments
					Long msgID = row.getMessageid();
	
					//now delete the attachments
					deleteAttachments((new Long(msgID.longValue())).toString());
	
					//now delete the message
					row.remove();
	
					removed++;
					count++;

					if (removed == blockSize) {
						break;
					}

					if (count == 100) {
						//check the purge enabled to see if we should continue
						purgeenabled = new Boolean((String)as.getAttribute(mmsMappMBeanObjectName,"PurgeEnabled"));
						if (purgeenabled == null || purgeenabled == false ) {
							break;
						}
						count=0;
					}
				}
				trace(method, " removed expired mms receive records:" + removed);
				retry=false;
			} catch (RemoveException re) {
				error(method," problem removing the receive mms records :" + re.toString());
				faultAlarm("SOAM2095",MMS_COMMON_SERVICE, getServerName(), "0000");
				retry=false;
			} catch (FinderException fe) {
				error(method," problem getting the receive mms records to remove :" + fe.toString());
				faultAlarm("SOAM2094",MMS_COMMON_SERVICE, getServerName(), "0000");
				retry=false;
			} catch (Exception e) {
				error(method, " problem with the purge:"+e.toString()+" , retry:"+retryCount);
				if (causedByStaleConnection(e)) {
					retryCount++;
					if (retryCount>STALERETRIES) {
						retry=false;
						faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
					continue;
				} else if (causedByPersistenceManagerException(e)) {
					retry=false;
					faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
				} else {
					retry=false;
					faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
				}
			}
		}
		exiting(method);
	}


	/**
	 * notifies the calling application of the delivery status of a sent MMS message
	 */
	private void doStatusReceivedNotify(String transID, String correlator, String destination, int status, 
										String endpoint, String requester)
							throws com.ibm.soa.sp.pxnotify.InvocationException, java.rmi.RemoteException
	{
		String method = "doStatusReceivedNotify";
		trace(method, " doing a notify to:" + endpoint + " transID:"+transID+ " correlator:"+correlator+ " message:"+status+ " destination:"+destination+" requester:"+requester);
		// set the extension object
		SPNotificationExtension notificationExtension = new SPNotificationExtension();
		notificationExtension.setRequesterID(requester);
		notificationExtension.setAppCorrelationID(correlator);
		notificationExtension.setDeliveryMethod(DeliveryMethod.Inline);
		notificationExtension.setNotificationDestination(endpoint);
		notificationExtension.setGlobalTransactionID(transID);
		notificationExtension.setService(MMS_MM7_SERVICE);

		// fill out Delivery Information object
		DeliveryInformation deliveryInformation = new DeliveryInformation();
		// getDeliveryStatus turns a code outside 0..5 into DeliveryUncertain instead of failing.
		deliveryInformation.setDeliveryStatus(getDeliveryStatus(status));
		// getURI may return null when the destination cannot be parsed even with a tel: prefix.
		deliveryInformation.setAddress(getURI(destination));

		// A failure of the client call is logged and alarmed here rather than thrown, so
		// notifyStatus still goes on to expire the registration.
		try
		{
			// create the client and send the receipt notification
			PxNotifyClient pxNotifiyClient = PxNotifyFactory.getClient();
			pxNotifiyClient.notifyMessageDeliveryReceipt(correlator, deliveryInformation, notificationExtension);
		}
		catch (Exception e)
		{
			error(method, " Problem notifying for received data :"+e.toString());
			faultAlarm("SOAM2098", MMS_COMMON_SERVICE, getServerName(), "0000");
		}
	}
	

	/**
	 * Sends a message-reception callback for a stored message; the message id travels as its
	 * decimal string and the criteria as the subject. A failure of the client call is only logged
	 * and alarmed, so createReceiveNdoNotify still returns 1.
	 */
	private void doReceiveNotify(String transID, long msgID, String correlator, String subject, Integer priority,
											String destination, String sender, String endpoint, String requester) 
	{
		String method = "doReceiveNotify";
		trace(method, " doing a notify to:" + endpoint + " transID:"+transID+ " correlator:"+ correlator+" subject:" + subject +" destination:"+destination+" requester:"+requester);

		// set the extension object
		SPNotificationExtension notificationExtension = new SPNotificationExtension();
		notificationExtension.setRequesterID(requester);
		notificationExtension.setAppCorrelationID(correlator);
		notificationExtension.setDeliveryMethod(DeliveryMethod.Inline);
		notificationExtension.setNotificationDestination(endpoint);
		notificationExtension.setGlobalTransactionID(transID);
		notificationExtension.setService(MMS_MM7_SERVICE);
		
		// Fill out MessageReference object
		MessageReference messageRef = new MessageReference();
		messageRef.setMessageIdentifier(String.valueOf(msgID));
		messageRef.setMessageServiceActivationNumber(destination);
		messageRef.setSenderAddress(getURI(sender));
		messageRef.setSubject(subject);
		// getMessagePriority returns null for a value that is not in MessagePriorityMap, such as
		// 3.
		messageRef.setPriority(getMessagePriority(priority.intValue()));

		try
		{
			// create the client and send the reception notification
			PxNotifyClient pxNotifiyClient = PxNotifyFactory.getClient();
			pxNotifiyClient.notifyMessageReception(correlator, messageRef, notificationExtension);
		}
		catch (Exception e)
		{
			error(method, " Problem notifying for received data :" + e.toString());
			faultAlarm("SOAM2098", MMS_COMMON_SERVICE, getServerName(), "0000");
		}
	}
	
	/**
	 * find a datasource for IMS MMS
	 */
	private DataSource getDataSource()
	{
		String method = "getDataSource";
		if (imsDS==null)
		{
			try
			{
				imsDS = (DataSource) RuntimeFactory.getJndiObject("jdbc/IMSMDS");
				trace(method," Have a reference to the datasource");
			}
			catch(Exception e)
			{
				error(method,"Problem getting the datasource:"+e.toString());
			}
		}
		return imsDS;
	}

	/**
	 * Each home getter resolves its EJB reference on first use and keeps it in a transient field.
	 */
	private MmsSendDataLocalHome getMmsSendDataHome() {
		if (sendHome == null)
		{
			sendHome = (MmsSendDataLocalHome) RuntimeFactory.getEJBHomeByReference("ejb/MmsSendData", MmsSendDataLocalHome.class);
		}
		return sendHome;
	}

	private MmsReceiveDataLocalHome getMmsReceiveDataHome()
	{
		if (receiveHome == null)
		{
			receiveHome = (MmsReceiveDataLocalHome)RuntimeFactory.getEJBHomeByReference("ejb/MmsReceiveData", MmsReceiveDataLocalHome.class);
		}
		return receiveHome;
	}

	private MmsNotificationDataLocalHome getMmsNotificationDataHome()
	{
		if (notificationHome == null)
		{
			notificationHome = (MmsNotificationDataLocalHome)RuntimeFactory.getEJBHomeByReference("ejb/MmsNotificationData", MmsNotificationDataLocalHome.class);
		}
		return notificationHome;
	}

	private MmsAttachDataAccessLocalHome getMmsAttachDataAccessHome()
	{
		if (attachAccessHome == null)
		{
			attachAccessHome = (MmsAttachDataAccessLocalHome)RuntimeFactory.getEJBHomeByReference("ejb/MmsAttachDataAccess", MmsAttachDataAccessLocalHome.class);
		}
		return attachAccessHome;
	}

	/**
	 * The expiry is counted from the current time, using the retain minutes parsed from a row's
	 * attributes; for example "StatusRetainTime=60" gives now + 60 * 60 * 1000 = now + 3,600,000
	 * ms.
	 */
	private Timestamp getExpiredTime(String attributes) {
		long time = getRetainTime(attributes);
		return new Timestamp(new Date().getTime() + ((long)(time * 60 * 1000)));
	}

	/**
	 * The expiry is counted from a given start, so both timestamps of a new row can share one
	 * clock reading.
	 */
	private Timestamp getExpiredTime(long retainTime, long startTime) {
		return new Timestamp(startTime + ((long)(60 * 1000)) * retainTime);
	}

	/**
	 * Scans a comma-separated "key=value" string, and the last recognized key wins. Null
	 * attributes or a non-numeric value end the scan in the catch, which keeps the value found so
	 * far, or 43200 if none was found.
	 */
	private long getRetainTime(String attributes){
		String method = "getRetainTime";
		String retainTime = null;
		long result = DEFAULT_RETAIN_TIME;
		StringTokenizer st;
		String attribute;

		try {
			st = new StringTokenizer(attributes, ",");
			while(st.hasMoreTokens()){
				attribute = st.nextToken();
				if(attribute.startsWith(RETAIN_TIME_KEY))
				{
					retainTime = attribute.substring(attribute.indexOf("=") + 1);
					result = Long.parseLong(retainTime);
				}
				else if(attribute.startsWith(RECEIVED_RETAIN_TIME_KEY))
				{
					retainTime = attribute.substring(attribute.indexOf("=") + 1);
					result = Long.parseLong(retainTime);
				}
			}
		} catch (Exception e) {
			trace(method, " problem getting retain time "+e.toString());
		}
		return result;
	}

	/**
	 * Reads the "service.config.StatusRetainTime" policy from the request context. A missing key
	 * keeps 43200, and a null context or a non-numeric value is logged and also gives 43200.
	 */
	private long getStatusRetainTime(MdsContext mdsContext) {
		String method = "getStatusRetainTime";
		long retainTime = DEFAULT_RETAIN_TIME;
		try {
			Set policyKeys = mdsContext.getPolicies();
			Iterator i = policyKeys.iterator();
			String key, value;
			while(i.hasNext()) {
				key = (String)i.next();
				if(key.equals("service.config." + RETAIN_TIME_KEY)) {
					value = mdsContext.getPolicy(key);
					retainTime = Long.parseLong(value);
					break;
				}
			}
		} catch(Exception e) {
			error(method, " not able to get the retain time from the MDS Context, using default");
		}
		return retainTime;
	}

	/**
	 * Same as getStatusRetainTime, but for the "service.config.ReceivedRetainTime" policy.
	 */
	private long getReceivedRetainTime(MdsContext mdsContext) {
		String method = "getReceivedRetainTime";
		long retainTime = DEFAULT_RETAIN_TIME;
		try {
			Set policyKeys = mdsContext.getPolicies();
			Iterator i = policyKeys.iterator();
			String key, value;
			while(i.hasNext()) {
				key = (String)i.next();
				if(key.equals("service.config." + RECEIVED_RETAIN_TIME_KEY)) {
					value = mdsContext.getPolicy(key);
					retainTime = Long.parseLong(value);
					break;
				}
			}
		} catch(Exception e) {
			error(method, " not able to get the message retain time from the MDS Context, using default");
		}
		return retainTime;
	}

	/**
	 * Reads the "name" key of the local server's object name once and keeps it in the static field
	 * for all alarms.
	 */
	private String getServerName() {
		if(serverName == null) {
			AdminService as = AdminServiceFactory.getAdminService();
			ObjectName server = as.getLocalServer();
			serverName = server.getKeyProperty("name");
		}
		return serverName;
	}

	// conversion methods
	private MessagePriority getMessagePriority(int msgPriority)
	{
		MessagePriority messagePriority = null;
		Set entrySet = MessagePriorityMap.entrySet();
		Iterator itr = entrySet.iterator();
		while(itr.hasNext()) {
			Map.Entry mapEntry = (Map.Entry)itr.next();
			if( ((Integer)mapEntry.getValue()).intValue() == msgPriority) {
				messagePriority = MessagePriority.fromValue((String)mapEntry.getKey());
				break;
			}
		}
		return messagePriority;
	}

	/**
	 * Example: 3 gives DeliveredToNetwork, while 7 or -1 throws on the array access and gives
	 * DeliveryUncertain.
	 */
	private DeliveryStatus getDeliveryStatus(int status)
	{
		try {
			return DeliveryStatuses[status];
		} catch(Exception e) {
			return DeliveryStatuses[DeliveryUncertain];
		}
	}

	//error handling methods
	private int checkException(Exception someException, int retryCount) {
		if(causedByStaleConnection(someException)) {
			retryCount++;
			if (retryCount>STALERETRIES) {
				return retryCount;
			}	
		}
		return retryCount;
	}

	/**
	 * Used by the methods that report through ServiceException. It returns the incremented count
	 * only for a stale cause still under the limit, which lets the caller loop again. Stale
	 * exhaustion alarms with the request context and throws errorId carrying errorCode. A matching
	 * persistence-manager error throws SVC0001 carrying SOAM2099. An existing ServiceException is
	 * rethrown as it is; anything else is wrapped as errorId/errorCode.
	 */
	private int checkException(Exception someException, int retryCount, String errorCode, String errorId, MdsContext mdsContext) throws com.ibm.soa.parlayx21.common.ServiceException {
		if(causedByStaleConnection(someException)) {
			retryCount++;
			if (retryCount>STALERETRIES) {
				faultAlarm(errorCode,new String[] {someException.toString()},new String[] {someException.toString()},MMS_COMMON_SERVICE, mdsContext);
				throw createServiceException(errorId,new String[]{errorCode});
			}	
		} else if(causedByPersistenceManagerException(someException)) {
			faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
			throw createServiceException("SVC0001",new String[]{"SOAM2099"});
		} else {
			if (someException instanceof com.ibm.soa.parlayx21.common.ServiceException) {
				throw (com.ibm.soa.parlayx21.common.ServiceException)someException;	
			} else {
				throw createServiceException(errorId,new String[]{errorCode});
			}
		}
		return retryCount;
	}

	/**
	 * Same decision rules as the overload above, but the exhaustion alarm is raised with the
	 * server name and the given transaction id instead of the request context.
	 */
	private int checkException(Exception someException, int retryCount, String errorCode, String errorId, String transactionid) throws com.ibm.soa.parlayx21.common.ServiceException {
		if(causedByStaleConnection(someException)) {
			retryCount++;
			if (retryCount>STALERETRIES) {
				faultAlarm(errorCode,new String[] {someException.toString()},new String[] {someException.toString()},"SERVICE", getServerName(), transactionid);
				throw createServiceException(errorId,new String[]{errorCode});
			}	
		} else if(causedByPersistenceManagerException(someException)) {
			faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
			throw createServiceException("SVC0001",new String[]{"SOAM2099"});
		} else {
			if (someException instanceof com.ibm.soa.parlayx21.common.ServiceException) {
				throw (com.ibm.soa.parlayx21.common.ServiceException)someException;	
			} else {
				throw createServiceException(errorId,new String[]{errorCode});
			}
		}
		return retryCount;
	}

	/**
	 * Only the cause chain is walked, starting with the immediate cause, so the exception passed
	 * in is never itself matched; the first StaleConnectionException found returns true, and the
	 * end of the chain returns false.
	 */
	private boolean causedByStaleConnection(Exception someException) {
		while (true) {
			Throwable t = someException.getCause();
			if (null == t)
				return false;
			if (t instanceof StaleConnectionException) {
				return true;
			}
			someException = (Exception) t;
		}
	}

	/**
	 * Walks the cause chain in the same way, but a PersistenceManagerException counts only when
	 * its message key is PMGR6022 or PMGR1001; others are passed over and the walk continues with
	 * their causes.
	 */
	private boolean causedByPersistenceManagerException(Exception someException) {
		while (true) {
			Throwable t = someException.getCause();
			if (null == t)
				return false;
			if (t instanceof PersistenceManagerException) {
				PersistenceManagerException e = (PersistenceManagerException)t;
				if(e.getMsgKey().equals("PMGR6022")) return true;
				else if(e.getMsgKey().equals("PMGR1001")) return true;
			}
			someException = (Exception) t;
		}
	}

	//helpful utility methods()
	private URI getURI(String input){
		String method = "getURI()";
		URI result=null;

		try {
			// the address may come without the tel: scheme,
			// so try it as is first, and if that fails add tel: and try again
			result = new URI(input);
		} catch(Exception e){
			input = "tel:" + input;
			try {
				result = new URI(input);
			} catch(Exception e2){
				error(method, "Problem with URI"+e.toString());
				//calling code should check the result for null
			}
		}

		return result;
	}
	
	/**
	 * Example: with no environment entry, count 3 gives 200 * 3 = 600 ms, and count 9 is capped to
	 * 5 and gives 1000 ms. The entry is read once and cached in the static ENV_DELAY_TIME, whose 0
	 * afterwards means use the default.
	 */
	private int getDelayTime(int count){
		//default is 200 milliseconds, or the env variable when set,
		//then multiplied by the retry count to back off after each attempt
		int result = DEFAULT_DELAY_TIME;
		if(ENV_DELAY_TIME < 0) {
			Object temp = getPropertyFromEnviroment("RETRY_DELAY_TIME");
			if(temp != null) {
				// The environment entry must be a String holding an integer; anything else throws
				// here.
				result = Integer.parseInt((String)temp);
				ENV_DELAY_TIME = result;
			} else {
				ENV_DELAY_TIME = 0;
			}
		} else if((ENV_DELAY_TIME > 0)) {
			result = ENV_DELAY_TIME;
		}
		
		//keep the multiplier between 1 and 5
		if(count <1) count=1;
		if(count > 5) count=5;
		result = result * count;
		return result;
	}
	
	/**
	 * Looks the name up under java:comp/env; a naming failure, including a missing entry, gives
	 * null.
	 */
	private Object getPropertyFromEnviroment(String pPropertyName)
	{
		Object value = null;
		try
		{
			Context initial = new InitialContext();
			
			Context env = (Context) initial.lookup("java:comp/env");
			value = env.lookup(pPropertyName);
		}
		catch (NamingException e)
		{
		}
		return value;
	}

	// falls back to a locally incremented message id if the sequence lookup fails,
	// never returning zero
	protected long getNextMessageID() {
		String method="getNextMessageID";
		entering(method);
		// The lock belongs to this instance, so it serializes the fallback counter only among the
		// calls on the same bean instance.
		synchronized(lock) {
			try {
				// getNewMessageID reports failure by returning -1 rather than throwing, so that
				// value is turned into an exception here to reach the fallback.
				long newID = getNewMessageID();
				if (newID == -1) {
					throw new Exception("sequence lookup returned -1");
				}
				messageIDStore = newID;
			} catch (Exception e){
				trace(method, "MmsDataAccessHome.getNewMessageID FAILED. Generating a service defined AID.");
				messageIDStore++;
				// Example: a store at Long.MAX_VALUE - 1 becomes Long.MAX_VALUE, the modulo gives
				// 0, and 0 is replaced by 1.
				messageIDStore %= MESSAGEID_MAX;
				messageIDStore = messageIDStore == 0 ? 1 : messageIDStore;
			}
		}
		trace(method, "getNextMessageID was called. Returning messageID=[" + messageIDStore + "]");
		return messageIDStore;
	}

	/**
	 * Works like getNewAssignmentID, but reads the message id sequence as a long. Returns -1 when
	 * no row comes back or when the query fails, and createReceiveNdoNotify uses the result
	 * directly as the first id it tries.
	 */
	public long getNewMessageID()
	{
		String method="getNewMessageID";
		entering(method);
		long result=-1;
		String GETSEQUENCESTRINGDB2 = "values nextval for messageid_seq";
		String GETSEQUENCESTRINGORC = "select messageid_seq.nextval from dual";
		
		Connection conn=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		String sql = GETSEQUENCESTRINGDB2;
		
		boolean retry=true;
		int retryCount=0;
		while (retry) {
			try {
					// As in getNewAssignmentID, each attempt opens its own connection, and the
					// finally block closes the result set, statement and connection separately
					// before any retry.
					conn = getDataSource().getConnection();
					DatabaseMetaData md = conn.getMetaData();
					//pick the sequence syntax for the database product
					if (md.getDatabaseProductName().indexOf("DB2") > -1) {
						sql = GETSEQUENCESTRINGDB2;
					} else if (md.getDatabaseProductName().indexOf("Oracle") > -1) {
						sql = GETSEQUENCESTRINGORC;
					} else {
						error(method, " Not supported datasource for messageid sequence");
					}
					pstmt = conn.prepareStatement(sql);
			
					rs = pstmt.executeQuery();
					if (rs.next()) {
						result = rs.getLong(1);
					}
					
					retry = false;
				
				} catch (Exception e) {
					error(method, "problem getting the next messageid, retry:"+retryCount+":"+e.toString());
					e.printStackTrace();
					if (causedByStaleConnection(e)) {
						retryCount++;
						if (retryCount>STALERETRIES) {
							retry=false;
							faultAlarm("SOAM2076",MMS_COMMON_SERVICE, getServerName(), "0000");
						}
						continue;
					} else if (causedByPersistenceManagerException(e)) {
						retry=false;
						faultAlarm("SOAM2099",MMS_COMMON_SERVICE, getServerName(), "0000");
					} else {
						retry=false;
						faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
					}
					//result remains -1 for problem
				
				} finally {
					//now doing the closing of the connection objects
					try {
						if (rs != null) rs.close();
						rs = null;
					} catch (Exception e) {
						error(method, "problem closing the resultset:"+e.toString());
						faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
						rs = null;
					}
					try {
						if (pstmt != null) pstmt.close();
						pstmt = null;
					} catch (Exception e) {
						error(method, "problem closing the statement:"+e.toString());
						faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
						pstmt = null;
					}
			
					try {
						if (conn != null) conn.close();
						conn = null;
					} catch (Exception e) {
						error(method, "problem closing the connection:"+e.toString());
						faultAlarm("SOAM2077",MMS_COMMON_SERVICE, getServerName(), "0000");
						conn = null;
					}
				}
			}
			exiting(method);
			return result;
	}

}
