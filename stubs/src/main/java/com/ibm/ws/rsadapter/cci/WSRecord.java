// Stands in for the application server's CCI record: an indexed record (a function set's input, or the rows a finder read).
package com.ibm.ws.rsadapter.cci;

import java.util.ArrayList;

import javax.resource.cci.IndexedRecord;

public class WSRecord extends ArrayList implements IndexedRecord {
    private String recordName;
    private String description;

    public String getRecordName() { return recordName; }

    public void setRecordName(String name) { recordName = name; }

    public String getRecordShortDescription() { return description; }

    public void setRecordShortDescription(String text) { description = text; }
}
