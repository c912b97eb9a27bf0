/*
 * Binds an OrderDetailAssignedActivity to its layout. The two-argument constructor looks up each
 * required view by id under a root view and stores it in the activity's fields. Seven of those
 * views also get a debouncing click listener that forwards to the activity's single onClick, and
 * each of the seven is kept in one of this binding's own fields. unbind nulls the activity's view
 * fields and detaches those listeners through the kept references. unbind may run only once,
 * because it clears target and a second call then throws IllegalStateException.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDetailAssignedActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private OrderDetailAssignedActivity target;

  /**
   * Each view that gets a click listener is held in its own field like this one, so unbind can
   * still reach it after the activity's fields are cleared.
   */
  private View view2131821333;

  private View view2131821253;

  private View view2131821254;

  private View view2131821255;

  private View view2131820739;

  private View view2131821263;

  private View view2131821266;

  @UiThread
  public OrderDetailAssignedActivity_ViewBinding(OrderDetailAssignedActivity target) {
    // Searches from the window's decor view, so any view in the whole window can be found; the
    // activity's content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailAssignedActivity_ViewBinding(final OrderDetailAssignedActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing under source
    // or the view has another type, so removing or retyping one of these ids in the layout makes
    // binding fail as soon as it runs.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llRejectionTips = Utils.findRequiredViewAsType(source, R.id.ll_rejection_tips, "field 'llRejectionTips'", LinearLayout.class);
    target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    target.llDeliveries = Utils.findRequiredViewAsType(source, R.id.ll_deliveries, "field 'llDeliveries'", LinearLayout.class);
    target.tvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tvIncomeTotal'", TextView.class);
    target.llIncomeContainer = Utils.findRequiredViewAsType(source, R.id.ll_income_container, "field 'llIncomeContainer'", LinearLayout.class);
    target.tvDeliveriesCount = Utils.findRequiredViewAsType(source, R.id.tv_deliveries_count, "field 'tvDeliveriesCount'", TextView.class);
    // A view that is both a field and a click target is found once untyped and then cast for the
    // field, so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.rl_deliveries_commit, "field 'rlDeliveriesCommit' and method 'onClick'");
    target.rlDeliveriesCommit = Utils.castView(view, R.id.rl_deliveries_commit, "field 'rlDeliveriesCommit'", FrameLayout.class);
    view2131821333 = view;
    // DebouncingOnClickListener calls doClick only for the first of clicks that arrive in quick
    // succession, across every listener of this kind, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, which has to tell them apart by the view's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliveries_check_added, "field 'tvDeliveriesCheckAdded' and method 'onClick'");
    target.tvDeliveriesCheckAdded = Utils.castView(view, R.id.tv_deliveries_check_added, "field 'tvDeliveriesCheckAdded'", TextView.class);
    view2131821253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliveries_add, "field 'tvDeliveriesAdd' and method 'onClick'");
    target.tvDeliveriesAdd = Utils.castView(view, R.id.tv_deliveries_add, "field 'tvDeliveriesAdd'", TextView.class);
    view2131821254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliveries_check, "field 'tvDeliveriesCheck' and method 'onClick'");
    target.tvDeliveriesCheck = Utils.castView(view, R.id.tv_deliveries_check, "field 'tvDeliveriesCheck'", TextView.class);
    view2131821255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderInfoState = Utils.findRequiredViewAsType(source, R.id.tv_order_info_state, "field 'tvOrderInfoState'", TextView.class);
    target.tvOrderInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_order_info_num, "field 'tvOrderInfoNum'", TextView.class);
    target.tvOrderInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_info_address, "field 'tvOrderInfoAddress'", TextView.class);
    target.tvOrderInfoVersion = Utils.findRequiredViewAsType(source, R.id.tv_order_info_version, "field 'tvOrderInfoVersion'", TextView.class);
    target.tvOrderInfoContacts = Utils.findRequiredViewAsType(source, R.id.tv_order_info_contacts, "field 'tvOrderInfoContacts'", TextView.class);
    target.tvOrderInfoCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_info_create_time, "field 'tvOrderInfoCreateTime'", TextView.class);
    target.tvOrderInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_info_desc, "field 'tvOrderInfoDesc'", TextView.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    // btn_back, the copy view and the address row get only a listener; the activity has no field
    // for them, so the binding's field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131820739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_info_num_copy, "method 'onClick'");
    view2131821263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_info_address, "method 'onClick'");
    view2131821266 = view;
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
    OrderDetailAssignedActivity target = this.target;
    // Read into a local and checked first, so a second call fails fast instead of running on a
    // null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the view tree; any code
    // that uses these fields after unbind sees null.
    target.refreshLayout = null;
    target.llRejectionTips = null;
    target.llIncome = null;
    target.llDeliveries = null;
    target.tvIncomeTotal = null;
    target.llIncomeContainer = null;
    target.tvDeliveriesCount = null;
    target.rlDeliveriesCommit = null;
    target.tvDeliveriesCheckAdded = null;
    target.tvDeliveriesAdd = null;
    target.tvDeliveriesCheck = null;
    target.tvOrderInfoState = null;
    target.tvOrderInfoNum = null;
    target.tvOrderInfoAddress = null;
    target.tvOrderInfoVersion = null;
    target.tvOrderInfoContacts = null;
    target.tvOrderInfoCreateTime = null;
    target.tvOrderInfoDesc = null;
    target.ivNavigation = null;

    // Listeners are detached through the binding's own fields, since three of these views have no
    // activity field to reach them by.
    view2131821333.setOnClickListener(null);
    view2131821333 = null;
    view2131821253.setOnClickListener(null);
    view2131821253 = null;
    view2131821254.setOnClickListener(null);
    view2131821254 = null;
    view2131821255.setOnClickListener(null);
    view2131821255 = null;
    view2131820739.setOnClickListener(null);
    view2131820739 = null;
    view2131821263.setOnClickListener(null);
    view2131821263 = null;
    view2131821266.setOnClickListener(null);
    view2131821266 = null;
  }
}
