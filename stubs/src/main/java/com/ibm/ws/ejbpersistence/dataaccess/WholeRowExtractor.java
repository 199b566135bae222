// Stands in for the application server's extractor that reads a whole row through the bean's own extractor.
package com.ibm.ws.ejbpersistence.dataaccess;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class WholeRowExtractor implements EJBExtractor {
    private final EJBExtractor extractor;

    public WholeRowExtractor(EJBExtractor extractor) {
        this.extractor = extractor;
    }

    public DataCacheEntry extractData(RawBeanData row) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        return extractor.extractData(row);
    }

    public Object extractPrimaryKey(RawBeanData row) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        return extractor.extractPrimaryKey(row);
    }
}
