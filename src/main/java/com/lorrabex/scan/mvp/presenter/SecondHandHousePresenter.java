/*
 * Reads and writes the second-hand house details of a model through ScanApi, with the token from
 * AlpcerLoginManager. Each request is made on the io scheduler, answered on the main thread and
 * given to addDispose. The view then gets either its matching Ret callback or a message built from
 * the error.
 */
package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.mvp.contract.SecondHandHouseContract;
import com.lorrabex.scan.retrofit.ScanApi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class SecondHandHousePresenter extends BasePresenter<SecondHandHouseContract.Model, SecondHandHouseContract.View> {

    private final ScanApi mScanApi;

    @Inject
    public SecondHandHousePresenter(SecondHandHouseContract.Model model, SecondHandHouseContract.View rootView, ScanApi scanApi) {
        super(model, rootView);
        mScanApi = scanApi;
    }

    public void getSecondHandDetail(long modelUid) {
        addDispose(mScanApi.getSecondHandDetail(AlpcerLoginManager.getInstance().getToken(), modelUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRootView::getSecondHandDetailRet, e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }

    /**
     * Saves the whole detail in one request rather than field by field. The reply is dropped, and
     * the view is told only that the save succeeded.
     */
    public void setSecondHandDetail(Long uid, Float totalPrice, Float area, Integer roomNum, Integer hallNum,
                                    Integer bathroomNum, String orientation, String renovation, Integer floor,
                                    String propertyRight, String propertyType, Integer propertyAge) {
        // All eleven keys are put even when their arguments are null, because HashMap keeps null
        // values. The keys are the field names the request body carries, so renaming one here
        // changes what the server receives.
        Map<String, Object> detail = new HashMap<>();
        detail.put("totalPrice", totalPrice);
        detail.put("area", area);
        detail.put("roomNum", roomNum);
        detail.put("hallNum", hallNum);
        detail.put("bathroomNum", bathroomNum);
        detail.put("orientation", orientation);
        detail.put("renovation", renovation);
        detail.put("floor", floor);
        detail.put("propertyRight", propertyRight);
        detail.put("propertyType", propertyType);
        detail.put("propertyAge", propertyAge);
        addDispose(mScanApi.setSecondHandDetail(AlpcerLoginManager.getInstance().getToken(), uid, detail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> mRootView.setSecondHandDetailRet(), e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }
}
