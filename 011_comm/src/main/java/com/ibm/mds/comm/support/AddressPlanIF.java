/*
 * Lets callers ask an address plan whether a target URI's scheme is supported and have the URI
 * reformatted, optionally with a SipFactory.
 */
package com.ibm.mds.comm.support;

import java.net.URI;

import javax.servlet.sip.SipFactory;

/**
 * Checks and formats target addresses.
 */
public interface AddressPlanIF {

    boolean isSupportedScheme( URI target );

    URI format( URI target ) throws Exception;

    URI format( URI target, SipFactory sipFactory ) throws Exception;
}
