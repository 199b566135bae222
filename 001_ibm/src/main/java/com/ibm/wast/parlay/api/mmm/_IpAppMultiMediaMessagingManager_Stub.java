/*
 * Client-side proxy that carries calls to IpAppMultiMediaMessagingManager across CORBA/RMI-IIOP,
 * or straight to a servant in the same ORB. Every interface method runs the same retry loop. On
 * the remote path, the arguments are marshaled into a request, the call is sent with _invoke, any
 * reply is read, and the reply stream is released. On the local path, _servant_preinvoke supplies
 * the servant, and the arguments, results and exceptions are copied through the ORB so the call
 * keeps pass-by-value behaviour. The static Class fields are shared caches, filled on first use
 * through loadClass.
 */
package com.ibm.wast.parlay.api.mmm;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IpAppMultiMediaMessagingManager_Stub extends Stub implements IpAppMultiMediaMessagingManager, Remote
{
	  
	  /**
	   * Holds the single repository ID this stub reports for the remote type.
	   */
	  private static final String[] _type_ids = {"RMI:com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager:0000000000000000"};

	  /**
	   * Returns the shared static array itself rather than a copy, so callers must not modify its
	   * element.
	   */
	  public String[] _ids()
	  {
	     return _type_ids;
	  }

	  /**
	   * The cast makes the array argument pick the write_value(Serializable, Class) overload. Any
	   * Java array is Serializable, so the cast cannot fail, and null passes through unchanged.
	   */
	  private Serializable cast_array(Object obj)
	  {
	      return (Serializable) obj;
	  }

	/**
	 * Each of these caches stays null until the first call that needs it, then holds the Class
	 * returned by loadClass. Later calls reuse it instead of resolving the name again.
	 */
	static Class	class$com$ibm$wast$parlay$api$mmm$TpMailboxIdentifier;
	static Class	class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager;
	static Class	class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessaging;
	static Class	class$com$ibm$wast$parlay$api$mmm$TpMultiMediaMessagingIdentifier;
	static Class	array$Lcom$ibm$wast$parlay$api$mmm$TpMailboxIdentifier;
	static Class	array$Lcom$ibm$wast$parlay$api$mmm$TpMessagingEventInfo;
	static Class	array$Lcom$ibm$wast$parlay$api$mmm$TpMultiMediaMessagingIdentifier;

	// Resolves a class by name; callers cache the result in the static fields above.
	static Class loadClass(String name)
	{
		// Turning the checked ClassNotFoundException into an Error lets the inline cache
		// expressions call this without a try block.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	/**
	 * A remote call sends one identifier as a value type and waits for an empty reply. A local
	 * call hands a copy of that identifier to the servant.
	 */
	public void mailboxTerminated(TpMailboxIdentifier mailboxID) throws RemoteException
	{
	    // The loop ends only by return or throw. A continue restarts the whole call, either after
	    // a RemarshalException or when no local servant is available.
	    while(true) {
	        // Util.isLocal asks the stub's delegate whether the target lives in this ORB, which
	        // decides between marshaling and a direct call.
	        if(!Util.isLocal(this)) {
	           InputStream in = null;
	           try {
	           try {
	               // The true flag asks for a reply, so _invoke blocks until the server answers
	               // even though nothing is returned.
	               OutputStream out = (OutputStream) this._request("mailboxTerminated",true);
	               // The Class tells the stream which value type is being written. The ternary
	               // fills the cache on the first call only.
	               out.write_value(mailboxID,(class$com$ibm$wast$parlay$api$mmm$TpMailboxIdentifier != null ? class$com$ibm$wast$parlay$api$mmm$TpMailboxIdentifier : (class$com$ibm$wast$parlay$api$mmm$TpMailboxIdentifier = loadClass("com.ibm.wast.parlay.api.mmm.TpMailboxIdentifier"))));
                // The reply stream is discarded here, so in stays null and the finally block
                // passes null to _releaseReply.
                _invoke(out);

	           } catch(org.omg.CORBA.portable.ApplicationException ex) {
	                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
	                // An application-exception reply starts with the exception's repository ID.
	                // This method declares no such exceptions, so the ID only names the
	                // UnexpectedException.
	                String _id=in.read_string();
	                throw new UnexpectedException(_id);
	           } catch(org.omg.CORBA.portable.RemarshalException ex) {
	                   // Leaving through continue still runs the finally block, so the old reply
	                   // is released before the request is rebuilt.
	                   continue;
	           }
	           } catch(SystemException ex) {
	                // mapSystemException converts the CORBA system exception into the matching
	                // RemoteException for the caller.
	                throw Util.mapSystemException(ex);
	           } finally {
	                this._releaseReply(in);
	           }
	        } else {
	                // preinvoke returns null when the servant cannot be used locally or does not
	                // match the expected interface.
	                ServantObject so = _servant_preinvoke("mailboxTerminated",(class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager != null ? class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager : (class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager"))));
	                // A null result sends control back to the top, where isLocal is checked again
	                // and the remote path can be taken instead.
	                if(so == null)
	                   continue;
	                  try {
	                    // The copy stops the servant from sharing, or changing, the caller's
	                    // identifier object.
	                    TpMailboxIdentifier mailboxID_copy = (TpMailboxIdentifier) Util.copyObject(mailboxID,_orb());
	                    ((IpAppMultiMediaMessagingManager) so.servant).mailboxTerminated(mailboxID_copy);

	                  } catch(Throwable ex) {
	                    // The exception is copied before it leaves so the caller never holds the
	                    // servant's own instance. wrapException then produces the exception the
	                    // caller sees.
	                    Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
	                    throw Util.wrapException(exCopy);
	                  } finally {
	                      // Every successful preinvoke must be paired with this call, whether the
	                      // servant returns or throws.
	                      _servant_postinvoke(so);
	                  }
	        }
	    // Success on either path ends the loop.
	    return ;
	    }
	}

	/**
	 * Same flow as mailboxTerminated, but with a single multimedia-messaging identifier as the
	 * marshaled value.
	 */
	public void multiMediaMessagingTerminated(TpMultiMediaMessagingIdentifier mutlimediaMsgId) throws RemoteException
	{
	    while(true) {
	        if(!Util.isLocal(this)) {
	           InputStream in = null;
	           try {
	           try {
	               OutputStream out = (OutputStream) this._request("multiMediaMessagingTerminated",true);
	               // A null identifier is marshaled as a null value here. On the local path the
	               // copy would also be null.
	               out.write_value(mutlimediaMsgId,(class$com$ibm$wast$parlay$api$mmm$TpMultiMediaMessagingIdentifier != null ? class$com$ibm$wast$parlay$api$mmm$TpMultiMediaMessagingIdentifier : (class$com$ibm$wast$parlay$api$mmm$TpMultiMediaMessagingIdentifier = loadClass("com.ibm.wast.parlay.api.mmm.TpMultiMediaMessagingIdentifier"))));
                _invoke(out);

	           } catch(org.omg.CORBA.portable.ApplicationException ex) {
	                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
	                String _id=in.read_string();
	                throw new UnexpectedException(_id);
	           } catch(org.omg.CORBA.portable.RemarshalException ex) {
	                   // A remarshal retry sends a fresh request carrying the same identifier.
	                   continue;
	           }
	           } catch(SystemException ex) {
	                throw Util.mapSystemException(ex);
	           } finally {
	                this._releaseReply(in);
	           }
	        } else {
	                ServantObject so = _servant_preinvoke("multiMediaMessagingTerminated",(class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager != null ? class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager : (class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager"))));
	                if(so == null)
	                   continue;
	                  try {
	                    // The servant receives only this copy, never the caller's object.
	                    TpMultiMediaMessagingIdentifier mutlimediaMsgId_copy = (TpMultiMediaMessagingIdentifier) Util.copyObject(mutlimediaMsgId,_orb());
	                    ((IpAppMultiMediaMessagingManager) so.servant).multiMediaMessagingTerminated(mutlimediaMsgId_copy);

	                  } catch(Throwable ex) {
	                    Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
	                    throw Util.wrapException(exCopy);
	                  } finally {
	                      _servant_postinvoke(so);
	                  }
	        }
	    return ;
	    }
	}

	/**
	 * With no arguments, the remote path writes nothing beyond the operation name.
	 */
	public void notificationsInterrupted() throws RemoteException
	{
	    while(true) {
	        if(!Util.isLocal(this)) {
	           InputStream in = null;
	           try {
	           try {
                // The request is created and sent in one step because there is nothing to write
                // into its body.
                _invoke(_request("notificationsInterrupted",true));

	           } catch(org.omg.CORBA.portable.ApplicationException ex) {
	                in = ex.getInputStream();
	                String _id=in.read_string();
	                throw new UnexpectedException(_id);
	           } catch(org.omg.CORBA.portable.RemarshalException ex) {
	                   continue;
	           }
	           } catch(SystemException ex) {
	                throw Util.mapSystemException(ex);
	           } finally {
	                this._releaseReply(in);
	           }
	        } else {
	                // The local path also has no arguments to copy, so only an exception thrown by
	                // the servant needs copying.
	                ServantObject so = _servant_preinvoke("notificationsInterrupted",(class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager != null ? class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager : (class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager"))));
	                if(so == null)
	                   continue;
	                  try {
	                    
	                    ((IpAppMultiMediaMessagingManager) so.servant).notificationsInterrupted();

	                  } catch(Throwable ex) {
	                    Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
	                    throw Util.wrapException(exCopy);
	                  } finally {
	                      _servant_postinvoke(so);
	                  }
	        }
	    return ;
	    }
	}

	/**
	 * Mirrors notificationsInterrupted, differing only in the operation name sent and the servant
	 * method called.
	 */
	public void notificationsResumed() throws RemoteException
	{
	    while(true) {
	        if(!Util.isLocal(this)) {
	           InputStream in = null;
	           try {
	           try {
                // The reply is still awaited, so a failure on the server surfaces to the caller
                // through the catch blocks.
                _invoke(_request("notificationsResumed",true));

	           } catch(org.omg.CORBA.portable.ApplicationException ex) {
	                in = ex.getInputStream();
	                String _id=in.read_string();
	                throw new UnexpectedException(_id);
	           } catch(org.omg.CORBA.portable.RemarshalException ex) {
	                   continue;
	           }
	           } catch(SystemException ex) {
	                throw Util.mapSystemException(ex);
	           } finally {
	                this._releaseReply(in);
	           }
	        } else {
	                // On a retry after a null servant the loop may switch to the remote path.
	                ServantObject so = _servant_preinvoke("notificationsResumed",(class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager != null ? class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager : (class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager"))));
	                if(so == null)
	                   continue;
	                  try {
	                    
	                    ((IpAppMultiMediaMessagingManager) so.servant).notificationsResumed();

	                  } catch(Throwable ex) {
	                    Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
	                    throw Util.wrapException(exCopy);
	                  } finally {
	                      _servant_postinvoke(so);
	                  }
	        }
	    return ;
	    }
	}

	/**
	 * The only method with a result. The remote path reads an IpAppMultiMediaMessaging from the
	 * reply, and the local path returns a copy of the servant's result.
	 */
	public IpAppMultiMediaMessaging reportNotification(int eventType, TpMessagingEventInfo eventInfo[]) throws RemoteException
	{
	    while(true) {
	        if(!Util.isLocal(this)) {
	           // Declared as the CORBA_2_3 stream type because read_abstract_interface exists only
	           // there.
	           org.omg.CORBA_2_3.portable.InputStream in = null;
	           try {
	           try {
	               OutputStream out = (OutputStream) this._request("reportNotification",true);
	               // The Java int is written as a CORBA long, which is 32 bits, so no value is
	               // narrowed.
	               out.write_long(eventType);
	               // The whole array is sent as one value, with its array Class looked up by the
	               // JVM descriptor form of the name.
	               out.write_value(cast_array(eventInfo),(array$Lcom$ibm$wast$parlay$api$mmm$TpMessagingEventInfo != null ? array$Lcom$ibm$wast$parlay$api$mmm$TpMessagingEventInfo : (array$Lcom$ibm$wast$parlay$api$mmm$TpMessagingEventInfo = loadClass("[Lcom.ibm.wast.parlay.api.mmm.TpMessagingEventInfo;"))));
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
	            // Abstract-interface reading accepts either an object reference or a value in the
	            // reply. The finally block still releases the stream after this return.
	            return (IpAppMultiMediaMessaging) in.read_abstract_interface((class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessaging != null ? class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessaging : (class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessaging = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging"))));

	           } catch(org.omg.CORBA.portable.ApplicationException ex) {
	                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
	                String _id=in.read_string();
	                throw new UnexpectedException(_id);
	           } catch(org.omg.CORBA.portable.RemarshalException ex) {
	                   // Because in may already hold a reply at this point, the finally block
	                   // releases it before the retry.
	                   continue;
	           }
	           } catch(SystemException ex) {
	                throw Util.mapSystemException(ex);
	           } finally {
	                this._releaseReply(in);
	           }
	        } else {
	                ServantObject so = _servant_preinvoke("reportNotification",(class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager != null ? class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager : (class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager"))));
	                if(so == null)
	                   continue;
	                  try {
	                    // Copying the array also copies its elements, so the servant cannot change
	                    // what the caller passed.
	                    TpMessagingEventInfo eventInfo_copy[] = (TpMessagingEventInfo []) Util.copyObject(eventInfo,_orb());
	                    IpAppMultiMediaMessaging _result = ((IpAppMultiMediaMessagingManager) so.servant).reportNotification(eventType,eventInfo_copy);

	                    // The result is copied too, so the caller does not share the servant's
	                    // object.
	                    return (IpAppMultiMediaMessaging) Util.copyObject(_result,_orb());
	                  } catch(Throwable ex) {
	                    Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
	                    // There is no statement after this loop: every path returns, throws or
	                    // continues.
	                    throw Util.wrapException(exCopy);
	                  } finally {
	                      _servant_postinvoke(so);
	                  }
	        }
	    }
	}

	/**
	 * Sends an array of mailbox identifiers in one call. An empty or null array is marshaled like
	 * any other value.
	 */
	public void terminateMultipleMailboxes(TpMailboxIdentifier mailboxIDArray[]) throws RemoteException
	{
	    while(true) {
	        if(!Util.isLocal(this)) {
	           InputStream in = null;
	           try {
	           try {
	               OutputStream out = (OutputStream) this._request("terminateMultipleMailboxes",true);
	               // The array class, not the element class, is passed so the receiver rebuilds an
	               // array of TpMailboxIdentifier.
	               out.write_value(cast_array(mailboxIDArray),(array$Lcom$ibm$wast$parlay$api$mmm$TpMailboxIdentifier != null ? array$Lcom$ibm$wast$parlay$api$mmm$TpMailboxIdentifier : (array$Lcom$ibm$wast$parlay$api$mmm$TpMailboxIdentifier = loadClass("[Lcom.ibm.wast.parlay.api.mmm.TpMailboxIdentifier;"))));
                _invoke(out);

	           } catch(org.omg.CORBA.portable.ApplicationException ex) {
	                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
	                String _id=in.read_string();
	                throw new UnexpectedException(_id);
	           } catch(org.omg.CORBA.portable.RemarshalException ex) {
	                   continue;
	           }
	           } catch(SystemException ex) {
	                throw Util.mapSystemException(ex);
	           } finally {
	                this._releaseReply(in);
	           }
	        } else {
	                // The expected type passed here is the manager interface, the same one the
	                // servant is cast to below.
	                ServantObject so = _servant_preinvoke("terminateMultipleMailboxes",(class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager != null ? class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager : (class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager"))));
	                if(so == null)
	                   continue;
	                  try {
	                    // The copied array keeps the caller's array and its elements isolated from
	                    // the servant.
	                    TpMailboxIdentifier mailboxIDArray_copy[] = (TpMailboxIdentifier []) Util.copyObject(mailboxIDArray,_orb());
	                    ((IpAppMultiMediaMessagingManager) so.servant).terminateMultipleMailboxes(mailboxIDArray_copy);

	                  } catch(Throwable ex) {
	                    Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
	                    throw Util.wrapException(exCopy);
	                  } finally {
	                      _servant_postinvoke(so);
	                  }
	        }
	    return ;
	    }
	}

	/**
	 * Same pattern as terminateMultipleMailboxes, using multimedia-messaging identifiers instead
	 * of mailbox identifiers.
	 */
	public void terminateMultipleMultiMediaMessagingSessions(TpMultiMediaMessagingIdentifier multiMediaMessagingIDArray[]) throws RemoteException
	{
	    while(true) {
	        if(!Util.isLocal(this)) {
	           InputStream in = null;
	           try {
	           try {
	               OutputStream out = (OutputStream) this._request("terminateMultipleMultiMediaMessagingSessions",true);
	               // The array Class cache is separate from the single-identifier cache because
	               // the two names resolve to different classes.
	               out.write_value(cast_array(multiMediaMessagingIDArray),(array$Lcom$ibm$wast$parlay$api$mmm$TpMultiMediaMessagingIdentifier != null ? array$Lcom$ibm$wast$parlay$api$mmm$TpMultiMediaMessagingIdentifier : (array$Lcom$ibm$wast$parlay$api$mmm$TpMultiMediaMessagingIdentifier = loadClass("[Lcom.ibm.wast.parlay.api.mmm.TpMultiMediaMessagingIdentifier;"))));
                _invoke(out);

	           } catch(org.omg.CORBA.portable.ApplicationException ex) {
	                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
	                String _id=in.read_string();
	                throw new UnexpectedException(_id);
	           } catch(org.omg.CORBA.portable.RemarshalException ex) {
	                   continue;
	           }
	           } catch(SystemException ex) {
	                throw Util.mapSystemException(ex);
	           } finally {
	                this._releaseReply(in);
	           }
	        } else {
	                ServantObject so = _servant_preinvoke("terminateMultipleMultiMediaMessagingSessions",(class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager != null ? class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager : (class$com$ibm$wast$parlay$api$mmm$IpAppMultiMediaMessagingManager = loadClass("com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager"))));
	                if(so == null)
	                   continue;
	                  try {
	                    // The copy goes through the ORB returned by _orb(), the same one used to
	                    // copy exceptions.
	                    TpMultiMediaMessagingIdentifier multiMediaMessagingIDArray_copy[] = (TpMultiMediaMessagingIdentifier []) Util.copyObject(multiMediaMessagingIDArray,_orb());
	                    ((IpAppMultiMediaMessagingManager) so.servant).terminateMultipleMultiMediaMessagingSessions(multiMediaMessagingIDArray_copy);

	                  } catch(Throwable ex) {
	                    Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
	                    throw Util.wrapException(exCopy);
	                  } finally {
	                      _servant_postinvoke(so);
	                  }
	        }
	    // Reached only after the servant or the remote call finishes without an exception.
	    return ;
	    }
	}

	}
