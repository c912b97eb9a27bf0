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
import com.lorrabex.scan.di.component.DaggerProjectEditTagsComponent;
import com.lorrabex.scan.di.module.ProjectEditTagsModule;
import com.lorrabex.scan.mvp.contract.ProjectEditTagsContract;
import com.lorrabex.scan.mvp.presenter.ProjectEditTagsPresenter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Edits the tags of the project "modelUid" (extra "tags": the current ones) as words apart by
 * spaces; once the server keeps them, returns RESULT_TAGS with them as "tags".
 */
public class ProjectEditTagsActivity extends BaseActivity<ProjectEditTagsPresenter> implements ProjectEditTagsContract.View {

    public static final int RESULT_TAGS = 104;

    private EditText etTags;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProjectEditTagsComponent
                .builder()
                .appComponent(appComponent)
                .projectEditTagsModule(new ProjectEditTagsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_project_edit_tags;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etTags = findViewById(R.id.et_tags);
        ArrayList<String> tags = getIntent().getStringArrayListExtra("tags");
        if (tags != null) {
            etTags.setText(TextUtils.join(" ", tags));
        }
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            ArrayList<String> edited = new ArrayList<>(Arrays.asList(etTags.getText().toString().trim().split("\\s+")));
            edited.remove("");
            mPresenter.setProjectTags(getIntent().getLongExtra("modelUid", 0), edited);
        });
    }

    @Override
    public void setProjectTagsRet(ArrayList<String> tags) {
        setResult(RESULT_TAGS, new Intent().putStringArrayListExtra("tags", tags));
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
