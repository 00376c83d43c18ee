/*
 * Shows the activity_custom_order layout; it keeps no state and sets no listeners.
 */
package com.android.fashiongathering.customOrder;

import android.os.Bundle;

import com.fashiongathering.R;

import androidx.appcompat.app.AppCompatActivity;

public final class CustomOrderActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        this.setContentView(R.layout.activity_custom_order);
    }
}
