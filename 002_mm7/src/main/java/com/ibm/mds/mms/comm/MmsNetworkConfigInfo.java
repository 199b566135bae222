package com.ibm.mds.mms.comm;

import com.ibm.mds.comm.NetworkConfigInfo;

/**
 * Configuration of one MMSC: the network element settings and the URL path of its MM7 interface.
 */
public class MmsNetworkConfigInfo extends NetworkConfigInfo {

    private static final long serialVersionUID = 7023957738103985714L;

    protected String remoteUrlPath = null;

    public String getRemoteUrlPath() {
        return remoteUrlPath;
    }

    public void setRemoteUrlPath(String remoteUrlPath) {
        this.remoteUrlPath = remoteUrlPath;
    }
}
