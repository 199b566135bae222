package com.ibm.mds.wappush.comm;

import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.wappush.mapp.exception.ConnectorException;

import java.rmi.RemoteException;

/**
 * <b>Description:</b><br><br> 
 * The WAPPushAttachment interface is used to transmit messages
 * to the WAP Push MLP (MDS Logic Provider).
 * 
 */
public interface WAPPushAttachment 
{
	/**
	 * Use this method to send a message. <p>
	 * 
	 * @param transportApplicationID
	 *            the transport application ID (transport middle ware)
	 * @param messageIdentifier
	 *            the identifier of the message
	 * @return              the response
	 * @exception com.ibm.mds.wappush.mapp.exception.ConnectorException This
	 *                exception is thrown if this request cannot be processed
	 */
	public String dispatch(String transportApplicationID, String messageIdentifier, TargetInformation[] theTarget, Object[] parameters) throws ConnectorException, RemoteException;

	/**
	 * Use this method to send a message. <p>
	 * 
	 * 
	 * @param transportApplicationID      the transport application ID (transport middle ware)
	 * @param messageIdentifier           the identifier of the message
	 * @param theTarget                   the target information
	 * @param parameters                  the parameters to the message operation as an oredered Object[]
	 *                                    (parameters to operation)
	 * @exception com.ibm.mds.wappush.mapp.exception.ConnectorException This
	 *                exception is thrown if this request cannot be processed
	 */
	public void dispatch(String transportApplicationID, String messageIdentifier, TargetInformation theTarget, Object[] parameters) throws ConnectorException, RemoteException;
	
	
	/**
	 * Use this method to send a message. <p>
	 * 
	 * 
	 * @param transportApplicationID    the transport application ID (transport middle ware)
	 * @param messageIdentifier         the identifier of the message
	 * @param parameters                the parameters to the message operation as an oredered Object[]
	 *                                   (parameters to operation)
	 * @exception com.ibm.mds.wappush.mapp.exception.ConnectorException This
	 *                exception is thrown if this request cannot be processed
	 */
	public void dispatch(String transportApplicationID, String messageIdentifier, Object[] parameters) throws ConnectorException, RemoteException;
	
	/**
	 * Use this method to configure default settings. <p>
	 * 
	 * @param isDomainName    whether a domain name is used
	 * @param string    the transport application ID (transport middle ware) 
	 * @exception com.ibm.mds.wappush.mapp.exception.ConnectorException This
	 *                exception is thrown if this request cannot be processed
	 */
	public void configureDefaults(boolean isDomainName, String string) throws ConnectorException, RemoteException;

}
