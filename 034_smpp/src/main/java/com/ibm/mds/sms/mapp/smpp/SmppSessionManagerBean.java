/*
 * Manages SMPP transceiver sessions to remote message centres as an EJB session bean that is also
 * a timed object. attach reuses a session from a static cache keyed by NetworkConfigInfo, or binds
 * a new one through the eis/SMPP_CF connection factory, and makes it this instance's current
 * session. sendMessageToNetwork executes records on a cached or current session; on failure it
 * purges that session, rebinds against alternative configurations and records the send status.
 * detachNetwork and detach unbind and close sessions and drop them from the cache. When an MBean
 * enables it, serverStart starts an interval timer whose ejbTimeout sends enquire_link on every
 * cached session and rebinds those that fail, while serverStop unbinds everything and cancels the
 * timer.
 */
package com.ibm.mds.sms.mapp.smpp;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnection;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnectionSpec;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPInteractionSpec;
import com.ibm.mds.adpt.sms.smpp.records.SMPPBindTransceiver;
import com.ibm.mds.adpt.sms.smpp.records.SMPPBindTransceiverResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPEnquireLink;
import com.ibm.mds.adpt.sms.smpp.records.SMPPEnquireLinkResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPHeader;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;
import com.ibm.mds.adpt.sms.smpp.records.SMPPUnbind;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.sms.comm.RequestInformation;
import com.ibm.mds.sms.mapp.SmsDataAccessHome;
import com.ibm.mds.sms.mapp.exception.ConnectorException;
import com.ibm.mds.sms.mapp.jca.SmsAttachmentJca;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsSmppEnquireLinkMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.mbean.CurrentApplication;
import com.ibm.soa.common.utils.TraceLogger;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimedObject;
import javax.ejb.Timer;
import javax.ejb.TimerService;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.Record;

/**
 * State is split in two: connectionCache is static and shared by every instance in the class
 * loader, while currentSession, lock, sequenceNum and the logger belong to one instance, so
 * locking on lock or currentSession only serializes callers of the same instance.
 */
