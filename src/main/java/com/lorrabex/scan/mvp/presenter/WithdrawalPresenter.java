/*
 * Loads the withdrawal statistic by passing the view, the AlpcerApi request and the view's
 * getWithdrawalStatisticRet callback to AlpcerRequests.send. The returned disposable goes to
 * addDispose.
 */
package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.mvp.contract.WithdrawalContract;
import com.lorrabex.scan.retrofit.AlpcerApi;

import javax.inject.Inject;

@ActivityScope
public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.Model, WithdrawalContract.View> {

    private final AlpcerApi mAlpcerApi;

    @Inject
    public WithdrawalPresenter(WithdrawalContract.Model model, WithdrawalContract.View rootView, AlpcerApi alpcerApi) {
        super(model, rootView);
        mAlpcerApi = alpcerApi;
    }

    public void getWithdrawalStatistic() {
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.getWithdrawalStatistic(), mRootView::getWithdrawalStatisticRet));
    }
}
