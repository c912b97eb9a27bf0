/*
 * Binds an OrderDetailUnassignedActivity to its layout. The constructor finds each required view
 * under a root view, sets the activity's fields, and attaches to four views a debouncing listener
 * that calls the activity's onClick. It keeps those four views in its own fields so unbind can
 * detach the listeners after it nulls the activity's fields. A second unbind throws, because the
 * first clears target.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDetailUnassignedActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private OrderDetailUnassignedActivity target;

  /**
   * The four fields like this one hold the clickable views, including three that the activity has
   * no field for.
   */
  private View view2131821125;

  private View view2131820739;

  private View view2131821263;

  private View view2131821266;

  @UiThread
  public OrderDetailUnassignedActivity_ViewBinding(OrderDetailUnassignedActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailUnassignedActivity_ViewBinding(final OrderDetailUnassignedActivity target,
      View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or bound to a view of another type, makes the lookup throw
    // an error naming the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvOrderInfoState = Utils.findRequiredViewAsType(source, R.id.tv_order_info_state, "field 'tvOrderInfoState'", TextView.class);
    target.tvOrderInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_order_info_num, "field 'tvOrderInfoNum'", TextView.class);
    target.tvOrderInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_info_address, "field 'tvOrderInfoAddress'", TextView.class);
    target.tvOrderInfoVersion = Utils.findRequiredViewAsType(source, R.id.tv_order_info_version, "field 'tvOrderInfoVersion'", TextView.class);
    target.tvOrderInfoContacts = Utils.findRequiredViewAsType(source, R.id.tv_order_info_contacts, "field 'tvOrderInfoContacts'", TextView.class);
    target.tvOrderInfoCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_info_create_time, "field 'tvOrderInfoCreateTime'", TextView.class);
    target.tvOrderInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_info_desc, "field 'tvOrderInfoDesc'", TextView.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    // iv_grab is found once and then cast, so the activity's ivGrab field and the clicked view are
    // the same instance.
    view = Utils.findRequiredView(source, R.id.iv_grab, "field 'ivGrab' and method 'onClick'");
    target.ivGrab = Utils.castView(view, R.id.iv_grab, "field 'ivGrab'", ImageView.class);
    view2131821125 = view;
    // Taps that follow one another quickly, on any debouncing listener, reach onClick only once,
    // on top of the activity's own isInvalidClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound only for clicks; the local variable view is reused, and each one
    // is kept in its own field.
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
    OrderDetailUnassignedActivity target = this.target;
    // Fails fast on a second call instead of clearing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any late result callback that touches
    // them would fail.
    target.refreshLayout = null;
    target.tvOrderInfoState = null;
    target.tvOrderInfoNum = null;
    target.tvOrderInfoAddress = null;
    target.tvOrderInfoVersion = null;
    target.tvOrderInfoContacts = null;
    target.tvOrderInfoCreateTime = null;
    target.tvOrderInfoDesc = null;
    target.ivNavigation = null;
    target.ivGrab = null;

    // Detaching each listener drops its reference to target.
    view2131821125.setOnClickListener(null);
    view2131821125 = null;
    view2131820739.setOnClickListener(null);
    view2131820739 = null;
    view2131821263.setOnClickListener(null);
    view2131821263 = null;
    view2131821266.setOnClickListener(null);
    view2131821266 = null;
  }
}
