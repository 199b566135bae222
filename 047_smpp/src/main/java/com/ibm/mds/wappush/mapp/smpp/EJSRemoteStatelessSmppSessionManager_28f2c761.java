/*
 * Carries remote calls on SmppSessionManager into SmppSessionManagerBean under container control.
 * Every method follows the same sequence. It takes a deployed-support object from the container
 * and passes the arguments for JACC checks only when asked. It gets the bean from preInvoke with
 * the method's own index, calls the bean method of the same name, and records any failure on the
 * support object. Finally it runs postInvoke with that same index and gives the support object
 * back. The indices 0 to 10 follow declaration order and must stay paired within each method.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper for SmppSessionManager: each method calls SmppSessionManagerBean between container.preInvoke and
 * container.postInvoke, with an index of its own.
 */
public class EJSRemoteStatelessSmppSessionManager_28f2c761
    extends EJSWrapper
    implements SmppSessionManager
{
    /**
     * Index 0. result stays null unless the bean call returns normally, and txIndex is boxed to an
     * Integer when it goes into the args array.
     */
    public com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction attach(com.ibm.mds.comm.NetworkConfigInfo netConfigInfo, int txIndex)
        throws java.rmi.RemoteException, com.ibm.mds.wappush.mapp.exception.ConnectorException
    {
        // The support object carries this call's state from preInvoke to postInvoke.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction result = null;

        try
        {
            // The arguments are copied into an array only when the container's JACC check needs
            // them. Otherwise preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {netConfigInfo, txIndex};
            }
            // preInvoke runs the container's checks for method 0 and returns the bean instance. If
            // it throws, a catch below records the failure and the bean method is skipped.
            SmppSessionManagerBean beanRef = (SmppSessionManagerBean)container.preInvoke(this, 0, s, args);
            result = beanRef.attach(netConfigInfo, txIndex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.ibm.mds.wappush.mapp.exception.ConnectorException ex1)
        {
            // ConnectorException is the declared application exception. It is marked as checked
            // and passed to the caller unchanged.
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (java.lang.Throwable ex9)
        {
            // Any other failure, including runtime errors, is marked as unchecked and reaches the
            // caller inside a RemoteException. This branch must stay after the narrower catches,
            // or it would absorb them.
            s.setUncheckedException(ex9);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex9);
        }
        finally
        {
            // postInvoke must get the same index that was passed to preInvoke.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // The nested finally returns the support object even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 1. This is the single-argument overload, and it has no return value to relay.
     */
    public void sendMessageToNetwork(javax.resource.cci.Record outRecord)
        throws java.rmi.RemoteException, com.ibm.mds.wappush.mapp.exception.ConnectorException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {outRecord};
            }
            // Index 1 here must match the postInvoke call in the finally below.
            SmppSessionManagerBean beanRef = (SmppSessionManagerBean)container.preInvoke(this, 1, s, args);
            beanRef.sendMessageToNetwork(outRecord);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.ibm.mds.wappush.mapp.exception.ConnectorException ex1)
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
                // Same index as the preInvoke call above, so the container closes the call it
                // opened.
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 2. This overload takes the network config, context data, targets and an open session,
     * and returns the bean's String result.
     */
    public String sendMessageToNetwork(javax.resource.cci.Record outRecord, com.ibm.mds.comm.NetworkConfigInfo netConfigInfo, java.lang.Object[] contextData, com.ibm.mds.comm.TargetInformation[] target, com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction smppSession)
        throws java.rmi.RemoteException, com.ibm.mds.wappush.mapp.exception.ConnectorException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        String result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The five arguments go into the array in parameter order, which is the order a
                // JACC check sees them.
                args = new java.lang.Object[] {outRecord, netConfigInfo, contextData, target, smppSession};
            }
            SmppSessionManagerBean beanRef = (SmppSessionManagerBean)container.preInvoke(this, 2, s, args);
            result = beanRef.sendMessageToNetwork(outRecord, netConfigInfo, contextData, target, smppSession);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.ibm.mds.wappush.mapp.exception.ConnectorException ex1)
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
                // Index 2 again, the value that preInvoke received.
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
     * Index 3. sequenceNumber is a primitive int and is boxed when it is placed in the args array.
     */
    public void sendEnquireLinkResponse(int sequenceNumber)
        throws java.rmi.RemoteException, com.ibm.mds.wappush.mapp.exception.ConnectorException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {sequenceNumber};
            }
            // The bean is fetched for index 3, and only after the JACC arguments are prepared.
            SmppSessionManagerBean beanRef = (SmppSessionManagerBean)container.preInvoke(this, 3, s, args);
            beanRef.sendEnquireLinkResponse(sequenceNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.ibm.mds.wappush.mapp.exception.ConnectorException ex1)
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
     * Index 4. The bean method declares no ConnectorException, so only the RemoteException branch
     * and the catch-all Throwable branch handle failures.
     */
    public void enquireStart(String networkName)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new java.lang.Object[] {networkName};
            }
            SmppSessionManagerBean beanRef = (SmppSessionManagerBean)container.preInvoke(this, 4, s, args);
            beanRef.enquireStart(networkName);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex9)
        {
            // With no application exception declared, every failure other than a RemoteException
            // comes back wrapped in one.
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
     * Index 5. Like the methods that follow it, it takes one name and declares only
     * RemoteException.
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
            // Method index 5 identifies serverStart to the container for both preInvoke and
            // postInvoke.
            SmppSessionManagerBean beanRef = (SmppSessionManagerBean)container.preInvoke(this, 5, s, args);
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
                container.postInvoke(this, 5, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 6, the counterpart of serverStart. It is wrapped in exactly the same way.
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
            // It must use 6, which is also the value in the postInvoke call below.
            SmppSessionManagerBean beanRef = (SmppSessionManagerBean)container.preInvoke(this, 6, s, args);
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
                container.postInvoke(this, 6, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 7. It has the same single-name shape as the server start and stop methods.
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
            SmppSessionManagerBean beanRef = (SmppSessionManagerBean)container.preInvoke(this, 7, s, args);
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
                // It matches the 7 passed to preInvoke above.
                container.postInvoke(this, 7, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 8, the counterpart of clusterStart.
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
            SmppSessionManagerBean beanRef = (SmppSessionManagerBean)container.preInvoke(this, 8, s, args);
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
                // It matches the 8 passed to preInvoke above.
                container.postInvoke(this, 8, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 9. The container is told which connector has started, by name.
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
            SmppSessionManagerBean beanRef = (SmppSessionManagerBean)container.preInvoke(this, 9, s, args);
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
                // It matches the 9 passed to preInvoke above.
                container.postInvoke(this, 9, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 10, the highest index in this wrapper. A method added later must take a new index
     * rather than reuse one.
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
            SmppSessionManagerBean beanRef = (SmppSessionManagerBean)container.preInvoke(this, 10, s, args);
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
                // It matches the 10 passed to preInvoke above, and the support object is then
                // returned in the inner finally.
                container.postInvoke(this, 10, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
