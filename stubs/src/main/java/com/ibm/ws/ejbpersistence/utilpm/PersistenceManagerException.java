// Stands in for the application server's persistence manager exception, which carries a message key (e.g. PMGR6022).
package com.ibm.ws.ejbpersistence.utilpm;

public class PersistenceManagerException extends Exception {
    private final String msgKey;

    public PersistenceManagerException(String msgKey, Throwable cause) {
        super(msgKey, cause);
        this.msgKey = msgKey;
    }

    public String getMsgKey() {
        return msgKey;
    }
}
