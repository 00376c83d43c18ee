/*
 * Holds a password-reset payload of email, OTP and type for Gson.
 */
package com.android.fashiongathering.login.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForgetPasswordRequest(

	@SerializedName("Email")
	var email: String? = null,

	@SerializedName("OTP")
	var otp: String? = null,

	@SerializedName("Type")
	var type: Int? = null
)
