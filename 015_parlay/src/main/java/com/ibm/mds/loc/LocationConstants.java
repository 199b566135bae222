package com.ibm.mds.loc;

/**
 * Constants shared by the terminal location classes.
 */
public interface LocationConstants {

    /**
     * Service id of the terminal location web services; alarms are raised under it.
     */
    String LOCATION_PARLAY_SERVICE = "PX21_TL_Parlay";
}
