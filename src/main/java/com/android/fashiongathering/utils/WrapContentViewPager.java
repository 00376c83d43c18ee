package com.android.fashiongathering.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as its current page: the page's view is set through setContentView (the
 * adapters do it in setPrimaryItem), and the pager measures itself to that view's height.
 */
public class WrapContentViewPager extends ViewPager {
    private View contentView;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentView(View view) {
        contentView = view;
        // Re-measures, so the pager takes the new page's height.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentView != null) {
            // Measured with an unbounded height, so the page reports its natural height rather
            // than the pager's.
            contentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // EXACTLY pins the pager to the page height. With no content view set, the parent's
            // height spec stands.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(contentView.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
