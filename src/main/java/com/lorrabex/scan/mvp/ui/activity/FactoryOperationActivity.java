/*
 * Binds a stored factory project to the screen. FactoryOperationPresenter holds the working
 * project and reads and writes its plan, labels and pictures. PlanOperationView draws the plan and
 * reports label changes through the listener callbacks below, which pass them to the presenter.
 * loadProject is the path that refreshes the screen from storage; it runs at start, after a link
 * and when PictureSelectorActivity returns its result code. Placing or moving a label takes two
 * steps: a start call on the view switches the toolbar to OK/cancel, and confirm or cancel ends
 * the operation.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.lorrabex.scan.R;
import com.lorrabex.scan.di.component.DaggerFactoryOperationComponent;
import com.lorrabex.scan.di.module.FactoryOperationModule;
import com.lorrabex.scan.dialog.AlpcerDialogs;
import com.lorrabex.scan.greendao.FactoryProjectDb;
import com.lorrabex.scan.greendao.entity.Label;
import com.lorrabex.scan.mvp.contract.FactoryOperationContract;
import com.lorrabex.scan.mvp.model.entity.DeviceInfo;
import com.lorrabex.scan.mvp.presenter.FactoryOperationPresenter;
import com.lorrabex.scan.utils.DeviceStateManager;
import com.lorrabex.scan.utils.DeviceUtils;
import com.lorrabex.scan.utils.ToolUtils;
import com.lorrabex.scan.widget.PlanOperationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Operates the factory project whose local id is the extra "projectId": its plan with labels placed,
 * moved and deleted on it, its picked pictures (a tap makes one the working picture, which label
 * add and link mark give to a label), picture and plan choice, settings, upload and the equipment.
 */
