/*
 * Server-side RMI-IIOP tie that takes CORBA requests for a remote session-manager EJB wrapper and
 * forwards them to it. The ORB calls _invoke with an operation name and an argument stream, and
 * _invoke picks a private handler for that operation. Each handler reads its arguments in the
 * order the client stub wrote them, calls the target given to setTarget, and writes either the
 * result or a declared exception into a reply made by the ResponseHandler. The ORB is cached
 * whenever a delegate is installed, and deactivate uses it to disconnect. Class objects needed for
 * value marshalling are loaded on first use through loadClass and kept in static fields shared by
 * every instance.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.ejs.container.EJSWrapper;
import com.ibm.mds.wappush.mapp.exception.ConnectorException;

import java.io.Serializable;

import javax.resource.cci.Record;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessSmppSessionManager_28f2c761_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements javax.rmi.CORBA.Tie
{
    /**
     * Stays null until setTarget is called, and every handler dereferences it, so a request that
     * arrives before then fails with a NullPointerException, which _invoke reports as an
     * UnknownException.
     */
    private EJSRemoteStatelessSmppSessionManager_28f2c761 target = null;
    /**
     * Mirrors the delegate's ORB: _set_delegate sets it and clears it, and deactivate checks it
     * before disconnecting.
     */
    private ORB orb = null;
    /**
     * Repository ids of the remote interfaces this servant answers for, most specific first; _ids
     * returns this same static array rather than a copy.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.mds.wappush.mapp.smpp.SmppSessionManager:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.soa.common.mbean.ServiceEventsComponent:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessSmppSessionManager_28f2c761_Tie()
    {
    }

    public java.lang.String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Returns the stream built by the chosen handler, which is either a normal reply or an
     * exception reply carrying a declared application exception; every other failure leaves this
     * method as a CORBA system exception.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String methodName, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler reply)
        throws org.omg.CORBA.SystemException
    {
        // The cast is needed because the handlers call read_value with a Class, which only the
        // CORBA_2_3 stream offers.
        org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_is;
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
        	// Dispatch on the operation name length first, then on the exact name
        	switch(methodName.length()) {
				// Each case label must equal the character count of every name tested under it:
				// "remove" and "attach" both have 6. A new operation must go under the case for
				// its exact length, or it falls through and ends as BAD_OPERATION.
				case 6:
					if(methodName.equals("remove"))
					{
						out = remove(in, reply);
					}
					else
					if(methodName.equals("attach"))
					{
						out = attach(in, reply);
					}
					break;
				case 10:
					if(methodName.equals("serverStop"))
					{
						out = serverStop(in, reply);
					}
					break;
				case 11:
					if(methodName.equals("_get_handle"))
					{
						out = _get_handle(in, reply);
					}
					else
					if(methodName.equals("isIdentical"))
					{
						out = isIdentical(in, reply);
					}
					else
					if(methodName.equals("serverStart"))
					{
						out = serverStart(in, reply);
					}	
					else
					if(methodName.equals("clusterStop"))
					{
						out = clusterStop(in, reply);
					}
					break;
				case 12:
					if(methodName.equals("clusterStart"))
					{
						out = clusterStart(in, reply);
					}
					else
					if(methodName.equals("enquireStart"))
					{
						out = enquireStart(in, reply);
					}
					else
					if(methodName.equals("_get_EJBHome"))
					{
						out = _get_EJBHome(in, reply);
					}
					break;
				case 15:
					if(methodName.equals("_get_primaryKey"))
					{
						out = _get_primaryKey(in, reply);
					}
					break;
				case 16:
					if(methodName.equals("connectorStarted"))
					{
						out = connectorStarted(in, reply);
					}
					break;
				case 17:
					if(methodName.equals("connectorStopping"))
					{
						out = connectorStopping(in, reply);
					}	
					break;
				case 23:
					if(methodName.equals("sendEnquireLinkResponse"))
					{
						out = sendEnquireLinkResponse(in, reply);
					}
					break;
				// The overloaded sendMessageToNetwork methods arrive under mangled names that
				// encode their parameter types; this one-argument form is 47 characters long.
				case 47:
					if(methodName.equals("sendMessageToNetwork__javax_resource_cci_Record"))
					{
						out = sendMessageToNetwork__javax_resource_cci_Record(in, reply);
					}
					break;
				case 228:
					if(methodName.equals("sendMessageToNetwork__javax_resource_cci_Record__com_ibm_mds_comm_NetworkConfigInfo__org_omg_boxedRMI_java_lang_seq1_Object__org_omg_boxedRMI_com_ibm_mds_comm_seq1_TargetInformation__com_ibm_mds_adpt_sms_smpp_cci_SMPPInteraction"))
					{
						out = sendMessageToNetwork__javax_resource_cci_Record__com_ibm_mds_comm_NetworkConfigInfo__org_omg_boxedRMI_java_lang_seq1_Object__org_omg_boxedRMI_com_ibm_mds_comm_seq1_TargetInformation__com_ibm_mds_adpt_sms_smpp_cci_SMPPInteraction(in, reply);
					}
					break;
				default:
					break;
        	}
        	// When no name matches, out is still null. BAD_OPERATION is itself a SystemException,
        	// so the first catch passes it to the ORB unchanged.
        	if(out == null)
        		throw new BAD_OPERATION();
        }
        catch(SystemException ex)
        {
            // Rethrown as is, so the ORB sends the original system exception and its completion
            // status instead of a wrapped one.
            throw ex;
        }
        catch(Throwable ex)
        {
            // Anything else, such as runtime exceptions from the target, undeclared checked
            // exceptions or the NoClassDefFoundError from loadClass, is wrapped so the ORB can
            // return it to the client as a system exception.
            throw new UnknownException(ex);
        }
        return out;
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
    {
        // The superclass call comes first so that _orb() below reads the ORB of the new delegate.
        super._set_delegate(delegate);
        if(delegate != null)
        {
            orb = _orb();
        } else
        {
            orb = null;
        }
    }

    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
        throws Throwable
    {
        // Written as an abstract interface, so the handle goes out either as an object reference
        // or as a value, depending on its runtime type.
        javax.ejb.Handle _result = ((EJSWrapper)target).getHandle();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        Util.writeAbstractObject(_out, _result);
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
        throws Throwable
    {
        java.lang.Object _result = ((EJSWrapper)target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        // The key's type is not fixed, so it goes out as a CORBA any, which carries its own type
        // code.
        Util.writeAny(_out, _result);
        return _out;
    }

    /**
     * Same shape as serverStop, clusterStart, clusterStop, connectorStarted, connectorStopping and
     * enquireStart: read one String value, call the matching target method, then send an empty
     * reply for the void result. Any exception from the target propagates to _invoke.
     */
    private OutputStream serverStart(InputStream _in, ResponseHandler reply) throws Throwable {
		Class cls;
		if (stringClass != null)
			cls = stringClass;
		else
			stringClass = cls = loadClass("java.lang.String");
		java.lang.String serverName = (java.lang.String) _in.read_value(cls);
		this.target.serverStart(serverName);
		OutputStream out = reply.createReply();
		return out;
	}

    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
        throws Throwable
    {
        javax.ejb.EJBHome _result = ((EJSWrapper)target).getEJBHome();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, _result);
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
        throws Throwable
    {
        java.lang.Class cls;
        if(ejbObjectClass != null)
            cls = ejbObjectClass;
        else
            ejbObjectClass = cls = loadClass("javax.ejb.EJBObject");
        // Passing the EJBObject class lets the ORB narrow the incoming reference to that type
        // before the wrapper compares it with itself.
        javax.ejb.EJBObject obj = (javax.ejb.EJBObject)_in.read_Object(cls);
        boolean _result = ((EJSWrapper)target).isIdentical(obj);
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        // The answer is a single boolean, the only body in this reply.
        _out.write_boolean(_result);
        return _out;
    }

    private OutputStream serverStop(InputStream _in, ResponseHandler reply) throws Throwable {
		Class cls;
		if (stringClass != null)
			cls = stringClass;
		else
			stringClass = cls = loadClass("java.lang.String");
		java.lang.String serverName = (java.lang.String) _in.read_value(cls);
		this.target.serverStop(serverName);
		OutputStream out = reply.createReply();
		return out;
	}

    /**
     * RemoveException is the one declared exception here. It is sent as an exception reply that
     * holds the repository id string first and the exception as a value second, the layout the
     * client stub reads to rebuild it.
     */
    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
        throws Throwable
    {
        try
        {
            ((EJSWrapper)target).remove();
        }
        catch(javax.ejb.RemoveException ex)
        {
            java.lang.String read_id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(read_id);
            java.lang.Class cls;
            if(removeExceptionClass != null)
                cls = removeExceptionClass;
            else
                removeExceptionClass = cls = loadClass("javax.ejb.RemoveException");
            _out.write_value(ex, cls);
            return _out;
        }
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        return _out;
    }

    private OutputStream attach(InputStream _in, ResponseHandler reply)
			throws Throwable {
		Class cls;
		if (networkConfigInfoClass != null)
			cls = networkConfigInfoClass;
		else
			networkConfigInfoClass = cls = loadClass("com.ibm.mds.comm.NetworkConfigInfo");
		com.ibm.mds.comm.NetworkConfigInfo networkConfigInfo = (com.ibm.mds.comm.NetworkConfigInfo) _in.read_value(cls);
		// read_long reads a 32-bit IDL long, the mapping for a Java int. It must come after the
		// NetworkConfigInfo value because that is the order on the wire.
		int sessionId = _in.read_long();
		com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction _result;
		try {
			_result = target.attach(networkConfigInfo, sessionId);
		} catch (ConnectorException e) {
			// A declared ConnectorException takes the same exception-reply layout as in remove: id
			// string, then the exception value.
			String read_id = "IDL:com/ibm/mds/wappush/mapp/_exception/ConnectorEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(read_id);
			if (connectorExceptionClass != null)
				cls = connectorExceptionClass;
			else
				connectorExceptionClass = cls = loadClass("com.ibm.mds.wappush.mapp.exception.ConnectorException");
			_out.write_value(e, cls);
			return _out;
		}
		// The SMPPInteraction result is cast to Serializable because write_value takes a
		// Serializable; its class is loaded inline on first use.
		OutputStream out = reply.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) _result,
				smppInteractionClass != null ? smppInteractionClass
						: (smppInteractionClass = loadClass("com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction")));
		return out;
	}

    private OutputStream clusterStart(InputStream _in, ResponseHandler reply) throws Throwable {
		Class cls;
		if (stringClass != null)
			cls = stringClass;
		else
			stringClass = cls = loadClass("java.lang.String");
		java.lang.String serverName = (java.lang.String) _in.read_value(cls);
		this.target.clusterStart(serverName);
		OutputStream out = reply.createReply();
		return out;
	}

    private OutputStream clusterStop(InputStream _in, ResponseHandler reply) throws Throwable {
		Class cls;
		if (stringClass != null)
			cls = stringClass;
		else
			stringClass = cls = loadClass("java.lang.String");
		java.lang.String serverName = (java.lang.String) _in.read_value(cls);
		this.target.clusterStop(serverName);
		OutputStream out = reply.createReply();
		return out;
	}

    private OutputStream connectorStarted(InputStream _in, ResponseHandler reply) throws Throwable {
		Class cls;
		if (stringClass != null)
			cls = stringClass;
		else
			stringClass = cls = loadClass("java.lang.String");
		java.lang.String serverName = (java.lang.String) _in.read_value(cls);
		this.target.connectorStarted(serverName);
		OutputStream out = reply.createReply();
		return out;
	}

    private OutputStream connectorStopping(InputStream _in, ResponseHandler reply) throws Throwable {
		Class cls;
		if (stringClass != null)
			cls = stringClass;
		else
			stringClass = cls = loadClass("java.lang.String");
		java.lang.String serverName = (java.lang.String) _in.read_value(cls);
		this.target.connectorStopping(serverName);
		OutputStream out = reply.createReply();
		return out;
	}

    private OutputStream enquireStart(InputStream _in, ResponseHandler reply) throws Throwable {
		Class cls;
		if (stringClass != null)
			cls = stringClass;
		else
			stringClass = cls = loadClass("java.lang.String");
		java.lang.String serverName = (java.lang.String) _in.read_value(cls);
		this.target.enquireStart(serverName);
		OutputStream out = reply.createReply();
		return out;
	}

    private OutputStream sendEnquireLinkResponse(InputStream _in, ResponseHandler reply) throws Throwable {
		// The session id is the only argument, read as a 32-bit IDL long.
		int sessionId = _in.read_long();
		try {
			target.sendEnquireLinkResponse(sessionId);
		} catch (ConnectorException e) {
			String read_id = "IDL:com/ibm/mds/wappush/mapp/_exception/ConnectorEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(read_id);
			java.lang.Class cls;
			if (connectorExceptionClass != null)
				cls = connectorExceptionClass;
			else
				connectorExceptionClass = cls = loadClass("com.ibm.mds.wappush.mapp.exception.ConnectorException");
			_out.write_value(e, cls);
			return _out;
		}
		OutputStream out = reply.createReply();
		return out;
	}

    /**
     * One-argument overload: reads a Record value, has a void result, and maps ConnectorException
     * to an exception reply.
     */
    private OutputStream sendMessageToNetwork__javax_resource_cci_Record(InputStream _in, ResponseHandler reply) throws Throwable {
		Class cls;
		if (recordClass != null)
			cls = recordClass;
		else
			recordClass = cls = loadClass("javax.resource.cci.Record");
		Record record = (Record) _in.read_value(cls);
		try {
			target.sendMessageToNetwork(record);
		} catch (ConnectorException e) {
			String read_id = "IDL:com/ibm/mds/wappush/mapp/_exception/ConnectorEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(read_id);
			java.lang.Class cls1;
			if (connectorExceptionClass != null)
				cls1 = connectorExceptionClass;
			else
				connectorExceptionClass = cls1 = loadClass("com.ibm.mds.wappush.mapp.exception.ConnectorException");
			_out.write_value(e, cls1);
			return _out;
		}
		OutputStream out = reply.createReply();
		return out;
	}
	
	/**
	 * Reads five values strictly in stub order: record, network config, Object array,
	 * TargetInformation array and interaction. The cls variable is reassigned before each read so
	 * that each read_value gets the class expected at that position.
	 */
	private OutputStream sendMessageToNetwork__javax_resource_cci_Record__com_ibm_mds_comm_NetworkConfigInfo__org_omg_boxedRMI_java_lang_seq1_Object__org_omg_boxedRMI_com_ibm_mds_comm_seq1_TargetInformation__com_ibm_mds_adpt_sms_smpp_cci_SMPPInteraction(InputStream _in, ResponseHandler reply) throws Throwable {
		Class cls;
		if (recordClass != null)
			cls = recordClass;
		else
			recordClass = cls = loadClass("javax.resource.cci.Record");
		Record record = (Record) _in.read_value(cls);
		if (networkConfigInfoClass != null)
			cls = networkConfigInfoClass;
		else
			networkConfigInfoClass = cls = loadClass("com.ibm.mds.comm.NetworkConfigInfo");
		com.ibm.mds.comm.NetworkConfigInfo networkConfigInfo = (com.ibm.mds.comm.NetworkConfigInfo) _in.read_value(cls);
		if (objectArrayClass != null)
			cls = objectArrayClass;
		else
			objectArrayClass = cls = loadClass("[Ljava.lang.Object;");
		java.lang.Object lengthHeaderInfo[] = (java.lang.Object[]) _in.read_value(cls);
		if (targetInformationArrayClass != null)
			cls = targetInformationArrayClass;
		else
			targetInformationArrayClass = cls = loadClass("[Lcom.ibm.mds.comm.TargetInformation;");
		com.ibm.mds.comm.TargetInformation targetInformations[] = (com.ibm.mds.comm.TargetInformation[]) _in.read_value(cls);
		if (smppInteractionClass != null)
			cls = smppInteractionClass;
		else
			smppInteractionClass = cls = loadClass("com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction");
		com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction interaction = (com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction) _in.read_value(cls);
		java.lang.String _result;
		try {
			 _result = target.sendMessageToNetwork(record, networkConfigInfo, lengthHeaderInfo, targetInformations, interaction);
		} catch (ConnectorException e) {
			String read_id = "IDL:com/ibm/mds/wappush/mapp/_exception/ConnectorEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(read_id);
			java.lang.Class cls1;
			if (connectorExceptionClass != null)
				cls1 = connectorExceptionClass;
			else
				connectorExceptionClass = cls1 = loadClass("com.ibm.mds.wappush.mapp.exception.ConnectorException");
			_out.write_value(e, cls1);
			return _out;
		}
		OutputStream out = reply.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(_result,
				stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		return out;
	}
	
	/**
	 * Class cache filled on first use by the handlers through loadClass and shared by every tie.
	 * There is no locking, so two threads may both load and assign the same class.
	 */
	static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class stringClass;
    static Class networkConfigInfoClass;
    static Class connectorExceptionClass;
    static Class smppInteractionClass;
    static Class recordClass;
    static Class objectArrayClass;
    static Class targetInformationArrayClass;

    /**
     * Does something only while a delegate is installed. Clearing the delegate also sets orb to
     * null, so a second call does nothing.
     */
    public void deactivate()
    {
        if(orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Resolves the name with Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError. That is an Error, so inside a handler it reaches the Throwable catch
     * in _invoke and becomes an UnknownException.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        java.lang.Class cls;
        try
        {
            cls = java.lang.Class.forName(className);
        }
        catch(java.lang.ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return cls;
    }

    public java.rmi.Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.ORB orb()
    {
        return _orb();
    }

    /**
     * The cast means a Remote of any other class throws ClassCastException, and target keeps its
     * old value.
     */
    public void setTarget(java.rmi.Remote remote)
    {
        target = (EJSRemoteStatelessSmppSessionManager_28f2c761)remote;
    }

    /**
     * Only registers this servant with the given ORB; the orb field changes only through
     * _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB orb)
    {
        orb.connect(this);
    }

    public org.omg.CORBA.Object thisObject()
    {
        // The tie is itself the CORBA object, so it returns itself.
        return this;
    }
}
