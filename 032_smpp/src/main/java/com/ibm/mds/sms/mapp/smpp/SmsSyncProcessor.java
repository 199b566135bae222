package com.ibm.mds.sms.mapp.smpp;

import com.ibm.mds.comm.DeviceAlias;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.SyncNetworkMapper;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.WorkUnit;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.sms.comm.RequestInformation;
import com.ibm.mds.sms.comm.SmsAttachment;
import com.ibm.mds.sms.mapp.SmsAttachmentSetup;
import com.ibm.mds.sms.mapp.SmsDataAccessLocalHome;
import com.ibm.mds.sms.mapp.exception.ConnectorException;
import com.ibm.mds.sms.utils.MessageUtils;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;

/**
 * Synchronous network mapper for the SMPP SMS service.
 * Creates the work units for sendSms, sendSmsLogo and sendSmsRingtone,
 * records the send data in the database and dispatches the work units
 * to the SMPP attachment.
 */
public class SmsSyncProcessor extends SyncNetworkMapper
{


	private static final long serialVersionUID = -6941025012259960586L;

    private ServiceException globalServiceException = null;

    static final String CLASS_NAME = SmsSyncProcessor.class.getSimpleName();

    private static TraceLogger logger = TraceLogger.getLogger(SmsSyncProcessor.class);

    private static transient SmsDataAccessLocalHome dataAccess= null;

    private SmsAttachment attachment_ref = null;

    public ServiceException workUnitServiceException = null;

    private static int sequenceNum = 1;

    private static Object lock = new Object();

    private static final int SEQ_MAX = Integer.MAX_VALUE;


    @Override
    public Response process(String service, String operation, TargetInformation[] targets,
					Object[] parameters, MdsContext mdsContext) throws ServiceException,PolicyException {
	final String method = "process - multi-target";
	entering(method);

		logger.trace(3, method, "Class: " + CLASS_NAME + "'s " + method+ " method");
	String aid = null;
	// validate the targets
		// Filter out the invalid traget.
		TargetInformation[] validTargets = getValidTargets(targets);
	// A null result means no target was valid. Then only the failure is recorded, and nothing is
	// dispatched.
	if (validTargets == null) { // all targets were invalid
	    recordFailure(service,operation,targets,parameters,mdsContext);
	} else {

	    attachment_ref = getSmsAttachment(service);
	    try {
			WorkUnit[] w = createWorkUnits(service,operation,targets, parameters,mdsContext);

		for (int i = 0; i < w.length; i++) {
		    // Each work unit goes to its own targets. Dispatch stops at the first
		    // ConnectorException or RemoteException, so later work units are not sent, and the
		    // valid targets are failed. The response carries the AID of the last successful
		    // dispatch, or null if none succeeded.
		    aid = attachment_ref.dispatch(service,operation,w[i].getTargetInformation(), (Object[]) w[i].getUserObject());

			    logger.trace(3, method, "A Message was dispatched with the AID = [" + aid + "]");
		}
	    } catch (ConnectorException ce) {
		// If we cannot connect to the original network, we then have 
		// a problem where we cannot send a data reply message.
		// The valid targets are failed, so the caller reports the failure.
			    logger.trace(3, method, "The Original Network was unavailable for sending response.  No action expected.");
			    setTargetStatus(validTargets, 11);
	    } catch (RemoteException e) {
			    logger.trace(3, method, "The Attachement threw an unexpected exception.");
			    setTargetStatus(validTargets, 11);
	    }
	}
	// Every target, valid or not, is marked as having its usage record written, whatever the
	// dispatch result.
	for (int k = 0; k < targets.length; k++) {
	    targets[k].setUsageRecordWritten();
	}

	exiting(method);
	Response result = new Response(aid);
	return result;
    }


    public HashMap getUsageData(String service, String operation,
			 TargetInformation targetInformation, Object[] parameters,
			 MdsContext mdsContext) {
	final String method = "getUsageData - with targetinformation";
	entering(method);
		trace(method, "Class: " + CLASS_NAME + "'s " + method+ " method operation: " + operation);

	HashMap result = new HashMap();
	// Usage data includes the failure of the last createWorkUnits call on this instance, so this
	// must run after it.
	if(globalServiceException != null ){
			result.putAll(getUsageDataFromException(globalServiceException));
	}

	if(targetInformation != null ){
	    result.put("TARGET",""+targetInformation.getTarget());
	}
	// description, amount, code, currency, messageLength - only second parameter is valid.
	// targets, subscription,registrationIdentifier - all normally null
	if("sendSms".equals(operation)||"sendSmsLogo".equals(operation)||"sendSmsRingtone".equals(operation))
	{
        ChargingInformation chargingInfo = null;
        String message = null;
        
	    chargingInfo = (ChargingInformation)parameters[1];

	    // For logos, the reported MESSAGE_LENGTH is the hex length, so 100 image bytes report 200.
	    if("sendSmsLogo".equals(operation)) {
    		byte[] image = (byte[]) parameters[2];
    		message = MessageUtils.toHexString(image);
    	} else {
			message = (String) parameters[2];
    	}
	    SimpleReference receiptRequest = (SimpleReference)parameters[3];
		result.put("MESSAGE_LENGTH", String.valueOf(message.length()));
	    if(chargingInfo != null && chargingInfo.getCode()!= null ){
		result.put("CHARGING_CODE",chargingInfo.getCode());
	    }
	    if(receiptRequest != null){
		result.put("CORRELATOR",receiptRequest.getCorrelator());
	    }
	    result.put("DELIVERY_STATUS", "DeliveryImpossible");
	}
	else if("startSmsNotification".equals(operation))
	{
		SimpleReference reference = (SimpleReference)parameters[0];
	    if(reference != null ){
		result.put("CORRELATOR",reference.getCorrelator());
	    }
	}
	else
	{
	    // should never hit here
	    error(method, "Unexpected Operation: " + operation);
	    faultAlarm("SOAM1555",service, mdsContext);
	}

	exiting(method);
	return result;
    }

    @Override
    public HashMap getUsageData(String service, String operation, Object[] parameters,
			 MdsContext mdsContext) {
	final String method = "getUsageData";
	entering(method);

	// The first parameter is read as a String for both operations, as the request or registration
	// identifier.
	String parameter = (String) parameters[0];
		trace(method, "parameter = " + parameter);

	HashMap<String, String> result = new HashMap<String, String>();
	if(globalServiceException != null ){
			result.putAll(getUsageDataFromException(globalServiceException));
	}

	if("getSmsDeliveryStatus".equals(operation)){
	    result.put("REQUEST_IDENTIFIER",parameter);

	} else if("getReceivedSms".equals(operation)) {

	    result.put("REGISTRATION_IDENTIFIER",parameter);

	} else {
	    // should never hit here, so provide some sort of trace.
			error(method, "Unexpected operation " + operation);
	    faultAlarm("SOAM1555","PX21_SMS_SMPP",mdsContext);
	}

	return result;
    }

