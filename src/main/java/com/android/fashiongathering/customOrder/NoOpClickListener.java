/*
 * A single shared listener whose clicks do nothing; the detail screen sets it on btn_cancel.
 */
package com.android.fashiongathering.customOrder;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
