package com.lorrabex.scan.retrofit.response;

/**
 * An order not yet assigned; canGrab says whether it can still be grabbed.
 */
public class OrderDetailUnassignedBean {

    private boolean canGrab;
    private String demandSituation;
    private DemandSummaryBean demandSummary;

    public boolean isCanGrab() {
        return canGrab;
    }

    public String getDemandSituation() {
        return demandSituation;
    }

    public DemandSummaryBean getDemandSummary() {
        return demandSummary;
    }
}
