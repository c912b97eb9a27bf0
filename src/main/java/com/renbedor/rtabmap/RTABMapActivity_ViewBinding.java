/*
 * Binds an RTABMapActivity to its layout with ButterKnife. The toolbar, GL surface view and pause
 * label are stored in the activity's fields. Seven views send taps to the activity's onClick
 * through debouncing listeners and are also kept here so unbind can remove those listeners. unbind
 * works once and throws on any later call.
 */
package com.renbedor.rtabmap;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;

public class RTABMapActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private RTABMapActivity target;

  private View tvPauseView;

  /**
   * btnFirst through btnFloor have no field on the activity. These private references are what
   * unbind uses to detach them.
   */
  private View btnFirstView;

  private View btnThridView;

  private View btnTopDownView;

  private View tvExportObjView;

  private View tvResetView;

  private View btnFloorView;

  @UiThread
  public RTABMapActivity_ViewBinding(RTABMapActivity target) {
    // Lookups start from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RTABMapActivity_ViewBinding(final RTABMapActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mGLView = Utils.findRequiredViewAsType(source, R.id.gl_surface_view, "field 'mGLView'", GLSurfaceView.class);
    View view;
    // tv_pause is the only clickable view that also fills an activity field.
    view = Utils.findRequiredView(source, R.id.tv_pause, "field 'tvPause' and method 'onClick'");
    target.tvPause = Utils.castView(view, R.id.tv_pause, "field 'tvPause'", TextView.class);
    tvPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners share onClick, which must tell the views apart by p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFirst, "method 'onClick'");
    btnFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThrid, "method 'onClick'");
    btnThridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTopDown, "method 'onClick'");
    btnTopDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_export_obj, "method 'onClick'");
    tvExportObjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFloor, "method 'onClick'");
    btnFloorView = view;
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
    RTABMapActivity target = this.target;
    // Reading the field before nulling it makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mGLView = null;
    target.tvPause = null;

    // Each listener captures the activity, so it is cleared before the saved view reference is
    // dropped.
    tvPauseView.setOnClickListener(null);
    tvPauseView = null;
    btnFirstView.setOnClickListener(null);
    btnFirstView = null;
    btnThridView.setOnClickListener(null);
    btnThridView = null;
    btnTopDownView.setOnClickListener(null);
    btnTopDownView = null;
    tvExportObjView.setOnClickListener(null);
    tvExportObjView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    btnFloorView.setOnClickListener(null);
    btnFloorView = null;
  }
}
