/*
 * Prepares WAP Push SI requests for the backend. process checks that the service is enabled,
 * checks the receipt correlator against the database and rejects requests whose targets are all
 * invalid. createWorkUnits then encodes the message to hex WBXML, writes send rows to the database
 * and builds queue work units per configured alias, split by each alias's limits on targets and
 * message size. Database failures during creation are kept in per-thread holders, which
 * getUsageData and checkWorkUnitException read later on the same thread. The parameters array is
 * positional: 1 charging, 2 message, 3 receipt reference, 4 alias-to-backend map, 6 request
 * information, 7 href, 8 action.
 */
package com.ibm.mds.wappush.mapp;

import com.ibm.mds.comm.DeviceAlias;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.WorkUnit;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.wappush.comm.RequestInformation;
import com.ibm.mds.wappush.mapp.mbean.WAPPushMappMBean;
import com.ibm.mds.wappush.utils.MessageUtils;
import com.ibm.mds.wappush.utils.encoding.WAPPushHandler;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * Holds no instance state. Everything is static, so the sequence counter is shared by all threads,
 * while the two exception holders are per thread.
 */
public class WAPPushOffloaderUtils {
    // ---------------------------------------
	// Constants
    // ---------------------------------------
		
	/** Name of the class let this be used in log messages */
	private static final String CLASSNAME = "com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils";
	
	/** Utils object to handle boring detail in trace, throw exception and returning of status */
	private static UtilityObject utilsObj = new UtilityObject(CLASSNAME);

	/** This is use to create unique sequence number */
	private static int sequenceNum = 1;
	
	/**
	 * Modulus for the fallback counter in getNextSequenceNumber, which keeps the counter below
	 * this value and skips 0.
	 */
	private static final int SEQ_MAX = Integer.MAX_VALUE;
	
	/**
	 * Last exception recorded during processing. Both getUsageData overloads read it. It is reset
	 * at the start of createWorkUnits and before the correlator checks in process, and it belongs
	 * to the thread of the request.
	 */
	private static final ThreadLocal<ServiceException> globalServiceException = new ThreadLocal<ServiceException>();
	
	/**
	 * Set when a database write fails while building work units. The failure does not stop work
	 * unit creation. checkWorkUnitException rethrows it later, and it is cleared only at the start
	 * of createWorkUnits. It belongs to the thread of the request.
	 */
	public static final ThreadLocal<ServiceException> workUnitServiceException = new ThreadLocal<ServiceException>();
  
	// -------------------------------------------------------------------------------------------------------
	// process
	// -------------------------------------------------------------------------------------------------------
	/**
	 * Checks that the service is enabled and validates the receipt request correlator and the targets
	 * before the request is sent to the backend.
	 * 
	 * @param service Name of the service which requested this.
	 * @param operation Name of the operation which requested this.
	 * @param targetInformation Array of TargetInformation objects, some of which may be invalid.
	 * @param parameters Array of object which containes input parameters.
	 * @param mdsContext Instance of context
	 * @return Response object which contains txID
	 * @throws ServiceException If there is an unexpected error 
	 * @throws PolicyException If no target is valid for a policy reason
	 */
	public static Response process(String service, String operation, TargetInformation[] targetInformation, 
			Object[] parameters, MdsContext mdsContext) throws ServiceException, PolicyException 
	{
		final String method = "process - multiple target";
		
		entering(method);
		
		// Runs first, so a disabled service or an unreadable ServiceEnabled attribute throws
		// before any transaction ID is made or the database is touched.
		checkServiceEnabled(mdsContext, service); 
		
		ServiceException serviceEx = null;
		
		//get transaction id
		String txID = null;
		// Without a context there is no global transaction ID, so a random value in [0, 1) is used
		// as text instead. The requester ID passed to checkCorrelator is then null as well.
		if ( mdsContext == null ) { //make up a transaction ID for WAPPush test mode
			trace(method,"soa Context is null");	
			trace(method,"WAPPush test mode so just make up ttransaction ID");	
			double number = Math.random(); 
		    txID = String.valueOf(number);			    
		} else {
			txID = mdsContext.getGlobalTransactionID(); 
		}
		
		//if deliveryReq is present then deliveryReq on, store info in database
		SimpleReference receiptRequest = (SimpleReference) parameters[3]; 
        // Only a present receipt reference triggers the correlator checks. A null parameters[3]
        // goes straight to target validation.
        if (receiptRequest != null) {
            
            String correlator = receiptRequest.getCorrelator();
            // A missing or empty correlator is rejected with SVC0002 naming the correlator field,
            // before any database lookup.
            if (correlator == null || correlator.length() == 0) {
                throw createServiceException("SVC0002", new String[] {"correlator"});
            }
            else {
    
                    int numberOfCorrelatorFound = -1;      
                    try{
					 // A new data access bean is created from the EJB home for this one lookup.
					 // The number it returns for this correlator, service and requester decides
					 // whether the request may continue.
					 numberOfCorrelatorFound = getWAPPushDataAccessHome().create().checkCorrelator(correlator, 
                            service, mdsContext == null ? null : mdsContext.getRequesterID());
                    }
                    catch (RemoteException e) {
    					// Either remote failure gives every target status 11 and throws SVC0001
    					// carrying the exception message. The per-thread holder is not updated on
    					// this path.
    					setTargetStatus(targetInformation, 11);
    					serviceEx = createServiceException("SVC0001", new String[] {e.getMessage()});
    					throw serviceEx;
    				} catch (CreateException e) {
    					setTargetStatus(targetInformation, 11);
    					serviceEx = createServiceException("SVC0001", new String[] {e.getMessage()});
    					throw serviceEx;
    				}
                    
                    // Clears any earlier exception for this thread, so getUsageData sees only the
                    // outcome of the checks below.
                    globalServiceException.set(null);
                    
                    // A result of 1 gives all targets status 11 and raises fault alarm SOAM6006,
                    // with the correlator as both message and detail variable. It then records
                    // SVC0005 for getUsageData and throws it. Any result other than 1 or 99 lets
                    // processing continue.
                    if ( numberOfCorrelatorFound == 1) 
                    {
                    	String[] msgs = { correlator, correlator };
        				setTargetStatus(targetInformation, 11);
        				faultAlarm("SOAM6006", msgs,msgs, "WAP10_PUSH_SMPP", mdsContext);
        				serviceEx = createServiceException("SVC0005", new String[] {correlator, "reference"});
        				globalServiceException.set(serviceEx);
        				throw serviceEx;
                    }
                    else if (numberOfCorrelatorFound == 99)
                    {     
                    	// A result of 99 is reported as SVC0001 with variable SOAM6099. It is
                    	// stored for getUsageData and thrown after the targets are marked.
                    	serviceEx = createServiceException("SVC0001", new String[] {"SOAM6099"});
        				setTargetStatus(targetInformation, 11);
        				globalServiceException.set(serviceEx);
        				throw serviceEx; 
                    }                  

            }
        }
		
		
		//check target information for valid address and get valid address array
		String[] badAddressList = getInvalidAddresses(targetInformation);
		//there's no good addresses. set serviceEx for fault alarm.
		if ( badAddressList != null && badAddressList.length == targetInformation.length)
		{
            // The request fails here only when every target is invalid, and the error is chosen
            // from the first target's status alone. Statuses 14 and 15 throw at once, 1 and 7 map
            // to fixed SOAM codes, 2 and 10 give SVC0002 with the status message, and any other
            // status gives SVC0001 with its message. With an empty target array the invalid list
            // is null, so this block is skipped and a Response is returned.
            switch (targetInformation[0].getStatus()) {
				case 1:
					serviceEx = createServiceException("SVC0001", new String[] {"SOAM0001"});
					break;

				case 2:
					// The status value indexes TargetInformation.StatusMessages directly, so the
					// text is that array's entry at the status number.
					serviceEx = createServiceException("SVC0002", new String[] {TargetInformation.StatusMessages[targetInformation[0].getStatus()]});
					break;

				case 7:
					serviceEx = createServiceException("SVC0001", new String[] {"SOAM0003"});
					break;
				case 10:
					serviceEx = createServiceException("SVC0002", new String[] {TargetInformation.StatusMessages[targetInformation[0].getStatus()]});
					break;				
				case 14:
					throw createPolicyException("POL0006", new String[] {"addresses"});
				case 15:
					throw createServiceException("SVC0006", new String[] {targetInformation[0].getTarget().toString(),"addresses" });
				default:
					serviceEx = createServiceException("SVC0001", new String[] {TargetInformation.StatusMessages[targetInformation[0].getStatus()]});
            }
            
            // Each case that does not throw assigns serviceEx from createServiceException, so this
            // throw ends the request when all targets are invalid.
            if ( serviceEx != null ) 
    			throw serviceEx;
		}
        
        // Reaching here means at least one target is valid or there were no targets. The Response
        // carries only the transaction ID, real or made up.
        Response result = new Response(txID);
         
        exiting(method);
        return result;
	}

