package com.ibm.mds.wappush.mapp;

import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.SyncNetworkMapper;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.wappush.ctrl.DeliveryInformation;
import com.ibm.mds.wappush.ctrl.DeliveryStatus;
import com.ibm.soa.parlayx21.common.ServiceException;

/**
 * Synchronous mapper that answers getWAPPushDeliveryStatus by reading the stored transaction
 * statuses and turning each one into a DeliveryInformation entry.
 */
public class WAPPushConvey extends SyncNetworkMapper
{
	/**
	 * Holds the ServiceException from the last delivery status request so getUsageData can report
	 * it. process clears it at the start of each such request and sets it only when the data
	 * access call itself throws a ServiceException.
	 */
	private ServiceException globalServiceException = null;
	
    /**
     * The main processing method for message requests into this MLP.
     *
     * @param  transportApplication,  the transport application ID (transport middle ware).
     * @param  operation,             the operation by which the message request is tied with.
     * @param  parameters,            parameters to the message operation (e.g. sendSMS should have a String[] as its parameters)
     * @param  mdsContext,            an object that allows the convey to use the MDS Context facility to log messages and generate alarms
     * @return                        the Response Object
     *
     * @exception com.ibm.soa.parlayx21.common.ServiceException This
     *                exception is thrown when a problem related to message request
     *                processing occurs.
     * @exception com.ibm.soa.parlayx21.common.PolicyException This
     *                exception is thrown when a problem related to a violation of an SLA policy occurs.                 
     *
     */
    public Response process(String transportApplication, String operation, Object[] parameters, MdsContext mdsContext)
    throws com.ibm.soa.parlayx21.common.ServiceException,
    com.ibm.soa.parlayx21.common.PolicyException
    {
        final String thisMethod = "process";

        // The enablement check runs before any lookup; when the service is disabled it throws, so
        // no data access happens.
        entering (thisMethod);

        trace(thisMethod, "Class: "+this.getClass().getName()+"'s "+thisMethod+" method");

        //check to see if the service is enabed
        checkServiceEnabled(mdsContext);

        Response theResponse = null;
        //
        // Care for operations
        //
        java.util.ArrayList aList = null;

        DeliveryInformation[]  deliveryArray = null;
        
        // Any other operation skips this block and returns a null response without raising an
        // error.
        if("getWAPPushDeliveryStatus".equals(operation)){ // there is only one operation getWAPPushDeliveryStatus
        	globalServiceException = null;
	      	try{
	       		// parameters[0] must be the transaction ID as a String; an empty result leads to
	       		// SVC0002 below.
	       		aList = (java.util.ArrayList)getWAPPushDataAccessHome().create().findTransactionStatus((String)parameters[0]);
	  		}catch(java.rmi.RemoteException e){
	        	error(thisMethod, "RemoteException when calling findTransactionStatus with transactionID: "+(String)parameters[0]);
	        	e.printStackTrace();
	        	throw createServiceException("SVC0001", new String[]{"RemoteException"});
	   		}catch(javax.ejb.CreateException e2){
	        	error(thisMethod, "CreateException when calling findTransactionStatus with transactionID: "+(String)parameters[0]);
	            e2.printStackTrace();
	            throw createServiceException("SVC0001", new String[]{"CreateException"});
			}catch (com.ibm.soa.parlayx21.common.ServiceException e3){
				globalServiceException = e3;// for usage data
	        	throw e3;// re-throw to send the error back to the caller
			}
	   		com.ibm.soa.parlayx21.common.ServiceException serviceEx = null; 
	   		// An empty result raises alarm SOAM6028 and throws SVC0002, with "requestIdentifier"
	   		// filling %1.
	   		if(aList.size() <= 0){// no status recorded for this request
				//set the alarm SOAM6028
				faultAlarm("SOAM6028", "WAP10_PUSH_SMPP", mdsContext);
	            
				//replace the "%1" with the requestIdentifier
	            
				String[] subs = new String[1];
				subs[0] = "requestIdentifier";
	            
				//create the service exception
				serviceEx = createServiceException("SVC0002", subs);
	            
				//throw the service exception.
				throw serviceEx;
			}
			
			// The response array keeps the order of the rows returned by findTransactionStatus.
			deliveryArray = new DeliveryInformation[aList.size()]; 
			for(int i=0; i< aList.size(); i++)
			{
				DeliveryInformation deliverInfo = new DeliveryInformation();
				// each entry holds the destination address and the status value
				java.util.ArrayList ary = (java.util.ArrayList)aList.get(i);
	
				// Each row is a two-element list: index 0 is the address string and index 1 the
				// Integer status code. URI.create throws IllegalArgumentException for a malformed
				// address.
				java.net.URI uri = java.net.URI.create((String)ary.get(0));
				
				
				deliverInfo.setAddress(uri);
				
				// An unknown status code throws out of the loop, so no partial response is
				// returned.
				DeliveryStatus deliveryStatus = getDeliveryStatus((java.lang.Integer)ary.get(1), mdsContext);

				deliverInfo.setDeliveryStatus(deliveryStatus);

				deliveryArray[i]= deliverInfo;
				trace(thisMethod, " here is the destingation "+(String)ary.get(0)+" -- and status "+(java.lang.Integer)ary.get(1));
			}

			theResponse = new Response(deliveryArray);
        }

        exiting (thisMethod);

        return theResponse;
    }

