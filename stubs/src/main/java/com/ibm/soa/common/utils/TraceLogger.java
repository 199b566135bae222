// Stands in for the service framework's TraceLogger: numbered trace levels over java.util.logging (1 FINE, 2 FINER, 3 FINEST).
package com.ibm.soa.common.utils;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TraceLogger {

    private final Logger logger;
    private final String className;

    private TraceLogger(Class clazz) {
        className = clazz.getName();
        logger = Logger.getLogger(className);
    }

    public static TraceLogger getLogger(Class clazz) {
        return new TraceLogger(clazz);
    }

    private static Level level(int level) {
        return level <= 1 ? Level.FINE : level == 2 ? Level.FINER : Level.FINEST;
    }

    public boolean isLoggingEnabled(int level) {
        return logger.isLoggable(level(level));
    }

    public void trace(int level, String method, Object message) {
        logger.logp(level(level), className, method, String.valueOf(message));
    }

    /** Logs the message with its {0} replaced by the parameter. */
    public void log(int level, String message, Object parameter) {
        if (isLoggingEnabled(level)) {
            logger.logp(level(level), className, null, MessageFormat.format(message, parameter));
        }
    }

    public void log(int level, String method, String message, Object[] parameters) {
        if (isLoggingEnabled(level)) {
            logger.logp(level(level), className, method, MessageFormat.format(message, parameters));
        }
    }

    public void logSevere(String method, String message) {
        logger.logp(Level.SEVERE, className, method, message);
    }

    public void logException(String method, Throwable t) {
        logger.logp(Level.WARNING, className, method, String.valueOf(t), t);
    }

    public void logException(String method, Throwable t, Object source) {
        logger.logp(Level.WARNING, className, method, t + " (" + source + ")", t);
    }
}
