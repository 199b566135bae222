package com.ibm.mds.stat.mapp.parlay;

import com.ibm.soa.common.mbean.ServiceEventsComponent;

import javax.ejb.EJBObject;

/**
 * This is the remote interface for the StatusNotificationData EJB.
 */
public interface StatusNotificationData
    extends javax.ejb.EJBObject,
    IStatusNotificationData,
    ServiceEventsComponent
{
}
