// Stands in for the Parlay X 2.1 SmsMessage type of the service framework.
package com.ibm.soa.parlayx21.sms;

import java.io.Serializable;
import java.net.URI;
import java.util.Calendar;

public class SmsMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;
    private URI senderAddress;
    private URI smsServiceActivationNumber;
    private Calendar dateTime;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public URI getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(URI senderAddress) {
        this.senderAddress = senderAddress;
    }

    public URI getSmsServiceActivationNumber() {
        return smsServiceActivationNumber;
    }

    public void setSmsServiceActivationNumber(URI smsServiceActivationNumber) {
        this.smsServiceActivationNumber = smsServiceActivationNumber;
    }

    public Calendar getDateTime() {
        return dateTime;
    }

    public void setDateTime(Calendar dateTime) {
        this.dateTime = dateTime;
    }
}
