package com.lorrabex.scan.retrofit.response;

/**
 * The newest version of the app that the server offers.
 */
public class UpdateInfoBean {

    private int versionCode;
    private String versionName;
    private String description;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }
}
