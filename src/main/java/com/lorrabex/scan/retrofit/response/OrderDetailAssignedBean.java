package com.lorrabex.scan.retrofit.response;

import java.util.List;

/**
 * An order assigned to the user: rejection tips (empty unless rejected), income rows and their
 * total (empty until finished), the deliverables added and whether more can be added.
 */
public class OrderDetailAssignedBean {

    private String demandSituation;
    private DemandSummaryBean demandSummary;
    private List<String> rejectionTips;
    private List<Income> incomes;
    private String incomeTotal;
    private List<String> works;
    private boolean canAddWorks;

    public String getDemandSituation() {
        return demandSituation;
    }

    public DemandSummaryBean getDemandSummary() {
        return demandSummary;
    }

    public List<String> getRejectionTips() {
        return rejectionTips;
    }

    public List<Income> getIncomes() {
        return incomes;
    }

    public String getIncomeTotal() {
        return incomeTotal;
    }

    public List<String> getWorks() {
        return works;
    }

    public boolean isCanAddWorks() {
        return canAddWorks;
    }

    public static class Income {
        private String name;
        private String amount;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }
    }
}
