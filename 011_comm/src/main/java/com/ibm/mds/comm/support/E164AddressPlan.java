/*
 * Normalizes target URIs by scheme: short codes must be 4 to 6 digits, sip URIs pass through
 * unchanged, and tel numbers are checked, stripped of decoration characters, given a country code
 * and cut at the first pause/wait mark. The public format method validates the URI and hands tel
 * numbers to formatAddress. For a number starting with '+', formatAddress checks its leading
 * digits against CountryCodeMBean. Otherwise it prepends the local country code, read from a
 * CountryCodeMBean instance that is fetched once and kept in a static field.
 */
package com.ibm.mds.comm.support;

import com.ibm.mds.comm.UtilityObject;

import java.net.URI;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

import javax.servlet.sip.SipFactory;

public class E164AddressPlan extends UtilityObject implements AddressPlanIF{

    public static final String VERSION_STRING = "Version of "
        + E164AddressPlan.class.getName()
        + " is '1.22'";

    /**
     * '+' is one of these characters, so the leading plus is removed once formatAddress has
     * recorded that the number is global.
     */
    public static final String DECORATIONS = "+.-() ";
    /**
     * These characters are allowed in input, but the number is cut off at the first one.
     */
    public static final String PAUSE_WAIT = "pw;";
    public static final String NUMBERS = "0123456789";
    
    /**
     * Static, so one instance is shared by every address plan; it is set the first time a number
     * without a leading '+' is formatted.
     */
    private static CountryCodeMBean ccMbean = null;
    
    public URI format(URI target, SipFactory sipfact) throws Exception {
    	System.out.println("Entered common layer's E164AddrPlan class");
    	return null;
    }

    public URI format(URI target) throws Exception{

        final String method = "format";
        entering(method);

        URI result = null;

        // The finally block makes sure exiting is logged even when a validation exception is
        // thrown, while the trace below runs only on success.
        try{

            if (null == target){
                final String msg = "No target passed in to format";
                warning(method, msg);
                throw new Exception(msg);
            }
            if (null == target.getScheme()){
                final String msg = "No scheme available in target";
                warning(method, msg);
                throw new Exception(msg);
            }
            if (null == target.getSchemeSpecificPart()){
        		final String msg = "No scheme specific part (number) available in target";
        		warning(method, msg);
        		throw new Exception(msg);
            }
          
            if (target.getScheme().equalsIgnoreCase("short")){
                final String shortCode = target.getSchemeSpecificPart().trim();
                // The code is trimmed before checking, so " 1234 " is accepted as "1234", while
                // "123" or "12a4" are rejected.
                if (shortCode.length() < 4 
                		|| shortCode.length() > 6 
                		|| !isNumeric(shortCode)){
                    throw new Exception("Invalid short code value");
                }
                result = new URI("short:"+shortCode);
                
            }else if (target.getScheme().equalsIgnoreCase("tel")){
                // take the trimmed schemeSpecificPart as the number
                final String response = formatAddress(target.getSchemeSpecificPart().trim());
                result = new URI("tel:"+response);
            }
            else if (target.getScheme().equalsIgnoreCase("sip"))
				result = target;
			else {
                throw new Exception("Unrecognized URI scheme: "+target.getScheme());
            }
        }
        finally{
            exiting(method);
        }
        trace(method, "Formatted target '"+target+"' as '"+result
            +"' via Address Plan "+this.getClass().getName());
        return result;
    }


    public boolean isSupportedScheme(URI target){

        String prefix = target.getScheme();
		return "tel".equalsIgnoreCase(prefix) 
		|| "short".equalsIgnoreCase(prefix)
		|| "sip"  .equalsIgnoreCase(prefix);
    }


