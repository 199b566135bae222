// Stands in for the notification management NotificationNotFoundFault of the service platform.
package com.ibm.twss.sp.nm;

public class NotificationNotFoundFault extends Exception {

    private static final long serialVersionUID = 1L;

    private String messageId;
    private String requester;
    private String service;
    private String correlator;
    private String text;
    private String[] variables;

    public NotificationNotFoundFault(String messageId, String requester, String service, String correlator, String text, String[] variables) {
        super(messageId + ": " + text);
        this.messageId = messageId;
        this.requester = requester;
        this.service = service;
        this.correlator = correlator;
        this.text = text;
        this.variables = variables;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getRequester() {
        return requester;
    }

    public String getService() {
        return service;
    }

    public String getCorrelator() {
        return correlator;
    }

    public String getText() {
        return text;
    }

    public String[] getVariables() {
        return variables;
    }
}
