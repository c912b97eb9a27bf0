/*
 * Keeps the paired camera, the Bluetooth devices and the device identity values as JSON text in
 * the "device" preferences file, one key per item. Every public method goes through save or get,
 * which share one Gson and read values back as a given class. A missing key comes back as the text
 * null, which Gson parses to a Java null. Because of that, a value never saved and a saved null
 * look the same to every getter. The single instance is created eagerly and reached through
 * getInstance.
 */
package com.lorrabex.scan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.mvp.model.entity.DeviceInfo;

/**
 * The paired equipment kept on the phone. Each save writes a copy at once, so the caller may
 * reuse the object it passed.
 */
public class DeviceUtils {

    private static final String THETA = "theta";
    private static final DeviceUtils INSTANCE = new DeviceUtils();
    private final Gson mGson = new Gson();

    public static DeviceUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call rather than cached, so MyAppclication.getInstance() must already
     * return a live context at the first use.
     */
    private SharedPreferences preferences() {
        return MyAppclication.getInstance().getSharedPreferences("device", Context.MODE_PRIVATE);
    }

    private void save(String key, Object value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a get right after a save already sees the new value.
        preferences().edit().putString(key, mGson.toJson(value)).apply();
    }

    private <T> T get(String key, Class<T> type) {
        // The default "null" keeps an unknown key from reaching Gson as a Java null; Gson parses
        // it to a null result instead.
        return mGson.fromJson(preferences().getString(key, "null"), type);
    }

    public boolean hasThetaDevice() {
        return get(THETA, DeviceInfo.class) != null;
    }

    /** The stored camera, or an empty one. */
    public DeviceInfo getThetaDevice() {
        DeviceInfo device = get(THETA, DeviceInfo.class);
        // Falls back to a fresh DeviceInfo so callers need not check for null. Use hasThetaDevice
        // to tell a stored camera from this fallback.
        return device == null ? new DeviceInfo() : device;
    }

    public void saveThetaDevice(DeviceInfo device) {
        save(THETA, device);
    }

    /** The stored Bluetooth device, or null. */
    public DeviceInfo getBluetoothDevice() {
        return get("bluetooth", DeviceInfo.class);
    }

    public void saveBluetoothDevice(DeviceInfo device) {
        save("bluetooth", device);
    }

    public void saveSpareBluetoothDevice(DeviceInfo device) {
        save("spareBluetooth", device);
    }

    public boolean hasDeviceName() {
        // Gson stores a string quoted, so it is read back through get with String.class. A name
        // never saved, saved as null or saved empty counts as absent.
        return !TextUtils.isEmpty(get("deviceName", String.class));
    }

    public void setDeviceName(String name) {
        save("deviceName", name);
    }

    public void setDeviceUid(Long uid) {
        save("deviceUid", uid);
    }

    public void saveImei(String imei) {
        save("imei", imei);
    }

    public void setDeviceOwnerUid(Long uid) {
        save("ownerUid", uid);
    }

    public void setDeviceOwnerPN(String phoneNumber) {
        save("ownerPN", phoneNumber);
    }
}
