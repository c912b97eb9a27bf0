package com.lorrabex.scan;

import com.lorrabex.scan.base.CameraUrl;
import com.lorrabex.scan.utils.DeviceStateManager;

import org.junit.Before;

import java.io.IOException;

import stubcamera.StubCamera;

/** Also runs the camera stand-in (started once, a fresh camera per test) and points the app at it. */
public abstract class CameraTestBase extends AppTestBase {

    protected static StubCamera camera;

    @Before
    public void startCamera() throws IOException {
        if (camera == null) {
            camera = new StubCamera(0);
        }
        camera.reset();
        CameraUrl.URL = camera.url();
        DeviceStateManager.getInstance().clearThetaConnectState();
    }
}
