// Stands in for the application server's marker of a generated concrete CMP bean.
package com.ibm.ws.ejbpersistence.beanextensions;

public interface ConcreteBean {
}
