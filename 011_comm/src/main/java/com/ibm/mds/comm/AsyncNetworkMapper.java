package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.sp.NotificationManagementUtility;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.regex.Matcher;

import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

/**
 * This abstract base class specifies the abstract methods and standard
 * implementation of Asynchronous NetworkMappers.
 * <p>
 * A request is handled by calling the user's open(), process() and close()
 * methods.  The WorkUnits returned by createWorkUnits() are placed on JMS
 * Queues for downstream processing.  The JMS connection factory and queue
 * are looked up through the RuntimeFactory and cached.
 * @see com.ibm.mds.comm.AsyncNetworkMapperIF
 * @see com.ibm.mds.comm.CommonNetworkMapper
 * @see com.ibm.mds.comm.Response
 * @see com.ibm.soa.parlayx21.common.ServiceException
 * @see PolicyException
 * @see com.ibm.mds.comm.WorkUnit
 * @see com.ibm.mds.comm.TargetInformation
 * @see com.ibm.mds.comm.sp.MdsContext
 * @see com.ibm.soa.common.RuntimeFactory
 */
public abstract class AsyncNetworkMapper extends CommonNetworkMapper implements AsyncNetworkMapperIF
{
   public static final String VERSION_STRING = "Version of "+AsyncNetworkMapper.class.getName()+" is '1.29'";
   
   static final long serialVersionUID = -1469465452080980376L;

   /**
    * Record if an exception was thrown by user's async createWorkUnits(). If
    * so, we will fail the service. Each request has a mapper of its own.
    */
   public ServiceException asyncServiceEx = null;
   /**
    * The JMS Connection Factory Reference for placing messages on JMS Queues
    */
   private QueueConnectionFactory queueConnectionFactory = null;
   
   /**
    * The JMS Queue Reference
    */
   private Queue jmsQueueRef = null;
   
   /**
    * Local hostname used in place of "localhost" in notification
    * administration support endpoints
    */
   private static String cachedLocalHostname;
   
   static
   {
      try {
          // This runs once, when the class loads. If the lookup fails, "localhost" is kept, so the
          // later replacement leaves endpoints unchanged.
          cachedLocalHostname = InetAddress.getLocalHost().getHostName();
      } catch (Exception e) {
          cachedLocalHostname = "localhost";
      }
   }
   
   /**
    * Queue one JMSMessageObject on the configured Request Queue.
    * @param service The service name
    * @param mdsContext The MdsContext with info about the parent Service
    * @param connectionFactory The connection factory name
    * @param queueName The queue name
    * @param message The JMSMessageObject to place on the JMS Queue
    */
   protected void enqueue(String service, MdsContext mdsContext, String connectionFactory, String queueName, final JMSMessageObject message) throws Exception {
      final String METHOD = "enqueue";
      entering(METHOD);
      // The matching update(32) sits in the finally block, so it is recorded whether or not the
      // send succeeds.
      mdsContext.update(31, service);
      QueueConnection jmsQueueConnection = null;
      try {
         jmsQueueConnection = getQueueConnectionFactory(connectionFactory).createQueueConnection();
         jmsQueueConnection.start();
         boolean transacted = true;
         // Because transacted is true, JMS ignores the acknowledge mode passed here; the commit
         // below is what completes the send.
         QueueSession jmsQueueSession = jmsQueueConnection.createQueueSession(transacted, Session.AUTO_ACKNOWLEDGE);
         QueueSender jmsQueueSender = jmsQueueSession.createSender(getQueue(queueName));
         // Errors from getQueueName() or from creating the connection, session or sender are all
         // caught below and reported as an enqueue failure.
         trace(METHOD, "Placing following message on JMS queue named " + jmsQueueSender.getQueue().getQueueName() + ": " + message);
         // Send it to the queue
         jmsQueueSender.send(jmsQueueSession.createObjectMessage(message));
         // The session is transacted, so the sent message is delivered only once commit() runs. If
         // the session closes without a commit, the send is rolled back and nothing reaches the
         // queue.
         jmsQueueSession.commit();
         // Close, we are done
         jmsQueueConnection.close();
         jmsQueueSession.close();
      }
      catch(Exception e) {
         // The same two strings serve as both the log text and the alarm variables. A null
         // getMessage() appears as "null".
         String []msgs = {
            e.toString(),
            e.getMessage()
         };
         String msg = "Failed to enqueue asynchronous message for service "+service+": "+ msgs[0] + ": " + msgs[1];
         error(METHOD,  msg);
         faultAlarm("SOAM0008", msgs, msgs, service, mdsContext);
         throwing(METHOD, e);
         // Rethrowing lets preProcess mark the affected targets with status 9, or ignore the
         // failure for target-less services.
         throw e;
      }
      finally {
         if (jmsQueueConnection != null) {
            try {
               jmsQueueConnection.close();
            } catch (Exception ce) {
               // Closing an already closed connection is harmless
            }
         }
         mdsContext.update(32, service);
         exiting(METHOD);
      }
   }

