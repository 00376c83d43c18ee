/*
 * Runs the forgotten-password screen, which takes a dial code and an email extra and, when the
 * email is non-empty, fills the input with "dial code - email" and places the caret at its end.
 * Send-OTP and back clicks go to ForgetPasswordClickListener, and an EmailPrefixWatcher follows
 * edits of the input. When request 8001 comes back OK or cancelled, that result is passed on to
 * this screen's caller and the screen closes.
 */
package com.android.fashiongathering.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.listener.BaseActivity;
import app.login.EmailPrefixWatcher;
import app.prefs.PrefKeys;

import com.fashiongathering.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ForgetPasswordClickListener;

public final class ForgetPasswordActivity extends BaseActivity {
    public HashMap viewCache;
    /**
     * Stays empty when no DIAL_CODE extra is passed, so the prefill then reads " - " followed by
     * the email.
     */
    public String dialCode = "";
    /**
     * Null until a non-empty KEY_EMAIL extra is read in onCreate.
     */
    public String email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_forget_password);
        // A DIAL_CODE extra that holds null replaces the default with null, so the prefill would
        // show "null - ".
        this.dialCode = this.getIntent().hasExtra("DIAL_CODE") ? this.getIntent().getStringExtra("DIAL_CODE") : this.dialCode;
        Intent intent = this.getIntent();
        PrefKeys.getKEY_EMAIL();
        if (intent.hasExtra("KEY_EMAIL")) {
            Intent emailIntent = this.getIntent();
            PrefKeys.getKEY_EMAIL();
            CharSequence emailExtra = emailIntent.getStringExtra("KEY_EMAIL");
            // A KEY_EMAIL extra that is present but null ends in a NullPointerException.
            if (emailExtra == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // An empty email leaves the field clickable and blank and leaves email null.
            if (emailExtra.length() > 0) {
                ((TextInputEditText)this.getCachedView(ViewIds.edEmailId)).setClickable(false);
                Intent prefillIntent = this.getIntent();
                PrefKeys.getKEY_EMAIL();
                // Read a second time from the same intent, so it is the same value that passed the
                // length check.
                String prefillEmail = prefillIntent.getStringExtra("KEY_EMAIL");
                if (prefillEmail == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                this.email = prefillEmail;
                ((TextInputEditText)this.getCachedView(ViewIds.edEmailId)).setText((CharSequence)(this.dialCode + " - " + this.email));
                ((TextInputEditText)this.getCachedView(ViewIds.edEmailId)).setSelection(String.valueOf(((TextInputEditText)this.getCachedView(ViewIds.edEmailId)).getText()).length());
            }
        }
        ((AppCompatImageView)this.getCachedView(ViewIds.ivBack)).setOnClickListener(new ForgetPasswordClickListener(0, this));
        ((AppCompatTextView)this.getCachedView(ViewIds.tvSendOtp)).setOnClickListener(new ForgetPasswordClickListener(1, this));
        ((TextInputEditText)this.getCachedView(ViewIds.edEmailId)).addTextChangedListener(new EmailPrefixWatcher(this));
    }

    // Looks up views by id and caches them.
    public View getCachedView(int viewId) {
        // A view that findViewById cannot find is cached as null and looked up again next time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public final String getDialCode() {
        return this.dialCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED. Other request or result codes
        // return early and leave the screen open.
        if (requestCode == 8001 && resultCode == -1) {
            this.setResult(-1);
        } else if (requestCode == 8001 && resultCode == 0) {
            this.setResult(0);
        } else {
            return;
        }

        // Reached only after one of the two results above has been set.
        this.finish();
    }

}
