// Stands in for the service framework's Converter: the stored form of a password setting (Base64).
package com.ibm.soa.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Converter {

    public static String convertTo(String value) {
        if (null == value) {
            return null;
        }
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String convertFrom(String value) {
        if (null == value) {
            return null;
        }
        return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
    }
}
