/*
 * Connects WithdrawalAccountActivity's avatar and name views to its fields and sends clicks on the
 * back button and the WeChat row to its onClick, then tears this down in unbind. The two clickable
 * views have no field in the activity. They are kept here only so unbind can remove their
 * listeners. A second unbind throws because target is already null.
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

public class WithdrawalAccountActivity_ViewBinding implements Unbinder {
  private WithdrawalAccountActivity target;

  private View view2131820731;

  private View view2131821278;

  @UiThread
  public WithdrawalAccountActivity_ViewBinding(WithdrawalAccountActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalAccountActivity_ViewBinding(final WithdrawalAccountActivity target, View source) {
    this.target = target;

    View view;
    target.ivWechatAvatar = Utils.findRequiredViewAsType(source, R.id.iv_wechat_avatar, "field 'ivWechatAvatar'", ImageView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    // Only the click method is bound for this id, yet findRequiredView still throws if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131820731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    view2131821278 = view;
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
    WithdrawalAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWechatAvatar = null;
    target.tvWechatName = null;

    // Listeners are cleared because each anonymous listener keeps a reference to the activity.
    view2131820731.setOnClickListener(null);
    view2131820731 = null;
    view2131821278.setOnClickListener(null);
    view2131821278 = null;
  }
}
