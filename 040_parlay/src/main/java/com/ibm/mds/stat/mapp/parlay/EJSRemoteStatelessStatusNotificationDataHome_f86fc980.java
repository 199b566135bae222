/*
 * Forwards each remote call on the StatusNotificationData home to the home object that the
 * container returns from preInvoke, always with the same steps. It takes an EJSDeployedSupport
 * from the container, calls preInvoke with the method's own index, calls the home and records any
 * exception on that support object. It then calls postInvoke and returns the support object. The
 * index, 0 to 4, pairs preInvoke with postInvoke inside one method, so both calls in a method use
 * the same number and no two methods share one.
 */
package com.ibm.mds.stat.mapp.parlay;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper for the StatusNotificationData home: each method calls the home the container holds between
 * container.preInvoke and container.postInvoke, with an index of its own.
 */
public class EJSRemoteStatelessStatusNotificationDataHome_f86fc980
    extends EJSWrapper
    implements StatusNotificationDataHome
{
    public StatusNotificationData create()
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // s is taken from the container at the start and handed back in the innermost finally, so
        // it is returned once on every path, whether the call succeeds or fails.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // create takes no arguments, so args stays null when passed to preInvoke.
        java.lang.Object[] args = null;
        StatusNotificationData result = null;

        try
        {
            StatusNotificationDataHome beanRef = (StatusNotificationDataHome)container.preInvoke(this, 0, s, args);
            result = beanRef.create();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.CreateException ex1)
        {
            // CreateException is part of the home's contract. It is recorded as checked on s and
            // rethrown to the caller unchanged.
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (java.lang.Throwable ex9)
        {
            // Any other Throwable, such as a RuntimeException or an Error, is recorded as
            // unchecked. The caller receives it only as the cause of a new RemoteException.
            s.setUncheckedException(ex9);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex9);
        }
        finally
        {
            // postInvoke needs s, so it runs before s goes back to the container. The nested
            // finally still returns s if postInvoke itself throws.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        javax.ejb.EJBMetaData result = null;

        try
        {
            // Index 1 is getEJBMetaData. It declares no checked exception beyond RemoteException,
            // so it has no setCheckedException branch.
            StatusNotificationDataHome beanRef = (StatusNotificationDataHome)container.preInvoke(this, 1, s, args);
            result = beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex9)
        {
            s.setUncheckedException(ex9);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex9);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        javax.ejb.HomeHandle result = null;

        try
        {
            StatusNotificationDataHome beanRef = (StatusNotificationDataHome)container.preInvoke(this, 2, s, args);
            result = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex9)
        {
            s.setUncheckedException(ex9);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex9);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            // The key is packed into args only when the container asks for arguments for JACC;
            // otherwise preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {primaryKey};
            }
            StatusNotificationDataHome beanRef = (StatusNotificationDataHome)container.preInvoke(this, 3, s, args);
            beanRef.remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (java.lang.Throwable ex9)
        {
            s.setUncheckedException(ex9);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex9);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The Handle overload of remove uses index 4, not 3. Both overloads share a name, so the index
     * is what tells them apart.
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {handle};
            }
            StatusNotificationDataHome beanRef = (StatusNotificationDataHome)container.preInvoke(this, 4, s, args);
            beanRef.remove(handle);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (java.lang.Throwable ex9)
        {
            s.setUncheckedException(ex9);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex9);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
