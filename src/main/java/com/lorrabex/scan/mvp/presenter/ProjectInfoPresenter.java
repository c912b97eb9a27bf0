/*
 * Sends two project requests to the server through ScanApi, and each carries the token held by
 * AlpcerLoginManager. One reads a project's scenes and the other changes a single field of a
 * project. Both run on the io scheduler, come back on the main thread and are handed to
 * addDispose. A result goes to the matching view callback, and a failure shows its message through
 * String.valueOf, so an error without a message shows the text "null".
 */
package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.mvp.contract.ProjectInfoContract;
import com.lorrabex.scan.retrofit.ScanApi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class ProjectInfoPresenter extends BasePresenter<ProjectInfoContract.Model, ProjectInfoContract.View> {

    private final ScanApi mScanApi;

    @Inject
    public ProjectInfoPresenter(ProjectInfoContract.Model model, ProjectInfoContract.View rootView, ScanApi scanApi) {
        super(model, rootView);
        mScanApi = scanApi;
    }

    public void getScenes(Long uid) {
        addDispose(mScanApi.getScenes(AlpcerLoginManager.getInstance().getToken(), uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRootView::getScenesRet, e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }

    /**
     * The body is a two-key map: field "name" with value "Hall" gives {field: name, value: Hall}.
     * The returned project is ignored, and the view is told only that the change went through.
     */
    public void setProjectInfo(Long uid, String field, Object value) {
        Map<String, Object> info = new HashMap<>();
        info.put("field", field);
        info.put("value", value);
        addDispose(mScanApi.setProjectInfo(AlpcerLoginManager.getInstance().getToken(), uid, info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(project -> mRootView.setProjectInfoRet(), e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }
}
