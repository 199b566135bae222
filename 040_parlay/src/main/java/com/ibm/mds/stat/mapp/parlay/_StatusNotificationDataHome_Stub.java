/*
 * Client-side proxy for the StatusNotificationData home interface, which runs each call either
 * over IIOP or straight on a servant in the same process. Every method first asks Util.isLocal
 * which path to take. The remote path marshals a request named after the operation and reads the
 * reply. It maps declared application exceptions back to CreateException or RemoveException and
 * any other reply ID to UnexpectedException, and turns CORBA system exceptions into
 * RemoteException. The local path gets a ServantObject from _servant_preinvoke, copies arguments,
 * results and exceptions through the ORB, and always pairs the call with _servant_postinvoke.
 * Class objects used for unmarshalling are looked up by name and kept in static fields shared by
 * all instances.
 */
package com.ibm.mds.stat.mapp.parlay;

import java.rmi.UnexpectedException;

import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub for {@link StatusNotificationDataHome}.
 */

public class _StatusNotificationDataHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.mds.stat.mapp.parlay.StatusNotificationDataHome {

	/**
	 * Repository IDs returned by _ids, the most specific interface first and then its EJBHome
	 * base; the ORB matches object references against these.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.mds.stat.mapp.parlay.StatusNotificationDataHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	// Class objects are resolved lazily and cached on first use
	static Class removeExceptionClass;
	/**
	 * Expected servant type for the operations inherited from EJBHome, while
	 * statusNotificationDataHomeClass below is used only by create.
	 */
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class statusNotificationDataClass;
	static Class createExceptionClass;
	static Class statusNotificationDataHomeClass;

