/*
 * Extends WithdrawalSummary, the same type WithdrawalRecordBean holds for one application's
 * breakdown. To the inherited fields it adds the overall withdrawable and already-withdrawn totals
 * and two more per-source amounts.
 */
package com.lorrabex.scan.retrofit.response;

import com.lorrabex.scan.mvp.model.entity.WithdrawalSummary;

/**
 * What can be withdrawn (accumulatedRevenue), also by source, and what has been.
 */
public class WithdrawalStatisticBean extends WithdrawalSummary {

    /**
     * All four added values are strings, so parse them before any arithmetic.
     */
    private String accumulatedRevenue;
    private String hasWithdrawalAccumulatedRevenue;
    private String unionConsumerSuperiorTotalRevenue;
    private String enterpriseProjectTotalRevenue;

    public String getAccumulatedRevenue() {
        return accumulatedRevenue;
    }

    public String getHasWithdrawalAccumulatedRevenue() {
        return hasWithdrawalAccumulatedRevenue;
    }

    public String getUnionConsumerSuperiorTotalRevenue() {
        return unionConsumerSuperiorTotalRevenue;
    }

    public String getEnterpriseProjectTotalRevenue() {
        return enterpriseProjectTotalRevenue;
    }
}
