// Stands in for the application server's per-instance info of a concrete CMP bean: which CMP fields were set.
package com.ibm.ws.ejbpersistence.beanextensions;

import java.util.BitSet;

public class ConcreteBeanInstanceExtension {
    private final BitSet dirty = new BitSet();

    public boolean isDirty(int field) {
        return dirty.get(field);
    }

    public void setDirty(int field) {
        dirty.set(field);
    }
}
