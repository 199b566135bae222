package com.ibm.mds.mms.mapp;

import java.util.ArrayList;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the attachment store. Each attachment is a two-element list: the content bytes at
 * index 0 and the metadata map at index 1.
 */
public interface MmsAttachDataAccessLocal extends EJBLocalObject {

	public ArrayList getAttachments(String txID);

	public int saveAttachments(long msgID, ArrayList attachments);

	public int deleteAttachments(String txID);
}
