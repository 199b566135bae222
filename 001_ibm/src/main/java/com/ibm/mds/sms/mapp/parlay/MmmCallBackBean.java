/*
 * Handles Parlay multimedia messaging callbacks for SMS sends. Each send result becomes a usage
 * record, a status update through the SmsDataAccess local bean, and a release of the messaging
 * session and its callback. Senders register data before the callbacks arrive: setConfirmDelivery
 * by session ID, and addTargetToTransactionInfo and addChargingInfo by session ID plus target
 * address, all into static maps shared by every instance. sendMessageRes, sendMessageErr and
 * messageStatusReport read those entries, polling with growing sleeps while they are absent, and
 * then remove them. reportNotification passes newly arrived messages to the same data access bean.
 */
package com.ibm.mds.sms.mapp.parlay;

import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.sms.comm.ConfirmDeliveryInfo;
import com.ibm.mds.sms.mapp.SmsDataAccessLocalHome;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.wast.parlay.ParlayCallbackManager;
import com.ibm.wast.parlay.api.InvalidUnionAccessException;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging;
import com.ibm.wast.parlay.api.mmm.IpMultiMediaMessaging;
import com.ibm.wast.parlay.api.mmm.TpMailboxIdentifier;
import com.ibm.wast.parlay.api.mmm.TpMessageHeaderField;
import com.ibm.wast.parlay.api.mmm.TpMessagingError;
import com.ibm.wast.parlay.api.mmm.TpMessagingEventInfo;
import com.ibm.wast.parlay.api.mmm.TpMessagingEventName;
import com.ibm.wast.parlay.api.mmm.TpMultiMediaMessagingIdentifier;
import com.ibm.wast.parlay.api.mmm.TpNewMessageArrivedInfo;
import com.ibm.wast.parlay.api.mmm.TpQueryStatusReport;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean implementation class for Enterprise Bean: MmmCallBack
 */
