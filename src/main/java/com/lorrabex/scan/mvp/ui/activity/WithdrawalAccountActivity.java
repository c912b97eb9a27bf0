/*
 * Shows the WeChat account that income is withdrawn to and lets the user open a mini program page
 * to bind one. On start it asks the presenter for the WeChat user info, but only when the network
 * check passes, and shows a cancellable loading indicator while it waits. The presenter's answer
 * arrives in getWxUserInfoRet, which either fills in the avatar and nickname or blanks them.
 * Clicks on the back button and on the WeChat row both go through one onClick handler.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrabex.scan.R;
import com.lorrabex.scan.di.component.DaggerWithdrawalAccountComponent;
import com.lorrabex.scan.di.module.WithdrawalAccountModule;
import com.lorrabex.scan.mvp.contract.WithdrawalAccountContract;
import com.lorrabex.scan.mvp.presenter.WithdrawalAccountPresenter;
import com.lorrabex.scan.retrofit.response.WxUserInfoBean;
import com.lorrabex.scan.utils.ToolUtils;
import com.lorrabex.scan.utils.Util;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class WithdrawalAccountActivity extends BaseActivity<WithdrawalAccountPresenter> implements WithdrawalAccountContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects it,
        // which supplies the mPresenter that initData calls.
        DaggerWithdrawalAccountComponent
                .builder()
                .appComponent(appComponent)
                .withdrawalAccountModule(new WithdrawalAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawalaccount;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a network the request is skipped and no loading indicator is shown, so the
        // avatar and name stay as the layout defines them.
        if (Util.checkNetwork(this)) {
            showLoading();
            mPresenter.getWxUserInfo();
        }
    }

    /**
     * Left empty, so any message the presenter passes here is dropped.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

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
    public void killMyself() {

    }

    /**
     * Filled by the view binding and nulled again by its unbind.
     */
    @BindView(R.id.iv_wechat_avatar)
    ImageView ivWechatAvatar;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;

    @OnClick({R.id.btn_back, R.id.ll_wechat})
    public void onClick(View view) {
        // Returns early when ToolUtils reports the click as invalid, so neither the back button
        // nor the WeChat row reacts.
        if (ToolUtils.isInvalidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.ll_wechat:
                bindingWechat();
                break;
        }
    }

    private void bindingWechat() {
        // Opens the pages/user/incomeForm page of the mini program named by the first argument.
        ToolUtils.gotoMiniprogram(this,"YOUR_MINIPROGRAM_ID","pages/user/incomeForm");
    }

    @Override
    public void getWxUserInfoRet(WxUserInfoBean wxUserInfoBean) {
        // A null result hides the avatar and empties the name. Otherwise the avatar is made
        // visible, Glide loads the avatar URL into it and the nickname is shown.
        if (wxUserInfoBean==null){
            ivWechatAvatar.setVisibility(View.GONE);
            tvWechatName.setText("");
        }else {
            ivWechatAvatar.setVisibility(View.VISIBLE);
            Glide.with(this).load(wxUserInfoBean.getAvatarUrl()).into(ivWechatAvatar);
            tvWechatName.setText(wxUserInfoBean.getNickname());
        }
    }


}
