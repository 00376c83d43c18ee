/*
 * Handles the three clickable controls of AddAddressActivity, choosing behavior from the index
 * fixed at construction and casting target to that activity. Index 0 closes the screen. Index 1
 * validates the form and connection, builds an AddAddressRequest from the form text and the
 * activity's public fields, and enqueues an add or edit call. Index 2 opens the place list
 * directly or, in edit mode, asks first through the country-change prompt.
 */
package com.android.fashiongathering.address;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.ViewIds;
import app.address.ui.ResponseCallback;
import app.api.ApiService;
import app.api.RetrofitFactory;

public final class AddressClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;

    public AddressClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ((AddAddressActivity)target).finish();
                break;
            case 1:
                // The single & evaluates both sides, so checkConnection(true) runs even after
                // validateForm has toasted a failure.
                if (AddAddressActivity.validateForm(((AddAddressActivity)target)) & ((AddAddressActivity)target).checkConnection(true)) {
                    View view2 = ((AddAddressActivity)target).showProgress();
                    AddAddressRequest addAddressRequest = new AddAddressRequest();
                    addAddressRequest.setName(String.valueOf(((AppCompatEditText) ((AddAddressActivity)target).findViewCached(ViewIds.nameEdt)).getText()));
                    addAddressRequest.setMobileNo(String.valueOf(((AppCompatEditText)((AddAddressActivity)target).findViewCached(ViewIds.edtMobileNo)).getText()));
                    // The ids are the decimal strings set in onCreate or onActivityResult.
                    addAddressRequest.setGovernorateFKId(Integer.parseInt(((AddAddressActivity)target).governorateId));
                    addAddressRequest.setCountryFKId(((AddAddressActivity)target).countryId);
                    addAddressRequest.setCity_FK_Id(Integer.parseInt(((AddAddressActivity)target).cityId));
                    // The building name is sent as both the house number and the building name.
                    addAddressRequest.setHouseNo(((AddAddressActivity)target).buildingName);
                    addAddressRequest.setStreetName(((AddAddressActivity)target).streetName);
                    addAddressRequest.setApartment(((AddAddressActivity)target).apartment);
                    addAddressRequest.setBuildingName(((AddAddressActivity)target).buildingName);
                    addAddressRequest.setJadda(((AddAddressActivity)target).jadda);
                    addAddressRequest.setFloor(((AddAddressActivity)target).floorNo);
                    addAddressRequest.setAddress(String.valueOf(((AppCompatEditText)((AddAddressActivity)target).findViewCached(ViewIds.edDeliveryAddress)).getText()));
                    // In add mode the checkbox is visible and its state is sent; in edit mode it
                    // is hidden and the isDefault loaded from the edited address is sent.
                    addAddressRequest.setIsDefault(((AddAddressActivity)target).findViewCached(ViewIds.checkbox).getVisibility() == View.VISIBLE ? ((CheckBox) ((AddAddressActivity)target).findViewCached(ViewIds.checkbox)).isChecked() : ((AddAddressActivity)target).isDefault);
                    addAddressRequest.setLatitute(((AddAddressActivity)target).latitude);
                    addAddressRequest.setLongitiute(((AddAddressActivity)target).longitude);
                    ApiService apiService = (ApiService) RetrofitFactory.getRetrofit(((AddAddressActivity)target)).create(ApiService.class);
                    // A non-zero id from the edited address selects the edit endpoint and is
                    // copied into the request; otherwise a new address is added.
                    if (((AddAddressActivity)target).editingAddress != null && ((AddAddressActivity)target).editingAddress.getId() != 0) {
                        addAddressRequest.setId(((AddAddressActivity)target).editingAddress.getId());
                        ((AddAddressActivity)target).call = apiService.editAddress((AddAddressRequest)addAddressRequest, "application/json");
                    } else {
                        ((AddAddressActivity)target).call = apiService.addAddress((AddAddressRequest)addAddressRequest, "application/json");
                    }
                    ((AddAddressActivity)target).call.enqueue(new ResponseCallback(((AddAddressActivity)target), view2));
                }
                break;
            case 2:
                // Editing goes through the country-change prompt, whose answer arrives in the
                // activity's onDialogResult.
                if (((AddAddressActivity)target).editMode){
                    ((AddAddressActivity)target).showCountryChangeDialog();
                }
                else {
                    Intent intent = new Intent(((AddAddressActivity)target), PlaceListActivity.class);
                    // Always false here, since this branch runs only outside edit mode; the result
                    // returns under request code 1001.
                    intent.putExtra("ADDRESS_EDIT", ((AddAddressActivity)target).editMode);
                    ((AddAddressActivity)target).startActivityForResult(intent, 1001);
                }
                break;
            default:
                throw null;
        }
    }
}
