// Stands in for the notification management NotificationTerminationNotSupportedFault of the service platform.
package com.ibm.twss.sp.nm;

public class NotificationTerminationNotSupportedFault extends Exception {

    private static final long serialVersionUID = 1L;

    private String messageId;
    private String text;
    private String[] variables;

    public NotificationTerminationNotSupportedFault(String messageId, String text, String[] variables) {
        super(messageId + ": " + text);
        this.messageId = messageId;
        this.text = text;
        this.variables = variables;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getText() {
        return text;
    }

    public String[] getVariables() {
        return variables;
    }
}
