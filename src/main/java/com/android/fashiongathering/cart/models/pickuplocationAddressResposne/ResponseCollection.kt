/*
 * Describes one pickup branch sent by the server, plus a selection flag the client can set.
 */
package com.android.fashiongathering.cart.models.pickuplocationAddressResposne

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson maps it under its own field name. locationCode is
 * typed Any? and so accepts whatever JSON value arrives.
 */
@Keep
data class ResponseCollection(
    @SerializedName("BranchName")
    var branchName: String = "",
    @SerializedName("LocationCode")
    var locationCode: Any? = Any(),
    @SerializedName("LocationId")
    var locationId: Int = 0,
    var isSelected:Boolean=false
)
