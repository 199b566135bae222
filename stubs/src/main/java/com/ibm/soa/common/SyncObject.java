// Stands in for the service framework's SyncObject: a result slot that a request thread waits on until a callback fills it.
package com.ibm.soa.common;

import java.util.HashMap;
import java.util.Map;

public class SyncObject {

    private static final Map<String, SyncObject> registry = new HashMap<String, SyncObject>();

    private final String key;
    private Object result;
    private boolean set;

    private SyncObject(String key) {
        this.key = key;
    }

    /**
     * Returns the slot for this assignment of this application, the same one to the waiting
     * thread and to the callback, whichever comes first.
     */
    public static SyncObject get(int assignmentId, String applicationId) {
        String key = applicationId + "/" + assignmentId;
        synchronized (registry) {
            SyncObject result = registry.get(key);
            if (null == result) {
                result = new SyncObject(key);
                registry.put(key, result);
            }
            return result;
        }
    }

    public synchronized void setResult(Object result) {
        this.result = result;
        set = true;
        notifyAll();
    }

    /**
     * Waits up to timeout milliseconds for the result, or until it comes when timeout is 0 (as
     * Object.wait); null when none came. The slot is released.
     */
    public synchronized Object getResult(int timeout) {
        long end = System.currentTimeMillis() + timeout;
        try {
            for (long left = timeout; !set && (timeout == 0 || left > 0); left = end - System.currentTimeMillis()) {
                wait(timeout == 0 ? 0 : left);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (registry) {
            registry.remove(key);
        }
        return result;
    }
}
