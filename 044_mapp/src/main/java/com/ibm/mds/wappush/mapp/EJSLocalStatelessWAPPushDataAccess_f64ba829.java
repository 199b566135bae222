/*
 * Routes each call on the local WAPPushDataAccess interface through the EJB container to a
 * WAPPushDataAccessBean instance. Every method follows the same sequence: it borrows an
 * EJSDeployedSupport from the container and packs its arguments into an Object array only when
 * doesJaccNeedsEJBArguments asks for them. It then calls preInvoke with a fixed method index to
 * obtain the bean, delegates the call, calls postInvoke with the same index, and finally hands the
 * EJSDeployedSupport back. Failures are recorded on the EJSDeployedSupport rather than thrown
 * directly, except ServiceException, which is also recorded as checked and then rethrown. Method
 * indexes run from 0 to 21 in the order the methods appear, one per method, so overloads get
 * separate indexes.
 */
package com.ibm.mds.wappush.mapp;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Local wrapper for the stateless WAPPushDataAccess bean. Every call is wrapped
 * by the container's preInvoke/postInvoke using the method's index.
 */
public class EJSLocalStatelessWAPPushDataAccess_f64ba829
  extends EJSLocalWrapper
  implements WAPPushDataAccessLocal
{
  /**
   * Delegates to the bean under method index 0, boxing the int index for the argument array.
   * result is assigned only from the bean's return value, so it still holds false if preInvoke or
   * the bean call throws.
   */
  public boolean getConfirmDelivery(String requestId, String address, int index)
  {
    // Obtained before the try so that the exception handlers, postInvoke and the final hand-back
    // all work on this one per-call support object.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    boolean result = false;
    // Stays null unless the container asks for arguments, so the array is built only when it is
    // needed.
    Object[] args = (Object[])null;
    try
    {
      // When true, the array holds each parameter in declaration order, with primitives boxed. For
      // example, index 3 becomes an Integer holding 3 in slot 2.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[3];
        args[0] = requestId;
        args[1] = address;
        args[2] = new Integer(index);
      }
      // preInvoke returns the bean instance for method index 0, which is cast and called directly.
      // If preInvoke itself throws, the bean is never reached and control goes to the handlers
      // below.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 0, deployedSupport, args)).getConfirmDelivery(requestId, address, index);
    }
    catch (RemoteException e)
    {
      // Neither handler rethrows, so the method always continues into the finally block, and
      // postInvoke receives the support object with the exception recorded on it.
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      // Nested try so that a RemoteException from postInvoke is recorded on the same support
      // object and the support object is still returned to the container.
      try
      {
        // Must use the same index as the preInvoke call above. Changing one index without the
        // other would make the two calls name different methods.
        this.container.postInvoke(this, 0, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Runs even if postInvoke throws something other than RemoteException, so the support
        // object is handed back on every path out of the method.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    // Reached only when nothing escapes the finally block. result is then either the bean's answer
    // or the initial false.
    return result;
  }
  
  /**
   * Uses method index 1 and passes all three strings unboxed into the argument array. result stays
   * 0 if the bean call does not complete.
   */
  public int checkCorrelator(String correlator, String endpoint, String criteria)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[3];
        args[0] = correlator;
        args[1] = endpoint;
        args[2] = criteria;
      }
      // The same index 1 is repeated in postInvoke below; the two must stay in step.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 1, deployedSupport, args)).checkCorrelator(correlator, endpoint, criteria);
    }
    catch (RemoteException e)
    {
      // The RemoteException and Throwable handlers do the same thing: each records the failure as
      // an unchecked local exception and does not rethrow.
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 1, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 2 and is one of the methods that declares ServiceException, so it has a
   * handler that rethrows it instead of only recording it.
   */
  public int createNotification(String correlator, String endpoint, String criteria, String interfaceName, String serviceId, MdsContext context)
    throws ServiceException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Six slots, one per parameter. The MdsContext goes in slot 5 as the same reference the
        // caller passed, with no copy made here.
        args = new Object[6];
        args[0] = correlator;
        args[1] = endpoint;
        args[2] = criteria;
        args[3] = interfaceName;
        args[4] = serviceId;
        args[5] = context;
      }
      // Any ServiceException raised by the bean, or by preInvoke if it throws one, is caught by
      // the first handler because that handler comes before the broader Throwable handler.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 2, deployedSupport, args)).createNotification(correlator, endpoint, criteria, interfaceName, serviceId, context);
    }
    catch (ServiceException e)
    {
      // Recording the exception as checked before rethrowing lets postInvoke see it as a declared
      // exception rather than an unchecked failure.
      deployedSupport.setCheckedException(e);
      // The rethrow leaves the try, but the finally block still runs postInvoke and returns the
      // support object before the exception reaches the caller.
      throw e;
    }
    catch (RemoteException e)
    {
      // Other failures from the bean are only recorded, so this method does not rethrow them,
      // unlike a ServiceException.
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 2 here matches the preInvoke call above.
        this.container.postInvoke(this, 2, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 3 and has the longest parameter list. Its argument array must keep the same
   * order as the parameters.
   */
  public int createSendData(String requestId, Integer assignmentId, String targetUrl, int priority, String[] addresses, String sender, String subject, String serviceId, int status, boolean confirmDelivery, MdsContext context, boolean multipleAddresses, int aid)
    throws ServiceException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      // Example: priority 5, status 1, confirmDelivery true, multipleAddresses false and aid 7
      // give slots 3, 8, 9, 11 and 12 the values Integer 5, Integer 1, Boolean true, Boolean false
      // and Integer 7.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // One slot per parameter, thirteen in all. priority, status, aid and both booleans are boxed.
        args = new Object[13];
        args[0] = requestId;
        args[1] = assignmentId;
        args[2] = targetUrl;
        args[3] = new Integer(priority);
        // The addresses array is stored by reference. The argument array and the bean see the same
        // String[] instance.
        args[4] = addresses;
        args[5] = sender;
        args[6] = subject;
        args[7] = serviceId;
        args[8] = new Integer(status);
        args[9] = new Boolean(confirmDelivery);
        args[10] = context;
        args[11] = new Boolean(multipleAddresses);
        args[12] = new Integer(aid);
      }
      // All thirteen values go to the bean in the same order as the argument array. A reordering
      // in one place but not the other would give the container arguments that do not match the
      // actual call.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 3, deployedSupport, args)).createSendData(requestId, assignmentId, targetUrl, priority, addresses, sender, subject, serviceId, status, confirmDelivery, context, multipleAddresses, aid);
    }
    catch (ServiceException e)
    {
      // As in createNotification, the ServiceException is recorded as checked and rethrown, while
      // the finally block still performs postInvoke.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 3 here matches the preInvoke call above.
        this.container.postInvoke(this, 3, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 4. There is no ServiceException handler, so every failure, whatever its
   * type, is recorded as unchecked and result stays 0.
   */
  public int deleteNotification(String correlator, String endpoint, String criteria)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[3];
        args[0] = correlator;
        args[1] = endpoint;
        args[2] = criteria;
      }
      // The bean's int return value becomes this method's result unchanged.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 4, deployedSupport, args)).deleteNotification(correlator, endpoint, criteria);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 4 here matches the preInvoke call above.
        this.container.postInvoke(this, 4, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 5, with the same three string arguments as checkCorrelator and
   * deleteNotification.
   */
  public int findNotificationAssignmentID(String correlator, String endpoint, String criteria)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[3];
        args[0] = correlator;
        args[1] = endpoint;
        args[2] = criteria;
      }
      // result keeps its initial 0 if the bean is never reached, so callers cannot tell that case
      // from a genuine 0 by the return value alone.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 5, deployedSupport, args)).findNotificationAssignmentID(correlator, endpoint, criteria);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 5 here matches the preInvoke call above.
        this.container.postInvoke(this, 5, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 6 and takes no arguments.
   */
  public int getNewAssignmentID()
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      // An empty array rather than null is built when arguments are requested. null then means
      // only that they were not requested.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      // The bean's return value is passed through unchanged.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 6, deployedSupport, args)).getNewAssignmentID();
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 6 here matches the preInvoke call above.
        this.container.postInvoke(this, 6, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 7. The status int is boxed into slot 2.
   */
  public int notifyStatus(String requestId, String[] addresses, int status)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[3];
        args[0] = requestId;
        // The addresses array is passed by reference, and the same array reaches the bean.
        args[1] = addresses;
        args[2] = new Integer(status);
      }
      // The bean's int result is returned as is, or 0 when the call does not complete.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 7, deployedSupport, args)).notifyStatus(requestId, addresses, status);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 7 here matches the preInvoke call above.
        this.container.postInvoke(this, 7, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * The first of two updateAssign2Network overloads, using method index 8. The overload below
   * takes an extra Serializable and uses index 9, so the container can tell the two apart by
   * index.
   */
  public int updateAssign2Network(String requestId, Integer assignmentId, String[] addresses, String networkId, String networkStatus, int status, int ndoNotify, int retries)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Eight slots. assignmentId is already an Integer and goes in unboxed, while status,
        // ndoNotify and retries are boxed into slots 5 to 7.
        args = new Object[8];
        args[0] = requestId;
        args[1] = assignmentId;
        args[2] = addresses;
        args[3] = networkId;
        args[4] = networkStatus;
        args[5] = new Integer(status);
        args[6] = new Integer(ndoNotify);
        args[7] = new Integer(retries);
      }
      // Calls the eight-parameter bean method, which matches the index-8 overload.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 8, deployedSupport, args)).updateAssign2Network(requestId, assignmentId, addresses, networkId, networkStatus, status, ndoNotify, retries);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 8 here matches the preInvoke call above.
        this.container.postInvoke(this, 8, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Second updateAssign2Network overload, using method index 9. It has the same leading parameters
   * as index 8 plus extraData.
   */
  public int updateAssign2Network(String requestId, Integer assignmentId, String[] addresses, String networkId, String networkStatus, int status, int ndoNotify, int retries, Serializable extraData)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Nine slots. extraData goes last, in slot 8, so slots 0 to 7 line up with the
        // eight-parameter overload.
        args = new Object[9];
        args[0] = requestId;
        args[1] = assignmentId;
        args[2] = addresses;
        args[3] = networkId;
        args[4] = networkStatus;
        args[5] = new Integer(status);
        args[6] = new Integer(ndoNotify);
        args[7] = new Integer(retries);
        args[8] = extraData;
      }
      // Passes extraData through to the nine-parameter bean method as the same reference.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 9, deployedSupport, args)).updateAssign2Network(requestId, assignmentId, addresses, networkId, networkStatus, status, ndoNotify, retries, extraData);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 9 here matches the preInvoke call above. Copying the body of the other overload
        // without changing 8 to 9 would break this pairing.
        this.container.postInvoke(this, 9, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 10. Its five parameters are a subset of those in updateAssign2Network, with
   * status and ndoNotify boxed in slots 3 and 4.
   */
  public int updateNdoNotify(String requestId, Integer assignmentId, String[] addresses, int status, int ndoNotify)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[5];
        args[0] = requestId;
        args[1] = assignmentId;
        args[2] = addresses;
        args[3] = new Integer(status);
        args[4] = new Integer(ndoNotify);
      }
      // result is the bean's int, or 0 when the call does not complete.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 10, deployedSupport, args)).updateNdoNotify(requestId, assignmentId, addresses, status, ndoNotify);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 10 here matches the preInvoke call above.
        this.container.postInvoke(this, 10, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 11. Unlike the other methods, assignmentId is a primitive int here, so it is
   * boxed into slot 1.
   */
  public int updateNetworkID(String requestId, int assignmentId, String networkId)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[3];
        args[0] = requestId;
        // For example, assignmentId 42 becomes an Integer holding 42.
        args[1] = new Integer(assignmentId);
        args[2] = networkId;
      }
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 11, deployedSupport, args)).updateNetworkID(requestId, assignmentId, networkId);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 11 here matches the preInvoke call above.
        this.container.postInvoke(this, 11, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 12 and identifies the record by requestId alone, with no address or
   * assignment id.
   */
  public int updateStatus(String requestId, int status, int ndoNotify)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[3];
        args[0] = requestId;
        args[1] = new Integer(status);
        args[2] = new Integer(ndoNotify);
      }
      // The two ints are passed unboxed to the bean. Only the argument array holds the boxed
      // copies.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 12, deployedSupport, args)).updateStatus(requestId, status, ndoNotify);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 12 here matches the preInvoke call above.
        this.container.postInvoke(this, 12, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * First of two updateStatusNdoNotify overloads, using method index 13. The six-parameter
   * overload below uses index 14.
   */
  public int updateStatusNdoNotify(String requestId, String address, int status, int ndoNotify)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Four slots in parameter order, with status in slot 2 and ndoNotify in slot 3.
        args = new Object[4];
        args[0] = requestId;
        args[1] = address;
        args[2] = new Integer(status);
        args[3] = new Integer(ndoNotify);
      }
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 13, deployedSupport, args)).updateStatusNdoNotify(requestId, address, status, ndoNotify);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 13 here matches the preInvoke call above.
        this.container.postInvoke(this, 13, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Second updateStatusNdoNotify overload, using method index 14. It adds networkId between status
   * and ndoNotify and adds retries at the end.
   */
  public int updateStatusNdoNotify(String requestId, String address, int status, String networkId, int ndoNotify, int retries)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    int result = 0;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Six slots. networkId sits in slot 3 between the boxed status and ndoNotify, matching the
        // parameter order.
        args = new Object[6];
        args[0] = requestId;
        args[1] = address;
        args[2] = new Integer(status);
        args[3] = networkId;
        args[4] = new Integer(ndoNotify);
        args[5] = new Integer(retries);
      }
      // Calls the six-parameter bean method, which corresponds to index 14.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 14, deployedSupport, args)).updateStatusNdoNotify(requestId, address, status, networkId, ndoNotify, retries);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 14 here matches the preInvoke call above.
        this.container.postInvoke(this, 14, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 15 and returns a String. result starts as null and stays null if the bean is
   * never reached.
   */
  public String getTargetScheme(String address)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    String result = null;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // A single slot holding the address string.
        args = new Object[1];
        args[0] = address;
      }
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 15, deployedSupport, args)).getTargetScheme(address);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 15 here matches the preInvoke call above.
        this.container.postInvoke(this, 15, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 16, takes no arguments, and returns a String array, which is null if the
   * bean call does not complete.
   */
  public String[] getNotificationElementIDs()
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    String[] result = (String[])null;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        // An empty array again, for the same reason as in getNewAssignmentID.
        args = new Object[0];
      }
      // The array returned by the bean is passed back to the caller as the same reference.
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 16, deployedSupport, args)).getNotificationElementIDs();
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 16 here matches the preInvoke call above.
        this.container.postInvoke(this, 16, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 17. It declares ServiceException, so it records that exception as checked
   * and rethrows it, like the create methods.
   */
  public ArrayList findTransactionStatus(String requestId)
    throws ServiceException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    // result stays null if the bean call fails with anything other than ServiceException. A
    // ServiceException leaves the method through the rethrow instead of the return.
    ArrayList result = null;
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[1];
        args[0] = requestId;
      }
      result = ((WAPPushDataAccessBean)this.container.preInvoke(this, 17, deployedSupport, args)).findTransactionStatus(requestId);
    }
    catch (ServiceException e)
    {
      // Recorded as checked before the rethrow. The finally block still runs postInvoke and hands
      // back the support object.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 17 here matches the preInvoke call above.
        this.container.postInvoke(this, 17, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Uses method index 18. It returns nothing, so there is no result variable, and a failure leaves
   * only its record on the support object.
   */
  public void purgeWAPPushNotificationData(int days, Date date)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[2];
        // days is boxed into slot 0 and the Date goes into slot 1 as the same reference.
        args[0] = new Integer(days);
        args[1] = date;
      }
      ((WAPPushDataAccessBean)this.container.preInvoke(this, 18, deployedSupport, args)).purgeWAPPushNotificationData(days, date);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 18 here matches the preInvoke call above.
        this.container.postInvoke(this, 18, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * Uses method index 19. It is void like the notification purge and adds an all flag, which is
   * boxed into slot 2.
   */
  public void purgeWAPPushSendData(int days, Date date, boolean all)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[3];
        args[0] = new Integer(days);
        args[1] = date;
        // For example, all equal to true is stored as a Boolean holding true.
        args[2] = new Boolean(all);
      }
      ((WAPPushDataAccessBean)this.container.preInvoke(this, 19, deployedSupport, args)).purgeWAPPushSendData(days, date, all);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 19 here matches the preInvoke call above.
        this.container.postInvoke(this, 19, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * Uses method index 20. It is void, and its five parameters go to the bean in the same order.
   */
  public void writeUsageRecordForCallback(String requestId, String address, String serviceId, String status, HashMap data)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[5];
        args[0] = requestId;
        args[1] = address;
        args[2] = serviceId;
        args[3] = status;
        // The HashMap is stored by reference, so the argument array and the bean share the
        // caller's map.
        args[4] = data;
      }
      ((WAPPushDataAccessBean)this.container.preInvoke(this, 20, deployedSupport, args)).writeUsageRecordForCallback(requestId, address, serviceId, status, data);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 20 here matches the preInvoke call above.
        this.container.postInvoke(this, 20, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * Uses method index 21, the highest index in this class. The success flag is boxed into slot 4,
   * between status and detail.
   */
  public void writeUsageRecordForMultiCallback(String requestId, String address, String serviceId, String status, boolean success, String detail)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[6];
        args[0] = requestId;
        args[1] = address;
        args[2] = serviceId;
        args[3] = status;
        // For example, success equal to false becomes a Boolean holding false.
        args[4] = new Boolean(success);
        args[5] = detail;
      }
      ((WAPPushDataAccessBean)this.container.preInvoke(this, 21, deployedSupport, args)).writeUsageRecordForMultiCallback(requestId, address, serviceId, status, success, detail);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 21 here matches the preInvoke call above. The innermost finally block still
        // returns the support object if postInvoke fails.
        this.container.postInvoke(this, 21, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
}
