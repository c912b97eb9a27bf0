/*
 * Makes two independent requests, for the cumulative income and for the statistics of one date.
 * Each goes through AlpcerRequests.send straight to a view callback, and the presenter keeps no
 * state.
 */
package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.mvp.contract.IncomesContract;
import com.lorrabex.scan.retrofit.AlpcerApi;

import javax.inject.Inject;

@ActivityScope
public class IncomesPresenter extends BasePresenter<IncomesContract.Model, IncomesContract.View> {

    private final AlpcerApi mAlpcerApi;

    @Inject
    public IncomesPresenter(IncomesContract.Model model, IncomesContract.View rootView, AlpcerApi alpcerApi) {
        super(model, rootView);
        mAlpcerApi = alpcerApi;
    }

    public void getIncomeCumulation() {
        // The result goes to the view unchanged.
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.getIncomeCumulation(), mRootView::getIncomeCumulationRet));
    }

    public void getIncomeStatistic(String date) {
        // The date string is passed through as given, with no checking here.
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.getIncomeStatistic(date), mRootView::getIncomeStatisticRet));
    }
}