	protected static Map <String , String> getUsageDataFromException(Exception e){
		HashMap <String , String> result = new HashMap<String,String>(4);
		String[] vars = null;
		if(e instanceof ServiceException){
			ServiceException se = (ServiceException) e;
			result.put("FAILURE_REASON", se.getMessageId());

			vars = se.getVariables();

			String message = se.getText();

			// Placeholders %1..%n are replaced by variables 1..n, so "Invalid %1 for %2" with
			// {"a", "b"} becomes "Invalid a for b". A null text is stored as null.
			if ( null != message ) {		//Possible NPE
				for(int x=vars.length;x>=1;x--)
					message = message.replace("%"+x,vars[x-1]);
			}
			result.put( "FAILURE_DETAIL", message);
		} else if( e instanceof PolicyException) {
			PolicyException pe = (PolicyException) e;
			result.put("FAILURE_REASON", pe.getMessageId());

			vars = pe.getVariables();

			String message = pe.getText();
			if( null != message ) { //Possible NPE
				for(int x=vars.length;x>=1;x--)
					message = message.replace("%"+x,vars[x-1]);
			}
			result.put( "FAILURE_DETAIL", message);

		} else {
            // If there is an exception on inbound, the type of the exception will
            // not be MDS based but it will be some runtime exception.
			result.put( "ERROR_TYPE", e.toString());
		}
		return result;

	}

    /**
     * Returns the TargetInformation instances of the given array that are valid.
     * <br><br>
     * @param targetInformation array of TargetInformation instances
     * @return array of the valid TargetInformation instances
     *               or null if all targets are invalid
     */
    private TargetInformation[] getValidTargets(TargetInformation[] targetInformation) {
		final String method = "getValidTargets";
		logger.trace(3, method, "Class: " + this.getClass().getName() + "'s "+ method+ " method");
		entering(method);

    	TargetInformation[] targetInfoArray = null;
    	ArrayList<TargetInformation> resultList = new ArrayList<TargetInformation>();
		
		for(int i=0; i<targetInformation.length; i++) {
			
			// Was the target information passed in valid?
			// If it is, add the target to the list that will be used to determine if all
			// the targets that were passed in were valid.
			if( targetInformation[i].isValid() ) {
				String address = "" + targetInformation[i].getTarget();
		    	logger.trace(3, method, "Valid target is " + address);
				resultList.add(targetInformation[i]);
			}
		}
		
		if( resultList.size() > 0 ) {
			targetInfoArray = new TargetInformation[resultList.size()];
			Iterator it = resultList.iterator();
			int i = 0;
			while (it.hasNext()) {
				targetInfoArray[i] = (TargetInformation)it.next();
				i++;
			}
		}
		
		exiting(method);
		return targetInfoArray;
    }

    
    /**
     * Update the database record related to the message failure when appropriate.
     * This method assumes it is only called when there are no valid addresses.
     * <br><br> 
     * @param service the service name
     * @param operation the operation name
     * @param targets array of TargetInformation
     * @param objects the request parameters
     * @param mdsContext instance of mdsContext for this transaction
     */
    private void recordFailure(String service,String operation,TargetInformation[] targets, Object[] objects,			    MdsContext mdsContext) {
 
	final String method = "recordFailure";
	entering(method);
		logger.trace(3, method, "Class: " + CLASS_NAME + "'s " + method+ " method");
		// Only sendSms failures are written back. Index 6 must hold the RequestInformation, whose
		// segment number is used.
		if( "sendSms".equals(operation) && targets!= null ) {
		    //need to update status
		RequestInformation requestInfo = (RequestInformation)objects[6];
		String txID = requestInfo.getTransactionID();
		String[] destinations = getInvalidAddressesFromTargetInfo(targets);
		try {
		    getSmsDataAccessHome().create().updateAssign2Network(txID, new Integer(requestInfo.getSegmentNumber()), destinations, "DEFAULT", null, 0, 5, 1);
		} catch (CreateException e) {
			//there's nothing we can do in this case other than to log the error message
		    error(method,"CreateException when calling updateAssign2Network with txID: "+requestInfo.getTransactionID()+" segment number: "+requestInfo.getSegmentNumber());
		}
		// there is no other recording for failures
	}
	exiting(method);
    }

    /**
     * This method obtains the targets for the invalid target information and returns these to be
     * used for status processing.
     * <br><br>
     * @param targetInformation array of TargetInformation instances
     * @return an array of Strings representing a list of target addresses which are invalid
     */
    private String[] getInvalidAddressesFromTargetInfo(TargetInformation[] targetInformation) {
		final String method = "getInvalidAddressesFromTargetInfo -  multiple targets";
		entering(method);
		logger.trace(3, method, "Class: " + this.getClass().getName() + "'s "+ method+ " method");

		ArrayList<String> resultList = new ArrayList<String>();
		
		for(int i=0; i<targetInformation.length; i++) {
			
			// Was the target information passed in valid?
			// If it is not, add the target to the list that will be returned for status processing
			if( targetInformation[i].isValid() == false ) {
				String address = "" + targetInformation[i].getTarget();
		    	logger.trace(3, method, "Invalid target is " + address);
				resultList.add(address);
			}
		}
		
		int len = resultList.size();
		// Unlike getInvalidAddresses, this returns an empty array when all targets are valid.
		String[] addresses = new String[len];
		Iterator it = resultList.iterator();
		int i = 0;
			while (it.hasNext()) {
				addresses[i] = (String)it.next();
				i++;
			}
		
		exiting(method);
		return addresses;
    }

    private static SmsDataAccessLocalHome getSmsDataAccessHome()
    {
        final String method="getSmsDataAccessHome";
        // The home is looked up once and kept in a static field shared by all instances.
        if(dataAccess == null){
        dataAccess = (SmsDataAccessLocalHome)RuntimeFactory.getEJBHomeByReference(
			  "ejb/SmsDataAccess",SmsDataAccessLocalHome.class);
        }
        return dataAccess;
    }


    private SmsAttachment getSmsAttachment(String service) {
	
		final String method = "getSmsAttachment";
	entering(method);
		logger.trace(3, method, "Class: " + CLASS_NAME + "'s " + method+ " method");

	// The attachment reference is created once per instance and reused afterwards.
	if(attachment_ref==null){

	    	logger.trace(3, method, "Class: " + CLASS_NAME + "'s " + method+ " method" + ", ejbRefName is ejb/SmsAttachment className is SmsSmppAttachmentLocalHome");

	    try{
		attachment_ref=((SmsSmppAttachmentHome) RuntimeFactory.getEJBHome("ejb/com/ibm/mds/sms/mapp/smpp/SmsSmppAttachmentHome",SmsSmppAttachmentHome.class)).create();
	    }
	    catch(CreateException e){
			logger.trace(3, method, "Class: " + CLASS_NAME + "'s " + method+ " Not able to create reference for SmsSmppAttachmentHome");
		e.printStackTrace();
	    }
	    catch(RemoteException e){
		e.printStackTrace();
	    }

	    // If creation failed, an exception is thrown here, so callers never dispatch through a
	    // null attachment.
	    if (attachment_ref==null) {throw (new NullPointerException("ejb/SmsAttachment SmsSmppAttachmentLocalHome"));}
	    }
	exiting(method);
	return attachment_ref;
    }

