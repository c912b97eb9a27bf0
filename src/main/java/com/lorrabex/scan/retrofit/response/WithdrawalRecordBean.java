/*
 * Describes one withdrawal application with its trade and payment numbers, state text, remark,
 * requested and actual amounts, and an optional per-source breakdown. It is read-only, with
 * getters only.
 */
package com.lorrabex.scan.retrofit.response;

import com.lorrabex.scan.mvp.model.entity.WithdrawalSummary;

/**
 * One withdrawal application; withdrawalSummary is its amount by source and may be absent.
 */
public class WithdrawalRecordBean {

    private String partnerTradeNo;
    private String bizTypeDesc;
    private String paymentNo;
    /**
     * Both this amount and actualAmount are strings. Comparing them, or computing the difference
     * between requested and paid, means parsing them first; this class parses nothing.
     */
    private String withdrawalAmount;
    private String stateDesc;
    private String remark;
    private String actualAmount;
    /**
     * Null when the answer has no breakdown. Check it before reading its per-source amounts.
     */
    private WithdrawalSummary withdrawalSummary;

    public String getPartnerTradeNo() {
        return partnerTradeNo;
    }

    public String getBizTypeDesc() {
        return bizTypeDesc;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public String getRemark() {
        return remark;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public WithdrawalSummary getWithdrawalSummary() {
        return withdrawalSummary;
    }
}
