// Stands in for the Parlay X 2.1 SmsFormat type of the service framework.
package com.ibm.soa.parlayx21.sms;

public enum SmsFormat {
    Ems, SmartMessaging;

    public String getValue() {
        return name();
    }
}
