/*
 * A generic_nack has no body; only its header is read and written.
 */
package com.ibm.mds.adpt.sms.smpp.records;

public class SMPPGenericNack extends SMPPHeaderRecord
{
	private static final long serialVersionUID = 1L;

	public SMPPGenericNack()
	{
		super(CMD_GENERIC_NACK, "generic_nack");
	}
}
