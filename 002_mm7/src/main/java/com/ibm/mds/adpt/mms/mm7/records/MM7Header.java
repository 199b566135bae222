package com.ibm.mds.adpt.mms.mm7.records;

import com.ibm.mds.mms.comm.MmsNetworkConfigInfo;

import java.io.Serializable;

/**
 * Header of an MM7 record: the MMSCs to try in order (submit), or the kind of request received
 * (command id 1 = DeliveryReportReq, 2 = DeliverReq).
 */
public class MM7Header implements Serializable {

	private static final long serialVersionUID = -7062143575869413750L;

	private MmsNetworkConfigInfo[] networkConfigInfos;
	private int commandId;

	public MmsNetworkConfigInfo[] getNetworkConfigInfos() {
		return networkConfigInfos;
	}

	public void setNetworkConfigInfos(MmsNetworkConfigInfo[] networkConfigInfos) {
		this.networkConfigInfos = networkConfigInfos;
	}

	public int getCommandId() {
		return commandId;
	}

	public void setCommandId(int commandId) {
		this.commandId = commandId;
	}
}
