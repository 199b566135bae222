/*
 * Reads one row of the TERMINALSTATUSPENDINGNOTIF mapping into persistence-layer objects.
 * extractData copies columns 1 to 3 as strings into a new cache entry, and extractPrimaryKey
 * copies columns 1 and 2 into a TerminalStatusPendingNotifKey. The constructor stores both column
 * lists in the AbstractEJBExtractor base, and both extract methods read them back from it.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1;

import com.ibm.mds.stat.mapp.parlay.TerminalStatusPendingNotifKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class TerminalStatusPendingNotifBeanExtractor_c4d1b942 extends AbstractEJBExtractor
{
	public TerminalStatusPendingNotifBeanExtractor_c4d1b942()
 	{
		super();

		// primary key columns: ( TRANSACTIONID, ADDRESS)
		final int[] primaryKeyColumns = new int[]
 		{
			1, 2 
		};
		setPrimaryKeyColumns(primaryKeyColumns);

		// Positions follow the select order, so entries 0, 1 and 2 give extractData the
		// TRANSACTIONID, ADDRESS and STATUS columns.
		final int[] dataColumns = new int[]
		{
			1, 2, 3
		};
		this.setDataColumns(dataColumns);
	}

	public DataCacheEntry extractData(RawBeanData rawBeanData) 
		throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, 
			   com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{
		final int[] dataColumns = getDataColumns();
		// The cast holds because createDataCacheEntry below is overridden to build exactly this
		// type.
		TerminalStatusPendingNotifBeanCacheEntryImpl_c4d1b942 dataCache = 
			  (TerminalStatusPendingNotifBeanCacheEntryImpl_c4d1b942) createDataCacheEntry();

		//CMPAttribute TransactionID
		{
			Object value = rawBeanData.getString(dataColumns[0]);
			dataCache.setDataForTRANSACTIONID((String) value);
		}

		//CMPAttribute Address
		{
			Object value = rawBeanData.getString(dataColumns[1]);
			dataCache.setDataForADDRESS((String) value);
		}

		//CMPAttribute Status
		{
			Object value = rawBeanData.getString(dataColumns[2]);
			dataCache.setDataForSTATUS((String) value);
		}
		return dataCache;
	}

	public java.lang.Object extractPrimaryKey(RawBeanData rawBeanData) 
			throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, 
				   com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{
		final int[] primaryKeyColumns = getPrimaryKeyColumns();
		
		// The key is built empty and its fields are then assigned directly: column 1 feeds
		// transactionid and column 2 feeds address.
		TerminalStatusPendingNotifKey beanKey = new TerminalStatusPendingNotifKey( 
 			);
		//PrimaryKey Field: TRANSACTIONID
		{
			Object value = rawBeanData.getString(primaryKeyColumns[0]);
				beanKey.transactionid = (String) value;
			
		}
		//PrimaryKey Field: ADDRESS
		{
			Object value = rawBeanData.getString(primaryKeyColumns[1]);
				beanKey.address = (String) value;
			
		}
		return beanKey;
	}

	public String getHomeName(){ return "TerminalStatusPendingNotif"; }
	
	/**
	 * Returns 3, the same count as the data columns set in the constructor.
	 */
	public int getChunkLength(){ return 3; }

	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry createDataCacheEntry(){ return new com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanCacheEntryImpl_c4d1b942();}
}