    public WorkUnit[] createWorkUnits(String service,String operation, TargetInformation[] targetInformation, Object[] parameters, MdsContext mdsContext) throws ServiceException {
	final String method = "createWorkUnits - with target(s)";
	entering(method);
	
	trace(method,"Class: " + CLASS_NAME + "'s " + method+ " method");

	// Reset so that exceptions from an earlier call on this instance are not reported.
	// getUsageData reads globalServiceException afterwards, so it reflects the most recent
	// createWorkUnits call.
	workUnitServiceException = null;
	globalServiceException = null;
	String SmsFormat = null;
        
	// Any other operation raises an alarm and yields no work units, not an exception.
	if(!"sendSms".equals(operation) && !"sendSmsLogo".equals(operation) && !"sendSmsRingtone".equals(operation))
            {
            error(method, "unexpected operation: " + operation);
            faultAlarm("SOAM1555",service,mdsContext);
            return new WorkUnit[0];
            }
        
        if ("sendSmsLogo".equals(operation) || "sendSmsRingtone".equals(operation)) {
        	SmsFormat=(String)parameters[8];
        	trace(method,"SmsOffloaderUtils.createWorkUnits() SmsFormat="+SmsFormat);
        }
        
        // Create the TransactionID using the transactionID from the MDS Context() of the TL messages
        String txID = mdsContext.getGlobalTransactionID();
        
        String requesterID = getRequesterID(mdsContext,service);
        boolean confirmDelivery = ((RequestInformation)parameters[6]).isConfirmDelivery();
        // Set the transactionID, segment_number of 0 (all messages until they are broken up), and the 
        // total number of segments of 1 (also used until the message is broken up).
        // Place the result back in the parameters.
        RequestInformation requestInfo = (RequestInformation)parameters[6];
        requestInfo.setTransactionID(txID);
        // Segment 0 of total 1 stands for an unsplit message. Split copies get their own numbering
        // further down.
        requestInfo.setSegmentNumber(0);
        requestInfo.setTotalNumberOfSegments(1);
        parameters[6] = requestInfo;
        String[] goodAddressList = null;
        String[] badAddressList = null;
        int aid = -1 ;
        // Handle the verificaton of the TargetInformation within the aliasToNetworkMap here.
        // Handle the addresses within the getValidAddress and getInvalid address functions.
        goodAddressList = getValidAddresses(targetInformation, (HashMap) parameters[4],
        				    service, mdsContext);
        badAddressList = getInvalidAddresses(targetInformation);

        // Determine each networks maxMessageSize entry and return 
        // the smallest size so that messages can be broken up 
        int max_message_size = 64000 ;
        int max_target_per_work_unit = 2;
        boolean statusLessSMS = false;

        WorkUnit[] workUnitArray = new WorkUnit[0];
        // A null list means no target passed the alias check, so no work units are built, and only
        // invalid addresses, if any, are recorded.
        if( goodAddressList != null ) {
            HashMap aliasToNetworkInfo = (HashMap) parameters[4];
            Set keys = aliasToNetworkInfo.keySet();
            // get valid targetInformation from targetInformation array.
            TargetInformation[] goodTargetInfoArray = getValidTargets(targetInformation);
	    	Iterator iter = keys.iterator();
	    	while( iter.hasNext() ) {
				String alias = (String)iter.next();
				NetworkConfigInfo[] inf = (NetworkConfigInfo[])aliasToNetworkInfo.get(alias);
				
				// Determine the "maxMessageSize" that should be used by the aliasName.
				// This is used when the message needs to be split.
				max_message_size = getMaxMessageSizeForAlias(service, alias, inf) ;
				
				max_target_per_work_unit = getMaxTargetsForAlias(alias, inf);
				
				TargetInformation[] tiArray = getTargetInformationArrayForAlias(alias, goodTargetInfoArray);
				// An alias with no matching targets gets no work unit and no database record.
				if( tiArray.length > 0 ) {
					statusLessSMS = getStatusLessSMS(alias, inf);
				} else {
					// Trace that no work units were created for the specific alias
					// since there were no valid targets destined for the that alias/network
					trace(method,"No work units were created for alias["+alias+"] since there are no targets destined for that network.");
					continue; // If there are no targets destined for the alias, there should be no work unit
				}
				
				ArrayList<WorkUnit> workUnitList = new ArrayList<WorkUnit>();

				
		        // if they want notification, keep track of which users want notification
		        if(tiArray.length > 0 ) {    
					SimpleReference receiptRequest = (SimpleReference)parameters[3];
					// A notification is stored only when a receipt reference is given and the
					// request asks for delivery confirmation.
					if(receiptRequest != null && confirmDelivery)
					{
					    // A failure to store the receipt request aborts the whole call: every
					    // target gets status 11, and the exception is rethrown. Failures writing
					    // send data are different: they only set the status and record the
					    // exception, then processing continues.
					    try {
					    	
						addSendSmsNotificationToDatabase(txID,service,parameters,requesterID,mdsContext);
						
					    } catch (ServiceException e1) {
					    
						setTargetStatus(targetInformation,11);
						workUnitServiceException = e1;
						globalServiceException = e1;
					    	error(method, e1.getText());
					    	throw e1;
					    }
					}
                    // Handle the image when sending a 'sendSmsLogo' operation.
                    String message = "";
                    if("sendSms".equals(operation) || "sendSmsRingtone".equals(operation)) {
                        message = (String)parameters[2];
                    } else {
                        // sms logo
                		byte[] image = (byte[]) parameters[2];
                		message = MessageUtils.toHexString(image);
						trace(method,"SmsOffloaderUtils.createWorkUnits() image="+message);
                    }
                    
                    // Determine if the message should be split across multiple messages
                    // or if it should remain unchanged.
                    //
			String[] messageArray = null;
			// The split uses the JVM default encoding, so results depend on the platform setting.
			String encoding = System.getProperty("file.encoding");
			
                    // A message is split only when it is longer than the alias limit and the limit
                    // is non-zero. A limit of 0 means send it whole. For example, with limit 160,
                    // a 400-character message is split and a 150-character one is not. For logos,
                    // the length compared is the hex length.
                    if( (message.length() > max_message_size) && (max_message_size != 0) ) {
                    
						// The reference number of a split message has to fit in one byte, so only
						// the low range is kept: 0..255. For example, a sequence number of 300
						// gives refNo 44.
						int refNo = this.getNextSequenceNumber() % 256; // refNo is only one byte
						messageArray = MessageUtils.splitMessage(message,encoding,max_message_size,
															operation, SmsFormat, refNo) ;

                    } else {
			    		// No need to split the message because it is less than the maximum size
			    		// defined for the network.
			    		messageArray = new String[1];
			    		messageArray[0] = message;
			    	}
			    	

        		ArrayList<String> tempRL = new ArrayList<String>();
		
					for(int i=0; i<tiArray.length; i++) {
		
						String tempAddress = "" + tiArray[i].getTarget();
						tempRL.add(tempAddress);
					}
        
        		String[] tempStr = makeStringArrayFromArrayList(tempRL);
        
			    	// clear out existing work units since work units have to be created per target per alias 
			    	// to match values in the SMS_DATA table.
					workUnitList.clear();
					WorkUnit workUnit = null;				
					int workunit_count = 1;
			
			if( messageArray.length == 1 ) {
	        	    trace(method, "creating work unit for 1 message");
			    	Object[] newParameters = makeCopyOfObjectArray(parameters);
			    	// Make sure to set the inf that will be used for the aliasName which is in question
			    	newParameters[4] = inf;
                    if("sendSmsLogo".equals(operation)) {
                        // addSendSmsDataToDatabase casts index 2 to String. So the logo bytes must
                        // be replaced by their hex string before the record is written. The stored
                        // length is then the hex length, twice the byte count.
                        newParameters[2] = message;  // HEX STRING
                    }
            
            	    ServiceException serviceEx = null;
					try {
						aid =getSmsDataAccessHome().create().getNewAssignmentID();

	    				// The assignment ID is appended as the last entry of the copy.
	    				// addSendSmsDataToDatabase reads it back at index 13 for PX21_SMS_SMPP and
	    				// index 10 for PX21_SMS_Parlay. The appended position and those indexes
	    				// must stay in step.
	    				newParameters = addNewParameter(newParameters, new Integer(aid));
			
				        // statusless SMS are not recorded in the database
				        if(!statusLessSMS) {

							// Since there is no need to break up the message, we still need to add
				        	// the status data to the database.
							addSendSmsDataToDatabase(txID, service,operation,tempStr,newParameters,requesterID,
													 5, 0, mdsContext);
				        }
				    } catch (ServiceException e) {
					
						setTargetStatus(targetInformation,11);
						workUnitServiceException = e;
						globalServiceException = e;
				    	error(method, e.getText());
				    	
				    } catch (CreateException e1) {
				    	faultAlarm("SOAM1525", service, mdsContext);
				    	serviceEx = this.createServiceException( "SVC0001", new String[] {"SOAM1525"});
				    	throw serviceEx;
				    }
				    
				  // A target limit of 0 means all targets of the alias go into one work unit.
				  // Otherwise each chunk from getSplitTargetLists becomes its own work unit, and
				  // all of them share the same parameters and assignment ID.
				  if( tiArray.length > max_target_per_work_unit && max_target_per_work_unit != 0) {
				  	
				  	trace(method,"split targets to create work unit");
				  	ArrayList TargetList = getSplitTargetLists(tiArray, max_target_per_work_unit);
					Iterator it = TargetList.iterator();
					
					while (it.hasNext()) {
						workUnit = new WorkUnit(
								((TargetInformation[])it.next()),
										"SMS_QCF", "SMS_Q", newParameters);
						workUnitList.add(workUnit);
						trace(method,"creating work unit " + workunit_count);
						workunit_count++;
					}
						
					} else {
				  	
						workUnit = new WorkUnit(tiArray,"SMS_QCF","SMS_Q", newParameters);  					 
						workUnitList.add(workUnit);
				  	
				  }

                } else {
			    		trace(method, "creating work units for break up message");
                    	// Process each of the broken up messages.
			        	for(int i=0; i<messageArray.length; i++) {
	        	    			trace(method, "creating work unit " + i + "for message: " + messageArray[i]);
                        		// The copy is shallow, so it shares every element object with the
                        		// original parameters. Any per-work-unit change must replace an
                        		// entry, not mutate it. That is why index 6 gets a new
                        		// RequestInformation instead of an edited one.
                        		Object[] newParameters = makeCopyOfObjectArray(parameters);
			    				// Make sure to set the inf that will be used for the aliasName which is in question
			    				newParameters[4] = inf; 
								// Now that the message is split, the segment numbers and the
								// total number of segments need to be updated.
								//
								// First create a new RequsetInfo object
								RequestInformation newRequestInfo = makeCopyOfRequestInformation((RequestInformation)newParameters[6]);
								// Fill in the total number of segments.
								newRequestInfo.setTotalNumberOfSegments(messageArray.length);

								// Fill in the segmentNumber information. The message array is
								// zero based, so the first segment is numbered "1".
								int segmentNumber = i + 1;
								// Split segments are numbered 1..n, each with the total set to n.
								// An unsplit message keeps segment 0 and total 1, as set before
								// the alias loop. The same number is also used as the segment
								// number of the send-data record.
								newRequestInfo.setSegmentNumber(segmentNumber);
								// Now that the request information object is updated,
								// place it back in the parameters.
								newParameters[2] = messageArray[i];
								newParameters[6] = newRequestInfo;
            				ServiceException serviceEx = null;
							try {
								aid =getSmsDataAccessHome().create().getNewAssignmentID();
	    					} catch (CreateException e1) {
	    						faultAlarm("SOAM1525", service, mdsContext);
	    						serviceEx = this.createServiceException( "SVC0001", new String[] {"SOAM1525"});
	    						throw serviceEx;
	    					}	
	    					newParameters = addNewParameter(newParameters, new Integer(aid));
			    			
						  if( tiArray.length > max_target_per_work_unit && max_target_per_work_unit != 0) {
						  	
						  	trace(method,"split targets to create work unit");
						  	ArrayList TargetList = getSplitTargetLists(tiArray, max_target_per_work_unit);
							Iterator it = TargetList.iterator();
							
							while (it.hasNext()) {
								workUnit = new WorkUnit(
										((TargetInformation[])it.next()),
												"SMS_QCF", "SMS_Q", newParameters);  
								workUnitList.add(workUnit);
								trace(method,"creating work unit " + workunit_count);
								workunit_count++;
							}
								
						  } else {
						  	
						  	workUnit = new WorkUnit(tiArray,"SMS_QCF","SMS_Q", newParameters);  
							workUnitList.add(workUnit);
							trace(method,"creating work unit " + workunit_count);
							workunit_count++;							 
				 
						  }
        				
                				try {
                        			    // Statusless aliases create no send-data record, but their
                        			    // work units are still built.
                        			    if(!statusLessSMS) {
			                        	addSendSmsDataToDatabase(txID,service,operation, tempStr, newParameters,requesterID,
			                                     5, segmentNumber, mdsContext);
			                	    }
                        		} catch (ServiceException e) {
                        
						            setTargetStatus(targetInformation,11);
						            workUnitServiceException = e;
						            globalServiceException = e;
			                	    		error(method, e.getText());
			                	    		
                        		}
			            	}
				}
		        
				// Now that the work units have been set up for the specific alias/network in question,
				// build the work unit array that is returned.
				WorkUnit[] previousArray = workUnitArray;
				workUnitArray = new WorkUnit[previousArray.length + workUnitList.size()];
				System.arraycopy(previousArray, 0, workUnitArray, 0, previousArray.length);
				for(int i = 0; i < workUnitList.size(); i++)
					workUnitArray[previousArray.length + i] = (WorkUnit)workUnitList.get(i);
		    }
		}
        }
        
        // Invalid addresses are recorded with message status 1 and segment 0, while valid ones use
        // status 5. A failure here sets status 11 on the targets but does not stop the call.
        if( badAddressList != null ) {
        
            try {
            	
            	trace(method, "bad list is not null");
            	Integer badAid = null;
            	try {
            		badAid = new Integer(getSmsDataAccessHome().create().getNewAssignmentID());
            	} catch (CreateException e1) {
            		faultAlarm("SOAM1525", service, mdsContext);
            		throw this.createServiceException( "SVC0001", new String[] {"SOAM1525"});
            	}
            	
            	if(operation.equals("sendSmsLogo")) {
            		// Same reason as for valid targets: the record writer needs a String at index
            		// 2, so the logo is hex-encoded in a copy. The caller's byte array is left in
            		// place.
            		Object[] newParameters = addNewParameter(parameters, badAid);
                	// store the logo as a hex string
	                newParameters[2] = MessageUtils.toHexString((byte[])parameters[2]);
	                addSendSmsDataToDatabase(txID, service, operation, badAddressList,newParameters,requesterID,
        	                1,0, mdsContext);
            	} else {
                	// add approprite entries to database for erroneous address list
	                addSendSmsDataToDatabase(txID, service, operation, badAddressList,addNewParameter(parameters, badAid),requesterID,
        	                1, 0, mdsContext);
            	}
		    
	    } catch (ServiceException e) {

			setTargetStatus(targetInformation,11);
				workUnitServiceException = e;
				globalServiceException = e;
	    		error(method, e.getText());

		}
	}
	exiting(method);
	
	return workUnitArray;
    }
    
