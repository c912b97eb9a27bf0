/*
 * Connects PictureSelectorActivity's annotated fields to views in the layout and sends clicks on
 * the confirm, cancel and auto-select buttons to its OnClick method. The constructor finds every
 * view up front, and a required view that is missing throws at that point. unbind undoes all of it
 * exactly once, nulling the activity fields and removing the listeners. Each listener debounces,
 * so rapid repeated taps are not all delivered.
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

public class PictureSelectorActivity_ViewBinding implements Unbinder {
  private PictureSelectorActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; the cancel and
   * auto-select buttons have no field on the activity.
   */
  private View viewBtnOk;

  private View viewBtnCancel;

  private View viewBtnAutoSelect;

  @UiThread
  public PictureSelectorActivity_ViewBinding(PictureSelectorActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureSelectorActivity_ViewBinding(final PictureSelectorActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mSelectorRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectorRecyclerView, "field 'mSelectorRecyclerView'", RecyclerView.class);
    target.llAutoSelect = Utils.findRequiredViewAsType(source, R.id.ll_auto_select, "field 'llAutoSelect'", LinearLayout.class);
    // btn_ok is both a field and a click source, so it is looked up once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'OnClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", ImageView.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'OnClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auto_select, "method 'OnClick'");
    viewBtnAutoSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureSelectorActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mSelectorRecyclerView = null;
    target.llAutoSelect = null;
    target.btnOk = null;

    // Removing the listeners drops their captured reference to the activity.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnAutoSelect.setOnClickListener(null);
    viewBtnAutoSelect = null;
  }
}
