/*
 * Server-side CORBA tie for the remote home object. It accepts requests on a bean home, calls the
 * matching method on the target it wraps, and writes the result to the reply stream. _invoke picks
 * a private handler by the operation name. Each handler reads its arguments from the request,
 * calls target, and writes either a normal reply or an exception reply built by the
 * ResponseHandler. setTarget must be called before any request is dispatched. The orb field
 * follows the current delegate so that deactivate knows whether there is a connection to drop.
 */
package com.ibm.mds.stat.mapp.parlay;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessStatusNotificationDataHome_f86fc980_Tie extends ObjectImpl implements Tie {

    /**
     * Returns the shared static array itself, so callers see the same instance on every call.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Uses the name's length to narrow the candidates, then equals to confirm the exact name; for
     * example "create" has 6 chars, so it lands in case 6. A name whose length matches a case but
     * whose text does not falls through to BAD_OPERATION.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler) throws SystemException {
        try {
            InputStream in = (InputStream) inputstream;
            switch(s.length()) {
            // Both remove overloads are 24 chars long, so both are tested here; the suffix after
            // the double underscore is what tells the parameter types apart.
            case 24: // '\030'
                if(s.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, responsehandler);
                if(s.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, responsehandler);
                break;

            case 6: // '\006'
                if(s.equals("create"))
                    return create(in, responsehandler);
                break;

            case 16: // '\020'
                if(s.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, responsehandler);
                break;

            case 15: // '\017'
                if(s.equals("_get_homeHandle"))
                    return _get_homeHandle(in, responsehandler);
                break;
            }
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception) {
            // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged.
            throw systemexception;
        }
        catch(Throwable throwable) {
            // Any other Throwable from a handler, such as a runtime exception from target or an
            // Error from classForName, reaches the client wrapped as UnknownException.
            throw new UnknownException(throwable);
        }
    }

    /**
     * Keeps orb in step with the delegate: a non-null delegate fills it from _orb(), and null
     * clears it, which is what makes a repeated deactivate a no-op.
     */
    public void _set_delegate(Delegate delegate1) {
        super._set_delegate(delegate1);
        if(delegate1 != null)
            orb = _orb();
        else
            orb = null;
    }

    public Remote getTarget() {
        return target;
    }

    /**
     * The cast throws ClassCastException for any other Remote type; every handler dereferences
     * target, so it must be set first.
     */
    public void setTarget(Remote remote) {
        target = (EJSRemoteStatelessStatusNotificationDataHome_f86fc980)remote;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Does nothing unless the tie is connected; clearing the delegate also resets orb through
     * _set_delegate.
     */
    public void deactivate() {
        if(orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb1) {
        orb1.connect(this);
    }

    /**
     * Reads no arguments. The metadata is cast to Serializable and written as a value of the
     * EJBMetaData type, so a non-serializable result fails with ClassCastException.
     */
    private OutputStream _get_EJBMetaData(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        EJBMetaData ejbmetadata = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        // The Class is loaded on first use and cached in the static field, so later calls skip the
        // lookup.
        out.write_value((Serializable)ejbmetadata, ejbMetaDataClass == null ? (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
        return out;
    }

    private OutputStream _get_homeHandle(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        HomeHandle homehandle = target.getHomeHandle();
        OutputStream out = responsehandler.createReply();
        // writeAbstractObject sends the handle either as an object reference or as a value,
        // whichever applies to the instance.
        Util.writeAbstractObject(out, homehandle);
        return out;
    }

    private OutputStream create(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        StatusNotificationData statusnotificationdata;
        try {
            statusnotificationdata = target.create();
        }
        catch(CreateException createexception) {
            // An exception reply carries the repository id string first and then the exception
            // value; the client reads the id to decide which exception to rebuild.
            String s = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            out.write_string(s);
            out.write_value(createexception, createExceptionClass == null ? (createExceptionClass = classForName("javax.ejb.CreateException")) : createExceptionClass);
            return out;
        }
        OutputStream out1 = responsehandler.createReply();
        // On success the new bean object is written as a remote reference, not copied by value.
        Util.writeRemoteObject(out1, statusnotificationdata);
        return out1;
    }

    private OutputStream remove__java_lang_Object(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        // The argument is read as a CORBA any, matching the Object-typed parameter of this
        // overload.
        java.lang.Object obj = Util.readAny(inputstream);
        try {
            target.remove(obj);
        }
        catch(RemoveException removeexception) {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            out.write_string(s);
            out.write_value(removeexception, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        // The remove methods return void, so the normal reply has an empty body.
        return responsehandler.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        // The handle is read as an abstract interface, the counterpart of how _get_homeHandle
        // writes one.
        Handle handle = (Handle)inputstream.read_abstract_interface(handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
        try {
            target.remove(handle);
        }
        catch(RemoveException removeexception) {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            out.write_string(s);
            out.write_value(removeexception, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        return responsehandler.createReply();
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class reaches _invoke
     * as an Error and the client receives UnknownException.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Repository ids this servant reports through _ids.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.mds.stat.mapp.parlay.StatusNotificationDataHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    private EJSRemoteStatelessStatusNotificationDataHome_f86fc980 target;
    private ORB orb;
    /**
     * Static Class caches shared by every instance; each is filled the first time a handler needs
     * it.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

    /**
     * A new tie has no target and no ORB until setTarget and orb(ORB) are called.
     */
    public _EJSRemoteStatelessStatusNotificationDataHome_f86fc980_Tie() {
        target = null;
        orb = null;
    }
}
