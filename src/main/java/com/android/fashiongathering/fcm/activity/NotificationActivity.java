package com.android.fashiongathering.fcm.activity;

import android.os.Bundle;

import com.fashiongathering.R;

import n.b.k.m_2;

/**
 * Screen opened for a notification; it only inflates its layout and holds no logic of its own.
 */
public final class NotificationActivity extends m_2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notification);
    }
}
