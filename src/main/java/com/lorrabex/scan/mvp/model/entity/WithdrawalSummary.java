/*
 * Holds ten revenue amounts as strings with getters only, so the values come from however the
 * object is built and are shown or parsed by callers; nothing here adds, formats or checks them.
 * Being Serializable, it can be passed whole through Java serialization, such as in an Android
 * Bundle.
 */
package com.lorrabex.scan.mvp.model.entity;

import java.io.Serializable;

/**
 * Amounts by income source (of a withdrawal, or what can be withdrawn).
 */
public class WithdrawalSummary implements Serializable {

    /**
     * Kept as a string, so an amount arrives and leaves in the form it was given, with no rounding
     * here.
     */
    private String projectRevenue;
    private String projectPromotionRevenue;
    private String flowPromotionRevenue;
    private String middleSaleRevenue;
    private String receiptSaleRevenue;
    private String adTotalRevenue;
    private String scanTgRevenue;
    private String businessmanTotalRevenue;
    private String businessmanSuperiorTotalRevenue;
    private String consumerSuperiorTotalRevenue;

    public String getProjectRevenue() {
        return projectRevenue;
    }

    public String getProjectPromotionRevenue() {
        return projectPromotionRevenue;
    }

    public String getFlowPromotionRevenue() {
        return flowPromotionRevenue;
    }

    public String getMiddleSaleRevenue() {
        return middleSaleRevenue;
    }

    public String getReceiptSaleRevenue() {
        return receiptSaleRevenue;
    }

    public String getAdTotalRevenue() {
        return adTotalRevenue;
    }

    public String getScanTgRevenue() {
        return scanTgRevenue;
    }

    public String getBusinessmanTotalRevenue() {
        return businessmanTotalRevenue;
    }

    public String getBusinessmanSuperiorTotalRevenue() {
        return businessmanSuperiorTotalRevenue;
    }

    public String getConsumerSuperiorTotalRevenue() {
        return consumerSuperiorTotalRevenue;
    }
}
