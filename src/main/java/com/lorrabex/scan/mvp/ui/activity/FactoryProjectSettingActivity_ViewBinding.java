/*
 * Connects FactoryProjectSettingActivity to its layout with ButterKnife. The constructor looks up
 * twelve views by id and stores them in the activity's fields. It then gives seven clickable views
 * a debounced click listener, and each listener forwards to the activity's single OnClick(View)
 * handler. The clickable views are also kept in this object's own fields so that unbind() can
 * detach their listeners. unbind() nulls both sets of references, and calling it a second time
 * throws.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;
import com.mancj.materialsearchbar.MaterialSearchBar;

public class FactoryProjectSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, which is how a second unbind() call is detected.
   */
  private FactoryProjectSettingActivity target;

  /**
   * Holds the back button so unbind() can remove its listener. The view fields below do the same
   * for ll_phone_num, ll_background_music, ll_project_description, btn_cancel, ll_project_label
   * and tv_scene_correlation_setting, in that order.
   */
  private View view2131820731;

  private View view2131820854;

  private View view2131820856;

  private View view2131820858;

  private View view2131820841;

  private View view2131820860;

  private View view2131820868;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view; before that, the required lookups find nothing and throw.
   */
  @UiThread
  public FactoryProjectSettingActivity_ViewBinding(FactoryProjectSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Each findRequiredViewAsType call throws
   * IllegalStateException when the id is missing from source or the view has another type, and the
   * quoted description names the field in that error.
   */
  @UiThread
  public FactoryProjectSettingActivity_ViewBinding(final FactoryProjectSettingActivity target,
      View source) {
    // Stored so unbind() can reach the activity later; the anonymous listeners capture the final
    // parameter instead.
    this.target = target;

    // Reused for each clickable view in turn, and copied into the matching field before its
    // listener is attached.
    View view;
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvBackgroundMusic = Utils.findRequiredViewAsType(source, R.id.tv_background_music, "field 'tvBackgroundMusic'", TextView.class);
    target.tvProjectDescription = Utils.findRequiredViewAsType(source, R.id.tv_project_description, "field 'tvProjectDescription'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.rlBackgroundMusicSelect = Utils.findRequiredViewAsType(source, R.id.rl_background_music_select, "field 'rlBackgroundMusicSelect'", RelativeLayout.class);
    target.llSelectedMusic = Utils.findRequiredViewAsType(source, R.id.ll_selected_music, "field 'llSelectedMusic'", LinearLayout.class);
    target.tvSelectedMusic = Utils.findRequiredViewAsType(source, R.id.tv_selected_music, "field 'tvSelectedMusic'", TextView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", MaterialSearchBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.switchProjectOpened = Utils.findRequiredViewAsType(source, R.id.switch_project_opened, "field 'switchProjectOpened'", Switch.class);
    target.switchProjectOnline = Utils.findRequiredViewAsType(source, R.id.switch_project_online, "field 'switchProjectOnline'", Switch.class);
    // All seven click lookups use the description "method 'OnClick'", so a missing clickable view
    // is reported against the handler rather than a field.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    view2131820731 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches OnClick once; the handler tells the views apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_num, "method 'OnClick'");
    view2131820854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_background_music, "method 'OnClick'");
    view2131820856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_description, "method 'OnClick'");
    view2131820858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'OnClick'");
    view2131820841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_label, "method 'OnClick'");
    view2131820860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scene_correlation_setting, "method 'OnClick'");
    view2131820868 = view;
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
    FactoryProjectSettingActivity target = this.target;
    // Clearing happens only once: a second call finds target null and throws instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field resets so this object no longer refers to the activity.
    this.target = null;

    // Drops the activity's references to its views; activity code that reads these fields after
    // unbind() sees null.
    target.tvPhoneNum = null;
    target.tvBackgroundMusic = null;
    target.tvProjectDescription = null;
    target.llMain = null;
    target.rlBackgroundMusicSelect = null;
    target.llSelectedMusic = null;
    target.tvSelectedMusic = null;
    target.searchBar = null;
    target.mRecyclerView = null;
    target.tvTags = null;
    target.switchProjectOpened = null;
    target.switchProjectOnline = null;

    // Each listener is removed before its view field is dropped, so the views no longer hold
    // listeners that call into the activity.
    view2131820731.setOnClickListener(null);
    view2131820731 = null;
    view2131820854.setOnClickListener(null);
    view2131820854 = null;
    view2131820856.setOnClickListener(null);
    view2131820856 = null;
    view2131820858.setOnClickListener(null);
    view2131820858 = null;
    view2131820841.setOnClickListener(null);
    view2131820841 = null;
    view2131820860.setOnClickListener(null);
    view2131820860 = null;
    view2131820868.setOnClickListener(null);
    view2131820868 = null;
  }
}
