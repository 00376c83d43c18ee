/*
 * Holds OTP verification data for Gson, with session_id sent as DeviceSessionId according to its
 * @SerializedName.
 */
package com.android.fashiongathering.login.request

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyCustomerRequest(

	@SerializedName("AppId")
	var AppId: String? = null,

	@SerializedName("OTP")
	var OTP: String? = null,

	@SerializedName("Type")
	var Type: Int? = null,

	@SerializedName("UserId")
	var UserId: String? = null,

	@Expose
	@SerializedName("DeviceSessionId")
	var session_id: String? = null
)
