/*
 * Records WAP push sends and their delivery status in two entity tables: one row per destination
 * and segment of a send, and one notification registration per correlator. Send-data rows are
 * written by createSendData and later found by transaction, element/assignment or network id, to
 * set status, ids, delivery time and expiry. When a status is final, notifyStatus sends a receipt
 * to the registered endpoint. Most data methods run in a loop that tries again at once while the
 * failure's cause chain holds a stale connection, up to STALERETRIES, and otherwise raise a fault
 * alarm. Scheduled purges delete expired rows with plain SQL once the purge MBean allows it.
 */
package com.ibm.mds.wappush.mapp;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.soa.common.clients.PxNotifyClient;
import com.ibm.soa.common.clients.PxNotifyFactory;
import com.ibm.soa.sp.pxnotify.DeliveryMethod;
import com.ibm.soa.sp.pxnotify.InvocationException;
import com.ibm.soa.sp.pxnotify.SPNotificationExtension;
import com.ibm.soa.wap.DeliveryInformation;
import com.ibm.soa.wap.DeliveryStatus;
import com.ibm.websphere.ce.cm.StaleConnectionException;

import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import javax.ejb.SessionContext;
import javax.sql.DataSource;

public class WAPPushDataAccessBean extends UtilityObject implements javax.ejb.SessionBean{
  
private static final long serialVersionUID = 3363844532593845653L;
  
  /**
   * Fetched lazily by the home getters and cached here. Being transient, these come back null
   * after serialization, and the getters then look them up again.
   */
  private transient WAPPushSendDataLocalHome sendHome=null;
  private transient WAPPushNotificationDataLocalHome notificationHome=null;
  /**
   * Cached by getDataSource. A failed JNDI lookup leaves it null, so the next call tries again.
   */
  private transient DataSource imsDS=null;
    
  /**
   * Retention in minutes, since the expiry helpers multiply by 60000 ms. 43200 minutes is 720
   * hours, or 30 days. Used when neither the context policy nor a row's attributes give a usable
   * value.
   */
  private static long DEFAULT_RETAIN_TIME = 43200L;
  /**
   * Number of polling attempts for finders whose row may not be visible yet. It is also the
   * not-found limit in updateStatusNdoNotify.
   */
  private static int RETRIES=10;
  /**
   * Base sleep in milliseconds for getDelayTime, which multiplies it by the clamped attempt count.
   */
  private static int DEFAULT_DELAY_TIME= 200;
  /**
   * Cache of the RETRY_DELAY_TIME environment entry, shared by all instances. -1 means not read
   * yet, 0 means none was found so the default applies, and a positive value replaces the default.
   */
  private static int ENV_DELAY_TIME=-1;
    
  /**
   * Bound on immediate re-attempts after stale-connection failures. The retry loops do not sleep
   * between these attempts, so up to 1001 tries can run back to back before the SOAM6076 alarm.
   */
  public static final int STALERETRIES=1000;
  /**
   * Rows carry comma-separated key=value attributes such as StatusRetainTime=43200. Context
   * policies use the same keys with the prefix service.config.
   */
  public static final String RETAIN_TIME_KEY="StatusRetainTime";
  public static final String RECEIVED_RETAIN_TIME_KEY="ReceivedRetainTime";
    
  public static final String WAPPUSH_COMMON_SERVICE="WAPPush Common Service";

  public static final String TARGET_SCHEME_KEY="TargetScheme";
    
  private static boolean DEFAULT_CONFIRM_DELIVERY = false;
    
  public static final String WAPPUSH_CONFIRM_DELIVERY_KEY="ConfirmDelivery";
    
  
  /**
   * Codes stored in the deliverystatus column. Each value is also the index of its DeliveryStatus
   * in DeliveryStatuses, so the two must stay in the same order. Lower values act as more final:
   * comparisons such as status <= finalDeliveryStatus and the purge filter deliverystatus < 3
   * depend on this order.
   */
  public static final int DeliveredToTerminal=0;
  public static final int DeliveryImpossible=1;
  public static final int DeliveryNotificationNotSupported=2;
  public static final int DeliveredToNetwork=3;
  public static final int DeliveryUncertain=4;
  public static final int MessageWaiting=5;
  public static final DeliveryStatus[] DeliveryStatuses = {DeliveryStatus.DeliveredToTerminal,DeliveryStatus.DeliveryImpossible,DeliveryStatus.DeliveryNotificationNotSupported,DeliveryStatus.DeliveredToNetwork, DeliveryStatus.DeliveryUncertain, DeliveryStatus.MessageWaiting};
      
    
  /**
   * Shared by all instances. getServerName fills it from the local admin service and puts it in
   * alarm text.
   */
  private static String serverName = null;

  private transient SessionContext mySessionCtx;
    
  public javax.ejb.SessionContext getSessionContext() {
        return mySessionCtx;
  }
    
  public void setSessionContext(javax.ejb.SessionContext ctx) {
        mySessionCtx = ctx;
  }

