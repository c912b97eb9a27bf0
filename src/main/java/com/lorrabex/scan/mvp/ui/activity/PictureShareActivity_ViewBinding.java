/*
 * Connects PictureShareActivity's image field to the layout and sends clicks on seven views to its
 * onClick method: the image, the share panel, cancel, the mask, the two share targets and save.
 * The constructor finds every view at once and throws if a required one is missing. unbind clears
 * the field and detaches every listener, and a second call throws. Each listener is debouncing, so
 * rapid repeated taps are not all passed on.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;

public class PictureShareActivity_ViewBinding implements Unbinder {
  private PictureShareActivity target;

  /**
   * Each clickable view is held only so unbind can remove its listener; only the image is also
   * written to an activity field.
   */
  private View viewIvImage;

  private View viewLlSharePanel;

  private View viewTvCancel;

  private View viewMask;

  private View viewTvWechat;

  private View viewTvWechatCircle;

  private View viewTvSave;

  @UiThread
  public PictureShareActivity_ViewBinding(PictureShareActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureShareActivity_ViewBinding(final PictureShareActivity target, View source) {
    this.target = target;

    View view;
    // The image view is looked up once and used both for the ivImage field and for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    viewIvImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six views are click sources only, each bound the same way to the same onClick
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_share_panel, "method 'onClick'");
    viewLlSharePanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mask, "method 'onClick'");
    viewMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    viewTvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "method 'onClick'");
    viewTvWechatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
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
    PictureShareActivity target = this.target;
    // Clearing target first makes any later unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;

    // Detaching the listeners releases their captured reference to the activity.
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewLlSharePanel.setOnClickListener(null);
    viewLlSharePanel = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewMask.setOnClickListener(null);
    viewMask = null;
    viewTvWechat.setOnClickListener(null);
    viewTvWechat = null;
    viewTvWechatCircle.setOnClickListener(null);
    viewTvWechatCircle = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
