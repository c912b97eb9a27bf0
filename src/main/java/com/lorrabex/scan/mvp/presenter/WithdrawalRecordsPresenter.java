/*
 * Applies for a withdrawal and loads the withdrawal records. Both go through AlpcerRequests.send
 * with the view, an AlpcerApi request and a success callback, and each returned disposable is
 * handed to addDispose.
 */
package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.mvp.contract.WithdrawalRecordsContract;
import com.lorrabex.scan.retrofit.AlpcerApi;

import javax.inject.Inject;

@ActivityScope
public class WithdrawalRecordsPresenter extends BasePresenter<WithdrawalRecordsContract.Model, WithdrawalRecordsContract.View> {

    private final AlpcerApi mAlpcerApi;

    @Inject
    public WithdrawalRecordsPresenter(WithdrawalRecordsContract.Model model, WithdrawalRecordsContract.View rootView, AlpcerApi alpcerApi) {
        super(model, rootView);
        mAlpcerApi = alpcerApi;
    }

    /**
     * The returned record is dropped, and the view is told only that the application went through.
     */
    public void applyWithdrawal() {
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.applyWithdrawal(), record -> mRootView.applyWithdrawalRet()));
    }

    public void getWithdrawalRecords() {
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.getWithdrawalRecords(), mRootView::getWithdrawalRecordsRet));
    }
}
