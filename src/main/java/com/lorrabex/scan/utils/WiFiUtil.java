package com.lorrabex.scan.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.lorrabex.scan.mvp.model.entity.DeviceInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class WiFiUtil {

    private final WifiManager mWifiManager;

    private WiFiUtil(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static WiFiUtil getInstance(Context context) {
        return new WiFiUtil(context);
    }

    /** True when the device has a connected network. */
    public static boolean isOpenNetwork(Context context) {
        return Util.checkNetwork(context);
    }

    public boolean isWifiEnabled() {
        return mWifiManager.isWifiEnabled();
    }

    /** The 360° cameras' hotspots in the last scan (their names end in ".OSC"); starts a new scan. */
    public ArrayList<ScanResult> getCameraHotspots() {
        ArrayList<ScanResult> hotspots = new ArrayList<>();
        for (ScanResult result : mWifiManager.getScanResults()) {
            if (result.SSID.endsWith(".OSC")) {
                hotspots.add(result);
            }
        }
        mWifiManager.startScan();
        return hotspots;
    }

    /** Joins a camera's hotspot; its password is the serial number. */
    public boolean connectToWiFiNetwork(ScanResult scanResult, String serialNumber) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + scanResult.SSID + "\"";
        config.preSharedKey = "\"" + serialNumber + "\"";
        int networkId = mWifiManager.addNetwork(config);
        return networkId != -1 && mWifiManager.enableNetwork(networkId, true);
    }

    /** The devices joined to this phone's hotspot, read from the ARP table. */
    public static ArrayList<DeviceInfo> getHotspotInfoList() {
        ArrayList<DeviceInfo> devices = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            reader.readLine();
            for (String line; (line = reader.readLine()) != null; ) {
                String[] columns = line.trim().split("\\s+");
                if (columns.length > 3 && !"00:00:00:00:00:00".equals(columns[3])) {
                    DeviceInfo device = new DeviceInfo();
                    device.mac = columns[3];
                    devices.add(device);
                }
            }
        } catch (IOException ignored) {
            // No table: no devices.
        }
        return devices;
    }
}
