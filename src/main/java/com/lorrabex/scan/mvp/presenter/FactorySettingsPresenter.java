/*
 * Reads and saves the user's photographic equipment record through ScanApi, and reads the
 * connected camera's details through CameraApi. Each call runs on an IO thread and reports on the
 * main thread. Every failure goes through onError. None of these methods shows the loading
 * indicator, yet every outcome hides it.
 */
package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.mvp.contract.FactorySettingsContract;
import com.lorrabex.scan.retrofit.CameraApi;
import com.lorrabex.scan.retrofit.ScanApi;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class FactorySettingsPresenter extends BasePresenter<FactorySettingsContract.Model, FactorySettingsContract.View> {

    private final ScanApi mScanApi;
    private final CameraApi mCameraApi;

    @Inject
    public FactorySettingsPresenter(FactorySettingsContract.Model model, FactorySettingsContract.View rootView, ScanApi scanApi, CameraApi cameraApi) {
        super(model, rootView);
        mScanApi = scanApi;
        mCameraApi = cameraApi;
    }

    public void getMyPhotographicEquipment() {
        // The record is fetched with the login token and handed to the view unchanged.
        addDispose(mScanApi.getMyPhotographicEquipment(AlpcerLoginManager.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mRootView.hideLoading();
                    mRootView.getMyPhotographicEquipmentRet(bean);
                }, this::onError));
    }

    /** Null arguments leave the server's values as they are. */
    public void saveMyPhotographicEquipment(String equipmentMac, String spareEquipmentMac, String cameraMac,
                                            String cameraSerialNumber, String imei, String equipmentName) {
        // All six values are passed through together with the token.
        addDispose(mScanApi.saveMyPhotographicEquipment(AlpcerLoginManager.getInstance().getToken(), equipmentMac,
                spareEquipmentMac, cameraMac, cameraSerialNumber, imei, equipmentName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mRootView.hideLoading();
                    mRootView.saveMyPhotographicEquipmentRet(bean);
                }, this::onError));
    }

    /** Asks the camera whose Wi-Fi the phone joined for its serial number and MAC. */
    public void getThetaInfoAndSetAccessPoint() {
        addDispose(mCameraApi.info()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    mRootView.hideLoading();
                    // Both keys are read as strings. If either is missing, the callback throws,
                    // RxJava routes that to onError, and the user sees the error message.
                    mRootView.getThetaInfoAndSetAccessPointRet(info.get("serialNumber").getAsString(), info.get("macAddress").getAsString());
                }, this::onError));
    }

    /**
     * This is the shared failure path: it hides loading, and String.valueOf shows "null" when the
     * error has no message.
     */
    private void onError(Throwable e) {
        mRootView.hideLoading();
        mRootView.showMessage(String.valueOf(e.getMessage()));
    }
}
