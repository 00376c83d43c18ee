/*
 * Builds the JSON body for a checkout profile update. SerializedName sets the PascalCase key for
 * each field.
 */
package com.android.fashiongathering.cart.models.updateProfileCheckout

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The Strings default to empty, while countryid and dialcode default to null, which a default Gson
 * instance leaves out when serializing.
 */
@Keep
data class UserProfileCheckoutRequest(
    @SerializedName("EmailId")
    var emailId: String = "",
    @SerializedName("MobileNo")
    var mobileNo: String = "",
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("CountryId")
    var countryid: Int? = null,
    @SerializedName("DialCode")
    var dialcode: String? = null
)
