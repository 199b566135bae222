/*
 * Checks the Service Indication that WAPPushHandler.prepareWAPPush produces, given as the bytes of
 * a spaced hex text in which quoted characters stand for themselves, and the unspaced hex from
 * SiWAPPush.toSmsBinary. The tests cover attribute order, UTF-8 text, how an href is split around
 * a domain token, and that dates are written in UTC whatever the default zone.
 */
package com.ibm.mds.wappush.utils.encoding;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class WAPPushHandlerTest {

    @Test
    void prepareWAPPushEncodesHrefTextAndAction() {
        Calendar expiry = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // Each date is written as seven digit pairs, so this time reads 20 27 01 02 03 04 05 near
        // the end of the PDU.
        expiry.set(2027, Calendar.JANUARY, 2, 3, 4, 5);
        String pdu = new String(new WAPPushHandler().prepareWAPPush(
                "http://www.example.com/news", "Hi", expiry.getTime(), "tx1", "signal-high"));

        assertTrue(pdu.startsWith("02 05 6A 00 45 C6 0D 03 'e' 'x' 'a' 'm' 'p' 'l' 'e' 00 85 03 'n' 'e' 'w' 's' 00 08 "
                + "11 03 't' 'x' '1' 00 0A C3 07 "), pdu);
        assertTrue(pdu.endsWith("10 C3 07 20 27 01 02 03 04 05 01 03 'H' 'i' 00 01 01 "), pdu);
    }

    @Test
    void textBeyondLatin1KeepsItsCharacters() {
        String sms = new SiWAPPush("1", "http://www.example.com/news", "5€ Ω", "signal-high", new Date(), new Date()).toSmsBinary();
        // UTF-8, the charset the SI declares (6A): € is E2 82 AC, Ω is CE A9
        assertTrue(sms.contains("0335E282AC20CEA900"), sms);
    }

    @Test
    void hrefOffTheWellKnownDomainTokensIsWrittenOnce() {
        // an href is the prefix token and the inline strings around a domain token, joined
        assertTrue(href("http://www.example.de/news").startsWith("0D 03 'e' 'x' 'a' 'm' 'p' 'l' 'e' '.' 'd' 'e' '/' 'n' 'e' 'w' 's' 00 03 00 08 "));
        assertTrue(href("http://www.example.com.au/n").startsWith("0D 03 'e' 'x' 'a' 'm' 'p' 'l' 'e' '.' 'c' 'o' 'm' '.' 'a' 'u' '/' 'n' 00 03 00 08 "));
        assertTrue(href("http://www.example.com:8080/n").startsWith("0D 03 'e' 'x' 'a' 'm' 'p' 'l' 'e' '.' 'c' 'o' 'm' ':' '8' '0' '8' '0' '/' 'n' 00 03 00 08 "));
        assertTrue(href("http://www.example.org").startsWith("0D 03 'e' 'x' 'a' 'm' 'p' 'l' 'e' 00 88 03 00 08 "));
    }

    @Test
    void aDomainEndingThePathIsNotTakenForTheHostsDomain() {
        // .org/ and the path as it is, not example.org/setup + .com/, which reads setup.com/
        assertTrue(href("http://www.example.org/setup.com").startsWith("0D 03 'e' 'x' 'a' 'm' 'p' 'l' 'e' 00 88 03 's' 'e' 't' 'u' 'p' '.' 'c' 'o' 'm' 00 08 "));
    }

    @Test
    void createdAndExpiryAreUtcInAnyServerZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // With the default zone nine hours ahead, a local-time encoding would show a wrong hour;
        // finally restores the zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+09:00"));
        try {
            long now = System.currentTimeMillis();
            String pdu = new String(new WAPPushHandler().prepareWAPPush("http://www.example.com/news", "Hi", new Date(0), "1", "signal-high"));
            // si-expires (10) is the epoch in UTC; created (0A) is now in UTC
            assertTrue(pdu.contains("10 C3 07 19 70 01 01 00 00 00 "), pdu);
            SimpleDateFormat utc = new SimpleDateFormat("yyyyMMddHHmmss");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The 20 characters after the created marker are seven digit pairs and six spaces;
            // removing the spaces leaves the 14 digits that yyyyMMddHHmmss parses.
            String created = pdu.substring(pdu.indexOf("0A C3 07 ") + 9).substring(0, 20).replace(" ", "");
            assertTrue(Math.abs(utc.parse(created).getTime() - now) < 60000, pdu);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static String href(String href) {
        String pdu = new String(new WAPPushHandler().prepareWAPPush(href, "Hi", new Date(), "1", "signal-high"));
        // Drops the fixed header and the two element tokens so the result begins at the href
        // attribute.
        return pdu.substring("02 05 6A 00 45 C6 ".length());
    }
}
