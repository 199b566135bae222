// Stands in for the application server's interaction spec: names the function set class and the function to run.
package com.ibm.ws.rsadapter.cci;

import com.ibm.websphere.rsadapter.WSInteractionSpec;

import javax.resource.cci.IndexedRecord;

public class WSInteractionSpecImpl implements WSInteractionSpec {
    private String functionSetName;
    private String functionName;
    private boolean[] changedFieldsIndexes;
    private IndexedRecord oldRecord;

    public String getFunctionSetName() { return functionSetName; }

    public void setFunctionSetName(String name) { functionSetName = name; }

    public String getFunctionName() { return functionName; }

    public void setFunctionName(String name) { functionName = name; }

    public boolean[] getChangedFieldsIndexes() { return changedFieldsIndexes; }

    public void setChangedFieldsIndexes(boolean[] changed) { changedFieldsIndexes = changed; }

    public IndexedRecord getOldRecord() { return oldRecord; }

    public void setOldRecord(IndexedRecord record) { oldRecord = record; }
}
