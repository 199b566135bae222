// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

import com.ibm.wast.parlay.api.TpAddress;

import java.io.Serializable;

public class TpMobilityStopAssignmentData implements Serializable {

    private final int assignmentId;
    private final TpMobilityStopScope stopScope;
    private final TpAddress[] users;

    public TpMobilityStopAssignmentData(int assignmentId, TpMobilityStopScope stopScope,
            TpAddress[] users) {
        this.assignmentId = assignmentId;
        this.stopScope = stopScope;
        this.users = users;
    }

    public int getAssignmentId() {
        return assignmentId;
    }
}
