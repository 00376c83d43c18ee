/*
 * Payment screen that only inflates activity_payment_web_view on top of BaseActivity.
 */
package com.android.fashiongathering.payment;

import android.os.Bundle;

import app.listener.BaseActivity;

import com.fashiongathering.R;

public final class PaymentWebViewActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_web_view);
	}
}