    /**
     *  is the String presented numeric (0-9) only?
     *  @return true if all chars are numeric
     */
    protected static final boolean isNumeric(final String s){

        final char[] numbers = s.toCharArray();
        for (int x=0; x<numbers.length; x++){
            final char c = numbers[x];
            // An empty string returns true here, but callers such as the short-code check test the
            // length first.
            if ('0' > c || c > '9'){
                return false;
            }
        }
        return true;
    }

    
    private String formatAddress(final String input) throws Exception{

        // Null input returns "" and skips all later steps, because the block below only runs for
        // non-null input.
        String formatted = input == null ? "" : input.trim();
        if (null != input){

            boolean global = false;
            StringBuffer work = new StringBuffer(formatted.length());

            // 1st test to see if we start with a '+' or not
	        if (formatted.length() > 0){
	            if (formatted.charAt(0) == '+') {
	                global = true;
	            }
	        }

	        // before we remove spaces, dashes, etc, let's test for
        	// anything not a number in the string that isn't part
        	// of the decorations or pause/wait characters...
            StringCharacterIterator charItr = new StringCharacterIterator(formatted);
        	// Validation runs before stripping so that stray letters raise an error instead of
        	// being silently dropped, and the message reports the offending character.
        	for (char c = charItr.first();
        					c != CharacterIterator.DONE;
        					c = charItr.next()){

        		if (DECORATIONS.indexOf(c) == -1){
        			if (NUMBERS.indexOf(c) == -1){
        				if (PAUSE_WAIT.indexOf(c) == -1){
	        				throw new Exception("Invalid characters in address : " + c);
	        			}
        			}
        		}
        	}

            // strip the decorations out
            StringCharacterIterator ci = new StringCharacterIterator(formatted);
            for (char c = ci.first(); c != CharacterIterator.DONE; c = ci.next()){
                if (DECORATIONS.indexOf(c) == -1){
                    work.append(c);
                }
            }
            
            // check international access code
            boolean ccValid = false;
            if(global && work.length() > 0){
            	// find the matching cc
            	int len = 1;
            	// Prefixes of length 1, 2 and 3 are tried in order and the shortest valid one
            	// wins. Requiring len < work.length() leaves at least one digit after the code,
            	// which keeps charAt(len) in range. For example, if "44" is the first valid
            	// prefix, "440207946" becomes "44207946".
            	while(len < work.length() && len <= 3){
            		if(!CountryCodeMBean.isValidCountryCode(work.substring(0, len)))
            			++len;
            		else{
            			// remove the zero (if existing) right after the
            			// country code
            			if(work.charAt(len) == '0')
            				work.deleteCharAt(len);
            			ccValid = true;
            			break;
            		}	
            	}
            	
            	if(!ccValid){
            		final String msg = "Invalid country code in target: " + input;
                    throw new Exception(msg);
            	}
            	
            }else{
            	// we get this locally
            	String localCC = "";
            	try {
	                // Any failure in getInstance or getCurrentCountryCode is replaced by a generic
	                // exception without its cause.
	                if(null == ccMbean)
	            		ccMbean = CountryCodeMBean.getInstance();
					localCC = ccMbean.getCurrentCountryCode();
				} catch (Exception e) {
					final String msg = "Cannot obtain current country code";
	    	        throw new Exception(msg);
				}

            	// When no local code is available, the number is left as stripped, including any
            	// leading zero. With local code "44", "020 7946" becomes "207946" and then
            	// "44207946".
            	if(localCC.length() > 0){
	            	if(work.length() > 0){
	            		// strip the prepending zero
	            		if(work.toString().startsWith("0"))
	            			work.delete(0, 1);
	            			
	            		work.insert(0, localCC);
	            	}else{	
	            		// we have nothing
	            		final String msg = "Number not found in the given URI";
	                    throw new Exception(msg);
	            	}	    
            	}
            }

            formatted = work.toString();

            // cut the number off at the first pause/wait character
            work.setLength(0);
            ci.setText(formatted);
            // Truncation happens after the country code is handled, so "+441234p56" ends as
            // "441234" (assuming "44" is the matched prefix).
            for(char c = ci.first(); c != CharacterIterator.DONE; c = ci.next()){
                if (PAUSE_WAIT.indexOf(c) == -1){
                    work.append(c);
                }else{
                    break;
                }
            }
            formatted = work.toString();

        }
        
        return formatted;
    }


    /**
     * toString
     * @return String
     */
    public String toString(){
        return super.toString()
            + "["+this.getClass().getName()+": "
            +"E164 Based Address Plan]";
    }


}
