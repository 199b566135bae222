package com.ibm.mds.wappush.utils.encoding;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class WAPPushOverSms 
{
    private byte[] data;
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
    {
        // the SI's created time is UTC, as si-expires is, whatever the server's time zone
        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
   
    private String transactionID;
    private String contentLocation;
    private String siMessage;
    private String pushExpiry;
    private String action;
    
    public WAPPushOverSms(String transactionId, String siMessage, String contentLocation, String siExpiry, String action) {
        setTransactionID(transactionId);
    	setSIMessage(siMessage);
        setContentLocation(contentLocation);
        setPushExpiry(siExpiry);
        setAction(action);
        // This must run after every setter because composePDU reads those fields. Calling a setter
        // later leaves data unchanged until setData runs again.
        setData();
    }
    
    
    /**
     * Builds a space-separated token string for the SI body. Any null field throws here.
     */
    private String composePDU() {
        StringBuffer sb = new StringBuffer();
        
        // WBXML header
        sb.append("02 ");      //   WBXML version
        sb.append("05 ");      //   SI public identifier
        sb.append("6A ");      //   Charset
        sb.append("00 ");      //   String table length
        sb.append("45 ");      //   <si> with content
        sb.append("C6 ");      //   <indication> with attributes and content
        
        String contentLocation = getContentLocation();
        
        // href attribute token, including the URL prefix
        String base = "";
        if (contentLocation.startsWith("http://www.")) {
            sb.append("0D ");
            base = "http://www.";
        } else
        if (contentLocation.startsWith("http://")) {
            sb.append("0C ");
            base = "http://";
        } else
        if (contentLocation.startsWith("https://www.")) {
            sb.append("0F ");
            base = "https://www.";
        } else
        if (contentLocation.startsWith("https://")) {
            sb.append("0E ");
            base = "https://";
        }
        
        //                Well-known domain (string)                   
        
        String baseurl = "";
        baseurl = contentLocation.substring(base.length());
        String domaintoken = "";
        int endOfDomainIndex = contentLocation.length();
        // The slash form is tested first so the slash leaves the remainder. Domains are tried in
        // the order .com, .edu, .net, .org, not by position in the URL; the form without a slash
        // only where it ends the host and the URL (no path, query or fragment), as the token
        // writes the slash. With no match, no token is written and the remainder is empty, so the
        // first string holds the whole URL.
        if (baseurl.indexOf(".com/") != -1) {
            domaintoken = "85 ";
            baseurl = baseurl.substring(0, baseurl.indexOf(".com/"));
            endOfDomainIndex = contentLocation.indexOf(".com/") + 5;
        } else
        if (baseurl.matches("[^/?#]*\\.com")) {
            domaintoken = "85 ";
            baseurl = baseurl.substring(0, baseurl.lastIndexOf(".com"));
            endOfDomainIndex = contentLocation.lastIndexOf(".com") + 4;
        } else
        if (baseurl.indexOf(".edu/") != -1) {
            domaintoken = "86 ";
            baseurl = baseurl.substring(0, baseurl.indexOf(".edu/"));
            endOfDomainIndex = contentLocation.indexOf(".edu/") + 5;
        } else
        if (baseurl.matches("[^/?#]*\\.edu")) {
            domaintoken = "86 ";
            baseurl = baseurl.substring(0, baseurl.lastIndexOf(".edu"));
            endOfDomainIndex = contentLocation.lastIndexOf(".edu") + 4;
        } else
        if (baseurl.indexOf(".net/") != -1) {
            domaintoken = "87 ";
            baseurl = baseurl.substring(0, baseurl.indexOf(".net/"));
            endOfDomainIndex = contentLocation.indexOf(".net/") + 5;
        } else
        if (baseurl.matches("[^/?#]*\\.net")) {
            domaintoken = "87 ";
            baseurl = baseurl.substring(0, baseurl.lastIndexOf(".net"));
            endOfDomainIndex = contentLocation.lastIndexOf(".net") + 4;
        } else
        if (baseurl.indexOf(".org/") != -1) {
            domaintoken = "88 ";
            baseurl = baseurl.substring(0, baseurl.indexOf(".org/"));
            endOfDomainIndex = contentLocation.indexOf(".org/") + 5;
        } else
        if (baseurl.matches("[^/?#]*\\.org")) {
            domaintoken = "88 ";
            baseurl = baseurl.substring(0, baseurl.lastIndexOf(".org"));
            endOfDomainIndex = contentLocation.lastIndexOf(".org") + 4;
        } 
        
        sb.append("03 ");      // Inline string
        char c_baseurl[] = baseurl.toCharArray();
        for (int i = 0; i < c_baseurl.length; i++) {
            // Each char is written quoted and followed by a space, with no escaping.
            sb.append("'" + c_baseurl[i] + "' ");
        }
        sb.append("00 ");      // String Termination
        
        // Well-known domain token
        sb.append(domaintoken);
        
        sb.append("03 ");      // Inline string
        String remainderUrl = contentLocation.substring(endOfDomainIndex);
        char c_remainderUrl[] = remainderUrl.toCharArray();
        for (int i = 0; i < c_remainderUrl.length; i++) {
            sb.append("'" + c_remainderUrl[i] + "' ");
        }
        sb.append("00 ");      // String Termination
        
        // Action attribute
        String action = getAction();
        // Matching is by substring and the first hit wins, so "none" takes precedence over the
        // others. An action containing none of the words writes no token.
        action = action.toLowerCase();
        String actionToken = "";
        if (action.indexOf("none") != -1) {
            actionToken = "05 ";
        } else
        if (action.indexOf("low") != -1) {
            actionToken = "06 ";
        } else
        if (action.indexOf("medium") != -1) {
            actionToken = "07 ";
        } else
        if (action.indexOf("high") != -1) {
            actionToken = "08 ";
        } else
        if (action.indexOf("delete") != -1) {
            actionToken = "09 ";
        }
        
        sb.append(actionToken);
        
        // si-id attribute
        sb.append("11 ");      // Token
        
        sb.append("03 ");      // Inline string
        String si_id = getTransactionID();
        
        char c_si_id[] = si_id.toCharArray();
        for (int i = 0; i < c_si_id.length; i++) {
            sb.append("'" + c_si_id[i] + "' ");
        }
        sb.append("00 ");      // String Termination
        
        // created attribute
        sb.append("0A ");      // Token
        sb.append("C3 ");      // Opaque data
        
        // SC Time Stamp
        char cdate[] = getSCTimeStamp().toCharArray();  
        sb.append("07 ");      // Length
        sb.append("" + cdate[0] + cdate[1] + " " + cdate[2] + cdate[3] + " "
                + cdate[4] + cdate[5] + " " + cdate[6] + cdate[7] + " "
                + cdate[8] + cdate[9] + " " + cdate[10] + cdate[11] + " " 
                + cdate[12] + cdate[13] + " ");
        
        // Expiration Time Stamp
        sb.append("10 ");      // Token
        sb.append("C3 ");      // Opaque data
        // Time Stamp
        sb.append("07 ");      // Length
        // pushExpiry must have at least 14 chars in yyyyMMddHHmmss form. A shorter value throws
        // ArrayIndexOutOfBoundsException.
        char expdate[] = getPushExpiry().toCharArray(); 
        sb.append("" + expdate[0] + expdate[1] + " " + expdate[2] + expdate[3] + " "
               + expdate[4] + expdate[5] + " " + expdate[6] + expdate[7] + " "
               + expdate[8] + expdate[9] + " " + expdate[10] + expdate[11] + " " 
               + expdate[12] + expdate[13] + " ");
        
        // End of attribute list
        sb.append("01 ");
        
        // Message text
        sb.append("03 ");      // Inline string
        char c_message[] = getSIMessage().toCharArray();
        for (int i = 0; i < c_message.length; i++) {
            sb.append("'" + c_message[i] + "' ");
        }
        sb.append("00 ");      // String Termination
        // End of indication
        sb.append("01 ");
        
        // End of si
        sb.append("01 ");

        return sb.toString();
        
    }
    
    
    /* Transaction ID Setter/Getter */
    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }    
    public String getTransactionID() {
        return transactionID;
    }
    
    /* Action Setter/Getter */
    public void setAction(String action) {
        this.action = action;
    }    
    public String getAction() {
        return action;
    }
    /* data accessors */
    public void setData() {
        data = getByte( composePDU());
    }
    public byte[] getData() {
        return data;
    }
    
    
    /* push expiry timeStamp */
    public String getPushExpiry() {
        return pushExpiry;
    }        
    public void setPushExpiry(String pushExpiry) {
        this.pushExpiry = pushExpiry;
    }
    
    /* service center timeStamp */
    public String getSCTimeStamp() {
        return dateFormatter.format(new Date());
    }
   /* SI message text Setter/Getter */
    public String getSIMessage() {
        return siMessage;
    }
    public void setSIMessage(String siMessage) {
        this.siMessage = siMessage;
    }
    
    
    /* Content URI Location Setter/Getter */
    public String getContentLocation() {
        return contentLocation;
    }
    public void setContentLocation(String contentLocation) {
        this.contentLocation = contentLocation;
    }
    /**
     * Returns the given string in a byte array
     */
    private byte[] getByte( String s) {
        // The result is the composed text itself (hex pairs, quotes and spaces) in UTF-8, the
        // charset the SI declares, so quoted chars above 0xFF keep their value.
        return s.getBytes(StandardCharsets.UTF_8);
        }
    
}
