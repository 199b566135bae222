package com.ibm.mds.stat.mapp.parlay;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.soa.parlayx21.common.ServiceError;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.terminal_status.RetrievalStatus;
import com.ibm.soa.parlayx21.terminal_status.Status;
import com.ibm.soa.parlayx21.terminal_status.StatusData;
import com.ibm.wast.parlay.api.mm.TpMobilityDiagnostic;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpUserStatus;
import com.ibm.wast.parlay.api.mm.TpUserStatusIndicator;

import java.net.URI;

/**
 * Carries a Parlay user status result, or the error that replaced it, from the callback beans to
 * the waiting request (through SyncObject) or to the notification (through NotificationUtil), and
 * maps it to the Parlay X types.
 */
public class DataMapper extends UtilityObject {

	private static final long serialVersionUID = 1L;

	/** One entry per user, or null when the whole request failed. */
	private StatusData[] statusData;

	/** Why the whole request failed, or null. */
	private ServiceError error;

	public DataMapper(ServiceException e) {
		error = new ServiceError();
		error.setMessageId(e.getMessageId());
		error.setText(e.getText());
		error.setVariables(e.getVariables());
	}

	public DataMapper(TpMobilityError cause, TpMobilityDiagnostic diagnostic) {
		trace("TSP:DataMapper", "cause=" + cause + " diagnostic=" + diagnostic);
		error = getServiceError(cause);
	}

	public DataMapper(TpUserStatus status) {
		this(new TpUserStatus[] { status });
	}

	public DataMapper(TpUserStatus[] status) {
		statusData = new StatusData[status.length];
		for (int i = 0; i < status.length; i++) {
			statusData[i] = getStatusData(status[i]);
		}
	}

	public boolean isError() {
		return error != null;
	}

	/**
	 * The status of the first user, or null when it could not be had.
	 */
	public Status getParlayXStatus() {
		if (statusData == null || statusData.length == 0) {
			return null;
		}
		return statusData[0].getCurrentStatus();
	}

	public StatusData[] getParlayXStatusData() {
		return statusData;
	}

	/**
	 * The error of the whole request, else that of the first user.
	 */
	public ServiceError getParlayXStatusError() {
		if (error == null && statusData != null && statusData.length > 0) {
			return statusData[0].getErrorInformation();
		}
		return error;
	}

	/**
	 * The user is named by the URI its address was made from; a user whose status the gateway
	 * could not tell gets its error instead.
	 */
	private StatusData getStatusData(TpUserStatus status) {
		StatusData sd = new StatusData();
		sd.setAddress(URI.create(status.getUserID().getName()));
		if (status.getStatusCode() != TpMobilityError.P_M_OK || status.getStatus() == null) {
			sd.setErrorInformation(getServiceError(status.getStatusCode()));
			sd.setReportStatus(RetrievalStatus.Error);
			return sd;
		}
		if (status.getStatus() == TpUserStatusIndicator.P_US_REACHABLE) {
			sd.setCurrentStatus(Status.Reachable);
		} else if (status.getStatus() == TpUserStatusIndicator.P_US_BUSY) {
			sd.setCurrentStatus(Status.Busy);
		} else {
			sd.setCurrentStatus(Status.Unreachable);
		}
		sd.setReportStatus(RetrievalStatus.Retrieved);
		return sd;
	}

	/**
	 * An unknown user is an invalid input value (SVC0002), any other Parlay error a service error
	 * (SVC0001); the variable is the Parlay error name prefixed with "_".
	 */
	private ServiceError getServiceError(TpMobilityError cause) {
		String messageId = (cause == TpMobilityError.P_M_UNKNOWN_SUBSCRIBER) ? "SVC0002" : "SVC0001";
		ServiceException sx = createServiceException(messageId,
				new String[] { "_" + (cause == null ? null : cause.getTypeName()) });
		ServiceError se = new ServiceError();
		se.setMessageId(sx.getMessageId());
		se.setText(sx.getText());
		se.setVariables(sx.getVariables());
		return se;
	}
}
