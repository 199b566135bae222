/*
 * Declares remote sends of plain text, a logo image and a ringtone to an array of address URIs,
 * plus a delivery-status lookup. Each send takes a sender name, charging information and a receipt
 * reference, and returns a String. getSmsDeliveryStatus takes a request identifier string.
 */
package com.ibm.mds.sms.ctrl;

import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.soa.parlayx21.sms.DeliveryInformation;
import com.ibm.soa.parlayx21.sms.SmsFormat;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Parlay X 2.1 SendSms service endpoint interface.
 */
public interface SendSms extends Remote {

    public String sendSms(URI[] addresses, String senderName, ChargingInformation charging, String message,
            SimpleReference receiptRequest) throws RemoteException, PolicyException, ServiceException;

    /**
     * Logo and ringtone sends also take an SmsFormat; the logo is passed as raw bytes and the
     * ringtone as a String.
     */
    public String sendSmsLogo(URI[] addresses, String senderName, ChargingInformation charging, byte[] image,
            SmsFormat smsFormat, SimpleReference receiptRequest)
            throws RemoteException, PolicyException, ServiceException;

    public String sendSmsRingtone(URI[] addresses, String senderName, ChargingInformation charging, String ringtone,
            SmsFormat smsFormat, SimpleReference receiptRequest)
            throws RemoteException, PolicyException, ServiceException;

    public DeliveryInformation[] getSmsDeliveryStatus(String requestIdentifier)
            throws RemoteException, PolicyException, ServiceException;
}
