/*
 * Holds one cached row of the TerminalStatusPendingNotif entity as three strings, one field per
 * table column. Each column can be written through a bean-style setter or a setDataFor setter;
 * both assign the same field without checks, and a null is stored as given. getOCCColumn is fixed
 * at 0.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1;

import com.ibm.mds.stat.mapp.parlay.websphere_deploy.TerminalStatusPendingNotifBeanCacheEntry_c4d1b942;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class TerminalStatusPendingNotifBeanCacheEntryImpl_c4d1b942
	extends DataCacheEntry
	implements TerminalStatusPendingNotifBeanCacheEntry_c4d1b942
{

	/**
	 * The fixed serial version ties serialized cache entries to this class layout.
	 */
	static final long serialVersionUID = 61;

	//attribute transactionid Data
	private String TRANSACTIONID_Data;
	
	//attribute address Data
	private String ADDRESS_Data;
	
	//attribute status Data
	private String STATUS_Data;
	

	public TerminalStatusPendingNotifBeanCacheEntryImpl_c4d1b942()
	{
		super();
	}

	public String getTransactionid()
	{
		return 	TRANSACTIONID_Data;
	}
	public void setTransactionid(String transactionid)
	{
		TRANSACTIONID_Data = transactionid;
	}
	
	public void setDataForTRANSACTIONID( String transactionid )
	{
		TRANSACTIONID_Data = transactionid;
	}
	public String getAddress()
	{
		return 	ADDRESS_Data;
	}
	public void setAddress(String address)
	{
		ADDRESS_Data = address;
	}
	
	public void setDataForADDRESS( String address )
	{
		ADDRESS_Data = address;
	}
	public String getStatus()
	{
		return 	STATUS_Data;
	}
	public void setStatus(String status)
	{
		STATUS_Data = status;
	}
	
	public void setDataForSTATUS( String status )
	{
		STATUS_Data = status;
	}
	//OCC Column for Entity Bean
	public long getOCCColumn() {
		return 0;
	}
	
}