	// -------------------------------------------------------------------------------------------------------
	// setTargetStatus
	// -------------------------------------------------------------------------------------------------------
	/**
	 * Set all targets statis to the one indicated by the input parameter.
	 * 
	 * @param targetInformation the array of targets
	 * @param status the status to set
	 */
	private static void setTargetStatus(TargetInformation[] targetInformation, int status)
	{
		// Null or empty arrays are ignored. Each element goes to the single-target overload, which
		// also skips null entries.
		if ( targetInformation != null && targetInformation.length > 0 )
		{
			for ( int i = 0; i < targetInformation.length; i++ )
			{
				setTargetStatus(targetInformation[i], status);
			}
		}
	}

    // -------------------------------------------------------------------------------------------------------
    // setTargetStatus
    // -------------------------------------------------------------------------------------------------------
    /**
     * Set one target status to value indicated by status parameter
     * 
     * @param targetInformation the target
     * @param status the status to set
     */
    private static void setTargetStatus(TargetInformation targetInformation, int status) {
        if (targetInformation != null) {
            targetInformation.setStatusIfValid(status);
        }
    }

	// -------------------------------------------------------------------------------------------------------
	// createWorkUnits
	// -------------------------------------------------------------------------------------------------------
	/**
	 * @param 	targetInformation 	an array of TargeetInformation objects
	 * @param 	parameters			an array of Objects containing the parameters to send to the backend
	 * @return	WorkUnit[]			an array of WorkUnit objects that form the work units
	 */
	public static WorkUnit[] createWorkUnits(String service, String operation, TargetInformation[] targetInformation, 
				Object[] parameters, MdsContext mdsContext)
	{
		final String method = "createWorkUnits - with target(s)";
		
		entering(method);
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's createWorkUnits - with target(s) method");
		
		trace(method,"Constants.SEND_WAPPUSH_METHOD sendWAPPushSI" + " operation "+operation );        
		// Both per-thread holders are cleared first, so a failure left by an earlier request on
		// this thread cannot surface through checkWorkUnitException or getUsageData.
		workUnitServiceException.set(null);
		globalServiceException.set(null);
        // Only sendWAPPushSI is handled. Any other operation raises fault alarm SOAM6055 and
        // yields an empty array rather than an exception, so both holders stay null.
        if (!("sendWAPPushSI".equals(operation))){
            error(method, "unexpected operation: "+operation);
            faultAlarm("SOAM6055","WAP10_PUSH_SMPP", mdsContext);
            return new WorkUnit[0];
        }
		
		
		// Unlike process, this needs a non-null context, because both the transaction ID and the
		// requester ID are read from it.
		String txID = mdsContext.getGlobalTransactionID(); 
		String requesterID = getRequesterID(mdsContext);
		// parameters[6] must hold a RequestInformation. Its confirm-delivery flag later decides
		// whether the notification row is written.
		boolean confirmDelivery = ((RequestInformation)parameters[6]).isConfirmDelivery();
        
        RequestInformation requestInfo = (RequestInformation) parameters[6];  
        
        // The caller's RequestInformation is changed in place to carry the transaction ID and to
        // describe one segment, segment 0 of 1. Split messages later get per-segment copies
        // instead of changing this object.
        requestInfo.setTransactionID(txID);
        requestInfo.setSegmentNumber(0);
        requestInfo.setTotalNumberOfSegments(1);
        parameters[6] = requestInfo;
        
        // parameters[2] is the text, parameters[7] the href and parameters[8] the action. All
        // three, together with the current time and txID, go to the WBXML encoder.
        String message = (String) parameters[2];
        String Href = (String)parameters[7];
		String action = (String)parameters[8];
        
        WAPPushHandler wp = new WAPPushHandler();
        byte[] bytearray = wp.prepareWAPPush(Href,message,new Date(),txID,action); //call encoding method
        
        // The encoder's text of the WBXML becomes the hex of its bytes, the form the SMPP translator
        // reads; the text is in UTF-8, as the encoder writes it.
        String wbxmlstring = MessageUtils.toHexString(MessageUtils.hexToByte(new String(bytearray, StandardCharsets.UTF_8)));
        
        // From here on parameters[2] in the caller's array holds the hex form. Every copy,
        // database write and size check therefore uses the hex length, two characters per byte.
        message  = wbxmlstring;

        parameters[2] = message;
        trace(method,"Message String after WBXML Encoding is : "+message);
  
		//build a work unit for all valid addresses
		String[] goodAddressList = null;
		String[] badAddressList = null;
		// getValidAddresses runs first because it can set status 11 on targets whose alias has no
		// entry in the map. getInvalidAddresses then reads the targets after those changes.
		goodAddressList = getValidAddresses(targetInformation, (HashMap)parameters[4], service, mdsContext);
		badAddressList = getInvalidAddresses(targetInformation);
        trace(method,"reached the point after goodAdress and badAdress List");
		// Invalid addresses are written once, before any work unit is built, using the caller's
		// parameters array.
		if  ( badAddressList != null)
		{
			try 
			{
                trace(method,"bad list is not null");
				// Invalid addresses are stored with message status 1, segment 0 and the bad-list
				// flag set. A failure here is recorded in the exception holders and logged, not
				// thrown, so valid targets still get work units.
				addSendWAPPushDataToDatabase(txID, service, operation, badAddressList, parameters, requesterID, 
                        1, 0, true, mdsContext);
			}
			catch (ServiceException e)
			{
                setTargetStatus(targetInformation,11);
				workUnitServiceException.set(e);
                globalServiceException.set(e);
				error(method, e.getText());
			}
		}

		// Starting values only. Both are replaced for each alias from its backend configuration
		// before they are used.
		int max_message_size = 64000;
        int max_target_per_work_unit = 2;

        // workUnitList gathers the units of all aliases. workUnitArray stays empty unless some
        // alias has targets.
        WorkUnit[] workUnitArray = new WorkUnit[0];
        ArrayList workUnitList = new ArrayList();
        
		// goodAddressList only acts as a gate here. Null means no target has status 0 and a
		// configured alias, and then no work units are made. The targets actually used come from
		// getValidTargets and are grouped by alias below.
		if (goodAddressList != null)
		{
            trace(method,"entering the block where goodAddressList is present");
			WorkUnit workUnit = null;
	
			// parameters[4] maps each alias name to its NetworkConfigInfo array. Every key is
			// visited, including aliases no target uses, so the order of work units between
			// aliases follows the HashMap's iteration order.
			HashMap aliasToNetworkInfo = (HashMap)parameters[4];
			Set keys = aliasToNetworkInfo.keySet();
			
			// calculate targets per alias
			TargetInformation[] goodTargetInfoArray = getValidTargets(targetInformation);
            
			Iterator iter = keys.iterator();
			while (iter.hasNext()) 
			{
                trace(method,"Entered the iterator for the ");
				String alias = (String) iter.next();
				NetworkConfigInfo[] inf = (NetworkConfigInfo[])(NetworkConfigInfo[]) aliasToNetworkInfo.get(alias);
                
				// The alias's backends set a byte limit for the message, where 0 means no limit,
				// and the most targets per work unit, where 0 means no splitting.
				max_message_size = getMaxMessageSizeForAlias(service, alias, inf);
				max_target_per_work_unit = getMaxTargetsForAlias(alias, inf);
				// Targets are matched to this alias ignoring case. Targets with a non-default
				// alias match by name, and all others match as 'default'.
				ArrayList tiArray = getTargetInformationArrayForAlias(alias, goodTargetInfoArray);
				TargetInformation[] aliasTargets = (TargetInformation[]) tiArray.toArray(new TargetInformation[tiArray.size()]);
				
				// only aliases with targets get work units
	            if (tiArray.size() > 0) 
	            {
	            	//if deliveryReq is present then create notification request and store info in database
	        		SimpleReference receiptRequest = (SimpleReference) parameters[3]; 
	                // The notification row is written once for each alias that has targets, and
	                // only when a receipt reference exists and delivery confirmation was
	                // requested.
	                if (receiptRequest != null && confirmDelivery) {
	                	
	                	try 
						{
							addSendWAPPushNotificationToDatabase(txID, service, parameters, requesterID, mdsContext);
						}
						catch (ServiceException e)
						{
                            setTargetStatus(targetInformation,11);
							workUnitServiceException.set(e);
                            globalServiceException.set(e);
							error(method, e.getText());
						}
	        		}

	                 
	                String [] messageArray = null;
	                // The platform default charset is passed to the splitter, together with the
	                // limit doubled to count hex characters.
	                String encoding = System.getProperty("file.encoding");
	                // Split only when the message exceeds a non-zero limit of bytes, two hex digits
	                // each. A limit of 0 means no limit. For example, a 150-byte message with a
	                // limit of 140 is split, and one of 120 is not.
	                if (message.length() > max_message_size * 2 && max_message_size!=0)
	                {
	                	//split message
	                	messageArray = MessageUtils.splitMessage(message, encoding, max_message_size * 2);
	                }
	                else
	                {
	                	//No need to split 
	                	messageArray = new String[1];
	                	messageArray[0] = message;
	                }
	                
	              //create tempList
	    			ArrayList tempRL = new ArrayList();
	    			// This alias's target addresses, as text, become the address list stored with
	    			// each send row.
	    			for (int i=0; i < tiArray.size(); i++) 
	    			{
	    				String tempAddress = "" + ((TargetInformation)tiArray.get(i)).getTarget();
	    				tempRL.add(tempAddress);
	    			}
	    			String [] tempStr = makeStringArrayFromArrayList(tempRL);
	    			
	                workUnit = null;
	                // A per-alias counter used only in trace messages.
	                int workunit_count = 1;
	                
	                // A message within the limit stays segment 0 of 1 and gets one sequence
	                // number, shared by every work unit of this alias. A longer message gets a
	                // reference number plus one sequence number per segment.
	                if (messageArray.length ==1) 
	                {
	                	trace(method,"creating work unit for 1 message");
	                	// create a new set of parameters to give to each workunit
	                	Object[] newParameters = makeCopyOfObjectArray(parameters);
	                	
	                	// Slot 4 of each copy holds only this alias's backend array instead of the
	                	// whole alias map. The caller's array keeps the map.
	                	newParameters[4] = inf;
	                	// the assignment id of the submit, sent as its sequence number
	                	newParameters = Arrays.copyOf(newParameters, 16);
	                	// copyOf pads or trims the copy to exactly 16 slots.
	                	// addSendWAPPushDataToDatabase reads slot 15 back as the assignment ID.
	                	newParameters[15] = new Integer(getNextSequenceNumber());
                        
                        // The row is written before the work units are built, with message status
                        // 5, segment 0 and this copy's sequence number. A failure is recorded, and
                        // the work units are still created.
                        try 
						{
							addSendWAPPushDataToDatabase(txID, service, operation, tempStr, newParameters, requesterID, 
		                                5, 0, false, mdsContext);
						}
						catch (ServiceException e)
						{
                            setTargetStatus(targetInformation,11);
							workUnitServiceException.set(e);
                            globalServiceException.set(e);
							error(method, e.getText());
						}
                        
	                	// With more targets than the limit, for example 5 targets and a limit of
	                	// 2, the targets are cut into groups of 2, 2 and 1. That gives three work
	                	// units, all passed the same newParameters array.
	                	if (aliasTargets.length > max_target_per_work_unit && max_target_per_work_unit!=0) 
		    		    {
	                		trace(method,"split targets to create work unit");
		    		    	ArrayList TargetList = getSplitTargetLists(aliasTargets, max_target_per_work_unit);
		    		    	Iterator it = TargetList.iterator();
		    		    	while (it.hasNext())
		    		    	{
		    		    		workUnit = new WorkUnit(
		    		    		        (TargetInformation[])(TargetInformation[]) it.next(), 
		    							"WAP10_Push_QCF", "WAP10_Push_Q", newParameters);
		    		    		workUnitList.add(workUnit);
		    		    		trace(method,"creating work unit "+ workunit_count);
		                	    workunit_count ++;
		    		    	}
		    		    }
		                else 
		                {
		                	/*
		                	 * create work units for the valid targets and the new parameter
		                	 */
		                	workUnit = new WorkUnit(aliasTargets, "WAP10_Push_QCF", "WAP10_Push_Q",
		                			newParameters);
		                	// All of the alias's targets go into one work unit when they fit
		                	// within the limit or the limit is 0.
		                	workUnitList.add(workUnit);
		                }
	                }
	                else 
	                {
		                //one set of work units per message segment
	                	trace(method,"creating work units for break up message");
	                	// The reference number keeps only the low eight bits of a fresh sequence
	                	// number, because it fills one header byte; for example, 1000 becomes 232.
	                	// Every segment of this message carries the same value.
	                	int refNo = getNextSequenceNumber() % 256; 
	                	// Segments are numbered from 1. Each one gets its own parameter copy and
	                	// RequestInformation copy, so setting one segment's fields cannot change
	                	// another segment's work units.
	                	for (int i = 0; i < messageArray.length; i++) 
	                	{
	                		trace(method,"creating work unit "+ i +"for message: "+messageArray[i]);
	                		// create a new set of parameters to give to each workunit
	                		Object[] newParameters = makeCopyOfObjectArray(parameters);

	                		newParameters[4] = inf;
	                		// the assignment id of the submit, sent as its sequence number
	                		newParameters = Arrays.copyOf(newParameters, 16);
	                		// Each segment draws its own sequence number, after the one used for
	                		// the reference number.
	                		newParameters[15] = new Integer(getNextSequenceNumber());
	                         
	                		// A copy is needed because makeCopyOfObjectArray copies references
	                		// only. Without it, all parameter copies would share the one
	                		// RequestInformation object.
	                		RequestInformation newRequestInfo = makeCopyOfRequestInformation((RequestInformation)newParameters[6]);
	                		newRequestInfo.setTotalNumberOfSegments(messageArray.length);
	                		int segmentNumber = i + 1;
	              			newRequestInfo.setSegmentNumber(segmentNumber);
	                		newParameters[6] = newRequestInfo;
	                          
	                		// Only sendWAPPushSI reaches this point, so each segment is prefixed
	                		// with a concatenation header built from its number, the segment count
	                		// and refNo.
	                		if ("sendWAPPushSI".equals(operation)){
	                			trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's createWorkUnits - with target(s) method ");
	                			newParameters[2] = getMessageWithUDH(messageArray[i], segmentNumber, messageArray.length, refNo);
	                			trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's createWorkUnits - with target(s) method ");
	                		}else {
	                			newParameters[2] = messageArray[i];
	                		}
                            	    			
	    		    	    // Targets are grouped the same way as for an unsplit message, but once
	    		    	    // per segment. For example, 3 segments and 5 targets with a limit of 2
	    		    	    // give nine work units.
	    		    	    if (aliasTargets.length > max_target_per_work_unit && max_target_per_work_unit!=0) 
	    		    	    {
	    		    	    	trace(method,"split targets to create work unit");

	    		    	    	ArrayList TargetList = getSplitTargetLists(aliasTargets, max_target_per_work_unit);
	    		    	    	Iterator it = TargetList.iterator();
	    		    	    	while (it.hasNext())
	    		    	    	{
	    		    	    		workUnit = new WorkUnit(
	    		    	    		        (TargetInformation[])(TargetInformation[]) it.next(), 
	    								"WAP10_Push_QCF", "WAP10_Push_Q", newParameters);
	    		    	    		workUnitList.add(workUnit);
	    		    	    		trace(method,"creating work unit "+ workunit_count);
		                			workunit_count ++;
	    		    	    	}
	    		    	    }
		                	else 
		                	{
		                		/*
		                		 * create work units for the valid targets and the new parameter
		                		 */
		                		workUnit = new WorkUnit(aliasTargets, 
		    								"WAP10_Push_QCF", "WAP10_Push_Q", newParameters);
			                	workUnitList.add(workUnit);
			                	trace(method,"creating work unit "+ workunit_count);
                                workunit_count ++;
                            
		                	}
		                	// One send row is written per segment, after its work units, with that
		                	// segment's number and its header-prefixed text, so the stored length
		                	// includes the header.
		                	try 
							{
			                	addSendWAPPushDataToDatabase(txID, service, operation, tempStr, newParameters, requesterID, 
			    					5, segmentNumber, false, mdsContext);	                		
							}
							catch (ServiceException e)
							{
                                setTargetStatus(targetInformation,11);
								workUnitServiceException.set(e);
                                globalServiceException.set(e);
								error(method, e.getText());
							}
	                	}
	                }
	                // Converting ArrayList to WorkUnit[]
	    			workUnitArray = new WorkUnit[workUnitList.size()];
	    			// The array is rebuilt from the whole accumulated list after each alias that
	    			// has targets. The result therefore holds the units of every alias processed,
	    			// and an alias without targets leaves it unchanged.
	    			for (int i=0; i < workUnitList.size(); i++) 
		            {
	    				workUnitArray[i] = (WorkUnit)workUnitList.get(i);
	    			}
	            }
	            else 
	            {
	            	trace(method,"No work units were created for alias[" + alias + "] since there are no targets destined for that network.");
	            }
			}
		}
        exiting(method);
		// An empty array means nothing qualified. Database failures are not thrown from here; they
		// wait in the holder for checkWorkUnitException.
		return workUnitArray;
	}
    
    
    /*
     * Builds the usage data entries describing a ServiceException, a PolicyException
     * or any other exception.
     */
    protected static Map getUsageDataFromException(Exception e)
    {
    	// A capacity of 4 is only a sizing hint, and the map grows with the number of exception
    	// variables.
    	HashMap result = new HashMap(4);
    	
    	String[] vars = null;
    	// Service and policy exceptions contribute their message ID, text and numbered variables.
    	// Any other exception contributes only its toString, under ERROR_TYPE.
    	if (e instanceof ServiceException)
    	{
    		ServiceException se = (ServiceException)e; 
    		result.put("ERRORMESSAGE_ID", se.getMessageId());
    		result.put("ERROR_DETAILS", se.getText());
    		vars = se.getVariables();
    	}
    	else if (e instanceof PolicyException)
    	{
    		PolicyException pe = (PolicyException)e; 
    		result.put("ERRORMESSAGE_ID", pe.getMessageId());
    		result.put("ERROR_DETAILS", pe.getText());
    		vars = pe.getVariables();
    	}
    	else
    	{
    		result.put("ERROR_TYPE", "" + e.toString());
    	}
    	
    	if (vars != null)
    	{
    		for (int i=0; i < vars.length; i++)
    		{
    			// Variables are numbered from 1, so the variables correlator and reference become
    			// ERRORVARIABLE1 and ERRORVARIABLE2.
    			result.put("ERRORVARIABLE" + (i+1), vars[i]);
    		}
    	} 
    	
    	return result;
    }
    
	
	// -------------------------------------------------------------------------------------------------------
	// getUsageData
	// -------------------------------------------------------------------------------------------------------
	public static HashMap getUsageData(String service, String operation, Object[] parameters, MdsContext mdsContext) 
	{
		// Returns the error entries of the exception recorded for this thread, or an empty map
		// when none is recorded. Of the arguments, only the operation is used, and only for
		// tracing.
		final String method = "getUsageData";
		entering(method);
    	trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's getUsageData method operation: "+ operation);
		HashMap result = new HashMap();
		
        // Reflects whichever exception was last stored for this thread's request, not one tied to
        // these parameters.
        if (globalServiceException.get()!= null) {
        	result.putAll(getUsageDataFromException(globalServiceException.get()));
        }
        
		exiting(method);
		return result;
	}

