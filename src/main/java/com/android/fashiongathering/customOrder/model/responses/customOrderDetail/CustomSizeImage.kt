/*
 * Wraps a single image string read from the JSON key Image.
 */
package com.android.fashiongathering.customOrder.model.responses.customOrderDetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomSizeImage(
    @SerializedName("Image")
    var image: String
)
