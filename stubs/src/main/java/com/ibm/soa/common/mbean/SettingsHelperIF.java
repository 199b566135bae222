// Stands in for the service framework's SettingsHelperIF interface, which marks the settings beans of the administration console.
package com.ibm.soa.common.mbean;

public interface SettingsHelperIF {
}
