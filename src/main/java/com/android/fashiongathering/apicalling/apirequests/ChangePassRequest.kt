/*
 * Gson request body for a password change, holding the old and new passwords under the keys
 * OldPassword and NewPassword; both default to null.
 */
package com.android.fashiongathering.apicalling.apirequests

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePassRequest(

	@field:Expose
	@field:SerializedName("NewPassword")
	var NewPassword: String? = null,

	@field:Expose
	@field:SerializedName("OldPassword")
	var OldPassword: String? = null
)
