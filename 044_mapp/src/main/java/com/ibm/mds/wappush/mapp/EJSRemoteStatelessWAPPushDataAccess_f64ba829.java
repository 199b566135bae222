/*
 * Exposes the WAPPushDataAccess operations remotely by forwarding each call through the EJB
 * container to a WAPPushDataAccessBean instance. Every method follows one sequence: it borrows an
 * EJSDeployedSupport from the inherited container, builds an argument array only when the
 * container asks for one, and calls preInvoke with the method's fixed index to obtain the bean. It
 * then delegates with unchanged parameters, calls postInvoke with that same index, and hands the
 * support object back. Failures are recorded on the support object: a RemoteException is recorded
 * without being rethrown, a ServiceException (in the three methods that declare it) is recorded as
 * checked and rethrown, and any other Throwable is recorded and wrapped in a RemoteException. No
 * fields are declared here, so a call's state lives in locals and the container.
 */
package com.ibm.mds.wappush.mapp;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * The container field used by every method is not declared in this class, so it comes from
 * EJSWrapper. Implementing WAPPushDataAccess ties each public method to an interface signature,
 * and indices 0 to 20 are each used once here, in declaration order, with overloads getting
 * separate indices.
 */
public class EJSRemoteStatelessWAPPushDataAccess_f64ba829
    extends EJSWrapper
    implements WAPPushDataAccess
{
    /**
     * Index 0. If the bean raises a RemoteException and postInvoke does not throw, this returns
     * false, because result keeps its initial value and that catch rethrows nothing.
     */
    public boolean getConfirmDelivery(java.lang.String pServiceCode, java.lang.String pNotificationId, int pHostId)
        throws java.rmi.RemoteException
    {
        // The support object borrowed here carries this call's state into preInvoke, the exception
        // setters and postInvoke. The inner finally at the end hands it back to the container on
        // every exit path, including a thrown exception.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so on that path preInvoke receives
        // null and no array is built or value boxed.
        java.lang.Object[] args = null;
        // This initial value is what the method returns when the RemoteException branch is taken.
        boolean result = false;

        try
        {
            // The array is built only when this check is true; its slots follow the parameter
            // order, so slot 0 is pServiceCode, slot 1 pNotificationId and slot 2 the boxed host
            // id.
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[3];
                args[0] = pServiceCode;
                args[1] = pNotificationId;
                 // An Object array cannot hold an int, so the value is boxed: for pHostId 7, slot
                 // 2 holds an Integer with value 7.
                 args[2] = new java.lang.Integer (pHostId);
            }
            // preInvoke with index 0 returns the bean that serves this call. If the returned
            // object is not a WAPPushDataAccessBean, the cast throws ClassCastException inside the
            // try, and the Throwable branch below records and wraps it.
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 0, s, args);

            // Parameters pass to the bean unchanged; result is replaced only when the bean returns
            // normally.
            result = ((WAPPushDataAccessBean)beanRef).getConfirmDelivery(pServiceCode, pNotificationId, pHostId);

        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded on the support object but not rethrown; control goes through the finally
            // block and then to return result.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            // Catches everything else, including runtime exceptions and errors, and records it as
            // unchecked before wrapping, so the support object holds the original throwable when
            // postInvoke runs.
            s.setUncheckedException(ex2);
            // The caller sees a RemoteException with fixed message text and the original throwable
            // as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
        }
        finally
        {
            // The nested try makes putEJSDeployedSupport run even when postInvoke throws; without
            // it an exception from postInvoke would skip returning the support object.
            try
            {
                // The index here is the same 0 passed to preInvoke, pairing the two calls for this
                // method.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // Runs last on every path, after postInvoke, whether the method is returning
                // normally or propagating an exception.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 1. All three parameters are references, so they enter the array as they are with no
     * boxing; a null pMsisdn simply occupies slot 1.
     */
    public int checkCorrelator(java.lang.String pCorrelator, java.lang.String pMsisdn, java.lang.String pServiceCode)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[3];
                args[0] = pCorrelator;
                args[1] = pMsisdn;
                args[2] = pServiceCode;
            }
            // preInvoke and postInvoke both use index 1 for this method.
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 1, s, args);

            result = ((WAPPushDataAccessBean)beanRef).checkCorrelator(pCorrelator, pMsisdn, pServiceCode);

        }
        catch (java.rmi.RemoteException ex)
        {
            // As in getConfirmDelivery, nothing is rethrown here, so the method returns 0 unless
            // postInvoke throws.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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

    /**
     * Index 2, the first of three methods here that declare ServiceException; that exception gets
     * its own catch between the RemoteException and Throwable handlers.
     */
    public int createNotification(
        java.lang.String pCorrelator,
        java.lang.String pMsisdn,
        java.lang.String pServiceCode,
        java.lang.String pETag,
        java.lang.String pDeliverInfo,
        com.ibm.mds.comm.sp.MdsContext pContext
    )
        throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.ServiceException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                // Six slots, all references; pContext is stored as the same object reference the
                // caller passed.
                args = new java.lang.Object[6];
                args[0] = pCorrelator;
                args[1] = pMsisdn;
                args[2] = pServiceCode;
                args[3] = pETag;
                args[4] = pDeliverInfo;
                args[5] = pContext;
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 2, s, args);

            result = ((WAPPushDataAccessBean)beanRef).createNotification(pCorrelator, pMsisdn, pServiceCode, pETag, pDeliverInfo, pContext);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.ibm.soa.parlayx21.common.ServiceException ex1)
        {
            // Unlike the other two branches, this records the exception as checked and rethrows
            // the same object, so callers can catch ServiceException directly instead of
            // unwrapping a RemoteException.
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (java.lang.Throwable ex2)
        {
            // Because ServiceException is caught first, only failures that are neither
            // RemoteException nor ServiceException reach this wrapping branch.
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
     * Index 3. The thirteen parameters map one to one onto args slots 0 to 12, and ServiceException
     * passes through unwrapped.
     */
    public int createSendData(java.lang.String pNotificationId, java.lang.Integer pAssignmentId, java.lang.String pWapUrl, int pHostId, java.lang.String[] pDestinationAddress, java.lang.String pETag, java.lang.String pServiceCode, java.lang.String pConsumerMsisdn, int pPriority, boolean pConfirmDelivery, com.ibm.mds.comm.sp.MdsContext pContext, boolean pStatusReportSupported, int pAid)
        throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.ServiceException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                // pAssignmentId is already an Integer and is stored as is, possibly null, while
                // the five primitive parameters are boxed as they are placed.
                args = new java.lang.Object[13];
                args[0] = pNotificationId;
                args[1] = pAssignmentId;
                args[2] = pWapUrl;
                 args[3] = new java.lang.Integer (pHostId);
                // The array reference itself goes into the slot, so the caller's String array and
                // args share the same elements.
                args[4] = pDestinationAddress;
                args[5] = pETag;
                args[6] = pServiceCode;
                args[7] = pConsumerMsisdn;
                 args[8] = new java.lang.Integer (pPriority);
                 // Booleans are boxed the same way: pConfirmDelivery true is stored in slot 9 as a
                 // Boolean holding true.
                 args[9] = new java.lang.Boolean (pConfirmDelivery);
                args[10] = pContext;
                 args[11] = new java.lang.Boolean (pStatusReportSupported);
                 // pAid is the last parameter and so takes the last slot, 12.
                 args[12] = new java.lang.Integer (pAid);
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 3, s, args);

            result = ((WAPPushDataAccessBean)beanRef).createSendData(pNotificationId, pAssignmentId, pWapUrl, pHostId, pDestinationAddress, pETag, pServiceCode, pConsumerMsisdn, pPriority, pConfirmDelivery, pContext, pStatusReportSupported, pAid);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.ibm.soa.parlayx21.common.ServiceException ex1)
        {
            s.setCheckedException(ex1);
            // Rethrown unwrapped after being recorded as checked; the finally block still runs
            // postInvoke with index 3.
            throw ex1;
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
     * Index 4. It has the same two catch branches as getConfirmDelivery and returns 0 when the
     * RemoteException branch is taken.
     */
    public int deleteNotification(java.lang.String pETag, java.lang.String pServiceCode, java.lang.String pConsumerMsisdn)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[3];
                args[0] = pETag;
                args[1] = pServiceCode;
                args[2] = pConsumerMsisdn;
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 4, s, args);

            result = ((WAPPushDataAccessBean)beanRef).deleteNotification(pETag, pServiceCode, pConsumerMsisdn);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
        return result;
    }

    /**
     * Index 5. It takes no parameters, yet still builds an array when the container asks for
     * arguments.
     */
    public int getNewAssignmentID()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                // When arguments are requested preInvoke receives a zero-length array rather than
                // null, so an empty array and null mark the two different paths.
                args = new java.lang.Object[0];
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 5, s, args);

            result = ((WAPPushDataAccessBean)beanRef).getNewAssignmentID();

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
        return result;
    }

    /**
     * Index 6. pAddress goes into slot 1 as the array reference, and a pStatus of 3 is boxed into
     * slot 2 as Integer 3.
     */
    public int notifyStatus(java.lang.String pServiceCode, java.lang.String[] pAddress, int pStatus)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[3];
                args[0] = pServiceCode;
                args[1] = pAddress;
                 args[2] = new java.lang.Integer (pStatus);
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 6, s, args);

            result = ((WAPPushDataAccessBean)beanRef).notifyStatus(pServiceCode, pAddress, pStatus);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
        return result;
    }

    /**
     * Index 7, the eight-parameter overload; the nine-parameter overload below adds pMessageId and
     * uses index 8, so the container tells the overloads apart by index, not by name.
     */
    public int updateAssign2Network(java.lang.String pNotificationId, java.lang.Integer pAssignmentId, java.lang.String[] pDestinationAddress, java.lang.String pServiceCode, java.lang.String pConsumerMsisdn, int pHostId, int pStatus, int pPriority)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[8];
                args[0] = pNotificationId;
                args[1] = pAssignmentId;
                args[2] = pDestinationAddress;
                args[3] = pServiceCode;
                args[4] = pConsumerMsisdn;
                 // The three ints are boxed into slots 5 to 7 in parameter order: host id, status,
                 // priority.
                 args[5] = new java.lang.Integer (pHostId);
                 args[6] = new java.lang.Integer (pStatus);
                 args[7] = new java.lang.Integer (pPriority);
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 7, s, args);

            result = ((WAPPushDataAccessBean)beanRef).updateAssign2Network(pNotificationId, pAssignmentId, pDestinationAddress, pServiceCode, pConsumerMsisdn, pHostId, pStatus, pPriority);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
        return result;
    }

    /**
     * Index 8. pMessageId is declared Serializable and is stored in slot 8 without conversion.
     */
    public int updateAssign2Network(java.lang.String pNotificationId, java.lang.Integer pAssignmentId, java.lang.String[] pDestinationAddress, java.lang.String pServiceCode, java.lang.String pConsumerMsisdn, int pHostId, int pStatus, int pPriority, java.io.Serializable pMessageId)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[9];
                args[0] = pNotificationId;
                args[1] = pAssignmentId;
                args[2] = pDestinationAddress;
                args[3] = pServiceCode;
                args[4] = pConsumerMsisdn;
                 args[5] = new java.lang.Integer (pHostId);
                 args[6] = new java.lang.Integer (pStatus);
                 args[7] = new java.lang.Integer (pPriority);
                args[8] = pMessageId;
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 8, s, args);

            // The bean call passes all nine parameters, so this overload reaches the bean's
            // nine-parameter method.
            result = ((WAPPushDataAccessBean)beanRef).updateAssign2Network(pNotificationId, pAssignmentId, pDestinationAddress, pServiceCode, pConsumerMsisdn, pHostId, pStatus, pPriority, pMessageId);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
        return result;
    }

    /**
     * Index 9. There are five slots: the three references first, then pStatus and pHostId boxed in
     * that order, matching the bean call below.
     */
    public int updateNdoNotify(java.lang.String pNotificationId, java.lang.Integer pAssignmentId, java.lang.String[] pDestinationAddress, int pStatus, int pHostId)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[5];
                args[0] = pNotificationId;
                args[1] = pAssignmentId;
                args[2] = pDestinationAddress;
                 args[3] = new java.lang.Integer (pStatus);
                 args[4] = new java.lang.Integer (pHostId);
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 9, s, args);

            result = ((WAPPushDataAccessBean)beanRef).updateNdoNotify(pNotificationId, pAssignmentId, pDestinationAddress, pStatus, pHostId);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
        return result;
    }

    /**
     * Index 10. Here the int sits between two strings, so pHostId is boxed into slot 1.
     */
    public int updateNetworkID(java.lang.String pMessageId, int pHostId, java.lang.String pSenderAddress)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[3];
                args[0] = pMessageId;
                 args[1] = new java.lang.Integer (pHostId);
                args[2] = pSenderAddress;
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 10, s, args);

            result = ((WAPPushDataAccessBean)beanRef).updateNetworkID(pMessageId, pHostId, pSenderAddress);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
        return result;
    }

    /**
     * Index 11. pStatus is boxed into slot 1 and pHostId into slot 2; updateNetworkID puts the
     * host id in slot 1, so each method's slots follow its own parameter order, not a shared
     * layout.
     */
    public int updateStatus(java.lang.String pMessageId, int pStatus, int pHostId)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[3];
                args[0] = pMessageId;
                 args[1] = new java.lang.Integer (pStatus);
                 args[2] = new java.lang.Integer (pHostId);
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 11, s, args);

            result = ((WAPPushDataAccessBean)beanRef).updateStatus(pMessageId, pStatus, pHostId);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
        return result;
    }

    /**
     * Index 12, the four-parameter overload of updateStatusNdoNotify.
     */
    public int updateStatusNdoNotify(java.lang.String pMessageId, java.lang.String pSenderAddress, int pStatus, int pHostId)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[4];
                args[0] = pMessageId;
                args[1] = pSenderAddress;
                 args[2] = new java.lang.Integer (pStatus);
                 args[3] = new java.lang.Integer (pHostId);
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 12, s, args);

            result = ((WAPPushDataAccessBean)beanRef).updateStatusNdoNotify(pMessageId, pSenderAddress, pStatus, pHostId);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 13, the six-parameter overload; here pDestinationAddress is a single String, not an
     * array, and sits in slot 3 between the boxed pStatus and pHostId.
     */
    public int updateStatusNdoNotify(java.lang.String pMessageId, java.lang.String pSenderAddress, int pStatus, java.lang.String pDestinationAddress, int pHostId, int pPriority)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[6];
                args[0] = pMessageId;
                args[1] = pSenderAddress;
                 args[2] = new java.lang.Integer (pStatus);
                args[3] = pDestinationAddress;
                 args[4] = new java.lang.Integer (pHostId);
                 args[5] = new java.lang.Integer (pPriority);
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 13, s, args);

            result = ((WAPPushDataAccessBean)beanRef).updateStatusNdoNotify(pMessageId, pSenderAddress, pStatus, pDestinationAddress, pHostId, pPriority);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 13, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 14. It returns null, the initial result, when the RemoteException branch is taken and
     * postInvoke does not throw.
     */
    public java.lang.String getTargetScheme(java.lang.String pMsisdn)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.String result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[1];
                args[0] = pMsisdn;
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 14, s, args);

            result = ((WAPPushDataAccessBean)beanRef).getTargetScheme(pMsisdn);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 14, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 15. Like getNewAssignmentID it has no parameters and passes an empty array when
     * arguments are requested; the bean's returned array reference is passed back to the caller.
     */
    public java.lang.String[] getNotificationElementIDs()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.String[] result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[0];
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 15, s, args);

            result = ((WAPPushDataAccessBean)beanRef).getNotificationElementIDs();

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 15, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 16, the third method that declares ServiceException; it handles that exception the
     * same way createNotification does.
     */
    public java.util.ArrayList findTransactionStatus(java.lang.String pRequestIdentifier)
        throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.ServiceException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        // Stays null unless the bean returns normally.
        java.util.ArrayList result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[1];
                args[0] = pRequestIdentifier;
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 16, s, args);

            result = ((WAPPushDataAccessBean)beanRef).findTransactionStatus(pRequestIdentifier);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.ibm.soa.parlayx21.common.ServiceException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 17. It has no result, so when the bean raises a RemoteException that postInvoke does
     * not turn into a throw, the call returns normally with nothing for the caller to inspect.
     */
    public void purgeWAPPushNotificationData(int days, java.util.Date uptoDate)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[2];
                // days is boxed into slot 0, and uptoDate is stored as the same Date reference the
                // caller passed.
                args[0] = new java.lang.Integer(days);
                args[1] = uptoDate;
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 17, s, args);

            ((WAPPushDataAccessBean)beanRef).purgeWAPPushNotificationData(days, uptoDate);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 17, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 18. It takes the same two purge parameters as purgeWAPPushNotificationData, plus
     * onSuccess, which is boxed into slot 2.
     */
    public void purgeWAPPushSendData(int days, java.util.Date uptoDate, boolean onSuccess)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[3];
                args[0] = new java.lang.Integer(days);
                args[1] = uptoDate;
                 args[2] = new java.lang.Boolean (onSuccess);
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 18, s, args);

            ((WAPPushDataAccessBean)beanRef).purgeWAPPushSendData(days, uptoDate, onSuccess);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 18, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 19. billingData is placed in slot 4 as the same HashMap reference, so args and the
     * bean see one map, not a copy.
     */
    public void writeUsageRecordForCallback(java.lang.String correlator, java.lang.String msisdn, java.lang.String requestMessage, java.lang.String responseMessage, java.util.HashMap billingData)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[5];
                args[0] = correlator;
                args[1] = msisdn;
                args[2] = requestMessage;
                args[3] = responseMessage;
                args[4] = billingData;
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 19, s, args);

            ((WAPPushDataAccessBean)beanRef).writeUsageRecordForCallback(correlator, msisdn, requestMessage, responseMessage, billingData);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
        }
        finally
        {
            try
            {
                // postInvoke with index 19 closes the call that preInvoke opened with index 19.
                container.postInvoke(this, 19, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 20, the highest index used here. billing is boxed into slot 4 and eTag follows in slot
     * 5.
     */
    public void writeUsageRecordForMultiCallback(java.lang.String correlator, java.lang.String msisdn, java.lang.String requestMessage, java.lang.String responseMessage, boolean billing, java.lang.String eTag)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new java.lang.Object[6];
                args[0] = correlator;
                args[1] = msisdn;
                args[2] = requestMessage;
                args[3] = responseMessage;
                 args[4] = new java.lang.Boolean (billing);
                args[5] = eTag;
            }
            WAPPushDataAccessBean beanRef = (WAPPushDataAccessBean)container.preInvoke(this, 20, s, args);

            ((WAPPushDataAccessBean)beanRef).writeUsageRecordForMultiCallback(correlator, msisdn, requestMessage, responseMessage, billing, eTag);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
        }
        finally
        {
            try
            {
                // The index 20 here must stay equal to the one passed to preInvoke above.
                container.postInvoke(this, 20, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Its body is empty, so construction does only the implicit call to EJSWrapper's no-argument
     * constructor; the throws clause lets that superclass constructor raise RemoteException.
     */
    public EJSRemoteStatelessWAPPushDataAccess_f64ba829()
            throws java.rmi.RemoteException
    {
    };
}
