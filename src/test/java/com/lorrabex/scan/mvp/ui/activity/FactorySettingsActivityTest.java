/*
 * Exercises FactorySettingsActivity on the camera test base in three flows. One loads and saves
 * the camera's MAC and number against the server's equipment data. Another reads them from a
 * camera reached over Wi-Fi. The third clears cached project folders through ClearCacheActivity.
 * Tests prepare state through Robolectric shadows, external storage files and DeviceUtils, then
 * click and assert on views, toasts and the server's JSON.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrabex.scan.CameraTestBase;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.R;
import com.lorrabex.scan.mvp.model.entity.DeviceInfo;
import com.lorrabex.scan.utils.DeviceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

import stubcamera.StubCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FactorySettingsActivityTest extends CameraTestBase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServersCameraAndSavesIt() {
        signIn("13800000001", "123456");
        // A locally saved device with a different number is stored first. The fields still show
        // the server's values, not the local ones.
        DeviceInfo old = new DeviceInfo();
        old.username = "YL09999999";
        DeviceUtils.getInstance().saveThetaDevice(old);
        FactorySettingsActivity activity = Robolectric.setupActivity(FactorySettingsActivity.class);
        idle();
        assertEquals("58:38:79:00:00:01", text(activity, R.id.et_theta_mac));
        assertEquals("YL00100001", text(activity, R.id.et_theta_num));

        EditText mac = activity.findViewById(R.id.et_theta_mac);
        EditText num = activity.findViewById(R.id.et_theta_num);
        // A blank MAC is checked before a blank number, and each blank field stops the save with
        // its own toast.
        mac.setText("");
        click(activity.findViewById(R.id.tv_save));
        assertEquals("请输入相机MAC", ShadowToast.getTextOfLatestToast());
        mac.setText("58:38:79:00:00:02");
        num.setText("");
        click(activity.findViewById(R.id.tv_save));
        assertEquals("请输入相机编号", ShadowToast.getTextOfLatestToast());
        num.setText("YL00100002");
        click(activity.findViewById(R.id.tv_save));

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The saved equipment record is read from the server data under the key "1".
        JsonObject saved = server.data().getAsJsonObject("equipment").getAsJsonObject("1");
        assertEquals("YL00100002", saved.get("cameraSerialNumber").getAsString());
        assertEquals("00:11:22:33:44:55", saved.get("equipmentMac").getAsString());
        // Locally, the number is kept without its two-letter prefix: "YL00100002" becomes
        // "00100002".
        assertEquals("00100002", DeviceUtils.getInstance().getThetaDevice().num);
    }

    @Test
    public void acquireJoinsTheCamerasWifiAndReadsItsSerialAndMac() {
        WifiManager wifi = (WifiManager) MyAppclication.getInstance().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:01", "[WPA2-PSK]", -50, 2412),
                ShadowScanResult.newInstance("PANOCAM00105377.OSC", "00:00:00:00:00:02", "[WPA2-PSK]", -40, 2412)));
        FactorySettingsActivity activity = Robolectric.setupActivity(FactorySettingsActivity.class);
        idle();

        click(activity.findViewById(R.id.tv_acquire));
        // The dialog's content view holds the RecyclerView as its first child.
        RecyclerView list = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.getChildAt(0));

        WifiConfiguration joined = wifi.getConfiguredNetworks().get(0);
        // WifiConfiguration keeps SSID and key in double quotes. The key is the digit run from the
        // SSID: "PANOCAM00105377.OSC" gives "00105377".
        assertEquals("\"PANOCAM00105377.OSC\"", joined.SSID);
        assertEquals("\"00105377\"", joined.preSharedKey);
        // Advances the main looper by eight seconds so delayed work can run. After that the fields
        // hold StubCamera's serial number and MAC.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(StubCamera.SERIAL_NUMBER, text(activity, R.id.et_theta_num));
        assertEquals(StubCamera.MAC_ADDRESS, text(activity, R.id.et_theta_mac));
    }

    @Test
    public void clearCacheDeletesTheCheckedProjectFolders() throws Exception {
        File root = new File(Environment.getExternalStorageDirectory(), ClearCacheActivity.PROJECTS_FOLDER);
        // Each file is 1 << 20 = 1,048,576 bytes. Folder 101 gets two files and folder 102 one,
        // and only 101 has a server name in the map passed to the settings screen.
        for (String file : new String[]{"101/a.jpg", "101/b.jpg", "102/c.jpg"}) {
            new File(root, file).getParentFile().mkdirs();
            Files.write(new File(root, file).toPath(), new byte[1 << 20]);
        }
        HashMap<String, String> projects = new HashMap<>();
        projects.put("101", "样板间");
        FactorySettingsActivity settings = Robolectric.buildActivity(FactorySettingsActivity.class,
                new Intent().putExtra("projectsInServerMap", projects)).setup().get();
        assertTrue(text(settings, R.id.tv_free_storage).startsWith("剩余空间容量（MB） "));

        click(settings.findViewById(R.id.tv_clear_cache));
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // Starts ClearCacheActivity from the intent the settings screen launched, so any extras it
        // carries reach the list.
        ClearCacheActivity activity = Robolectric.buildActivity(ClearCacheActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        // The row order is not fixed. findViewById returns the first row's name view, so the row
        // with the server name is 0 when that name appears there and 1 otherwise.
        int row = text(activity, R.id.tv_project_name).equals("样板间") ? 0 : 1;
        assertEquals("图片数量:2", ((TextView) list.getChildAt(row).findViewById(R.id.tv_image_count)).getText().toString());
        // Two files of 1,048,576 bytes show as 2.00 MB, so the label divides by 2^20.
        assertEquals("占用空间:2.00 MB", ((TextView) list.getChildAt(row).findViewById(R.id.tv_space_usage)).getText().toString());
        ((CheckBox) list.getChildAt(row).findViewById(R.id.cb_choose)).setChecked(true);
        click(activity.findViewById(R.id.tv_clear));

        // Only the checked project's folder is deleted, and the screen finishes with RESULT_OK.
        assertFalse(new File(root, "101").exists());
        assertTrue(new File(root, "102/c.jpg").exists());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
