/*
 * Lets the user view and save the MAC address and serial number of the camera tied to this device,
 * and shows the phone's total and free storage. initData first fills the two fields from the
 * camera record cached in DeviceUtils. When the network is up, it also asks the presenter for the
 * server copy, and the presenter answers through the Ret callbacks, which refresh the fields and
 * the cache. Saving checks the fields, sends them through the presenter and, on the reply, updates
 * the cache, sets RESULT_OK and finishes. The acquire button connects to a camera WiFi picked in a
 * dialog and, after a fixed delay, calls getThetaInfoAndSetAccessPoint; its reply only fills the
 * fields until the user saves.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorrabex.scan.R;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.di.component.DaggerFactorySettingsComponent;
import com.lorrabex.scan.di.module.FactorySettingsModule;
import com.lorrabex.scan.dialog.ThetaScanDialog;
import com.lorrabex.scan.mvp.contract.FactorySettingsContract;
import com.lorrabex.scan.mvp.model.entity.DeviceInfo;
import com.lorrabex.scan.mvp.presenter.FactorySettingsPresenter;
import com.lorrabex.scan.retrofit.response.PhotographicEquipmentBean;
import com.lorrabex.scan.utils.DeviceStateManager;
import com.lorrabex.scan.utils.DeviceUtils;
import com.lorrabex.scan.utils.KeyboardUtils;
import com.lorrabex.scan.utils.ToolUtils;
import com.lorrabex.scan.utils.Util;
import com.lorrabex.scan.utils.WiFiUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.SDCardHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class FactorySettingsActivity extends BaseActivity<FactorySettingsPresenter> implements FactorySettingsContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_theta_mac)
    EditText etThetaMac;
    @BindView(R.id.et_theta_num)
    EditText etThetaNum;
    @BindView(R.id.tv_all_storage)
    TextView tvAllStorage;
    @BindView(R.id.tv_free_storage)
    TextView tvFreeStorage;

    /**
     * Request code for ClearCacheActivity; onActivityResult refreshes the storage labels only when
     * this code comes back with RESULT_OK.
     */
    private static final int REQUEST_CLEAR_CACHE = 52;

    /**
     * Read from the launching intent in initData and handed unchanged to ClearCacheActivity; this
     * activity does not read its entries.
     */
    private HashMap<String, String> projectsInServerMap;
    /**
     * Runs the delayed presenter call after a camera WiFi connection; onDestroy clears its queue
     * so that call cannot fire after the activity is gone.
     */
    private Handler mHandler = new Handler();

    /**
     * Builds the Dagger component from the app-wide component and a module given this activity as
     * the view, then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFactorySettingsComponent.builder()
                .appComponent(appComponent)
                .factorySettingsModule(new FactorySettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_factorysettings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener((v) -> {
            onBackPressed();
        });

        // Cached values are shown first so the fields are filled even offline; a later server
        // reply in getMyPhotographicEquipmentRet overwrites them.
        if (DeviceUtils.getInstance().hasThetaDevice()) {
            etThetaMac.setText(DeviceUtils.getInstance().getThetaDevice().mac);
            etThetaNum.setText(DeviceUtils.getInstance().getThetaDevice().username);
        }

        updateStorageInfo();

        projectsInServerMap = (HashMap<String,String>) getIntent().getSerializableExtra("projectsInServerMap");
        // Without network no request is made and no loading indicator appears, so the fields keep
        // the cached values.
        if (Util.checkNetwork(this)) {
            showLoading();
            mPresenter.getMyPhotographicEquipment();
        }
    }

    private void updateStorageInfo(){
        // Locale.CHINA fixes the number formatting regardless of the device locale; this runs at
        // start and again after a successful cache clear.
        tvAllStorage.setText(String.format(Locale.CHINA,"手机空间容量（MB） %d", SDCardHelper.getSDCardSize()));
        tvFreeStorage.setText(String.format(Locale.CHINA,"剩余空间容量（MB） %d", SDCardHelper.getSDCardFreeSize()));
    }

    @Override
    public void showLoading() {
        ToolUtils.showLoadingCanCancel(this);
    }

    /**
     * Hides both loading styles because showLoading uses the cancellable one while scanThetaDevice
     * uses the one with text, so one call clears whichever is showing.
     */
    @Override
    public void hideLoading() {
        ToolUtils.hideLoadingCanCancel();
        ToolUtils.hideLoadingWithText();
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


    @OnClick({R.id.tv_save, R.id.tv_clear_cache, R.id.tv_acquire})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The checks use the trimmed text that is sent, so input of only spaces is refused.
                if (etThetaMac.getText().toString().trim().length() == 0) {
                    showMessage("请输入相机MAC");
                    return;
                }
                if (etThetaNum.getText().toString().trim().length() == 0) {
                    showMessage("请输入相机编号");
                    return;
                }
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                // When checkNetwork is false nothing is sent and the activity stays open. Only the
                // camera MAC and number are passed; the other four arguments are null.
                if (Util.checkNetwork(this)) {
                    showLoading();
                    mPresenter.saveMyPhotographicEquipment(null, null,
                            etThetaMac.getText().toString().trim(), etThetaNum.getText().toString().trim(), null, null);
                }
                break;
            case R.id.tv_clear_cache:
                // The result comes back to onActivityResult under REQUEST_CLEAR_CACHE.
                startActivityForResult(new Intent(this, ClearCacheActivity.class).putExtra("projectsInServerMap",projectsInServerMap),REQUEST_CLEAR_CACHE);
                break;
            case R.id.tv_acquire:
                scanThetaDevice();
                break;
        }
    }

    /**
     * 扫描相机WiFi, 连接WiFi
     */
    private void scanThetaDevice() {
        //检查WiFi是否打开
        if (!WiFiUtil.getInstance(getApplicationContext()).isWifiEnabled()) {
            showMessage("请打开WIFI开关");
            return;
        }

        ThetaScanDialog dialog = new ThetaScanDialog(this);
        // Runs when the user taps a device in the scan dialog.
        dialog.setOnItemClickListener((device) -> {
            //从SSID中获得序列号
            String serialNumber = device.SSID.substring(7).replace(".OSC", "");
            ToolUtils.showLoadingWithText(this, "请稍后，设置耗时约15秒", false);
            //连接WiFi
            if (WiFiUtil.getInstance(getApplicationContext()).connectToWiFiNetwork(device, serialNumber)) {
                // Waits 8 * 1000 = 8000 ms after a successful connect call before the presenter
                // call, with the loading text still shown; the reply arrives in
                // getThetaInfoAndSetAccessPointRet.
                mHandler.postDelayed(()-> mPresenter.getThetaInfoAndSetAccessPoint(),8 * 1000);
            }else {
                // On failure the loading text is removed here, and the user is asked to connect to
                // the camera WiFi by hand.
                hideLoading();
                showMessage("连接相机WIFI失败，请手动连接");
            }
        });
        dialog.show();
    }

    /**
     * Lists devices from WiFiUtil.getHotspotInfoList in a single-choice dialog and copies only the
     * chosen device's MAC into the MAC field; an empty list shows a no-device message instead.
     */
    private void scanThetaDeviceInLocal() {
        final ArrayList<DeviceInfo> deviceInfoList = WiFiUtil.getHotspotInfoList();
        if (deviceInfoList.isEmpty()) {
            showMessage(getString(R.string.no_device_connection));
        } else {
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.acquire_theta_device))
                    .canceledOnTouchOutside(false)
                    .cancelable(true)
                    .items(deviceInfoList)
                    .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // Hides the soft keyboard through whichever view has focus; with no
                            // focused view this step is skipped.
                            View focusedView = getCurrentFocus();
                            if (focusedView != null) {
                                final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                            etThetaMac.setText(deviceInfoList.get(which).mac);
                            // Returning true accepts the selection.
                            return true;
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the labels as they are.
        if (requestCode == REQUEST_CLEAR_CACHE && resultCode == Activity.RESULT_OK){
            updateStorageInfo();
        }
    }

    @Override
    public void getMyPhotographicEquipmentRet(@Nullable PhotographicEquipmentBean bean) {
        // A null bean leaves the fields and the cache untouched.
        if (bean != null) {
            etThetaMac.setText(bean.cameraMac);
            etThetaNum.setText(bean.cameraSerialNumber);
            DeviceInfo tempThetaDevice = DeviceUtils.getInstance().getThetaDevice();
            tempThetaDevice.mac = bean.cameraMac;
            tempThetaDevice.username = bean.cameraSerialNumber;
            if (bean.cameraSerialNumber != null) {
                // num is the serial without its first two characters, so AB1234 gives 1234; a
                // serial shorter than two characters throws.
                tempThetaDevice.num = bean.cameraSerialNumber.substring(2);
            }
            DeviceUtils.getInstance().saveThetaDevice(tempThetaDevice);
            // The owner phone number is taken from the logged-in user's personal info.
            DeviceUtils.getInstance().setDeviceOwnerPN(AlpcerLoginManager.getInstance().getPersonalInfo().getPhone());

        }
    }

    @Override
    public void saveMyPhotographicEquipmentRet(@Nullable PhotographicEquipmentBean bean) {
        if (bean != null) {
            // When a device name is already stored, only the camera fields are updated; otherwise
            // savePE stores the full equipment record from the reply.
            if (DeviceUtils.getInstance().hasDeviceName()) {
                DeviceInfo tempThetaDevice = DeviceUtils.getInstance().getThetaDevice();
                tempThetaDevice.mac = bean.cameraMac;
                tempThetaDevice.username = bean.cameraSerialNumber;
                if (bean.cameraSerialNumber != null) {
                    tempThetaDevice.num = bean.cameraSerialNumber.substring(2);
                }
                DeviceUtils.getInstance().saveThetaDevice(tempThetaDevice);
                DeviceUtils.getInstance().setDeviceOwnerPN(AlpcerLoginManager.getInstance().getPersonalInfo().getPhone());
            } else {
                savePE(bean);
            }
            // Runs after either branch, once the camera values have been saved.
            DeviceStateManager.getInstance().clearThetaConnectState();
        }
        // Every reply, null or not, ends with the success message, RESULT_OK for the caller and
        // finish().
        showMessage("保存成功");
        setResult(Activity.RESULT_OK);
        killMyself();
    }

    @Override
    public void getThetaInfoAndSetAccessPointRet(String serialNum, String macAddress) {
        etThetaNum.setText(serialNum);
        etThetaMac.setText(macAddress);
    }

    /**
     * Stores the reply's device uid, name and IMEI, the main and spare Bluetooth MACs, the camera
     * MAC, serial and num, the owner uid and the owner phone. One DeviceInfo instance is reused:
     * its mac is set to equipmentMac, then spareEquipmentMac, then cameraMac, with a save after
     * each.
     */
    private void savePE(PhotographicEquipmentBean bean) {
        DeviceUtils.getInstance().setDeviceUid(bean.uid);
        DeviceUtils.getInstance().setDeviceName(bean.equipmentName);
        DeviceUtils.getInstance().saveImei(bean.imei);
        DeviceInfo tempBluetoothDevice = new DeviceInfo();
        tempBluetoothDevice.mac = bean.equipmentMac;
        DeviceUtils.getInstance().saveBluetoothDevice(tempBluetoothDevice);
        tempBluetoothDevice.mac = bean.spareEquipmentMac;
        DeviceUtils.getInstance().saveSpareBluetoothDevice(tempBluetoothDevice);
        DeviceInfo tempThetaDevice = tempBluetoothDevice;
        tempThetaDevice.mac = bean.cameraMac;
        tempThetaDevice.username = bean.cameraSerialNumber;
        if (bean.cameraSerialNumber != null) {
            tempThetaDevice.num = bean.cameraSerialNumber.substring(2);
        }
        DeviceUtils.getInstance().saveThetaDevice(tempThetaDevice);
        DeviceUtils.getInstance().setDeviceOwnerUid(bean.clientUid);
        DeviceUtils.getInstance().setDeviceOwnerPN(AlpcerLoginManager.getInstance().getPersonalInfo().getPhone());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed presenter call so it cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
