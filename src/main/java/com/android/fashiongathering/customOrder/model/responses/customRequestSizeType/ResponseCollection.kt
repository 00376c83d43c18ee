/*
 * Pairs a list of custom size entries with an image string, as one item of the size-type reply.
 */
package com.android.fashiongathering.customOrder.model.responses.customRequestSizeType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson maps these keys by name.
 */
@Keep
data class ResponseCollection(
    @SerializedName("CustomSizesDetails")
    var customSizesDetails: ArrayList<CustomSizesDetail>,
    @SerializedName("Image")
    var image: String
)
