// Stands in for the service framework's CustomProperties interface, which marks the settings beans of the administration console.
package com.ibm.soa.common.mbean;

public interface CustomProperties {
}
