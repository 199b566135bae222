/*
 * Wraps a java.util.logging Logger named after the given class, so each entry, exit and trace
 * record carries that class name as its source along with the caller's method name.
 */
package com.ibm.mds.adpt.mms.mm7.receive;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace logger of the MM7 receiver, on java.util.logging (level FINE and finer).
 */
public class CLogger {

	private String className;
	private Logger logger;

	public CLogger(String className) {
		this.className = className;
		this.logger = Logger.getLogger(className);
	}

	/**
	 * Lets callers skip building costly trace text when FINE records would be dropped anyway.
	 */
	public boolean isTracing() {
		return logger.isLoggable(Level.FINE);
	}

	public void entering(String method) {
		logger.entering(className, method);
	}

	public void exiting(String method) {
		logger.exiting(className, method);
	}

	public void trace(String method, String message) {
		logger.logp(Level.FINE, className, method, message);
	}
}
