/*
 * Drives the photo screen against the camera server that CameraTestBase sets up. It waits for the
 * first preview frame, changes exposure, opens the manual panel, picks the outdoor height and a
 * self-timer, then takes a photo and checks the countdown, the toast and the result intent.
 * Bottom-sheet menus are answered through choose, which taps an entry by index in the latest
 * dialog. Each tap goes through click, which first advances the main looper by a second, so the
 * steps run in the order written.
 */
package com.jalnevo.mvp.ui.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrabex.scan.CameraTestBase;
import com.lorrabex.scan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class TakePhotoActivityTest extends CameraTestBase {

    private static String text(TakePhotoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the menu entry with the given index in the bottom sheet that is showing. */
    private static void choose(int index) {
        // Only the most recently shown dialog is searched, so choose must follow the click that
        // opened the sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(((ViewGroup) sheet.findViewById(R.id.ll_container)).getChildAt(index).findViewById(R.id.tv_item));
    }

    @Test
    public void previewOptionsSelfTimerAndHeight() throws InterruptedException {
        try (ActivityController<TakePhotoActivity> controller = Robolectric.buildActivity(TakePhotoActivity.class).setup()) {
            TakePhotoActivity activity = controller.get();
            // Polls up to 100 times, 50 ms apart (about 5 s), running the main looper each time,
            // because the preview image is not yet set when setup returns.
            for (int i = 0; i < 100 && activity.mJpegView.getDrawable() == null; i++) {
                Thread.sleep(50);
                idle();
            }
            assertNotNull(activity.mJpegView.getDrawable());
            assertEquals("关闭", text(activity, R.id.tv_filter_mode));
            assertEquals("0.0", text(activity, R.id.tv_exposure));

            click(activity.findViewById(R.id.ll_exposure));
            // Index 4 in the exposure sheet gives +1.0, as the next assertion checks.
            choose(4);
            assertEquals("+1.0", text(activity, R.id.tv_exposure));
            click(activity.findViewById(R.id.auto_check));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_panel_top_manual_menu).getVisibility());
            assertEquals("100", text(activity, R.id.tv_iso));

            click(activity.findViewById(R.id.tv_height));
            click(activity.findViewById(R.id.tv_height_outdoor));
            assertEquals("高度 1800mm", text(activity, R.id.tv_height));
            click(activity.findViewById(R.id.ll_self_timer));
            // Index 1 in the self-timer sheet picks the timer whose countdown starts at 3, as the
            // assertions below check.
            choose(1);
            click(activity.findViewById(R.id.take_photo_btn));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.count_down_page).getVisibility());
            assertEquals("3", text(activity, R.id.tv_count_down_number));
            // Advancing the main looper three seconds runs the countdown to its end, after which
            // the countdown page is gone, the toast is shown and the result is set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            assertEquals(View.GONE, activity.findViewById(R.id.count_down_page).getVisibility());
            assertEquals("拍摄成功", ShadowToast.getTextOfLatestToast());
            // The result carries the photo's path on the camera server and the chosen height in
            // millimetres, as a string.
            assertEquals(camera.url() + "files/R0000001.JPG", shadowOf(activity).getResultIntent().getStringExtra("fileUrl"));
            assertEquals("1800", shadowOf(activity).getResultIntent().getStringExtra("height"));
        }
    }
}
