package com.ibm.mds.adpt.sms.smpp.spi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.resource.ResourceException;
import javax.resource.spi.ActivationSpec;
import javax.resource.spi.BootstrapContext;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.endpoint.MessageEndpoint;
import javax.resource.spi.endpoint.MessageEndpointFactory;
import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkManager;
import javax.transaction.xa.XAResource;

/**
 * The SMPP resource adapter: it keeps the work manager that runs the peer connection readers,
 * the session timer settings (milliseconds, 0 turns a timer off) and the message endpoints that
 * receive the records from the SMSC.
 */
public class SMPPResourceAdapter implements ResourceAdapter
{
	private static Logger logger = Logger.getLogger(SMPPResourceAdapter.class.getName(),"com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");

	private WorkManager workManager = null;

	private long sessionInitTime = 30000;

	private long enquireLinkTime = 0;

	private long inactivityTime = 0;

	/**
	 * Activated endpoint factories, with their activation spec (which may be null).
	 */
	private Map<MessageEndpointFactory, ActivationSpec> endpoints = new LinkedHashMap<MessageEndpointFactory, ActivationSpec>();

	public void start(BootstrapContext ctx) {
		logger.entering("SMPPResourceAdapter", "start", ctx);
		workManager = ctx.getWorkManager();
	}

	public void stop() {
		logger.entering("SMPPResourceAdapter", "stop");
		synchronized (endpoints) {
			endpoints.clear();
		}
	}

	public void endpointActivation(MessageEndpointFactory factory, ActivationSpec spec) throws ResourceException {
		logger.entering("SMPPResourceAdapter", "endpointActivation", new Object[]{factory, spec});
		synchronized (endpoints) {
			endpoints.put(factory, spec);
		}
	}

	public void endpointDeactivation(MessageEndpointFactory factory, ActivationSpec spec) {
		logger.entering("SMPPResourceAdapter", "endpointDeactivation", new Object[]{factory, spec});
		synchronized (endpoints) {
			endpoints.remove(factory);
		}
	}

	public XAResource[] getXAResources(ActivationSpec[] specs) throws ResourceException {
		return new XAResource[0];
	}

	/**
	 * Calls onMessage of an endpoint of every activation whose spec names no system id or the
	 * system id of the session the message came from, each as work of its own, so that one endpoint
	 * does not hold up the others.
	 */
	public void deliver(Message msg, String systemID) {
		List<Map.Entry<MessageEndpointFactory, ActivationSpec>> targets;
		synchronized (endpoints) {
			targets = new ArrayList<Map.Entry<MessageEndpointFactory, ActivationSpec>>(endpoints.entrySet());
		}
		for (Iterator<Map.Entry<MessageEndpointFactory, ActivationSpec>> it = targets.iterator(); it.hasNext();) {
			Map.Entry<MessageEndpointFactory, ActivationSpec> target = it.next();
			if (target.getValue() instanceof SMPPActivationSpec) {
				String wanted = ((SMPPActivationSpec) target.getValue()).getSystemID();
				if (wanted != null && !wanted.equals(systemID))
					continue;
			}
			Work work = new Work() {
				public void run() {
					MessageEndpoint endpoint = null;
					try {
						endpoint = target.getKey().createEndpoint(null);
						((MessageListener) endpoint).onMessage(msg);
					} catch (Exception e) {
						logger.log(Level.INFO, "Message endpoint failed", e);
					} finally {
						if (endpoint != null)
							endpoint.release();
					}
				}

				public void release() {
				}
			};
			try {
				workManager.scheduleWork(work);
			} catch (Exception e) {
				work.run();
			}
		}
	}

	public WorkManager getWorkManager() {
		return workManager;
	}

	public long getSessionInitTime() {
		return sessionInitTime;
	}

	public void setSessionInitTime(long time) {
		sessionInitTime = time;
	}

	public long getEnquireLinkTime() {
		return enquireLinkTime;
	}

	public void setEnquireLinkTime(long time) {
		enquireLinkTime = time;
	}

	public long getInactivityTime() {
		return inactivityTime;
	}

	public void setInactivityTime(long time) {
		inactivityTime = time;
	}
}
