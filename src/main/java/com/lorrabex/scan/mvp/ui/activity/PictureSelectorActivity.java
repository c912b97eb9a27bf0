/*
 * Shows a project's pictures in a three-column grid and lets the user confirm a selection, cancel,
 * or auto-select by added time. initData reads the project id, selector type and location id from
 * the launching Intent and hands them to the presenter. The presenter supplies the grid adapter
 * and does the selection work. The presenter calls back through the contract's view methods to
 * show or hide a progress dialog, post messages and close the screen. The order in initData
 * matters: the presenter must hold the type and the project before the adapter is attached and the
 * pictures are loaded.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrabex.scan.R;
import com.lorrabex.scan.custom.MyAlertDialog;
import com.lorrabex.scan.di.component.DaggerPictureSelectorComponent;
import com.lorrabex.scan.di.module.PictureSelectorModule;
import com.lorrabex.scan.greendao.FactoryProjectDb;
import com.lorrabex.scan.mvp.contract.PictureSelectorContract;
import com.lorrabex.scan.mvp.presenter.PictureSelectorPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class PictureSelectorActivity extends BaseActivity<PictureSelectorPresenter> implements PictureSelectorContract.View {

    /**
     * 全局变量
     */
    public static final int RESULT_PICTURE_SELECTOR = 6000;     //用于onActivityResult()的返回码

    /**
     * Selector modes arrive in the "type" extra and are kept by the presenter. Plan and
     * composition modes hide the auto-select row and the confirm button in initData, so those
     * modes can only end through the presenter.
     */
    public static final int TYPE_NORMAL = 0;                    //默认，正常
    public static final int TYPE_PLAN = 1;                      //平面图
    public static final int TYPE_COMPOSITION = 2;               //构图

    /**
     * 视图控件
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.selectorRecyclerView)
    RecyclerView mSelectorRecyclerView;

    @BindView(R.id.ll_auto_select)
    LinearLayout llAutoSelect;  //一键选择

    @BindView(R.id.btn_ok)
    ImageView btnOk;             //确定

    /**
     * 全局变量
     */
    private ProgressDialog mProgressDialog;        //加载框

    /**
     * Builds the Dagger component around a module that wraps this view and injects mPresenter,
     * which every other method here dereferences.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPictureSelectorComponent.builder()
                .appComponent(appComponent)
                .pictureSelectorModule(new PictureSelectorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_picture_selector;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // A missing extra gives projectId 0 and, two lines down, locationId -1, so the presenter
        // receives these values rather than an error.
        long projectId = intent.getLongExtra("projectId", 0);

        mPresenter.setType(intent.getIntExtra("type", TYPE_NORMAL));

        mPresenter.setLocationId(intent.getLongExtra("locationId", -1));

        // Reads the type just stored, so setType must come first.
        if (mPresenter.getType() == TYPE_PLAN || mPresenter.getType() == TYPE_COMPOSITION) {
            llAutoSelect.setVisibility(View.GONE);
            btnOk.setVisibility(View.GONE);
        }

        // projectId must name an existing project, because the title below reads its name straight
        // from the result.
        mPresenter.setWorkingProject(new FactoryProjectDb().findProjectById(projectId));

        // The adapter is attached before initPictureSelector so that whatever the presenter loads
        // into it appears in the grid.
        initAdapter();

        tvTitle.setText(mPresenter.getWorkingProject().getProjectName());

        mPresenter.initPictureSelector();
    }

    private void initAdapter() {
        //3列网格视图
        mSelectorRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        //设置适配器
        mSelectorRecyclerView.setAdapter(mPresenter.getPictureSelectorAdapter());
    }

    /**
     * The dialog is built once and reused on later calls. Cancelling it with the back key tells
     * the presenter to stop its running task, while touches outside it are ignored.
     */
    @Override
    public void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = MyAlertDialog.progressDialog(this, 0, null);
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    mPresenter.terminateRunningTask();
                }
            });
            mProgressDialog.setCancelable(true);    //可按返回键取消
            mProgressDialog.setCanceledOnTouchOutside(false);   //不可点击外部
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards dismiss so that hideLoading is harmless when no dialog was ever shown or it is
        // already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Closes with result code RESULT_PICTURE_SELECTOR (6000), not RESULT_OK, and echoes the type
     * so the caller can tell which selector mode finished.
     */
    @Override
    public void killMyself() {
        //返回选择器类型
        this.setResult(RESULT_PICTURE_SELECTOR,
                new Intent().putExtra("type", mPresenter.getType()));
        finish();
    }

    /**
     * Lets the presenter's Rx streams stop according to this activity's lifecycle.
     */
    @Override
    public <T> LifecycleTransformer<T> life() {
        return this.bindToLifecycle();
    }

    /**
     * Routes each of the three buttons to one presenter action; ids not listed fall through and do
     * nothing.
     */
    @OnClick({R.id.btn_ok, R.id.btn_cancel, R.id.btn_auto_select})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                mPresenter.selectPictures();
                break;
            case R.id.btn_cancel:
                mPresenter.closePictureSelector();
                break;
            case R.id.btn_auto_select:
                mPresenter.autoSelectByAddedTime();
                break;
        }
    }

}
