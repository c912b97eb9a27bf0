/*
 * Supplies the framework adapter with its row layout and a holder. The holder's setData writes the
 * worker's name and marks the row selected by looking up its user id in a checked set shared with
 * the caller.
 */
package com.lorrabex.scan.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.lorrabex.scan.R;
import com.lorrabex.scan.greendao.entity.ProjectWorker;

import java.util.List;
import java.util.Set;

/**
 * The member grid: one name per worker, shown selected when its user id is among the checked ones.
 */
public class WorkerAdapter extends DefaultAdapter<ProjectWorker> {

    /**
     * The caller's set is held as given. Adding or removing an id there changes a row's selected
     * state only when that row is bound again.
     */
    private final Set<Long> mChecked;

    public WorkerAdapter(List<ProjectWorker> infos, Set<Long> checked) {
        super(infos);
        mChecked = checked;
    }

    @Override
    public BaseHolder<ProjectWorker> getHolder(View v, int viewType) {
        return new BaseHolder<ProjectWorker>(v) {
            @Override
            public void setData(ProjectWorker data, int position) {
                ((TextView) itemView).setText(data.getUserName());
                // Selection is keyed by user id, so two rows for the same user always show the
                // same state.
                itemView.setSelected(mChecked.contains(data.getUserId()));
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_project_worker;
    }
}