    /**
    * <p>This method, called from the generated stub to implement the "process"
    * method of the target service for operations that apply to <b>individual</b> 
    * targets.</p>
    * <p>The common code behind the processing of such services is as follows:</p>
    * <ol>
    *   <li> Allow user to allocate resources (open),
    *   <li> Allow user to process target(s) (process), and
    *   <li> Enqueue messages to JMS request queues (createWorkUnits; enqueue),
    *   <li> Allow user to deallocate resources (close).
    * </ol>
    * If the service is not running, the targets are marked as failed.
    * If createWorkUnits() recorded a ServiceException, it is thrown.
    * If createWorkUnits() returns null, all targets are marked as failed;
    * if enqueue() fails, the targets of that WorkUnit are marked as failed.
    * @param service The service name
    * @param operation The operation name
    * @param targetInformation The TargetInformation array
    * @param parameters The service request parameters
    * @param mdsContext The MdsContext with info about the parent Service
    * @return The Response returned by process()
    */   
   public final Response preProcess(String service, String operation,
                                    TargetInformation[] targetInformation,
                                    Object[] parameters, MdsContext mdsContext)
      throws ServiceException, PolicyException
   {
      final String METHOD = "preProcess";
      entering(METHOD);
      Response result = null;
      // The field is reset before createWorkUnits runs, so an exception recorded by an earlier
      // request on this mapper is not rethrown for this one.
      asyncServiceEx = null;  //reset
      try {
         mdsContext.update(17, service);
         // Targets are only marked with status 8 here. open(), process(), createWorkUnits() and
         // close() still run for them.
         if (!isRunning()) {
            // If the service communication server is not running, fail the targets
            for (int x=0; x<targetInformation.length; x++) {
               targetInformation[x].setStatusIfValid(8);
            }
         }
         mdsContext.update(18, service);
         // open() method
         trace(METHOD, "Calling user's open() method");
         mdsContext.update(19, service);
         open(service, operation, parameters, mdsContext);
         mdsContext.update(20, service);
         // process() method
         trace(METHOD, "Calling user's process() with "+targetInformation.length+" targets");
         mdsContext.update(21, service);
		 // process() runs after open() and before createWorkUnits(), so the user's resources are
		 // allocated when work units are built.
		 result = process(service, operation, targetInformation, parameters, mdsContext);
         mdsContext.update(22, service);
         // Enqueue message for downstream processing
         // (inc createWorkUnits, enqueue invocation, usage record...)
         mdsContext.update(29, service);         
         WorkUnit [] w = createWorkUnits(service, operation, targetInformation, parameters, mdsContext);
         // Re-throw the user's ServiceException caught in createWorkUnits().
         if (asyncServiceEx != null) {
            // This is thrown after createWorkUnits and before any enqueue or close(). The finally
            // block still writes the invalid-targets usage record.
            throw asyncServiceEx;
         }
         mdsContext.update(30, service);        
         if (null != w) {
            trace(METHOD, "Queueing up " + w.length + " WorkUnits");
            for(int x=0; x<w.length; x++) {
               try {
                  // A failure of one WorkUnit marks only its own targets; the loop continues with
                  // the next WorkUnit.
                  enqueue(service, mdsContext, w[x].getConnectionFactoryName(), w[x].getQueueName(), new JMSMessageObject(service, operation, w[x].getTargetInformation(), parameters, mdsContext, w[x].getUserObject()));
               } catch(Exception e) {
                  TargetInformation [] targetsToFind = w[x].getTargetInformation();           
                  for (int y=0; y<targetsToFind.length; y++) {
                     // find this target in the input targets list and fail it.
                     TargetInformation targetToFind = targetsToFind[y];
                     for (int z=0; z<targetInformation.length; z++) {
                        // Targets are matched with equals(). The break means only the first
                        // matching input target gets status 9.
                        if (targetToFind.equals(targetInformation[z])) {
                           targetInformation[z].setStatusIfValid(9);
                           break;
                        }
                     }
                  }
               }
            }
         }
         else {
            // Null from createWorkUnits fails every input target with status 9. An empty array
            // fails none.
            trace(METHOD, "NULL WorkUnits returned from createWorkUnits()");
            for(int x=0; x<targetInformation.length; x++) {
               targetInformation[x].setStatusIfValid(9);
            }
         }
         // close() method
         trace(METHOD, "Calling user's close() method");
         mdsContext.update(23, service);
         // close() is reached only when nothing above threw. On an exception, the user's resources
         // are not released by this method.
         close(service, operation, parameters, mdsContext);
         mdsContext.update(24, service);         
         return result;
      }
      finally {
         // This runs on every exit, including exceptions. If process() never returned, result is
         // null and the warning below is logged instead of attaching targets.
         createInvalidTargetsUsageRecord(service, operation, targetInformation, parameters, mdsContext);
         // Attach the targets to the response
         if (null != result) {
            result.setTargets(targetInformation);
         }
         else
         {
            warning(METHOD, "NULL response from invocation of service " + service + ", operation " + operation);
         }
         exiting(METHOD);
      }
   }   

