/*
 * Lists local storage usage entries as checkable rows showing project name, folder name, image
 * count and size in MB. Each row's checkbox writes straight back into the isChecked field of its
 * SpaceUsageInfo. The caller can therefore read the chosen entries from the same list it passed
 * in. setData swaps the list only, and the caller must notify the adapter afterwards.
 */
package com.lorrabex.scan.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorrabex.scan.R;

import java.util.List;
import java.util.Locale;

public class ReleaseSpaceListAdapter extends RecyclerView.Adapter<ReleaseSpaceListAdapter.ViewHolder> {

    /**
     * Used only to read the label strings for the count and usage lines.
     */
    private Context mContext;
    private List<SpaceUsageInfo> mList;

    public ReleaseSpaceListAdapter(Context context, List<SpaceUsageInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replaces the reference without notifying, so the view updates only after the caller calls a
     * notify method.
     */
    public void setData(List<SpaceUsageInfo> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_release_spase_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.tvProjectName.setText(mList.get(position).projectName);
        viewHolder.tvFolderName.setText(mList.get(position).folderName);
        // The label and number are joined by a colon, so a label "Images" and a count of 12 give
        // "Images:12".
        viewHolder.tvImageCount.setText(String.format(Locale.CHINA, "%s:%d", mContext.getString(R.string.image_count), mList.get(position).imageCount));
        // spaceUsage is already a string, so the unit is appended as text: a value "3.5" shows as
        // the label, a colon and "3.5 MB".
        viewHolder.tvSpaceUsage.setText(String.format(Locale.CHINA, "%s:%s MB", mContext.getString(R.string.space_usage), mList.get(position).spaceUsage));
        // Drop the listener of a recycled holder so it does not write this item's state into the previous item
        viewHolder.cbChoose.setOnCheckedChangeListener(null);
        viewHolder.cbChoose.setChecked(mList.get(position).isChecked);
        // The lambda captures the position of this bind and changes that entry in place.
        viewHolder.cbChoose.setOnCheckedChangeListener((cbox, isChecked) -> mList.get(position).isChecked = isChecked);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvProjectName, tvFolderName, tvImageCount, tvSpaceUsage;
        CheckBox cbChoose;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProjectName = itemView.findViewById(R.id.tv_project_name);
            tvFolderName = itemView.findViewById(R.id.tv_folder_name);
            tvImageCount = itemView.findViewById(R.id.tv_image_count);
            tvSpaceUsage = itemView.findViewById(R.id.tv_space_usage);
            cbChoose = itemView.findViewById(R.id.cb_choose);
        }
    }


    /**
     * Plain holder for one row. isChecked is the only field the adapter writes.
     */
    public static class SpaceUsageInfo {
        public String projectName;
        public String projectUid;
        public String folderName;
        public int imageCount;
        public String spaceUsage;
        public String thetaFolderPath;
        public boolean isChecked;
    }
}
