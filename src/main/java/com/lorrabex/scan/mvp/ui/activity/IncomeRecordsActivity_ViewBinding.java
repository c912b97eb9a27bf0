/*
 * Wires the views of an IncomeRecordsActivity layout into that activity's fields and routes clicks
 * on the time label and back button to its onClick method. The one-argument constructor looks
 * views up under the window's decor view, so the activity's content view must already be set; the
 * two-argument one accepts any root. unbind reverses the work by nulling the fields and detaching
 * the listeners, and it may run only once per binding.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private IncomeRecordsActivity target;

    @UiThread
    public IncomeRecordsActivity_ViewBinding(IncomeRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeRecordsActivity_ViewBinding(final IncomeRecordsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the requested
        // class, and the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
        target.tvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tvWifi'", TextView.class);
        target.llWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'llWifi'", LinearLayout.class);
        target.vBoundary = Utils.findRequiredView(source, R.id.view_boundary, "field 'vBoundary'");
        View view;
        // The time label is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and kept in tvTimeView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        tvTimeView = view;
        // The debouncing listener ignores clicks that arrive in rapid succession before it
        // forwards to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
        // The back button is only a click target, so no activity field receives it; the view is
        // kept here only so unbind can detach its listener.
        btnBackView = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        btnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeRecordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call fails the null check above.
        this.target = null;

        target.tvTitle = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.rlEmpty = null;
        target.tvWifi = null;
        target.llWifi = null;
        target.vBoundary = null;
        target.tvTime = null;
        target.ivTime = null;

        // Detaching the listeners drops the references from the views back to the activity that
        // the anonymous listeners hold.
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }

    private View tvTimeView;
    private View btnBackView;
}
