// Stands in for the Parlay X 2.1 ServiceError type of the service framework.
package com.ibm.soa.parlayx21.common;

import java.io.Serializable;

public class ServiceError implements Serializable {

    private static final long serialVersionUID = 1L;

    private String messageId;
    private String text;
    private String[] variables;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String[] getVariables() {
        return variables;
    }

    public void setVariables(String[] variables) {
        this.variables = variables;
    }

    public String getVariables(int i) {
        return variables[i];
    }
}
