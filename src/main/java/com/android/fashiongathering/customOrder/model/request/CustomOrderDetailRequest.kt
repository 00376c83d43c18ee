/*
 * Gson serializes the single Int field under the key TransId; it defaults to 0.
 */
package com.android.fashiongathering.customOrder.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomOrderDetailRequest(
    @SerializedName("TransId")
    var transId: Int = 0
)
