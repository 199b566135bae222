// Stands in for the application server's factory of persistence operation specs.
package com.ibm.ws.ejbpersistence.beanextensions;

public class DataAccessSpecFactory {
    public static EJBDataAccessSpec getDataAccessSpec() {
        return new EJBDataAccessSpec();
    }
}
