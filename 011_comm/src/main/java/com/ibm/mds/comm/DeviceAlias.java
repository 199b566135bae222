package com.ibm.mds.comm;

import java.io.Serializable;

/**
 * The device alias of a target: names the network configuration that serves it.
 */
public class DeviceAlias implements Serializable {

    static final long serialVersionUID = 1L;

    public static final String DEFAULT_NAME = "default";

    private String name;

    public DeviceAlias( String _name ) {
        name = null == _name ? DEFAULT_NAME : _name;
    }

    public String getName() {
        return name;
    }

    public boolean isDefault() {
        return DEFAULT_NAME.equals( name );
    }

    public String toString() {
        return name;
    }
}
