/*
 * Checks how Mm7MessageTranslator.createSendRecord builds an MM7 submit: the network configs go
 * into the header as the same array, assignment id 42 becomes transaction id "42", tel, short and
 * mailto URIs become number, short code and RFC 2822 address recipients, priority Default becomes
 * "Normal", and each attachment keeps its bytes and the same header map.
 */
package com.ibm.mds.mms.mapp.mm7.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.mds.adpt.mms.mm7.bo.MM7SubmitReq;
import com.ibm.mds.adpt.mms.mm7.bo.RAddress;
import com.ibm.mds.adpt.mms.mm7.records.MM7Record;
import com.ibm.mds.mms.comm.MmsNetworkConfigInfo;
import com.ibm.soa.parlayx21.multimedia_messaging.MessagePriority;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

class Mm7MessageTranslatorTest {

    @Test
    void submitReqCarriesTheAddressFormsTheAssignmentIdAndTheParts() {
        MmsNetworkConfigInfo[] infos = { new MmsNetworkConfigInfo(), new MmsNetworkConfigInfo() };
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "text/plain");
        ArrayList<Object> attachments = new ArrayList<>();
        // Each attachment is a list of its content bytes followed by its metadata map.
        attachments.add(new ArrayList<Object>(Arrays.asList("hi".getBytes(), headers)));

        MM7Record record = (MM7Record) Mm7MessageTranslator.createSendRecord(infos,
            new URI[] { URI.create("tel:+15550001"), URI.create("short:1234"), URI.create("mailto:a@example.com") },
            "tel:15559999", "Hello", MessagePriority.Default, true, null, attachments, 42);

        MM7SubmitReq req = (MM7SubmitReq) record.getBo();
        assertSame(infos, record.getHeader().getNetworkConfigInfos());
        assertEquals("42", req.getTransactionID());
        assertEquals("SubmitReq", req.getMessageType());
        assertEquals("15559999", req.getSender().getNumber());
        RAddress[] to = req.getRecipients();
        // The tel: scheme is dropped and the leading "+" kept.
        assertEquals("+15550001", to[0].getTo().getNumber());
        assertEquals("1234", to[1].getTo().getShortCode());
        assertEquals("a@example.com", to[2].getTo().getRfc2822Address());
        // A number recipient leaves the short code unset.
        assertNull(to[0].getTo().getShortCode());
        assertEquals("Normal", req.getPriority());
        assertEquals(true, req.isDeliveryReport());
        assertNull(req.getServiceCode());
        assertNull(req.getVasID());
        assertEquals("hi", new String(req.getAttachments()[0].getContent()));
        assertSame(headers, req.getAttachments()[0].getMetadataMap());
    }
}
