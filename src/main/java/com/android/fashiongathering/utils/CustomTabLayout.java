package com.android.fashiongathering.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip of the custom-request screen: a plain Material TabLayout.
 */
public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor. Without it the XML tag cannot inflate.
     */
    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
