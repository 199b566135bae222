/*
 * The unbind record: the header record with only its command id and name.
 */
package com.ibm.mds.adpt.sms.smpp.records;

public class SMPPUnbind extends SMPPHeaderRecord
{
	private static final long serialVersionUID = 1L;

	public SMPPUnbind()
	{
		super(CMD_UNBIND, "unbind");
	}
}
