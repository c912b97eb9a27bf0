package com.lorrabex.scan.retrofit.response;

/**
 * One retained parameter of the agreement: its name and its value (a number as text).
 */
public class RetainedParamBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
