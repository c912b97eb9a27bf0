/*
 * Checks the share sheet that ShareDialog builds for one panorama link. Both QR entries start a
 * picture screen whose bitmap decodes back to the link. The sheet does not open when the image URL
 * is empty, and the copy entry puts the link on the clipboard and shows a toast. Native graphics
 * mode gives the QR bitmap real pixels for ZXing to read.
 */
package com.lorrabex.scan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.R;
import com.lorrabex.scan.mvp.ui.activity.PictureShareActivity;
import com.lorrabex.scan.mvp.ui.activity.PictureShareActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareDialogTest extends AppTestBase {

    private static final String URL = "https://example.com/pano/7";
    /**
     * Built at field initialisation, so each test method gets a fresh host activity, because JUnit
     * makes a new test instance per method.
     */
    private final Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Opens a new sheet each time it is called, so every loop iteration below taps an entry on a
     * sheet of its own.
     */
    private Dialog sheet() {
        ShareDialog.of(host).shareInfo(URL, "https://example.com/7.jpg", "title", null).show();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void bothQrEntriesShowTheLinkAsQrCode() throws Exception {
        for (int entry : new int[]{R.id.tv_generate_qr, R.id.tv_generate_qr_cur}) {
            click(sheet().findViewById(entry));

            PictureShareActivity picture = Robolectric.buildActivity(PictureShareActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            Bitmap qr = ((BitmapDrawable) ((ImageView) picture.findViewById(R.id.iv_image)).getDrawable()).getBitmap();
            int w = qr.getWidth(), h = qr.getHeight();
            int[] pixels = new int[w * h];
            // Copies the ARGB pixels row by row (stride w) into the array that RGBLuminanceSource
            // reads; HybridBinarizer then thresholds them and QRCodeReader decodes the text.
            qr.getPixels(pixels, 0, w, 0, 0, w, h);
            assertEquals(URL, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText());
        }
    }

    @Test
    public void opensOnlyWithBothUrlsAndCopiesTheLink() {
        // An empty image URL keeps the sheet from showing, so no dialog has been recorded yet in
        // this test.
        ShareDialog.of(host).shareInfo(URL, "", "title", null).show();
        assertNull(ShadowDialog.getLatestDialog());

        click(sheet().findViewById(R.id.tv_copy_link));

        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", PictureShareActivityTest.toastText());
    }
}