public class FactoryOperationActivity extends BaseActivity<FactoryOperationPresenter> implements FactoryOperationContract.View,
        PlanOperationView.OnLabelChangedListener, PlanOperationView.OnLabelClickedListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_ok)
    ImageView btnOk;
    @BindView(R.id.btn_cancel)
    ImageView btnCancel;
    @BindView(R.id.btn_link_map)
    Button btnLinkMap;
    @BindView(R.id.btn_link_mark)
    ImageView btnLinkMark;
    @BindView(R.id.btn_label_select)
    ImageView btnLabelSelect;
    @BindView(R.id.ll_label_add)
    LinearLayout llLabelAdd;
    @BindView(R.id.btn_upload)
    ImageView btnUpload;
    @BindView(R.id.tv_head_img)
    TextView tvHeadImg;
    @BindView(R.id.tv_working_img)
    TextView tvWorkingImg;
    @BindView(R.id.tv_theta_state)
    TextView tvThetaState;
    @BindView(R.id.btn_bluetooth)
    ImageView btnBluetooth;
    @BindView(R.id.tv_bluetooth_state)
    TextView tvBluetoothState;
    @BindView(R.id.btn_theta)
    ImageView btnTheta;
    @BindView(R.id.btn_take_photo)
    Button btnTakePhoto;
    @BindView(R.id.picture_operation_view)
    PlanOperationView pictureOperationView;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.ll_bluetooth_state)
    LinearLayout llBluetoothState;

    /**
     * Backs the picture list adapter; loadProject refills this same list in place.
     */
    private final List<String> mPictures = new ArrayList<>();
    /**
     * Null until a list row is tapped. Label add passes it as it is, while link mark does nothing
     * while it is null.
     */
    private String mWorkingPicture;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFactoryOperationComponent.builder()
                .appComponent(appComponent)
                .factoryOperationModule(new FactoryOperationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_factory_operation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The working project is set first because every later call here reads it back from the
        // presenter. A missing extra gives id 0.
        mPresenter.setWorkingProject(new FactoryProjectDb().findProjectById(getIntent().getLongExtra("projectId", 0)));
        tvProjectName.setText(mPresenter.getWorkingProject().getProjectName());
        pictureOperationView.setLabelChangedListener(this);
        pictureOperationView.setLabelClickedListener(this);
        // The view loads picture sources through the presenter's getPicture.
        pictureOperationView.setGetExternalSrcCallback(mPresenter::getPicture);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DefaultAdapter<String> adapter = new DefaultAdapter<String>(mPictures) {
            @Override
            public BaseHolder<String> getHolder(View v, int viewType) {
                return new BaseHolder<String>(v) {
                    @Override
                    public void setData(String name, int position) {
                        ((TextView) itemView).setText(name);
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_theta_scan;
            }
        };
        // A tap only sets the working picture and its caption. Nothing is stored until link mark
        // or label add uses it.
        adapter.setOnItemClickListener((view, viewType, name, position) -> {
            mWorkingPicture = name;
            tvWorkingImg.setText(name);
        });
        mRecyclerView.setAdapter(adapter);
        loadProject();
    }

    /** Shows the plan, the labels and the picked pictures as they are stored. */
    private void loadProject() {
        pictureOperationView.importPlanAndLabels(mPresenter.getPlan(), mPresenter.getLabels());
        mPictures.clear();
        mPictures.addAll(mPresenter.getPickedPictures());
        // The list was changed behind the adapter, so the adapter has to be told to redraw.
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the camera or settings screens shows the current
        // state.
        showEquipmentState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's own result code triggers a reload, and the request code is not
        // checked. Any other result leaves the screen as it was.
        if (resultCode == PictureSelectorActivity.RESULT_PICTURE_SELECTOR) {
            loadProject();
        }
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancel, R.id.btn_link_map, R.id.btn_link_mark, R.id.btn_label_select, R.id.btn_upload,
            R.id.btn_bluetooth, R.id.btn_theta, R.id.btn_take_photo, R.id.btn_project_setting, R.id.btn_import_pictures, R.id.btn_label_add})
    public void OnClick(View view) {
        // Read before the switch for the tools that act on the checked label; -1 means no label is
        // checked.
        long checkedLabelId = pictureOperationView.getCheckedLabelId();
        switch (view.getId()) {
            case R.id.btn_label_add:
                pictureOperationView.addLabelStart(mWorkingPicture);
                showOperation(true);
                break;
            case R.id.btn_label_select:
                // The toolbar switches to OK/cancel only if the view could start moving the
                // checked label.
                showOperation(pictureOperationView.changeLabelPositionStart(checkedLabelId));
                break;
            case R.id.btn_ok:
                // If operationConfirm returns true, the operation ends and the label tools come
                // back; if it returns false, OK and cancel stay on screen.
                showOperation(!pictureOperationView.operationConfirm());
                break;
            case R.id.btn_cancel:
                pictureOperationView.operationCancel();
                showOperation(false);
                break;
            case R.id.btn_link_mark:
                if (checkedLabelId != -1 && mWorkingPicture != null) {
                    // The project is reloaded afterwards so the screen shows the stored link.
                    mPresenter.linkPicture(checkedLabelId, mWorkingPicture);
                    loadProject();
                }
                break;
            case R.id.btn_link_map:
                selectPictures(PictureSelectorActivity.TYPE_PLAN);
                break;
            case R.id.btn_import_pictures:
                selectPictures(PictureSelectorActivity.TYPE_NORMAL);
                break;
            case R.id.btn_project_setting:
                startActivity(new Intent(this, FactoryProjectSettingActivity.class).putExtra("projectId", mPresenter.getWorkingProject().getId()));
                break;
            case R.id.btn_upload:
                mPresenter.uploadProject();
                break;
            case R.id.btn_take_photo:
                startActivity(new Intent(this, TakePhoto2Activity.class));
                break;
            // Only the Bluetooth and camera buttons reach this branch, and they just refresh the
            // shown equipment state.
            default:
                showEquipmentState();
                break;
        }
    }

    private void selectPictures(int type) {
        // The type extra picks plan or normal pictures. Request code 0 is not looked at in
        // onActivityResult.
        startActivityForResult(new Intent(this, PictureSelectorActivity.class)
                .putExtra("projectId", mPresenter.getWorkingProject().getId()).putExtra("type", type), 0);
    }

    /** While a label is placed, OK and cancel take the place of the label tools. */
    private void showOperation(boolean operating) {
        llLabelAdd.setVisibility(operating ? View.GONE : View.VISIBLE);
        btnOk.setVisibility(operating ? View.VISIBLE : View.GONE);
        btnCancel.setVisibility(operating ? View.VISIBLE : View.GONE);
    }

    /** The camera as last heard from; the Bluetooth equipment as saved in the settings. */
    private void showEquipmentState() {
        tvThetaState.setText(DeviceStateManager.getInstance().isThetaConnected() ? "相机已连接" : "相机未连接");
        // A null device means none is bound and shows the unbound text; otherwise the device's mac
        // is shown.
        DeviceInfo bluetooth = DeviceUtils.getInstance().getBluetoothDevice();
        tvBluetoothState.setText(bluetooth == null ? "未绑定蓝牙设备" : "蓝牙设备 " + bluetooth.mac);
    }

    @Override
    public long onLabelAdded(Label label) {
        return mPresenter.addLabel(label);
    }

    @Override
    public void onLabelDataChanged(Label label) {
        mPresenter.changeLabel(label);
    }

    @Override
    public void onCheckedChanged(long labelId) {
    }

    @Override
    public void onLongPress(long labelId) {
        // The presenter deletes the stored label only when the view has removed it, so a failed
        // view delete leaves storage untouched.
        AlpcerDialogs.showConfirmDialogSingleton(this, "删除标签", "确定删除该标签吗？", "删除", () -> {
            if (pictureOperationView.deleteLabel(labelId)) {
                mPresenter.deleteLabel(labelId);
            }
        });
    }

    @Override
    public void showLoading() {
        ToolUtils.showLoadingCanCancel(this);
    }

    @Override
    public void hideLoading() {
        ToolUtils.hideLoadingCanCancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The view's resources are released before the base class tears down the activity.
        pictureOperationView.recycle();
        super.onDestroy();
    }
}
