package com.ibm.mds.wappush.utils.encoding;

import com.ibm.mds.wappush.utils.MessageUtils;

import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * A WAP push service indication (SI) as the user data of an SMS, in hex: the WDP header with the
 * WAP push ports, the WSP push header and the WBXML SI that WAPPushHandler encodes.
 */
public class SiWAPPush {

    /** User data header: 16 bit application ports, destination 2948 (WAP push), source 9200. */
    static final String WDP_HEADER = "0605040B8423F0";

    /** WSP: transaction id 1, push PDU, 1 byte of headers, content type application/vnd.wap.sic. */
    static final String WSP_HEADER = "010601AE";

    private final String siId;
    private final String href;
    private final String text;
    private final String action;
    private final Date expires;

    /** The SI's creation time is the time of encoding, as WAPPushOverSms writes it. */
    public SiWAPPush(String siId, String href, String text, String action, Date created, Date expires) {
        this.siId = siId;
        this.href = href;
        this.text = text;
        this.action = action;
        this.expires = expires;
    }

    public String toSmsBinary() {
        byte[] si = new WAPPushHandler().prepareWAPPush(href, text, expires, siId, action);
        return WDP_HEADER + WSP_HEADER + MessageUtils.toHexString(MessageUtils.hexToByte(new String(si, StandardCharsets.UTF_8)));
    }
}
