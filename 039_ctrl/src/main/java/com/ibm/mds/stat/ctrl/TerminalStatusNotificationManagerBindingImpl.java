/*
 * Serves Terminal Status notification start and end requests as a JAX-RPC endpoint on CommonLayer.
 * Each operation packs its arguments into an Object array, appends the network resource name from
 * the controller MBean, and hands the array to process with the context stored by init. Failures
 * go to the ServiceHandlingInfo's handleFailure, and exceptions are not caught here.
 */
package com.ibm.mds.stat.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.stat.StatusConstants;
import com.ibm.mds.stat.mapp.parlay.TerminalStatusParlayMapper;
import com.ibm.mds.stat.mapp.parlay.mbean.TerminalStatusControllerMBean;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.soa.parlayx21.common.TimeMetric;
import com.ibm.soa.parlayx21.terminal_status.Status;

import java.net.URI;
import java.rmi.RemoteException;

import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

// SOAP Bindings for Terminal Status Notification Manager
public class TerminalStatusNotificationManagerBindingImpl extends CommonLayer
		implements TerminalStatusNotificationManager, ServiceLifecycle,
		StatusConstants {

	// Member data
	private ServletEndpointContext jaxrpcContext;

	// Parlay terminal status notification manager start notification operation
	public void startNotification(SimpleReference reference, URI[] address,
			Status[] criteria, boolean checkImmediate,
			TimeMetric frequency, TimeMetric duration, Integer recurrences)
			throws RemoteException, PolicyException, ServiceException {
		String methodName = "TSP:startNotification";

		try {
			entering(methodName);
			trace(methodName, "Class: " + this.getClass().getName() + "'s "
					+ methodName + " method");

			// A null recurrences value is replaced by 0 before packing, so process never sees null
			// in that slot.
			if (recurrences == null) {
				recurrences = new Integer(0);
			}

			// Common layer
			Object p[] = new Object[7];
			p[0] = reference;
			p[1] = new Boolean(checkImmediate);
			p[2] = frequency;
			p[3] = duration;
			p[4] = recurrences;
			p[5] = criteria;
			p[6] = (TerminalStatusControllerMBean.getInstance())
					.getNetworkResourceName();
			ServiceHandlingInfo info = process(jaxrpcContext, "PX21_TS_Parlay",
					"startNotification", address, p,
					new TerminalStatusParlayMapper());

			// did we successfully process?
			if (info.isSuccess()) {
				trace(methodName, "CommonLayer.process reports success");
			} else {
				trace(methodName, "CommonLayer.process reports failure");
				info.handleFailure();
			}
		} finally {
			exiting(methodName);
		}
	}

	// Parlay terminal status notification manager end notification operation
	public void endNotification(String operation) throws RemoteException,
			PolicyException, ServiceException {
		String methodName = "TSP:endNotification";
		try {
			entering(methodName);
			trace(methodName, "Class: " + this.getClass().getName() + "'s "
					+ methodName + " method");

			// Common layer
			Object p[] = new Object[2];
			// The string named operation is the notification correlator declared by the interface;
			// together with the network resource name it forms the two-slot array.
			p[0] = operation;
			p[1] = (TerminalStatusControllerMBean.getInstance())
					.getNetworkResourceName();
			// This call uses the form of process without an address argument, since ending a
			// notification needs only the correlator.
			ServiceHandlingInfo info = process(jaxrpcContext, "PX21_TS_Parlay",
					"endNotification", p, new TerminalStatusParlayMapper());

			// did we successfully process?
			if (info.isSuccess()) {
				trace(methodName, "CommonLayer.process reports success");
			} else {
				trace(methodName, "CommonLayer.process reports failure");
				info.handleFailure();
			}
		} finally {
			exiting(methodName);
		}
	}

	// Parlay Terminal Status Notification Manager service
	// life cycle init operation
	public void init(Object arg0) throws javax.xml.rpc.ServiceException {
		String methodName = "TSP:init";
		trace(methodName,
				"TerminalStatusNotificationManagerBindingImpl-init(): starting");
		// The cast fails with ClassCastException if the container passes anything other than a
		// ServletEndpointContext.
		this.jaxrpcContext = (ServletEndpointContext) arg0;
	}

	// Parlay Terminal Status Notification Manager service
	// life cycle destroy operation
	public void destroy() {
		// Clears the context, so requests arriving after this would reach process with null.
		this.jaxrpcContext = null;
	}
}
