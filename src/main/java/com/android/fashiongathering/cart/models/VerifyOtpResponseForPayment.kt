/*
 * Adds an optional nested OTP payload, read from the "Response" key, to the shared BaseResponse
 * fields.
 */
package com.android.fashiongathering.cart.models

import androidx.annotation.Keep
import com.android.fashiongathering.base.BaseResponse
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyOtpResponseForPayment(
    @SerializedName("Response")
    val Response: Response? = null
) : BaseResponse()
