/*
 * Handles the dial-code lookup for the add-address screen. A successful response stores the first
 * entry's dial code and country id on the activity, then pre-fills the mobile number field with
 * that code and a separator, with the cursor at the end.
 */
package app.address.ui;

import app.imageloader.ViewIds;
import app.cart.remote.ApiError;
import app.cart.remote.BaseApiCallback;

import com.android.fashiongathering.address.AddNewAddressActivity;
import com.android.fashiongathering.login.response.GetCountryCodeResposne;
import com.google.android.material.textfield.TextInputEditText;

public final class DialCodeCallback extends BaseApiCallback<GetCountryCodeResposne> {
    public final AddNewAddressActivity activity;

    @Override
    public void onSuccess(final GetCountryCodeResposne baseResponse, String successMessageToShow) {
        if (baseResponse != null) {
            if (baseResponse.getResponseStatus() != null) {
                // Only status 1 with a non-empty collection changes anything; any other status or
                // an empty list leaves the activity and field untouched.
                if (baseResponse.getResponseStatus() == 1 && !baseResponse.getResponseCollection().isEmpty()) {
                    // Only the first entry is used. The field text below reads the dial code back
                    // from the activity, so this setter must run first; a dial code of "965" gives
                    // "965 - " with the cursor at position 6.
                    activity.setDialCode(baseResponse.getResponseCollection().get(0).getDialCode());
                    activity.setCountryId(baseResponse.getResponseCollection().get(0).getId());
                    ((TextInputEditText) activity.findViewById(ViewIds.edt_mobileNo)).setText(activity.getDialCode() + " - ");
                    ((TextInputEditText) activity.findViewById(ViewIds.edt_mobileNo)).setSelection(String.valueOf(((TextInputEditText) activity.findViewById(ViewIds.edt_mobileNo)).getText()).length());
                }
            }
        }
    }


    /**
     * Failures are ignored, so the field and stored dial code keep their previous values.
     */
    @Override
    public void onError(ApiError retrofiterror) {

    }

    public DialCodeCallback(AddNewAddressActivity activity) {
        this.activity = activity;
    }
}
