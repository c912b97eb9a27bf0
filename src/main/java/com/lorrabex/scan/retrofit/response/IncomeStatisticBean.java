/*
 * Carries twelve separate revenue figures, one per income source, each a primitive double read
 * through a getter with no setter. Nothing is computed here: the fields whose names contain Total
 * are stored values in their own right, and this class never adds the others into them. A field
 * never set reads as 0.0, so a missing source looks the same as a zero income.
 */
package com.lorrabex.scan.retrofit.response;

public class IncomeStatisticBean {

    /**
     * These are binary doubles, so sums can carry rounding error; for example 0.1 + 0.2 gives
     * 0.30000000000000004. Round or format the value to two decimals before showing money.
     */
    private double projectRevenue;
    private double projectPromotionRevenue;
    private double flowPromotionRevenue;
    private double middleSaleRevenue;
    private double receiptSaleRevenue;
    /**
     * Kept exactly as received; no other field of this class feeds into this total.
     */
    private double adTotalRevenue;
    private double scanTgRevenue;
    private double businessmanTotalRevenue;
    private double businessmanSuperiorTotalRevenue;
    private double consumerSuperiorTotalRevenue;
    private double unionConsumerSuperiorTotalRevenue;
    private double enterpriseProjectSalesmanSuperiorTotalRevenue;

    public double getProjectRevenue() {
        return projectRevenue;
    }

    public double getProjectPromotionRevenue() {
        return projectPromotionRevenue;
    }

    public double getFlowPromotionRevenue() {
        return flowPromotionRevenue;
    }

    public double getMiddleSaleRevenue() {
        return middleSaleRevenue;
    }

    public double getReceiptSaleRevenue() {
        return receiptSaleRevenue;
    }

    public double getAdTotalRevenue() {
        return adTotalRevenue;
    }

    public double getScanTgRevenue() {
        return scanTgRevenue;
    }

    public double getBusinessmanTotalRevenue() {
        return businessmanTotalRevenue;
    }

    public double getBusinessmanSuperiorTotalRevenue() {
        return businessmanSuperiorTotalRevenue;
    }

    public double getConsumerSuperiorTotalRevenue() {
        return consumerSuperiorTotalRevenue;
    }

    public double getUnionConsumerSuperiorTotalRevenue() {
        return unionConsumerSuperiorTotalRevenue;
    }

    public double getEnterpriseProjectSalesmanSuperiorTotalRevenue() {
        return enterpriseProjectSalesmanSuperiorTotalRevenue;
    }
}
