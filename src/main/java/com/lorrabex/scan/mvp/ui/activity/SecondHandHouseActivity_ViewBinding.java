/*
 * Connects SecondHandHouseActivity to its layout: the constructor looks up each required view by
 * id, assigns it to the activity's fields and gives the confirm, back and six picker-row views a
 * debouncing listener that forwards to the activity's onClick. Every view that gets a listener is
 * also kept in a field of its own so unbind can detach it later. unbind nulls the activity's view
 * fields, removes those listeners and works only once, throwing on a second call.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;

public class SecondHandHouseActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null and uses that to detect a repeated call.
     */
    private SecondHandHouseActivity target;

    /**
     * Views given click listeners, held only so unbind can remove the listeners and drop the
     * references.
     */
    private View view2131820756;
    private View view2131821146;
    private View view2131821148;
    private View view2131821150;
    private View view2131821115;
    private View view2131821113;
    private View view2131820731;
    private View view2131821109;

    @UiThread
    public SecondHandHouseActivity_ViewBinding(SecondHandHouseActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecondHandHouseActivity_ViewBinding(final SecondHandHouseActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view is not of the expected type,
        // naming the field in the message.
        target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_total_price, "field 'etTotalPrice'", EditText.class);
        target.tvTotalPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_price_unit, "field 'tvTotalPriceUnit'", TextView.class);
        target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
        target.tvAreaUnit = Utils.findRequiredViewAsType(source, R.id.tv_area_unit, "field 'tvAreaUnit'", TextView.class);
        target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        target.tvPropertyRight = Utils.findRequiredViewAsType(source, R.id.tv_property_right, "field 'tvPropertyRight'", TextView.class);
        target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
        target.tvDecoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tvDecoration'", TextView.class);
        target.etPropertyAge = Utils.findRequiredViewAsType(source, R.id.et_property_age, "field 'etPropertyAge'", EditText.class);
        target.tvPropertyAgeUnit = Utils.findRequiredViewAsType(source, R.id.tv_property_age_unit, "field 'tvPropertyAgeUnit'", TextView.class);
        // The confirm view is both assigned to a field and given a click listener, so it is found
        // once, cast, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131820756 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button and the picker rows only get listeners; they are not assigned to
        // activity fields.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view2131820731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_house_type, "method 'onClick'");
        view2131821109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_orientation, "method 'onClick'");
        view2131821113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_floor, "method 'onClick'");
        view2131821146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_property_right, "method 'onClick'");
        view2131821148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_property_type, "method 'onClick'");
        view2131821150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_decoration, "method 'onClick'");
        view2131821115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondHandHouseActivity target = this.target;
        // A second call throws instead of clearing bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.etTotalPrice = null;
        target.tvTotalPriceUnit = null;
        target.etArea = null;
        target.tvAreaUnit = null;
        target.tvHouseType = null;
        target.tvOrientation = null;
        target.tvFloor = null;
        target.tvPropertyRight = null;
        target.tvPropertyType = null;
        target.tvDecoration = null;
        target.etPropertyAge = null;
        target.tvPropertyAgeUnit = null;
        target.tvConfirm = null;

        // Removing each listener matters because the anonymous listeners capture the activity, so
        // the views would otherwise keep referring to it.
        view2131820756.setOnClickListener(null);
        view2131820756 = null;
        view2131821146.setOnClickListener(null);
        view2131821146 = null;
        view2131821148.setOnClickListener(null);
        view2131821148 = null;
        view2131821150.setOnClickListener(null);
        view2131821150 = null;
        view2131821115.setOnClickListener(null);
        view2131821115 = null;
        view2131821113.setOnClickListener(null);
        view2131821113 = null;
        view2131820731.setOnClickListener(null);
        view2131820731 = null;
        view2131821109.setOnClickListener(null);
        view2131821109 = null;
    }
}
