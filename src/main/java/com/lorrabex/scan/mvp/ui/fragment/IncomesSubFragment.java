/*
 * Shows one period's income totals, one row per income type, and opens the record list for a
 * tapped row. The caller sets the period key through setDate before initData runs. initData then
 * reveals the rows whose permission keys appear in the logged-in user's menu list and asks the
 * presenter for that period's statistics. getIncomeStatisticRet writes each amount into its row.
 * onClick turns the same key into a numeric dateType and pairs it with a fixed incomeType per row
 * when starting IncomeRecordsActivity.
 */
package com.lorrabex.scan.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrabex.scan.R;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.di.component.DaggerIncomesComponent;
import com.lorrabex.scan.di.module.IncomesModule;
import com.lorrabex.scan.mvp.contract.IncomesContract;
import com.lorrabex.scan.mvp.model.entity.UIPermissions;
import com.lorrabex.scan.mvp.presenter.IncomesPresenter;
import com.lorrabex.scan.mvp.ui.activity.IncomeRecordsActivity;
import com.lorrabex.scan.retrofit.response.IncomeCumulationBean;
import com.lorrabex.scan.retrofit.response.IncomeStatisticBean;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.Locale;

public class IncomesSubFragment extends BaseFragment<IncomesPresenter> implements IncomesContract.View {
    /**
     * Period keys accepted by setDate; getDateType maps them, in this order, to 0, 1, 2 and 3.
     */
    public static final String DATE_TODAY = "today";
    public static final String DATE_YESTERDAY = "yesterday";
    public static final String DATE_CURRENT_MONTH = "current_month";
    public static final String DATE_LAST_MONTH = "last_month";

    /**
     * Each row container below is paired with the amount TextView of the same suffix further down.
     * IncomesSubFragment_ViewBinding assigns both lists and routes each row's clicks to onClick.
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
    @BindView(R.id.ll_income_ad_promotion)
    LinearLayout llIncomeAdPromotion;
    @BindView(R.id.ll_income_ad_promotion_task)
    LinearLayout llIncomeAdPromotionTask;
    @BindView(R.id.ll_income_goods_sale)
    LinearLayout llIncomeGoodsSale;
    @BindView(R.id.ll_income_merchant_promotion)
    LinearLayout llIncomeMerchantPromotion;
    @BindView(R.id.ll_income_goods_promotion)
    LinearLayout llIncomeGoodsPromotion;
    /**
     * The field says Union while the view id says allied. The binding class links the two by name,
     * so renaming either side means changing it there as well.
     */
    @BindView(R.id.ll_income_allied_goods_promotion)
    LinearLayout llIncomeUnionGoodsPromotion;
    @BindView(R.id.ll_income_enterprise_project)
    LinearLayout llIncomeEnterpriseProject;

    @BindView(R.id.tv_income_project)
    TextView tvIncomeProject;
    @BindView(R.id.tv_income_project_promotion)
    TextView tvIncomeProjectPromotion;
    @BindView(R.id.tv_income_flow_promotion)
    TextView tvIncomeFlowPromotion;
    @BindView(R.id.tv_income_receipt)
    TextView tvIncomeReceipt;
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
    @BindView(R.id.tv_income_allied_goods_promotion)
    TextView tvIncomeUnionGoodsPromotion;
    @BindView(R.id.tv_income_enterprise_project)
    TextView tvIncomeEnterpriseProject;

    /**
     * Period key shared by the statistics request in initData and by every dateType extra built in
     * onClick; it stays null until setDate is called.
     */
    private String mDate;

