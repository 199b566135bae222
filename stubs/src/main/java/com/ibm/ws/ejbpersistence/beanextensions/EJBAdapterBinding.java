// Stands in for the application server's binding of a CMP entity to its extractor, injector, adapter and function set specs.
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;

import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

public interface EJBAdapterBinding {
    EJBExtractor getExtractor();

    EJBInjector getInjector();

    EJBToRAAdapter getAdapter();

    Object[] getMetadata();

    Collection createDataAccessSpecs() throws ResourceException;

    HashMap getProperties();
}