    /**
     * Builds usage data entries describing the given exception.
     */
    protected static java.util.Map getUsageDataFromException(Exception ex){
		// ServiceException and PolicyException give FAILURE_REASON (the message ID) and
		// FAILURE_DETAIL (the text with its placeholders filled in); any other exception gives
		// only ERROR_TYPE.
		java.util.HashMap map = new java.util.HashMap(4);
        String[] array = null;
		if (ex instanceof com.ibm.soa.parlayx21.common.ServiceException) {
			com.ibm.soa.parlayx21.common.ServiceException serviceEx = (com.ibm.soa.parlayx21.common.ServiceException)ex;
			map.put("FAILURE_REASON", serviceEx.getMessageId());
			array = serviceEx.getVariables();
			String text = serviceEx.getText();
			if(null != text){   
   				// Placeholders are one-based. With variables {"requestIdentifier"}, "%1" in the
   				// text becomes "requestIdentifier". When the text is null, FAILURE_DETAIL is
   				// stored as null.
   				for(int j=array.length; j>=1; j--) {
   					text = text.replace("%"+j, array[j-1]);
   				}
   			}
   			map.put("FAILURE_DETAIL", text);
	  	}else if(ex instanceof com.ibm.soa.parlayx21.common.PolicyException){
			com.ibm.soa.parlayx21.common.PolicyException policyEx = (com.ibm.soa.parlayx21.common.PolicyException)ex;
			map.put("FAILURE_REASON", policyEx.getMessageId());
			array = policyEx.getVariables();
			String text = policyEx.getText();
			if(null != text){
				for(int j=array.length; j>=1; j--) {
					text = text.replace("%"+j, array[j-1]);
				}
   			}
   			map.put("FAILURE_DETAIL", text);
		}else{
			map.put("ERROR_TYPE", ex.toString());
		}
    	return map;
    }

    /**
     * Returns a map with key value pairs that contain information about
     * the message request being processed.
     *
     * @param  transportApplication    the transport application ID (transport middle ware) 
     * @param  operation               the operation by which the message request is tied with.
     * @param  theTarget               the target information
     * @param  parameters              parameters to the message operation (e.g. sendSMS should have a String[] as its parameters) 
     * @param  mdsContext              an object that allows the convey to use the MDS Context facility to log messages and generate alarms
     * @return                         the HashMap of usage data key/value pairs
     *
     */
    public java.util.HashMap getUsageData(String transportApplication, String operation, TargetInformation theTarget, Object[] parameters, MdsContext mdsContext) {
        final String thisMethod = "getUsageData";

        // Nothing is computed for the single-target variant; it raises alarm SOAM0006 and returns
        // null.
        error(thisMethod, "getUsageData() method for service " + transportApplication +
                          ", operation " + operation + " (single target) not implemented because it didn't "+
                          "expect to get called.");
        //set the alarm SOAM0006
        faultAlarm("SOAM0006", transportApplication, mdsContext);

        return null;
    }


