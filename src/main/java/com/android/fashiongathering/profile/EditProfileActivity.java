/*
 * Shows and edits the signed-in user's profile: onCreate fills the form from stored preferences,
 * decides from the stored login type whether the mobile and email fields can be edited, and
 * attaches ButtonClickListener instances for back, image and save. The save listener reads this
 * activity's public fields directly, so countryCode, countryId, profileFile, profilePart,
 * profileCall and profileRepository are state shared by the two classes. validateInputs must pass
 * before any request is built. Picking a picture starts in openImagePicker and returns through
 * onActivityResult to profileHelper. Views are fetched through a per-activity lookup cache.
 */
package com.android.fashiongathering.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.listener.BaseActivity;
import app.prefs.DatePickerDialogCompat;
import app.profile.edit.DateSetListener;
import app.profile.edit.ProfilePicManager;
import app.profile.spinner.DropdownSpinnerAdapter;
import app.profile.spinner.GenderSpinnerAdapter;
import app.image.upload.UploadImageHelper;

import com.android.fashiongathering.dashboard.HomeActivity;
import com.fashiongathering.R;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.RequestCreator;

import common.util.ActivityHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import kotlin.text.StringsKt;

import okhttp3.MultipartBody;

import retrofit2.Call;

public final class EditProfileActivity extends BaseActivity {


    /**
     * Created lazily by findCachedViewById; maps boxed view ids to views.
     */
    public HashMap viewCache;
    public final Calendar calendar = Calendar.getInstance();
    public final ArrayList<String> countryCodes = new ArrayList<String>();
    /**
     * Dial code used as the mobile field's prefix; onCreate replaces it with the stored value, or
     * a default when that preference is null.
     */
    public String countryCode = "";
    public String countryId = "";
    /**
     * Built by the save listener only when profileFile is set with a non-empty name.
     */
    public MultipartBody.Part profilePart;
    public ProfilePicManager profileHelper;
    public ApiService profileRepository;
    /**
     * Holds the last upload call the save listener built before enqueueing it.
     */
    public Call<ProfileResponse> profileCall;
    /**
     * Set by setProfileImage to the copied image; when non-null with a non-empty name, save uses
     * the with-image upload.
     */
    public File profileFile;
    /**
     * Parsed from the LOGIN_WITH preference; values 1 to 4 decide which of mobile and email stay
     * editable.
     */
    public int loginType;

    /**
     * Builds a chooser around the URI from profileHelper.createImageUri and starts it with request
     * code 4444; the result comes back through onActivityResult to profileHelper.
     */
    public final void openImagePicker() {

        UploadImageHelper.Companion companion = UploadImageHelper.Companion;
        final EditProfileActivity ctx = (EditProfileActivity)this;
        final Intent chooserIntent = companion.createImageChooser((Context)ctx,ctx.profileHelper.createImageUri());

        startActivityForResult(chooserIntent,4444);
    }

    /**
     * Copies the file at filePath into an app file named copyProfilePic.jpg and keeps it in
     * profileFile for upload, while the avatar shows the file at cPath, so the uploaded and
     * displayed files can differ.
     */
    public final void setProfileImage(String filePath, String cPath) {
        UploadImageHelper.Companion companion = UploadImageHelper.Companion;
        Uri uri = Uri.fromFile(new File(filePath));
        profileFile = companion.copyUriToFile((Context) this, uri, "copyProfilePic.jpg");
        ((CircleImageView) findCachedViewById(ViewIds.ivUserProfile)).setImageURI(Uri.fromFile(new File(cPath)));
    }

