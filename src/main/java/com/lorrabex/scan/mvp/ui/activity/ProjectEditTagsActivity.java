package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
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
import java.util.Arrays;
import java.util.List;

/**
 * Edits the tags of project "modelUid" (extra "tags": the current ones) as words apart by spaces;
 * once the server keeps them, returns 104 with them as "tags".
 */
public class ProjectEditTagsActivity extends BaseActivity<ProjectInfoPresenter> implements ProjectInfoContract.View {

    private ArrayList<String> mTags;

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
        return R.layout.activity_project_edit_tags;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EditText etTags = findViewById(R.id.et_tags);
        ArrayList<String> tags = getIntent().getStringArrayListExtra("tags");
        if (tags != null) {
            etTags.setText(TextUtils.join(" ", tags));
        }
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            mTags = new ArrayList<>(Arrays.asList(etTags.getText().toString().trim().split("\\s+")));
            mTags.remove("");
            mPresenter.setProjectInfo(getIntent().getLongExtra("modelUid", 0), "tags", mTags);
        });
    }

    @Override
    public void getScenesRet(List<SceneBean> scenes) {
        // The tag editor asks for no scenes.
    }

    @Override
    public void setProjectInfoRet() {
        setResult(104, new Intent().putStringArrayListExtra("tags", mTags));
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
