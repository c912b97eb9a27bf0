/*
 * Asks the presenter for update info as soon as the screen starts. On a valid tap of the login
 * button, it hands the typed phone number and password to LoginPresenter, whose answers come back
 * through the View callbacks below. Loading, messages and navigation use the app's loading dialog,
 * toasts and plain startActivity.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lorrabex.scan.BuildConfig;
import com.lorrabex.scan.R;
import com.lorrabex.scan.di.component.DaggerLoginComponent;
import com.lorrabex.scan.di.module.LoginModule;
import com.lorrabex.scan.dialog.AlpcerDialogs;
import com.lorrabex.scan.mvp.contract.LoginContract;
import com.lorrabex.scan.mvp.presenter.LoginPresenter;
import com.lorrabex.scan.retrofit.response.UpdateInfoBean;
import com.lorrabex.scan.utils.ToolUtils;

/**
 * The launcher: signs the user in and tells of a newer version of the app.
 */
public class FlashLoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_flash_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getUpdateInfo();
    }

    @OnClick(R.id.btn_login)
    public void onClick(View view) {
        // Ignores taps that ToolUtils.isInvalidClick flags, so a repeated tap does not start a
        // second login.
        if (ToolUtils.isInvalidClick()) {
            return;
        }
        // Only the phone number is trimmed; the password is sent exactly as typed, spaces
        // included.
        mPresenter.login(etPhone.getText().toString().trim(), etPassword.getText().toString());
    }

    @Override
    public void setLoginData(String token, String titleName) {
        // The returned title replaces the screen title.
        tvTitle.setText(titleName);
        showMessage("登录成功");
    }

    @Override
    public void getUpdateInfoRet(UpdateInfoBean updateInfoBean) {
        // The dialog shows only for a strictly newer version code. A server version of 12 against
        // an app built as 11 shows it, while 11 or a null answer shows nothing.
        if (updateInfoBean != null && updateInfoBean.getVersionCode() > BuildConfig.VERSION_CODE) {
            AlpcerDialogs.showTipDialog(this, "发现新版本 " + updateInfoBean.getVersionName(),
                    updateInfoBean.getDescription(), "我知道了");
        }
    }

    @Override
    public void showLoading() {
        ToolUtils.showLoadingCanCancel(this);
    }

    @Override
    public void hideLoading() {
        ToolUtils.hideLoadingCanCancel();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
