// Stands in for the application server's function set interface (the SQL of one CMP entity).
package com.ibm.websphere.rsadapter;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public interface DataAccessFunctionSet {
    Record execute(WSInteractionSpec spec, IndexedRecord input, Object connection) throws ResourceException;
}
