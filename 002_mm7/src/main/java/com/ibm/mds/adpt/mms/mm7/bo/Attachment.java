package com.ibm.mds.adpt.mms.mm7.bo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One MIME part of an MMS: its bytes and its headers (name to value).
 */
public class Attachment implements Serializable {

	private static final long serialVersionUID = -6382731957462187623L;

	private byte[] content;
	private HashMap metadataMap = new HashMap();

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	public HashMap getMetadataMap() {
		return metadataMap;
	}

	public void setMetadataMap(HashMap metadataMap) {
		this.metadataMap = metadataMap;
	}
}