	// -------------------------------------------------------------------------------------------------------
	// getUsageData
	// -------------------------------------------------------------------------------------------------------
	public static HashMap getUsageData(String service, String operation, TargetInformation targetInformation, 
			Object[] parameters, MdsContext mdsContext) 
	{
		// Builds usage data for one target: the recorded exception's error entries, the target
		// address and, for sendWAPPushSI, the message length, charge code, correlator details and
		// a delivery status.
		final String method = "getUsageData - with targetinformation";
		entering(method);

        HashMap result = new HashMap();
        if (globalServiceException.get()!= null) {
        	result.putAll(getUsageDataFromException(globalServiceException.get()));
        }
        
        // The target is turned into text by concatenation, so a null target value appears as the
        // text null.
        if (targetInformation != null) {
        	 result.put("TARGET", "" + targetInformation.getTarget());	
        }
		       
        if("sendWAPPushSI".equals(operation)){
            ChargingInformation chargingInfo = (ChargingInformation) parameters[1];
            String message = (String)parameters[2];
            SimpleReference receiptRequest = (SimpleReference) parameters[3];
            
            // MESSAGE_LENGTH is the character count of parameters[2] as passed in. If this is the
            // array createWorkUnits rewrote, that is the length of the hex text.
            result.put("MESSAGE_LENGTH",String.valueOf(message.length()));
            if (chargingInfo != null) result.put("CHARGE_CODE", chargingInfo.getCode());
            if (receiptRequest != null){
                result.put("CORRELATOR", receiptRequest.getCorrelator());
                
                if (receiptRequest.getEndpoint() != null) {
                    // The endpoint is turned into text by concatenation, and availability is Yes
                    // only when that text is not empty.
                    String endpoint = receiptRequest.getEndpoint() + "";
                    if (endpoint.length() > 0){
                        result.put("ENDPOINT_INFO_AVAILABLE","Yes");
                    }else{
                        result.put("ENDPOINT_INFO_AVAILABLE","No");
                    }
                }else{
                    result.put("ENDPOINT_INFO_AVAILABLE","No");                    
                }
                  
                if (receiptRequest.getInterfaceName() != null){
                    if (receiptRequest.getInterfaceName().length() > 0){
                        result.put("INTERFACE_NAME_AVAILABLE","Yes");
                    }else{
                        result.put("INTERFACE_NAME_AVAILABLE","No");
                    }
                } else{
                    result.put("INTERFACE_NAME_AVAILABLE","No");
                }                   
            }
            // For this operation the delivery status is always DeliveryImpossible, whatever the
            // other entries say.
            result.put("DELIVERY_STATUS", "DeliveryImpossible");
        } else {
        	// Other operations get only the exception and target entries, plus an error log and
        	// fault alarm SOAM6055.
        	error(method,"Unexpected Operation: "+operation);
			faultAlarm("SOAM6055","WAP10_PUSH_SMPP", mdsContext);
        }
		exiting(method);
		return result;
	}
	
