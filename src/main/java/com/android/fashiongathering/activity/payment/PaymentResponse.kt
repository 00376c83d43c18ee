/*
 * Gson model that wraps one PaymentDetailsResponse under the JSON key "Response", on top of
 * BaseResponse.
 */
package com.android.fashiongathering.activity.payment

import androidx.annotation.Keep
import com.android.fashiongathering.base.BaseResponse
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentResponse(@SerializedName("Response")
                             var response: PaymentDetailsResponse):
    BaseResponse()
