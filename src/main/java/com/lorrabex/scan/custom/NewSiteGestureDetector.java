/*
 * Feeds each touch event both to a ScaleGestureDetector for pinches and to its own tracking of the
 * pointers' average point. Moves of that point become drags, and a fast enough final lift becomes
 * a fling. The last average is kept between events, so each drag is measured from the point left
 * by the previous event.
 */
package com.lorrabex.scan.custom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Turns touches into drags of the pointers' average point (one finger or more), pinches and
 * flings.
 */
public class NewSiteGestureDetector {

    private final OnGestureListener mListener;
    private final ScaleGestureDetector mScaleDetector;
    private final VelocityTracker mVelocityTracker = VelocityTracker.obtain();
    /**
     * The platform's minimum fling speed in pixels per second, scaled for the screen.
     */
    private final float mMinimumVelocity;
    /**
     * Average point after the previous event, the base for the next drag.
     */
    private float mLastX, mLastY;

    public NewSiteGestureDetector(Context context, OnGestureListener listener) {
        mListener = listener;
        mMinimumVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mListener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Pinches are detected first, and the same event still counts toward drags and flings.
        mScaleDetector.onTouchEvent(event);
        // A pointer going up no longer counts, so the average does not jump when it leaves.
        int leaving = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        // Two fingers at x=100 and x=300 give x=200. When the second finger lifts, its event
        // already gives 100, so the next move measures from 100 and does not jump.
        float x = 0, y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != leaving) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        x /= count;
        y /= count;
        // A new gesture drops the speeds left from the last one.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mVelocityTracker.clear();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mListener.onDrag(x - mLastX, y - mLastY);
                break;
            case MotionEvent.ACTION_UP:
                // Speeds come out in pixels per second. A fling fires when either axis reaches the
                // minimum and starts from the lift point.
                mVelocityTracker.computeCurrentVelocity(1000);
                float vx = mVelocityTracker.getXVelocity(), vy = mVelocityTracker.getYVelocity();
                if (Math.max(Math.abs(vx), Math.abs(vy)) >= mMinimumVelocity) {
                    mListener.onFling(x, y, vx, vy);
                }
                break;
        }
        mLastX = x;
        mLastY = y;
        // Every event is consumed.
        return true;
    }
}