	// -------------------------------------------------------------------------------------------------------
	// getAddressesFromTargetInfo
	// -------------------------------------------------------------------------------------------------------
	/**
	 * Get Target address from TargetInformation object 
	 * 
	 * @param targetInformation	the targets
	 * @return	String[]	the target addresses
	 */
	private static String[] getAddressesFromTargetInfo(TargetInformation[] targetInformation)
	{
		
		final String method = "getAddressesFromTargetInfo -  multiple targets";
		entering(method);
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's getAddressesFromTargetInfo -  multiple targets method");
		// Requires a non-null array. An empty one yields an empty array, unlike
		// makeStringArrayFromArrayList, which would return null.
		int len = targetInformation.length;
		String[] addresses = new String[len];
		for(int i=0;i<len;i++){
			addresses[i] = ""+targetInformation[i].getTarget();
		}
		exiting(method);
		return addresses;
	}
	
	
	// -------------------------------------------------------------------------------------------------------
	// addSendWAPPushDataToDatabase
	// -------------------------------------------------------------------------------------------------------
	private static void addSendWAPPushDataToDatabase(String txID, String service, String operation, 
			String[] addresses, Object[] parameters, String requesterID, int messageStatus, int segmentNumber, 
			boolean isBadAddrList, MdsContext mdsContext) throws ServiceException 
	{
		// Writes one send row through a newly created data access bean. It carries the transaction
		// ID, segment number, charging text, message length, addresses, requester, service,
		// optional correlator, message status, bad-list flag, context, confirm flag and assignment
		// ID. Any remote or create failure raises fault alarm SOAM6025 and throws SVC0001.
		final String method = "addSendWAPPushDataToDatabase -  multiple targets";
		entering(method);
		ChargingInformation charging = (ChargingInformation) parameters[1];
		String message = (String)parameters[2];
		RequestInformation requestInfo = (RequestInformation) parameters[6];
		SimpleReference receiptRequest = (SimpleReference) parameters[3];
		
		if(addresses != null){
			for(int i=0;i < addresses.length;i++){
				trace(method,"passed in address: "+addresses[i]);			
			}
		}
		
		// A missing charge is stored as an empty string; otherwise the charge object's toString is
		// stored.
		String chargingInfoString = null;
		if (charging == null){ 
			trace(method,"chargingInformation is null");
			chargingInfoString = ""; 
		} else{
			chargingInfoString = "" + charging;
		}		
        ServiceException serviceEx = null;
		boolean confirmDelivery = requestInfo.isConfirmDelivery();
		// the assignment id of the work unit's submit, appended by createWorkUnits
		int aid = parameters.length > 15 ? ((Integer) parameters[15]).intValue() : 0;
		
		// The correlator is stored only when a receipt reference exists and delivery confirmation
		// is on. Otherwise null is passed in its place, and both branches pass the same confirm
		// flag.
		if (receiptRequest != null && confirmDelivery) {
			
			try {
                getWAPPushDataAccessHome().create().createSendData(txID, new Integer(segmentNumber),
                chargingInfoString, message.length(), addresses, requesterID, service, receiptRequest.getCorrelator(), 
                messageStatus, isBadAddrList, mdsContext, confirmDelivery, aid);
            } catch (RemoteException e) { 
				faultAlarm("SOAM6025", "WAP10_PUSH_SMPP", mdsContext);
                serviceEx = createServiceException("SVC0001", new String[] {"SOAM6025"});
                throw serviceEx;
			} catch (CreateException e) {
				faultAlarm("SOAM6025", "WAP10_PUSH_SMPP", mdsContext);
                serviceEx = createServiceException("SVC0001", new String[] {"SOAM6025"});
                throw serviceEx;
			}
        }else {
            try {
                getWAPPushDataAccessHome().create().createSendData(txID, new Integer(segmentNumber),
                chargingInfoString, message.length(), addresses, requesterID, service, null, 
                messageStatus, isBadAddrList, mdsContext, confirmDelivery, aid);
            } catch (RemoteException e) {
                faultAlarm("SOAM6025", "WAP10_PUSH_SMPP", mdsContext);
                serviceEx = createServiceException("SVC0001", new String[] {"SOAM6025"});
                throw serviceEx;
            } catch (CreateException e) {
                faultAlarm("SOAM6025", "WAP10_PUSH_SMPP", mdsContext);
                serviceEx = createServiceException("SVC0001", new String[] {"SOAM6025"});
                throw serviceEx;
            }
        }
		
		exiting(method);
	}
	
