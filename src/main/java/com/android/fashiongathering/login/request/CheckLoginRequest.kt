/*
 * Carries a login-check payload for Gson, with each nullable property written under its
 * @SerializedName key rather than its Kotlin name.
 */
package com.android.fashiongathering.login.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckLoginRequest(

	@SerializedName("Type")
	var Type: Int? = null,

	@SerializedName("UserId")
	var UserId: String? = null,

	@SerializedName("AppType")
	var apptype: Int? = null,

	@SerializedName("CountryId")
	var countryid: Int? = null,

	@SerializedName("DialCode")
	var dialcode: String? = null
)
