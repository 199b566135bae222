// Stands in for the notification management NotificationRequestInvalidFault of the service platform.
package com.ibm.twss.sp.nm;

public class NotificationRequestInvalidFault extends Exception {

    private static final long serialVersionUID = 1L;

    private String messageId;
    private String part;
    private String value;
    private String text;
    private String[] variables;

    public NotificationRequestInvalidFault(String messageId, String part, String value, String text, String[] variables) {
        super(messageId + ": " + text);
        this.messageId = messageId;
        this.part = part;
        this.value = value;
        this.text = text;
        this.variables = variables;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPart() {
        return part;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public String[] getVariables() {
        return variables;
    }
}
