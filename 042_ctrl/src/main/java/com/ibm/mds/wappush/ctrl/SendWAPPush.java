/*
 * Declares the remote WAP push operations: three send calls for the SI, SL and CO variants, each
 * returning a String, and a query that maps a request identifier to per-address
 * DeliveryInformation. Every operation can throw PolicyException or ServiceException besides
 * RemoteException.
 */
package com.ibm.mds.wappush.ctrl;

import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The SendWAPPush web service interface.
 */
public interface SendWAPPush extends Remote {

  /**
   * Only the SI form takes both an href and a message text; SL takes an href without a message.
   */
  public String sendWAPPushSI(URI[] addresses, String senderName, ChargingInformation charging, String href,
      String message, String action, SimpleReference receiptRequest)
      throws RemoteException, PolicyException, ServiceException;

  public String sendWAPPushSL(URI[] addresses, String senderName, ChargingInformation charging, String href,
      String action, SimpleReference receiptRequest) throws RemoteException, PolicyException, ServiceException;

  /**
   * The CO form takes two String arrays, invalidateobject and invalidateservice, in place of an
   * href.
   */
  public String sendWAPPushCO(URI[] addresses, String senderName, ChargingInformation charging,
      String[] invalidateobject, String[] invalidateservice, SimpleReference receiptRequest)
      throws RemoteException, PolicyException, ServiceException;

  public DeliveryInformation[] getWAPPushDeliveryStatus(String requestIdentifier)
      throws RemoteException, PolicyException, ServiceException;
}
