/*
 * Wires the views of TakePhoto2Activity's layout into the activity's fields and routes clicks on
 * seven of them to one OnClick handler, then undoes that wiring. The constructor looks up each
 * view under a root view and casts it to the field's type. For each clickable view it also stores
 * the view in its own field and attaches a debouncing listener. unbind later nulls the activity's
 * view fields and detaches those listeners. Construction must come before unbind, and unbind may
 * run only once, because a second call finds target already cleared and throws.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;

public class TakePhoto2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TakePhoto2Activity target;

  /**
   * Each of these fields holds one clickable view, so unbind can still remove its listener after
   * the activity's own references are gone.
   */
  private View view2131821191;

  private View view2131821196;

  private View view2131821198;

  private View view2131821199;

  private View view2131821200;

  private View view2131821194;

  private View view2131821197;

  @UiThread
  public TakePhoto2Activity_ViewBinding(TakePhoto2Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhoto2Activity_ViewBinding(final TakePhoto2Activity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click listener.
    View view;
    // findRequiredView throws when the id is absent under source; the description string is what
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'OnClick'");
    target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", Button.class);
    view2131821191 = view;
    // All seven listeners forward to the same target.OnClick, which must tell the buttons apart by
    // the view it receives. The debouncing base drops a click that arrives before the main thread
    // runs the re-enable it posts after each handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_btn, "field 'btnTakePhoto' and method 'OnClick'");
    target.btnTakePhoto = Utils.castView(view, R.id.take_photo_btn, "field 'btnTakePhoto'", Button.class);
    view2131821196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These four views get no listener, so they are looked up and cast in one step and are not
    // kept in view fields.
    target.tvCameraState = Utils.findRequiredViewAsType(source, R.id.tv_camera_state, "field 'tvCameraState'", TextView.class);
    target.mSelectorRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectorRecyclerView, "field 'mSelectorRecyclerView'", RecyclerView.class);
    target.tvBatteryInfo = Utils.findRequiredViewAsType(source, R.id.tv_battery_info, "field 'tvBatteryInfo'", TextView.class);
    target.tvCapacityInfo = Utils.findRequiredViewAsType(source, R.id.tv_capacity_info, "field 'tvCapacityInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_temp_delete, "field 'btnTempDelete' and method 'OnClick'");
    target.btnTempDelete = Utils.castView(view, R.id.btn_temp_delete, "field 'btnTempDelete'", ImageButton.class);
    view2131821198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'OnClick'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", ImageButton.class);
    view2131821199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_wifi, "field 'btnScanWifi' and method 'OnClick'");
    // btnScanWifi is cast to TextView, unlike the Button and ImageButton fields around it, so the
    // layout view must be a TextView or a subclass for the cast to pass.
    target.btnScanWifi = Utils.castView(view, R.id.btn_scan_wifi, "field 'btnScanWifi'", TextView.class);
    view2131821200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera_delete, "field 'btnCameraDelete' and method 'OnClick'");
    target.btnCameraDelete = Utils.castView(view, R.id.btn_camera_delete, "field 'btnCameraDelete'", ImageButton.class);
    view2131821194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finished, "field 'btnFinished' and method 'OnClick'");
    target.btnFinished = Utils.castView(view, R.id.btn_finished, "field 'btnFinished'", ImageButton.class);
    view2131821197 = view;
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
    // Copies target locally before clearing the field, so the rest of the method can still reach
    // the activity.
    TakePhoto2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity holds to the views bound above.
    target.btnConnect = null;
    target.btnTakePhoto = null;
    target.tvCameraState = null;
    target.mSelectorRecyclerView = null;
    target.tvBatteryInfo = null;
    target.tvCapacityInfo = null;
    target.btnTempDelete = null;
    target.btnReset = null;
    target.btnScanWifi = null;
    target.btnCameraDelete = null;
    target.btnFinished = null;

    // Listeners are removed because each anonymous listener captures the activity as target.
    view2131821191.setOnClickListener(null);
    view2131821191 = null;
    view2131821196.setOnClickListener(null);
    view2131821196 = null;
    view2131821198.setOnClickListener(null);
    view2131821198 = null;
    view2131821199.setOnClickListener(null);
    view2131821199 = null;
    view2131821200.setOnClickListener(null);
    view2131821200 = null;
    view2131821194.setOnClickListener(null);
    view2131821194 = null;
    view2131821197.setOnClickListener(null);
    view2131821197 = null;
  }
}
