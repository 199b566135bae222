/*
 * Encodes a deliver_sm PDU with jsmpp's DefaultComposer, then checks how SMPPDeliverSM.fromBytes
 * reads it: the header sequence number, the mandatory fields and the optional parameter list. Four
 * TLVs are encoded, and only the receipted message id and the message state are expected to come
 * back, in the order they were written.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVMessageState;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVReceiptedMessageID;

import java.util.List;

import org.jsmpp.bean.OptionalParameter;
import org.jsmpp.util.DefaultComposer;
import org.junit.jupiter.api.Test;

class SMPPDeliverSMTest
{
    /** A receipt whose kept TLVs sit between TLVs that are only logged. */
    @Test
    void fieldsAndOptionalParametersAreReadInTurn() throws Exception
    {
        // Arguments follow the composer's order: sequence 7, service type, source TON, NPI and
        // address, destination TON, NPI and address, esm_class 0x04, protocol id, priority,
        // registered delivery, data coding, short message, then the TLVs.
        byte[] pdu = new DefaultComposer().deliverSm(7, "CMT", (byte) 1, (byte) 1, "15551230001", (byte) 0, (byte) 0,
                "1234", (byte) 0x04, (byte) 0, (byte) 0, (byte) 0, (byte) 0, "id:655360 stat:DELIVRD".getBytes(),
                new OptionalParameter.Network_error_code(OptionalParameter.Network_error_code.Network_error_code_type.GSM, (short) 0),
                new OptionalParameter.Receipted_message_id("A0000"),
                new OptionalParameter.User_message_reference((short) 5),
                new OptionalParameter.Message_state((byte) 2));
        SMPPDeliverSM rec = new SMPPDeliverSM();
        rec.fromBytes(pdu);

        assertEquals(7, rec.getHeader().getSequenceNumber());
        assertEquals("15551230001", rec.getSourceAddr());
        assertEquals("1234", rec.getDestinationAddr());
        assertEquals(0x04, rec.getEsmClass());
        assertEquals("id:655360 stat:DELIVRD", rec.getShortMessage());
        List tlvs = rec.getOptionalParamList();
        // Two entries, not four: the first and third TLVs are left out of the list, so the kept
        // ones sit at indexes 0 and 1 in encoding order.
        assertEquals(2, tlvs.size());
        assertEquals("A0000", ((TLVReceiptedMessageID) tlvs.get(0)).getReceiptedMessageID());
        assertEquals(2, ((TLVMessageState) tlvs.get(1)).getMessageState());
    }
}
