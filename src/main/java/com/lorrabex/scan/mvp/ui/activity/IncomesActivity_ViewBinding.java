/*
 * Binds the IncomesActivity layout's tab strip, pager, three income labels and signature entry
 * into the activity. It forwards clicks from the signature entry, back button, account entry and
 * withdrawal entry to the activity's onClick. Lookups start from the decor view unless another
 * root is passed, so the content view must already be set. unbind clears the fields, detaches all
 * four listeners and throws on a second call.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;
import com.lorrabex.scan.widget.PagerSlidingTabStrip;
import com.lorrabex.scan.widget.ViewPagerForScrollView;

public class IncomesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where null marks the bindings as cleared.
     */
    private IncomesActivity target;

    @UiThread
    public IncomesActivity_ViewBinding(IncomesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomesActivity_ViewBinding(final IncomesActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, with the quoted field
        // name in the message.
        target.sliderTabTop = Utils.findRequiredViewAsType(source, R.id.slider_tab_top, "field 'sliderTabTop'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_incomes, "field 'viewPager'", ViewPagerForScrollView.class);
        target.tvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tvIncomeTotal'", TextView.class);
        target.tvIncomeLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_income_last_month, "field 'tvIncomeLastMonth'", TextView.class);
        target.tvIncomeCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_income_current_month, "field 'tvIncomeCurrentMonth'", TextView.class);
        View view;
        // The signature entry is both a field and a click target, so it is found once as a View
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_signature, "field 'tvSignature' and method 'onClick'");
        target.tvSignature = Utils.castView(view, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        tvSignatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Back, account and withdrawal have no fields in the activity; only their views are kept
        // here so that their listeners can be removed on unbind.
        btnBackView = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        btnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvAccountView = Utils.findRequiredView(source, R.id.tv_account, "method 'onClick'");
        tvAccountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        tvWithdrawalView = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
        tvWithdrawalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        IncomesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any repeated unbind fail at the check
        // above.
        this.target = null;

        target.sliderTabTop = null;
        target.viewPager = null;
        target.tvIncomeTotal = null;
        target.tvIncomeLastMonth = null;
        target.tvIncomeCurrentMonth = null;
        target.tvSignature = null;

        // Removing the listeners drops the references from the views back to the activity that the
        // anonymous listeners hold.
        tvSignatureView.setOnClickListener(null);
        tvSignatureView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        tvAccountView.setOnClickListener(null);
        tvAccountView = null;
        tvWithdrawalView.setOnClickListener(null);
        tvWithdrawalView = null;
    }

    private View tvSignatureView;
    private View btnBackView;
    private View tvAccountView;
    private View tvWithdrawalView;
}
