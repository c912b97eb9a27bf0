package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.mvp.contract.SceneCorrelationContract;
import com.lorrabex.scan.retrofit.ScanApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class SceneCorrelationPresenter extends BasePresenter<SceneCorrelationContract.Model, SceneCorrelationContract.View> {

    private final ScanApi mScanApi;

    @Inject
    public SceneCorrelationPresenter(SceneCorrelationContract.Model model, SceneCorrelationContract.View rootView, ScanApi scanApi) {
        super(model, rootView);
        mScanApi = scanApi;
    }

    public void getScenes(Long uid) {
        addDispose(mScanApi.getScenes(AlpcerLoginManager.getInstance().getToken(), uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRootView::getScenesRet, e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }

    public void setSceneUids(Long uid, List<Long> sceneUids) {
        Map<String, Object> info = new HashMap<>();
        info.put("field", "sceneUids");
        info.put("value", sceneUids);
        addDispose(mScanApi.setProjectInfo(AlpcerLoginManager.getInstance().getToken(), uid, info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(project -> mRootView.setScenesRet(), e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }
}
