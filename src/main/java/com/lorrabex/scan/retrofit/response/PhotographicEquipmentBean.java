package com.lorrabex.scan.retrofit.response;

/**
 * The user's photographic equipment on the server: the Bluetooth device (main and spare MAC,
 * IMEI, name) and the 360° camera.
 */
public class PhotographicEquipmentBean {
    public Long uid;
    public Long clientUid;
    public String equipmentName;
    public String imei;
    public String equipmentMac;
    public String spareEquipmentMac;
    public String cameraMac;
    public String cameraSerialNumber;
}
