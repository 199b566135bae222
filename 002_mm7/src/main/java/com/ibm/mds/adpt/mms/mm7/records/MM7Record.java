/*
 * CCI Record that carries an MM7Header and one business object typed as Object. Callers cast getBo
 * by the command id or by the request they sent.
 */
package com.ibm.mds.adpt.mms.mm7.records;

import javax.resource.cci.Record;

/**
 * The record the MM7 connector takes and gives: a header and one business object
 * (MM7SubmitReq, MM7SubmitRes, MM7DeliverReq or MM7DeliveryReportReq).
 */
public class MM7Record implements Record {

	private static final long serialVersionUID = 1530876414926352170L;

	private String recordName;
	private String recordShortDescription;
	private MM7Header header;
	private Object bo;

	public MM7Header getHeader() {
		return header;
	}

	public void setHeader(MM7Header header) {
		this.header = header;
	}

	public Object getBo() {
		return bo;
	}

	public void setBo(Object bo) {
		this.bo = bo;
	}

	public String getRecordName() {
		return recordName;
	}

	public void setRecordName(String recordName) {
		this.recordName = recordName;
	}

	public String getRecordShortDescription() {
		return recordShortDescription;
	}

	public void setRecordShortDescription(String description) {
		this.recordShortDescription = description;
	}

	/**
	 * super.clone copies fields shallowly, so a clone shares its header and business object with
	 * the original.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
