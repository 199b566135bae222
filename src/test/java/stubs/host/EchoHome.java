package stubs.host;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EchoHome extends EJBHome {
    Echo create() throws CreateException, RemoteException;

    Echo create(String prefix) throws CreateException, RemoteException;
}
