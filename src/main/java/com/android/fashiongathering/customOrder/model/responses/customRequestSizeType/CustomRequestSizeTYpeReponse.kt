/*
 * Holds the parsed custom size-type reply, with Gson filling its list from the
 * "ResponseCollection" JSON array.
 */
package com.android.fashiongathering.customOrder.model.responses.customRequestSizeType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.android.fashiongathering.base.BaseResponse

/**
 * Kept so that shrinking leaves the names Gson maps.
 */
@Keep
data class CustomRequestSizeTYpeReponse(
        @SerializedName("ResponseCollection")
        var responseCollection: ArrayList<ResponseCollection>
): BaseResponse()
