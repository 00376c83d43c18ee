package unnamed;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.ViewIds;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.login.PasswordMaskTransformation;
import app.login.SignInCallback;
import app.prefs.PrefKeys;
import app.prefs.ProductUtils;

import com.android.fashiongathering.login.ForgetPasswordActivity;
import com.android.fashiongathering.login.SignInPasswordActivity;
import com.android.fashiongathering.login.request.CreateCustomerAccountResponse;
import com.android.fashiongathering.login.request.CustomerLoginRequest;
import com.fashiongathering.R;
import com.google.android.material.textfield.TextInputEditText;

import s.s.c.h;
import s.x.f;
import w.b_2;

public final class SignInPasswordClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // one listener class serves several views; id selects the action
        int clickId = this.id;
        String dialCode = "";
        // id 0 goes back, 1 signs in, 2 opens password reset, 3 toggles password visibility; any
        // other id throws.
        if (clickId != 0) {
            if (clickId == 1) {
                ((SignInPasswordActivity)this.target).hideKeyboard();
                // Validation runs before the connectivity check, so an invalid password never
                // triggers the network prompt.
                if (!SignInPasswordActivity.validatePassword((SignInPasswordActivity)this.target)) {
                    return;
                }
                if (((SignInPasswordActivity)this.target).checkInternet(true)) {
                    SignInPasswordActivity signInPasswordActivity = (SignInPasswordActivity)this.target;
                    View rootView = signInPasswordActivity.getRootView();
                    CustomerLoginRequest customerLoginRequest = new CustomerLoginRequest(null, null, null, null, 15, null);
                    String email = signInPasswordActivity.email;
                    String propertyName = "email";
                    // A null email throws through h.b after the request object was built but
                    // before any call is made.
                    if (email != null) {
                        customerLoginRequest.setEmail(email);
                        AppCompatEditText appCompatEditText = (TextInputEditText) signInPasswordActivity._$_findCachedViewById(ViewIds.edPassword);
                        h.a(appCompatEditText, "edPassword");
                        customerLoginRequest.setPassword(String.valueOf(appCompatEditText.getText()));
                        // The session id is sent with the credentials on every login request.
                        customerLoginRequest.setSession_id(ProductUtils.Companion.getSessionId(signInPasswordActivity));
                        b_2<CreateCustomerAccountResponse> loginCustomerAccount = RetrofitFactory.getRetrofit(signInPasswordActivity).a(ApiService.class).loginCustomerAccount(customerLoginRequest, "application/json");
                        loginCustomerAccount.a(new SignInCallback(signInPasswordActivity, rootView, loginCustomerAccount));
                    } else {
                        h.b(propertyName);
                        throw null;
                    }
                }
            } else if (clickId != 2) {
                if (clickId == 3) {
                    TextView textView = (TextView) ((SignInPasswordActivity)this.target)._$_findCachedViewById(ViewIds.toggle_button);
                    h.a(textView, "toggle_button");
                    // The comparison ignores case; the label shows the action the next tap
                    // performs, so it is swapped with each tap.
                    if (f.a(textView.getText().toString(), ((SignInPasswordActivity)this.target).getString(R.string.show), true)) {
                        AppCompatEditText appCompatEditText2 = (TextInputEditText) ((SignInPasswordActivity)this.target)._$_findCachedViewById(ViewIds.edPassword);
                        h.a(appCompatEditText2, "edPassword");
                        appCompatEditText2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        TextView textView2 = (TextView) ((SignInPasswordActivity)this.target)._$_findCachedViewById(ViewIds.toggle_button);
                        h.a(textView2, "toggle_button");
                        textView2.setText(((SignInPasswordActivity)this.target).getString(R.string.hide));
                        return;
                    }
                    AppCompatEditText appCompatEditText3 = (TextInputEditText) ((SignInPasswordActivity)this.target)._$_findCachedViewById(ViewIds.edPassword);
                    h.a(appCompatEditText3, "edPassword");
                    // Any label other than "show" masks the password again.
                    appCompatEditText3.setTransformationMethod(new PasswordMaskTransformation());
                    TextView textView3 = (TextView) ((SignInPasswordActivity)this.target)._$_findCachedViewById(ViewIds.toggle_button);
                    h.a(textView3, "toggle_button");
                    textView3.setText(((SignInPasswordActivity)this.target).getString(R.string.show));
                    return;
                }
                throw null;
            } else {
                PrefKeys.Companion.trackEvent();
                SignInPasswordActivity signInPasswordActivity2 = (SignInPasswordActivity)this.target;
                if (signInPasswordActivity2.getIntent().hasExtra("DIAL_CODE")) {
                    // The dial code falls back to an empty string when the extra is absent, so the
                    // reset screen always receives the key.
                    dialCode = signInPasswordActivity2.getIntent().getStringExtra("DIAL_CODE");
                }
                // Request code 123 identifies the reset screen's result when it returns to this
                // activity.
                signInPasswordActivity2.startActivityForResult(new Intent(signInPasswordActivity2, ForgetPasswordActivity.class).putExtra("KEY_EMAIL", signInPasswordActivity2.getEmail()).putExtra("DIAL_CODE", dialCode), 123);
            }
        } else {
            ((SignInPasswordActivity)this.target).onBackPressed();
        }
    }

    public SignInPasswordClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
