/*
 * Builds its whole view in the constructor: a RecyclerView with a vertical linear layout over a
 * ThetaScanAdapter filled from WiFiUtil.
 */
package com.lorrabex.scan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrabex.scan.mvp.ui.adapter.ThetaScanAdapter;
import com.lorrabex.scan.utils.WiFiUtil;

/**
 * Lists the 360° cameras' Wi-Fi hotspots in reach; picking one closes the dialog and hands the
 * scan result to the listener.
 */
public class ThetaScanDialog extends Dialog {

    private ThetaScanAdapter.OnItemClickListener mOnItemClickListener;

    public ThetaScanDialog(Context context) {
        super(context);
        setTitle("选择相机WIFI");
        // The callback reads mOnItemClickListener only when an item is tapped, so
        // setOnItemClickListener must be called before the user picks one; the dialog is dismissed
        // first, then the result is passed on.
        ThetaScanAdapter adapter = new ThetaScanAdapter(scanResult -> {
            dismiss();
            mOnItemClickListener.onItemClick(scanResult);
        });
        // The hotspot list is read once here; hotspots that appear after construction show only in
        // a newly made dialog.
        adapter.setData(WiFiUtil.getInstance(context).getCameraHotspots());
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }

    public void setOnItemClickListener(ThetaScanAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
