/*
 * Gson reads the country-list reply's "ResponseCollection" array into ResponseCollection entries,
 * beside the BaseResponse fields.
 */
package com.android.fashiongathering.address.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.android.fashiongathering.base.BaseResponse

@Keep
data class CountryListResponse(
    @SerializedName("ResponseCollection")
    var responseCollection: ArrayList<ResponseCollection> = ArrayList()
): BaseResponse()