    /**
    * <p>This method, called from the generated stub to implement the "process"
    * method of the target service for operations that apply to a <b>single</b> 
    * target.</p>
    * <p>The common code behind the processing of such services is as follows:</p>
    * <ol>
    *   <li> Allow user to allocate resources (open),
    *   <li> Register the notification, 
    *   <li> Allow user to process target (process), and
    *   <li> Enqueue messages to JMS request queues (createWorkUnits; enqueue),
    *   <li> Allow user to deallocate resources (close).
    * </ol>
    * If the service is not running, the target is marked as failed.
    * If registering the notification fails, a usage record is written and
    * the ServiceException is thrown.
    * If anything fails after the notification was registered, the
    * notification is removed again.
    * If enqueue() fails, the target is marked as failed.
    * @param service The service name
    * @param operation The operation name
    * @param targetInformation The TargetInformation instance
    * @param parameters The service request parameters
    * @param mdsContext The MdsContext with info about the parent Service
    * @return The Response returned by process()
    */   
   public final Response preProcess(String service, String operation,
                                    TargetInformation targetInformation,
                                    Object[] parameters, MdsContext mdsContext)
      throws ServiceException, PolicyException
   {
      final String METHOD = "preProcess";
      boolean cleanupNotificationManagementData = false;
      entering(METHOD);
      Response result = null;
      try {
         mdsContext.update(17, service);
         if (!isRunning()) {
            // If the service communication server is not running, fail the target
            targetInformation.setStatusIfValid(8);
         }
         mdsContext.update(18, service);
         // open() method
         trace(METHOD, "Calling user's open() method");
         mdsContext.update(19, service);
         open(service, operation, parameters, mdsContext);
         mdsContext.update(20, service);
         try {
             registerNotificationHelper(service, operation, targetInformation, 
                                        parameters, mdsContext);
             // This flag is set only after registration succeeds, so the finally block removes a
             // notification only when one was actually registered.
             cleanupNotificationManagementData = true;
         }
         catch(ServiceException se) {
             // Write UsageRecord
             HashMap map = new HashMap(2);
             String []vars = null;
             map.put("FAILURE_REASON", se.getMessageId());
             vars = se.getVariables();
             String message = se.getText();
             if (null != message) {
                 // Replace placeholders with values from 'vars'
                 for (int x=1; vars != null && x<=vars.length; x++) {
                     // Placeholder %n takes vars[n-1]. For example, the text "bad %1 for %2" with
                     // vars {"a","b"} becomes "bad a for b".
                     message = message.replaceAll("%"+x, Matcher.quoteReplacement(vars[x-1]));
                 }
             }
             map.put("FAILURE_DETAIL", message);
             error(METHOD, message);
             // The failure is recorded against the single target before the exception leaves the
             // method; process() is never reached.
             writeUsageRecord(service, operation, targetInformation,  mdsContext, map);
             throw se;
         }
         // process() method
         trace(METHOD, "Calling user's process() with a single target");
         mdsContext.update(21, service);
		 result = process(service, operation, targetInformation, parameters, mdsContext);
         mdsContext.update(22, service);
	// Enqueue message for downstream processing
         // (inc createWorkUnits, enqueue invocation, usage record...)
         mdsContext.update(29, service);
         WorkUnit [] w = createWorkUnits(service, operation, targetInformation, parameters, mdsContext);
         mdsContext.update(30, service);
         if (null != w) {
            trace(METHOD, "Queueing up " + w.length + " WorkUnits");
            for(int x=0; x<w.length; x++) {
               // Null entries in the returned array are skipped here.
               if (null != w[x]) {
                  TargetInformation[] ti = w[x].getTargetInformation();
                  try {
                     // Only the first target of each WorkUnit goes into the message.
                     enqueue(service, mdsContext, w[x].getConnectionFactoryName(), w[x].getQueueName(), new JMSMessageObject(service, operation, ti[0], parameters, mdsContext, w[x].getUserObject()));
                  } catch(Exception e) {
                     // A failed enqueue only marks the target. The loop goes on to the remaining
                     // WorkUnits, and close() is still called.
                     targetInformation.setStatusIfValid(9);
                  }
               }
            }
         }
         else {
            trace(METHOD, "No WorkUnit returned--Nothing to queue up");
         }
         // close() method
         trace(METHOD, "Calling user's close() method");
         mdsContext.update(23, service);
         close(service, operation, parameters, mdsContext);
         mdsContext.update(24, service);
         // Clearing the flag here keeps the notification registered after a fully successful
         // request. Any exception before this point leaves it true, and the finally block then
         // removes the registration.
         cleanupNotificationManagementData = false;
         return result;
      }
      finally {                      
         // Write UsageRecord if necessary
         if (!targetInformation.isValid()) {
            createUsageRecord(service, operation, targetInformation, parameters, mdsContext);
            if (null != result) {
                result.setTargets(new TargetInformation[] {targetInformation});
            }
            else
            {
               warning(METHOD, "NULL response from invocation of service " + service + ", operation " + operation);
            }
         }
         // Clear out NotificationManagement information
         if (cleanupNotificationManagementData) {
             try {
                 removeNotificationHelper(service,
                                          parameters,
                                          mdsContext);
             }
             catch(ServiceException e) {
                 // An exception thrown from this finally block replaces any exception already
                 // propagating from the try block.
                 throw e;
             }
         }
         exiting(METHOD);
      }
   }
   