    /**
     * Returns a map with key value pairs that contain information about
     * the getDeliveryStatus operation that is being processed.
     *
     * @param  transportApplication    the transport application ID (transport middle ware) 
     * @param  operation               the operation by which the message request is tied with.
     * @param  parameters              parameters to the message operation (e.g. sendSMS should have a String[] as its parameters) 
     * @param  mdsContext              an object that allows the convey to use the MDS Context facility to log messages and generate alarms
     * @return                         the HashMap of usage data key/value pairs
     *
     */
    public java.util.HashMap getUsageData(String transportApplication, String operation, Object[] parameters, MdsContext mdsContext) {
        final String thisMethod = "getUsageData";

        entering (thisMethod);

        // For this class, the parameters are the request identifier
        String reqIDTock = (String)parameters[0];
		
		// parameters[0] is read as the request identifier before the operation is checked.
		trace(thisMethod, "parameter = "+reqIDTock);

        // Initialse the usagedata matrix
		java.util.HashMap usageMap = new java.util.HashMap();
		
		// Failure entries from the last exception go in first, so REQUEST_IDENTIFIER sits
		// alongside FAILURE_REASON and FAILURE_DETAIL.
		if(globalServiceException != null){ //get the usage from the last service exception
			usageMap.putAll(getUsageDataFromException(globalServiceException));
		}
		
		if("getWAPPushDeliveryStatus".equals(operation)){ /// there is only one operation called getWAPPushDeliveryStatus
			usageMap.put("REQUEST_IDENTIFIER", reqIDTock);
	  	}else{
			// An unexpected operation still returns the map, possibly holding failure entries,
			// after raising alarm SOAM6055.
			error(thisMethod, "Unexpected operation " + operation);
			//set the alarm SOAM6055
			faultAlarm("SOAM6055", "WAP10_PUSH_SMPP", mdsContext);
		}

        return usageMap;
    }


    /**
     * Maps a stored delivery status value to a DeliveryStatus object.
     *
     * @param  aStatusStr        the deliveryStatus Value.
     * @param  mdsContext        the MDS Context Object
     * @return	                 the DeliveryStatus Object
     * @exception com.ibm.soa.parlayx21.common.ServiceException This
     *                exception is thrown when the status value is unknown.
     *
     */
    private DeliveryStatus getDeliveryStatus(java.lang.Integer aStatusStr, MdsContext mdsContext)
                throws com.ibm.soa.parlayx21.common.ServiceException{

        final String thisMethod = "getDeliveryStatus";

        entering (thisMethod);

        trace(thisMethod, "Class: "+this.getClass().getName()+"'s "+thisMethod+" method");

        // aStatusStr must not be null, because intValue is called unconditionally.
        int status = aStatusStr.intValue();
        com.ibm.mds.wappush.ctrl.DeliveryStatus deliveryStatus = null;

        trace(thisMethod, "status value is "+ String.valueOf(status));

        // Stored codes 0 to 5 map to fixed DeliveryStatus names. Any other value raises alarm
        // SOAM6029 and throws SVC0001 with "SOAM6029" filling %1.
        switch(status){

            case 0:
            deliveryStatus = DeliveryStatus.fromString("DeliveredToTerminal");
            //sucess
            break;
            case 1:
            //error
            deliveryStatus = DeliveryStatus.fromString("DeliveryImpossible");
            break;
            case 2:
            deliveryStatus = DeliveryStatus.fromString("DeliveryNotificationNotSupported");
            break;
            case 3:
            // as in delivered to network
            deliveryStatus = DeliveryStatus.fromString("DeliveredToNetwork");
            break;
            case 4:
            deliveryStatus = DeliveryStatus.fromString("DeliveryUncertain");
            break;
            case 5:
             deliveryStatus = DeliveryStatus.fromString("MessageWaiting");
             break;
            default:
            faultAlarm("SOAM6029", "WAP10_PUSH_SMPP", mdsContext);
            
            String[] subs = new String[1];
            subs[0] = "SOAM6029";

            //create the service exception
            throw createServiceException("SVC0001", subs);
        }

        trace(thisMethod, "deliverStatus is "+deliveryStatus.toString());

        return deliveryStatus;
    }

