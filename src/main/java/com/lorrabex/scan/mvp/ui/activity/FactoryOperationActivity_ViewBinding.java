/*
 * Binds the views of the activity's layout into its fields and routes clicks from twelve views to
 * the activity's single OnClick(View) handler, which tells them apart by view id. Binding must
 * happen after the activity's content is set, because every lookup is required and a missing id or
 * a wrong widget type throws IllegalStateException with the quoted field description. Clicked
 * views are also kept in this object's own fields so that unbind() can detach their listeners.
 * unbind() may run only once; after it the activity's bound fields are null.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;
import com.lorrabex.scan.widget.PlanOperationView;

/**
 * Owns the link between one activity instance and its views; the View fields below exist only so
 * unbind() can reach every view that got a listener.
 */
public class FactoryOperationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the bindings as already cleared.
   */
  private FactoryOperationActivity target;

  /**
   * Separate from the target's fields because btn_project_setting, btn_import_pictures and
   * btn_label_add have no field on the activity, so these references are the only way to remove
   * their listeners.
   */
  private View btnOkView;
  private View btnCancelView;
  private View btnLinkMapView;
  private View btnLinkMarkView;
  private View btnLabelSelectView;
  private View btnUploadView;
  private View btnBluetoothView;
  private View btnThetaView;
  private View btnTakePhotoView;
  private View btnProjectSettingView;
  private View btnImportPicturesView;
  private View btnLabelAddView;

  /**
   * Uses the window's decor view as the search root, so the whole window, including the content
   * set by the activity, is searched.
   */
  @UiThread
  public FactoryOperationActivity_ViewBinding(FactoryOperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactoryOperationActivity_ViewBinding(final FactoryOperationActivity target,
      View source) {
    // Stored first so that unbind() can later check and clear it.
    this.target = target;

    View view;
    // findRequiredViewAsType fails with IllegalStateException when the id is absent or the view is
    // not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view is looked up once and then cast separately, so the same instance ends up both in
    // the typed field and in btnOkView for the listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'OnClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", ImageView.class);
    btnOkView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so double taps do not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button forwards to the same handler; the activity's switch on view.getId() decides
        // the action.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'OnClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", ImageView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Cast to Button rather than ImageView, so the layout must declare btn_link_map as a Button or
    // a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_link_map, "field 'btnLinkMap' and method 'OnClick'");
    target.btnLinkMap = Utils.castView(view, R.id.btn_link_map, "field 'btnLinkMap'", Button.class);
    btnLinkMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_link_mark, "field 'btnLinkMark' and method 'OnClick'");
    target.btnLinkMark = Utils.castView(view, R.id.btn_link_mark, "field 'btnLinkMark'", ImageView.class);
    btnLinkMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_label_select, "field 'btnLabelSelect' and method 'OnClick'");
    target.btnLabelSelect = Utils.castView(view, R.id.btn_label_select, "field 'btnLabelSelect'", ImageView.class);
    btnLabelSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The label-add container gets only a field; clicks on the label-add button inside it are
    // wired near the end of this constructor.
    target.llLabelAdd = Utils.findRequiredViewAsType(source, R.id.ll_label_add, "field 'llLabelAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'OnClick'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", ImageView.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Plain display fields with no listener; the activity writes status text into them.
    target.tvHeadImg = Utils.findRequiredViewAsType(source, R.id.tv_head_img, "field 'tvHeadImg'", TextView.class);
    target.tvWorkingImg = Utils.findRequiredViewAsType(source, R.id.tv_working_img, "field 'tvWorkingImg'", TextView.class);
    target.tvThetaState = Utils.findRequiredViewAsType(source, R.id.tv_theta_state, "field 'tvThetaState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bluetooth, "field 'btnBluetooth' and method 'OnClick'");
    target.btnBluetooth = Utils.castView(view, R.id.btn_bluetooth, "field 'btnBluetooth'", ImageView.class);
    btnBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvBluetoothState = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_state, "field 'tvBluetoothState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_theta, "field 'btnTheta' and method 'OnClick'");
    target.btnTheta = Utils.castView(view, R.id.btn_theta, "field 'btnTheta'", ImageView.class);
    btnThetaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'OnClick'");
    // Like btn_link_map, btn_take_photo must be a Button in the layout.
    target.btnTakePhoto = Utils.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'", Button.class);
    btnTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The layout must use the PlanOperationView widget for picture_operation_view, otherwise the
    // cast fails.
    target.pictureOperationView = Utils.findRequiredViewAsType(source, R.id.picture_operation_view, "field 'pictureOperationView'", PlanOperationView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.llBluetoothState = Utils.findRequiredViewAsType(source, R.id.ll_bluetooth_state, "field 'llBluetoothState'", LinearLayout.class);
    // Only a listener, no field: the description mentions just the method, and the view is
    // remembered only for unbind().
    view = Utils.findRequiredView(source, R.id.btn_project_setting, "method 'OnClick'");
    btnProjectSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_import_pictures, "method 'OnClick'");
    btnImportPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_label_add, "method 'OnClick'");
    btnLabelAddView = view;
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
    // Read into a local first so the field can be nulled before the views are cleared.
    FactoryOperationActivity target = this.target;
    // A second unbind() call ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object itself
    // is kept alive.
    target.mRecyclerView = null;
    target.btnOk = null;
    target.btnCancel = null;
    target.btnLinkMap = null;
    target.btnLinkMark = null;
    target.btnLabelSelect = null;
    target.llLabelAdd = null;
    target.btnUpload = null;
    target.tvHeadImg = null;
    target.tvWorkingImg = null;
    target.tvThetaState = null;
    target.btnBluetooth = null;
    target.tvBluetoothState = null;
    target.btnTheta = null;
    target.btnTakePhoto = null;
    target.pictureOperationView = null;
    target.tvProjectName = null;
    target.llBluetoothState = null;

    // Removing each anonymous listener breaks its reference back to the activity; the view field
    // is then nulled too.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnLinkMapView.setOnClickListener(null);
    btnLinkMapView = null;
    btnLinkMarkView.setOnClickListener(null);
    btnLinkMarkView = null;
    btnLabelSelectView.setOnClickListener(null);
    btnLabelSelectView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    btnBluetoothView.setOnClickListener(null);
    btnBluetoothView = null;
    btnThetaView.setOnClickListener(null);
    btnThetaView = null;
    btnTakePhotoView.setOnClickListener(null);
    btnTakePhotoView = null;
    btnProjectSettingView.setOnClickListener(null);
    btnProjectSettingView = null;
    btnImportPicturesView.setOnClickListener(null);
    btnImportPicturesView = null;
    btnLabelAddView.setOnClickListener(null);
    btnLabelAddView = null;
  }
}
