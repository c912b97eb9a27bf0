package com.lorrabex.scan.base;

/**
 * The 360° camera's address once the phone is on its Wi-Fi. It comes from the setting
 * {@link #URL_SETTING} (a system property); its default is the camera stand-in on this machine.
 */
public class CameraUrl {

    public static final String URL_SETTING = "scan.camera.url";

    public static String URL = System.getProperty(URL_SETTING, "http://127.0.0.1:18081/");
}
