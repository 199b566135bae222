/*
 * Holds one cached row of WAPPushSendData column values, with one private field per column. The
 * extractor creates an instance and fills it through the setDataFor methods while reading a result
 * row, and the get and set methods expose the same fields through the cache-entry interface. Only
 * SEGMENTNUMBER keeps a separate null flag beside its int value, so a NULL survives the round
 * trip; the other int columns cannot record a null. The entry holds no version column, so
 * getOCCColumn reports 0.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

public class WAPPushSendDataBeanCacheEntryImpl_7aeae3d8 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements com.ibm.mds.wappush.mapp.websphere_deploy.WAPPushSendDataBeanCacheEntry_7aeae3d8
{
	/**
	 * Fixed serialization version; under standard Java serialization, changing it makes previously
	 * serialized entries unreadable by this class.
	 */
	static final long serialVersionUID = 61L;

    // CMP column data that this instance holds.
    private String TRANSACTIONID_Data;
    private int SEGMENTNUMBER_Data;
    /**
     * Starts true, so a fresh entry reports a null segment number until a setter clears the flag;
     * SEGMENTNUMBER_Data has meaning only while this flag is false.
     */
    private boolean SEGMENTNUMBER_IsNull = true;
    /**
     * Timestamp fields keep the reference passed to their setters, not a copy, so later changes to
     * that Timestamp object show through in this entry.
     */
    private java.sql.Timestamp CREATETIME_Data;
    private java.sql.Timestamp EXPIRETIME_Data;
    private java.sql.Timestamp DELIVERYTIME_Data;
    /**
     * Plain int columns default to 0 and have no null flag, so an unset value and a stored 0 look
     * the same.
     */
    private int ASSIGNMENTID_Data;
    private String CHARGING_Data;
    private int MESSAGELENGTH_Data;
    private String DESTINATION_Data;
    private String REQUESTER_Data;
    private String SERVICE_Data;
    private String CORRELATOR_Data;
    private int DELIVERYSTATUS_Data;
    private String ATTRIBUTES_Data;
    private String NETWORKID_Data;
    private String ELEMENTID_Data;
    /**
     * Called by the extractor's createDataCacheEntry, which builds an empty entry and fills it
     * afterwards.
     */
    public WAPPushSendDataBeanCacheEntryImpl_7aeae3d8()
    {
    }
    /**
     * Getters return the stored reference or value directly, with no copy or null substitution.
     */
    public String getTransactionid()
    {
  
                return this.TRANSACTIONID_Data;
      
    }
    public void setTransactionid(String transactionid)
    {
  
                       this.TRANSACTIONID_Data = transactionid;
      
    }
	    /**
	     * Row-loading setter called by the extractor; it writes the same field as
	     * setTransactionid, so whichever of the two runs last wins.
	     */
	    public void setDataForTRANSACTIONID(String transactionid)
    {
                      
       this.TRANSACTIONID_Data = transactionid;
       
      
        }
    public Integer getSegmentnumber()
    {
		// Example: after setSegmentnumber(null) this returns null even though SEGMENTNUMBER_Data
		// may still hold an earlier value such as 3; a new Integer is built on every call.
		if(this.SEGMENTNUMBER_IsNull) {return null;}
		return new Integer(this.SEGMENTNUMBER_Data);
    }
    public void setSegmentnumber(Integer segmentnumber)
    {
  
                                            // A null argument only raises the flag and leaves the
                                            // old int in place; a non-null one stores its value
                                            // and clears the flag.
                                            if(segmentnumber == null) {
            this.SEGMENTNUMBER_IsNull = true;
		} else {
			this.SEGMENTNUMBER_IsNull = false;
			this.SEGMENTNUMBER_Data = segmentnumber.intValue();
		}
      
    }
	    /**
	     * Takes the raw int and the wasNull result together, so the extractor can pass the flag
	     * from the same read; when isNull is true, getSegmentnumber ignores the int.
	     */
	    public void setDataForSEGMENTNUMBER(int segmentnumber, boolean isNull)
    {
                      
       this.SEGMENTNUMBER_Data = segmentnumber;
       this.SEGMENTNUMBER_IsNull = isNull;
       
      
        }
    public java.sql.Timestamp getCreatetime()
    {
  
                return this.CREATETIME_Data;
      
    }
    public void setCreatetime(java.sql.Timestamp createtime)
    {
  
                // Both branches store the argument unchanged, so passing null clears the stored
                // time.
                if(createtime == null)
		{
			this.CREATETIME_Data = null;
		} else {
			this.CREATETIME_Data = createtime; 
		}   
      
    }
	    public void setDataForCREATETIME(java.sql.Timestamp createtime)
    {
                      
       this.CREATETIME_Data = createtime;
       
      
        }
    public java.sql.Timestamp getExpiretime()
    {
  
                return this.EXPIRETIME_Data;
      
    }
    public void setExpiretime(java.sql.Timestamp expiretime)
    {
  
                if(expiretime == null)
		{
			this.EXPIRETIME_Data = null;
		} else {
			this.EXPIRETIME_Data = expiretime; 
		}   
      
    }
	    public void setDataForEXPIRETIME(java.sql.Timestamp expiretime)
    {
                      
       this.EXPIRETIME_Data = expiretime;
       
      
        }
    public java.sql.Timestamp getDeliverytime()
    {
  
                return this.DELIVERYTIME_Data;
      
    }
    public void setDeliverytime(java.sql.Timestamp deliverytime)
    {
  
                if(deliverytime == null)
		{
			this.DELIVERYTIME_Data = null;
		} else {
			this.DELIVERYTIME_Data = deliverytime; 
		}   
      
    }
	    public void setDataForDELIVERYTIME(java.sql.Timestamp deliverytime)
    {
                      
       this.DELIVERYTIME_Data = deliverytime;
       
      
        }
    public int getAssignmentid()
    {
  
                return this.ASSIGNMENTID_Data;
      
    }
    public void setAssignmentid(int assignmentid)
    {
  
                       this.ASSIGNMENTID_Data = assignmentid;
      
    }
	    public void setDataForASSIGNMENTID(int assignmentid)
    {
                      
       this.ASSIGNMENTID_Data = assignmentid;
       
      
        }
    public String getCharging()
    {
  
                return this.CHARGING_Data;
      
    }
    public void setCharging(String charging)
    {
  
                       this.CHARGING_Data = charging;
      
    }
	    public void setDataForCHARGING(String charging)
    {
                      
       this.CHARGING_Data = charging;
       
      
        }
    public int getMessagelength()
    {
  
                return this.MESSAGELENGTH_Data;
      
    }
    public void setMessagelength(int messagelength)
    {
  
                       this.MESSAGELENGTH_Data = messagelength;
      
    }
	    public void setDataForMESSAGELENGTH(int messagelength)
    {
                      
       this.MESSAGELENGTH_Data = messagelength;
       
      
        }
    public String getDestination()
    {
  
                return this.DESTINATION_Data;
      
    }
    public void setDestination(String destination)
    {
  
                       this.DESTINATION_Data = destination;
      
    }
	    public void setDataForDESTINATION(String destination)
    {
                      
       this.DESTINATION_Data = destination;
       
      
        }
    public String getRequester()
    {
  
                return this.REQUESTER_Data;
      
    }
    public void setRequester(String requester)
    {
  
                       this.REQUESTER_Data = requester;
      
    }
	    public void setDataForREQUESTER(String requester)
    {
                      
       this.REQUESTER_Data = requester;
       
      
        }
    public String getService()
    {
  
                return this.SERVICE_Data;
      
    }
    public void setService(String service)
    {
  
                       this.SERVICE_Data = service;
      
    }
	    public void setDataForSERVICE(String service)
    {
                      
       this.SERVICE_Data = service;
       
      
        }
    public String getCorrelator()
    {
  
                return this.CORRELATOR_Data;
      
    }
    public void setCorrelator(String correlator)
    {
  
                       this.CORRELATOR_Data = correlator;
      
    }
	    public void setDataForCORRELATOR(String correlator)
    {
                      
       this.CORRELATOR_Data = correlator;
       
      
        }
    public int getDeliverystatus()
    {
  
                return this.DELIVERYSTATUS_Data;
      
    }
    public void setDeliverystatus(int deliverystatus)
    {
  
                       this.DELIVERYSTATUS_Data = deliverystatus;
      
    }
	    public void setDataForDELIVERYSTATUS(int deliverystatus)
    {
                      
       this.DELIVERYSTATUS_Data = deliverystatus;
       
      
        }
    public String getAttributes()
    {
  
                return this.ATTRIBUTES_Data;
      
    }
    public void setAttributes(String attributes)
    {
  
                       this.ATTRIBUTES_Data = attributes;
      
    }
	    public void setDataForATTRIBUTES(String attributes)
    {
                      
       this.ATTRIBUTES_Data = attributes;
       
      
        }
    public String getNetworkid()
    {
  
                return this.NETWORKID_Data;
      
    }
    public void setNetworkid(String networkid)
    {
  
                       this.NETWORKID_Data = networkid;
      
    }
	    public void setDataForNETWORKID(String networkid)
    {
                      
       this.NETWORKID_Data = networkid;
       
      
        }
    public String getElementid()
    {
  
                return this.ELEMENTID_Data;
      
    }
    public void setElementid(String elementid)
    {
  
                       this.ELEMENTID_Data = elementid;
      
    }
	    public void setDataForELEMENTID(String elementid)
    {
                      
       this.ELEMENTID_Data = elementid;
       
      
        }
    /**
     * Returns the constant 0L because this entry holds no optimistic-concurrency column; no field
     * here is read for it.
     */
    public long getOCCColumn() {    
    	// No OCC column
    	return 0L;
    }
    
}