  /**
   * No per-instance setup: homes, data source and server name are each resolved on first use.
   */
  public void ejbCreate() throws javax.ejb.CreateException {
  }
     

  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }

  public void ejbRemove() {
  }

  /*
   *create a sendData record
  */
  public int createSendData(String transactionid,java.lang.Integer segmentnumber,String charging,
                            int messagelength,String[] destinations,String requester,
                            String service,String correlator,int deliverystatus,
                            boolean isBadAddrList,
                            com.ibm.mds.comm.sp.MdsContext mdsContext,boolean confirmDelivery,int aid) throws com.ibm.soa.parlayx21.common.ServiceException{
        
        // Writes one send-data row per destination of a segment and returns how many were written.
        // Expiry is computed once from the context's retain time, so every row of one call has the
        // same create and expire timestamps. The element id starts as the fixed text
        // SMPP_ELEMENT_ID, and the delivery time starts null until a status update stamps it.
        String method="createSendData";
        entering(method);
        int rows=0;
        long retainTime=getRetainTime(mdsContext);
        long now = (new Date()).getTime();
        Timestamp expiretime=getExpiredTime(retainTime,now);
        Timestamp createtime=new Timestamp(now);
        boolean confDel = confirmDelivery;
        
        // The attributes start as, for example, StatusRetainTime=43200,ConfirmDelivery=false.
        // getRetainTime, getConfDelivery and getTargetSchemeFromAttributes later read these tokens
        // back out of each row.
        StringBuffer attributes =new StringBuffer();
        attributes.append(RETAIN_TIME_KEY).append("=").append(Long.toString(retainTime));
        attributes.append(",").append(WAPPUSH_CONFIRM_DELIVERY_KEY).append("=").append(Boolean.valueOf(confDel).booleanValue());
        int retryCount=0;
        boolean retry=true;
        retryCount = 0;
        retry=true;
        while (retry){
            try {
                try {
                    // The buffer is shared across iterations, so each destination appends one more
                    // TargetScheme token. With tel:A then mailto:B, the second row stores both
                    // tokens, and getTargetSchemeFromAttributes, which keeps the last match,
                    // yields mailto. A malformed destination makes new URI throw; that reaches the
                    // outer catch and ends the call with a ServiceException.
                    for (int x=0;x<destinations.length;x++) {
                        // Add the scheme for the message
                        attributes.append(",").append(TARGET_SCHEME_KEY).append("=").append((new URI(destinations[x])).getScheme());
                        // The MSISDN column holds the address without its scheme: tel:+100 is
                        // stored as +100. updateNetworkIDMessageStatus matches failed addresses
                        // against this column.
                        String MSISDN=removePrefixFromTarget(destinations[x].toString());
                        WAPPushSendDataLocal newRow = getWAPPushSendDataHome().create(transactionid,destinations[x],MSISDN,segmentnumber,createtime,expiretime,
                                                                                      (Timestamp)null,"SMPP_ELEMENT_ID",aid,(String)null,charging,
                                                                                      messagelength,requester,service,correlator,deliverystatus,attributes.toString());

                        trace(method," new record created for destination: "+destinations[x]+" and transactionid: "+newRow.getTransactionid());
                        rows++;
                    }
                    
                    retry=false;

                } catch (javax.ejb.DuplicateKeyException dk){
                    dk.printStackTrace();
                    trace(method," found duplicate key when creating record:"+dk.toString());
                    // This ServiceException is thrown inside the inner try, so the outer catch
                    // receives it. checkException then rethrows it unchanged, because it is
                    // already a ServiceException and is not stale.
                    throw createServiceException("SOAM6004",new String[] {dk.toString()});
                }
            } catch (Exception e){
                e.printStackTrace();

                error(method," create has problem, retry:"+retryCount);
                // This call returns only for a stale connection within STALERETRIES, and the while
                // loop then starts again from the first destination. Any other failure leaves the
                // method as a ServiceException.
                retryCount=checkException(e,retryCount,"SOAM6002","SVC0001",mdsContext);
            }
            

        }

                
        
        exiting(method);
        return rows;
  }
    
    
  /*
   *Given a transaction id, find out each destination and its status
  */
  public java.util.ArrayList findTransactionStatus(String transactionid) throws com.ibm.soa.parlayx21.common.ServiceException{
        // Returns a list of two-element lists [destination, Integer status], one for each run of
        // consecutive rows with the same destination, holding the status of the run's last row.
        // Rows A/3, A/0, B/1 in finder order give [[A,0],[B,1]]. If a destination's rows are not
        // adjacent, it appears more than once, so the result follows the finder's ordering.
        String method="findTransactionStatus";
        ArrayList results=new java.util.ArrayList();
    
        int retryCount=0;
        boolean retry=true;
        while (retry) {
            try {

                Collection senddatas=getWAPPushSendDataHome().findTransactionStatus(transactionid);
                   
                WAPPushSendDataLocal row;

                //one entry per destination, with the status of its last row
                int delStatus=-1;
                String destination=null;

                int cur_delStatus=-1;
                String cur_destination=null;
                int cur_segment=-1;

                   
                   
                // A pair is emitted only when the destination changes, so the current run is still
                // pending when the loop ends and is emitted after it.
                boolean first=true;
                for (Iterator rows=senddatas.iterator();rows.hasNext();){
                    row=(WAPPushSendDataLocal)rows.next();
                    cur_destination=row.getDestination();
                    cur_delStatus=row.getDeliverystatus();
                    cur_segment = row.getSegmentnumber();
                    trace(method," looking at :"+cur_destination+":"+cur_segment+":"+cur_delStatus);
                       
                    if (first){
                        first=false;
                    } else {
                        if (!cur_destination.equals(destination)){
                            trace(method," this destination and status: "+destination+":"+delStatus);
                            ArrayList out= new ArrayList();
                            out.add(destination);
                            out.add(new Integer(delStatus));
                            results.add(out);
                               
                        }
                    }
                    delStatus=cur_delStatus;
                    destination=cur_destination;
                       
                }

                // An empty collection yields an empty list rather than an exception.
                if (first) {
                    trace(method," no destination and status found");
                } else {
                    trace(method," the last destination and status: "+cur_destination+":"+cur_delStatus);
                    ArrayList out= new ArrayList();
                    out.add(cur_destination);
                    out.add(new Integer(cur_delStatus));
                    results.add(out);
                    
                }
                   
                retry=false;
                   
            } catch (javax.ejb.ObjectNotFoundException fe) {
                   
                // A not-found result becomes ServiceException SOAM6005 at once. Other exceptions
                // go through checkException, which retries stale connections and turns anything
                // else into a ServiceException.
                fe.printStackTrace();
                trace(method," problem locating status:"+fe.toString());
                throw createServiceException("SOAM6005",new String[] {fe.toString()});
                   
            } catch (Exception stale) {
                   
                stale.printStackTrace();
                error(method," problem locating status, retry:"+retryCount);
                retryCount=checkException(stale,retryCount,"SOAM6003","SVC0001",transactionid);
                   
                   
            }
        }

        return results;
  }
    
    
  public int findNotificationAssignmentID(String correlator,String service,String requester){
        // Returns the assignment id of the registration for this correlator, service and
        // requester, or -1 if none is found or the lookup fails. On a miss, the second lookup by
        // correlator and service alone only tells apart, in the log, a wrong requester from a
        // missing registration; it never changes the result.
        String method="findNotificationAssignmentID";
        entering(method);
        int result=-1;
    
        int retryCount=0;
        boolean retry=true;
        while(retry) {
            try {

                WAPPushNotificationDataLocal notifyData = getWAPPushNotificationDataHome().findByCorrelatorRequester(correlator,service,requester);
                result=notifyData.getAssignmentid();
                retry=false;
                   
            } catch (javax.ejb.FinderException fe){
                   
                fe.printStackTrace();
                trace(method," not able to find the notification data for this correlator/service/requester :"+correlator+"/"+service+"/"+requester);
                try{
                    WAPPushNotificationDataLocal notifyData = getWAPPushNotificationDataHome().findByCorrelatorService(correlator,service);
                    String notRequester = notifyData.getRequester();
                    error(method," Wrong requester accessing the notification record correlator/requester/badrequester:"+correlator+"/"+notRequester+"/"+requester);
                }catch (javax.ejb.FinderException fe2){
                    fe2.printStackTrace();
                    error(method," not able to find the notification data for this correlator :"+correlator);
                    faultAlarm("SOAM6075",service,getServerName(),"0000");
                }
                retry = false;
            } catch (Exception stale){
                stale.printStackTrace();
                error(method," problem in finding the notification data, retry:"+retryCount);
                // Stale-connection pattern repeated in most methods below. A stale failure is
                // counted and the loop runs again at once, raising SOAM6076 after STALERETRIES;
                // any other exception ends the loop with SOAM6077. In both cases the result keeps
                // whatever value it had reached.
                if (causedByStaleConnection(stale)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076",service,getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077",service,getServerName(),"0000");
                }
                
            }
        }

        exiting(method);
        return result;
  }
  

  public int updateAssign2Network(String transactionid,java.lang.Integer segmentnumber,String[] destinations,String elementid,String networkid,int assignmentid,int initialDeliveryStatus,int newDeliveryStatus,java.io.Serializable sessionObject) {
        // Passes every argument except sessionObject to the eight-argument overload and adds only
        // a trace line.
        String method="updateAssign2Network(sessionObject)";
        entering(method);
        int result=updateAssign2Network(transactionid,segmentnumber,destinations,elementid,networkid,assignmentid,initialDeliveryStatus,newDeliveryStatus);
        trace (method," AssignmentID added for assignmentID:"+assignmentid);
        exiting(method);
        return result;
  }
         
  public int updateAssign2Network(String transactionid,java.lang.Integer segmentnumber,String[] destinations,String elementid,String networkid,int assignmentid,int initialDeliveryStatus,int newDeliveryStatus) {
        // Moves the segment's rows still at initialDeliveryStatus to newDeliveryStatus, and
        // records the element, network and assignment ids on them. Returns the number of rows
        // changed, 0 when none match, or -1 if a non-stale error happens before the lookups
        // finish.
        String method="updateAssign2Network";
    
        entering(method);
        int result=-1;
        Timestamp expiretime=null;
        boolean retry=true;
        int retryCount=0;
    
        while (retry) {
            try {

                // find all the destinations...
                ArrayList updateRows=new ArrayList();
                   
                // One finder call per destination. The status filter skips rows already moved away
                // from initialDeliveryStatus, so repeating the call leaves them alone unless both
                // statuses are equal.
                for (int x=0;x<destinations.length;x++){
                    Collection onerow = getWAPPushSendDataHome().findByTrxidSegDestsStatus(transactionid,segmentnumber,destinations[x],initialDeliveryStatus);
                    if (onerow != null)
                        updateRows.addAll(onerow);
                }
                result=0;
                trace(method," able to get records "+updateRows.size()+"  for transaction:"+transactionid+" segment:"+segmentnumber);
                WAPPushSendDataLocal row;
                boolean notHaveExpire=true;

                for (Iterator uRows=updateRows.iterator();uRows.hasNext();) {
                    row = (WAPPushSendDataLocal)uRows.next();
                    // Expiry is recomputed from now using only the first row's retain time and
                    // applied to every row, so all rows get the same expiry even if their
                    // StatusRetainTime tokens differ.
                    if (notHaveExpire) {
                        expiretime=getExpiredTime(row.getAttributes());
                        notHaveExpire=false;
                    }
                       
                    row.setElementid(elementid);
                    row.setDeliverystatus(newDeliveryStatus);
                    row.setExpiretime(expiretime);
                    row.setAssignmentid(assignmentid);
                    row.setNetworkid(networkid);
                    result++;
                       
                    trace(method,"transaction-segment:"+transactionid+"-"+segmentnumber+" -- updated destination:"+row.getDestination()+" with elementid:"+elementid+" and assignmentid:"+assignmentid);

                }
                
                retry=false;
            } catch (javax.ejb.FinderException fe){
                fe.printStackTrace();
                result=0;
                trace(method," no records found to update");
                retry=false;
            } catch (Exception stale){
                stale.printStackTrace();
                error(method," a problem when trying to update status, retry:"+retryCount);
                if (causedByStaleConnection(stale)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077","WAPPush Common Service",getServerName(),"0000");
                }
            }
        }
        exiting(method);
        return result;
        
  }

  public int updateStatus(String elementid,int assignmentid,int newDeliveryStatus){
        
        // Sets newDeliveryStatus on every row with this element and assignment id, refreshes their
        // expiry, and returns the row count.
        String method="updateStatus";
        entering(method);
        int result=-1;
        Timestamp expiretime=null;
    
        boolean retry=true;
        int retryCount=0;
        while (retry){
            try {
                // let's be a little more flexiable when searching!
                Collection updateRows = null;

                int foundsize=0;
                // Polls up to RETRIES times, sleeping after each empty result. With the default
                // delay the sleeps are 200, 200, 400, 600, 800 and then 1000 ms five times, about
                // 7.2 s in all when nothing is found.
                for (int x=0;x<RETRIES;x++) {

                    updateRows = getWAPPushSendDataHome().findByElementAssignment(elementid,assignmentid);

                    trace(method," able to get"+updateRows.size()+" records  for elementid and assignmentid: "+elementid+" : "+assignmentid);
                    if (updateRows.size() > 0) break;
                    Thread.sleep(getDelayTime(x));
                }

                // An empty result is logged, but the method still returns 0 rather than -1.
                if (updateRows.size() == 0) error(method,"Not able to find recods to update for elementid and assignmentid: "+elementid+" : "+assignmentid);
                
                result=0;
                WAPPushSendDataLocal row;
                boolean notHaveExpire=true;
                for (Iterator uRows=updateRows.iterator();uRows.hasNext();) {
                    row = (WAPPushSendDataLocal)uRows.next();
                    if (notHaveExpire) {
                        expiretime=getExpiredTime(row.getAttributes());
                        notHaveExpire=false;
                    }
                        
                    row.setDeliverystatus(newDeliveryStatus);
                    // The delivery time is stamped only for statuses below DeliveredToNetwork,
                    // that is 0 to 2 (terminal, impossible, notification not supported). Statuses
                    // 3 to 5 leave it as it was.
                    if (newDeliveryStatus < DeliveredToNetwork) row.setDeliverytime((new Timestamp((new java.util.Date()).getTime())));
                    row.setExpiretime(expiretime);
                    result++;
                }

                retry=false;
                    
            } catch (javax.ejb.FinderException fe){
                fe.printStackTrace();
                result=0;
                trace(method," no records found to update");
                retry=false;
                
            } catch (Exception e){
                e.printStackTrace();
                error(method," a problem when trying to update status , retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077","WAPPush Common Service",getServerName(),"0000");
                }
                
            }
        }

        exiting(method);
        return result;
        
  }
     
  public int updateNetworkID(String elementid,int assignmentid,String networkid){
        
        // Uses the same polling lookup as updateStatus, but records the network id and refreshes
        // expiry without changing the status. An empty result is only traced, not logged as an
        // error.
        String method="updateNetworkID";
        entering(method);
        int result=-1;
        Timestamp expiretime=null;
      
        boolean retry=true;
        int retryCount=0;
        while (retry){
            try {
                // let's be a little more flexiable when searching!
                Collection updateRows = null;
                // handle the waitTime more cleverly!
                int foundsize=0;
                for (int x=0;x<RETRIES;x++) {
                                         
                    updateRows = getWAPPushSendDataHome().findByElementAssignment(elementid,assignmentid);
                    trace(method," able to get"+updateRows.size()+" records  for elementid and assignmentid: "+elementid+" : "+assignmentid);
                    trace(method,"updateNetworkID Changed");
                    if (updateRows.size() > 0) {
                        trace(method,"able to get== "+updateRows.size());
                        break;
                    }
                    Thread.sleep(getDelayTime(x));
                }

                if (updateRows.size() == 0) trace(method,"Not able to find recods to update for elementid and assignmentid: "+elementid+" : "+assignmentid);
                
                result=0;
                WAPPushSendDataLocal row;
                boolean notHaveExpire=true;
                for (Iterator uRows=updateRows.iterator();uRows.hasNext();) {
                    row = (WAPPushSendDataLocal)uRows.next();
                    if (notHaveExpire) {
                        expiretime=getExpiredTime(row.getAttributes());
                        notHaveExpire=false;
                    }
                        
                    row.setNetworkid(networkid);
                    row.setExpiretime(expiretime);
                    result++;
                }

                retry=false;
                    
            } catch (javax.ejb.FinderException fe){
                result=0;
                trace(method," no records found to update");retry=false;
            } catch (Exception e){
                error(method," a problem when trying to update networkid , retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077","WAPPush Common Service",getServerName(),"0000");
                }
                
            }
        }
        exiting(method);
        return result;
        
  }

  public int updateNdoNotify(String transactionid,java.lang.Integer segmentnumber,String[] destinations,int initialDeliveryStatus,int newDeliveryStatus) {

        // Moves the segment's rows from initialDeliveryStatus to newDeliveryStatus. If the first
        // updated row has a correlator, it then notifies the registered endpoint once per supplied
        // destination. Only the first row's correlator is examined, and with no matching rows no
        // notification is sent.
        String method="updateNdoNotify";
        entering(method);
        int result=-1;
        Timestamp expiretime=null;
        String correlator;
        boolean notify=false;
        boolean look4notify=true;

        boolean retry=true;
        int retryCount=0;
        while (retry) {
            try {
                Collection updateRows = getWAPPushSendDataHome().findByTransactionSegmentAndStatus(transactionid, segmentnumber,initialDeliveryStatus);
                result=0;
                trace(method," able to get records for transaction: "+transactionid);
                WAPPushSendDataLocal row;
                boolean notHaveExpire=true;


                for (Iterator uRows=updateRows.iterator();uRows.hasNext();) {
                    row = (WAPPushSendDataLocal)uRows.next();
                    if (notHaveExpire) {
                        expiretime=getExpiredTime(row.getAttributes());
                        notHaveExpire=false;
                    }
                        
                    row.setDeliverystatus(newDeliveryStatus);
                    row.setExpiretime(expiretime);
                    if (look4notify){
                        correlator=row.getCorrelator();
                        if (correlator != null) notify=true;
                        look4notify=false;
                    }
                    result++;
                }
                retry=false;
            } catch (javax.ejb.FinderException fe){
                result=0;
                trace(method," no records found to update");
                retry=false;
            } catch (Exception e){
                error(method," a problem when trying to update status , retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077","WAPPush Common Service",getServerName(),"0000");
                }
            }
        }
        // The notification runs after the retry loop, so it happens at most once per call even
        // when stale connections forced several attempts.
        if (notify) notifyStatus(transactionid,destinations,newDeliveryStatus);
                
              
        exiting(method);
        return result;
  }


    
  public int updateStatusNdoNotify(String elementid,String networkid,int assignmentid,String destination,int newDeliveryStatus, int finalDeliveryStatus) {

        // Updates the single row matching element, network, assignment and destination. It
        // notifies when that row has a correlator and newDeliveryStatus is no greater than
        // finalDeliveryStatus. Returns 1 on update, 0 when the row is missing or the finder fails,
        // and -1 after other errors.
        String method="updateStatusNdoNotify";
        entering(method);
        trace(method," elementid:"+elementid+
              " neworkid "+networkid+
              " assignmentid:"+assignmentid+
              " destination:"+destination+
              " newDeliveryStatus:"+newDeliveryStatus);
        String transactionid=null;
        String notifyTransactionid=null;
        int result=-1;
        int count=0;
        int retryCount=0;
        boolean retry=true;
        while (retry) {
            try {

                WAPPushSendDataLocal updateRow = getWAPPushSendDataHome().findByElementNetworkAssignmentAndDestination(elementid,networkid,assignmentid,destination);

                
                trace(method," able to get the record for networkid:"+networkid+" assignmentid: "+assignmentid);
                updateRow.setExpiretime(getExpiredTime(updateRow.getAttributes()));
                updateRow.setDeliverytime(new Timestamp((new java.util.Date()).getTime()));
                updateRow.setDeliverystatus(newDeliveryStatus);
                //success
                result=1;
                transactionid=updateRow.getTransactionid();
                int segmentnumber=updateRow.getSegmentnumber();
   
                // For a segmented message (segmentnumber above 0), the notification is held back
                // while the first row found for this transaction and destination is above final.
                // With final 2, a row still at 3 suppresses it. getTransSeqStatus returns 99 when
                // it finds nothing, which also suppresses it.
                if ((updateRow.getCorrelator() != null) && ( newDeliveryStatus <= finalDeliveryStatus)){
                    trace(method," correlator is not null and status is final status");
                    notifyTransactionid=transactionid;
                    int status;
                    if (segmentnumber > 0) {
                        status = getTransSeqStatus(transactionid,destination);
                        if (status > finalDeliveryStatus) notifyTransactionid=null;
                    }
                       
                }
                   
                retry=false;
            } catch (javax.ejb.ObjectNotFoundException fe){

                // ObjectNotFoundException is caught before FinderException because it is the
                // subclass. A missing row is looked up again after getDelayTime(count), so a row
                // written shortly after this call can still be found. The tenth miss raises
                // SOAM6079 and stops.
                result=0;
                trace(method,"no records found  elementid:"+elementid+" networkid:"+networkid+" assignment:"+assignmentid+" destination:"+destination+" newDeliveryStatus:"+newDeliveryStatus);
                count++;
                if (count == RETRIES) {
                    error(method," nothing found to update for destination:"+destination);
                    faultAlarm("SOAM6079","WAPPush Common Service",getServerName(),"0000");
                    retry=false;
                } else {
                    try {
                        Thread.sleep(getDelayTime(count));
                    } catch (Exception e){};
                    trace(method,"--- going to retry count:"+count+"  elementid:"+elementid+" assignmentid:"+assignmentid+" destination:"+destination+" newDeliveryStatus:"+newDeliveryStatus);
                }
            } catch (javax.ejb.FinderException fe){
                // Any other finder failure, which the log reports as more than one match, is not
                // retried.
                result=0;
                error(method," too many found to update for destination:"+destination+" : "+fe.toString());
                faultAlarm("SOAM6079","WAPPush Common Service",getServerName(),"0000");
                retry=false;
            } catch (Exception e){
                error(method," a problem when trying to update status , retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077","WAPPush Common Service",getServerName(),"0000");
                }
                   
            }
        }
                
                
        // notifyTransactionid is set only on the attempt that updated the row, so a lookup that
        // never succeeds sends nothing.
        if (notifyTransactionid != null) notifyStatus(notifyTransactionid,new String[] {destination},newDeliveryStatus);
              
        exiting(method);
        return result;
  }



  public int updateStatusNdoNotify(String networkid,String destination,int newDeliveryStatus, int finalDeliveryStatus) {
        // Network-id variant: every row with this network id gets the new status, a delivery time
        // and a fresh expiry. The same final-status and segment check as the other overload
        // decides on one notification for the given destination. Returns 1 if any row was updated.
        String method="updateStatusNdoNotify(networkid)";
        entering(method);
        String transactionid=null;
        String notifyTransactionid=null;
        int result=-1;
        int count=0;

        boolean retry=true;
        int retryCount=0;
        while (retry) {

            try {
                Collection rowsToUpdate = getWAPPushSendDataHome().findByNetworkId(networkid);

                int numberOfFoundRows=rowsToUpdate.size();
                // retryCount doubles as the poll counter. Each pass sleeps
                // getDelayTime(retryCount) before its rows are processed, even when rows were
                // found. The loop ends when a row is processed or after RETRIES empty passes, and
                // the stale branch below increments this same counter.
                if (retryCount == RETRIES) {
                    error(method," nothing found to update for networkid: "+networkid);
                    retry=false;
                } else {
                    try {
                        Thread.sleep(getDelayTime(retryCount));
                        retryCount++;
                    } catch (Exception e) {
                        trace(method,"Going to retry, retryCount:"+retryCount+"  networkid:"+networkid);
                    }
                }

                Iterator rowItr=rowsToUpdate.iterator();
                
                WAPPushSendDataLocal updateRow;

                while (rowItr.hasNext()){
                    updateRow = (WAPPushSendDataLocal)rowItr.next();
                    trace(method," able to get record for networkid: "+networkid);
                    updateRow.setExpiretime(getExpiredTime(updateRow.getAttributes()));
                    updateRow.setDeliverytime(new Timestamp((new java.util.Date()).getTime()));
                    updateRow.setDeliverystatus(newDeliveryStatus);
                    //success
                    result=1;
                   
                
                    if ((updateRow.getCorrelator() != null) && ( newDeliveryStatus <= finalDeliveryStatus )){
                        trace(method," correlator is not null and status is final status");
                        transactionid=updateRow.getTransactionid();
                        int segmentnumber=updateRow.getSegmentnumber();
                        notifyTransactionid=transactionid;
                        if (segmentnumber > 0) {
                            // Each row with a correlator sets or clears notifyTransactionid again,
                            // so the last such row decides.
                            int status = getTransSeqStatus(transactionid,destination);
                            if (status > finalDeliveryStatus) notifyTransactionid=null;
                        }
                    
                    }
                    retry=false;
                }
            } catch (javax.ejb.ObjectNotFoundException fe){

                result=0;
                trace(method," nothing found to update for destination:"+destination);
                count++;
                if (count == RETRIES) {
                    
                    error(method," nothing found to update for destination:"+destination);
                    faultAlarm("SOAM6079","WAPPush Common Service",getServerName(),"0000");
                    retry=false;
                    
                } else {
                    
                    try {
                        Thread.sleep(getDelayTime(count));
                    } catch (Exception e){};
                    trace(method,"Going to retry, count:"+count+"  networkid:"+networkid+" destination:"+destination+" newDeliveryStatus:"+newDeliveryStatus);
                    
                }
            } catch (javax.ejb.FinderException fe){
                result=0;
                trace(method," too many found to update for destination:"+destination+" : "+fe.toString());
                faultAlarm("SOAM6079","WAPPush Common Service",getServerName(),"0000");
                retry=false;
            } catch (Exception e){
                trace(method," a problem when trying to update status , retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077","WAPPush Common Service",getServerName(),"0000");
                }
                
            }
        }
                
                
        if (notifyTransactionid != null) notifyStatus(notifyTransactionid,new String[] {destination},newDeliveryStatus);
              
        exiting(method);
        return result;
  }

    

  private int getTransSeqStatus(String transactionid,String destination)throws javax.ejb.FinderException {

        // Returns the status of the first row found for the transaction and destination, or 99
        // when none exists or the lookup fails. 99 is above every status code, so callers that
        // compare it with a final status treat a missing row as not final.
        String method="checkTransSeq";
        int status=99;
        int retryCount=0;
        boolean retry=true;
        while(retry) {
            try {
                Collection findRows = getWAPPushSendDataHome().findByTransactionAndDestination(transactionid,destination);
                trace(method," able to get records for transaction: "+transactionid);
                WAPPushSendDataLocal row;
                
                Iterator uRows=findRows.iterator();
                if (uRows.hasNext()){
                    row = (WAPPushSendDataLocal)uRows.next();
                    status = row.getDeliverystatus();
                    
                } 

                retry=false;
            } catch (javax.ejb.FinderException fe2){
                error(method," nothing found when looking for records by transaction and destination -- "+transactionid+":"+destination);
                faultAlarm("SOAM6080","WAPPush Common Service",getServerName(),transactionid);
                retry=false;
            } catch (java.lang.Exception e){
                error(method," a problem when looking for records by transaction and destination -- "+transactionid+":"+destination+", retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077","WAPPush Common Service",getServerName(),"0000");
                }
            }
        }
        return status;

  }
        
  /**
   * check the correlator when we have a request to send...
   */

  public int checkCorrelator(String correlator,String service,String requester){
        // Counts the registrations for this correlator, service and requester that have not
        // expired; a null expiry counts as live. Returns 0 when the correlator is free, the live
        // count otherwise, 2 on a finder failure and -1 on other failures. Any non-zero value
        // makes createNotification reject the correlator.
        String method="checkCorrelator";
        entering(method);
        int result=-1;
        boolean retry=true;
        int retryCount=0;
        while (retry) {
            try {

                Collection data=getWAPPushNotificationDataHome().findByCorrelator(correlator,service,requester);
                trace(method," found records for correlator: "+data.size());
                //So far so good, fail with duplicate correlator
                result=0;
                java.util.Date now=new java.util.Date();
                for (Iterator dRows=data.iterator();dRows.hasNext();){
                    WAPPushNotificationDataLocal sndl=(WAPPushNotificationDataLocal)dRows.next();
                       
                    Timestamp expired=sndl.getExpiretime();
                    if ((expired != null) && expired.before(now)) {
                        trace(method," found an expired notifictation, not checking the correlator");
                    } else {
                        result++;
                        trace(method," same correlator found ");
                    }
                }
                   
                retry=false;
            } catch (javax.ejb.FinderException fe){
                error(method," problem with checking the correlator:"+correlator+" : "+fe.toString());
                result=2;
                retry=false;
            } catch (Exception e){
                error(method," problem with checking the correlator, retry:"+retryCount);
                if (causedByStaleConnection(e)){
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077","WAPPush Common Service",getServerName(),"0000");
                }
                
            }
               
        }

        exiting(method);
        return result;
  }


    
  public int createNotification(String transactionid,String correlator,String service, String requester,String endpoint,com.ibm.mds.comm.sp.MdsContext mdsContext) throws com.ibm.soa.parlayx21.common.ServiceException{
        
        // Registers an endpoint for delivery-status receipts under a correlator and returns 1. The
        // correlator check runs before any write, so a second live registration for the same
        // correlator, service and requester is refused with alarm SOAM1506 and SVC0005.
        String method="createNotification-deliveryStatus";
        entering(method);
        int result=-1;
        int rows=checkCorrelator(correlator,service,requester);
        if (rows != 0) {
            trace(method," The correlator is not valid - type of error:"+rows);
            String[] msgs = new String[] {correlator};
            faultAlarm("SOAM1506",msgs,msgs,service,mdsContext);
            throw createServiceException("SVC0005",new String[] {correlator,"CORRELATOR"});
            
        } 
               
        if (rows == 0) {
            long retainTime=getRetainTime(mdsContext);
            long now = (new Date()).getTime();
            Timestamp createtime=new Timestamp(now);

            StringBuffer attributes =new StringBuffer();
            attributes.append(RETAIN_TIME_KEY).append("=").append(Long.toString(retainTime));
               
            boolean retry=true;
            int retryCount=0;
               
            while (retry) {
                try {
                    WAPPushNotificationDataLocal new_sndl=getWAPPushNotificationDataHome().create(transactionid,createtime,(Timestamp)null,(Timestamp)null,(Timestamp)null,endpoint,requester,service,correlator,(String)null,0,attributes.toString());
                    result=1;
                    trace(method," new deliverystatus notification added");
                    retry=false;
                       
                } catch (javax.ejb.CreateException e){
                    // CreateException, which includes duplicate keys, ends the call with SOAM6007.
                    // It is thrown from a catch clause, so the sibling catch below never sees it.
                    // Stale connections go through checkException and loop.
                    error(method," Create failed for new deliverystatus notification:"+e.toString());
                    throw createServiceException("SOAM6007",new String[] {e.toString()});
                       
                } catch (Exception stale) {
                    error(method," create has problem, retry:"+retryCount);
                    retryCount=checkException(stale,retryCount,"SOAM6007","SVC0001",mdsContext);
                }
            }
        }
        exiting(method);
        return result;
        

  }
    
  public int updateNotification(String transactionid,String elementid,int assignmentid){
        
        // Binds the transaction's registration to an element and assignment id. A registration
        // already holding that pair is first released, with assignment id -1 and expiry now, so a
        // later lookup by the pair finds only the new owner. Returns 1 on success, or -1 when the
        // transaction has no registration. There is no stale retry here, and only finder failures
        // are caught.
        String method="updateNotification";
        entering(method);
        int result=-1;
        try {
            WAPPushNotificationDataLocal notifyData = getWAPPushNotificationDataHome().findByNetworkAssignment(elementid,assignmentid);
            //Assume for now, if not null, mark it as completed???
            notifyData.setAssignmentid(-1);
            notifyData.setExpiretime(new Timestamp((new java.util.Date()).getTime()));
            
        } catch (javax.ejb.FinderException fe){}
        
        try {
            WAPPushNotificationDataLocal notifyData = getWAPPushNotificationDataHome().findByTransactionid(transactionid);
            notifyData.setElementid(elementid);
            notifyData.setAssignmentid(assignmentid);
            result=1;
        } catch (javax.ejb.FinderException fe){
            error(method," not able to find the notification data for this transactionid :"+transactionid);
            faultAlarm("SOAM6085",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
            
        }
                
        exiting(method);
        return result;
        
  }



  /**
   * Blocking notify...since we have to update the status to yes
   * and try multiple notification... 
   */
  public int notifyStatus(String transactionid,String[] destinations, int deliveryStatus){
        // Sends one delivery receipt per destination to the endpoint registered for the
        // transaction, unless that registration has expired. When every destination of the
        // transaction is at DeliveryNotificationNotSupported or lower, the registration's expiry
        // is set to now, which stops later receipts and lets the purge remove it.
        String method="notifyStatus";
        entering(method);
        int result=-1;
        
        Date currentDate=new Date();
        boolean retry=true;
        int retryCount=0;

        while (retry) {
            try {
                    
                WAPPushNotificationDataLocal notifyData = getWAPPushNotificationDataHome().findByTransactionid(transactionid);
                //Can't notify if expired
                Timestamp expire=notifyData.getExpiretime();
                // A null expiry counts as still open.
                if ((expire != null) && expire.before(currentDate)) {
                    trace(method," not going to notify an expired endpoint"+notifyData.getEndpoint());
                    
                } else {
                    String endpoint=notifyData.getEndpoint();
                    String correlator=notifyData.getCorrelator();

                    String requester=notifyData.getRequester();

                       
                    for (int x=0;x<destinations.length;x++) {
                        
                        // doStatusReceivedNotify catches failures from the notify client itself,
                        // so one failed receipt does not stop the receipts for the remaining
                        // destinations.
                        doStatusReceivedNotify(transactionid,correlator,destinations[x],deliveryStatus,endpoint,requester);

                    }
                    
                    // Latest statuses [0,2] expire the registration, while [0,3] keep it open for
                    // the destination still at DeliveredToNetwork.
                    if (checkAllDestinationTransactionStatus(transactionid,DeliveryNotificationNotSupported)){
                        notifyData.setExpiretime(new Timestamp(currentDate.getTime()));
                    }
                       
                }
                retry=false;
                   
            } catch (javax.ejb.FinderException fe) {
                error(method," not able to find the notification data for this transactionid :"+transactionid);
                faultAlarm("SOAM6085",WAPPUSH_COMMON_SERVICE,getServerName(),transactionid);
                retry=false;
            } catch (InvocationException ie){
                error(method,"Problem doing the notification:"+ie.toString());
                faultAlarm("SOAM6086",WAPPUSH_COMMON_SERVICE,getServerName(),transactionid);
                retry=false;
            } catch (java.rmi.RemoteException re) {
                error(method,"Problem in doing notification invokation:"+re.toString());
                faultAlarm("SOAM6086",WAPPUSH_COMMON_SERVICE,getServerName(),transactionid);
                retry=false;
            } catch (java.lang.Exception e) {
                error(method," problem getting the expiretime, retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076",WAPPUSH_COMMON_SERVICE,getServerName(),transactionid);
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077",WAPPUSH_COMMON_SERVICE,getServerName(),transactionid);
                }
            }
        }
              
        exiting(method);
        return result;
  }
    
  public int deleteNotification(String correlator,String service,String requester){
        // Removes the registration for this correlator, service and requester. Returns 1 on
        // removal and -1 otherwise, with SOAM6088 for a missing record and SOAM6093 for a failed
        // remove. The ObjectNotFoundException clause comes first because it is the subclass of
        // FinderException.
        String method="deleteNotification";
        entering(method);
        int result=-1;
        
        boolean retry=true;
        int retryCount=0;

        while (retry) {
            try {
                WAPPushNotificationDataLocal sndl=getWAPPushNotificationDataHome().findByCorrelatorRequester(correlator,service,requester);
                sndl.remove();
                result=1;
                retry=false;
            } catch (javax.ejb.ObjectNotFoundException oe) {
                error(method," not able to find notification record:"+oe.toString());
                faultAlarm("SOAM6088",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                retry=false;
            } catch (javax.ejb.FinderException fe) {
                error(method," not able to find notification record:"+fe.toString());
                faultAlarm("SOAM6088",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                retry=false;
            } catch (javax.ejb.RemoveException re) {
                error(method," not able to delete notification record:"+re.toString());
                faultAlarm("SOAM6093",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                retry=false;
            } catch (java.lang.Exception e) {
                error(method," not able to delete the notification record, retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                }
            }
        }
              
        exiting(method);
        return result;
  }



  public int getNewAssignmentID(){
        
        // Draws the next value of the wap_assignment_seq database sequence, using the syntax that
        // matches the product named in the connection metadata. Returns -1 if no row comes back or
        // the query fails.
        String method="getNewAssignmentID";
        entering(method);
        int result=-1;
        final String GETSEQUENCESTRINGDB2="values nextval for wap_assignment_seq";
        final String GETSEQUENCESTRINGORC="select wap_assignment_seq.nextval from dual";
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs=null;
        String sql=GETSEQUENCESTRINGDB2;
        
        boolean retry=true;
        int retryCount=0;
        while (retry) {
            try {
                conn = getDataSource().getConnection();
                DatabaseMetaData md=conn.getMetaData();

                // Product names are matched by substring. A name containing neither DB2 nor Oracle
                // keeps the DB2 statement after an error is logged.
                if (md.getDatabaseProductName().indexOf("DB2")>-1) {
                    sql=GETSEQUENCESTRINGDB2;
                } else if (md.getDatabaseProductName().indexOf("Oracle")>-1) {
                    sql=GETSEQUENCESTRINGORC;
                } else {
                    error(method," Not supportted datasource for assignment sequence");
                }
                pstmt = conn.prepareStatement(sql);
                rs=pstmt.executeQuery();
                if (rs.next()){
                    result=rs.getInt(1);
                }
                retry=false;
                
            } catch (java.sql.SQLException sqle) {
                error(method," problem occured in database query:"+sqle.toString());
                // The instanceof test is needed because causedByStaleConnection inspects only the
                // causes, never the exception itself.
                if ((sqle instanceof StaleConnectionException) || causedByStaleConnection(sqle)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                }
            } catch (Exception e){
                error(method,"problem getting the next assignmentid, retry:"+retryCount+":"+e.toString());
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                }
            } finally {
                // The nested finally blocks still close the statement and the connection when
                // closing an earlier resource throws. They run on every attempt, so each retry
                // starts with a fresh connection.
                try {
                    if (rs != null){
                        rs.close();
                        rs=null;
                    }
                } catch (Exception e) {
                    error(method,"problem closing the resultset:"+e.toString());
                    faultAlarm("SOAM6077",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                    rs=null;
                } finally {
                    try {
                        if (pstmt != null){
                            pstmt.close();
                            pstmt=null;
                        }                 
                    } catch (Exception e) {
                        error(method,"problem closing the statement:"+e.toString());
                        faultAlarm("SOAM6077",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                        pstmt=null;
                    } finally {
                        try {
                            if (conn != null){
                                conn.close();
                            }
                        } catch (Exception e) {
                            error(method,"problem closing the connection:"+e.toString());
                            faultAlarm("SOAM6077",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                        } finally {
                                    
                            conn=null;
                        }
                    }
                }
            }
        }
                
        exiting(method);
        return result;
        
  }


        
  /**
   * Scheduled used routines
   */
  public void purgeWAPPushSendData(int blockSize,Date maxAge,boolean purgeAll){

        // Scheduled purge of expired send rows. It runs only when the WAPPushMappMBean reports
        // purging enabled; a failed MBean query or invoke raises SOAM1577 and returns without
        // deleting anything.
        String method = "purgeWAPPushSendData";
        entering(method);
        com.ibm.websphere.management.AdminService as=null;
        javax.management.ObjectName wappushMappMBeanObjectName =null;
        Boolean purgeenabled = null;
        String PURGEWAPPUSHSENDDATADB2 = null;
        String PURGEWAPPUSHSENDDATAORC = null;
        try {
            javax.management.ObjectName queryMBean = new javax.management.ObjectName("WebSphere:name=WAPPushMappMBean,*");
            as = com.ibm.websphere.management.AdminServiceFactory.getAdminService();
            // iterator().next() throws when no MBean matches the query, and the catch handles that
            // like any other MBean failure.
            wappushMappMBeanObjectName=(javax.management.ObjectName) as.queryNames( queryMBean, null).iterator().next();
            purgeenabled = (Boolean)as.invoke( wappushMappMBeanObjectName, "getPurgeEnabled", null, null);                               
        } catch (Exception e) {
            error(method," problem getting the MBean :"+e.toString());
            faultAlarm("SOAM1577",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
            return;
        }
        // A null result from getPurgeEnabled counts as disabled, and the method only traces the
        // noPurge exit.
        if ( purgeenabled!= null && purgeenabled){
            long time = maxAge.getTime();
            // With blockSize 500, the statement deletes at most the 500 oldest rows that expire
            // before maxAge and have a status below 3. With blockSize 0 or less, it deletes every
            // row expiring before maxAge, whatever its status. The cutoff is embedded as text in
            // Timestamp.toString form, yyyy-mm-dd hh:mm:ss.fffffffff.
            if (blockSize>=1){
                PURGEWAPPUSHSENDDATADB2=" delete from ( SELECT * FROM WAPPushSendData "+
                    " WHERE expiretime < '"+ new Timestamp(time)+ "'"+
                " and deliverystatus < 3 order by expiretime ASC "+" FETCH FIRST "+ blockSize+ "  ROWS ONLY )";
                PURGEWAPPUSHSENDDATAORC=" delete from ( SELECT * FROM WAPPushSendData "+
                    " WHERE expiretime < '"+ new Timestamp(time)+ "'"+
                " and deliverystatus < 3 order by expiretime ASC "+" FETCH FIRST "+ blockSize+ "  ROWS ONLY )";
            } else if (blockSize<1){ 
                PURGEWAPPUSHSENDDATADB2= " delete from ( SELECT * FROM WAPPushSendData "+
                " WHERE expiretime < '"+ new Timestamp(time)+"' )";
                PURGEWAPPUSHSENDDATAORC= " delete from ( SELECT * FROM WAPPushSendData "+
                " WHERE expiretime < '"+ new Timestamp(time)+"' )";
            }

           Connection conn = null;
           PreparedStatement pstmt = null;
           String sql=PURGEWAPPUSHSENDDATADB2;

           boolean retry=true;
           int retryCount=0;
           while (retry) {
               try {
                   conn = getDataSource().getConnection();
                   DatabaseMetaData md=conn.getMetaData();
                   // Both candidate strings hold the same text, and an unrecognized product still
                   // runs the first one after logging an error.
                   if (md.getDatabaseProductName().indexOf("DB2")>-1) {
                   sql=PURGEWAPPUSHSENDDATADB2;
                   } else if (md.getDatabaseProductName().indexOf("Oracle")>-1) {
                   sql=PURGEWAPPUSHSENDDATAORC;
                   } else {
                       error(method," DataSource not supported ");
                   }
                   pstmt = conn.prepareStatement(sql);
                   pstmt.executeUpdate();
                   retry=false;
               } catch (java.sql.SQLException sqle) {
                   error(method," problem occured in database query:"+sqle.toString());
                   if ((sqle instanceof StaleConnectionException) || causedByStaleConnection(sqle)) {
                       retryCount++;
                       if (retryCount > STALERETRIES) {
                           retry=false;
                           faultAlarm("SOAM1576",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                       }
                   } else {
                       retry=false;
                       faultAlarm("SOAM6077",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                   }
               } catch (Exception e){
                   error(method,"problem executing purge on SMSSENDDATA, retry:"+retryCount+":"+e.toString());
                   if (causedByStaleConnection(e)) {
                       retryCount++;
                       if (retryCount > STALERETRIES) {
                           retry=false;
                           faultAlarm("SOAM1576",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                       }
                   } else {
                       retry=false;
                       faultAlarm("SOAM1577",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                   }
               } finally {
                   try {
                               
                       if (pstmt != null){
                           pstmt.close();
                           pstmt=null;
                       }                 
                   } catch (Exception e) {
                       error(method,"problem closing the statement:"+e.toString());
                       faultAlarm("SOAM1577",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                       pstmt=null;
                   } finally {
                       try {
                           if (conn != null){
                               conn.close();
                           }
                       } catch (Exception e) {
                           error(method,"problem closing the connection:"+e.toString());
                           faultAlarm("SOAM1577",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                       } finally {
                                    
                           conn=null;
                       }
                   }
               }
           }
           exiting(method);
           return ;
        }else {
            exiting(method+":noPurge");
            return ;
        }
    }




    public void purgeWAPPushNotificationData(int blockSize,Date maxAge){

        // Uses the same MBean gate, statement shapes and retry handling as purgeWAPPushSendData,
        // applied to notification registrations. There is no status filter here, so with a block
        // size it removes the blockSize oldest registrations expiring before maxAge.
        String method = "purgeWAPPushNotificationData";
        entering(method);
        com.ibm.websphere.management.AdminService as=null;
        javax.management.ObjectName wappushMappMBeanObjectName =null;
        Boolean purgeenabled = null;
        String PURGEWAPPUSHNOTIFICATIONDB2=null;
        String PURGEWAPPUSHNOTIFICATIONORC=null;
        try {
            javax.management.ObjectName queryMBean = new javax.management.ObjectName("WebSphere:name=WAPPushMappMBean,*");
            as = com.ibm.websphere.management.AdminServiceFactory.getAdminService();
            wappushMappMBeanObjectName=(javax.management.ObjectName) as.queryNames( queryMBean, null).iterator().next();
            purgeenabled = (Boolean)as.invoke( wappushMappMBeanObjectName, "getPurgeEnabled", null, null);                               
        } catch (Exception e) {
            error(method," problem getting the MBean :"+e.toString());
            faultAlarm("SOAM1577",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
            return;
        }
        if ( purgeenabled!= null && purgeenabled){

            long time = maxAge.getTime();
            if (blockSize>=1){
                PURGEWAPPUSHNOTIFICATIONDB2=" delete from ( SELECT * FROM WAPPushNotificationData "+
                    " WHERE expiretime < '"+ new Timestamp(time)+ "'"+
                " order by expiretime ASC "+" FETCH FIRST "+ blockSize+ "  ROWS ONLY )";
                PURGEWAPPUSHNOTIFICATIONORC=" delete from ( SELECT * FROM WAPPushNotificationData "+
                    " WHERE expiretime < '"+ new Timestamp(time)+ "'"+
                " order by expiretime ASC "+" FETCH FIRST "+ blockSize+ "  ROWS ONLY )";
            }else if (blockSize<1) {
                PURGEWAPPUSHNOTIFICATIONDB2= " delete from ( SELECT * FROM WAPPushNotificationData "+
                " WHERE expiretime < '"+ new Timestamp(time)+"' )";
                PURGEWAPPUSHNOTIFICATIONORC= " delete from ( SELECT * FROM WAPPushNotificationData "+
                " WHERE expiretime < '"+ new Timestamp(time)+"' )";
            }
            Connection conn = null;
            PreparedStatement pstmt = null;
            String sql=PURGEWAPPUSHNOTIFICATIONDB2;

            boolean retry=true;
            int retryCount=0;
                    
            while (retry){
               try {
                   conn = getDataSource().getConnection();
                   DatabaseMetaData md=conn.getMetaData();
                   if (md.getDatabaseProductName().indexOf("DB2")>-1) {
                   sql=PURGEWAPPUSHNOTIFICATIONDB2;
                   } else if (md.getDatabaseProductName().indexOf("Oracle")>-1) {
                   sql=PURGEWAPPUSHNOTIFICATIONORC;
                   }else {
                       error(method," DataSource not supported ");
                   }
                   pstmt = conn.prepareStatement(sql);
                   pstmt.executeUpdate();
                   retry=false;

               } catch (java.sql.SQLException sqle) {
                   error(method," problem occured in database query:"+sqle.toString());
                   if ((sqle instanceof StaleConnectionException) || causedByStaleConnection(sqle)) {
                       retryCount++;
                       if (retryCount > STALERETRIES) {
                           retry=false;
                           faultAlarm("SOAM1576",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                       }
                   } else {
                       retry=false;
                       faultAlarm("SOAM6077",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                   }
               } catch (Exception e) {
                   error(method,"problem executing purge on NotificationData , retry:"+retryCount+":"+e.toString());
                   if (causedByStaleConnection(e)) {
                       retryCount++;
                       if (retryCount > STALERETRIES) {
                           retry=false;
                           faultAlarm("SOAM1576",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                       }
                   } else {
                       retry=false;
                       faultAlarm("SOAM1577",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                   }
               } finally {
                   try {
                               
                       if (pstmt != null){
                           pstmt.close();
                           pstmt =null;
                       }
                   } catch (Exception e) {
                       error(method,"problem closing the statement:"+e.toString());
                       faultAlarm("SOAM1577",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                       pstmt = null;
                   } finally {
                       try {
                           if (conn != null){
                               conn.close();
                           }
                       } catch (Exception e) {
                           error(method,"problem closing the connection:"+e.toString());
                           faultAlarm("SOAM1577",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
                       } finally {
                                    
                           conn=null;
                       }
                   }
               }
            }
            exiting(method);
            return ;
        } else{
            exiting(method+":noPurge");
            return ;
        }
    }



    public  String[] getNotificationElementIDs(){
        String method = "getNotificationElementIDs";
        entering(method);
        String[] result=null;

        exiting(method);
        return result;
    }



  /**
   * The remaining methods are for internal use only.
   */

    private WAPPushSendDataLocalHome getWAPPushSendDataHome() {
        
        // Each home is resolved through its ejb/ reference on first use and reused by every later
        // call on this instance.
        if (sendHome == null) {
            sendHome = (WAPPushSendDataLocalHome) com.ibm.soa.common.RuntimeFactory.getEJBHomeByReference("ejb/WAPPushSendData", WAPPushSendDataLocalHome.class);
        }
        return sendHome;
    }

    private WAPPushNotificationDataLocalHome getWAPPushNotificationDataHome() {
        
        if (notificationHome == null) {
            notificationHome = (WAPPushNotificationDataLocalHome) com.ibm.soa.common.RuntimeFactory.getEJBHomeByReference("ejb/WAPPushNotificationData", WAPPushNotificationDataLocalHome.class);
        }
        return notificationHome;
    }





  private long getRetainTime(String attributes){
        // Reads the retention in minutes from a row's comma-separated attributes. StatusRetainTime
        // and ReceivedRetainTime are both accepted, and the last match wins:
        // StatusRetainTime=60,ReceivedRetainTime=5 gives 5. Keys are matched by prefix. A null
        // string or a non-numeric value is traced and leaves the value reached so far, which is
        // DEFAULT_RETAIN_TIME if no token matched.
        String method="getRetainTime";
        long result=DEFAULT_RETAIN_TIME;

        try{
            StringTokenizer st= new StringTokenizer(attributes,",");
            while (st.hasMoreTokens()){
                String attribute=st.nextToken();
                if (attribute.startsWith(RETAIN_TIME_KEY)) {
                    String retainTime = attribute.substring(attribute.indexOf("=")+1);
                    result=Long.parseLong(retainTime);
                    continue;
                }
               if (attribute.startsWith(RECEIVED_RETAIN_TIME_KEY)) {
                   String retainTime = attribute.substring(attribute.indexOf("=")+1);
                   result=Long.parseLong(retainTime);
               }

            }
        } catch (Exception e) {
            trace(method," problem getting retain time "+e.toString());
        }
        return result;
  }

  private Timestamp getExpiredTime(String attributes){
        // Expiry counts from now, not from the row's creation: StatusRetainTime=60 gives now plus
        // 3,600,000 ms. Each status update therefore pushes the row's purge date forward.
        long time = getRetainTime(attributes);
        return new Timestamp(new Date().getTime()+(time*60000L));
  }


  private long getRetainTime(com.ibm.mds.comm.sp.MdsContext mdsContext) {
        // Looks for the policy service.config.StatusRetainTime. Zero or negative values fall back
        // to 43200 minutes. A null context or a non-numeric value is caught and logged, and the
        // default is returned, because the parse fails before the assignment.
        String method = "getRetainTime";    
        long retainTime = DEFAULT_RETAIN_TIME;
        try {
            Set policyKeys=mdsContext.getPolicies();
            for (Iterator i=policyKeys.iterator();i.hasNext();) {
                String key= (String)i.next();
                if (key.equals("service.config."+RETAIN_TIME_KEY)) {
                    String value=mdsContext.getPolicy(key);
                    retainTime=Long.parseLong(value);
                    break;
                }
            }
            if (retainTime <=0) {
                trace(method,"service.config."+RETAIN_TIME_KEY+" Property provided by the user is invalid. Using default RetainTime");
                retainTime=DEFAULT_RETAIN_TIME;
            }
            return retainTime;
        } catch (Exception e) {
            error(method," not able to get the retain time from the MDS Context, using default");
        }

        return retainTime;
  }

  /**
   * retainTime 43200 from startTime t gives t + 2,592,000,000 ms, 30 days later. That product
   * exceeds the int range, which is why the multiplier is the long 60000L.
   */
  private Timestamp getExpiredTime(long retainTime,long startTime){
        //Assume minute..
        return new Timestamp(startTime+(60000L*retainTime));
  }


    private void doStatusReceivedNotify(String transID,String correlator,String destination,int status, String endpoint,String requester)throws InvocationException,java.rmi.RemoteException{
        // Builds one inline delivery receipt for a single destination and hands it to the notify
        // client. Requester, correlator, endpoint and transaction id go into the extension; the
        // mapped status and the address go into the delivery information. Client failures are
        // caught here and raise SOAM6098 instead of reaching notifyStatus.
        String method="doStatusReceivedNotify";
        trace(method," doing a notify to:"+endpoint+" transID:"+transID+" correlator:"+correlator+" message:"+status+" destination:"+destination+" requester:"+requester);

        SPNotificationExtension notificationExtension =new SPNotificationExtension();
        notificationExtension.setRequesterID(requester);
        notificationExtension.setAppCorrelationID(correlator);
        notificationExtension.setDeliveryMethod(DeliveryMethod.Inline);
        notificationExtension.setNotificationDestination(endpoint);
        notificationExtension.setGlobalTransactionID(transID);
        DeliveryInformation deliveryInformation= new DeliveryInformation();
        deliveryInformation.setDeliveryStatus(getDeliveryStatus(status));
        // getURI returns null when the address cannot be parsed even with a tel: prefix, and that
        // null is passed on as the address.
        deliveryInformation.setAddress(getURI(destination));
        
        // Get the Client SDK and doNotify
        try {
            PxNotifyClient pxNotifyClient = PxNotifyFactory.getClient();
            pxNotifyClient.notifyWAPPushDeliveryReceipt(correlator,deliveryInformation,notificationExtension);
        } catch (Exception e) {
            error(method," Problem notifying for received data :"+e.toString());
            faultAlarm("SOAM6098",WAPPUSH_COMMON_SERVICE,getServerName(),"0000");
        }
  }

  
  private DeliveryStatus getDeliveryStatus(int status){
        // Maps a stored code to its DeliveryStatus by array index. Codes outside 0 to 5, such as
        // 99 or -1, fall into the catch and are reported as DeliveryUncertain.
        try {
            return DeliveryStatuses[status];
        } catch (Exception e){
            return DeliveryStatuses[DeliveryUncertain];
            
        }
  }

  private String getCommaString(String[] input){
        // Joins with commas and no spaces: [a, b, c] gives a,b,c, and a null or empty array gives
        // an empty string.
        StringBuffer sb=new StringBuffer();
        if (input != null) {
            for (int x=0;x<input.length;x++) {
                if (x>0)sb.append(",");
                sb.append(input[x]);
            }
        }
        return sb.toString();
  }
    
  private URI getURI(String input) {
      // Parses the address as a URI. If that fails, it tries again with tel: in front, and returns
      // null when both attempts fail, logging the first error.
      String method = "getURI()";
        URI result=null;
        try {
            result=new URI(input);
        } catch (Exception e) {
           input = "tel:"+input;
           try{
                result=new URI(input);
           } catch (Exception e2) {
                error(method, "Problem with URI"+e.toString());
           }
        }
        return result;
  }

  private String getServerName(){
        // Kept in the static field after the first lookup, so later calls reuse it without
        // querying the admin service.
        if (serverName == null) {
            com.ibm.websphere.management.AdminService as=com.ibm.websphere.management.AdminServiceFactory.getAdminService();
            javax.management.ObjectName server=as.getLocalServer();
            serverName=server.getKeyProperty("name");
        }

        return serverName;
  }


  
  private int checkException(Exception someException,int retryCount){

      // Counts a stale-connection failure and returns the new count; any other exception returns
      // the count unchanged.
      if (causedByStaleConnection(someException)) {
            retryCount++;
            if (retryCount > STALERETRIES) {
            }
      }
      return retryCount;
  }


    private int checkException(Exception someException,int retryCount, String errorCode,String errorId,com.ibm.mds.comm.sp.MdsContext mdsContext) throws com.ibm.soa.parlayx21.common.ServiceException{
      // Decides whether a failed attempt may be retried. For a stale connection within
      // STALERETRIES, it returns the incremented count; past the limit, it raises alarm errorCode
      // with the context and throws errorId. A non-stale exception is rethrown as is when it is
      // already a ServiceException, and otherwise wrapped as errorId carrying errorCode, so the
      // method never returns for it.
      if (causedByStaleConnection(someException)) {
            retryCount++;
            if (retryCount > STALERETRIES) {
                 faultAlarm(errorCode,new String[] {someException.toString()},new String[] {someException.toString()},"WAPPush Common Service",mdsContext);
                 throw createServiceException(errorId,new String[] {errorCode});
            }
      } else {
          if (someException instanceof com.ibm.soa.parlayx21.common.ServiceException) {
                throw (com.ibm.soa.parlayx21.common.ServiceException)someException;
          } else {
               throw createServiceException(errorId,new String[] {errorCode});
          }
      }
      return retryCount;
        
    }

    private int checkException(Exception someException,int retryCount, String errorCode,String errorId,String transactionid) throws com.ibm.soa.parlayx21.common.ServiceException{
      // Same decision as the context overload, but the alarm carries the text SERVICE, the server
      // name and the transaction id instead of a context.
      if (causedByStaleConnection(someException)) {
            retryCount++;
            if (retryCount > STALERETRIES) {
                 faultAlarm(errorCode,new String[] {someException.toString()},new String[] {someException.toString()},"SERVICE",getServerName(),transactionid);
                 throw createServiceException(errorId,new String[] {errorCode});
            }
      } else {
          if (someException instanceof com.ibm.soa.parlayx21.common.ServiceException) {
                throw (com.ibm.soa.parlayx21.common.ServiceException)someException;
          } else {
               throw createServiceException(errorId,new String[] {errorCode});
          }
      }
      return retryCount;
    }

    private boolean causedByStaleConnection(Exception someException){
        // Walks the cause chain from the first cause, logging each one, and returns true once a
        // StaleConnectionException appears. The exception passed in is never tested itself, so a
        // StaleConnectionException with no cause gives false. Ex caused by SQLEx caused by Stale
        // gives true after two steps.
        String method="causedByStaleConnection";
        Throwable t = someException;
        do {
            t = t.getCause();
            if (null == t)break;
            error(method,"--- The Throwable is :"+t.toString());
        }while (!(t instanceof StaleConnectionException));
        if (null != t) return true;
        return false;
    }
      


  private DataSource getDataSource(){
        // Looks up jdbc/TWSSDB on first use. If the field stays null, the caller's getConnection
        // throws an exception that is not stale, so the retry loops end with an alarm instead of
        // looping.
        String method="getDataSource";
        if (imsDS == null){
            try {
                imsDS = (DataSource)com.ibm.soa.common.RuntimeFactory.getJndiObject("jdbc/TWSSDB");
                if (imsDS != null) {
                    trace("getDataSource()","Have a reference to the datasource");
                } else {
                    trace("getDataSource()","Faild to get reference to the datasource");
                }
            } catch (Exception e) {
                 error(method,"Problem getting the datasource:"+e.toString());
            }
        }
        
        return imsDS;

  }

  private boolean checkAllDestinationTransactionStatus(String transactionid,int checkFinalStatus){
        // Returns true when every destination's latest status from findTransactionStatus is at or
        // below checkFinalStatus; a transaction with no rows also gives true. Any failure,
        // including a ServiceException from the lookup, gives false, so the caller keeps the
        // registration open.
        String method="checkAllDestinationTransactionStatus";
        entering(method);
        trace(method," checking:"+transactionid);
       
        boolean result=true;
        int currentFinalStatus=-1;
        try {
            trace(method," checking:"+transactionid);
            ArrayList allStatus=findTransactionStatus(transactionid);

            for (int x=0;x<allStatus.size();x++){
                ArrayList destination=(ArrayList)allStatus.get(x);

                Integer destStatus=(Integer)destination.get(1);
                if (destStatus.intValue() > checkFinalStatus){
                    result=false;
                    break; // someone is not at the final status...
                }
            }
        } catch (Exception e) {
            result=false;
            error(method," Problem getting final status for transaction :"+e.toString());
            exiting(method);
        }
        return result;
  }


    /**
     * Plain holder for a done flag, a time and an assignment string. As a non-static inner class,
     * each instance is tied to an enclosing bean.
     */
    class Locker {

        private boolean done=false;
        private long time=0L;
        private String assignment=null;

        public boolean isDone(){
            return done;
        }
        public void setDone(boolean done){
            this.done=done;
        }

        public String getAssignment(){
            return assignment;
        }
        public void setAssignment(String assignment){
            this.assignment=assignment;
        }
        public long getTime(){
            return time;
        }
        public void setTime(long time){
            this.time=time;
        }

    }
    
  private int getDelayTime(int count){
        // Returns the base delay times the attempt count clamped to 1..5. Without an environment
        // entry, count 0 or 1 gives 200 ms, 3 gives 600 and 8 gives 1000. RETRY_DELAY_TIME is read
        // on the first call and cached in ENV_DELAY_TIME; a non-numeric entry throws
        // NumberFormatException to the caller.
        int result=DEFAULT_DELAY_TIME;
        Object temp=null;
        if (ENV_DELAY_TIME< 0){
            temp=getPropertyFromEnviroment("RETRY_DELAY_TIME");
            if (temp != null){
                result=Integer.parseInt((String)temp);
                ENV_DELAY_TIME=result;
            } else {
                ENV_DELAY_TIME=0;
            }
        }else if (ENV_DELAY_TIME >0) {
            result=ENV_DELAY_TIME;
        }
        if (count < 1) count=1;
        // the delay grows with the count, capped at 5 times the base delay
        if (count > 5) count=5;
        result=result*count;
        return result;
  }
          

    private Object getPropertyFromEnviroment(String pPropertyName)
    {
        // Reads an entry from the component's java:comp/env naming context. Any naming failure,
        // including an unbound name, is printed and yields null.
        Object value = null;
        try
        {
            javax.naming.Context initial = new javax.naming.InitialContext();
            javax.naming.Context env = (javax.naming.Context)initial.lookup("java:comp/env");
            value = env.lookup(pPropertyName);
        } catch (javax.naming.NamingException ignored){ignored.printStackTrace();}
        return value;
    }


    public boolean getConfirmDelivery(String elementid,String networkid,int assignmentid){
        // Polls like updateStatus for rows with this element, network and assignment id. Returns
        // the ConfirmDelivery flag from the attributes of the last row iterated, or false when no
        // row is found or the lookup fails.
        String method="getConfirmDelivery";
        entering(method);
        boolean retry=true;
        int retryCount=0;
        boolean confDel=false;
        while(retry) {
            try {
                // let's be a little more flexiable when searching!
                Collection rows = null;
                for (int x=0;x<RETRIES;x++) {
                    rows = getWAPPushSendDataHome().findByElementNetworkAssignment(elementid,networkid,assignmentid);
                    
                    trace(method," able to get"+rows.size()+" records  for elementid and assignmentid: "+elementid+" : "+assignmentid);
                    if (rows.size() > 0) break;
                    Thread.sleep(getDelayTime(x));
                }
                for (Iterator numberOfRows=rows.iterator();numberOfRows.hasNext();){
                    WAPPushSendDataLocal row = (WAPPushSendDataLocal)numberOfRows.next();
                    confDel=getConfDelivery(row.getAttributes());
                }
                retry=false;

            } catch (javax.ejb.FinderException fe){
                trace(method," no records found to update");
                retry=false;
            } catch (Exception e){

                error(method," a problem when trying to update status , retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077","WAPPush Common Service",getServerName(),"0000");
                }
            }
                    
        }

        exiting(method);
        return confDel;
                    

    }
  private boolean getConfDelivery(String attributes){
        // The last ConfirmDelivery token wins. Boolean.valueOf gives true only for true in any
        // letter case, so ConfirmDelivery=yes gives false. Null attributes are caught and give the
        // default false.
        String method="getConfDelivery";
        boolean result=DEFAULT_CONFIRM_DELIVERY;

        try{
            StringTokenizer st= new StringTokenizer(attributes,",");
            while (st.hasMoreTokens()){
                String attribute=st.nextToken();
                if (attribute.startsWith(WAPPUSH_CONFIRM_DELIVERY_KEY)){
                    String confDel = attribute.substring(attribute.indexOf("=")+1);
                    result=Boolean.valueOf(confDel).booleanValue();
                }
            }
        } catch (Exception e) {
            trace(method," problem getting retain time "+e.toString());
        }
        return result;
  }

  private boolean getConfDelivery(com.ibm.mds.comm.sp.MdsContext mdsContext) {
        // Reads the policy service.config.ConfirmDelivery. A missing key, a null context or a
        // failed lookup leaves the default false.
        String method = "getConfDelivery";    
        boolean confDel = DEFAULT_CONFIRM_DELIVERY;
        try {
            Set policyKeys=mdsContext.getPolicies();
            for (Iterator i=policyKeys.iterator();i.hasNext();) {
                String key= (String)i.next();
                if (key.equals("service.config."+WAPPUSH_CONFIRM_DELIVERY_KEY)) {
                    String value=mdsContext.getPolicy(key);
                    confDel=Boolean.valueOf(value).booleanValue();
                    break;
                }
            }

        } catch (Exception e) {
            error(method," not able to get the retain time from the MDS Context, using default");
        }

        return confDel;
  }

 public void writeUsageRecordForCallback(String service, String operation, String nid,String deliveryStatus,HashMap usageInfo){
        // Writes one usage record per send row with this network id, polling for the rows the same
        // way the status methods do. Each record gets requester, status text and target, then the
        // caller's usageInfo, whose entries override those keys because putAll runs after them.
        // For WAP10_PUSH_SMPP, four charging fields are parsed from the row's semicolon-separated
        // charging string.
        String method="writeUsageRecordForCallback";
        entering(method);
        boolean retry=true;
        int retryCount=0;
        while(retry) {
            try {
                // let's be a little more flexiable when searching!
                Collection rows = null;
                for (int x=0;x<RETRIES;x++) {
                    rows = getWAPPushSendDataHome().findByNetworkId(nid);
                    
                    if (rows.size() > 0) break;
                    Thread.sleep(getDelayTime(x));
                }
                // The map is created once and reused across rows, so a key set for one row stays
                // in the next row's record unless it is overwritten.
                HashMap map=new HashMap();
                for (Iterator numberOfRows=rows.iterator();numberOfRows.hasNext();){
                    WAPPushSendDataLocal row = (WAPPushSendDataLocal)numberOfRows.next();
		    map.put("REQUESTER",row.getRequester());
		    map.put("DELIVERY_STATUS",deliveryStatus);
		    map.put("TARGET",row.getDestination());
		    map.putAll(usageInfo);
		    if (service.equals("WAP10_PUSH_SMPP")){
		    String charging = row.getCharging();
		    String key=getChargingAttributes(charging,"CHARGING_DESCRIPTION");
		    map.put("CHARGING_DESCRIPTION",key);
		    key=getChargingAttributes(charging,"CHARGING_CURRENCY");
		    map.put("CHARGING_CURRENCY",key);
		    key=getChargingAttributes(charging,"CHARGING_AMOUNT");
		    map.put("CHARGING_AMOUNT",key);
		    key=getChargingAttributes(charging,"CHARGING_CODE");
		    map.put("CHARGING_CODE",key);
		    }
		    writeUsageRecord(service, operation,row.getDeliverystatus(),row.getTransactionid(),map);
                }
                retry=false;

            } catch (javax.ejb.FinderException fe){
                trace(method," no records found to update");
                retry=false;
            } catch (Exception e){

                error(method," a problem when trying to update status , retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077","WAPPush Common Service",getServerName(),"0000");
                }
            }
                    
        }

        exiting(method);

 }

 public void writeUsageRecordForMultiCallback(String service, String operation, String nid,String deliveryStatus,boolean confDel,String destination){
        // Variant keyed by destination and network id. It adds the confirm-delivery flag, network
        // id and assignment id instead of caller-supplied usage info; the map is again shared
        // across rows.
        String method="writeUsageRecordForMultiCallback";
        entering(method);
        boolean retry=true;
        int retryCount=0;
        while(retry) {
            try {
                // let's be a little more flexiable when searching!
                Collection rows = null;
                for (int x=0;x<RETRIES;x++) {
                    rows = getWAPPushSendDataHome().findByDestinationAndNetworkid(destination,nid); 
                    if (rows.size() > 0) break;
                    Thread.sleep(getDelayTime(x));
                }
                HashMap map = new HashMap();
                for (Iterator numberOfRows=rows.iterator();numberOfRows.hasNext();){
                    WAPPushSendDataLocal row = (WAPPushSendDataLocal)numberOfRows.next();
		    map.put("REQUESTER",row.getRequester());
		    map.put("DELIVERY_STATUS",deliveryStatus);
		    map.put("TARGET",row.getDestination());
		    map.put("CONFIRM_DELIVERY",Boolean.toString(confDel).toString());
		    map.put("NETWORK_ID",""+nid);
		    map.put("ASSIGNMENT_ID",""+row.getAssignmentid());
                    if (service.equals("WAP10_PUSH_SMPP")){
                    String charging = row.getCharging();
		    String key=getChargingAttributes(charging,"CHARGING_DESCRIPTION");
		    map.put("CHARGING_DESCRIPTION",key);
		    key=getChargingAttributes(charging,"CHARGING_CURRENCY");
		    map.put("CHARGING_CURRENCY",key);
		    key=getChargingAttributes(charging,"CHARGING_AMOUNT");
		    map.put("CHARGING_AMOUNT",key);
		    key=getChargingAttributes(charging,"CHARGING_CODE");
		    map.put("CHARGING_CODE",key);
                    }
		    writeUsageRecord(service, operation,row.getDeliverystatus(),row.getTransactionid(),map);
                }
                retry=false;

            } catch (javax.ejb.FinderException fe){
                trace(method," no records found to update");
                retry=false;
            } catch (Exception e){

                error(method," a problem when trying to update status , retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM6076","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM6077","WAPPush Common Service",getServerName(),"0000");
                }
            }
                    
        }

        exiting(method);

 }


 public void writeUsageRecordForStatusLessCallback(String service, String operation, String nid,String deliveryStatus,HashMap usageInfo){
        // Writes a single record with no table lookup. The status argument is the literal 3, the
        // value of DeliveredToNetwork, and the network id goes where the other writers pass a
        // transaction id.
        String method="writeUsageRecordForStatusLessCallback";
        entering(method);
                HashMap map=new HashMap();
		map.put("DELIVERY_STATUS",deliveryStatus);
		map.putAll(usageInfo);
		writeUsageRecord(service, operation,3,nid,map);
        exiting(method);
 }

  private String getTargetSchemeFromAttributes(String attributes){
        // Returns the value of the last TargetScheme token. For the third row written by one
        // createSendData call, whose attributes hold three such tokens, that is the row's own
        // scheme. Returns an empty string when the token is absent or the attributes are null.
        String method="getTargetSchemeFromAttributes";
        String result="";

        try{
            StringTokenizer st= new StringTokenizer(attributes,",");
            while (st.hasMoreTokens()){
                String attribute=st.nextToken();
                if (attribute.startsWith(WAPPushDataAccessBean.TARGET_SCHEME_KEY)){
                    result = attribute.substring(attribute.indexOf("=")+1);
                }
            }
        } catch (Exception e) {
            trace(method," problem getting target scheme "+e.toString());
        }
        return result;
  }
    
  public String getTargetScheme(String nid){
        // Polls for rows with this network id and returns the first non-empty target scheme among
        // them, or an empty string if none is found.
        String method  = "getTargetScheme";  
        entering(method);
        boolean retry = true;
        int retryCount = 0;
        String scheme = "";
        while(retry) {
            try {
                Collection rows  = null;
                for (int x=0;x<RETRIES;x++) {
                    rows = getWAPPushSendDataHome().findByNetworkId(nid);
                    trace(method, " able to get" + rows.size() + " records  for NID : "+nid);
                    if (rows.size() > 0) break;
                    Thread.sleep(getDelayTime(x));
                }
                for (Iterator numberOfRows = rows.iterator(); numberOfRows.hasNext();){
                    WAPPushSendDataLocal row = (WAPPushSendDataLocal)numberOfRows.next();
                    scheme = getTargetSchemeFromAttributes(row.getAttributes());
                    if (!scheme.equals("")) break;
                }
                retry = false;
            } catch (javax.ejb.FinderException fe){
                trace(method," no records found to update");
                retry = false;
            } catch (Exception e){

                error(method," a problem when trying to update status , retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry = false;
                        faultAlarm("SOAM6076", "WAPPush Common Service", getServerName(), "0000");
                    }
                } else {
                    retry = false;
                    faultAlarm("SOAM6077", "WAPPush Common Service", getServerName(), "0000");
                }
            }
        }     
        exiting(method);
        return scheme;
  }

    public String removePrefixFromTarget(String target) {

      // Strips the URI scheme and its colon: tel:+100 gives +100. Without a scheme, getScheme
      // returns null, the prefix becomes the text null:, and the address comes back unchanged; a
      // malformed URI also comes back unchanged. The early return skips the exiting trace.
      String method = "removePrefixFromTarget";
      entering(method);
      String scheme="";
      if(target != null){
         try{
             scheme= (new URI(target)).getScheme();
             scheme = scheme + ":";
             if(target.startsWith(scheme)){
                 return target.substring(scheme.length());
             }
         }catch(URISyntaxException e){
             e.printStackTrace();
         }
      }
      exiting(method);
      return target;

    }

    public boolean updateNetworkIDMessageStatus(String elementid,int assignmentid,String networkid,int newDeliveryStatus,String[] failedDestinationAddrArr){
        
        // Polls for the rows of an element and assignment and records the network id on each. Rows
        // whose MSISDN is in failedDestinationAddrArr get DeliveryImpossible and a delivery time;
        // the others get newDeliveryStatus. Failed addresses are compared with the scheme-less
        // MSISDN column, so they must come without a prefix such as tel:. Returns the
        // ConfirmDelivery flag of the last row processed, or false if there is none.
        String method="updateNetworkIDMessageStatus";
        entering(method);
        int result=-1;
      
        boolean retry=true;
        int retryCount=0;
        boolean confDel=false;
          
        String failedTarget=null;
        boolean failedTargetFlag=false;
        String transactionid=null;
        String notifyTransactionid=null;
        while (retry){
            try {
                // let's be a little more flexiable when searching!
                Collection updateRows = null;
                for (int x=0;x<RETRIES;x++) {
                                         
                    updateRows = getWAPPushSendDataHome().findByElementAssignment(elementid,assignmentid);
                    trace(method," able to get"+updateRows.size()+" records  for elementid and assignmentid: "+elementid+" : "+assignmentid);
                    if (updateRows.size() > 0) {
                        trace(method,"Going to break-- able to get== "+updateRows.size());
                        break;
                    }
                    
                    Thread.sleep(getDelayTime(x));
                }

                if (updateRows.size() == 0) error(method,"Not able to find recods to update for elementid and assignmentid: "+elementid+" : "+assignmentid);
                
                result=0;
                WAPPushSendDataLocal row;
                
                for (Iterator uRows=updateRows.iterator();uRows.hasNext();) {
                    row = (WAPPushSendDataLocal)uRows.next();
                    failedTargetFlag=false;
                    failedTarget=null;
                    if(failedDestinationAddrArr != null ){
                        for (int failedTargets=0; failedTargets< failedDestinationAddrArr.length;failedTargets++){
                            failedTarget=failedDestinationAddrArr[failedTargets];
                            if(failedTarget.equals(row.getMsisdn())){
                               failedTargetFlag=true;
                            }
                        }
                    }
                    if (failedTargetFlag){
                           row.setDeliverystatus(DeliveryImpossible);
                           row.setDeliverytime((new Timestamp((new java.util.Date()).getTime())));
                           if (row.getCorrelator() != null) {
                                trace(method," correlator is not null and status is final status");
                                transactionid=row.getTransactionid();
                                int segmentnumber = row.getSegmentnumber();
                                notifyTransactionid=transactionid;
                                int status;
                                if (segmentnumber > 0) {
                                    status = getTransSeqStatus(transactionid,failedTarget);
                                    if (status >= DeliveryImpossible) notifyTransactionid=null;
                                }

                           }

                    }else{
                        
                        row.setDeliverystatus(newDeliveryStatus);
                        // The delivery time is stamped only for statuses below MessageWaiting (5).
                        if (newDeliveryStatus < MessageWaiting) row.setDeliverytime((new Timestamp((new java.util.Date()).getTime())));
                   }
                    
                    row.setNetworkid(networkid);
                    confDel=getConfDelivery(row.getAttributes());
                    result++;
                }

                retry=false;
                    
            } catch (javax.ejb.FinderException fe){
                result=0;
                trace(method," no records found to update");retry=false;
            } catch (Exception e){
                error(method," a problem when trying to update networkid , retry:"+retryCount);
                if (causedByStaleConnection(e)) {
                    retryCount++;
                    if (retryCount > STALERETRIES) {
                        retry=false;
                        faultAlarm("SOAM1576","WAPPush Common Service",getServerName(),"0000");
                    }
                } else {
                    retry=false;
                    faultAlarm("SOAM1577","WAPPush Common Service",getServerName(),"0000");
                }
                
            }

        }

        exiting(method);
        return confDel;
        
    }

    /**
     * Gets the value of one key from the charging information.
     * @param attributes the ';' separated charging info
     * @param key the key to get the value of
     * @return The value of this attribute of this request.
     */
    public String getChargingAttributes(String attributes,String key) {
        // Each semicolon-separated token is matched by prefix, and the last match wins: for
        // CHARGING_AMOUNT=5;CHARGING_CODE=X and key CHARGING_CODE the result is X. A missing key
        // gives an empty string, and so does null input, whose exception is traced.
        String method = "getChargingAttributes";
        String result = "";
        try{
            StringTokenizer st= new StringTokenizer(attributes,";");
            while (st.hasMoreTokens()){
                String attribute=st.nextToken();
                if (attribute.startsWith(key)){
                    result = attribute.substring(attribute.indexOf("=")+1);
                }
            }
        } catch (Exception e) {
            trace(method," problem getting value for the key "+key+" is "+e.toString());
        }
        return result;
}
}
