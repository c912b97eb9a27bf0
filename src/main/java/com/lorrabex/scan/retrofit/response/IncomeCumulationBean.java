/*
 * Holds three revenue totals (accumulated, this month and last month) as primitive doubles behind
 * getters, so a field never set reads as 0.0 rather than null.
 */
package com.lorrabex.scan.retrofit.response;

public class IncomeCumulationBean {

    private double accumulatedRevenue;
    private double currentMonthRevenue;
    private double lastMonthRevenue;

    public double getAccumulatedRevenue() {
        return accumulatedRevenue;
    }

    public double getCurrentMonthRevenue() {
        return currentMonthRevenue;
    }

    public double getLastMonthRevenue() {
        return lastMonthRevenue;
    }
}
