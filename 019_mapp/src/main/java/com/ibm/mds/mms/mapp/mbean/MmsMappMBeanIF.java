package com.ibm.mds.mms.mapp.mbean;

/**
 * The settings of the MMS MAPP as the service reads them.
 */
public interface MmsMappMBeanIF {

    public boolean getPurgeEnabled();

    public int getPurgeInterval();

    public int getPurgeDeleteBlock();

    public boolean getServiceEnabled();

    public String getTimerCount();

    public String incrementTimerCount();

    public String getNetworkResourceName();

    public String getDestinationElement();
}
