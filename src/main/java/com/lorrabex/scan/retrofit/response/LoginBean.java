/*
 * Bundles what a sign-in returns: the session token, a title name, the user's profile and a user
 * object, each read through a plain getter with no setters.
 */
package com.lorrabex.scan.retrofit.response;

import com.lorrabex.scan.base.Constant;

/**
 * What a successful sign-in returns.
 */
public class LoginBean {

    private String token;
    private String titleName;
    /**
     * This reference is null when absent. Only the menus list inside it gets a non-null fallback.
     */
    private PersonalInfoBean personalInfo;
    private Constant user;

    public String getToken() {
        return token;
    }

    public String getTitleName() {
        return titleName;
    }

    public PersonalInfoBean getPersonalInfo() {
        return personalInfo;
    }

    public Constant getUser() {
        return user;
    }
}
