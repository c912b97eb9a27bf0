/*
 * Drives the screen that creates a project or edits its name, place and members. The company's
 * workers, the current members and the set of chosen user ids live here and are shared with the
 * grid and strip adapters, which are told to redraw after each change. setInfo and then
 * initAdapter must run before getCompanyWorkers, since its response reads the type and refreshes
 * both adapters; for an edit, setHaveWorker adds the existing members before the workers arrive.
 * Saves go through AlpcerRequests, and on success the members are also written locally with
 * WorkerDao.
 */
package com.lorrabex.scan.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.base.Constant;
import com.lorrabex.scan.greendao.WorkerDao;
import com.lorrabex.scan.greendao.entity.ProjectWorker;
import com.lorrabex.scan.mvp.contract.CreateProjectContract;
import com.lorrabex.scan.mvp.ui.adapter.LoopAdapter;
import com.lorrabex.scan.mvp.ui.adapter.WorkerAdapter;
import com.lorrabex.scan.retrofit.AlpcerApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The grid shows the company's workers with the chosen ones marked; the strip shows the members.
 * While members are edited, taps in the grid change the choice, which is applied or dropped after.
 */
@ActivityScope
public class CreateProjectPresenter extends BasePresenter<CreateProjectContract.Model, CreateProjectContract.View> {

    private final AlpcerApi mAlpcerApi;
    private final LocationManager mLocationManager;
    private final Geocoder mGeocoder;
    private final List<ProjectWorker> mCompanyWorkers = new ArrayList<>();
    private final List<ProjectWorker> mMembers = new ArrayList<>();
    /**
     * Chosen workers by user id, so a worker is matched by id rather than by object and each id
     * counts once.
     */
    private final Set<Long> mChecked = new HashSet<>();
    private WorkerAdapter mWorkerAdapter;
    private LoopAdapter mLoopAdapter;
    private boolean mEditing;
    private String mType;
    private Constant mConstant;
    private long mProjectId;

    @Inject
    public CreateProjectPresenter(CreateProjectContract.Model model, CreateProjectContract.View rootView, AlpcerApi alpcerApi, Application application) {
        super(model, rootView);
        mAlpcerApi = alpcerApi;
        mLocationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        mGeocoder = new Geocoder(application, Locale.CHINA);
    }

    /**
     * Must run before getCompanyWorkers, getProjectWorkersColor and createProject, which read the
     * type and company; the type "create" means a new project, anything else an edit of projectId.
     */
    public void setInfo(String type, Constant constant, long createUserId, long projectId) {
        mType = type;
        mConstant = constant;
        mProjectId = projectId;
    }

