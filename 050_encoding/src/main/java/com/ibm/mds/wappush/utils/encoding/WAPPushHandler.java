package com.ibm.mds.wappush.utils.encoding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class WAPPushHandler 
{
    /**
     * The pattern yields 14 digits. composePDU splits them into seven two-digit pairs and needs at
     * least 14 characters.
     */
    static final String DATE_FORMAT = "yyyyMMddHHmmss";
    // date formatters are non-threadsafe
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_FORMAT);
    {
        // si-expires is a UTC time, whatever the server's time zone
        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    
    private String transactionId = null;
    
    public byte[] prepareWAPPush( String contentLocation, String siMessage, Date expiryDate, String transactionid, String action) {
        
        String siExpiry = null;
    	// The formatter belongs to this instance and is not threadsafe, so calls that share the
    	// handler take turns here. A null expiryDate fails here, before any message is built.
    	synchronized(dateFormatter) {
    		siExpiry = dateFormatter.format( expiryDate);  
    	}
    	//create the push message
    	WAPPushOverSms pushMsg = new WAPPushOverSms( transactionid, siMessage, contentLocation, siExpiry, action);
    	
    	//convert to byte array
    	byte[] pushPDU = pushMsg.getData();
                 
        return pushPDU;
    }
    
}
