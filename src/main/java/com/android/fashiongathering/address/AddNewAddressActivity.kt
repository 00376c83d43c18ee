/*
 * Shows a form for adding a new delivery address or editing one passed in through the intent, and
 * submits it to the address API. On create it requests governorates and, for a new address,
 * country dial codes; choosing a governorate stores its id and name and calls loadCities, which
 * refills the city spinner, and choosing a city stores that id and name. Pressing submit runs
 * AddressClickListener, which calls validateForm and then builds an AddAddressRequest from the
 * form fields and this activity's stored ids, names, dial code and type flags. It then enqueues
 * editAddress or addAddress. editMode works both as the edit flag and as the sign that an address
 * type has been chosen.
 */
package com.android.fashiongathering.address

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.api.RetrofitFactory
import app.api.ApiService
import app.address.ui.AddNewAddressCallback
import app.address.ui.DialCodeCallback
import app.address.ui.GovernateCallback
import app.listener.BaseActivity
import app.cart.remote.BaseApiCallback
import app.cart.remote.ApiError
import common.util.ActivityHelper
import app.prefs.ProductUtils
import com.android.fashiongathering.dashboard.HomeActivity
import com.fashiongathering.R
import kotlinx.android.synthetic.main.activity_add_new_address.*

class AddNewAddressActivity : BaseActivity() {

    //region VARIABLES
    internal lateinit var apiInterface: ApiService
    // Set only when the intent carries the address extra. A non-null value with a non-zero id
    // makes submit send editAddress with that id instead of addAddress.
    private var currentSelectedAddres: GetAddressResponse.ResponseCollection? = null
    // Copied from the edited address. A value above 0 makes populateGovernateSpinner preselect
    // that governorate, and 0 means no preselection.
    private var initialGovernorateId = 0
    // Copied from the edited address. A value above 0 makes populateCitySpinner preselect that
    // city once the city list arrives.
    private var initialCityId = 0
    // Becomes true when an existing address loads or when any address-type radio button changes.
    // While it is false, validateForm rejects the form with the address-type message and submit
    // adds no type-specific fields.
    private var editMode = false


    // updateAddressTypeViews assigns all three flags together, so after a radio change only the
    // chosen type is true.
    private var houseSelected = false
    private var apartmentSelected = false
    private var officeSelected = false
    // This stays 0 until a governorate with a real id is picked, and validateForm rejects any
    // value of 0 or below.
    private var governorateFkId = 0
    private var cityFkId = 0
    // Sent as the default flag only while the checkbox is hidden, which happens when an existing
    // address loads.
    private var isDefault = false
    private var governorateName: String = ""
    private var cityName: String = ""
    private var mobileNumber: String = ""

    // Used as the mobile field prefix "<dialCode> - ". A loaded address or setDialCode replaces
    // it, and validateForm strips it by its length.
    private var dialCode: String = "+965"
    // Sent as the request's country foreign key. The governorate request in onCreate does not use
    // it.
    private var countryId = 112
    //endregion

    //region GETTER SETTERS
    internal fun setCityName(cityName: String) {
        this.cityName = cityName
    }

    fun setDialCode(dialCode: String) {
        this.dialCode = dialCode
    }

    internal fun setGovernorateName(governorateName: String) {
        this.governorateName = governorateName
    }

    fun setCountryId(countryId: Int) {
        this.countryId = countryId
    }

    internal fun setGovernorateFkId(governorateFkId: Int) {
        this.governorateFkId = governorateFkId
    }

    internal fun setCityFkId(cityFkId: Int) {
        this.cityFkId = cityFkId
    }

    // Read by index from the city spinner's position, so it must hold the same list that the
    // spinner adapter shows. loadCities replaces it before it repopulates the spinner.
    internal lateinit var cityList: ArrayList<CityResponseCollection>

