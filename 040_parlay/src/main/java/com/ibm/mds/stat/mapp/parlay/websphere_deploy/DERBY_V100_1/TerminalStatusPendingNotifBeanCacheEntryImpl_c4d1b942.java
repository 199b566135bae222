/*
 * Holds one row's three column values as a cache entry. The extractor fills it through the
 * setDataFor methods, while the bean-style setters write the same fields. getOCCColumn always
 * returns 0.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1;

import com.ibm.mds.stat.mapp.parlay.websphere_deploy.TerminalStatusPendingNotifBeanCacheEntry_c4d1b942;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class TerminalStatusPendingNotifBeanCacheEntryImpl_c4d1b942
    extends DataCacheEntry
    implements TerminalStatusPendingNotifBeanCacheEntry_c4d1b942
 {
    static final long serialVersionUID = 61L;

    /**
     * Each column has a getter and two setters that assign the same field, so writing through
     * either setter gives the same state.
     */
    private java.lang.String TRANSACTIONID_Data;

    public java.lang.String getTransactionid() {
        return TRANSACTIONID_Data;
    }
    public void setTransactionid(java.lang.String data) {
         this.TRANSACTIONID_Data = data;
    }
    public void setDataForTRANSACTIONID(java.lang.String data) {
        TRANSACTIONID_Data = data;
    }
    private java.lang.String ADDRESS_Data;

    public java.lang.String getAddress() {
        return ADDRESS_Data;
    }
    public void setAddress(java.lang.String data) {
         this.ADDRESS_Data = data;
    }
    public void setDataForADDRESS(java.lang.String data) {
        ADDRESS_Data = data;
    }
    private java.lang.String STATUS_Data;

    public java.lang.String getStatus() {
        return STATUS_Data;
    }
    public void setStatus(java.lang.String data) {
         this.STATUS_Data = data;
    }
    public void setDataForSTATUS(java.lang.String data) {
        STATUS_Data = data;
    }

    /**
     * Always returns 0, whatever the stored column values are.
     */
    public long getOCCColumn() {
        return 0;
    }
}
