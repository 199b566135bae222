// Stands in for the EJB container as its generated wrappers call it: hands each call to the wrapper's bean and reports its failure.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSContainer {
    public EJSDeployedSupport getEJSDeployedSupport(Object wrapper) {
        return new EJSDeployedSupport();
    }

    public boolean doesJaccNeedsEJBArguments(Object wrapper) {
        return false;
    }

    /**
     * Only hands back the wrapped bean; this stub does no transaction or security work before the
     * call.
     */
    public Object preInvoke(Object wrapper, int methodId, EJSDeployedSupport s, Object[] args) throws RemoteException {
        BeanO beanO = wrapper instanceof EJSWrapper ? ((EJSWrapper) wrapper).beanO : ((EJSLocalWrapper) wrapper).beanO;
        return beanO.getEnterpriseBean();
    }

    public void postInvoke(Object wrapper, int methodId, EJSDeployedSupport s) throws RemoteException {
        if (s.unchecked == null)
            return;
        if (s.local)
            throw s.unchecked instanceof EJBException ? (EJBException) s.unchecked : new EJBException(new Exception(s.unchecked));
        throw s.unchecked instanceof RemoteException ? (RemoteException) s.unchecked : new RemoteException("bean method raised unchecked exception", s.unchecked);
    }

    public void putEJSDeployedSupport(EJSDeployedSupport s) {
    }
}
