/*
 * Holds one parsed page of custom orders: the order rows plus the server's total count, on top of
 * the BaseResponse fields.
 */
package com.android.fashiongathering.customOrder.model

import androidx.annotation.Keep
import com.android.fashiongathering.base.BaseResponse
import com.google.gson.annotations.SerializedName

@Keep
data class CustomOrderListingResponse(
    @SerializedName("ResponseCollection")
    var responseCollection: List<ResponseCollectionX> = listOf(),
    @SerializedName("TotalCount")
    var totalCount: Int = 0
) : BaseResponse()