    /**
    * Get the requester ID from the MDS context instance used when in process()
    *
    * @return requester ID from MDSContext
    */
    public String getRequesterID(MdsContext mdsContext, String service){
		final String method="getRequesterID";
		trace(method,"Class: " + CLASS_NAME + "'s " + method+ " method");
    	entering(method);
    String requesterID = mdsContext.getRequesterID();
        
	//If requesterID is NULL, output a trace and raise an alarm.
        if(requesterID == null ) {
	    	trace(method, "RequesterID is null in MDS Context.");
	    	error(method, "SOAM1530");
		    	faultAlarm("SOAM1530",service,mdsContext);
	}
	exiting(method);
    return requesterID;
    }

    /**
     * This method validates the alias contained within each TargetInformation
     * instance within an TargetInformation array.
     * Only addresses of targets whose alias has an entry in the aliasToNetworkInfo map are returned.
     * TargetInformation instances whose alias is not found in the map are
     * updated in place with an error status.
     * <br><br>
     * @param targetInformation array of TargetInformation instances
     * @param aliasToNetworkInfo map keyed by alias name & filled with array of NetworkConfigInfo values
     * @param service the service name
     * @param mdsContext instance of mdsContext for this transaction - This is needed in the alarm
     * @return array of the valid target addresses or null if there are none
     */
    private String[] getValidAddresses(TargetInformation[] targetInformation, 
    				   			HashMap aliasToNetworkInfo, 
    				   			String service, 
    				   			MdsContext mdsContext) {
		final String method = "getValidAddresses";
		trace(method,"Class: " + CLASS_NAME + "'s " + method+ " method");
		entering(method);
		
		ArrayList<String> resultList = new ArrayList<String>();
		
		Set keys = aliasToNetworkInfo.keySet();
		
		for(int i=0; i<targetInformation.length; i++) {
			
			// Does the status indicate a VALID target 
			if( targetInformation[i].getStatus() == 0) {
					
				String targetAlias = null;
				// Default aliases are looked up under the key "default". This check against the
				// map keys is an exact match. A target whose alias is missing gets status 11 and
				// an alarm, and is left out of the result.
				targetAlias = (targetInformation[i].getAlias().isDefault()) ? "default" :
									  targetInformation[i].getAlias().getName();
				if( keys.contains(targetAlias) == false ) {
		    		targetInformation[i].setStatusIfValid(11);
		    		String[] msgs = new String[1];
		    		msgs[0] = targetAlias;
		    		faultAlarm("SOAM1660",msgs, msgs,service, mdsContext);
		    		continue;
		    	}
		    	
				String address = "" + targetInformation[i].getTarget();
		    	trace(method, "Valid target is " + address);
				resultList.add(address);
				
			} 
		}
		
		// Returns null, not an empty array, when nothing qualifies. Callers test for null.
		String[] AddressArray = makeStringArrayFromArrayList(resultList);		
		
		exiting(method);
		return AddressArray;
    }
    
