/*
 * One country entry as Gson reads it: code, dial code, id and name, each keeping its default when
 * absent.
 */
package com.android.fashiongathering.address.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.android.fashiongathering.address.GetGovernateResponseCollection

@Keep
data class ResponseCollection(
    @SerializedName("Code")
    var code: String = "",
    @SerializedName("DialCode")
    var dialCode: String = "",
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("Name")
    var name: String = "",
    @Transient
    var governateList: ArrayList<GetGovernateResponseCollection>? = null
)
