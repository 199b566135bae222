// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import java.io.Serializable;

public class TpMessageHeaderField implements Serializable {
}
