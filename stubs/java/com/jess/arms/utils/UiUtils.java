/*
 * Stand-in for the MVP framework's UiUtils: a snackbar on, or an activity started from, the screen
 * in front.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.Snackbar;

import java.lang.ref.WeakReference;

public class UiUtils {

    private static WeakReference<Activity> sCurrentActivity = new WeakReference<>(null);

    public static void setCurrentActivity(Activity activity) {
        sCurrentActivity = new WeakReference<>(activity);
    }

    public static void snackbarText(String text) {
        Activity activity = sCurrentActivity.get();
        if (activity != null) {
            Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        }
    }

    public static void startActivity(Intent intent) {
        Activity activity = sCurrentActivity.get();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
