/*
 * Serves one working project, which setWorkingProject must supply before any other call, since
 * every query and storage key is built from its uid. Label edits go straight to the greenDAO
 * table. The plan name and the list of picked picture names are only read here, under keys the
 * picture selector writes. uploadProject merges the serialized project, its current labels and the
 * plan name into one JSON object and sends it through ScanApi, running the request on an IO thread
 * and reporting the result on the main thread.
 */
package com.lorrabex.scan.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalnevo.bean.ImageRow;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.greendao.entity.FactoryProject;
import com.lorrabex.scan.greendao.entity.Label;
import com.lorrabex.scan.greendao.gen.LabelDao;
import com.lorrabex.scan.mvp.contract.FactoryOperationContract;
import com.lorrabex.scan.retrofit.ScanApi;
import com.lorrabex.scan.utils.SpfManager;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The working project's labels (LabelDao, by project uid), its plan and picked pictures (as the
 * picture selector keeps them), and its upload with labels and plan.
 */
@ActivityScope
public class FactoryOperationPresenter extends BasePresenter<FactoryOperationContract.Model, FactoryOperationContract.View> {

    private final ScanApi mScanApi;
    private final Gson mGson;
    /**
     * Taken from the application's DaoSession when the presenter is built, so that session must
     * already exist at injection time.
     */
    private final LabelDao mLabelDao = MyAppclication.getInstance().getDaoSession().getLabelDao();
    private FactoryProject mWorkingProject;

    @Inject
    public FactoryOperationPresenter(FactoryOperationContract.Model model, FactoryOperationContract.View rootView, ScanApi scanApi, Gson gson) {
        super(model, rootView);
        mScanApi = scanApi;
        mGson = gson;
    }

    public void setWorkingProject(FactoryProject project) {
        mWorkingProject = project;
    }

    public FactoryProject getWorkingProject() {
        return mWorkingProject;
    }

    public List<Label> getLabels() {
        // Returns an empty list when the project has no labels.
        return mLabelDao.queryBuilder().where(LabelDao.Properties.ProjectUid.eq(mWorkingProject.getUid())).list();
    }

    /** The project's picture of that name; null for no name. */
    public ImageRow getPicture(String name) {
        // The file is resolved inside the folder ImageRow gives for this project's uid, and the
        // row is tied to the same uid.
        return name == null ? null : new ImageRow(new File(ImageRow.folder(mWorkingProject.getUid()), name), mWorkingProject.getUid());
    }

    public ImageRow getPlan() {
        // A null stored name gives a null plan through getPicture.
        return getPicture(stored("plan_"));
    }

    public List<String> getPickedPictures() {
        String picks = stored("picks_");
        // Names come back in pick order, e.g. "a.jpg/b.jpg" gives [a.jpg, b.jpg]; null or "" gives
        // an empty list. Both results are fixed-size, so callers cannot add or remove entries.
        return TextUtils.isEmpty(picks) ? Collections.emptyList() : Arrays.asList(picks.split("/"));
    }

    private String stored(String key) {
        // The key is the prefix plus the uid, e.g. "plan_" + uid, matching the keys
        // PictureSelectorPresenter saves under.
        return SpfManager.getObject(MyAppclication.getInstance(), key + mWorkingProject.getUid());
    }

    public long addLabel(Label label) {
        // Stamping the uid is what lets getLabels find the label again; the returned value is the
        // row id greenDAO assigns.
        label.setProjectUid(mWorkingProject.getUid());
        return mLabelDao.insert(label);
    }

    public void changeLabel(Label changed) {
        // The stored row is loaded and only position and rotation are copied, so fields such as
        // the linked image name survive; a label with that id must exist.
        Label label = mLabelDao.load(changed.getId());
        label.setCoordX(changed.getCoordX());
        label.setCoordY(changed.getCoordY());
        label.setDegrees(changed.getDegrees());
        mLabelDao.update(label);
    }

    public void linkPicture(long labelId, String name) {
        Label label = mLabelDao.load(labelId);
        label.setImageName(name);
        mLabelDao.update(label);
    }

    public void deleteLabel(long labelId) {
        mLabelDao.deleteByKey(labelId);
    }

    public void uploadProject() {
        JsonObject project = mGson.toJsonTree(mWorkingProject).getAsJsonObject();
        // The labels are read fresh from the table at upload time, so every edit made so far is
        // included.
        project.add("labels", mGson.toJsonTree(getLabels()));
        project.addProperty("plan", stored("plan_"));
        mRootView.showLoading();
        // The request carries the login token and the project uid; addDispose registers the
        // subscription with the presenter.
        addDispose(mScanApi.uploadProject(AlpcerLoginManager.getInstance().getToken(), mWorkingProject.getUid(), project)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploaded -> {
                    mRootView.hideLoading();
                    mRootView.showMessage("上传成功");
                }, e -> {
                    mRootView.hideLoading();
                    // String.valueOf turns a null message into the text "null" instead of failing.
                    mRootView.showMessage(String.valueOf(e.getMessage()));
                }));
    }
}
