/*
 * Holds the summary of one shooting demand as read-only values. It has no setters, and each getter
 * returns its field unchanged, with no formatting or parsing.
 */
package com.lorrabex.scan.retrofit.response;

/**
 * The summary of a shooting demand; longitude and latitude are null when the address has no place.
 */
public class DemandSummaryBean {

    private String outTradeNo;
    private String demandAddress;
    private String shootVersionName;
    private String customer;
    private String commitTime;
    private String demandDesc;
    private String poiName;
    /**
     * Boxed Double rather than double, so an address with no place can be null here and in
     * latitude. Check for null before unboxing or doing arithmetic, or a NullPointerException
     * follows.
     */
    private Double longitude;
    private Double latitude;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getDemandAddress() {
        return demandAddress;
    }

    public String getShootVersionName() {
        return shootVersionName;
    }

    public String getCustomer() {
        return customer;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public String getDemandDesc() {
        return demandDesc;
    }

    public String getPoiName() {
        return poiName;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }
}
