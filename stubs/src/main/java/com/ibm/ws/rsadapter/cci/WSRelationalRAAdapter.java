// Stands in for the application server's relational resource adapter as seen by the persistence manager.
package com.ibm.ws.rsadapter.cci;

import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;

public class WSRelationalRAAdapter implements EJBToRAAdapter {
    public static EJBToRAAdapter createAdapter() {
        return new WSRelationalRAAdapter();
    }
}
