/*
 * Runs the screen that creates a new delivery address or edits an existing one. onCreate picks the
 * mode from the "Address_DATA" extra, fills the public fields and form in edit mode, and routes
 * the back, submit and location clicks to AddressClickListener with indexes 0, 1 and 2. A location
 * pick returns through onActivityResult under request code 1001, or 1002 when it follows the
 * country-change prompt in onDialogResult. That call overwrites the shared id, address-part and
 * coordinate fields, which the submit handler later reads to build the request.
 */
package com.android.fashiongathering.address;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.listener.BaseActivity;
import app.dialog.PromptDialogFragment;
import app.prefs.PrefKeys;
import app.profile.edit.ProfileDialogCallback;

import com.android.fashiongathering.address.map.MapActivity;
import com.android.fashiongathering.address.model.AddAddressResponse;
import com.android.fashiongathering.dashboard.HomeActivity;
import com.fashiongathering.R;

import common.util.ActivityHelper;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Add Address
 */
public final class AddAddressActivity extends BaseActivity implements ProfileDialogCallback {
    /**
     * Country, governorate and city ids are kept as an int and two decimal strings, because the
     * submit handler and onDialogResult run them through Integer.parseInt.
     */
    public int countryId;
    public boolean isDefault;
    public String governorateId = "";
    public String cityId = "";
    public String countryName = "";
    public String governorateName = "";
    public String cityName = "";
    public Call<AddAddressResponse> call;
    /**
     * Address parts, filled from the edited address or from a picker result, that make up the
     * delivery text and the request.
     */
    public String streetName = "",jadda = "",buildingName = "",floorNo = "",apartment = "";
    public String locationAddress = "";
    /**
     * The address being edited, or null in add mode; its non-zero id makes submit call the edit
     * endpoint instead of add.
     */
    public GetAddressResponse.ResponseCollection editingAddress;
    public boolean editMode;
    public double latitude,longitude;

    /**
     * Returns true only when the name is non-empty, the mobile number has 7 to 12 characters and
     * the delivery address is non-empty. The checks run in that order and only the first failure
     * is toasted: a 6 or 13 character number gives the "valid number" message, while an 8
     * character number moves on to the address check.
     */
    public static final boolean validateForm(AddAddressActivity $this) {
        String message = "";
        if (String.valueOf(((AppCompatEditText) $this.findViewCached(ViewIds.nameEdt)).getText()).length() == 0) {
            message = $this.getString(R.string.please_enter_name);
        } else if (String.valueOf(((AppCompatEditText) $this.findViewCached(ViewIds.edtMobileNo)).getText()).length() == 0) {
            message = $this.getString(R.string.please_enter_mobile_no);
        } else if (String.valueOf(((AppCompatEditText) $this.findViewCached(ViewIds.edtMobileNo)).getText()).length() >= 7 &&
                String.valueOf(((AppCompatEditText) $this.findViewCached(ViewIds.edtMobileNo)).getText()).length() <= 12) {
            if (String.valueOf(((AppCompatEditText) $this.findViewCached(ViewIds.edDeliveryAddress)).getText()).length() == 0) {
                message = $this.getString(R.string.please_enter_address);
            } else
                return true;
        } else {
            message = $this.getString(R.string.please_enter_valid_no);
        }
        ActivityHelper.showToast($this, message);
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        Intent startIntent = getIntent();
        PrefKeys.getADDRESS_DATA_KEY();
        // Edit mode only when the caller passed an address under "Address_DATA"; a null
        // deserialized value leaves the header text changed but every field at its add-mode
        // default.
        if (startIntent.hasExtra("Address_DATA")) {
            ((AppCompatTextView) this.findViewCached(ViewIds.tvHeader)).setText(getString(R.string.edit_address));
            Intent dataIntent = getIntent();
            PrefKeys.getADDRESS_DATA_KEY();
            editingAddress = (GetAddressResponse.ResponseCollection) dataIntent.getSerializableExtra("Address_DATA");
            if (editingAddress != null) {
                editMode = true;
                countryId = editingAddress.getCountryId();
                // A missing governorate or city id becomes "0" so later Integer.parseInt calls get
                // a number.
                governorateId = editingAddress.getGovernorateId() != null ? String.valueOf(editingAddress.getGovernorateId()) : "0";
                cityId = editingAddress.getCityId() != null ? String.valueOf(editingAddress.getCityId()) : "0";
                countryName = editingAddress.getCountry() != null ? editingAddress.getCountry() : "";
                governorateName = editingAddress.getGovernorate() != null ? editingAddress.getGovernorate() : "";
                cityName = editingAddress.getCity() != null ? editingAddress.getCity() : "";
                isDefault = editingAddress.getIsdefault();
                // Coordinates arrive as strings, e.g. "29.5" parses to 29.5; a missing value
                // becomes 0.0.
                latitude = editingAddress.getLatitude() != null ? Double.parseDouble(editingAddress.getLatitude()) : 0.0;
                longitude = editingAddress.getLongitude() != null ? Double.parseDouble(editingAddress.getLongitude()) : 0.0;
                streetName = editingAddress.getStreetName() != null ? editingAddress.getStreetName() : "";
                jadda = editingAddress.getJadda() != null ? editingAddress.getJadda() : "";
                buildingName = editingAddress.getBuildingname() != null ? editingAddress.getBuildingname() : "";
                floorNo = editingAddress.getFloorNo() != null ? editingAddress.getFloorNo() : "";
                apartment = editingAddress.getApartment() != null ? editingAddress.getApartment() : "";
                // The default checkbox is hidden in edit mode, which makes submit send the stored
                // isDefault instead of the checkbox state.
                findViewCached(ViewIds.checkbox).setVisibility(View.GONE);
                findViewCached(ViewIds.checkbox).setEnabled(false);
                ((AppCompatTextView) findViewCached(ViewIds.tvSubmit)).setText(getString(R.string.updateAddress));

                ((AppCompatEditText) findViewCached(ViewIds.nameEdt)).setText(editingAddress.getName());
                ((AppCompatEditText) findViewCached(ViewIds.edtMobileNo)).setText(editingAddress.getMobileNo());
                ((AppCompatEditText) findViewCached(ViewIds.edDeliveryAddress)).setText(editingAddress.getAddress() != null ? editingAddress.getAddress() : "");
            }
        }
        else {
            editMode = false;
            findViewCached(ViewIds.checkbox).setVisibility(View.VISIBLE);
            findViewCached(ViewIds.checkbox).setEnabled(true);
            ((AppCompatTextView) findViewCached(ViewIds.tvHeader)).setText(getString(R.string.add_address));
            ((AppCompatTextView) findViewCached(ViewIds.tvSubmit)).setText(getString(R.string.add_address));
        }

        findViewCached(ViewIds.ivNotificationContainer).setVisibility(View.GONE);
        findViewCached(ViewIds.ivCartContainer).setVisibility(View.GONE);


        // Indexes 0, 1 and 2 select the back, submit and location branches of
        // AddressClickListener.
        findViewCached(ViewIds.ivBack).setOnClickListener(new AddressClickListener(0,this));

        findViewCached(ViewIds.tvSubmit).setOnClickListener(new AddressClickListener(1,this));

        findViewCached(ViewIds.view1).setOnClickListener(new AddressClickListener(2,this));
    }

