/*
 * Remote EJB interface that combines the Parlay multimedia messaging callback and manager
 * interfaces with per-request methods keyed by an int id. The add and set methods take an id plus
 * targets and charging information, or a delivery-confirmation object. The get methods take the
 * same kind of id, plus a string for targets and charging, and return one value. Every method
 * declares RemoteException, as methods of an EJB remote view must.
 */
package com.ibm.mds.sms.mapp.parlay;

import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.sms.comm.ConfirmDeliveryInfo;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging;
import com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: MmmCallBack, the Parlay multimedia messaging callback that
 * also keeps each request's targets, charging and delivery confirmation.
 */
public interface MmmCallBack extends EJBObject, IpAppMultiMediaMessaging, IpAppMultiMediaMessagingManager
{
    public void addTargetToTransactionInfo(int id, TargetInformation[] targets, String firstValue, String secondValue)
        throws RemoteException;

    public String getTargetToTransactionInfo(int id, String value) throws RemoteException;

    public void addChargingInfo(int id, TargetInformation[] targets, ChargingInformation chargingInformation, String value)
        throws RemoteException;

    public ChargingInformation getChargingInfo(int id, String value) throws RemoteException;

    public void setConfirmDelivery(int id, ConfirmDeliveryInfo confirmDeliveryInfo) throws RemoteException;

    public ConfirmDeliveryInfo getConfirmDelivery(int id) throws RemoteException;
}