	@Override
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping its message, so
	 * the lookup can sit inside the caching ternaries without a throws clause.
	 */
	static Class lookupClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	public com.ibm.mds.stat.mapp.parlay.StatusNotificationData create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		// When the target is colocated, the else branch calls the servant directly instead of
		// marshalling a request.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// The true argument marks the request as expecting a response, which _invoke
					// then returns as an input stream.
					final org.omg.CORBA.portable.OutputStream _out = _request("create", true);
					in = (InputStream) _invoke(_out);
					// The reply holds an object reference, so read_Object with the remote
					// interface class yields a typed StatusNotificationData proxy.
					return (com.ibm.mds.stat.mapp.parlay.StatusNotificationData) in
							.read_Object(com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.statusNotificationDataClass == null ? (com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.statusNotificationDataClass = com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub
									.lookupClass("com.ibm.mds.stat.mapp.parlay.StatusNotificationData")) : com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.statusNotificationDataClass);
				} catch (final org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// An application exception reply starts with the exception's repository ID
					// string, and the exception value follows it in the stream.
					final String _id = in.read_string();
					// CreateException is the only declared application exception here, so any
					// other ID is reported as UnexpectedException with the ID as its message.
					if (true && _id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException) in.read_value(
								com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.createExceptionClass == null ? (com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.createExceptionClass = com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub
										.lookupClass("javax.ejb.CreateException")) : com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.createExceptionClass);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (final org.omg.CORBA.portable.RemarshalException _rm) {
					// the ORB asked for the request to be sent again
					return create();
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				// System exceptions from either the request or the reply become the matching
				// RemoteException subclass.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// Runs on success and on every exception path, so the reply stream is handed back
				// to the ORB whatever happens.
				_releaseReply(in);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.statusNotificationDataHomeClass == null ? (com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.statusNotificationDataHomeClass = com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub
					.lookupClass("com.ibm.mds.stat.mapp.parlay.StatusNotificationDataHome")) : com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.statusNotificationDataHomeClass);
			// A null servant object means direct dispatch is not available for this call, so the
			// method is called again and isLocal is checked once more.
			if (_so == null) {
				return create();
			}
			try {
				final com.ibm.mds.stat.mapp.parlay.StatusNotificationData _result = ((com.ibm.mds.stat.mapp.parlay.StatusNotificationDataHome) _so.servant).create();
				// The result is copied so the caller gets its own object, keeping the same
				// pass-by-value behaviour as a remote call.
				return (com.ibm.mds.stat.mapp.parlay.StatusNotificationData) javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (final Throwable ex) {
				Throwable exCopy;
				// The thrown exception is copied too. A declared CreateException is rethrown as
				// is, and anything else is converted by wrapException into its client-side form.
				exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Releases the servant taken by _servant_preinvoke; placing it in finally keeps
				// preinvoke and postinvoke paired on success and failure.
				_servant_postinvoke(_so);
			}
		}
	}

	@Override
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// The EJBMetaData property is reached through the attribute-style operation
					// name _get_EJBMetaData.
					final org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
					in = (InputStream) _invoke(_out);
					// Metadata travels as a serialized value, not a reference, so read_value is
					// used instead of read_Object.
					return (javax.ejb.EJBMetaData) in
							.read_value(com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbMetaDataClass == null ? (com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbMetaDataClass = com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub
									.lookupClass("javax.ejb.EJBMetaData")) : com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbMetaDataClass);
				} catch (final org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					final String _id = in.read_string();
					// No application exceptions are declared for this operation, so every
					// exception ID received is unexpected.
					throw new UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException _rm) {
					return getEJBMetaData();
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			// The servant type given is EJBHome because this operation is inherited from that
			// interface.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass == null ? (com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass = com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub
					.lookupClass("javax.ejb.EJBHome")) : com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass);
			if (_so == null) {
				return getEJBMetaData();
			}
			try {
				final javax.ejb.EJBMetaData _result = ((javax.ejb.EJBHome) _so.servant).getEJBMetaData();
				return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (final Throwable ex) {
				Throwable exCopy;
				exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	@Override
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// Uses the attribute-style name _get_homeHandle for the homeHandle property.
					final org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
					in = (InputStream) _invoke(_out);
					// HomeHandle is read as an abstract interface, whose encoding can carry either
					// an object reference or a value.
					return (javax.ejb.HomeHandle) in
							.read_abstract_interface(
									com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.homeHandleClass == null ? (com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.homeHandleClass = com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub
											.lookupClass("javax.ejb.HomeHandle")) : com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.homeHandleClass);
				} catch (final org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					final String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (final org.omg.CORBA.portable.RemarshalException _rm) {
					return getHomeHandle();
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass == null ? (com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass = com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub
					.lookupClass("javax.ejb.EJBHome")) : com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass);
			if (_so == null) {
				return getHomeHandle();
			}
			try {
				final javax.ejb.HomeHandle _result = ((javax.ejb.EJBHome) _so.servant).getHomeHandle();
				return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (final Throwable ex) {
				Throwable exCopy;
				exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	@Override
	public void remove(final java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// Each overload of remove sends a distinct operation name with the parameter
					// type appended, so the server can tell them apart.
					final org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
					// The primary key is declared as plain Object, so it is written with its
					// runtime type as a CORBA any.
					javax.rmi.CORBA.Util.writeAny(_out, primaryKey);
					// Nothing is read from a successful reply because the method returns void.
					_invoke(_out);
				} catch (final org.omg.CORBA.portable.ApplicationException ex1) {
					in = (InputStream) ex1.getInputStream();
					final String _id = in.read_string();
					if (true && _id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in
								.read_value(
										com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.removeExceptionClass == null ? (com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.removeExceptionClass = com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub
												.lookupClass("javax.ejb.RemoveException")) : com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.removeExceptionClass);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (final org.omg.CORBA.portable.RemarshalException ex) {
					// On remarshal the request is resent with the same key; the call is void, so
					// control then falls out of the method.
					remove(primaryKey);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass == null ? (com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass = com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub
					.lookupClass("javax.ejb.EJBHome")) : com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass);
			if (_so == null) {
				// The repeated call has already done the work, so the return stops execution from
				// reaching the direct-dispatch block.
				remove(primaryKey);
				return;
			}
			try {
				// The key is copied before it reaches the servant, so changes the servant makes do
				// not show up in the caller's object.
				final java.lang.Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
				((javax.ejb.EJBHome) _so.servant).remove(primaryKeyCopy);
			} catch (final Throwable ex) {
				Throwable exCopy;
				exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	@Override
	public void remove(final javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					final org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
					// A Handle may be a remote reference or a serializable value, so it is written
					// as an abstract interface.
					javax.rmi.CORBA.Util.writeAbstractObject(_out, handle);
					_invoke(_out);
				} catch (final org.omg.CORBA.portable.ApplicationException ex1) {
					in = (InputStream) ex1.getInputStream();
					final String _id = in.read_string();
					if (true && _id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in
								.read_value(
										com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.removeExceptionClass == null ? (com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.removeExceptionClass = com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub
												.lookupClass("javax.ejb.RemoveException")) : com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.removeExceptionClass);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (final org.omg.CORBA.portable.RemarshalException ex) {
					remove(handle);
				}
			} catch (final org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass == null ? (com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass = com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub
					.lookupClass("javax.ejb.EJBHome")) : com.ibm.mds.stat.mapp.parlay._StatusNotificationDataHome_Stub.ejbHomeClass);
			if (_so == null) {
				remove(handle);
				return;
			}
			try {
				// The handle is copied for the same reason as the primary key in the other
				// overload, so the servant and the caller never share one instance.
				final javax.ejb.Handle handleCopy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
				((javax.ejb.EJBHome) _so.servant).remove(handleCopy);
			} catch (final Throwable ex) {
				Throwable exCopy;
				exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}