    @Override
    public void onDialogDismiss(Dialog dialog) {

        dialog.dismiss();
    }

    @Override
    public void onDialogResult(Object obj, Bundle bundle) {

        int promptId = bundle.getInt("promptId");
        // Promptid 1 is the id that showCountryChangeDialog gives its prompt.
        if (promptId == 1) {
            Intent intent;
            String mapData = "";
            int launchMap = bundle.getInt("SELECTION_ADDRESS_LAUNCH");
            // A launch value of 10 opens the map with an empty place string; any other value opens
            // the place list seeded with "country, governorate, city", e.g. "A, B, C".
            if (launchMap == 10){
                intent = new Intent(this,MapActivity.class);
            }
            else {
                intent = new Intent(this,PlaceListActivity.class);
                mapData = countryName+", "+governorateName+", "+cityName;
            }

            intent.putExtra("LOC_FOR_MAP",mapData);
            intent.putExtra("ADDRESS_EDIT",editMode);
            intent.putExtra("ADDRESS_LATITUDE",latitude);
            intent.putExtra("ADDRESS_LONGITUDE",longitude);
            intent.putExtra("COUNTRY_ID",countryId);
            // An empty id string is sent as 0 rather than passed to Integer.parseInt.
            if (governorateId.length() > 0) {
                intent.putExtra("GOVERNATE_ID", Integer.parseInt(governorateId));
            } else {
                intent.putExtra("GOVERNATE_ID", 0);
            }
            if (cityId.length() > 0) {
                intent.putExtra("CITY_ID", Integer.parseInt(cityId));
            } else {
                intent.putExtra("CITY_ID", 0);
            }
            

            intent.putExtra("keyStreet",streetName);
            intent.putExtra("keyJadda",jadda);
            intent.putExtra("keyHouse",buildingName);
            intent.putExtra("keyFloor",floorNo);
            intent.putExtra("keyApartment",apartment);

            // Request code 1002 is handled by onActivityResult together with 1001 from the direct
            // place-list launch.
            startActivityForResult(intent,1002 );
        }
    }

