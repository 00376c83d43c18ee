/*
 * Runs the sign-in screen, where a typed number or a Google account ends in checkLogin. checkLogin
 * posts the identifier with the chosen country to the server and hands the reply to
 * CheckLoginCallback. onCreate builds the Retrofit service, the Facebook CallbackManager and the
 * Google client, starts the country-code fetch and wires SignInClickListener instances to the
 * buttons. Facebook login outcomes reach SignInActivityRef through the CallbackManager.
 * countryList and the country spinner are shared state: a spinner position is an index into
 * countryList. onActivityResult forwards results to Facebook, turns a Google result into a login
 * check, and closes the screen for several returning flows.
 */
package com.android.fashiongathering.login;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.imageloader.ViewIds;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.listener.BaseActivity;
import app.login.CheckLoginCallback;
import app.login.CountryCodeCallback;
import app.login.SignInActivityRef;
import app.login.SignInCustomerCallback;
import app.login.widget.StringSpinnerAdapter;
import app.prefs.ProductUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

import com.android.fashiongathering.login.request.CheckLoginRequest;
import com.android.fashiongathering.login.request.CheckLoginResponse;
import com.android.fashiongathering.login.request.CreateCustomerAccountResponse;
import com.android.fashiongathering.login.request.VerifyCustomerRequest;
import com.android.fashiongathering.login.response.ResponseCollection;
import com.fashiongathering.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.HashMap;

