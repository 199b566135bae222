package com.ibm.mds.comm;

/**
 * Asynchronous mapper whose work units are taken off their queues by paced workers
 * (AsyncPacedServiceImplementation).
 */
public abstract class AsyncPacedNetworkMapper extends AsyncNetworkMapper {

    static final long serialVersionUID = 1L;
}
