/*
 * Checks MessageUtils' conversion of hex text to bytes and its splitting of a ported push message
 * into numbered parts.
 */
package com.ibm.mds.wappush.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class MessageUtilsTest {

    @Test
    void hexToByteReadsHexDigitsAndQuotedCharacters() {
        // é becomes its two UTF-8 bytes, and ''' becomes a single quote byte.
        assertArrayEquals(new byte[] { 0x02, 0x05, 'a', (byte) 0xC3, (byte) 0xA9, 0x00, '\'' },
            MessageUtils.hexToByte("0205 'a' 'é' 00 '''"));
    }

    @Test
    void splitMessageKeepsTheHeaderAndNumbersTheParts() {
        // header 06 05 04 0B84 23F0 (ports) and a 10-byte body; parts of at most 30 hex digits
        String[] parts = MessageUtils.splitMessage("0605040B8423F0" + "00112233445566778899", 7, 30);
        // Each part keeps the ports and adds 00 03 07 05 nn (reference 7, five parts, part nn), so
        // the header length byte grows from 06 to 0B; the ten body bytes go two per part.
        assertArrayEquals(new String[] { "0B05040B8423F000030705010011", "0B05040B8423F000030705022233",
            "0B05040B8423F000030705034455", "0B05040B8423F000030705046677", "0B05040B8423F000030705058899" }, parts);
    }
}
