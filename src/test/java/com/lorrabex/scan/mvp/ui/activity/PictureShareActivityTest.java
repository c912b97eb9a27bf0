/*
 * Tests the picture share screen, which takes an encoded image in the "bytes" extra: saving writes
 * a JPEG under AlpcerFactory/Share on external storage and closes, a share button closes, and with
 * no image and no network the save is refused and the screen stays. Native graphics mode makes
 * bitmaps really encode and decode, which the JPEG header check needs.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ImageDispose;
import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureShareActivityTest extends AppTestBase {

    private static PictureShareActivity open(Intent intent) {
        return Robolectric.buildActivity(PictureShareActivity.class, intent).setup().get();
    }

    private static PictureShareActivity openImage() {
        // A blank 20 by 10 px bitmap, encoded to bytes by ImageDispose; only its width is checked
        // after display.
        return open(new Intent().putExtra("bytes", ImageDispose.Bitmap2Bytes(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888))));
    }

    /** The served toast helper shows its own view, with the text in android.R.id.message. */
    public static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void showsTheImageAndSavesItAsJpeg() throws Exception {
        PictureShareActivity activity = openImage();
        ImageView image = activity.findViewById(R.id.iv_image);
        assertEquals(20, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        click(activity.findViewById(R.id.tv_save));

        // The test reads the first listed file, so it expects the save folder to hold the file
        // this test wrote.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "AlpcerFactory/Share").listFiles();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the header is decoded, enough to fill outMimeType without
        // building pixels.
        options.inJustDecodeBounds = true;
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals("保存成功", toastText());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareReportsBackAndCloses() {
        PictureShareActivity activity = openImage();
        click(activity.findViewById(R.id.tv_wechat_circle));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingWithoutAnImageNeedsTheNetwork() {
        ConnectivityManager manager = (ConnectivityManager) MyAppclication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how ConnectivityManager reports no connection; the Intent below
        // carries no bytes.
        shadowOf(manager).setActiveNetworkInfo(null);
        PictureShareActivity activity = open(new Intent());
        click(activity.findViewById(R.id.tv_save));
        assertEquals("网络连接超时", toastText());
        assertFalse(activity.isFinishing());
    }
}