    /**
    * <p>This method, called from the generated stub to implement the "process"
    * method of the target service for operations that apply to <b>no</b> 
    * targets.</p>
    * <p>The common code behind the processing of such services is as follows:</p>
    * <ol>
    *   <li> Allow user to allocate resources (open),
    *   <li> Allow user to process the request (process),
    *   <li> Enqueue messages to JMS request queues (createWorkUnits; enqueue),
    *   <li> Allow user to deallocate resources (close).
    * </ol>
    * If the service is not running, a usage record is written and a 
    * ServiceException for "SVC0001" is thrown.
    * If createWorkUnits() recorded a ServiceException, a usage record is 
    * written and the exception is thrown.
    * If enqueue() fails, the failure is ignored.
    * @param service The service name
    * @param operation The operation name
    * @param parameters The service request parameters
    * @param mdsContext The MdsContext with info about the parent Service
    * @return The Response returned by process()
    */  
   public final Response preProcess(String service, String operation,
                                    Object[] parameters, MdsContext mdsContext)
      throws ServiceException, PolicyException
   {
      final String METHOD = "preProcess";
      entering(METHOD);
      mdsContext.update(17, service);
      asyncServiceEx = null;
      // When not running, this throws before open(), so neither open() nor close() is called. A
      // usage record with code 8 is written first.
      if (!isRunning()) {
         // If the service communication server is not running, raise an exception
         mdsContext.update(18, service);
         createUsageRecord(service, operation, parameters, 8, mdsContext);
         String msg = "Service " + service + ", operation " + operation + " is not running";
         trace(METHOD, msg);
         ServiceException se = createServiceException("SVC0001", new String[] { msg });
         throwing(METHOD, se);
         throw se;
      }
      mdsContext.update(18, service);
      // open() method
      trace(METHOD, "Calling user's open() method");
      try {
         mdsContext.update(19, service);
         open(service, operation, parameters, mdsContext);
         mdsContext.update(20, service);
         // process() method
         trace(METHOD, "Calling user's process() with no targets");
         mdsContext.update(21, service);
		 Response result = process(service, operation, parameters, mdsContext);	
         mdsContext.update(22, service);
         // Enqueue message for downstream processing
         // (inc createWorkUnits, enqueue invocation, usage record...)
         mdsContext.update(29, service);
         WorkUnit [] w = createWorkUnits(service, operation, parameters, mdsContext);
         if (asyncServiceEx != null)
         {
            // The usage record is written before the recorded exception is thrown. close() is not
            // called on this path.
            createUsageRecord(service, operation, parameters, 11, mdsContext);
            throw asyncServiceEx;
         }
         mdsContext.update(30, service);
         if (null != w) {
            trace(METHOD, "Queueing up " + w.length + " WorkUnits");
            for(int x=0; x<w.length; x++) {
               try {
                  // No target information is passed for target-less services; only the parameters
                  // and user object travel in the message.
                  enqueue(service, mdsContext, w[x].getConnectionFactoryName(), w[x].getQueueName(), new JMSMessageObject(service, operation, parameters, mdsContext, w[x].getUserObject()));
               } catch(Exception e) {
                  // If enqueue fails, don't throw an exception. Just be done.
               }
            }
         }
         else {
            trace(METHOD, "NULL WorkUnits returned from createWorkUnits()");
         }
         // close() method
         trace(METHOD, "Calling user's close() method");
         mdsContext.update(23, service);
         close(service, operation, parameters, mdsContext);
         mdsContext.update(24, service);
         return result;
      }
      finally {                      
         exiting(METHOD);
      }
   }
   
