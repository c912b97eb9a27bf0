package com.lorrabex.scan.mvp.model.entity;

/**
 * One paired device. For the camera, username is its serial number and num the serial without
 * its two-letter prefix.
 */
public class DeviceInfo {
    public String mac;
    public String username;
    public String num;

    @Override
    public String toString() {
        return mac;
    }
}
