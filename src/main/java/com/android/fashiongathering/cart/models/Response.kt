/*
 * Holds the one-time code that Gson reads from the "OTP" JSON key.
 */
package com.android.fashiongathering.cart.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Response(
    @SerializedName("OTP")
    val OTP: String
)