    /**
     * Only stores the key and triggers no reload, so a call after initData changes later clicks
     * but not the amounts already requested.
     */
    public void setDate(String date) {
        mDate = date;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection graph from the app-wide component plus a module that wraps this
        // fragment as the view, then injects into it. initData dereferences mPresenter, so it
        // depends on this having run.
        DaggerIncomesComponent.builder().appComponent(appComponent).incomesModule(new IncomesModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        return inflater.inflate(R.layout.fragment_incomessub, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each check reads the current login's menu list afresh and only ever sets VISIBLE, so a
        // row whose key is absent keeps the visibility it has in the layout. The ad promotion task
        // row checks a key directly under SPACE_MGT, not under INCOMES like the others.
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.PROJECT))
            llIncomeProject.setVisibility(View.VISIBLE);
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.TAKE_ORDERS))
            llIncomeReceipt.setVisibility(View.VISIBLE);
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.PROJECT_PROMOTION))
            llIncomeProjectPromotion.setVisibility(View.VISIBLE);
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.FLOW_PROMOTION))
            llIncomeFlowPromotion.setVisibility(View.VISIBLE);
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.MIDDLE_SALE))
            llIncomeMiddleSale.setVisibility(View.VISIBLE);
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.AD_POSITION_PROMOTION))
            llIncomeAdPromotion.setVisibility(View.VISIBLE);
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.PROMOTION_TASK))
            llIncomeAdPromotionTask.setVisibility(View.VISIBLE);
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.MERCHANT_SALE))
            llIncomeGoodsSale.setVisibility(View.VISIBLE);
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.MERCHANT_PROMOTION))
            llIncomeMerchantPromotion.setVisibility(View.VISIBLE);
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.GOODS_PROMOTION))
            llIncomeGoodsPromotion.setVisibility(View.VISIBLE);
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.ALLIED_GOODS_PROMOTION))
            llIncomeUnionGoodsPromotion.setVisibility(View.VISIBLE);
        if (AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(UIPermissions.SPACE_MGT.INCOMES.ENTERPRISE_PROJECT))
            llIncomeEnterpriseProject.setVisibility(View.VISIBLE);

        // Requests statistics for the stored key no matter which rows were shown, so if setDate
        // was never called the null key is passed on as is.
        mPresenter.getIncomeStatistic(mDate);
    }

    /**
     * The loading, message, launch, close and data hooks of the view contract are left empty, so
     * any call to them has no visible effect here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(Object data) {
    }

    /**
     * Fills every amount field, shown or hidden, with the value formatted to two decimals and no
     * grouping, so 3.5 becomes 3.50 and 1234 becomes 1234.00. Locale.CHINA keeps the decimal
     * separator a dot whatever the device locale is.
     */
    @Override
    public void getIncomeStatisticRet(IncomeStatisticBean bean) {
        // The bean getters do not share the row names; for example, the goods sale row takes
        // getBusinessmanTotalRevenue and the ad promotion task row takes getScanTgRevenue. The
        // pairing follows these lines, not the names.
        tvIncomeProject.setText(String.format(Locale.CHINA, "%.2f", bean.getProjectRevenue()));
        tvIncomeProjectPromotion.setText(String.format(Locale.CHINA, "%.2f", bean.getProjectPromotionRevenue()));
        tvIncomeFlowPromotion.setText(String.format(Locale.CHINA, "%.2f", bean.getFlowPromotionRevenue()));
        tvIncomeReceipt.setText(String.format(Locale.CHINA, "%.2f", bean.getReceiptSaleRevenue()));
        tvIncomeMiddleSale.setText(String.format(Locale.CHINA, "%.2f", bean.getMiddleSaleRevenue()));
        tvIncomeAdPromotion.setText(String.format(Locale.CHINA, "%.2f", bean.getAdTotalRevenue()));
        tvIncomeAdPromotionTask.setText(String.format(Locale.CHINA, "%.2f", bean.getScanTgRevenue()));
        tvIncomeGoodsSale.setText(String.format(Locale.CHINA, "%.2f", bean.getBusinessmanTotalRevenue()));
        tvIncomeMerchantPromotion.setText(String.format(Locale.CHINA, "%.2f", bean.getBusinessmanSuperiorTotalRevenue()));
        tvIncomeGoodsPromotion.setText(String.format(Locale.CHINA, "%.2f", bean.getConsumerSuperiorTotalRevenue()));
        tvIncomeUnionGoodsPromotion.setText(String.format(Locale.CHINA, "%.2f", bean.getUnionConsumerSuperiorTotalRevenue()));
        tvIncomeEnterpriseProject.setText(String.format(Locale.CHINA, "%.2f", bean.getEnterpriseProjectSalesmanSuperiorTotalRevenue()));
    }

    /**
     * This fragment shows no cumulative totals, so this callback ignores its bean.
     */
    @Override
    public void getIncomeCumulationRet(IncomeCumulationBean bean) {
    }

    /**
     * Converts the date string to the int extra IncomeRecordsActivity receives. Any unlisted
     * string falls back to 0, the same as DATE_TODAY. A null date makes the switch throw
     * NullPointerException.
     */
    private int getDateType(String date) {
        int dateType = 0;
        // A String switch compares with equals, so keys must match exactly; "Today" matches no
        // case and leaves 0.
        switch (date) {
            case DATE_TODAY:
                break;
            case DATE_YESTERDAY:
                dateType = 1;
                break;
            case DATE_CURRENT_MONTH:
                dateType = 2;
                break;
            case DATE_LAST_MONTH:
                dateType = 3;
                break;
        }
        return dateType;
    }

    /**
     * One handler serves all twelve row containers; the binding class calls it with the tapped
     * view.
     */
    @OnClick({R.id.ll_income_project, R.id.ll_income_receipt, R.id.ll_income_project_promotion, R.id.ll_income_flow_promotion,
            R.id.ll_income_middle_sale, R.id.ll_income_ad_promotion, R.id.ll_income_ad_promotion_task,
            R.id.ll_income_goods_sale, R.id.ll_income_merchant_promotion, R.id.ll_income_goods_promotion,
            R.id.ll_income_allied_goods_promotion, R.id.ll_income_enterprise_project})
    public void onClick(View v) {
        // Every case starts IncomeRecordsActivity with the same two int extras: dateType from
        // getDateType(mDate) and a fixed incomeType per row. The codes do not follow row order;
        // the receipt row sends 4 and the project promotion row sends 1. With mDate
        // "current_month", tapping the receipt row sends dateType 2 and incomeType 4.
        switch (v.getId()) {
            case R.id.ll_income_project:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 0));
                break;
            case R.id.ll_income_receipt:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 4));
                break;
            case R.id.ll_income_project_promotion:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 1));
                break;
            case R.id.ll_income_flow_promotion:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 2));
                break;
            case R.id.ll_income_middle_sale:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 3));
                break;
            case R.id.ll_income_ad_promotion:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 5));
                break;
            case R.id.ll_income_ad_promotion_task:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 6));
                break;
            case R.id.ll_income_goods_sale:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 7));
                break;
            case R.id.ll_income_merchant_promotion:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 8));
                break;
            case R.id.ll_income_goods_promotion:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 9));
                break;
            // The allied goods promotion row sends 10 and the enterprise project row sends 11, the
            // two highest codes.
            case R.id.ll_income_allied_goods_promotion:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 10));
                break;
            case R.id.ll_income_enterprise_project:
                startActivity(new Intent(getContext(), IncomeRecordsActivity.class)
                        .putExtra("dateType", getDateType(mDate)).putExtra("incomeType", 11));
                break;
        }
    }
}
