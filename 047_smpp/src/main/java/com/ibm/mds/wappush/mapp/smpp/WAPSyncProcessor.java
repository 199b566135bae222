package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.comm.DeviceAlias;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.SyncNetworkMapper;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.WorkUnit;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.wappush.comm.RequestInformation;
import com.ibm.mds.wappush.comm.WAPPushAttachment;
import com.ibm.mds.wappush.mapp.WAPPushAttachmentSetup;
import com.ibm.mds.wappush.mapp.WAPPushDataAccessLocalHome;
import com.ibm.mds.wappush.mapp.exception.ConnectorException;
import com.ibm.mds.wappush.utils.MessageUtils;
import com.ibm.mds.wappush.utils.encoding.SiWAPPush;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

/**
 * This class contains methods for creating workunits for WAP push sync calls.
 */
public class WAPSyncProcessor extends SyncNetworkMapper {

	private static final long serialVersionUID = -6941025012259960586L;

	/**
	 * This holds the last failure from createWorkUnits. It is read by getUsageData. Each request
	 * has an instance of its own.
	 */
	private ServiceException globalServiceException = null;

	private static final String CLASS_NAME = "WAPSyncProcessor";

	private static UtilityObject utilsObj = new UtilityObject(CLASS_NAME);

	private static TraceLogger logger = TraceLogger.getLogger(WAPSyncProcessor.class);

	private static WAPPushDataAccessLocalHome dataAccess = null;

	private WAPPushAttachment attachment_ref = null;

	public ServiceException workUnitServiceException = null;

	private static int sequenceNum = 1;
	
	private static final int SEQ_MAX=2147483647;
	
	/**
	 * The default lifetime in minutes, which is 30 days.
	 */
	private static int DEFAULT_PUSH_KEEP_ACTIVE_TIME = 43200;

	

	/**
	 * Creates WorkUnits and dispatches them to a WorkUnit-type-specific
	 * Attachment.
	 * 
	 * Method blindly dispatches WorkUnit to specific Attachment, regardless of
	 * the state of operation or service.
	 * 
	 * @param service The service name.
	 * @param operation The operation to be performed on the given target(s).
	 * @param targets The targets of the request.
	 * @param parameters The parameters of the operation
	 * @param mdsContext The global context for the service request.
	 * @return Response holding the request's transaction id, which the endpoint returns as the
	 *         request identifier.
	 * @exception ServiceException
	 *                If processing fails.
	 * @exception PolicyException
	 *                Service policy violation of incoming request.
	 */
	public Response process(String service, String operation, TargetInformation[] targets, Object[] parameters, MdsContext mdsContext)
			throws ServiceException, PolicyException {
		String method = "process - multi-target";
		entering(method);
		
		logger.trace(3, method,
				"Class: " + CLASS_NAME + "'s " + method + " method");

		String aid = null;

		// log the status of every target
		for (int x = 0; x < targets.length; x++) {
			URI target = targets[x].getTarget();
			int status = targets[x].getStatus();
			// Status 0 marks a target that will be processed.
			if (0 == status) {
				logger.trace(3, method,
						"Target " + target + " has status " + status + " -- Processing");
			} else {
				logger.trace(3, method,
						"Target " + target + " has status " + status);
			}
			
		}
		
		
		// check the target and only valid target in the target array will
		// be used
		TargetInformation[] validTargets = getValidTargets(targets);
		
		// If no target is valid, record it
		if (validTargets == null) {
			// The entire request failed validation.
			
			recordFailure(service, operation, targets, parameters,
					mdsContext);

		} else {
			// get attachment reference.
			attachment_ref = getWAPPushAttachment(service);

			try {
				// create work units
				WorkUnit[] w = createWorkUnits(service, operation, targets, parameters, mdsContext);

				for (int i = 0; i < w.length; i++) {

					// Every work unit is dispatched with its own targets and parameter array. aid
					// ends up holding the AID of the last successful dispatch.
					aid = attachment_ref.dispatch(service, operation, w[i].getTargetInformation(),
							(Object[]) (Object[]) w[i].getUserObject());
					logger.trace(3, method,
							"A Message was dispatched with the AID = [" + aid + "]");
				}
			} catch (ConnectorException ce) {
				logger.trace(3, method,
						"The Original Network was unavailable for sending response.  No action expected.");
				setTargetStatus(validTargets, 11);
			} catch (RemoteException e) {
				logger.trace(3, method,
						"The Attachement threw an unexpected exception.");
				setTargetStatus(validTargets, 11);
			}
		}

		// Inform caller and any other listeners that the
		// usage record was written.
		for (int k = 0; k < targets.length; k++) {
			targets[k].setUsageRecordWritten();
		}

		exiting(method);
		Response result = new Response(mdsContext.getGlobalTransactionID());
		return result;
	}

	
	
	/**
	 * @param service
	 * @param operation
	 * @param parameters
	 * @param mdsContext
	 * @return Map containing failure data of the last service exception, if
	 * any.
	 */
	public HashMap getUsageData(String service, String operation,
			Object[] parameters, MdsContext mdsContext) {
		String method = "getUsageData";
		entering(method);
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method operation: "
				+ operation);

		HashMap result = new HashMap();