    private String[] makeStringArrayFromArrayList(ArrayList resultList)
    {
		final String method="getValidTarget";
		trace(method,"Class: " + CLASS_NAME + "'s " + method+ " method");
		entering(method);
		String[] result = null;
		
		if(resultList != null) {
			// Both a null list and an empty list give null.
			if( resultList.isEmpty()) {
    			trace(method,"Array List is empty ");
			} else {
    			result = new String[resultList.size()];
			    Iterator it = resultList.iterator();
        		int i = 0;
        		while (it.hasNext()) {
		   		result[i] = (String)it.next();
           		i++;
		}
    }        			
		}
		
		exiting(method);
		return result;
    }

    /**
     * This method obtains the addresses of the invalid target information and returns these
     * for status processing.
     * <br><br>
     * @param targetInformation array of TargetInformation instances
     * @return an array of Strings representing a list of target addresses which are invalid,
     *         or null if there are none
     */
    private String[] getInvalidAddresses(TargetInformation[] targetInformation) {
	final String method = "getInvalidAddesses";
		trace(method,"Class: " + CLASS_NAME + "'s " + method+ " method");
	entering(method);

	ArrayList<String> resultList = new ArrayList<String>();
	
	for(int i=0; i<targetInformation.length; i++) {
	    
	    // Was the target information passed in valid?
	    // If it is not, add the target to the list that will be returned for status processing
	    if( targetInformation[i].isValid() == false) {
		String address = "" + targetInformation[i].getTarget();
				trace(method, "invalid target is " + address);
		resultList.add(address);
	    }
	}
	
	String[] AddressArray = makeStringArrayFromArrayList(resultList);		
	
	exiting(method);
	return AddressArray;
    }

    
    /**
     * Determines the maximum SMS message size allowed for this request
     * by reading in the map representing aliasName to the array of NetworkConfigInfo elements.
     * <br><br>
     * @param service The service
     * @param alias The string representing alias name as defined in the properties file.
     * @param map map keyed by alias name & filled with array of NetworkConfigInfo values
     * @return the size of the detected maximum message size
     * 
     */
     private int getMaxMessageSizeForAlias(String service, String alias, NetworkConfigInfo[] map)
     {
	final String method = "getMaxMessageSizeForAlias";
	entering(method);
	int maxSize = 64000;
	if(service.equals("PX21_SMS_Parlay")) {
	    if( map.length > 0 ) {
	        maxSize = map[0].getMaxMessageSize() ;
	        if( maxSize < 0 ) {
               error(method,"maxSize is less than zero so set it to 64000");
               maxSize = 64000;
	        }
	    }
	    for(int i = 1; i < map.length; i++) {
	        NetworkConfigInfo inf = map[i];
		    // For PX21_SMS_Parlay, the first entry sets the starting value, with negative reset to
		    // 64000. After that, the smallest positive size wins, and 0 counts as "no limit" that
		    // any positive value replaces. For example, sizes {0, 160, 140} give 0, then 160, then
		    // 140.
		    int networkMax = inf.getMaxMessageSize();
		    //determine smallest maxMessageSize for allowed maxMessageSize networks
		    if( maxSize == 0 && networkMax > 0 ) {
		        maxSize = networkMax;
		    } else if (  networkMax > 0 && networkMax < maxSize ) {
		        maxSize = networkMax;
		    }
	    }
    }
    else if(service.equals("PX21_SMS_SMPP")) {
    	for(int i=0; i<map.length; i++) {
	    	    NetworkConfigInfo inf = map[i];
	    	    // For PX21_SMS_SMPP, the search starts at 64000 and keeps the smallest positive
	    	    // entry. Zero or negative entries are logged and ignored, so the result is never
	    	    // 0. For example, {160, 0, 140} gives 140, and an empty array gives 64000.
	    	    int networkMax = inf.getMaxMessageSize();
	    //determine smallest maxMessageSize for allowed maxMessageSize networks
	    	    if( networkMax > 0 && networkMax <= maxSize) {
	    			maxSize = networkMax;
	    	    } else {
	    			error(method, "Invalid MaxMessageSize=["+networkMax+"] for Backend=["+inf.getName()+"].");
	    	    }
    	}
    }
	trace(method, "MaxMessageSize for alias["+alias+"] is ["+maxSize+"]");
        return maxSize;
    }
    
    
    /**
     * Determines the maximum target size allowed for this request
     * by reading in the map representing aliasName to the array of NetworkConfigInfo elements.
     * <br><br>
     * @param alias The string representing alias name as defined in the properties file.
     * @param map map keyed by alias name & filled with array of NetworkConfigInfo values
     * @return the size of the detected maximum target size
     * 
     */
     private int getMaxTargetsForAlias(String alias, NetworkConfigInfo[] map) {
	final String method = "getMaxTargetsForAlias";
	entering(method);
	int maxTargetsSize = 2;
	if( map.length > 0 ) {
	    maxTargetsSize = map[0].getMaxTargetsSize() ;
	    if( maxTargetsSize < 0 ) {
               error(method,"maxTargetSize is less than zero so set it to 2");
               maxTargetsSize = 2;
	    }
	}
    	// As for message size, 0 means unlimited, and the smallest positive entry wins. For
    	// example, {0, 5, 3} gives 3. With no entries, the result is 2. A negative first entry
    	// becomes 2.
    	for(int i = 1; i < map.length; i++) {
	    NetworkConfigInfo inf = map[i];
	    int networkMax = inf.getMaxTargetsSize();
	    //determine smallest maxTargetsSize for allowed maxTargetsSize networks
	    if( maxTargetsSize == 0 && networkMax > 0 ) {
	        maxTargetsSize = networkMax;
	    } else if (  networkMax > 0 && networkMax < maxTargetsSize ) {
	        maxTargetsSize = networkMax;
	    }
    	}
	trace(method, "MaxTargetsSize for alias["+alias+"] is ["+maxTargetsSize+"]");
	return maxTargetsSize;
    }
 
