/*
 * Receives the governorate list for the add-address screen and hides the given progress view
 * however the call ends. A status-1, non-empty response rebuilds the activity's governorate list
 * with a placeholder first entry and hands it to the spinner. An error cancels the stored Retrofit
 * call and shows the error message as a toast.
 */
package app.address.ui;

import android.view.View;
import android.widget.Spinner;

import app.imageloader.ViewIds;
import app.cart.remote.ApiError;
import app.cart.remote.BaseApiCallback;

import com.android.fashiongathering.address.AddNewAddressActivity;
import com.android.fashiongathering.address.GetGovernateResponse;
import com.android.fashiongathering.address.GetGovernateResponseCollection;
import com.fashiongathering.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GovernateCallback extends BaseApiCallback<GetGovernateResponse> {
    public final View progressView;
    public final AddNewAddressActivity activity;
    public final retrofit2.Call callback;

    @Override
    public void onError(ApiError error) {
        // The stored call is cancelled and the progress view hidden before the error is read, so a
        // null error throws only after the progress view is gone.
        callback.cancel();
        activity.cancelProgressBar(progressView);
        if (error == null) Intrinsics.throwNpe();
        activity.showToast(error.message);
    }

    public GovernateCallback(AddNewAddressActivity activity, View progressView, retrofit2.Call callback) {
        this.activity = activity;
        this.progressView = progressView;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final GetGovernateResponse baseResponse, String successMessageToShow) {
        // Hidden before the status checks, so it disappears even when the response is null or
        // unsuccessful.
        activity.cancelProgressBar(progressView);
        if (baseResponse != null) {
            if (baseResponse.getResponseStatus() != null) {
                if (baseResponse.getResponseStatus() == 1) {
                    if (!baseResponse.getResponseCollection().isEmpty()) {
                        // A new list replaces the old one, so repeated responses don't accumulate
                        // entries.
                        activity.setGovernateList(new ArrayList<GetGovernateResponseCollection>());
                        // Index 0 is a placeholder with id 0 and the prompt string, so real
                        // governorates start at position 1; three returned items give a four-row
                        // spinner.
                        activity.getGovernateList().add(0, new GetGovernateResponseCollection(0, activity.getString(R.string.selct_gover), false, null));
                        activity.getGovernateList().addAll(baseResponse.getResponseCollection());
                        activity.populateGovernateSpinner(activity.getGovernateList(), (Spinner) activity.findViewById(ViewIds.spinner_governate));
                    }
                }
            }

        }
    }


}