    /**
     * Shows a non-cancelable dialog whose only button clears the stored session, finishes the
     * given activity and opens HomeActivity. Exceptions from show and cancel are caught and
     * ignored, so a failed show leaves no dialog and raises nothing.
     */
    public final void showAlert(final String text, final BaseActivity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) context);
        builder.setCancelable(false);
        builder.setMessage((CharSequence) text);
        builder.setPositiveButton(context.getString(R.string.ok), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialogInterface, int which) {
                ActivityHelper.clearSession((Context) context);
                context.finish();
                Activity activity = (Activity) EditProfileActivity.this;
                activity.startActivity(new Intent((Context) activity, HomeActivity.class));

                try {
                    dialogInterface.cancel();
                } catch (Exception e) {
                    ;
                }

            }
        }));
        final AlertDialog aleartDialog = builder.create();

        try {
            aleartDialog.show();
        } catch (Exception e) {
            ;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing its message as a
     * toast and returning false. The order is: name present, mobile present, mobile length 8 to 13
     * inclusive, email present, email format, gender chosen, date of birth present. For example
     * "+965 - 1234567" leaves a 7-character number and fails with the valid-number message.
     */
    public static final boolean validateInputs(EditProfileActivity ctx) {
        String mobi = String.valueOf(((TextInputEditText)ctx.findCachedViewById(ViewIds.edtMobileNo)).getText()).trim();
        // the number follows the "<country code> - " prefix
        Editable mobileText = ((TextInputEditText)ctx.findCachedViewById(ViewIds.edtMobileNo)).getText();
        String mobileFull = mobileText == null ? "" : mobileText.toString();
        // Strips the "<code> - " prefix the same way as the save listener; the two must agree, or
        // validation and upload see different numbers.
        String mobinew = mobileFull.substring(ctx.countryCode.length() + 3, mobileFull.length());
        Log.d("TAG_TAG",  mobi  +"    "+mobinew );
        boolean hasName = true;
        if (String.valueOf(((TextInputEditText) ctx.findCachedViewById(ViewIds.edtUserName)).getText()).length() == 0) {
            hasName = false;
        }

        String message = "";
        if (!hasName) {
            message = ctx.getString(R.string.please_enter_name);

        } else if (mobinew.length()==0) {
            message = ctx.getString(R.string.enter_mobile);


        } else  if (mobinew.length()<8|| mobinew.length()>13) {
            message =  ctx.getString(R.string.please_enter_valid_no);
        }  else if ((String.valueOf(((TextInputEditText) ctx.findCachedViewById(ViewIds.edtEmailId)).getText()).length() == 0)) {
            message = ctx.getString(R.string.enter_email_id);
        } else if (!ActivityHelper.isValidEmail(String.valueOf(((TextInputEditText) ctx.findCachedViewById(ViewIds.edtEmailId)).getText()))) {
            message = ctx.getString(R.string.please_enter_valid_email);
        } else if ((((Spinner) ctx.findCachedViewById(ViewIds.spnGender)).getSelectedItem().toString().length() > 0) && ((StringsKt.equals(((Spinner) ctx.findCachedViewById(ViewIds.spnGender)).getSelectedItem().toString(), ctx.getString(R.string.gender), true)))) {
            message = ctx.getString(R.string.please_select_gender);

        } else if ((String.valueOf(((TextInputEditText) ctx.findCachedViewById(ViewIds.edtDob)).getText()).length() == 0)) {
            message = ctx.getString(R.string.enter_dob);

        } else {
            return true;
        }

        ActivityHelper.showToast(ctx, message);
        return false;
    }

    public final Calendar getCalendar() {
        return this.calendar;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Order matters here: the layout must be set before any view lookup, countryCode must be known
     * before the login-type switch writes the mobile prefix, and profileHelper and
     * profileRepository are created before any click can reach them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_edit_profile);
        RelativeLayout ivNotificationContainer = (RelativeLayout) findCachedViewById(ViewIds.ivNotificationContainer);
        ivNotificationContainer.setVisibility(View.GONE);
        RelativeLayout ivCartContainer = (RelativeLayout) findCachedViewById(ViewIds.ivCartContainer);
        ivCartContainer.setVisibility(View.GONE);
        AppCompatTextView tvHeader = (AppCompatTextView) findCachedViewById(ViewIds.tvHeader);
        tvHeader.setText(getString(R.string.profile));
        ((AppCompatImageView) findCachedViewById(ViewIds.ivBack)).setOnClickListener(new ButtonClickListener(0, this));
        String type = ActivityHelper.getFromPrefs((Context) this, "LOGIN_WITH");
        // LOGIN_WITH must hold a decimal integer string; parseInt throws NumberFormatException
        // otherwise, including for null.
        loginType = Integer.parseInt(type);


        String ccode = ActivityHelper.getFromPrefs((Context) this, "COUNTRY_CODE");
        // The defaults apply only when the preference is null; a stored empty string is kept as it
        // is.
        if(ccode==null)
        {
            ccode = "+965";
        }

        String cid = ActivityHelper.getFromPrefs((Context) this, "COUNTRY_ID");
        if(cid==null)
        {
            cid = "112";
        }

        countryCode = ccode;
        countryId = cid;

        Log.d("TAG_PROFILE",  loginType +" ");
        // Type 1 marks email with a check and locks it; 2 writes the bare prefix and leaves both
        // fields editable; 3 writes the prefix, marks email and locks it; 4 marks mobile and locks
        // it. Any other value leaves both fields as the layout defines them.
        switch (loginType) {
            case 1:
                setFieldsEnabled(true, false);
                // The check mark goes on the left when isArabic is true and on the right
                // otherwise.
                if (!ActivityHelper.isArabic()) {
                    ((TextInputEditText) findCachedViewById(ViewIds.edtEmailId)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable((Context) this, R.drawable.green_check), null);
                } else {
                    ((TextInputEditText) findCachedViewById(ViewIds.edtEmailId)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable((Context) this, R.drawable.green_check), null, null, null);
                }
                break;

            case 2:
                String prefix = countryCode + " - ";

                ((TextInputEditText) findCachedViewById(ViewIds.edtMobileNo)).setText(prefix + "");
                EditText mobileField = (TextInputEditText) findCachedViewById(ViewIds.edtMobileNo);
                TextInputEditText mobileInput = (TextInputEditText) findCachedViewById(ViewIds.edtMobileNo);
                // Moves the cursor past the prefix so typing continues after it.
                mobileField.setSelection(String.valueOf(mobileInput.getText()).length());
                setFieldsEnabled(true, true);
                break;

            case 3:
                String mobilePrefix = countryCode + " - ";
                ((TextInputEditText) findCachedViewById(ViewIds.edtMobileNo)).setText(mobilePrefix + "");

                EditText mobileEdit = (TextInputEditText) findCachedViewById(ViewIds.edtMobileNo);
                TextInputEditText mobileInputField = (TextInputEditText) findCachedViewById(ViewIds.edtMobileNo);
                mobileEdit.setSelection(String.valueOf(mobileInputField.getText()).length());
                if (!ActivityHelper.isArabic()) {
                    ((TextInputEditText) findCachedViewById(ViewIds.edtEmailId)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable((Context) this, R.drawable.green_check), null);
                } else {
                    ((TextInputEditText) findCachedViewById(ViewIds.edtEmailId)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable((Context) this, R.drawable.green_check), null, null, null);
                }

                setFieldsEnabled(true, false);
                break;
            case 4:
                if (!ActivityHelper.isArabic()) {
                    ((TextInputEditText) findCachedViewById(ViewIds.edtMobileNo)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable((Context) this, R.drawable.green_check), null);
                } else {
                    ((TextInputEditText) findCachedViewById(ViewIds.edtMobileNo)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable((Context) this, R.drawable.green_check), null, null, null);
                }
                setFieldsEnabled(false, true);
                break;
        }
        ((CircleImageView) findCachedViewById(ViewIds.ivUserProfile)).setOnClickListener(new ButtonClickListener(1, this));
        ((TextInputEditText) findCachedViewById(ViewIds.edtDob)).setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View v) {
                EditProfileActivity.this.hideKeyboard();
                final Calendar cal = Calendar.getInstance();
                EditProfileActivity ctx = EditProfileActivity.this;

                // Opens at today's date; Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and
                // DAY_OF_MONTH. The picked values are written into the same Calendar before
                // updateDob formats it.
                DatePickerDialog dpDialog = new DatePickerDialogCompat(ctx,new DatePickerDialog.OnDateSetListener() {

                            public final void onDateSet(DatePicker picker, int year, int month, int day) {
                                cal.set(1, year);
                                cal.set(2, month);
                                cal.set(5, day);
                                EditProfileActivity ctx1 = EditProfileActivity.this;
                                EditProfileActivity.updateDob(ctx1, cal);
                            }
                        },
                        cal.get(1),
                        cal.get(2),
                        cal.get(5));
                long timeInMillis = System.currentTimeMillis();int sdkVersion = Build.VERSION.SDK_INT;
                // Limits the picker to today or earlier.
                dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpDialog.show();

            }
        });
        ((AppCompatTextView) findCachedViewById(ViewIds.tvSave)).setOnClickListener(new ButtonClickListener(2, this));

        ((TextInputEditText) findCachedViewById(ViewIds.edtMobileNo)).addTextChangedListener(new TextWatcher() {
            // If an edit removes or changes the "<code> - " prefix, the whole field is reset to
            // the bare prefix and the cursor placed at its end, so any typed number is lost. The
            // setText call fires this watcher again, but the new text starts with the prefix, so
            // it stops there.
            public void afterTextChanged(Editable s) {
                if (s != null) {

                    // keep the country code prefix in front of the number
                    if (!StringsKt.startsWith((CharSequence) s,countryCode + " - " ,false)) {

                        ((TextInputEditText) findCachedViewById(ViewIds.edtMobileNo)).setText(countryCode  + " - " + "");
                        EditText mobileField = (TextInputEditText) findCachedViewById(ViewIds.edtMobileNo);
                        TextInputEditText mobileInput = (TextInputEditText) findCachedViewById(ViewIds.edtMobileNo);
                        Editable mobileText = mobileInput.getText();
                        int selection = 0;
                        if (mobileText != null) {
                            String value = mobileText.toString();
                            if (value != null) {
                                selection = value.length();
                            }
                        }

                        mobileField.setSelection(selection);
                    }
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.profileHelper = new ProfilePicManager(this);
        // Built from the shared Retrofit instance; the save listener uses it to make both profile
        // calls.
        this.profileRepository = RetrofitFactory.getRetrofit((Context) this).create(ApiService.class);
        new DateSetListener(this);
        // Position 0 is the placeholder that validateInputs rejects; positions 1 and 2 must match
        // the setSelection calls below and the male and female strings compared on save.
        ArrayList genders = new ArrayList();
        genders.add(this.getString(R.string.gender));
        genders.add(this.getString(R.string.male));
        genders.add(this.getString(R.string.female));
        SpinnerAdapter genderAdapter = (SpinnerAdapter) (new GenderSpinnerAdapter((BaseActivity) this, genders));
        Spinner genderSpinner = (Spinner) findCachedViewById(ViewIds.spnGender);
        genderSpinner.setAdapter(genderAdapter);

        // Dial codes listed in the country code spinner.
        countryCodes.add("+965");
        countryCodes.add("+966");
        countryCodes.add("+967");
        SpinnerAdapter codeAdapter = (SpinnerAdapter) (new DropdownSpinnerAdapter((BaseActivity) this, (ArrayList) this.countryCodes));
        Spinner codeSpinner = (Spinner) findCachedViewById(ViewIds.spnCountryCode);
        codeSpinner.setAdapter(codeAdapter);


        String name = "";
        String number = "";
        String dob = "";
        String userimage = "";
        String email = "";
        String gender = "";

        // Any exception while filling the form is printed and ignored, so the screen still opens
        // with whatever was set before it.
        try {

            name = ActivityHelper.getFromPrefs((Context) this, "USER_NAME");
            number = ActivityHelper.getFromPrefs((Context) this, "MOBILE_NUMBER");
            dob = ActivityHelper.getFromPrefs((Context) this, "USER_DOB");
            userimage = ActivityHelper.getFromPrefs((Context) this, "USER_IMAGE");
            email = ActivityHelper.getFromPrefs((Context) this, "EMAIL_ID");
            gender = ActivityHelper.getFromPrefs((Context) this, "USER_GENDER");

            ((TextInputEditText) findCachedViewById(ViewIds.edtUserName)).setText(name);
            ((TextInputEditText) findCachedViewById(ViewIds.edtMobileNo)).setText(countryCode + " - " + number);
            ((TextInputEditText) findCachedViewById(ViewIds.edtDob)).setText(dob);
            ((TextInputEditText) findCachedViewById(ViewIds.edtEmailId)).setText(email);

            // The stored gender is matched case-insensitively to male or female; anything else
            // keeps the placeholder.
            if (StringsKt.equals(gender, "male", true)) {
                ((Spinner) findCachedViewById(ViewIds.spnGender)).setSelection(1);
            } else if (StringsKt.equals(gender, "female", true)) {
                ((Spinner) findCachedViewById(ViewIds.spnGender)).setSelection(2);
            }


            // Loads the stored image URL into the avatar, showing the placeholder drawable until
            // it arrives.
            RequestCreator request = ImageLoaderHolder.Companion.getInstance((Activity) this).load(userimage);
            request.placeholder(R.drawable.user_placeholder);
            request.into((CircleImageView) findCachedViewById(ViewIds.ivUserProfile), null);

        }catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Disposes profileHelper's disposables when the screen is destroyed, unless they are already
     * disposed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ProfilePicManager helper = this.profileHelper;
        if (!helper.disposables.isDisposed()) {
            helper.disposables.dispose();
        }
    }

    public static final void updateDob(EditProfileActivity activity, Calendar cal) {
        activity.setDob(cal);
    }

    /**
     * Formats with Locale.US as day/month/year, so 5 March 2001 becomes 05/03/2001; the save
     * listener then passes this text through convertDateFormat.
     */
    public final void setDob(Calendar cal) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        ((TextInputEditText)this.findCachedViewById(ViewIds.edtDob)).setText((CharSequence)format.format(cal.getTime()));
    }


    /**
     * Sets enabled and focusable together for each field, so a locked field can neither be typed
     * in nor take focus.
     */
    public final void setFieldsEnabled(boolean mobiEditable, boolean emailEditable) {
        EditText field = (TextInputEditText) findCachedViewById(ViewIds.edtMobileNo);
        field.setEnabled(mobiEditable);
        TextInputEditText input = (TextInputEditText) findCachedViewById(ViewIds.edtMobileNo);
        input.setFocusable(mobiEditable);
        field = (TextInputEditText) findCachedViewById(ViewIds.edtEmailId);
        field.setEnabled(emailEditable);
        input = (TextInputEditText) findCachedViewById(ViewIds.edtEmailId);
        input.setFocusable(emailEditable);
    }

    /**
     * Looks each id up once and reuses the view; a null result is stored too, so a missing view is
     * searched for again on every call.
     */
    public View findCachedViewById(int id) {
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

    /**
     * Passes every result, including the 4444 picker result, on to profileHelper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        final EditProfileActivity ctx = (EditProfileActivity)this;
        ctx.profileHelper.handleActivityResult(requestCode, resultCode, resultIntent);
    }
}
