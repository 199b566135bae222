/*
 * Rebuilds Java-serialized objects sent as hex strings, hands them to a network mapper's
 * preProcess call, and returns the Response re-encoded as hex. process decodes every target,
 * parameter, context and mapper string through deserialize. If any of them comes back null it
 * throws ServiceException SOAM0002. It then chooses a preProcess overload by methodMode and
 * encodes the result with serialize. Both helpers report failure by returning null or an empty
 * string rather than throwing.
 */
package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class NetworkMapperBeanSoapBindingImpl extends UtilityObject implements com.ibm.mds.comm.NetworkMapperBean{
    /**
     * Mode 3 passes no targets, mode 2 passes only the first target, and mode 1 passes the whole
     * array. The parameters array is always read, so a null one fails at its length.
     */
    public java.lang.String process(int methodMode, java.lang.String service, java.lang.String operation, java.lang.String[] targetInformation, java.lang.String[] parameters, java.lang.String mdsContext, java.lang.String networkMapper) throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.PolicyException, com.ibm.soa.parlayx21.common.ServiceException {
	  final String method = "process";
	  entering(method);
	  try {

		  trace(method, "Received method mode: " + methodMode);
		  trace(method, "Service: " + service);
		  trace(method, "Operation: " + operation);
		  TargetInformation[] targets = null;
		  // In mode 3, targetInformation is never read, so it may be null and targets stays null.
		  if (3 == methodMode) {
			  trace(method, "No targets");
		  } else {
			  int tCount = targetInformation.length;
			  trace(method, "Target count: " + tCount);
			  targets = new TargetInformation[tCount];
			  for (int x = 0; x < tCount; x++) {
				  // A string that is empty, malformed or rejected by the filter comes back null
				  // here, and the check below turns that into SOAM0002.
				  targets[x] = (TargetInformation)deserialize(targetInformation[x]);
				  trace(method, "Target information[" + x + "]: " + targets[x]);
				  if (null == targets[x]) {
					  String errorMessage = "Target did not deserialize";
					  error(method, errorMessage);
					  ServiceException se = createServiceException("SOAM0002",
							  new String[] {errorMessage});
					  throw se;
				  }
			  }
		  }

		  int pCount = parameters.length;
		  trace(method, "Parameter count:" + pCount);
		  Object[] parms = new Object[pCount];
		  for (int x = 0; x < pCount; x++) {
			  parms[x] = deserialize(parameters[x]);
			  trace(method, "Parameters[" + x + "]: " + parms[x]);
			  if (null == parms[x]) {
				  String errorMessage = "Parameter did not deserialize";
				  error(method, errorMessage);
				  ServiceException se = createServiceException("SOAM0002",
						  new String[] {errorMessage});
				  throw se;
			  }
		  }

		  // The context and the mapper are decoded after all targets and parameters, so the first
		  // bad argument, in that order, decides the error message.
		  MdsContext context = (MdsContext)deserialize(mdsContext);
		  trace(method, "MDSContext: " + context);
		  if (null == context) {
			  String errorMessage = "MdsContext did not deserialize";
			  error(method, errorMessage);
			  ServiceException se = createServiceException("SOAM0002",
	  				  new String[] {errorMessage});
			  throw se;
		  }
		  NetworkMapperBase nmb = (NetworkMapperBase)deserialize(networkMapper);
		  trace(method, "Network Mapper Base: " + nmb);
		  if (null == nmb) {
			  String errorMessage = "Network Mapper not available";
			  error(method, errorMessage);
			  ServiceException se = createServiceException("SOAM0002",
	  				  new String[] {errorMessage});
			  throw se;
		  }

		  Response response = null;
		  if (3 == methodMode) {
			  response = nmb.preProcess(
					  service,
					  operation,
					  parms,
					  context);
		  } else if (2 == methodMode) {
			  // Mode 2 indexes the first element, so it needs at least one decoded target.
			  response = nmb.preProcess(
					  service,
					  operation,
					  targets[0],
					  parms,
					  context);
		  } else if (1 == methodMode) {
			  response = nmb.preProcess(
					  service,
					  operation,
					  targets,
					  parms,
					  context);
		  } else {
			  // An unknown mode is caught only here, after every argument has been decoded.
			  String errorMessage = "Bad method mode: " + methodMode;
			  error(method, errorMessage);
			  ServiceException se = createServiceException("SOAM0002",
					  new String[] {errorMessage});
			  throw se;
		  }
		  // A null response is serialized as an empty string, not an error.
		  return serialize(response);

	  } finally {
		  // exiting runs on both normal return and any thrown exception, pairing every entering
		  // call.
		  exiting(method);		
	  }
  }

  /**
   * Serializes an object into a hex string.
   * @param o The object to be serialized.
   * @return The String form of the object.
   */
  private String serialize(Object o) {
      final String method = "serialize";
	  if (null == o) {
		  warning(method, "Null object given to be serialized");
		  return "";
	  }
	  trace(method, "Serializing object: " + o);
	  ByteArrayOutputStream bos = new ByteArrayOutputStream();
	  ObjectOutputStream oos = null;
	  try {
          oos = new ObjectOutputStream(bos);
          oos.writeObject(o);
          oos.close();
          StringBuffer buf = new StringBuffer();
          byte[] b = bos.toByteArray();
          for (int x = 0; x < b.length; x++) {
        	  // A negative byte sign-extends to sixteen hex digits, so -1 gives "ffffffffffffffff"
        	  // and only its last two, "ff", are kept. A byte of 10 gives "a" and is padded to
        	  // "0a", so every byte takes exactly two characters.
        	  String s = Long.toHexString(b[x]);
        	  if (s.length() < 2) {
        		  buf.append('0');
        		  buf.append(s);
        	  } else if (s.length() > 2){
        		  buf.append(s.substring(s.length() - 2));
        	  } else {
        		  buf.append(s);
        	  }
          }
          String result = buf.toString();
          trace(method, "Serialized object yields: " + result);
          return result;
      } catch (IOException e) {
    	  error(method, "Cannot serialize object: " + e.getMessage());
          // A serialization failure returns the same empty string as null input, so callers cannot
          // tell the two apart.
          return "";
      }
  }

  /**
   * Re-creates an object from its hex string form.
   * @param value The String form of the object.
   * @return The deserialized object.
   */
  private Object deserialize(String value) {
	  final String method = "deserialize";
	  if ((null == value) || (0 == value.length())) {
		  warning(method, "Bad value (" + value + ") given to be deserialized");
		  return null;
	  }
	  trace(method, "Deserializer received " + value.length() + " bytes to work with");
	  // Each pair of hex digits becomes one byte, matching the two characters per byte that
	  // serialize writes.
	  byte[] objectBytes = new byte[value.length() / 2];
	  try {
	      for (int x = 0; x < value.length(); x += 2) {
	    	  String ss = value.substring(x, x + 2);
	    	  // "ff" parses to 255, and the cast to byte yields -1, reversing the sign handling in
	    	  // serialize.
	    	  long l = Long.parseLong(ss, 16);
	          objectBytes[x / 2] = (byte)l;
	      }
	  } catch (NumberFormatException e) {
		  // Non-hex input yields null quietly, without logging an error.
		  return null;
	  }

	  ByteArrayInputStream bis = new ByteArrayInputStream(objectBytes);
	  ObjectInputStream ois = null;
      try {
          ois = new ObjectInputStream(bis);
          // Only the listed packages and classes may be rebuilt. The trailing "!*" rejects every
          // other class, which makes readObject throw, and the catch below then returns null.
          ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter("com.ibm.mds.**;com.ibm.soa.parlayx21.**;"
        		  + "java.lang.*;java.math.*;java.net.URI;java.text.*;java.util.*;sun.util.calendar.ZoneInfo;!*"));
          Object o = ois.readObject();
          return o;
      } catch (Exception e) {
    	  error(method, "Cannot re-create serialized object: " + e + ": " + e.getMessage());
          return null;
      }
  }
}
