package com.lorrabex.scan.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrabex.scan.R;
import com.lorrabex.scan.retrofit.response.IncomeRecordBean;

import java.util.List;
import java.util.Locale;

/**
 * 收入记录
 */
public class IncomeRecordsAdapter extends RecyclerView.Adapter<IncomeRecordsAdapter.ViewHolder> {

    private List<IncomeRecordBean> mList;

    public IncomeRecordsAdapter(List<IncomeRecordBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_income_records, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        IncomeRecordBean bean = mList.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvAmount.setText(String.format(Locale.CHINA, "+%.2f", bean.getAmount()));
        viewHolder.tvTime.setText(bean.getTime());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvAmount, tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
