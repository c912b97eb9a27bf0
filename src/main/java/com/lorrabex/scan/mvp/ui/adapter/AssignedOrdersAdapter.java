/*
 * Shows a list of order beans as rows of a RecyclerView, each with version name, situation,
 * address and commit time. The finished flag is fixed at construction and decides whether each row
 * also reveals the income block and its divider. A click on a row is passed to an optional
 * listener as the row's position. The listener must be set before rows are bound to reach them.
 */
package com.lorrabex.scan.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrabex.scan.R;
import com.lorrabex.scan.retrofit.response.ShootingOrderBean;

import java.util.List;
import java.util.Locale;

public class AssignedOrdersAdapter extends RecyclerView.Adapter<AssignedOrdersAdapter.ViewHolder> {
    private List<ShootingOrderBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set once in the constructor. When false, the income views keep whatever visibility the item
     * layout gives them.
     */
    private boolean mFinished;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference, so later changes to it show only after the caller notifies
     * the adapter.
     */
    public AssignedOrdersAdapter(List<ShootingOrderBean> list, boolean finished) {
        this.mList = list;
        this.mFinished = finished;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_assigned_orders, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvShootingVersion.setText(mList.get(position).getShootVersionName());
        viewHolder.tvState.setText(mList.get(position).getDemandSituation());
        // A null address becomes an empty string, so the row shows nothing rather than another
        // order's text.
        viewHolder.tvAddress.setText(mList.get(position).getDemandAddress() == null ? "" : mList.get(position).getDemandAddress());
        // The commit time is placed after a fixed order-time label, as given by the bean, with no
        // reformatting.
        viewHolder.tvCreateTime.setText(String.format(Locale.CHINA, "下单时间：%s", mList.get(position).getCommitTime()));
        if (mFinished) {
            viewHolder.boundary.setVisibility(View.VISIBLE);
            viewHolder.llIncome.setVisibility(View.VISIBLE);
            viewHolder.tvIncome.setText(mList.get(position).getDemandIncome());
        }
        // Rows bound before a listener is set get no click handler until they are bound again. The
        // lambda captures the position of this bind.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up each row's views once per inflated item, so binding does no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvShootingVersion, tvState, tvAddress, tvCreateTime, tvIncome;
        LinearLayout llIncome;
        View boundary;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvShootingVersion = itemView.findViewById(R.id.tv_shooting_version);
            tvState = itemView.findViewById(R.id.tv_state);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            boundary = itemView.findViewById(R.id.boundary);
            llIncome = itemView.findViewById(R.id.ll_income);
            tvIncome = itemView.findViewById(R.id.tv_income);
        }
    }
}
