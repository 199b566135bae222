/*
 * Keeps SMPP transceiver sessions to one or more SMS backends open and sends records over them
 * from an EJB session bean. attach and activateSession look up the connector factory, send a
 * bind-transceiver record, store the resulting session in a static cache keyed by backend config,
 * and make it the current session. Sends look up the cached session, or the current one, and on
 * failure purge it and rebind to the next backend named in the request. Server start loads pending
 * correlation-to-backend data from the data-access bean, binds to each backend and starts EJB
 * timers, which ejbTimeout uses to send enquire-link keepalives and to retry failed binds.
 * Sequence numbers come from the data-access bean, with a local wrapping counter as fallback, and
 * server or cluster stop unbinds every cached backend.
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
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimedObject;
import javax.ejb.Timer;
import javax.ejb.TimerService;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.Record;

/**
 * MDS Initialization Manager for sending SMS messages.
 *
 */

public class SmppSessionManagerBean extends SmsAttachmentJca implements SessionBean, TimedObject {

    private SessionContext mySessionCtx;

    /**
     * Static map from NetworkConfigInfo to ActiveSession, shared by every bean instance. It is
     * created once in ejbCreate, filled by activateSession and emptied entry by entry by
     * detachNetwork.
     */
    private static Hashtable connectionCache = null;
    /**
     * Session most recently chosen by attach. getSessionFromCache and the one-argument
     * sendMessageToNetwork fall back to it. Until the first attach it holds an empty placeholder
     * whose interaction is null.
     */
    private static ActiveSession currentSession = null;

    /**
     * Timer info strings are one of these prefixes, a colon and the counter string from the MBean.
     * Neither prefix contains the other, so each timer matches exactly one branch in ejbTimeout.
     */
    public static final String MDSENQUIRETIMER = "MDS_SMS_ENQUIRE_TIMER";
    public static final String MDSCONNECTIONRETRYTIMER = "MDS_SMS_CONNECTIONRETRY_TIMER";

    /**
     * Local fallback sequence counter, used when the data-access bean cannot supply an assignment
     * ID. It is per instance, starts at 1 and wraps back to 1 before reaching Integer.MAX_VALUE.
     */
    private int sequenceNum = 1;
    private static TraceLogger logger = TraceLogger.getLogger(SmppSessionManagerBean.class);

    /**
     * Cached local host name for fault alarms. It is set to empty after a lookup failure, so the
     * next call tries the lookup again.
     */
    private String hostname = null;
    private final static String CLASS_NAME = 
        com.ibm.mds.sms.mapp.smpp.SmppSessionManagerBean.class.getName();
    /**
     * Maps correlation strings to the NetworkConfigInfo arrays still to be bound, as loaded by
     * serverStart. An entry is removed once one of its backends binds, and a non-empty map is what
     * keeps the connection-retry timer alive.
     */
    private static Hashtable corrBackEndStringMap = new Hashtable();
    /**
     * Correlation strings whose bind succeeded. This class only adds to it, so each
     * sendBindTransceiver pass also removes earlier correlations again, which has no effect on
     * keys already gone.
     */
    private static Vector successfulConn = new Vector();
    
