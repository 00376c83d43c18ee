/*
 * Carries the list of pickup branches from the "ResponseCollection" key, alongside the shared
 * BaseResponse fields.
 */
package com.android.fashiongathering.cart.models.pickuplocationAddressResposne

import androidx.annotation.Keep
import com.android.fashiongathering.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build the object with an empty list when that key is
 * absent.
 */
@Keep
data class PickUpLocationResponse(
    @SerializedName("ResponseCollection")
    var responseCollection: ArrayList<ResponseCollection> = arrayListOf()
) : BaseResponse()
