/*
 * Takes JMS object messages that carry MM7 records and passes them to a remote data access bean.
 * Delivery reports become status updates keyed by a numeric assignment ID, and delivered messages
 * become receive records with their attachments. onMessage unwraps the record, reads the header's
 * command ID and sends it to one of two private handlers. Each handler ends in one remote call
 * through a shared data access reference, which is created lazily. ejbCreate and getMmsDataAccess
 * can both fill that reference: ejbCreate swallows failures, while getMmsDataAccess rethrows them
 * as EJBException.
 */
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

public class Mm7CallbackBean extends UtilityObject implements MessageDrivenBean, MessageListener {
  static final String CLASS_NAME = Mm7CallbackBean.class.getName();
  private MessageDrivenContext fMessageDrivenCtx;
  /**
   * Remote data access reference used by both handlers; it stays null until ejbCreate or
   * getMmsDataAccess creates it.
   */
  MmsDataAccess dataAccess = null;
  /**
   * Instance lock that makes onMessage process one record at a time on this bean.
   */
  private Object lock = new Object();

  public MessageDrivenContext getMessageDrivenContext() {
    return fMessageDrivenCtx;
  }

  public void setMessageDrivenContext(MessageDrivenContext ctx) { }

  /**
   * Tries to create the data access bean up front. Any failure, including a null home that makes
   * ret.create() throw, is only traced and leaves dataAccess null, so getMmsDataAccess tries again
   * on first use.
   */
  public void ejbCreate() {
    final String method = "setMessageDrivenContext";
    entering(method);
    if (dataAccess==null) {
        trace(method, "dataAccess was NULL");
        try {
          MmsDataAccessHome ret = (MmsDataAccessHome)RuntimeFactory.getEJBHomeByReference("ejb/MmsDataAccess", MmsDataAccessHome.class);
          if (ret==null) {
            trace(method, "DataAccess home was NULL after the factory lookup");
          }
          dataAccess = ret.create();
        } catch(Exception e) {
          trace(method, "The DataAccessHome.create threw an Exception... here is the info==[" + e.getLocalizedMessage() + "]");
          e.printStackTrace();
        }
      }
    exiting(method);
  }

  /**
   * A null message, a JMSException while unwrapping, a null record or a null header is traced and
   * the message is dropped. Command 1 goes to the delivery report handler, 2 to the receive
   * handler, and any other ID is ignored.
   */
  public void onMessage(Message msg) {
    final String method = CLASS_NAME + ".onMessage";
    entering(method);
    synchronized(lock) {
	    MM7Record record = null;
	    try {
	      if (msg != null) {
	        // A message that is not an ObjectMessage, or a payload that is not an MM7Record,
	        // raises ClassCastException here, which the JMSException catch does not handle.
	        ObjectMessage objMsg = (ObjectMessage) msg;
	        record = (MM7Record) objMsg.getObject();
          }
	      else {
	        trace(method, "Problem in retrieving MM7Record from message.  javax.jms.Message msg is null");
	      }
	    }
	    catch (JMSException e) {
	      trace(method, "Problem in retrieving MM7Record from message. JMSException occurred");
        }
        if (record != null) {
          MM7Header header = record.getHeader();
          if (header != null) {
	        int command = header.getCommandId();
	        switch (command) {
	          case 1: // delivery report
		        processDeliverReport(record);
	            break;
	          case 2: // received message request
                  processMessageReceive(record);
                  break;
	          default:
	            // other commands need no handling
	            break;
	        }
          } else {
            trace(method, "Problem in retrieving MM7Header from MM7Record. Header is null");
          }
        } else {
          trace(method, "Problem in retrieving MM7Record from message.  Record is null" );
        }
    }  //end synchronized
    exiting(method);
  }

  public void ejbRemove() { }

  private void processDeliverReport(MM7Record record) {
    final String method = CLASS_NAME + ".processDeliverReport";
	entering(method);
	MM7DeliveryReportReq mm7DelivRepReq = (MM7DeliveryReportReq) record.getBo();
	// the transaction ID carries the assignment ID; a report whose ID is not numeric is skipped
	int aid;
	try {
	  aid = Integer.parseInt(mm7DelivRepReq.getTransactionID());
	} catch (NumberFormatException e) {
	  trace(method, "transaction id [ " + mm7DelivRepReq.getTransactionID() + " ] is not numeric. Report skipped");
	  exiting(method);
	  return;
	}
	trace(method, "aid = " + aid);
	Address sender = mm7DelivRepReq.getSender();
	// The report's sender number becomes the tel: URI used as the update target; for example 123
	// gives tel:123.
	String number = sender.getNumber();
	String target = "tel:" + number;
	trace(method, " target: " + target);
	String mmStatus = mm7DelivRepReq.getMmStatus();	
	trace(method, " mmStatus: " + mmStatus);
	// The MMStatus text is mapped to a code through Constants.MMStatusMap. Text with no mapping
	// gives -1, falls to the default branch and updates nothing.
	int status = Constants.MMStatusMap.get(mmStatus) == null ? -1 : ((Integer) Constants.MMStatusMap.get(mmStatus)).intValue();
	trace(method, " status: " + status);	
	// Codes 1 and 4 write 0 as both the new and final status; codes 0, 2, 3 and 5 write 1 for
	// both.
	switch (status) {
	  case 0:
	    updateStatusNDoNotify(aid, target, 1, 1);
	    break;
	  case 1:
	    updateStatusNDoNotify(aid, target, 0, 0);
	    break;
	  case 2:
	    updateStatusNDoNotify(aid, target, 1, 1);
	    break;
	  case 3:
	    updateStatusNDoNotify(aid, target, 1, 1);
	    break;
	  case 4:
	    updateStatusNDoNotify(aid, target, 0, 0);
	    break;
	  case 5:
	    updateStatusNDoNotify(aid, target, 1, 1);
	    break;
	  default:
	    // unknown status: nothing to update
	    break;
	}
	exiting(method);
  }