	// -------------------------------------------------------------------------------------------------------
	// addSendWAPPushNotificationToDatabase
	// -------------------------------------------------------------------------------------------------------
	private static void addSendWAPPushNotificationToDatabase(String txID, String service, Object[] parameters, 
			String requesterID, MdsContext mdsContext) throws ServiceException 
	{
		// Writes a notification row with the receipt reference's correlator and its endpoint as
		// text. Does nothing when the reference or its correlator is null.
		final String method = "addSendWAPPushNotificationToDatabase";
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's addSendWAPPushNotificationToDatabase method");
		entering(method);
        
        ServiceException serviceEx = null;
		SimpleReference receiptRequest = (SimpleReference) parameters[3];
		
		if (receiptRequest != null && receiptRequest.getCorrelator() != null) {
			
			try {
                // The endpoint goes through string concatenation, so a null endpoint is passed as
                // the text null.
                getWAPPushDataAccessHome().create().createNotification(txID, 
                        receiptRequest.getCorrelator(), service, requesterID, 
                        "" + receiptRequest.getEndpoint(), mdsContext);
			} catch (RemoteException e) { 
                // Failures raise fault alarm SOAM6032 and throw SVC0001. createWorkUnits catches
                // the exception and records it instead of stopping.
                faultAlarm("SOAM6032", "WAP10_PUSH_SMPP", mdsContext);
                serviceEx = createServiceException("SVC0001", new String[] {"SOAM6032"});
                throw serviceEx;
            } catch (CreateException e) { 
                faultAlarm("SOAM6032", "WAP10_PUSH_SMPP", mdsContext); 
                serviceEx = createServiceException("SVC0001", new String[] {"SOAM6032"});
                throw serviceEx;
			}
        }
        	
		exiting(method);
	}
	

	// -------------------------------------------------------------------------------------------------------
	// checkServiceEnabled
	// -------------------------------------------------------------------------------------------------------
	/*
	 * Checks the ServiceEnabled attribute of the managed app MBean.
	 * Throws a ServiceException if the service is disabled or the attribute cannot be read.
	 */
	private static void checkServiceEnabled(MdsContext mdsContext, String service) throws ServiceException
	{
		final String method = "checkServiceEnabled";
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's checkServiceEnabled method");
		
		entering(method);
		// The enabled flag is the ServiceEnabled attribute of the WAPPushMappMBean instance, read
		// as a string.
		WAPPushMappMBean wappushMappMBean = WAPPushMappMBean.getInstance();
		try {
			String mbeanValue = (String) wappushMappMBean.getAttribute("ServiceEnabled");
			// Boolean.valueOf gives true only for the text true, ignoring case. Null or any other
			// text counts as disabled and raises SOAM6059.
			boolean serviceEnabled = Boolean.valueOf(mbeanValue).booleanValue();
			if (!serviceEnabled) {
				faultAlarm("SOAM6059", service, mdsContext);
				throw createServiceException("SVC0001", new String[] {"SOAM6059"});
			}
		}
		catch (AttributeNotFoundException e) {
			// Each JMX failure type has its own fault alarm code, SOAM6302, SOAM6303 or SOAM6304,
			// which is also the variable of the SVC0001 thrown.
			faultAlarm("SOAM6302", service, mdsContext);
			throw createServiceException("SVC0001", new String[] {"SOAM6302"});
		} catch (MBeanException e) {
			faultAlarm("SOAM6303", service, mdsContext);
			throw createServiceException("SVC0001", new String[] {"SOAM6303"});
		} catch (ReflectionException e) {
			faultAlarm("SOAM6304", service, mdsContext);
			throw createServiceException("SVC0001", new String[] {"SOAM6304"});
		}
		exiting(method);	
	}