    /**
     * Returns the requester ID from the MDS context, or "requestID" if none is set.
     *
     * @param  mdsContext an object that allows the convey to use the MDS Context
     * @return the requester ID
     *
     */
    public String getRequesterID(MdsContext mdsContext) {
        final String thisMethod = "getRequesterID";

        trace(thisMethod, "Class: "+this.getClass().getName()+"'s "+thisMethod+" method");

        entering (thisMethod);

        // get the requesterID from mds context
        String requesterID = mdsContext.getRequesterID();

        //Incase of requesterID is null
        if (requesterID == null) {
            trace(thisMethod, "RequesterID is null in MDS Context.");
            // Fallback so callers never receive a null requester ID.
            requesterID = "requestID";
        }

        exiting (thisMethod);

        return requesterID;
    }


    /**
     * Returns the WAPPushDataAccessHome object
     *
     * @return WAPPushDataAccessHome Object
     *
     */
    private WAPPushDataAccessHome getWAPPushDataAccessHome()
    {
        // The home is looked up by this reference name and cast to WAPPushDataAccessHome.
        String ejbRefName = "ejb/WAPPushDataAccess";

        return (WAPPushDataAccessHome) 
        com.ibm.soa.common.RuntimeFactory.getEJBHomeByReference(ejbRefName, WAPPushDataAccessHome.class);
    }
    
     /**
      * Throws SVC0001 when the ServiceEnabled MBean attribute is false or cannot be read. Each
      * cause raises its own alarm (SOAM6059, SOAM6302, SOAM6303 or SOAM6304) and passes that code
      * as %1.
      */
     private void checkServiceEnabled(MdsContext mdsContext) throws com.ibm.soa.parlayx21.common.ServiceException {
		final String thisMethod = "checkServiceEnabled";
		
		trace(thisMethod, "Class: "+this.getClass().getName()+"'s "+thisMethod+" method");
		
        entering (thisMethod);
        		
		com.ibm.mds.wappush.mapp.mbean.WAPPushMappMBean smsMappMBean = com.ibm.mds.wappush.mapp.mbean.WAPPushMappMBean.getInstance();
		
        try {
            // check to see if service is enabled
            Object obj = smsMappMBean.getAttribute("ServiceEnabled");
            // The attribute is expected to be a String. Boolean.valueOf treats anything but "true"
            // (ignoring case), including null, as false, so a missing value counts as disabled.
            String str = (String)obj;

            // convert string to boolean
            boolean isServiceEnabled = java.lang.Boolean.valueOf(str).booleanValue();

            if (!isServiceEnabled) {
            	// Also clears the shared SyncNetworkMapper.SMSserviceEnabled flag; nothing here
            	// sets it back to true.
            	SyncNetworkMapper.SMSserviceEnabled = false;
                //Set the alarm SOAM6059
                faultAlarm("SOAM6059", "WAP10_PUSH_SMPP", mdsContext);

                String[] subs = new String[1];

                //replace the "%1" with the SOAM6059
                subs[0] = "SOAM6059";
                //create the service exception
                throw createServiceException("SVC0001", subs);

            }

        } catch (javax.management.AttributeNotFoundException anfe) {
            //set the alarm SOAM6302
            faultAlarm("SOAM6302", "WAP10_PUSH_SMPP", mdsContext);

            String[] subs = new String[1];

            //replace the "%1" with the SOAM6302
            subs[0] = "SOAM6302";

            //create the service exception
            throw createServiceException("SVC0001", subs);

        } catch (javax.management.MBeanException mbe) {
            //set the alarm SOAM6303
            faultAlarm("SOAM6303", "WAP10_PUSH_SMPP", mdsContext);

            String[] subs = new String[1];

            //replace the "%1" with the SOAM6303
            subs[0] = "SOAM6303";

            //create the service exception
            throw createServiceException("SVC0001", subs);

        } catch (javax.management.ReflectionException re) {
            //set the alarm SOAM6304
            faultAlarm("SOAM6304", "WAP10_PUSH_SMPP", mdsContext);

            String[] subs = new String[1];

            //replace the "%1" with the SOAM6304
            subs[0] = "SOAM6304";

            //create the service exception
            throw createServiceException("SVC0001", subs);
        }
        exiting (thisMethod);
	}
}
