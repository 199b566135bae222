/*
 * Catalog keys for error messages, held as interface constants. The value of each constant is the
 * same text as its name, so a key is passed by constant while its text stays readable. The keys
 * fall into three prefix groups, SVC, POL and SOAM, each followed by four digits. Numbers within a
 * group have gaps, and the SOAM keys are not listed in numeric order, so find a key by its name
 * rather than its position.
 */
package com.ibm.mds.wappush.comm;

/**
 * MessageIdentifiers class, contains the Catalog for the error identifiers
 */

public interface MessageIdentifiers {

    /**
     * SVC keys are 0001, 0002, 0004, 0005 and 0006; there is no SVC0003 here.
     */
    public final static String SVC0001 = "SVC0001";

    public final static String SVC0002 = "SVC0002";

    public final static String SVC0004 = "SVC0004";

    public final static String SVC0005 = "SVC0005";

    public final static String SVC0006 = "SVC0006";

    /**
     * The POL keys skip POL0002 and jump from POL0010 to POL0200.
     */
    public final static String POL0001 = "POL0001";

    public final static String POL0003 = "POL0003";

    public final static String POL0004 = "POL0004";

    public final static String POL0005 = "POL0005";

    public final static String POL0006 = "POL0006";

    public final static String POL0007 = "POL0007";

    public final static String POL0008 = "POL0008";

    public final static String POL0009 = "POL0009";

    public final static String POL0010 = "POL0010";

    public final static String POL0200 = "POL0200";

    /**
     * The SOAM keys mostly ascend, apart from SOAM6023, SOAM6075 to SOAM6077 and SOAM6060, which
     * are listed after higher numbers.
     */
    public final static String SOAM0001 = "SOAM0001";

    public final static String SOAM0003 = "SOAM0003";

    public final static String SOAM6003 = "SOAM6003";

    public final static String SOAM6004 = "SOAM6004";

    public final static String SOAM6005 = "SOAM6005";

    public final static String SOAM6006 = "SOAM6006";

    public final static String SOAM6015 = "SOAM6015";

    public final static String SOAM6016 = "SOAM6016";

    public final static String SOAM6017 = "SOAM6017";

    public final static String SOAM6018 = "SOAM6018";

    public final static String SOAM6019 = "SOAM6019";

    public final static String SOAM6020 = "SOAM6020";

    public final static String SOAM6021 = "SOAM6021";

    public final static String SOAM6022 = "SOAM6022";

    public final static String SOAM6025 = "SOAM6025";

    public final static String SOAM6026 = "SOAM6026";

    public final static String SOAM6027 = "SOAM6027";

    public final static String SOAM6028 = "SOAM6028";

    public final static String SOAM6029 = "SOAM6029";

    public final static String SOAM6030 = "SOAM6030";

    public final static String SOAM6031 = "SOAM6031";

    public final static String SOAM6032 = "SOAM6032";

    public final static String SOAM6055 = "SOAM6055";

    public final static String SOAM6059 = "SOAM6059";

    public final static String SOAM6099 = "SOAM6099";

    public final static String SOAM6100 = "SOAM6100";

    /**
     * Out of numeric order: listed after SOAM6100, although its number falls between SOAM6022 and
     * SOAM6025.
     */
    public final static String SOAM6023 = "SOAM6023";

    public final static String SOAM6075 = "SOAM6075";

    public final static String SOAM6076 = "SOAM6076";

    public final static String SOAM6077 = "SOAM6077";

    public final static String SOAM6101 = "SOAM6101";

    public final static String SOAM6102 = "SOAM6102";

    public final static String SOAM6103 = "SOAM6103";

    public final static String SOAM6104 = "SOAM6104";

    public final static String SOAM6148 = "SOAM6148";

    public final static String SOAM6149 = "SOAM6149";

    public final static String SOAM6150 = "SOAM6150";

    public final static String SOAM6151 = "SOAM6151";

    public final static String SOAM6152 = "SOAM6152";

    public final static String SOAM6153 = "SOAM6153";

    public final static String SOAM6154 = "SOAM6154";

    public final static String SOAM6155 = "SOAM6155";

    public final static String SOAM6156 = "SOAM6156";

    public final static String SOAM6157 = "SOAM6157";

    public final static String SOAM6158 = "SOAM6158";

    public final static String SOAM6159 = "SOAM6159";

    /**
     * Out of numeric order: listed after SOAM6159, although its number falls between SOAM6059 and
     * SOAM6099.
     */
    public final static String SOAM6060 = "SOAM6060";

    public final static String SOAM6160 = "SOAM6160";

    public final static String SOAM6163 = "SOAM6163";

    public final static String SOAM6164 = "SOAM6164";

    public final static String SOAM6302 = "SOAM6302";

    public final static String SOAM6303 = "SOAM6303";

    /**
     * The highest key here. A new key needs a value that no other constant holds, since two
     * constants with equal text would name the same catalog entry.
     */
    public final static String SOAM6304 = "SOAM6304";
}
