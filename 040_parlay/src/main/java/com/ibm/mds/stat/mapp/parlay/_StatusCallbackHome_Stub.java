/*
 * Client-side RMI-IIOP stub for a home interface: each operation either sends a request through
 * the ORB or, when the target is in the same process, calls the servant directly. All five
 * operations share one loop. When Util.isLocal is false, the stub marshals the named operation
 * with _request/_invoke and reads the reply. It decodes application exceptions by their repository
 * id and maps system exceptions through Util.mapSystemException. When the target is local, it gets
 * a servant from _servant_preinvoke and copies the arguments, results and thrown exceptions with
 * Util.copyObject, so the caller keeps pass-by-value semantics. A RemarshalException or a null
 * servant sends control back to the top of the loop, and the static Class fields cache lookups
 * made through class$.
 */
package com.ibm.mds.stat.mapp.parlay;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _StatusCallbackHome_Stub extends Stub implements StatusCallbackHome {
    /**
     * Repository ids this stub reports through _ids, with the most derived interface first and
     * EJBHome after it.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.mds.stat.mapp.parlay.StatusCallbackHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
    /**
     * Each Class field starts null and is filled on first use by the null-check-then-assign
     * expressions below. If two threads hit it at once, both call class$ and store the same Class
     * object.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;
    static Class class$com$ibm$mds$stat$mapp$parlay$StatusCallback;
    static Class class$javax$ejb$CreateException;
    static Class class$com$ibm$mds$stat$mapp$parlay$StatusCallbackHome;

    /**
     * Hands out the shared static array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    public StatusCallback create() throws CreateException, RemoteException {
        // Retries the call whenever the ORB asks for a remarshal or no local servant is available.
        while(true) {
            // A remote target takes this marshalling branch; a local one skips it and falls
            // through to the servant path below.
            if(!Util.isLocal(this)) {
                InputStream stream = null;
                try {
                    try {
                        // The true flag asks for a response, so _invoke waits for the reply
                        // stream, which is then read for the return value.
                        stream = (InputStream)this._invoke(this._request("create", true));
                        // Reading with the StatusCallback class makes the incoming object
                        // reference come back as that interface type.
                        return (StatusCallback)stream.read_Object(class$com$ibm$mds$stat$mapp$parlay$StatusCallback == null?(class$com$ibm$mds$stat$mapp$parlay$StatusCallback = class$("com.ibm.mds.stat.mapp.parlay.StatusCallback")):class$com$ibm$mds$stat$mapp$parlay$StatusCallback);
                    } catch (ApplicationException appException) {
                        // The exception reply stream carries the repository id first and the
                        // exception value after it, so the id must be read before the value.
                        stream = (InputStream)appException.getInputStream();
                        String id = stream.read_string();
                        // CreateException is the only checked exception create declares, so only
                        // its id is decoded into a value. Any other id becomes an
                        // UnexpectedException carrying that id.
                        if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (CreateException)stream.read_value(class$javax$ejb$CreateException == null?(class$javax$ejb$CreateException = class$("javax.ejb.CreateException")):class$javax$ejb$CreateException);
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        // Restarts the loop to rebuild and resend the request; the finally block
                        // still runs first and releases whatever reply was held.
                        continue;
                    }
                } catch (SystemException systemException) {
                    // Turns the CORBA system exception into the matching RemoteException so
                    // callers only see the declared exception types.
                    throw Util.mapSystemException(systemException);
                } finally {
                    // Runs on return, throw and continue alike; stream is still null when _invoke
                    // itself failed before any reply was read.
                    this._releaseReply(stream);
                }
            }

            // Asks for a local servant of the home type. A null result means the call cannot be
            // made locally this time, so the loop goes round again.
            ServantObject servantObject = this._servant_preinvoke("create", class$com$ibm$mds$stat$mapp$parlay$StatusCallbackHome == null?(class$com$ibm$mds$stat$mapp$parlay$StatusCallbackHome = class$("com.ibm.mds.stat.mapp.parlay.StatusCallbackHome")):class$com$ibm$mds$stat$mapp$parlay$StatusCallbackHome);
            if(servantObject != null) {
                try {
                    // The result is copied through the ORB so the caller never shares an object
                    // with the servant.
                    return (StatusCallback)Util.copyObject(((StatusCallbackHome)servantObject.servant).create(), this._orb());
                } catch (Throwable thrown) {
                    // The thrown object is copied before it is inspected. A declared
                    // CreateException is rethrown as it is, and anything else goes through
                    // Util.wrapException.
                    Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                    if(copy instanceof CreateException) {
                        throw (CreateException)copy;
                    }

                    throw Util.wrapException(copy);
                } finally {
                    // Every non-null preinvoke must be matched by this postinvoke, whether the
                    // servant call returned or threw.
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream stream = null;
                try {
                    try {
                        // The metadata attribute is requested through its _get_ operation name and
                        // read back as a value type.
                        stream = (InputStream)this._invoke(this._request("_get_EJBMetaData", true));
                        return (EJBMetaData)stream.read_value(class$javax$ejb$EJBMetaData == null?(class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")):class$javax$ejb$EJBMetaData);
                    } catch (ApplicationException appException) {
                        stream = (InputStream)appException.getInputStream();
                        String id = stream.read_string();
                        // getEJBMetaData declares no checked exceptions, so any application
                        // exception id ends up as an UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        continue;
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(stream);
                }
            }

            // The servant is requested as EJBHome because this operation belongs to that
            // interface, not to the derived home.
            ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome == null?(class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")):class$javax$ejb$EJBHome);
            if(servantObject != null) {
                try {
                    return (EJBMetaData)Util.copyObject(((EJBHome)servantObject.servant).getEJBMetaData(), this._orb());
                } catch (Throwable thrown) {
                    throw Util.wrapException((Throwable)Util.copyObject(thrown, this._orb()));
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream stream = null;
                try {
                    try {
                        stream = (InputStream)this._invoke(this._request("_get_homeHandle", true));
                        // HomeHandle is read as an abstract interface, so the reply may hold
                        // either an object reference or a serialized value.
                        return (HomeHandle)stream.read_abstract_interface(class$javax$ejb$HomeHandle == null?(class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")):class$javax$ejb$HomeHandle);
                    } catch (ApplicationException appException) {
                        stream = (InputStream)appException.getInputStream();
                        String id = stream.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        continue;
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(stream);
                }
            }

            ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome == null?(class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")):class$javax$ejb$EJBHome);
            if(servantObject != null) {
                try {
                    return (HomeHandle)Util.copyObject(((EJBHome)servantObject.servant).getHomeHandle(), this._orb());
                } catch (Throwable thrown) {
                    throw Util.wrapException((Throwable)Util.copyObject(thrown, this._orb()));
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    public void remove(Object o) throws RemoteException, RemoveException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream stream = null;
                try {
                    try {
                        // The operation name carries the parameter type so the server can tell the
                        // two remove overloads apart.
                        OutputStream out = this._request("remove__java_lang_Object", true);
                        // The key is declared as Object, so it is written as a CORBA any, which
                        // records its type along with the value.
                        Util.writeAny(out, o);
                        this._invoke(out);
                        // A void call reads no reply data, so stream stays null and the finally
                        // block releases nothing extra.
                        return;
                    } catch (ApplicationException appException) {
                        stream = (InputStream)appException.getInputStream();
                        String id = stream.read_string();
                        if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException)stream.read_value(class$javax$ejb$RemoveException == null?(class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")):class$javax$ejb$RemoveException);
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        continue;
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(stream);
                }
            }

            ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome == null?(class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")):class$javax$ejb$EJBHome);
            if(servantObject != null) {
                try {
                    // The key is copied before the servant sees it, so anything the servant does
                    // to its argument cannot reach the caller's object.
                    Object copyOfKey = Util.copyObject(o, this._orb());
                    ((EJBHome)servantObject.servant).remove(copyOfKey);
                    return;
                } catch (Throwable thrown) {
                    Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                    if(copy instanceof RemoveException) {
                        throw (RemoveException)copy;
                    }

                    throw Util.wrapException(copy);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream stream = null;
                try {
                    try {
                        OutputStream out = this._request("remove__javax_ejb_Handle", true);
                        // A Handle may travel by reference or by value, so it is written as an
                        // abstract object that allows either form.
                        Util.writeAbstractObject(out, handle);
                        this._invoke(out);
                        return;
                    } catch (ApplicationException appException) {
                        stream = (InputStream)appException.getInputStream();
                        String id = stream.read_string();
                        if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException)stream.read_value(class$javax$ejb$RemoveException == null?(class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")):class$javax$ejb$RemoveException);
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        continue;
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(stream);
                }
            }

            ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome == null?(class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")):class$javax$ejb$EJBHome);
            if(servantObject != null) {
                try {
                    // The handle is copied for the same reason as the key in the other remove,
                    // keeping local calls by value.
                    Handle copyOfHandle = (Handle)Util.copyObject(handle, this._orb());
                    ((EJBHome)servantObject.servant).remove(copyOfHandle);
                    return;
                } catch (Throwable thrown) {
                    Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                    if(copy instanceof RemoveException) {
                        throw (RemoveException)copy;
                    }

                    throw Util.wrapException(copy);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Loads a class by name for the caching fields. A ClassNotFoundException becomes a
     * NoClassDefFoundError, so callers need no checked-exception handling.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }
}
