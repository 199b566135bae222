/*
 * Pairs one address URI with the DeliveryStatus reached there; getWAPPushDeliveryStatus returns an
 * array of these.
 */
package com.ibm.mds.wappush.ctrl;

import java.io.Serializable;
import java.net.URI;

/**
 * The delivery status of a WAP push message at one address.
 */
public class DeliveryInformation implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Both fields stay null until their setters are called.
   */
  private URI address;
  private DeliveryStatus deliveryStatus;

  public URI getAddress() {
    return address;
  }

  public void setAddress(URI address) {
    this.address = address;
  }

  public DeliveryStatus getDeliveryStatus() {
    return deliveryStatus;
  }

  public void setDeliveryStatus(DeliveryStatus deliveryStatus) {
    this.deliveryStatus = deliveryStatus;
  }
}