  /**
   * Builds the receive call from the deliver request. The recipient's To number becomes a tel:
   * destination, the subject is the criteria, the sender number is passed raw, and the priority
   * comes from Constants.MessagePriorityMap, which is null when the text has no mapping.
   */
  private void processMessageReceive(MM7Record record) {
	  MM7DeliverReq mm7DeliverReq = (MM7DeliverReq) record.getBo();

	  Address sender = mm7DeliverReq.getSender();
	  RAddress recipient = mm7DeliverReq.getRecipient();
	  
	  String snumnber = sender.getNumber();
	  String rnumber = recipient.getTo().getNumber();
	  String dest = "tel:" + rnumber;
	  String criteria = mm7DeliverReq.getSubject();
	  String strPriority = mm7DeliverReq.getPriority();
	  Integer priority = (Integer) Constants.MessagePriorityMap.get(strPriority);
	  // The attachment array must be non-null because its length is read directly; an empty array
	  // yields an empty list.
	  Attachment [] attachments = mm7DeliverReq.getAttachments();
	  // each attachment is passed on as a [content, metadata] pair
	  ArrayList attachList = new ArrayList(attachments.length);
	  for (int i=0; i<attachments.length; i++) {
		byte [] content = attachments[i].getContent();
	    HashMap metadataMap = attachments[i].getMetadataMap();
	    // Holds content at index 0 and the metadata map at index 1.
	    ArrayList alAttach = new ArrayList(2);
	    alAttach.add(content);
	    alAttach.add(metadataMap);
	    attachList.add(alAttach); 
	  }
	  createReceiveNdoNotify(criteria, priority, dest, snumnber, attachList);    
  } // end of processMessageReceive
  
  /**
   * Makes one remote update for the assignment and target. A RemoteException is traced and
   * rethrown as EJBException, which propagates out of onMessage; the returned row count is only
   * traced.
   */
  private void updateStatusNDoNotify(int aid, String target, int newStatus, int finalStatus) {
     String method = "updateStatusNDoNotify";
	 entering(method);	 
     trace(method, "Updating DB for" + " ... " + "assignmentID: " + aid + " " + "target: " + target);
     // Holds the number of rows the remote call modified.
     int rows = 0;
	 MmsDataAccess da = getMmsDataAccess();
	 try {
       rows = da.updateStatusNdoNotify(aid, target, newStatus, finalStatus);
	 } catch (RemoteException d) {
	   trace(method,"The Data Access Layer threw an unexpected exception.");
	   throw new EJBException(d);
	 }
	 trace(method,"Rows Modified==[" + rows + "]");
	 exiting(method);
  }
  /**
   * Same pattern as updateStatusNDoNotify, passing the destination, criteria, sender, priority and
   * attachment pairs to the remote createReceiveNdoNotify.
   */
  private void createReceiveNdoNotify(String criteria, Integer priority, String destination, String sender, ArrayList attachList) {
	 String method = "createReceiveNdoNotify";
	 entering(method);	 
     trace(method, "Check for notifications on" + " destination=[" + destination + "]" + " criteria=[" + criteria + "]" + " sender=[" + sender + "]");
     int rows = 0;
	 MmsDataAccess da = getMmsDataAccess();
	 try {
       rows = da.createReceiveNdoNotify(criteria, priority, destination, sender, attachList);
	 } catch (RemoteException d) {
	   trace(method, "The Data Access Layer threw an unexpected exception.");
	   throw new EJBException(d);
	 }
	 trace(method, "Rows Modified==[" + rows + "]");
	 exiting(method);
  }
  /**
   * Creates the data access bean on first use; a failed lookup or create is rethrown as EJBException.
   */
  private MmsDataAccess getMmsDataAccess() {
    final String method = "getMmsDataAccess";
    trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
    // The check-then-create is not synchronized here; it is reached only from handlers that run
    // inside onMessage's lock.
    if (dataAccess==null) {
      try {
        MmsDataAccessHome ret = (MmsDataAccessHome)RuntimeFactory.getEJBHomeByReference("ejb/MmsDataAccess",MmsDataAccessHome.class);
        dataAccess = ret.create();
      } catch(Exception d) {
        trace(method,"The create of SmsDataAccess failed. Should not happen.");
        throw new EJBException(d);
      }
    }
    return dataAccess;
  }
}
