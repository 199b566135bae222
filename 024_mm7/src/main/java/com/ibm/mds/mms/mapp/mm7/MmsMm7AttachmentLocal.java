package com.ibm.mds.mms.mapp.mm7;

import com.ibm.mds.mms.comm.MmsAttachment;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the MM7 attachment bean, exposing the MmsAttachment operations.
 */
public interface MmsMm7AttachmentLocal extends EJBLocalObject, MmsAttachment {
}
