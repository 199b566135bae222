/*
 * Client stub for the MmmCallBack remote interface over RMI-IIOP, covering operations from
 * IpAppMultiMediaMessaging, IpAppMultiMediaMessagingManager and EJBObject plus those declared on
 * MmmCallBack itself. Each method runs the same retry loop. If the target is in another process,
 * it marshals the arguments onto a CORBA request, invokes it and unmarshals any reply. If the
 * target is co-located, it fetches the servant with _servant_preinvoke, calls it with copied
 * arguments and copies the result back. A RemarshalException or a null servant sends the loop
 * round again; system exceptions become RemoteException subclasses and unexpected user exceptions
 * become UnexpectedException. The Class objects used as marshalling hints are loaded on first use
 * through loadClass and cached in static fields that every stub instance shares.
 */
package com.ibm.mds.sms.mapp.parlay;

import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.sms.comm.ConfirmDeliveryInfo;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging;
import com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager;
import com.ibm.wast.parlay.api.mmm.TpMailboxIdentifier;
import com.ibm.wast.parlay.api.mmm.TpMessageHeaderField;
import com.ibm.wast.parlay.api.mmm.TpMessagingError;
import com.ibm.wast.parlay.api.mmm.TpMessagingEventInfo;
import com.ibm.wast.parlay.api.mmm.TpMultiMediaMessagingIdentifier;
import com.ibm.wast.parlay.api.mmm.TpQueryStatusReport;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _MmmCallBack_Stub
  extends Stub
  implements MmmCallBack
{
  /**
   * Repository ids of every interface this stub supports, most-derived first, in the
   * RMI:<class>:<hash> form. The ORB uses this list for type checks such as is_a and narrowing, so
   * each class name must match its Java interface exactly or narrowing to that type fails.
   */
  private static final String[] _type_ids = {
    "RMI:com.ibm.mds.sms.mapp.parlay.MmmCallBack:0000000000000000", 
    "RMI:com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging:0000000000000000", 
    "RMI:com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000" };
  
  /**
   * Hands back the shared static array itself, so every instance reports the same ids.
   */
  public String[] _ids()
  {
    return _type_ids;
  }
  
  /**
   * Passes a session id and an assignment id to the receiver. Both arguments are ints, so neither
   * path needs to copy anything and the local call passes them straight through.
   */
  public void cancelMessageRes(int sessionId, int assignmentId)
    throws RemoteException
  {
    // The loop exists only for retries. A RemarshalException on the remote path, or a null servant
    // on the local path, ends the body with neither a return nor a throw, and the next pass
    // re-checks isLocal. Every other outcome returns or throws.
    while (true)
    {
      // Util.isLocal is true when the reference is served by an ORB in this same process. False
      // selects the marshalling path, which sends the call through the ORB.
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          // The second argument true asks for a reply, so _invoke waits until the call completes
          // or fails. The operation name must match the name the receiving skeleton dispatches on.
          org.omg.CORBA.portable.OutputStream out = _request("cancelMessageRes", true);
          // write_long writes a 32-bit IDL long, the mapping of Java int. The receiver reads the
          // arguments positionally, so sessionId must be written before assignmentId.
          out.write_long(sessionId);
          out.write_long(assignmentId);
          // The reply stream is discarded because the method is void. In that case the finally
          // block calls _releaseReply with a null in.
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = ex.getInputStream();
            // A user-exception reply starts with its repository id. This method declares no
            // application exceptions, so any id is wrapped in UnexpectedException, which is itself
            // a RemoteException.
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            // A CORBA failure while reading the exception body is mapped to the corresponding
            // RemoteException subclass.
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          // CORBA system exceptions from the request, such as communication failures, reach the
          // caller as RemoteException subclasses through mapSystemException.
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          // Runs on every exit, including the retry path, and hands the reply stream back to the
          // ORB. in stays null unless an exception stream was read.
          _releaseReply(in);
        }
      }
      else
      {
        // Asks the ORB for the co-located servant, naming the interface that declares
        // cancelMessageRes as the type the servant must implement. The Class is loaded on the
        // first call and cached in the static field afterwards.
        ServantObject servantObject = _servant_preinvoke("cancelMessageRes", ipAppMultiMediaMessagingClass != null ? ipAppMultiMediaMessagingClass : (ipAppMultiMediaMessagingClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging")));
        // A null result means the local call cannot be made right now. Control falls out of the
        // if, and the while loop starts again at the isLocal check.
        if (servantObject != null) {
          try
          {
            ((IpAppMultiMediaMessaging)servantObject.servant).cancelMessageRes(sessionId, assignmentId);
            return;
          }
          catch (Throwable t)
          {
            // The thrown object is copied through the ORB so the caller sees it much as it would
            // after crossing the wire. wrapException then turns it into the client-side exception
            // form before it is rethrown.
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            // Every non-null _servant_preinvoke must be paired with _servant_postinvoke so the ORB
            // can release what it set up for the local call. Placing it in finally keeps the
            // pairing on both return and throw.
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  // Lets arrays be passed to write_value(Serializable, Class)
  private Serializable cast_array(Object object)
  {
    // Arrays always implement Serializable, so this cast cannot fail for the array arguments
    // passed to it, and a null array passes through as null.
    return (Serializable)object;
  }
  
  /**
   * Resolves a class by name through Class.forName, using the loader of this stub class. Array
   * classes use descriptor names: [B for byte[], and [Lpkg.Type; for an object array.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      // ClassNotFoundException is checked, so it is turned into the unchecked
      // NoClassDefFoundError. That lets the inline cache expressions call loadClass without a
      // throws clause. Only the message is carried over, not the original exception as cause.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  /**
   * Lazily filled Class caches shared by all stub instances. Each call site tests for null, loads
   * the class and stores it. Concurrent first calls may each run loadClass, and whichever store
   * happens last is kept.
   */
  static Class ipAppMultiMediaMessagingClass;
  static Class tpMessagingErrorClass;
  static Class stringClass;
  static Class tpQueryStatusReportArrayClass;
  static Class tpAddressClass;
  static Class byteArrayClass;
  static Class tpMessageHeaderFieldArrayClass;
  static Class tpMailboxIdentifierClass;
  static Class ipAppMultiMediaMessagingManagerClass;
  static Class tpMessagingEventInfoArrayClass;
  static Class tpMultiMediaMessagingIdentifierClass;
  static Class tpMailboxIdentifierArrayClass;
  static Class tpMultiMediaMessagingIdentifierArrayClass;
  static Class ejbHomeClass;
  static Class ejbObjectClass;
  static Class removeExceptionClass;
  static Class handleClass;
  static Class confirmDeliveryInfoClass;
  static Class mmmCallBackClass;
  static Class targetInformationArrayClass;
  static Class chargingInformationClass;
  /**
   * Sends an id with an array of event infos and, unlike the void callbacks, reads an
   * IpAppMultiMediaMessaging back from the reply. The local path dispatches through
   * IpAppMultiMediaMessagingManager, the interface that declares this operation.
   */
  public IpAppMultiMediaMessaging reportNotification(int id, TpMessagingEventInfo[] eventInfos)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        // Typed as the CORBA_2_3 stream because read_abstract_interface exists only on that class.
        // That is why the result of _invoke is cast.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          // The cast to the CORBA_2_3 OutputStream gives access to write_value with a Class hint,
          // which the array argument needs.
          OutputStream out = (OutputStream)_request("reportNotification", true);
          
          out.write_long(id);
          // The event array is written as a value, with its array class as the type hint, so a
          // null array arrives at the receiver as a null value.
          out.write_value(cast_array(eventInfos), tpMessagingEventInfoArrayClass != null ? tpMessagingEventInfoArrayClass : (tpMessagingEventInfoArrayClass = loadClass("[Lcom.ibm.wast.parlay.api.mmm.TpMessagingEventInfo;")));
          
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          // read_abstract_interface accepts either an object reference or a value in the reply and
          // returns it as the requested interface type. Without a reply body this would fail.
          return (IpAppMultiMediaMessaging)in.read_abstract_interface(ipAppMultiMediaMessagingClass != null ? ipAppMultiMediaMessagingClass : (ipAppMultiMediaMessagingClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging")));
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        // The servant is requested as IpAppMultiMediaMessagingManager rather than
        // IpAppMultiMediaMessaging because reportNotification belongs to the manager interface,
        // and the cast below relies on that.
        ServantObject servantObject = _servant_preinvoke("reportNotification", ipAppMultiMediaMessagingManagerClass != null ? ipAppMultiMediaMessagingManagerClass : (ipAppMultiMediaMessagingManagerClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager")));
        if (servantObject != null) {
          try
          {
            // The array is deep-copied before the servant sees it, so the servant cannot change
            // the caller's elements, as with pass-by-value over the wire. The returned reference
            // is copied on the way back in the same manner.
            TpMessagingEventInfo[] copiedEventInfos = (TpMessagingEventInfo[])Util.copyObject(eventInfos, _orb());
            IpAppMultiMediaMessaging result = ((IpAppMultiMediaMessagingManager)servantObject.servant).reportNotification(id, copiedEventInfos);
            
            return (IpAppMultiMediaMessaging)Util.copyObject(result, _orb());
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Carries an error report for a session and assignment. The two ints go as IDL longs, then the
   * error object and the details string go as values, each with its class as a hint.
   */
  public void queryStatusErr(int sessionId, int assignmentId, TpMessagingError error, String details)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("queryStatusErr", true);
          out.write_long(sessionId);
          out.write_long(assignmentId);
          // The TpMessagingError Class doubles as the cache used by the other error callbacks, so
          // whichever of them runs first loads it.
          out.write_value(error, tpMessagingErrorClass != null ? tpMessagingErrorClass : (tpMessagingErrorClass = loadClass("com.ibm.wast.parlay.api.mmm.TpMessagingError")));
          
          // The String goes through write_value rather than write_string, so a null details string
          // can be sent as a null value.
          out.write_value(details, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("queryStatusErr", ipAppMultiMediaMessagingClass != null ? ipAppMultiMediaMessagingClass : (ipAppMultiMediaMessagingClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging")));
        if (servantObject != null) {
          try
          {
            // copyObjects copies error and details in one pass, preserving any sharing between
            // them. The parameters are then reassigned to the copies, so the servant never
            // receives the caller's objects.
            Object[] copies = Util.copyObjects(new Object[] { error, details }, _orb());
            error = (TpMessagingError)copies[0];
            details = (String)copies[1];
            ((IpAppMultiMediaMessaging)servantObject.servant).queryStatusErr(sessionId, assignmentId, error, details);
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Same wire layout as queryStatusErr: two ints, an error value and a details string in declared
   * order, but under the operation name cancelMessageErr.
   */
  public void cancelMessageErr(int sessionId, int assignmentId, TpMessagingError error, String details)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          // Writing these four arguments in any other order would shift every field the receiver
          // reads, because the receiver reads them positionally.
          OutputStream out = (OutputStream)_request("cancelMessageErr", true);
          out.write_long(sessionId);
          out.write_long(assignmentId);
          out.write_value(error, tpMessagingErrorClass != null ? tpMessagingErrorClass : (tpMessagingErrorClass = loadClass("com.ibm.wast.parlay.api.mmm.TpMessagingError")));
          
          out.write_value(details, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("cancelMessageErr", ipAppMultiMediaMessagingClass != null ? ipAppMultiMediaMessagingClass : (ipAppMultiMediaMessagingClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging")));
        if (servantObject != null) {
          try
          {
            // The copy and reassignment follow the same pattern as in queryStatusErr, applied here
            // to cancelMessageErr's two object arguments.
            Object[] copies = Util.copyObjects(new Object[] { error, details }, _orb());
            error = (TpMessagingError)copies[0];
            details = (String)copies[1];
            ((IpAppMultiMediaMessaging)servantObject.servant).cancelMessageErr(sessionId, assignmentId, error, details);
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Sends only a session id and an assignment id, so the local call forwards both ints without
   * copying.
   */
  public void sendMessageRes(int sessionId, int assignmentId)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("sendMessageRes", true);
          out.write_long(sessionId);
          out.write_long(assignmentId);
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("sendMessageRes", ipAppMultiMediaMessagingClass != null ? ipAppMultiMediaMessagingClass : (ipAppMultiMediaMessagingClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging")));
        if (servantObject != null) {
          try
          {
            ((IpAppMultiMediaMessaging)servantObject.servant).sendMessageRes(sessionId, assignmentId);
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Takes no arguments, so the request carries only the operation name. The local path dispatches
   * through IpAppMultiMediaMessagingManager.
   */
  public void notificationsInterrupted()
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("notificationsInterrupted", true);
          
          // The void result means the reply body is never read. Any error still arrives as an
          // exception from _invoke.
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        // Nothing is copied on the local path because there are no arguments and no result.
        ServantObject servantObject = _servant_preinvoke("notificationsInterrupted", ipAppMultiMediaMessagingManagerClass != null ? ipAppMultiMediaMessagingManagerClass : (ipAppMultiMediaMessagingManagerClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager")));
        if (servantObject != null) {
          try
          {
            ((IpAppMultiMediaMessagingManager)servantObject.servant).notificationsInterrupted();
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Sends an array of status reports after the two ints. The array is the only object argument, so
   * the local path copies it with a single copyObject instead of copyObjects.
   */
  public void queryStatusRes(int sessionId, int assignmentId, TpQueryStatusReport[] reports)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("queryStatusRes", true);
          out.write_long(sessionId);
          out.write_long(assignmentId);
          // cast_array lets the report array be passed to write_value. The array class, loaded by
          // descriptor name, tells the receiver the element type.
          out.write_value(cast_array(reports), tpQueryStatusReportArrayClass != null ? tpQueryStatusReportArrayClass : (tpQueryStatusReportArrayClass = loadClass("[Lcom.ibm.wast.parlay.api.mmm.TpQueryStatusReport;")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("queryStatusRes", ipAppMultiMediaMessagingClass != null ? ipAppMultiMediaMessagingClass : (ipAppMultiMediaMessagingClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging")));
        if (servantObject != null) {
          try
          {
            // The copied array, not the caller's, is what the servant receives.
            TpQueryStatusReport[] copiedReports = (TpQueryStatusReport[])Util.copyObject(reports, _orb());
            
            ((IpAppMultiMediaMessaging)servantObject.servant).queryStatusRes(sessionId, assignmentId, copiedReports);
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Writes a mix of fields: two ints, an address value, the int status, then info as a value.
   * Because status sits between two values, changing the write order would shift every later field
   * on the receiving side.
   */
  public void messageStatusReport(int sessionId, int assignmentId, TpAddress address, int status, String info)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("messageStatusReport", true);
          out.write_long(sessionId);
          out.write_long(assignmentId);
          // The TpAddress Class is cached separately because only this method marshals a single
          // address.
          out.write_value(address, tpAddressClass != null ? tpAddressClass : (tpAddressClass = loadClass("com.ibm.wast.parlay.api.TpAddress")));
          
          out.write_long(status);
          out.write_value(info, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("messageStatusReport", ipAppMultiMediaMessagingClass != null ? ipAppMultiMediaMessagingClass : (ipAppMultiMediaMessagingClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging")));
        if (servantObject != null) {
          try
          {
            // address and info are copied together and the copies replace the parameters.
            // sessionId, assignmentId and status are ints and go through unchanged.
            Object[] copies = Util.copyObjects(new Object[] { address, info }, _orb());
            address = (TpAddress)copies[0];
            info = (String)copies[1];
            ((IpAppMultiMediaMessaging)servantObject.servant).messageStatusReport(sessionId, assignmentId, address, status, info);return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Sends an id, the message content as a byte array and its header fields. Both arrays are
   * written as values, so either one may be null on the wire.
   */
  public void messageReceived(int id, byte[] content, TpMessageHeaderField[] headerFields)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("messageReceived", true);
          out.write_long(id);
          // The byte array is written as a value whose class hint is byte[].class, loaded through
          // the descriptor [B.
          out.write_value(cast_array(content), byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));
          
          out.write_value(cast_array(headerFields), tpMessageHeaderFieldArrayClass != null ? tpMessageHeaderFieldArrayClass : (tpMessageHeaderFieldArrayClass = loadClass("[Lcom.ibm.wast.parlay.api.mmm.TpMessageHeaderField;")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("messageReceived", ipAppMultiMediaMessagingClass != null ? ipAppMultiMediaMessagingClass : (ipAppMultiMediaMessagingClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging")));
        if (servantObject != null) {
          try
          {
            // content and headerFields are copied in one copyObjects call, so the servant gets
            // arrays it can change without affecting the caller's.
            Object[] copies = Util.copyObjects(new Object[] { content, headerFields }, _orb());
            content = (byte[])copies[0];
            headerFields = (TpMessageHeaderField[])copies[1];
            ((IpAppMultiMediaMessaging)servantObject.servant).messageReceived(id, content, headerFields);
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * An operation declared on MmmCallBack itself, so the local servant is requested and cast as
   * MmmCallBack rather than as one of the inherited interfaces. It sends an id, an array of
   * targets, a ChargingInformation value and a string.
   */
  public void addChargingInfo(int id, TargetInformation[] targets, ChargingInformation chargingInformation, String value)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("addChargingInfo", true);
          out.write_long(id);
          // The targets array uses the TargetInformation array class hint, which it shares with
          // addTargetToTransactionInfo.
          out.write_value(cast_array(targets), targetInformationArrayClass != null ? targetInformationArrayClass : (targetInformationArrayClass = loadClass("[Lcom.ibm.mds.comm.TargetInformation;")));
          
          out.write_value(chargingInformation, chargingInformationClass != null ? chargingInformationClass : (chargingInformationClass = loadClass("com.ibm.soa.parlayx21.common.ChargingInformation")));
          
          out.write_value(value, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("addChargingInfo", mmmCallBackClass != null ? mmmCallBackClass : (mmmCallBackClass = loadClass("com.ibm.mds.sms.mapp.parlay.MmmCallBack")));
        if (servantObject != null) {
          try
          {
            // All three object arguments are copied in one call and reassigned before dispatch, so
            // any sharing among them is kept in the copies.
            Object[] copies = Util.copyObjects(new Object[] { targets, chargingInformation, value }, _orb());
            targets = (TargetInformation[])copies[0];
            chargingInformation = (ChargingInformation)copies[1];
            value = (String)copies[2];
            ((MmmCallBack)servantObject.servant).addChargingInfo(id, targets, chargingInformation, value);
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Sends an id and a string, then reads a ChargingInformation value from the reply. read_value
   * exists only on the CORBA_2_3 stream, hence the cast on the result of _invoke.
   */
  public ChargingInformation getChargingInfo(int id, String value)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("getChargingInfo", true);
          out.write_long(id);
          out.write_value(value, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          // A null value in the reply comes back as a null ChargingInformation.
          return (ChargingInformation)in.read_value(chargingInformationClass != null ? chargingInformationClass : (chargingInformationClass = loadClass("com.ibm.soa.parlayx21.common.ChargingInformation")));
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("getChargingInfo", mmmCallBackClass != null ? mmmCallBackClass : (mmmCallBackClass = loadClass("com.ibm.mds.sms.mapp.parlay.MmmCallBack")));
        if (servantObject != null) {
          try
          {
            // On the local path, value is handed to the servant without a copy. The returned
            // object is copied so the caller gets its own instance.
            ChargingInformation result = ((MmmCallBack)servantObject.servant).getChargingInfo(id, value);
            
            return (ChargingInformation)Util.copyObject(result, _orb());
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Same shape as notificationsInterrupted: no arguments, a void result, and local dispatch
   * through IpAppMultiMediaMessagingManager.
   */
  public void notificationsResumed()
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("notificationsResumed", true);
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("notificationsResumed", ipAppMultiMediaMessagingManagerClass != null ? ipAppMultiMediaMessagingManagerClass : (ipAppMultiMediaMessagingManagerClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager")));
        if (servantObject != null) {
          try
          {
            ((IpAppMultiMediaMessagingManager)servantObject.servant).notificationsResumed();
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Besides the two ints, carries an error value and a details string. On the local path both are
   * copied together before the IpAppMultiMediaMessaging servant is called.
   */
  public void sendMessageErr(int sessionId, int assignmentId, TpMessagingError error, String details)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("sendMessageErr", true);
          out.write_long(sessionId);
          out.write_long(assignmentId);
          out.write_value(error, tpMessagingErrorClass != null ? tpMessagingErrorClass : (tpMessagingErrorClass = loadClass("com.ibm.wast.parlay.api.mmm.TpMessagingError")));
          
          out.write_value(details, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("sendMessageErr", ipAppMultiMediaMessagingClass != null ? ipAppMultiMediaMessagingClass : (ipAppMultiMediaMessagingClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging")));
        
        if (servantObject != null) {
          try
          {
            // The copies replace the parameters, so the servant call below uses only the copied
            // objects.
            Object[] copies = Util.copyObjects(new Object[] { error, details }, _orb());
            
            error = (TpMessagingError)copies[0];
            details = (String)copies[1];
            ((IpAppMultiMediaMessaging)servantObject.servant).sendMessageErr(sessionId, assignmentId, error, details);
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Sends only an array of messaging identifiers. On the local path the whole array is copied with
   * copyObject before the manager servant receives it.
   */
  public void terminateMultipleMultiMediaMessagingSessions(TpMultiMediaMessagingIdentifier[] identifiers)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("terminateMultipleMultiMediaMessagingSessions", true);
          
          // The array class hint is loaded by descriptor name and cached separately from the
          // single-identifier class used by multiMediaMessagingTerminated.
          out.write_value(cast_array(identifiers), tpMultiMediaMessagingIdentifierArrayClass != null ? tpMultiMediaMessagingIdentifierArrayClass : (tpMultiMediaMessagingIdentifierArrayClass = loadClass("[Lcom.ibm.wast.parlay.api.mmm.TpMultiMediaMessagingIdentifier;")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("terminateMultipleMultiMediaMessagingSessions", ipAppMultiMediaMessagingManagerClass != null ? ipAppMultiMediaMessagingManagerClass : (ipAppMultiMediaMessagingManagerClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager")));
        if (servantObject != null) {
          try
          {
            // The manager servant receives the copy, so it cannot alter the caller's identifiers.
            TpMultiMediaMessagingIdentifier[] copiedIdentifiers = (TpMultiMediaMessagingIdentifier[])Util.copyObject(identifiers, _orb());
            
            ((IpAppMultiMediaMessagingManager)servantObject.servant).terminateMultipleMultiMediaMessagingSessions(copiedIdentifiers);return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Writes an id, the targets array and two strings. firstValue and secondValue share the cached
   * String class hint, and their order on the stream must match the parameter order.
   */
  public void addTargetToTransactionInfo(int id, TargetInformation[] targets, String firstValue, String secondValue)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("addTargetToTransactionInfo", true);
          out.write_long(id);
          out.write_value(cast_array(targets), targetInformationArrayClass != null ? targetInformationArrayClass : (targetInformationArrayClass = loadClass("[Lcom.ibm.mds.comm.TargetInformation;")));
          
          out.write_value(firstValue, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          
          out.write_value(secondValue, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("addTargetToTransactionInfo", mmmCallBackClass != null ? mmmCallBackClass : (mmmCallBackClass = loadClass("com.ibm.mds.sms.mapp.parlay.MmmCallBack")));
        if (servantObject != null) {
          try
          {
            // targets and both strings are copied in one call. Because copyObjects keeps sharing,
            // if firstValue and secondValue are the same object, the servant also receives a
            // single shared copy.
            Object[] copies = Util.copyObjects(new Object[] { targets, firstValue, secondValue }, _orb());
            targets = (TargetInformation[])copies[0];
            firstValue = (String)copies[1];
            secondValue = (String)copies[2];
            ((MmmCallBack)servantObject.servant).addTargetToTransactionInfo(id, targets, firstValue, secondValue);
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Asks the receiver whether another EJBObject refers to the same bean. The argument is written
   * as a remote object reference through Util.writeRemoteObject, not as a value, and the answer is
   * read back as an IDL boolean.
   */
  public boolean isIdentical(EJBObject ejbObject)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
          // writeRemoteObject writes an object reference for ejbObject, so the receiver gets a
          // reference to the same object rather than a serialized copy.
          Util.writeRemoteObject(out, ejbObject);
          in = _invoke(out);
          return in.read_boolean();
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if (servantObject != null) {
          try
          {
            // On the local path the argument passes through copyObject before the servant compares
            // it.
            EJBObject copiedEjbObject = (EJBObject)Util.copyObject(ejbObject, _orb());
            
            return ((EJBObject)servantObject.servant).isIdentical(copiedEjbObject);
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Sends a single mailbox identifier as a value. Local dispatch goes to the manager servant with
   * a copied identifier.
   */
  public void mailboxTerminated(TpMailboxIdentifier identifier)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("mailboxTerminated", true);
          
          out.write_value(identifier, tpMailboxIdentifierClass != null ? tpMailboxIdentifierClass : (tpMailboxIdentifierClass = loadClass("com.ibm.wast.parlay.api.mmm.TpMailboxIdentifier")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("mailboxTerminated", ipAppMultiMediaMessagingManagerClass != null ? ipAppMultiMediaMessagingManagerClass : (ipAppMultiMediaMessagingManagerClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager")));
        if (servantObject != null) {
          try
          {
            // The copy keeps the servant from holding a reference to the caller's identifier
            // object.
            TpMailboxIdentifier copiedIdentifier = (TpMailboxIdentifier)Util.copyObject(identifier, _orb());
            ((IpAppMultiMediaMessagingManager)servantObject.servant).mailboxTerminated(copiedIdentifier);
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Same shape as mailboxTerminated, but carrying one TpMultiMediaMessagingIdentifier with its own
   * cached class hint.
   */
  public void multiMediaMessagingTerminated(TpMultiMediaMessagingIdentifier identifier)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("multiMediaMessagingTerminated", true);
          
          out.write_value(identifier, tpMultiMediaMessagingIdentifierClass != null ? tpMultiMediaMessagingIdentifierClass : (tpMultiMediaMessagingIdentifierClass = loadClass("com.ibm.wast.parlay.api.mmm.TpMultiMediaMessagingIdentifier")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("multiMediaMessagingTerminated", ipAppMultiMediaMessagingManagerClass != null ? ipAppMultiMediaMessagingManagerClass : (ipAppMultiMediaMessagingManagerClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager")));
        if (servantObject != null) {
          try
          {
            // The identifier is copied before the manager servant receives it, as on the remote
            // path where the receiver gets its own instance.
            TpMultiMediaMessagingIdentifier copiedIdentifier = (TpMultiMediaMessagingIdentifier)Util.copyObject(identifier, _orb());
            
            ((IpAppMultiMediaMessagingManager)servantObject.servant).multiMediaMessagingTerminated(copiedIdentifier);return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Uses the operation name _get_primaryKey, the IDL attribute-getter form of a Java getter. The
   * key's type is not fixed here, so the reply is read as an IDL any.
   */
  public Object getPrimaryKey()
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
          
          in = _invoke(out);
          // readAny unmarshals whatever typed value the receiver wrote and returns it as an
          // Object.
          return Util.readAny(in);
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if (servantObject != null) {
          try
          {
            Object result = ((EJBObject)servantObject.servant).getPrimaryKey();
            // The key from the local servant is copied, so the caller does not share the bean's
            // key object.
            return Util.copyObject(result, _orb());
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Requests _get_EJBHome and reads the reply as an object reference. Passing EJBHome's Class to
   * read_Object lets the stream return a stub of that type.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
          
          in = _invoke(out);
          return (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if (servantObject != null) {
          try
          {
            EJBHome result = ((EJBObject)servantObject.servant).getEJBHome();
            // The home reference returned by the local servant is also passed through copyObject
            // before being returned.
            return (EJBHome)Util.copyObject(result, _orb());
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * The only method here with a checked application exception. A reply carrying the
   * RemoveException repository id is unmarshalled with read_value and rethrown as RemoveException;
   * any other id becomes UnexpectedException.
   */
  public void remove()
    throws RemoteException, RemoveException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        // Typed as the CORBA_2_3 stream so that read_value can unmarshal the RemoveException body.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("remove", true);
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            // This id must match exactly the one the receiver writes for RemoveException. If it
            // does not, the exception reaches the caller as UnexpectedException instead.
            if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              throw ((RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            }
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if (servantObject != null) {
          try
          {
            ((EJBObject)servantObject.servant).remove();
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            // Locally, a copied RemoveException is thrown as itself, so callers can catch it as
            // declared. Every other throwable goes through wrapException.
            if ((copied instanceof RemoveException)) {
              throw ((RemoveException)copied);
            }
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Reads the handle with read_abstract_interface, so the reply may carry it either as a value or
   * as an object reference. The operation name follows the _get_ getter form.
   */
  public Handle getHandle()
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
          
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          return (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if (servantObject != null) {
          try
          {
            Handle result = ((EJBObject)servantObject.servant).getHandle();
            // The handle from the local servant is copied before being returned to the caller.
            return (Handle)Util.copyObject(result, _orb());
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Passes an id and a ConfirmDeliveryInfo value to the receiver. Locally, only that one object
   * needs copying.
   */
  public void setConfirmDelivery(int id, ConfirmDeliveryInfo confirmDeliveryInfo)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("setConfirmDelivery", true);
          out.write_long(id);
          out.write_value(confirmDeliveryInfo, confirmDeliveryInfoClass != null ? confirmDeliveryInfoClass : (confirmDeliveryInfoClass = loadClass("com.ibm.mds.sms.comm.ConfirmDeliveryInfo")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("setConfirmDelivery", mmmCallBackClass != null ? mmmCallBackClass : (mmmCallBackClass = loadClass("com.ibm.mds.sms.mapp.parlay.MmmCallBack")));
        if (servantObject != null) {
          try
          {
            // The servant receives the copy, so later changes on either side do not affect the
            // other.
            ConfirmDeliveryInfo copiedInfo = (ConfirmDeliveryInfo)Util.copyObject(confirmDeliveryInfo, _orb());
            ((MmmCallBack)servantObject.servant).setConfirmDelivery(id, copiedInfo);
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Sends only the id and reads a ConfirmDeliveryInfo value from the reply. On the local path the
   * result is copied before it is returned.
   */
  public ConfirmDeliveryInfo getConfirmDelivery(int id)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out = _request("getConfirmDelivery", true);
          out.write_long(id);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          // read_value with the cached ConfirmDeliveryInfo class unmarshals the reply. A null in
          // the reply comes back as null.
          return (ConfirmDeliveryInfo)in.read_value(confirmDeliveryInfoClass != null ? confirmDeliveryInfoClass : (confirmDeliveryInfoClass = loadClass("com.ibm.mds.sms.comm.ConfirmDeliveryInfo")));
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("getConfirmDelivery", mmmCallBackClass != null ? mmmCallBackClass : (mmmCallBackClass = loadClass("com.ibm.mds.sms.mapp.parlay.MmmCallBack")));
        if (servantObject != null) {
          try
          {
            ConfirmDeliveryInfo result = ((MmmCallBack)servantObject.servant).getConfirmDelivery(id);
            
            return (ConfirmDeliveryInfo)Util.copyObject(result, _orb());
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Sends an id and a string, then reads a String back with read_value, so a null result arrives
   * as null. The cached String class serves as the hint for both the argument and the result.
   */
  public String getTargetToTransactionInfo(int id, String value)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("getTargetToTransactionInfo", true);
          
          out.write_long(id);
          out.write_value(value, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          return (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("getTargetToTransactionInfo", mmmCallBackClass != null ? mmmCallBackClass : (mmmCallBackClass = loadClass("com.ibm.mds.sms.mapp.parlay.MmmCallBack")));
        if (servantObject != null) {
          try
          {
            // On the local path the servant's String is returned directly, without a copy, and
            // value is passed uncopied.
            return ((MmmCallBack)servantObject.servant).getTargetToTransactionInfo(id, value);
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
  
  /**
   * Sends only an array of mailbox identifiers, with the same shape as
   * terminateMultipleMultiMediaMessagingSessions but a different element type and array class
   * descriptor.
   */
  public void terminateMultipleMailboxes(TpMailboxIdentifier[] identifiers)
    throws RemoteException
  {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("terminateMultipleMailboxes", true);
          
          out.write_value(cast_array(identifiers), tpMailboxIdentifierArrayClass != null ? tpMailboxIdentifierArrayClass : (tpMailboxIdentifierArrayClass = loadClass("[Lcom.ibm.wast.parlay.api.mmm.TpMailboxIdentifier;")));
          
          _invoke(out);
          return;
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String exceptionId = in.read_string();
            throw new UnexpectedException(exceptionId);
          }
          catch (SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException retry) {}catch (SystemException sysEx)
        {
          throw Util.mapSystemException(sysEx);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("terminateMultipleMailboxes", ipAppMultiMediaMessagingManagerClass != null ? ipAppMultiMediaMessagingManagerClass : (ipAppMultiMediaMessagingManagerClass = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager")));
        if (servantObject != null) {
          try
          {
            // The whole array is deep-copied before the manager servant receives it.
            TpMailboxIdentifier[] copiedIdentifiers = (TpMailboxIdentifier[])Util.copyObject(identifiers, _orb());
            
            ((IpAppMultiMediaMessagingManager)servantObject.servant).terminateMultipleMailboxes(copiedIdentifiers);
            return;
          }
          catch (Throwable t)
          {
            Throwable copied = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(copied);
          }
          finally
          {
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
  }
}
