/*
 * Drives the camera over CameraApi in two ways. getState asks for the camera's state and passes
 * the reply's "state" object to the view. execute sends a named command and passes the reply's
 * "results" object back together with the command name, so the view can tell replies apart. Both
 * requests share onError.
 */
package com.lorrabex.scan.mvp.presenter;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.mvp.contract.TakePhoto2Contract;
import com.lorrabex.scan.retrofit.CameraApi;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class TakePhoto2Presenter extends BasePresenter<TakePhoto2Contract.Model, TakePhoto2Contract.View> {

    private final CameraApi mCameraApi;

    @Inject
    public TakePhoto2Presenter(TakePhoto2Contract.Model model, TakePhoto2Contract.View rootView, CameraApi cameraApi) {
        super(model, rootView);
        mCameraApi = cameraApi;
    }

    public void getState() {
        addDispose(mCameraApi.state()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mRootView.getStateRet(response.getAsJsonObject("state")), this::onError));
    }

    /** Runs a camera command, such as camera.takePicture with no parameters. */
    public void execute(String command, JsonObject parameters) {
        // The body has the form {"name": command, "parameters": parameters}. Gson stores a null
        // parameters object as a JSON null.
        JsonObject body = new JsonObject();
        body.addProperty("name", command);
        body.add("parameters", parameters);
        mRootView.showLoading();
        addDispose(mCameraApi.execute(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    mRootView.executeRet(command, response.getAsJsonObject("results"));
                }, this::onError));
    }

    /**
     * Hides loading for both requests, so a failed execute never leaves the indicator on screen,
     * and then shows the error text.
     */
    private void onError(Throwable e) {
        mRootView.hideLoading();
        mRootView.showMessage(String.valueOf(e.getMessage()));
    }
}
