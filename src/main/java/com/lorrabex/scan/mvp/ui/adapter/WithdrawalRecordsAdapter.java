/*
 * Renders withdrawal records, one row each, with a trade-number title and ten per-category income
 * amounts from the record's summary. Each row also shows the payout method, payment number,
 * requested amount, audit state, remark and actual amount. Amounts are the bean's values followed
 * by the yuan sign, with no rounding by the adapter. Only the copy view in each row is clickable,
 * and it passes the view and the holder's current adapter position to an optional listener. The
 * list is held by reference, and a null list shows zero rows.
 */
package com.lorrabex.scan.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrabex.scan.R;
import com.lorrabex.scan.mvp.model.entity.WithdrawalSummary;
import com.lorrabex.scan.retrofit.response.WithdrawalRecordBean;

import java.util.List;
import java.util.Locale;

/**
 * 提现记录
 */
public class WithdrawalRecordsAdapter extends RecyclerView.Adapter<WithdrawalRecordsAdapter.ViewHolder> {

	private OnItemClickListener mOnItemClickListener;
	private List<WithdrawalRecordBean> mList;
	/**
	 * Created lazily from the first parent's context and reused for later rows.
	 */
	private LayoutInflater mLayoutInflater;

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	/**
	 * Should be set before rows are bound, because rows bound earlier get no copy handler until
	 * they are bound again.
	 */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	public WithdrawalRecordsAdapter(List<WithdrawalRecordBean> list) {
		this.mList = list;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		if (mLayoutInflater == null) {
			mLayoutInflater = LayoutInflater.from(viewGroup.getContext());
		}
		return new ViewHolder(mLayoutInflater.inflate(R.layout.item_withdrawal_records, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
		// Read once, so every getter below runs against the same record.
		WithdrawalRecordBean bean = mList.get(position);
		WithdrawalSummary withdrawalSummary = bean.getWithdrawalSummary();
		// The trade number follows a fixed label and a space, so a trade number "T123" ends the
		// title with " T123".
		viewHolder.tvTitle.setText(String.format(Locale.CHINA, "提现订单号 %s", bean.getPartnerTradeNo()));

		// A record may have no summary. In that case the ten income fields are cleared, so a recycled
		// row shows no amounts of another record.
		if (withdrawalSummary != null) {
			// Each amount is formatted with %s and the yuan sign appended, so a value of 12.5
			// shows as "12.5元".
			viewHolder.tvIncomeProject.setText(String.format(Locale.CHINA, "%s元", withdrawalSummary.getProjectRevenue()));
			viewHolder.tvIncomeReceipt.setText(String.format(Locale.CHINA, "%s元", withdrawalSummary.getReceiptSaleRevenue()));
			viewHolder.tvIncomeProjectPromotion.setText(String.format(Locale.CHINA, "%s元", withdrawalSummary.getProjectPromotionRevenue()));
			viewHolder.tvIncomeFlowPromotion.setText(String.format(Locale.CHINA, "%s元", withdrawalSummary.getFlowPromotionRevenue()));
			viewHolder.tvIncomeMiddleSale.setText(String.format(Locale.CHINA, "%s元", withdrawalSummary.getMiddleSaleRevenue()));
			viewHolder.tvIncomeAdPromotion.setText(String.format(Locale.CHINA, "%s元", withdrawalSummary.getAdTotalRevenue()));
			viewHolder.tvIncomeAdPromotionTask.setText(String.format(Locale.CHINA, "%s元", withdrawalSummary.getScanTgRevenue()));
			viewHolder.tvIncomeGoodsSale.setText(String.format(Locale.CHINA, "%s元", withdrawalSummary.getBusinessmanTotalRevenue()));
			viewHolder.tvIncomeMerchantPromotion.setText(String.format(Locale.CHINA, "%s元", withdrawalSummary.getBusinessmanSuperiorTotalRevenue()));
			viewHolder.tvIncomeGoodsPromotion.setText(String.format(Locale.CHINA, "%s元", withdrawalSummary.getConsumerSuperiorTotalRevenue()));
		} else {
			// Lists the same ten views as the branch above, so none of them is left holding a
			// recycled row's amount.
			for (TextView textView : new TextView[]{viewHolder.tvIncomeProject, viewHolder.tvIncomeReceipt, viewHolder.tvIncomeProjectPromotion,
					viewHolder.tvIncomeFlowPromotion, viewHolder.tvIncomeMiddleSale, viewHolder.tvIncomeAdPromotion, viewHolder.tvIncomeAdPromotionTask,
					viewHolder.tvIncomeGoodsSale, viewHolder.tvIncomeMerchantPromotion, viewHolder.tvIncomeGoodsPromotion}) {
				textView.setText("");
			}
		}

		// These six fields do not depend on the summary, so they are set for every record.
		viewHolder.tvWithdrawalWay.setText(bean.getBizTypeDesc());
		viewHolder.tvPayNum.setText(bean.getPaymentNo());
		viewHolder.tvWithdrawalAmount.setText(String.format(Locale.CHINA, "%s元", bean.getWithdrawalAmount()));
		viewHolder.tvAuditState.setText(bean.getStateDesc());
		viewHolder.tvNotes.setText(bean.getRemark());
		viewHolder.tvActualAmount.setText(String.format(Locale.CHINA, "%s元", bean.getActualAmount()));

		if (mOnItemClickListener != null) {
			// getAdapterPosition is read at click time, so the listener gets the row's current
			// index rather than the one from this bind.
			viewHolder.tvCopy.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, viewHolder.getAdapterPosition()));
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows.
		return mList == null ? 0 : mList.size();
	}

	/**
	 * Holds the eighteen text views of a row, each looked up once per inflated item, so binding
	 * does no view searches.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvTitle, tvCopy, tvIncomeProject, tvIncomeReceipt, tvIncomeProjectPromotion, tvIncomeFlowPromotion,
				tvIncomeMiddleSale, tvIncomeAdPromotion, tvIncomeAdPromotionTask, tvIncomeGoodsSale, tvIncomeMerchantPromotion,
				tvIncomeGoodsPromotion, tvWithdrawalWay, tvPayNum, tvWithdrawalAmount, tvAuditState, tvNotes, tvActualAmount;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			tvTitle = itemView.findViewById(R.id.tv_title);
			tvCopy = itemView.findViewById(R.id.tv_copy);
			tvIncomeProject = itemView.findViewById(R.id.tv_income_project);
			tvIncomeReceipt = itemView.findViewById(R.id.tv_income_receipt);
			tvIncomeProjectPromotion = itemView.findViewById(R.id.tv_income_project_promotion);
			tvIncomeFlowPromotion = itemView.findViewById(R.id.tv_income_flow_promotion);
			tvIncomeMiddleSale = itemView.findViewById(R.id.tv_income_middle_sale);
			tvIncomeAdPromotion = itemView.findViewById(R.id.tv_income_ad_promotion);
			tvIncomeAdPromotionTask = itemView.findViewById(R.id.tv_income_ad_promotion_task);
			tvIncomeGoodsSale = itemView.findViewById(R.id.tv_income_goods_sale);
			tvIncomeMerchantPromotion = itemView.findViewById(R.id.tv_income_merchant_promotion);
			tvIncomeGoodsPromotion = itemView.findViewById(R.id.tv_income_goods_promotion);
			tvWithdrawalWay = itemView.findViewById(R.id.tv_withdrawal_way);
			tvPayNum = itemView.findViewById(R.id.tv_pay_num);
			tvWithdrawalAmount = itemView.findViewById(R.id.tv_withdrawal_amount);
			tvAuditState = itemView.findViewById(R.id.tv_audit_state);

			tvNotes = itemView.findViewById(R.id.tv_notes);
			tvActualAmount = itemView.findViewById(R.id.tv_actual_amount);
		}
	}
}
