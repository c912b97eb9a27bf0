package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    private WithdrawalActivity target;

    private View btnBackView;
    private View tvWithdrawView;
    private View tvWithdrawalRecordsView;

    @UiThread
    public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
        this.target = target;

        target.tvTotalWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_total_withdrawal, "field 'tvTotalWithdrawal'", TextView.class);
        target.tvWithdrawableIncome = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable_income, "field 'tvWithdrawableIncome'", TextView.class);
        target.tvIncomeProject = Utils.findRequiredViewAsType(source, R.id.tv_income_project, "field 'tvIncomeProject'", TextView.class);
        target.tvIncomeReceipt = Utils.findRequiredViewAsType(source, R.id.tv_income_receipt, "field 'tvIncomeReceipt'", TextView.class);
        target.tvIncomeProjectPromotion = Utils.findRequiredViewAsType(source, R.id.tv_income_project_promotion, "field 'tvIncomeProjectPromotion'", TextView.class);
        target.tvIncomeFlowPromotion = Utils.findRequiredViewAsType(source, R.id.tv_income_flow_promotion, "field 'tvIncomeFlowPromotion'", TextView.class);
        target.tvIncomeMiddleSale = Utils.findRequiredViewAsType(source, R.id.tv_income_middle_sale, "field 'tvIncomeMiddleSale'", TextView.class);
        target.tvIncomeAdPromotion = Utils.findRequiredViewAsType(source, R.id.tv_income_ad_promotion, "field 'tvIncomeAdPromotion'", TextView.class);
        target.tvIncomeAdPromotionTask = Utils.findRequiredViewAsType(source, R.id.tv_income_ad_promotion_task, "field 'tvIncomeAdPromotionTask'", TextView.class);
        target.tvIncomeGoodsSale = Utils.findRequiredViewAsType(source, R.id.tv_income_goods_sale, "field 'tvIncomeGoodsSale'", TextView.class);
        target.tvIncomeMerchantPromotion = Utils.findRequiredViewAsType(source, R.id.tv_income_merchant_promotion, "field 'tvIncomeMerchantPromotion'", TextView.class);
        target.tvIncomeGoodsPromotion = Utils.findRequiredViewAsType(source, R.id.tv_income_goods_promotion, "field 'tvIncomeGoodsPromotion'", TextView.class);
        target.tvIncomeUnionGoodsPromotion = Utils.findRequiredViewAsType(source, R.id.tv_income_allied_goods_promotion, "field 'tvIncomeUnionGoodsPromotion'", TextView.class);
        target.tvIncomeEnterpriseProject = Utils.findRequiredViewAsType(source, R.id.tv_income_enterprise_project, "field 'tvIncomeEnterpriseProject'", TextView.class);
        target.llIncomeProject = Utils.findRequiredViewAsType(source, R.id.ll_income_project, "field 'llIncomeProject'", LinearLayout.class);
        target.llIncomeReceipt = Utils.findRequiredViewAsType(source, R.id.ll_income_receipt, "field 'llIncomeReceipt'", LinearLayout.class);
        target.llIncomeProjectPromotion = Utils.findRequiredViewAsType(source, R.id.ll_income_project_promotion, "field 'llIncomeProjectPromotion'", LinearLayout.class);
        target.llIncomeFlowPromotion = Utils.findRequiredViewAsType(source, R.id.ll_income_flow_promotion, "field 'llIncomeFlowPromotion'", LinearLayout.class);
        target.llIncomeMiddleSale = Utils.findRequiredViewAsType(source, R.id.ll_income_middle_sale, "field 'llIncomeMiddleSale'", LinearLayout.class);
        target.llIncomeAdPromotion = Utils.findRequiredViewAsType(source, R.id.ll_income_ad_promotion, "field 'llIncomeAdPromotion'", LinearLayout.class);
        target.llIncomeAdPromotionTask = Utils.findRequiredViewAsType(source, R.id.ll_income_ad_promotion_task, "field 'llIncomeAdPromotionTask'", LinearLayout.class);
        target.llIncomeGoodsSale = Utils.findRequiredViewAsType(source, R.id.ll_income_goods_sale, "field 'llIncomeGoodsSale'", LinearLayout.class);
        target.llIncomeMerchantPromotion = Utils.findRequiredViewAsType(source, R.id.ll_income_merchant_promotion, "field 'llIncomeMerchantPromotion'", LinearLayout.class);
        target.llIncomeGoodsPromotion = Utils.findRequiredViewAsType(source, R.id.ll_income_goods_promotion, "field 'llIncomeGoodsPromotion'", LinearLayout.class);
        target.llIncomeUnionGoodsPromotion = Utils.findRequiredViewAsType(source, R.id.ll_income_allied_goods_promotion, "field 'llIncomeUnionGoodsPromotion'", LinearLayout.class);
        target.llIncomeEnterpriseProject = Utils.findRequiredViewAsType(source, R.id.ll_income_enterprise_project, "field 'llIncomeEnterpriseProject'", LinearLayout.class);
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        btnBackView = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        btnBackView.setOnClickListener(listener);
        tvWithdrawView = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
        tvWithdrawView.setOnClickListener(listener);
        tvWithdrawalRecordsView = Utils.findRequiredView(source, R.id.tv_withdrawal_records, "method 'onClick'");
        tvWithdrawalRecordsView.setOnClickListener(listener);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
        tvWithdrawView.setOnClickListener(null);
        tvWithdrawView = null;
        tvWithdrawalRecordsView.setOnClickListener(null);
        tvWithdrawalRecordsView = null;
    }
}
