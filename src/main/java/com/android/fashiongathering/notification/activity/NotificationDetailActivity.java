/*
 * Screen that only inflates activity_notification_detail and has no code of its own beyond that.
 */
package com.android.fashiongathering.notification.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fashiongathering.R;

public final class NotificationDetailActivity extends AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification_detail);
	}
}
