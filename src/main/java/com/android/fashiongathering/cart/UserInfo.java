/*
 * Displays the activity_user_info layout; it binds no views, reads no intent and keeps no state.
 */
package com.android.fashiongathering.cart;

import android.os.Bundle;

import com.fashiongathering.R;

import androidx.appcompat.app.AppCompatActivity;

public final class UserInfo extends AppCompatActivity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_info);
}

}
