/*
 * Local view of the SMPP session manager for callers in the same JVM. It offers the same
 * operations as the remote interface but without RemoteException and without
 * ServiceEventsComponent.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.wappush.mapp.exception.ConnectorException;

import javax.ejb.EJBLocalObject;
import javax.resource.cci.Record;

public interface SmppSessionManagerLocal extends EJBLocalObject  {

	public SMPPInteraction attach(NetworkConfigInfo netConfigInfo, int txIndex) throws ConnectorException;
	
	public void sendMessageToNetwork(Record outRecord) throws ConnectorException;
	
	public String sendMessageToNetwork(Record outRecord,NetworkConfigInfo netConfigInfo,Object[] contextData,
										TargetInformation[] target,SMPPInteraction smppSession) throws ConnectorException;
	
	public void sendEnquireLinkResponse(int sequenceNumber) throws ConnectorException;
	
	/**
	 * Unlike the other methods here, enquireStart declares no checked exception.
	 */
	public void enquireStart(String networkName);
}
