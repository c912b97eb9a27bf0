/*
 * Turns two-finger touch movement into small rotation steps. Each event with exactly two pointers
 * takes the angle of the line between them. The change from the previous event is wrapped, clamped
 * and passed to the listener in degrees. Any other pointer count clears the stored angle, so the
 * next two-finger event only sets a baseline and reports nothing.
 */
package com.lorrabex.scan.custom;

import android.support.v4.math.MathUtils;
import android.view.MotionEvent;

public class RotationGestureDetector {

    private static final double MAX_ANGLE = 0.1d;

    private OnRotationGestureListener mListener;
    private Float mPreviousAngle;

    public RotationGestureDetector(OnRotationGestureListener onRotationGestureListener) {
        mListener = onRotationGestureListener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float curAngle = (float) angle(event);
            if (mPreviousAngle != null && mListener != null) {
                double angle = mPreviousAngle - curAngle;
                // When atan2 wraps between π and -π, the step is brought back into (-π, π].
                if (angle > Math.PI) {
                    angle -= 2 * Math.PI;
                } else if (angle <= -Math.PI) {
                    angle += 2 * Math.PI;
                }
                // One step is capped at 0.1 rad, about 5.73 degrees, so a jump of 0.5 rad still
                // reports only 5.73.
                angle = MathUtils.clamp(angle, -MAX_ANGLE, MAX_ANGLE);
                mListener.onRotate((float) -Math.toDegrees(angle));
            }
            mPreviousAngle = curAngle;
        } else {
            mPreviousAngle = null;
        }
        return true;
    }

    private static double angle(MotionEvent event) {
        final double dely = event.getY(0) - event.getY(1);
        final double delx = event.getX(0) - event.getX(1);
        return Math.atan2(dely, delx);
    }

    public interface OnRotationGestureListener {
        void onRotate(float degrees);
    }
}
