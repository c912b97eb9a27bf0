/*
 * Shows the details of one order that has no assignee yet and lets the user grab it. initData
 * reads the order id from the intent extra "id", sets up pull-to-refresh and asks the presenter
 * for the detail. The answer comes back in getOrderDetailUnassignedRet, which caches the bean and
 * fills the text views. The copy and navigation clicks read that cached bean, so they do nothing
 * until a load has arrived. A grab goes through the presenter, and grabShootingOrderRet then posts
 * UnassignedOrdersUpdateEvent and closes the screen.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrabex.scan.R;
import com.lorrabex.scan.di.component.DaggerOrderDetailUnassignedComponent;
import com.lorrabex.scan.di.module.OrderDetailUnassignedModule;
import com.lorrabex.scan.event.UnassignedOrdersUpdateEvent;
import com.lorrabex.scan.mvp.contract.OrderDetailUnassignedContract;
import com.lorrabex.scan.mvp.presenter.OrderDetailUnassignedPresenter;
import com.lorrabex.scan.retrofit.response.OrderDetailUnassignedBean;
import com.lorrabex.scan.utils.ToolUtils;
import com.lorrabex.scan.utils.Util;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.EventBus;

/**
 * The Ret methods below implement the contract's View side and deliver results for the presenter's
 * getOrderDetailUnassigned and grabShootingOrder requests.
 */
public class OrderDetailUnassignedActivity extends BaseActivity<OrderDetailUnassignedPresenter> implements OrderDetailUnassignedContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    @BindView(R.id.iv_grab)
    ImageView ivGrab;

    /**
     * Sent unchanged to both presenter calls; it is -1 when the intent has no "id" extra, and that
     * -1 is still sent.
     */
    private long mOrderId;
    /**
     * Null until the first detail arrives; the copy and navigation branches check it and every
     * nested value before use.
     */
    private OrderDetailUnassignedBean mOrderDetailUnassignedBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module that gets this
        // activity as its view, then injects into this activity.
        DaggerOrderDetailUnassignedComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailUnassignedModule(new OrderDetailUnassignedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_orderdetailunassigned;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra yields -1, not an exception.
        mOrderId = getIntent().getLongExtra("id", -1);
        initRefreshLayout();
        // The first load shows the cancelable loading dialog; later reloads come from the pull
        // gesture and use the layout's own refresh indicator.
        updateInfo();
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

    @Override
    public void hideLoading() {
        ToolUtils.hideLoadingCanCancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void updateInfo() {
        // With checkNetwork false it returns before showing loading, so no request is made and the
        // views keep their layout defaults.
        if (!Util.checkNetwork(this))
            return;
        showLoading();
        mPresenter.getOrderDetailUnassigned(mOrderId);
    }
    private void initRefreshLayout() {
        //刷新加载
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false); // 列表数据不满一页是否可以上拉加载
        // Load-more is switched off and marked as out of data, which leaves pull-down refresh as
        // the only gesture on this layout.
        refreshLayout.setNoMoreData(true);
        refreshLayout.setEnableLoadMore(false);
        // The lambda's parameter is the layout handed in by the listener and shadows the field
        // with the same name.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {

            if (Util.checkNetwork(this)) {
                //重新获取
                mPresenter.getOrderDetailUnassigned(mOrderId);
            } else {
                // finishRefresh(false) ends the pull as failed, because without a request no
                // result will arrive to end it.
                refreshLayout.finishRefresh(false);
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.tv_order_info_num_copy, R.id.ll_order_info_address, R.id.iv_grab})
    public void onClick(View view) {
        if (ToolUtils.isInvalidClick()) return;
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_order_info_num_copy:
                // Copies the order's out-trade number only when a detail with a summary has been
                // loaded; otherwise the tap does nothing and shows no message.
                if(mOrderDetailUnassignedBean != null && mOrderDetailUnassignedBean.getDemandSummary() != null) {
                    ToolUtils.copy(this, mOrderDetailUnassignedBean.getDemandSummary().getOutTradeNo());
                    showMessage("复制成功");
                }
                break;
            case R.id.ll_order_info_address:
                // Opens navigation only when longitude, latitude and POI name are all non-null,
                // the same test that sets ivNavigation's visibility; the address is not checked
                // and is passed as it is.
                if(mOrderDetailUnassignedBean != null && mOrderDetailUnassignedBean.getDemandSummary() != null && mOrderDetailUnassignedBean.getDemandSummary().getLongitude() != null && mOrderDetailUnassignedBean.getDemandSummary().getLatitude() != null && mOrderDetailUnassignedBean.getDemandSummary().getPoiName() != null)
                    NavigationActivity.gotoActivity(this,  mOrderDetailUnassignedBean.getDemandSummary().getLongitude(),  mOrderDetailUnassignedBean.getDemandSummary().getLatitude(), mOrderDetailUnassignedBean.getDemandSummary().getPoiName(), mOrderDetailUnassignedBean.getDemandSummary().getDemandAddress());
                break;
            case R.id.iv_grab:
                // return rather than break, but either way nothing runs after the switch, so the
                // effect is the same.
                if (!Util.checkNetwork(this))
                    return;
                showLoading();
                // Nothing in this class hides the loading dialog shown here; on success
                // grabShootingOrderRet finishes the activity.
                mPresenter.grabShootingOrder(mOrderId);
                break;
            default:
                break;
        }
    }

    @Override
    public void getOrderDetailUnassignedRet(OrderDetailUnassignedBean orderDetailUnassignedBean) {
        // Reached both after the first load and after a pull-to-refresh, and ends the pull
        // indicator in the second case.
        refreshLayout.finishRefresh();
        // The bean is cached and ivGrab updated before the summary check, so the grab button
        // follows isCanGrab even when the summary is null.
        mOrderDetailUnassignedBean = orderDetailUnassignedBean;
        ivGrab.setVisibility(orderDetailUnassignedBean.isCanGrab() ? View.VISIBLE : View.GONE);
        // With no summary every text field keeps its earlier content, including the state text,
        // even though that text comes from the bean and not from the summary.
        if (orderDetailUnassignedBean.getDemandSummary() != null) {
            tvOrderInfoState.setText(orderDetailUnassignedBean.getDemandSituation());
            tvOrderInfoNum.setText(orderDetailUnassignedBean.getDemandSummary().getOutTradeNo());
            tvOrderInfoAddress.setText(orderDetailUnassignedBean.getDemandSummary().getDemandAddress());
            tvOrderInfoVersion.setText(orderDetailUnassignedBean.getDemandSummary().getShootVersionName());
            tvOrderInfoContacts.setText(orderDetailUnassignedBean.getDemandSummary().getCustomer());
            tvOrderInfoCreateTime.setText(orderDetailUnassignedBean.getDemandSummary().getCommitTime());
            tvOrderInfoDesc.setText(orderDetailUnassignedBean.getDemandSummary().getDemandDesc());
            ivNavigation.setVisibility(orderDetailUnassignedBean.getDemandSummary().getLongitude() != null && orderDetailUnassignedBean.getDemandSummary().getLatitude() != null && orderDetailUnassignedBean.getDemandSummary().getPoiName() != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void grabShootingOrderRet() {
        showMessage("抢单成功");
        // Posted before finish so that any registered subscriber can update its unassigned-order
        // data once this order has been grabbed.
        EventBus.getDefault().post(new UnassignedOrdersUpdateEvent());
        finish();
    }
}
