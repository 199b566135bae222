// Stands in for the application server's relational resource adapter interaction spec.
package com.ibm.websphere.rsadapter;

import javax.resource.cci.IndexedRecord;
import javax.resource.cci.InteractionSpec;

public interface WSInteractionSpec extends InteractionSpec {
    String getFunctionName();

    boolean[] getChangedFieldsIndexes();

    IndexedRecord getOldRecord();
}
