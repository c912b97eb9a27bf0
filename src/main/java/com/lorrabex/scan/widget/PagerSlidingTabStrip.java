/*
 * Builds a row of TextView tabs from the ViewPager adapter's page titles inside a horizontal
 * scroll container, and keeps their styling in step with the current page. setViewPager creates
 * the tabs, taking padding and typeface from the fields at that moment, and registers a listener.
 * From then on, updateTabs runs on every page selection and repaints colour, size and bottom line
 * from the fields. So a later change to colour, size or line shows at the next page change, while
 * a change to padding or typeface needs another setViewPager. The adapter must already be set and
 * its page count fixed, since the tabs are built once from it.
 */
package com.lorrabex.scan.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One text tab per page title of a ViewPager; a tap selects the page, and the selected tab takes
 * the selected text colour and size and the bottom line. Set the looks before setViewPager.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * The single child of this HorizontalScrollView; tab i in it matches adapter position i.
     */
    private final LinearLayout mTabs;
    private ViewPager mViewPager;
    private int mTextColor;
    private int mTextColorSelected;
    /**
     * Both sizes are in pixels, and each is 0 until set, which gives tabs text of size 0.
     */
    private int mTextSize;
    private int mTextSizeSelected;
    private int mTabPaddingLeftRight;
    /**
     * A drawable resource id drawn under the selected tab; 0 means no line.
     */
    private int mBottomLineResource;
    private Typeface mTypeface;
    private int mTypefaceStyle;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new LinearLayout(context);
        addView(mTabs);
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextColorSelected(int color) {
        mTextColorSelected = color;
    }

    public void setTextSize(int px) {
        mTextSize = px;
    }

    public void setTextSizeSelected(int px) {
        mTextSizeSelected = px;
    }

    public void setTabPaddingLeftRight(int px) {
        mTabPaddingLeftRight = px;
    }

    public void setBottomLineResource(int resId) {
        mBottomLineResource = resId;
    }

    public void setTypeface(Typeface typeface, int style) {
        mTypeface = typeface;
        mTypefaceStyle = style;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Each call registers one more listener. All of them only rerun updateTabs, so the result
        // stays the same.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        // getAdapter() must not be null here, or getCount() below throws.
        PagerAdapter adapter = viewPager.getAdapter();
        // Clears tabs from any earlier call so the row matches the current adapter.
        mTabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(mTabPaddingLeftRight, 0, mTabPaddingLeftRight, 0);
            tab.setTypeface(mTypeface, mTypefaceStyle);
            // Copied into a final local so each click handler keeps its own page index.
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabs.addView(tab, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        // Styles the tabs once for the current page, since no page change has fired yet.
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            boolean selected = i == mViewPager.getCurrentItem();
            tab.setTextColor(selected ? mTextColorSelected : mTextColor);
            // COMPLEX_UNIT_PX uses the sizes as raw pixels, with no scaling for density or font
            // settings.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mTextSizeSelected : mTextSize);
            // Unselected tabs get 0, which removes any line left from an earlier selection.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, selected ? mBottomLineResource : 0);
        }
    }
}
