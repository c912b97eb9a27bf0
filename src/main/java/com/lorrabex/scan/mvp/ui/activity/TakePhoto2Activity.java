package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lorrabex.scan.R;
import com.lorrabex.scan.di.component.DaggerTakePhoto2Component;
import com.lorrabex.scan.di.module.TakePhoto2Module;
import com.lorrabex.scan.dialog.AlpcerDialogs;
import com.lorrabex.scan.dialog.ThetaScanDialog;
import com.lorrabex.scan.mvp.contract.TakePhoto2Contract;
import com.lorrabex.scan.mvp.presenter.TakePhoto2Presenter;
import com.lorrabex.scan.utils.DeviceStateManager;
import com.lorrabex.scan.utils.ToolUtils;
import com.lorrabex.scan.utils.WiFiUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 360° capture: joins the camera's Wi-Fi, shows its state, battery, storage and pictures, shoots,
 * deletes (the last shot here, or all on the camera), resets its options, and returns the shots
 * taken here as the string list "fileUrls".
 */
public class TakePhoto2Activity extends BaseActivity<TakePhoto2Presenter> implements TakePhoto2Contract.View {

    @BindView(R.id.btn_connect)
    Button btnConnect;
    @BindView(R.id.take_photo_btn)
    Button btnTakePhoto;
    @BindView(R.id.tv_camera_state)
    TextView tvCameraState;
    @BindView(R.id.selectorRecyclerView)
    RecyclerView mSelectorRecyclerView;
    @BindView(R.id.tv_battery_info)
    TextView tvBatteryInfo;
    @BindView(R.id.tv_capacity_info)
    TextView tvCapacityInfo;
    @BindView(R.id.btn_temp_delete)
    ImageButton btnTempDelete;
    @BindView(R.id.btn_reset)
    ImageButton btnReset;
    @BindView(R.id.btn_scan_wifi)
    TextView btnScanWifi;
    @BindView(R.id.btn_camera_delete)
    ImageButton btnCameraDelete;
    @BindView(R.id.btn_finished)
    ImageButton btnFinished;

    /** The pictures on the camera, and those of them taken on this screen. */
    private final ArrayList<String> mFiles = new ArrayList<>();
    private final ArrayList<String> mShots = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTakePhoto2Component.builder()
                .appComponent(appComponent)
                .takePhoto2Module(new TakePhoto2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_photo2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSelectorRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSelectorRecyclerView.setAdapter(new DefaultAdapter<String>(mFiles) {
            @Override
            public BaseHolder<String> getHolder(View v, int viewType) {
                return new BaseHolder<String>(v) {
                    @Override
                    public void setData(String data, int position) {
                        ((TextView) itemView).setText(data.substring(data.lastIndexOf('/') + 1));
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_theta_scan;
            }
        });
        if (DeviceStateManager.getInstance().isThetaConnected()) {
            refresh();
        }
    }

    @OnClick({R.id.btn_connect, R.id.take_photo_btn, R.id.btn_temp_delete, R.id.btn_reset, R.id.btn_scan_wifi,
            R.id.btn_camera_delete, R.id.btn_finished})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_scan_wifi:
                ThetaScanDialog dialog = new ThetaScanDialog(this);
                dialog.setOnItemClickListener(device -> showMessage(WiFiUtil.getInstance(this)
                        .connectToWiFiNetwork(device, device.SSID.substring(7).replace(".OSC", "")) ? "已连接相机WIFI" : "连接相机WIFI失败，请手动连接"));
                dialog.show();
                break;
            case R.id.btn_connect:
                refresh();
                break;
            case R.id.take_photo_btn:
                mPresenter.execute("camera.takePicture", null);
                break;
            case R.id.btn_temp_delete:
                if (!mShots.isEmpty()) {
                    delete("[\"" + mShots.get(mShots.size() - 1) + "\"]");
                }
                break;
            case R.id.btn_camera_delete:
                AlpcerDialogs.showConfirmDialogSingleton(this, "删除照片", "确定删除相机中的全部照片吗？", "删除", () -> delete("[\"all\"]"));
                break;
            case R.id.btn_reset:
                mPresenter.execute("camera.reset", null);
                break;
            case R.id.btn_finished:
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("fileUrls", mShots));
                killMyself();
                break;
        }
    }

    private void delete(String fileUrls) {
        JsonObject parameters = new JsonObject();
        parameters.add("fileUrls", JsonParser.parseString(fileUrls));
        mPresenter.execute("camera.delete", parameters);
    }

    private void refresh() {
        mPresenter.getState();
        mPresenter.execute("camera.listFiles", JsonParser.parseString("{\"fileType\":\"image\",\"entryCount\":1000}").getAsJsonObject());
    }

    @Override
    public void getStateRet(JsonObject state) {
        DeviceStateManager.getInstance().setThetaConnected(true);
        tvCameraState.setText("已连接");
        tvBatteryInfo.setText(String.format(Locale.CHINA, "电量 %d%%", Math.round(state.get("batteryLevel").getAsDouble() * 100)));
        tvCapacityInfo.setText(String.format(Locale.CHINA, "剩余空间 %d MB / %d MB",
                state.get("remainingSpace").getAsLong() >> 20, state.get("totalSpace").getAsLong() >> 20));
    }

    @Override
    public void executeRet(String command, JsonObject results) {
        if (!"camera.listFiles".equals(command)) {
            if ("camera.takePicture".equals(command)) {
                mShots.add(results.get("fileUrl").getAsString());
            } else if ("camera.reset".equals(command)) {
                showMessage("相机已重置");
            }
            refresh();
            return;
        }
        mFiles.clear();
        for (JsonElement entry : results.getAsJsonArray("entries")) {
            mFiles.add(entry.getAsJsonObject().get("fileUrl").getAsString());
        }
        mShots.retainAll(mFiles);
        mSelectorRecyclerView.getAdapter().notifyDataSetChanged();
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
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
