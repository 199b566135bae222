package com.ibm.mds.sms.mapp;

import com.ibm.mds.comm.AsyncPacedNetworkMapper;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.WorkUnit;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.util.HashMap;

/**
 Paced extension of the abstract Pax mapper implementation.
 This mapper allows for any number of requests to be funneled through to this mapper.
 There is no threading or control logic to limit the flow of requests through to the adapters.
 It is up to the adapter implementation to control its own paced access to the network.
 */

public class SmsPacedOffloader extends com.ibm.mds.comm.AsyncPacedNetworkMapper {

  /**
   * Every public operation hands the work to SmsOffloaderUtils and adds only entry, trace and exit
   * logging. This mapper applies no pacing or threading of its own.
   */
  private static final String CLASS_NAME = SmsPacedOffloader.class.getName();

  /**
   * Performs the logic needed for the specified operation.
   *
   * @param pServiceName The name of the service
   * @param pMethodName The name of the method.  This must map to one of the deployed functions described within the Qmap.xml
   * @param pTarget An array of targets to identify the destinations for the work unit
   * @param pParameters An array of generic objects that represent the parameters for that method.
   *     These should be the same number and in the same order as those in the Qmap.xml.
   * @param pContext The context to pass data into the mapper.
   * @throws ServiceException if a service level issue occurred.
   * @throws PolicyException if a policy based error occurred.
   * @return Response A Response object containing the result of the operation
   */
  public Response process(String pServiceName, String pMethodName, TargetInformation[] pTarget, Object[] pParameters, MdsContext pContext) throws ServiceException, PolicyException {

      // Each overload uses a different label so its trace lines show which overload ran.
      final String METHOD_NAME = "process - multiple target";
      // There is no finally block, so if SmsOffloaderUtils throws, exiting is never logged for
      // this call.
      entering(METHOD_NAME);
      trace(METHOD_NAME,"Class: "+CLASS_NAME+"'s "+METHOD_NAME+" method");
      // ServiceException and PolicyException from the utility reach the caller unchanged.
      Response results=SmsOffloaderUtils.process(pServiceName,pMethodName,pTarget,pParameters,pContext);
      exiting(METHOD_NAME);

      return results;
  }

  /**
   * Performs the logic needed for the specified operation.
   *
   * @param pServiceName The name of the service
   * @param pMethodName The name of the method.  This must map to one of the deployed functions described within the Qmap.xml
   * @param pTarget Targets that indicate the destination for the specified work unit.
   * @param pParameters An array of generic objects that represent the parameters for that method.
   *     These should be the same number and in the same order as those in the Qmap.xml.
   * @param pContext The context to pass data into the mapper.
   * @throws ServiceException if a service level issue occurred.
   * @throws PolicyException if a policy based error occurred.
   * @return Response A Response object containing the result of the operation
   */
  public Response process(String pServiceName, String pMethodName, TargetInformation pTarget, Object[] pParameters, MdsContext pContext) throws ServiceException, PolicyException {

      // This label tells the single-target overload apart from the array and no-target forms in
      // the trace.
      final String METHOD_NAME = "process - single target";
      entering(METHOD_NAME);
      trace(METHOD_NAME,"Class: "+CLASS_NAME+"'s "+METHOD_NAME+" method");
      // The single-target form is passed on as is and is not wrapped in an array here.
      Response results=SmsOffloaderUtils.process(pServiceName,pMethodName,pTarget,pParameters,pContext);
      exiting(METHOD_NAME);

      return results;
  }

  /**
   * Performs the logic needed for the specified operation.
   *
   * @param pServiceName The name of the service
   * @param pMethodName The name of the method.  This must map to one of the deployed functions described within the Qmap.xml
   * @param pParameters An array of generic objects that represent the parameters for that method.
   *     These should be the same number and in the same order as those in the Qmap.xml.
   * @param pContext The context to pass data into the mapper.
   * @throws ServiceException if a service level issue occurred.
   * @throws PolicyException if a policy based error occurred.
   * @return Response A Response object containing the result of the operation
   */
  public Response process(String pServiceName, String pMethodName, Object[] pParameters, MdsContext pContext) throws ServiceException, PolicyException {

      final String METHOD_NAME = "process - no target";
      entering(METHOD_NAME);
      trace(METHOD_NAME,"Class: "+CLASS_NAME+"'s "+METHOD_NAME+" method");
      // There is no target argument, so the utility overload without targets is chosen.
      Response results=SmsOffloaderUtils.process(pServiceName,pMethodName,pParameters,pContext);
      exiting(METHOD_NAME);

      return results;
  }

  /**
   * Performs the logic needed for the specified operation.
   *
   * @param pServiceName The name of the service
   * @param pMethodName The name of the method.  This must map to one of the deployed functions described within the Qmap.xml
   * @param pTarget An array of targets that indicate the target of the destination for the specified work unit.
   * @param pParameters An array of generic objects that represent the parameters for that method.
   *     These should be the same number and in the same order as those in the Qmap.xml.
   * @param context The context to pass data into the mapper.
   * @return WorkUnit[] An array of WorkUnit objects
   */
  public WorkUnit[] createWorkUnits(String pServiceName, String pMethodName, TargetInformation[] pTarget, Object[] pParameters, MdsContext context) {

      final String METHOD_NAME = "createWorkUnits - multiple targets";
      entering(METHOD_NAME);
      trace(METHOD_NAME,"Class: "+CLASS_NAME+"'s "+METHOD_NAME+" method");
      // The returned array is handed back exactly as the utility built it. This method does no
      // null or length checks.
      WorkUnit[] workUnitArray=SmsOffloaderUtils.createWorkUnits(pServiceName,pMethodName,pTarget,pParameters,context);
      exiting(METHOD_NAME);

      return workUnitArray;
  }


