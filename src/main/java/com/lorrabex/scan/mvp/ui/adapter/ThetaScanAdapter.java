/*
 * Shows Wi-Fi scan results as rows, each displaying the network's SSID. The tapped ScanResult is
 * handed to a listener given at construction. The result list is set through setData, which does
 * not notify the adapter. A null list shows no rows.
 */
package com.lorrabex.scan.mvp.ui.adapter;

import android.net.wifi.ScanResult;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrabex.scan.R;

import java.util.List;

public class ThetaScanAdapter extends RecyclerView.Adapter<ThetaScanAdapter.ViewHolder> {

    private List<ScanResult> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Created from the first parent's context and reused for every later row.
     */
    private LayoutInflater mLayoutInflater;

    public ThetaScanAdapter(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<ScanResult> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_theta_scan, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ((TextView) viewHolder.itemView).setText(mList.get(position).SSID);
        // The layout position is read at click time, so the result passed on matches the row as it
        // is currently laid out.
        viewHolder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(mList.get(viewHolder.getLayoutPosition())));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ScanResult scanResult);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
