/*
 * Keeps the country code of this network as the single STRING setting CurrentCountryCode, and
 * answers whether a code is in a fixed set of E.164 codes. getInstance builds one shared bean on
 * first use; the constructor registers it under the key base CountryCodeMBean and then reads its
 * settings. checkDatabaseService tests the configured JNDI data source by opening and closing one
 * connection.
 */
package com.ibm.mds.comm.support;

import com.ibm.mds.comm.mbean.AbstractMBean;
import com.ibm.soa.common.RuntimeFactory;

import java.sql.Connection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import javax.sql.DataSource;

/**
 * Country codes: the E.164 codes in use, and the code of this network (setting
 * CurrentCountryCode, empty by default), which local numbers are given. checkDatabaseService()
 * says whether the database (jdbc/TWSSDB) answers.
 */
public class CountryCodeMBean extends AbstractMBean {

    public static final String CURRENT_COUNTRY_CODE = "CurrentCountryCode";
    public static final String DATA_SOURCE = "jdbc/TWSSDB";

    /**
     * One row: name, empty default, type STRING and help text; STRING accepts any value in
     * setAttribute.
     */
    private static final String SETTINGS[][] = {
        { CURRENT_COUNTRY_CODE, "", "STRING", "Country code of this network, given to numbers without one" } };

    /** E.164 country codes in use. */
    private static final HashSet<String> CODES = new HashSet<String>( Arrays.asList( (
        "1 7 20 27 30 31 32 33 34 36 39 40 41 43 44 45 46 47 48 49 51 52 53 54 55 56 57 58 "
        + "60 61 62 63 64 65 66 81 82 84 86 90 91 92 93 94 95 98 211 212 213 216 218 "
        + "220 221 222 223 224 225 226 227 228 229 230 231 232 233 234 235 236 237 238 239 "
        + "240 241 242 243 244 245 246 247 248 249 250 251 252 253 254 255 256 257 258 "
        + "260 261 262 263 264 265 266 267 268 269 290 291 297 298 299 "
        + "350 351 352 353 354 355 356 357 358 359 370 371 372 373 374 375 376 377 378 379 "
        + "380 381 382 383 385 386 387 389 420 421 423 500 501 502 503 504 505 506 507 508 509 "
        + "590 591 592 593 594 595 596 597 598 599 670 672 673 674 675 676 677 678 679 680 681 "
        + "682 683 685 686 687 688 689 690 691 692 800 808 850 852 853 855 856 870 878 880 881 "
        + "882 883 886 888 960 961 962 963 964 965 966 967 968 970 971 972 973 974 975 976 977 "
        + "979 992 993 994 995 996 998" ).split( " " ) ) );

    /**
     * Created on first getInstance() call and kept for the life of the class.
     */
    private static CountryCodeMBean instance = null;

    public CountryCodeMBean() {
        super( "CountryCodeMBean" );
        readSettings( SETTINGS );
    }

    /**
     * Synchronized so that concurrent first calls build only one bean; a second bean would find
     * the MBean name taken and stay unregistered.
     */
    public static synchronized CountryCodeMBean getInstance() {
        if( null == instance )
            instance = new CountryCodeMBean();
        return instance;
    }

    public static boolean isValidCountryCode( String code ) {
        // Exact string match: "44" is found, but "+44" or "044" is not.
        return CODES.contains( code );
    }

    public String getCurrentCountryCode() {
        try {
            // Reads the current attribute, which a JMX client may have changed; if the read fails
            // it falls back to the declared default, the empty string.
            return (String) getAttribute( CURRENT_COUNTRY_CODE );
        }
        catch( Exception e ) {
            return (String) DEFAULTS.get( CURRENT_COUNTRY_CODE );
        }
    }

    public boolean checkDatabaseService() {
        try {
            DataSource ds = (DataSource) RuntimeFactory.getJndiObjectByName( DATA_SOURCE );
            // Opening a connection and closing it at once is the whole check; any exception,
            // including a missing JNDI entry or a failed cast, is logged and gives false.
            Connection c = ds.getConnection();
            c.close();
            return true;
        }
        catch( Exception e ) {
            warning( "checkDatabaseService", "Database " + DATA_SOURCE + " not available: " + e );
            return false;
        }
    }

    /**
     * Returns the same name that the constructor passes to super.
     */
    protected String getKeyBase() {
        return "CountryCodeMBean";
    }

    protected String getServiceName() {
        return "CommonLayer";
    }

    protected String getHelpBundleLocation( String name, Locale locale ) {
        return null;
    }
}
