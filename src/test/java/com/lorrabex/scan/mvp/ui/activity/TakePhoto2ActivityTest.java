/*
 * Walks the camera screen through one session against the camera test server of CameraTestBase:
 * connect, two shots, deleting one local file and then the camera's files after a confirm, reset,
 * one more shot and finish. The battery and free space texts follow the camera after each stage.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorrabex.scan.CameraTestBase;
import com.lorrabex.scan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TakePhoto2ActivityTest extends CameraTestBase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void connectsShootsDeletesResetsAndFinishes() {
        TakePhoto2Activity activity = Robolectric.setupActivity(TakePhoto2Activity.class);
        RecyclerView files = activity.findViewById(R.id.selectorRecyclerView);
        click(activity.findViewById(R.id.btn_connect));
        assertEquals("已连接", text(activity, R.id.tv_camera_state));
        assertEquals("电量 100%", text(activity, R.id.tv_battery_info));
        assertEquals("剩余空间 8192 MB / 8192 MB", text(activity, R.id.tv_capacity_info));

        click(activity.findViewById(R.id.take_photo_btn));
        click(activity.findViewById(R.id.take_photo_btn));
        assertEquals(2, files.getAdapter().getItemCount());
        // Two shots take the battery from 100 to 98 and free space from 8192 to 8180 MB.
        assertEquals("电量 98%", text(activity, R.id.tv_battery_info));
        assertEquals("剩余空间 8180 MB / 8192 MB", text(activity, R.id.tv_capacity_info));

        click(activity.findViewById(R.id.btn_temp_delete));
        assertEquals(1, files.getAdapter().getItemCount());
        click(activity.findViewById(R.id.btn_camera_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // After the confirmed camera delete no file is left and free space is back at 8192 MB.
        assertEquals(0, files.getAdapter().getItemCount());
        assertEquals("剩余空间 8192 MB / 8192 MB", text(activity, R.id.tv_capacity_info));

        click(activity.findViewById(R.id.btn_reset));
        assertEquals("相机已重置", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.take_photo_btn));
        click(activity.findViewById(R.id.btn_finished));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Only the shot taken after reset is returned, named R0000003, so file numbering goes on
        // past the two earlier shots rather than restarting at reset.
        assertEquals(Collections.singletonList(camera.url() + "files/R0000003.JPG"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("fileUrls"));
    }
}