	// -------------------------------------------------------------------------------------------------------
	// getWAPPushDataAccessHome
	// -------------------------------------------------------------------------------------------------------
	private static WAPPushDataAccessHome getWAPPushDataAccessHome()
	{
		final String method = "getWAPPushDataAccessHome";
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's getWAPPushDataAccessHome method");
		// The home is looked up by its EJB reference on every call. Callers then call create() to
		// get a fresh bean for each database operation.
		return (WAPPushDataAccessHome) RuntimeFactory.getEJBHomeByReference("ejb/WAPPushDataAccess", WAPPushDataAccessHome.class);
	}
	
	// -------------------------------------------------------------------------------------------------------
	// getValidAddresses
	// -------------------------------------------------------------------------------------------------------
	private static String[] getValidAddresses(TargetInformation[] targetInformation, HashMap aliasToNetworkInfo, String service, MdsContext mdsContext)
	{
		// Collects the addresses of targets with status 0 whose alias, or 'default' for a default
		// alias, is a key of the alias map. A status-0 target with an unconfigured alias instead
		// gets status 11 and fault alarm SOAM6160 naming that alias. Returns null when no address
		// qualifies.
		final String method = "getValidAddresses";
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's getValidAddresses method");
		entering(method);
		ArrayList resultList = new ArrayList();
        //check if alias exists in configuration for each target 
		Set keys = aliasToNetworkInfo.keySet();
		for ( int i = 0; i < targetInformation.length; i++ ) {
            // Targets with any other status are skipped without further checks. This test reads
            // the raw status, not isValid.
            if ( targetInformation[i].getStatus() == 0 ) {
                //  check if there exists a match to the alias
                boolean isAliasConfiguredForTarget = true;
                String targetAlias = null;
                if ( targetInformation[i].getAlias().isDefault() ) {
                    //  assign static default
                    targetAlias = "default";
                } else {
                    //  assign configured default
                    targetAlias = targetInformation[i].getAlias().getName();
                }
                // This is an exact, case-sensitive key match, unlike the case-insensitive grouping
                // in getTargetInformationArrayForAlias.
                if ( !keys.contains(targetAlias) ) {
                    //  not configured, therefore the target is invalid
                    isAliasConfiguredForTarget = false;
                }
                if ( isAliasConfiguredForTarget == false ) 
                {
                    targetInformation[i].setStatusIfValid(11);
                    String[] msgs = {targetAlias};
                    faultAlarm("SOAM6160",msgs,msgs,service,mdsContext);
                } else 
                {
                    String address = ""+targetInformation[i].getTarget();
                    trace(method,"Valid target is " + address);
			        resultList.add(address);
                }

            }
        }
       
		
		String[] AddressArray = makeStringArrayFromArrayList(resultList);		
		exiting(method);
		return AddressArray;
	}

	// -------------------------------------------------------------------------------------------------------
	// getValidTargets
	// -------------------------------------------------------------------------------------------------------
	private static TargetInformation[] getValidTargets(TargetInformation[] targetInformation)
	{
		// Returns the targets whose isValid is true, in input order, or null when there are none.
		// createWorkUnits passes that null on to getTargetInformationArrayForAlias, which treats
		// it as empty.
		final String method = "getValidTargets";
		entering(method);
		TargetInformation[] targetInfoArray = null;
		ArrayList resultList = new ArrayList();
		for ( int i = 0; i < targetInformation.length; i++ ) {
            if (targetInformation[i].isValid()) {
				String address = ""+targetInformation[i].getTarget();
				trace(method,"Valid target is " + address);
                resultList.add(targetInformation[i]);
            }
        }
		if (resultList.size() > 0)
		{
	        targetInfoArray = new TargetInformation[resultList.size()];
	        Iterator it = resultList.iterator();
	        int i=0;
	        while(it.hasNext()){
	        targetInfoArray[i] = (TargetInformation)it.next();
	        i++;
	        }
		}
		exiting(method);
		return targetInfoArray;
	}

	// -------------------------------------------------------------------------------------------------------
	// getInvalidAddresses
	// -------------------------------------------------------------------------------------------------------
	//Get the invalid target's address
	private static String[] getInvalidAddresses(TargetInformation[] targetInformation){
		
		// Returns the addresses of targets whose isValid is false, as text. It returns null when
		// every target is valid or the array is empty, and process and createWorkUnits both rely
		// on that null.
		final String method = "getInvalidAddesses";
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's getInvalidAddesses method");
		entering(method);
		ArrayList resultList = new ArrayList();
		for ( int i = 0; i < targetInformation.length; i++ ) {
            if (!targetInformation[i].isValid()) {
				String address = ""+targetInformation[i].getTarget();
				trace(method,"invalid target is " + address);
                resultList.add(address);
            }
        }
        String[] AddressArray = makeStringArrayFromArrayList(resultList);
		exiting(method);
		return AddressArray;
	}
	
	// -------------------------------------------------------------------------------------------------------
	// makeStringArrayFromArrayList
	// -------------------------------------------------------------------------------------------------------
	//Converting the arraylist to string array and return the string array
	private static String[] makeStringArrayFromArrayList(ArrayList resultList){
		// Returns null, not an empty array, for a null or empty list, so callers treat null as
		// none. Every element must be a String.
		final String method = "getValidTarget";
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's getValidTarget method");
		entering(method);
		String[] result = null;
		if (resultList != null && resultList.size() > 0)
		{
		    result = new String[resultList.size()];
		    Iterator it = resultList.iterator();
		    int i=0;
		    while(it.hasNext()){
		    result[i] = (String)it.next();
		    i++;
		    }
		}
		exiting(method);
		return result;
	}
	
	// -------------------------------------------------------------------------------------------------------
	// getRequesterID
	// -------------------------------------------------------------------------------------------------------
	public static String getRequesterID(MdsContext mdsContext){
		// Requires a non-null context. A missing requester ID is replaced by the fixed text
		// requestID, so database rows still get a value.
		final String method = "getRequesterID";
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's getRequesterID method");
		entering(method);
		String requesterID = mdsContext.getRequesterID();
		if (requesterID == null)
		{
			trace(method,"RequesterID is null in MDS Context.");
			requesterID = "requestID";
		}
		exiting(method);
		return requesterID;
	}
	
	// -------------------------------------------------------------------------------------------------------
	// error
	// -------------------------------------------------------------------------------------------------------
	private static void error(String method, String message) 
	{
		// These helpers forward to the single UtilityObject built with CLASSNAME, so all trace,
		// error, exception and alarm calls go through that one object.
		utilsObj.error(method, message);
	}
	
	// -------------------------------------------------------------------------------------------------------
	// exiting
	// -------------------------------------------------------------------------------------------------------
	private static void exiting(String method) 
	{
		utilsObj.exiting(method);
	}

	// -------------------------------------------------------------------------------------------------------
	// createServiceException
	// -------------------------------------------------------------------------------------------------------
	private static ServiceException createServiceException(String messageID, String[] variables)
	{
		return utilsObj.createServiceException(messageID, variables);
	}

	// -------------------------------------------------------------------------------------------------------
	// createPolicyException
	// -------------------------------------------------------------------------------------------------------
	private static PolicyException createPolicyException(String messageID, String[] variables)
	{
		return utilsObj.createPolicyException(messageID, variables);
	}

	// -------------------------------------------------------------------------------------------------------
	// entering
	// -------------------------------------------------------------------------------------------------------
	private static void entering(String method) 
	{
		utilsObj.entering(method);
	}

	// -------------------------------------------------------------------------------------------------------
	// trace
	// -------------------------------------------------------------------------------------------------------
	private static void trace(String method, String message) 
	{
		utilsObj.trace(method, message);	
	}

