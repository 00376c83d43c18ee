/*
 * Gson parses the add-address reply's "ResponseCollection" array into address entries, alongside
 * the BaseResponse fields.
 */
package com.android.fashiongathering.address.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.android.fashiongathering.address.GetAddressResponse
import com.android.fashiongathering.base.BaseResponse
import java.io.Serializable

/**
 * Every property has a default, which gives a no-argument constructor, so a missing array stays
 * empty.
 */
@Keep
data class AddAddressResponse(
    @SerializedName("ResponseCollection")
    var responseCollection: ArrayList<GetAddressResponse.ResponseCollection> = ArrayList()
):BaseResponse(), Serializable
