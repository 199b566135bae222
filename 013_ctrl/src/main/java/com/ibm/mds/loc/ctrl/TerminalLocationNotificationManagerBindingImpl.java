/*
 * Starts and ends terminal location notifications as a JAX-RPC endpoint. Each request goes to the
 * common processing layer under the PX21_TL_Parlay service with a new
 * TerminalLocationParlayMapper. Each method packs its arguments into an Object array ending with
 * the network resource name from the controller MBean, calls process, and on a failed result
 * delegates to handleFailure; nothing is returned on success. The two start methods pass the
 * address array separately, while endNotification sends only the correlator. The endpoint context
 * used by every call is set by init and cleared by destroy.
 */
package com.ibm.mds.loc.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.loc.LocationConstants;
import com.ibm.mds.loc.mapp.parlay.TerminalLocationParlayMapper;
import com.ibm.mds.loc.mapp.parlay.mbean.TerminalLocationControllerMBean;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.soa.parlayx21.common.TimeMetric;
import com.ibm.soa.parlayx21.terminal_location.EnteringLeavingCriteria;

import java.net.URI;
import java.rmi.RemoteException;

import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

public class TerminalLocationNotificationManagerBindingImpl extends CommonLayer
    implements TerminalLocationNotificationManager, ServiceLifecycle,
    LocationConstants
{
  /**
   * Set in init and cleared in destroy; every process call reads it.
   */
  private ServletEndpointContext jaxrpcContext = null;

  public void startGeographicalNotification(SimpleReference reference,
                                            URI[] addresses,
                                            float latitude,
                                            float longitude,
                                            float radius,
                                            float trackingAccuracy,
                                            EnteringLeavingCriteria criteria,
                                            boolean checkImmediate,
                                            TimeMetric frequency,
                                            TimeMetric duration,
                                            Integer count) throws
      RemoteException,
      PolicyException,
      ServiceException
  {
    final String mName = "startGeographicalNotification";

    try
    {
      entering("startGeographicalNotification");
      trace(mName,
            "Class: " + this.getClass().getName() + "'s " +
            "startGeographicalNotification" + " method");

      // A missing count is replaced by -1 so that the count slot of the parameter array always
      // holds an Integer; a null count is therefore sent as -1.
      if (count == null)
      {
        count = new Integer(-1);
      }
      // The order is: reference; latitude, longitude, radius and trackingAccuracy boxed as Float;
      // criteria; checkImmediate boxed as Boolean; frequency, duration and count; then the network
      // resource name.
      Object[] parameters =
          {
          reference, new Float(latitude), new Float(longitude),
          new Float(radius), new Float(trackingAccuracy),
          criteria, new Boolean(checkImmediate),
          frequency, duration, count,
          TerminalLocationControllerMBean.getInstance().
          getNetworkResourceName()};

      // Addresses travel as a separate argument, and nothing is read from ret on success beyond
      // the isSuccess check.
      ServiceHandlingInfo ret = process(jaxrpcContext,
                                        "PX21_TL_Parlay",
                                        "startGeographicalNotification",
                                        addresses,
                                        parameters,
                                        new TerminalLocationParlayMapper());

      if (ret.isSuccess())
      {
        trace(mName, "CommonLayer.process reports success");
      }
      else
      {
        //failed processing
        trace(mName, "CommonLayer.process reports failure");
        // Whatever handleFailure throws propagates after the finally block traces the exit; if it
        // returns, the method ends normally.
        ret.handleFailure();
      }
    }
    finally
    {
      exiting("startGeographicalNotification");
    }
  }

  public void startPeriodicNotification(SimpleReference reference,
                                        URI[] addresses,
                                        int requestedAccuracy,
                                        TimeMetric frequency,
                                        TimeMetric duration) throws
      RemoteException,
      PolicyException,
      ServiceException
  {
    final String mName = "startPeriodicNotification";

    try
    {
      entering("startPeriodicNotification");
      trace(mName,
            "Class: " + this.getClass().getName() + "'s " +
            "startPeriodicNotification" + " method");


      // Only requestedAccuracy is boxed; reference, frequency and duration pass through as given,
      // and no count or criteria apply here.
      Object[] parameters =
          { reference, new Integer(requestedAccuracy), frequency, duration,
          TerminalLocationControllerMBean.getInstance().getNetworkResourceName()};

      ServiceHandlingInfo ret = process(jaxrpcContext,
                                        "PX21_TL_Parlay",
                                        "startPeriodicNotification",
                                        addresses,
                                        parameters,
                                        new TerminalLocationParlayMapper());

      if (ret.isSuccess())
      {
        trace(mName, "CommonLayer.process reports success");
      }
      else
      {
        //failed processing
        trace(mName, "CommonLayer.process reports failure");
        ret.handleFailure();
      }
    }
    finally
    {
      exiting("startPeriodicNotification");
    }
  }

  public void endNotification(String correlator) throws
      RemoteException,
      PolicyException,
      ServiceException
  {
    final String mName = "endNotification";

    try
    {
      entering("endNotification");
      trace(mName,
            "Class: " + this.getClass().getName() + "'s " +
            "endNotification" + " method");

      // Unlike terminateNotification in the administration endpoint, the correlator is not
      // validated here and reaches process as given.
      Object[] parameters = { correlator,
          TerminalLocationControllerMBean.getInstance().getNetworkResourceName()};

      // Uses the process overload without an address argument, since this request carries no
      // address.
      ServiceHandlingInfo ret = process(jaxrpcContext,
                                        "PX21_TL_Parlay",
                                        "endNotification",
                                        parameters,
                                        new TerminalLocationParlayMapper());

      if (ret.isSuccess())
      {
        trace(mName, "CommonLayer.process reports success");
      }
      else
      {
        //failed processing
        trace(mName, "CommonLayer.process reports failure");
        ret.handleFailure();
      }
    }
    finally
    {
      exiting("endNotification");
    }
  }

  /**
   * overrides javax.xml.rpc.server.ServiceLifecycle.init()
   *
   */
  public void init(Object context) throws javax.xml.rpc.ServiceException
  {
    final String mName = "init";

    trace(mName,
          "TerminalLocationNotificationManagerBindingImpl-init(): starting");
    // The cast assumes the container passes a ServletEndpointContext; anything else fails with
    // ClassCastException.
    jaxrpcContext = (ServletEndpointContext) context;
  }

  /**
   * overrides javax.xml.rpc.server.ServiceLifecycle.destroy()
   */
  public void destroy()
  {
    // After this, any further request would pass a null context to process.
    jaxrpcContext = null;
  }
}
