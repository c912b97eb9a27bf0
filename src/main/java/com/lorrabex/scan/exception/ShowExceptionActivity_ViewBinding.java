/*
 * Wires ShowExceptionActivity to its layout. The one-argument constructor uses the window's decor
 * view as the lookup root. It fills the activity's tvCause field and attaches debounced click
 * listeners to tv_restart and tv_out, which call OnRestartClick and OnOutClick. unbind undoes this
 * by clearing the field and removing both listeners.
 */
package com.lorrabex.scan.exception;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.scan.R;

public class ShowExceptionActivity_ViewBinding implements Unbinder {
    private ShowExceptionActivity target;

    /**
     * Kept so that unbind can remove the listener attached to this view.
     */
    private View viewTvRestart;
    private View viewTvOut;

    @UiThread
    public ShowExceptionActivity_ViewBinding(ShowExceptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowExceptionActivity_ViewBinding(final ShowExceptionActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tv_cause is missing or is not a TextView; the description string is used in
        // that error message.
        target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_restart, "method 'OnRestartClick'");
        viewTvRestart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnRestartClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_out, "method 'OnOutClick'");
        viewTvOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnOutClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowExceptionActivity target = this.target;
        // target is cleared before the views are released, so a second unbind call fails here
        // instead of dereferencing the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCause = null;

        viewTvRestart.setOnClickListener(null);
        viewTvRestart = null;
        viewTvOut.setOnClickListener(null);
        viewTvOut = null;
    }
}
