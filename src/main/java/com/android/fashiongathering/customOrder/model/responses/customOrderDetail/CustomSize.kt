/*
 * Maps one custom size JSON entry by its capitalized keys; @Keep stops shrinking from renaming the
 * fields, so Gson's reflection still matches them.
 */
package com.android.fashiongathering.customOrder.model.responses.customOrderDetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomSize(
    @SerializedName("CustomSizeId")
    var customSizeId: Int,
    @SerializedName("CustomSizeName")
    var customSizeName: String,
    @SerializedName("ParameterValue")
    var parameterValue: String
)
