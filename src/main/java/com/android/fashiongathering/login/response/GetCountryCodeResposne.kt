/*
 * Gson-mapped response holding the country entries read from the JSON key "ResponseCollection",
 * alongside BaseResponse's own fields.
 */
package com.android.fashiongathering.login.response

import androidx.annotation.Keep
import com.android.fashiongathering.base.BaseResponse
import com.google.gson.annotations.SerializedName

@Keep
data class GetCountryCodeResposne(
    @SerializedName("ResponseCollection")
    var responseCollection: ArrayList<ResponseCollection> = ArrayList()
) : BaseResponse()
