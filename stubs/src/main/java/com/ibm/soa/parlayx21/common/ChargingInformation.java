// Stands in for the Parlay X 2.1 ChargingInformation type of the service framework.
package com.ibm.soa.parlayx21.common;

import java.io.Serializable;
import java.math.BigDecimal;

public class ChargingInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String description;
    private String currency;
    private BigDecimal amount;
    private String code;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