 /**
     * check StatusLessSMS for SMPP 
     * <br><br>
     * @param alias The string representing alias name as defined in the properties file.
     * @param map map keyed by alias name & filled with array of NetworkConfigInfo values
     * @return StatusLessSMS
     * 
     */
     private boolean getStatusLessSMS(String alias, NetworkConfigInfo[] map) {
     	
	final String method = "getStatusLessSMS";
	entering(method);
	
	boolean value = false;
    	for(int i = 0; i < map.length; i++) {
	    NetworkConfigInfo inf = map[i];
	    value = inf.getStatusLessSMS();
	    if (value) break;
    	}
    	
    	trace(method, "StatusLessSMS for alias["+alias+"] is ["+value+"]");
    	return value;
    }
 
    /** 
     * returns the targetInformation array for all targets with the same alias name 
     * <br><br>
     * @param alias The string representing alias name as defined in the properties file.
     * @param goodTargetInfoArray  the array of targets which may be targeted towards this 
	 * specific alias name / network.
     * @return the subset of targetInformation which contains only those 
     * targets with the alias name entered
    * 
     */
     private synchronized TargetInformation[] getTargetInformationArrayForAlias
	 (String alias, TargetInformation[] goodTargetInfoArray) {
     
	final String method = "getTargetInformationArrayForAlias";
        entering(method);
	trace(method, "PROCESSING VALID TARGETS FOR ALIAS=["+alias+"]");
	ArrayList<TargetInformation> targets = new ArrayList<TargetInformation>();	    
	    
	    // The alias name/ network name provided is the same as the one provisioned as the 
	    // alias for this target.  This is needed because in the case where the 'alias' 
	    // provisioned for the target is 'default', the 'alias' within the DeviceAlias 
	    // instance within the targetInformation instance does not contain the 'default' 
	    // alias name.
	    TargetInformation ti = null;
	    // A null array from getValidTargets gives an empty result, so the caller skips the alias.
	    if( goodTargetInfoArray != null) { // valid targets were passed into this method.
		    for(int i=0; i < goodTargetInfoArray.length; i++) {
		        String targetAlias = "default";
				ti = (TargetInformation)goodTargetInfoArray[i];
				if( ti != null && ti.isValid() == true ) {
				    DeviceAlias da = ti.getAlias();
				    if( da.isDefault() == false ) {
					  trace(method,"The target's alias was not the identified as the default.");
				    	  targetAlias = da.getName();
				    }
				} else {
					trace(method,"The target information was not valid.  THis is bad since it should have already been validated....");
				}
				trace(method,"TARGET=["+ti.getTarget().toString()+"], has ALIAS=["+targetAlias+"]");
				trace(method,"Does ["+targetAlias+"]==["+alias+"]???");
				// Alias matching here ignores case. The default alias is compared as "default"
				// because a default DeviceAlias does not carry that name itself.
				if( targetAlias.equalsIgnoreCase(alias) ) {
				  trace(method, "YES IT Does!");
				  targets.add(ti);
				} else {
				  trace(method, "NO it doesn't...");
				}
	  		}
	   	}
	    TargetInformation[] targetInformation = new TargetInformation[targets.size()];
	    for(int x=0; x<targets.size(); x++) {
	    		targetInformation[x] = (TargetInformation)targets.get(x);
	    }
	    return targetInformation;
    }
    
