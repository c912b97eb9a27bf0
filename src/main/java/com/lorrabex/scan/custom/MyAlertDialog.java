package com.lorrabex.scan.custom;

import android.app.ProgressDialog;
import android.content.Context;

public class MyAlertDialog {

    /** A spinning progress dialog, not yet shown; theme 0 takes the default, a null message "加载中...". */
    public static ProgressDialog progressDialog(Context context, int theme, String message) {
        ProgressDialog dialog = new ProgressDialog(context, theme);
        dialog.setMessage(message == null ? "加载中..." : message);
        return dialog;
    }
}