    public void initAdapter() {
        mWorkerAdapter = new WorkerAdapter(mCompanyWorkers, mChecked);
        mWorkerAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            // Toggles the tapped worker's id: remove returns false when the id was absent, and
            // then it is added; tapping user 7 twice adds then removes 7. Outside editing the item
            // is only redrawn.
            if (mEditing && !mChecked.remove(data.getUserId())) {
                mChecked.add(data.getUserId());
            }
            mWorkerAdapter.notifyItemChanged(position);
        });
        mLoopAdapter = new LoopAdapter(mMembers);
        mRootView.setAdapter(mWorkerAdapter);
        mRootView.setLoopAdapter(mLoopAdapter);
    }

    /** Waits for one location fix and shows its address. */
    public void getLocation() {
        // The first fix ends the stream, geocoding runs on an io thread because it blocks, and the
        // address comes back on the main thread; an empty geocoder result makes get(0) throw,
        // which, like any other error, shows 定位失败.
        Observable.<Location>create(emitter -> {
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Disposing the stream, at its first item or when the screen's lifecycle ends it,
            // removes the listener.
            emitter.setCancellable(() -> mLocationManager.removeUpdates(listener));
            mLocationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, listener, Looper.getMainLooper());
        })
                .take(1)
                .observeOn(Schedulers.io())
                .map(location -> mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1).get(0).getAddressLine(0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mRootView.life())
                .subscribe(address -> mRootView.setLocationDesc(address), e -> mRootView.showMessage("定位失败"));
    }

    /** Loads the company's workers; a new project has all of them as members at first. */
    public void getCompanyWorkers(long companyId) {
        addDispose(mAlpcerApi.getCompanyWorkers(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        mRootView.showMessage(response.getMsg());
                        return;
                    }
                    // Each call appends to the lists without clearing them.
                    mCompanyWorkers.addAll(response.getData());
                    if (mType.equals("create")) {
                        mMembers.addAll(response.getData());
                    }
                    // Rebuilds the choice from the members, so a new project starts with every
                    // worker marked and an edited one with its existing members.
                    changeMemberAdapter(false);
                }, e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }

    /**
     * Adds an existing project's members; they are marked in the grid by user id once the
     * company's workers arrive.
     */
    public void setHaveWorker(List<ProjectWorker> workers) {
        mMembers.addAll(workers);
    }

    /** Loads the company's workers and marks the project's members among them. */
    public void getProjectWorkersColor() {
        getCompanyWorkers(mConstant.companyId);
    }

    public void changeEditAdapter() {
        mEditing = true;
    }

    /** Leaves member editing; apply makes the chosen workers the members, else the choice is dropped. */
    public void changeMemberAdapter(boolean apply) {
        mEditing = false;
        // Members are rebuilt in company-worker order from the chosen ids, so ids not among the
        // company's workers are dropped: workers A(1), B(2), C(3) with choice {3, 1} give members
        // [A, C].
        if (apply) {
            mMembers.clear();
            for (ProjectWorker worker : mCompanyWorkers) {
                if (mChecked.contains(worker.getUserId())) {
                    mMembers.add(worker);
                }
            }
        }
        // Resetting the choice to the members' ids is what discards an unapplied choice when apply
        // is false.
        mChecked.clear();
        for (ProjectWorker worker : mMembers) {
            mChecked.add(worker.getUserId());
        }
        mWorkerAdapter.notifyDataSetChanged();
        mLoopAdapter.notifyDataSetChanged();
        if (mMembers.isEmpty()) {
            mRootView.dissmissLoop();
        } else {
            mRootView.showLoop();
        }
    }

    /** Saves the chosen workers as the project's members. */
    public void editWorkers() throws JSONException {
        JSONArray workers = new JSONArray();
        // Ids come in HashSet order, so the array's order is arbitrary.
        for (Long userId : mChecked) {
            workers.put(userId);
        }
        JSONObject body = new JSONObject().put("projectId", mProjectId).put("workers", workers);
        mRootView.showLoading();
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.saveProjectWorkers(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())),
                projectId -> {
                    // The choice becomes the members only after the server accepts it, and before
                    // the local save so that WorkerDao stores the new members; on failure nothing
                    // here changes.
                    changeMemberAdapter(true);
                    new WorkerDao().saveWorkers(mProjectId, mMembers);
                    mRootView.editSuccess();
                }));
    }

    /** Creates the project with its members, or saves the edited one. */
    public void createProject(String name, String location, String companyName, boolean isPublic) {
        boolean create = mType.equals("create");
        Map<String, Object> body = new HashMap<>();
        if (!create) {
            body.put("projectId", mProjectId);
        }
        body.put("projectName", name);
        body.put("location", location);
        body.put("companyName", companyName);
        body.put("isPublic", isPublic);
        body.put("workers", mChecked);
        mRootView.showLoading();
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.saveProject(body), projectId -> {
            if (create) {
                // A new project's members are stored locally under the id the server returned
                // before the screen closes; an edit only refreshes the view and does not touch the
                // local members.
                new WorkerDao().saveWorkers(projectId, mMembers);
                mRootView.killMyself();
            } else {
                mRootView.editData();
                mRootView.showMessage("保存成功");
            }
        }));
    }
}