        /** 
     * This method stores the delivery receipt request of a sms message
     * in the database.
     * <br><br>
     * @param txID transaction ID
     * @param service service string
     * @param parameters parameter array 
     * @param requesterID string corresponding to a requester
     */
    private void addSendSmsNotificationToDatabase(String txID, String service, Object[] parameters, 
    		String requesterID, MdsContext mdsContext) throws ServiceException{
    
	final String method = "addSendSmsNotificationToDatabase";
	trace(method,"Class: " + CLASS_NAME + "'s " + method+ " method");
	entering(method);
	ServiceException serviceEx = null;
	
	// their receipt request is good
	SimpleReference receiptRequest = (SimpleReference)parameters[3];
	// Without a correlator, nothing is stored and no error is raised.
	if(receiptRequest != null && receiptRequest.getCorrelator() != null) {

	    // add receipt request: txID, correlator, service, requester, endpoint
	    try {
		getSmsDataAccessHome().create().createNotification(txID,
												 receiptRequest.getCorrelator(),
												 service,
												 requesterID,
												 receiptRequest.getEndpoint() + "",
												 mdsContext
												);
	    } catch (CreateException e2) {
	    	faultAlarm("SOAM1532", service, mdsContext);
			serviceEx = this.createServiceException( "SVC0001", new String[] {"SOAM1532"});
		    throw serviceEx;
	    }
	}
	exiting(method);
    }
    
    /**
     * Method to set the targetInformation with the specified status
     * @param targetInformation
     * @param status
     */
     private static void setTargetStatus(TargetInformation targetInformation, int status) {
	// Null entries are skipped. Status is changed only through setStatusIfValid.
	if(targetInformation != null) {
	    targetInformation.setStatusIfValid(status);
	}
    }
    
    /**
     * Method to set the targetInformation with the specified status
     * @param targetInformation
     * @param status
     */
     private static void setTargetStatus(TargetInformation[] targetInformation, int status) {
	if(targetInformation != null && targetInformation.length > 0) {
	    for(int x=0; x<targetInformation.length; x++) {
		setTargetStatus(targetInformation[x], status);
	    }
	}
    }

