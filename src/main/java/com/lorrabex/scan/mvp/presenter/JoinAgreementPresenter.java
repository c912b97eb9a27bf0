/*
 * Fetches the retained parameter list and the user's join agreement, and uploads a signed
 * agreement picture. Every call goes through request, which hands the BaseResponse observable to
 * AlpcerRequests.send and registers the subscription with the presenter.
 */
package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.mvp.contract.JoinAgreementContract;
import com.lorrabex.scan.retrofit.AlpcerApi;
import com.lorrabex.scan.retrofit.response.BaseResponse;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class JoinAgreementPresenter extends BasePresenter<JoinAgreementContract.Model, JoinAgreementContract.View> {

    private final AlpcerApi mAlpcerApi;

    @Inject
    public JoinAgreementPresenter(JoinAgreementContract.Model model, JoinAgreementContract.View rootView, AlpcerApi alpcerApi) {
        super(model, rootView);
        mAlpcerApi = alpcerApi;
    }

    public void getRetainedParamList() {
        request(mAlpcerApi.getRetainedParamList(), mRootView::getRetainedParamListRet);
    }

    /** The view hears null when the user has not signed. */
    public void getJoinAgreement() {
        request(mAlpcerApi.getJoinAgreement(), mRootView::getJoinAgreementRet);
    }

    /** Uploads the signed agreement picture (PNG). */
    public void saveJoinAgreement(File file) {
        // The whole file becomes the request body with media type image/png. The response data is
        // ignored; the view is told only that saving succeeded.
        request(mAlpcerApi.saveJoinAgreement(RequestBody.create(MediaType.parse("image/png"), file)),
                bean -> mRootView.saveJoinAgreementRet());
    }

    /**
     * Generic over the payload type, so each callback receives the unwrapped data of its own
     * response.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, Consumer<T> onData) {
        addDispose(AlpcerRequests.send(mRootView, observable, onData));
    }
}
