// Stands in for the service framework's ServiceComponent: the administration bean of a service, which the host initializes at start.
package com.ibm.soa.common.mbean;

import java.rmi.RemoteException;
import java.util.Locale;

public interface ServiceComponent {

    public void initialize(String componentName, String displayName) throws RemoteException;

    public String getObjectName(String componentName) throws RemoteException;

    public String getBeanName(String componentName) throws RemoteException;

    public void registerMBean(String componentName) throws RemoteException;

    public void unregisterMBean(String componentName) throws RemoteException;

    public String getString(String componentName, String key, Locale locale) throws RemoteException;
}
