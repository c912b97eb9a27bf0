/*
 * One income row: a title, a primitive double amount and a time kept as plain text, all exposed
 * read-only.
 */
package com.lorrabex.scan.retrofit.response;

public class IncomeRecordBean {

    private String title;
    private double amount;
    private String time;

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }
}