   /**
    * Private utility method for registering notification on target.
    * @param service The name of the service
    * @param operation The name of the operation
    * @param targetInformation The target on which to register interest
    * @param parameters The input parameters from the service request
    * @param mdsContext The holder of MDC and MLP
    */
   private void registerNotificationHelper(String service, String operation,
                                           TargetInformation targetInformation,
                                           Object[] parameters,
                                           MdsContext mdsContext)
      throws ServiceException
   {
      final String METHOD = "registerNotificationHelper";
      NotificationManagementUtility notifyMgmtUtil = new NotificationManagementUtility();
      // parameters[0] must be a SimpleReference and parameters[1] a String criteria; any other
      // type throws ClassCastException.
      SimpleReference reference = (SimpleReference) parameters[0];
      String strCriteria = (String) parameters[1];
      // The registration time is taken once, before the endpoint is built.
      long lCurrentTime = System.currentTimeMillis();
      String portTypeName = null;
      String portTypeNamespace = null;
      String adminSupportEndpoint = null;
      // Only these three service names set the port type, namespace and admin endpoint. Any other
      // service registers with all three left null.
      if (service.equals("PX21_SMS_Parlay"))
      {
         portTypeName = "SmsNotification";
         portTypeNamespace = "http://www.csapi.org/wsdl/parlayx/sms/notification/v2_2/interface";
         try
         {
            // Take request URL from MDC, strip of last part, and append notification admin support servlet
            adminSupportEndpoint = mdsContext.getRequestURL();
            // If the name is absent, indexOf returns -1 and substring(0,-1) throws; a null request
            // URL throws too. Either way, the catch below falls back to the fixed default
            // endpoint.
            int i = adminSupportEndpoint.indexOf("SmsNotificationManager");
            adminSupportEndpoint = adminSupportEndpoint.substring(0,i) + "NotificationAdministrationSupport";            
         }
         catch(Exception e)
         {
             trace(METHOD, "Unable to build notification administration support endpoint. Using default.");
             adminSupportEndpoint = "http://localhost:9080/TWSS/ParlayX21/ShortMessaging/Parlay/services/NotificationAdministrationSupport";
         }
         // We are interested in just replacing localhost with the real host
         // name.  All else is constant.
         int i = adminSupportEndpoint.indexOf("localhost");
         if (i != -1)
         {
            adminSupportEndpoint = adminSupportEndpoint.substring(0,i) + cachedLocalHostname + adminSupportEndpoint.substring(i+9);
         }
      }
      else if (service.equals("PX21_SMS_SMPP"))
      {
         portTypeName = "SmsNotification";
         portTypeNamespace = "http://www.csapi.org/wsdl/parlayx/sms/notification/v2_2/interface";
         try
         {
            // Take request URL from MDC, strip of last part, and append notification admin support servlet
            adminSupportEndpoint = mdsContext.getRequestURL();
            int i = adminSupportEndpoint.indexOf("SmsNotificationManager");
            adminSupportEndpoint = adminSupportEndpoint.substring(0,i) + "NotificationAdministrationSupport";            
         }
         catch(Exception e)
         {
             trace(METHOD, "Unable to build notification administration support endpoint. Using default.");
             adminSupportEndpoint = "http://localhost:9080/TWSS/ParlayX21/ShortMessaging/SMPP/services/NotificationAdministrationSupport";
         }
         // We are interested in just replacing localhost with the real host
         // name.  All else is constant.
         int i = adminSupportEndpoint.indexOf("localhost");
         if (i != -1)
         {
            adminSupportEndpoint = adminSupportEndpoint.substring(0,i) + cachedLocalHostname + adminSupportEndpoint.substring(i+9);
         }
      }
      else if (service.equals("PX21_MM_MM7"))
      {
         portTypeName = "MessageNotification";
         portTypeNamespace = "http://www.csapi.org/wsdl/parlayx/multimedia_messaging/notification_manager/v2_5/interface";
         try
         {
            // Take request URL from MDC, strip of last part, and append notification admin support servlet
            adminSupportEndpoint = mdsContext.getRequestURL();
            int i = adminSupportEndpoint.indexOf("MessageNotificationManager");
            adminSupportEndpoint = adminSupportEndpoint.substring(0,i) + "NotificationAdministrationSupport";            
         }
         catch(Exception e)
         {
             trace(METHOD, "Unable to build notification administration support endpoint. Using default.");
             adminSupportEndpoint = "http://localhost:9080/TWSS/ParlayX21/MultimediaMessaging/MM7/services/NotificationAdministrationSupport";
         }
         // We are interested in just replacing localhost with the real host
         // name.  All else is constant.
         int i = adminSupportEndpoint.indexOf("localhost");
         if (i != -1)
         {
            adminSupportEndpoint = adminSupportEndpoint.substring(0,i) + cachedLocalHostname + adminSupportEndpoint.substring(i+9);
         }
      }

      trace(METHOD, "*************adminsupportendpoint : "+adminSupportEndpoint);
      // The original target and the criteria are each passed as a one-element array.
      notifyMgmtUtil.registerNotification(mdsContext.getGlobalTransactionID(),
                                          mdsContext.getRequesterID(),
                                          service,
                                          reference.getCorrelator(),
                                          operation,
                                          new String[] {targetInformation.getOriginalTarget().toString()},
                                          portTypeName,
                                          portTypeNamespace,
                                          new String[] {strCriteria},
                                          reference.getEndpoint().toString(),
                                          adminSupportEndpoint,                                          
                                          lCurrentTime,
                                          null,
                                          null,
                                          null,
                                          mdsContext);
      trace(METHOD, "done registerNotification()");
   }

