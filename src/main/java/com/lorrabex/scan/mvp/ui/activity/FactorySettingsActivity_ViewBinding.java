/*
 * Connects FactorySettingsActivity to its layout with ButterKnife. Five views are looked up by id
 * into the activity's fields. The save, clear-cache and acquire views get debounced listeners that
 * call the activity's onClick(View), which switches on the view id. unbind() detaches those three
 * listeners and nulls the references, and a second call throws IllegalStateException.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;

public class FactorySettingsActivity_ViewBinding implements Unbinder {
  private FactorySettingsActivity target;

  private View view2131820880;

  private View view2131820878;

  private View view2131820883;

  /**
   * Uses the window's decor view as the root, so it must run after the content view is set, or the
   * required lookups throw.
   */
  @UiThread
  public FactorySettingsActivity_ViewBinding(FactorySettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactorySettingsActivity_ViewBinding(final FactorySettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etThetaMac = Utils.findRequiredViewAsType(source, R.id.et_theta_mac, "field 'etThetaMac'", EditText.class);
    target.etThetaNum = Utils.findRequiredViewAsType(source, R.id.et_theta_num, "field 'etThetaNum'", EditText.class);
    target.tvAllStorage = Utils.findRequiredViewAsType(source, R.id.tv_all_storage, "field 'tvAllStorage'", TextView.class);
    target.tvFreeStorage = Utils.findRequiredViewAsType(source, R.id.tv_free_storage, "field 'tvFreeStorage'", TextView.class);
    // view2131820880 holds tv_save, view2131820883 holds tv_clear_cache and view2131820878 holds
    // tv_acquire.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131820880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onClick'");
    view2131820883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acquire, "method 'onClick'");
    view2131820878 = view;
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
    FactorySettingsActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etThetaMac = null;
    target.etThetaNum = null;
    target.tvAllStorage = null;
    target.tvFreeStorage = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131820880.setOnClickListener(null);
    view2131820880 = null;
    view2131820883.setOnClickListener(null);
    view2131820883 = null;
    view2131820878.setOnClickListener(null);
    view2131820878 = null;
  }
}
