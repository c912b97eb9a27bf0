package com.lorrabex.scan.utils;

/**
 * Whether the 360° camera answered since it was last paired; kept while the app runs.
 */
public class DeviceStateManager {

    private static final DeviceStateManager INSTANCE = new DeviceStateManager();
    private boolean mThetaConnected;

    public static DeviceStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isThetaConnected() {
        return mThetaConnected;
    }

    public void setThetaConnected(boolean connected) {
        mThetaConnected = connected;
    }

    public void clearThetaConnectState() {
        mThetaConnected = false;
    }
}
