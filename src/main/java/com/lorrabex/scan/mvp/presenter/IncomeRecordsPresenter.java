/*
 * Loads one page of income records, filtered by date type and income type, through
 * AlpcerRequests.send.
 */
package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.mvp.contract.IncomeRecordsContract;
import com.lorrabex.scan.retrofit.AlpcerApi;

import javax.inject.Inject;

@ActivityScope
public class IncomeRecordsPresenter extends BasePresenter<IncomeRecordsContract.Model, IncomeRecordsContract.View> {

    /**
     * This fixed page size is sent with every request.
     */
    public static final int PAGE_SIZE = 20;

    private final AlpcerApi mAlpcerApi;

    @Inject
    public IncomeRecordsPresenter(IncomeRecordsContract.Model model, IncomeRecordsContract.View rootView, AlpcerApi alpcerApi) {
        super(model, rootView);
        mAlpcerApi = alpcerApi;
    }

    public void getIncomeRecords(int dateType, int incomeType, int page) {
        // The requested page number goes back to the view with the list, so it can tell page 1
        // from later pages.
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.getIncomeRecords(dateType, incomeType, page, PAGE_SIZE),
                list -> mRootView.getIncomeRecordsRet(page, list)));
    }
}
