/*
 * Lets the user pick a point on a Google map, reverse-geocodes it into an address, collects
 * street, jadda, house, floor and apartment details in a bottom sheet, and returns all of it with
 * the coordinates as the activity result. onCreate reads the caller's extras and may resolve a
 * starting position. onMapReady places the first marker and, with permission, asks the fused
 * location client for the last known position. Every marker change goes through updateMarker,
 * which keeps a single currentMarker. ClickListener sends taps on back, current location, search
 * and proceed back into this class.
 */
package com.android.fashiongathering.address.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.address.adapter.AddressMarkerLabel
import app.listener.BaseActivity
import app.permission.PermissionUtils
import com.fashiongathering.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

/**
 * ClickListener reads and writes currentMarker and locationPermissionGranted and calls
 * requestLastLocation and showAddressDialog, so making these members private would break it.
 */
class MapActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Set only in onMapReady, and updateMarker and requestLastLocation both dereference it, so
     * neither may run before the map is ready.
     */
    private lateinit var   map: GoogleMap
    /**
     * Optional starting position, set in onCreate from geocoding or edit-mode coordinates, or
     * later by requestLastLocation. It is checked with isInitialized before it is read in
     * onMapReady and onRequestPermissionsResult.
     */
    private lateinit var  startingLatLng: LatLng
    /**
     * The only marker on the map. Its title is the address handed to the proceed dialog, and its
     * position supplies the returned coordinates.
     */
    lateinit var  currentMarker : Marker
    /**
     * Fallback for the camera and the marker when there is neither a starting position nor a last
     * known location.
     */
    private val defaultLatLng = LatLng(29.280646, 47.43055)
    /**
     * Zoom used once a location is resolved; the first camera move in onMapReady uses 10 instead.
     */
    private val defaultZoom = 15

    /**
     * Created at the end of onCreate and read by requestLastLocation.
     */
    lateinit var fusedLocationClient : FusedLocationProviderClient

    /**
     * Updated by each permission check and by onRequestPermissionsResult; onMapReady reads it to
     * choose between fetching the last location and requesting permission.
     */
    var locationPermissionGranted = false

    /**
     * True when the caller passes ADDRESS_EDIT; it allows the passed coordinates to be used and
     * prefills the dialog fields from the intent.
     */
    var addressEdit=false
    var retryCount=0
    /**
     * These three ids come from the caller's extras, default to 0, and go back unchanged in the
     * result intent.
     */
    var countryId=0
    var governateId=0
    var cityId=0
    var cameraReady=false
    /**
     * Set true with each marker placement in onMapReady and requestLastLocation.
     */
    var locationReady=false
    var addressSelected=false
    /**
     * Set true at the end of every updateMarker call.
     */
    var markerPlaced=false

    /**
     * Runs once the SupportMapFragment requested in onCreate has its map; this is the first point
     * where updateMarker can run.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        map = googleMap
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        val settings = map.uiSettings
        settings.isCompassEnabled = false

        // Marker info windows are built by AddressMarkerLabel, and updateMarker opens one through
        // showInfoWindow.
        map.setInfoWindowAdapter(AddressMarkerLabel(this))
        map.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
            }
        })
        map.setOnCameraMoveStartedListener(object : GoogleMap.OnCameraMoveStartedListener {
            override fun onCameraMoveStarted(reason: Int) {
            }
        })
        map.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
            override fun onCameraMove() {
            }
        })
        // Target of the first camera move below: startingLatLng when onCreate resolved one,
        // otherwise defaultLatLng.
        var currentLatLng2 =defaultLatLng
        if (this::startingLatLng.isInitialized) {
            updateMarker(startingLatLng,"")
            locationReady=true
            logMarkerPosition("startingLatLong")
            currentLatLng2 = startingLatLng
        } else {
            updateMarker(defaultLatLng,"")
            locationReady=true
            logMarkerPosition("tempLocation")
        }

        // With permission and no starting position, the last known location replaces the default
        // marker; an existing startingLatLng is kept and no lookup is made.
        if (locationPermissionGranted) {
            if(!this::startingLatLng.isInitialized)
                requestLastLocation()
        } else {
            // Request code 11020 is used here; onRequestPermissionsResult handles it alongside 333,
            // so a grant from this request triggers requestLastLocation there.
            locationPermissionGranted= PermissionUtils.companion.checkAndRequestPermissions(this,
                PermissionUtils.companion.getLocationPermissions(),
                true,
                11020)
        }
        // Zoom 10 gives a wide first view; later moves from requestLastLocation and autocomplete
        // zoom to defaultZoom, which is 15.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng2,10f))
        map.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {
            }

            override fun onMarkerDrag(marker: Marker) {
            }

            override fun onMarkerDragEnd(marker: Marker) {
            }
        })
    }

    /**
     * Logs the current marker's latitude and longitude, each prefixed with the given text;
     * requires currentMarker to be set.
     */
    fun logMarkerPosition(string: String){
        Log.i("MapActivity", "$string Latitude: " + currentMarker.position.latitude)
        Log.i("MapActivity", "$string Longitude: " + currentMarker.position.longitude)
    }


    /**
     * Callers check permission first, as ClickListener, onMapReady and onRequestPermissionsResult
     * do; fusedLocationClient and map must already be initialized.
     */
    @SuppressLint("MissingPermission")
    fun requestLastLocation() {
        try {
            // The listener is tied to this activity and runs later on the main thread, so the
            // catch covers only errors raised while registering, not errors inside the callback.
            fusedLocationClient.lastLocation
                .addOnSuccessListener(
                    this
                ) { location ->
                    // Got last known location. In some rare situations this can be null.
                    if (location != null ) {
                        // A known fix becomes the starting position, so later permission grants do
                        // not start another lookup.
                        startingLatLng=LatLng(
                            location.latitude,
                            location.longitude
                        )
                        updateMarker(startingLatLng,"")
                        locationReady=true
                        logMarkerPosition("addOnSuccessListener")
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(startingLatLng,defaultZoom.toFloat()))
                    }else{
                        // With no last known location the default position is shown at
                        // defaultZoom, and startingLatLng stays unset.
                        updateMarker(defaultLatLng,"")
                        locationReady=true
                        logMarkerPosition("addOnSuccessListener: Failed")
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLatLng,defaultZoom.toFloat()))
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Handles only request code 1, the autocomplete screen launched by ClickListener type 2; a
     * cancelled search matches no branch and leaves the marker as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The chosen place's coordinates become the new marker. Passing an empty
                    // address makes updateMarker reverse-geocode them, so the place name is only
                    // logged.
                    Autocomplete.getPlaceFromIntent(data!!).run{
                        Log.i("MainActivity", "Place: $name, $id ,  $latLng")
                        updateMarker(latLng,"")
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,defaultZoom.toFloat()))
                        logMarkerPosition("Autocomplete")
                    }
                }
                // autocomplete error
                2 -> {
                    Log.i("MainActivity", Autocomplete.getStatusFromIntent(data!!).statusMessage!!)
                }
            }
        }


    }

    /**
     * Resolves startingLatLng before the map exists, so onMapReady can place the first marker
     * there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)

        // Hides the notification and cart icons in the header and sets the screen title.
        findViewById<RelativeLayout>(R.id.ivNotificationContainer).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.ivCartContainer).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvHeader).text = getString(R.string.pick_location)

        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(ClickListener(0,this))
        findViewById<FloatingActionButton>(R.id.fb_current).setOnClickListener(ClickListener(1,this))

        // Each extra falls back to its default of 0, false, 0.0 or the empty string when absent.
        countryId= intent?.getIntExtra("COUNTRY_ID",0)?:0
        governateId= intent?.getIntExtra("GOVERNATE_ID",0)?:0
        cityId= intent?.getIntExtra("CITY_ID",0)?:0
        addressEdit= intent?.getBooleanExtra("ADDRESS_EDIT",false)?:false
        val latitude= intent?.getDoubleExtra("ADDRESS_LATITUDE",0.0)?:0.0
        val longitude= intent?.getDoubleExtra("ADDRESS_LONGITUDE",0.0)?:0.0
        val locForMap= intent?.getStringExtra("LOC_FOR_MAP")?:""

        // Order of precedence is a geocoded LOC_FOR_MAP first, then edit-mode coordinates, and
        // otherwise nothing, so onMapReady uses the default. For example, edit mode with latitude
        // 29.3 and longitude 0.0 still counts, since coordinates are ignored only when both are
        // 0.0.
        if (locForMap.isNotEmpty()) {
            var p1: LatLng? = null

            // Forward geocoding blocks on the calling thread; of up to 5 matches, only the first
            // is used.
            if(Geocoder.isPresent()) {
                val geocoder = Geocoder(this)
                try {
                    val list = geocoder.getFromLocationName(locForMap, 5)

                    if (list != null) {
                        Log.i("MainActivity", "Address : $list")
                        // An empty list makes list[0] throw, and the catch below then leaves p1
                        // null.
                        val location: Address = list[0]
                        location.run {
                            p1 = LatLng(location.latitude, location.longitude)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            while (p1 == null && retryCount < 6) {
                retryCount ++
            }

            if (p1 != null){
                startingLatLng = p1 as LatLng
            } else {
                if (addressEdit && (latitude!=0.0 || longitude!=0.0) ) {
                    startingLatLng=LatLng(latitude, longitude)
                }
            }
        } else {
            if (addressEdit && (latitude!=0.0 || longitude!=0.0) ) {
                startingLatLng=LatLng(latitude, longitude)
            }
        }

        // Places must be initialized before ClickListener type 2 builds the autocomplete intent;
        // the key comes from the map_key string resource.
        Places.initialize(applicationContext,getString(R.string.map_key))

        // Tapping the search field only launches autocomplete; its text is written by
        // updateMarker.
        findViewById<AppCompatEditText>(R.id.placeedt).setOnClickListener(ClickListener(2,this))
        findViewById<AppCompatButton>(R.id.btn_proceed).setOnClickListener(ClickListener(3,this))
        // Build the map.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // Map setup continues in onMapReady once the map is available.
        mapFragment.getMapAsync(this)
        // Records whether location permission is already held; when this returns false, onMapReady
        // repeats the check with true and code 11020.
        locationPermissionGranted= PermissionUtils.companion.checkAndRequestPermissions(this,
            PermissionUtils.companion.getLocationPermissions(),
            false,
            11020)

        // Construct a FusedLocationProviderClient.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }
    /**
     * Both request codes are handled alike. A grant fetches the last location only when the map is
     * ready and no starting position exists, because requestLastLocation needs map and would
     * otherwise replace the chosen start. A denial shows a toast and leaves the flag unchanged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            333, 11020 -> {
                if (PermissionUtils.companion.allGranted(grantResults)) {
                    locationPermissionGranted=true
                    // All Permissions Granted
                    if (!this::startingLatLng.isInitialized && this::map.isInitialized)
                     requestLastLocation()
                } else {
                    showToast(getString(R.string.permission_location))
                }
            }
        }
    }
    /**
     * Replaces the map's single marker at latLng and shows its address as the title and in the
     * search field. An empty locationAddress triggers reverse geocoding; a null latLng geocodes
     * 0.0, 0.0 but places the marker at startingLatLng. Requires map to be initialized.
     */
    fun updateMarker(latLng: LatLng?, locationAddress: String="") {
        var address: String = locationAddress
        if(locationAddress.isEmpty()){
            val geocoder: Geocoder
            val addresses: List<Address>?
            geocoder = Geocoder(this, Locale.getDefault())
            var lat = latLng?.latitude
            val lon = latLng?.longitude ?: 0.0
            if (lat == null) {
                lat = 0.0
            }
            try {
                addresses = geocoder.getFromLocation(lat, lon, 1)
                if(addresses !=null && addresses.size > 0){
                    val fetchedAddress: Address = addresses[0]
                    val strAddress = StringBuilder()
                    // maxAddressLineIndex is inclusive, so an address whose index is 1 contributes
                    // two lines.
                    for (i in 0..fetchedAddress.maxAddressLineIndex) {
                        strAddress.append(fetchedAddress.getAddressLine(i)).append("\n")
                    }
                    address = strAddress.toString()
                    try {
                        Log.i("MapsActivity", strAddress.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Newlines are removed and the ends trimmed; if geocoding failed, the title and search
        // text stay empty.
        if(address.isNotEmpty()){
            address = address.replace("\n", "")
            address = address.trim()
        }

        val position = latLng?:startingLatLng
        val icon = BitmapFactory.decodeResource(
            this@MapActivity.resources,
            R.drawable.pin
        )

        val markerOptions = MarkerOptions().apply{
            position(position)
            title(address)
            icon(BitmapDescriptorFactory.fromBitmap(icon))
        }
        // The old marker is removed first, so the map keeps one marker.
        if (this::currentMarker.isInitialized) {
            currentMarker.remove()
        }
        // Its title is what the proceed button passes to showAddressDialog.
        currentMarker = map.addMarker(markerOptions)
        currentMarker.isDraggable = true
        currentMarker.showInfoWindow()
        markerPlaced=true
        // Mirrors the address into the search field; an empty address clears it.
        this@MapActivity.findViewById<AppCompatEditText>(R.id.placeedt).setText(address)
        return
    }

    /**
     * Shows locationAddress read-only and collects five detail fields in a bottom sheet. Once all
     * five are filled, it returns them with the ids, the address text and the marker coordinates,
     * then closes the screen.
     */
    fun showAddressDialog(locationAddress: String){
        val dialog = BottomSheetDialog(this,R.style.Theme_Dialog)
        dialog.setContentView(R.layout.address_dialog)
        dialog.findViewById<AppCompatImageView>(R.id.closeDialogImg)!!.setOnClickListener(DismissListener(dialog))
        dialog.findViewById<AppCompatTextView?>(R.id.addressLocationTxt)!!.text = locationAddress
        dialog.setOnShowListener(BottomSheetShowListener)

        // Edit mode prefills from the same extra keys the result below writes, so a caller can
        // pass a previous result back in.
        if(addressEdit){
            dialog.findViewById<AppCompatEditText?>(R.id.streetEdt)!!.setText(intent?.getStringExtra("keyStreet") ?: "")
            dialog.findViewById<AppCompatEditText?>(R.id.jaddaEdt)!!.setText(intent?.getStringExtra("keyJadda")?:"")
            dialog.findViewById<TextInputEditText?>(R.id.houseBuildingEdt)!!.setText(intent?.getStringExtra("keyHouse")?:"")
            dialog.findViewById<AppCompatEditText?>(R.id.floorEdt)!!.setText(intent?.getStringExtra("keyFloor")?:"")
            dialog.findViewById<AppCompatEditText?>(R.id.apartmentOfficeEdt)!!.setText(intent?.getStringExtra("keyApartment")?:"")
        }


        // Expands the sheet to full height when it is shown.
        dialog.setOnShowListener(SheetExpandListener(dialog))
        dialog.findViewById<AppCompatTextView>(R.id.tvContinue)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Fields are checked in the order street, jadda, house, floor, apartment, and only
                // the first empty one reports. For example, with street filled and jadda empty,
                // the jadda message shows even if later fields are also empty.
                if (dialog.findViewById<AppCompatEditText?>(R.id.streetEdt)!!.text.toString().isNotEmpty()) {
                    if (dialog.findViewById<AppCompatEditText?>(R.id.jaddaEdt)!!.text.toString().isNotEmpty()) {
                        if (dialog.findViewById<TextInputEditText?>(R.id.houseBuildingEdt)!!.text.toString()
                                .isNotEmpty()
                        ) {
                            if (dialog.findViewById<AppCompatEditText?>(R.id.floorEdt)!!.text.toString()
                                    .isNotEmpty()
                            ) {
                                if (dialog.findViewById<AppCompatEditText?>(R.id.apartmentOfficeEdt)!!.text.toString()
                                        .isNotEmpty()
                                ) {
                                    // The coordinates reuse the ADDRESS_LATITUDE and
                                    // ADDRESS_LONGITUDE input keys and are read from the marker's
                                    // current position.
                                    val data = Intent().apply {
                                        putExtra("GOVERNATE_ID", governateId)
                                        putExtra("CITY_ID", cityId)
                                        putExtra("COUNTRY_ID", countryId)
                                        putExtra(
                                            "keyAddressLocation",
                                            dialog.findViewById<AppCompatTextView?>(R.id.addressLocationTxt)!!.text.toString()
                                        )
                                        putExtra(
                                            "keyStreet",
                                            dialog.findViewById<AppCompatEditText?>(R.id.streetEdt)!!.text.toString()
                                        )
                                        putExtra(
                                            "keyJadda",
                                            dialog.findViewById<AppCompatEditText?>(R.id.jaddaEdt)!!.text.toString()
                                        )
                                        putExtra(
                                            "keyHouse",
                                            dialog.findViewById<TextInputEditText?>(R.id.houseBuildingEdt)!!.text.toString()
                                        )
                                        putExtra(
                                            "keyFloor",
                                            dialog.findViewById<AppCompatEditText?>(R.id.floorEdt)!!.text.toString()
                                        )
                                        putExtra(
                                            "keyApartment",
                                            dialog.findViewById<AppCompatEditText?>(R.id.apartmentOfficeEdt)!!.text.toString()
                                        )
                                        putExtra(
                                            "ADDRESS_LATITUDE",
                                            currentMarker.position.latitude
                                        )
                                        putExtra(
                                            "ADDRESS_LONGITUDE",
                                            currentMarker.position.longitude
                                        )
                                    }
                                    // The dialog is dismissed before finish so it does not outlive
                                    // the activity window.
                                    dialog.dismiss()
                                    setResult(Activity.RESULT_OK, data)
                                    finish()
                                } else {
                                    dialog.findViewById<AppCompatTextView>(R.id.tvErrorMessage)!!.visibility =
                                        View.VISIBLE
                                    dialog.findViewById<AppCompatTextView>(R.id.tvErrorMessage)!!.text =
                                        getString(R.string.please_enter_apartment)
                                }
                            } else {
                                dialog.findViewById<AppCompatTextView>(R.id.tvErrorMessage)!!.visibility =
                                    View.VISIBLE
                                dialog.findViewById<AppCompatTextView>(R.id.tvErrorMessage)!!.text =
                                    getString(R.string.please_enter_floor)
                            }
                        } else {
                            dialog.findViewById<AppCompatTextView>(R.id.tvErrorMessage)!!.visibility =
                                View.VISIBLE
                            dialog.findViewById<AppCompatTextView>(R.id.tvErrorMessage)!!.text =
                                getString(R.string.please_enter_house)
                        }
                    } else {
                        dialog.findViewById<AppCompatTextView>(R.id.tvErrorMessage)!!.visibility =
                            View.VISIBLE
                        dialog.findViewById<AppCompatTextView>(R.id.tvErrorMessage)!!.text =
                            getString(R.string.please_enter_jadda)
                    }
                } else {
                    dialog.findViewById<AppCompatTextView>(R.id.tvErrorMessage)!!.visibility =
                        View.VISIBLE
                    dialog.findViewById<AppCompatTextView>(R.id.tvErrorMessage)!!.text =
                        getString(R.string.please_enter_street)
                }
            }
        })
        dialog.show()


    }

}
