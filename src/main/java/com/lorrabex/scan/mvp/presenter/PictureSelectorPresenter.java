/*
 * Setup is setType, setLocationId, setWorkingProject, then initPictureSelector. That call restores
 * earlier picks and scans the project folder on an IO thread, oldest file first. mPicked holds
 * picture names in pick order, and each adapter row shows its 1-based position in that list. A tap
 * acts by mType. In NORMAL mode, picks stay in memory until selectPictures writes them, and
 * closePictureSelector leaves without saving. The keys written here are the ones
 * FactoryOperationPresenter reads.
 */
package com.lorrabex.scan.mvp.presenter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnevo.bean.ImageRow;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.R;
import com.lorrabex.scan.greendao.entity.FactoryProject;
import com.lorrabex.scan.greendao.entity.Label;
import com.lorrabex.scan.greendao.gen.LabelDao;
import com.lorrabex.scan.mvp.contract.PictureSelectorContract;
import com.lorrabex.scan.mvp.ui.activity.PictureSelectorActivity;
import com.lorrabex.scan.utils.SpfManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The pictures in the project's folder, by the time they were added. NORMAL: taps pick them in
 * turn; OK keeps the names, in order and apart by "/", under "picks_" + project uid (SpfManager).
 * PLAN: a tap keeps the name under "plan_" + uid. COMPOSITION: a tap links the picture to the
 * label whose id is the location id.
 */
@ActivityScope
public class PictureSelectorPresenter extends BasePresenter<PictureSelectorContract.Model, PictureSelectorContract.View> {

    /**
     * This backs the adapter and is filled only when the folder scan ends.
     */
    private final List<ImageRow> mPictures = new ArrayList<>();
    /**
     * A name's index plus one is the badge number its row shows.
     */
    private final List<String> mPicked = new ArrayList<>();
    private int mType;
    /**
     * Used only in COMPOSITION mode, as the id of the label to link.
     */
    private long mLocationId;
    private FactoryProject mWorkingProject;
    private Disposable mRunningTask;

    private final DefaultAdapter<ImageRow> mAdapter = new DefaultAdapter<ImageRow>(mPictures) {
        @Override
        public BaseHolder<ImageRow> getHolder(View v, int viewType) {
            return new BaseHolder<ImageRow>(v) {
                @Override
                public void setData(ImageRow picture, int position) {
                    Glide.with(itemView.getContext()).load(new File(picture.getFilePath())).centerCrop()
                            .into((ImageView) itemView.findViewById(R.id.iv_picture));
                    // indexOf gives -1 for a picture not picked, so order is 0 and the badge is
                    // hidden; the third pick shows "3".
                    int order = mPicked.indexOf(picture.getSaveFileName()) + 1;
                    TextView selectOrder = itemView.findViewById(R.id.tv_select_order);
                    selectOrder.setText(String.valueOf(order));
                    selectOrder.setVisibility(order > 0 ? View.VISIBLE : View.GONE);
                }
            };
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_picture_selector;
        }
    };

    @Inject
    public PictureSelectorPresenter(PictureSelectorContract.Model model, PictureSelectorContract.View rootView) {
        super(model, rootView);
        // Every tap goes through onPictureClicked, whatever the mode.
        mAdapter.setOnItemClickListener((view, viewType, picture, position) -> onPictureClicked(picture));
    }

    public void setType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public void setLocationId(long locationId) {
        mLocationId = locationId;
    }

    public void setWorkingProject(FactoryProject project) {
        mWorkingProject = project;
    }

    public FactoryProject getWorkingProject() {
        return mWorkingProject;
    }

    public RecyclerView.Adapter<?> getPictureSelectorAdapter() {
        return mAdapter;
    }

    public void initPictureSelector() {
        // Restoring the saved picks makes a reopened selector show the earlier order.
        String picks = SpfManager.getObject(MyAppclication.getInstance(), "picks_" + mWorkingProject.getUid());
        if (!TextUtils.isEmpty(picks)) {
            mPicked.addAll(Arrays.asList(picks.split("/")));
        }
        mRootView.showLoading();
        mRunningTask = Observable.fromCallable(() -> {
            // listFiles returns null when the folder is missing or unreadable, which gives an
            // empty list.
            File[] files = ImageRow.folder(mWorkingProject.getUid()).listFiles();
            List<File> pictures = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
            // Files are sorted by last-modified time in ascending order, so the oldest comes
            // first.
            Collections.sort(pictures, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            return pictures;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mRootView.<List<File>>life())
                .subscribe(pictures -> {
                    mRootView.hideLoading();
                    for (File picture : pictures) {
                        mPictures.add(new ImageRow(picture, mWorkingProject.getUid()));
                    }
                    // The list is redrawn once, after all rows are added.
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    mRootView.hideLoading();
                    mRootView.showMessage(String.valueOf(e.getMessage()));
                });
        addDispose(mRunningTask);
    }

    public void terminateRunningTask() {
        // Disposing stops the scan's callbacks, so its rows are not added and loading is not
        // hidden by it.
        if (mRunningTask != null) {
            mRunningTask.dispose();
        }
    }

    public void selectPictures() {
        // Names are joined with "/", e.g. [a.jpg, b.jpg] becomes "a.jpg/b.jpg". An empty list
        // saves "", which both readers treat as no picks.
        SpfManager.saveObject(MyAppclication.getInstance(), "picks_" + mWorkingProject.getUid(), TextUtils.join("/", mPicked));
        mRootView.killMyself();
    }

    public void closePictureSelector() {
        mRootView.killMyself();
    }

    public void autoSelectByAddedTime() {
        // Picks are replaced by every picture in list order, oldest first. Nothing is saved until
        // selectPictures.
        mPicked.clear();
        for (ImageRow picture : mPictures) {
            mPicked.add(picture.getSaveFileName());
        }
        mAdapter.notifyDataSetChanged();
    }

    private void onPictureClicked(ImageRow picture) {
        if (mType == PictureSelectorActivity.TYPE_PLAN) {
            // The plan name is saved at once and the screen closes; the NORMAL picks are left
            // untouched.
            SpfManager.saveObject(MyAppclication.getInstance(), "plan_" + mWorkingProject.getUid(), picture.getSaveFileName());
            mRootView.killMyself();
        } else if (mType == PictureSelectorActivity.TYPE_COMPOSITION) {
            LabelDao labelDao = MyAppclication.getInstance().getDaoSession().getLabelDao();
            // The label with the location id must exist. Only its image name changes, the same
            // write as linkPicture in FactoryOperationPresenter.
            Label label = labelDao.load(mLocationId);
            label.setImageName(picture.getSaveFileName());
            labelDao.update(label);
            mRootView.killMyself();
        } else {
            // A tap toggles the pick: remove returns false when the name is absent, and the name
            // is then appended. Removing a pick moves later numbers down, e.g. with picks a, b, c,
            // tapping a turns b into 1 and c into 2.
            if (!mPicked.remove(picture.getSaveFileName())) {
                mPicked.add(picture.getSaveFileName());
            }
            // Every row is redrawn because the numbers of other rows may shift.
            mAdapter.notifyDataSetChanged();
        }
    }
}
