package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.mvp.contract.ProjectEditTagsContract;
import com.lorrabex.scan.retrofit.ScanApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class ProjectEditTagsPresenter extends BasePresenter<ProjectEditTagsContract.Model, ProjectEditTagsContract.View> {

    private final ScanApi mScanApi;

    @Inject
    public ProjectEditTagsPresenter(ProjectEditTagsContract.Model model, ProjectEditTagsContract.View rootView, ScanApi scanApi) {
        super(model, rootView);
        mScanApi = scanApi;
    }

    public void setProjectTags(Long modelUid, ArrayList<String> tags) {
        Map<String, Object> info = new HashMap<>();
        info.put("field", "tags");
        info.put("value", tags);
        addDispose(mScanApi.setProjectInfo(AlpcerLoginManager.getInstance().getToken(), modelUid, info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(project -> mRootView.setProjectTagsRet(tags), e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }
}
