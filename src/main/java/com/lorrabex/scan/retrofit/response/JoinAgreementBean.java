package com.lorrabex.scan.retrofit.response;

/**
 * The user's signed agreement: the address of its picture.
 */
public class JoinAgreementBean {

    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
