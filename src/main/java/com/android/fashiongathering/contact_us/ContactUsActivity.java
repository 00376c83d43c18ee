/*
 * Shows the contact-us form and wires it up. On create it requests country codes when the network
 * is available, requests the enquiry types, and attaches the back, submit, spinner and
 * mobile-field listeners. Views are looked up through a lazily built id-to-view cache that
 * ClickHandler also uses. The spinner listener records the chosen entry's id in contactTypeId, and
 * a text watcher keeps the "<code> - " prefix at the start of the mobile field; ClickHandler
 * relies on both when it validates the form and strips that prefix. Network results go to callback
 * classes that receive this activity.
 */
package com.android.fashiongathering.contact_us;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.listener.BaseActivity;
import app.contact.CountryCodeCallback;
import app.contact.GetGovernateCallback;
import app.dashboard.HomeHelper;
import app.prefs.ProductUtils;

import com.android.fashiongathering.address.GetGovernateResponse;
import com.android.fashiongathering.address.GetGovernateResponseCollection;
import com.fashiongathering.R;
import com.google.android.material.textfield.TextInputEditText;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;

public final class ContactUsActivity extends BaseActivity {
    /**
     * Used to build the mobile-field prefix and read by ClickHandler to strip it; setCountryCode
     * rejects null.
     */
    public String countryCode = "+965";
    /**
     * Empty until the enquiry spinner picks an item; ClickHandler treats an empty value as no
     * enquiry type chosen.
     */
    public String contactTypeId = "";
    /**
     * Created on the first findCachedView call; maps view ids to the views found for them.
     */
    public HashMap viewCache;
    /**
     * Indexed by spinner position in the item listener, so it must hold entries in the same order
     * as the spinner's items.
     */
    public final ArrayList<GetGovernateResponseCollection> governorates = new ArrayList();
    public final ArrayList<String> enquiryTypes = new ArrayList();

    /**
     * Builds a dialog that cannot be cancelled, whose OK button finishes the activity and then
     * cancels the dialog. A null text or ctx throws through the Kotlin null checks before any
     * dialog is built.
     */
    public final void showAlert(String text, Context ctx) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(null, "text");
            throw null;
        } else if (ctx == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
            throw null;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

            builder.setCancelable(false);
            builder.setMessage(text);
            builder.setPositiveButton(ctx.getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int whichButton) {
                    ContactUsActivity.this.finish();

                    try {
                        dialog.cancel();
                    } catch (Exception ignored) {
                    }

                }
            });
            AlertDialog dialog = builder.create();

            // Exceptions from show() are swallowed, so a failure only means the alert does not
            // appear.
            try {
                dialog.show();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contact_us);

        // Without a network the country-code request is skipped, and countryCode keeps its current
        // value.
        if (ProductUtils.Helpers.isNetworkAvailable(this, false)) {
            ApiService apiService = RetrofitFactory.getRetrofit(this).create(ApiService.class);

            if (apiService == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            apiService.getCountryCodes().enqueue(new CountryCodeCallback(this));
        }

        TextView tvHeader = (AppCompatTextView) this.findCachedView(ViewIds.tvHeader);

        Intrinsics.checkNotNullExpressionValue(tvHeader, "tvHeader");
        tvHeader.setText(this.getString(R.string.contact_us));
        ((AppCompatImageView) this.findCachedView(ViewIds.ivBack)).setOnClickListener(new ClickHandler(0, this));
        // Progress is shown before the enquiry-type request whatever the network state, and the
        // view goes to GetGovernateCallback along with the call.
        View progressView = this.showProgress();
        Call<GetGovernateResponse> governateCall = RetrofitFactory.getRetrofit(this).create(ApiService.class).getContactTypes(new HomeHelper(), "application/json");

        governateCall.enqueue(new GetGovernateCallback(this, progressView, governateCall));
        ((AppCompatTextView) this.findCachedView(ViewIds.tvSubmit)).setOnClickListener(new ClickHandler(1, this));
        ((MaterialBetterSpinner) this.findCachedView(ViewIds.spnEnquiry)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (adapterView == null) {
                            Intrinsics.checkNotNullParameter(null, "adapterView");
                            throw null;
                        } else if (view == null) {
                            Intrinsics.checkNotNullParameter(null, "view");
                            throw null;
                        } else {
                            ContactUsActivity activity = ContactUsActivity.this;
                            // Maps spinner position i straight into governorates and stores the id
                            // as a string; a null id becomes the string "null". For example,
                            // picking position 2 stores the id of governorates.get(2).
                            activity.contactTypeId = String.valueOf(activity.governorates.get(i).getId());
                        }
                    }
                });
        // Keeps the country code prefix at the start of the mobile number field
        ((TextInputEditText) this.findCachedView(ViewIds.edtMobileNo)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // When the text no longer starts with the prefix, for example after part
                        // of "+965 - " is deleted, the field is reset to just the prefix and the
                        // cursor moved to its end, so anything typed after it is lost. The setText
                        // call fires this watcher again; it then sees the prefix and does nothing,
                        // so the recursion stops after one level.
                        if (s != null) {
                            String prefix = ContactUsActivity.this.getCountryCode() + " - ";
                            int selection = 0;
                            if (!StringsKt.startsWith(s, prefix, false)) {
                                ((TextInputEditText) ContactUsActivity.this.findCachedView(ViewIds.edtMobileNo)).setText(ContactUsActivity.this.getCountryCode() + " - ");
                                EditText mobileField = (TextInputEditText) ContactUsActivity.this.findCachedView(ViewIds.edtMobileNo);
                                AppCompatEditText mobileInput = (TextInputEditText) ContactUsActivity.this.findCachedView(ViewIds.edtMobileNo);

                                Intrinsics.checkNotNullExpressionValue(mobileInput, "edtMobileNo");
                                Editable current = mobileInput.getText();
                                if (current != null) {
                                    String currentText = current.toString();
                                    if (currentText != null) {
                                        selection = currentText.length();
                                    }
                                }
                                mobileField.setSelection(selection);
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }
                });
    }

    /**
     * Returns the cached view for id, or looks it up with findViewById and stores the result. A
     * null lookup is stored as well, but get still returns null for it, so the next call repeats
     * findViewById.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);

        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(String countryCode) {
        if (countryCode != null) {
            this.countryCode = countryCode;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }
}
