/* Bitmap helpers kept beside the MVP framework stand-in. */
package com.jess.arms.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageDispose {

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public static Bitmap changeBitmapSize(Bitmap bitmap, float newWidth, float newHeight) {
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / bitmap.getWidth(), newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** A new bitmap with the source's alpha, painted in color. */
    public static Bitmap tintBitmap(Bitmap inBitmap, int tintColor) {
        Bitmap outBitmap = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        new Canvas(outBitmap).drawBitmap(inBitmap, 0, 0, paint);
        return outBitmap;
    }

    /** Decodes a file at a quarter of its size; null when the file is missing. */
    public static Bitmap getDiskBitmap(String pathString) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        return new File(pathString).exists() ? BitmapFactory.decodeFile(pathString, options) : null;
    }

    public static Bitmap getDiskBitmapNoInSample(String pathString) {
        return new File(pathString).exists() ? BitmapFactory.decodeFile(pathString) : null;
    }
}
