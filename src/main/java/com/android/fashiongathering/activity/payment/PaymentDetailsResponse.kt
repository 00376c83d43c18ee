/*
 * Gson model for the inner payment object, holding the order id, payment type key, payment URL and
 * result status, with JSON names fixed by SerializedName.
 */
package com.android.fashiongathering.activity.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentDetailsResponse(
    @SerializedName("OrderId")
    var OrderId: Int,
    @SerializedName("PaymentType_Fk_Id")
    var PaymentType_Fk_Id: Int,
    @SerializedName("PaymentURL")
    var PaymentURL: String,
    @SerializedName("ResultStatus")
    var resultstatus: Int
    )