   /**
    * Private utility method for removing notification on target.
    * @param service The name of the service
    * @param parameters The input parameters from the service request 
    * @param mdsContext The holder of MDC and MLP
    */
   private void removeNotificationHelper(String service,
                                         Object[] parameters,
                                         MdsContext mdsContext)
      throws ServiceException
   {
      final String METHOD = "removeNotificationHelper";
      NotificationManagementUtility notifyMgmtUtil = new NotificationManagementUtility();
      // parameters[0] must be the same SimpleReference used at registration; its correlator
      // identifies the notification to remove.
      SimpleReference reference = (SimpleReference) parameters[0];
         
      notifyMgmtUtil.removeNotification(mdsContext.getGlobalTransactionID(),
                                        mdsContext.getRequesterID(),
                                        service,
                                        reference.getCorrelator(),
                                        mdsContext);
      trace(METHOD, "done removeNotification()");
   }

   /**
    * The default version of createWorkUnits(targetInformation[]).
    * @param service
    * @param operation
    * @param targetInformation
    * @param parameters
    * @param mdsContext
    * @return The array of created and populated WorkUnit instances.
    */
   public WorkUnit[] createWorkUnits(String service, String operation,
                                     TargetInformation[] targetInformation,
                                     Object[] parameters, MdsContext mdsContext)
                                     throws ServiceException {
      final String METHOD = "createWorkUnits";
      entering(METHOD);
      error(METHOD, "createWorkUnits() (with multiple targets) method for service " + service + ", operation " + operation + " not implemented");
      // Alarm to logging system
      faultAlarm("SVC0001", service, mdsContext);
      // An empty array means nothing is enqueued and no target is failed. A null return would
      // instead make preProcess mark every target with status 9.
      WorkUnit[] result = new WorkUnit[0];
      exiting(METHOD);
      return result;
   }

