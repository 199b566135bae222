// Stands in for the application server's injector type (moves CMP fields and finder arguments into records).
package com.ibm.ws.ejbpersistence.beanextensions;

public interface EJBInjector {
}
