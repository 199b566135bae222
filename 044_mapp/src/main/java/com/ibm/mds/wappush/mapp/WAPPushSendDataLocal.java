/*
 * Local component interface through which in-process code reads and writes the fields of one WAP
 * push send record. The container delegates each getter and setter to the matching abstract
 * accessor on WAPPushSendDataBean, so names and types must stay identical on both sides. Because
 * the interface is local, no call declares RemoteException.
 */
package com.ibm.mds.wappush.mapp;

import javax.ejb.EJBLocalObject;

public interface WAPPushSendDataLocal extends EJBLocalObject {
	public java.lang.String getTransactionid();

	public void setTransactionid(java.lang.String transactionid);

	public java.lang.Integer getSegmentnumber();

	public void setSegmentnumber(java.lang.Integer segmentnumber);

	public java.sql.Timestamp getCreatetime();

	public void setCreatetime(java.sql.Timestamp createtime);

	public java.sql.Timestamp getExpiretime();

	public void setExpiretime(java.sql.Timestamp expiretime);

	public java.sql.Timestamp getDeliverytime();

	public void setDeliverytime(java.sql.Timestamp deliverytime);

	public java.lang.String getCharging();

	public void setCharging(java.lang.String charging);

	public java.lang.String getDestination();

	public void setDestination(java.lang.String destination);

	public java.lang.String getRequester();

	public void setRequester(java.lang.String requester);

	public java.lang.String getService();

	public void setService(java.lang.String service);

	public java.lang.String getCorrelator();

	public void setCorrelator(java.lang.String correlator);

	public java.lang.String getAttributes();

	public void setAttributes(java.lang.String attributes);

	public java.lang.String getNetworkid();

	public void setNetworkid(java.lang.String networkid);

	public java.lang.String getElementid();

	public void setElementid(java.lang.String elementid);

	public java.lang.String getMsisdn();

	public void setMsisdn(java.lang.String msisdn);

	/**
	 * These int fields are primitives and cannot be null, unlike the Integer segment number.
	 */
	public int getAssignmentid();

	public void setAssignmentid(int assignmentid);

	public int getMessagelength();

	public void setMessagelength(int messagelength);

	public int getDeliverystatus();

	public void setDeliverystatus(int deliverystatus);
}
