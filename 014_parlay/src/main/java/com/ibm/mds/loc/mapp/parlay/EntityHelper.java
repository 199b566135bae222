/*
 * Static helpers that create and look up notification rows by forwarding each call unchanged to
 * the given local home, so callers need not hold the home's full signatures.
 */
package com.ibm.mds.loc.mapp.parlay;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Access to the TerminalLocationNotificationData entities through their local home.
 */
public class EntityHelper {

	/**
	 * The arguments must stay in the order of the home's create and the bean's ejbCreate. A
	 * transactionid that is already stored makes the create fail with a CreateException.
	 */
	public static TerminalLocationNotificationDataLocal create(TerminalLocationNotificationDataLocalHome home,
			String transactionid, String requesterid, String serviceid, String correlator, String interfacename,
			String endpoint, int assignmentid, String attributes, Timestamp createtime, Timestamp expirytime,
			float latitude, float longitude, float radius, float trackingaccuracy, String criteria,
			boolean checkimmediate, int frequency, int duration, int notecount, String addresses)
			throws CreateException {
		return home.create(transactionid, requesterid, serviceid, correlator, interfacename, endpoint,
				assignmentid, attributes, createtime, expirytime, latitude, longitude, radius, trackingaccuracy,
				criteria, checkimmediate, frequency, duration, notecount, addresses);
	}

	/**
	 * Finds the single row with this gateway assignment ID. By the EJB finder rules, no match
	 * raises ObjectNotFoundException.
	 */
	public static TerminalLocationNotificationDataLocal findByAssignmetId(TerminalLocationNotificationDataLocalHome home,
			int assignmentId) throws FinderException {
		return home.findByAssignmentId(assignmentId);
	}

	/**
	 * Finds the single row with this correlator, with the same single-object finder failures.
	 */
	public static TerminalLocationNotificationDataLocal findByCorrelator(TerminalLocationNotificationDataLocalHome home,
			String correlator) throws FinderException {
		return home.findByCorrelator(correlator);
	}
}
