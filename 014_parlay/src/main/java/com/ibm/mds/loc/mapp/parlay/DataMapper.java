package com.ibm.mds.loc.mapp.parlay;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.soa.parlayx21.common.ServiceError;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.terminal_location.LocationData;
import com.ibm.soa.parlayx21.terminal_location.LocationInfo;
import com.ibm.soa.parlayx21.terminal_location.RetrievalStatus;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.mm.TpGeographicalPosition;
import com.ibm.wast.parlay.api.mm.TpMobilityDiagnostic;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpUserLocation;
import com.ibm.wast.parlay.api.mm.TpUserLocationCamel;
import com.ibm.wast.parlay.api.mm.TpUserLocationExtended;

import java.net.URI;
import java.util.GregorianCalendar;

/**
 * Carries a Parlay location result, or the error that replaced it, from the callback beans to the
 * waiting request (through SyncObject) or to the notification (through NotificationUtil), and maps
 * it to the Parlay X types. The gateway sends no time, so a location is stamped when it is mapped.
 */
public class DataMapper extends UtilityObject {

	private static final long serialVersionUID = 1L;

	/** One entry per user, or null when the whole request failed. */
	private LocationData[] locationData;

	/** Why the whole request failed, or null. */
	private ServiceError error;

	public DataMapper(ServiceException e) {
		error = new ServiceError();
		error.setMessageId(e.getMessageId());
		error.setText(e.getText());
		error.setVariables(e.getVariables());
	}

	public DataMapper(TpMobilityError cause, TpMobilityDiagnostic diagnostic) {
		trace("DataMapper", "cause=" + cause + " diagnostic=" + diagnostic);
		error = getServiceError(cause);
	}

	public DataMapper(TpUserLocation[] locations) {
		locationData = new LocationData[locations.length];
		for (int i = 0; i < locations.length; i++) {
			locationData[i] = getLocationData(locations[i].getUserID(), locations[i].getStatusCode(),
					locations[i].getGeographicalPosition());
		}
	}

	public DataMapper(TpUserLocationExtended[] locations) {
		locationData = new LocationData[locations.length];
		for (int i = 0; i < locations.length; i++) {
			TpGeographicalPosition[] positions = locations[i].getLocations();
			locationData[i] = getLocationData(locations[i].getUserID(), locations[i].getStatusCode(),
					(positions == null || positions.length == 0) ? null : positions[0]);
		}
	}

	public DataMapper(TpUserLocationCamel[] locations) {
		locationData = new LocationData[locations.length];
		for (int i = 0; i < locations.length; i++) {
			locationData[i] = getLocationData(locations[i].getUserID(), locations[i].getStatusCode(),
					locations[i].getGeographicalPosition());
		}
	}

	public boolean isError() {
		return error != null;
	}

	/**
	 * The location of the first user, or null when it could not be had.
	 */
	public LocationInfo getParlayXLocationInfo() {
		if (locationData == null || locationData.length == 0) {
			return null;
		}
		return locationData[0].getCurrentLocation();
	}

	public LocationData[] getParlayXLocationData() {
		return locationData;
	}

	/**
	 * The error of the whole request, else that of the first user.
	 */
	public ServiceError getParlayXLocationError() {
		if (error == null && locationData != null && locationData.length > 0) {
			return locationData[0].getErrorInformation();
		}
		return error;
	}

	/**
	 * The user is named by the URI its address was made from; a user the gateway could not locate
	 * gets its error instead of a location.
	 */
	private LocationData getLocationData(TpAddress user, TpMobilityError statusCode,
			TpGeographicalPosition position) {
		LocationData ld = new LocationData();
		ld.setAddress(URI.create(user.getName()));
		if (statusCode != TpMobilityError.P_M_OK || position == null) {
			ld.setErrorInformation(getServiceError(statusCode));
			ld.setReportStatus(RetrievalStatus.Error);
			return ld;
		}
		LocationInfo li = new LocationInfo();
		li.setLatitude(position.getLatitude());
		li.setLongitude(position.getLongitude());
		li.setAccuracy((int) position.getUncertaintyInnerSemiMajor());
		li.setTimestamp(new GregorianCalendar());
		ld.setCurrentLocation(li);
		ld.setReportStatus(RetrievalStatus.Retrieved);
		return ld;
	}

	/**
	 * An unknown user is an invalid input value (SVC0002), any other Parlay error a service error
	 * (SVC0001); the variable is the Parlay error name prefixed with "_".
	 */
	private ServiceError getServiceError(TpMobilityError cause) {
		String messageId = (cause == TpMobilityError.P_M_UNKNOWN_SUBSCRIBER) ? "SVC0002" : "SVC0001";
		ServiceException sx = createServiceException(messageId,
				new String[] { "_" + cause.getTypeName() });
		ServiceError se = new ServiceError();
		se.setMessageId(sx.getMessageId());
		se.setText(sx.getText());
		se.setVariables(sx.getVariables());
		return se;
	}
}
