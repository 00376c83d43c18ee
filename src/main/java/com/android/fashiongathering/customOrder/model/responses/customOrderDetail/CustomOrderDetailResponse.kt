/*
 * Holds a Gson-parsed custom order detail reply: the JSON array under ResponseCollection becomes a
 * list, next to the fields inherited from BaseResponse.
 */
package com.android.fashiongathering.customOrder.model.responses.customOrderDetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.android.fashiongathering.base.BaseResponse

@Keep
data class CustomOrderDetailResponse(
    @SerializedName("ResponseCollection")
    var responseCollection: ArrayList<ResponseCollection>
) : BaseResponse()
