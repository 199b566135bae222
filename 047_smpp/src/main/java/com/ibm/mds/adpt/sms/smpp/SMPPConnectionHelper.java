/*
 * Opens bound SMPP sessions and keeps them in a JVM-wide map keyed by connection spec.
 * createInteraction looks up the factory, opens a connection, sends a transceiver bind and checks
 * the reply before caching the interaction. Later calls use the cache accessors to read, list or
 * remove entries, and removal also closes the connection. Every access to the map is synchronized
 * on the map itself.
 */
package com.ibm.mds.adpt.sms.smpp;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnection;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnectionSpec;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPInteractionSpec;
import com.ibm.mds.adpt.sms.smpp.records.SMPPBindTransceiver;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionFactory;

/**
 * Opens bound SMPP sessions through the connection factory eis/SMPP_CF and keeps one interaction
 * per connection spec for the whole JVM.
 */
public class SMPPConnectionHelper {

	/**
	 * The logger uses a resource bundle for its localized messages.
	 */
	private static Logger logger = Logger.getLogger(SMPPConnectionHelper.class.getName(),"com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");

	private static final String SMPP_CF = "java:comp/env/eis/SMPP_CF";

	/**
	 * A plain HashMap that is guarded by synchronized blocks. Lookups depend on the equals and
	 * hashCode of SMPPConnectionSpec.
	 */
	private static Map<SMPPConnectionSpec, SMPPInteraction> cache = new HashMap<SMPPConnectionSpec, SMPPInteraction>();

	/**
	 * Connects, binds as a transceiver with the spec's system id, password and system type, the
	 * bind numbered aid, and caches the interaction under the spec.
	 */
	public static SMPPInteraction createInteraction(SMPPConnectionSpec spec, int aid) throws SMPPAdapterException {
		logger.entering("SMPPConnectionHelper", "createInteraction", new Object[]{spec, Integer.valueOf(aid)});
		SMPPConnection cx = null;
		try {
			// The factory is looked up again on every call, because no reference to it is kept.
			ConnectionFactory cf = (ConnectionFactory) new InitialContext().lookup(SMPP_CF);
			cx = (SMPPConnection) cf.getConnection(spec);
			SMPPInteraction ix = (SMPPInteraction) cx.createInteraction();
			SMPPBindTransceiver bind = new SMPPBindTransceiver();
			bind.setSystemId(spec.getSystemID());
			bind.setPassword(spec.getPassword());
			// Empty or null system types are left unset on the bind.
			if (spec.getSystemType() != null && spec.getSystemType().length() > 0)
				bind.setSystemType(spec.getSystemType());
			// The bind carries aid as its sequence number, so the response can be matched to this
			// request.
			bind.getHeader().setSequenceNumber(aid);
			SMPPRecord resp = (SMPPRecord) ix.execute(new SMPPInteractionSpec(), bind);
			int status = resp.getHeader().getCommandStatus();
			// Both checks must pass: the response must be a bind-transceiver response and its
			// status must be 0.
			if (resp.getHeader().getCommandId() != SMPPRecord.CMD_BIND_TRANSCEIVER_RESP || status != 0) {
				// This exception is thrown inside the try and caught by the SMPPAdapterException
				// branch below, which closes the connection before rethrowing.
				throw new SMPPAdapterException("Bind refused by " + spec.getHostName() + ":" + spec.getPortNumber()
						+ " with status " + status, null);
			}
			// The interaction is cached only after a successful bind.
			synchronized (cache) {
				cache.put(spec, ix);
			}
			return ix;
		} catch (NamingException ne) {
			// No connection exists yet at this point, so there is nothing to close.
			throw new SMPPAdapterException("Lookup of " + SMPP_CF + " failed", ne);
		} catch (ResourceException re) {
			close(cx);
			throw new SMPPAdapterException("Connection to " + spec.getHostName() + ":" + spec.getPortNumber() + " failed", re);
		} catch (SMPPAdapterException se) {
			close(cx);
			throw se;
		}
	}

	/**
	 * Null-tolerant. A failure to close is logged at fine level and otherwise ignored.
	 */
	private static void close(SMPPConnection cx) {
		if (cx != null) {
			try {
				cx.close();
			} catch (ResourceException re) {
				logger.fine("Error encountered while trying to close the connection");
			}
		}
	}

	public static Set<SMPPConnectionSpec> getCacheKeys() {
		synchronized (cache) {
			// It returns a copy, so callers can iterate without holding the lock or seeing later
			// changes.
			return new HashSet<SMPPConnectionSpec>(cache.keySet());
		}
	}

	public static SMPPInteraction getInteractionFromCache(SMPPConnectionSpec spec) {
		synchronized (cache) {
			return cache.get(spec);
		}
	}

	/**
	 * Drops the interaction and closes its connection.
	 */
	public static void removeInteractionFromCache(SMPPConnectionSpec spec) {
		SMPPInteraction ix;
		synchronized (cache) {
			ix = cache.remove(spec);
		}
		// The connection is closed outside the lock, so a slow close does not block other cache
		// users.
		if (ix != null)
			close((SMPPConnection) ix.getConnection());
	}
}
