// Stands in for the Parlay X 2.1 ServiceException type of the service framework.
package com.ibm.soa.parlayx21.common;

public class ServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    private String messageId;
    private String text;
    private String[] variables;

    public ServiceException(String messageId, String text, String[] variables) {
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

    public String getVariables(int i) {
        return variables[i];
    }
}
