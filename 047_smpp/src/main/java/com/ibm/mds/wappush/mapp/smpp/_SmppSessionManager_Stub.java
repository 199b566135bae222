/*
 * Forwards calls on SmppSessionManager over RMI-IIOP, or straight to a servant in the same ORB
 * when javax.rmi.CORBA.Util.isLocal says the target is co-located. Each interface method runs the
 * same loop: test locality, then either marshal the arguments into a request and read the reply,
 * or fetch the local servant and call it, copying object arguments and results other than Strings.
 * On the remote path, the repository id read first from an exception reply decides whether the
 * declared checked exception is rebuilt or an UnexpectedException is thrown. The static Class
 * fields are a lazily filled cache shared by every instance and method. Reply streams are released
 * in finally blocks, and each servant obtained locally is handed back through _servant_postinvoke.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.wappush.mapp.exception.ConnectorException;
import com.ibm.soa.common.mbean.ServiceEventsComponent;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.resource.cci.Record;

/**
 * Inherits _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb from
 * javax.rmi.CORBA.Stub, and does all of its work through them. The interface it implements is
 * reached through three repository ids, so it also answers the EJBObject and
 * ServiceEventsComponent calls. The local path casts the servant to whichever of those types
 * declares the method being called.
 */
public class _SmppSessionManager_Stub
    extends javax.rmi.CORBA.Stub
    implements com.ibm.mds.wappush.mapp.smpp.SmppSessionManager {

    /**
     * Repository ids this proxy reports through _ids, most specific interface first. The ORB
     * compares them with the target's type when narrowing or checking is_a, so the order and
     * spelling must match what the server side declares.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.mds.wappush.mapp.smpp.SmppSessionManager:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.soa.common.mbean.ServiceEventsComponent:0000000000000000"
    };

    /**
     * Returns the static array itself rather than a copy, so every instance reports the same three
     * ids.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Each Class field starts null and is filled on first use by the ternary expressions below
     * through class$. There is no locking. Two threads racing on a first call may both run
     * Class.forName, and because both use the same class loader they store the same Class object.
     * After that, later calls skip the lookup.
     */
    static Class ejbHomeClass = null;
    static Class ejbObjectClass = null;
    static Class removeExceptionClass = null;
    static Class handleClass = null;
    static Class stringClass = null;
    static Class serviceEventsComponentClass = null;
    static Class networkConfigInfoClass = null;
    static Class smppInteractionClass = null;
    static Class connectorExceptionClass = null;
    static Class smppSessionManagerClass = null;
    static Class recordClass = null;
    static Class objectArrayClass = null;
    static Class targetInformationArrayClass = null;

    /**
     * Remote path: the NetworkConfigInfo goes out as a value type and the heartbeat as a 32-bit
     * IDL long, and the reply is read back as an SMPPInteraction value. Local path: the servant
     * gets a copy of the config and the caller gets a copy of the returned interaction, so neither
     * side shares mutable state with the other.
     */
    public SMPPInteraction attach(NetworkConfigInfo networkConfigInfo, int serverHeartBeatTimeOut) throws ConnectorException, java.rmi.RemoteException {
        // Remote calls are retried after a remarshal; local calls retry until a servant is available.
        while(true) {
            // Locality is tested again on every pass of the loop. A pass where the local servant
            // was unavailable can therefore fall through to the remote branch next time.
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // The true flag tells the ORB that a reply is expected. The caller therefore
                    // blocks in _invoke until the server answers or raises an exception.
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("attach",true);
                    // Arguments must be written in the same order as the method's parameters,
                    // because the server reads them back positionally. Passing the Class lets the
                    // stream marshal the object as that value type.
                    _os.write_value(networkConfigInfo, (networkConfigInfoClass != null) ? networkConfigInfoClass : (networkConfigInfoClass = _SmppSessionManager_Stub.class$("com.ibm.mds.comm.NetworkConfigInfo")));
                    // A heartbeat of 30 is written as four bytes in the stream's byte order. Java
                    // int and IDL long are both 32 bits wide, so no value is truncated.
                    _os.write_long(serverHeartBeatTimeOut);
                    // _invoke sends the request and returns the reply stream. It throws
                    // ApplicationException for a user exception from the server and
                    // RemarshalException when the request has to be built again.
                    org.omg.CORBA_2_3.portable.InputStream _is =
                        (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // Keeping the reply in _in_stream lets the finally block release it after the
                    // result has been read.
                    _in_stream = _is;
                    // read_value rebuilds the returned object as a value type. A null returned by
                    // the server arrives here as null.
                    SMPPInteraction _result = (SMPPInteraction)_is.read_value((smppInteractionClass != null) ? smppInteractionClass : (smppInteractionClass = _SmppSessionManager_Stub.class$("com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction")));
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        // The exception body begins with its repository id string, which must be
                        // read before anything else.
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // Only this id is rebuilt as the declared ConnectorException. Any other id
                        // becomes an UnexpectedException whose message is that id.
                        if(_id.equals("IDL:com/ibm/mds/wappush/mapp/_exception/ConnectorEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _is1 = (org.omg.CORBA_2_3.portable.InputStream)_in_stream;
                            // The value read after the id is the serialized ConnectorException
                            // itself. Throwing it here still runs the finally block, which
                            // releases the stream.
                            throw (ConnectorException)_is1.read_value((connectorExceptionClass != null) ? connectorExceptionClass : (connectorExceptionClass = _SmppSessionManager_Stub.class$("com.ibm.mds.wappush.mapp.exception.ConnectorException")));
                        } else throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        // Covers a CORBA failure while the exception body is being unmarshalled.
                        // Util.mapSystemException turns it into the RemoteException form that the
                        // method's signature allows.
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    // Maps transport or ORB failures from _request or _invoke into the
                    // RemoteException form the caller expects. A RemarshalException, by contrast,
                    // is caught separately just above and sends control back to the top of the
                    // loop.
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // Asks for the co-located servant for operation "attach", typed as
                // SmppSessionManager. A null result means the call cannot be served locally right
                // now, and the loop then tries again.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("attach", (smppSessionManagerClass != null) ? smppSessionManagerClass : (smppSessionManagerClass = _SmppSessionManager_Stub.class$("com.ibm.mds.wappush.mapp.smpp.SmppSessionManager")));
                // The servant is only used, and _servant_postinvoke only called, when preinvoke
                // handed one out.
                if(_so != null) {
                    try {
                        // Copying gives the servant its own instance, just as if the config had
                        // been marshalled over the wire, so changes made by the servant never
                        // reach the caller's object.
                        NetworkConfigInfo networkConfigInfoCopy =
                            (NetworkConfigInfo)javax.rmi.CORBA.Util.copyObject(networkConfigInfo, _orb());
                        SMPPInteraction _result = ((SmppSessionManager)_so.servant).attach(networkConfigInfoCopy, serverHeartBeatTimeOut);
                        // The result is copied for the same reason: the caller must not hold an
                        // object the servant still references.
                        return (SMPPInteraction)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    }
                    catch(Throwable ex1) {
                        // The thrown exception is copied first. The declared ConnectorException
                        // then keeps its type, and everything else goes through
                        // Util.wrapException.
                        Throwable ex2 = (Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb());
                         if(ex2 instanceof ConnectorException)
                            throw (ConnectorException)ex2;
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    }
                    finally {
                        // Runs after a return or a throw alike, so every servant obtained by a
                        // non-null preinvoke is handed back.
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * write_value takes a Serializable, and every Java array is one, so this cast lets Object[]
     * and TargetInformation[] be passed. A null array passes the cast unchanged.
     */
    private java.io.Serializable cast_array(Object obj) {
        return (java.io.Serializable)obj;
    }

    /**
     * Class.forName resolves the name with the loader that defined this class. A missing class is
     * turned into an unchecked NoClassDefFoundError, which lets the lazy-loading ternaries call
     * this without a try block.
     */
    static Class class$(String className) {
        try { return Class.forName(className); }
        catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }

    /**
     * Declares only RemoteException, so on the remote path every application-exception id ends as
     * an UnexpectedException. On the local path the call goes to the servant as a
     * ServiceEventsComponent.
     */
    public void clusterStart(String serverName) throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("clusterStart",true);
                    // The server name is sent as a String value type, so a null name is marshalled
                    // as a null value.
                    _os.write_value(serverName, (stringClass != null) ? stringClass : (stringClass = _SmppSessionManager_Stub.class$("java.lang.String")));
                    // A void operation has no result to read. The reply stream is not kept, so
                    // _in_stream stays null and the finally block releases nothing.
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // No user exception is declared here, so every id read from the reply,
                        // whatever it is, becomes the message of an UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // The expected type is ServiceEventsComponent, the interface that declares
                // clusterStart, not SmppSessionManager.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clusterStart", (serviceEventsComponentClass != null) ? serviceEventsComponentClass : (serviceEventsComponentClass = _SmppSessionManager_Stub.class$("com.ibm.soa.common.mbean.ServiceEventsComponent")));
                if(_so != null) {
                    try {
                        ((ServiceEventsComponent)_so.servant).clusterStart(serverName);
                        return;
                    }
                    catch(Throwable ex1) {
                        // Any throwable is copied and then wrapped, because this method declares
                        // no checked exception the caller could receive directly.
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb()));
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Same flow as clusterStart, with the operation name "clusterStop" on both the remote and the
     * local path.
     */
    public void clusterStop(String serverName) throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("clusterStop",true);
                    // Written as a String value type. The server reads the one argument back under
                    // the operation name set above.
                    _os.write_value(serverName, (stringClass != null) ? stringClass : (stringClass = _SmppSessionManager_Stub.class$("java.lang.String")));
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // An unknown application exception is reported with its repository id as
                        // the message.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // The servant is requested under the ServiceEventsComponent type, which declares
                // clusterStop.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clusterStop", (serviceEventsComponentClass != null) ? serviceEventsComponentClass : (serviceEventsComponentClass = _SmppSessionManager_Stub.class$("com.ibm.soa.common.mbean.ServiceEventsComponent")));
                if(_so != null) {
                    try {
                        ((ServiceEventsComponent)_so.servant).clusterStop(serverName);
                        return;
                    }
                    catch(Throwable ex1) {
                        // Every exception thrown by the local servant is copied and wrapped,
                        // whatever its type.
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb()));
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Sends the server name under the operation "connectorStarted". It expects no result and no
     * declared user exception.
     */
    public void connectorStarted(String serverName) throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("connectorStarted",true);
                    // One String argument. The server reads it under the operation name given in
                    // _request.
                    _os.write_value(serverName, (stringClass != null) ? stringClass : (stringClass = _SmppSessionManager_Stub.class$("java.lang.String")));
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // Any repository id arriving here is reported through an
                        // UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // Uses the ServiceEventsComponent type, because connectorStarted is declared
                // there.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("connectorStarted", (serviceEventsComponentClass != null) ? serviceEventsComponentClass : (serviceEventsComponentClass = _SmppSessionManager_Stub.class$("com.ibm.soa.common.mbean.ServiceEventsComponent")));
                if(_so != null) {
                    try {
                        ((ServiceEventsComponent)_so.servant).connectorStarted(serverName);
                        return;
                    }
                    catch(Throwable ex1) {
                        // The copy comes first, so that the wrapped exception holds no object
                        // still referenced by the servant.
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb()));
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Has the same shape as connectorStarted, under the operation name "connectorStopping".
     */
    public void connectorStopping(String serverName) throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("connectorStopping",true);
                    // A String value argument. A null name is allowed through to the server as a
                    // null value.
                    _os.write_value(serverName, (stringClass != null) ? stringClass : (stringClass = _SmppSessionManager_Stub.class$("java.lang.String")));
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // With no declared user exception, the id only serves as the message of
                        // the UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // The expected servant type is again ServiceEventsComponent.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("connectorStopping", (serviceEventsComponentClass != null) ? serviceEventsComponentClass : (serviceEventsComponentClass = _SmppSessionManager_Stub.class$("com.ibm.soa.common.mbean.ServiceEventsComponent")));
                if(_so != null) {
                    try {
                        ((ServiceEventsComponent)_so.servant).connectorStopping(serverName);
                        return;
                    }
                    catch(Throwable ex1) {
                        // Copies the thrown object and then wraps it for the caller.
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb()));
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Has the same shape as the ServiceEventsComponent lifecycle calls, but is declared by
     * SmppSessionManager. The local path therefore asks for that type.
     */
    public void enquireStart(String serverName) throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("enquireStart",true);
                    // Sends the server name as a String value.
                    _os.write_value(serverName, (stringClass != null) ? stringClass : (stringClass = _SmppSessionManager_Stub.class$("java.lang.String")));
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // Any application exception id is reported as an UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // Uses the SmppSessionManager type here, unlike clusterStart and the other
                // lifecycle calls, which use ServiceEventsComponent.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("enquireStart", (smppSessionManagerClass != null) ? smppSessionManagerClass : (smppSessionManagerClass = _SmppSessionManager_Stub.class$("com.ibm.mds.wappush.mapp.smpp.SmppSessionManager")));
                if(_so != null) {
                    try {
                        ((SmppSessionManager)_so.servant).enquireStart(serverName);
                        return;
                    }
                    catch(Throwable ex1) {
                        // The copied exception is wrapped, since the method declares only
                        // RemoteException.
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb()));
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Getter methods of remote interfaces travel as IDL attribute reads. getEJBHome therefore goes
     * out as the operation "_get_EJBHome" and carries no arguments.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // With no arguments to write, the request is sent as soon as it is built, and
                    // the reply stream is kept for reading and release.
                    _in_stream = _invoke(_request("_get_EJBHome",true));
                    // The home comes back as an object reference rather than a value. read_Object
                    // with the EJBHome class yields a proxy that can be cast to EJBHome.
                    EJBHome _result = (EJBHome)_in_stream.read_Object((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = _SmppSessionManager_Stub.class$("javax.ejb.EJBHome")));
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = _ex.getInputStream();
                        String _id = _in_stream.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // EJBObject is the interface that declares getEJBHome, so the servant is requested
                // as that type.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _SmppSessionManager_Stub.class$("javax.ejb.EJBObject")));
                if(_so != null) {
                    try {
                        EJBHome _result = ((EJBObject)_so.servant).getEJBHome();
                        // The returned home is passed through copyObject before it reaches the
                        // caller.
                        return (EJBHome)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    }
                    catch(Throwable ex1) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb()));
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Fetches the EJB handle through the attribute operation "_get_handle".
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is =
                        (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle",true));
                    _in_stream = _is;
                    // Handle is read as an abstract interface. The stream decides from the data
                    // whether it holds a value or an object reference, and casts the result to
                    // Handle.
                    Handle _result = (Handle)_is.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = _SmppSessionManager_Stub.class$("javax.ejb.Handle")));
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // The servant is looked up as an EJBObject.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _SmppSessionManager_Stub.class$("javax.ejb.EJBObject")));
                if(_so != null) {
                    try {
                        Handle _result = ((EJBObject)_so.servant).getHandle();
                        // The handle is copied so the caller does not share the servant's
                        // instance.
                        return (Handle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    }
                    catch(Throwable ex1) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb()));
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * The primary key is declared as Object. Over IIOP it therefore travels as a CORBA any and is
     * read through Util.readAny.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // The attribute read "_get_primaryKey" carries no arguments.
                    _in_stream = _invoke(_request("_get_primaryKey",true));
                    // Util.readAny unwraps whatever type the any holds, so the caller must cast
                    // the result to the key class it expects.
                    Object _result = javax.rmi.CORBA.Util.readAny(_in_stream);
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = _ex.getInputStream();
                        String _id = _in_stream.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // The servant is requested as an EJBObject, the type that declares getPrimaryKey.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _SmppSessionManager_Stub.class$("javax.ejb.EJBObject")));
                if(_so != null) {
                    try {
                        Object _result = ((EJBObject)_so.servant).getPrimaryKey();
                        // The key is copied before it is returned.
                        return javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    }
                    catch(Throwable ex1) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb()));
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * The argument is itself a remote object, so it is sent as an object reference rather than by
     * value.
     */
    public boolean isIdentical(EJBObject ejbObject) throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("isIdentical",true);
                    // Util.writeRemoteObject writes the reference for the given EJBObject, so the
                    // server compares against the same remote identity.
                    javax.rmi.CORBA.Util.writeRemoteObject(_os, ejbObject);
                    _in_stream = _invoke(_os);
                    // The boolean result is read directly from the reply stream, with no
                    // value-type wrapping.
                    boolean _result = _in_stream.read_boolean();
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = _ex.getInputStream();
                        String _id = _in_stream.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _SmppSessionManager_Stub.class$("javax.ejb.EJBObject")));
                if(_so != null) {
                    try {
                        EJBObject ejbObjectCopy =
                            (EJBObject)javax.rmi.CORBA.Util.copyObject(ejbObject, _orb());
                        boolean _result = ((EJBObject)_so.servant).isIdentical(ejbObjectCopy);
                        // A primitive boolean needs no copy before it is returned.
                        return _result;
                    }
                    catch(Throwable ex1) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb()));
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * The only declared user exception is RemoveException, and it is rebuilt from its id on the
     * remote path. On the local path it is passed through with its own type.
     */
    public void remove() throws java.rmi.RemoteException, RemoveException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // The remote call has no arguments and no result, so the reply stream is
                    // neither read nor kept.
                    _invoke(_request("remove",true));
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // If the reply carries RemoveException's id, the body is unmarshalled and
                        // rethrown as that exception. Any other id becomes an UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _is1 = (org.omg.CORBA_2_3.portable.InputStream)_in_stream;
                            throw (RemoveException)_is1.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = _SmppSessionManager_Stub.class$("javax.ejb.RemoveException")));
                        } else throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // The servant is requested as an EJBObject, the type that declares remove.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _SmppSessionManager_Stub.class$("javax.ejb.EJBObject")));
                if(_so != null) {
                    try {
                        ((EJBObject)_so.servant).remove();
                        return;
                    }
                    catch(Throwable ex1) {
                        Throwable ex2 = (Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb());
                         // A copied RemoveException reaches the caller with its own type, and any
                         // other throwable is wrapped.
                         if(ex2 instanceof RemoveException)
                            throw (RemoveException)ex2;
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Sends a single int under the operation "sendEnquireLinkResponse". A ConnectorException from
     * the server is rebuilt on the remote path and passed straight through on the local path.
     */
    public void sendEnquireLinkResponse(int sequenceNumber) throws ConnectorException, java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("sendEnquireLinkResponse",true);
                    // The primitive goes out as a 32-bit IDL long. For example, sequence number 7
                    // is sent as the four-byte value 7, and negative values keep their
                    // two's-complement form.
                    _os.write_long(sequenceNumber);
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // A ConnectorException id leads to unmarshalling of the exception body.
                        // All other ids end as an UnexpectedException.
                        if(_id.equals("IDL:com/ibm/mds/wappush/mapp/_exception/ConnectorEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _is1 = (org.omg.CORBA_2_3.portable.InputStream)_in_stream;
                            throw (ConnectorException)_is1.read_value((connectorExceptionClass != null) ? connectorExceptionClass : (connectorExceptionClass = _SmppSessionManager_Stub.class$("com.ibm.mds.wappush.mapp.exception.ConnectorException")));
                        } else throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // The servant is requested as an SmppSessionManager, the type that declares this
                // method.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("sendEnquireLinkResponse", (smppSessionManagerClass != null) ? smppSessionManagerClass : (smppSessionManagerClass = _SmppSessionManager_Stub.class$("com.ibm.mds.wappush.mapp.smpp.SmppSessionManager")));
                if(_so != null) {
                    try {
                        ((SmppSessionManager)_so.servant).sendEnquireLinkResponse(sequenceNumber);
                        return;
                    }
                    catch(Throwable ex1) {
                        Throwable ex2 = (Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb());
                         // A copied ConnectorException keeps its declared type. Anything else goes
                         // to the caller through Util.wrapException.
                         if(ex2 instanceof ConnectorException)
                            throw (ConnectorException)ex2;
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * The one-argument overload of sendMessageToNetwork. Because the method is overloaded, its
     * operation name carries the parameter type, which keeps it apart from the five-argument form
     * on the wire.
     */
    public void sendMessageToNetwork(Record records) throws ConnectorException, java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("sendMessageToNetwork__javax_resource_cci_Record",true);
                    // The Record is sent as a value type. Its runtime class therefore has to be
                    // one that can be marshalled by value.
                    _os.write_value(records, (recordClass != null) ? recordClass : (recordClass = _SmppSessionManager_Stub.class$("javax.resource.cci.Record")));
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // Only ConnectorException is rebuilt from the reply. Any other id becomes
                        // an UnexpectedException carrying that id.
                        if(_id.equals("IDL:com/ibm/mds/wappush/mapp/_exception/ConnectorEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _is1 = (org.omg.CORBA_2_3.portable.InputStream)_in_stream;
                            throw (ConnectorException)_is1.read_value((connectorExceptionClass != null) ? connectorExceptionClass : (connectorExceptionClass = _SmppSessionManager_Stub.class$("com.ibm.mds.wappush.mapp.exception.ConnectorException")));
                        } else throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // The local lookup uses the same mangled operation name as the remote request.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("sendMessageToNetwork__javax_resource_cci_Record", (smppSessionManagerClass != null) ? smppSessionManagerClass : (smppSessionManagerClass = _SmppSessionManager_Stub.class$("com.ibm.mds.wappush.mapp.smpp.SmppSessionManager")));
                if(_so != null) {
                    try {
                        // The servant gets a copy of the Record, so anything it changes stays on
                        // its side.
                        Record recordsCopy =
                            (Record)javax.rmi.CORBA.Util.copyObject(records, _orb());
                        ((SmppSessionManager)_so.servant).sendMessageToNetwork(recordsCopy);
                        return;
                    }
                    catch(Throwable ex1) {
                        Throwable ex2 = (Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb());
                         // A copied ConnectorException is rethrown as it is, and other throwables
                         // are wrapped.
                         if(ex2 instanceof ConnectorException)
                            throw (ConnectorException)ex2;
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * The five-argument overload. It sends a Record, a NetworkConfigInfo, two arrays and an
     * SMPPInteraction, and returns the String the server produces.
     */
    public String sendMessageToNetwork(Record records, NetworkConfigInfo networkConfigInfo, Object[] protocolSpecificParameters, TargetInformation[] targetInformation, SMPPInteraction connectionHandle) throws ConnectorException, java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("sendMessageToNetwork__javax_resource_cci_Record__com_ibm_mds_comm_NetworkConfigInfo__org_omg_boxedRMI_java_lang_seq1_Object__org_omg_boxedRMI_com_ibm_mds_comm_seq1_TargetInformation__com_ibm_mds_adpt_sms_smpp_cci_SMPPInteraction",true);
                    // The five values are written in parameter order, and the server reads them
                    // back in that same order.
                    _os.write_value(records, (recordClass != null) ? recordClass : (recordClass = _SmppSessionManager_Stub.class$("javax.resource.cci.Record")));
                    _os.write_value(networkConfigInfo, (networkConfigInfoClass != null) ? networkConfigInfoClass : (networkConfigInfoClass = _SmppSessionManager_Stub.class$("com.ibm.mds.comm.NetworkConfigInfo")));
                    // The Object[] is sent as one boxed array value. Each element is marshalled
                    // according to its own runtime type.
                    _os.write_value(cast_array(protocolSpecificParameters), (objectArrayClass != null) ? objectArrayClass : (objectArrayClass = _SmppSessionManager_Stub.class$("[Ljava.lang.Object;")));
                    // The TargetInformation[] goes out as its own boxed array value, with the
                    // array Class as the expected type.
                    _os.write_value(cast_array(targetInformation), (targetInformationArrayClass != null) ? targetInformationArrayClass : (targetInformationArrayClass = _SmppSessionManager_Stub.class$("[Lcom.ibm.mds.comm.TargetInformation;")));
                    // The handle must be Serializable at run time to pass this cast. A handle that
                    // is not fails here with a ClassCastException, before anything is sent. A null
                    // handle passes the cast.
                    _os.write_value((java.io.Serializable)connectionHandle, (smppInteractionClass != null) ? smppInteractionClass : (smppInteractionClass = _SmppSessionManager_Stub.class$("com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction")));
                    org.omg.CORBA_2_3.portable.InputStream _is =
                        (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    _in_stream = _is;
                    // The result is read as a String value. A null returned by the server comes
                    // back as null.
                    String _result = (String)_is.read_value((stringClass != null) ? stringClass : (stringClass = _SmppSessionManager_Stub.class$("java.lang.String")));
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // A ConnectorException id leads to unmarshalling of the exception body.
                        // Any other id becomes an UnexpectedException.
                        if(_id.equals("IDL:com/ibm/mds/wappush/mapp/_exception/ConnectorEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _is1 = (org.omg.CORBA_2_3.portable.InputStream)_in_stream;
                            throw (ConnectorException)_is1.read_value((connectorExceptionClass != null) ? connectorExceptionClass : (connectorExceptionClass = _SmppSessionManager_Stub.class$("com.ibm.mds.wappush.mapp.exception.ConnectorException")));
                        } else throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // The local lookup repeats the full mangled operation name, so the servant sees
                // the same overload the remote path would.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("sendMessageToNetwork__javax_resource_cci_Record__com_ibm_mds_comm_NetworkConfigInfo__org_omg_boxedRMI_java_lang_seq1_Object__org_omg_boxedRMI_com_ibm_mds_comm_seq1_TargetInformation__com_ibm_mds_adpt_sms_smpp_cci_SMPPInteraction", (smppSessionManagerClass != null) ? smppSessionManagerClass : (smppSessionManagerClass = _SmppSessionManager_Stub.class$("com.ibm.mds.wappush.mapp.smpp.SmppSessionManager")));
                if(_so != null) {
                    try {
                        // All five arguments go through one Util.copyObjects call rather than five
                        // separate copies. Objects shared between arguments, such as an element
                        // that appears in both arrays, therefore stay shared in the copies, as
                        // they would after a remote round trip.
                        Object[] _params = javax.rmi.CORBA.Util.copyObjects(
                                new Object[]{
                                        records,
                                        networkConfigInfo,
                                        protocolSpecificParameters,
                                        targetInformation,
                                        connectionHandle }, _orb());
                        // The copies come back in the same positions as the input array, so
                        // indexes 0 to 4 match the parameter order.
                        Record recordsCopy = (Record)_params[0];
                        NetworkConfigInfo networkConfigInfoCopy = (NetworkConfigInfo)_params[1];
                        Object[] protocolSpecificParametersCopy = (Object[])_params[2];
                        TargetInformation[] targetInformationCopy = (TargetInformation[])_params[3];
                        SMPPInteraction connectionHandleCopy = (SMPPInteraction)_params[4];
                        String _result = ((SmppSessionManager)_so.servant).sendMessageToNetwork(recordsCopy, networkConfigInfoCopy, protocolSpecificParametersCopy, targetInformationCopy, connectionHandleCopy);
                        // The String result is returned without copying, because it is immutable.
                        return _result;
                    }
                    catch(Throwable ex1) {
                        // A copied ConnectorException is rethrown with its own type. Every other
                        // throwable is wrapped.
                        Throwable ex2 = (Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb());
                         if(ex2 instanceof ConnectorException)
                            throw (ConnectorException)ex2;
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Reports a server start for the given name. It has the same flow as the other
     * ServiceEventsComponent calls and no result.
     */
    public void serverStart(String serverName) throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("serverStart",true);
                    // The name is sent as a String value type.
                    _os.write_value(serverName, (stringClass != null) ? stringClass : (stringClass = _SmppSessionManager_Stub.class$("java.lang.String")));
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // No user exception is declared, so any id ends as an UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // The servant is requested as a ServiceEventsComponent, the type that declares
                // serverStart.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("serverStart", (serviceEventsComponentClass != null) ? serviceEventsComponentClass : (serviceEventsComponentClass = _SmppSessionManager_Stub.class$("com.ibm.soa.common.mbean.ServiceEventsComponent")));
                if(_so != null) {
                    try {
                        ((ServiceEventsComponent)_so.servant).serverStart(serverName);
                        return;
                    }
                    catch(Throwable ex1) {
                        // The thrown object is copied and then wrapped for the caller.
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb()));
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Same as serverStart, under the operation name "serverStop".
     */
    public void serverStop(String serverName) throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("serverStop",true);
                    // One String value argument, read by the server under "serverStop".
                    _os.write_value(serverName, (stringClass != null) ? stringClass : (stringClass = _SmppSessionManager_Stub.class$("java.lang.String")));
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // Every application exception id becomes an UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.SystemException _sex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rm) { continue; }
                catch(org.omg.CORBA.SystemException _sex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sex);
                }
                finally { _releaseReply(_in_stream); }
            } else {
                // The servant is again looked up as a ServiceEventsComponent.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("serverStop", (serviceEventsComponentClass != null) ? serviceEventsComponentClass : (serviceEventsComponentClass = _SmppSessionManager_Stub.class$("com.ibm.soa.common.mbean.ServiceEventsComponent")));
                if(_so != null) {
                    try {
                        ((ServiceEventsComponent)_so.servant).serverStop(serverName);
                        return;
                    }
                    catch(Throwable ex1) {
                        // Copies and wraps whatever the local servant throws.
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(ex1, _orb()));
                    }
                    finally {
                        // Hands the servant back after the call, whether it returned or threw.
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

}