    @Override
    public void onDialogShow(Dialog dialog) {

        dialog.dismiss();
    }

    /**
     * Hands the address back to the caller under "Address_DATA" with result code -1, which is
     * Activity.RESULT_OK, and closes the screen.
     */
    public final void returnAddressResult(GetAddressResponse.ResponseCollection address) {

        Intent intent = new Intent();
        PrefKeys.getADDRESS_DATA_KEY();
        intent.putExtra("Address_DATA", address);
        setResult(-1, intent);
        finish();
    }

    /**
     * Shows a non-cancelable message whose OK button clears the session, finishes ctx and opens
     * HomeActivity; failures to show or cancel the dialog are ignored.
     */
    public final void showMessageDialog(String text, final BaseActivity ctx) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setCancelable(false);
        builder.setMessage(text);
        builder.setPositiveButton(ctx.getString(R.string.ok), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {

                ActivityHelper.clearSession(ctx);
                ctx.finish();

                AddAddressActivity.this.startActivity(new Intent(AddAddressActivity.this, HomeActivity.class));
                try {
                    dialog.cancel();

                } catch (Exception ignored) {
                }

            }
        }));
        AlertDialog task = builder.create();
        try {
            task.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Maps boxed view ids to views for findViewCached; created on the first lookup.
     */
    public HashMap _$_findViewCache;

    // Looks up a view by id once and keeps it for later calls
    public View findViewCached(int id)
    {

        // When findViewById returns null, the null is stored but a later get still returns null,
        // so the lookup is retried on the next call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    public final void showCountryChangeDialog() {

        PromptDialogFragment.Companion companion = PromptDialogFragment.companion;
        String string = getString(R.string.message_prompt_country_change);
        String string2 = getString(R.string.yes);
        String string3 = getString(R.string.no);

        // Prompt id 1 routes the answer to the promptId == 1 branch of onDialogResult.
        showDialog(companion.newInstance(1, string, string2, string3, this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the place list (1001) or from the picker started after the prompt
        // (1002) are applied; a null intent or missing extras resets every field to 0 or "".
        if ((requestCode == 1001 || requestCode == 1002) && resultCode == -1) {
            Bundle extras = data != null ? data.getExtras() : null;
            countryId = extras != null ? extras.getInt("COUNTRY_ID",0) : 0;
            if(countryId == 0){countryId = 0;}
            // Ids come back as ints and are stored as decimal strings, e.g. 12 becomes "12".
            governorateId = String.valueOf(extras != null ? extras.getInt("GOVERNATE_ID",0) : 0);
            if(governorateId.equals("0")){ governorateId = 0+"";}
            cityId = String.valueOf(extras != null ? extras.getInt("CITY_ID",0) : 0);
            if(cityId.equals("0")){ cityId = 0+"";}
            locationAddress = extras != null ? extras.getString("keyAddressLocation", "") : "";
            streetName = extras != null ? extras.getString("keyStreet", "") : "";
            jadda = extras != null ? extras.getString("keyJadda", "") : "";
            buildingName = extras != null ? extras.getString("keyHouse", "") : "";
            floorNo = extras != null ? extras.getString("keyFloor", "") : "";
            apartment = extras != null ? extras.getString("keyApartment", "") : "";
            latitude = extras != null ? extras.getDouble("ADDRESS_LATITUDE") : 0;
            longitude = extras != null ? extras.getDouble("ADDRESS_LONGITUDE") : 0;
            // Every part is joined even when empty, e.g. street "S", building "B" and the rest
            // empty give "S, , B, , , ". The result overwrites whatever the user typed in the
            // delivery field.
            String address = streetName+", "+jadda+", "+buildingName+", "+floorNo+", "+apartment+", "+locationAddress;
            ((AppCompatEditText) findViewCached(ViewIds.edDeliveryAddress)).setText(address);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart badge shows the current count when it is above zero and is hidden otherwise,
        // refreshed on every resume.
        if (ActivityHelper.getCartCount(this) > 0) {
            AppCompatTextView tvCartCount = (AppCompatTextView)this.findViewCached(ViewIds.tvCartCount);
            tvCartCount.setVisibility(View.VISIBLE);
            AppCompatTextView tvCartCount2 = (AppCompatTextView)this.findViewCached(ViewIds.tvCartCount);
            tvCartCount2.setText(String.valueOf(ActivityHelper.getCartCount(this)));
        }
        else {
            AppCompatTextView tvCartCount3 = (AppCompatTextView)this.findViewCached(ViewIds.tvCartCount);
            tvCartCount3.setVisibility(View.GONE);
        }
    }
}
