/*
 * Handles sign-in and the update check. login posts the phone and password through
 * AlpcerRequests.send and stores the session before telling the view. getUpdateInfo subscribes
 * directly instead. It passes data on only when the response reports success, and it only prints
 * errors, so a failed check shows the user nothing.
 */
package com.lorrabex.scan.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.mvp.contract.LoginContract;
import com.lorrabex.scan.retrofit.AlpcerApi;
import com.lorrabex.scan.utils.SpfManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    private final AlpcerApi mAlpcerApi;
    private final Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, AlpcerApi alpcerApi, Application application) {
        super(model, rootView);
        mAlpcerApi = alpcerApi;
        mApplication = application;
    }

    /** Signs in; the session (token, personal info, user record) is stored before the view hears of it. */
    public void login(String phone, String password) {
        // The body is a plain map with the keys "phone" and "password".
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        body.put("password", password);
        mRootView.showLoading();
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.login(body), bean -> {
            AlpcerLoginManager.getInstance().saveToken(bean.getToken());
            AlpcerLoginManager.getInstance().savePersonalInfo(bean.getPersonalInfo());
            // The user object is serialized by SpfManager and stored under the key "USER".
            SpfManager.saveObject(mApplication, "USER", SpfManager.serialization(bean.getUser()));
            // The view hears of the login only after storage, so anything it starts can already
            // read the stored token and user.
            mRootView.setLoginData(bean.getToken(), bean.getTitleName());
        }));
    }

    public void getUpdateInfo() {
        addDispose(mAlpcerApi.getUpdateInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response without success is dropped, and the view is not called.
                    if (response.isSuccess()) {
                        mRootView.getUpdateInfoRet(response.getData());
                    }
                }, Throwable::printStackTrace));
    }
}
