package com.lorrabex.scan.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A strip that keeps scrolling by itself while it is attached (its adapter repeats the items).
 */
public class RLoopRecyclerView extends RecyclerView {

    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            scrollBy(2, 0);
            postDelayed(this, 40);
        }
    };

    public RLoopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(mScroll, 40);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScroll);
        super.onDetachedFromWindow();
    }
}
