package com.lorrabex.scan.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.lorrabex.scan.R;

/**
 * 签名：the user draws a signature and confirms; the drawing is left in mSignatureBitmap (null if
 * nothing was drawn) and the result code is 4334.
 */
public class SignatureActivity extends BaseActivity<IPresenter> {

    public static Bitmap mSignatureBitmap;

    private Bitmap mBitmap;
    private Canvas mCanvas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mLastY;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_signature;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(8);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        ImageView ivBoard = findViewById(R.id.iv_board);
        ivBoard.setOnTouchListener((v, event) -> {
            if (mBitmap == null) {
                mBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                mCanvas = new Canvas(mBitmap);
                ivBoard.setImageBitmap(mBitmap);
            }
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                mCanvas.drawLine(mLastX, mLastY, event.getX(), event.getY(), mPaint);
                v.invalidate();
            }
            mLastX = event.getX();
            mLastY = event.getY();
            return true;
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            mSignatureBitmap = mBitmap;
            setResult(4334);
            finish();
        });
    }
}
