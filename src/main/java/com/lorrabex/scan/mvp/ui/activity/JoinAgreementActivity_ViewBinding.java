package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;
import com.lorrabex.scan.widget.PictureGenerateLayout;

public class JoinAgreementActivity_ViewBinding implements Unbinder {
  private JoinAgreementActivity target;

  private View viewTvSignature;

  private View viewTvSignatureAgain;

  private View viewBtnBack;

  private View viewTvCommit;

  @UiThread
  public JoinAgreementActivity_ViewBinding(JoinAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinAgreementActivity_ViewBinding(final JoinAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_signature, "field 'tvSignature' and method 'onClick'");
    target.tvSignature = Utils.castView(view, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    viewTvSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRetainedParams = Utils.findRequiredViewAsType(source, R.id.rv_retained_params, "field 'rvRetainedParams'", RecyclerView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_signature_again, "field 'tvSignatureAgain' and method 'onClick'");
    target.tvSignatureAgain = Utils.castView(view, R.id.tv_signature_again, "field 'tvSignatureAgain'", TextView.class);
    viewTvSignatureAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPictureGenerateLayout = Utils.findRequiredViewAsType(source, R.id.picture_generate_layout, "field 'mPictureGenerateLayout'", PictureGenerateLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewTvCommit = view;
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
    JoinAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignature = null;
    target.rvRetainedParams = null;
    target.ivContent = null;
    target.ivSignature = null;
    target.tvSignatureAgain = null;
    target.mPictureGenerateLayout = null;

    viewTvSignature.setOnClickListener(null);
    viewTvSignature = null;
    viewTvSignatureAgain.setOnClickListener(null);
    viewTvSignatureAgain = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