  /**
   * Performs the logic needed for the specified operation.
   *
   * @param pServiceName The name of the service
   * @param pMethodName The name of the method.  This must map to one of the deployed functions described within the Qmap.xml
   * @param pTarget Target information that indicates the destination for the specified work unit
   * @param pParameters An array of generic objects that represent the parameters for that method.
   *     These should be the same number and in the same order as those in the Qmap.xml.
   * @param pContext The context to pass data into the mapper.
   * @return WorkUnit[] An array of WorkUnit objects
   */
  public WorkUnit[] createWorkUnits(String pServiceName, String pMethodName, TargetInformation pTarget, Object[] pParameters, MdsContext pContext) {

      final String METHOD_NAME = "createWorkUnits with Single Target";
      entering(METHOD_NAME);
      trace(METHOD_NAME,"Class: "+CLASS_NAME+"'s "+METHOD_NAME+" method");
      // Even with one target, the result is an array of work units.
      WorkUnit[] workUnit=SmsOffloaderUtils.createWorkUnits(pServiceName,pMethodName,pTarget,pParameters,pContext);
      exiting(METHOD_NAME);

      return workUnit;
  }

  /**
   * Performs the logic needed for the specified operation.
   *
   * @param pServiceName The name of the service
   * @param pMethodName The name of the method.  This must map to one of the deployed functions described within the Qmap.xml
   * @param pParameters An array of generic objects that represent the parameters for that method.
   *     These should be the same number and in the same order as those in the Qmap.xml.
   * @param pContext The context to pass data into the mapper.
   * @return WorkUnit[] An array of WorkUnit objects
   */
  public WorkUnit[] createWorkUnits(String pServiceName, String pMethodName, Object[] pParameters, MdsContext pContext) {

      final String METHOD_NAME = "createWorkUnits - with no target";
      entering(METHOD_NAME);
      trace(METHOD_NAME,"Class: "+CLASS_NAME+"'s "+METHOD_NAME+" method");
      // The context is passed on unchanged. Nothing is added to it here.
      WorkUnit[] workUnitArray=SmsOffloaderUtils.createWorkUnits(pServiceName,pMethodName,pParameters,pContext);
      exiting(METHOD_NAME);

      return workUnitArray;
  }

  /**
   * The method will return a java.util.HashMap containing key value pairs describing the usage of resources associated
   * with a request.  Adapters can choose to implement this method to allow end-to-end accounting of
   * usage while processing a request.  The keys must be unique and consistent.  This will allow the entire solution
   * to group similar data.  Any number of values can be returned.  MDS knows of no specific keys so adapters can
   * choose to return any set of name-value pair(s) that might fit their needs.
   * Pax handles all the additions and other aggegrate caclulations for reporting purposes for each service
   * that is managed by Pax.
   * <p><b>Note:</b>The adapter is responsible for ALL calculations and validity of data within this result set.
   * Null values MUST never be returned with a key value.
   * If no data is being reported then the HashMap must have zero entries and not a single key with a null value.
   *
   * @param pServiceName The name of the service
   * @param pMethodName The name of the method.  This must map to one of the deployed functions described within the Qmap.xml
   * @param pParameters An array of generic objects that represent the parameters for that method.
   *     These should be the same number and in the same order as those in the Qmap.xml.
   * @param pContext The context to pass data into the mapper.
   * @return HashMap of KeyValue pairs to describe the usage in detail.
   */
  public HashMap getUsageData(String pServiceName, String pMethodName, Object[] pParameters, MdsContext pContext) {
      final String METHOD_NAME = "getUsageData - NO TARGET INFORMATION";
      entering(METHOD_NAME);
      trace(METHOD_NAME,"Class: "+CLASS_NAME+"'s "+METHOD_NAME+" method");

    // The map is returned as is. Its keys and values, and the rule about null values stated above,
    // are the utility's concern.
    HashMap hmWorkUnits=SmsOffloaderUtils.getUsageData(pServiceName,pMethodName,pParameters,pContext);
    exiting(METHOD_NAME);

    return hmWorkUnits;
  }

  /**
   * Usage data for a request that has target information. It follows the same contract as the
   * no-target form above and delegates to the matching utility overload.
   */
  public HashMap getUsageData(String pServiceName, String pMethodName, TargetInformation pTarget, Object[] pParameters, MdsContext pContext) {
    final String METHOD_NAME = "getUsageData - with targetinformation";
    entering(METHOD_NAME);
    trace(METHOD_NAME,"Class: "+CLASS_NAME+"'s "+METHOD_NAME+" method");

    // Any exception from the utility skips the exiting call below.
    HashMap hmWorkUnits=SmsOffloaderUtils.getUsageData(pServiceName,pMethodName,pTarget,pParameters,pContext);
    exiting(METHOD_NAME);

    return hmWorkUnits;
  }

}
