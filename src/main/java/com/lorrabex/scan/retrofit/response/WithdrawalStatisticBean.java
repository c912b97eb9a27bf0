package com.lorrabex.scan.retrofit.response;

import java.io.Serializable;

/**
 * What can be withdrawn (accumulatedRevenue), in total and by source, and what has been withdrawn.
 */
public class WithdrawalStatisticBean implements Serializable {

    private String accumulatedRevenue;
    private String hasWithdrawalAccumulatedRevenue;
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
    private String unionConsumerSuperiorTotalRevenue;
    private String enterpriseProjectTotalRevenue;

    public String getAccumulatedRevenue() {
        return accumulatedRevenue;
    }

    public String getHasWithdrawalAccumulatedRevenue() {
        return hasWithdrawalAccumulatedRevenue;
    }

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

    public String getUnionConsumerSuperiorTotalRevenue() {
        return unionConsumerSuperiorTotalRevenue;
    }

    public String getEnterpriseProjectTotalRevenue() {
        return enterpriseProjectTotalRevenue;
    }
}
