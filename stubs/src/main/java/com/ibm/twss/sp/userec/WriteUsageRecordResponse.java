// Stands in for the usage record service WriteUsageRecordResponse type of the service platform.
package com.ibm.twss.sp.userec;

import java.io.Serializable;

public class WriteUsageRecordResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String recordID;

    public String getRecordID() {
        return recordID;
    }

    public void setRecordID(String recordID) {
        this.recordID = recordID;
    }
}
