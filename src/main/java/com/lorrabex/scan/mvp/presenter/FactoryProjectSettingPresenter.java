/*
 * Edits one project's settings and picks its background music. Each setter goes through
 * setProjectInfo, which sends a field and value to the server. Only when the server accepts does
 * it run the local update and save the project with FactoryProjectDb. On failure an optional
 * callback puts the view back. The music list is paged: getBgmListFirstPage resets the list and
 * loads page 1, then binding the last row fetches the next page while more remain.
 * setWorkingProject must come first, because requests and row binding read the project.
 */
package com.lorrabex.scan.mvp.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.R;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.greendao.FactoryProjectDb;
import com.lorrabex.scan.greendao.entity.FactoryProject;
import com.lorrabex.scan.mvp.contract.FactoryProjectSettingContract;
import com.lorrabex.scan.retrofit.ScanApi;
import com.lorrabex.scan.retrofit.response.BgmBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Changes a setting on the server, then in the local project and on screen; pages the music list. */
@ActivityScope
public class FactoryProjectSettingPresenter extends BasePresenter<FactoryProjectSettingContract.Model, FactoryProjectSettingContract.View> {

    /**
     * Also serves as the test for more pages: a full page of 20 means another may follow.
     */
    private static final int BGM_PAGE_SIZE = 20;

    private final ScanApi mScanApi;
    private FactoryProject mWorkingProject;
    private final List<BgmBean> mBgmList = new ArrayList<>();
    private String mBgmKeyword;
    private int mBgmPage;
    private boolean mBgmHasMore;
    /**
     * Holds the page request in flight. loadBgmPage does nothing until it ends, so binding the
     * last row twice cannot fetch the same page twice.
     */
    private Disposable mBgmTask;
    /**
     * Holds the latest setting request. terminateRunningTask disposes it, so its callbacks,
     * including hideLoading, no longer run.
     */
    private Disposable mRunningTask;

    private final DefaultAdapter<BgmBean> mAdapter = new DefaultAdapter<BgmBean>(mBgmList) {
        @Override
        public BaseHolder<BgmBean> getHolder(View v, int viewType) {
            return new BaseHolder<BgmBean>(v) {
                @Override
                public void setData(BgmBean bgm, int position) {
                    ((TextView) itemView).setText(bgm.uid == mWorkingProject.getBgmUid() ? "✓ " + bgm.songName : bgm.songName);
                    // Binding the last row starts the next page, e.g. with 20 rows shown, binding
                    // row 19 requests page 2.
                    if (position == mBgmList.size() - 1 && mBgmHasMore) {
                        loadBgmPage();
                    }
                }
            };
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_bgm;
        }
    };

    @Inject
    public FactoryProjectSettingPresenter(FactoryProjectSettingContract.Model model, FactoryProjectSettingContract.View rootView, ScanApi scanApi) {
        super(model, rootView);
        mScanApi = scanApi;
        // A tapped row sends only its uid. After the server accepts, all five music fields are
        // copied to the project and the list is redrawn to move the check mark. There is no
        // failure callback, since nothing changed locally.
        mAdapter.setOnItemClickListener((view, viewType, bgm, position) -> setProjectInfo("bgmUid", bgm.uid, () -> {
            mWorkingProject.setBgmUid(bgm.uid);
            mWorkingProject.setBgmFileName(bgm.fileName);
            mWorkingProject.setBgmResourceUrl(bgm.resourceUrl);
            mWorkingProject.setBgmSongName(bgm.songName);
            mWorkingProject.setBgmMd5(bgm.md5);
            mAdapter.notifyDataSetChanged();
        }, null));
    }

    public void setWorkingProject(FactoryProject project) {
        mWorkingProject = project;
    }

    public FactoryProject getWorkingProject() {
        return mWorkingProject;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setProjectOpened(boolean opened) {
        // The switch on screen has already moved, so a failure sets it back to !opened through the
        // ViewStatusOnly call.
        setProjectInfo("isOpened", opened, () -> mWorkingProject.setIsOpened(opened),
                () -> mRootView.setProjectOpenedViewStatusOnly(!opened));
    }

    public void setProjectOnline(boolean online) {
        setProjectInfo("isOnline", online, () -> mWorkingProject.setIsOnline(online),
                () -> mRootView.setProjectOnlineViewStatusOnly(!online));
    }

    public void setPhoneNum(String phoneNum) {
        // The project and the view change only after the server accepts the new number.
        setProjectInfo("phoneNum", phoneNum, () -> {
            mWorkingProject.setPhoneNum(phoneNum);
            mRootView.setProjectPhoneNum();
        }, null);
    }

    public void setProjectDescription(String description) {
        setProjectInfo("projectDescription", description, () -> {
            mWorkingProject.setProjectDescription(description);
            mRootView.setProjectDescription(description);
        }, null);
    }

    public void initProjectTags() {
        // The tags go straight to the view. No loading indicator is shown; errors show their
        // message.
        addDispose(mScanApi.getProjectTags(AlpcerLoginManager.getInstance().getToken(), mWorkingProject.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRootView::getProjectTagsRet, e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }

    public void terminateRunningTask() {
        if (mRunningTask != null) {
            mRunningTask.dispose();
        }
    }

    public void getBgmListFirstPage(String keyword) {
        // The old page request is cancelled and the list emptied before the keyword changes, so
        // results for an earlier keyword are never appended.
        clearBgmList();
        mBgmKeyword = keyword;
        loadBgmPage();
    }

    public void clearBgmList() {
        if (mBgmTask != null) {
            mBgmTask.dispose();
        }
        // Page 0 makes the next load ask for page 1. A false hasMore stops last-row paging until
        // that page arrives.
        mBgmPage = 0;
        mBgmHasMore = false;
        mBgmList.clear();
        mAdapter.notifyDataSetChanged();
    }

    private void loadBgmPage() {
        if (mBgmTask != null && !mBgmTask.isDisposed()) {
            return;
        }
        // Pages are numbered from 1. mBgmPage rises only on success, so a failed page is asked for
        // again the next time the last row is bound while more remain.
        mBgmTask = mScanApi.getBgmList(AlpcerLoginManager.getInstance().getToken(), mBgmKeyword, mBgmPage + 1, BGM_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    mBgmPage++;
                    // For example, 20 results means another page may exist, while 7 results ends
                    // the paging.
                    mBgmHasMore = page.size() == BGM_PAGE_SIZE;
                    mBgmList.addAll(page);
                    mAdapter.notifyDataSetChanged();
                }, e -> mRootView.showMessage(String.valueOf(e.getMessage())));
        addDispose(mBgmTask);
    }

    private void setProjectInfo(String field, Object value, Runnable onDone, Runnable onFailed) {
        // The body has the form {"field": name, "value": value}; the value may be a boolean or a
        // string.
        Map<String, Object> info = new HashMap<>();
        info.put("field", field);
        info.put("value", value);
        mRootView.showLoading();
        mRunningTask = mScanApi.setProjectInfo(AlpcerLoginManager.getInstance().getToken(), mWorkingProject.getUid(), info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(project -> {
                    mRootView.hideLoading();
                    // onDone runs before the save, so the stored project includes the change. The
                    // project the server returns is not used.
                    onDone.run();
                    new FactoryProjectDb().saveProject(mWorkingProject);
                }, e -> {
                    mRootView.hideLoading();
                    if (onFailed != null) {
                        onFailed.run();
                    }
                    mRootView.showMessage(String.valueOf(e.getMessage()));
                });
        addDispose(mRunningTask);
    }
}