   /**
    * The default version of createWorkUnits(targetInformation instance).
    * @param service
    * @param operation
    * @param targetInformation
    * @param parameters
    * @param mdsContext
    * @return The array of created and populated WorkUnit instances.
    */
   public WorkUnit[] createWorkUnits(String service, String operation,
                                     TargetInformation targetInformation,
                                     Object[] parameters, MdsContext mdsContext)
                                     throws ServiceException {
      final String METHOD = "createWorkUnit";
      entering(METHOD);
      warning(METHOD, "createWorkUnits() (with single target) method for service " + service + ", operation " + operation + " not implemented");
      // Null here means the single-target preProcess enqueues nothing and leaves the target's
      // status unchanged.
      WorkUnit[] result = null;
      exiting(METHOD);
      return result;
   }

   /**
    * The default version of createWorkUnits() for services operating
    * without targets.
    * @param service
    * @param operation
    * @param parameters
    * @param mdsContext
    * @return The array of created and populated WorkUnit instances.
    */
   public WorkUnit[] createWorkUnits(String service, String operation,
                                     Object[] parameters, MdsContext mdsContext) {
      final String METHOD = "createWorkUnits";
      entering(METHOD);
      error(METHOD, "createWorkUnits() (without targets) method for service " + service + ", operation " + operation + " not implemented");
      faultAlarm("SVC0001", service, mdsContext);
      // An empty array means the no-target preProcess enqueues nothing and does not throw.
      WorkUnit[] result = new WorkUnit[0];
      exiting(METHOD);
      return result;
   }

