package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lorrabex.scan.R;
import com.lorrabex.scan.di.component.DaggerOrderDetailAssignedComponent;
import com.lorrabex.scan.di.module.OrderDetailAssignedModule;
import com.lorrabex.scan.dialog.AlpcerDialogs;
import com.lorrabex.scan.mvp.contract.OrderDetailAssignedContract;
import com.lorrabex.scan.mvp.presenter.OrderDetailAssignedPresenter;
import com.lorrabex.scan.retrofit.response.DemandSummaryBean;
import com.lorrabex.scan.retrofit.response.OrderDetailAssignedBean;
import com.lorrabex.scan.utils.ToolUtils;
import com.lorrabex.scan.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail page for an order assigned to the user (extra "id"): the order, rejection tips, income
 * rows once finished, and the deliverables, whose adding is completed here.
 */
public class OrderDetailAssignedActivity extends BaseActivity<OrderDetailAssignedPresenter> implements OrderDetailAssignedContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_rejection_tips)
    LinearLayout llRejectionTips;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.ll_deliveries)
    LinearLayout llDeliveries;
    @BindView(R.id.tv_income_total)
    TextView tvIncomeTotal;
    @BindView(R.id.ll_income_container)
    LinearLayout llIncomeContainer;
    @BindView(R.id.tv_deliveries_count)
    TextView tvDeliveriesCount;
    @BindView(R.id.rl_deliveries_commit)
    FrameLayout rlDeliveriesCommit;
    @BindView(R.id.tv_deliveries_check_added)
    TextView tvDeliveriesCheckAdded;
    @BindView(R.id.tv_deliveries_add)
    TextView tvDeliveriesAdd;
    @BindView(R.id.tv_deliveries_check)
    TextView tvDeliveriesCheck;
    @BindView(R.id.tv_order_info_state)
    TextView tvOrderInfoState;
    @BindView(R.id.tv_order_info_num)
    TextView tvOrderInfoNum;
    @BindView(R.id.tv_order_info_address)
    TextView tvOrderInfoAddress;
    @BindView(R.id.tv_order_info_version)
    TextView tvOrderInfoVersion;
    @BindView(R.id.tv_order_info_contacts)
    TextView tvOrderInfoContacts;
    @BindView(R.id.tv_order_info_create_time)
    TextView tvOrderInfoCreateTime;
    @BindView(R.id.tv_order_info_desc)
    TextView tvOrderInfoDesc;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;

    private long mOrderId;
    private OrderDetailAssignedBean mBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailAssignedComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailAssignedModule(new OrderDetailAssignedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_orderdetailassigned;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mOrderId = getIntent().getLongExtra("id", -1);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            if (Util.checkNetwork(this)) {
                mPresenter.getOrderDetailAssigned(mOrderId);
            } else {
                layout.finishRefresh(false);
            }
        });
        updateInfo();
    }

    private void updateInfo() {
        if (!Util.checkNetwork(this))
            return;
        showLoading();
        mPresenter.getOrderDetailAssigned(mOrderId);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
        ToolUtils.showLoadingCanCancel(this);
    }

    /** Called at the end of every request, so it also ends a pull-to-refresh that failed. */
    @Override
    public void hideLoading() {
        ToolUtils.hideLoadingCanCancel();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.rl_deliveries_commit, R.id.tv_deliveries_check_added, R.id.tv_deliveries_add, R.id.tv_deliveries_check,
            R.id.btn_back, R.id.tv_order_info_num_copy, R.id.ll_order_info_address})
    public void onClick(View view) {
        if (ToolUtils.isInvalidClick()) return;
        DemandSummaryBean summary = mBean == null ? null : mBean.getDemandSummary();
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_order_info_num_copy:
                if (summary != null) {
                    ToolUtils.copy(this, summary.getOutTradeNo());
                    showMessage("复制成功");
                }
                break;
            case R.id.ll_order_info_address:
                if (summary != null && summary.getLongitude() != null && summary.getLatitude() != null && summary.getPoiName() != null)
                    NavigationActivity.gotoActivity(this, summary.getLongitude(), summary.getLatitude(), summary.getPoiName(), summary.getDemandAddress());
                break;
            case R.id.tv_deliveries_add:
                // The works are uploaded outside this app; here the adding is only completed.
                AlpcerDialogs.showTipDialog(this, "添加交付物", "请先上传拍摄作品，全部上传后点击“完成添加”提交审核", "知道了");
                break;
            case R.id.tv_deliveries_check_added:
            case R.id.tv_deliveries_check:
                if (mBean != null)
                    AlpcerDialogs.showTipDialog(this, "交付物", TextUtils.join("\n", mBean.getWorks()), "确定");
                break;
            case R.id.rl_deliveries_commit:
                if (!Util.checkNetwork(this))
                    return;
                showLoading();
                mPresenter.completeAddOrderWorks(mOrderId);
                break;
            default:
                break;
        }
    }

    @Override
    public void getOrderDetailAssignedRet(OrderDetailAssignedBean orderWorkDetailAssignedBean) {
        mBean = orderWorkDetailAssignedBean;
        DemandSummaryBean summary = mBean.getDemandSummary();
        tvOrderInfoState.setText(mBean.getDemandSituation());
        tvOrderInfoNum.setText(summary.getOutTradeNo());
        tvOrderInfoAddress.setText(summary.getDemandAddress());
        tvOrderInfoVersion.setText(summary.getShootVersionName());
        tvOrderInfoContacts.setText(summary.getCustomer());
        tvOrderInfoCreateTime.setText(summary.getCommitTime());
        tvOrderInfoDesc.setText(summary.getDemandDesc());
        ivNavigation.setVisibility(summary.getLongitude() != null && summary.getLatitude() != null && summary.getPoiName() != null ? View.VISIBLE : View.GONE);

        showRows(llRejectionTips, mBean.getRejectionTips());
        List<String> incomes = new ArrayList<>();
        for (OrderDetailAssignedBean.Income income : mBean.getIncomes()) {
            incomes.add(income.getName() + "：" + income.getAmount() + "元");
        }
        showRows(llIncomeContainer, incomes);
        llIncome.setVisibility(llIncomeContainer.getVisibility());
        tvIncomeTotal.setText("合计：" + mBean.getIncomeTotal() + "元");

        tvDeliveriesCount.setText(String.valueOf(mBean.getWorks().size()));
        int adding = mBean.isCanAddWorks() ? View.VISIBLE : View.GONE;
        tvDeliveriesAdd.setVisibility(adding);
        tvDeliveriesCheckAdded.setVisibility(adding);
        rlDeliveriesCommit.setVisibility(adding);
        tvDeliveriesCheck.setVisibility(mBean.isCanAddWorks() ? View.GONE : View.VISIBLE);
    }

    /** One text line per row; the container is hidden when there are none. */
    private void showRows(LinearLayout container, List<String> rows) {
        container.removeAllViews();
        for (String row : rows) {
            TextView textView = new TextView(this);
            textView.setText(row);
            container.addView(textView);
        }
        container.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void completeAddOrderWorksRet() {
        showMessage("提交成功");
        updateInfo();
    }
}
