package com.lorrabex.scan.mvp.presenter;

import android.support.v7.widget.RecyclerView;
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
import com.lorrabex.scan.greendao.gen.ImageRowDao;
import com.lorrabex.scan.greendao.gen.LabelDao;
import com.lorrabex.scan.mvp.contract.PictureSelectorContract;
import com.lorrabex.scan.mvp.ui.activity.PictureSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the working project's pictures in the order they were added. NORMAL: taps pick pictures in
 * turn (their place shows on them) and OK stores the places. PLAN: a tap makes the picture the
 * project's plan. COMPOSITION: a tap links the picture to the label whose id is the location id.
 */
@ActivityScope
public class PictureSelectorPresenter extends BasePresenter<PictureSelectorContract.Model, PictureSelectorContract.View> {

    private final ImageRowDao mImageRowDao = MyAppclication.getInstance().getDaoSession().getImageRowDao();
    private final List<ImageRow> mPictures = new ArrayList<>();
    private int mType;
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
                    TextView selectOrder = itemView.findViewById(R.id.tv_select_order);
                    selectOrder.setText(String.valueOf(picture.getSelectOrder()));
                    selectOrder.setVisibility(picture.getSelectOrder() > 0 ? View.VISIBLE : View.GONE);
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
        mRootView.showLoading();
        mRunningTask = Observable.fromCallable(() -> {
            List<ImageRow> pictures = mImageRowDao.queryBuilder()
                    .where(ImageRowDao.Properties.ProjectUid.eq(mWorkingProject.getUid()))
                    .orderAsc(ImageRowDao.Properties.AddedTime).list();
            // Picks stay off the shared cache until they are stored.
            mImageRowDao.detachAll();
            return pictures;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mRootView.<List<ImageRow>>life())
                .subscribe(pictures -> {
                    mRootView.hideLoading();
                    mPictures.addAll(pictures);
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    mRootView.hideLoading();
                    mRootView.showMessage(String.valueOf(e.getMessage()));
                });
        addDispose(mRunningTask);
    }

    public void terminateRunningTask() {
        if (mRunningTask != null) {
            mRunningTask.dispose();
        }
    }

    public void selectPictures() {
        mImageRowDao.updateInTx(mPictures);
        mRootView.killMyself();
    }

    public void closePictureSelector() {
        mRootView.killMyself();
    }

    /** Picks every picture, in the order they were added. */
    public void autoSelectByAddedTime() {
        for (int i = 0; i < mPictures.size(); i++) {
            mPictures.get(i).setSelectOrder(i + 1);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void onPictureClicked(ImageRow picture) {
        if (mType == PictureSelectorActivity.TYPE_PLAN) {
            for (ImageRow row : mPictures) {
                row.setIsPlan(row == picture);
            }
            selectPictures();
        } else if (mType == PictureSelectorActivity.TYPE_COMPOSITION) {
            LabelDao labelDao = MyAppclication.getInstance().getDaoSession().getLabelDao();
            Label label = labelDao.load(mLocationId);
            label.setImageName(picture.getSaveFileName());
            labelDao.update(label);
            mRootView.killMyself();
        } else {
            // A picked picture is unpicked and the later ones move up; an unpicked one goes last.
            int order = picture.getSelectOrder();
            int picked = 0;
            for (ImageRow row : mPictures) {
                if (row.getSelectOrder() > 0) {
                    picked++;
                }
                if (order > 0 && row.getSelectOrder() > order) {
                    row.setSelectOrder(row.getSelectOrder() - 1);
                }
            }
            picture.setSelectOrder(order > 0 ? 0 : picked + 1);
            mAdapter.notifyDataSetChanged();
        }
    }
}
