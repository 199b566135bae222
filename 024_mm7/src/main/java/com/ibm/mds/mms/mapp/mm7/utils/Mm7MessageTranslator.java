package com.ibm.mds.mms.mapp.mm7.utils;

import com.ibm.mds.adpt.mms.mm7.bo.Address;
import com.ibm.mds.adpt.mms.mm7.bo.Attachment;
import com.ibm.mds.adpt.mms.mm7.bo.MM7SubmitReq;
import com.ibm.mds.adpt.mms.mm7.bo.RAddress;
import com.ibm.mds.adpt.mms.mm7.records.MM7Header;
import com.ibm.mds.adpt.mms.mm7.records.MM7Record;
import com.ibm.mds.mms.comm.MmsNetworkConfigInfo;
import com.ibm.mds.mms.mapp.mm7.mbean.MmsMm7OptionalParametersMBean;
import com.ibm.soa.parlayx21.multimedia_messaging.MessagePriority;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;

import javax.resource.cci.Record;

/**
 * Builds the MM7 SubmitReq record of a sendMessage request for the MM7 connector.
 */
public class Mm7MessageTranslator {

    /**
     * The record: its header names the MMSCs to try (primary, secondary), its SubmitReq carries the
     * assignment id as MM7 transaction id, the optional parameters of MmsMm7OptionalParametersMBean
     * and the attachments, each a list of [byte[] content, HashMap MIME headers].
     */
    public static Record createSendRecord(MmsNetworkConfigInfo[] infos, URI[] targets, String sender, String subject,
                                          MessagePriority priority, boolean confirmDelivery, String chargeClass,
                                          ArrayList attachments, int aid) {
        MM7SubmitReq req = new MM7SubmitReq();
        req.setTransactionID(String.valueOf(aid));
        req.setMessageType("SubmitReq");

        MmsMm7OptionalParametersMBean options = MmsMm7OptionalParametersMBean.getInstance();
        req.setVaspID(value(options.getVaspID()));
        req.setVasID(value(options.getVasID()));
        req.setLinkedID(value(options.getLinkedId()));
        req.setMessageClass(value(options.getMessageClass()));
        req.setChargedParty(value(options.getChargedParty()));
        req.setAllowAdaptations(options.getAllowedAdaptations());
        req.setDistributionIndicator(options.getDistributionIndicator());

        if (sender != null && sender.trim().length() > 0) {
            req.setSender(address(sender));
        }
        RAddress[] recipients = new RAddress[targets.length];
        for (int i = 0; i < targets.length; i++) {
            recipients[i] = new RAddress(address(targets[i].toString()), null, null);
        }
        req.setRecipients(recipients);
        req.setSubject(subject);
        // MM7 knows Low, Normal and High; Default is sent as Normal.
        if (priority != null) {
            req.setPriority(priority == MessagePriority.Default ? "Normal" : priority.toString());
        }
        req.setDeliveryReport(confirmDelivery);
        req.setServiceCode(value(chargeClass));

        Attachment[] parts = new Attachment[attachments == null ? 0 : attachments.size()];
        for (int i = 0; i < parts.length; i++) {
            ArrayList pair = (ArrayList) attachments.get(i);
            parts[i] = new Attachment();
            parts[i].setContent((byte[]) pair.get(0));
            parts[i].setMetadataMap((HashMap) pair.get(1));
        }
        req.setAttachments(parts);

        MM7Header header = new MM7Header();
        header.setNetworkConfigInfos(infos);
        MM7Record record = new MM7Record();
        record.setRecordName("SubmitReq");
        record.setHeader(header);
        record.setBo(req);
        return record;
    }

    /**
     * An MM7 address from a target or sender: "short:1234" is a short code, "tel:+1555" or "1555" a
     * number, anything with an @ an RFC 2822 address.
     */
    private static Address address(String uri) {
        Address address = new Address(null, null, null);
        int colon = uri.indexOf(':');
        String value = colon < 0 ? uri : uri.substring(colon + 1);
        if (uri.startsWith("short:")) {
            address.setShortCode(value);
        } else if (value.indexOf('@') >= 0) {
            address.setRfc2822Address(value);
        } else {
            address.setNumber(value);
        }
        return address;
    }

    /** An empty setting is not sent. */
    private static String value(String setting) {
        return setting == null || setting.length() == 0 ? null : setting;
    }
}
