// Stands in for the EJB container's record of one call's outcome, kept between preInvoke and postInvoke.
package com.ibm.ejs.container;

public class EJSDeployedSupport {
    Throwable checked;
    Throwable unchecked;
    boolean local;

    public void setCheckedException(Exception e) {
        checked = e;
    }

    public void setUncheckedException(Throwable t) {
        unchecked = t;
    }

    public void setUncheckedLocalException(Throwable t) {
        unchecked = t;
        local = true;
    }
}