public class MmmCallBackBean
    extends UtilityObject
    implements SessionBean{

	private static final long serialVersionUID = 5052458967962957291L;

	/**
	 * Static, so every bean instance in this class loader shares one table. Writes and lookups
	 * lock the map. Entries are keyed by session ID as an Integer.
	 * setConfirmDelivery adds them, and the send result callbacks remove them.
	 */
	private static HashMap confirmDeliveryTable = new HashMap();
    
	//HashMaps to record target address, transaction id, schema correspondence.
	private static HashMap targetToTransactionIDTable = new HashMap();
	/**
	 * Scheme of each target URI (for example "tel"), keyed like targetToTransactionIDTable by
	 * session ID, an underscore and the target's raw scheme-specific part; messageStatusReport
	 * rebuilds the full address from it.
	 */
	private static HashMap targetToSchemaTable = new HashMap();
	/**
	 * Requester ID per target under the same key form; messageStatusReport copies it into the
	 * usage record as REQUESTER. Entries are removed together with the other two target maps.
	 */
	private static HashMap targetToRequesterIDTable = new HashMap();
	//parameters for retrieving information from maps
	private static int RETRIES = 200;
	

	/**
	 * Charging data per target, keyed as session ID, underscore, target, then the text "charging"
	 * (session 5 and target 123 give "5_123charging"). The same table also holds one fixed key for
	 * a charging code that applies across sessions.
	 */
	private static HashMap addChargingInfoTable = new HashMap();
    
	/**
	 * Per-instance cache of the local host name, filled lazily by getHostname and used only for
	 * fault alarms.
	 */
	private String hostname = null; 

    
    
    private SessionContext mySessionCtx; 
  /**
   * Get the SessionContext for this bean.
   * @return javax.ejb.SessionContext
   */
  public javax.ejb.SessionContext getSessionContext() {
    return mySessionCtx;
  }
  /**
   * Set the SessionContext for this bean.
   * @param ctx javax.ejb.SessionContext
   */
  public void setSessionContext(javax.ejb.SessionContext ctx) {
    mySessionCtx = ctx;
  }
  /**
   * ejbCreate method.
   * @exception javax.ejb.CreateException The exception description.
   */
  public void ejbCreate() throws javax.ejb.CreateException {
  }
  /**
   * ejbActivate method.
   */
  public void ejbActivate() {
  }
  /**
   * ejbPassivate method.
   */
  public void ejbPassivate() {
  }
  /**
   * ejbRemove method.
   */
  public void ejbRemove() {
  }
  /**
   * --Implementing the request for sendMessageRes callback----------------------------------
   * @param sessionID int
   * @param assignmentID int
   * @see com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging#sendMessageRes
   */
  public void sendMessageRes(int sessionID, int assignmentID){
	  // Sends of a confirm-delivery session use this callback. The confirm-delivery entry decides
	  // whether acceptance by the network is the final status or whether a later per-target report
	  // is expected.
	  final String method = "sendMessageRes";
	  
	  entering(method);
	  String errmsg = "";
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  // Blocks, by polling, until setConfirmDelivery has stored an entry for this session or about
	  // 98.6 seconds have passed. A null result therefore means the entry never appeared or the
	  // wait was interrupted.
	  ConfirmDeliveryInfo confirmDelInfo  = getConfirmDelivery(sessionID);
	  if (null==confirmDelInfo) {
		  errmsg = "not able to retrieve the confirm delivery info for this callback : "+sessionID;
		  error(method, errmsg);
	  }
	  else {
	  	  boolean confirmDel = confirmDelInfo.getConfirmDelivery();
		  trace(method, "session id = "+sessionID+" assignment id = "+assignmentID
				  +" confirm mode = "+confirmDel + " this.hashCode: "+this.hashCode());  
		  
		  // When no delivery confirmation was requested, this callback is the end of the send: it
		  // logs usage and marks the session "DeliveredToNetwork", which writeFinalData maps to
		  // status 3 before releasing the session. When confirmation was requested, nothing is
		  // written here; messageStatusReport is the callback in this class that writes a
		  // per-target final status.
		  if (!confirmDel){

			  HashMap map = new HashMap();
			  map.put("SESSION_ID", "" + sessionID);
			  map.put("ASSIGNMENT_ID", "" + assignmentID);
			  
			  // writing usage data
			  writeUsageRecordForCallback("PX21_SMS_Parlay", "sendSms", Integer.toString(sessionID), "DeliveredToNetwork", map);
			  
			  writeFinalData(sessionID, assignmentID, "DeliveredToNetwork", confirmDelInfo.getTxID());
		  }
		  else{
			trace(method,
					"After retry also no confirm delivery info value is available");						
		  }		  
	  }//else
	  // The entry is removed only when it was found. After a failed lookup there is nothing to
	  // remove, and the session is neither updated nor released here.
	  if (confirmDelInfo != null) {
		  removeConfirmDeliveryEntry(sessionID);
	  }		  
	  exiting(method);
  }
  
  
  /**
   * --Implementing the request for sendMessageErr callback-----------------------------------------------------
   * @param sessionID int
   * @param assignmentID int
   * @param error com.ibm.wast.parlay.api.mmm.TpMessagingError
   * @param errorDetails java.lang.String
   * @see com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging#sendMessageErr
   */
  public void sendMessageErr(int sessionID, int assignmentID, TpMessagingError error, java.lang.String errorDetails){
	  final String method = "sendMessageErr";
	  
	  entering(method);
		trace(method,
					"Class: " + this.getClass().getName() + "'s " + method +" method");

		// The usage record is written first and does not depend on the confirm-delivery lookup.
		// That lookup below can poll for up to about 98.6 seconds.
		HashMap map = new HashMap();
		map.put("SESSION_ID", "" + sessionID);
		map.put("ASSIGNMENT_ID", "" + assignmentID);
		if (error != null) map.put("ERROR_TYPE", error.getTypeName());
		if (errorDetails != null) map.put("FAILURE_DETAIL", errorDetails);
		writeUsageRecordForCallback("PX21_SMS_Parlay", "sendSms", Integer.toString(sessionID), "DeliveryImpossible", map);
		
	  // The transaction ID is only available from the confirm-delivery entry. Without one, null is
	  // passed on, and it reaches only the fault alarm raised when closing the session fails.
	  ConfirmDeliveryInfo confirmDelInfo = getConfirmDelivery(sessionID);
	  writeFinalData(sessionID, assignmentID, "DeliveryImpossible", confirmDelInfo != null ? confirmDelInfo.getTxID() : null);
	  // HashMap.remove on a missing key does nothing, so the entry is removed without checking
	  // whether the lookup found it.
	  removeConfirmDeliveryEntry(sessionID);

	  exiting(method);

  }
  
  /**
   * --Implementing the request for cancelMessageRes callback----------------------------------
   * @param sessionID int
   * @param assignmentID int
   * @see com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging#cancelMessageRes
   */
  public void cancelMessageRes(int sessionID, int assignmentID){
	  final String method = "cancelMessageRes";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  exiting(method);
  }
  
  /**
   * --Implementing the request for cancelMessageErr callback-----------------------------------------------------
   * @param sessionID int
   * @param assignmentID int
   * @param error com.ibm.wast.parlay.api.mmm.TpMessagingError
   * @param errorDetails java.lang.String
   * @see com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging#cancelMessageErr
   */
  public void cancelMessageErr(int sessionID, int assignmentID, TpMessagingError error, java.lang.String errorDetails){
	  final String method = "cancelMessageErr";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  exiting(method);
  }
  
  /**
   * --Implementing the request for queryStatusRes callback----------------------------------
   * @param sessionID int
   * @param assignmentID int
   * @param result com.ibm.wast.parlay.api.mmm.TpQueryStatusReport[]
   * @see com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging#queryStatusRes
   */
  public void queryStatusRes(int sessionID, int assignmentID, TpQueryStatusReport[] result){
	  final String method = "queryStatusRes";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  exiting(method);
  }
  
  /**
   * --Implementing the request for queryStatusErr callback-----------------------------------------------------
   * @param sessionID int
   * @param assignmentID int
   * @param error com.ibm.wast.parlay.api.mmm.TpMessagingError
   * @param errorDetails java.lang.String
   * @see com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging#queryStatusErr
   */
  public void queryStatusErr(int sessionID, int assignmentID, TpMessagingError error, java.lang.String errorDetails){
	  final String method = "queryStatusErr";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  exiting(method);
  }
  
  /**
   * --Implementing the request for messageStatusReport callback-----------------------------------------------------
   * @param sessionID int
   * @param assignmentID int
   * @param destinationAddress com.ibm.wast.parlay.api.TpAddress
   * @param deliveryReportType int
   * @param deliveryReportInfo java.lang.String
   * @see com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging#messageStatusReport
   */
  public void messageStatusReport(int sessionID, int assignmentID, TpAddress destinationAddress, int deliveryReportType, java.lang.String deliveryReportInfo){
	  // Handles a per-target delivery report: it collects transaction, scheme, requester and
	  // charging data registered for this session and target, writes a usage record, updates the
	  // target's status, and removes the per-target entries it consumed.
	  final String method = "messageStatusReport";
	  String txID = "";	  
	  entering(method);
		
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	trace(method, "sessionID["+sessionID+"] assignmentID["+assignmentID+"] destinationaddress["+destinationAddress+"] deliveryReportType["+deliveryReportType+"] deliveryReportInfo["+deliveryReportInfo+"]");
	// Usage data creation
	HashMap map = new HashMap();
	// The address string reported here must equal the raw scheme-specific part stored by
	// addTargetToTransactionInfo and addChargingInfo, because every lookup below builds its key
	// from it.
	map.put("TARGET", destinationAddress.getAddrString());
	map.put("DELIVERY_STATUS", (deliveryReportType == 1 || deliveryReportType == 2) ? "DeliveredToTerminal" : "DeliveryImpossible");
	map.put("SESSION_ID", "" + sessionID);
	map.put("ASSIGNMENT_ID", "" + assignmentID);
	
	try{
		// look up the transaction ID, waiting while it is not registered yet
		for (int x=0; x< RETRIES; x++){
			txID = getTargetToTransactionInfo(sessionID, destinationAddress.getAddrString());
			if ((txID != null) && !txID.equals("")){
				break;
			}
			// Logs only every tenth failed attempt from the tenth on (x = 10, 20, ..., 190), so a
			// long wait leaves at most 19 error lines.
			if ((x > 1) && (0 == x%10)){
				error(method, " tansactionID lookup failed --- retries="+x);
			}
			// Backoff: attempts 0 and 1 sleep 100 ms, attempt 2 sleeps 200 ms, attempt 3 sleeps
			// 300 ms, attempt 4 sleeps 400 ms, and every later attempt sleeps 500 ms. An empty
			// stored ID counts as missing and is retried like null.
			int multiple = x;
			if (multiple < 1){
				multiple = 1;
			}
			if (multiple > 5){
				multiple = 5;
			}
			Thread.sleep(100*multiple);
		}
	}catch (Exception e){
		// An interrupted sleep ends the wait early. txID then keeps the value from the last
		// lookup.
		error(method, " a problem when trying to get txID");
	}
	
	// Processing continues with a null txID. The usage record, the status update and the release
	// all still happen, with null passed as the transaction ID.
	if (txID == null){
		error(method, " not able to retrieve the transactionID for this callback : "+assignmentID);
	}

	
	// Rebuilds the full target URI from the stored scheme and the reported address. Session 5 and
	// address "123" registered from "tel:123" give the key "5_123", scheme "tel" and targetAddress
	// "tel:123". If no scheme is stored, string concatenation puts the text "null" before the
	// colon.
	String targetAddress = getTargetToSchema(sessionID, destinationAddress.getAddrString())+":"+destinationAddress.getAddrString();
	String requesterID = getTargetToRequesterID(sessionID, destinationAddress.getAddrString());
	
	// getting the REQUESTER id to usage data for later processing
	map.put("REQUESTER", requesterID);
	
	
	// Must follow the scheme and requester lookups, because this removes the entries from all
	// three target maps at once.
	removeTargetToTransactionInfo(sessionID, destinationAddress.getAddrString());
	
	// Charging data is optional. Each field is copied into the usage record only when present:
	// currency and code must also be non-empty, while the amount needs only to be non-null.
	ChargingInformation charging = getChargingInfo(sessionID, destinationAddress.getAddrString());
	if (charging != null){
		if (charging.equals("") != true){
			map.put("CHARGE_DESCRIPTION", charging.getDescription());
			if ((charging.getCurrency() != null) && (charging.getCurrency().equals("") != true)){
				map.put("CHARGE_CURRENCY", charging.getCurrency());			
			}
			else{
				trace(method, "Currency value is not specified");				
			}

			if ((charging.getAmount() == null)){
				trace(method, "Amount value is not specified");				
			}
			else{
				map.put("CHARGE_AMOUNT", charging.getAmount().toString());				
			}
			if ((charging.getCode() != null) && (charging.getCode().equals("") != true)){
				map.put("CHARGE_CODE", charging.getCode());
			}
			else{
				trace(method, "Code value is not specified");				
			}
		} else {
			trace(method, "No charging info available");			
		}
	} else {
		trace(method, "No charging info available");
	}

	// if a charging code is set then use that as it has come in as part of the request
	String chargingCode;
	// The code is stored under one fixed key, not per session, and removeChargingInfo does not
	// remove it. Once addChargingInfo has been given a non-blank code, that latest code replaces
	// CHARGE_CODE in every later report.
	synchronized(addChargingInfoTable) {
		chargingCode = (String)addChargingInfoTable.get("service.config.ChargingCode");
	}
	if (chargingCode != null){
		map.put("CHARGE_CODE", chargingCode);		
	}
	
	// Read before this removal, so the charging data for this target is used exactly once.
	removeChargingInfo(sessionID, destinationAddress.getAddrString());
	
	// The usage record is written before the status update and session release. A failure to
	// create the data access bean in writeFinalData therefore does not lose the record.
	writeUsageRecord("PX21_SMS_Parlay", "sendSms", 0, txID, map);
	// Only report types 1 and 2 are written as delivered. Any other value is written as
	// "DeliveryImpossible", matching the status in the usage record above.
	if ( deliveryReportType == 1 ||deliveryReportType == 2 ){  
		writeFinalData(sessionID, assignmentID, targetAddress, "DeliveredToTerminal",txID);
	}
	else {
		writeFinalData(sessionID, assignmentID, targetAddress, "DeliveryImpossible",txID);
	}

	  exiting(method);
  }
  
  /**
   * --Implementing the request for messageReceived callback-----------------------------------------------------
   * @param sessionID int
   * @param message byte[]
   * @param headers com.ibm.wast.parlay.api.mmm.TpMessageHeaderField[]
   * @see com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging#messageReceived
   */
  public void messageReceived(int sessionID, byte[] message, TpMessageHeaderField[] headers){
	  final String method = "messageReceived";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  exiting(method);
  }
  
  public void mailboxTerminated(TpMailboxIdentifier mailboxIdentifier){
	  final String method = "mailboxTerminated";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  exiting(method);
  }
  
  
  /**
   * Handles the notification of newly arrived messages and always returns null. Only
   * new-message-arrived events are stored; other event kinds are only traced.
   */
  public IpAppMultiMediaMessaging reportNotification(int assignmentID, TpMessagingEventInfo[] eventInfo){
	  final String method = "reportNotification";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method"+"  --- assignment id: "+assignmentID);
	  
	  if (eventInfo != null){
		  TpNewMessageArrivedInfo newMessageInfo;
		  String message;
		  String sender;
		  String destination;
		  for (int i=0;i<eventInfo.length;i++){
			  trace(method,
						"eventInfo["+i+"]: "+eventInfo[i].toString());
			  
			  try {
				  // Reading the wrong union member throws InvalidUnionAccessException. It is
				  // caught inside the loop, so one bad event is logged and the remaining events
				  // are still processed.
				  if (eventInfo[i].getDiscriminator() == TpMessagingEventName.P_EVENT_MSG_NEW_MESSAGE_ARRIVED){
					  newMessageInfo = eventInfo[i].getEventNewMessageArrived();
					  // new String(byte[]) decodes the message with the platform's default
					  // charset.
					  message = new String(newMessageInfo.getMessage());
					  sender = null;
					  destination = null;
					  // The sender stays null when the event carries no source address, and it is
					  // passed on as null.
					  if (null != newMessageInfo.getSourceAddress()) 
						  sender = newMessageInfo.getSourceAddress().getAddrString();
			
					  addReceivedMessage(message, assignmentID, sender);
				  }
			} catch (InvalidUnionAccessException e) {
				error(method, "TpMessagingEventInfo getDiscriminator() failed with InvalidUnionAccessException");
				throwing(method, e);
			}
		  }
	  }

	  exiting(method);
	  return null;	
  }
  
  public void notificationsInterrupted(){
	  final String method = "notificationsInterrupted";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  exiting(method);
  }
  
  public void notificationsResumed(){
	  final String method = "notificationsResumed";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  exiting(method);
  }
  
  /**
   * --Implementing the request for multiMediaMessagingTerminated callback-----------------------------------------------------
   * @param multimediaMessagingIdentifier com.ibm.wast.parlay.api.mmm.TpMultiMediaMessagingIdentifier
   * @see com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging#multiMediaMessagingTerminated
   */
  public void multiMediaMessagingTerminated(TpMultiMediaMessagingIdentifier multimediaMessagingIdentifier){
	  // Ends a messaging session on the platform's request. The data access bean terminates the
	  // session and returns a transaction ID, which is used for the fault alarm if closing the
	  // session fails.
	  final String method = "multiMediaMessagingTerminated";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");
	  int sessionid = multimediaMessagingIdentifier.getSessionID();
	  String transid = "0000";
	  // If the data access bean cannot be created, the error is logged and the session is neither
	  // closed nor disconnected from its callback.
	  try {
		  	transid = getSmsDataAccessHome().create().terminateSession(Integer.toString(sessionid), 1);
		  	IpMultiMediaMessaging mmRef = multimediaMessagingIdentifier.getMultiMediaMessaging();
			disconnectCallbackAndRelease(mmRef, sessionid, transid);
	  }catch (CreateException e){
		  error(method, "CreateException when calling terminateSession with sessionid: " + sessionid);
	  }

	  exiting(method);
  }//callback
  
  
  /**
   * --Implementing the request for terminateMultipleMailboxes callback---------------------------------------------------------
   * @param mailboxSet com.ibm.wast.parlay.api.mmm.TpMailboxIdentifier[]
   * @see com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging#terminateMultipleMailboxes
   */
  public void terminateMultipleMailboxes(TpMailboxIdentifier[] mailboxSet){
	  final String method = "terminateMultipleMailboxes";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  exiting(method);
  }
  
  /**
   * --Implementing the request for terminateMultipleMultiMediaMessagingSessions callback-----------------------------------------
   * @param multiMediaMessagingSet com.ibm.wast.parlay.api.mmm.TpMultiMediaMessagingIdentifier[]
   * @see com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging#terminateMultipleMultiMediaMessagingSessions
   */
  public void terminateMultipleMultiMediaMessagingSessions(TpMultiMediaMessagingIdentifier[] multiMediaMessagingSet){
	  final String method = "terminateMultipleMultiMediaMessagingSessions";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");
	  
	  // Handles each identifier the same way as a single termination, in array order. A null or
	  // empty set does nothing.
	  if ((multiMediaMessagingSet != null) && (multiMediaMessagingSet.length>0)){
		  for (int x = 0; x < multiMediaMessagingSet.length; x++){
			  multiMediaMessagingTerminated(multiMediaMessagingSet[x]);
		  }
	  }

	  exiting(method);
  }
  
  /**
   * --Data update ------------------------------------------------------------
   */
  private void writeFinalData(int sessionID, int assignmentID, String address, String deliveredStatus, String txID){
	  // Final step for one target of a confirm-delivery send. "DeliveredToTerminal" is written as
	  // status value 0 and anything else as 1, both through updateStatusNdoNotify with the target
	  // address. The stored session object is then fetched and removed with the status-check flag
	  // set to true.
	  final String method = "writeFinalData - with destination address parameter";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  trace(method,
				"sessionID: "+sessionID+" assignmentID: "+assignmentID+" address: "+address+" deliveredStatus: "+deliveredStatus);
	  
	  // The status update and the session release each catch their own CreateException, so a
	  // failed status update still lets the session be released.
	  try{
		  if ("DeliveredToTerminal".equals(deliveredStatus)){
			  getSmsDataAccessHome().create().updateStatusNdoNotify("DEFAULT", Integer.toString(sessionID), assignmentID, address, 0, 2);
		  }
		  else{
			  getSmsDataAccessHome().create().updateStatusNdoNotify("DEFAULT", Integer.toString(sessionID), assignmentID, address, 1, 2);
		  }
	  } catch (CreateException e){
		  error(method,"CreateException when calling updateStatusNdoNotify with sessionID: " + sessionID + "assignmentID: " + assignmentID+" destination: "+address);
		  throwing(method, e);
	  }

	  try{
	      //disconnect and close off the callback
	      com.ibm.wast.parlay.api.mmm.IpMultiMediaMessaging mmmRef = (IpMultiMediaMessaging) getSmsDataAccessHome().create().getNremoveSessionObject("DEFAULT", Integer.toString(sessionID), assignmentID, true, 2);
	      // A null result means there is no session object to release for this call, and the close
	      // is skipped.
	      if (mmmRef != null){
	      	trace(method, "mmmRef is returned from getNremoveSessionObject call.");
	      	disconnectCallbackAndRelease(mmmRef, sessionID, txID);
	      }
	  }catch (CreateException e1){
	  	error(method,"CreateException when calling getNremoveSessionObject with sessionID: " + sessionID + "assignmentID: " + assignmentID+" statusCheck: "+true);
	  	throwing(method, e1);
	  }
      

	  exiting(method);
  }
  
  
  private void writeFinalData(int sessionID, int assignmentID, String deliveredStatus, String txID){
	  // Final step for a whole session without a target address. The status is mapped as
	  // "DeliveredToTerminal" to 0, "DeliveredToNetwork" to 3 and anything else to 1, with no
	  // notify variant and a status-check flag of false when the session object is fetched and
	  // removed.
	  final String method = "writeFinalData";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  trace(method,
				"seesionID: "+sessionID +" assignmentID: "+assignmentID+" deliveredStatus: "+deliveredStatus);
	  
	  try{
		  if ("DeliveredToTerminal".equals(deliveredStatus)){
			  getSmsDataAccessHome().create().updateStatus("DEFAULT", Integer.toString(sessionID), assignmentID, 0);
		  }
		  else if ("DeliveredToNetwork".equals(deliveredStatus)) {
			  getSmsDataAccessHome().create().updateStatus("DEFAULT", Integer.toString(sessionID), assignmentID, 3);
			  
		  }
		  else{
			  getSmsDataAccessHome().create().updateStatus("DEFAULT", Integer.toString(sessionID), assignmentID, 1);
		  }
	  } catch (CreateException e){
		  error(method,"CreateException when calling updateStatus with assignmentID: " + assignmentID);
		  throwing(method, e);
	  }
	  try{
	      //disconnect and close off the callback
	      com.ibm.wast.parlay.api.mmm.IpMultiMediaMessaging mmmRef = (IpMultiMediaMessaging) getSmsDataAccessHome().create().getNremoveSessionObject("DEFAULT", Integer.toString(sessionID), assignmentID, false, 2);    
	      // No null check is needed here, because disconnectCallbackAndRelease checks the
	      // reference itself.
	      disconnectCallbackAndRelease(mmmRef, sessionID, txID);
	  }catch (CreateException e1){
	  	error(method,"CreateException when calling getNremoveSessionObject with assignmentID: " + assignmentID+" statusCheck: "+false);
	  	throwing(method, e1);
	  }

	  exiting(method);
  }
  
  private void addReceivedMessage(java.lang.String message, int assignmentId, java.lang.String senderId){
	  final String method = "addReceivedMessage";
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");
	  entering(method);
	  
	  try{
		  // Stores the received text and sender under the fixed "DEFAULT" key, with the
		  // notification's assignment ID. A CreateException is logged and the message is not
		  // stored.
		  getSmsDataAccessHome().create().createReceiveNdoNotify(message, "DEFAULT", assignmentId, senderId);

	  } catch (CreateException e){
		  error(method,"CreateException when calling getNremoveSessionObject with assignmentID: " + assignmentId+" sender: "+senderId);
		  throwing(method, e);
	  }
	    
	  exiting(method);
  }
  
  /**
   * getSmsDataAccessHome ----------------------------------------------
   * 
   */
  private com.ibm.mds.sms.mapp.SmsDataAccessLocalHome getSmsDataAccessHome() {
	  final String method = "getSmsDataAccessHome";
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");
	  entering(method);
	  
	  exiting(method);
	  // Looks up the local home on each call, with no caching in this class. Every data access
	  // step creates a fresh local bean from it.
	  return (com.ibm.mds.sms.mapp.SmsDataAccessLocalHome) RuntimeFactory.getEJBHomeByReference("ejb/"+"SmsDataAccess",com.ibm.mds.sms.mapp.SmsDataAccessLocalHome.class);
  }
  
  //================== getter, setter for information ================
  
  public void setConfirmDelivery(int sessionID, ConfirmDeliveryInfo confirmDeliveryInfo){
	  final String method = "setConfirmDelivery";
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	  // Replaces any earlier entry for the same session. It should be stored before the send
	  // result arrives; otherwise the callbacks poll until it appears or the retries run out.
	  synchronized(confirmDeliveryTable) {
		  confirmDeliveryTable.put(new Integer(sessionID), confirmDeliveryInfo);
	  }
	  exiting(method);
  }
  
  public ConfirmDeliveryInfo getConfirmDelivery(int sessionID){
	  final String method = "getConfirmDelivery";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");
	  
	try{
		ConfirmDeliveryInfo deliveryInfo = null;
		// Same polling and backoff as in messageStatusReport. If the entry never appears, the loop
		// ends with deliveryInfo still null and that null is returned.
		for (int x=0; x< RETRIES; x++){
			synchronized(confirmDeliveryTable) {
				deliveryInfo = (ConfirmDeliveryInfo)confirmDeliveryTable.get(new Integer(sessionID));
			}
			if (deliveryInfo != null){
				break;
			}
			if ((x > 1) && (0 == x%10)){
				error(method, " confirm delivery lookup failed --- retries="+x);
			}
			int multiple = x;
			if (multiple < 1){
				multiple = 1;
			}
			if (multiple > 5){
				multiple = 5;
			}
			Thread.sleep(100*multiple);
		}
		exiting(method);
		return deliveryInfo;
	}catch (Exception e){
		error(method, " a problem when trying to get confirm delivery info");
	}
	exiting(method);
	return null;
  } 
  
  //remove confirm delivery info off the table
  private void removeConfirmDeliveryEntry(int assignmentID){
	  final String method = "removeConfirmDeliveryEntry";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");
	  
	  // Callers in this class pass the session ID, which matches the key used by
	  // setConfirmDelivery.
	  Integer assignID  = new Integer (assignmentID);
	  synchronized(confirmDeliveryTable) {
		  confirmDeliveryTable.remove(assignID);  
	  }
	  trace(method, "confirm table size: "+confirmDeliveryTable.size());

	  exiting(method);
  } 
  
  
  
  /**
   * Stores the same ChargingInformation object once per target, under a key built from the session
   * ID and the target's raw scheme-specific part. The optional charging code goes under the fixed
   * key only when it is non-blank; with a null target array, neither the charging data nor the
   * code is stored.
   */
  public void addChargingInfo(int sessionID, TargetInformation[] targets, ChargingInformation charging, String chargingCode){
	  final String method = "addChargingInfo";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");
	  
	  if (targets != null){
		  String targetStr;
		  for(int i = 0; i < targets.length; i++) // get all targets
		  {
			  URI target = targets[i].getTarget();
			  targetStr = target.getRawSchemeSpecificPart();
			  String key = sessionID+"_"+targetStr+"charging";
			  trace(method, "key is "+key);
			  synchronized(addChargingInfoTable) {
				  addChargingInfoTable.put(key, charging);
			  }
		  }
		  
		  if ((chargingCode == null) || (chargingCode.trim().length() <= 0) ){
			  // no charging code given
		  } else {
			  synchronized(addChargingInfoTable) {
				  addChargingInfoTable.put("service.config.ChargingCode", chargingCode);
			  }
		  }
		  
	  }//if target parameter

	  exiting(method);
  } 
  
  public ChargingInformation getChargingInfo(int assignmentID, String target){
	  final String method = "getChargingInfo";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");

	String txID = "";
	// The first argument must be the session ID, so that the key matches the one built in
	// addChargingInfo. messageStatusReport passes the session ID. A missing key returns null.
	String key = assignmentID+"_"+target+"charging";
	ChargingInformation charging;
	synchronized(addChargingInfoTable) {
		charging = (ChargingInformation) addChargingInfoTable.get(key);
	}

	exiting(method);
	return charging;
  } 
  
  private void removeChargingInfo(int assignmentID, String target){
	  final String method = "removeTargetToTransactionInfo";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");
	  // Removes only the per-target entry; the shared charging-code key is left in place.
	  String key = assignmentID+"_"+target+"charging";

	  synchronized(addChargingInfoTable) {
		  addChargingInfoTable.remove(key);
	  }
	  trace(method, "removing "+key+" from addChargingInfoTable. Current table size is "+addChargingInfoTable.size()+".");
	  exiting(method);
   }
  
  
  /*
   * PX2.1 data structure to answer the transactionID.
   */
  public void addTargetToTransactionInfo(int sessionID, TargetInformation[] targets, String txID, String requesterID){
	  final String method = "addTargetToTransactionInfo";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");
	  
	  if (targets != null){
			  String targetStr;
			  for(int i = 0; i < targets.length; i++) // get all targets
			  {
				  URI target = targets[i].getTarget();
				  targetStr = target.getRawSchemeSpecificPart();
				  String key = sessionID+"_"+targetStr;
				  trace(method, "key is "+key+" txID = "+txID);
				  // Each of the three maps is written under its own lock, so a reader can briefly
				  // see a key in one map before the others.
				  synchronized(targetToTransactionIDTable) {
					  targetToTransactionIDTable.put(key, txID);
				  }
				  synchronized(targetToSchemaTable) {
					  targetToSchemaTable.put(key, target.getScheme());
				  }
				  synchronized(targetToRequesterIDTable) {
					  targetToRequesterIDTable.put(key, requesterID);
				  }
			  }//for target
		  }//if target parameter


	  exiting(method);
  } 
  
  public String getTargetToTransactionInfo(int sessionID, String target){
	  final String method = "getTargetToTransactionInfo";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method"+" target:"+target);

	// The initial empty string is always replaced by the map result, so an unknown key returns
	// null. messageStatusReport treats both null and empty as not yet registered.
	String txID = "";
	String key = sessionID+"_"+target;
	synchronized(targetToTransactionIDTable) {
		txID = (String) targetToTransactionIDTable.get(key);
	}

	exiting(method);
	return txID;
  } 
  
  public String getTargetToSchema(int sessionID, String target){
	  final String method = "getTargetToSchema";
	  
	  entering(method);

	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method"+" target:"+target);
	  String schema = "";
	  String key = sessionID+"_"+target;
	  synchronized(targetToSchemaTable) {
		  // Returns null, not the initial empty string, when no scheme was stored for this key.
		  schema = (String) targetToSchemaTable.get(key);
	  }

	  exiting(method);
	  return schema;
	} 
  
  public String getTargetToRequesterID(int sessionID, String target){
	  final String method = "getTargetToRequesterID";
	  
	  entering(method);

	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method" +" target:"+target);
	  String schema = "";
	  // Reads the requester table; the local variable name is reused from getTargetToSchema. An
	  // unknown key returns null.
	  String key = sessionID+"_"+target;
	  synchronized(targetToRequesterIDTable) {
		  schema = (String) targetToRequesterIDTable.get(key);
	  }

	  exiting(method);
	  return schema;
	} 

  private void removeTargetToTransactionInfo(int assignmentID, String target){
	  final String method = "removeTargetToTransactionInfo";
	  
	  entering(method);
	  
	  trace(method,
				"Class: " + this.getClass().getName() + "'s " + method +" method");
	  // Removes one key from all three target maps, so all per-target data for this target in this
	  // session goes at once.
	  String key = assignmentID+"_"+target;

	  synchronized(targetToTransactionIDTable) {
		  targetToTransactionIDTable.remove(key);
	  }
	  synchronized(targetToSchemaTable) {
		  targetToSchemaTable.remove(key);
	  }
	  synchronized(targetToRequesterIDTable) {
		  targetToRequesterIDTable.remove(key);
	  }
	  trace(method, "removing "+key+" from targetToTransactionIDTable. Current table size is "+targetToTransactionIDTable.size()+".");
	  exiting(method);
   }
  
  
  /**
   * Closes the session on the messaging reference and then disconnects the callback from the
   * callback manager. Because the close error is caught, the disconnect still runs after a failed
   * close. A failed close raises a fault alarm carrying the host name and the given transaction
   * ID.
   */
  private void disconnectCallbackAndRelease(IpMultiMediaMessaging mmmRef, int sessionID, String txID){
	  	  final String method = "disconnectCallbackAndRelease";
	  	  
	  	  entering(method);
	  	  
	  	  trace(method,
	  				"Class: " + this.getClass().getName() + "'s " + method +" method");
	  	  trace(method, "session ID : " + sessionID);
	  
		if (mmmRef != null) {
			try{
				mmmRef.close(sessionID);
			}catch (Exception e){
				faultAlarm("SOAM1807", "PX21_SMS_Parlay", getHostname(), txID);
				throwing(method, e);
			}
			ParlayCallbackManager.disconnectCallbackWithID(mmmRef, sessionID);
		} else{
			trace(method, "mmmRef is null.");
		}
		exiting(method);
  } 
  
  private String getHostname(){
	  final String method = "getHostname";
	  entering(method);		  
	  try {
		  // The host name is resolved once per instance. After a lookup failure it is set to
		  // empty, so the next call tries again.
		  if ((hostname == null) || (hostname.trim().length() == 0)){
			  // get hostname
			  InetAddress addr = InetAddress.getLocalHost();
			  hostname = addr.getHostName();	  
		  } 		  		  

	  } catch (UnknownHostException e1){
		  hostname = "";
		  warning(method, "can't find local host name");
	  }
	  exiting(method);
	  return hostname;
  }
 
  /**
   * Writes the usage record through the data access bean. If the bean cannot be created, the
   * CreateException is only passed to throwing and no record is written.
   */
  private void writeUsageRecordForCallback(String service, String operation, String sessionId, String deliveryStatus, HashMap usageInfo){
	  final String method = "writeUsageRecordForCallback";
	  entering(method);		  
	  try {
		  getSmsDataAccessHome().create().writeUsageRecordForCallback(service, operation, sessionId, deliveryStatus, usageInfo);
	  } catch (CreateException e){
		  throwing(method, e);
	  }
	  exiting(method);
  }

} // class MmmCallBackBean
