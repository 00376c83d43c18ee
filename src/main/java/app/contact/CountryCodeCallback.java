/*
 * Handles the country-code API response for the contact screen. On a successful reply it stores
 * the first entry's dial code on the activity. It then pre-fills the mobile-number field with that
 * code and places the cursor after it. The activity is held for the callback's lifetime, and its
 * cached views are looked up again on each success.
 */
package app.contact;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.ViewIds;
import app.cart.remote.ApiError;
import app.cart.remote.BaseApiCallback;

import com.android.fashiongathering.contact_us.ContactUsActivity;
import com.android.fashiongathering.login.response.GetCountryCodeResposne;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeCallback extends BaseApiCallback<GetCountryCodeResposne> {

    public final ContactUsActivity activity;

    public CountryCodeCallback(ContactUsActivity contactUsActivity) {
        this.activity = contactUsActivity;
    }

    @Override public void onError(ApiError apiError) {}

    @Override
    public void onSuccess(GetCountryCodeResposne countryListResponse, String str) {
        if (countryListResponse != null) {
            Integer responseStatus = countryListResponse.getResponseStatus();
            // Only a status of exactly 1 together with a non-empty collection is handled. A null
            // status, any other status value, or an empty list leaves both the stored code and the
            // field untouched.
            if (responseStatus != null && responseStatus.intValue() == 1 && (!countryListResponse.getResponseCollection().isEmpty())) {
                activity.setCountryCode(countryListResponse.getResponseCollection().get(0).getDialCode());
                TextInputEditText textInputEditText = (TextInputEditText) activity.findCachedView(ViewIds.edtMobileNo);
                // The field is filled with the code followed by " - ". For example, a dial code
                // "+44" gives "+44 - ", so the user types the number after the separator.
                textInputEditText.setText(activity.getCountryCode() + " - ");
                EditText textInputEditText2 = (TextInputEditText) activity.findCachedView(ViewIds.edtMobileNo);
                AppCompatEditText appCompatEditText = (TextInputEditText) activity.findCachedView(ViewIds.edtMobileNo);
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edtMobileNo");
                // Moves the cursor to the end of the text just set, so typing continues after the
                // separator instead of at the start of the field.
                textInputEditText2.setSelection(String.valueOf(appCompatEditText.getText()).length());
            }
        }
    }
}
