/*
 * Feeds a RecyclerView an endless run of rows from a finite list of workers. It reports
 * Integer.MAX_VALUE rows and maps each position back into the list by remainder, inflating one
 * text row per holder.
 */
package com.lorrabex.scan.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrabex.scan.R;
import com.lorrabex.scan.greendao.entity.ProjectWorker;

import java.util.List;

/**
 * The members strip: repeats the members' names without end, so the strip can keep scrolling.
 */
public class LoopAdapter extends RecyclerView.Adapter<LoopAdapter.ViewHolder> {

    private final List<ProjectWorker> mList;

    public LoopAdapter(List<ProjectWorker> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_project_worker, viewGroup, false));
    }

    /**
     * Position 7 of a three-name list shows mList.get(7 % 3), the second name. The row layout's
     * root must be a TextView for the cast to hold.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ((TextView) viewHolder.itemView).setText(mList.get(position % mList.size()).getUserName());
    }

    @Override
    public int getItemCount() {
        // An empty list reports zero rows. This also keeps onBindViewHolder from taking a
        // remainder by zero.
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
