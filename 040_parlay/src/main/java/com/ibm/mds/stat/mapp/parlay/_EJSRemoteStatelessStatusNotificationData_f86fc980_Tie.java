/*
 * Server-side CORBA tie for remote bean objects. _invoke routes each request by operation name to
 * a private handler. Handlers for the standard bean-object operations (home, handle, primary key,
 * remove, isIdentical) cast target to EJSWrapper. The business operations call target directly.
 * Each handler reads its arguments in the exact order the client wrote them and writes a reply
 * through the ResponseHandler. Only remove turns a checked exception into an exception reply;
 * other failures leave the handler as throwables that _invoke wraps.
 */
package com.ibm.mds.stat.mapp.parlay;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;
import java.sql.Timestamp;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public class _EJSRemoteStatelessStatusNotificationData_f86fc980_Tie extends ObjectImpl implements Tie {

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * The outer switch handles only length 6 ("remove"). Every other length goes to the default
     * branch, where a second switch on the same length does the rest of the routing.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler) throws SystemException {
        try {
            InputStream in = (InputStream) inputstream;
            switch(s.length()) {
            case 6: // '\006'
                if(s.equals("remove"))
                    return remove(in, responsehandler);
                break;

            default:
                switch(s.length()) {
                case 25: // '\031'
                    if(s.equals("setNotificationExpiration"))
                        return setNotificationExpiration(in, responsehandler);
                    break;

                // Four operation names are 11 chars long, so each is compared in turn until one
                // matches.
                case 11: // '\013'
                    if(s.equals("_get_handle"))
                        return _get_handle(in, responsehandler);
                    if(s.equals("isIdentical"))
                        return isIdentical(in, responsehandler);
                    if(s.equals("serverStart"))
                        return serverStart(in, responsehandler);
                    if(s.equals("clusterStop"))
                        return clusterStop(in, responsehandler);
                    break;

                case 17: // '\021'
                    if(s.equals("connectorStopping"))
                        return connectorStopping(in, responsehandler);
                    break;

                case 10: // '\n'
                    if(s.equals("serverStop"))
                        return serverStop(in, responsehandler);
                    break;

                // Three names share length 22 and are told apart only by equals.
                case 22: // '\026'
                    if(s.equals("removeNotificationData"))
                        return removeNotificationData(in, responsehandler);
                    if(s.equals("setFrequencyExpiration"))
                        return setFrequencyExpiration(in, responsehandler);
                    if(s.equals("createNotificationData"))
                        return createNotificationData(in, responsehandler);
                    break;

                case 15: // '\017'
                    if(s.equals("_get_primaryKey"))
                        return _get_primaryKey(in, responsehandler);
                    if(s.equals("cancelTheTimers"))
                        return cancelTheTimers(in, responsehandler);
                    break;

                case 12: // '\f'
                    if(s.equals("clusterStart"))
                        return clusterStart(in, responsehandler);
                    if(s.equals("_get_EJBHome"))
                        return _get_EJBHome(in, responsehandler);
                    break;

                case 34: // '"'
                    // The two existsDataById overloads differ in length (34 against 20), so they
                    // land in different cases.
                    if(s.equals("existsDataById__CORBA_WStringValue"))
                        return existsDataById__CORBA_WStringValue(in, responsehandler);
                    break;

                case 20: // '\024'
                    if(s.equals("existsDataById__long"))
                        return existsDataById__long(in, responsehandler);
                    break;

                case 16: // '\020'
                    if(s.equals("connectorStarted"))
                        return connectorStarted(in, responsehandler);
                    break;
                }
                // Leaving the inner switch without a match ends at the BAD_OPERATION below.
                break;
            }
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception) {
            throw systemexception;
        }
        catch(Throwable throwable) {
            throw new UnknownException(throwable);
        }
    }

    /**
     * Same bookkeeping as in the home tie: orb is non-null only while a delegate is set, and
     * deactivate depends on that.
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

    public void setTarget(Remote remote) {
        target = (EJSRemoteStatelessStatusNotificationData_f86fc980)remote;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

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

    private OutputStream _get_EJBHome(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        // The home, handle, primary-key, remove and isIdentical handlers reach these methods
        // through the EJSWrapper cast, so target must be an EJSWrapper or the call fails with
        // ClassCastException.
        EJBHome ejbhome = ((EJSWrapper)target).getEJBHome();
        OutputStream out = responsehandler.createReply();
        Util.writeRemoteObject(out, ejbhome);
        return out;
    }

    private OutputStream _get_handle(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        Handle handle = ((EJSWrapper)target).getHandle();
        OutputStream out = responsehandler.createReply();
        Util.writeAbstractObject(out, handle);
        return out;
    }

    private OutputStream _get_primaryKey(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        java.lang.Object obj = ((EJSWrapper)target).getPrimaryKey();
        OutputStream out = responsehandler.createReply();
        // The primary key is written as a CORBA any, since its type is only known as Object.
        Util.writeAny(out, obj);
        return out;
    }

    private OutputStream remove(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        try {
            ((EJSWrapper)target).remove();
        }
        catch(RemoveException removeexception) {
            // The exception reply carries the repository id first and then the RemoveException
            // value, the same layout the home tie uses.
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            out.write_string(s);
            out.write_value(removeexception, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        return responsehandler.createReply();
    }

    private OutputStream isIdentical(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        // read_Object is given the EJBObject class so that the reference is narrowed to that type
        // before the identity comparison.
        EJBObject ejbobject = (EJBObject)inputstream.read_Object(ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        boolean flag = ((EJSWrapper)target).isIdentical(ejbobject);
        OutputStream out = responsehandler.createReply();
        out.write_boolean(flag);
        return out;
    }

    /**
     * Reads seventeen arguments in a fixed order: six strings, an int, a string, two timestamps, a
     * string, a boolean, an int, a timestamp, two ints and a string. This order must match both
     * what the client writes and the target's parameter list; swapping any two reads would
     * misparse the rest of the stream.
     */
    private OutputStream createNotificationData(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        String s = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        String s1 = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        String s2 = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        String s3 = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        String s4 = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        String s5 = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        // An IDL long is 32 bits, so read_long yields a Java int.
        int i = inputstream.read_long();
        String s6 = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        // Timestamps travel as serialized values, read with the Timestamp class as the expected
        // type.
        Timestamp timestamp = (Timestamp)inputstream.read_value(timestampClass == null ? (timestampClass = classForName("java.sql.Timestamp")) : timestampClass);
        Timestamp timestamp1 = (Timestamp)inputstream.read_value(timestampClass == null ? (timestampClass = classForName("java.sql.Timestamp")) : timestampClass);
        String s7 = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        boolean flag = inputstream.read_boolean();
        int j = inputstream.read_long();
        Timestamp timestamp2 = (Timestamp)inputstream.read_value(timestampClass == null ? (timestampClass = classForName("java.sql.Timestamp")) : timestampClass);
        int k = inputstream.read_long();
        int l = inputstream.read_long();
        String s8 = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        boolean flag1 = target.createNotificationData(s, s1, s2, s3, s4, s5, i, s6, timestamp, timestamp1, s7, flag, j, timestamp2, k, l, s8);
        OutputStream out = responsehandler.createReply();
        out.write_boolean(flag1);
        return out;
    }

    private OutputStream removeNotificationData(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        String s = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        int ai[] = target.removeNotificationData(s);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        // The int array is written as a value typed by the "[I" class; cast_array only supplies
        // the Serializable static type that write_value needs.
        out.write_value(cast_array(ai), intArrayClass == null ? (intArrayClass = classForName("[I")) : intArrayClass);
        return out;
    }

    private OutputStream existsDataById__long(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        // The numeric overload takes its id as an IDL long; the string overload below reads a
        // String value instead.
        int i = inputstream.read_long();
        boolean flag = target.existsDataById(i);
        OutputStream out = responsehandler.createReply();
        out.write_boolean(flag);
        return out;
    }

    private OutputStream existsDataById__CORBA_WStringValue(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        String s = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        boolean flag = target.existsDataById(s);
        OutputStream out = responsehandler.createReply();
        out.write_boolean(flag);
        return out;
    }

    /**
     * serverStart, serverStop, clusterStart, clusterStop, connectorStarted and connectorStopping
     * have the same shape: one String argument, a call to target, and an empty reply for the void
     * result.
     */
    private OutputStream serverStart(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        String s = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        target.serverStart(s);
        return responsehandler.createReply();
    }

    private OutputStream serverStop(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        String s = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        target.serverStop(s);
        return responsehandler.createReply();
    }

    private OutputStream clusterStart(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        String s = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        target.clusterStart(s);
        return responsehandler.createReply();
    }

    private OutputStream clusterStop(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        String s = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        target.clusterStop(s);
        return responsehandler.createReply();
    }

    private OutputStream connectorStarted(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        String s = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        target.connectorStarted(s);
        return responsehandler.createReply();
    }

    private OutputStream connectorStopping(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        String s = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        target.connectorStopping(s);
        return responsehandler.createReply();
    }

    private OutputStream setNotificationExpiration(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        // The date is read before the event object, the same order as the target method's
        // parameters; setFrequencyExpiration follows the same pattern with its own event class.
        Date date = (Date)inputstream.read_value(dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass);
        NotificationDurationExpiryEvent notificationdurationexpiryevent = (NotificationDurationExpiryEvent)inputstream.read_value(notificationDurationExpiryEventClass == null ? (notificationDurationExpiryEventClass = classForName("com.ibm.mds.stat.mapp.parlay.NotificationDurationExpiryEvent")) : notificationDurationExpiryEventClass);
        target.setNotificationExpiration(date, notificationdurationexpiryevent);
        return responsehandler.createReply();
    }

    private OutputStream setFrequencyExpiration(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        Date date = (Date)inputstream.read_value(dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass);
        NotificationFrequencyExpiryEvent notificationfrequencyexpiryevent = (NotificationFrequencyExpiryEvent)inputstream.read_value(notificationFrequencyExpiryEventClass == null ? (notificationFrequencyExpiryEventClass = classForName("com.ibm.mds.stat.mapp.parlay.NotificationFrequencyExpiryEvent")) : notificationFrequencyExpiryEventClass);
        target.setFrequencyExpiration(date, notificationfrequencyexpiryevent);
        return responsehandler.createReply();
    }

    private OutputStream cancelTheTimers(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        String s = (String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        // The string must be read before the int, because the arguments come off the stream in
        // parameter order.
        int i = inputstream.read_long();
        target.cancelTheTimers(s, i);
        return responsehandler.createReply();
    }

    /**
     * Same lookup as in the home tie: a missing class becomes NoClassDefFoundError, which _invoke
     * wraps as UnknownException.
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
     * Only a cast, with no copy. Java arrays are Serializable, so it succeeds for the int array
     * from removeNotificationData.
     */
    private Serializable cast_array(java.lang.Object obj) {
        return (Serializable)obj;
    }

    /**
     * Repository ids returned by _ids, listing the interfaces this servant reports that it
     * implements.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.mds.stat.mapp.parlay.StatusNotificationData:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.mds.stat.mapp.parlay.IStatusNotificationData:0000000000000000", "RMI:com.ibm.soa.common.mbean.ServiceEventsComponent:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    private EJSRemoteStatelessStatusNotificationData_f86fc980 target;
    private ORB orb;
    /**
     * Lazily loaded Class objects shared across instances, each set on the first request that
     * needs it.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class stringClass;
    static Class timestampClass;
    static Class intArrayClass;
    static Class dateClass;
    static Class notificationDurationExpiryEventClass;
    static Class notificationFrequencyExpiryEventClass;

    /**
     * A new tie has no target and no ORB until setTarget and orb(ORB) are called.
     */
    public _EJSRemoteStatelessStatusNotificationData_f86fc980_Tie() {
        target = null;
        orb = null;
    }
}
