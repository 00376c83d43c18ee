/*
 * Holds email-and-password login data for Gson, keyed by each property's @SerializedName, so
 * session_id goes out as DeviceSessionId.
 */
package com.android.fashiongathering.login.request

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CustomerLoginRequest(

	@SerializedName("Email")
	var Email: String? = null,

	@SerializedName("Password")
	var Password: String? = null,

	@Expose
	@SerializedName("DeviceSessionId")
	var session_id: String? = null,

	@SerializedName("Type")
	var type: Int? = null
)
