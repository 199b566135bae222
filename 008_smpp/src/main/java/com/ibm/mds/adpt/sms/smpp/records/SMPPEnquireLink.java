/*
 * An enquire_link has no body, so only its header is encoded.
 */
package com.ibm.mds.adpt.sms.smpp.records;

public class SMPPEnquireLink extends SMPPHeaderRecord
{
	private static final long serialVersionUID = 1L;

	public SMPPEnquireLink()
	{
		super(CMD_ENQUIRE_LINK, "enquire_link");
	}
}
