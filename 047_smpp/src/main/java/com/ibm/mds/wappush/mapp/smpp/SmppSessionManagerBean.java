package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.adpt.sms.smpp.SMPPAdapterException;
import com.ibm.mds.adpt.sms.smpp.SMPPConnectionHelper;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnection;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnectionSpec;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPInteractionSpec;
import com.ibm.mds.adpt.sms.smpp.records.SMPPEnquireLink;
import com.ibm.mds.adpt.sms.smpp.records.SMPPEnquireLinkResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPHeader;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitMultiSMResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitSMResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPUnbind;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.wappush.comm.RequestInformation;
import com.ibm.mds.wappush.mapp.WAPPushDataAccessLocal;
import com.ibm.mds.wappush.mapp.WAPPushDataAccessLocalHome;
import com.ibm.mds.wappush.mapp.exception.ConnectorException;
import com.ibm.mds.wappush.mapp.jca.WAPPushAttachmentJca;
import com.ibm.mds.wappush.mapp.smpp.mbean.WAPPushSmppEnquireLinkMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimedObject;
import javax.ejb.Timer;
import javax.ejb.TimerService;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Record;

/**
 * Session Bean implementation class SmppSessionManagerBean
 */
public class SmppSessionManagerBean extends WAPPushAttachmentJca implements SessionBean, TimedObject {

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}
	
	public void ejbCreate () throws CreateException	{
	}

	public void ejbActivate () {
		// The static logger is normally set at class load. This restores it if it is null on
		// activation.
		if(logger == null){
			logger = TraceLogger.getLogger(SmppSessionManagerBean.class);
		}
	}

	public void ejbPassivate () {
	}

	public void ejbRemove () {
	}

	private SessionContext mySessionCtx;
	private int sequenceNum = 1;
	private static TraceLogger logger = TraceLogger.getLogger(SmppSessionManagerBean.class);
	private String hostname = null;
	private static final String CLASS_NAME = SmppSessionManagerBean.class.getName();
	
	// We will use this to externalize the Seqnum.
	private WAPPushDataAccessLocal dataAccess = null;
	
	private WAPPushDataAccessLocal getWAPPushDataAccessHome(){
		
		String method = "getWAPPushDataAccessHome";
		logger.trace(3, method, "Class: SmppSessionManagerBean's " + method + " method");
		entering(method);

		// The data-access bean is created once per bean instance. If creation fails, the field
		// stays null and the next call tries again. Callers that wrap the call in catch
		// (Exception) then take their fallback branch.
		if(dataAccess == null){
			WAPPushDataAccessLocalHome home = null;
			try {
				home = (WAPPushDataAccessLocalHome)
					RuntimeFactory.getEJBHomeByReference("ejb/WAPPushDataAccess", WAPPushDataAccessLocalHome.class);
				dataAccess = home.create();						
			} catch (Exception e) {
				e.printStackTrace();
				logger.trace(3, method, "The create of WAPPushDataAccessLocal failed. Should not happen.");
			}
		}
		exiting(method);
		return dataAccess;
	}

	/** 
	 * Detaches from all SMPP connections in the connection cache.
	 *
	 * @throws ConnectorException 
	 */
	private void detach() throws ConnectorException {

		String method = "detach";
		
		entering(method);

		// Send an UNBIND to all the SMPP backends
		// we are connected to.
		Set<SMPPConnectionSpec> keys = SMPPConnectionHelper.getCacheKeys(); 
		// A failure on one backend is logged and the loop moves on, so the other connections are
		// still unbound.
		for(Iterator iterator = keys.iterator(); iterator.hasNext();){
			ConnectionSpec key =  (SMPPConnectionSpec) iterator.next();
			try {
				detachNetwork((SMPPConnectionSpec)key);
			} catch (ConnectorException ce) {
				logger.trace(3, method, 
						"Failed to detach from connection==" + key.toString());
				logger.logException("Exception while detaching", ce, key);
			}
		}

		exiting(method);
		
	}
	
	
	/**
	 * Detaches from the network described by the given configuration.
	 * 
	 * @param info the network configuration of the connection to detach from
	 * @throws ConnectorException if there is no active connection for the configuration
	 */
	public void detachNetwork(NetworkConfigInfo info) throws ConnectorException {
		
		String method = "detachNetwork";
		entering(method);
		Set<SMPPConnectionSpec> keys = SMPPConnectionHelper.getCacheKeys();
		SMPPConnectionSpec key = createConnectionSpec(info);
		// Set.contains relies on SMPPConnectionSpec.equals, so a spec rebuilt from info must
		// compare equal to the cached key.
		if(keys.contains(key))
			detachNetwork(key);
		else
			throw new ConnectorException("There were no active connections with the following properties :" 
					+ info.toString());
					
				
	}
	
	private void detachNetwork(SMPPConnectionSpec spec) throws ConnectorException {
		
		String method = "detachNetwork";
		entering(method);
		SMPPInteraction ix = SMPPConnectionHelper.getInteractionFromCache(spec);
		if(null != ix ){
			SMPPConnection cx = (SMPPConnection) ix.getConnection();
				SMPPUnbind record = new SMPPUnbind();
				
				SMPPHeader header = record.getHeader();
				int sequenceNum = 0;
				// The lock is static, so every instance of this bean is serialized on it. It
				// covers both assignment-ID retrieval and the cache check-then-create in attach.
				synchronized(lock){
					
					try {
						sequenceNum = getWAPPushDataAccessHome().getNewAssignmentID();
					} catch (Exception e) {
						e.printStackTrace();
						logger.trace(3, method, "SmsDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
						// The fallback keeps the number at least 1 and below Integer.MAX_VALUE. A
						// zero result from the modulo is replaced by 1.
						this.sequenceNum = (this.sequenceNum + 1) % Integer.MAX_VALUE;
						this.sequenceNum = (this.sequenceNum == 0) ? 1 : this.sequenceNum;
						sequenceNum = this.sequenceNum;
					}
				}
				header.setSequenceNumber(sequenceNum);
				logger.trace(3, method, "Unbind Sequence Number for the current session =" + sequenceNum);
				record.setHeader(header);
				
				logger.trace(3, method, "About to call the synchronous execute to UNBIND");
				// A failed UNBIND is only logged. The interaction is removed from the cache either
				// way.
				try {
					ix.execute(record);
				} catch (ResourceException re) {
					re.printStackTrace();
					logger.trace(3, method, 
							"Execute of UNBIND for session ["
							+ spec.getHostName() + "]did not succeed.");
				}
				logger.trace(3, method, "Removing Backend Name==[" + spec.getHostName() +"] from the connection cache.");
				// RemoveInteraction from cache.
				SMPPConnectionHelper.removeInteractionFromCache(spec);
		}
		else {
			throw new ConnectorException("There were no active connections with the following properties :" 
					+ spec.toString());
		}
		
		
	}
	
	
	private static Object lock = new Object(); 
	private static final int SEQ_MAX = 2147483647;

	/** Sends a message to the network over the given interaction and returns the message id of the response.
	 * 
	 * @throws ConnectorException 
	 */
	public String sendMessageToNetwork(Record rec, NetworkConfigInfo info, Object[] parameters, 
			TargetInformation[] targetInformation, SMPPInteraction ix) throws ConnectorException {
		
		String method = "sendMessageToNetwork";
		entering(method);
		
		// Message ID taken from the SubmitSMResp or SubmitMultiSMResp, returned to the client.
		String RespMessageId = "";
		
		// Need to get the current AID for this interaction
		SMPPRecord respRecord = null;
		
		int aid = -1;
		// The AID is the sequence number of the record; it is checked against the maximum below.
		try{

			SMPPRecord record = (SMPPRecord) rec;
			SMPPHeader header = record.getHeader();
			// aid is the sequence number already set on the outgoing record. It keeps -1 when the
			// cast or the header read fails.
			aid = header.getSequenceNumber();

		}catch(Exception e){
			e.printStackTrace();
			logger.trace(3, method, "The record was not an SMPP record and so cannot be cast." );			
		}
		logger.trace(3, method, 
				"The Current Session Interaction was =[" + ix + "]");
		// The null check comes after the record has been read. A null interaction ends the call
		// with SMPPCONN0062 before anything is sent.
		if(ix == null){
			logger.trace(3, method, 
					"The Current ix was NULL =[" + ix + "]");
			throw new ConnectorException("SMPPCONN0062: The Current ix was NULL");
	
		}
		else
		{
			try {
				SMPPConnectionSpec spec = createConnectionSpec(info);
				SMPPInteractionSpec ispec = new SMPPInteractionSpec();
				// The interaction spec copies the sync and status-less flags from the connection
				// spec built from info.
				ispec.setSyncSMS(spec.isSyncSMS());
				ispec.setStatusLessSMS(spec.isStatusLessSms());
				if (spec.isSyncSMS()){
					respRecord = (SMPPRecord)ix.execute(ispec, rec); // because we are trying to synch
				}else{
					ix.execute(rec);  // we want to dialog.
				}
				
				// This reads the sync flag from info rather than spec, but spec was built from
				// info, so both agree. Only sync interactions are closed here, and async ones stay
				// open for reuse from the cache.
				if(info.getSyncSMS())
					ix.close();
			} catch (ResourceException re) {
				re.printStackTrace();
				logger.trace(3, method, "Resource Exception during the send of the message");
				if(info.getSyncSMS()){
					try {
						ix.close();
					} catch (ResourceException ce) {
						ce.printStackTrace();
					}
				}
				throw new ConnectorException(re.getMessage());
			}
		}
		// Now we need to see if the AID is within our bounds.
		if (aid >= Integer.MAX_VALUE){
			throw new ConnectorException("SMPPCONN0061: Reached the maximum Number of messages for this session");
	
		}else{
			//We have to add to retrieve MessageID from the response
			if(respRecord == null || respRecord.getHeader() == null){

			}else{
				SMPPHeader header = respRecord.getHeader();
				int command=header.getCommandId();
				
					switch(command){
				
						// In SMPP the high bit 0x80000000 marks a response PDU. 0x04 is submit_sm
						// and 0x21 is submit_multi.
						case 0x80000004: // submit_sm_resp

							SMPPSubmitSMResp submitResp = new SMPPSubmitSMResp(); 
							submitResp = (SMPPSubmitSMResp)respRecord;
							RespMessageId = submitResp.getMessageId();
						break;
						case 0x80000021: // submit_multi_resp

							SMPPSubmitMultiSMResp submitMultiResp = new SMPPSubmitMultiSMResp();
							submitMultiResp = (SMPPSubmitMultiSMResp)respRecord;
							RespMessageId = submitMultiResp.getMessageId();
						break;
						default:
							logger.trace(3, method, "nothing matched, just ignore..");
						break;
					}
			}
		}
		return RespMessageId;
	}


	/** Sends an answer to the network on every cached interaction, as sendEnquireLinkResponse does.
	 * 
	 * @throws ConnectorException 
	 */
	public void sendMessageToNetwork(Record rec) throws ConnectorException {
		String method = "sendMessageToNetwork";
		entering(method);
		for (SMPPConnectionSpec spec : SMPPConnectionHelper.getCacheKeys()) {
			try {
				SMPPConnectionHelper.getInteractionFromCache(spec).execute(rec);
			} catch (ResourceException re) {
				throw new ConnectorException(re.getMessage());
			}
		}
	}

	/** 
	 * Creates a new interaction for the specified connection spec
	 * and returns it.
	 * @throws ConnectorException 
	 */
	private SMPPInteraction activateSession(SMPPConnectionSpec spec, int aid) throws ConnectorException {
		
		String method = "activateSession";
		
		entering(method);
		
		try {
			SMPPInteraction ix = SMPPConnectionHelper.createInteraction(spec, aid);
			logger.trace(3, method, "Adding new Connection to cache.");
			logger.trace(3, method, spec.toString());
			
			return ix;
			
		} catch (SMPPAdapterException e) {
			e.printStackTrace();
			throw new ConnectorException(spec.getHostName() + ":" + spec.getPortNumber(), e);
		}
		
	}
	
	public SMPPInteraction attach(NetworkConfigInfo info, int aid) throws ConnectorException {

		String method = "attach (NetworkConfigInfo)";
		
		entering(method);

		SMPPConnectionSpec spec = createConnectionSpec(info);
		
		return attach(spec, aid);
		
	}
	
	private SMPPInteraction attach(SMPPConnectionSpec spec, int aid) throws ConnectorException {
		
		String method = "attach(SMPPConnectionSpec)";
		
		entering(method);
		
		// Sync specs never take the cache path and always get a fresh interaction, outside the
		// lock. sendMessageToNetwork closes that interaction after use.
		if(spec.isSyncSMS())
			return activateSession(spec, aid);
	
		// The cache lookup and the creation of a new interaction happen under the same lock.
		// Otherwise two callers could both miss the cache for the same spec.
		synchronized(lock){			

			boolean isConnectionExits = isConnectionInCache(spec);
			logger.trace(3, method, "isConnectionInCache(info) returned " + isConnectionExits + " for " + spec);
			if(isConnectionExits){
				SMPPInteraction ix = SMPPConnectionHelper.getInteractionFromCache(spec);
				return ix;
			}
			else
				return activateSession(spec,aid);
		}
		
	}

	public void destroy() throws ConnectorException {
		
	}

	public void serverStart(String name) {

		String method = "serverStart";
		entering(method);
		logger.trace(3, method, "Enter");
		
		// Each start takes a new counter value, which makes any timer started earlier stale.
		if (isEnquireLinkEnabled()) {
			enquireStart(nextEnquireTimerCounter());
		}
		exiting(method);
		logger.trace(3, method, "Exit");
	}
	
	public void serverStop(String name) {
		String method = "serverStop";
		
		entering(method);
		
		try {
			// detach handles per-connection failures itself, so stopEnquire is still reached when
			// a single backend fails to unbind.
			detach();
			stopEnquire();
		} catch (ConnectorException ce) {
			ce.printStackTrace();
		}
		
		exiting(method);
		
	}
	
	public void clusterStart(String name) {
		String method = "clusterStart";
		entering(method);
		logger.trace(3, method, "Enter");
		if (isEnquireLinkEnabled()) {
			enquireStart(nextEnquireTimerCounter());
		}
		exiting(method);
	}

	public void clusterStop(String name) {
		String method = "clusterStop";
		entering(method);
		logger.trace(3, method, "Enter");
		try {
			detach();
			stopEnquire();
		} catch (ConnectorException ce) {
			ce.printStackTrace();
		}
		exiting(method);
	}
	

	public void connectorStarted(String name) {
		String method = "connectorStarted";
		logger.trace(3, method, "Enter");
	}

	public void connectorStopping(String name) {
		String method = "connectorStopping";
		logger.trace(3, method, "Enter");
	}

	
   /**
	 * checks if the connection is in cache
	 * @param key the connection spec to look up
	 * @return true if connection exists in connection cache
	 */
	private boolean isConnectionInCache(ConnectionSpec key){
		String method="isConnectionInCache";
		entering(method);
		return SMPPConnectionHelper.getCacheKeys().contains(key);
	}

	/**
	 * Replies to the External SMSC to keep the EQ alive.
	 * <br>Must match the sequence number of the received enquire link.
	 * @param sequenceNumber
	 * @throws ConnectorException 
	 */
	public void sendEnquireLinkResponse(int sequenceNumber) throws ConnectorException{

		String method = "sendEnquireLinkResponse";
		
		entering(method);
		// Every cached interaction gets the same sequence number. An enquire_link_resp must echo
		// the sequence number of the enquire_link it answers.
		SMPPEnquireLinkResp response = new SMPPEnquireLinkResp(sequenceNumber);

		// We will want to loop through all the interactions and send
		// the enquire link response to all the IXs in our cache.
		
		Set<SMPPConnectionSpec> keys = SMPPConnectionHelper.getCacheKeys(); 
		for(Iterator iterator = keys.iterator(); iterator.hasNext();){
			ConnectionSpec spec =  (SMPPConnectionSpec) iterator.next();

			SMPPInteraction ix = SMPPConnectionHelper.getInteractionFromCache((SMPPConnectionSpec)spec);
		
			logger.trace(3, method, "The Current Session Interaction was =[" + ix + "]");		
			
			// It should not be possible for this to be null, but just in case..
			try {
				if(ix != null)
					ix.execute(response);
			} catch (ResourceException re) {
				re.printStackTrace();
				logger.trace(3, method, "Resource Exception during the send of the message");
				// The first failed send ends the loop, so the remaining interactions get no
				// response.
				throw new ConnectorException("Resource Exception during the send of the message");

			}
		}
		exiting(method);
		return;

	}
	
	
	/**
	 * return system name 
	 * @return
	 */
	private String getHostname(){
		String method="getHostname";
		entering(method);
		// The host name is looked up once and then reused. A failed lookup stores "", which is
		// blank, so the next call looks it up again.
		if (hostname == null || hostname.trim().length() == 0){
			// Calc Default hostname
			try {
				InetAddress addr;
				addr = InetAddress.getLocalHost();

				hostname =  addr.getHostName();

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
	 * updates assignment entry to TRANSACTION_STATUS_NETWORK
	 * 
	 * @param targets
	 * @param requestInfo
	 * @param info
	 * @param aid
	 */
	private void updateSendStatusRecord(TargetInformation[] targets, RequestInformation requestInfo, NetworkConfigInfo info, int aid){
		String method = "updateSendStatusRecord";
		entering(method);
		logger.trace(3, method, "Class: " + CLASS_NAME + "'s " + method + " method");
		
		String[] destinations;
		
		destinations = getAddressesFromTargetInfo(targets);
		for(int i = 0; i < destinations.length; i++){
			logger.trace(3, method, "destination for writeIntermediateSatus is " + destinations[i]);			
		}
		
		// if confirmed delivery on, update status to delivery uncertain (4) else keep delivered to network (3)
		int intermediateStatus = 3;
		boolean confirmDelivery = requestInfo.isConfirmDelivery();
		if(confirmDelivery==false)
			confirmDelivery=info.getConfirmDelivery();
		if(confirmDelivery){
			logger.trace(3, method, "SMPP_DBUPDATE : Confirmed Delivery is ON. Updating record to Delivery_Uncertain.");
			intermediateStatus = 4; 
		}
		else{
			logger.trace(3, method, "SMPP_DBUPDATE : Confirmed Delivery is OFF. Updating record to Delivered_To_NETWORK.");
		}
		logger.trace(3, 
				method, 
				"txid: " + requestInfo.getTransactionID() +
				" segment: " + requestInfo.getSegmentNumber() +
				" element id: " + info.getName() +
				" assignment id: " + aid +
				" intermediate status: " + intermediateStatus);
		
		try {
			getWAPPushDataAccessHome().updateAssign2Network(requestInfo.getTransactionID() , new Integer(requestInfo.getSegmentNumber()) , destinations, "SMPP_ELEMENT_ID", null, aid , 5,intermediateStatus);
		} catch (EJBException e) {
			e.printStackTrace();
			logger.trace(3, method, "EJBException on the update call to the DB. Check Logs.");
		}
		exiting(method);
	}
	
	/**
	 * extracts the address field from a TargetInformation[] object and returns an array of Strings of the addresses.
	 * 
	 * @param targetInformation the TargetInformation[] object.
	 * @return String[] addresses  the array of addresses.
	 */
	private String[] getAddressesFromTargetInfo(TargetInformation[] targetInformation){
		String method = "getAddressesFromTargetInfo -  multiple targets";
		entering(method);
		logger.trace(3, method, "Class: " + CLASS_NAME + "'s " + method + " method");
		
		int len = targetInformation.length;
		String[] addresses = new String[len];
		
		for(int i = 0; i < len; i++){
			// String concatenation turns a null target into the text "null", never a null entry.
			addresses[i] = ""+targetInformation[i].getTarget();		
		}
		
		exiting(method);
		return addresses;
	}

	
	/*================ Start Enquire Timer utilities =================*/
	public static final String MDSENQUIRETIMER = "MDS_WAPPUSH_ENQUIRE_TIMER";
	
	
	/**
	 * get the next enquire link timer counter index for current transaction
	 */
	private String nextEnquireTimerCounter() {
		String method = "nextEnquireTimerCounter";
		entering(method);
		String sync=null;
		try {
			// The returned value becomes the timer's tag. It is null when the MBean cannot be
			// reached.
			sync = WAPPushSmppEnquireLinkMBean.getInstance().incrementEnuireTimerCount();
		} catch (Exception e) {
			e.printStackTrace();
			error(method, " problem getting the MBean :"+e.toString());
		}
		exiting(method);
		return sync;
	}

	
	/**
	 * Starts the enquire link timer
	 */
	public void enquireStart(String sync) { 
		String method = "enquireStart";
		entering(method);
		startEnquireTimer(sync);
		exiting(method);
	}

	
	/**
	 * Start the timer for sending enquire link messages to SMSC<br> 
	 * creates the timer with a String of the MDSENQUIRETIMER + current transaction index
	 */
	private void startEnquireTimer(String sync) {
		String method = "startEnquireTimer";
		entering(method);
		int minutes = getEnquireLinkInterval();

		logger.trace(3, method, " Creating a new timer for Enquire_link with minutes=" + minutes);
		TimerService ts1 = getSessionContext().getTimerService();
		// This is int arithmetic, so the interval must stay at or below 35791 minutes. 35791 *
		// 60000 = 2147460000, which still fits in an int.
		int millis = minutes * 60 * 1000;
		// The timer info has the form "MDS_WAPPUSH_ENQUIRE_TIMER:<count>". It first fires one
		// interval from now and then repeats every interval.
		ts1.createTimer(getTime(millis), millis, MDSENQUIRETIMER + ":" + sync);
		
		exiting(method);
	}

	/**
	 * returns a Date() offset by the milliseconds value passed in
	 * @param millis milliseconds
	 * @return Date
	 */
	private Date getTime(int millis) {
		Date date = new Date();
		long time = date.getTime();
		time = time + millis;
		date.setTime(time);
		return date;
	}

	/**
	 * checks to see if the passed timer info belongs to the current transaction
	 * @param sync the timer info
	 * @return true if it is the same sync number otherwise false
	 */
	private boolean checkEnquireTimerCounter(String sync) {
		String method = "checkEnquireTimerCounter";
		entering(method);
		boolean insync=false;
		// This strips the prefix plus the ':' separator. For example,
		// "MDS_WAPPUSH_ENQUIRE_TIMER:3" gives "3", which is then compared with the MBean's current
		// count.
		sync = sync.substring(MDSENQUIRETIMER.length()+1);
		try {
			String synCount = WAPPushSmppEnquireLinkMBean.getInstance().getEnquireTimerCount();
			// If the MBean cannot be read, or returns a null count, this returns false. The timer
			// then cancels itself.
			insync = synCount.equals(sync);
		} catch (Exception e) {
			e.printStackTrace();
			error(method, " problem getting the MBean :"+e.toString());
		}
        exiting(method);
		return insync;
	}
	
	
	/**
	 * Function to send Enquire Link record to SMSC via SMPP connection
	 * @throws ResourceException 
	 */
	private void sendEnquireLink() throws ResourceException{
		String method = "sendEnquireLink";
		entering(method);


		SMPPConnectionSpec spec;

		Set<SMPPConnectionSpec> keys = SMPPConnectionHelper.getCacheKeys();
		
		// Can have no connections to an SMSC with Mobile Terminating supprot
		if(keys.isEmpty())
			// Just return, since there is nothing to do.
			return;
		
		
		for(Iterator iterator = keys.iterator(); iterator.hasNext();){
			spec = (SMPPConnectionSpec) iterator.next();


			int sequenceNum = 0;
			
			synchronized(lock)
			{
				try {
					sequenceNum = getWAPPushDataAccessHome().getNewAssignmentID();
				} catch (Exception e) {
					e.printStackTrace();
					logger.trace(3, method, "WAPPushDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
					// We need to callthemodulo operation here.
					this.sequenceNum = (this.sequenceNum + 1) % Integer.MAX_VALUE;
					this.sequenceNum = (this.sequenceNum == 0) ? 1 : this.sequenceNum;
					sequenceNum = this.sequenceNum;
				}
			}

			SMPPEnquireLink record = new SMPPEnquireLink();
			
			SMPPHeader header = record.getHeader();
			header.setSequenceNumber(sequenceNum);
			logger.trace(3, method, "Enquire Sequence Number for the current session =" + sequenceNum);
			record.setHeader(header);
			
			SMPPInteraction ix = SMPPConnectionHelper.getInteractionFromCache(spec);
			logger.trace(3, method, "The Current Session Interaction was =[" + ix + "]");		
			try {
				SMPPInteractionSpec ispec = new SMPPInteractionSpec();
				ispec.setSyncSMS(spec.isSyncSMS());
				// Sync specs go through the execute overload that takes the interaction spec.
				if(ispec.getSyncSMS())
					ix.execute(ispec, record);
				else
					ix.execute(record);
			} catch (ResourceException re) {
				re.printStackTrace();
				logger.trace(3, method, "Failed to send EquireLink on ="+ spec );
			}
		}
	}

	/**
	 * Public function to send enquire link message to a specific SMSC based on the passed in info object
	 * @param info NetworkConfigInfo object containing information on the required SMSC connection
	 * @throws ConnectorException
	 */
	public void sendEnquireLink(NetworkConfigInfo info) throws ConnectorException{

		String method = "sendEnquireLink (NetworkConfigInfo)";
		entering(method);

		SMPPConnectionSpec spec;

		spec = createConnectionSpec(info);

		// When no cached connection matches info, nothing is sent and no exception is thrown.
		if (isConnectionInCache(spec))
		{
			SMPPEnquireLink record = new SMPPEnquireLink();

			SMPPHeader header = record.getHeader();
			int sequenceNum = 0;
			synchronized(lock){	
				try {
					sequenceNum = getWAPPushDataAccessHome().getNewAssignmentID();
				} catch (Exception e) {
					e.printStackTrace();
					logger.trace(3, method, "SmsDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
					// We need to callthemodulo operation here.
					this.sequenceNum = (this.sequenceNum + 1) % Integer.MAX_VALUE;
					this.sequenceNum = (this.sequenceNum == 0) ? 1 : this.sequenceNum;
					sequenceNum = this.sequenceNum;
				}
			}
			header.setSequenceNumber(sequenceNum);
			logger.trace(3, method, "Enquire Sequence Number for the current session =" + sequenceNum);
			record.setHeader(header);

			SMPPInteraction ix = SMPPConnectionHelper.getInteractionFromCache(spec);
			logger.trace(3, method, "The Current Session Interaction was =[" + ix + "]");		
			try {
				ix.execute(record);
			} catch (ResourceException re) {
				re.printStackTrace();
				// This is most likely an issue with the connection.
				throw new ConnectorException("Unable to send enquire link  to the following backend:" 
						+ info.toString());

			}
		}
	}
	
	protected int getNextSequenceNumber(){
		String method = "getNextSequenceNumber";
		entering(method);

		synchronized(lock){
			try {
				sequenceNum = getWAPPushDataAccessHome().getNewAssignmentID();
			} catch (Exception e) {
				logger.trace(3, method, "WAPPushDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
				// With the instance field as the base, the fallback counts on from the last number
				// this bean handed out and wraps before Integer.MAX_VALUE, skipping 0. For
				// example, 41 becomes 42, and Integer.MAX_VALUE - 1 becomes 0 and then 1.
				sequenceNum = (sequenceNum + 1) % Integer.MAX_VALUE;
				sequenceNum = (sequenceNum == 0) ? 1 : sequenceNum;
			}
		}

		logger.trace(3, method, "getNextSequenceNumber was called. Returning seqNum=[" + sequenceNum + "]");

		return sequenceNum;
	}

	/**
	 * This method will stop the enquire link timer if it is there for the
	 * current transaction
	 */
	public void stopEnquire() {
		String method = "stopEnquire";
		entering(method);
		logger.trace(3, method, " **** stopEnquire running ****");
		stopTimer();
		exiting(method);
	}

	/**
	 * Stops the current running enquire link timer if it exists
	 */
	private void stopTimer(){
		String method = "MDSENQUIRETIMER stopTimer";
		entering(method);
		Timer timer;
		TimerService ts = getSessionContext().getTimerService();
		Collection timers = ts.getTimers();
		Iterator iTimers = timers.iterator();
		while (iTimers.hasNext()) {
			timer = (Timer) iTimers.next();
			// Timer info is cast to String before the instanceof test. Entries that do pass are
			// still skipped if they are not Strings.
			Serializable info = (String)timer.getInfo();
			logger.trace(3, method, " Found Timer for " + info);
			String infoString = null;
			if(info instanceof String){
				infoString = (String)info;
			}
			else{
				continue;
			}
			// Only the first timer whose info contains the prefix is cancelled. Any others are
			// cancelled by ejbTimeout when their count no longer matches.
			if (infoString.indexOf(MDSENQUIRETIMER) > -1) {
				logger.trace(3, method, " MDSENQUIRETIMER Will cancel running Timer with time remaining:"
						+ timer.getTimeRemaining());
				timer.cancel();
				break;
			}
		}
        exiting(method);
	}

	/**
	 * Check the MBean to see if the enquire link timer is
	 * enabled
	 * @return true if enabled and false if not
	 */
	private boolean isEnquireLinkEnabled() {
		String method = "isEnquireLinkEnabled";
		entering(method);
		boolean enquireLinkEnabled = false;
		try {
			enquireLinkEnabled = WAPPushSmppEnquireLinkMBean.getInstance().getEnquireLinkEnabled();
		} catch (Exception e) {
			error(method, " problem getting the MBean :"+e.toString());
		}
        exiting(method);
		return enquireLinkEnabled;
	}
	
	/**
	 * TimedObject call back to indicate that our timer has expired and an enquire link needs to be sent
	 */
	public void ejbTimeout(Timer theTimer) {
		String method = "ejbTimeout";
		entering(method);

		String info = (String) theTimer.getInfo();
		// Every start bumps the MBean counter and tags the new timer with it. A timer carrying an
		// older count is stale and removes itself here.
		if (!checkEnquireTimerCounter(info)) {
			logger.trace(3, method, " canceling this timer - Wrong sync number -- " + info);
			theTimer.cancel();
			return;
		}

		if (isEnquireLinkEnabled()) {
			try {
				sendEnquireLink();
			} catch (ResourceException e) {
				e.printStackTrace();
			}
		} else {
			// A cancelled timer is not recreated here. Enquire links only resume when serverStart
			// or clusterStart runs again.
			trace(method, " canceling this timer EnquireLink is not enabled -- " + info);
			theTimer.cancel();
		}
        exiting(method);
	}

	/**
	 * Return enquire link interval from the MBean, 10 if it cannot be read
	 * @return value of EnquireLink interval in minutes
	 */
	private int getEnquireLinkInterval() {
		String method = "getEnquireLinkInterval";
		entering(method);
		// 10 minutes is the value used when the MBean cannot be read.
		int enquireLinkInterval = 10;
		try {
			enquireLinkInterval = WAPPushSmppEnquireLinkMBean.getInstance().getEnquireLinkInterval();
		} catch (Exception e) {
			e.printStackTrace();
			error(method, " problem getting the MBean :"+e.toString());
		}
        exiting(method);
		return enquireLinkInterval;
	}
	/*================ End Enquire Timer utilities =================*/

	private SMPPConnectionSpec createConnectionSpec(NetworkConfigInfo info){
		SMPPConnectionSpec spec = new SMPPConnectionSpec(
				info.getRemoteHost(),
				info.getRemotePort(),
				info.getRemoteID(),
				info.getRemotePassword(),
				info.getConfirmDelivery(),
				info.getBindType(),
				info.getSyncSMS(),
				info.getStatusLessSMS());
		// getRemoteType() must not be null, because trim() is called on it.
		spec.setSystemType(info.getRemoteType().trim());
		return spec;
	}

	static final long serialVersionUID = 3206093459760846163L;

}