    // Nothing in this class assigns it, so populateGovernateSpinner and both spinner listeners
    // check isInitialized before they read it.
    lateinit var governateList: ArrayList<GetGovernateResponseCollection>

    fun getDialCode(): String {
        return dialCode
    }

    internal fun setEditMode(enable: Boolean) {
        this.editMode = enable
    }
    //endregion


    internal fun returnSelectedAddress(selectedAddress: GetAddressResponse.ResponseCollection) {
        val intent = Intent()
        // Hands the chosen address back to the caller under "Address_DATA" with RESULT_OK, then
        // closes this screen.
        intent.putExtra("Address_DATA", selectedAddress)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    // The dialog cannot be cancelled, so OK is the only way out. OK clears the session, finishes c
    // and opens HomeActivity through this activity's context.
    internal fun showErrorDialog(msg: String, c: BaseActivity) {
        val dialog = AlertDialog.Builder(c)
        dialog.setCancelable(false)
        dialog.setMessage(msg)
        dialog.setPositiveButton(c.getString(R.string.ok)) { dialog, which ->
            ActivityHelper.clearSession(c)
            c.finish()
            startActivity(Intent(this, HomeActivity::class.java))
            try {
                dialog.cancel()
            } catch (e: Exception) {
            }
        }
        val alertDialog = dialog.create()
        // Any exception from show is swallowed, so a dialog that cannot be attached is dropped
        // without an error.
        try {
            alertDialog.show()
        } catch (e: Exception) {
        }
    }

    // Returns without a request when there is no network. Governorate id 0 is the "select"
    // placeholder, so it gets a local one-entry list instead of a server call.
    internal fun loadCities(governateId: Int) {
        if (!ProductUtils.isNetworkAvailable(this, true)) {
            return
        }
        if (governateId == 0) {
            cityList = ArrayList()
            cityList.clear()
            // The placeholder uses id 0, so the city listener stores nothing for it and the
            // spinner text shows the hint colour.
            cityList.add(0, CityResponseCollection(0, getString(R.string.select_area)))
            populateCitySpinner(cityList, spinner_city)
            return
        }

        val progressBar = showProgress()

        val cityRequest = CityRequest()
        cityRequest.setGovernatesId(governateId)
        val api = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
        val call = api.getCityList(cityRequest, "application/json")
        call.enqueue(object : BaseApiCallback<CityResponse>() {
            override fun onSuccess(response: CityResponse?, message: String?) {
                cancelProgressBar(progressBar)
                // Only status 1 with a non-empty collection updates the spinner. Any other
                // response just dismisses the progress and keeps the previous city list.
                if (response != null && response.responseStatus == 1 && !response.responseCollection.isNullOrEmpty()) {
                    // cityList is replaced before populateCitySpinner runs because the
                    // preselection step searches cityList, not its list argument.
                    cityList = response.responseCollection
                    populateCitySpinner(response.responseCollection, spinner_city)
                }
            }

            override fun onError(retroError: ApiError?) {
                call.cancel()
                cancelProgressBar(progressBar)
                showToast(retroError!!.errorMessage)
            }
        })
    }

    // Preselection searches governateList rather than the list argument. single expects exactly
    // one entry with initialGovernorateId. For example, with ids [0, 3, 5] and initial id 5, index
    // 2 is selected and cities for 5 are loaded.
    fun populateGovernateSpinner(list: ArrayList<GetGovernateResponseCollection>, spinner: Spinner) {
        val adapter = ArrayAdapter<GetGovernateResponseCollection>(this, R.layout.item_spinner, list)
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        spinner.adapter = adapter
        if (::governateList.isInitialized) {
            if (initialGovernorateId > 0) {
                val selectedGovernate = governateList.single { it.id == initialGovernorateId }
                val indexOf = governateList.indexOf(selectedGovernate)
                spinner_governate.setSelection(indexOf)
                loadCities(selectedGovernate.id)
            }
        }
    }

    // When initialCityId is above 0, the matching entry is selected. If single finds no match or
    // several matches, the exception is swallowed and the spinner keeps its first entry.
    internal fun populateCitySpinner(list: ArrayList<CityResponseCollection>, spinner: Spinner) {
        val adapter = ArrayAdapter<CityResponseCollection>(this, R.layout.item_spinner, list)
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        spinner.adapter = adapter
        if (::cityList.isInitialized) {
            if (initialCityId > 0) {
                try {
                    val selectedCity = cityList.single { it.id == initialCityId }
                    val indexOf = cityList.indexOf(selectedCity)
                    spinner_city.setSelection(indexOf)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_address)
        // Created once here and reused for the governorate and country-code calls. loadCities and
        // submit each build their own ApiService.
        apiInterface = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)

        //GET GOVERNATES
        if (ProductUtils.isNetworkAvailable(this, true)) {
            val govRequest = GetGovernateRequest()
            // The governorate request always asks for country 112, whatever countryId holds.
            govRequest.setCountry_Fk_Id(112.toString())
            val prgBar = showProgress()
            val call = apiInterface.getGovernorates(govRequest, "application/json")
            call.enqueue(GovernateCallback(this, prgBar, call))
        }

        //EDIT ADDRESS
        if (intent.hasExtra("ADDRESS_DATA")) {
            val address = intent.getSerializableExtra("ADDRESS_DATA") as GetAddressResponse.ResponseCollection
            currentSelectedAddres = address
            // Fields are filled only when the address text is not blank. Even so,
            // currentSelectedAddres is already set, so a non-zero id still routes submit to
            // editAddress.
            if (address != null && !address.address.isNullOrBlank()) {
                val dialcode = address.dialcode!!
                this.dialCode = dialcode
                this.countryId = address.countryId
                edt_name.setText(address.name)
                edt_name.setSelection(address.name!!.length)
                // Writes the same "<dial code> - " prefix that the text watcher enforces and
                // validateForm removes.
                edt_mobileNo.setText(dialcode + " - " + address.mobileNo)
                edt_mobileNo.setSelection(edt_mobileNo.text.toString().trim().length)
                edt_street.setText(address.streetName)
                edt_street.setSelection(address.streetName!!.length)
                edt_jadda.setText(address.jadda)
                edt_jadda.setSelection(address.jadda!!.length)
                edt_block.setText(address.block)
                edt_block.setSelection(address.block!!.length)
                // With the checkbox hidden, submit uses the loaded isDefault value instead of a
                // checkbox state.
                checkbox.visibility = View.GONE
                initialGovernorateId = address.governorateId!!
                initialCityId = address.cityId!!
                isDefault = address.isdefault
                // Setting editMode marks the loaded type as chosen, so validation checks that
                // type's fields.
                editMode = true

                // Types 1, 2 and 3 match the setType values used on submit. Any other value sets
                // no flag, so validation passes the type step and the request carries no type
                // fields.
                when (address.type) {
                    1 -> {
                        houseSelected = true
                        radio_btn_house.isChecked = true
                        edt_house.setText(address.houseNo)
                        container_house.visibility = View.VISIBLE
                        office_group.visibility = View.GONE
                        apartment_group.visibility = View.GONE
                    }

                    2 -> {
                        apartmentSelected = true
                        radio_btn_apartment.isChecked = true
                        edt_apartment.setText(address.apartment)
                        edt_building.setText(address.buildingname)
                        edt_floor.setText(address.floorNo)
                        container_house.visibility = View.GONE
                        office_group.visibility = View.GONE
                        apartment_group.visibility = View.VISIBLE
                    }

                    3 -> {
                        officeSelected = true
                        radio_btn_office.isChecked = true
                        edt_office.setText(address.office)
                        edt_office_building.setText(address.buildingname)
                        edt_office_floor.setText(address.floorNo)
                        container_house.visibility = View.GONE
                        office_group.visibility = View.VISIBLE
                        apartment_group.visibility = View.GONE
                    }

                }

                tvHeader.text = getString(R.string.edit_address)

            } else {
                tvHeader.text = getString(R.string.add_address)
            }
        } else {
            // Dial codes are fetched only for a new address, because an edited address brings its
            // own dial code.
            if (checkConnection(false)) {
                //GET COUNTRIES
                val callCountry = apiInterface.getCountryCodes()
                callCountry.enqueue(DialCodeCallback(this))
            }
            tvHeader.text = getString(R.string.add_address)
        }
        ivNotificationContainer.visibility = View.GONE
        ivCartContainer.visibility = View.GONE

        // Type 0 makes the listener just finish the activity, and type 1 makes it validate and
        // submit.
        ivBack.setOnClickListener(AddressClickListener(0, this))
        edt_mobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any text that does not start with the prefix is replaced by the bare prefix with the
            // cursor at its end. For example, with "+965", deleting into "+965 - " restores "+965
            // - ". The setText call fires this watcher again, but the new text passes the check,
            // so it does not loop.
            override fun afterTextChanged(text: Editable?) {
                if (text != null) {
                    if (!text.startsWith(dialCode + " - ")) {
                        edt_mobileNo.setText(dialCode + " - ")
                        edt_mobileNo.setSelection(edt_mobileNo.text?.toString()?.length ?: 0)
                    }
                }
            }
        })
        tvSubmit.setOnClickListener(AddressClickListener(1, this))
        spinner_governate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (::governateList.isInitialized) {
                    // The selected position indexes governateList directly, so the adapter must be
                    // showing that same list.
                    val governorateFkId = governateList[spinner_governate.selectedItemPosition].id
                    val tvSpinner = parent!!.getChildAt(0) as TextView
                    // Id 0 is the placeholder entry, so it gets the hint colour, and any real
                    // governorate gets the field colour.
                    tvSpinner.setTextColor(ContextCompat.getColor(this@AddNewAddressActivity, if (governorateFkId == 0) R.color.hintTextColor else R.color.add_address_field_color))
                    setGovernorateFkId(governorateFkId)
                    setGovernorateName(governateList[spinner_governate.selectedItemPosition].name)
                    // Changing the governorate reloads cities, and id 0 yields the placeholder
                    // list. The stored cityFkId and cityName are not cleared here.
                    loadCities(governorateFkId)
                }
            }
        }
        spinner_city.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (::governateList.isInitialized) {
                    val cityFkId = cityList[spinner_city.selectedItemPosition].id
                    try {
                        val tvSpinner = parent!!.getChildAt(0) as TextView
                        tvSpinner.setTextColor(ContextCompat.getColor(this@AddNewAddressActivity, if (cityFkId == 0) R.color.hintTextColor else R.color.add_address_field_color))
                    } catch (e: Exception) {
                    }
                    // The placeholder with id 0 is skipped, so the previously stored city id and
                    // name stay in place.
                    if (cityFkId > 0) {
                        setCityFkId(cityFkId)
                        setCityName(cityList[spinner_city.selectedItemPosition].cityName!!)
                    }

                }
            }
        }
        // The second lambda argument holds the id of the checked radio button, which the when
        // compares with the three button ids. Any change also sets editMode, which marks a type as
        // chosen.
        container_radio_btns.setOnCheckedChangeListener { buttonView, isChecked ->
            setEditMode(true)
            when (isChecked) {
                R.id.radio_btn_apartment -> updateAddressTypeViews(false, true, false)
                R.id.radio_btn_house -> updateAddressTypeViews(true, false, false)
                R.id.radio_btn_office -> updateAddressTypeViews(false, false, true)
            }
        }

    }

    // The apartment branch returns after showing apartment_group, while the house and office
    // branches fall through to hide it. With all three false, the flags are cleared but no view
    // changes.
    private fun updateAddressTypeViews(isHouse: Boolean, isApartment: Boolean, isOffice: Boolean) {
        this.apartmentSelected = isApartment
        this.houseSelected = isHouse
        this.officeSelected = isOffice
        if (isHouse) {
            container_house.visibility = View.VISIBLE
            office_group.visibility = View.GONE

        } else if (isApartment) {
            container_house.visibility = View.GONE
            office_group.visibility = View.GONE
            apartment_group.visibility = View.VISIBLE
            return
        } else if (isOffice) {
            container_house.visibility = View.GONE
            office_group.visibility = View.VISIBLE

        } else {
            return
        }
        apartment_group.visibility = View.GONE
    }

    // A nested class that reaches the activity's private fields through c. type selects back or
    // submit behaviour.
    class AddressClickListener(private val type: Int, private val c: AddNewAddressActivity) : View.OnClickListener {
        override fun onClick(p0: View?) {
            if (type == 0) {
                c.finish()
                return
            }
            c.hideKeyboard()
            // `and` is not short-circuiting, so checkConnection(true) runs even when validation
            // fails.
            if ((c.validateForm(c)) and c.checkConnection(true)) {
                val prgBar = c.showProgress()
                val request = AddAddressRequest()
                val streetName = c.edt_street.text.toString().trim()
                val jadda = c.edt_jadda.text.toString().trim()
                var block = c.edt_block.text.toString().trim()
                var address = ""
                request.setName(c.edt_name.text.toString().trim())
                // mobileNumber is the value validateForm has just extracted, so the validation in
                // the condition must run before this line.
                request.setMobileNo(c.mobileNumber)
                request.setGovernorateFKId(c.governorateFkId)
                request.setGovernorate(c.governorateName)
                request.setCountryFKId(c.countryId)
                request.setCity_FK_Id(c.cityFkId)
                request.setCity(c.cityName)
                request.setStreetName(streetName)
                request.setJadda(jadda)
                request.setBlock(block)
                // Coordinates are always sent as 0.0.
                request.setLatitute(0.0)
                request.setLongitiute(0.0)
                request.setDialcode(c.dialCode)
                val isChecked = if (c.checkbox.visibility == View.VISIBLE) c.checkbox.isChecked else c.isDefault
                request.setIsDefault(isChecked)
                // Type-specific fields and the combined address text are added only when editMode
                // is true.
                if (c.editMode) {
                    if (c.houseSelected) {
                        val house = c.edt_house.text.toString().trim()
                        request.setHouseNo(house)
                        request.setType(1)
                        // For example, block "4", street "Main", empty jadda and house "12" give
                        // "4 Main  12 ".
                        address = if (block.isNotEmpty()) block + " " else ""
                        address += "$streetName " + (if (jadda.isNotEmpty()) "$jadda " else "") + " $house "
                        request.setAddress(address)

                    } else if (c.officeSelected) {
                        val office = c.edt_office.text.toString().trim()
                        val build = c.edt_office_building.text.toString().trim()
                        val floor = c.edt_office_floor.text.toString().trim()
                        request.setType(3)
                        request.setOffice(office)
                        request.setBuildingName(build)
                        request.setFloor(floor)
                        address = if (block.isNotEmpty()) block + " " else ""
                        // Office text joins office, building and floor with double spaces after
                        // the optional block, the street and the optional jadda.
                        address += "$streetName " + (if (jadda.isNotEmpty()) "$jadda " else "") + "  $office  $build  $floor"
                        request.setAddress(address)

                    } else if (c.apartmentSelected) {
                        val apartment = c.edt_apartment.text.toString().trim()
                        val building = c.edt_building.text.toString().trim()
                        val floor = c.edt_floor.text.toString().trim()
                        request.setType(2)
                        request.setApartment(apartment)
                        request.setBuildingName(building)
                        request.setFloor(floor)
                        address = if (block.isNotEmpty()) block + " " else ""
                        // Apartment text follows the same pattern as office text, with the
                        // apartment, building and floor values.
                        address += "$streetName " + (if (jadda.isNotEmpty()) "$jadda " else "") + " $apartment  $building  $floor "
                        request.setAddress(address)

                    }
                }

                val api = RetrofitFactory.getRetrofit(c).create(ApiService::class.java)
                // Edit is chosen only for a loaded address with a non-zero id. request.setId runs
                // before the call is created so that the id goes with the edit.
                val call = if (c.currentSelectedAddres != null && c.currentSelectedAddres!!.id != 0) {
                    request.setId(c.currentSelectedAddres!!.id)
                    api.editAddress(request, "application/json")
                } else {
                    api.addAddress(request, "application/json")
                }
                // AddNewAddressCallback gets the call and the progress bar it needs to dismiss.
                call.enqueue(AddNewAddressCallback(c, call, prgBar))
            }
        }

    }

    // Returns the message for the first empty required field of the selected type, or null when
    // that type is complete. For an apartment, the checks run in order for apartment, then
    // building, then floor.
    private fun addressTypeMessage(): String? {
        if (editMode) {
            if (houseSelected && edt_house.text!!.toString().isEmpty()) {
                return getString(R.string.sel_house)
            } else if (apartmentSelected && edt_apartment.text!!.toString().isEmpty()) {
                return getString(R.string.sel_appartment)
            } else if (apartmentSelected && edt_building.text!!.toString().isEmpty()) {
                return getString(R.string.sel_building)
            } else if (apartmentSelected && edt_floor.text!!.toString().isEmpty()) {
                return getString(R.string.sel_floor)
            } else if (officeSelected && edt_office.text!!.toString().isEmpty()) {
                return getString(R.string.sek_office)
            } else if (officeSelected && edt_office_building.text!!.toString().isEmpty()) {
                return getString(R.string.sel_building)
            } else if (officeSelected && edt_office_floor.text!!.toString().isEmpty()) {
                return getString(R.string.sel_floor)
            }
            return null
        }
        return getString(R.string.sel_address_type)
    }

    private fun validateForm(activity: AddNewAddressActivity): Boolean {
        val name = activity.edt_name.text.toString().trim()
        // For example, "+965 - 12345678" with dial code "+965" drops 4 + 3 = 7 characters, which
        // leaves "12345678".
        val mobileText = activity.edt_mobileNo.text?.toString() ?: ""
        // once typed in, the field starts with "<dial code> - ", so the number follows it
        activity.mobileNumber = mobileText.drop(activity.dialCode.length + 3)
        Log.d("TAG_TAG", activity.edt_mobileNo.text.toString().trim() + "    " + activity.mobileNumber)
        // The checks run in order and only the first failing message is shown, so an empty name
        // hides every later problem.
        val message: String? = when {
            name.isEmpty() -> activity.getString(R.string.please_enter_name)
            activity.mobileNumber.isEmpty() -> activity.getString(R.string.please_enter_mobile_no)
            // The accepted length is 7 to 12 digits inclusive, after the prefix is removed.
            activity.mobileNumber.length < 7 || activity.mobileNumber.length > 12 -> activity.getString(R.string.please_enter_valid_no)
            activity.governorateFkId <= 0 || activity.governorateName.isEmpty() -> activity.getString(R.string.sel_gov)
            activity.cityFkId <= 0 || activity.cityName.isEmpty() -> activity.getString(R.string.sel_area)
            activity.edt_street.text.toString().trim().isEmpty() -> activity.getString(R.string.sel_street)
            // editMode false means no address type has been picked. Otherwise addressTypeMessage
            // checks the fields of the chosen type.
            !activity.editMode -> activity.getString(R.string.sel_address_type)
            else -> addressTypeMessage()
        }

        // Any message is shown as a toast and blocks submission.
        if (message != null) {
            ActivityHelper.showToast(activity, message)
            return false
        }
        return true
    }
}
