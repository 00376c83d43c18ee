/*
 * Gson-mapped country entry with code, dial code, numeric id and name; a key missing from the JSON
 * leaves its empty or zero default.
 */
package com.android.fashiongathering.login.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseCollection(
    @SerializedName("Code")
    var code: String = "",
    @SerializedName("DialCode")
    var dialCode: String = "",
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("Name")
    var name: String = ""
)
