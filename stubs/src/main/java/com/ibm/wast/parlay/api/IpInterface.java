// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

import java.rmi.Remote;

/**
 * The root of every gateway and application interface.
 */
public interface IpInterface extends Remote {
}
