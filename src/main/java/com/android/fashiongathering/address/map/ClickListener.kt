/*
 * Routes taps on MapActivity's controls by a type code fixed at construction: 0 closes the screen,
 * 1 checks location permission and fetches the last location, 2 opens Places autocomplete, and 3
 * opens the address dialog.
 */
package com.android.fashiongathering.address.map

import android.view.View
import app.permission.PermissionUtils
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

class ClickListener(val type:Int,val target :MapActivity) :  View.OnClickListener {
    override fun onClick(view:View?) {
        when(type){
            0 -> target.finish()
            1 -> {
                // Request code 11020 sends a later grant to target's onRequestPermissionsResult,
                // while permission that is already held starts the lookup at once.
                target.locationPermissionGranted = PermissionUtils.companion.checkAndRequestPermissions(
                    target,
                    PermissionUtils.companion.getLocationPermissions(),
                    true,
                    11020
                )
                if(target.locationPermissionGranted)
                    target.requestLastLocation()
            }
            2 -> {
                val fields = listOf<Place.Field>(
                    Place.Field.ID,
                    Place.Field.NAME,
                    Place.Field.LAT_LNG
                )

                // Start the autocomplete intent.
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN,
                    fields
                )
                    .build(target)
                // Request code 1 returns the chosen place to target's onActivityResult.
                target.startActivityForResult(intent, 1)
            }
            3 -> {
                // Needs currentMarker to be placed already; a null title becomes an empty address.
                target.currentMarker.title.run {
                    target.showAddressDialog(this?:"");
                }
            }
        }
    }
}
