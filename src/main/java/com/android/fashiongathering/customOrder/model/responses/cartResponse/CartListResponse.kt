/*
 * Gson maps a cart-list reply here, turning the "ResponseCollection" array into ResponseCollection
 * rows.
 */
package com.android.fashiongathering.customOrder.model.responses.cartResponse

import androidx.annotation.Keep
import com.android.fashiongathering.base.BaseResponse
import com.google.gson.annotations.SerializedName

@Keep
data class CartListResponse(
    @SerializedName("ResponseCollection") var responseCollection: ArrayList<ResponseCollection> = arrayListOf()
) : BaseResponse()
