package com.android.fashiongathering.customOrder;

import android.os.Bundle;

import com.fashiongathering.R;

import n.b.k.m_2;

/**
 * Screen that only inflates the custom order layout. It holds no state, listeners or requests of
 * its own.
 */
public final class CustomOrderActivity extends m_2 {

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        this.setContentView(R.layout.activity_custom_order);
    }
}
