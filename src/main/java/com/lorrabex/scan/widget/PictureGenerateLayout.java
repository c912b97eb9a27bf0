package com.lorrabex.scan.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the agreement picture with the signature laid over it, and snapshots both as one picture.
 */
public class PictureGenerateLayout extends FrameLayout {

    public PictureGenerateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layout as drawn on screen, at its size in pixels. */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
