/*
 * Loads the Wx user info by passing the view, the AlpcerApi request and the view's
 * getWxUserInfoRet callback to AlpcerRequests.send. The disposable that send returns is handed to
 * addDispose.
 */
package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.mvp.contract.WithdrawalAccountContract;
import com.lorrabex.scan.retrofit.AlpcerApi;

import javax.inject.Inject;

@ActivityScope
public class WithdrawalAccountPresenter extends BasePresenter<WithdrawalAccountContract.Model, WithdrawalAccountContract.View> {

    private final AlpcerApi mAlpcerApi;

    @Inject
    public WithdrawalAccountPresenter(WithdrawalAccountContract.Model model, WithdrawalAccountContract.View rootView, AlpcerApi alpcerApi) {
        super(model, rootView);
        mAlpcerApi = alpcerApi;
    }

    public void getWxUserInfo() {
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.getWxUserInfo(), mRootView::getWxUserInfoRet));
    }
}
