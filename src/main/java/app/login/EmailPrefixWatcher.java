/*
 * Keeps the forgot-password field starting with the activity's dial code and " - ": after each
 * edit, text lacking that prefix is replaced by the prefix alone, dropping what was typed, and the
 * cursor is put at its end.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.ViewIds;

import com.android.fashiongathering.login.ForgetPasswordActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmailPrefixWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            // The prefix is rebuilt on every call; e.g. a dial code of "1" gives "1 - ", matched
            // case-sensitively.
            String phoneNo=   this.activity.getDialCode()+" - ";
            int selection = 0;
            // Restore the dial-code prefix when it is missing
            if (!StringsKt.startsWith(s,phoneNo, false)) {
               ((TextInputEditText)this.activity.getCachedView(ViewIds.edEmailId)).setText(this.activity.getDialCode()+" - ");
                // The setText above fires this watcher again; that nested call finds the prefix
                // and returns, so the reset happens once.
                EditText editText = (TextInputEditText)this.activity.getCachedView(ViewIds.edEmailId);
                AppCompatEditText edEmailId = (TextInputEditText)this.activity.getCachedView(ViewIds.edEmailId);
                Intrinsics.checkExpressionValueIsNotNull(edEmailId, "edEmailId");
                Editable text = edEmailId.getText();
                if (text != null) {
                    String value = text.toString();
                    if (value != null) {
                        // The cursor goes after the prefix, e.g. position 4 for "1 - "; it stays 0
                        // if the text is null.
                        selection = value.length();
                    }
                }
                editText.setSelection(selection);
            }
        }
    }

    public EmailPrefixWatcher(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    public final ForgetPasswordActivity  activity;
}
