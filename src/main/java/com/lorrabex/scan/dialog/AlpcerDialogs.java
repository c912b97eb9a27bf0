/*
 * Static helpers that build dialogs from inflated layouts and show them. There are bottom sheets
 * with one or three wheel pickers over string arrays, a bottom sheet list of tappable items, a
 * confirm dialog kept to one at a time through a static field, and a tip dialog with one button.
 * Buttons dismiss the dialog before calling any optional callback. Picker and item results are
 * 0-based indexes into the strings passed in. The picker helpers return the shown dialog, or null
 * when their input check fails.
 */
package com.lorrabex.scan.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorrabex.scan.R;
import com.lorrabex.scan.utils.DensityUtil;
import com.lorrabex.scan.widget.AlpcerNumberPicker;

public class AlpcerDialogs {

    public static BottomSheetDialog showSinglePicker(Context context, NumberPicker.OnValueChangeListener listener,
                                                     final PickerCallback callback, String... texts) {
        // With no texts nothing is inflated or shown, and the caller receives null instead of a
        // dialog.
        if (texts.length == 0) return null;

        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alpcer_single_picker, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        final AlpcerNumberPicker picker = view.findViewById(R.id.picker);
        // With wrapping off, the wheel stops at the first and last text. Blocking descendant focus
        // keeps the inner text field from taking focus, so the entries cannot be edited by typing.
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setDisplayedValues(texts);
        picker.setMinValue(0);
        // The range maps each index to one text. For texts {"A","B","C"}, the value runs 0..2 and
        // onConfirm receives the index of the chosen text.
        picker.setMaxValue(texts.length - 1);
        picker.setValue(0);
        // This listener fires while the wheel scrolls, separately from the confirm callback, and
        // only the single picker offers it.
        picker.setOnValueChangedListener(listener);
        picker.setDividerColor(new ColorDrawable(Color.parseColor("#E6E6E6")));
        // The divider is 1 dp, converted to pixels for AlpcerNumberPicker's own setter.
        picker.setDividerWidth(DensityUtil.dip2px(context, 1f));

        dialog.setContentView(view);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's value is still readable after dismiss, so confirm reports the index
                // that was showing when the button was tapped.
                dialog.dismiss();
                if (callback != null) {
                    callback.onConfirm(picker.getValue());
                }
            }
        });
        dialog.show();
        return dialog;
    }

    public static BottomSheetDialog showTriplePicker(Context context, final TriplePickerCallback callback,
                                                     String[] texts1, String[] texts2, String[] texts3) {
        // Only null arrays are rejected. Each wheel gets its own range of 0 to its length minus 1,
        // so the three arrays may differ in length.
        if (texts1 == null || texts2 == null || texts3 == null) return null;

        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alpcer_triple_picker, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        final AlpcerNumberPicker picker1 = view.findViewById(R.id.picker1);
        final AlpcerNumberPicker picker2 = view.findViewById(R.id.picker2);
        final AlpcerNumberPicker picker3 = view.findViewById(R.id.picker3);

        picker1.setWrapSelectorWheel(false);
        picker1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker1.setDisplayedValues(texts1);
        picker1.setMinValue(0);
        picker1.setMaxValue(texts1.length - 1);
        picker1.setValue(0);
        picker1.setDividerColor(new ColorDrawable(Color.parseColor("#E6E6E6")));
        picker1.setDividerWidth(DensityUtil.dip2px(context, 1f));

        picker2.setWrapSelectorWheel(false);
        picker2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker2.setDisplayedValues(texts2);
        picker2.setMinValue(0);
        picker2.setMaxValue(texts2.length - 1);
        picker2.setValue(0);
        picker2.setDividerColor(new ColorDrawable(Color.parseColor("#E6E6E6")));
        picker2.setDividerWidth(DensityUtil.dip2px(context, 1f));

        picker3.setWrapSelectorWheel(false);
        picker3.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker3.setDisplayedValues(texts3);
        picker3.setMinValue(0);
        picker3.setMaxValue(texts3.length - 1);
        picker3.setValue(0);
        picker3.setDividerColor(new ColorDrawable(Color.parseColor("#E6E6E6")));
        picker3.setDividerWidth(DensityUtil.dip2px(context, 1f));

        dialog.setContentView(view);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    // The three indexes follow the order of texts1, texts2 and texts3.
                    callback.onConfirm(picker1.getValue(), picker2.getValue(), picker3.getValue());
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Holds the confirm dialog currently shown by showConfirmDialogSingleton, or null once it has
     * been dismissed.
     */
    private static AlertDialog sConfirmDialog;

    public static void showConfirmDialogSingleton(Context context, String title, String content, String confirm,
                                                  final ConfirmCallback callback) {
        // While one confirm dialog is showing, a new call is dropped together with its texts and
        // callback.
        if (sConfirmDialog != null && sConfirmDialog.isShowing()) {
            return;
        }
        // The dialog is created empty, and its content view is attached with setView before show.
        sConfirmDialog = new AlertDialog.Builder(context)
                .create();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_normal, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);

        tvTitle.setText(title == null ? "" : title);
        tvContent.setText(content == null ? "" : content);
        // A null title or content shows empty text, and a null confirm label falls back to a
        // default label.
        tvConfirm.setText(confirm == null ? "确认" : confirm);

        sConfirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing here lets the next call build a new dialog. The listener runs late, so
                // a dialog that a confirm callback has opened meanwhile is kept.
                if (sConfirmDialog == dialog) {
                    sConfirmDialog = null;
                }
            }
        });

        // Both buttons share this listener and both dismiss the dialog. Only the confirm button's
        // id triggers the callback, so cancel just closes it.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sConfirmDialog.dismiss();
                if (v.getId() == R.id.tv_confirm && callback != null) {
                    callback.onConfirmClick();
                }
            }
        };
        tvConfirm.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
        sConfirmDialog.setView(contentView);
        sConfirmDialog.setCancelable(true);
        // Touches outside do not close the dialog, but the back key still does because it is
        // cancelable, and that path calls no callback.
        sConfirmDialog.setCanceledOnTouchOutside(false);
        Window window = sConfirmDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout visible instead of
            // the default dialog frame.
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        sConfirmDialog.show();
    }

    /**
     * 提示对话框，仅有确认按钮
     */
    public static void showTipDialog(Context context, String title, String content, String confirm) {
        // Unlike the confirm dialog, each call builds and shows a new dialog and keeps no
        // reference to it.
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).setView(dialogView).create();
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setText(confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.show();
    }

    /**
     * Adds one row per item in order, and a tap reports that row's index. A null title hides the
     * title view and the first row's boundary, so no separator sits at the top. A null cancelText
     * uses a default label.
     */
    public static void showItemBottomSheet(Context context, String title, String cancelText, final ItemClickCallback itemCallback, String... items) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View bottomSheet = LayoutInflater.from(context).inflate(R.layout.dialog_alpcer_item_bottom_sheet, null);
        TextView tvTitle = bottomSheet.findViewById(R.id.tv_title);
        LinearLayout layoutItems = bottomSheet.findViewById(R.id.ll_container);
        TextView tvCancel = bottomSheet.findViewById(R.id.tv_cancel);

        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvCancel.setText(cancelText == null ? "取消" : cancelText);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (itemCallback != null) {
                itemCallback.onCancel();
            }
        });

        for (int i = 0; i < items.length; i++) {
            View contentItem = LayoutInflater.from(context).inflate(R.layout.item_alpcer_item_bottom_sheet, null);
            if (title == null && i == 0) {
                contentItem.findViewById(R.id.boundary).setVisibility(View.GONE);
            }
            TextView tvItem = contentItem.findViewById(R.id.tv_item);
            tvItem.setText(items[i]);
            // The lambda needs an effectively final copy of the loop index, so each row reports
            // its own position.
            int index = i;
            tvItem.setOnClickListener(v -> {
                dialog.dismiss();
                if (itemCallback != null) {
                    itemCallback.onItemClick(index);
                }
            });
            layoutItems.addView(contentItem);
        }

        dialog.setContentView(bottomSheet);
        if (dialog.getWindow() != null) {
            // The parent is the container the dialog wraps the content in. Clearing its background
            // lets the layout's own background show.
            View parent = (View) bottomSheet.getParent();
            parent.setBackgroundResource(R.color.transparent);
            // measure(0, 0) uses unspecified size in both directions, which gives the full content
            // height. Using that height as the peek height opens the sheet showing every row.
            bottomSheet.measure(0, 0);
            BottomSheetBehavior.from(parent).setPeekHeight(bottomSheet.getMeasuredHeight());
        }
        dialog.show();
    }


    /**
     * index is the 0-based position of the chosen text in the array given to showSinglePicker.
     */
    public interface PickerCallback {
        void onConfirm(int index);

        void onCancel();
    }

    /**
     * index is the 0-based position in the items given to showItemBottomSheet; onCancel fires only
     * from the cancel row.
     */
    public interface ItemClickCallback {
        void onItemClick(int index);
        void onCancel();
    }

    public interface TriplePickerCallback {
        void onConfirm(int index1, int index2, int index3);

        void onCancel();
    }

    /**
     * Only confirm is reported. Cancel, back and dismiss produce no call.
     */
    public interface ConfirmCallback {
        void onConfirmClick();
    }
}
