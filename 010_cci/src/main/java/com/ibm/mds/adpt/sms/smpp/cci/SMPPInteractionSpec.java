package com.ibm.mds.adpt.sms.smpp.cci;

import javax.resource.cci.InteractionSpec;

/**
 * How an SMPPInteraction sends: synchronously (the response is returned) or not, and whether the
 * messages are status-less.
 */
public class SMPPInteractionSpec implements InteractionSpec {

	private static final long serialVersionUID = 1L;

	private boolean syncSMS = false;

	private boolean statusLessSMS = false;

	public boolean getSyncSMS() {
		return syncSMS;
	}

	public void setSyncSMS(boolean syncSMS) {
		this.syncSMS = syncSMS;
	}

	public void setStatusLessSMS(boolean statusLessSMS) {
		this.statusLessSMS = statusLessSMS;
	}
}