    public SmppSessionManagerBean() {
        super();
    }

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        this.mySessionCtx = ctx;
    }

    /**
     * Initializes the shared statics only when they are still null, so later instances reuse them.
     * The placeholder session lets getSessionFromCache return non-null before any bind;
     * sendMessageToNetwork then rejects it because its interaction is null.
     */
    public void ejbCreate() throws javax.ejb.CreateException {
        if (currentSession == null) {
            logger.trace(3, "ejbCREATE",
                         "Calling new ActiveSession for currentSession...");
            currentSession = new ActiveSession();
        }
        if (connectionCache == null) {
            logger.trace(3, "ejbCREATE",
                         "Calling new HashMap on connectionCache...");
            connectionCache = new Hashtable();
        }
    }

    public void ejbActivate() {
        // The static logger is fetched again if it has been lost.
        if (logger == null)
            logger = TraceLogger.getLogger(SmppSessionManagerBean.class);

    }

    public void ejbPassivate() {
    }
    
    public void ejbRemove() {
    }
    
    /**
     * Static monitor shared by all instances. It serializes fallback sequence allocation and the
     * look-up-or-bind step in attach, so two attach calls cannot both bind the same backend.
     */
    private static Object lock = new Object();
    /**
     * Used only by getSessionFromCache to keep its cache check and get together.
     */
    private static Object connectionRetrievalLock = new Object();
    private final static int SEQ_MAX = Integer.MAX_VALUE;

    /**
     * Looks up the data-access home on every call. Callers then create() a bean for assignment
     * IDs, correlation data and status updates.
     */
    private SmsDataAccessHome getSmsDataAccessHome() {
        final String method = "getSmsDataAccessHome";
        logger.trace(3, method, "Class: SmppSessionManagerBean's getSmsDataAccessHome method" );
        entering(method);
        exiting(method);
        return (SmsDataAccessHome) RuntimeFactory.getEJBHomeByReference("ejb/SmsDataAccess", SmsDataAccessHome.class);
    }

    /**
     * Unbinds every cached backend. Keys are copied to an array first because detachNetwork
     * removes entries, and removing while iterating the Hashtable's key set would fail. A failure
     * on one backend is logged and the rest are still detached.
     */
    private void detach() throws ConnectorException {
        final String method = "detach";
        entering(method);
        Set keys = connectionCache.keySet();
        Object[] obj = keys.toArray();
        NetworkConfigInfo inf = null;
        for (int i=0; i<obj.length; i++) {
            inf = (NetworkConfigInfo)obj[i];
            try {
                detachNetwork(inf);
            } catch (ConnectorException ce) {
                ce.printStackTrace();
                logger.trace(3, "detach",
                         "Failed to detach from connection==" + inf.toString());
            }
        }
        exiting(method);
    }

    /** 
     * Disconnect from a particular instance of a backend messaging instance.
     */
    public void detachNetwork(NetworkConfigInfo info) throws ConnectorException {
        // Sends UNBIND over the cached session, closes its connection, clears the session and
        // removes it from the cache. Unbind and close errors are only logged, so the cache entry
        // is removed even when the backend did not answer. Throws only when info is not cached.
        final String method = "detachNetwork";
        entering(method);
        ActiveSession session = null;
        if (connectionCache.containsKey(info)) {
            session = (ActiveSession)connectionCache.get(info);
            SMPPConnection cx = session.getSessionConnection();
            SMPPInteraction ix = session.getSessionInteraction();
            SMPPInteractionSpec spec = session.getSessionInteractionSpec();
            SMPPUnbind record = new SMPPUnbind();
            SMPPHeader header = record.getHeader();
            // This local shadows the field. A database ID is stored only here, while the fallback
            // path advances this.sequenceNum and copies it.
            int sequenceNum = 0;
            synchronized(lock) {
                try {
                    sequenceNum = getSmsDataAccessHome().create().getNewAssignmentID();
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.trace(3, "detachNetwork", 
                    "SmsDataAccessHome.getNewAssignmentID FAILED. " +
                    "Generating a service defined AID.");
                    // Wrap example: at 2147483646 the sum 2147483647 modulo Integer.MAX_VALUE is
                    // 0, which is then replaced by 1. The fallback therefore never yields 0 or
                    // Integer.MAX_VALUE.
                    this.sequenceNum = (this.sequenceNum+1) % Integer.MAX_VALUE;
                    if (this.sequenceNum == 0)
                        this.sequenceNum = 1;
                    sequenceNum = this.sequenceNum;
                }
            }
            header.setSequenceNumber(sequenceNum);
            logger.trace(3, "detachNetwork",
                         "Unbind Sequence Number for the current session ="
                         + sequenceNum);
            record.setHeader(header);
            logger.trace(3, "detachNetwork",
                         "About to call the synchronous execute to UNBIND");
            try {
                // The UNBIND is sent without an interaction spec, and its response is not
                // examined.
                ix.execute(record);
            } catch (ResourceException re) {
                re.printStackTrace();
                logger.trace(3, "detachNetwork",
                             "Execute of UNBIND for session [" +
                             info.getRemoteHost() + "]did not succeed.");
            }
            
            // Close the connection
            try {
                cx.close();
            } catch (ResourceException re) {
                re.printStackTrace();
                logger.trace(3, "detachNetwork",
                             "A problem was encountered while closing the " +
                             "outboundInteraction[" + ix +
                             "] and outboundConnection[" + cx + "]");
            }
            // Clears the session before removal, in case another reference to it, such as
            // currentSession, is still held.
            session.destroySession();
            logger.trace(3, "detachNetwork",
                         "Removing Backend Name==[" + info.getName() + "] from the connection cache.");
            connectionCache.remove(info);
        } else {
            throw new ConnectorException("There were no active connections " +
            "with the following properties :" + info.toString());
        }
    }
    
    /**
     *  Send a message to a specific backend messaging instance on an outbound basis: Service Invocation.
     */
    public void sendMessageToNetwork(Record rec, NetworkConfigInfo info, Object[] parameters, TargetInformation[] targetInformation)
    throws ConnectorException {
        // Sends over this backend's cached session, or over currentSession if the backend is not
        // cached. On a ResourceException the session is purged, the backends in parameters[4] are
        // tried in order until one attaches, the record is resent, and the send status is written.
        // parameters[6] must be the RequestInformation.
        final String method = "sendMessageToNetwork";
        entering(method);
        // Stays -1 if rec is not an SMPP record. It is then passed to attach as the bind sequence
        // number and to the status update.
        int aid = -1;
        try {
            SMPPRecord record = (SMPPRecord)rec;
            SMPPHeader header = record.getHeader();
            aid = header.getSequenceNumber();
        } catch (Exception e) {
            e.printStackTrace();
            logger.trace(3, "sendMessageToNetwork",
                         "The record was not an SMPP record and so cannot be cast.");
        }
        ActiveSession session = getSessionFromCache(info);
        if (session != null) {
            SMPPInteraction ix = session.getSessionInteraction();
            logger.trace(3, "sendMessageToNetwork",
                         "The Current Session Interaction was =[" + ix + "]");
            // A placeholder or destroyed session has a null interaction. It is purged and the call
            // fails instead of throwing a NullPointerException on execute.
            if (ix == null) {
                purgeSessionFromCache(info);
                logger.trace(3, "sendMessageToNetwork",
                             "The Current ix was NULL =[" + ix + "]");
                throw new ConnectorException("SMPPCONN0062: The Current ix was NULL");
            }
            try {
                ix.execute(rec);
            } catch (ResourceException re) {
                re.printStackTrace();
                logger.trace(3, "sendMessageToNetwork",
                             "Resource Exception during the send of the message");
                // Purging unbinds and drops the failed session, so attach below cannot simply
                // reuse it from the cache.
                purgeSessionFromCache(info);
                
                // Retry the send over the other backends in the request parameters
                NetworkConfigInfo[] infos = (NetworkConfigInfo[])parameters[4];
                RequestInformation reqInfo = (RequestInformation)parameters[6];
                String txID = reqInfo.getTransactionID();
                NetworkConfigInfo info1 = null;
                
                logger.trace(3, "sendMessageToNetwork",
                             "There was no current OUTBOUND connection information.  Attempting to make a new connection");
                for (int i=0; i<infos.length; i++) {
                    // info is reassigned here. After the loop it names the backend that attached,
                    // or the last entry examined if none did.
                    info = infos[i];                    
                    if (info!=null) {
                        try {
                            logger.trace(3, "sendMessageToNetwork",
                                    "About to attach with the following Network Config Info:" +
                                    NetworkConfigInfo.toString(info));
                            attach(info, aid);
                            // Stops at the first backend that binds. Each failure raises an alarm
                            // carrying the transaction ID and moves on to the next entry.
                            break;
                        } catch (ConnectorException ce) {
                            ce.printStackTrace();
                            error("sendMessageToNetwork",
                                  "Failed multiple attempts to connect to the server.");
                            faultAlarm("SOAM1654","PX21_SMS_SMPP", getHostname(),txID);
                        } finally {
                            exiting(method);                      
                        }
                    } else {
                        error("sendMessageToNetwork",
                              "Network Configuration Information was NULL");
                        faultAlarm("SOAM1652","PX21_SMS_SMPP", getHostname(),txID);
                    }
                }               
                  
                logger.trace(3, "sendMessageToNetwork",
                        "TRYING 2nd cache ===" + NetworkConfigInfo.toString(info));
                logger.trace(3, "sendMessageToNetwork",
                        "About to call attach with AID ===" + aid);
                // When info is not in the cache, this returns currentSession instead, which may
                // belong to a different backend.
                session = getSessionFromCache(info);
                if (session != null) {
                    ix = session.getSessionInteraction();                     
                    if (ix == null) {
                        purgeSessionFromCache(info);
                        logger.trace(3, "sendMessageToNetwork",
                                "The Current ix was NULL =[" + ix + "]");
                        throw new ConnectorException("SMPPCONN0062: The Current ix was NULL");
                    }
                    try {
                        ix.execute(rec);
                    } catch (Exception ree) {
                        ree.printStackTrace();
                        logger.trace(3, "sendMessageToNetwork",
                                     "Resource Exception during the send of the message");
                        // The thrown message is the one from the first send failure, not from this
                        // resend.
                        throw new ConnectorException(re.getMessage());
                    }
                    // The send status is written against the backend that was actually used.
                    updateSendStatusRecord(targetInformation, reqInfo,info,aid);
                } else {
                    logger.trace(3, "sendMessageToNetwork",
                                "The Current Session was NULL =[" + currentSession + "]");
                }
                
                // When no session was found for the resend, the original failure message is
                // rethrown to the caller.
                if (session == null) {
                    throw new ConnectorException(re.getMessage());
                }
            }
      // An aid of exactly Integer.MAX_VALUE raises an error only after the record has already been
      // sent.
      if (aid < Integer.MAX_VALUE) {
      } else {
                throw new ConnectorException("SMPPCONN0061: Reached the maximum Number of messages for this session");
            }
        } else {
                logger.trace(3, "sendMessageToNetwork",
                             "The Current Session was NULL =[" + currentSession + "]");
                throw new ConnectorException("SMPPCONN0062: The Current Session was NULL");
            }
        }
    
    /**
     * Sends over currentSession only and ignores the cache. With no current session it logs and
     * returns without error. A send failure is rethrown at once, with no purge or retry.
     */
    public void sendMessageToNetwork(Record rec) throws ConnectorException {
        final String method = "sendMessageToNetwork";
        entering(method);
        int aid = -1;
        try {
            SMPPRecord record = (SMPPRecord)rec;
            SMPPHeader header = record.getHeader();
            aid = header.getSequenceNumber();
        } catch (Exception e) {
            e.printStackTrace();
            logger.trace(3, "sendMessageToNetwork",
                         "The record was not an SMPP record and so cannot be cast.");
        }
        if (currentSession != null) {
            SMPPInteraction ix = currentSession.getSessionInteraction();
            logger.trace(3, "sendMessageToNetwork",
                         "The Current Session Interaction was =[" + ix + "]");
            try {
                ix.execute(rec);
            } catch (ResourceException re) {
                re.printStackTrace();
                logger.trace(3, "sendMessageToNetwork",
                             "Resource Exception during the send of the message");
                throw new ConnectorException(re.getMessage());
            }
        } else {
            logger.trace(3, "sendMessageToNetwork",
                             "The Current Session was NULL =[" + currentSession + "]");
        }

        // Because aid is an int, this fires only when the header number is exactly
        // Integer.MAX_VALUE, and only after the send.
        if (aid >= Integer.MAX_VALUE) {
            throw new ConnectorException("SMPPCONN0061: Reached the maximum Number of messages for this session");
        }
    }
    
    /**
     * Binds one new transceiver session to the backend and caches it. It returns null without
     * binding when the eis/SMPP_CF JNDI lookup fails, and attach turns that null into an error.
     * Every bind failure closes the connection and throws with host:port as the message.
     */
    private ActiveSession activateSession(NetworkConfigInfo info, int aid)
       throws ConnectorException {
        final String method = "activateSession";
        entering(method);
        ConnectionFactory cf = null;
        SMPPInteraction ix = null;

        SMPPConnection cx = null;
        ActiveSession as = null;
        int connIterations = 3;

        try {
            cf = (ConnectionFactory) new InitialContext().lookup("java:comp/env/eis/SMPP_CF");
        } catch (NamingException ne) {
            logger.trace(3, "activateSession",
                         "Naming Exception Encountered: The SMPP connection factory JNDI lookup Failed for JNDI == [eis/SMPP_CF]");
            ne.printStackTrace();
        }
        if (cf != null) {
            // m starts at 0, so this block runs exactly once. Each call makes a single bind
            // attempt, and n is used only in tracing.
            int m = 0;
            if (m < connIterations) {
                int n = m+1;
                try {
                    SMPPConnectionSpec cspec = new SMPPConnectionSpec(info.getRemoteHost(), info.getRemotePort(),info.getRemoteID(),info.getRemotePassword(),info.getConfirmDelivery()) ;
                    SMPPInteractionSpec ispec  = new SMPPInteractionSpec();
                    cx = (SMPPConnection)cf.getConnection(cspec);
                    if (cx != null) {
                        logger.trace(3, "activateSession",
                                     "got a SMPPConnection---" + cx);
                        ix = (SMPPInteraction)cx.createInteraction();
                    }
                    SMPPBindTransceiver record = new SMPPBindTransceiver();
                    // Starting to set the Field values
                    record.setSystemId(info.getRemoteID());
                    record.setPassword(info.getRemotePassword());
                    //Set system types only when it has a valid value
                    String sysType = info.getRemoteType();
                    // The system type is trimmed and set only when non-empty. For example, "  "
                    // becomes "" and is left out of the bind record.
                    if (sysType != null)
                        sysType = sysType.trim();
                    if(!(sysType == null || sysType.equals("") || (sysType.length()==0))) {
                        record.setSystemType(sysType);
                    }else{
                        if(logger.isLoggingEnabled(3))
                            logger.trace(3, "activateSession",
                                    "system type parameter is set to null or empty. So, no need to set system type in BindTranceiver");
                    }
                    if(logger.isLoggingEnabled(3))
                        logger.trace(3, "activateSession",
                                "system type parameter value is " + sysType);
                    SMPPHeader sendHeader = record.getHeader();
                    // The caller's aid becomes the bind sequence number.
                    sendHeader.setSequenceNumber(aid);
                    record.setHeader(sendHeader);
                    if(logger.isLoggingEnabled(3))
                        logger.trace(3, "activateSession",
                                 "About to call the synchronous execute to BIND");
                    
                    SMPPBindTransceiverResp resp = null;
                    try {
                        // The synchronous execute must return a bind-transceiver response. Any
                        // other record type ends in the ClassCastException path, which closes the
                        // connection.
                        resp = (SMPPBindTransceiverResp)ix.execute(ispec, record);
                    } catch (ClassCastException cce) {
                        cce.printStackTrace();
                        if (cx!=null) {
                            try { cx.close();
                            } catch (Exception e) {}
                        }
                        throw new ConnectorException("Did not receive a valid Bind TRX Response");
                    }
                    SMPPHeader header = resp.getHeader();
                    logger.trace(3, "activateSession",
                                 "Returned from the synchronous execute with record name = [" + resp.getRecordName() + "]");
                    
                    logger.trace(3, "activateSession",
                                 " execute of interaction #" + n + " returns an SMPPBindTransceiverResp");
                    logger.trace(3, "activateSession",
                                 "SMPPBindTransceiverResp details: recordName [" + resp.getRecordName() + 
                                 "] recordDescription [" + resp.getRecordShortDescription() +
                                 "] systemID [" + resp.getSystemId() +
                                 "] sequenceNumber [" + header.getSequenceNumber() + "]");
                    
                    // A non-zero command status means the backend returned an SMPP error for the
                    // bind.
                    if (header.getCommandStatus() != 0) {
                        logger.trace(3, "activateSession",
                                "BIND is Failed & Bind Transceiver Command Status=" + header.getCommandStatus());
                        if (cx != null) {
                            try { cx.close();
                            } catch (Exception e) {}
                        }                                    
                        throw new ConnectorException(info.getRemoteHost() + ":" + info.getRemotePort());
                    }
                    // A command length of 16 or less is a bare SMPP header (four 4-octet fields)
                    // with no body. A response with no system ID and no body is therefore rejected
                    // as a failed bind.
                    if (resp.getSystemId() == null && header.getCommandLength() <= 16) {
                        logger.trace(3, "activateSession",
                                "Resource Exception Encountered:  Connection=[" + cx + "],Interaction=[" + ix + "]");
                        if (cx != null) {
                            try { cx.close();
                            } catch (Exception e) {}
                        }
                        throw new ConnectorException(info.getRemoteHost() + ":" + info.getRemotePort());
                    }
                    as = new ActiveSession(cx, ix, ispec, resp.getSystemId(), header.getSequenceNumber());                            
                    logger.trace(3, "activateSession",
                            "Adding new Connection to cache.");
                    logger.trace(3, "activateSession",
                    NetworkConfigInfo.toString(info));
                    // Cached under the caller's info object. Later lookups match it by equals.
                    connectionCache.put(info, as);
                } catch (ResourceException re) {
                    re.printStackTrace();
                    logger.trace(3, "activateSession", "An resource exception occured" +re.getMessage());
                    logger.trace(3, "activateSession", "The cause for the exception is " + re.getCause() + 
                            "The error code is " + re.getErrorCode());
                    logger.trace(3, "activateSession", "The host name is "+info.getRemoteHost() + " and the port is "+info.getRemotePort());
                        
                    logger.trace(3, "activateSession",
                              "Resource Exception Encountered:  Connection=[" + cx + "],Interaction=[" + ix + "]");
                    if (cx != null) {
                        try { cx.close();
                        } catch (Exception e) {}
                    }
                    throw new ConnectorException(info.getRemoteHost() + ":" + info.getRemotePort());
                }
            }
        }
        exiting(method);
        return as;
    }
    
    /**
     * Connect to a particular instance of a backend messaging instance.
     */
    public int attach(NetworkConfigInfo info, int aid) throws ConnectorException {
        // Reuses the cached session for info, or binds a new one, under the shared lock so the
        // check and the bind cannot interleave. It then makes that session current. Returns the
        // session's stored aid: reusing a session bound with sequence 42 returns 42 whatever aid
        // is passed.
        final String method = "attach";
        entering(method);
         int i = 0;
        synchronized(lock) {
            boolean isConnectionExits = isConnectionInCache(info);
            logger.trace(3, "attach",
            "isConnectionInCache(info) returned " + isConnectionExits + " " + info);
            ActiveSession as = (isConnectionExits)
            ? (ActiveSession)connectionCache.get(info)
            : activateSession(info, aid);
            if (as == null) {
                throw new ConnectorException(info.getRemoteHost() + ":" + info.getRemotePort());
            }
            // Every successful attach replaces the current session, so later fallbacks go to the
            // most recently attached backend.
            currentSession = as;
            i =  currentSession.getAid();
        }
        return i;
    }
    
    /**
     * Binds to the backend of a notification, as attach does.
     */
    public int attachNotification(NetworkConfigInfo info, int aid) throws ConnectorException {
        // Same look-up-or-bind as attach, so notification and outbound traffic share one cached
        // session per backend.
        return attach(info, aid);
    }

    public void destroy() throws ConnectorException {
        // Does nothing. Unbinding happens in serverStop and clusterStop.
        return;
    }
    
    /** 
     * The Server is being started
     */
    public void serverStart(String name) {
        // Runs in this order: start the enquire timer if enabled, load unexpired correlation data,
        // bind with up to three attempts per backend, then start the retry timer only if some
        // correlations are still unbound. If the database call fails, the map keeps its previous
        // contents, initially empty.
        final String method = "serverStart";
        entering(method);
        logger.trace(3, "serverStart", "Enter");
        String serverName = com.ibm.soa.common.mbean.CurrentApplication.getServerNameName();
         int retry = 3;
         serverName = com.ibm.soa.common.mbean.CurrentApplication.getName();
         if (isEnquireLinkEnabled()) {
             // Advancing the counter makes timers left from earlier starts fail their sync check,
             // so they cancel themselves on their next firing.
             enquireStart(nextEnquireTimerCounter());
         }
         try {
             // Replaces the whole shared map with the database result, discarding any correlations
             // still pending from before.
             corrBackEndStringMap = getSmsDataAccessHome().create().findUnExpiredData(new Date());
         } catch (RemoteException e) {
             e.printStackTrace();
             logger.trace(3, "serverStart",
                     "Remote Exception on the findUnExpiredData call to the DB. Check Logs.");
         } catch (CreateException e) {
             e.printStackTrace();
             logger.trace(3, "serverStart",
             "The create of findUnExpiredData failed.");
         }
         logger.trace(3, "serverStart",
                 "Before bind corrBackEndStringMap is == " + corrBackEndStringMap);
         sendBindTransceiver(retry);
         logger.trace(3, "serverStart",
                 "After bind corrBackEndStringMap is == " + corrBackEndStringMap);
     // Checked after binding because successful binds remove entries. An empty map means nothing
     // is left to retry.
     if (isConnectionRetryEnabled()) {
         ConnectionRetryStart(nextConnectionBindCounter());
     }
     exiting(method);
     logger.trace(3, "serverStart", "Exit");
    }
    
    /** 
     * The Server is being stopped
     */
    public void serverStop(String name) {
        // Unbinds all cached backends before cancelling the enquire timer. detach logs per-backend
        // failures itself, so stopEnquire normally still runs.
        final String method = "serverStop";
        entering(method);
        try {
            detach();
            stopEnquire();
        } catch (ConnectorException ce) {
            ce.printStackTrace();
        }
        exiting(method);
    }
    
    /** 
     * The Cluster is being started
     */
    public void clusterStart(String name) {
        // Only starts the enquire timer. Unlike serverStart, it neither loads correlation data nor
        // binds.
        final String method = "clusterStart";
        entering(method);
        logger.trace(3, "clusterStart", "Enter");
        String serverName = com.ibm.soa.common.mbean.CurrentApplication.getServerNameName();
        serverName = com.ibm.soa.common.mbean.CurrentApplication.getName();
     if (isEnquireLinkEnabled()) {
         enquireStart(nextEnquireTimerCounter());
     }
        exiting(method);
    }
    
    /** 
     * The Cluster is being stopped
     */
    public void clusterStop(String name) {
        // Same teardown as serverStop: unbind everything, then cancel the enquire timer.
        final String method = "clusterStop";
        entering(method);
        logger.trace(3, "clusterStop", "Enter");
        try {
            detach();
            stopEnquire();
        } catch (ConnectorException ce) {
            ce.printStackTrace();
        }
        exiting(method);
    }
 
    public void connectorStarted(String name) {
        logger.trace(3, "connectorStarted", "Enter");
    }
        
    public void connectorStopping(String name) {
       logger.trace(3, "connectorStopping", "Enter");
    } 
    
    /**
     * Scans a snapshot of the keys and compares with equals. An empty cache returns false.
     */
    private boolean isConnectionInCache(NetworkConfigInfo info) {
        final String method = "isConnectionInCache";
        entering(method);
        boolean active = false;
        Set keys = connectionCache.keySet();
        Object[] obj = keys.toArray();
        for (int i=0; i<obj.length; i++) {
            NetworkConfigInfo cachedInfo = (NetworkConfigInfo)obj[i];
            logger.trace(3, "isConnectionInCache",
                    NetworkConfigInfo.toString(cachedInfo));
            logger.trace(3, "isConnectionInCache",
                    NetworkConfigInfo.toString(info));
            if (cachedInfo.equals(info)) {            
               active = true;
               break;
            }
        }
        return active;
    }

    /**
     * Unbinds and removes the matching cached session, if there is one. Detach errors are only
     * logged, so callers go on with their retry or rebind.
     */
    private void purgeSessionFromCache(NetworkConfigInfo info) {
        final String method = "purgeSessionFromCache";
        entering(method);
        Set keys = connectionCache.keySet();
        Object[] obj = keys.toArray();
        for (int i=0; i<obj.length; i++) {
            NetworkConfigInfo cachedInfo = (NetworkConfigInfo)obj[i];
            logger.trace(3, "purgeSessionFromCache",
                    NetworkConfigInfo.toString(cachedInfo));
            logger.trace(3, "purgeSessionFromCache",
                    NetworkConfigInfo.toString(info));
            if(cachedInfo.equals(info)){
                try {
                    detachNetwork(info);
                } catch (ConnectorException ce) {
                    ce.printStackTrace();
                    logger.trace( 3,"purgeSessionFromCache",
                            "Problems purging the cache of Network:"+NetworkConfigInfo.toString(info));
                }
                break;
            }
        }
    }
        
    /**
     * Returns the backend's cached session, otherwise currentSession, which may belong to another
     * backend or be the placeholder. The monitor keeps the check and the get together only against
     * other callers of this method.
     */
    private ActiveSession getSessionFromCache(NetworkConfigInfo info) {
        final String method = "getSessionFromCache";
        entering(method);
        synchronized (connectionRetrievalLock) {
            if (isConnectionInCache(info)) {
                return (ActiveSession)connectionCache.get(info);
            } else {
                return currentSession;
            }
        }
    }

    /**
     * Sends one enquire_link_resp with the given sequence number to every cached session. The
     * first send failure aborts the loop, so sessions after it receive no response.
     */
    public void sendEnquireLinkResponse(int sequenceNumber)
    throws ConnectorException {
        final String method = "sendEnquireLinkResponse";
        entering(method);
        SMPPEnquireLinkResp response = new SMPPEnquireLinkResp(sequenceNumber);
        Collection sessions = connectionCache.values();
        Iterator iter = sessions.iterator();
        while (iter.hasNext()) {
            ActiveSession as = (ActiveSession)iter.next();
            if (as != null) {
                SMPPInteraction ix = as.getSessionInteraction();
                logger.trace(3, "sendEnquireLinkResponse",
                        "The Current Session Interaction was =[" + ix + "]");
                try {
                    if (ix!=null)
                        ix.execute(response);
                } catch (ResourceException re) {
                    re.printStackTrace();
                    logger.trace(3, "sendEnquireLinkResponse",
                            "Resource Exception during the send of the message");
                    throw new ConnectorException("Resource Exception during the send of the message");
                }
            } else {
                logger.trace(3, "sendEnquireLinkResponse",
                        "The Current Session was NULL =[" + currentSession + "]");
            }
        }
        exiting(method);
    }

    /**
     * Traces the config of every cached backend.
     */
    private void printCache() {
        final String method = "printCache";
        entering(method);
        Set keys = connectionCache.keySet();
        Iterator iter = keys.iterator();
        while (iter.hasNext()) {
            NetworkConfigInfo info = (NetworkConfigInfo)iter.next();
            ActiveSession as = (ActiveSession)connectionCache.get(info);
            logger.trace(3, "printCache",
                    "The following connection is in the cache ...");
            logger.trace(3, "printCache",
                    NetworkConfigInfo.toString(info));
        }
        exiting(method);        
    }
    
    /**
     * Holds one bound SMPP connection, its interaction and spec, the backend system ID, and the
     * bind sequence number. As a non-static inner class, each instance refers to the bean that
     * created it.
     */
    private class ActiveSession extends UtilityObject implements Serializable {
        private boolean active = false;
        private SMPPConnection sessionConnection = null;
        private SMPPInteraction sessionInteraction = null;
        private SMPPInteractionSpec sessionInteractionSpec = null;
        private String systemID = null;
        private int aid=-1;

        public ActiveSession(){}
        
        public ActiveSession(SMPPConnection conn, SMPPInteraction inter,
                             SMPPInteractionSpec spec, String esmcID, int aid) {
            setSessionInfo(conn, inter, spec, esmcID, aid);
        }
        
        /**
         * active is true only when both the connection and the interaction are non-null. Otherwise
         * the fields keep their previous values and only active changes.
         */
        private void setSessionInfo(SMPPConnection cx, SMPPInteraction ix,
                                    SMPPInteractionSpec sp, String esmcID, int aid) {
            active = (cx != null && ix != null);
                
            if (active) {
                sessionConnection = cx;
                sessionInteraction = ix;
                sessionInteractionSpec = sp;
                systemID = esmcID;
                this.aid = aid;
            }
        }
        
        private SMPPInteractionSpec getSessionInteractionSpec() {
            return sessionInteractionSpec;
        }
        
        private SMPPConnection getSessionConnection() {
            return sessionConnection;
        }
        
        private String getSystemID() {
            return systemID;
        }
        
        private SMPPInteraction getSessionInteraction() {
            return sessionInteraction;
        }
        
        private void destroySession() {
            // Passing nulls makes setSessionInfo set active to false; the next line sets it again.
            setSessionInfo(null, null, null, null, -1);
            active = false;
       }
       
       private boolean isActive() {
           return active;
       }
       
       /**
        * -1 for the placeholder session, otherwise the sequence number from the bind response.
        */
       private int getAid() {
           return aid;
       }
    }

    private String getHostname() {
        final String method = "getHostname";
        entering(method);
    
        // A null or blank cached name triggers a lookup. After a failed lookup the name stays
        // empty, so each later call tries again.
        if (hostname == null || hostname.trim().length() == 0) {
            try {
              InetAddress addr = InetAddress.getLocalHost();
              hostname = addr.getHostName();
            } catch (UnknownHostException e1) {
              e1.printStackTrace();
              hostname = "";
              warning(method, "can't find local host name");
            }
        }
        exiting(method);    
        return hostname;
    }
    
    /**
     * Records the send against its assignment ID: intermediate status 4 when the request or the
     * backend asks for delivery confirmation, otherwise 3. Database failures are logged and not
     * rethrown, so the send itself is not reported as failed.
     */
    private void updateSendStatusRecord( TargetInformation[] targets,RequestInformation requestInfo,
            NetworkConfigInfo info, int aid) {
        final String method = "updateSendStatusRecord";
        entering(method);
        logger.trace( 3,method, 
                "Class: "
                + CLASS_NAME
                + "'s " + method + " method" );
        String[] destinations = getAddressesFromTargetInfo(targets);
        for (int i = 0; i < destinations.length; i++)
            logger.trace(3, "updateSendStatusRecord", 
                "destination for writeIntermediateSatus is " +destinations[i]);
        int intermediateStatus = 3;
        // A request value of true wins. A request value of false falls back to the backend's
        // setting.
        boolean confirmDelivery = requestInfo.isConfirmDelivery();
        if (!confirmDelivery) {
            confirmDelivery = info.getConfirmDelivery();
        }
        if (confirmDelivery) {
            logger.trace(3, "updateSendStatusRecord", 
            "SMPP_DBUPDATE : Confirmed Delivery is ON. Updating record to Delivery_Uncertain.");
            intermediateStatus = 4;
        } else{
            logger.trace(3, "updateSendStatusRecord", 
            "SMPP_DBUPDATE : Confirmed Delivery is OFF. Updating record to Delivered_To_NETWORK.");
        }
        logger.trace(3, "updateSendStatusRecord", 
            "txid: " + requestInfo.getTransactionID()
            + " segment: " + requestInfo.getSegmentNumber()
            + " element id: " + info.getName()
            + " assignment id: " + aid
            + " intermediate status: " + intermediateStatus);
        try {
            getSmsDataAccessHome().create().updateAssign2Network(
            requestInfo.getTransactionID(),
            new Integer(requestInfo.getSegmentNumber()),
            destinations,
            "SMPP_ELEMENT_ID",
            null,
            aid,
            5,
            intermediateStatus);
        } catch (RemoteException e) {
            e.printStackTrace();
            logger.trace(3, "updateSendStatusRecord",
            "Remote Exception on the update call to the DB. Check Logs.");
        } catch (CreateException e) {
            e.printStackTrace();
            logger.trace(3, "updateSendStatusRecord",
            "The create of SmsDataAccess failed. Should not happen.");
        }
        exiting(method);       
    }
    
    /**
     * Converts each target by string concatenation, so a null target becomes the text "null". A
     * null array throws.
     */
    private String[] getAddressesFromTargetInfo( TargetInformation[] targetInformation) {
        final String method = "getAddressesFromTargetInfo -  multiple targets";
        entering( "getAddressesFromTargetInfo -  multiple targets");
        logger.trace( 3, "getAddressesFromTargetInfo -  multiple targets", 
                "Class: "
                + CLASS_NAME
                + "'s " + "getAddressesFromTargetInfo -  multiple targets" + " method" );
        int len = targetInformation.length;         
        String[] addresses = new String[len];
        for (int i = 0; i < len; i++) {
            addresses[i] = "" + targetInformation[i].getTarget();
        }        
        exiting( "getAddressesFromTargetInfo -  multiple targets");
        return addresses;        
    }
    
    /**
     * Advances the MBean's enquire timer count and returns the string the MBean gives back, which
     * checkEnquireTimerCounter later compares with getEnquireTimerCount. Returns null if the MBean
     * call fails, giving an info string that ends in "null".
     */
    private String nextEnquireTimerCounter() {
        final String method = "nextEnquireTimerCounter";
        entering(method);
        String sync = null;
        try {
            sync = SmsSmppEnquireLinkMBean.getInstance().incrementEnuireTimerCount();
        } catch (Exception e) {
            e.printStackTrace();
            error(method, " problem getting the MBean :" + e.toString());
        }
        exiting(method);
        return sync;
    }

    /**
     * Same as the enquire counter, but for the connection-retry timer count.
     */
    private String nextConnectionBindCounter() {
        final String method = "nextConnectionBindCounter";
        entering(method);
        String sync = null;
        try {
            sync = SmsSmppEnquireLinkMBean.getInstance().incrementConnectionBindTimerCount();
        } catch (Exception e) {
            e.printStackTrace();
            error(method, " problem getting the MBean :" + e.toString());
        }
        exiting(method);
        return sync;
    }

    public void enquireStart(String sync) {
        final String method = "enquireStart";
        entering(method);
        startEnquireTimer(sync);
        exiting(method);
    }

    public void ConnectionRetryStart(String sync) {
        final String method = "ConnectionRetryStart";
        entering(method);
        startConnectionBindTimer(sync);
        exiting(method);
    }
    
    /**
     * Creates a repeating timer whose first expiry and period both equal the interval; for
     * example, 10 minutes gives 600000 ms. The int product stays in range only up to 35791
     * minutes.
     */
    private void startEnquireTimer(String sync) {
     final String method = "startEnquireTimer";
     entering(method);
     int minutes = getEnquireLinkInterval();
     logger.trace(3, "startEnquireTimer", ""
     + " Creating a new timer for Enquire_link with minutes=" + minutes);
     TimerService ts1 = getSessionContext().getTimerService();
     int millis = 60 * 1000 * minutes;
     // The info string carries the prefix and the sync tag so ejbTimeout can tell timer kinds and
     // generations apart.
     ts1.createTimer(getTime(millis), millis, MDSENQUIRETIMER + ":" + sync);
     exiting(method);
 }    
    
    /**
     * Same scheme as the enquire timer, using the retry interval and the retry prefix.
     */
    private void startConnectionBindTimer(String sync) {
         final String method = "startConnectionBindTimer";
         entering(method);
         int minutes = getConnectionRetryInterval();
         logger.trace(3, "startConnectionBindTimer", ""
         + " Creating a new timer for Connection_Retry with minutes=" + minutes);
         TimerService ts2 = getSessionContext().getTimerService();
         int millis = 60 * 1000 * minutes;
         ts2.createTimer(getTime(millis), millis, MDSCONNECTIONRETRYTIMER + ":" + sync);
         exiting(method);
     }    

    /**
     * Returns the current time plus millis, used as the first expiry.
     */
    private Date getTime(int millis) {
        Date date = new Date();
        long time = date.getTime();
        time = time + millis;
        date.setTime(time);
        return date;
    }

    /**
     * Strips the prefix and colon; for example, "MDS_SMS_ENQUIRE_TIMER:7" leaves "7", which must
     * equal the MBean's current count. Any MBean failure returns false, so the timer is cancelled.
     */
    private boolean checkEnquireTimerCounter(String sync) {
        final String method = "checkEnquireTimerCounter";
        entering(method);
        boolean insync = false;
        sync = sync.substring(MDSENQUIRETIMER.length()+1);        
        try {
            String synCount = SmsSmppEnquireLinkMBean.getInstance().getEnquireTimerCount();
            insync = synCount.equals(sync);
        } catch (Exception e) {
            e.printStackTrace();
            error(method, " problem getting the MBean :" + e.toString());
        }
        exiting(method);
        return insync;
    }
    
    /**
     * Same sync check for retry timers, stripping the retry prefix before comparing.
     */
    private boolean checkConnectionRetryTimerCounter(String sync) {
        final String method = "checkConnectionRetryTimerCounter";
        entering(method);
        boolean insync = false;
        sync = sync.substring(MDSCONNECTIONRETRYTIMER.length()+1);        
        try {
            String synCount = SmsSmppEnquireLinkMBean.getInstance().getConnectionRetryTimerCount();
            insync = synCount.equals(sync);
        } catch (Exception e) {
            e.printStackTrace();
            error(method, " problem getting the MBean :" + e.toString());
        }
        exiting(method);
        return insync;
    }
    
    /**
     * Sends an enquire_link to every cached backend, each with a fresh sequence number. A failed
     * send purges that session and immediately rebinds the same backend with a new number. A
     * failure of the rebind is only traced.
     */
    private void sendEnquireLink()
        throws ResourceException {
        final String method = "sendEnquireLink";
        entering(method);
        //Check for any active connections if none return and do nothing
        if (connectionCache.isEmpty() )
            return;
      // Keys are snapshotted because purging removes entries during the loop.
      Set keys = connectionCache.keySet();
      Object[] obj = keys.toArray();
        //send to all outstanding backends
        ActiveSession session = null;
        for (int i=0; i<obj.length; i++) {
            SMPPEnquireLink record = new SMPPEnquireLink();
            SMPPHeader header = record.getHeader();
            NetworkConfigInfo cachedInfo = (NetworkConfigInfo)obj[i];
            // May be null if the entry was removed after the snapshot. In that case nothing is
            // sent to that backend.
            session = (ActiveSession)connectionCache.get(cachedInfo);
            int sequenceNum = 0;
            synchronized(lock) {
                try {
                    sequenceNum = getSmsDataAccessHome().create().getNewAssignmentID();
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.trace(3, method,
                    "SmsDataAccessHome.getNewAssignmentID FAILED. " +
                    "Generating a service defined AID.");
                    this.sequenceNum = (this.sequenceNum+1) % Integer.MAX_VALUE;
                    if (this.sequenceNum == 0)
                        this.sequenceNum = 1;
                    sequenceNum = this.sequenceNum;
                }
            }
            header.setSequenceNumber(sequenceNum);
            logger.trace(3, method,
                        "Enquire Sequence Number for the current session ="
                        + sequenceNum);
            record.setHeader(header);
            if (session != null) {
                SMPPInteraction ix = session.getSessionInteraction();
                logger.trace(3, method,
                            "The Current Session Interaction was =[" + ix + "]");
                try {
                    ix.execute(record);
                } catch (ResourceException re) {
                    re.printStackTrace();
                    try {
                        logger.trace(3, method,
                            "About to detach detachNetwork--"+NetworkConfigInfo.toString(cachedInfo));
                        purgeSessionFromCache(cachedInfo);                 
                        // getNextSequenceNumber takes the same monitor before attach does. Java
                        // monitors are reentrant, so the nested use does not block.
                        attach(cachedInfo,getNextSequenceNumber());
                    } catch (ConnectorException ce) {
                        logger.trace(3, method,
                        "Failed to detach from connection--" + cachedInfo.toString());
                    }
                }
            }
        }
    }
    
    /**
     * Sends one enquire_link only when info is cached; an uncached backend is skipped silently. A
     * send failure is thrown without purging the session.
     */
    public void sendEnquireLink(NetworkConfigInfo info) 
        throws ConnectorException {
        final String method = "sendEnquireLink (NetworkConfigInfo)";
        entering(method);
        ActiveSession session = null;
        if (isConnectionInCache(info)) {
            SMPPEnquireLink record = new SMPPEnquireLink();
            SMPPHeader header = record.getHeader();
            session = (ActiveSession)connectionCache.get(info);
            int sequenceNum = 0;
            synchronized(lock) {
                try {
                    sequenceNum = getSmsDataAccessHome().create().getNewAssignmentID();
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.trace(3, method,
                    "SmsDataAccessHome.getNewAssignmentID FAILED. " +
                    "Generating a service defined AID.");
                    this.sequenceNum = (this.sequenceNum+1) % Integer.MAX_VALUE;
                    if (this.sequenceNum == 0)
                        this.sequenceNum = 1;
                    sequenceNum = this.sequenceNum;
                }
            }
            header.setSequenceNumber(sequenceNum);
            logger.trace(3, method,
                        "Enquire Sequence Number for the current session ="
                        + sequenceNum);
            record.setHeader(header);
            if (session != null) {
                SMPPInteraction ix = session.getSessionInteraction();
                logger.trace(3, method,
                            "The Current Session Interaction was =[" + ix + "]");
                try {
                    ix.execute(record);
                } catch (ResourceException re) {
                    re.printStackTrace();
                    throw new ConnectorException("Unable to send enquire link " +
            " to the following backend:" + info.toString());
                }
            }
        }
    }
    
    /**
     * Unlike the inline copies, this stores the database ID into the field, so a later fallback
     * continues from it: ID 500 followed by a database failure yields 501.
     */
    protected int getNextSequenceNumber() {
        final String method = "getNextSequenceNumber";
        entering(method);
        synchronized(lock) {
            try {
                sequenceNum = getSmsDataAccessHome().create().getNewAssignmentID();
            } catch (Exception e) {
                e.printStackTrace();
                logger.trace(3, "getNextSequenceNumber", 
                "SmsDataAccessHome.getNewAssignmentID FAILED. " +
                "Generating a service defined AID.");
                sequenceNum = (sequenceNum+1) % Integer.MAX_VALUE;
                if (sequenceNum == 0)
                    sequenceNum = 1;
            }
        }
        logger.trace(3, "getNextSequenceNumber",
            "getNextSequenceNumber was called. Returning seqNum=["+sequenceNum+"]");
        return sequenceNum;
    }
    
    public void stopEnquire() {
        final String method = "stopEnquire";
        entering(method);
        logger.trace(3, "stopEnquire", " **** stopEnquire running ****");
        stopTimer();
        exiting(method);
    }

    /**
     * Cancels only the first timer whose info contains the enquire prefix. Connection-retry timers
     * and any further enquire timers keep running.
     */
    private void stopTimer() {
        final String method = "MDSENQUIRETIMER stopTimer";
        entering(method);
        TimerService ts = getSessionContext().getTimerService();
        //cancel the first enquire link timer found
        Collection timers = ts.getTimers();
        Iterator iTimers = timers.iterator();
        Object info; String info_String;
        Timer timer;
        while (iTimers.hasNext()) {
            timer = (Timer) iTimers.next();
            info = (String) timer.getInfo();
            logger.trace(3, method, " Found Timer for " + info);
            info_String = null;
            if (info instanceof String) {
                info_String = (String) info;
                if (info_String.indexOf(MDSENQUIRETIMER) > -1) {
                    logger.trace(3, method, 
                    " MDSENQUIRETIMER Will cancel running Timer with time remaining:"+timer.getTimeRemaining());
                    timer.cancel();
                    break;
                }
            }
        }
        exiting(method);
    }
 
    /**
     * Returns false when the MBean cannot be read, so no timer starts and running enquire timers
     * cancel themselves.
     */
    private boolean isEnquireLinkEnabled() {
        final String method = "isEnquireLinkEnabled";
        entering(method);
        boolean enquireLinkEnabled = false;
        try {
            enquireLinkEnabled = SmsSmppEnquireLinkMBean.getInstance().getEnquireLinkEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            error(method, " problem getting the MBean :" + e.toString());
        }
        exiting(method);
        return enquireLinkEnabled;
    }

    /**
     * Retrying is wanted exactly while unbound correlation entries remain.
     */
    private boolean isConnectionRetryEnabled() {
        final String method = "isConnectionRetryEnabled";
        entering(method);
        boolean ConnectionRetryEnabled = false;
        if(!(corrBackEndStringMap.isEmpty())) {
            ConnectionRetryEnabled = true;
        }else{
            ConnectionRetryEnabled = false;
        }
        exiting(method);
        return ConnectionRetryEnabled;
    }
    
    /** 
     * This is the timeout mechanism to fire the sendEnquire.
     */
    public void ejbTimeout(Timer theTimer) {
     // Dispatches on the timer's info prefix. A stale sync count or a disabled feature cancels the
     // timer; otherwise enquire timers send keepalives and retry timers make one bind pass. Once
     // every correlation has bound, the next retry firing cancels its own timer.
     final String method = "ejbTimeout";
     entering(method);
     String info = (String)theTimer.getInfo();
     // Timer-driven retries make a single attempt per backend, against three at server start.
     int retry = 1;
     boolean enquireTimer = info.contains(MDSENQUIRETIMER);
        if (enquireTimer) {
         //check sync number
         if (! checkEnquireTimerCounter(info) ) {
             //not in sync , may be a timer from an old application
                    logger.trace(3, method,
                " canceling this EnquireLink timer - Wrong sync number -- " + info);
             theTimer.cancel();
         return;
            }
             //check the timer case status
            if (isEnquireLinkEnabled()) {
                try {
                    sendEnquireLink();
                } catch (ResourceException e) {
                    e.printStackTrace();
                }
            } else {
                logger.trace(3, method,
                    " canceling this timer EnquireLink is not enabled -- " + info);
                theTimer.cancel();
            }
        }
      boolean connectionBindTimer = info.contains(MDSCONNECTIONRETRYTIMER);
      if (connectionBindTimer) {
         //check sync number
 
         if (! checkConnectionRetryTimerCounter(info) ) {
             //not in sync , may be a timer from an old application
                    logger.trace(3, method,
                " canceling this ConnectionRetry timer - Wrong sync number -- " + info);
             theTimer.cancel();
         return;
            }
             //check the timer case status
            if (isConnectionRetryEnabled()) {
                try {
                    sendBindTransceiver(retry); 
                    logger.trace(3, "ejbTimeout",
                    "After bind corrBackEndStringMap is == " + corrBackEndStringMap);
                 } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                logger.trace(3, method,
                    " cancelling this timer ConnectionRetry is not required -- " + info);
                theTimer.cancel();
            }
        }
     exiting(method);
    }
    
    /**
     * Falls back to 10 minutes if the MBean cannot be read.
     */
    private int getEnquireLinkInterval() {
        final String method = "getEnquireLinkInterval";
        entering(method);
        int enquireLinkInterval = 10;
        try {
            enquireLinkInterval = SmsSmppEnquireLinkMBean.getInstance().getEnquireLinkInterval();
        } catch (Exception e) {
            e.printStackTrace();
            error(method, " problem getting the MBean :" + e.toString());
        }
        exiting(method);
        return enquireLinkInterval;
    }
    
    /**
     * For each correlation, tries its backends in array order, each up to retryCount times, and
     * stops at the first bind. Example: retryCount 3 and [A, B] with A down gives three failed
     * attempts and three alarms on A, then B is tried. Null entries are skipped.
     */
    private void sendBindTransceiver(int retryCount){
        final String method = "sendBindTransceiver";
        entering(method);
     boolean connectStatus = false;
        if (!(corrBackEndStringMap.isEmpty())) {
            Set keys = corrBackEndStringMap.keySet();
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                String corr = (String) iter.next();
                NetworkConfigInfo[] backendArray = (NetworkConfigInfo[])corrBackEndStringMap.get(corr);
                connectStatus = false;
                for (int i=0; ((i<backendArray.length) && (connectStatus==false)); i++){
                    if (backendArray[i] != null) {
                        logger.trace(3, "sendBindTransceiver",
                             "Going to bind to == " + NetworkConfigInfo.toString(backendArray[i]));
                        int noOfRetries = 1;
                        while (noOfRetries <= retryCount) {
                            try {
                                attach(backendArray[i],getNextSequenceNumber());
                                logger.trace(3, "sendBindTransceiver",
                                     "Bind successfull, removing entry for == " + corr);
                                // Only the correlation is recorded; the backend that bound is now
                                // the cached, current session.
                                successfulConn.add(corr);
                                connectStatus = true;
                                break;
                            } catch (ConnectorException ce) {
                                error(method,"Failed to connect to the server. Trying for =" + noOfRetries+ " time");
                                noOfRetries++;
                                ce.printStackTrace();                     
                                faultAlarm("SOAM1654","PX21_SMS_SMPP", getHostname(),
                                    NetworkConfigInfo.toString(backendArray[i]));
                            }
                        }
                    }
                }  
            }
            // Removal happens after iteration because removing from the Hashtable while its key
            // iterator is in use would fail.
            for (int veclen = 0; veclen<successfulConn.size(); veclen++) {
                corrBackEndStringMap.remove(successfulConn.get(veclen));
            }
        }
        exiting(method);
    }
    
    /**
     * Falls back to 10 minutes if the MBean cannot be read.
     */
    private int getConnectionRetryInterval() {
        final String method = "getConnectionRetryInterval";
        entering(method);
        int ConnectionRetryInterval = 10;
        try {
            ConnectionRetryInterval = SmsSmppEnquireLinkMBean.getInstance().getConnectionRetryInterval();
        } catch (Exception e) {
            e.printStackTrace();
            error(method, " problem getting the MBean :" + e.toString());
        }
        exiting(method);
        return ConnectionRetryInterval;
    }    
}
