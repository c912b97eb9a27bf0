/*
 * Shows withdrawal totals and a per-source breakdown of income, and starts either a withdrawal
 * application or the withdrawal records screen. initData first reveals only the income rows whose
 * permission code appears in the logged-in user's menu list, then asks the presenter for
 * statistics when the network check passes. getWithdrawalStatisticRet stores the returned bean and
 * writes each amount into its text view. The withdraw click depends on that stored bean, so it
 * does nothing until statistics have arrived. When the apply screen finishes with RESULT_OK,
 * onActivityResult fetches the statistics again so the shown amounts refresh.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrabex.scan.R;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.di.component.DaggerWithdrawalComponent;
import com.lorrabex.scan.di.module.WithdrawalModule;
import com.lorrabex.scan.dialog.AlpcerDialogs;
import com.lorrabex.scan.mvp.contract.WithdrawalContract;
import com.lorrabex.scan.mvp.model.entity.UIPermissions;
import com.lorrabex.scan.mvp.presenter.WithdrawalPresenter;
import com.lorrabex.scan.retrofit.response.WithdrawalStatisticBean;
import com.lorrabex.scan.utils.ToolUtils;
import com.lorrabex.scan.utils.Util;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements WithdrawalContract.View {

    /**
     * Request code passed to startActivityForResult for the apply screen and matched in
     * onActivityResult; only results carrying it trigger a refresh.
     */
    private static final int REQUEST_CODE_WITHDRAWAL_APPLY = 51;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects it,
        // supplying the mPresenter used by initData and onActivityResult.
        DaggerWithdrawalComponent
                .builder()
                .appComponent(appComponent)
                .withdrawalModule(new WithdrawalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Rows are only ever made visible here, never hidden, so a row whose code is missing from
        // the menu list keeps the visibility set in the layout. Each check fetches
        // getPersonalInfo() and getMenus() anew, and both must be non-null at this point.
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.PROJECT)) {
            llIncomeProject.setVisibility(View.VISIBLE);
        }
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.TAKE_ORDERS)) {
            llIncomeReceipt.setVisibility(View.VISIBLE);
        }
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.PROJECT_PROMOTION)) {
            llIncomeProjectPromotion.setVisibility(View.VISIBLE);
        }
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.FLOW_PROMOTION)) {
            llIncomeFlowPromotion.setVisibility(View.VISIBLE);
        }
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.MIDDLE_SALE)) {
            llIncomeMiddleSale.setVisibility(View.VISIBLE);
        }
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.AD_POSITION_PROMOTION)) {
            llIncomeAdPromotion.setVisibility(View.VISIBLE);
        }
        // The ad promotion task row is gated by SPACE_MGT.PROMOTION_TASK, not by an entry under
        // SPACE_MGT.INCOMES like every other row.
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.PROMOTION_TASK)) {
            llIncomeAdPromotionTask.setVisibility(View.VISIBLE);
        }
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.MERCHANT_SALE)) {
            llIncomeGoodsSale.setVisibility(View.VISIBLE);
        }
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.MERCHANT_PROMOTION)) {
            llIncomeMerchantPromotion.setVisibility(View.VISIBLE);
        }
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.GOODS_PROMOTION)) {
            llIncomeGoodsPromotion.setVisibility(View.VISIBLE);
        }
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.ALLIED_GOODS_PROMOTION)) {
            llIncomeUnionGoodsPromotion.setVisibility(View.VISIBLE);
        }
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.ENTERPRISE_PROJECT)) {
            llIncomeEnterpriseProject.setVisibility(View.VISIBLE);
        }

        // Statistics are requested only when the network check passes. When offline, the amounts
        // stay unfilled and the withdraw button has no bean to act on.
        if (Util.checkNetwork(this)) {
            mPresenter.getWithdrawalStatistic();
        }
    }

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
     * Text views for amounts; getWithdrawalStatisticRet fills each one from a single getter of the
     * statistics bean.
     */
    @BindView(R.id.tv_total_withdrawal)
    TextView tvTotalWithdrawal;
    @BindView(R.id.tv_withdrawable_income)
    TextView tvWithdrawableIncome;
    @BindView(R.id.tv_income_project)
    TextView tvIncomeProject;
    @BindView(R.id.tv_income_receipt)
    TextView tvIncomeReceipt;
    @BindView(R.id.tv_income_project_promotion)
    TextView tvIncomeProjectPromotion;
    @BindView(R.id.tv_income_flow_promotion)
    TextView tvIncomeFlowPromotion;
    @BindView(R.id.tv_income_middle_sale)
    TextView tvIncomeMiddleSale;
    @BindView(R.id.tv_income_ad_promotion)
    TextView tvIncomeAdPromotion;
    @BindView(R.id.tv_income_ad_promotion_task)
    TextView tvIncomeAdPromotionTask;
    @BindView(R.id.tv_income_goods_sale)
    TextView tvIncomeGoodsSale;
    @BindView(R.id.tv_income_merchant_promotion)
    TextView tvIncomeMerchantPromotion;
    @BindView(R.id.tv_income_goods_promotion)
    TextView tvIncomeGoodsPromotion;
    /**
     * Row containers whose visibility initData sets from the user's menu permissions; each row
     * pairs with the text view of the same income source.
     */
    @BindView(R.id.ll_income_project)
    LinearLayout llIncomeProject;
    @BindView(R.id.ll_income_receipt)
    LinearLayout llIncomeReceipt;
    @BindView(R.id.ll_income_project_promotion)
    LinearLayout llIncomeProjectPromotion;
    @BindView(R.id.ll_income_flow_promotion)
    LinearLayout llIncomeFlowPromotion;
    @BindView(R.id.ll_income_middle_sale)
    LinearLayout llIncomeMiddleSale;
    @BindView(R.id.ll_income_goods_sale)
    LinearLayout llIncomeGoodsSale;
    @BindView(R.id.ll_income_merchant_promotion)
    LinearLayout llIncomeMerchantPromotion;
    @BindView(R.id.ll_income_goods_promotion)
    LinearLayout llIncomeGoodsPromotion;
    @BindView(R.id.ll_income_ad_promotion)
    LinearLayout llIncomeAdPromotion;
    @BindView(R.id.ll_income_ad_promotion_task)
    LinearLayout llIncomeAdPromotionTask;
    /**
     * Bound to the allied goods promotion ids and filled from
     * getUnionConsumerSuperiorTotalRevenue.
     */
    @BindView(R.id.tv_income_allied_goods_promotion)
    TextView tvIncomeUnionGoodsPromotion;
    @BindView(R.id.ll_income_allied_goods_promotion)
    LinearLayout llIncomeUnionGoodsPromotion;
    @BindView(R.id.tv_income_enterprise_project)
    TextView tvIncomeEnterpriseProject;
    @BindView(R.id.ll_income_enterprise_project)
    LinearLayout llIncomeEnterpriseProject;

    /**
     * Last statistics received. It is null until the first response, and the withdraw click reads
     * it both for the minimum check and as the extra passed to the apply screen.
     */
    private WithdrawalStatisticBean mWithdrawalStatisticBean;

    @Override
    public void getWithdrawalStatisticRet(WithdrawalStatisticBean withdrawalStatisticBean) {
        // Stored first so the withdraw click acts on the same data that is shown. The bean must
        // not be null here, since every following line dereferences it.
        mWithdrawalStatisticBean = withdrawalStatisticBean;
        tvWithdrawableIncome.setText(withdrawalStatisticBean.getAccumulatedRevenue());//可提现
        tvTotalWithdrawal.setText(withdrawalStatisticBean.getHasWithdrawalAccumulatedRevenue());//累计提现
        tvIncomeProject.setText(withdrawalStatisticBean.getProjectRevenue());//项目佣金
        tvIncomeProjectPromotion.setText(withdrawalStatisticBean.getProjectPromotionRevenue());//项目推广
        tvIncomeFlowPromotion.setText(withdrawalStatisticBean.getFlowPromotionRevenue());//流量推广
        tvIncomeReceipt.setText(withdrawalStatisticBean.getReceiptSaleRevenue());//收款二维码
        tvIncomeMiddleSale.setText(withdrawalStatisticBean.getMiddleSaleRevenue());//中介帮卖
        // The remaining rows have no inline labels. Each view takes the getter for its own source;
        // for example, the ad promotion task row shows getScanTgRevenue.
        tvIncomeAdPromotion.setText(withdrawalStatisticBean.getAdTotalRevenue());
        tvIncomeAdPromotionTask.setText(withdrawalStatisticBean.getScanTgRevenue());
        tvIncomeGoodsSale.setText(withdrawalStatisticBean.getBusinessmanTotalRevenue());
        tvIncomeMerchantPromotion.setText(withdrawalStatisticBean.getBusinessmanSuperiorTotalRevenue());
        tvIncomeGoodsPromotion.setText(withdrawalStatisticBean.getConsumerSuperiorTotalRevenue());
        tvIncomeUnionGoodsPromotion.setText(withdrawalStatisticBean.getUnionConsumerSuperiorTotalRevenue());
        tvIncomeEnterpriseProject.setText(withdrawalStatisticBean.getEnterpriseProjectTotalRevenue());
    }

    @OnClick({R.id.btn_back, R.id.tv_withdraw, R.id.tv_withdrawal_records})
    public void onClick(View view) {
        // Returns early when ToolUtils reports the click as invalid, before any branch runs.
        if (ToolUtils.isInvalidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_withdraw://马上提现
                // Before the first statistics response the bean is null, and the click is ignored.
                if (mWithdrawalStatisticBean != null) {
                    // A null amount skips the minimum check and goes straight to the apply screen.
                    // Otherwise the string is parsed as a float: "0.50" gives 0.5, which is below
                    // 1.0, so a tip dialog explains that income under 1 yuan cannot be withdrawn
                    // and the method returns. "1.00" gives 1.0, which is not below 1.0, so the
                    // apply screen opens. A non-numeric string makes parseFloat throw
                    // NumberFormatException.
                    if (mWithdrawalStatisticBean.getAccumulatedRevenue() != null && Float.parseFloat(mWithdrawalStatisticBean.getAccumulatedRevenue()) < 1.0f) {
                        AlpcerDialogs.showTipDialog(this, "提现说明", "可提现收入低于1元无法提现，请累计至1元以上再申请提现", "我知道了");
                        return;
                    }
                    // The whole bean goes to WithdrawalApplyActivity under the key "bean", so its
                    // type must be one that putExtra accepts, such as Serializable or Parcelable.
                    startActivityForResult(
                            new Intent(this, WithdrawalApplyActivity.class)
                                    .putExtra("bean", mWithdrawalStatisticBean),
                            REQUEST_CODE_WITHDRAWAL_APPLY);
                }
                break;
            case R.id.tv_withdrawal_records://提现记录
                // Records open with plain startActivity, so returning from them triggers no
                // refresh.
                startActivity(new Intent(this, WithdrawalRecordsActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the apply screen refetches; a cancel or any other result
        // leaves the shown amounts as they were. The loading indicator is shown before the request
        // goes out.
        if (requestCode == REQUEST_CODE_WITHDRAWAL_APPLY && resultCode == RESULT_OK) {
            showLoading();
            mPresenter.getWithdrawalStatistic();
        }
    }
}
