/*
 * Checks and hides the soft keyboard for an activity through the system input method service.
 */
package com.lorrabex.scan.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static boolean isSoftInputVisible(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any view is active for the input method.
        // This method takes that as the keyboard being visible.
        return imm != null && imm.isActive();
    }

    public static void hideSoftInput(Activity activity) {
        // Hiding needs the window token of the focused view. With no focused view, or no service,
        // nothing happens.
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
