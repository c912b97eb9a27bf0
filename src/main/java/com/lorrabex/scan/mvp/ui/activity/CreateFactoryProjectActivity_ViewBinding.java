/*
 * Binds the views of CreateFactoryProjectActivity's layout to its fields and sends clicks to its
 * onClick method. The constructor looks up each view by id. It assigns fields for the name, IMEI,
 * GPS, project-type and IMEI-row views, and it attaches click listeners to the OK, back,
 * project-type and GPS views. unbind later reverses both. Views that only need a click handler are
 * kept in private fields here so that unbind can detach their listeners.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;

public class CreateFactoryProjectActivity_ViewBinding implements Unbinder {
  private CreateFactoryProjectActivity target;

  private View btnOkView;
  private View btnBackView;
  private View llProjectTypeView;
  private View llGpsView;

  /**
   * Uses the window's decor view as the root for every lookup, so it must run after the activity's
   * content view is set.
   */
  @UiThread
  public CreateFactoryProjectActivity_ViewBinding(CreateFactoryProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFactoryProjectActivity_ViewBinding(final CreateFactoryProjectActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout, and the quoted text names the
    // member in that error.
    target.etFactoryProjectName = Utils.findRequiredViewAsType(source, R.id.et_factory_project_name, "field 'etFactoryProjectName'", EditText.class);
    target.etImei = Utils.findRequiredViewAsType(source, R.id.et_imei, "field 'etImei'", EditText.class);
    target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGps'", TextView.class);
    // One lookup serves both the btnOk field and its click handler, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.llImei = Utils.findRequiredViewAsType(source, R.id.ll_imei, "field 'llImei'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_type, "method 'onClick'");
    llProjectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gps, "method 'onClick'");
    llGpsView = view;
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
    CreateFactoryProjectActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFactoryProjectName = null;
    target.etImei = null;
    target.tvGps = null;
    target.btnOk = null;
    target.tvProjectType = null;
    target.llImei = null;

    // Detaching the listeners drops their references to the activity, so these views no longer
    // reach it after unbinding.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llProjectTypeView.setOnClickListener(null);
    llProjectTypeView = null;
    llGpsView.setOnClickListener(null);
    llGpsView = null;
  }
}
