/*
 * Click listener that finishes the WebViewActivity held as target; index 0 and index 1 behave the
 * same.
 */
package com.android.fashiongathering.activity;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final int index;

    public final Object target;

    @Override
    public final void onClick(View view) {

        switch (index) {

            case 0:
                ((WebViewActivity) target).finish();
                return;

            case 1:
                ((WebViewActivity) target).finish();
                return;

            default:
                // Any other index throws a NullPointerException on click, not at construction, and
                // a target of another type fails its cast.
                throw null;

        }
    }

    public BackClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