	// -------------------------------------------------------------------------------------------------------
	// faultAlarm
	// -------------------------------------------------------------------------------------------------------
	private static void faultAlarm(String code, String service, MdsContext context) 
	{
		utilsObj.faultAlarm(code, service, context);	
	}
	
	// -------------------------------------------------------------------------------------------------------
	// faultAlarm
	// -------------------------------------------------------------------------------------------------------
	public static void faultAlarm(String code, String[] messageVariables, String[] detailVariables, String service, 
			MdsContext context) 
	{
		utilsObj.faultAlarm(code, messageVariables, detailVariables, service, context);
	}
	
	// -------------------------------------------------------------------------------------------------------
	// writeUsageRecord
	// -------------------------------------------------------------------------------------------------------
	private static void writeUsageRecord(String service, String operation, int code, String txID, HashMap map) 
	{
		// Forwards a usage record, with its numeric code, transaction ID and usage map, to the
		// UtilityObject.
		utilsObj.writeUsageRecord(service, operation, code, txID, map);	
	}
	
	// -------------------------------------------------------------------------------------------------------
	// getSplitTargetLists
	// -------------------------------------------------------------------------------------------------------
	private static ArrayList getSplitTargetLists(TargetInformation[] goodTargetInfoArray, int max_size){
		// Cuts the targets into consecutive groups of max_size, plus one shorter group for any
		// remainder, keeping their order; for 7 targets and max_size 3 the groups are 3, 3 and 1.
		// createWorkUnits calls this only with a positive limit.
		final String method="getSplitTargetLists";
		ArrayList targetList = new ArrayList();
		// Integer division gives the number of full groups, and the subtraction gives what is
		// left, which is less than max_size.
		int number_of_max_size = goodTargetInfoArray.length/max_size;
		trace(method,"number of max size : " + number_of_max_size);
		int remain_size = goodTargetInfoArray.length-(number_of_max_size*max_size);
		trace(method,"remain size is " + remain_size);
		int index = 0;
		for (int i=0; i < number_of_max_size; i++){
			TargetInformation [] targetArray = new TargetInformation[max_size];
			for (int j=0; j< max_size; j++){
				targetArray[j] = goodTargetInfoArray[index];
				index ++;
			}
			targetList.add(targetArray);
		}
		if (remain_size > 0){
			TargetInformation [] targetArray = new TargetInformation[remain_size];
			for (int j=0; j< remain_size; j++){
				targetArray[j] = goodTargetInfoArray[index];
				index ++;
			}
			targetList.add(targetArray);
		}
		
		return targetList;
	}
	
	// -------------------------------------------------------------------------------------------------------
	// makeCopyOfObjectArray
	// -------------------------------------------------------------------------------------------------------
	private static Object[] makeCopyOfObjectArray(Object[] parameters){
		// Copies element references into a new array of the same length, so the objects themselves
		// are shared with the original. A null array gives null.
		final String method="makeCopyOfObjectArray";
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's makeCopyOfObjectArray method");
		entering(method);
		Object[] result = null;
		if (parameters != null) 
		{
			result = new Object[parameters.length];
			for (int i=0; i < parameters.length; i++) 
			{
				result[i] = parameters[i];
			}
		}
		exiting(method);
		return result;
	}
	
	// -------------------------------------------------------------------------------------------------------
	// makeCopyOfRequestInformation
	// -------------------------------------------------------------------------------------------------------
	private static RequestInformation makeCopyOfRequestInformation(RequestInformation information){
		// Builds a new RequestInformation from the five values the constructor takes, so setting
		// segment fields on the copy leaves the original as it was. A null argument gives null.
		final String method="makeCopyOfRequestInformation";
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's makeCopyOfRequestInformation method");
		entering(method);
		RequestInformation newRequestInfo = null;
		if (information !=null){
		newRequestInfo = new RequestInformation(information.getTransactionID(),
															information.getSegmentNumber(),
															information.getTotalNumberOfSegments(),
															information.isConfirmDelivery(),
															information.getGatewayServiceName());
		}
		exiting(method);
		return newRequestInfo;
	}
	
	// -------------------------------------------------------------------------------------------------------
	// addNewParameter
	// -------------------------------------------------------------------------------------------------------
	private static  Object[] addNewParameter(Object[] parameters, Object obj){
		// Returns a copy one element longer with obj in the last slot. A null array is returned as
		// null, without obj.
		final String method = "addNewParameter";
		trace(method,"Class: com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils's addNewParameter method");
		entering(method);
		Object[] result = parameters;
		if (parameters != null){
			result = new Object[parameters.length+1];
			result[parameters.length] = obj;
			for(int i = 0; i < parameters.length; i++){
				result[i] = parameters[i];
			}
		}
		exiting(method);
		return result;
	}
	
    
    
	// -------------------------------------------------------------------------------------------------------
	// getBackendArrayForTargetInformation
	// -------------------------------------------------------------------------------------------------------
	/**
	 * @param targetInformation a TargetInformation object 
	 * @return an array of backends
	 */
	protected static NetworkConfigInfo[] getBackendArrayForTargetInformation(TargetInformation targetInformation, HashMap map)
	{
		// Looks up the backend array for the target's alias. It uses 'default' when the target is
		// null, not valid or has the default alias, and the result is null when the map has no
		// such key.
		final String method = "getAliasForTargetInformation";
		
		entering(method);
		
		String alias = "default";
		if (targetInformation != null && targetInformation.isValid())
		{
			 DeviceAlias da = targetInformation.getAlias();
			 if (!da.isDefault())
			 {
				 alias = da.getName();
			 }
		}
        
		return getBackendArrayForAlias(alias, map);
	}
    
	// -------------------------------------------------------------------------------------------------------
	// getTargetInformationArrayForAlias
	// -------------------------------------------------------------------------------------------------------
	/**
	 * @param alias the name of the alias for the targets to process
	 */
	private static synchronized ArrayList getTargetInformationArrayForAlias(String alias, TargetInformation[] goodTargetInfoArray)
	{
		// Static and synchronized, so it shares the class lock with getNextSequenceNumber. Returns
		// the targets whose alias name equals the given alias, ignoring case. Targets with the
		// default alias, and targets failing isValid, are matched as 'default'.
		final String method = "getTargetInformationArrayForAlias";
		
		entering(method);
		
		trace(method,"PROCESSING VALID TARGETS FOR ALIAS=[" + alias + "]");
		
		ArrayList targets = new ArrayList();
		String targetAlias = null;
		TargetInformation ti = null;
		
		if (goodTargetInfoArray != null)
		{
			// itterate through and get the targets which have alias which is equal to the alias passed in 
			// make sure to add any target which has the alias of "default" if the default was passed in to this function
			for (int i=0; i < goodTargetInfoArray.length; i++)
			{
				// Reset for each target, so one target's alias cannot carry over to the next.
				targetAlias = "default";
				ti = goodTargetInfoArray[i];
				
				if (ti != null && ti.isValid())
				{
					 DeviceAlias da = ti.getAlias();
					 if (!da.isDefault())
					 {
						trace(method, "The target's alias was not the identified as the default.");
						targetAlias = da.getName();
					 }
				}
				else
				{
					trace(method, "The target information was not valid." +
							"THis is bad since it should have already been validated....");
				}
				
				trace(method,"TARGET=[" + ti.getTarget().toString() + "], has ALIAS=[" + targetAlias + "]");
				trace(method,"Does [" + targetAlias + "]=="+"["+alias+"]???");
				if (targetAlias.equalsIgnoreCase(alias))
				{
					trace(method,"YES IT Does!");
					targets.add(ti);
				}
				else
				{
					trace(method,"NO it doesn't...");
				}
			}
		}
		
		return targets;
	}
	
