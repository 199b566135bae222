package com.ibm.mds.mms.mapp.mm7;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home registered by MmsMm7Offloader for the PX21_MM_MM7 service.
 */
public interface MmsMm7AttachmentLocalHome extends EJBLocalHome {

    MmsMm7AttachmentLocal create() throws CreateException;
}
