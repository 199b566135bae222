package com.ibm.mds.adpt.mms.mm7.receive;

import java.util.HashMap;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utility class usually static, which stores values from JNDI
 * for use by other applications in MM7 receiver
 * 
 *
 */
public class ResourceLocator {

	/**
	 * A cache from JNDI name to looked-up object, shared by all callers in this class loader.
	 */
	private static HashMap map = new HashMap();
	
	static CLogger logger=null;
	
	static {
		logger = new CLogger(ResourceLocator.class.getName());
	}

	/**
	 * method to locate a resource from jndi context and
	 * cache it in a map, returns the same next time call is made 
	 *
	 * @param jndi_name String name of resource to be located
	 * @return Object Resource located in jndi context
	 */
	public static synchronized Object getResource(String jndi_name) throws MM7ReceiveException {
		logger.entering("getResource()");
		Object obj = null;
		// A null entry counts as not cached. A name whose lookup returns null is therefore looked
		// up again on every call.
		if (map.get(jndi_name) == null) {
		// not found in map, get from jndi context
		Context ctx = null;
		try {
			// A new InitialContext is created for every cache miss, and the cache is only filled
			// on a successful lookup.
			ctx = new InitialContext();
			logger.trace("getResource()","Retrieving JMS objects from JNDI");
			obj = ctx.lookup(jndi_name);
			map.put(jndi_name, obj);
		}  catch (NamingException e) {
			logger.trace("getResource()","Got NamingException while retrieving locating resources");
			logger.exiting("getResource()");
			throw new MM7ReceiveException("NamingException",e);
			} finally {
				if (ctx != null) {
					try {
						ctx.close();
					} catch (NamingException ce) {
						logger.trace("getResource()","Got NamingException while closing context");
					}
				}
			}
			logger.exiting("getResource()");
			return obj;
		}
		logger.exiting("getResource()");
		return map.get(jndi_name);
	}
}