public class SmppSessionManagerBean extends SmsAttachmentJca
		implements
			SessionBean,
			TimedObject {

	/**
	 * Held for its TimerService, which startEnquireTimer and stopTimer use to create and find the
	 * enquire_link timer.
	 */
	private SessionContext mySessionCtx;
	private static HashMap connectionCache11 = null;
	/**
	 * Maps each NetworkConfigInfo to its bound ActiveSession, so lookups depend on
	 * NetworkConfigInfo equality. It is created only in ejbCreate and used directly everywhere
	 * else, so ejbCreate must have run before any other method is called.
	 */
	private static Hashtable connectionCache = null;
	/**
	 * The session this instance last attached. It starts as an unbound placeholder from ejbCreate,
	 * so attach always has an object to lock and getSessionFromCache always has a fallback.
	 */
	private ActiveSession currentSession = null;
	/**
	 * Prefix of every enquire timer's info string, which is followed by a colon and the sync
	 * counter, for example MDS_SMS_ENQUIRE_TIMER:7.
	 */
	public static final String MDSENQUIRETIMER = "MDS_SMS_ENQUIRE_TIMER";
	/**
	 * Fallback counter for getNextSequenceNumber; it keeps the last value handed out, so the
	 * fallback continues from there.
	 */
	private int sequenceNum = 1;

	private TraceLogger logger = null;
	private String hostname = null;

	private static final String CLASS_NAME = SmppSessionManagerBean.class
			.getName();

	private SmsSmppAttachmentBean ssab = new SmsSmppAttachmentBean();

	/**
	 * Serializes assignment-ID allocation in detachNetwork, sendEnquireLink and
	 * getNextSequenceNumber, but only among callers of this instance.
	 */
	private Object lock = new Object();
	/**
	 * Fallback sequence numbers wrap modulo this value and skip 0. A send whose record carries
	 * this value raises SMPPCONN0061 only after the record has been executed.
	 */
	private static final int SEQ_MAX = Integer.MAX_VALUE;

	public SmppSessionManagerBean() {

	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * Sets up the logger, the placeholder current session and, on the first creation in the class
	 * loader, the shared cache. The cache is never replaced once made, so sessions bound through
	 * one instance stay visible to later instances.
	 */
	public void ejbCreate() throws CreateException {

		logger = TraceLogger.getLogger(SmppSessionManagerBean.class);
		if (currentSession == null) {
			trace("ejbCREATE",
					"Calling new ActiveSession for currentSession...");
			currentSession = new ActiveSession(this);
		}
		if (connectionCache == null) {
			trace("ejbCREATE", "Calling new HashMap on connectionCache...");
			connectionCache = new Hashtable();
		}
	}

	/**
	 * Restores the logger when activation finds it unset; other fields are left as they are.
	 */
	public void ejbActivate() {
		if (logger == null) {
			logger = TraceLogger.getLogger(SmppSessionManagerBean.class);
		}
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * Looks up the SmsDataAccess home through RuntimeFactory on every call. Callers call create()
	 * on it for assignment IDs and status updates and handle its failures themselves.
	 */
	private SmsDataAccessHome getSmsDataAccessHome() {

		String method = "getSmsDataAccessHome";

		trace(
				method,
				"Class: SmppSessionManagerBean's getSmsDataAccessHome method");

		entering(method);

		exiting(method);

		return (SmsDataAccessHome) RuntimeFactory.getEJBHomeByReference(
				"ejb/SmsDataAccess", SmsDataAccessHome.class);

	}

	// Detach and detachNetwork send the UNBIND transceiver to the ESMC.
	private void detach() throws ConnectorException {

		String method = "detach";

		entering(method);

		// Iterates over a copied array of keys because detachNetwork removes entries from the
		// cache during the loop. A failure for one network is traced and the loop moves on, so one
		// broken session does not stop the others from being unbound.
		java.util.Set keys = connectionCache.keySet();
		Object[] obj = keys.toArray();
		NetworkConfigInfo inf = null;
		for (int i = 0; i < obj.length; i++) {
			inf = (NetworkConfigInfo) obj[i];
			try {
				detachNetwork(inf);
			} catch (ConnectorException ce) {
				trace(method, "Failed to detach from connection=="
						+ inf.toString());
			}
		}

		exiting(method);

	}

	public void detachNetwork(NetworkConfigInfo info)
			throws ConnectorException {

		String method = "detachNetwork";

		entering(method);

		ActiveSession session = null;
		// Only cached networks can be detached; an unknown configuration throws ConnectorException
		// and leaves the cache untouched.
		if (connectionCache.containsKey(info)) {
			session = (ActiveSession) connectionCache.get(info);
			// We are in an active session with this invocation
			// Create a record to hold the UNBIND transceiver object
			// Use the current Interaction object to execute the clean
			// disconnect
			// Close out the current conenction and interaction objects
			SMPPConnection cx = session.getSessionConnection();
			SMPPInteraction ix = session.getSessionInteraction();
			@SuppressWarnings("unused")
			SMPPInteractionSpec spec = session.getSessionInteractionSpec();
			SMPPUnbind record = new SMPPUnbind();
			SMPPHeader header = record.getHeader();
			int sequenceNumber = 0;
			synchronized (lock) {
				try {
					sequenceNumber = getSmsDataAccessHome().create()
							.getNewAssignmentID();
				} catch (Exception e) {
					e.printStackTrace();
					trace(
							method,
							"SmsDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
					// The local starts at 0, so this fallback always gives (0 + 1) % SEQ_MAX = 1
					// as the unbind sequence number.
					sequenceNumber = (sequenceNumber + 1) % SEQ_MAX;
					sequenceNumber = (sequenceNumber == 0) ? 1
							: sequenceNumber;
				}
			}
			header.setSequenceNumber(sequenceNumber);
			trace(method,
					"Unbind Sequence Number for the current session ="
							+ sequenceNumber);
			record.setHeader(header);

			trace(method, "About to call the synchronous execute to UNBIND");
			// execute the UNBIND record
			try {
				// The unbind is sent before the connection is closed because the interaction
				// belongs to that connection. A failed unbind is only traced; the close, the
				// session reset and the cache removal still happen, so the entry is dropped even
				// when the peer never answered.
				ix.execute(record);
			} catch (javax.resource.ResourceException re) {
				trace(method, "Execute of UNBIND for session ["
						+ info.getRemoteHost() + "]did not succeed.");
			}

			try {
				cx.close();
			} catch (javax.resource.ResourceException re) {
				trace(
						method,
						"A problem was encountered while closing the outboundInteraction["
								+ ix + "] and outboundConnection[" + cx + "]");
			}
			// Clears the connection, interaction, system ID and aid (to -1), so any caller still
			// holding this session sees it as inactive.
			session.destroySession();
			trace(method, "Removing Backend Name==[" + info.getName()
					+ "] from the connection cache.");
			connectionCache.remove(info);
		} else {
			throw new ConnectorException(
					"There were no active connections with the following properties :"
							+ info.toString());
		}

	}

	/**
	 * Sends rec on the session cached for info, or on currentSession when info is not cached.
	 * parameters must hold a NetworkConfigInfo[] of alternative configurations at index 4 and a
	 * RequestInformation at index 6; both are read only after the first send fails.
	 */
	public void sendMessageToNetwork(Record rec, NetworkConfigInfo info,
			Object[] parameters, TargetInformation[] targetInformation)
			throws ConnectorException {

		String method = "sendMessageToNetwork";

		entering(method);

		// aid stays -1 when rec is not an SMPPRecord or its header cannot be read; the same value
		// is passed to the rebind and written to the status record.
		int aid = -1;
		try {
			SMPPRecord record = (SMPPRecord) rec;
			SMPPHeader header = record.getHeader();
			aid = header.getSequenceNumber();
		} catch (Exception e) {
			// ignore
			trace(method,
					"The record was not an SMPP record and so cannot be cast.");
		}
		ActiveSession session = getSessionFromCache(info);
		if (session != null) {
			SMPPInteraction ix = session.getSessionInteraction();
			trace(method,
					"The Current Session Interaction was =[" + ix + "]");
			
			try 
			{
				// A successful first send goes straight on to the limit check without touching the
				// status record; only the failover path below writes it.
				ix.execute(rec);
				
			}
			catch (javax.resource.ResourceException re) {
				trace(method,
						"Resource Exception during the send of the message");
				// detach from connection.
				purgeSessionFromCache(info);
				// try to attach again
				NetworkConfigInfo[] infos = (NetworkConfigInfo[]) parameters[4];
				RequestInformation reqInfo = (RequestInformation) parameters[6];
				String txID = reqInfo.getTransactionID();

				trace(method,
						"There was no current OUTBOUND connection information.  Attempting to make a new connection");
				

				// Tries each alternative configuration in order and stops at the first one attach
				// binds or finds cached. A failed attach raises alarm SOAM1654 and continues; a
				// null entry raises SOAM1652. The finally block traces an exit for every non-null
				// attempt. After the loop, info holds the last configuration tried, whether or not
				// it bound.
				for (int i = 0; i < infos.length; i++) {
					info = infos[i];
					// information for the new connection passed in the
					// configuration
					// objects
					if (info != null) {
						try {
							trace(
									method,
									"About to attach with the following Network Config Info:"
											+ NetworkConfigInfo.toString(info));
							// now we have the info
							attach(info, aid);
						} catch (ConnectorException ce) {
							error(method,
									"Failed multiple attempts to connect to the server.");
							faultAlarm("SOAM1654", "SMS_SMPP_SERVICE",
									getHostname(), txID);
							continue;
						} finally {
							exiting(method);
						}
						break;
					} else {
						error(method,
								"Network Configuration Information was NULL");
						faultAlarm("SOAM1652", "SMS_SMPP_SERVICE",
								getHostname(), txID);
					}
				}// end for

				trace(method,
						"TRYING 2nd cache ==="
								+ NetworkConfigInfo.toString(info));
				trace(method,
						"About to call attach with AID ==="
								+ aid);

				// If the last tried configuration is not cached, getSessionFromCache falls back to
				// currentSession, which attach has set to the session it bound or found.
				session = getSessionFromCache(info);

				ix = session.getSessionInteraction();

				if (session != null) {
					try {

						// A failure on this resend is reported with the message of the first
						// ResourceException, not this one.
						ix.execute(rec);
					}

					catch (Exception ree) {
						trace(method,
								"Resource Exception during the send of the message");
						throw new ConnectorException(re.getMessage());
					}
				} else {
					trace(method,
											"The Current Session was NULL =["
													+ currentSession + "]");
				}
				// The status record is updated, and the original failure is reported to the caller
				// only when no session was found for the resend.
				updateSendStatusRecord(targetInformation, reqInfo, info, aid);
				if (session == null) {
					throw new ConnectorException(re.getMessage());
				}
			}

			// The check runs only after the send, so the record with the top sequence number has
			// already been executed when SMPPCONN0061 is thrown.
			if (aid >= SEQ_MAX) {
				throw new ConnectorException(
						"SMPPCONN0061: Reached the maximum Number of messages for this session");
			}
		} else {
			trace(method,
					"The Current Session was NULL =[" + currentSession
							+ "]");

			throw new ConnectorException("SMPPCONN0062: The Current Session was NULL");
		}
	}
	
	/**
	 * Sends on currentSession only. A ResourceException is traced and rethrown as a
	 * ConnectorException.
	 */
	public void sendMessageToNetwork(Record rec) throws ConnectorException {

		String method = "sendMessageToNetwork";

		entering(method);

		
		int aid = -1;
		try {
			SMPPRecord record = (SMPPRecord) rec;
			SMPPHeader header = record.getHeader();
			aid = header.getSequenceNumber();
		} catch (Exception e) {
			// ignore
			trace(method,
					"The record was not an SMPP record and so cannot be cast.");
		}

		// When currentSession is null nothing is sent and no exception is raised; only the trace
		// records it.
		if (currentSession != null) {
			
			SMPPInteraction ix = currentSession.getSessionInteraction();
			trace(method,
					"The Current Session Interaction was =[" + ix + "]");

			try {

				ix.execute(rec);

			} catch (javax.resource.ResourceException re) {
				trace(method,
						"Resource Exception during the send of the message");
				throw new ConnectorException(re.getMessage());

			}

		} else {
			trace(method,
					"The Current Session was NULL =[" + currentSession
							+ "]");

		}
		
		// Same post-send limit check as the failover variant. It also runs when nothing was sent.
		if (aid >= SEQ_MAX) {
			throw new ConnectorException(
					"SMPPCONN0061: Reached the maximum Number of messages for this session");
		}
	}

	/**
	 * Binds a new transceiver session for info and caches it, using aid as the bind_transceiver
	 * sequence number. It returns null without throwing when the eis/SMPP_CF lookup fails, and
	 * attach turns that into a ConnectorException. Each bind failure closes the new connection and
	 * throws ConnectorException with host:port as the message.
	 */
	private ActiveSession activateSession(NetworkConfigInfo info, int aid)
			throws ConnectorException {

		String method = "activateSession";

		entering(method);

		ConnectionFactory cf = null;
		SMPPInteraction ix = null;
		SMPPConnection cx = null;
		ActiveSession as = null;

		int connIterations = 3;

		try {

			cf = (ConnectionFactory) new InitialContext().lookup("java:comp/env/eis/SMPP_CF");
		} catch (NamingException ne) {
			trace(
					method,
					"Naming Exception Encountered: The SMPP connection factory JNDI lookup Failed for JNDI == [eis/SMPP_CF]");
			ne.printStackTrace();
		}

		if ((cf != null)) {
			// Each pass ends either by caching a session and breaking or by throwing.
			for (int m = 0; m < connIterations; m++) {

				int n = m + 1;
				try {
					SMPPConnectionSpec cspec = new SMPPConnectionSpec(info
							.getRemoteHost(), info.getRemotePort(), info
							.getRemoteID(), info.getRemotePassword(), info
							.getConfirmDelivery());
					SMPPInteractionSpec ispec = new SMPPInteractionSpec();

					cx = (SMPPConnection) cf.getConnection(cspec);

					if (cx != null) {
						trace(method, "got a SMPPConnection---" + cx);
						ix = (SMPPInteraction) cx.createInteraction();
					}

					SMPPBindTransceiver record = new SMPPBindTransceiver();

					record.setSystemId(info.getRemoteID());
					record.setPassword(info.getRemotePassword());
					SMPPHeader sendHeader = record.getHeader();
					// use the local metadata
					sendHeader.setSequenceNumber(aid);
					record.setHeader(sendHeader);

					trace(method,
							"About to call the synchronous execute to BIND");

					SMPPBindTransceiverResp resp = null;
					try
					{
						// The adapter may return a record that is not a bind response. The
						// resulting ClassCastException is turned into a ConnectorException after
						// the connection is closed.
						resp = (SMPPBindTransceiverResp) ix.execute(ispec,
							record);
					}
					catch (ClassCastException cce) {
						closeConnection(cx);
						throw new ConnectorException(
								"Did not receive a valid Bind TRX Response");
					}

					SMPPHeader header = resp.getHeader();

					trace(method,
							"Returned from the synchronous execute with record name = ["
									+ resp.getRecordName() + "]");

					trace(method, " execute of interaction #"
							+ n
							+ " returns an SMPPBindTransceiverResp");

					trace(method, "SMPPBindTransceiverResp details: "
							+ "recordName [" + resp.getRecordName() + "] "
							+ "recordDescription ["
							+ resp.getRecordShortDescription() + "] "
							+ "systemID [" + resp.getSystemId() + "] "
							+ "sequenceNumber [" + header.getSequenceNumber()
							+ "]");

					// In SMPP a command_status of 0 means success, so any other value rejects the
					// bind.
					if (header.getCommandStatus() != 0) {
						trace(
								method,
								"BIND is Failed & Bind Transceiver Command Status="
										+ header.getCommandStatus());
						closeConnection(cx);
						throw new ConnectorException(info.getRemoteHost()
								+ ":" + info.getRemotePort());
						
					}
					// a response no longer than the header carries no system id
					if (resp.getSystemId() == null
							&& header.getCommandLength() <= 16) {
						trace(method,
								"Resource Exception Encountered:  Connection=["
										+ cx + "],Interaction=[" + ix + "]");
						closeConnection(cx);
						throw new ConnectorException(info.getRemoteHost()
								+ ":" + info.getRemotePort());
					} else {
						
						as = new ActiveSession(this, cx, ix, ispec,
								resp.getSystemId(), header.getSequenceNumber());
						trace(method, "Adding new Connection to cache.");
						trace(method, NetworkConfigInfo.toString(info));
						// The session keeps the sequence number from the response header, which
						// attach returns to its caller. Hashtable.put replaces any entry for an
						// equal configuration.
						connectionCache.put(info, as);
						break;
					}

				} catch (javax.resource.ResourceException re) {
					trace(method,
							"Resource Exception Encountered:  Connection=["
									+ cx + "],Interaction=[" + ix + "]");
					closeConnection(cx);
					throw new ConnectorException(info.getRemoteHost() + ":"
							+  info.getRemotePort());
				}

			}
		}
			
			exiting(method);
			return as;
	}

	/**
	 * Closes cx, tracing a ResourceException instead of passing it on. A null connection is
	 * ignored, which covers failures before getConnection returned.
	 */
	private void closeConnection(SMPPConnection cx) {
		if (cx != null) {
			try {
				cx.close();
			} catch (javax.resource.ResourceException re) {
				trace("closeConnection", "Close of connection [" + cx
						+ "] did not succeed.");
			}
		}
	}

	/**
	 * Returns the sequence number of the session that is now current: the cached one for info if
	 * present, otherwise a freshly bound one. The lookup and bind run while holding the monitor of
	 * the session that was current on entry. currentSession is then replaced, so later callers
	 * lock a different object.
	 */
	public int attach(NetworkConfigInfo info, int aid)
				throws ConnectorException {

		String method = "attach";

		entering(method);

		trace(method, "isConnectionInCache(info) returned "+ isConnectionInCache(info));
			synchronized (currentSession) {
				ActiveSession session = (isConnectionInCache(info)) ? (ActiveSession) connectionCache
						.get(info)
						: (activateSession(info, aid));
				// activateSession returns null only when the connection factory lookup failed.
				if (session == null) {
					throw new ConnectorException(info.getRemoteHost() + ":"
							+ info.getRemotePort());
				}
				currentSession = session;
				
				return currentSession.getAid();
			
		}
		
	}

	public void destroy() throws ConnectorException {
	}

	/**
	 * Starts the enquire timer only when the MBean reports enquire_link as enabled. Each start
	 * takes a new counter value, so timers from earlier starts cancel themselves at their next
	 * timeout.
	 */
	public void serverStart(String bundleName) {
		
		String method = "serverStart";
		
		entering(method);

		logger.trace(3,"serverStart", "Enter");

		String serverName = CurrentApplication.getServerNameName();
		String currentApp = CurrentApplication.getName();

		if (isEnquireLinkEnabled()) {
			enquireStart(nextEnquireTimerCounter());
		}

		exiting(method);

		logger.trace(3,"serverStart", "Exit");
	}

	/**
	 * detach catches failures per network, so stopEnquire is still reached after a failed unbind.
	 * A ConnectorException here is swallowed.
	 */
	public void serverStop(String bundleName) {
		
		String method = "serverStop";
		
		entering(method);

		try {
			this.detach();
			this.stopEnquire();
		} catch (ConnectorException ce) {
		}

		exiting(method);
	}

	public void clusterStart(String bundleName) {
		logger.trace(3,"clusterStart", "Enter");
	}

	public void clusterStop(String bundleName) {
		logger.trace(3,"clusterStop", "Enter");
	}

	public void connectorStarted(String loc) {
		logger.trace(3,"connectorStarted", "Enter");
	}

	public void connectorStopping(String loc) {
		logger.trace(3,"connectorStopping", "Enter");
	}

	/**
	 * Scans a copy of the keys, comparing each with equals and tracing both configurations for
	 * every key visited. An empty cache gives false.
	 */
	private boolean isConnectionInCache(NetworkConfigInfo info) {

		String method = "isConnectionInCache";

		entering(method);

		boolean active = false;
		java.util.Set keys = connectionCache.keySet();
		Object[] obj = keys.toArray();
		
		for (int i = 0; i < obj.length; i++) {
			NetworkConfigInfo cachedInfo = (NetworkConfigInfo) obj[i];
			trace(method,NetworkConfigInfo.toString(cachedInfo));
			trace(method,NetworkConfigInfo.toString(info));
			if (cachedInfo.equals(info)) {
				active = true;
				break;
			}

		}
		return active;

	}

	/**
	 * Unbinds and removes only the first cached key equal to info. A failure in detachNetwork is
	 * traced, and nothing happens when no key matches.
	 */
	private void purgeSessionFromCache(NetworkConfigInfo info) {

		String method = "purgeSessionFromCache";

		entering(method);

		java.util.Set keys = connectionCache.keySet();
		Object[] obj = keys.toArray();
		for (int i = 0; i < obj.length; i++) {
			NetworkConfigInfo cachedInfo = (NetworkConfigInfo) obj[i];
			
			trace(method,NetworkConfigInfo.toString(cachedInfo));
			trace(method,NetworkConfigInfo.toString(info));			
			if (cachedInfo.equals(info)) {
					try {
						detachNetwork(info);
					} catch (ConnectorException ce) {
					trace(method,
						"Problems purging the cache of Network:" +
						NetworkConfigInfo.toString(info));
					}
					break;
						}

					}
		
	}

	/**
	 * Falls back to currentSession when info is not cached. The caller may therefore get a session
	 * bound for a different configuration, or the unbound placeholder from ejbCreate.
	 */
	private ActiveSession getSessionFromCache(NetworkConfigInfo info) {
		
		String method = "getSessionFromCache";
		
		entering(method);
		
		if (isConnectionInCache(info)) {
			return(ActiveSession) connectionCache.get(info);
		}
				
		return currentSession;
	}

	/**
	 * Sends an enquire_link response for every cached session.
	 * 
	 * @param aid
	 *            the sequence number of the response
	 * @exception ConnectorException
	 *                if an error occurs
	 */
	public void sendEnquireLinkResponse(int aid) throws ConnectorException {

		String method = "sendEnquireLinkResponse";

		entering(method);

		// The same record object is executed on each session in turn, and sessions without an
		// interaction are skipped. The first ResourceException stops the loop and throws, so
		// sessions later in the iteration get no response and the exit trace is skipped.
		SMPPEnquireLinkResp response = new SMPPEnquireLinkResp(aid);

		java.util.Collection sessions = connectionCache.values();
		java.util.Iterator iter = sessions.iterator();
		while (iter.hasNext()) {
			ActiveSession as = (ActiveSession) iter.next();
			if (as != null) {
				SMPPInteraction ix = as.getSessionInteraction();
				trace(method,
						"The Current Session Interaction was =["
								+ ix + "]");

				try 
				{

					if(ix != null)
					{
						ix.execute(response);
					}
				} catch (javax.resource.ResourceException re) {
					trace(method,
							"Resource Exception during the send of the message");
					throw new ConnectorException(
							"Resource Exception during the send of the message");
				}
						} else {
								trace(method,
										"The Current Session was NULL =[" + currentSession
												+ "]");

							}
				}

				exiting(method);

			}
			
/**
 * Traces each cached configuration and nothing else.
 */
private void printCache() {
		
		String method = "printCache";

		entering(method);

		java.util.Set keys = connectionCache.keySet();
		java.util.Iterator iter = keys.iterator();
		while (iter.hasNext()) {
			NetworkConfigInfo info = (NetworkConfigInfo) iter.next();
			ActiveSession as = (ActiveSession) connectionCache.get(info);
			trace(method, "The following connection is in the cache ...");
			trace(method,NetworkConfigInfo.toString(info));

		}

		exiting(method);

	}

	/**
	 * Caches the local host name in this instance. After a lookup failure the field holds an empty
	 * string, which the blank check treats as unset, so the next call tries the lookup again.
	 */
	private String getHostname() {

		String method = "getHostname";

		entering(method);

		if ((hostname == null) || (hostname.trim().length() == 0)) {
			try {
				InetAddress addr = InetAddress.getLocalHost();
				hostname = addr.getHostName();
			} catch (UnknownHostException e) {
				// most likely never occurs but if it does - we want to make
				// sure that we return something
				hostname = "";
				warning(method,
						"can't find local host name");

			}
		}

		exiting(method);

		return hostname;

	}
	
		/**
		 * Writes the intermediate send status for every destination of the request through
		 * SmsDataAccess. Confirmed delivery counts as on when either the request or the network
		 * configuration sets it; for example, request off and configuration on gives status 4.
		 * Remote and create failures are traced and not passed to the caller.
		 */
		private void updateSendStatusRecord(TargetInformation[] targets,
				RequestInformation requestInfo, NetworkConfigInfo info, int aid){
			
			String method = "updateSendStatusRecord";
			
			entering(method);
			
			trace(method,
				"Class: "
				+ CLASS_NAME
				+ "'s "
				+ method + " method");
			String[] destinations = getAddressesFromTargetInfo(targets);
		
			for (int i = 0; i < destinations.length; i++){
				trace(method,"destination for writeIntermediateSatus is "+destinations[i]);
			}	
			
			// 3 = delivered to network, 4 = delivery uncertain
			int intermediateStatus;
			intermediateStatus = 3;
			boolean confirmDelivery = requestInfo.isConfirmDelivery();
		
			if (!confirmDelivery) {
				confirmDelivery = info.getConfirmDelivery();
			}
			
			if (confirmDelivery) {
				trace(method, "SMPP_DBUPDATE : "
						+ "Confirmed Delivery is ON. Updating record to Delivery_Uncertain.");
				intermediateStatus = 4;
			} else {
				trace(method, "SMPP_DBUPDATE : "
						+ "Confirmed Delivery is OFF. Updating record to Delivered_To_NETWORK.");
				intermediateStatus = 3;
			}
			
			trace(method,"txid: " + requestInfo.getTransactionID() + " segment: " + requestInfo.getSegmentNumber() +
										 " element id: " + info.getName() + " assignment id: " + aid +
										 " intermediate status: " + intermediateStatus);
			
			try {
				getSmsDataAccessHome().create().updateAssign2Network(
										requestInfo.getTransactionID(), 
										new Integer(requestInfo.getSegmentNumber()), 
										destinations, "SMPP_ELEMENT_ID", 
										null, aid, 5, 
										intermediateStatus);
			} catch (RemoteException e) {
				trace(method,"Remote Exception on the update call to the DB. Check Logs.");
			} catch (CreateException e) {
				trace(method,"The create of SmsDataAccess failed. Should not happen.");
			}
			exiting(method);
		}
	
	/**
	 * Converts each target to text by string concatenation, so a null target becomes the string
	 * null. The result always has the same length as the input array.
	 */
	private String[] getAddressesFromTargetInfo(TargetInformation[] targetInformation){
	String method = "getAddressesFromTargetInfo -  multiple targets";
					
					entering(method);
					
					trace(method,
						"Class: " + CLASS_NAME + "'s "
										+ method + " method");
					int len = targetInformation.length;
					
					String[] addresses = new String[len];						
					for (int i = 0; i < len; i++) {
						addresses[i] = "" + targetInformation[i].getTarget();
					}
					
					exiting(method);
		
					return addresses;
				}
			
	/**
	 * Asks the enquire-link MBean to increment its timer counter and returns the string it gives
	 * back. If the MBean cannot be reached, it traces an error and returns null.
	 */
	private String nextEnquireTimerCounter() {

		String method = "nextEnquireTimerCounter";

		entering(method);

		String sync = null;
		try {
			sync = 
					SmsSmppEnquireLinkMBean.getInstance()
							.incrementEnuireTimerCount();
		} catch (Exception e) {
			error(method,
					" problem getting the MBean :" + e.toString());
		}

		exiting(method);

		return sync;

	}

	public void enquireStart(String sync) {

		String method = "enquireStart";

		entering(method);

		startEnquireTimer(sync);

		exiting(method);

	}

	/**
	 * Creates an interval timer whose first expiry and period both equal the configured interval;
	 * the default of 10 minutes gives 10 * 60 * 1000 = 600000 ms. The int product stays positive
	 * only up to 35791 minutes. The info string ties the timer to the counter value sync.
	 */
	private void startEnquireTimer(String sync) {
		/* Start a ENQUIRE Timer */
		String method = "startEnquireTimer";

		entering(method);

		int minutes = getEnquireLinkInterval();

		trace(method,
				" Creating a new timer for Enquire_link with minutes="
						+ minutes);
		TimerService ts = getSessionContext().getTimerService();
		int millis = minutes * 60 * 1000;
		Timer t = ts.createTimer(getTime(millis), millis, MDSENQUIRETIMER
				+ ":" + sync);

		exiting(method);

	}

	private Date getTime(int millis) {
		Date date = new Date();
		long time = date.getTime();
		time = time + millis;
		date.setTime(time);
		return date;
	}

	/**
	 * Strips the prefix and colon from the timer info (MDS_SMS_ENQUIRE_TIMER:7 leaves 7) and
	 * compares the rest with the MBean's current counter. An MBean failure leaves the result
	 * false, which makes ejbTimeout cancel the timer.
	 */
	private boolean checkEnquireTimerCounter(String sync) {

		String method = "checkEnquireTimerCounter";

		entering(method);

		boolean insync = false;
		sync = sync.substring(MDSENQUIRETIMER.length() + 1);

		try {
			String synCount = 
					SmsSmppEnquireLinkMBean.getInstance()
							.getEnquireTimerCount();
			insync = synCount.equals(sync);
		} catch (Exception e) {
			error(method,
					" problem getting the MBean :" + e.toString());
		}

		exiting(method);
		return insync;

	}

	/**
	 * Sends one enquire_link per cached session, each with its own sequence number. It iterates
	 * over a copy of the keys because a failed session is purged and rebound during the loop. A
	 * failed send calls purgeSessionFromCache and then attach with a new sequence number, and
	 * attach also makes the rebound session current for this instance. A failed rebind is traced
	 * and the loop moves on to the next key.
	 */
	private void sendEnquireLink() throws javax.resource.ResourceException {

		String method = "sendEnquireLink";
		entering(method);

		if (connectionCache.isEmpty()) {
			return;
		}

		java.util.Set keys = connectionCache.keySet();
		ActiveSession session = null;

		Object[] obj = keys.toArray();
		for (int i = 0; i < obj.length; i++) {

			SMPPEnquireLink record = new SMPPEnquireLink();
			SMPPHeader header = record.getHeader();
			
			NetworkConfigInfo cachedInfo = (NetworkConfigInfo) obj[i];

			System.out.println("TRACE -- About to send enquirelink to --"
					+ NetworkConfigInfo.toString(cachedInfo));
			session = (ActiveSession) connectionCache.get(cachedInfo);
			
			int sequenceNumber = 0;
			synchronized (lock) {
				try {
					sequenceNumber = getSmsDataAccessHome().create()
							.getNewAssignmentID();
				} catch (Exception e) {
					e.printStackTrace();
					trace(
							method,
							"SmsDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
					// As in detachNetwork, the local starts at 0, so the fallback number here is
					// always 1.
					sequenceNumber = (sequenceNumber + 1) % SEQ_MAX;
					sequenceNumber = (sequenceNumber == 0) ? 1
							: sequenceNumber;
				}
			}
			header.setSequenceNumber(sequenceNumber);
			trace(method,
					"Enquire Sequence Number for the current session ="
							+ sequenceNumber);
			record.setHeader(header);

			if (session != null) {
				SMPPInteraction ix = session.getSessionInteraction();
				trace(method,
						"The Current Session Interaction was =[" + ix + "]");

				try {

					ix.execute(record);
												} catch (javax.resource.ResourceException re) {
					try {
					trace("About to detach detachNetwork--",NetworkConfigInfo.toString(cachedInfo));
					purgeSessionFromCache(cachedInfo);
					attach(cachedInfo,getNextSequenceNumber());
				} catch (ConnectorException ce) {
					trace(method, "Failed to detach from connection--"
							+ cachedInfo.toString());
				}
				}

			}
		}

	}

	/**
	 * Returns a new assignment ID from SmsDataAccess and stores it in sequenceNum. If that call
	 * fails, it advances the previous value instead, wrapping past SEQ_MAX to 1: 41 becomes 42,
	 * while Integer.MAX_VALUE - 1 becomes 0 and then 1.
	 */
	protected int getNextSequenceNumber(){

		String method = "getNextSequenceNumber";		
		
		entering(method);		

		synchronized (lock) {
			 try {
				 sequenceNum = getSmsDataAccessHome().create().getNewAssignmentID();
			 } catch (Exception e) {
			 	trace("getNextSequenceNumber", "SmsDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
			 	sequenceNum = (sequenceNum + 1) % SEQ_MAX;
			 	sequenceNum = (sequenceNum == 0) ? 1 : sequenceNum;
		 }
		 }
		 
		trace("getNextSequenceNumber","getNextSequenceNumber was called. Returning seqNum=[" + sequenceNum
						+ "]");
		return sequenceNum;
		
	}

	public void stopEnquire() {

		String method = "stopEnquire";

		entering(method);

		trace(method, " **** stopEnquire running ****");
		stopTimer();

		exiting(method);

	}

	/**
	 * Cancels only the first timer of this bean whose info contains the enquire prefix, whatever
	 * its counter value.
	 */
	@SuppressWarnings("unchecked")
	private void stopTimer() {
		/* Find the timer for the Enquire process and stop it */
		String method = "MDSENQUIRETIMER stopTimer";

		entering(method);

		TimerService ts = getSessionContext().getTimerService();
		Collection timers = ts.getTimers();
		Iterator iTimers = timers.iterator();
		int i = 0;
		while (iTimers.hasNext()) {
			Timer timer = (Timer) iTimers.next();
			Serializable info = (String) timer.getInfo();
			trace(
					"MDSENQUIRETIMER stopTimer",
					" Found Timer for " + info);
			String info_String = null;
			if (info instanceof String) {
				info_String = (String) info;
				if (info_String.indexOf(MDSENQUIRETIMER) > -1) {
					trace(
							"MDSENQUIRETIMER stopTimer",
							" MDSENQUIRETIMER Will cancel running Timer with time remaining:"
									+ timer.getTimeRemaining());
					timer.cancel();
					break;
				}
			}
		}

		exiting(method);

	}

	private boolean isEnquireLinkEnabled() {

		String method = "isEnquireLinkEnabled";

		entering(method);

		boolean enquireLinkEnabled = false;
		try {
			enquireLinkEnabled =
				SmsSmppEnquireLinkMBean.getInstance().getEnquireLinkEnabled();
		} catch (Exception e) {
			error(method,
					" problem getting the MBean :" + e.toString());

		}

		exiting(method);

		return enquireLinkEnabled;

	}

	/**
	 * Runs on each expiry of the enquire timer. A timer whose counter no longer matches the MBean
	 * is cancelled without sending, and so is any timer once enquire_link has been disabled.
	 * Otherwise enquire_link goes out on every cached session.
	 */
	public void ejbTimeout(Timer theTimer) {

		String method = "ejbTimeout";

		entering(method);

		String info = (String) theTimer.getInfo();
		if (!checkEnquireTimerCounter(info)) {
			trace(
					method,
					" canceling this timer - Wrong sync number -- "
							+ info);
			theTimer.cancel();
			return;
		}
		if (isEnquireLinkEnabled()) {
			try {
				sendEnquireLink();
			} catch (javax.resource.ResourceException e) {
				// ignored
			}
		}

		else {
			trace(
					method,
					" canceling this timer EnquireLink is not enabled -- "
							+ info);
			theTimer.cancel();
		}

		exiting(method);

	}

	private int getEnquireLinkInterval() {
		/* Minutes until SMSC is sent an enquire_link check */

		String method = "getEnquireLinkInterval";

		entering(method);

		// Kept when the MBean call throws, which gives a 10-minute enquire period.
		int enquireLinkInterval = 10;

		try {
			enquireLinkInterval = 
					SmsSmppEnquireLinkMBean
							.getInstance().getEnquireLinkInterval();
		} catch (Exception e) {
			error(method,
					" problem getting the MBean :" + e.toString());
		}

		exiting(method);

		return enquireLinkInterval;

	}

	/**
	 * Holds one bound SMPP session: its connection, interaction and interaction spec, the system
	 * ID from the bind response, and the sequence number of that response.
	 */
	private static class ActiveSession extends UtilityObject implements
			Serializable {

		/**
		 * True only while both connection and interaction are set; setSessionInfo recomputes it
		 * and destroySession clears it.
		 */
		private boolean active;
		private SMPPConnection sessionConnection;
		private SMPPInteraction sessionInteraction;
		private SMPPInteractionSpec sessionInteractionSpec;
		private String systemID;
		/**
		 * -1 marks a session with no bind, as in the placeholder and after destroySession.
		 */
		private int aid;

		private final SmppSessionManagerBean owner;

		/**
		 * Constructor used on CREATE
		 * 
		 * @param owner
		 *            SessionManage class
		 */
		public ActiveSession(SmppSessionManagerBean owner) {
			this.owner = owner;
			active = false;
			sessionConnection = null;
			sessionInteraction = null;
			sessionInteractionSpec = null;
			systemID = null;
			aid = -1;
		}

		/**
		 * Resets every field and then fills them through setSessionInfo, so active follows the
		 * non-null check made there.
		 */
		public ActiveSession(SmppSessionManagerBean owner,
				SMPPConnection conn, SMPPInteraction inter,
				SMPPInteractionSpec spec, String esmcID, int aid) {
			this.owner = owner;
			active = false;
			sessionConnection = null;
			sessionInteraction = null;
			sessionInteractionSpec = null;
			systemID = null;
			this.aid = -1;
			setSessionInfo(conn, inter, spec, esmcID, aid);
		}

		private void setSessionInfo(SMPPConnection cx, SMPPInteraction ix,
				SMPPInteractionSpec sp, String esmcID, int aid) {
			active = ((cx != null) && (ix != null));
			sessionConnection = cx;
			sessionInteraction = ix;
			sessionInteractionSpec = sp;
			systemID = esmcID;
			this.aid = aid;
		}

		private SMPPInteractionSpec getSessionInteractionSpec() {
			return sessionInteractionSpec;
		}

		private SMPPConnection getSessionConnection() {
			return sessionConnection;
		}

		@SuppressWarnings("unused")
		private String getSystemID() {
			return systemID;
		}

		private SMPPInteraction getSessionInteraction() {
			return sessionInteraction;
		}

		private void destroySession() {
			setSessionInfo(null, null, null, null, -1);
			active = false;
		}

		private boolean isActive() {
			return active;
		}

		private int getAid() {
			return aid;
		}
	}

}
