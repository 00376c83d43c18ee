/*
 * Handles the country-code API reply for the sign-in screen by storing the returned list on the
 * activity and then building the activity's country spinner from that same list.
 */
package app.login;

import app.cart.remote.ApiError;
import app.cart.remote.BaseApiCallback;

import com.android.fashiongathering.login.SignInActivity;
import com.android.fashiongathering.login.response.GetCountryCodeResposne;

public final class CountryCodeCallback extends BaseApiCallback<GetCountryCodeResposne> {
    @Override
    public void onError(ApiError apiError) {
    }

    @Override
    public void onSuccess(GetCountryCodeResposne data, String msg) {
        GetCountryCodeResposne response = (GetCountryCodeResposne)data;
        if (response != null) {
            Integer responseStatus = response.getResponseStatus();
            // Only status 1 with a non-empty list is used; a null reply or status, any other
            // status, or an error leaves the screen unchanged.
            if (responseStatus != null && responseStatus.intValue() == 1 && !response.getResponseCollection().isEmpty()) {
                this.activity.setCountryList(response.getResponseCollection());
                this.activity.setupCountrySpinner(response.getResponseCollection());
            }
        }

    }

    public CountryCodeCallback(SignInActivity activity) {
        super();
        this.activity = activity;

    }

    public final SignInActivity activity;
}
