package com.ibm.mds.mms.mapp.mm7;

import com.ibm.mds.adpt.mms.mm7.bo.Address;
import com.ibm.mds.adpt.mms.mm7.bo.Attachment;
import com.ibm.mds.adpt.mms.mm7.bo.MM7DeliverReq;
import com.ibm.mds.adpt.mms.mm7.bo.MM7DeliveryReportReq;
import com.ibm.mds.adpt.mms.mm7.bo.RAddress;
import com.ibm.mds.adpt.mms.mm7.records.MM7Header;
import com.ibm.mds.adpt.mms.mm7.records.MM7Record;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.mms.comm.Constants;
import com.ibm.mds.mms.mapp.MmsDataAccess;
import com.ibm.mds.mms.mapp.MmsDataAccessHome;
import com.ibm.mds.mms.mapp.mbean.MmsMappMBean;
import com.ibm.soa.common.RuntimeFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

/**
 * The Mm7CallbackBean MessageDriven Bean is responsible for consuming the deliver and delivery reports
 * received from the external platform.  
 */
public class Mm7CallbackBean extends UtilityObject implements
	MessageDrivenBean, MessageListener
{
	static final String CLASS_NAME = Mm7CallbackBean.class.getName();

	private MessageDrivenContext fMessageDrivenCtx;
	MmsDataAccess dataAccess = null;	
	private Object lock = new Object();
	

	public Mm7CallbackBean() {}

	public MessageDrivenContext getMessageDrivenContext()
	{
		return fMessageDrivenCtx;
	}

	public void setMessageDrivenContext(MessageDrivenContext ctx) 
	{
	}
	
    public void ejbCreate()
    {
        String method = "setMessageDrivenContext";
        entering(method);
        // The data access bean is looked up at creation. A failure is only logged, and
        // getMmsDataAccess retries the lookup on first use.
        if (dataAccess == null)
        {
            trace(method, "dataAccess was NULL");
            try
            {
                MmsDataAccessHome home = 
                    (MmsDataAccessHome) RuntimeFactory.getEJBHomeByReference("ejb/MmsDataAccess", MmsDataAccessHome.class);
                if (home == null)
                {
                	trace(method, "DataAccess home was NULL after the factory lookup");
                }
                dataAccess = (MmsDataAccess)home.create();
            }
            catch (Exception e)
            {
                trace(method, "The DataAccessHome.create threw an Exception... here is the info==[" + e.getLocalizedMessage() + "]");
                e.printStackTrace();
            }
        }
        exiting(method);        
    }	

	public void onMessage(Message msg)
	{
        String method = CLASS_NAME + ".onMessage";
        entering(method);
        
        // The lock belongs to this instance, so it only serializes deliveries to the same bean
        // instance.
        synchronized(lock) {
	        // retrieve the MO message from the message queue
	        MM7Record record = null;
	        
	    	try {
	    		if (msg != null)
	    		{
	    			// The queue is expected to carry ObjectMessages whose payload is an MM7Record.
	    			// Only JMSException is caught here.
	    			ObjectMessage objMsg = (ObjectMessage) msg;
	    			record = (MM7Record) objMsg.getObject();
	    		}
	    		else
	    		{
	    			trace(method, "Problem in retrieving MM7Record from message.  javax.jms.Message msg is null");
	    		}
	    	} catch (JMSException e) {
	    		trace(method, "Problem in retrieving MM7Record from message. JMSException occurred");
	    	}
	    	
	    	// check ot see if the MM7Record retrieved from the message is valid
	    	if (record != null) 
	    	{
		    	MM7Header header = record.getHeader();
		    	if (header != null)
		    	{
			        int command = header.getCommandId();
			        		        
			        // Command 1 is a delivery report and command 2 is an MO deliver. Any other
			        // command is dropped without a trace.
			        switch (command)
			        {
			        	case 1 : 
			        		// process the delivery report
			        		processDeliverReport(record);
			        		break;
			        		
			        	case 2 : 
			        		// process the MO message
			        		processMessageReceive(record);
			        		break;
			        		
			        	default:
			        		break;
			        	
			        }
		    	} else {
		    		trace(method, "Problem in retrieving MM7Header from MM7Record. Header is null");
		    	}
	    	} else {
    			trace(method, "Problem in retrieving MM7Record from message.  Record is null");
	    	}
        }	    	
    	exiting(method);
	}
	
	public void ejbRemove()
	{
	}

	/**
	 * Method for processing the DeliveryReport and updating both the BMC and the DB 
	 * @param record
	 */
	private void processDeliverReport(MM7Record record)
	{
		String method = CLASS_NAME + ".processDeliverReport";
        entering(method);

        // The command id 1 is what guarantees that the payload is an MM7DeliveryReportReq.
        MM7DeliveryReportReq mm7DelivRepReq = (MM7DeliveryReportReq)record.getBo();			
		
		// if messageid is not present in the delivery report, use the assignment id instead
		String messageid = mm7DelivRepReq.getMessageID();	        	   	
		if (messageid == null || messageid.trim().length() == 0)
		{
	   		String transactionID = mm7DelivRepReq.getTransactionID();
	   		// A missing message ID falls back to the transaction ID, which must parse as an int,
	   		// or the report is skipped. Parsing normalises it, so "00042" becomes
	   		// "42".
	   		int aid;
	   		try {
	   			aid = Integer.parseInt(transactionID);
	   		} catch (NumberFormatException e) {
	   			trace(method, "messageid is missing and transaction id [ " + transactionID + " ] is not numeric. Report skipped");
	   			exiting(method);
	   			return;
	   		}
	   		messageid = "" + aid;
			trace(method, "messageid is null or an empty string. Substituting assignment id: [ " + aid + " ] for the messageid");
		}
		
		trace(method, "messageID = " + messageid);	    
	    
		// check the destination element to determine which address the BMC will use when notifying the BOX
	    String destElement = MmsMappMBean.getInstance().getDestinationElement();
	    boolean sender = false;
	    
	    // The match ignores case, so "sender" also selects the sender address. Every other value
	    // uses the recipient.
	    if (destElement.equalsIgnoreCase("Sender"))
	    {
	    	sender = true;
	    }
	    
	    String target = null;
	    
	    // if the destElement property contains "sender", use the sender's address information
	    if (sender)
	    {
		    Address sndr = mm7DelivRepReq.getSender();
		    String num = sndr.getNumber();
	    	// The number is preferred over the short code. If both are null or empty, target stays
	    	// null and is still passed to the update.
	    	if (num != null && !num.equals(""))
		    {
			    target = "tel:" + num;
		    }
	    	else
	    	{
	    		String shortCode = sndr.getShortCode();
	    		if (shortCode != null && !shortCode.equals(""))
	    		{
	    			target = "short:" + shortCode; 
	    		}
	    	}
		    
		    trace(method, " target (Sender): " + target);	    	
	    } else { // use the recipient info (default)
		    RAddress recp = mm7DelivRepReq.getRecipient();
		    Address to = recp.getTo();
		    
		    // check number first if there is none, try shortcode
		    String temp = to.getNumber();
		    trace(method, " recipient.getNumber(): " + temp);
		    if (temp != null && !temp.equals("")) {
		    	// check if PLMN is appended
		    	temp = temp.toUpperCase();
		    	// The suffix is searched in an upper-cased copy, so any letter case matches, but
		    	// the cut is applied to the number as received. Example: "+15551234567/TYPE=PLMN"
		    	// gives i=12, then "+15551234567", then "15551234567", then "tel:15551234567".
		    	int i = temp.toUpperCase().indexOf("/TYPE=PLMN");
		    	String number = to.getNumber();
		    	
		    	// if PLMN is appended, drop the PLMN portion
		    	if (i > 0) {
		    		number = number.substring(0,i);
		    		// determine if the number contains a leading '*', '+', or '#' and remove it if so
		    		if (number.startsWith("+") || number.startsWith("*") || number.startsWith("#")) {
		    			number = number.substring(1, number.length());
		    		}
		    	}	    		    	
		    	target = "tel:" + number;
		    } else {
		    	String shortCode = to.getShortCode();
		    	if (shortCode != null && !shortCode.equals("")) {
			    	target = "short:" + shortCode;	    		    		
		    	}
		    }
		    
		    trace(method, " target (Recipient): " + target);
	    }
	    
	    // get the MMStatus (the mapping on messageid and MMStatus)
	    String mmStatus = mm7DelivRepReq.getMmStatus();
	    trace(method, " mmStatus: " + mmStatus);
	    // An MMStatus missing from the map becomes -1 and hits the default branch, so no update or
	    // notify happens.
	    int status = (Constants.MMStatusMap.get(mmStatus) == null) 
                     ? -1 : ((Integer)Constants.MMStatusMap.get(mmStatus)).intValue();
    	trace(method, " status: " + status);	    
	    
	    // Statuses 1 and 4 pass 0,0, and statuses 0, 2, 3 and 5 pass 1,1. Any other value is
	    // ignored.
	    switch (status)
	    {
	    	case 0 :
	    		updateStatusNDoNotify(messageid, target, 1, 1);
	    		break;
	    	case 1 :
	    		updateStatusNDoNotify(messageid, target, 0, 0);
	    		break;
	    	case 2 :
	    		updateStatusNDoNotify(messageid, target, 1, 1);
	    		break;
	    	case 3 :
	    		updateStatusNDoNotify(messageid, target, 1, 1);
	    		break;
	    	case 4 :
	    		updateStatusNDoNotify(messageid, target, 0, 0);
	    		break;
	    	case 5 :
	    		updateStatusNDoNotify(messageid, target, 1, 1);
	    		break;
	    	default:
	    		break;
	    }
	    
        exiting(method);
	}
	
	/**
	 * This method processes the MO message received from the external platform. 
	 * Then it checks for the criteria and sends notifications to campaign (BOXs)
	 * @param record
	 */
	private void processMessageReceive(MM7Record record)
	{		
		// The command id 2 is what guarantees that the payload is an MM7DeliverReq.
		MM7DeliverReq mm7DeliverReq = (MM7DeliverReq) record.getBo();
		Address sndr = mm7DeliverReq.getSender();
		RAddress recp = mm7DeliverReq.getRecipient();
		
		String snumber = sndr.getNumber();

		// The sender is passed bare, with no "tel:" or "short:" prefix, unlike dest. A sender with
		// no number is sent as its short code, unformatted.
		if (snumber == null || snumber.equals(""))
		{
			// do not format short code... use as is
			snumber = sndr.getShortCode();
		}				
		// get rid of the PLMN info if this information was included
		else
		{
			snumber = snumber.toUpperCase();
			int i = snumber.toUpperCase().indexOf("/TYPE=PLMN");
	    	String number = sndr.getNumber(); // get the "unchanged" number so it can be substringed

			// if PLMN is appended, drop the PLMN portion
	    	if (i > 0) {
	    		number = number.substring(0,i);
				// determine if the number contains a leading '*', '+', or '#' and remove it if so
				if (number.startsWith("+") || number.startsWith("*") || number.startsWith("#")) {
					number = number.substring(1, number.length());
				}
	    	}
			
			snumber = number;
		}
		
		String rnumber = recp.getTo().getNumber();
		String dest = "";
		
		// The recipient number takes precedence over the short code. If both are empty,
		// concatenation gives "short:null".
		if (rnumber == null || rnumber.equals(""))
		{
			// do not format short code... use as is
			dest = recp.getTo().getShortCode();				
			dest = "short:" + dest;
		} else {
			// get rid of the PLMN info if this information was included
			rnumber = rnumber.toUpperCase();
			int i = rnumber.toUpperCase().indexOf("/TYPE=PLMN");
	    	String number = recp.getTo().getNumber(); 
	    	
	    	if (i > 0) {
	    		number = number.substring(0,i);
				
				// determine if the number contains a leading '*', '+', or '#' and remove it if so
				if (number.startsWith("+") || number.startsWith("*") || number.startsWith("#")) {
					number = number.substring(1, number.length());
				}
			}
							
			dest = "tel:" + number;
		}
		
		String criteria         = mm7DeliverReq.getSubject();
		String strPriority      = mm7DeliverReq.getPriority();
		// The priority is null when the subject's priority string is not in the map.
		Integer priority        = (Integer)Constants.MessagePriorityMap.get(strPriority);
	
		Attachment[] attachments = mm7DeliverReq.getAttachments();
		// An empty attachment array yields an empty list.
		ArrayList attachList = new ArrayList(attachments.length);
		
		for (int i = 0; i < attachments.length; i++)
		{
			byte[] content = attachments[i].getContent();
			HashMap metadataMap = attachments[i].getMetadataMap();
			// Each entry is a two-element list: the content bytes at index 0 and the metadata map
			// at index 1. The consumer relies on this order.
			ArrayList alAttach = new ArrayList(2);
			alAttach.add(content);
			alAttach.add(metadataMap);
			
			attachList.add(alAttach);
		}
		
		createReceiveNdoNotify(criteria, priority, dest, snumber, attachList);
	}	
	
	/**
	 * Invokes the DataAccess bean method updateStatusNdoNotify
	 * 
	 * @param messageid
	 * @param target
	 * @param newStatus
	 * @param finalStatus
	 */
	private void updateStatusNDoNotify(String messageid, String target, int newStatus, int finalStatus)
	{
        String method = "updateStatusNDoNotify";
        entering(method);
        trace(method, "Updating DB for ... messageID: " + messageid + " target: " + target);
        
        int rows = 0;
        
		try
        {
			// A RemoteException is traced and rethrown so that the message is redelivered.
			rows = getMmsDataAccess().updateStatusNdoNotify(messageid, target, newStatus, finalStatus);
        }
        catch (RemoteException e)
        {
            trace(method, "The Data Access Layer threw an unexpected exception.");
            throw new EJBException(e);
        }
        trace(method, "Rows Modified==["+rows+"]");        
		exiting(method);			
	}

	
    /**
     * Invokes the DataAccess bean method createReceiveNdoNotify.
     */
	private void createReceiveNdoNotify(String criteria, Integer priority, String destination, String sender, ArrayList attachList){
		String method = "createReceiveNdoNotify";
		entering(method);
		
		trace(method, "Check for notifications on destination=["+destination+"] criteria=["+criteria+"] sender=["+sender+"]");
			
		int rows = 0;
		
		try
		{
			// A RemoteException is traced and rethrown so that the message is redelivered.
			rows = getMmsDataAccess().createReceiveNdoNotify(criteria, priority, destination, sender, attachList);
		}
        catch (RemoteException e)
        {
            trace(method, "The Data Access Layer threw an unexpected exception.");
            throw new EJBException(e);
        }
        trace(method, "Rows Modified==["+rows+"]");        
		exiting(method);
	}	

	/**
	 * The bean is created lazily and then cached for every later call. A failed lookup or create
	 * is rethrown as EJBException, so that the message is redelivered.
	 */
	private MmsDataAccess getMmsDataAccess()
	{
    	String method = "getMmsDataAccess";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		
		if (dataAccess == null)
		{
			MmsDataAccessHome home;
			try
			{
				home = (MmsDataAccessHome)
				RuntimeFactory.getEJBHomeByReference("ejb/MmsDataAccess",
						MmsDataAccessHome.class);

				dataAccess = (MmsDataAccess)home.create();
			}
			catch (Exception e)
			{
				trace(method, "The create of SmsDataAccess failed. Should not happen.");
				throw new EJBException(e);
			}
		}
		return dataAccess;		
	}
	
}
