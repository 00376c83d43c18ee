/*
 * Gson serializes one entry as a CustomSizeId and ParameterValue pair; CustomOrderSaveRequest
 * holds a list of these entries.
 */
package com.android.fashiongathering.customOrder.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomSizeTableType(
    @SerializedName("CustomSizeId")
    var customsizeid: Int = 0,
    @SerializedName("ParameterValue")
    var parametervalue: String = ""
)
