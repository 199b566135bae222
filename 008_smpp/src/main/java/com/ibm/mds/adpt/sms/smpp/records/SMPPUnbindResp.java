/*
 * The unbind_resp record: the header record with only its command id and name.
 */
package com.ibm.mds.adpt.sms.smpp.records;

public class SMPPUnbindResp extends SMPPHeaderRecord
{
	private static final long serialVersionUID = 1L;

	public SMPPUnbindResp()
	{
		super(CMD_UNBIND_RESP, "unbind_resp");
	}
}
