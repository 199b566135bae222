/*
 * Each method passes its arguments unchanged to the home given as its first parameter and returns
 * what that home returns. CreateException or FinderException reaches the caller unchanged. The
 * class holds no state, so calls need no order, and a null home throws NullPointerException.
 */
package com.ibm.mds.stat.mapp.parlay;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Access to the TerminalStatusNotificationData and TerminalStatusPendingNotif entities through
 * their local homes.
 */
public class EntityHelper {

	public static TerminalStatusNotificationDataLocal create(TerminalStatusNotificationDataLocalHome home,
			String transactionid, String requesterid, String serviceid, String correlator, String interfacename,
			String endpoint, int assignmentid, String attributes, Timestamp createtime, Timestamp expirytime,
			String criteria, boolean checkimmediate, int frequency, Timestamp frequencytime, int duration,
			int notecount, String addresses) throws CreateException {
		// Arguments are positional, and several neighbouring parameters share the type String, int
		// or Timestamp. Swapping two of them still compiles and stores the values under the wrong
		// fields.
		return home.create(transactionid, requesterid, serviceid, correlator, interfacename, endpoint,
				assignmentid, attributes, createtime, expirytime, criteria, checkimmediate, frequency,
				frequencytime, duration, notecount, addresses);
	}

	public static TerminalStatusNotificationDataLocal findByAssignmentId(TerminalStatusNotificationDataLocalHome home,
			int assignmentId) throws FinderException {
		// A single-object finder throws ObjectNotFoundException, a subtype of FinderException,
		// when no row matches, instead of returning null.
		return home.findByAssignmentId(assignmentId);
	}

	public static TerminalStatusNotificationDataLocal findByCorrelator(TerminalStatusNotificationDataLocalHome home,
			String correlator) throws FinderException {
		return home.findByCorrelator(correlator);
	}

	public static TerminalStatusPendingNotifLocal pendingNotifCreate(TerminalStatusPendingNotifLocalHome home,
			String transactionId, String address, String status) throws CreateException {
		return home.create(transactionId, address, status);
	}

	public static TerminalStatusPendingNotifLocal pendingNotifFindByTransactionIdAndAddress(
			TerminalStatusPendingNotifLocalHome home, String transactionId, String address) throws FinderException {
		return home.findByTransactionIdAndAddress(transactionId, address);
	}

	public static Collection pendingNotifFindByTransactionId(TerminalStatusPendingNotifLocalHome home,
			String transactionId) throws FinderException {
		// A multi-object finder returns an empty Collection when nothing matches, so an empty
		// result is not an error.
		return home.findByTransactionId(transactionId);
	}
}
