/*
 * Holds one row of the shooting orders list as five strings behind getters. Nothing is parsed, so
 * commitTime and demandIncome stay text.
 */
package com.lorrabex.scan.retrofit.response;

/**
 * A row of a shooting orders list; demandIncome is display text.
 */
public class ShootingOrderBean {

    private String shootVersionName;
    private String demandSituation;
    private String demandAddress;
    /**
     * Kept as a string, so sorting rows by it compares characters, not points in time.
     */
    private String commitTime;
    private String demandIncome;

    public String getShootVersionName() {
        return shootVersionName;
    }

    public String getDemandSituation() {
        return demandSituation;
    }

    public String getDemandAddress() {
        return demandAddress;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public String getDemandIncome() {
        return demandIncome;
    }
}