    /**
     * Returns the next sequence number, taken from a new assignment ID of the
     * database or, if that fails, from a local counter.
     */
    private int getNextSequenceNumber() {

	final String method="getNextSequenceNumber";
	entering(method);

    //This is to ensure a unique sequence number was created if two threads are in the 
    //same method at the same time.
	int seq;
	synchronized(lock) {
	
	    // The sequence number and the lock are static, so every instance shares them. Holding the
	    // lock stops two threads from taking the same fallback value.
	    try{//Get a new assignment ID from the data base
			sequenceNum = getSmsDataAccessHome().create().getNewAssignmentID();
			seq = sequenceNum;
        } catch(Exception e) {
	    
            // Fall back to a local counter that cycles upwards from 1 and
            // skips the value 0 on rollover.
		    trace(method, "SmsDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
		    // This counter is only used when the database call fails. It steps up from the last
		    // value and wraps back to 1, never to 0. For example, from 2147483646 the next value
		    // is (2147483646 + 1) % 2147483647 = 0, which becomes 1.
		    sequenceNum = (sequenceNum + 1) % SEQ_MAX;
		    sequenceNum = (sequenceNum == 0 ? 1 : sequenceNum);
		    seq = sequenceNum;
	    } 
	}
		
	trace(method, "getNextSequenceNumber was called. Returning seqNum=[" + seq + "]");
	return seq;
    }

    /**
     * Makes a copy of a object array. Used for creating new work units when a message is split.
     * <br><br>
	* @param parameters an object array to be copied
     */
    private Object[] makeCopyOfObjectArray(Object[] parameters) {

	final String method="makeCopyOfObjectArray";
	trace(method,"Class: " + CLASS_NAME + "'s " + method+ " method");
	entering(method);
	
	Object[] result = null;
	if(parameters != null) {
	    result = new Object[parameters.length];
	    for(int i=0; i<parameters.length; i++) {
			result[i] = parameters[i];
		}
	}
	
	exiting(method);
	return result;
    }
    
    /**
     * Adds a single new object to a array.
     * The added object is always at the end of the new array.
     * <br><br>
     * @param parameters an object array
     * @param obj the object to add to the parameters
     * @return a new array with length = (parameters.length +1) or null if parameters is null
     */
    private Object[] addNewParameter(Object[] parameters, Object obj) {

	final String method="addNewParameter";
	trace(method,"Class: " + CLASS_NAME + "'s " + method+ " method");
	entering(method);
	
	Object[] result = parameters;
	if(parameters != null) {
	    // The new array is one longer, and obj is the last entry. A null input is returned
	    // unchanged.
	    result = new Object[parameters.length+1];
	    result[parameters.length] = obj;
	    for(int i=0; i<parameters.length; i++) {
			result[i] = parameters[i];
		}
	}
	
	exiting(method);
	return result;
    }

    /**
     * This method will add the send data of a message to the database
     * <br><br>
     * @param txID transaction ID
     * @param service service string
     * @param operation operation name
     * @param addresses a string array of target addresses
     * @param parameters parameters originally passed in
     * @param requesterID string corresponding to a requester
     * @param messageStatus status of the message
     * @param segmentNumber segment number of the message
     */
    private void addSendSmsDataToDatabase(String txID,String service, String operation, String[] addresses,
            Object[] parameters, String requesterID, int messageStatus, int segmentNumber, MdsContext mdsContext) throws ServiceException{

	final String method = "addSendSmsDataToDatabase -  multiple targets";
	entering(method);
		
	trace(method,"Class: " + CLASS_NAME + "'s " + method+ " method");
	
	ChargingInformation charging = (ChargingInformation)parameters[1];
	String message = (String)parameters[2];
    	SimpleReference receiptRequest = (SimpleReference)parameters[3];
		
	if(addresses != null)
	{
	    for(int i=0; i<addresses.length; i++) {
			trace(method, "passed in address: " + addresses[i]);
		}
	}
	
	String chargingInfoString = null;
	if(charging == null)
	{
		trace(method,"chargingInformation is null");
	    //fill with empty values
	    //description, currency, amount, code 
	    chargingInfoString = "CHARGING_DESCRIPTION="+";" + 
	    					 "CHARGING_CURRENCY="+";" + 
							 "CHARGING_AMOUNT="+";" + 
							 "CHARGING_CODE="+";";
	} 
	else 
	{
		
	    // For example, this gives
	    // "CHARGING_DESCRIPTION=d;CHARGING_CURRENCY=EUR;CHARGING_AMOUNT=1;CHARGING_CODE=c". With
	    // no charging information, every value is empty.
	    chargingInfoString = "CHARGING_DESCRIPTION="+charging.getDescription()+";" + 
	    					 "CHARGING_CURRENCY="+charging.getCurrency()+";" +
							 "CHARGING_AMOUNT="+charging.getAmount()+";" + 
							 "CHARGING_CODE="+charging.getCode();	
	}

	ServiceException serviceEx = null;
	boolean confirmDelivery = ((RequestInformation)parameters[6]).isConfirmDelivery();
	Integer IntAID = null ;
	int aid = 0;
	// For any other service, the AID stays 0.
	if (service.equalsIgnoreCase("PX21_SMS_SMPP"))	{
		IntAID = (Integer)parameters[13];
		aid = IntAID.intValue();
	}
	else if(service.equalsIgnoreCase("PX21_SMS_Parlay")){
		IntAID = (Integer)parameters[10];
		aid = IntAID.intValue();
	}
	
	// The correlator is stored only when a receipt was requested and delivery confirmation is on.
	// Otherwise null is passed.
	if(receiptRequest != null && confirmDelivery)
	{
	    //add sendData to table together with the correlator of the receipt request
		try {
	
			getSmsDataAccessHome().create().createSendData(txID,
											     new Integer(segmentNumber),
											     chargingInfoString,
											     message.length(), // Content String
											     addresses,
											     requesterID,
											     service,
											     receiptRequest.getCorrelator(),
											     messageStatus,
											     mdsContext,
											     confirmDelivery,
											     operation,
												 aid
											    );
	    
		} catch (CreateException e1) {
			faultAlarm("SOAM1525", service, mdsContext);
			serviceEx = this.createServiceException( "SVC0001", new String[] {"SOAM1525"});
		    throw serviceEx;
		}
	    
	} else {
	    //add sendData to table
	    try {
		
			getSmsDataAccessHome().create().createSendData(txID,
											     new Integer(segmentNumber),
											     chargingInfoString,
											     message.length(), // content string
											     addresses,
											     requesterID, 
											     service,
											     null,
											     messageStatus,
											     mdsContext,
											     confirmDelivery,
											     operation,
												 aid
											    );

		} catch (CreateException e) {
	    	faultAlarm("SOAM1525", service, mdsContext);
			serviceEx = this.createServiceException( "SVC0001", new String[] {"SOAM1525"});
		    throw serviceEx;
		}
	}

	exiting(method);
    }

    /*******************************************************************
     * This method splits an array of targets into arrays of at most max_size targets.
     * @param goodTargetInfoArray is the original list which needs to be split into smaller lists
     * @param max_size is the maximum size of each of the arrays.
     */
    private ArrayList getSplitTargetLists(TargetInformation[] goodTargetInfoArray, int max_size) {
    
    	final String method = "getSplitTargetLists";
        
    	ArrayList<TargetInformation[]> targetList = new ArrayList<TargetInformation[]>();
    	
		// Splits into full chunks of max_size, then one shorter chunk for what is left. For
		// example, 5 targets with max_size 2 give 5/2 = 2 full arrays plus 5 - 2*2 = 1 leftover,
		// so the chunks are [2, 2, 1]. Order is kept. max_size must be positive: the callers only
		// split when the limit is non-zero, and 0 here would divide by zero.
		int number_of_max_size = goodTargetInfoArray.length/max_size;
		trace(method,"number of max size : " + number_of_max_size);
		int remain_size = goodTargetInfoArray.length - number_of_max_size*max_size;
		trace(method,"remain size is " + remain_size);
		int index = 0;
		
		for(int i=0; i < number_of_max_size; i++) {
			TargetInformation[] targetArray = new TargetInformation[max_size];

			for(int j=0; j < max_size; j++) {
				targetArray[j] = goodTargetInfoArray[index];
				index++;
			}
			targetList.add(targetArray);
		}
		
		if( remain_size > 0) {
			TargetInformation[] targetArray = new TargetInformation[remain_size];
			for(int j=0; j < remain_size; j++) {
				targetArray[j] = goodTargetInfoArray[index];
				index++;
			}
			targetList.add(targetArray);
		}
		
	    return targetList;
    }
    
    /**
     * Creates a new request information object from the passed in request information
     * so that the fields can be updated without replacing the actual instance
     * that was used previously.
     * 
     * @param information instance holding the request information
     * @return a new request information instance that contains the same values
     * as fields in the passed in requesteInformation instance.
     */
    private RequestInformation makeCopyOfRequestInformation(RequestInformation information) {

	final String method="makeCopyOfRequestInformation";
	trace(method,"Class: " + CLASS_NAME + "'s " + method+ " method");
	entering(method);
	
	RequestInformation newRequestInfo = null;
	
	// A null input gives null. The five fields are copied into a new instance so segment changes
	// do not touch the shared original.
	if( information != null ) {
	    newRequestInfo = new RequestInformation(information.getTransactionID(),
	    										information.getSegmentNumber(),
	    										information.getTotalNumberOfSegments(),
	    										information.isConfirmDelivery(),
	    										information.getGatewayServiceName());
	}
	
	exiting(method);
	return newRequestInfo;
    }


    ////////////////////////////////////////////////////////////////////////////////
    //
    //                  CONSTRUCTOR SECTION
    //
    ////////////////////////////////////////////////////////////////////////////////

    public SmsSyncProcessor() {
	final String method = "SmsSyncProcessor constructor" ;
	entering(method) ;
	trace(method,"Class: "+CLASS_NAME+"'s "+method+" method");
	// Registers the SMPP service's attachment reference name and home class when the processor is
	// constructed.
	SmsAttachmentSetup.putServiceToEJBRefNameInfo("PX21_SMS_SMPP","ejb/SmsAttachment");
	SmsAttachmentSetup.putServiceToClassInfo("PX21_SMS_SMPP",SmsSmppAttachmentLocalHome.class);

	exiting(method) ;

    }

} //=== End of class SmsSyncProcessor ======================================
