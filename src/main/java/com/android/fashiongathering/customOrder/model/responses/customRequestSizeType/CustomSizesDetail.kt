/*
 * One custom size entry, with Gson reading its id and name from "CustomSizeId" and
 * "CustomSizeName".
 */
package com.android.fashiongathering.customOrder.model.responses.customRequestSizeType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept so that field names survive shrinking.
 */
@Keep
data class CustomSizesDetail(
        @SerializedName("CustomSizeId")
        var customSizeId: Int,
        @SerializedName("CustomSizeName")
        var customSizeName: String
)
