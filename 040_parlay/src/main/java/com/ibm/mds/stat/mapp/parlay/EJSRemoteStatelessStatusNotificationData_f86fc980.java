/*
 * Forwards each remote call on StatusNotificationData to the StatusNotificationDataBean that
 * container.preInvoke returns. The calls cover notification data lookup, creation and removal,
 * expiry timers, and server, cluster and connector events. Each method takes an EJSDeployedSupport
 * and passes preInvoke its own index, 0 to 12, plus the call's arguments when the container needs
 * them. It then calls the bean and records any Throwable on the support object. In a finally it
 * calls postInvoke with the same index and then hands the support object back.
 */
package com.ibm.mds.stat.mapp.parlay;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper for StatusNotificationData: each method calls StatusNotificationDataBean between
 * container.preInvoke and container.postInvoke, with an index of its own.
 */
public class EJSRemoteStatelessStatusNotificationData_f86fc980
    extends EJSWrapper
    implements StatusNotificationData
{
    /**
     * Index 0 goes to this int overload and index 1 to the String overload below. The container
     * tells the two existsDataById calls apart by number, not by name.
     */
    public boolean existsDataById(int id)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean result = false;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // args holds Objects, so the int id is boxed into an Integer. The array is built
                // only when the container asks for arguments for JACC; otherwise preInvoke gets
                // null.
                args = new java.lang.Object[] {id};
            }
            // The cast is to the bean class, not to an interface, so preInvoke must return a
            // StatusNotificationDataBean. Anything else fails the cast inside the try; the
            // ClassCastException is caught below and wrapped like any other unchecked exception.
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 0, s, args);
            result = beanRef.existsDataById(id);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex9)
        {
            // A runtime exception or Error from the bean is recorded as unchecked on s. The caller
            // receives only a RemoteException that carries it as the cause.
            s.setUncheckedException(ex9);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex9);
        }
        finally
        {
            try
            {
                // postInvoke gets the same index, 0, that preInvoke got. It runs before s is
                // returned to the container in the inner finally.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public boolean existsDataById(String id)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean result = false;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The String id goes into args as it is, with no boxing needed, and again only
                // when JACC needs the arguments.
                args = new java.lang.Object[] {id};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 1, s, args);
            result = beanRef.existsDataById(id);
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
                // The String overload closes with index 1, matching its preInvoke call.
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Takes the seventeen values of one notification record and passes them on to the bean in the
     * same order. The boolean result is whatever the bean returns.
     */
    public boolean createNotificationData(String transactionid, String requesterid, String serviceid, String correlator, String interfacename, String endpoint, int assignmentid, String attributes, java.sql.Timestamp createtime, java.sql.Timestamp expirytime, String criteria, boolean checkimmediate, int frequency, java.sql.Timestamp frequencytime, int duration, int notecount, String addresses)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean result = false;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array holds all seventeen parameters in declaration order. assignmentid,
                // frequency, duration and notecount are boxed to Integer and checkimmediate to
                // Boolean. A new parameter has to go in the same position both here and in the
                // bean call below.
                args = new java.lang.Object[] {transactionid, requesterid, serviceid, correlator, interfacename, endpoint, assignmentid, attributes, createtime, expirytime, criteria, checkimmediate, frequency, frequencytime, duration, notecount, addresses};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 2, s, args);
            result = beanRef.createNotificationData(transactionid, requesterid, serviceid, correlator, interfacename, endpoint, assignmentid, attributes, createtime, expirytime, criteria, checkimmediate, frequency, frequencytime, duration, notecount, addresses);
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

    /**
     * Index 3. The int array from the bean is returned as it is; result starts as null before the
     * call.
     */
    public int[] removeNotificationData(String correlator)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int[] result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {correlator};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 3, s, args);
            result = beanRef.removeNotificationData(correlator);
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
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 4. The Date and the expiry event are passed to the bean as given, in that order, and
     * also placed in args when JACC needs them.
     */
    public void setNotificationExpiration(java.util.Date expires, NotificationDurationExpiryEvent event)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {expires, event};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 4, s, args);
            beanRef.setNotificationExpiration(expires, event);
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
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 5. The steps are the same as setNotificationExpiration, but with a
     * NotificationFrequencyExpiryEvent as the second argument.
     */
    public void setFrequencyExpiration(java.util.Date expires, NotificationFrequencyExpiryEvent event)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {expires, event};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 5, s, args);
            beanRef.setFrequencyExpiration(expires, event);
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
                container.postInvoke(this, 5, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 6. The correlator and assignment id are passed to the bean together.
     */
    public void cancelTheTimers(String correlator, int assignmentId)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // assignmentId is boxed to an Integer and placed after the correlator, matching
                // the parameter order.
                args = new java.lang.Object[] {correlator, assignmentId};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 6, s, args);
            beanRef.cancelTheTimers(correlator, assignmentId);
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
                container.postInvoke(this, 6, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 7. serverStart, serverStop, clusterStart, clusterStop, connectorStarted and
     * connectorStopping each pass one name to the bean method of the same name. They use indexes 7
     * to 12, in that order.
     */
    public void serverStart(String name)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {name};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 7, s, args);
            beanRef.serverStart(name);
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
                container.postInvoke(this, 7, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 8, paired with serverStart's index 7. The name is forwarded unchanged.
     */
    public void serverStop(String name)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {name};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 8, s, args);
            beanRef.serverStop(name);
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
                container.postInvoke(this, 8, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 9; the name is the only argument packed for JACC.
     */
    public void clusterStart(String name)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {name};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 9, s, args);
            beanRef.clusterStart(name);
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
                container.postInvoke(this, 9, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 10, matched by the postInvoke call in the finally below.
     */
    public void clusterStop(String name)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {name};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 10, s, args);
            beanRef.clusterStop(name);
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
                container.postInvoke(this, 10, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 11. Like every method here, it declares only RemoteException, so any other failure
     * reaches the caller wrapped.
     */
    public void connectorStarted(String name)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {name};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 11, s, args);
            beanRef.connectorStarted(name);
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
                container.postInvoke(this, 11, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 12 is the highest used. A new method would need 13 in both its preInvoke and
     * postInvoke calls.
     */
    public void connectorStopping(String name)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {name};
            }
            StatusNotificationDataBean beanRef = (StatusNotificationDataBean)container.preInvoke(this, 12, s, args);
            beanRef.connectorStopping(name);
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
                // postInvoke gets 12, the same index as preInvoke above, before s is handed back
                // in the inner finally.
                container.postInvoke(this, 12, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