		// Only failures kept in the field by the last createWorkUnits call are reported.
		if (globalServiceException != null) {
			result.putAll(getUsageDataFromException(globalServiceException));
		}
		exiting(method);
		return result;
	}

	
	
	/**
	 * @param service
	 * @param operation
	 * @param targetInformation
	 * @param parameters
	 * @param mdsContext
	 * @return Map containing usage data such as the physical target address,
	 * message length and receipt request details.
	 */
	public HashMap getUsageData(String service, String operation,
			TargetInformation targetInformation, Object[] parameters,
			MdsContext mdsContext) {
		String method = "getUsageData - with targetinformation";
		entering(method);

		HashMap result = new HashMap();

		if (globalServiceException != null) {
			result.putAll(getUsageDataFromException(globalServiceException));
		}

		if (targetInformation != null) {
			result.put("TARGET", "" + targetInformation.getTarget());
		}

		// Only sendWAPPushSI has usage data. It expects charging at index 1, the message at index
		// 2 and the receipt reference at index 3.
		if ("sendWAPPushSI".equals(operation)) {
			ChargingInformation chargingInfo = (ChargingInformation) parameters[1];
			String message = (String) parameters[2];
			SimpleReference receiptRequest = (SimpleReference) parameters[3];

			// The length is taken from parameters[2]. After createWorkUnits has run, that holds
			// the encoded message.
			result.put("MESSAGE_LENGTH", String.valueOf(message.length()));
			if (chargingInfo != null) {
				result.put("CHARGE_CODE", chargingInfo.getCode());
			}
			if (receiptRequest != null) {
				result.put("CORRELATOR",
						receiptRequest.getCorrelator());
				if (null != receiptRequest.getEndpoint()) {
					// The endpoint counts as available only if its string form is not empty.
					String endpoint = "" + receiptRequest.getEndpoint();
					if (0 < endpoint.length()) {
						result.put("ENDPOINT_INFO_AVAILABLE",
								"Yes");
					} else {
						result.put("ENDPOINT_INFO_AVAILABLE",
								"No");
					}
				} else {
					result.put("ENDPOINT_INFO_AVAILABLE", "No");
				}

				if (null != receiptRequest.getInterfaceName()) {
					if (0 < receiptRequest.getInterfaceName().length()) {
						result.put("INTERFACE_NAME_AVAILABLE",
								"Yes");
					} else {
						result.put("INTERFACE_NAME_AVAILABLE",
								"No");
					}
				} else {
					result.put("INTERFACE_NAME_AVAILABLE", "No");
				}
			}
			// DELIVERY_STATUS is always DeliveryImpossible for this operation.
			result.put("DELIVERY_STATUS", "DeliveryImpossible");
		} else {
			// Should never get here.
			error(method, "Unexpected Operation: " + operation);
			faultAlarm("SOAM6055", "WAP10_PUSH_SMPP", mdsContext);
		}

		exiting(method);
		return result;
	}

	/**
	 * This method extracts information from the ServiceException or
	 * PolicyException that it encapsulates.
	 * 
	 * @param e
	 * @return Map containing only fault information specific to the
	 * exception.
	 */
	protected static Map<String, String> getUsageDataFromException(Exception e) {
		HashMap<String, String> result = new HashMap<String, String>(4);
		String[] vars = null;
		if(e instanceof ServiceException){
			ServiceException se = (ServiceException) e;
			result.put("FAILURE_REASON", se.getMessageId());
			vars = se.getVariables();
			String message = se.getText();
			if (null != message) {
				// Placeholders %1 to %n in the text are replaced by the matching variable, where
				// %x takes vars[x - 1].
				for (int x = vars.length; x >= 1; x--) {
					message = message.replace("%" + x, vars[x - 1]);
				}
			}
			result.put("FAILURE_DETAIL", message);
		}else if(e instanceof PolicyException){
			 PolicyException pe = (PolicyException) e;			
				result.put("FAILURE_REASON", pe.getMessageId());
				vars = pe.getVariables();
				String message = pe.getText();
				if (null != message) {
					for (int x = vars.length; x >= 1; x--) {
						message = message.replace("%" + x, vars[x - 1]);
					}
				}
				result.put("FAILURE_DETAIL", message);
			}else{
				// Other exceptions report only their string form, with no reason or detail.
				result.put("ERROR_TYPE", e.toString());
			}

		return result;
	}

	/**
	 * Gets a reference to the WAPPushSmppAttachment ejb.
	 * 
	 * @param service -
	 *            the service of the request
	 * @return A reference to the attachment.
	 */
	private WAPPushAttachment getWapPushAttachment(String service) {
		String method = "getSmsAttachment";
		entering(method);
		logger.trace(3, method,
				"Class: " + CLASS_NAME + "'s " + method + " method");
		if (attachment_ref == null) {
			logger.trace(3, method,
					"Class: " + CLASS_NAME + "'s " + method + " method, ejbRefName is ejb/SmsAttachment className is SmsSmppAttachmentLocalHome");
			try {
				attachment_ref = ((WAPPushSmppAttachmentHome) RuntimeFactory.getEJBHome(

							"ejb/com/ibm/mds/wappush/mapp/smpp/WAPPushSmppAttachmentHome",

							WAPPushSmppAttachmentHome.class)).create();
				
			} catch (CreateException e) {
				logger.trace(3, method,
						"Class: " + CLASS_NAME + "'s " + method + " Not able to create reference for WAPPushSmppAttachmentHome");
				e.printStackTrace();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			if (attachment_ref == null) {
				throw new NullPointerException(
							"ejb/WAPPushSmppAttachmentHome WAPPushSmppAttachmentHome");
			}

		}

		exiting(method);
		return attachment_ref;
	}

	/**
	 * Creates one or more WorkUnit objects for the given targets and operation.
	 * 
	 * 
	 * @param service The service name.
	 * @param operation The operation to be performed on the given target.
	 * @param targetInformation The target information array.
	 * @param parameters Optional parameters for operation.
	 * @param mdsContext The global context for the service request.
	 * @exception ServiceException
	 *                If the workunits cannot be created.
	 * @return WorkUnit[]
	 * @see com.ibm.mds.comm.WorkUnit
	 */
	public WorkUnit[] createWorkUnits(String service, String operation,
			TargetInformation[] targetInformation, Object[] parameters,
			MdsContext mdsContext) throws ServiceException {
		String method = "createWorkUnits - with target(s)";
		utilsObj.entering(method);
		utilsObj.trace(method,
				"Class: " + CLASS_NAME + "'s " + method + " method");
		utilsObj.trace(method,
				"Constants.SEND_WAPPUSH_METHOD sendWAPPushSI operation " + operation);

		// Both fields are cleared at the start of every request. This way
		// getUsageData reports only failures raised while building this request's work units.
		workUnitServiceException = null;
		globalServiceException = null;
		if (!"sendWAPPushSI".equals(operation)) {
			utilsObj.error(method, "unexpected operation: " + operation);
			utilsObj.faultAlarm("SOAM6055", "WAP10_PUSH_SMPP", mdsContext);
			return new WorkUnit[0];
		}
		
		String txID = mdsContext.getGlobalTransactionID();

		String requesterID = getRequesterID(mdsContext);
		boolean confirmDelivery = ((RequestInformation) parameters[6])
				.isConfirmDelivery();
		// Added requestInformation to the parameter to pass transaction id
		// between workunits
		RequestInformation requestInfo = (RequestInformation) parameters[6];

		// because multi-target will use the same transaction id
		requestInfo.setTransactionID(txID);
		// This changes the caller's RequestInformation in place. Segment 0 with a total of 1 marks
		// the unsplit parent, and every alias shares the same transaction ID.
		requestInfo.setSegmentNumber(0); // this is the parent work unit
		requestInfo.setTotalNumberOfSegments(1);
		parameters[6] = requestInfo;

		// the original message string
		String message = (String) parameters[2];
		String href = (String) parameters[7];
		String action = (String) parameters[8];
		int aid = -1;

		// Generate a SequenceNumber
		int siID = getNextSequenceNumber();

		
		// Create an SI from the original message string parts
		// The current time is used as the creation date
		// The expiry date comes from the PushKeepActiveTime policy
		// or the default value
		Date createDate = new Date(); // Now
		SiWAPPush siWapPush = new SiWAPPush(siID+"",href, message,action,createDate, getSiExpiryDate(createDate, mdsContext));
		
		// get the binary version of the SI for sending on the network
		message = siWapPush.toSmsBinary();
		
		// resetting the parameters[2] with the wbxml encoded message
		parameters[2] = message;
		utilsObj.trace(method, "Message String after WBXML Encoding is : " + message);

		
		String[] goodAddressList = null;
		String[] badAddressList = null;


		// get the addresses of the targets whose alias is configured
		goodAddressList = getValidAddresses(targetInformation,
				((HashMap) parameters[4]), service, mdsContext);

		// get the addresses of the invalid targets
		badAddressList = getInvalidAddresses(targetInformation);

		utilsObj
				.trace(method,
						"reached the point after goodAdress and badAdress List");

		// STEP 1: addSendWAPPushDataToDatabase

		// add the badAddressList to assign2NetWork table with error status

		if (badAddressList != null) {
			try {
				utilsObj.trace(method, "bad list is not null");

				// Invalid addresses are written once with status 1 and segment 0. This happens
				// before any work unit for the valid targets is built.
				addSendWAPPushDataToDatabase(txID, service, operation, badAddressList,
						addNewParameter(parameters, new Integer(siID)), requesterID, 1, 0, true, mdsContext);
			} catch (ServiceException e) {

				// even if this error happened do not stop the process
				// in this case set the TargetInformation's status to 11
				setTargetStatus(targetInformation,
						11);
				workUnitServiceException = e;
				globalServiceException = e;
				utilsObj.error(method, e.getText());
			}
		}

		// STEP 2 : Obtain Maximum message size and target limit
		//
		//       * This is based on the network that the target is registered on.
		//       If maximum target, message size mismatches occur, splitting is done on
		//       the most limiting values among the various networks that the targets
		//       are registered on.

		int max_message_size = 64000;
		int max_target_per_work_unit = 2;
		boolean statusLessSMS = false;

		WorkUnit[] workUnitArray = new WorkUnit[0];
		if (goodAddressList != null) {
			
			utilsObj.trace(method, "entering the block where goodAddressList is present" );
			HashMap aliasToNetworkInfo = (HashMap) parameters[4];
			Set keys = aliasToNetworkInfo.keySet();
			
			TargetInformation[] goodTargetInfoArray = getValidTargets(targetInformation);
			
			// a work unit per alias instead of per target
			ArrayList<WorkUnit> workUnitList = new ArrayList<WorkUnit>();
			Iterator iter = keys.iterator();
			while (iter.hasNext()) {
				utilsObj.trace(method, "Entered the iterator for the " );
				String alias = (String) iter.next();
				NetworkConfigInfo[] inf = (NetworkConfigInfo[]) ((NetworkConfigInfo[]) aliasToNetworkInfo.get(alias));
				// Each alias gets the most limiting positive size among its networks. Zero means
				// no limit, so a segment is then never split.
				max_message_size = getMaxMessageSizeForAlias(service, alias, inf);
				max_target_per_work_unit = getMaxTargetsForAlias(alias, inf);
				
				
				// the valid targets destined for this alias
				TargetInformation[] tiArray = getTargetInformationArrayForAlias(alias, goodTargetInfoArray);
	
				// statusLessSMS is recomputed only for aliases that have targets. It is read only
				// inside the block below, so a stale value from an earlier alias is never used.
				if(tiArray.length > 0){
				statusLessSMS = getStatusLessSMS(alias, inf);
					System.out.println("YSRK :: WAPPush sync statusLessSMS is = "+statusLessSMS);
				}
					
				if (tiArray.length > 0) {

					// STEP 3: send Notification
					//       * check if there is a correlator in involved
					SimpleReference receiptRequest = (SimpleReference) parameters[3];
					
					// A notification row is written only when a receipt reference exists and the
					// request asked for delivery confirmation.
					if (receiptRequest != null && confirmDelivery) {
						try {
							addSendWAPPushNotificationToDatabase(txID, service,
									parameters, requesterID, mdsContext);
						} catch (ServiceException e) {
	
							// even if this error happened do not stop the process
							// in this case set the TargetInformation's status to 11
							setTargetStatus(targetInformation,
									11);
							workUnitServiceException = e;
							globalServiceException = e;
							utilsObj.error(method, e.getText());
						}
					}
					
					
					//STEP4: Check if message fits into a single segment
					String[] messageArray = null;
							
							// obtain the file encoding
							String encoding = System.getProperty("file.encoding");
							utilsObj.trace(method,
									"the file encoding used in WAPPushOffloaderUtils is "
									+ encoding);
							
							// the reference number is the SI id modulo 256 (0 to 255)
							int refNo = siID % 256;
							
							utilsObj
									.trace(method,
											"WAPPushOffloaderUtils.createWorkUnits() reference No ="
											+ refNo);
							
							// check if the message can fit into a single segment
							if (message.length() > max_message_size * 2
									&& max_message_size != 0) {
								messageArray = MessageUtils.splitMessage(message, refNo,
										max_message_size * 2);
							} else {
								messageArray = new String[1];
								messageArray[0] = message;
							}

					// STEP 5: convert target array into a list of addresses
					ArrayList<String> tempRL = new ArrayList<String>();
					for (int i = 0; i < tiArray.length; i++) {
						String tempAddress = "" + tiArray[i].getTarget();
						tempRL.add(tempAddress);
					}

					//STEP 6: for each message part create work units,
					//       split again if there are more targets than maxtargets,
					//       and update the recipient status on the database

					String[] tempStr = makeStringArrayFromArrayList(tempRL);

				

					WorkUnit workUnit = null;
					int workunit_count = 1;

					if (messageArray.length == 1) {
						utilsObj.trace(method, "creating work unit for 1 message");
						// message fits into a single segment
						// send this message to all targets associated to this particular alias
						Object[] newParameters = makeCopyOfObjectArray(parameters);
						// sending only the configuration for this particular
						// alias -- just to be efficient
						newParameters[4] = inf;

						// add new parameter siID to the newParmaters
						try {
							// The siID is appended as the last element.
							// addSendWAPPushDataToDatabase reads the aid from parameters[15] as an
							// Integer, so that index must hold it.
							newParameters = addNewParameter(newParameters,
									new Integer(siID));
							// UPDATE RECIPIENT STATUS 5 (WAITNG FOR AID)
							if (!statusLessSMS) {
								addSendWAPPushDataToDatabase(txID, service, operation,
									tempStr, newParameters, requesterID,
									5, 0,
									false, mdsContext);
							}
						} catch (ServiceException e) {
							
							setTargetStatus(targetInformation,
									11);
							workUnitServiceException = e;
							globalServiceException = e;
							utilsObj.error(method, e.getText());
						}
						

						//STEP 7: split the targets if there are more than
						//        the maximum number of targets per work unit

						if (tiArray.length > max_target_per_work_unit
								&& max_target_per_work_unit != 0) {
							utilsObj.trace(method, "split targets to create work unit");
							ArrayList TargetList = getSplitTargetLists(tiArray,
									max_target_per_work_unit);
							Iterator it = TargetList.iterator();
							while (it.hasNext()) {
								// All target groups of one segment share the same newParameters
								// array, so it must not be changed per work unit.
								workUnit = new WorkUnit(
										(TargetInformation[]) ((TargetInformation[]) it
												.next()), "WAP10_Push_QCF",
										"WAP10_Push_Q", newParameters);

								workUnitList.add(workUnit);
								utilsObj.trace(method, "creating work unit "
										+ workunit_count);
								workunit_count++;
							}
						} else {
							// dont need to split the targets
							workUnit = new WorkUnit(tiArray, "WAP10_Push_QCF",
									"WAP10_Push_Q", newParameters);

							workUnitList.add(workUnit);

						}

					} else {
						// the message needs to be split into multiple parts
						
						utilsObj.trace(method, "creating work units for break up message");
						
						// each iteration represents a single message part
						
						for (int i = 0; i < messageArray.length; i++) {
							
							utilsObj.trace(method, "creating work unit "
									+ i + "for message: "
									+ messageArray[i]);
							
							Object[] newParameters = makeCopyOfObjectArray(parameters);
							// sending only the configuration for this particular
							// alias -- just to be efficient
							newParameters[4] = inf;
							// setting the request info objects in newParmaeters
							RequestInformation newRequestInfo = makeCopyOfRequestInformation((RequestInformation) newParameters[6]);
							newRequestInfo.setTotalNumberOfSegments(messageArray.length);
							
							int segmentNumber = i + 1;
							newRequestInfo.setSegmentNumber(segmentNumber);
							newParameters[6] = newRequestInfo;
							
							newParameters[2] = messageArray[i];
							
							// UPDATE RECIPIENT STATUS 5 (WAITNG FOR AID)

							// add new parameter siID to the newParmaters
							try {
								// Each segment after splitting gets its own sequence number as its
								// aid. The SI itself was already encoded with the first siID.
								siID = getNextSequenceNumber();
								newParameters = addNewParameter(newParameters,new Integer(siID));
								if (!statusLessSMS) {
									addSendWAPPushDataToDatabase(txID, service,
										operation, tempStr, newParameters, requesterID,
										5,
										segmentNumber, false, mdsContext);
								}
							} catch (ServiceException e) {
								setTargetStatus(targetInformation,11);
								workUnitServiceException = e;
								globalServiceException = e;
								utilsObj.error(method, e.getText());
							}
							
							//STEP 7: split the targets if there are more than
							//        the maximum number of targets per work unit

							if (tiArray.length > max_target_per_work_unit
									&& max_target_per_work_unit != 0) {
								utilsObj.trace(method,
										"split targets to create work unit");
								
								ArrayList TargetList = getSplitTargetLists(tiArray,
										max_target_per_work_unit);
								
								Iterator it = TargetList.iterator();

								while (it.hasNext()) {
									workUnit = new WorkUnit(
											(TargetInformation[]) ((TargetInformation[]) it
													.next()), "WAP10_Push_QCF",
											"WAP10_Push_Q", newParameters);
									
									workUnitList.add(workUnit);
									utilsObj.trace(method, "creating work unit "
											+ workunit_count);
									
									workunit_count++;
								}
							} else {
								// dont need to split the targets
								workUnit = new WorkUnit(tiArray, "WAP10_Push_QCF",
										"WAP10_Push_Q", newParameters);
								workUnitList.add(workUnit);
								utilsObj.trace(method, "creating work unit "
										+ workunit_count);
								workunit_count++;
							}
						}
					}

					
					// populate the list onto an array of WorkUnit for return
					workUnitArray = new WorkUnit[workUnitList.size()];
					for (int i = 0; i < workUnitList.size(); i++) {
						workUnitArray[i] = (WorkUnit) workUnitList.get(i);
					}

				} else {
					// There are no targets destined for this alias.
					utilsObj.trace(method,
							"No work units were created for alias[" + alias + "] since there are no targets destined for that network.");
				}

			}
		}

		
		utilsObj.exiting(method);
		return workUnitArray;
	}

	/**
	 * Copy an existing request information object.
	 * 
	 * @param information The request information object.
	 * @return RequestInformation The copy of the request information object.
	 */
	private static RequestInformation makeCopyOfRequestInformation(
			RequestInformation information) {
		String method = "makeCopyOfRequestInformation";
		utilsObj.trace(method,
				"Class: " + CLASS_NAME + "'s " + method + " method");
		utilsObj.entering(method);

		RequestInformation newRequestInfo = null;
		// A null source gives null. Only the transaction ID, segment numbers, confirm flag and
		// gateway service name are carried over.
		if (information != null) {
			newRequestInfo = new RequestInformation(information
					.getTransactionID(), information.getSegmentNumber(),
					information.getTotalNumberOfSegments(), information
							.isConfirmDelivery(), information
							.getGatewayServiceName());
		}

		utilsObj.exiting(method);
		return newRequestInfo;

	}

	/**
	 * Obtain the requester id from the mds context.
	 * 
	 * @param mdsContext -
	 *            contains the requester information
	 * @return String String representation of the requester ID
	 */
	public static String getRequesterID(MdsContext mdsContext) {
		String method = "getRequesterID";
		utilsObj.trace(method,
				"Class: " + CLASS_NAME + "'s " + method + " method");
		utilsObj.entering(method);
		String requesterID = mdsContext.getRequesterID();
		// A missing requester ID is replaced by a fixed placeholder string, so the database writes
		// always get a value.
		if (requesterID == null) {
			utilsObj.trace(method, "RequesterID is null in MDS Context.");
			requesterID = "requestID";
		}

		utilsObj.exiting(method);
		return requesterID;

	}

	/**
	 * Converts ArrayList of type String to String[].
	 * 
	 * @param resultList The ArrayList of addresses.
	 * @return String[] The addresses, or null if the list is empty.
	 */
	private static String[] makeStringArrayFromArrayList(ArrayList resultList) {
		String method = "getValidTarget";
		utilsObj.trace(method,
				"Class: " + CLASS_NAME + "'s " + method + " method");
		utilsObj.entering(method);
		String[] result = null;

		// A null or empty list returns null rather than an empty array. Callers test for null to
		// skip empty groups.
		if (resultList != null && resultList.size() > 0) {
			result = new String[resultList.size()];
			Iterator it = resultList.iterator();
			int i = 0;
			while (it.hasNext()) {
				result[i] = (String) it.next();
				i++;
			}
		}

		utilsObj.exiting(method);
		return result;
	}

	/**
	 * This will filter the targets and send back the addresses of all the
	 * invalid targets.
	 * 
	 * @param targetInformation The array of target informations to filter.
	 * @return String[] The array of invalid targets.
	 */
	private static String[] getInvalidAddresses(
			TargetInformation[] targetInformation) {
		String method = "getInvalidAddesses";
		utilsObj.trace(method,
				"Class: " + CLASS_NAME + "'s " + method + " method");
		utilsObj.entering(method);
		ArrayList resultList = new ArrayList();

		for (int i = 0; i < targetInformation.length; i++) {
			if (!targetInformation[i].isValid()) {

				String address = "" + targetInformation[i].getTarget();
				utilsObj.trace(method, "invalid target is " + address);

				resultList.add(address);
			}
		}
		String[] AddressArray = makeStringArrayFromArrayList(resultList);

		utilsObj.exiting(method);
		return AddressArray;

	}

	/**
	 * Checks whether any network configured for the alias uses status less
	 * messages.
	 * 
	 * @param alias - alias as identified in the service policy
	 * @param map -
	 *            network configurations for the alias
	 * @return value true if status less message is set for any of the
	 * networks
	 */
	private static boolean getStatusLessSMS(String alias, NetworkConfigInfo[] map) {
		String method = "getStatusLessSMS";
		utilsObj.entering(method);
		boolean value = false;

		for (int i = 0; i < map.length; i++) {
			NetworkConfigInfo inf = map[i];
			value = inf.getStatusLessSMS();
			// A single status less network makes every target of the alias status less. An empty
			// array gives false.
			if (value) { // a single statusLess is enough to make all targets StatusLess
				break;
			}
		}
		utilsObj.trace(method, "StatusLessSMS for alias[" + alias + "] is ["
				+ value + "]");
		return value;

	}

	/**
	 * Set the target status
	 * 
	 * @param targetInformation The TargetInformation object that will have it's
	 * status set.
	 * @param status The status to be set.
	 */
	private static void setTargetStatus(TargetInformation targetInformation,
			int status) {

		if (targetInformation != null) {
			targetInformation.setStatusIfValid(status);
		}
	}

	/**
	 * Set the targetS status
	 * 
	 * @param targetInformation The TargetInformation objects that will have
	 * their status set.
	 * @param status The status to be set.
	 */
	private static void setTargetStatus(TargetInformation[] targetInformation,
			int status) {

		if (targetInformation != null && targetInformation.length > 0) {
			for (int i = 0; i < targetInformation.length; i++) {
				setTargetStatus(targetInformation[i], status);
			}

		}
	}

	/**
	 * Creates a copy of the given array of objects.
	 * 
	 * @param parameters The array of parameter to be copied.
	 * @return Object[] The copy of the array.
	 */
	private static Object[] makeCopyOfObjectArray(Object[] parameters) {
		String method = "makeCopyOfObjectArray";
		utilsObj.trace(method,
				"Class: " + CLASS_NAME + "'s " + method + " method");
		utilsObj.entering(method);
		Object[] result = null;

		// This is a shallow copy. The elements are shared with the original array.
		if (parameters != null) {
			result = new Object[parameters.length];

			for (int i = 0; i < parameters.length; i++) {
				result[i] = parameters[i];
			}
		}

		utilsObj.exiting(method);
		return result;

	}

	/**
	 * Create target lists depending on maximum number of targets.
	 * 
	 * @param goodTargetInfoArray The array of target informations to be split.
	 * @param max_size The maximum number of targets per list.
	 * @return ArrayList The split arrays of target informations.
	 */

	private static ArrayList getSplitTargetLists(
			TargetInformation[] goodTargetInfoArray, int max_size) {
		String method = "getSplitTargetLists";
		ArrayList targetList = new ArrayList();

		// max_size must be positive, or the division fails. For example, 7 targets with a limit of
		// 3 give 2 full lists and a remainder list of 1, in the original order.
		int number_of_max_size = goodTargetInfoArray.length / max_size;
		utilsObj.trace(method, "number of max size : " + number_of_max_size);
		int remain_size = goodTargetInfoArray.length - number_of_max_size
				* max_size;
		utilsObj.trace(method, "remain size is " + remain_size);
		int index = 0;
		for (int i = 0; i < number_of_max_size; i++) {
			TargetInformation[] targetArray = new TargetInformation[max_size];
			for (int j = 0; j < max_size; j++) {
				targetArray[j] = goodTargetInfoArray[index];
				index++;
			}
			targetList.add(targetArray);
		}

		if (remain_size > 0) {
			TargetInformation[] targetArray = new TargetInformation[remain_size];
			for (int j = 0; j < remain_size; j++) {
				targetArray[j] = goodTargetInfoArray[index];
				index++;
			}
			targetList.add(targetArray);
		}

		return targetList;
	}

	/**
	 * Assign and additional parameter to the current array of parameter.
	 * 
	 * @param parameters The original array.
	 * @param obj The new object to be added into the array.
	 * @return Object[] The new array with the additional object.
	 */
	private static Object[] addNewParameter(Object[] parameters, Object obj) {
		String method = "addNewParameter";
		utilsObj.trace(method,
				"Class: " + CLASS_NAME + "'s " + method + " method");
		utilsObj.entering(method);

		Object[] result = parameters;
		// A null array is returned unchanged. Otherwise a new array is built with obj as its last
		// element.
		if (parameters != null) {
			result = new Object[parameters.length + 1];
			result[parameters.length] = obj;

			for (int i = 0; i < parameters.length; i++) {
				result[i] = parameters[i];
			}
		}

		utilsObj.exiting(method);
		return result;
	}

	/**
	 * Create a instance of WAPSyncProcessor.
	 */
	public WAPSyncProcessor() {
		super();
		String method = "SmsSyncProcessor constructor";
		entering(method);
		trace(method,
				"Class: " + CLASS_NAME + "'s " + method + " method");

		// These register the service name WAP10_PUSH_SMPP with its bean reference and home class.
		WAPPushAttachmentSetup.putServiceToEJBRefNameInfo(
				"WAP10_PUSH_SMPP", "ejb/WAPPushAttachment");
		
		WAPPushAttachmentSetup.putServiceToClassInfo(
				"WAP10_PUSH_SMPP", WAPPushSmppAttachmentLocalHome.class);

		exiting(method);
	}

	/**
	 * 
	 * Obtain the expiry date for the SI. The PushKeepActiveTime policy from
	 * the MDSContext gives the time in minutes that is added to the creation
	 * date. For example if PushKeepActiveTime = 60*24 (i.e one day), and the
	 * creation time is 09-03-2006:14:45:321 then the expiry date would be
	 * 10-03-2006:14:45:321. If the value is not available
	 * DEFAULT_PUSH_KEEP_ACTIVE_TIME is used.
	 * 
	 * @param createDate the creation date of the SI
	 * @param mdsContext contains the push keep active time
	 * @return Date the expiry date
	 */
	private static Date getSiExpiryDate(Date createDate, MdsContext mdsContext) {
		String method = "getSiExpiryDate";
		Date siExpiryDate = null;
		utilsObj.entering(method);
		
		long pushKeepActiveTime = DEFAULT_PUSH_KEEP_ACTIVE_TIME;
		
		// get the value from the service policy
		try {
			// A missing policy makes parseLong(null) throw. A missing value and a non-numeric
			// value both fall back to the default.
			pushKeepActiveTime = Long.parseLong(mdsContext
					.getPolicy("service.config.PushKeepActiveTime"));
		} catch (Exception e) {
			// policy not set or not a number -> use the default value
			utilsObj
			.trace(
					method,
					" not able to get the PushKeepActiveTime from the MDS Context, using default "
							+ DEFAULT_PUSH_KEEP_ACTIVE_TIME);
		}

		// The policy is given in minutes. Minutes times 60 times 1000 gives milliseconds, computed
		// in long. For example, 60 minutes adds 3,600,000 ms, and the default of 43200 minutes
		// adds 30 days.
		siExpiryDate = new Date(createDate.getTime()+ (pushKeepActiveTime*60)*1000);

		utilsObj.exiting(method);
		return siExpiryDate;

	}

	/**
	 * Stores the send data of a message segment for the given addresses.
	 * 
	 * @param txID String the global transaction id.
	 * @param service String the service to be accessed.
	 * @param operation String the operation for this push request.
	 * @param addresses String[] the target addresses.
	 * @param parameters Object[] contains other information to be stored in
	 * assign2network table.
	 * @param requesterID String the requester id.
	 * @param messageStatus int the status of the message to be written to the
	 * assign2network table.
	 * @param segmentNumber int the segment number of the message.
	 * @param isBadAddrList boolean whether the addresses are invalid ones.
	 * @param mdsContext The global context for the service request.
	 * @exception ServiceException
	 */
	private static void addSendWAPPushDataToDatabase(String txID, String service,
			String operation, String[] addresses, Object[] parameters,
			String requesterID, int messageStatus, int segmentNumber,
			boolean isBadAddrList, MdsContext mdsContext)
			throws ServiceException {
		String method = "addSendWAPPushDataToDatabase -  multiple targets";
		utilsObj.entering(method);

		ChargingInformation charging = (ChargingInformation) parameters[1];
		String message = (String) parameters[2];
		SimpleReference receiptRequest = (SimpleReference) parameters[3];
		if (addresses != null) {
			for (int i = 0; i < addresses.length; i++) {
				utilsObj
						.trace(method, "passed in address: " + addresses[i]);
			}
		}

		String chargingInfoString = null;
		if (charging == null) {
			utilsObj.trace(method, "chargingInformation is null");

			// With no charging information, every field is present but empty, and each ends with
			// ";". The filled form has no ";" after the code. For example, a code of X gives
			// "...;CHARGING_CODE=X".
			chargingInfoString = "CHARGING_DESCRIPTION=;" + "CHARGING_CURRENCY=;"
					+ "CHARGING_AMOUNT=;" + "CHARGING_CODE=;";
		} else {

			chargingInfoString = "CHARGING_DESCRIPTION="
					+ charging.getDescription() + ";" + "CHARGING_CURRENCY="
					+ charging.getCurrency() + ";" + "CHARGING_AMOUNT="
					+ charging.getAmount() + ";" + "CHARGING_CODE="
					+ charging.getCode();

		}

		ServiceException serviceEx = null;
		boolean confirmDelivery = ((RequestInformation) parameters[6])
				.isConfirmDelivery();
		// The aid is read from index 15, which must hold an Integer, the element appended by
		// addNewParameter.
		Integer IntAID = (Integer) parameters[15];

		int aid = IntAID.intValue();

		try {
			// The correlator is stored only when a receipt is requested and delivery confirmation
			// is on. Otherwise null is passed.
			if (receiptRequest != null && confirmDelivery) {
				getWAPPushDataAccessHome()
						.create()
						.createSendData(txID, new Integer(segmentNumber),
								chargingInfoString,
								message.length(),
								addresses,
								requesterID,
								service,
								receiptRequest.getCorrelator(),
								messageStatus,
								isBadAddrList,
								mdsContext,
								confirmDelivery,
								aid);
			} else {
				getWAPPushDataAccessHome()
						.create()
						.createSendData(
								txID,
								new Integer(segmentNumber),
								chargingInfoString,
								message.length(),
								addresses,
								requesterID,
								service,
								null,
								messageStatus,
								isBadAddrList,
								mdsContext,
								confirmDelivery,
								aid);

			}

		} catch (CreateException e) {
			utilsObj
					.error(method, "CreateException when calling createSendData with txID: " + txID + " segment number: " + segmentNumber);
		}

		utilsObj.exiting(method);

	}

	/**
	 * Build an array of target info objects that reside on the same network/alias as indicated.
	 * 
	 * @param alias -
	 *            name of the device alias.
	 * @param goodTargetInfoArray -
	 *            original target info from the original request.
	 * @return TargetInformation destined to the alias
	 */
	private synchronized TargetInformation[] getTargetInformationArrayForAlias(
			String alias, TargetInformation[] goodTargetInfoArray) {
		String method = "getTargetInformationArrayForAlias";
		entering(method);

		trace(method,
				"PROCESSING VALID TARGETS FOR ALIAS=[" + alias + "]");

		TargetInformation[] targetInformation;
		ArrayList<TargetInformation> targets = new ArrayList<TargetInformation>();
		TargetInformation ti = null;
		if (goodTargetInfoArray != null) {
			for (int i = 0; i < goodTargetInfoArray.length; i++) {
				// Targets that are null, invalid or on the default alias are compared under the
				// name "default".
				String targetAlias = "default";
				ti = goodTargetInfoArray[i];
				if (ti != null && ti.isValid()) {
					DeviceAlias da = ti.getAlias();
					if (!da.isDefault()) {
						trace(method,
								"The target's alias was not the identified as the default.");
						targetAlias = da.getName();
					}
				} else {
					trace(method,
							"The target information was not valid.  THis is bad since it should have already been validated....");
				}
				trace(method,
						"TARGET=[" + ti.getTarget().toString() + "], has ALIAS=["
								+ targetAlias + "]");
				trace(method,
					"Does [" + targetAlias + "]==[" + alias + "]???");
		// Alias matching here ignores case. getValidAddresses checks the alias map keys with an
		// exact match.
		if (targetAlias.equalsIgnoreCase(alias)) {
			trace(method, "YES IT Does!");
			targets.add(ti);
		} else {
			trace(method, "NO it doesn't...");
		}
			}
		}

		targetInformation = new TargetInformation[targets.size()];
		for (int x = 0; x < targets.size(); x++) {
			targetInformation[x] = (TargetInformation) targets.get(x);
		}

		return targetInformation;
	}

	/**
	 * Get the next number in our sequence
	 * 
	 * @return the next number in our sequence
	 *  
	 */
	private static synchronized int getNextSequenceNumber() {
		String method = "getNextSequenceNumber";
		utilsObj.entering(method);
		
		try {

			// The shared static sequence is replaced by the value from the data access bean
			// whenever that call succeeds.
			sequenceNum = getWAPPushDataAccessHome().create()
			.getNewAssignmentID();

			utilsObj.trace(method, "SequenceNumber = "
					+ sequenceNum);

		} catch (Exception e) {
			utilsObj
					.trace(method,
							"WAPPushDataAccessHome.getNewAssignmentID FAILED. Generating a service defined Ref No");

			// This fallback keeps the number in 1 to Integer.MAX_VALUE - 1. For example, MAX_VALUE
			// - 1 plus 1 gives MAX_VALUE, the modulo turns that into 0, and 0 is mapped to 1. The
			// last value from the database is the base for the next fallback.
			sequenceNum = (sequenceNum + 1) % Integer.MAX_VALUE;
			sequenceNum = (sequenceNum == 0) ? 1 : sequenceNum;

		}

		utilsObj.trace(method, "getNextSequenceNumber was called. Returning seqNum=["
				+ sequenceNum + "]");
		return sequenceNum;
	}

	/**
	 * This will filter the targets and send back the addresses of all the
	 * not yet validated targets whose alias is configured
	 * 
	 * @param targetInformation
	 * @return String[] of Addresses
	 */
	private static String[] getValidAddresses(
			TargetInformation[] targetInformation, HashMap aliasToNetworkInfo, String service, MdsContext mdsContext) {
		String method = "getValidAddresses";
		utilsObj.trace(method,"Class: " + CLASS_NAME + "'s " + method + " method");
		utilsObj.entering(method);
		ArrayList resultList = new ArrayList();

		Set keys = (Set) aliasToNetworkInfo.keySet();

		for (int i = 0; i < targetInformation.length; i++) {

			// Check for alias availability only if status is fine... 
			if (targetInformation[i].getStatus() == 0) {

				boolean isAliasConfiguredForTarget = true;

				String targetAlias = null;

				if (targetInformation[i].getAlias().isDefault()) {

					targetAlias = "default";

				} else {

					targetAlias = targetInformation[i].getAlias().getName();

				}

				if (!keys.contains(targetAlias)) {

					isAliasConfiguredForTarget = false;
					// An unconfigured alias marks the target with status 11 and raises fault
					// SOAM6160 with the alias name. The target is then left out of the address
					// list.
					targetInformation[i]
							.setStatusIfValid(11);

					// raise a fault for the unconfigured alias
					String[] msgs = { targetAlias };
					utilsObj.faultAlarm("SOAM6160", msgs, msgs, service,
							mdsContext);

				} else {

					String address = "" + targetInformation[i].getTarget();
					utilsObj.trace(method, "Valid target is " + address);

					resultList.add(address);

				}

			}

		}
		String[] AddressArray = makeStringArrayFromArrayList(resultList);

		utilsObj.exiting(method);
		return AddressArray;

	}

	/**
	 * This will filter the targets and send back all the valid targets
	 * 
	 * @param targetInformation
	 * @return TargetInformation[] of valid targets, or null if there are none
	 */
	private static TargetInformation[] getValidTargets(TargetInformation[] targetInformation) {
		String method = "getValidTargets";
		utilsObj.entering(method);
		TargetInformation[] targetInfoArray = null;
		ArrayList resultList = new ArrayList();

		for (int i = 0; i < targetInformation.length; i++) {

			if (targetInformation[i].isValid()) {
					String address = "" + targetInformation[i].getTarget();
					utilsObj.trace(method, "Valid target is " + address);
					resultList.add(targetInformation[i]);
			}
		}

		if(resultList.size()>0){
		targetInfoArray = new TargetInformation[resultList.size()];
		Iterator it = resultList.iterator();
		int i = 0;
		while (it.hasNext()) {
			targetInfoArray[i] = (TargetInformation) it.next();
			i++;
		}
		}
		utilsObj.exiting(method);
		return targetInfoArray;

	}

	/**
	 * Obtain the MaxMessageSize for an alias, which is the most limiting
	 * positive value among the networks configured for the alias.
	 * 
	 * @param service
	 *            the service name
	 * @param alias
	 *            the alias
	 * @param map
	 *            the networks available for the alias
	 * @return int maxmessagessize
	 */
	private static int getMaxMessageSizeForAlias(String service, String alias,
			NetworkConfigInfo[] map) {
		String method = "getMaxMessageSizeForAlias";
		utilsObj.entering(method);
		int maxSize = 64000;
		int networkMax = 0;

		if (service.equals("WAP10_PUSH_SMPP")) {
			if (map.length > 0) {

				// set initial network max
				maxSize = map[0].getMaxMessageSize();
				if (maxSize < 0) {
					utilsObj
							.error(method,
											"maxSize is less than zero so set it to 64000");
					maxSize = 64000;
				}
			}

			for (int i = 1; i < map.length; i++) {
				NetworkConfigInfo inf = map[i];
				networkMax = inf.getMaxMessageSize();
				// A later positive value replaces a 0 and otherwise wins only if it is smaller.
				// For example, [0, 160, 140] gives 0, then 160, then 140.
				if (maxSize == 0 && networkMax > 0) {
					maxSize = networkMax;
				} else if (networkMax > 0 && networkMax < maxSize) {
					maxSize = networkMax;
				}

			}

		} else if (service.equals("WAP10_PUSH_SMPP")) {
			// check all the networks and keep the smallest valid value
			for (int i = 0; i < map.length; i++) {
				NetworkConfigInfo inf = map[i];
				networkMax = inf.getMaxMessageSize();

				if (networkMax > 0 && networkMax <= maxSize) {
					maxSize = networkMax;
				} else {
					utilsObj
							.error(method,
											"Invalid MaxMessageSize=["
													+ networkMax
													+ "] for Backend=["
													+ inf.getName()
													+ "].");
				}
			}
		}

		utilsObj.trace(method, "MaxMessageSize for alias[" + alias
				+ "] is [" + maxSize + "]");
		return maxSize;

	}

	/**
	 * Obtain the MaxTargetsSize for an alias, which is the most limiting
	 * positive value among the networks configured for the alias.
	 * 
	 * @param alias
	 *            the alias
	 * @param map
	 *            the networks available for the alias
	 * @return int maxTargetsSize
	 */
	private static int getMaxTargetsForAlias(String alias,
			NetworkConfigInfo[] map) {
		String method = "getMaxTargetsForAlias";
		utilsObj.entering(method);
		int maxTargetsSize = 2;
		int networkMax = 0;

		if (map.length > 0) {
			// Same rule as the message size. An empty array gives 2, a negative first value
			// becomes 2, and later positive values lower the limit or replace 0. For example, [5,
			// 0, 3] gives 3.
			maxTargetsSize = map[0].getMaxTargetsSize();
			if (maxTargetsSize < 0) {
				utilsObj
						.error(method,
										"maxTargetSize is less than zero so set it to 2");
				maxTargetsSize = 2;
			}
		}

		for (int i = 1; i < map.length; i++) {
			NetworkConfigInfo inf = map[i];

			networkMax = inf.getMaxTargetsSize();
			if (maxTargetsSize == 0 && networkMax > 0) {
				maxTargetsSize = networkMax;
			} else if (networkMax > 0 && networkMax < maxTargetsSize) {
				maxTargetsSize = networkMax;
			}
		}
		utilsObj.trace(method, "MaxTargetsSize for alias[" + alias
				+ "] is [" + maxTargetsSize + "]");
		return maxTargetsSize;

	}

	/**
	 * Stores the delivery notification request with txId, correlator,
	 * service, requesterID and endpoint.
	 * 
	 * @param txID
	 * @param service
	 * @param parameters
	 * @param requesterID
	 * @param mdsContext
	 * @throws ServiceException
	 */
	private static void addSendWAPPushNotificationToDatabase(String txID, String service,
			Object[] parameters, String requesterID, MdsContext mdsContext)
			throws ServiceException {
		String method = "addSendWAPPushNotificationToDatabase";
		utilsObj.trace(method,
				"Class: " + CLASS_NAME + "'s " + method + " method");
		utilsObj.entering(method);

		ServiceException serviceEx = null;
		SimpleReference receiptRequest = (SimpleReference) parameters[3];
		// Without a correlator, no notification row is written. A null endpoint is stored as the
		// string "null", because of the string concatenation.
		if (receiptRequest != null && receiptRequest.getCorrelator() != null) {

			try {

					getWAPPushDataAccessHome()
						.create()
						.createNotification(txID, receiptRequest.getCorrelator(),
								service, requesterID,
								"" + receiptRequest.getEndpoint(), mdsContext);


			} catch (CreateException e) {
				utilsObj
						.error(method, "CreateException when calling createNotification with txID: " + txID + "Correlator: " + receiptRequest.getCorrelator());
			}
		}

		utilsObj.exiting(method);

	}

	/**
	 * Helper method to obtain the Home reference for the WAPPushDataAccess EJB.
	 * 
	 * @return WAPPushDataAccessLocalHome
	 */
	private static WAPPushDataAccessLocalHome getWAPPushDataAccessHome() {
		String method = "getSmsDataAccessHome";
		// The home is looked up once and cached in a static field for all instances.
		if (dataAccess == null) {
			dataAccess = (WAPPushDataAccessLocalHome) RuntimeFactory
					.getEJBHomeByReference("ejb/WAPPushDataAccess",
							WAPPushDataAccessLocalHome.class);
		}
		return dataAccess;
	}
		
	/**
	 * Record the failure of the request in the assign2Network table.
	 * @param service
	 * @param operation
	 * @param targets
	 * @param objects
	 * @param mdsContext
	 */	
	private void recordFailure(String service, String operation,
			TargetInformation[] targets, Object[] objects, MdsContext mdsContext) {
		String method = "recordFailure";
		entering(method);
		logger.trace(3, method,
				"Class: " + CLASS_NAME + "'s " + method + " method");

		// Only sendWAPPushSI with a target array is recorded. The transaction ID comes from the
		// request information, not from the context.
		if ("sendWAPPushSI".equals(operation) && targets != null) {
				
				RequestInformation requestInfo = (RequestInformation) objects[6];
				
				String txID = requestInfo.getTransactionID();
				String[] destinations = getInvalidAddressesFromTargetInfo(targets);
					
				try
				{
					getWAPPushDataAccessHome().create()
						.updateAssign2Network(
							txID, 
							new Integer(requestInfo.getSegmentNumber()),
							destinations,
							"DEFAULT",
							null,
							0,
							5,
							1);
												
				} catch (EJBException e) {
						
					error(method,
							"EJBException when calling updateAssign2Network with txID: "
									+ requestInfo.getTransactionID()
									+ " segment number: "
									+ requestInfo.getSegmentNumber());
				} catch (CreateException e) {
						
					error(method,
							"CreateException when calling updateAssign2Network with txID: "
									+ requestInfo.getTransactionID()
									+ " segment number: "
									+ requestInfo.getSegmentNumber());
				}
			}
					
		exiting(method);
	}
	
			/**
			 * Extract addresses from invalid targets in target information.
			 * 
			 * @param targetInformation -
			 *            target information to filter
			 * @return String[] - a list of invalid destination addresses
			 */
			private String[] getInvalidAddressesFromTargetInfo(
					TargetInformation[] targetInformation) {
				String method = "getInvalidAddressesFromTargetInfo -  multiple targets";
				entering(method);
				logger.trace(3, method, "Class: " + this.getClass().getName()
					+ "'s " + method + " method");
				ArrayList resultList = new ArrayList();

				for (int i = 0; i < targetInformation.length; i++) {
					if (!targetInformation[i].isValid()) {

						String address = "" + targetInformation[i].getTarget();
						logger.trace(3, method, "Invalid target is " + address);

						resultList.add(address);
					}
				}
				// Unlike getInvalidAddresses, this returns an empty array, not null, when every
				// target is valid.
				int len = resultList.size();
				String[] addresses = new String[len];
				Iterator it = resultList.iterator();
				int i = 0;
				while (it.hasNext()) {
					addresses[i] = (String) it.next();
					i++;
				}
				exiting(method);
				return addresses;

	}

	/**
	 * Gets a reference to the WAPPushSmppAttachment ejb.
	 * 
	 * @param service -
	 *            the service of the request
	 * @return A reference to the attachment.
	 */
	private WAPPushAttachment getWAPPushAttachment(String service) {
		String method = "getWAPPushAttachment";
		entering(method);
		logger.trace(3, method,
				"Class: " + CLASS_NAME + "'s " + method + " method");
		// The reference is created once per instance. If creation fails, the error is logged and a
		// NullPointerException is thrown instead of returning null.
		if (attachment_ref == null) {
			logger.trace(3, method,
					"Class: " + CLASS_NAME + "'s " + method + " method, ejbRefName is ejb/WAPPushAttachment className is WAPPushSmppAttachmentLocalHome");
			try {
				attachment_ref = ((WAPPushSmppAttachmentHome) RuntimeFactory.getEJBHome(

						"ejb/com/ibm/mds/wappush/mapp/smpp/WAPPushSmppAttachmentHome",

						WAPPushSmppAttachmentHome.class)).create();
				
			} catch (CreateException e) {
				logger.trace(3, method,
						"Class: " + CLASS_NAME + "'s " + method + " Not able to create reference for WAPPushSmppAttachmentLocalHome");
				e.printStackTrace();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			if (attachment_ref == null) {
				throw new NullPointerException(
						"ejb/WAPPushAttachment WAPPushSmppAttachmentLocalHome");
			}

		}

		exiting(method);
		return attachment_ref;
	}
	
	
}
