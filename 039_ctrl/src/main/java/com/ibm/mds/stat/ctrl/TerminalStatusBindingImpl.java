/*
 * Serves Terminal Status queries as a JAX-RPC endpoint on CommonLayer. init stores the
 * ServletEndpointContext, and both query methods pass it to process with the service name
 * PX21_TS_Parlay, the operation name, the user address or addresses, and the network resource
 * name. A successful result is unwrapped from the Response. PolicyException and ServiceException
 * are not caught here, so they reach the caller unchanged.
 */
package com.ibm.mds.stat.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.stat.StatusConstants;
import com.ibm.mds.stat.mapp.parlay.TerminalStatusParlayMapper;
import com.ibm.mds.stat.mapp.parlay.mbean.TerminalStatusControllerMBean;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.terminal_status.Status;
import com.ibm.soa.parlayx21.terminal_status.StatusData;

import java.net.URI;
import java.rmi.RemoteException;

import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

// SOAP Bindings for Terminal Status
public class TerminalStatusBindingImpl extends CommonLayer implements
		TerminalStatus, ServiceLifecycle, StatusConstants {

	// Member data
	private ServletEndpointContext jaxrpcContext;

	// Parlay Terminal Status getStatus operation
	public Status getStatus(URI address) throws RemoteException,
			PolicyException, ServiceException {
		String methodName = "TSP:getStatus";
		// Stays null if processing fails and handleFailure returns without throwing, so the caller
		// then receives null.
		Status status = null;
		try {
			entering(methodName);
			trace(methodName, "Class: " + this.getClass().getName() + "'s "
					+ methodName + " method");

			// Common layer
			Object p[] = new Object[1];
			// Only the network resource name goes in the array; the address travels as its own
			// argument to process.
			p[0] = (TerminalStatusControllerMBean.getInstance())
					.getNetworkResourceName();
			ServiceHandlingInfo info = process(jaxrpcContext, "PX21_TS_Parlay",
					"getStatus", address, p, new TerminalStatusParlayMapper());

			// did we successfully process?
			if (info.isSuccess()) {
				trace(methodName, "CommonLayer.process reports success");
				Response resp = info.getResponse();
				if (null != resp) {
					trace(methodName, "Response from CommonLayer = '" + resp
							+ "'");
					// getResponse is cast to Status here, whereas the group method reads
					// getResponses and casts to StatusData[].
					status = (Status) resp.getResponse();
				} else {
					// A success with no Response becomes SVC0001 with the single variable
					// response=null, and it is logged through throwing before it is raised.
					ServiceException ex = createServiceException("SVC0001",
							new String[] { "response=null" });
					throwing(methodName, ex);
					throw ex;
				}
			} else {
				trace(methodName, "CommonLayer.process reports failure");
				info.handleFailure();
			}
		} finally {
			// Runs whether the method returns or throws, which keeps the entering and exiting
			// traces paired.
			exiting(methodName);
		}

		return status;
	}

	// Parlay Terminal Status getStatusForGroup operation
	public StatusData[] getStatusForGroup(URI[] addresses)
			throws RemoteException, PolicyException, ServiceException {
		String methodName = "TSP:getStatusForGroup";
		// As in getStatus, this is returned as null when a failure is handled without an
		// exception.
		StatusData[] statusData = null;
		try {
			entering(methodName);
			trace(methodName, "Class: " + this.getClass().getName() + "'s "
					+ methodName + " method");

			// Common layer
			Object p[] = new Object[1];
			p[0] = (TerminalStatusControllerMBean.getInstance())
					.getNetworkResourceName();
			ServiceHandlingInfo info = process(jaxrpcContext, "PX21_TS_Parlay",
					"getStatusForGroup", addresses, p,
					new TerminalStatusParlayMapper());

			// did we successfully process?
			if (info.isSuccess()) {
				trace(methodName, "CommonLayer.process reports success");
				Response resp = info.getResponse();
				if (null != resp) {
					trace(methodName, "Response from CommonLayer = '" + resp
							+ "'");
					statusData = (StatusData[]) resp.getResponses();
				} else {
					ServiceException ex = createServiceException("SVC0001",
							new String[] { "response=null" });
					throwing(methodName, ex);
					throw ex;
				}
			} else {
				trace(methodName, "CommonLayer.process reports failure");
				info.handleFailure();
			}
		} finally {
			exiting(methodName);
		}

		return statusData;
	}

	// Remote interface JAX-RPC ServiceLifeCycle init method
	public void init(Object arg0) throws javax.xml.rpc.ServiceException {
		String methodName = "TSP:init";
		trace(methodName,
				"TerminalStatusBindingImpl-init(): starting");
		// Must run before either query, since both read this context; destroy clears it again.
		this.jaxrpcContext = (ServletEndpointContext) arg0;
	}

	// Remote interface JAX-RPC ServiceLifeCycle destroy method
	public void destroy() {
		this.jaxrpcContext = null;
	}
}
