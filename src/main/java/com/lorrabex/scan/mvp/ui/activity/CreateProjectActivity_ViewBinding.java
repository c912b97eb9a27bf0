/*
 * Attaches CreateProjectActivity's layout views to its fields and wires the location text, OK,
 * cancel and edit-member views to its single onClick method, whose switch on the view id tells
 * them apart. Construction must happen on the UI thread after the layout is in place. unbind nulls
 * every bound field and detaches the four listeners, and it may run only once.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;
import com.lorrabex.scan.custom.RLoopRecyclerView;

public class CreateProjectActivity_ViewBinding implements Unbinder {
  private CreateProjectActivity target;

  private View tvLocationView;
  private View editMemberView;
  private View okButtonView;
  private View cancelButtonView;

  @UiThread
  public CreateProjectActivity_ViewBinding(CreateProjectActivity target) {
    // Searches from the decor view, so every id must be present in the activity's content by the
    // time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProjectActivity_ViewBinding(final CreateProjectActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.projectNameEdit = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'projectNameEdit'", EditText.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeText'", TextView.class);
    // tvLocation is both a field and a click source, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // Debouncing listeners ignore a further click on any of these views until the current one has
    // been handled and the main thread has moved on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'mSwitch'", Switch.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyTv'", TextView.class);
    target.memberRecycler = Utils.findRequiredViewAsType(source, R.id.member_recycler, "field 'memberRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "field 'okBtn' and method 'onClick'");
    target.okBtn = Utils.castView(view, R.id.ok_button, "field 'okBtn'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancleBtn' and method 'onClick'");
    target.cancleBtn = Utils.castView(view, R.id.cancel_button, "field 'cancleBtn'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loopRecycler = Utils.findRequiredViewAsType(source, R.id.loop_recycler, "field 'loopRecycler'", RLoopRecyclerView.class);
    target.createNameTv = Utils.findRequiredViewAsType(source, R.id.create_name, "field 'createNameTv'", TextView.class);
    // edit_member has a handler but no field, so only its View is kept here, for unbind.
    view = Utils.findRequiredView(source, R.id.edit_member, "method 'onClick'");
    editMemberView = view;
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
    CreateProjectActivity target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field this binding set, so the activity no longer holds these views.
    target.mToolbar = null;
    target.projectNameEdit = null;
    target.timeText = null;
    target.tvLocation = null;
    target.mSwitch = null;
    target.companyTv = null;
    target.memberRecycler = null;
    target.okBtn = null;
    target.cancleBtn = null;
    target.loopRecycler = null;
    target.createNameTv = null;

    // Removing the listeners breaks the views' references back to the activity.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    editMemberView.setOnClickListener(null);
    editMemberView = null;
  }
}
