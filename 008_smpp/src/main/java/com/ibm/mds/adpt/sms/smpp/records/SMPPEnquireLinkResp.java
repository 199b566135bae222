package com.ibm.mds.adpt.sms.smpp.records;

public class SMPPEnquireLinkResp extends SMPPHeaderRecord
{
	private static final long serialVersionUID = 1L;

	public SMPPEnquireLinkResp()
	{
		super(CMD_ENQUIRE_LINK_RESP, "enquire_link_resp");
	}

	/**
	 * The response carries the sequence number of the enquire_link it answers.
	 */
	public SMPPEnquireLinkResp(int sequenceNumber)
	{
		this();
		getHeader().setSequenceNumber(sequenceNumber);
	}
}
