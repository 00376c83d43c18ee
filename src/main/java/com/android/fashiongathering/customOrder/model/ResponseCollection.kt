/*
 * Image and Param strings with no defaults, so Kotlin callers must pass both.
 */
package com.android.fashiongathering.customOrder.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseCollection(
    @SerializedName("Image")
    var image: String,
    @SerializedName("Param")
    var param: String
)
