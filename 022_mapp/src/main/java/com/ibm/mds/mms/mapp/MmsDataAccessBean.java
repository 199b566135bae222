package com.ibm.mds.mms.mapp;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.clients.PxNotifyClient;
import com.ibm.soa.common.clients.PxNotifyFactory;
import com.ibm.soa.parlayx21.common.ServiceException;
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

import java.net.URI;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import javax.ejb.EJBException;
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
 * Instance state is the session context, the cached entity homes, the data source and the fallback
 * message id counter; each public method fetches what it needs through the lazy getters and
 * reports failures through the trace, error and faultAlarm calls it inherits.
 */
public class MmsDataAccessBean extends UtilityObject implements
		SessionBean {
	private static final long serialVersionUID = 2498371166966208544L;
	/**
	 * Set by the container and only stored and returned here; it is transient, so it is not
	 * written out if the bean is serialized.
	 */
	private transient SessionContext mySessionCtx;

	/**
	 * Filled by getMmsSendDataHome on first use; this field, the three other home fields and imsDS
	 * are transient, so after deserialization they start null and the getters resolve them again.
	 */
	private transient MmsSendDataLocalHome sendHome = null;

	private transient MmsReceiveDataLocalHome receiveHome = null;

	private transient MmsNotificationDataLocalHome notificationHome = null;

	private transient MmsAttachDataAccessLocalHome attachAccessHome = null;

	private transient DataSource imsDS = null;

	public static final String MESSAGE_REFERENCE_IDENTIFIER = "messageRefIdentifier";

	/**
	 * Retain time in minutes used when no policy or attribute supplies one: 43200 minutes is 720
	 * hours, that is 30 days.
	 */
	private static final long DEFAULT_RETAIN_TIME = 43200; 

	/**
	 * Attempt limit for the not-found retries in updateStatusNdoNotify and for the duplicate-key
	 * retries when a received message is stored.
	 */
	private static int RETRIES = 5;

	/**
	 * Base sleep in milliseconds for getDelayTime, multiplied by the retry count.
	 */
	private static int DEFAULT_DELAY_TIME = 200;

	/**
	 * Cached RETRY_DELAY_TIME: -1 means not yet looked up, 0 means looked up and absent so the
	 * default applies, and a positive value replaces the default.
	 */
	private static int ENV_DELAY_TIME = -1;

	/**
	 * Bound on retries after a stale connection; once a counter passes 1000 the loops stop and
	 * raise an alarm or a ServiceException.
	 */
	public static final int STALERETRIES = 1000;

	public static final String RETAIN_TIME_KEY = "StatusRetainTime";

	public static final String RECEIVED_RETAIN_TIME_KEY = "ReceivedRetainTime";
	
	public static final String MMS_COMMON_SERVICE = "MMS Common Service";

	/**
	 * Delivery status codes stored in the send rows; each code is the index of the matching entry
	 * in DeliveryStatuses, so the two must stay in the same order.
	 */
	public static final int DeliveredToTerminal = 0;

	public static final int DeliveryImpossible = 1;

	public static final int DeliveryNotificationNotSupported = 2;

	public static final int DeliveredToNetwork = 3;

	public static final int DeliveryUncertain = 4;

	public static final int MessageWaiting = 5;

	public static final DeliveryStatus[] DeliveryStatuses = {
			DeliveryStatus.DeliveredToTerminal,
			DeliveryStatus.DeliveryImpossible,
			DeliveryStatus.DeliveryNotificationNotSupported,
			DeliveryStatus.DeliveredToNetwork, DeliveryStatus.DeliveryUncertain,
			DeliveryStatus.MessageWaiting };

	/**
	 * Maps Parlay X priority names to stored numbers; 0 is held by both Default and Low, so
	 * getMessagePriority returns whichever of the two the HashMap iterates to first.
	 */
	public static final HashMap MessagePriorityMap = new HashMap(4);
	static {
		MessagePriorityMap.put("Default", new Integer(0));
		MessagePriorityMap.put("Low", new Integer(0));
		MessagePriorityMap.put("Normal", new Integer(1));
		MessagePriorityMap.put("High", new Integer(2));
	}

	/**
	 * Service name set on outgoing notification extensions and passed to writeUsageRecord.
	 */
	private static final String MMS_MM7_SERVICE="PX21_MM_MM7";

	private static final String SEND_MESSAGE_DELIVERY_STATUS="sendMessage_DeliveryStatus";

	/**
	 * Keys of the map handed to writeUsageRecord when a delivery status is recorded.
	 */
	private static final String USAGE_REQUESTER = "REQUESTER";

	private static final String USAGE_DELIVERY_STATUS = "DELIVERY_STATUS";

	private static final String USAGE_TARGET = "TARGET";

	/**
	 * Fallback message id kept by getNextMessageID for when the database sequence fails; it starts
	 * at 1 and is changed only while lock is held.
	 */
	private long messageIDStore = 1;
	private static final long MESSAGEID_MAX = Long.MAX_VALUE;
	private Object lock = new Object();

	/**
	 * Local server name, shared by all instances and filled by getServerName on first use.
	 */
	private static String serverName = null;

	/** Gets the session context */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/** Sets the session context */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * Stores one send row per destination, all with the same creation and expiry times, element id
	 * MM7_ELEMENT_ID, the caller's assignment id and an attribute string holding the retain time,
	 * and returns how many rows were created. Failures go to checkException, which returns to
	 * repeat the loop only when a stale connection caused them and otherwise throws a
	 * ServiceException, SVC0001 carrying SOAM2002 for general failures.
	 */
	public int createSendData(String transactionid, String charging,
			String[] destinations, String requester, String service,
			String correlator, int deliverystatus, boolean isBadAddrList,
			MdsContext mdsContext, int aid) throws ServiceException {

		final String method = "createSendData";
		entering(method);
		int rows = 0;
		// With the default 43200 minutes, expiretime is now plus 43200*60*1000 = 2,592,000,000 ms;
		// the policy service.config.StatusRetainTime overrides it.
		long retainTime = getStatusRetainTime(mdsContext);

		long now = new java.util.Date().getTime();
		Timestamp expiretime = getExpiredTime(retainTime, now);
		Timestamp createtime = new Timestamp(now);
		StringBuffer attributes = new StringBuffer();

		// Stored as StatusRetainTime=<minutes>, the form getRetainTime parses when later updates
		// recompute the expiry from the row.
		attributes.append(RETAIN_TIME_KEY).append("=").append(
				Long.toString(retainTime));
		MmsSendDataLocal newRow = null;
		int retryCount = 0;
		boolean retry = true;
		while (retry) {
			try {
				// a duplicate key fault passes through checkException, which rethrows it
				try {
					for (int x = 0; x < destinations.length; x++) {
						newRow = getMmsSendDataHome().create(transactionid,
								destinations[x], createtime, expiretime, null,
								"MM7_ELEMENT_ID", aid, null, charging,
								requester, service, correlator, deliverystatus,
								attributes.toString());
						trace(method, " new record created for destination: "
								+ destinations[x] + " with transactionid: "
								+ newRow.getTransactionid());
						rows++;
					}

					retry = false;
				} catch (DuplicateKeyException dk) {
					trace(method, " found duplicate key when creating record:"
							+ dk.toString());
					throw createServiceException("SOAM2004",
							new String[] { dk.toString() });
				}
			} catch (Exception stale) {
				error(method, " create has problem, retry:" + retryCount);
				retryCount = checkException(stale, retryCount, "SOAM2002",
						"SVC0001", mdsContext);
			}

		}
		exiting(method);
		return rows;
	}

	/**
	 * Collapses the rows of a transaction into [destination, Integer status] pairs, keeping for
	 * each run of consecutive rows with the same destination the status of its last row. Rows
	 * (a,3),(a,0),(b,1) give [[a,0],[b,1]]; a destination that reappears after a different one
	 * yields another pair. No rows give an empty list.
	 */
	public ArrayList findTransactionStatus(String transactionid)
			throws ServiceException {
		final String method = "findTransactionStatus";
		ArrayList results = new ArrayList();
		Collection senddatas = null;
		MmsSendDataLocal row = null;
		int delStatus = -1;
		String destination = null;
		int cur_delStatus = -1;
		String cur_destination = null;
		int retryCount = 0;
		boolean retry = true;
		while (retry) {
			try {
				senddatas = getMmsSendDataHome().findTransactionStatus(
						transactionid);
				delStatus = -1;
				destination = null;
				cur_delStatus = -1;
				cur_destination = null;
				boolean first = true;
				for (Iterator rows = senddatas.iterator(); rows.hasNext();) {
					row = (MmsSendDataLocal) rows.next();
					cur_destination = row.getDestination();
					cur_delStatus = row.getDeliverystatus();
					trace(method, " looking at :" + cur_destination
							+ ":" + cur_delStatus);

					// The first row only seeds the pending pair; each later change of destination
					// adds the pending pair before the current row replaces it.
					if (first) {
						first = false;
					} else if (!(cur_destination.equals(destination))) {

						trace(method, " this destination and status: "
								+ destination + ":" + delStatus);
						ArrayList out = new ArrayList();
						out.add(destination);
						out.add(new Integer(delStatus));
						results.add(out);
					}
					delStatus = cur_delStatus;
					destination = cur_destination;
				}

				// The loop never adds the pair for the final run, so it is added here; first still
				// true means the finder returned no rows.
				if (first) {
					trace(method, " no destination and status found");
				} else {
					trace(method, " the last destination and status: "
							+ cur_destination + ":" + cur_delStatus);
					ArrayList out = new ArrayList();
					out.add(cur_destination);
					out.add(new Integer(cur_delStatus));
					results.add(out);

				}
				retry = false;
			} catch (ObjectNotFoundException fe) {
				trace(method, " problem locating status:"
						+ fe.toString());

				throw createServiceException("SOAM2005",
						new String[] { fe.toString() });
			} catch (Exception e) {
				error(method, " problem locating status, retry:"
						+ retryCount);
				retryCount = checkException(e, retryCount, "SOAM2003",
						"SVC0001", transactionid);
			}
		}
		return results;
	}

	/**
	 * Returns the assignment id of the notification owned by this correlator, service and
	 * requester, or -1 when none is found or the lookup fails. A miss is looked up again by
	 * correlator and service alone only to tell a wrong requester, which is logged, from an absent
	 * record, which raises alarm SOAM2075; neither case retries.
	 */
	public int findNotificationAssignmentID(String correlator, String service,
			String requester) {

		final String method = "findNotificationAssignmentID";
		entering(method);
		int result = -1;
		MmsNotificationDataLocal notifyData = null;
		int retryCount = 0;
		boolean retry = true;
		while (retry) {

			try {
				notifyData = getMmsNotificationDataHome()
						.findByCorrelatorRequester(correlator, service,
								requester);
				result = notifyData.getAssignmentid();
				retry = false;
			} catch (FinderException fe) {

				trace(
						method,
						" not able to find the notification data for this correlator/service/requester :"
								+ correlator + "/" + service + "/" + requester);
				try {
					notifyData = getMmsNotificationDataHome()
							.findByCorrelatorService(correlator, service);
					String notRequester = notifyData.getRequester();

					error(
							method,
							" Wrong requester accessing the notification record correlator/requester/badrequester:"
									+ correlator + "/" + notRequester + "/"
									+ requester);
				} catch (FinderException fe2) {
					error(
							method,
							" not able to find the notification data for this correlator :"
									+ correlator);
					faultAlarm("SOAM2075", service, getServerName(), "0000");
				}
				retry = false;
			} catch (Exception stale) {

				error(method,
						" problem in finding the notification data, retry:"
								+ retryCount);

				// Stale connections repeat the lookup up to 1000 times before alarm SOAM2076; any
				// other failure raises SOAM2077 and stops, leaving -1.
				if (causedByStaleConnection(stale)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076", service, getServerName(), "0000");
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077", service, getServerName(), "0000");
				}
			}
		}
		exiting(method);
		return result;
	}

	/**
	 * Moves the send rows of each destination that are still in initialDeliveryStatus to
	 * newDeliveryStatus and binds them to the network element and assignment, returning how many
	 * rows changed. Each destination is handled on its own without a retry loop, so a failure on
	 * one is alarmed and the next destination is still tried.
	 */
	public int updateAssign2Network(String transactionid,
			String[] destinations, String elementid, int assignmentid,
			int initialDeliveryStatus, int newDeliveryStatus) {

		final String method = "updateAssign2Network";
		entering(method);
		int result = 0;

		MmsSendDataLocal row = null;
		boolean notHaveExpire = true;
		Timestamp expiretime = null;

		Collection updateRows = null;
		for (int x = 0; x < destinations.length; x++) {
			try {
				updateRows = getMmsSendDataHome().findByTrxidDestsStatus(
						transactionid, destinations[x], initialDeliveryStatus);
				if (updateRows != null) {

					for (Iterator uRows = updateRows.iterator(); uRows
							.hasNext();) {
						row = (MmsSendDataLocal) uRows.next();
						// The expiry is computed once, from the retain time in the first matching
						// row's attributes, and reused for every later row in the call;
						// StatusRetainTime=60 gives each row now plus 3,600,000 ms.
						if (notHaveExpire) {
							expiretime = getExpiredTime(row.getAttrib());
							notHaveExpire = false;
						}
						row.setElementid(elementid);
						row.setDeliverystatus(newDeliveryStatus);
						row.setExpiretime(expiretime);
						row.setAssignmentid(assignmentid);

						result++;

						trace(method, "after update, transactionid : "
								+ transactionid + " destination : "
								+ destinations[x] + " elementid : " + elementid
								+ " assignmentid : " + assignmentid
								+ " and newDeliveryStatus : "
								+ newDeliveryStatus);
					} 

				} 
				updateRows = null;

			} catch (FinderException fe) {

				trace(method,
						"no records found to update for transaction: "
								+ transactionid + "destination: "
								+ destinations[x]);
			} catch (Exception stale) {

				error(method,
						" a problem when trying to update status");

				if (causedByStaleConnection(stale)) {

					faultAlarm("SOAM2076", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				} else {

					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				}
			}

		}
		trace(method, " able to get records " + result
				+ "  for transaction:" + transactionid);
		exiting(method);
		return result;
	}

	/**
	 * Writes the network message id onto the send row of each destination under the assignment.
	 * The return is a flag, not a count: 1 if any destination was updated, 0 otherwise, so three
	 * destinations with two found still return 1.
	 */
	public int updateSendMessageid(String[] destinations, int assignmentid,
			String messageid) {
		final String method = "updateSendMessageid";
		entering(method);
		int result = 0;

		MmsSendDataLocal updateRow = null;
		for (int x = 0; x < destinations.length; x++) {
			try {
				updateRow = getMmsSendDataHome().findByAssignmentAndDestination(
						assignmentid, destinations[x]);
				trace(method, " able to get the record for assignmentid: "
						+ assignmentid + ", destination: "
						+ destinations[x]);
				updateRow.setMessageid(messageid);

				result = 1;
				updateRow = null;

			} catch (FinderException fe) {
				trace(method, "no records found to update for aid: "
						+ assignmentid + "destination: " + destinations[x]);
			} catch (Exception stale) {

				error(method,
						" a problem when trying to update MmsSendData messageid");

				if (causedByStaleConnection(stale)) {

					faultAlarm("SOAM2076", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				} else {

					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				}
			}
		}
		trace(method, " able to update records " + result
				+ "  for assignmentid:" + assignmentid);
		exiting(method);
		return result;
	}

	/**
	 * Records a delivery report for one destination of a sent message: refreshes the expiry from
	 * the row's retain time, stamps the delivery time, stores the new status and writes a usage
	 * record, returning 1 on success and 0 when no row or more than one row matches. When the row
	 * has a correlator and the new status is at or below finalDeliveryStatus, notifyStatus runs
	 * after the loop to push the status to the subscriber.
	 */
	public int updateStatusNdoNotify(String messageid, String destination,
			int newDeliveryStatus, int finalDeliveryStatus) {
		final String method = "updateStatusNdoNotify";
		entering(method);
		trace(method, " messageid:" + messageid + " destination:"
				+ destination + " newDeliveryStatus:" + newDeliveryStatus);
		String transactionid = null;
		String notifyTransactionid = null;
		String requester = null;
		int result = -1;
		int count = 0;
		boolean retry = true;
		int retryCount = 0;
		// Two separate counters: count limits the retries for a row not found yet, retryCount
		// limits the stale-connection retries.
		while (retry) {
			try {
				MmsSendDataLocal updateRow = getMmsSendDataHome()
						.findByMessageidAndDestination(messageid, destination);
				trace(method,
						" able to get the record for messageid: " + messageid);
				requester = updateRow.getRequester();
				updateRow.setExpiretime(getExpiredTime(updateRow.getAttrib()));
				updateRow.setDeliverytime(new Timestamp(new Date().getTime()));
				updateRow.setDeliverystatus(newDeliveryStatus);
				result = 1;
				transactionid = updateRow.getTransactionid();
				// Lower codes count as final here; with finalDeliveryStatus 2, codes 0 to 2
				// (DeliveredToTerminal, DeliveryImpossible, DeliveryNotificationNotSupported)
				// trigger the notification while DeliveredToNetwork (3) does not.
				if (updateRow.getCorrelator() != null
						&& newDeliveryStatus <= finalDeliveryStatus) {

					trace(method,
							" correlator is not null and status is final status");
					notifyTransactionid = transactionid;

				}
				HashMap map = new HashMap();
				map.put(USAGE_REQUESTER,requester);
				// The status indexes DeliveryStatuses, so a code outside 0 to 5 throws here and
				// ends in the general catch with alarm SOAM2077.
				map.put(USAGE_DELIVERY_STATUS,DeliveryStatuses[newDeliveryStatus].toString());
				map.put(USAGE_TARGET,destination);
				writeUsageRecord(MMS_MM7_SERVICE, SEND_MESSAGE_DELIVERY_STATUS, 0,
						transactionid, map);
				retry = false;
			} catch (ObjectNotFoundException fe) {
				result = 0;
				trace(method, "no records found messageid:" + messageid
						+ " destination:" + destination + " newDeliveryStatus:"
						+ newDeliveryStatus);
				count++;
				// With RETRIES 5 there are four sleeps before giving up, of 200, 400, 600 and 800
				// ms when no RETRY_DELAY_TIME is set; the fifth miss raises SOAM2079.
				if (count == RETRIES) {
					error(method,
							" nothing found to update for destination:"
									+ destination);
					faultAlarm("SOAM2079", MMS_COMMON_SERVICE, getServerName(),
							"0000");
					retry = false;
				} else {
					try {
						java.lang.Thread.sleep(getDelayTime(count));
					} catch (Exception e) {
					}
					trace(method, "--- going to retry count:" + count
							+ " messageid:" + messageid + " destination:"
							+ destination + " newDeliveryStatus:"
							+ newDeliveryStatus);

				}
			} catch (FinderException fe) {
				result = 0;
				error(method, " too many found to update for destination:"
						+ destination + " : " + fe.toString());
				faultAlarm("SOAM2079", MMS_COMMON_SERVICE, getServerName(),
						"0000");
				retry = false;
			} catch (Exception e) {

				error(method,
						" a problem when trying to update status , retry:"
								+ retryCount);
				if (causedByStaleConnection(e)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				}
			}

		}

		// Runs after the loop, once, and only when the update reached the point of setting
		// notifyTransactionid.
		if (notifyTransactionid != null) {
			notifyStatus(notifyTransactionid, new String[] { destination },
					newDeliveryStatus);
		}

		exiting(method);
		return result;
	}

	/**
	 * Handles an inbound message for destination: picks a live receive subscription whose criteria
	 * equals the first word of the subject (passed in as criteria) or of an attachment's content,
	 * falling back to one without criteria, stores the message and its attachments under a new
	 * message id, and notifies the chosen endpoint. Returns 1 when stored, 0 when no live
	 * subscription matches, -1 when the lookups failed; storage failures throw EJBException
	 * instead.
	 */
	public int createReceiveNdoNotify(String criteria, Integer priority,
			String destination, String sender, ArrayList attachList) {

		final String method = "createReceiveNdoNotify";
		entering(method);
		int result = -1;
		MmsNotificationDataLocal mndl = null;
		MmsNotificationDataLocal mndl_noCriteria = null;
		int retryCount = 0;
		boolean retry = true;
		while (retry) {
			try {
				Collection destData = getMmsNotificationDataHome()
						.findByDestination(destination);
				trace(method, " found " + destData.size()
						+ " records for destination: " + destination);
				// Stops once both a criteria match and a catch-all are held; rows whose expiretime
				// has passed are skipped, while a null expiretime counts as live.
				for (Iterator dRows = destData.iterator(); dRows.hasNext()
						&& (mndl == null || mndl_noCriteria == null);) {
					MmsNotificationDataLocal row = (MmsNotificationDataLocal) dRows
							.next();

					Timestamp expired = row.getExpiretime();
					if (expired != null && expired.before(new Date())) {
						trace(method,
								" found an expired notifictation");
						continue; 
					}
					String rowCriteria = row.getCriteria();
					boolean flag = false;
					trace(
							method,
							"Value of the criteria that is retrieved from the database "
									+ rowCriteria);
					if (rowCriteria != null && rowCriteria.trim().length() > 0) {
						// The subject's first space-separated word is compared ignoring case; a
						// null subject, or one made only of spaces, throws here when a row with
						// criteria is reached and ends in the general catch, which raises an alarm
						// and ends the scan.
						StringTokenizer strTkn = new StringTokenizer(criteria,
								" ");
						String tempCriteria = strTkn.nextToken().trim();
						trace(method,
								"Value of the trimmed subject first word... "
										+ tempCriteria);
						if (tempCriteria.equalsIgnoreCase(rowCriteria)) {
							mndl = row;
							trace(method,
									" found criteria the same: " + rowCriteria);
						} else {
							trace(
									method,
									" Subject did not match..hence checking for the first word of the content ");
							// Attachments are tried in order and the search stops at the first
							// whose content starts with the criteria word, so content "JOIN now"
							// matches criteria join; the bytes are decoded with the platform
							// default charset.
							for (int i = 0; i < attachList.size(); ++i) {
								// attachList is a list of [byte[] content, HashMap metadata] pairs.
								ArrayList arrList = (ArrayList) attachList
										.get(i);
								trace(method, "Size of the arrList "
										+ arrList.size());
								// Only the content (index 0) is read; index 1 is the metadata map.
								for (int j = 0; j < 1; ++j) {
									byte[] content = (byte[]) arrList.get(j);
									String str = new String(content);
									StringTokenizer strTkn1 = new StringTokenizer(
											str, " ");
									String str1 = strTkn1.nextToken().trim();
									trace(
											method,
											"Content obtained from the attachment "
													+ str
													+ " and the first word is "
													+ str1);

									if (str1.equalsIgnoreCase(rowCriteria)) {
										trace(
												method,
												" found criteria the same "
														+ rowCriteria
														+ " from attachment content "
														+ str);
										mndl = row;
										flag = true;
										break;
									}
								}
								trace(method, "Displaying the value of flag "
										+ flag);
								if (flag) {
									break;
								}
							}
						}
					} else {
						// Blank or null criteria mark a catch-all subscription; it is used when no
						// criteria match exists and is also notified when one does.
						mndl_noCriteria = row;
						trace(method,
								" found a null criteria, will use if no other matches");
					}
				}
				retry = false;
			} catch (FinderException fe) {
				trace(method, " no notifications found "
						+ fe.toString());
				retry = false;
			} catch (Exception e) {
				error(method,
						" problem creating and notifying new received message, retry:"
								+ retryCount);
				if (causedByStaleConnection(e)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				}
			}
		}

		// Nothing live matched, so nothing is stored and the caller gets 0.
		if (mndl == null && mndl_noCriteria == null) {
			result = 0;
			trace(method, " no notifications found ");
			exiting(method);
			return result;
		} else if (mndl == null && mndl_noCriteria != null) {
			mndl = mndl_noCriteria;
		}

		retry = true;
		retryCount = 0;
		while (retry) {
			try {

				// Rows were live when scanned; an expiry reached since then clears mndl so the
				// store and notify steps are skipped.
				Timestamp expire = mndl.getExpiretime();
				if (expire != null && expire.before(new Date())) {
					trace(method,
							" not going to notify an expired endpoint"
									+ mndl.getEndpoint());
					mndl = null;
					result = 0;
				}
				retry = false;
			} catch (Exception e) {
				error(method,
						" problem getting the expiretime, retry:" + retryCount);
				if (causedByStaleConnection(e)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				}
			} 
		} 
		long messageid = 0;
		String transactionid = null;
		Timestamp expire = null;
		String attributes = null;

		if (mndl != null) { 

			retry = true;
			retryCount = 0;
			while (retry) {
				try {

					transactionid = mndl.getTransactionid();
					attributes = mndl.getAttrib();
					expire = getExpiredTime(attributes);
					// The id comes straight from the database sequence through getNewMessageID,
					// which returns -1 when its lookup fails.
					messageid = getNewMessageID();
					retry = false;
				} catch (Exception e) {
					error(method, " problem getting the expiretime, retry:"
							+ retryCount);
					if (causedByStaleConnection(e)) {
						if (++retryCount > STALERETRIES) {
							retry = false;
							faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
									getServerName(), "0000");
						}
					} else {
						retry = false;
						faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} 
			} 
			boolean saved = false;
			long msgidStore = 0;
			// count starts at 1 and the limit test is count > RETRIES, so at most five creates are
			// tried, each after the first with a fresh sequence id.
			int count = 1;
			retry = true;
			retryCount = 0;
			while (retry) {
				try {

					msgidStore = messageid;
					// retrieved is stored as 0, which getMessage rejects until getReceiveMessages
					// has listed the message and set it to 1; the expiry comes from the
					// subscription's retain-time attribute.
					getMmsReceiveDataHome().create(new Long(msgidStore),
							transactionid, new Timestamp((new java.util.Date())
									.getTime()), expire, criteria, sender,
							destination, mndl.getCorrelator(),
							mndl.getService(), mndl.getRequester(), attributes,
							priority, new Short((short) 0));
					retry = false;
					result = 1;
				} catch (DuplicateKeyException de) {
					count++;
					if (count > RETRIES) {
						error(method,
								" problem stroing receive data, duplicate key. giving up");
						faultAlarm("SOAM2083", MMS_COMMON_SERVICE,
								getServerName(), "0000");
						retry = false;
						throw new EJBException(
								"Problem stroing receive data. Duplicate Key: "
										+ msgidStore);
					} else {
						trace(method,
								" messageid already used...trying another");
						messageid = getNewMessageID();
						trace(method, " messageid already used.");
					}
				} catch (CreateException ce) {
					error(method, " problem storing receive data "
							+ ce.toString());
					faultAlarm("SOAM2084", MMS_COMMON_SERVICE,
							getServerName(), "0000");
					retry = false;
					throw new EJBException("Problem stroing receive data.", ce);
				} catch (Exception e) {
					error(method, " problem storing receive data, retry:"
							+ retryCount);
					if (causedByStaleConnection(e)) {
						if (++retryCount > STALERETRIES) {
							retry = false;
							faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
									getServerName(), "0000");
							throw new EJBException(
									"Problem stroing receive data.", e);
						}
					} else {
						retry = false;
						faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
								getServerName(), "0000");
						throw new EJBException("Problem stroing receive data.",
								e);
					}
				} 

			}
			// Attachments are stored under msgidStore, the id the receive row was finally created
			// with, and only after that row exists.
			saveAttachments(msgidStore, attachList);
			saved = true;
			if (saved) {
				String transID = mndl.getTransactionid();
				String endpoint = mndl.getEndpoint();
				String correlator = mndl.getCorrelator();
				String requester = mndl.getRequester();
				doReceiveNotify(transID, msgidStore, correlator, criteria,
						priority, destination, sender, endpoint, requester);
				// When a criteria match was chosen, the catch-all subscription for the destination
				// is notified too; when the catch-all itself was chosen both references are equal
				// and it is notified once.
				if (mndl_noCriteria != null && mndl != mndl_noCriteria) {
					transID = mndl_noCriteria.getTransactionid();
					endpoint = mndl_noCriteria.getEndpoint();
					correlator = mndl_noCriteria.getCorrelator();
					requester = mndl_noCriteria.getRequester();
					doReceiveNotify(transID, msgidStore, correlator, criteria,
							priority, destination, sender, endpoint, requester);
				}
			}
		}

		exiting(method);
		return result;
	}

	/**
	 * Counts the live notifications for this correlator, service and requester: 0 means the
	 * correlator is free and a positive number is how many live records use it, while 2 is also
	 * returned on a finder failure and -1 when the finder call fails otherwise. Callers refuse
	 * every non-zero value.
	 */
	public int checkCorrelator(String correlator, String service,
			String requester) {
		final String method = "checkCorrelator";
		entering(method);
		int result = -1;

		MmsNotificationDataLocal sndl = null;
		Collection data = null;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				data = getMmsNotificationDataHome().findByCorrelator(
						correlator, service, requester);
				trace(method, " found records for correlator: " + data.size());
				result = 0;
				Date now = new Date();
				for (Iterator dRows = data.iterator(); dRows.hasNext();) {
					sndl = (MmsNotificationDataLocal) dRows.next();

					Timestamp expired = sndl.getExpiretime();
					// Expired records do not block reuse of a correlator; a null expiretime counts
					// as live.
					if ((expired != null) && expired.before(now)) {
						trace(method,
								" found an expired notifictation, not checking the correlator");
						continue;
					}
					result++;
					trace(method, " same correlator found ");
				}

				retry = false;
			} catch (FinderException fe) {
				error(method, " problem with checking the correlator:"
						+ correlator + " : " + fe.toString());
				result = 2;
				retry = false;
			} catch (Exception e) {
				error(method,
						" problem with checking the correlator, retry:"
								+ retryCount);
				if (causedByStaleConnection(e)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				}
			} 
		} 
		exiting(method);
		return result;
	}

	/**
	 * Returns 1 when a live notification for the destination has the same criteria ignoring case,
	 * or both are null, 0 when none does or the finder fails, and -1 after an alarmed failure; the
	 * loop stops at the first match.
	 */
	public int checkDestinationCriteria(String destination, String criteria) {
		final String method = "checkDestinationCriteria";
		entering(method);
		int result = -1;
		MmsNotificationDataLocal row = null;
		Collection destData = null;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				destData = getMmsNotificationDataHome().findByDestination(
						destination);
				trace(method, " found records for destination: " + destination);
				result = 0;
				for (Iterator dRows = destData.iterator(); dRows.hasNext()
						&& result < 1;) {
					row = (MmsNotificationDataLocal) dRows.next();

					Timestamp expired = row.getExpiretime();
					if ((expired != null) && expired.before(new Date())) {
						trace(method,
								" found an expired notifictation, not checking the criteria");
						continue;
					}
					String rowCriteria = row.getCriteria();
					if (criteria == null && rowCriteria == null) {
						result = 1;
						trace(method,
								" found criteria the same both null: ");
					} else if ((criteria != null)
							&& criteria.equalsIgnoreCase(rowCriteria)) {
						result = 1;
						trace(method, " found criteria the same: " + criteria);

					}
				}
				retry = false;
			} catch (FinderException fe) {
				result = 0;
				trace(method, " no criteria found");
				retry = false;
			} catch (Exception e) {
				error(method,
						" problem getting the expiretime, retry:" + retryCount);
				if (causedByStaleConnection(e)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				}
			} 
		} 
		exiting(method);
		return result;
	}

	/**
	 * Registers a delivery-status subscription once checkCorrelator reports the correlator unused;
	 * otherwise alarm SOAM1506 and ServiceException SVC0005. The record has no destination or
	 * criteria, assignment id 0, an expiry of now plus the status retain time and StatusRetainTime
	 * in its attributes; success returns 1.
	 */
	public int createNotification(String transactionid, String correlator,
			String service, String requester, String endpoint,
			MdsContext mdsContext) throws ServiceException {
		final String method = "createNotification-deliveryStatus";
		entering(method);
		int result = -1;
		Timestamp createtime = null;
		Timestamp expiretime = null;

		int rows = checkCorrelator(correlator, service, requester);

		// Non-zero includes the -1 and 2 of failed checks, so the branch below is the only
		// remaining case.
		if (rows != 0) {
			trace(method,
					" The correlator is not valid - type of error:" + rows);
			String[] msgs = new String[1];
			msgs[0] = correlator;
			faultAlarm("SOAM1506", msgs, msgs, service,mdsContext);
			throw createServiceException("SVC0005", new String[] { correlator,
					"CORRELATOR" });
		} else if (rows == 0) {
			long retainTime = getStatusRetainTime(mdsContext);
			long now = new Date().getTime();
			expiretime = getExpiredTime(retainTime, now);
			createtime = new Timestamp(now);
			StringBuffer attributes = new StringBuffer();
			attributes.append(RETAIN_TIME_KEY).append("=").append(
					Long.toString(retainTime));

			boolean retry = true;
			int retryCount = 0;
			while (retry) {
				try {

					getMmsNotificationDataHome().create(transactionid,
							createtime, expiretime, null, null, endpoint,
							requester, service, correlator, null,
							0, attributes.toString());
					result = 1;
					trace(method,
							" new deliverystatus notification added");
					retry = false;
				} catch (CreateException e) {
					error(method,
							" Create failed for new deliverystatus notification:"
									+ e.toString());

					throw createServiceException("SOAM2007",
							new String[] { e.toString() });
				} catch (Exception stale) {
					error(method, " create has problem, retry:"
							+ retryCount);
					retryCount = checkException(stale, retryCount, "SOAM2007",
							"SVC0001", mdsContext);
				}
			}
		}

		exiting(method);
		return result;
	}

	/**
	 * Registers a receive-message subscription for destination and criteria. The correlator must
	 * be unused, and no live subscription on the destination may share the criteria, else SVC0008
	 * with alarm SOAM1509. The new record copies the element and assignment ids of the
	 * destination's last row, has no expiry and stores ReceivedRetainTime; the result is 2 if the
	 * destination already had records, 1 otherwise.
	 */
	public int createNotification(String transactionid, String correlator,
			String service, String requester, String endpoint,
			String destination, String criteria, MdsContext mdsContext)
			throws ServiceException {
		final String method = "createNotification-receiveMessage";
		entering(method);
		int result = -1;
		Timestamp createtime = null;
		int assignmentId = 0;
		String elementId = null;
		// Any non-zero result is refused, the -1 of a failed check too.
		if (checkCorrelator(correlator, service, requester) != 0) {

			trace(method, " correlator is not unique");
			String[] msgs = new String[1];
			msgs[0] = correlator;
			faultAlarm("SOAM1506", msgs, msgs, service,mdsContext);

			throw createServiceException("SVC0005", new String[] { correlator,
					"CORRELATOR" });
		}

		int destFound = 0;
		MmsNotificationDataLocal row = null;
		String rowCriteria = null;
		Collection destData = null;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				destData = getMmsNotificationDataHome().findByDestination(
						destination);
				trace(method,
						" found records for destination: "
								+ destination);

				// Counts every row for the destination, expired ones too, and this count decides
				// between 2 and 1 at the end.
				destFound = destData.size();
				result = 0;
				for (Iterator dRows = destData.iterator(); dRows.hasNext();) {
					row = (MmsNotificationDataLocal) dRows.next();

					// Read before the expiry check, so the ids copied into the new record come
					// from the last row returned, even an expired one.
					assignmentId = row.getAssignmentid();
					elementId = row.getElementid();
					Timestamp expired = row.getExpiretime();
					if ((expired != null) && expired.before(new Date())) {
						trace(method,
								" found an expired notifictation");
						continue;
					}
					rowCriteria = row.getCriteria();

					// Three clashes are refused: both null, both empty, or equal ignoring case;
					// null against empty is not a clash, while "Join" against "JOIN" is.
					if (criteria == null && rowCriteria == null) {

						result = 1;
						error(method,
								" The combination of smsServiceActivationNumber and criteria must be unique ");
						error(method,
								" Service already have a notification started for the same activation number with null criteria ");
						String[] msgs = new String[1];
						msgs[0] = criteria;
						faultAlarm("SOAM1509", msgs, msgs, service,mdsContext);

						// Thrown inside the try, so the general catch below passes it to
						// checkException, which rethrows a ServiceException unchanged.
						throw createServiceException("SVC0008",
								new String[] { criteria });
					} else if ("".equals(criteria) && "".equals(rowCriteria)) {

						result = 1;
						error(method,
								" The combination of smsServiceActivationNumber and criteria must be unique ");
						error(method,
								" Service already have a notification started for the same activation number with empty criteria ");
						String[] msgs = new String[1];
						msgs[0] = criteria;
						faultAlarm("SOAM1509", msgs, msgs, service,mdsContext);

						throw createServiceException("SVC0008",
								new String[] { criteria });
					} else if (criteria != null
							&& criteria.equalsIgnoreCase(rowCriteria)
							&& !criteria.equalsIgnoreCase("")) {

						result = 1;
						error(method, " found criteria the same: "
								+ criteria);

						String[] msgs = new String[1];
						msgs[0] = criteria;
						faultAlarm("SOAM1509", msgs, msgs, service,mdsContext);

						throw createServiceException("SVC0008",
								new String[] { criteria });
					}
				}

				retry = false;
			} catch (FinderException fe) {
				trace(method,
						" problem with finding the criteria "
								+ fe.toString());
				error(method,
						" problem with finding the criteria "
								+ fe.toString());

				throw createServiceException("SOAM2010",
						new String[] { fe.toString() });
			} catch (Exception stale) {
				error(method, " create has problem, retry:"
						+ retryCount);
				retryCount = checkException(stale, retryCount, "SOAM2011",
						"SVC0001", mdsContext);
			}

		}

		retry = true;
		retryCount = 0;
		while (retry) {
			try {
				long retainTime = getReceivedRetainTime(mdsContext);
				long now = new Date().getTime();
				createtime = new Timestamp(now);
				StringBuffer attributes = new StringBuffer();
				attributes.append(RECEIVED_RETAIN_TIME_KEY).append("=").append(
						Long.toString(retainTime));
				// Expiry is left null, so the expiry checks in this class treat the record as live
				// and the purge queries, which compare expiretime, do not select it until
				// expireReceiveNotification or updateNotification sets one.
				getMmsNotificationDataHome().create(transactionid, createtime,
						null, destination, criteria, endpoint, requester,
						service, correlator, elementId, assignmentId,
						attributes.toString());

				result = destFound > 0 ? 2 : 1;
				retry = false;
				trace(method,
						" new receiveMessage notification added");
			} catch (CreateException e) {
				error(method,
						" Create failed for new receiveMessage notification:"
								+ e.toString());

				throw createServiceException("SOAM2011",
						new String[] { e.toString() });
			} catch (Exception stale) {
				error(method, " create has problem, retry:"
						+ retryCount);
				retryCount = checkException(stale, retryCount, "SOAM2011",
						"SVC0001", mdsContext);
			}
		}
		exiting(method);
		return result;
	}

	/**
	 * Moves a network assignment to the subscription of transactionid: first every record holding
	 * elementid and assignmentid is released, with assignment -1 and expiry now, then the record
	 * for transactionid takes the pair. Returns 1 when the second step succeeds, -1 otherwise.
	 */
	public int updateNotification(String transactionid, String elementid,
			int assignmentid) {
		final String method = "updateNotification";
		entering(method);
		int result = -1;

		MmsNotificationDataLocal notifyData = null;
		int destFound = 0;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Collection notificationData = getMmsNotificationDataHome()
						.findByNetworkAssignment(elementid, assignmentid);
				if (notificationData != null && notificationData.size() > 0) {
					Iterator itr = notificationData.iterator();
					while (itr.hasNext()) {
						notifyData = (MmsNotificationDataLocal) itr.next();
						notifyData.setAssignmentid(-1);
						notifyData.setExpiretime(new Timestamp((new Date())
								.getTime()));
					}

				}
				retry = false;
			} catch (FinderException fe) {

				retry = false; 
			} catch (Exception e) {
				error(method,
						" problem getting the expiretime, retry:" + retryCount);
				if (causedByStaleConnection(e)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
								getServerName(), transactionid);
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							transactionid);
				}
			}
		}

		// Binding runs after the release so the record bound here is not itself picked up by the
		// release finder, which is given the same element and assignment ids.
		retry = true;
		retryCount = 0;
		while (retry) {
			try {
				notifyData = getMmsNotificationDataHome().findByTransactionid(
						transactionid);
				notifyData.setElementid(elementid);
				notifyData.setAssignmentid(assignmentid);
				result = 1;
				retry = false;
			} catch (FinderException fe) {

				error(
						method,
						" not able to find the notification data for this transactionid :"
								+ transactionid);
				faultAlarm("SOAM2085", MMS_COMMON_SERVICE, getServerName(),
						transactionid);
				retry = false;
			} catch (Exception e) {
				error(method,
						" problem getting the expiretime, retry:" + retryCount);
				if (causedByStaleConnection(e)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
								getServerName(), transactionid);
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							transactionid);
				}
			} 
		} 
		exiting(method);
		return result;
	}

	/**
	 * Sends a delivery receipt for each destination to the endpoint of the transaction's
	 * subscription unless that subscription has expired, then sets its expiry to the start time of
	 * this call, so later calls for the same transaction find it expired and send nothing.
	 */
	public int notifyStatus(String transactionid, String[] destinations,
			int deliveryStatus) {
		final String method = "notifyStatus";
		entering(method);
		int result = -1;
		MmsNotificationDataLocal notifyData = null;
		Date currentDate = new Date();
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				notifyData = getMmsNotificationDataHome().findByTransactionid(
						transactionid);
				Timestamp expire = null;
				String endpoint = null;
				String correlator = null;
				String requester = null;
				expire = notifyData.getExpiretime();
				if (expire != null && expire.before(currentDate)) {
					trace(method,
							" not going to notify an expired endpoint"
									+ notifyData.getEndpoint());
				} else {
					endpoint = notifyData.getEndpoint();
					correlator = notifyData.getCorrelator();
					requester = notifyData.getRequester();
					// The entity reference is dropped before the remote notifications and fetched
					// again afterwards to set the expiry.
					notifyData = null;
					for (int x = 0; x < destinations.length; x++) {
						doStatusReceivedNotify(transactionid, correlator,
								destinations[x], deliveryStatus, endpoint,
								requester);
					}
					notifyData = getMmsNotificationDataHome()
							.findByTransactionid(transactionid);
					notifyData.setExpiretime(new Timestamp(currentDate
							.getTime()));
				}
				retry = false;
			} catch (FinderException fe) {
				error(
						method,
						" not able to find the notification data for this transactionid :"
								+ transactionid);
				faultAlarm("SOAM2085E", MMS_COMMON_SERVICE, getServerName(),
						transactionid);
				retry = false;
			}catch (InvocationException ie) {
				error(method, "Problem doing the notification:"+ie.toString());
				faultAlarm("SOAM2086E", MMS_COMMON_SERVICE, getServerName(),
						transactionid);
				retry = false;
			} catch (java.rmi.RemoteException re) {
				error(method, "Problem in doing notification invokation:"+re.toString());
				faultAlarm("SOAM6086", MMS_COMMON_SERVICE, getServerName(),
						transactionid);
				retry = false;
			}catch (Exception e) {
				error(method,
						" problem getting the expiretime, retry:" + retryCount);
				if (causedByStaleConnection(e)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076E", MMS_COMMON_SERVICE,
								getServerName(), transactionid);
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077E", MMS_COMMON_SERVICE,
							getServerName(), transactionid);
				}
			} // end of catch for exception
		} // end of while loop
		exiting(method);
		return result;
	}

	/**
	 * Expires the receive subscription of this correlator, service and requester at the current
	 * time, then reports whether its destination still has a live subscription: 2 if one is found,
	 * 1 if not. Lookup failures throw ServiceException, SOAM2015 when the record is missing and
	 * SOAM2013 otherwise.
	 */
	public int expireReceiveNotification(String correlator, String service,
			String requester) throws ServiceException{
		final String method = "expireReceiveNotification";
		entering(method);
		int result = -1;
		MmsNotificationDataLocal mndl = null;
		String destination = null;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				mndl = getMmsNotificationDataHome()
						.findByCorrelatorRequester(correlator, service,
								requester);
				destination = mndl.getDestination();
				mndl.setExpiretime(new Timestamp(new Date().getTime()));
				result = 1;
				retry = false;
			} catch (ObjectNotFoundException oe) {
				error(method, " not able to find notification record:"
						+ oe.toString());
				throw createServiceException("SOAM2015",
						new String[] { correlator, service, requester });
			} catch (FinderException fe) {
				error(method, " not able to find notification record:"
						+ fe.toString());
				throw createServiceException("SOAM2013",
						new String[] { fe.toString() });
			} catch (Exception stale) {
				error(method, " not able to update notification record, retry:"
						+ retryCount);
				retryCount = checkException(stale, retryCount, "SOAM2014",
						"SVC0001", "Transaction Id");
			}
		}

		retry = true;
		retryCount = 0;
		while (retry) {
			try {
				// Uses the destination read in the first loop; the first live record found sets 2
				// and ends the scan.
				Collection destData = getMmsNotificationDataHome()
						.findByDestination(destination);
				trace(method, " found records for destination: "
						+ destination + ":" + destData.size());
				for (Iterator dRows = destData.iterator(); dRows.hasNext();) {
					MmsNotificationDataLocal row = (MmsNotificationDataLocal) dRows
							.next();

					Timestamp expired = row.getExpiretime();
					if ((expired != null) && expired.before(new Date())) {
						trace(method,
								" found an expired notification for this destination");
						continue;
					}

					result = 2; 
					break;
				}
				retry = false;
			} catch (FinderException fe) {
				error(method,
						" problem with finding the criteria "
								+ fe.toString());

				throw createServiceException("SOAM2013",
						new String[] { fe.toString() });
			} catch (Exception stale) {
				error(method, " not able to update notification record, retry:"
						+ retryCount);
				retryCount = checkException(stale, retryCount, "SOAM2014",
						"SVC0001", "Transaction Id");
			}
		}
		exiting(method);
		return result;
	}

	/**
	 * Removes the subscription record instead of expiring it; returns 1 on removal and -1 when it
	 * is missing or removal fails, each with an alarm.
	 */
	public int deleteNotification(String correlator, String service,
			String requester) {
		final String method = "deleteNotification";
		entering(method);
		int result = -1;
		MmsNotificationDataLocal sndl = null;
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				sndl = getMmsNotificationDataHome().findByCorrelatorRequester(
						correlator, service, requester);
				sndl.remove();
				result = 1;
				retry = false;
			} catch (ObjectNotFoundException oe) {
				error(method, " not able to find notification record:"
						+ oe.toString());
				faultAlarm("SOAM2088", MMS_COMMON_SERVICE, getServerName(),
						"0000");
				retry = false;
			} catch (FinderException fe) {
				error(method, " not able to find notification record:"
						+ fe.toString());
				faultAlarm("SOAM2088", MMS_COMMON_SERVICE, getServerName(),
						"0000");
				retry = false;
			} catch (RemoveException re) {
				error(method, " not able to delete notification record:"
						+ re.toString());
				faultAlarm("SOAM6093", MMS_COMMON_SERVICE, getServerName(),
						"0000");
				retry = false;
			} catch (Exception e) {

				error(method,
						" not able to delete the notification record, retry:"
								+ retryCount);
				if (causedByStaleConnection(e)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				}
			} 
		}
		exiting(method);
		return result;
	}

	/**
	 * Reads the next value of assignment_seq, choosing the SQL form by database product name, and
	 * returns -1 if no row comes back or the query fails; a product matching neither name keeps
	 * the DB2 form after logging an error.
	 */
	public int getNewAssignmentID() {
		final String method = "getNewAssignmentID";
		entering(method);
		int result = -1;

		final String GETSEQUENCESTRINGDB2 = "values nextval for assignment_seq";
		final String GETSEQUENCESTRINGORC = "select assignment_seq.nextval from dual";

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
				if (md.getDatabaseProductName().indexOf("DB2") > -1) {
					sql = GETSEQUENCESTRINGDB2;
				} else if (md.getDatabaseProductName().indexOf(
						"Oracle") > -1) {
					sql = GETSEQUENCESTRINGORC;

				} else {
					error(method,
							" Not supportted datasource for assignment sequence");
				}

				pstmt = conn.prepareStatement(sql);
				rs = pstmt.executeQuery();
				if (rs.next()) {
					result = rs.getInt(1);
				}
				retry = false;
			} catch (SQLException sqle) {
				error(method, " problem occured in database query:"
						+ sqle.toString());
				retry = false;
				faultAlarm("SOAM6077", MMS_COMMON_SERVICE, getServerName(),
						"0000");
			} catch (Exception e) {

				error(method, "problem getting the next assignmentid, retry:"
						+ retryCount + ":" + e.toString());

				e.printStackTrace();

				if (causedByStaleConnection(e)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				}
			} finally { 
				// A new connection is taken on each pass, and result set, statement and connection
				// are each closed in their own try so one failed close does not skip the others.
				try {
					if (rs != null) {
						rs.close();
						rs = null;
					}
				} catch (Exception e) {
					error(method, "problem closing the resultset:"
							+ e.toString());
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");

					rs = null;
				}
				try {
					if (pstmt != null) {
						pstmt.close();
						pstmt = null;
					}
				} catch (Exception e) {
					error(method, "problem closing the statement:"
							+ e.toString());
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");

					pstmt = null;
				}
				try {
					if (conn != null) {
						conn.close();
						conn = null;
					}
				} catch (Exception e) {
					error(method, "problem closing the connection:"
							+ e.toString());
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
					conn = null;
				}

			} 
		} 
		exiting(method);
		return result;
	}

	/**
	 * Lists the received messages matching correlator, service, requester and priority at the
	 * current time, each as [message id, destination, sender, message, priority, creation Date].
	 * Every listed row gets a new expiry of now plus the received retain time and is marked
	 * retrieved, which getMessage requires.
	 */
	public ArrayList getReceiveMessages(String correlator, String service,
			String requester, Integer msgPriority, MdsContext mdsContext ) throws ServiceException {
		final String method = "getReceiveMessages";
		entering(method);
		ArrayList results = new ArrayList();
		trace(method, " Getting messages for c:s:r --" + correlator
				+ ":" + service + ":" + requester);
		boolean retry = true;
		int retryCount = 0;
		while (retry) {
			try {
				Timestamp now = new Timestamp((new java.util.Date()).getTime());
				
				Collection rows = getMmsReceiveDataHome().findReceivedMessages(
						correlator, service, requester, msgPriority, now,
						new Short((short) 1));

				trace(method, " looking at collection size:" + rows.size());
				for (Iterator irows = rows.iterator(); irows.hasNext();) {
					MmsReceiveDataLocal row = (MmsReceiveDataLocal) irows
							.next();

					 row.getExpiretime();

					ArrayList result = new ArrayList();
					
                    result.add(((MmsReceiveDataLocal) row).getMessageid());
					
					result
							.add(((MmsReceiveDataLocal) row).getDestination());
					result.add(((MmsReceiveDataLocal) row).getSender());
					
					result.add(((MmsReceiveDataLocal) row).getMessage());

					result.add(((MmsReceiveDataLocal) row).getMsgpriority());
					
					result.add(new java.util.Date(((MmsReceiveDataLocal) row)
							.getCreatetime().getTime()));

					results.add(result);

					// Taken from the policy for each row; with the default 43200 minutes a listed
					// message stays available 30 days from this call.
					long receivedRetainTime = getReceivedRetainTime(mdsContext);
					final long nowMillis = System.currentTimeMillis();
					Timestamp expireTime = getExpiredTime(receivedRetainTime, nowMillis);

					row.setExpiretime(expireTime);

					row.setRetrieved(new Short((short) 1)); 
				}
				retry = false;
			} catch (FinderException fe) { 
				error(method, " read failed for receiveMessage :"
						+ fe.toString());
				throw createServiceException("SOAM2012",
						new String[] { fe.toString() });
			} catch (Exception e) {
				error(method, " read failed for receiveMessage, retry:"
						+ retryCount);
				retryCount = checkException(e, retryCount, "SOAM2012",
						"SVC0001", "Transaction Id");
			} 
		}
		exiting(method);
		return results;
	}

	/**
	 * Hands out the id of one received message after checking that it is live and has been listed
	 * by getReceiveMessages, then sets its expiry to now so a later call finds it expired.
	 * Missing, expired and unlisted messages all give SVC0002 naming the message reference, with
	 * alarms SOAM2063, SOAM2062 and SOAM2064.
	 */
	public Long getMessage(Long messageID, String service, String requester) throws ServiceException{
		final String method = "getMessage";
		entering(method);
		Long msgID = null;
		trace(method, " Getting message for m:s:r --" + messageID
				+ ":" + service + ":" + requester);
		boolean retry = true;
		int retryCount = 0;
		Timestamp now = null;
		MmsReceiveDataLocal row = null;
		while (retry) {
			try {
				now = new Timestamp(System.currentTimeMillis());

				row = getMmsReceiveDataHome().findMessage(
						messageID, service, requester);

				Timestamp expired = row.getExpiretime();
				if ((expired != null) && expired.before(now)) {
					faultAlarm("SOAM2062", service, getServerName(), "0000");
					// Thrown inside the try: the general catch passes it to checkException, which
					// rethrows it to the caller unchanged.
					throw createServiceException("SVC0002",
							new String[] { MESSAGE_REFERENCE_IDENTIFIER });
				}

				short retrieved = row.getRetrieved();
				if (retrieved == 0) {
					faultAlarm("SOAM2064", service, getServerName(), "0000");
					throw createServiceException("SVC0002",
							new String[] { MESSAGE_REFERENCE_IDENTIFIER });
				}

				msgID = row.getMessageid();

				row.setExpiretime(new Timestamp((new java.util.Date()).getTime()));

				retry = false;
			} catch (ObjectNotFoundException fe) {
				trace(method, " messageID: "
						+ messageID + " doesn't exist in database");
				faultAlarm("SOAM2063", service, getServerName(), "0000");
				throw createServiceException("SVC0002", new String[] {
						MESSAGE_REFERENCE_IDENTIFIER});
			} catch (FinderException fe) {  
				error(method, " read failed for getMessage :" + fe.toString());
				throw createServiceException("SOAM2017", new String[] { fe
						.toString() });
			} catch (Exception stale) {
				error(method, " read failed for getMessage, retry:"
						+ retryCount);
				retryCount = checkException(stale, retryCount, "SOAM2017",
						"SVC0001", "Transaction Id");
			}
		}
		exiting(method);
		return msgID;
	}

	/**
	 * Delegates to a new MmsAttachDataAccess session object and returns null when that cannot be
	 * created, while saveAttachments and deleteAttachments throw EJBException in the same case.
	 */
	public ArrayList getAttachments(String txID) {
		final String method = "getAttachments";
		entering(method);
		trace(method, "MmsDataAccess getAttachments");
		ArrayList attachments = null;

		try {
			MmsAttachDataAccessLocalHome attachAccessHome = getMmsAttachDataAccessHome();
			attachments = attachAccessHome.create().getAttachments(txID);
		} catch (CreateException ce) { 
			error(method, " problem in creating MmsAttachDataAccessLocal "
					+ ce.toString());

		}
		exiting(method);
		return attachments;
	}

	private int saveAttachments(long msgID, ArrayList attachments) {
		final String method = "saveAttachments";
		entering(method);
		int result = -1;
		try {
			result = getMmsAttachDataAccessHome().create().saveAttachments(
					msgID, attachments);
		} catch (CreateException ce) { 
			error(method, " problem in creating MmsAttachDataAccessLocal "
					+ ce.toString());
			throw new EJBException("Problem in creating MmsAttachDataAccessLocal.", ce);
		}
		exiting(method);
		return result;
	}

	public int deleteAttachments(String txID) {
		final String method = "deleteAttachments";
		entering(method);
		int result = -1;
		try {
			result = getMmsAttachDataAccessHome().create().deleteAttachments(
					txID);
		} catch (CreateException ce) { 
			error(method, " problem in creating MmsAttachDataAccessLocal "
					+ ce.toString());
			throw new EJBException("Problem in creating MmsAttachDataAccessLocal.", ce);
		}
		exiting(method);
		return result;
	}

	/**
	 * Deletes MMSSENDDATA rows whose expiretime is before maxAge, only when the PurgeEnabled
	 * attribute of the MmsMappMBean found through the admin service parses as true. With blockSize
	 * 1 or more, at most blockSize of the oldest rows with deliverystatus below 3 go per call;
	 * otherwise every expired row goes, whatever its status.
	 */
	public void purgeMmsSendData(int blockSize, Date maxAge, boolean purgeAll) {
		final String method = "purgeMmsSendData";
		entering(method);
		AdminService as = null;
		ObjectName mmsMappMBeanObjectName = null;
		Boolean purgeenabled = null;
		String PURGEMMSSENDDATADB2 = null;
		String PURGEMMSSENDDATAORC = null;

		try {

			ObjectName queryMBean = new ObjectName(
					"WebSphere:name=MmsMappMBean,*");
			as = AdminServiceFactory.getAdminService();

			// Takes the first MBean matching the pattern; when none is registered the iterator
			// throws, which lands in the catch below and ends the purge with alarm SOAM2077.
			mmsMappMBeanObjectName = (ObjectName) as.queryNames(queryMBean,
					null).iterator().next();
			purgeenabled = Boolean.parseBoolean((String) as
					.getAttribute(mmsMappMBeanObjectName, "PurgeEnabled"));

		} catch (Exception e) {
			e.printStackTrace();
			error(method, " problem getting the MBean :" + e.toString());
			faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
					"0000");
			return;
		}
		if (purgeenabled != null && purgeenabled) {
			long time = maxAge.getTime();
			// For blockSize 500 the SQL ends with FETCH FIRST 500 ROWS ONLY and the cut-off is
			// embedded as the Timestamp's text; status below 3 means codes 0 to 2,
			// DeliveredToTerminal, DeliveryImpossible and DeliveryNotificationNotSupported. Both
			// product forms get the same text.
			if (blockSize >= 1) {
				PURGEMMSSENDDATADB2 = new StringBuilder()
						.append(
								" delete from ( SELECT * "
										+ "FROM MMSSENDDATA ")
						.append(" WHERE expiretime < '").append(
								new Timestamp(time)).append("'").append(" and deliverystatus < 3 order by expiretime ASC ").append(
								" FETCH FIRST ").append(blockSize).append(
								"  ROWS ONLY )").toString();

				PURGEMMSSENDDATAORC = new StringBuilder()
						.append(
								" delete from ( SELECT * "
										+ "FROM MMSSENDDATA ")
						.append(" WHERE expiretime < '").append(
								new Timestamp(time)).append("'").append(" and deliverystatus < 3 order by expiretime ASC ").append(
								" FETCH FIRST ").append(blockSize).append(
								"  ROWS ONLY )").toString();
			} else if (blockSize < 1) {

				PURGEMMSSENDDATADB2 = " delete from ( SELECT * "
						+ "FROM MMSSENDDATA "
						+ " WHERE expiretime < '" + new Timestamp(time)
						+ "' )";

				PURGEMMSSENDDATAORC = " delete from ( SELECT * "
						+ "FROM MMSSENDDATA "
						+ " WHERE expiretime < '" + new Timestamp(time)
						+ "' )";
			}
			Connection conn = null;
			PreparedStatement pstmt = null;
			String sql = PURGEMMSSENDDATADB2;

			boolean retry = true;
			int retryCount = 0;
			while (retry) {
				try {
					conn = getDataSource().getConnection();

					DatabaseMetaData md = conn.getMetaData();
					// Picks the DB2 or Oracle string by product name; any other product keeps the
					// DB2 string after logging.
					if (md.getDatabaseProductName().indexOf("DB2") > -1) {
						sql = PURGEMMSSENDDATADB2;
					} else if (md.getDatabaseProductName().indexOf(
							"Oracle") > -1) {
						sql = PURGEMMSSENDDATAORC;
					} else {
						error(method, " DataSource not supported "); 
					}
					pstmt = conn.prepareStatement(sql);
					pstmt.executeUpdate();
					retry = false;
				} catch (SQLException sqle) {
					error(method, " problem occured in database query:"
							+ sqle.toString());
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
							getServerName(), "0000");
				} catch (Exception e) {

					error(method,
							"problem executing purge on MMSSENDDATA, retry:"
									+ retryCount + ":" + e.toString());
					if (causedByStaleConnection(e)) {
						if (++retryCount > STALERETRIES) {
							retry = false;
							faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
									getServerName(), "0000");
						}
					} else {
						retry = false;
						faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} finally { 
					try {
						if (pstmt != null) {
							pstmt.close();
							pstmt = null;
						}
					} catch (Exception e) {
						error(method, "problem closing the statement:"
								+ e.toString());
						faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
								getServerName(), "0000");

						pstmt = null;
					}
					try {
						if (conn != null) {
							conn.close();
							conn = null;
						}
					} catch (Exception e) { 
						error(method, "problem closing the connection:"
								+ e.toString());
						faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
								getServerName(), "0000");
						conn = null;
					}

				}
			} 
			exiting(method);
		} else if (!purgeenabled) {
			exiting(method + ":noPurge");
		}

	}

	/**
	 * Same gating, SQL choice and retry pattern as purgeMmsSendData, for MMSNOTIFICATIONDATA and
	 * without a status filter; records with a null expiretime, such as new receive subscriptions,
	 * do not satisfy expiretime below the cut-off and are kept.
	 */
	public void purgeMmsNotificationData(int blockSize, Date maxAge) {
		final String method = "purgeMmsNotificationData";
		entering(method);

		AdminService as = null;
		ObjectName mmsMappMBeanObjectName = null;
		Boolean purgeenabled = null;
		String PURGENOTIFICATIONDB2 = null;
		String PURGENOTIFICATIONORC = null;

		try {

			ObjectName queryMBean = new ObjectName(
					"WebSphere:name=MmsMappMBean,*");
			as = AdminServiceFactory.getAdminService();

			mmsMappMBeanObjectName = (ObjectName) as.queryNames(queryMBean,
					null).iterator().next();
			purgeenabled = Boolean.parseBoolean((String) as
					.getAttribute(mmsMappMBeanObjectName, "PurgeEnabled"));

		} catch (Exception e) {
			error(method, " problem getting the MBean :" + e.toString());
			faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
					"0000");
			return;
		}
		if (purgeenabled != null && purgeenabled) {
			long time = maxAge.getTime();
			if (blockSize >= 1) {
				PURGENOTIFICATIONDB2 = new StringBuilder()
						.append(
								" delete from ( SELECT * "
										+ "FROM MMSNOTIFICATIONDATA ")
						.append(" WHERE expiretime < '").append(
								new Timestamp(time)).append("'").append(" order by expiretime ASC ").append(
								" FETCH FIRST ").append(blockSize).append(
								"  ROWS ONLY )").toString();

				PURGENOTIFICATIONORC = new StringBuilder()
						.append(
								" delete from ( SELECT * "
										+ "FROM MMSNOTIFICATIONDATA ")
						.append(" WHERE expiretime < '").append(
								new Timestamp(time)).append("'").append(" order by expiretime ASC ").append(
								" FETCH FIRST ").append(blockSize).append(
								"  ROWS ONLY )").toString();
			} else if (blockSize < 1) {

				PURGENOTIFICATIONDB2 = " delete from ( SELECT * "
						+ "FROM MMSNOTIFICATIONDATA "
						+ " WHERE expiretime < '" + new Timestamp(time) + "' )";

				PURGENOTIFICATIONORC = " delete from ( SELECT * "
						+ "FROM MMSNOTIFICATIONDATA "
						+ " WHERE expiretime < '" + new Timestamp(time) + "' )";
			}

			Connection conn = null;
			PreparedStatement pstmt = null;
			String sql = PURGENOTIFICATIONDB2;
			boolean retry = true;
			int retryCount = 0;
			while (retry) {
				try {
					conn = getDataSource().getConnection();
					DatabaseMetaData md = conn.getMetaData();
					if (md.getDatabaseProductName().indexOf("DB2") > -1) {
						sql = PURGENOTIFICATIONDB2;
					} else if (md.getDatabaseProductName().indexOf(
							"Oracle") > -1) {
						sql = PURGENOTIFICATIONORC;
					} else {
						error(method, " DataSource not supported "); 
					}
					pstmt = conn.prepareStatement(sql);
					pstmt.executeUpdate();
					retry = false;
				} catch (SQLException sqle) {
					error(method, " problem occured in database query:"
							+ sqle.toString());
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
							getServerName(), "0000");
				} catch (Exception e) {

					error(method, "problem executing purge on NotificationData "
							+ ", retry:" + retryCount + ":" + e.toString());
					if (causedByStaleConnection(e)) {
						if (++retryCount > STALERETRIES) {
							retry = false;
							faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
									getServerName(), "0000");
						}
					} else {
						retry = false;
						faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} finally {

					try {
						if (pstmt != null) {
							pstmt.close();
							pstmt = null;
						}
					} catch (Exception e) {
						error(method, "problem closing the statement:"
								+ e.toString());
						faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
								getServerName(), "0000");

						pstmt = null;
					}
					try {
						if (conn != null) {
							conn.close();
							conn = null;
						}
					} catch (Exception e) { 
						error(method, "problem closing the connection:"
								+ e.toString());
						faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
								getServerName(), "0000");
						conn = null;
					}

				}
			} 
			exiting(method);
		} else if (!purgeenabled) {
			exiting(method + ":noPurge");
		}
	}

	/**
	 * Same pattern for MMSRECEIVEDATA: rows whose expiry, pushed forward by getReceiveMessages or
	 * set to now by getMessage, lies before maxAge are deleted, oldest first and at most blockSize
	 * when blockSize is 1 or more.
	 */
	public void purgeMmsReceiveData(int blockSize, Date maxAge) {
		final String method = "purgeMmsReceiveData";
		entering(method);

		AdminService as = null;
		ObjectName mmsMappMBeanObjectName = null;
		Boolean purgeenabled = null;
		String PURGESMSRECEIVEDATADB2 = null;
		String PURGESMSRECEIVEDATAORC = null;

		try {

			ObjectName queryMBean = new ObjectName(
					"WebSphere:name=MmsMappMBean,*");
			as = AdminServiceFactory.getAdminService();

			mmsMappMBeanObjectName = (ObjectName) as.queryNames(queryMBean,
					null).iterator().next();
			purgeenabled = Boolean.parseBoolean((String) as
					.getAttribute(mmsMappMBeanObjectName, "PurgeEnabled"));

		} catch (Exception e) {

			error(method, " problem getting the MBean :" + e.toString());
			faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
					"0000");
			return;
		}
		if (purgeenabled != null && purgeenabled) {
			long time = maxAge.getTime();
			if (blockSize >= 1) {
				PURGESMSRECEIVEDATADB2 = new StringBuilder()
						.append(
								" delete from ( SELECT * "
										+ "FROM MMSRECEIVEDATA ")
						.append(" WHERE expiretime < '").append(
								new Timestamp(time)).append("'").append(" order by expiretime ASC ").append(
								" FETCH FIRST ").append(blockSize).append(
								"  ROWS ONLY )").toString();

				PURGESMSRECEIVEDATAORC = new StringBuilder()
						.append(
								" delete from ( SELECT * "
										+ "FROM MMSRECEIVEDATA ")
						.append(" WHERE expiretime < '").append(
								new Timestamp(time)).append("'").append(" order by expiretime ASC ").append(
								" FETCH FIRST ").append(blockSize).append(
								"  ROWS ONLY )").toString();
			} else if (blockSize < 1) {

				PURGESMSRECEIVEDATADB2 = " delete from ( SELECT * "
						+ "FROM MMSRECEIVEDATA "
						+ " WHERE expiretime < '" + new Timestamp(time) + "' )";

				PURGESMSRECEIVEDATAORC = " delete from ( SELECT * "
						+ "FROM MMSRECEIVEDATA "
						+ " WHERE expiretime < '" + new Timestamp(time) + "' )";
			}
			Connection conn = null;
			PreparedStatement pstmt = null;
			String sql = PURGESMSRECEIVEDATADB2;

			boolean retry = true;
			int retryCount = 0;
			while (retry) {
				try {
					conn = getDataSource().getConnection();
					DatabaseMetaData md = conn.getMetaData();
					if (md.getDatabaseProductName().indexOf("DB2") > -1) {
						sql = PURGESMSRECEIVEDATADB2;
					} else if (md.getDatabaseProductName().indexOf(
							"Oracle") > -1) {
						sql = PURGESMSRECEIVEDATAORC;
					} else {
						error(method, " DataSource not supported ");
					}
					pstmt = conn.prepareStatement(sql);
					pstmt.executeUpdate();
					retry = false;
				} catch (SQLException sqle) {
					error(method, " problem occured in database query:"
							+ sqle.toString());
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
							getServerName(), "0000");
				} catch (Exception e) { 

					error(method,
							"problem executing purge on MMSRECEIVEDATA, retry:"
									+ retryCount + ":" + e.toString());
					if (causedByStaleConnection(e)) {
						if (++retryCount > STALERETRIES) {
							retry = false;
							faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
									getServerName(), "0000");
						}
					} else {
						retry = false;
						faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} finally {

					try {
						if (pstmt != null) {
							pstmt.close();
							pstmt = null;
						}
					} catch (Exception e) {
						error(method, "problem closing the statement:"
								+ e.toString());
						faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
								getServerName(), "0000");
						pstmt = null;
					}
					try {
						if (conn != null) {
							conn.close();
							conn = null;
						}
					} catch (Exception e) { 
						error(method, "problem closing the connection:"
								+ e.toString());
						faultAlarm("SOAM2077", MMS_COMMON_SERVICE,
								getServerName(), "0000");
						conn = null;
					}
				}
			} 
			exiting(method);
		} else if (!purgeenabled) {
			exiting(method + ":noPurge");
		}
	}

	/**
	 * Builds an inline delivery receipt for one destination and sends it through the notification
	 * client; client failures are logged with alarm SOAM2098 and not rethrown.
	 */
	private void doStatusReceivedNotify(String transID, String correlator,
			String destination, int status, String endpoint, String requester)
			throws InvocationException, RemoteException {

		final String method = "doStatusReceivedNotify";
		trace(method, " doing a notify to:" + endpoint
				+ " transID:" + transID + " correlator:" + correlator
				+ " message:" + status + " destination:" + destination
				+ " requester:" + requester);

		SPNotificationExtension notificationExtension = new SPNotificationExtension();
		notificationExtension.setRequesterID(requester);
		notificationExtension.setAppCorrelationID(correlator);
		notificationExtension.setDeliveryMethod(DeliveryMethod.Inline);
		notificationExtension.setNotificationDestination(endpoint);
		notificationExtension.setGlobalTransactionID(transID);
		notificationExtension.setService(MMS_MM7_SERVICE);

		DeliveryInformation deliveryInformation = new DeliveryInformation();

		// An unknown status code becomes DeliveryUncertain, and a destination no URI form accepts
		// leaves the address null.
		deliveryInformation.setDeliveryStatus(getDeliveryStatus(status));
		deliveryInformation.setAddress(getURI(destination));
		try {
			PxNotifyClient pxNotifiyClient = PxNotifyFactory.getClient();
			
			pxNotifiyClient.notifyMessageDeliveryReceipt(correlator, deliveryInformation,
					notificationExtension);
		} catch (Exception e) {
			error(method, " Problem notifying for received data :"
					+ e.toString());
			faultAlarm("SOAM2098", MMS_COMMON_SERVICE, getServerName(),
					"0000");
		}
	}

	/**
	 * Builds a message reference with the stored id as text, the destination as activation number,
	 * the sender URI, the subject and the priority, and sends it as a reception notification to
	 * the subscription endpoint; failures are only logged and alarmed.
	 */
	private void doReceiveNotify(String transID, long msgID,
			String correlator, String subject, Integer priority,
			String destination, String sender, String endpoint, String requester) {

		final String method = "doReceiveNotify";
		trace(method, " doing a notify to:" + endpoint
				+ " transID:" + transID + " correlator:" + correlator
				+ " subject:" + subject + " destination:" + destination
				+ " requester:" + requester);

		SPNotificationExtension notificationExtension = new SPNotificationExtension();
		notificationExtension.setRequesterID(requester);
		notificationExtension.setAppCorrelationID(correlator);
		notificationExtension.setDeliveryMethod(DeliveryMethod.Inline);
		notificationExtension.setNotificationDestination(endpoint);
		notificationExtension.setGlobalTransactionID(transID);
		notificationExtension.setService(MMS_MM7_SERVICE);

		MessageReference messageRef = new MessageReference();
		messageRef.setMessageIdentifier(String.valueOf(msgID));
		messageRef.setMessageServiceActivationNumber(destination);

		messageRef.setSenderAddress(getURI(sender));
		messageRef.setSubject(subject);
		// The Integer priority is unboxed for the lookup; a value without an entry in
		// MessagePriorityMap gives a null priority.
		messageRef.setPriority(getMessagePriority(priority));
		try {
			PxNotifyClient pxNotifiyClient = PxNotifyFactory.getClient();
			pxNotifiyClient.notifyMessageReception(correlator, messageRef,
					notificationExtension);
		} catch (Exception e) {
			error(method, " Problem notifying for received data :"
					+ e.toString());
			faultAlarm("SOAM2098", MMS_COMMON_SERVICE, getServerName(),
					"0000");
		}
	}

	/**
	 * Looks up jdbc/IMSMDS once and caches it; a failed lookup is logged, returns null and is
	 * tried again on the next call.
	 */
	private DataSource getDataSource() {
		final String method = "getDataSource";

		if (imsDS == null) {
			try {
				imsDS = (DataSource) RuntimeFactory.getJndiObject("jdbc/IMSMDS");
				trace(method, " Have a reference to the datasource");
			} catch (Exception e) {
				error(method, "Problem getting the datasource:"
						+ e.toString());
			}

		}

		return imsDS;
	}

	/**
	 * Resolves the ejb/MmsSendData local home on first use and keeps it; the three getters below
	 * follow the same pattern for their own references.
	 */
	private MmsSendDataLocalHome getMmsSendDataHome() {
		if (sendHome == null) {
			sendHome = (MmsSendDataLocalHome) RuntimeFactory.getEJBHomeByReference(
					"ejb/MmsSendData",
					MmsSendDataLocalHome.class);
		}
		return sendHome;
	}

	private MmsReceiveDataLocalHome getMmsReceiveDataHome() {
		if (receiveHome == null) {
			receiveHome = (MmsReceiveDataLocalHome) RuntimeFactory.getEJBHomeByReference(
					"ejb/MmsReceiveData",
					MmsReceiveDataLocalHome.class);
		}
		return receiveHome;
	}

	private MmsNotificationDataLocalHome getMmsNotificationDataHome() {

		if (notificationHome == null) {
			notificationHome = (MmsNotificationDataLocalHome) RuntimeFactory.getEJBHomeByReference(
					"ejb/MmsNotificationData",
					MmsNotificationDataLocalHome.class);
		}
		return notificationHome;
	}

	private MmsAttachDataAccessLocalHome getMmsAttachDataAccessHome() {

		if (attachAccessHome == null) {

			attachAccessHome = (MmsAttachDataAccessLocalHome) RuntimeFactory.getEJBHomeByReference(
					"ejb/MmsAttachDataAccess",
					MmsAttachDataAccessLocalHome.class);

		}

		return attachAccessHome;
	}

	/**
	 * Expiry from now, with the retain time in minutes read from a row's attributes:
	 * StatusRetainTime=60 gives now + 60*60*1000 = 3,600,000 ms.
	 */
	private Timestamp getExpiredTime(String attributes) {
		long time = getRetainTime(attributes);
		return new Timestamp((new Date()).getTime() + (time * 60 * 1000));
	}

	/**
	 * Same arithmetic from a given start time; 1440 minutes adds 86,400,000 ms.
	 */
	private Timestamp getExpiredTime(long retainTime, long startTime) {
		return new Timestamp(startTime + 60 * 1000 * retainTime);
	}

	/**
	 * Scans comma-separated key=value pairs and takes the value of each StatusRetainTime or
	 * ReceivedRetainTime entry, so the last one wins. A null string or a bad number is caught and
	 * leaves the default or the value read so far: "StatusRetainTime=x" gives 43200.
	 */
	private long getRetainTime(String attributes) {
		final String method = "getRetainTime";
		long result = DEFAULT_RETAIN_TIME;
		try {
			StringTokenizer st = new StringTokenizer(attributes, ",");
			while (st.hasMoreTokens()) {
				String attribute = st.nextToken();
				// startsWith matches a prefix, so any key beginning with StatusRetainTime is taken
				// as one; the value is everything after the first equals sign.
				if (attribute.startsWith(RETAIN_TIME_KEY)) {
					String retainTime = attribute.substring(attribute
							.indexOf("=") + 1);
					result = Long.parseLong(retainTime);
				}else if(attribute.startsWith(RECEIVED_RETAIN_TIME_KEY)){
					String retainTime = attribute.substring(attribute
							.indexOf("=") + 1);
					result = Long.parseLong(retainTime);
				}
			}

		} catch (Exception e) {
			trace(method, " problem getting retain time " + e.toString());
		}
		return result;
	}

	/**
	 * Reads the policy service.config.StatusRetainTime from the context, falling back to 43200
	 * minutes when it is absent or unparseable or the context is null.
	 */
	private long getStatusRetainTime(MdsContext mdsContext) {
		final String method = "getStatusRetainTime";
		long retainTime = DEFAULT_RETAIN_TIME;
	    try {
	         Set policyKeys = mdsContext.getPolicies();
	         Iterator i = policyKeys.iterator();
	         while ( i.hasNext() )
	         {
	            final String key = (String) i.next();
	            if ( key.equals("service.config." + RETAIN_TIME_KEY ))
	            {
	                final String value = mdsContext.getPolicy(key);
	                retainTime = Long.parseLong(value);
	                break;
	            }
	         }
	    } catch ( Exception e ) {
			error(method,
					" not able to get the retain time from the MDS Context, using default");
	    }

	    return retainTime;
    }

	/**
	 * Gets Received Messages's Retain time from ReceivedRetainTime Policy using MDSContext
	 * @param mdsContext
	 */
	private long getReceivedRetainTime(MdsContext mdsContext) {
		final String method = "getReceivedRetainTime";
		long retainTime = DEFAULT_RETAIN_TIME;
		try {
			Set policyKeys = mdsContext.getPolicies();
			Iterator i = policyKeys.iterator();
			while (i.hasNext()) {
				final String key = (String) i.next();
				// Same search for service.config.ReceivedRetainTime, with the same 43200-minute
				// fallback.
				if (key.equals("service.config."
						+ RECEIVED_RETAIN_TIME_KEY)) {
					final String value = mdsContext.getPolicy(key);
					retainTime = Long.parseLong(value);
					break;
				}
			}
		} catch (Exception e) {
			error(method,
					" not able to get the message retain time from the MDS Context, using default");
		}
		return retainTime;
    }

	/**
	 * Asks the admin service for the local server's ObjectName and caches its name key in the
	 * static field on first use.
	 */
	private String getServerName() {
		if (serverName == null) {
			AdminService as = AdminServiceFactory.getAdminService();
			ObjectName server = as.getLocalServer();
			serverName = server.getKeyProperty("name");
		}
		return serverName;
	}

	/**
	 * Reverse lookup in MessagePriorityMap: 2 gives High, 1 gives Normal, and any value without an
	 * entry gives null.
	 */
	private com.ibm.soa.parlayx21.multimedia_messaging.MessagePriority getMessagePriority(
			int msgPriority) {
		com.ibm.soa.parlayx21.multimedia_messaging.MessagePriority messagePriority = null;

		Set entrySet = MessagePriorityMap.entrySet();
		for (Iterator itr = entrySet.iterator(); itr.hasNext();) {
			Map.Entry mapEntry = (Map.Entry) itr.next();
			if ( ((Integer) mapEntry.getValue()).intValue() == msgPriority) {
				messagePriority = MessagePriority.fromValue((String) mapEntry
						.getKey());
				break;
			}
		}
		return messagePriority;

	}

	/**
	 * Indexes DeliveryStatuses by code; an out-of-range code such as 7 throws and is mapped to
	 * DeliveryUncertain, index 4.
	 */
	private DeliveryStatus getDeliveryStatus(int status) {
		try {
			return DeliveryStatuses[status];
		} catch (Exception e) {
			return DeliveryStatuses[DeliveryUncertain];
		}
	}

	/**
	 * Returns the counter, raised by one when a cause is a stale connection; it never throws and
	 * leaves the retry decision to the caller.
	 */
	private int checkException(Exception someException, int retryCount) {

		if (causedByStaleConnection(someException)) {
			if (++retryCount > STALERETRIES) {
				return retryCount;
			}
		}
		return retryCount;
	}

	/**
	 * Retry decision for the methods that throw ServiceException: a stale cause returns the raised
	 * counter so the caller's loop runs again, until it passes 1000, which raises the alarm and
	 * throws errorId carrying errorCode. Any other exception ends the loop by throwing, a
	 * ServiceException unchanged and anything else as errorId.
	 */
	private int checkException(Exception someException, int retryCount,
			String errorCode, String errorId, MdsContext mdsContext) throws ServiceException {

		if (causedByStaleConnection(someException)) {
			if (++retryCount > STALERETRIES) {
				faultAlarm(errorCode, new String[] { someException.toString()},
						new String[] { someException.toString()}, MMS_COMMON_SERVICE, mdsContext);
				throw createServiceException(errorId, new String[] { errorCode });
			} else {
				return retryCount;
			}
		} else {
			if(someException instanceof ServiceException) {
				throw (ServiceException)someException;
			}
			throw createServiceException(errorId, new String[] { errorCode });
		}
	}

	/**
	 * Same decision, but the alarm names the service SERVICE and the local server, with the given
	 * text as the transaction id.
	 */
	private int checkException(Exception someException, int retryCount,
			String errorCode, String errorId, String transactionid)
			throws ServiceException {

		if (causedByStaleConnection(someException)) {
			if (++retryCount > STALERETRIES) {
				faultAlarm(errorCode, new String[] { someException.toString()},
						new String[] { someException.toString()}, "SERVICE", getServerName(),
						transactionid);
				throw createServiceException(errorId, new String[] { errorCode });
			} else {
				return retryCount;
			}
		} else {
			if(someException instanceof ServiceException) {
				throw (ServiceException)someException;
			}
			throw createServiceException(errorId, new String[] { errorCode });
		}
	}

	/**
	 * Walks the cause chain, not the exception itself, returning true at the first
	 * StaleConnectionException and false at the chain's end or at any Error, OutOfMemoryError
	 * included. A StaleConnectionException thrown with no cause therefore gives false.
	 */
	private boolean causedByStaleConnection(Exception someException) {
		while (true) {
			Throwable t = someException.getCause();

			if (null == t) {
				return false;
			}
			if (t instanceof OutOfMemoryError) {
				return false;
			}
			if (t instanceof Error) {
				return false;
			}
			if (t instanceof StaleConnectionException) {
				return true;
			} else {
				someException = (Exception) t;
			}
		} 
	} 

	/**
	 * Parses the input as a URI; only text the parser rejects is retried with a tel: prefix, so a
	 * bare number that parses as a relative URI is used unchanged. If both attempts fail the
	 * result is null.
	 */
	private URI getURI(String input) {
		final String method = "getURI()";
		URI result = null;
		try {
			result = new URI(input);
		} catch (Exception e) {
			input = "tel:" + input;
			try {
				result = new URI(input);
			} catch (Exception e2) {
				error(method, "Problem with URI" + e.toString());
			}
		}
		return result;
	}

	/**
	 * This generates a delay time that grows in relation to the retry number.
	 * The base delay is RETRY_DELAY_TIME from the environment if set, otherwise
	 * DEFAULT_DELAY_TIME; it is multiplied by the count, capped at 5.
	 */
	private int getDelayTime(int count) {
		int result = DEFAULT_DELAY_TIME;
		// The first call caches the environment value in the static field, and later calls skip
		// the lookup. With the default 200 ms, count 0 or 1 gives 200 ms, 3 gives 600 ms and 9
		// gives 1000 ms.
		if (ENV_DELAY_TIME < 0) {
			Object temp = getPropertyFromEnviroment("RETRY_DELAY_TIME");
			if (temp != null) {
				result = Integer.parseInt((String) temp);
				ENV_DELAY_TIME = result;
			} else {
				ENV_DELAY_TIME = 0;
			}
		} else if (ENV_DELAY_TIME > 0) {
			result = ENV_DELAY_TIME;
		}
		if (count < 1) {
			count = 1;
		}
		if (count > 5) {
			count = 5;
		}
		result = result * count;
		return result;
	}

	/**
	 * Returns the named java:comp/env entry, or null when the naming lookup fails.
	 */
	private Object getPropertyFromEnviroment(String pPropertyName) {
		Object value = null;

		Context initial;
		try {

			initial = new InitialContext();
			Context env = (Context) initial.lookup("java:comp/env");
			value = env.lookup(pPropertyName);
		} catch (NamingException ignored) {

		}

		return value;
	}
	
	/**
	 * Returns the next id from the sequence or, when that yields -1, the fallback counter plus
	 * one. The step wraps modulo Long.MAX_VALUE and skips 0: from 5 it gives 6, and from
	 * Long.MAX_VALUE - 1 it gives Long.MAX_VALUE % Long.MAX_VALUE = 0, replaced by 1.
	 */
	protected long getNextMessageID() {
		
		final String method = "getNextMessageID";
		entering(method);

		// lock belongs to the instance, so it orders callers of this bean object only; a sequence
		// value also overwrites the counter, so fallback ids continue from the last sequence
		// value.
		synchronized (lock) {
			try {
				long newID = getNewMessageID();
				if (newID == -1) {
					throw new Exception("sequence lookup returned -1");
				}
				messageIDStore = newID;
			} catch (Exception e) {
				
				trace(method, "MmsDataAccessHome.getNewMessageID FAILED. Generating a service defined AID.");
				messageIDStore = (messageIDStore + 1) % Long.MAX_VALUE;
				messageIDStore = (messageIDStore == 0) ? 1 : messageIDStore;
			}
		}
		

		trace(method, "getNextMessageID was called. Returning messageID=[" + messageIDStore + "]");

		return messageIDStore;

	}
	
	
	/**
	 * Same query pattern as getNewAssignmentID, on messageid_seq and read as a long; here every
	 * exception, SQL ones included, goes through the stale-connection check, and -1 is returned
	 * when no value was read.
	 */
	public long getNewMessageID() {
		final String method = "getNewMessageID";
		entering(method);
		long result = -1;

		final String GETSEQUENCESTRINGDB2 = "values nextval for messageid_seq";
		final String GETSEQUENCESTRINGORC = "select messageid_seq.nextval from dual";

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
				if (md.getDatabaseProductName().indexOf("DB2") > -1) {
					sql = GETSEQUENCESTRINGDB2;
				} else if (md.getDatabaseProductName().indexOf(
						"Oracle") > -1) {
					sql = GETSEQUENCESTRINGORC;

				} else {
					error(method,
							" Not supported datasource for messageid sequence");
				}

				pstmt = conn.prepareStatement(sql);
				rs = pstmt.executeQuery();
				if (rs.next()) {
					result = rs.getLong(1);
				}
				retry = false;
			} catch (Exception e) {

				error(method, "problem getting the next messageid, retry:"
						+ retryCount + ":" + e.toString());

				e.printStackTrace();

				if (causedByStaleConnection(e)) {
					if (++retryCount > STALERETRIES) {
						retry = false;
						faultAlarm("SOAM2076", MMS_COMMON_SERVICE,
								getServerName(), "0000");
					}
				} else {
					retry = false;
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
				}
			} finally { 
				// Each resource is closed in its own try so a failing close neither skips the
				// others nor escapes the finally block.
				try {
					if (rs != null) {
						rs.close();
						rs = null;
					}
				} catch (Exception e) {
					error(method, "problem closing the resultset:"
							+ e.toString());
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");

					rs = null;
				}
				try {
					if (pstmt != null) {
						pstmt.close();
						pstmt = null;
					}
				} catch (Exception e) {
					error(method, "problem closing the statement:"
							+ e.toString());
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");

					pstmt = null;
				}
				try {
					if (conn != null) {
						conn.close();
						conn = null;
					}
				} catch (Exception e) {
					error(method, "problem closing the connection:"
							+ e.toString());
					faultAlarm("SOAM2077", MMS_COMMON_SERVICE, getServerName(),
							"0000");
					conn = null;
				}

			} 
		} 
		exiting(method);
		return result;
	}
}
