/*
 * Shows the agreement's retained parameters, one RecyclerView row each. Each holder finds its two
 * TextViews once when it is created, and onBindViewHolder copies the name and value of the bean at
 * that position into them.
 */
package com.lorrabex.scan.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrabex.scan.R;
import com.lorrabex.scan.retrofit.response.RetainedParamBean;

import java.util.List;

/**
 * 约束参数：one row per parameter, its name and value.
 */
public class RetainedParamsAdapter extends RecyclerView.Adapter<RetainedParamsAdapter.ViewHolder> {

    /**
     * The caller's list is held as given. The row count follows its size, so later changes to it
     * show only after the adapter is notified.
     */
    private List<RetainedParamBean> mList;

    public RetainedParamsAdapter(List<RetainedParamBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_retained_param, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        RetainedParamBean bean = mList.get(position);
        viewHolder.tvName.setText(bean.getName());
        // The value is shown as the text the server sent, with no number formatting.
        viewHolder.tvValue.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so binding, which runs again as rows
            // scroll, does no view searches. The row layout must define tv_name and tv_value.
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