import common.util.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class SignInActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request code for the Google sign-in intent; requestCodeSignIn copies it, and
     * onActivityResult matches on that field.
     */
    private static final int RC_SIGN_IN = 1;
    /**
     * Retrofit service built in onCreate; the methods that send requests throw
     * NullPointerException if they run before onCreate has set it.
     */
    public ApiService viewModel;

    /**
     * Created in onCreate before LoginManager registers its callback on it, and fed every activity
     * result so Facebook login replies reach SignInActivityRef.
     */
    public CallbackManager callbackManager;
    public GoogleSignInClient mGoogleApiClient;
    /**
     * Holds the e-mail of the last successful Google sign-in and stays empty until then.
     */
    public String googleEmail = "";
    /**
     * Set by SignInClickListener before a login starts: 2 for the Facebook button, 3 for the
     * Google button.
     */
    public int signInType;
    public View loginView;
    /**
     * Elapsed-realtime stamp, in milliseconds, of the last accepted Facebook or Google click;
     * SignInClickListener ignores such clicks that come less than 1000 ms later.
     */
    public long mLastClickTime;

    /**
     * Countries in the order their dial codes appear in the spinner, so a spinner position indexes
     * this list directly.
     */
    public ArrayList<ResponseCollection> countryList;
    public final void setCountryList ( ArrayList<ResponseCollection> countryList ) { this . countryList = countryList ; }

    public StringSpinnerAdapter countryAdapter;

    /**
     * A return under this code closes the screen only with RESULT_OK.
     */
    public final int requestCodeLogin = 101;
    public final int requestCodeSignIn = RC_SIGN_IN;

    /**
     * Sends the social account id to the server for this activity; does nothing when offline. The
     * progress view is shown only when a request is sent, and is handed on to the callback.
     */
    public static final void verifyCustomer(SignInActivity activity, String userId, int type, String appId) {
        if (activity.checkConnection(true)) {
            View progressbar = activity.showProgress();
            // The fields that matter are set just after.
            VerifyCustomerRequest request = new VerifyCustomerRequest();
            request.setType(type);
            request.setUserId(userId);
            request.setAppId(appId);
            // The device Android id goes along as the session id.
            request.setSession_id(ProductUtils.Helpers.getAndroidId(activity));
            ApiService service = activity.viewModel;
            if (service == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            final Call<CreateCustomerAccountResponse> call = service.verifyCustomer(request, "application/json");
            call.enqueue(new SignInCustomerCallback(activity, progressbar, userId, type, call));
        }
    }

    /**
     * Static entry for code that holds only the activity; returns the same id as getCountryId.
     */
    public static final int selectedCountryId(SignInActivity activity) {
        return activity.getCountryId();
    }

    /**
     * Builds the spinner from the dial codes in list order and selects the first one; the list
     * passed here must be the one stored in countryList, or getCountryId and getDialCode read the
     * wrong country.
     */
    public final void setupCountrySpinner(ArrayList<ResponseCollection> countryList){

        ArrayList<String> dialcodes = new ArrayList<>();
        for(ResponseCollection collection : countryList){
            dialcodes.add(collection.getDialCode());
        }

        countryAdapter = new StringSpinnerAdapter(this, dialcodes);
        Spinner spinner = (Spinner) findViewCached(ViewIds.spn_sub_category);
        spinner.setAdapter(countryAdapter);
        ((Spinner) findViewCached(ViewIds.spn_sub_category)).setSelection(0);
    }

    /**
     * Returns the id of the selected country, or 0 when the spinner has no selection (position
     * -1). Example: position 2 returns countryList.get(2).getId().
     */
    public final int getCountryId(){
        Spinner spinner = (Spinner) findViewCached(ViewIds.spn_sub_category);
        int index = spinner.getSelectedItemPosition();
        if (index < 0) {
            return 0;
        }
        else {
            ResponseCollection collection = countryList.get(index);
            return collection.getId();
        }
    }

    /**
     * Same lookup as getCountryId, but returns the dial code, or an empty string when nothing is
     * selected.
     */
    public final String getDialCode(){
        Spinner spinner = (Spinner) findViewCached(ViewIds.spn_sub_category);
        int index = spinner.getSelectedItemPosition();
        if(index < 0)
            return "";

        ResponseCollection collection = countryList.get(index);
        return collection.getDialCode();
    }

    public final long getMLastClickTime() {
        return this.mLastClickTime ;
    }

    public final void setMLastClickTime(long lastClickTime) {
        this.mLastClickTime = lastClickTime;
    }

    /**
     * Does nothing without a current Facebook token; otherwise sends an asynchronous Graph API
     * DELETE of the user's permissions, and LogoutCallback then ends the local login whatever the
     * response.
     */
    public final void signOutFacebook() {
        if ( AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/",
                (Bundle) null, HttpMethod.DELETE, LogoutCallback.INSTANCE).executeAsync();
         }
    
    /**
     * Sends the identifier with the selected country id, the dial code and app type 1. No request
     * is sent when offline or when viewModel is unset. The progress view and the request go to
     * CheckLoginCallback, which handles the reply.
     */
    public final void checkLogin(final String emailId, final int type, final int valuetype) {

        if(checkConnection( true )){
            View progressbar = showProgress();
            if(viewModel!= null)
            {
                CheckLoginRequest request = new CheckLoginRequest();
                request.setType(type);
                request.setUserId(emailId);
                request.setApptype(1);
                // With no spinner selection these are 0 and an empty string.
                request.setCountryid(getCountryId());
                request.setDialcode(getDialCode());

                ApiService service = viewModel;
                if (service == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                final Call<CheckLoginResponse> call = service.checkEmail(request, "application/json");
                call.enqueue(new CheckLoginCallback(this, request, valuetype, type, progressbar, emailId, call));
            }
        }
    }
    /**
     * Reports a Google API connection failure by showing the result text; a null result
     * throws.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        if (connectionResult == null) {
            Intrinsics.checkNotNullParameter(null, "p0");
            throw null;
        }

        ActivityHelper.showToast(this, connectionResult.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Facebook gets each result first, whatever its request code, so its login callback fires
        // before the checks below.
        CallbackManager manager = this.callbackManager;
        if(manager != null)
        {
            if (manager == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Facebook result goes to the registered callback
            manager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful Google task goes on; a failed or cancelled one is dropped with no
        // message.
        if (requestCode == this.requestCodeSignIn) {

            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            Intrinsics.checkNotNullExpressionValue(task, "result");
            if (task.isSuccessful()) {
                // Sign out of Google first when an account is already signed in
                if (GoogleSignIn.getLastSignedInAccount(this) != null) {
                    GoogleSignInClient mGoogleApiClient = this.mGoogleApiClient;
                    if (mGoogleApiClient == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Nothing reads the sign-out task, so sign-out runs in the background without
                    // blocking the email lookup below.
                    mGoogleApiClient.signOut();
                }

                GoogleSignInAccount account = task.getResult();
                if (account == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // A Google account without an e-mail throws here, so checkLogin is reached only
                // with a non-null address.
                String accountEmail = account.getEmail();
                if (accountEmail == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                this.googleEmail = accountEmail;
                String email = this.googleEmail;
                String idToken = account.getIdToken();

                // Google logins use 3 for both type and valuetype; the number field uses 1 and 2.
                this.checkLogin(email, 3, 3);
            }
        }

        // The result checks below are independent; -1 is Activity.RESULT_OK, so each listed
        // request closes this screen only when that activity succeeded.
        if(requestCode == this.requestCodeLogin && -1 == resultCode)
        {
            finish();
        }
        if(requestCode == 1002 && -1 == resultCode)
        {
            finish();
        }

        // This one also passes RESULT_OK on to whoever started this activity before closing.
        if(requestCode == 9001 && resultCode == -1)
        {
            this.setResult(resultCode);
            finish();
        }
        if(requestCode == 1003 && -1 == resultCode)
        {
            finish();
        }
         
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        // The service must exist before the country-code request below and before any button can
        // send a request.
        viewModel = RetrofitFactory.getRetrofit(this).create(ApiService.class);

        this.callbackManager = CallbackManager.Factory.create();

        // Country codes are requested only when a network is available; CountryCodeCallback
        // receives the reply.
        if (ProductUtils.Helpers.isNetworkAvailable(this, false)) {
            ApiService service = viewModel;
            if (service == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            service.getCountryCodes().enqueue(new CountryCodeCallback(this));
        }


        ((ConstraintLayout) findViewCached(ViewIds.fbLogin)).setOnClickListener(new SignInClickListener(0, this));
        ((ConstraintLayout) findViewCached(ViewIds.gPlusLogin)).setOnClickListener(new SignInClickListener(1, this));
                  
        LoginManager loginManager = LoginManager.getInstance();
        // Facebook login outcomes arrive at SignInActivityRef through the CallbackManager that
        // onActivityResult feeds.
        loginManager.registerCallback(this.callbackManager, new SignInActivityRef(this));

        // Sign-in options derived from the default options with the e-mail scope
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

        // Built after the click listeners are set, but clicks are dispatched only after onCreate
        // returns, so the Google button finds it set.
        this.mGoogleApiClient = GoogleSignIn.getClient(this, gso);
        
        ((AppCompatImageView) findViewCached(ViewIds.ivBack)).setOnClickListener(new SignInClickListener(2, this));
        ((AppCompatTextView) findViewCached(ViewIds.tvLogin)).setOnClickListener(new SignInClickListener(3, this));
    }

    /**
     * Maps view ids to views for findViewCached; created on first lookup.
     */
    public HashMap viewCache;

    /**
     * Looks each id up once and reuses the view; an id that finds no view stores null, so it is
     * searched again on every later call.
     */
    public View findViewCached(int viewid) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(viewid);
        if (view == null) {
            view = findViewById(viewid);
            viewCache.put(viewid, view);
        }

        return view;
    }
}
