/*
 * Handles the back, profile-picture and save taps of the profile editing screen; each button gets
 * its own instance, chosen by an integer action code, with a target that is cast to
 * EditProfileActivity. On save it runs the activity's validateInputs and checks the connection. It
 * then shows a loader, turns each form field into a multipart text body, picks the upload call
 * with or without an image according to the activity's profileFile, stores that call in
 * profileCall and enqueues it with a ProfileEditCallback. All state it reads or writes lives in
 * the activity's public fields.
 */
package com.android.fashiongathering.profile;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;

import app.imageloader.ViewIds;
import app.api.ApiService;
import app.permission.PermissionUtils;
import app.prefs.ProductUtils;
import app.profile.edit.ProfileEditCallback;

import com.fashiongathering.R;
import com.google.android.material.textfield.TextInputEditText;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ButtonClickListener implements android.view.View.OnClickListener
{


    @Override
    public final void onClick(View v) {
        // The action code is fixed by the constructor call: 0 for back, 1 for the profile image, 2
        // for save.
        switch(action)
        {
            case 0: //back button listener
                ((EditProfileActivity)target).finish();
                break;

            case 1:

                PermissionUtils.Helper permissions = PermissionUtils.Helper;
                EditProfileActivity activity = (EditProfileActivity)this.target;
                // The picker opens only when checkAndRequestPermissions returns true; 333 is the
                // request code passed along. Clearing imageUri, filePath and imagePath first
                // leaves profileHelper with no values from an earlier pick.
                if(permissions.checkAndRequestPermissions(activity,permissions.getStoragePermissions(),true,333)){
                    ((EditProfileActivity)this.target).profileHelper.imageUri = null;
                    ((EditProfileActivity)this.target).profileHelper.filePath = null;
                    ((EditProfileActivity)this.target).profileHelper.imagePath = null;
                    ((EditProfileActivity)this.target).openImagePicker();

                }
                break;


            case 2://save button listener

                if(EditProfileActivity.validateInputs((EditProfileActivity)target))
                {
                    if(((EditProfileActivity)target).checkConnection(true))
                    {
                        final EditProfileActivity thiss =   ((EditProfileActivity)target);
                        // The returned loader view is handed to ProfileEditCallback together with
                        // the activity when the call is enqueued.
                        View loaderView = thiss.showProgress();

                       // The image part is built only for a file with a non-empty name, and the
                       // same test below picks the endpoint that receives it, so both checks must
                       // stay in step.
                       if ((thiss.profileFile != null) && (thiss.profileFile.getName().length() > 0)) {
                            RequestBody fileBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), thiss.profileFile);
                           thiss.profilePart = MultipartBody.Part.Companion.createFormData("File", thiss.profileFile.getName(), (RequestBody) fileBody);
                        }
                        String name1 = "";
                        String email = "";
                        String phone = "";
                        String gender = "";
                        String dob = "";



                        if(!TextUtils.isEmpty(String.valueOf(((TextInputEditText)thiss.findCachedViewById(ViewIds.edtUserName)).getText())))
                        {
                            name1 =  String.valueOf(((TextInputEditText)thiss.findCachedViewById(ViewIds.edtUserName)).getText());
                        }


                        final RequestBody nameBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), name1);

                         phone = String.valueOf(((TextInputEditText)thiss.findCachedViewById(ViewIds.edtMobileNo)).getText()).trim();

                        // the number follows the "<country code> - " prefix
                        Editable mobileText = ((TextInputEditText)thiss.findCachedViewById(ViewIds.edtMobileNo)).getText();
                        String mobileFull = mobileText == null ? "" : mobileText.toString();
                        // The field holds the country code, a space, a hyphen and a space before
                        // the number, so the number starts three characters past the code: with
                        // code "+965" and text "+965 - 12345678" it starts at index 7 and yields
                        // "12345678".
                        phone = mobileFull.substring(thiss.countryCode.length() + 3, mobileFull.length());
                         if(TextUtils.isEmpty(phone))
                        {
                            phone =  "";
                        }

                        final RequestBody promoBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), phone);

                        if(!TextUtils.isEmpty(String.valueOf(((TextInputEditText)thiss.findCachedViewById(ViewIds.edtEmailId)).getText())))
                        {
                            email = String.valueOf(((TextInputEditText)thiss.findCachedViewById(ViewIds.edtEmailId)).getText());
                        }


                        final RequestBody emailBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), email);

                        // Gender is sent as "1" when the selected item matches the male string
                        // case-insensitively, "2" for the female string, and empty otherwise,
                        // which covers the placeholder at position 0.
                        if(!TextUtils.isEmpty(((Spinner)thiss.findCachedViewById(ViewIds.spnGender)).getSelectedItem().toString()))
                        {
                            if( ((Spinner)thiss.findCachedViewById(ViewIds.spnGender)).getSelectedItem().toString().equalsIgnoreCase(thiss.getString(R.string.male)))
                            {
                                gender = "1";
                            }
                            else if( ((Spinner)thiss.findCachedViewById(ViewIds.spnGender)).getSelectedItem().toString().equalsIgnoreCase(thiss.getString(R.string.female)))
                            {
                                gender = "2";
                            }
                        }


                        final RequestBody genderBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), gender);

                        if(!TextUtils.isEmpty(String.valueOf(((TextInputEditText)thiss.findCachedViewById(ViewIds.edtDob)).getText())))
                        {
                            dob = String.valueOf(((TextInputEditText)thiss.findCachedViewById(ViewIds.edtDob)).getText());
                        }
                        // The displayed date, written by the activity as dd/MM/yyyy, goes through
                        // convertDateFormat before it is sent.
                        dob = ProductUtils.Helpers.convertDateFormat(dob);

                        final RequestBody dobBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), dob);


                        // Country id and code come from the activity fields filled in onCreate
                        // from preferences, with defaults when those are null.
                        final RequestBody countryIdBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), thiss.countryId);
                        final RequestBody countryCodeBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), thiss.countryCode);

                        // The with-image call also takes profilePart; both calls receive the same
                        // text bodies.
                        if ((thiss.profileFile != null) && (thiss.profileFile.getName().length() > 0)) {
                            thiss. profileCall = ((ApiService)thiss.profileRepository).setUserProfileWithImage(nameBody,countryCodeBody,countryIdBody, promoBody,
                                    genderBody, dobBody, thiss.profilePart, emailBody);
                        }
                        else

                        {
                            thiss.profileCall = ((ApiService)thiss.profileRepository).setUserProfile(nameBody,countryCodeBody,countryIdBody, promoBody,
                                    genderBody,dobBody,emailBody);
                        }

                        // The request runs asynchronously and its response is handled by
                        // ProfileEditCallback, not in this method.
                        if ((thiss.profileCall != null)) {
                            thiss.profileCall.enqueue(new ProfileEditCallback(thiss,loaderView));
                        }
                    }
                }
                break;
            default:
                // Any other action code throws a NullPointerException, because throwing null does
                // that in Java.
                throw null;
        }
    }

    public final int action;
    /**
     * Held as Object and cast to EditProfileActivity in every branch, so any other target type
     * fails with ClassCastException when the button is tapped.
     */
    public final Object target;


    public ButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
