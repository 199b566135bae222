// Stands in for the Parlay X 2.1 MessageReference type of the service framework.
package com.ibm.soa.parlayx21.multimedia_messaging;

import java.io.Serializable;
import java.net.URI;

public class MessageReference implements Serializable {

    private static final long serialVersionUID = 1L;

    private String messageIdentifier;
    private String messageServiceActivationNumber;
    private URI senderAddress;
    private String subject;
    private MessagePriority priority;

    public String getMessageIdentifier() {
        return messageIdentifier;
    }

    public void setMessageIdentifier(String messageIdentifier) {
        this.messageIdentifier = messageIdentifier;
    }

    public String getMessageServiceActivationNumber() {
        return messageServiceActivationNumber;
    }

    public void setMessageServiceActivationNumber(String messageServiceActivationNumber) {
        this.messageServiceActivationNumber = messageServiceActivationNumber;
    }

    public URI getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(URI senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public MessagePriority getPriority() {
        return priority;
    }

    public void setPriority(MessagePriority priority) {
        this.priority = priority;
    }
}
