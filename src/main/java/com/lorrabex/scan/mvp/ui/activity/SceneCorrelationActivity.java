package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lorrabex.scan.R;
import com.lorrabex.scan.di.component.DaggerProjectInfoComponent;
import com.lorrabex.scan.di.module.ProjectInfoModule;
import com.lorrabex.scan.mvp.contract.ProjectInfoContract;
import com.lorrabex.scan.mvp.presenter.ProjectInfoPresenter;
import com.lorrabex.scan.retrofit.response.SceneBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the company's other projects (scenes) with the ones correlated with project "uid" checked;
 * save keeps the checked ones on the server.
 */
public class SceneCorrelationActivity extends BaseActivity<ProjectInfoPresenter> implements ProjectInfoContract.View {

    private ListView lvScenes;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProjectInfoComponent
                .builder()
                .appComponent(appComponent)
                .projectInfoModule(new ProjectInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scene_correlation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        lvScenes = findViewById(R.id.lv_scenes);
        long uid = getIntent().getLongExtra("uid", 0);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            List<Long> sceneUids = new ArrayList<>();
            for (int i = 0; i < lvScenes.getCount(); i++) {
                if (lvScenes.isItemChecked(i)) {
                    sceneUids.add(((SceneBean) lvScenes.getItemAtPosition(i)).uid);
                }
            }
            mPresenter.setProjectInfo(uid, "sceneUids", sceneUids);
        });
        mPresenter.getScenes(uid);
    }

    @Override
    public void getScenesRet(List<SceneBean> scenes) {
        lvScenes.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, scenes));
        for (int i = 0; i < scenes.size(); i++) {
            lvScenes.setItemChecked(i, scenes.get(i).correlated);
        }
    }

    @Override
    public void setProjectInfoRet() {
        showMessage("保存成功");
        killMyself();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