	// -------------------------------------------------------------------------------------------------------
	// getBackendArrayForAlias
	// -------------------------------------------------------------------------------------------------------
	private static NetworkConfigInfo[] getBackendArrayForAlias(String alias, HashMap map)
	{
		// The map value is cast to a backend array, and an alias that is not a key gives null.
		return (NetworkConfigInfo[])(NetworkConfigInfo[]) map.get(alias);
	}
	
	// -------------------------------------------------------------------------------------------------------
	// getMaxMessageSizeForAlias
	// -------------------------------------------------------------------------------------------------------
	/**
	 * This method reads the NetworkConfigInfo array buffer and finds the smallest message size
	 * for all backends which are pulled from this buffer. This is to ensure that the message size produced
	 * by the gateway is acceptable to all backends which may receive them.
	 * 
	 * @param alias the alias for the max message size to retrieve
	 * @return int the smallest max message size
	 */
	private static int getMaxMessageSizeForAlias(String service, String alias, NetworkConfigInfo[] map)
	{
		final String method = "getMaxMessageSizeForAlias";
		
		entering(method);
		
       // The result stays 64000 when the service is not WAP10_PUSH_SMPP or the alias has no
       // backends.
       int maxSize = 64000;
        if (service.equals("WAP10_PUSH_SMPP")) {
        	// put default in case the backend is trying to publish 0 or some other invalid value
            if (map.length > 0)
            {
                // The first backend's value is taken as it is, including 0, which means no limit.
                // Only a negative value falls back to 64000.
                maxSize = map[0].getMaxMessageSize();
                if (maxSize < 0)
                {
                    error(method, "maxSize is less than zero so set it to 64000");
                    maxSize = 64000;
                }
            }
            	
        	// A later backend's positive value replaces a 0 or a larger value, and its
        	// non-positive values are ignored. For example, 0, 140 and 160 give 140, and 200 and 0
        	// give 200.
        	for (int i=1; i < map.length; i++)
            {
                NetworkConfigInfo inf = map[i];
                int networkMax = inf.getMaxMessageSize();
                if ((maxSize == 0) && (networkMax > 0))//i.e. no length limit = use another one's less than zero allowed =0
                {
            	   maxSize = networkMax;
                }
                else if ((networkMax > 0) && (networkMax < maxSize)) 	
                {
                	maxSize = networkMax;
                }
            }
        }else if (service.equals("WAP10_PUSH_SMPP"))
            for (int i = 0; i < map.length; i++) {
                NetworkConfigInfo inf = map[i];
                int networkMax = inf.getMaxMessageSize();
                if ((networkMax > 0) && (networkMax <= maxSize)) {
                    maxSize = networkMax;
                }
				else 
				{
					// the value is either less than or equal to zero or to big. Ignore it and use the initial max text message size.
                    error(method, "Invalid MaxMessageSize=[" + networkMax + "] for Backend=[" + inf.getName() + "].");
                }
            }
		
		trace(method, "MaxMessageSize for alias[" + alias + "] is [" + maxSize + "]");
		return maxSize;
	}

	// -------------------------------------------------------------------------------------------------------
	// getMaxTargetsForAlias
	// -------------------------------------------------------------------------------------------------------
	/**
	 * This method reads the NetworkConfigInfo array buffer and finds the smallest max targets size
	 * for all backends which are pulled from this buffer. This is to ensure that the max targets size
	 * produced by the gateway is acceptable to all backends which may receive them.
	 * 
	 * @param alias the alias for the max targets size to retrieve
	 * @return int the smallest max targets size
	 */
	private static int getMaxTargetsForAlias(String alias, NetworkConfigInfo[] map)
	{
		final String method = "getMaxTargetsForAlias";
		
		entering(method);
		
		// Stays 2 when the alias has no backends, and falls back to 2 when the first backend
		// reports a negative size.
		int maxTargetsSize = 2;

		// put default in case the backend is trying to publish 0 or some other invalid value
		if (map.length > 0)
		{
			maxTargetsSize = map[0].getMaxTargetsSize();
			if (maxTargetsSize < 0)
			{
				error(method, "maxTargetSize is less than zero so set it to 2");
				maxTargetsSize = 2;
			}
		}
			
		// Same rule as for message size: a 0 is replaced by the next positive value, and a smaller
		// positive value wins. For example, 3, 0 and 5 give 3, and 0 and 4 give 4.
		for (int i=1; i < map.length; i++)
		{
			NetworkConfigInfo inf = map[i];
			int networkMax = inf.getMaxTargetsSize();

			if (maxTargetsSize == 0 && networkMax > 0)  
			{
				maxTargetsSize = networkMax;
			}
			else if (networkMax > 0 && networkMax < maxTargetsSize) 	
			{
				maxTargetsSize = networkMax;
			}
		}
		
		trace(method, "MaxTargetsSize for alias[" + alias + "] is [" + maxTargetsSize + "]");
		return maxTargetsSize;
	}
	
    
    /**
     * Prefixes a segment with the hex form of four header bytes: the header length 4, the
     * reference number, the total segment count and this segment's number. For segment 2 of 3 with
     * refNo 232, the bytes come from 4, 232, 3 and 2. msg must have at least two characters,
     * because the trace reads its first two.
     */
    private static String getMessageWithUDH(String msg, int segmentNumber, int totalSegments, int refNo)
	{
		final String method = "getMessageWithUDH";
		entering(method);
		
		byte[] tmp = new byte[4];
		String mesWithUdh;
		
		int headerLength = 4;
		
		trace(method,"Class: WAPPushOffloaderUtils's getMessageWithUDH method length hex ="+
				msg.substring(0,2)+"    length ="+msg.substring(0,2));
		trace(method,"Class: SmppMessageTranslator's getMessageWithUDH method   new Length ="+headerLength );
		// Each value is cast to a byte, so only its low eight bits are kept. The segment count and
		// number therefore pass through unchanged only while they are below 256.
		tmp[0] = (byte)headerLength;
		tmp[1] = (byte)refNo; //ReferenceNumber
		tmp[2] = (byte)totalSegments; //total no of segments
		tmp[3] = (byte)segmentNumber; //this seg no
		mesWithUdh = "";
		mesWithUdh = new StringBuffer().append(MessageUtils.toHexString(tmp)).append(msg).toString();
		trace(method, "Message with UDH is " + mesWithUdh);

		return mesWithUdh;
	}

    
    /**
     * Synchronized on the class because sequenceNum is a static shared by all threads. The
     * database supplies the next assignment ID, which also becomes the stored counter. On any
     * failure the counter advances locally instead.
     */
    private static synchronized int getNextSequenceNumber()
    {
        final String method = "getNextSequenceNumber";
        
        entering(method);
        
		try 
		{ 
			sequenceNum = getWAPPushDataAccessHome().create().getNewAssignmentID();
			trace(method,"SequenceNumber = "+ sequenceNum);
		}
		catch(Exception e)
		{
			trace(method,"WAPPushDataAccessHome.getNewAssignmentID FAILED. Generating a service defined Ref No");
		
			// The fallback wraps at SEQ_MAX and skips 0. From Integer.MAX_VALUE - 1 the modulus
			// gives 0, which becomes 1; from 41 the next value is 42.
			sequenceNum = (sequenceNum+1) % SEQ_MAX;
			sequenceNum = (sequenceNum == 0) ? 1 : sequenceNum;
		}
		
		trace(method, "getNextSequenceNumber was called. Returning seqNum=[" + sequenceNum + "]");		
		
		return sequenceNum;
    }
    
    
    /**
     * Only a createWorkUnits call on the same thread can set the holder this method reads.
     */
    public static void checkWorkUnitException() throws ServiceException {
        final String method = "checkWorkUnitException";
        
        entering(method);
        
        // Rethrows the last database failure recorded by createWorkUnits. It stays set until the
        // next createWorkUnits call on this thread clears it.
        if (workUnitServiceException.get() != null)
        {
            trace(method,"$KMS Exception occured while creating workunits");
            throw workUnitServiceException.get();
        }else{
            trace(method,"All work units are created without exception");
        }
    }
    
            
}
