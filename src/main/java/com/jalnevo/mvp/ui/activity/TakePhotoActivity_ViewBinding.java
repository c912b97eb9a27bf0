/*
 * Binds a TakePhotoActivity to its inflated layout with ButterKnife. The constructor looks up each
 * view by resource id and stores it in the activity's fields. It also sends taps on eleven views
 * to the activity's clicks method through debouncing listeners, and keeps each of those eleven
 * views in this object's private fields. The binding is live after construction and cleared by the
 * first unbind, which nulls the activity's view fields and detaches every listener. A second
 * unbind throws. Construction must run on the UI thread once the layout exists.
 */
package com.jalnevo.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;
import com.lorrabex.scan.custom.MJpegView;

public class TakePhotoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set back to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private TakePhotoActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The activity sees the same view as
   * takePhotoBtn.
   */
  private View takePhotoBtnView;

  private View settingView;

  private View btnStopCountView;

  private View tvHeightView;

  /**
   * The ll views from here on are bound for clicks only, and the activity has no field for them.
   * These references are the only way unbind can reach them to detach their listeners.
   */
  private View llFilterModeView;

  private View llExposureView;

  private View llSelfTimerView;

  private View llWhiteBalanceView;

  private View llIsoView;

  private View llShutterSpeedView;

  private View llApertureView;

  @UiThread
  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    // Lookups start from the window's decor view, so the content view must already be set.
    // Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not under source, and the
    // quoted text names the field in that message. A view of the wrong class also throws an
    // IllegalStateException when it is cast.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mJpegView = Utils.findRequiredViewAsType(source, R.id.mjpeg_view, "field 'mJpegView'", MJpegView.class);
    // Reused for each view that needs both a field and a listener. It is reassigned before every
    // use, so no listener ends up on the wrong view.
    View view;
    // Looked up as a plain View first because this one lookup serves two bindings. The cast is
    // needed only for the field, while the listener accepts any View.
    view = Utils.findRequiredView(source, R.id.take_photo_btn, "field 'takePhotoBtn' and method 'clicks'");
    target.takePhotoBtn = Utils.castView(view, R.id.take_photo_btn, "field 'takePhotoBtn'", Button.class);
    takePhotoBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a fast double tap calls clicks once. The anonymous listener captures target, which is why
    // unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call this same method with the tapped view, so p0 is the only thing
        // that tells the sources apart.
        target.clicks(p0);
      }
    });
    target.autoCheck = Utils.findRequiredViewAsType(source, R.id.auto_check, "field 'autoCheck'", CheckedTextView.class);
    // Same pattern as the photo button: typed field plus click listener, with the view saved for
    // unbind.
    view = Utils.findRequiredView(source, R.id.menu_setting, "field 'setting' and method 'clicks'");
    target.setting = Utils.castView(view, R.id.menu_setting, "field 'setting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    // The countdown layout and its number text are plain field bindings. Nothing here attaches
    // listeners to them.
    target.countDownPageLayout = Utils.findRequiredViewAsType(source, R.id.count_down_page, "field 'countDownPageLayout'", RelativeLayout.class);
    target.countDownNumberText = Utils.findRequiredViewAsType(source, R.id.tv_count_down_number, "field 'countDownNumberText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_stop_count, "field 'btnStopCount' and method 'clicks'");
    target.btnStopCount = Utils.castView(view, R.id.btn_stop_count, "field 'btnStopCount'", Button.class);
    btnStopCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    target.rlPanelBottomMainMenu = Utils.findRequiredViewAsType(source, R.id.rl_panel_bottom_main_menu, "field 'rlPanelBottomMainMenu'", RelativeLayout.class);
    target.rlPanelBottomHeightMenu = Utils.findRequiredViewAsType(source, R.id.rl_panel_bottom_height_menu, "field 'rlPanelBottomHeightMenu'", RelativeLayout.class);
    target.rlPanelTopAutoMenu = Utils.findRequiredViewAsType(source, R.id.rl_panel_top_auto_menu, "field 'rlPanelTopAutoMenu'", RelativeLayout.class);
    target.rlPanelTopManualMenu = Utils.findRequiredViewAsType(source, R.id.rl_panel_top_manual_menu, "field 'rlPanelTopManualMenu'", RelativeLayout.class);
    target.rlPanelTop = Utils.findRequiredViewAsType(source, R.id.rl_panel_top, "field 'rlPanelTop'", RelativeLayout.class);
    target.ctvHeightIndoor = Utils.findRequiredViewAsType(source, R.id.tv_height_indoor, "field 'ctvHeightIndoor'", CheckedTextView.class);
    target.ctvHeightOutdoor = Utils.findRequiredViewAsType(source, R.id.tv_height_outdoor, "field 'ctvHeightOutdoor'", CheckedTextView.class);
    target.ctvHeightCustom = Utils.findRequiredViewAsType(source, R.id.tv_height_custom, "field 'ctvHeightCustom'", CheckedTextView.class);
    // tvHeight is clickable, while the three height CheckedTextViews above it are bound as fields
    // only.
    view = Utils.findRequiredView(source, R.id.tv_height, "field 'tvHeight' and method 'clicks'");
    target.tvHeight = Utils.castView(view, R.id.tv_height, "field 'tvHeight'", TextView.class);
    tvHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    target.tvFilterMode = Utils.findRequiredViewAsType(source, R.id.tv_filter_mode, "field 'tvFilterMode'", TextView.class);
    target.tvExposure = Utils.findRequiredViewAsType(source, R.id.tv_exposure, "field 'tvExposure'", TextView.class);
    target.tvSelfTimer = Utils.findRequiredViewAsType(source, R.id.tv_self_timer, "field 'tvSelfTimer'", TextView.class);
    target.tvWhiteBalance = Utils.findRequiredViewAsType(source, R.id.tv_white_balance, "field 'tvWhiteBalance'", TextView.class);
    target.tvIso = Utils.findRequiredViewAsType(source, R.id.tv_iso, "field 'tvIso'", TextView.class);
    target.tvShutterSpeed = Utils.findRequiredViewAsType(source, R.id.tv_shutter_speed, "field 'tvShutterSpeed'", TextView.class);
    target.tvAperture = Utils.findRequiredViewAsType(source, R.id.tv_aperture, "field 'tvAperture'", TextView.class);
    target.ctvFilterModeTitle = Utils.findRequiredViewAsType(source, R.id.ctv_filter_mode_title, "field 'ctvFilterModeTitle'", CheckedTextView.class);
    target.ctvExposureTitle = Utils.findRequiredViewAsType(source, R.id.ctv_exposure_title, "field 'ctvExposureTitle'", CheckedTextView.class);
    target.ctvSelfTimerTitle = Utils.findRequiredViewAsType(source, R.id.ctv_self_timer_title, "field 'ctvSelfTimerTitle'", CheckedTextView.class);
    target.ctvWhiteBlanceTitle = Utils.findRequiredViewAsType(source, R.id.ctv_white_balance_title, "field 'ctvWhiteBlanceTitle'", CheckedTextView.class);
    target.ctvIsoTitle = Utils.findRequiredViewAsType(source, R.id.ctv_iso_title, "field 'ctvIsoTitle'", CheckedTextView.class);
    target.ctvShutterSpeedTitle = Utils.findRequiredViewAsType(source, R.id.ctv_shutter_speed_title, "field 'ctvShutterSpeedTitle'", CheckedTextView.class);
    target.ctvApertureTitle = Utils.findRequiredViewAsType(source, R.id.ctv_aperture_title, "field 'ctvApertureTitle'", CheckedTextView.class);
    // Only the listener is bound here, so there is no type check. A missing id still throws
    // because the lookup is required.
    view = Utils.findRequiredView(source, R.id.ll_filter_mode, "method 'clicks'");
    llFilterModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exposure, "method 'clicks'");
    llExposureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_self_timer, "method 'clicks'");
    llSelfTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_white_balance, "method 'clicks'");
    llWhiteBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iso, "method 'clicks'");
    llIsoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shutter_speed, "method 'clicks'");
    llShutterSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aperture, "method 'clicks'");
    llApertureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is read into a local and the field is cleared before anything else. A second
    // call therefore fails at the null check instead of running the clearing twice.
    TakePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field on the activity reads null, so activity code that runs
    // after unbind must not touch them.
    target.ivBack = null;
    target.mJpegView = null;
    target.takePhotoBtn = null;
    target.autoCheck = null;
    target.setting = null;
    target.countDownPageLayout = null;
    target.countDownNumberText = null;
    target.btnStopCount = null;
    target.rlPanelBottomMainMenu = null;
    target.rlPanelBottomHeightMenu = null;
    target.rlPanelTopAutoMenu = null;
    target.rlPanelTopManualMenu = null;
    target.rlPanelTop = null;
    target.ctvHeightIndoor = null;
    target.ctvHeightOutdoor = null;
    target.ctvHeightCustom = null;
    target.tvHeight = null;
    target.tvFilterMode = null;
    target.tvExposure = null;
    target.tvSelfTimer = null;
    target.tvWhiteBalance = null;
    target.tvIso = null;
    target.tvShutterSpeed = null;
    target.tvAperture = null;
    target.ctvFilterModeTitle = null;
    target.ctvExposureTitle = null;
    target.ctvSelfTimerTitle = null;
    target.ctvWhiteBlanceTitle = null;
    target.ctvIsoTitle = null;
    target.ctvShutterSpeedTitle = null;
    target.ctvApertureTitle = null;

    // Each listener holds a reference to the activity, so it is removed before the saved view is
    // dropped. Skipping this would leave the view pointing back at the activity.
    takePhotoBtnView.setOnClickListener(null);
    takePhotoBtnView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    btnStopCountView.setOnClickListener(null);
    btnStopCountView = null;
    tvHeightView.setOnClickListener(null);
    tvHeightView = null;
    llFilterModeView.setOnClickListener(null);
    llFilterModeView = null;
    llExposureView.setOnClickListener(null);
    llExposureView = null;
    llSelfTimerView.setOnClickListener(null);
    llSelfTimerView = null;
    llWhiteBalanceView.setOnClickListener(null);
    llWhiteBalanceView = null;
    llIsoView.setOnClickListener(null);
    llIsoView = null;
    llShutterSpeedView.setOnClickListener(null);
    llShutterSpeedView = null;
    llApertureView.setOnClickListener(null);
    llApertureView = null;
  }
}
