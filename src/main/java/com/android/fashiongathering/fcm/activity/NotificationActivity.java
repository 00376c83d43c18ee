/*
 * Shows a screen built from the notification layout; onCreate calls the superclass first, then
 * sets the content view.
 */
package com.android.fashiongathering.fcm.activity;

import android.os.Bundle;

import com.fashiongathering.R;

import androidx.appcompat.app.AppCompatActivity;

public final class NotificationActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notification);
    }
}
