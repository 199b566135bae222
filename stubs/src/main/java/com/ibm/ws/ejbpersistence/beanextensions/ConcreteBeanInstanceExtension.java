// Stands in for the application server's per-instance info of a concrete CMP bean: which CMP fields were set.
package com.ibm.ws.ejbpersistence.beanextensions;

public interface ConcreteBeanInstanceExtension {
    boolean isDirty(int field);
}