   /**
    * Look up the queue connection factory, first as a reference name and
    * then as a JNDI name.  The result is cached.
    * @see com.ibm.soa.common.RuntimeFactory#getJndiObject(String name)
    * @see RuntimeFactory#getJndiObjectByName(String name)
    * @see #getQueue(String)
    * @param connectionFactory The connection factory name
    * @return The JMS Queue Connection Factory
    * @throws Exception On lookup failure
    */
   private QueueConnectionFactory getQueueConnectionFactory(String connectionFactory) throws Exception {
      final String METHOD = "getQueueConnectionFactory";
      entering(METHOD);

      // Look up the queue connection factory reference name and JNDI
      // name that we've been configured with.
      if  (queueConnectionFactory == null) {
         // A null result means the reference lookup found nothing, and the name is then retried as
         // a JNDI name.
         queueConnectionFactory = (QueueConnectionFactory) RuntimeFactory.getJndiObject(connectionFactory);

         // If we do not find the connection factory, consider the connection factory to be a JNDI lookup
         // name, and retry the lookup of the connection factory.
         if (queueConnectionFactory == null) {
            warning(METHOD, "Reference lookup failed for queue connection factory name '" + connectionFactory + "'--Trying JNDI lookup");
            queueConnectionFactory = (QueueConnectionFactory) RuntimeFactory.getJndiObjectByName(connectionFactory);
            
            // If we still do not find the connection factory, assume an error.
            if (queueConnectionFactory == null) {
               String msg = "JNDI lookup failed for queue connection factory name '" + connectionFactory + "'--Failing enqueue";
               error(METHOD, msg);
               Exception e = new Exception(msg);
               throwing(METHOD, e);
               throw e;
            }
         }
      }
      trace(METHOD, "Lookup for queue connection factory name '" + connectionFactory + "' yielded: " + queueConnectionFactory);
      exiting(METHOD);
      return queueConnectionFactory;
   }
   
   /**
    * Look up the JMS Queue, first as a reference name and then as a JNDI
    * name.  The result is cached.
    * @see com.ibm.soa.common.RuntimeFactory#getJndiObject(String name)
    * @see RuntimeFactory#getJndiObjectByName(String name)
    * @see #getQueueConnectionFactory(String)
    * @param queueName The JMS queue name
    * @return The JMS Queue
    * @throws Exception On lookup failure
    */
   private Queue getQueue(String queueName) throws Exception {
      final String METHOD = "getQueue";
      entering(METHOD);

      // Look up the queue reference name and JNDI
      // name that we've been configured with.
      if  (jmsQueueRef == null) {
         // A null result means the reference lookup found nothing, and the name is then retried as
         // a JNDI name.
         jmsQueueRef = (Queue) RuntimeFactory.getJndiObject(queueName);

         // If we do not find the queue, consider the queue to be a JNDI lookup
         // name, and retry the lookup of the Queue Reference.
         if (jmsQueueRef == null) {
            warning(METHOD, "Reference lookup failed for queue name '" + queueName + "'--Trying JNDI lookup");
            jmsQueueRef = (Queue) RuntimeFactory.getJndiObjectByName(queueName);
            
            // If we still do not find the queue, assume an error.
            if (jmsQueueRef == null) {
               String msg = "JNDI lookup failed for queue name '" + queueName + "'--Failing enqueue";
               error(METHOD, msg);
               Exception e = new Exception(msg); 
               throwing(METHOD, e);
               throw e;
            }
         }
      }   
      trace(METHOD, "Lookup for queue name '" + queueName + "' yielded: " + jmsQueueRef);
      exiting(METHOD);
      return jmsQueueRef;
   }      
}
