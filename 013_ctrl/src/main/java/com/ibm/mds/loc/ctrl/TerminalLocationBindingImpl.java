/*
 * Serves the terminal location query operations as a JAX-RPC endpoint. getLocation,
 * getTerminalDistance and getLocationForGroup follow the same steps: trace entry, pack the
 * arguments into an Object array whose last element is the network resource name from the
 * controller MBean, and call process under the PX21_TL_Parlay service with the address or
 * addresses and a new TerminalLocationParlayMapper. Each then either reads the Response or
 * delegates to handleFailure, and traces exit in a finally block. The endpoint context all three
 * share is set by init and cleared by destroy. No exception is caught here, so every one reaches
 * the caller unchanged.
 */
package com.ibm.mds.loc.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.loc.LocationConstants;
import com.ibm.mds.loc.mapp.parlay.TerminalLocationParlayMapper;
import com.ibm.mds.loc.mapp.parlay.mbean.TerminalLocationControllerMBean;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.TimeMetric;
import com.ibm.soa.parlayx21.terminal_location.DelayTolerance;
import com.ibm.soa.parlayx21.terminal_location.LocationData;
import com.ibm.soa.parlayx21.terminal_location.LocationInfo;

import java.net.URI;
import java.rmi.RemoteException;

import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

public class TerminalLocationBindingImpl extends CommonLayer implements
                                                                TerminalLocation,
                                                                ServiceLifecycle,
                                                                LocationConstants
{
  /**
   * Shared by all requests; set by init, null after destroy, and passed to process on each call.
   */
  private ServletEndpointContext jaxrpcContext = null;


  /**
   *
   * @param address URI
   * @param requestedAccuracy int
   * @param acceptableAccuracy int
   * @param maximumAge TimeMetric
   * @param responseTime TimeMetric
   * @param tolerance DelayTolerance
   * @return LocationInfo
   * @throws RemoteException
   * @throws PolicyException
   * @throws ServiceException
   */

  public LocationInfo getLocation(URI address, int requestedAccuracy,
                                  int acceptableAccuracy, TimeMetric maximumAge,
                                  TimeMetric responseTime,
                                  DelayTolerance tolerance) throws
    RemoteException, PolicyException, ServiceException
  {
    final String mName = "getLocation";

    // Stays null if handleFailure returns without throwing, in which case the caller receives
    // null.
    LocationInfo locationInfo = null;

    try
    {
      entering("getLocation");
      trace(mName, "Class: " + this.getClass().getName() + "'s " + "getLocation" +
            " method");

      // The layout is: both accuracies boxed as Integer, then maximumAge, responseTime and
      // tolerance, with the network resource name last; getLocationForGroup builds the same
      // layout.
      Object[] parameters = { new Integer(requestedAccuracy),
                              new Integer(acceptableAccuracy),
                              maximumAge, responseTime, tolerance,
                              TerminalLocationControllerMBean.getInstance().
                              getNetworkResourceName()};

      // The single address goes to process as its own argument rather than inside the parameter
      // array.
      ServiceHandlingInfo ret = process(jaxrpcContext,
                                        "PX21_TL_Parlay",
                                        "getLocation",
                                          address,
                                        parameters,
                                        new TerminalLocationParlayMapper());

      if (ret.isSuccess())
      {
        //successful processing
        trace(mName, "CommonLayer.process reports success");
        Response response = ret.getResponse();
        // A successful result without a Response is treated as a service error: an SVC0001
        // ServiceException with the text response=null is logged through throwing and then thrown.
        if (null == response)
        {
          String txt = "response=null";
          ServiceException se = createServiceException("SVC0001",
              new String[] { txt });
          throwing(mName, se);
          throw se;
        }
        trace(mName, "Response from CommonLayer = '" + response + "'");
        // The cast assumes the response payload is a LocationInfo; any other type fails with
        // ClassCastException.
        locationInfo = (LocationInfo)response.getResponse();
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
      // Runs on both the return path and the throw paths, so every entering trace is matched by an
      // exiting trace.
      exiting("getLocation");
    }
    return locationInfo;
  }

  /**
   *
   * @param address URI
   * @param latitude float
   * @param longitude float
   * @return int
   * @throws RemoteException
   * @throws PolicyException
   * @throws ServiceException
   */
  public int getTerminalDistance(URI address, float latitude, float longitude) throws
    RemoteException, PolicyException, ServiceException
  {
    final String mName = "getTerminalDistance";
    // Assigned only on success, so -1 is returned if handleFailure returns without throwing.
    int distance = -1;

    try
    {
      entering("getTerminalDistance");
      trace(mName, "Class: " + this.getClass().getName() + "'s " +
            "getTerminalDistance" + " method");

      // Latitude and longitude are boxed as Float in that order, followed by the network resource
      // name.
      Object[] parameters = { new Float(latitude), new Float(longitude),
                              TerminalLocationControllerMBean.getInstance().
                              getNetworkResourceName()};

      ServiceHandlingInfo ret = process(jaxrpcContext,
                                        "PX21_TL_Parlay",
                                        "getTerminalDistance",
                                        address,
                                        parameters,
                                        new TerminalLocationParlayMapper());

      if (ret.isSuccess())
      {
        //successful processing
        trace(mName, "CommonLayer.process reports success");
        Response response = ret.getResponse();
        if (null == response)
        {
          String txt = "response=null";
          ServiceException se = createServiceException("SVC0001",
              new String[] { txt });
          throwing(mName, se);
          throw se;
        }

        trace(mName, "Response from CommonLayer = '" + response + "'");
        // The payload is cast to Integer and unboxed with intValue, so any other payload type
        // fails with ClassCastException.
        distance = ( (Integer) response.getResponse()).intValue();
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
      exiting("getTerminalDistance");
    }
    return distance;
  }

  /**
   *
   * @param address URI[]
   * @param requestedAccuracy int
   * @param acceptableAccuracy int
   * @param maximumAge TimeMetric
   * @param responseTime TimeMetric
   * @param tolerance DelayTolerance
   * @return LocationData[]
   * @throws RemoteException
   * @throws PolicyException
   * @throws ServiceException
   */
  public LocationData[] getLocationForGroup(URI[] address,
                                            int requestedAccuracy,
                                            int acceptableAccuracy,
                                            TimeMetric maximumAge,
                                            TimeMetric responseTime,
                                            DelayTolerance tolerance) throws
    RemoteException, PolicyException, ServiceException
  {
    final String mName = "getLocationForGroup";
    // Remains null unless processing succeeds and a Response is present.
    LocationData[] locationData = null;

    try
    {
      entering("getLocationForGroup");
      trace(mName, "Class: " + this.getClass().getName() + "'s " +
            "getLocationForGroup" + " method");

      Object[] parameters = { new Integer(requestedAccuracy),
                              new Integer(acceptableAccuracy),
                              maximumAge, responseTime, tolerance,
                              TerminalLocationControllerMBean.getInstance().
                              getNetworkResourceName()};

      // The whole address array goes to process in one call rather than one call per address.
      ServiceHandlingInfo ret = process(jaxrpcContext,
                                        "PX21_TL_Parlay",
                                        "getLocationForGroup",
                                        address,
                                        parameters,
                                        new TerminalLocationParlayMapper());

      if (ret.isSuccess())
      {
        //successful processing
        trace(mName, "CommonLayer.process reports success");
        Response response = ret.getResponse();
        if (null == response)
        {
          String txt = "response=null";
          ServiceException se = createServiceException("SVC0001",
              new String[] { txt });
          throwing(mName, se);
          throw se;
        }
        trace(mName, "Response from CommonLayer = '" + response + "'");
        // Reads getResponses, the array-valued accessor, where the single-terminal methods use
        // getResponse.
        locationData = (LocationData[]) ( (LocationData[]) response.getResponses());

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
      exiting("getLocationForGroup");
    }
    return locationData;
  }

  /**
   * overrides javax.xml.rpc.server.ServiceLifecycle.init()
   *
   */
  public void init(Object context) throws javax.xml.rpc.ServiceException
  {
    final String mName = "init";

    trace(mName, "TerminalLocationBindingImpl-init(): starting");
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
