package stubs.host;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Echo extends EJBObject {
    String echo(String text) throws RemoteException;

    void schedule(long millis, String info) throws RemoteException;

    void initialize(String component, String display) throws RemoteException;

    void registerMBean(String component) throws Exception;

    void serverStart(String server) throws RemoteException;
}
