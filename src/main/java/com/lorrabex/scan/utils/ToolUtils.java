/*
 * Collects small UI helpers: a tap debouncer, two independent loading dialogs, a clipboard copy
 * and a launcher for a mini program. The debouncer and both dialogs keep static state shared by
 * the whole process. For each dialog, show first hides the previous one, so at most one of that
 * kind is held at a time. Call hide from the matching helper so the static reference is cleared.
 */
package com.lorrabex.scan.utils;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ToolUtils {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starting at minus the delay lets the first tap pass. Any elapsedRealtime value of 0 or more
     * minus -500 is at least 500.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;
    private static ProgressDialog sLoadingCanCancel;
    private static ProgressDialog sLoadingWithText;

    /** True for a tap that comes too soon after the last accepted one. */
    public static boolean isInvalidClick() {
        long now = SystemClock.elapsedRealtime();
        // Only accepted taps move lastClickTime. With taps at 1000, 1300 and 1600 ms, the tap at
        // 1300 is rejected (300 < 500), and the tap at 1600 is accepted because it is 600 ms after
        // 1000.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void showLoadingCanCancel(Context context) {
        // Dismisses any earlier cancelable dialog first, so a second show does not leave the first
        // one open and unreferenced.
        hideLoadingCanCancel();
        // Indeterminate with a fixed message; the last argument lets the user cancel it with back.
        sLoadingCanCancel = ProgressDialog.show(context, "", "加载中...", true, true);
    }

    public static void hideLoadingCanCancel() {
        if (sLoadingCanCancel != null && sLoadingCanCancel.isShowing()) {
            sLoadingCanCancel.dismiss();
        }
        // Cleared even when the dialog was already gone, for example after the user cancelled it,
        // so the next show starts fresh.
        sLoadingCanCancel = null;
    }

    public static void showLoadingWithText(Context context, String text, boolean cancelable) {
        hideLoadingWithText();
        sLoadingWithText = ProgressDialog.show(context, "", text, true, cancelable);
    }

    public static void hideLoadingWithText() {
        if (sLoadingWithText != null && sLoadingWithText.isShowing()) {
            sLoadingWithText.dismiss();
        }
        sLoadingWithText = null;
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the copied content is the text argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Opens the mini program (by its original id) at path through the installed chat app. */
    public static void gotoMiniprogram(Context context, String miniprogramId, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniprogramId;
        req.path = path;
        // Asks for the released build of the mini program, not a development or preview one.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        WXAPIFactory.createWXAPI(context, null).sendReq(req);
    }
}
